/*
 * Shows a paged list of goods matching the criteria passed in by intent, fetched ten at a time
 * from one of two server lists chosen by searchType. Pull-to-refresh resets the page counter to 1
 * and replaces the list, while the adapter's load-more callback advances the page and appends to
 * it. Both paths go through getSearchData, whose callback ends the matching spinner via autoFinish
 * and hands the records to initRecycleView. The adapter is built on the first non-empty page.
 * Tapping an item opens its detail screen, and tapping the collection view toggles the favourite
 * flag on the server and then in the list.
 */
package com.vellaro.tms.driver.modules.sog.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.bean.GoodsListBean;
import com.vellaro.tms.driver.bean.SearchDataBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.adapter.CarGoListAdapter;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.lib_common.base.mvpBase.BaseActivity;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.PagerListBean;
import com.vellaro.tms.lib_common.util.ToastUtils;

import java.io.Serializable;
import java.util.List;

public class CarGoSearchResultsActivity extends HDDBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Static, so the page counter is shared by every instance of this screen and outlives it. A
     * refresh sets it back to 1 before each first-page request.
     */
    private static int PAGE_NO = 1;
    private BaseQuickAdapter mAdapter;
    RelativeLayout relativeLayout;
    String name, receiver, sender;
    Serializable searchGoodBean;
    SearchDataBean searchDataBean;
    /**
     * 1 queries Api.POST_DRIVER_GOODS; any other value, including the default 0, queries
     * Api.GET_HIS_AND_FAV_GOODS_LIST with queryType 0.
     */
    int searchType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cargo_search_result;
    }

    @Override
    protected void initView() {
        setTitleText("货源搜索结果");
        mRecyclerView = findView(R.id.recycler_view_car_go);
        relativeLayout = findView(R.id.rl_good_no_data);
        mSmartRefreshLayout = findView(R.id.refreshLayout);
        // The initial page-1 load comes from this refresh, through the listener registered next.
        mSmartRefreshLayout.autoRefresh();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before fetching so the request asks for the first page and its result
                // replaces the list instead of being appended.
                PAGE_NO = 1;
                getSearchData("onRefresh");
            }
        });
    }

    /***
     * 加载数据
     */
    private void initRecycleView(String reFreshType, List<GoodsListBean> data) {
        // On the first non-empty result, the adapter is created with that data and paging and
        // clicks are wired up; later calls only update the data.
        if (mAdapter == null) {
            mAdapter = new CarGoListAdapter(getContext(), R.layout.recycler_item_view_home, data);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mAdapter);
            // Without an item animator, notifyItemChanged after a favourite toggle redraws the row
            // with no change animation.
            mRecyclerView.setItemAnimator(null);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            // When the first page doesn't fill the screen, load-more is turned off so it won't
            // fire on a short list.
            mAdapter.disableLoadMoreIfNotFullPage();
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Skips the tap when BaseActivity.isFastClick() reports a rapid repeat, so the
                    // detail screen isn't opened twice.
                    if (BaseActivity.isFastClick()) return;
                    GoodsListBean item = (GoodsListBean) adapter.getItem(position);
                    ARouter.getInstance().build("/cargo/CarGoDetailActivity").
                            withString("goodCode", item.getGoodsCode()).navigation();
                }
            });
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    GoodsListBean goods = (GoodsListBean) adapter.getItem(position);
                    if (view.getId() == R.id.tv_collection) {
                        // Sends the opposite of the current flag: 0 becomes 1, and any other value
                        // becomes 0.
                        getMyFavorite(goods.isFavorite() == 0 ? 1 : 0, goods.getGoodsCode(), position);
                    }
                }
            });
        } else {
            // Load-more pages are appended. A refresh replaces the list and checks again whether
            // the new page fills the screen.
            if (reFreshType.equals("onLoadMore")) {
                mAdapter.addData(data);
            } else {
                mAdapter.setNewData(data);
                mAdapter.disableLoadMoreIfNotFullPage();
            }
        }

    }

    /***
     * 我的收藏
     * @param isFavorite
     */
    private void getMyFavorite(int isFavorite, String goodsCode, int position) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        jsonObject.put("driverName", UserInfo.getSingleton().getAppLoginInfoBean().getUserName());
        jsonObject.put("driverTelephone", UserInfo.getSingleton().getAppLoginInfoBean().getTelephone());
        jsonObject.put("isFavorite", isFavorite);
        jsonObject.put("goodsCode", goodsCode);
        RequestUtilsKt.myFavorite(CarGoSearchResultsActivity.this, jsonObject.toString(), new RequestListener<String>() {
            @Override
            public void success(String bean) {
                // The server accepted the change, so the local item is set to the requested flag.
                // position was captured at tap time, so it indexes the same row only if the list
                // hasn't been replaced since then.
                if (isFavorite == 0) {
                    ToastUtils.showShort(getResources().getString(R.string.order_unFavorite));
                    ((GoodsListBean) mAdapter.getData().get(position)).setFavorite(0);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.order_favorite));
                    ((GoodsListBean) mAdapter.getData().get(position)).setFavorite(1);
                }
                // Rebinds only this row so that it shows the new favourite state.
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void failed(ErrorInfo error) {
                // On failure the local flag is left as it was, so the list keeps matching the last
                // confirmed state.
                ToastUtils.showToast(error.getErrorMsg());
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initOnClick() {
    }

    @Override
    public void onRefresh() {
        PAGE_NO = 1;
        getSearchData("onRefresh");
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request. The failure callback decrements it again, so the next
        // attempt asks for the same page.
        PAGE_NO++;
        getSearchData("onLoadMore");
    }

    private void getSearchData(String reFreshType) {
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        data.put("goodsDetailName", name);
        data.put("endAddress", receiver);
        data.put("startAddress", sender);
        String url;
        // Worked case: with searchType 1 the driver goods URL is used and no queryType is sent;
        // with any other value queryType 0 is added to the filters.
        if (searchType == 1) {
            url = Api.POST_DRIVER_GOODS;
        } else {
            data.put("queryType", 0);
            url = Api.GET_HIS_AND_FAV_GOODS_LIST;
        }
        // Paging wrapper holding the page number, a page size of 10, and the filters under data.
        // For example, the third load-more after a refresh sends current 4.
        params.put("current", PAGE_NO);
        params.put("size", 10);
        params.put("data", data);
        RequestUtilsKt.driverGoodsList(url, this, params.toString(), new RequestListener<PagerListBean<GoodsListBean>>() {
            @Override
            public void success(PagerListBean<GoodsListBean> bean) {
                // The spinner or footer is stopped before the result is inspected, so it also ends
                // when the page is empty.
                autoFinish(reFreshType);
                List<GoodsListBean> goodsListBeans = bean.getRecords();
                // An empty first page shows the no-data view in place of the list. An empty later
                // page tells the adapter there is nothing more to load.
                if (goodsListBeans == null || goodsListBeans.size() == 0) {
                    if (reFreshType.equals("onRefresh")) {
                        relativeLayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    // Any non-empty page hides the no-data view again, for example after an
                    // earlier empty refresh.
                    relativeLayout.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    initRecycleView(reFreshType, goodsListBeans);
                }
            }

            @Override
            public void failed(ErrorInfo error) {
                // Undoes the increment of a failed load-more so the next attempt requests the same
                // page. The PAGE_NO > 1 check keeps the counter from dropping below 1.
                if (reFreshType.equals("onLoadMore") && PAGE_NO > 1) {
                    PAGE_NO--;
                }
                autoFinish(reFreshType);
                ToastUtils.showToast(error.getErrorMsg());
            }
        });
    }

    /**
     * Refresh requests end the pull-to-refresh indicator, and every other type ends the adapter's
     * load-more footer.
     */
    private void autoFinish(String reFreshType) {
        if (reFreshType.equals("onRefresh")) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
