/*
 * Shows the logged-in driver's goods as a paged list fetched ten at a time, with pull-to-refresh,
 * load-more and a favorite toggle on each row. Refresh and onResume reset the page to 1, and
 * load-more steps it up before calling getSearchData. Each response goes to success or failed,
 * which first stop the matching spinner through autoFinish and then either show the no-data
 * layout, fill the adapter or end load-more. The string tag "onRefresh" or "onLoadMore" is passed
 * along this whole path and picks the branch at each step.
 */
package com.vellaro.tms.driver.modules.sog.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.GoodsListBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.adapter.CarGoListAdapter;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.lib_common.base.mvpBase.BaseFragment;
import com.vellaro.tms.lib_common.base.mvpBase.BaseMvpFragment;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.PagerListBean;
import com.vellaro.tms.lib_common.util.ToastUtils;

import java.util.List;

public class HomeCarGoFragment extends BaseMvpFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    RecyclerView mRecyclerView;
    private CarGoListAdapter mAdapter;
    /**
     * Static, so every instance of this fragment shares one counter; it is the 1-based page sent
     * as "current", reset to 1 on refresh and raised by one for each load-more.
     */
    private static int PAGE_NO = 1;
    SmartRefreshLayout mSmartRefreshLayout;
    RelativeLayout relativeLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cargo_search_result;
    }

    @Override
    protected void initView() {
        mRecyclerView = findView(R.id.recycler_view_car_go);
        relativeLayout = findView(R.id.rl_good_no_data);
        mSmartRefreshLayout = findView(R.id.refreshLayout);
        mSmartRefreshLayout.autoRefresh();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request makes it ask for current=1, and the "onRefresh" tag
                // makes success replace the adapter data rather than append to it.
                PAGE_NO = 1;
                getSearchData("onRefresh");
            }
        });
    }

    /**
     * Builds the body {"current": PAGE_NO, "size": 10, "data": {"driverCode": ...}}, so the server
     * page is read from the shared counter at call time.
     */
    private void getSearchData(final String reFreshType) {
        JSONObject params = new JSONObject();
        JSONObject jobj = new JSONObject();
        jobj.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        params.put("current", PAGE_NO);
        params.put("size", 10);
        params.put("data", jobj);
        RequestUtilsKt.driverGoodsList(Api.POST_DRIVER_GOODS, this, params.toString(), new RequestListener<PagerListBean<GoodsListBean>>() {
            @Override
            public void success(PagerListBean<GoodsListBean> data) {
                // Finishing first stops the refresh or load-more spinner for both the empty and
                // the non-empty case.
                autoFinish(reFreshType);
                List<GoodsListBean> dataList = data.getRecords();
                if (dataList != null && dataList.size() != 0) {
                    relativeLayout.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    initRecycleView(reFreshType, dataList);
                } else if (reFreshType.equals("onRefresh")) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    // Load-more is registered only on the adapter, so mAdapter exists when a
                    // load-more response lands here.
                    mAdapter.loadMoreEnd();
                }

            }

            @Override
            public void failed(ErrorInfo error) {
                autoFinish(reFreshType);
                // Rolls the counter back so the next load-more asks for the same page again, for
                // example page 3 fails, PAGE_NO returns to 2, and the next scroll requests 3; the
                // guard keeps it at 1 or above.
                if (reFreshType.equals("onLoadMore") && PAGE_NO > 1) {
                    PAGE_NO--;
                }
                error.show(error.getErrorMsg());
            }
        });

    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView(String reFreshType, List<GoodsListBean> dataList) {
        // The first non-empty response builds the adapter and attaches its listeners once, and
        // later responses reuse it.
        if (mAdapter == null) {
            mAdapter = new CarGoListAdapter(getContext(), R.layout.recycler_item_view_home, dataList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mAdapter);
            // With no item animator, added or changed rows, including the notifyItemChanged after
            // a favorite toggle, redraw without animation.
            mRecyclerView.setItemAnimator(null);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            // If the first page does not fill the screen, load-more is switched off, so a short
            // list never asks for page 2.
            mAdapter.disableLoadMoreIfNotFullPage();
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Rapid repeated taps are ignored, so the detail screen opens once per tap
                    // burst.
                    if (!BaseFragment.isFastClick()) {
                        GoodsListBean goodsBean = (GoodsListBean) adapter.getItem(position);
                        ARouter.getInstance().build("/cargo/CarGoDetailActivity")
                                .withString("goodCode", goodsBean.getGoodsCode()).navigation();

                    }
                }
            });

            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    final GoodsListBean goodsBean = (GoodsListBean) adapter.getItem(position);
                    if (view.getId() == R.id.tv_collection) {
                        // Requests the opposite state: 0 becomes 1, and any other value becomes 0.
                        int isFavorite = goodsBean.isFavorite() == 0 ? 1 : 0;
                        getMyFavorite(isFavorite, goodsBean.getGoodsCode(), position);
                    }
                }
            });
        } else {
            // Load-more appends the page, while refresh replaces the list and checks the full-page
            // rule again for the new data.
            if (reFreshType.equals("onLoadMore")) {
                mAdapter.addData(dataList);
            } else {
                mAdapter.setNewData(dataList);
                mAdapter.disableLoadMoreIfNotFullPage();
            }
        }
    }

    /**
     * 我货源收藏
     */
    private void getMyFavorite(final int isFavorite, String goodsCode, final int position) {
        JSONObject jobj = new JSONObject();
        jobj.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        jobj.put("driverName", UserInfo.getSingleton().getAppLoginInfoBean().getUserName());
        jobj.put("driverTelephone", UserInfo.getSingleton().getAppLoginInfoBean().getTelephone());
        jobj.put("isFavorite", isFavorite);
        jobj.put("goodsCode", goodsCode);
        RequestUtilsKt.myFavorite(this, jobj.toString(), new RequestListener<String>() {
            @Override
            public void success(String data) {
                if (isFavorite == 0) {
                    ToastUtils.showShort(getResources().getString(R.string.order_unFavorite));
                    mAdapter.getData().get(position).setFavorite(0);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.order_favorite));
                    mAdapter.getData().get(position).setFavorite(1);
                }
                mAdapter.notifyItemChanged(position);

            }

            @Override
            public void failed(ErrorInfo error) {
                ToastUtils.showToast(error.getErrorMsg());
            }
        });
    }

    /**
     * Refresh ends the pull spinner, and any other tag ends the adapter's load-more footer.
     */
    private void autoFinish(String reFreshType) {
        if (reFreshType.equals("onRefresh")) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is raised before the request, and failed undoes it if the page cannot be
        // fetched.
        PAGE_NO++;
        getSearchData("onLoadMore");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HomeCarGoFragment");
        // Every resume reloads page 1, so the list and its favorite flags are fetched again
        // whenever the fragment comes back to the front.
        PAGE_NO = 1;
        getSearchData("onRefresh");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomeCarGoFragment");
    }

    /**
     * No presenter is used, and requests go directly through RequestUtilsKt.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
