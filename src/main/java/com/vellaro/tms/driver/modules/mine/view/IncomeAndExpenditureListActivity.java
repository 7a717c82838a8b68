/*
 * Shows the signed-in account's income and expenditure records as a paged list with
 * pull-to-refresh, load-more and an empty-state panel. A refresh resets PAGE_NO to 1 and replaces
 * the list. Load-more advances PAGE_NO and appends. Both go through getIncomeAndExpenditureList,
 * whose callbacks stop the matching indicator, choose what to show, and on a failed load-more step
 * the page number back. Tapping a row opens that record's detail screen.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.adapter.IncomeAndExpenditureListAdapter;
import com.vellaro.tms.driver.modules.mine.bean.MyBillBean;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.view.FixedRecyclerView;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.PagerListBean;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IncomeAndExpenditureListActivity extends HDDBaseActivity {

    /*STATUS*/
    private RelativeLayout mRlNoData;
    private FixedRecyclerView mRvList;
    private SmartRefreshLayout mSrlTransactionList;

    /**
     * One-based page index for the next request. Load-more raises it before asking, a failed
     * load-more lowers it again, and refresh resets it to 1.
     */
    private int PAGE_NO = 1;
    /**
     * A returned page shorter than this marks the end of the data. With 12, a page of 7 records
     * stops further load-more, while a page of exactly 12 leaves it on.
     */
    private int PAGE_SIZE = 12;

    private IncomeAndExpenditureListAdapter mAdapter;
    /**
     * Sent as tradeTypes in every request and never filled here, so the request always carries an
     * empty array.
     */
    private JSONArray emptyData = new JSONArray();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_list;
    }

    @Override
    protected void initView() {
        setTitleText("收支明细");
        mSrlTransactionList = findView(R.id.srl_transaction_List);
        mRlNoData = findView(R.id.rl_transaction_list_no_data);
        mRvList = findView(R.id.rv_transaction_list);
        ((TextView) findView(R.id.tv_no_data)).setText("当前暂无收支明细");

        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new IncomeAndExpenditureListAdapter(IncomeAndExpenditureListActivity.this,
                R.layout.item_transaction_list, new ArrayList<>());

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mRvList.setItemAnimator(null);

        // PAGE_NO is advanced before the call, so the request asks for the page after the last one
        // shown.
        mAdapter.setOnLoadMoreListener(() -> {
            PAGE_NO++;
            getIncomeAndExpenditureList("onLoadMore");
        }, mRvList);
        mAdapter.disableLoadMoreIfNotFullPage();
        // Taps that come too soon after the last one are dropped, so one row does not open its
        // detail screen twice.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isFastClick()){
                return;
            }
            RouteJumpUtil.jumpToIncomeAndExpenditureDetail((MyBillBean) adapter.getItem(position));
        });
        // Starts the first load through the refresh listener registered in initOnClick, which
        // resets PAGE_NO and requests page 1.
        mSrlTransactionList.autoRefresh();
    }

    /**
     * type is "onRefresh" or "onLoadMore". It decides which indicator autoFinish stops, how
     * setData merges rows and how an empty or failed page is handled.
     */
    private void getIncomeAndExpenditureList(String type) {
        try {
            JSONObject item = new JSONObject();
            item.put("accountUid", UserInfo.getSingleton().getAppLoginInfoBean().getMerchantId());
            item.put("tradeTypes", emptyData);

            JSONObject params = new JSONObject();
            params.put("pageNum", PAGE_NO);
            params.put("pageSize", PAGE_SIZE);
            params.put("data", item);

            RequestUtilsKt.mineBillCheck(Api.MINE_BILL_CHECK, IncomeAndExpenditureListActivity.this,
                    params.toString(), new RequestListener<PagerListBean<MyBillBean>>() {
                @Override
                public void success(PagerListBean<MyBillBean> bean) {
                    // Runs before any branch, so the spinner or load-more footer stops on every
                    // successful response, empty ones included.
                    autoFinish(type);
                    List<MyBillBean> newData = bean.getContent();
                    if (newData != null && newData.size() > 0){
                        if (newData.size() < PAGE_SIZE){
                            mAdapter.loadMoreEnd();
                        }
                        mRlNoData.setVisibility(View.GONE);
                        mRvList.setVisibility(View.VISIBLE);
                        setData(type, newData);
                    } else {
                        // An empty first page hides the list and shows the no-data panel. An empty
                        // later page only marks the end of loading.
                        if (TextUtils.equals("onRefresh", type)){
                            mRlNoData.setVisibility(View.VISIBLE);
                            mRvList.setVisibility(View.GONE);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }
                }

                @Override
                public void failed(ErrorInfo errorInfo) {
                    autoFinish(type);
                    // Only load-more undoes its increment. If page 3 fails, PAGE_NO returns to 2,
                    // so the next load-more asks for page 3 again.
                    if (TextUtils.equals("onLoadMore", type)){
                        PAGE_NO--;
                    }
                    errorInfo.show(errorInfo.getErrorMsg());
                }
            });
        } catch (JSONException e) {
            ToastUtils.showShort("数据解析异常，请重试");
        }
    }

    /**
     * Load-more appends to the rows already shown. Any other type replaces them and re-checks
     * whether the first page fills the screen before load-more is allowed.
     */
    private void setData(String type, List<MyBillBean> data) {
        if (TextUtils.equals("onLoadMore", type)){
            mAdapter.addData(data);
        } else {
            mAdapter.setNewData(data);
            mAdapter.disableLoadMoreIfNotFullPage();
        }
    }

    private void autoFinish(String type) {
        // Any type other than "onRefresh" is treated as load-more and completes the adapter's
        // footer instead.
        if (type.equals("onRefresh")){
            mSrlTransactionList.finishRefresh();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    protected void initOnClick() {
        // Pull-to-refresh always starts again from page 1.
        mSrlTransactionList.setOnRefreshListener(l -> {
            PAGE_NO = 1;
            getIncomeAndExpenditureList("onRefresh");
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
