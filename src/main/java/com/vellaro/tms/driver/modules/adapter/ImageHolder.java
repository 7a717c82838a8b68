/*
 * Holds a banner page whose root view is cast to ImageView and exposed as imageView; any other
 * view type makes the constructor throw.
 */
package com.vellaro.tms.driver.modules.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
