/*
 * Supplies a ViewPager with three full-screen image pages from a fixed mipmap array. Each page is
 * a new ImageView added to the container and returned as its own key. That is why identity
 * comparison matches views to keys, and why destroyItem can cast the key back to a View.
 */
package com.vellaro.tms.driver.utility.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.vellaro.driver.R;

public class SplashAdapter extends PagerAdapter {
	private int[] mipmaps = new int[] { R.mipmap.step_first, R.mipmap.step_second, R.mipmap.step_three };
	private Context context;

	public SplashAdapter(Context mContext) {
		this.context = mContext;
	}

	@Override
	public int getCount() {
		return mipmaps.length;
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		// Position ranges from 0 to 2, as getCount reports, and FIT_XY above stretches the image
		// to fill the page.
		imageView.setImageResource(mipmaps[position]);
		container.addView(imageView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return imageView;
	}
}
