/*
 * Shows the logged-in driver's evaluations as a paged list with pull-to-refresh and load-more.
 * Each request posts page number PAGE_NO, page size 10 and the driver code. getGoodsData's
 * callback stops the matching indicator, then hands the records to initRecycleView, which builds
 * the adapter on first use and afterwards replaces or appends data. Refresh resets PAGE_NO to 1,
 * load-more raises it by one, and a failed load-more lowers it again.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.GoodsListBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.adapter.EvaluationAdapter;
import com.vellaro.tms.driver.modules.mine.bean.MineEvaluationBean;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.lib_common.base.mvpBase.BaseMvpFragment;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.PagerListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ShipmentFragment extends BaseMvpFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    RecyclerView mRecyclerView;
    RelativeLayout relativeLayout;
    TextView tv_no_data;
    /**
     * Tags passed through getGoodsData so the callback knows whether to replace or append data and
     * which indicator to stop.
     */
    private static final String ON_REFRESH = "onRefresh";
    private static final String ONLOADMORE = "onLoadMore";

    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Static, so every instance of this fragment shares one page counter.
     */
    private static int PAGE_NO = 1;
    private int mType = 0;
    private EvaluationAdapter mAdapter;
    private List<GoodsListBean> list = new ArrayList<>();
    /**
     * Time of the last handled item click, used to drop clicks that follow it too closely.
     */
    private long lastClickTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.car_go_list_view_refresh;
    }

    @Override
    protected void initView() {
        mRecyclerView = findView(R.id.recycler_view_car_go);
        relativeLayout = findView(R.id.rl_good_no_data);
        tv_no_data = findView(R.id.tv_no_data);
        tv_no_data.setText("当前暂无评价");
        mSmartRefreshLayout = findView(R.id.refreshLayout);
    }

    /**
     * The first call builds the adapter from the given records whatever the tag; only later calls
     * use it, appending on load-more and replacing the data on refresh.
     */
    private void initRecycleView(String reFreshType, List<MineEvaluationBean> list) {
        if (mAdapter == null) {
            mAdapter = new EvaluationAdapter(mContext, R.layout.fragment_my_evaluation, list);
            mAdapter.setType(1);
            // The empty view is inflated against the RecyclerView's parent for layout params but
            // not attached; the adapter shows it when it holds no items.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_base, (ViewGroup) mRecyclerView.getParent(), false);
            View cl_parent = inflate.findViewById(R.id.cl_parent);
            //背景颜色
            cl_parent.setBackgroundColor(getResources().getColor(R.color.border_color_gray));
            ((TextView) inflate.findViewById(R.id.tv_data)).setText("当前暂无评价");
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setItemAnimator(null);
            mAdapter.setEmptyView(inflate);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            // Turns load-more off when the first page does not fill the screen, so a short list
            // does not ask for more.
            mAdapter.disableLoadMoreIfNotFullPage();
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                    // A click opens the evaluation only if more than Comments.MIN_CLICK_DELAY_TIME
                    // milliseconds have passed since the last handled one, so a double tap opens
                    // it once.
                    if (currentTimeMillis - lastClickTime > Comments.MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTimeMillis;
                        MineEvaluationBean data = mAdapter.getItem(position);
                        RouteJumpUtil.JumpToShipmentEvaluation(data);
                    }
                }
            });
        } else {
            if (reFreshType.equals(ONLOADMORE)) {
                mAdapter.addData(list);
            } else {
                mAdapter.setNewData(list);
                mAdapter.disableLoadMoreIfNotFullPage();

            }
        }

    }


    public void getGoodsData(String reFreshType) {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObjectParams = new JSONObject();
        // Request body shape: {current: PAGE_NO, size: 10, data: {driverCode}}, with the driver
        // code taken from the stored login info.
        jsonObjectParams.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        jsonObject.put("current", PAGE_NO);
        jsonObject.put("size", 10);
        jsonObject.put("data", jsonObjectParams);
        RequestUtilsKt.getMyEvaluationList(Api.POST_GET_DRIVER_COMMENT, this, jsonObject.toString(), new RequestListener<PagerListBean<MineEvaluationBean>>() {

            @Override
            public void success(PagerListBean<MineEvaluationBean> carGoBeanPagerListBean) {
                //隐藏加载框
                autoFinish(reFreshType);
                if (carGoBeanPagerListBean != null) {
                    relativeLayout.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    List<MineEvaluationBean> records = carGoBeanPagerListBean.getRecords();
                    initRecycleView(reFreshType, records);
                    // A page with fewer than 10 records is taken as the last: a load-more of page
                    // 3 returning 7 records calls loadMoreEnd and stops further requests.
                    if (reFreshType.equals(ONLOADMORE) && records.size() < 10) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    // A null page on refresh swaps the list for the no-data layout; on load-more
                    // it just ends loading.
                    if (reFreshType.equals(ON_REFRESH)) {
                        relativeLayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void failed(ErrorInfo error) {
                if (reFreshType.equals(ONLOADMORE)) {
                    // Undoes the increment from onLoadMoreRequested so a retry asks for the same
                    // page: page 3 fails, PAGE_NO goes back to 2, and the next load-more requests
                    // 3 again.
                    PAGE_NO--;
                }
                autoFinish(reFreshType);
            }
        });
    }

    /**
     * Stops the indicator that started this request: the pull-to-refresh header for a refresh, the
     * adapter's footer otherwise.
     */
    private void autoFinish(String reFreshType) {
        if (reFreshType.equals(ON_REFRESH)) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        PAGE_NO++;
        getGoodsData(ONLOADMORE);
    }


    @Override
    public void onResume() {
        // Each resume re-registers the refresh listener and reloads page 1, so the list is rebuilt
        // whenever the fragment comes back.
        super.onResume();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新第一页
                PAGE_NO = 1;
                getGoodsData(ON_REFRESH);
            }
        });
        mSmartRefreshLayout.autoRefresh();
        PAGE_NO = 1;
        getGoodsData(ON_REFRESH);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; requests go straight through RequestUtilsKt.
        return null;
    }
}
