/*
 * Shows the driver's evaluations as a paged list with pull-to-refresh and load-more, requesting 10
 * records per page by driverCode. Every onResume registers the refresh listener, resets PAGE_NO to
 * 1 and requests the first page. A non-empty page goes to initRecycleView, which builds the
 * adapter the first time and later appends or replaces data. autoFinish stops whichever indicator
 * started the request. PAGE_NO is static, so all instances of this fragment share one page
 * counter.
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

public class MyEvaluationFragment extends BaseMvpFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private final static String ONLOADMORE = "onLoadMore";
    private final static String ON_REFRESH = "onRefresh";

    RecyclerView mRecyclerView;
    TextView tv_no_data;
    RelativeLayout relativeLayout;
    SmartRefreshLayout mSmartRefreshLayout;

    private int mType = 0;
    /**
     * Incremented before each load-more request and decremented again if that request fails.
     */
    private static int PAGE_NO = 1;
    private EvaluationAdapter mAdapter;
    private List<GoodsListBean> list = new ArrayList<>();
    /**
     * Time of the last accepted item click, used to drop rapid repeat taps.
     */
    private long lastClickTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.car_go_list_view_refresh;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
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
     * The adapter is only created on the first non-empty page, because empty results never reach
     * here. On that first call reFreshType is ignored and allList becomes the adapter's data.
     * Later calls append for ONLOADMORE and replace the data for a refresh.
     */
    private void initRecycleView(String reFreshType, List<MineEvaluationBean> allList) {
        if (mAdapter == null) {
            mAdapter = new EvaluationAdapter(mContext, R.layout.fragment_my_evaluation, allList);
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_base, (ViewGroup) mRecyclerView.getParent(), false);
            View cl_parent = view.findViewById(R.id.cl_parent);
            cl_parent.setBackgroundColor(getResources().getColor(R.color.border_color_gray));
            TextView tv_data = view.findViewById(R.id.tv_data);

            tv_data.setText("当前暂无评价");
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setItemAnimator(null);
            mAdapter.setEmptyView(view);
            //加载更多
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            // If the first page does not fill the screen, load-more is disabled, so a short list
            // does not trigger a request for page 2.
            mAdapter.disableLoadMoreIfNotFullPage();
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                    // A tap that comes sooner than Comments.MIN_CLICK_DELAY_TIME milliseconds
                    // after the last accepted one is ignored.
                    if (currentTimeMillis - lastClickTime > Comments.MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTimeMillis;
                        MineEvaluationBean item = mAdapter.getItem(position);
                        RouteJumpUtil.JumpToEvaluation(item.getShipmentCode());
                    }
                }
            });
        } else {
            if (reFreshType.equals(ONLOADMORE)) {
                mAdapter.addData(allList);
            } else {
                mAdapter.setNewData(allList);
                mAdapter.disableLoadMoreIfNotFullPage();
            }

        }
    }

    public void getGoodsData(final String reFreshType) {
        JSONObject params = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        // The request body has the shape {"current": PAGE_NO, "size": 10, "data": {"driverCode":
        // userCode}}.
        jsonObject.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        params.put("current", PAGE_NO);
        params.put("size", 10);
        params.put("data", jsonObject);
        RequestUtilsKt.getMyEvaluationList(Api.POST_GET_SHIPMENT_COMMENT, this, params.toString(), new RequestListener<PagerListBean<MineEvaluationBean>>() {
            @Override
            public void success(PagerListBean<MineEvaluationBean> bean) {
                // The refresh or load-more indicator is stopped before the result is examined,
                // whether or not the page is empty.
                autoFinish(reFreshType);
                List<MineEvaluationBean> allList = bean.getRecords();
                if (allList == null || allList.size() == 0) {
                    // An empty refresh swaps the list for the no-data layout. An empty load-more
                    // calls loadMoreEnd to mark that there are no further pages.
                    if (reFreshType.equals(ON_REFRESH)) {
                        relativeLayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    relativeLayout.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    initRecycleView(reFreshType, allList);
                }
            }

            @Override
            public void failed(ErrorInfo info) {
                // Rolls back the increment from onLoadMoreRequested so the next attempt asks for
                // the same page. For example, if PAGE_NO is 3 and the request fails, it returns to
                // 2, and the next load-more asks for 3 again.
                if (reFreshType.equals(ONLOADMORE) && PAGE_NO > 1) {
                    PAGE_NO--;
                }
                autoFinish(reFreshType);
            }
        });
    }

    /**
     * 刷新/下拉加载成功
     *
     * @param reFreshType 是刷新还是加载数据
     */
    private void autoFinish(String reFreshType) {
        // ON_REFRESH finishes the pull-to-refresh header; any other type is treated as load-more
        // on the adapter.
        if (reFreshType.equals(ON_REFRESH)) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced before the request, and the failure callback undoes it.
        PAGE_NO++;
        getGoodsData(ONLOADMORE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A manual pull restarts from page 1 and replaces the list.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_NO = 1;
                getGoodsData(ON_REFRESH);
            }
        });
        mSmartRefreshLayout.autoRefresh();
        // Starts over from the first page on every resume, discarding any page count reached
        // through earlier load-mores.
        PAGE_NO = 1;
        getGoodsData(ON_REFRESH);
    }
}
