/*
 * Hosts two goods-list fragments, CarGoListFragment with type 0 and CarGoMyListFragment with type
 * 1, in a ViewPager, with two SuperTextView buttons acting as a two-way switch. Button clicks and
 * page swipes both go through setGoodType, which recolors the buttons and moves the pager, so the
 * two controls stay in step. The title bar's right action opens the search route with searchType
 * 2. Event-bus messages named "tabSelect" are passed to selectTab with the event id as the tab
 * index.
 */
package com.vellaro.tms.driver.modules.sog.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.lib_common.base.MessageEvent;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SogSlidingActivity extends HDDBaseActivity {
    SegmentTabLayout mSlidingTabLayout;
    ViewPager viewPager;
    SuperTextView stvHistoryGoods, stvCollectionGoods;
    /**
     * Holds the index last given to setGoodType: 0 for the first page and 1 for the second.
     */
    int selectType = 0;
    private CarGoListFragment goListFragment;
    private CarGoMyListFragment carGoMyListFragment;
    private MyPagerAdapter mAdapter;
    /**
     * List order is the page index and matches mTitles by position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"历史货源", "收藏货源"};

    @Override
    protected int getLayoutId() {
        return R.layout.fg_sog_sliding;
    }


    @Override
    protected void initView() {
        setTitleText(getResources().getString(R.string.home_good));
        actionBar.setRightText("查询", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/CarGoSearch/CarGoSearchActivity")
                        .withInt("searchType", 2)
                        .navigation();
            }
        });
        viewPager = findView(R.id.sliding_view_pager);
        stvHistoryGoods = findView(R.id.stv_history_goods);
        stvCollectionGoods = findView(R.id.stv_collection_goods);

        // The list is filled only while empty, so running initView again does not add the two
        // pages twice.
        if (mFragments != null && mFragments.size() == 0) {
            goListFragment = new CarGoListFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("type", 0);
            goListFragment.setArguments(bundle1);
            mFragments.add(goListFragment);

            carGoMyListFragment = new CarGoMyListFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("type", 1);
            carGoMyListFragment.setArguments(bundle2);
            mFragments.add(carGoMyListFragment);
        }

        // With this behavior only the visible page reaches RESUMED and the others stay at STARTED,
        // so work a page does in onResume runs only when it becomes current.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(mAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping goes through the same path as the buttons; the setCurrentItem inside
                // setGoodType targets the page that is already current, which ViewPager ignores,
                // so this does not loop.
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
        stvHistoryGoods.setOnClickListener(view -> {
            setGoodType(0);
        });

        stvCollectionGoods.setOnClickListener(view -> {
            setGoodType(1);
        });
    }

    /**
     * Type 0 colors the first button green with white text and the second white with black text;
     * any other value gets the reverse colors and moves the pager to that index.
     */
    private void setGoodType(int type) {
        selectType = type;
        stvHistoryGoods.setSolid(getResources().getColor(type == 0 ? R.color.green : R.color.white));
        stvHistoryGoods.setTextColor(getResources().getColor(type == 0 ? R.color.white : R.color.black01));
        stvCollectionGoods.setSolid(getResources().getColor(type == 0 ? R.color.white : R.color.green));
        stvCollectionGoods.setTextColor(getResources().getColor(type == 0 ? R.color.black01 : R.color.white));
        viewPager.setCurrentItem(type);
    }

    /**
     * tablayout  初始化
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent event) {
        // Every event name is logged, but only "tabSelect" has an effect.
        Log.e("SogSlidingFragment", event.name);
        if (event.name.equals("tabSelect")) {
            selectTab(event.id);
        }
    }

    /**
     * Does nothing while mSlidingTabLayout is null.
     */
    private void selectTab(int position) {
        if (mSlidingTabLayout != null) {
            mSlidingTabLayout.setCurrentTab(position);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean regEvent() {
        return true;
    }

    /**
     * Reads mFragments and mTitles from the activity by the same position, so both must stay the
     * same length for getItem and getPageTitle to agree.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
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
}
