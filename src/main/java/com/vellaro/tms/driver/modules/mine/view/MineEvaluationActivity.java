/*
 * Shows a two-page evaluation screen backed by a ViewPager. Page 0 holds a MyEvaluationFragment
 * given type 0, and page 1 holds a ShipmentFragment given type 1. Two SuperTextView buttons act as
 * a segmented switch. Button clicks and page swipes both go through setGoodType, which records the
 * selection, swaps the buttons' fill and text colours and moves the pager. mFragments and mTitles
 * share positions with the pager.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;

import java.util.ArrayList;

/**
 *
 * 我的评价列表
 */

public class MineEvaluationActivity extends HDDBaseActivity {

    /**
     * Bound in initView and labelled there for pages 0 and 1 respectively.
     */
    SuperTextView stvHistoryGoods;
    SuperTextView stvCollectionGoods;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_sog_sliding;
    }

    // SEGMENTTABLAYOUT
    ViewPager viewPager;
    SegmentTabLayout mSlidingTabLayout;

    private ShipmentFragment carGoMyListFragment;
    private MyEvaluationFragment goListFragment;
    private MyPagerAdapter mAdapter;

    @Override
    protected void initView() {
        setTitleText("评价");
        viewPager = findView(R.id.sliding_view_pager);
        stvHistoryGoods = findView(R.id.stv_history_goods);
        stvCollectionGoods = findView(R.id.stv_collection_goods);
        stvHistoryGoods.setText("我的评价");
        stvCollectionGoods.setText("货主评价");
        // Fills the list only while it is empty, so a repeated initView does not add a second pair
        // of pages; the order of the adds fixes page positions 0 and 1.
        if (mFragments != null && mFragments.size() == 0) {
            //我的评价
            goListFragment = new MyEvaluationFragment();
            Bundle bundle0 = new Bundle();
            // The "type" argument carries the page index: 0 here and 1 for the second fragment.
            bundle0.putInt("type", 0);
            goListFragment.setArguments(bundle0);
            mFragments.add(goListFragment);
            //货主评价
            carGoMyListFragment = new ShipmentFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("type", 1);
            carGoMyListFragment.setArguments(bundle1);
            mFragments.add(carGoMyListFragment);

        }
        // With this behaviour only the visible page's fragment is resumed and the other stays at
        // most started, so per-page resume work runs only when that page is shown.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setGoodType(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void initOnClick() {
        stvHistoryGoods.setOnClickListener(v -> setGoodType(0));
        stvCollectionGoods.setOnClickListener(v -> setGoodType(1));
    }

    int selectType = 0;//选择类型

    //我的评价，货主评价切换
    private void setGoodType(int type) {
        // For example, a swipe to page 1 gives type 1: the right button turns green with white
        // text, the left turns white with black01 text, and setCurrentItem(1) targets the page
        // already shown.
        selectType = type;
        stvHistoryGoods.setSolid(getResources().getColor(type == 0 ? R.color.green : R.color.white));
        stvHistoryGoods.setTextColor(getResources().getColor(type == 0 ? R.color.white : R.color.black01));
        stvCollectionGoods.setSolid(getResources().getColor(type == 0 ? R.color.white : R.color.green));
        stvCollectionGoods.setTextColor(getResources().getColor(type == 0 ? R.color.black01 : R.color.white));
        viewPager.setCurrentItem(type);
    }


    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Indexed by pager position alongside mFragments, so both must keep the same order and length;
     * getPageTitle would throw for a position past the end of this array.
     */
    private String[] mTitles = {"我的评价", "货主评价"};

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            // The page count follows the list, which holds two fragments once initView fills it.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Pushes the shared titles into the segment tab layout and lets a tab selection move the pager
     * to the matching position.
     */
    private void initTab() {
        mSlidingTabLayout.setTabData(mTitles);
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
