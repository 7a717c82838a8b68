package com.vellaro.tms.driver.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Full-screen picture viewer on a black background; a tap anywhere closes it.
 */
public class ImageDialog extends Dialog {

    private final ImageView mImageView;

    public ImageDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mImageView.setOnClickListener(v -> dismiss());
        setContentView(mImageView);
    }

    /** Loads the picture from its url (or file path). */
    public ImageDialog setImage(String url) {
        Glide.with(getContext()).load(url).into(mImageView);
        return this;
    }
}
