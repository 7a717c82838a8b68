/*
 * Shows one oil account's transactions as a paged list, with pull-to-refresh and load-more. Both
 * gestures call getTransactionList with a mode string, "onRefresh" or "onLoadMore". That string
 * then decides whether autoFinish stops the refresh header or the load-more footer, and whether
 * setData replaces or appends rows. PAGE_NO is shared state: a refresh sets it to 1, and a
 * load-more moves it forward and moves it back again on failure. Tapping a row opens the
 * transaction detail route, passing the row's code.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.modules.mine.adapter.GreenCardTransationListAdapter;
import com.vellaro.tms.driver.modules.mine.bean.GreenCardTransactionBean;
import com.vellaro.tms.driver.widget.view.FixedRecyclerView;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.constants.Constants;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 交易明细列表
 **/
public class TransactionListActivity extends HDDBaseActivity {
    private SmartRefreshLayout mSrlTransactionList;
    private FixedRecyclerView mRvList;
    private RelativeLayout mRlNoData;
    private GreenCardTransationListAdapter mAdapter;
    /**
     * Filled from the intent; it is the only field sent in the request's "data" object.
     */
    @Autowired
    String oilAccountNo;
    @Autowired(name = "from")
    int from;
    /**
     * Page numbers start at 1. Load-more increments this before it sends the request, so the value
     * sent is always the page being asked for.
     */
    private int PAGE_NO = 1;
    /**
     * Also the full-page threshold. A non-empty reply with fewer than 12 rows means there is
     * nothing more to load.
     */
    private int PAGE_SIZE = 12;

    @Override
    public void onBackPressed() {
        //从支付结果页进入时，返回首页
        if (from == Constants.FROM_PAY_RESULT) {
            RouteJumpUtil.jumpToMain();
        }
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_list;
    }

    @Override
    protected void initView() {
        setTitleText("交易明细");
        mSrlTransactionList = findView(R.id.srl_transaction_List);
        mRlNoData = findView(R.id.rl_transaction_list_no_data);
        mRvList = findView(R.id.rv_transaction_list);
        initRecyclerView();
    }


    private void initRecyclerView() {
        mAdapter = new GreenCardTransationListAdapter(this, R.layout.item_transaction_list, new ArrayList<GreenCardTransactionBean>());
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mRvList.setItemAnimator(null);
        // Bumps the page first, so a reply to this request is appended as the next page.
        mAdapter.setOnLoadMoreListener(() -> {
            PAGE_NO++;
            getTransactionList("onLoadMore");
        }, mRvList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // isFastClick drops repeated taps, so a double tap opens only one detail screen.
            if (!isFastClick()) {
                GreenCardTransactionBean item = (GreenCardTransactionBean) adapter.getItem(position);
                ARouter.getInstance().build("/mine/TransactionDetailActivity")
                        .withString("code", item.code)
                        .navigation();
            }
        });
        // The adapter is still empty here, so load-more stays off until a full page is shown.
        mAdapter.disableLoadMoreIfNotFullPage();
        // Starts a refresh. The first page is then requested by the refresh listener registered in
        // initOnClick, which resets PAGE_NO to 1.
        mSrlTransactionList.autoRefresh();
    }

    /**
     * Posts the account number, PAGE_NO and PAGE_SIZE, and handles the reply on the main thread,
     * bound to this activity's lifecycle through RxLife. refreshMode must be "onRefresh" or
     * "onLoadMore", because later branches compare against exactly these strings.
     */
    private void getTransactionList(String refreshMode) {
        try {
            JSONObject object = new JSONObject();
            object.put("oilAccountNo", oilAccountNo);
            RxHttp.postJson(Api.GET_APP_BY_PAGE)
                    .addJsonElement("data", object.toString())
                    .add("pageNum", PAGE_NO)
                    .add("pageSize", PAGE_SIZE)
                    .asResponsePageList(GreenCardTransactionBean.class)
                    .as(RxLife.asOnMain(this))
                    .subscribe(bean -> {
                        // Runs before the list is checked, so the spinner or footer stops whether
                        // or not any rows came back.
                        autoFinish(refreshMode);
                        List<GreenCardTransactionBean> list = bean.getContent();
                        if (null != list && list.size() > 0) {
                            // Example: a reply with 7 rows is below 12, so load-more is ended and
                            // those 7 rows are still shown.
                            if (list.size() < PAGE_SIZE) {
                                mAdapter.loadMoreEnd();
                            }
                            mRlNoData.setVisibility(View.GONE);
                            mRvList.setVisibility(View.VISIBLE);
                            setData(refreshMode, list);
                        } else {
                            // An empty first page shows the no-data view. An empty later page only
                            // ends load-more, and the rows already loaded stay on screen.
                            if (TextUtils.equals("onRefresh", refreshMode)) {
                                mRlNoData.setVisibility(View.VISIBLE);
                                mRvList.setVisibility(View.GONE);
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        }
                    }, (ErrorInfo error) -> {
                        autoFinish(refreshMode);
                        // Rolls back the increment made by the load-more listener, so the next
                        // scroll asks for the same page again.
                        if (TextUtils.equals("onLoadMore", refreshMode)) {
                            PAGE_NO--;
                        }
                        error.show(error.getErrorMsg());
                    });
        } catch (JSONException e) {
            ToastUtils.showShort("数据解析异常，请重试");
        }

    }


    /**
     * Load-more appends rows. A refresh replaces them, then checks again whether the new list
     * fills the screen before it allows load-more.
     */
    private void setData(String refreshMode, List<GreenCardTransactionBean> list) {
        if (TextUtils.equals("onLoadMore", refreshMode)) {
            mAdapter.addData(list);
        } else {
            mAdapter.setNewData(list);
            mAdapter.disableLoadMoreIfNotFullPage();
        }
    }

    /**
     * Any mode other than exactly "onRefresh" is treated as a load-more.
     */
    private void autoFinish(String refreshMode) {
        if (refreshMode.equals("onRefresh")) {
            mSrlTransactionList.finishRefresh();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    protected void initOnClick() {
        mSrlTransactionList.setOnRefreshListener((refreshLayout -> {
            // A refresh always starts over from the first page.
            PAGE_NO = 1;
            getTransactionList("onRefresh");
        }));
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter. It makes its requests directly.
        return null;
    }


}
