/*
 * Builds Broccoli skeleton-screen parameters for specific views, chosen by view id. Every known id
 * gets a #dddddd rectangle drawable. The four waybill start and end views also get a horizontal
 * scale animation that reverses and repeats forever. A null view or an unlisted id yields null, so
 * callers must skip such views.
 */
package com.vellaro.tms.driver.utils.helper;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.vellaro.driver.R;
import com.vellaro.tms.lib_common.util.DrawableUtils;

import me.samlss.broccoli.PlaceholderParameter;

public class PlaceholderHelper {
    private PlaceholderHelper() {
        // Static-only holder: even reflective construction fails.
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * 为对应的View返回骨架屏效果
     *
     * @param view 需要获得骨架屏效果的View
     * @return 对应View的骨架屏效果
     */
    public static PlaceholderParameter getParameter(View view) {
        if (view == null) {
            return null;
        }

        PlaceholderParameter.Builder builder=null;
        // Parsed on each call; every branch uses the same grey.
        int color = Color.parseColor("#dddddd");
        int id = view.getId();
        // The float given to createRectangleDrawable is 0f for the company name, unit and good
        // views and 5f for freight and the four waybill views.
        if (id == R.id.tv_company_name) {
            Drawable drawable = DrawableUtils.createRectangleDrawable(color, 0f);
            builder = new PlaceholderParameter.Builder()
                    .setView(view)
                    .setDrawable(drawable);
        }else if(id == R.id.tv_unit){
            Drawable drawable = DrawableUtils.createRectangleDrawable(color, 0f);
            builder = new PlaceholderParameter.Builder()
                    .setView(view)
                    .setDrawable(drawable);
        }else if(id == R.id.tv_freight){
            Drawable drawable = DrawableUtils.createRectangleDrawable(color, 5f);
            builder = new PlaceholderParameter.Builder()
                    .setView(view)
                    .setDrawable(drawable);
        }else if(id == R.id.tv_good){
            Drawable drawable = DrawableUtils.createRectangleDrawable(color, 0f);
            builder = new PlaceholderParameter.Builder()
                    .setView(view)
                    .setDrawable(drawable);
        }else if(id == R.id.tv_waybill_start_point){
            // ScaleAnimation(0.3f, 1f, 1f, 1f) grows the width from 30% to full while the height
            // stays at 1. With the default pivot at the left edge, it stretches rightward over 800
            // ms, then REVERSE shrinks it back, and INFINITE repeats the cycle.
            Animation animation = new ScaleAnimation(0.3f, 1f, 1f, 1f);
            animation.setDuration(800);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);

            Drawable drawable = DrawableUtils.createRectangleDrawable(color, 5f);
            builder = new PlaceholderParameter.Builder()
                    .setView(view)
                    .setAnimation(animation)
                    .setDrawable(drawable);
        }else if(id == R.id.tv_waybill_start_point_area){
            // Area views start narrower (20%) and cycle faster (600 ms), so they pulse out of step
            // with the point views.
            Animation animation = new ScaleAnimation(0.2f, 1f, 1f, 1f);
            animation.setDuration(600);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);

            Drawable drawable = DrawableUtils.createRectangleDrawable(color, 5f);
            builder = new PlaceholderParameter.Builder()
                    .setView(view)
                    .setAnimation(animation)
                    .setDrawable(drawable);
        }else if(id == R.id.tv_waybill_end_of){
            // Same animation as the start point view: 30% width over 800 ms.
            Animation animation = new ScaleAnimation(0.3f, 1f, 1f, 1f);
            animation.setDuration(800);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);

            Drawable drawable = DrawableUtils.createRectangleDrawable(color, 5f);
            builder = new PlaceholderParameter.Builder()
                    .setView(view)
                    .setAnimation(animation)
                    .setDrawable(drawable);
        }else if(id == R.id.tv_waybill_end_of_area){
           // Same animation as the start area view: 20% width over 600 ms.
           Animation animation = new ScaleAnimation(0.2f, 1f, 1f, 1f);
            animation.setDuration(600);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);

            Drawable drawable = DrawableUtils.createRectangleDrawable(color, 5f);
            builder = new PlaceholderParameter.Builder()
                    .setView(view)
                    .setAnimation(animation)
                    .setDrawable(drawable);
        }


        // An unmatched id leaves builder null, so those views get null just like a null view.
        return builder==null?null:builder.build();
    }

}
