/*
 * Feeds a banner with full-size images that Glide loads from each item's imageUrl, showing a
 * fallback drawable when a load fails. imageSuccessful starts true, is set false by Glide's
 * failure callback and is not set back by the shown code, updateData included, so callers reading
 * isImageSuccessful learn whether any load has failed. Pages are plain ImageViews built in code
 * and wrapped by ImageHolder.
 */
package com.vellaro.tms.driver.modules.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.youth.banner.adapter.BannerAdapter;
import com.vellaro.tms.driver.bean.ImageBannerBean;

import java.util.List;

public class ImageAdapter extends BannerAdapter<ImageBannerBean, ImageHolder> {

    /**
     * Written from Glide's callback as loads finish, so its value depends on which images have
     * loaded by the time it is read.
     */
    boolean imageSuccessful = true;

    public ImageAdapter(List<ImageBannerBean> mDatas) {
        super(mDatas);
    }

    //更新数据
    public void updateData(List<ImageBannerBean> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public boolean isImageSuccessful() {
        return imageSuccessful;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, ImageBannerBean data, int position, int size) {
        DrawableCrossFadeFactory factory =
                new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        // Passing the item view to Glide.with ties the request to that view's lifecycle. Loading
        // into the same ImageView replaces any earlier request on a recycled holder.
        Glide.with(holder.itemView)
                .load(data.imageUrl)
                .apply(new RequestOptions()
                .error(com.hdd.lib_src.R.drawable.ic_banner_error))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable  GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageSuccessful = false;
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(             Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the loaded image on the target.
                        return false;
                    }
                }).into(holder.imageView);

    }
}
