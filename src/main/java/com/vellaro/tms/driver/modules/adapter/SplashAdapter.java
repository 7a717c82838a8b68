/*
 * Supplies a ViewPager with fixed full-screen guide images, one per page. Each page is a new
 * ImageView that instantiateItem adds to the container and returns as the page's key object. That
 * makes isViewFromObject a plain identity check and lets destroyItem remove that same view.
 */
package com.vellaro.tms.driver.modules.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.vellaro.driver.R;

public class SplashAdapter extends PagerAdapter {

    private Context context;

    /**
     * Page order and count come from this array, and getCount returns its length, which is 3.
     */
    private int [] mipmaps=new int[]{
        R.mipmap.step_first,
            R.mipmap.step_second,
            R.mipmap.step_three
    };

    public SplashAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        return mipmaps.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView mSplashIV = new ImageView(context);
        mSplashIV.setScaleType(ImageView.ScaleType.FIT_XY);
        // The ViewPager only asks for positions below getCount, so the index stays within the
        // array.
        mSplashIV.setImageResource(mipmaps[position]);
        // FILL_PARENT is the older name for MATCH_PARENT, so the image fills the pager.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        container.addView(mSplashIV, params);
        return mSplashIV;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
