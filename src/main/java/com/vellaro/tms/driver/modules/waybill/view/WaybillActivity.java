/*
 * Shows the driver's shipments, ten per page, under two tabs: in progress (status 2) and history
 * (status 3). queyType and PAGE_NO are shared state. Each full reload (first show, tab switch,
 * pull-to-refresh or a WAYBILL_REFRESH event) sets PAGE_NO to 1 and calls getWaybillData with
 * "onRefresh". Load-more raises PAGE_NO first and calls it with "onLoadMore". The callback drops
 * stale replies, replaces or appends rows, ends paging on a short page, and toggles the empty
 * view. A back press also posts a "tab" event and opens /driver/MainActivity.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.HomeShipmentBean;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.waybill.adapter.WaybillListAdapter;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.lib_common.base.MessageEvent;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.PagerListBean;
import com.vellaro.tms.lib_common.util.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WaybillActivity extends HDDBaseActivity {

    private SuperTextView mStvWaybillUnderway;
    private SuperTextView mStvWaybillHistory;
    private SmartRefreshLayout mSrlWaybill;
    private RelativeLayout mRlWaybillNoData;
    private RecyclerView mRvWaybill;

    /**
     * Per-instance page counter. Each refresh path resets it to 1 before requesting.
     */
    private int PAGE_NO = 1;
    private WaybillListAdapter mWaybillListAdapter;
    /**
     * Current tab status: 2 is in progress and 3 is history. It starts on in progress and is sent
     * as "status" in every list request.
     */
    private int queyType = 2;//2:进行中；3：历史

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitleText("运单");
        // The right-hand action opens the shipment search screen by its route path.
        actionBar.setRightText("查询", (view) -> ARouter.getInstance().build("/waybill/WaybillSearchActivity").navigation());

        mStvWaybillUnderway = findView(R.id.stv_waybill_underway);
        mStvWaybillHistory = findView(R.id.stv_waybill_history);
        mSrlWaybill = findView(R.id.srl_waybill);
        mRlWaybillNoData = findView(R.id.rl_waybill_no_data);
        mRvWaybill = findView(R.id.rv_waybill);

        mWaybillListAdapter = new WaybillListAdapter(this, R.layout.waybill_list_item, new ArrayList<>());
        //2.设置RecycleView
        mRvWaybill.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvWaybill.setAdapter(mWaybillListAdapter);
        mRvWaybill.setItemAnimator(null);
        //加载更多
        mWaybillListAdapter.setOnLoadMoreListener(() -> {
            // The page advances before the request. If the request fails, failed() steps it back,
            // so the next load-more asks for the same page again.
            PAGE_NO++;
            getWaybillData("onLoadMore", queyType);
        }, mRvWaybill);
        /**加载更多数据不满整页时，不触发一次上拉加载， 这个可以看情况需要使用**/
        mWaybillListAdapter.disableLoadMoreIfNotFullPage();

        /**自动刷新数据**/
        mSrlWaybill.autoRefresh();

        // Loads page 1 of the in-progress tab, since queyType starts at 2.
        PAGE_NO = 1;
        getWaybillData("onRefresh", queyType);
    }

    private void getWaybillData(String onWhat, int type) {
        // Remembers the page this request is for. The callback can then tell whether a newer
        // load-more has moved PAGE_NO since.
        final int page = PAGE_NO;
        JSONObject reqObject = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // The page size is fixed at 10. The success path treats fewer than 10 records as the
            // last page.
            reqObject.put("current", PAGE_NO).put("size", 10);
            data.put("status", queyType);
            reqObject.put("data", data);

            //发送请求，得到新数据
            RequestUtilsKt.getShipmentListByStatus(this, reqObject.toString(), new RequestListener<PagerListBean<HomeShipmentBean>>() {
                @Override
                public void success(PagerListBean<HomeShipmentBean> data) {
                    // A response whose tab is no longer selected, or a load-more whose page is no
                    // longer current, is dropped, so a slow reply cannot overwrite the current list.
                    if (type != queyType || (TextUtils.equals("onLoadMore", onWhat) && page != PAGE_NO)) {
                        return;
                    }
                    // Stale replies return before this line, so they never stop the refresh or
                    // load-more indicator.
                    autoFinish(onWhat);
                    List<HomeShipmentBean> shipmentList = data.getRecords();
                    if (shipmentList != null && shipmentList.size() > 0) {
                        // A short page, such as 7 records, ends load-more. A full page of 10 keeps
                        // it open; if the next page is then empty, the else branch ends it.
                        if (shipmentList.size() < 10) {
                            mWaybillListAdapter.loadMoreEnd();
                        }
                        mRlWaybillNoData.setVisibility(View.GONE);
                        mRvWaybill.setVisibility(View.VISIBLE);
                        setData(onWhat, shipmentList);
                    } else {
                        // 判断是上拉加载更多还是下拉刷新
                        if (TextUtils.equals("onRefresh",onWhat)) {// 下拉刷新
                            // Only a refresh shows the empty view. An empty load-more keeps the
                            // existing rows and just ends paging.
                            mRlWaybillNoData.setVisibility(View.VISIBLE);
                            mRvWaybill.setVisibility(View.GONE);
                        }else{// 上拉加载更多
                            mWaybillListAdapter.loadMoreEnd();
                        }
                    }
                }

                @Override
                public void failed(ErrorInfo errorInfo) {
                    autoFinish(onWhat);
                    // The page is rolled back only if no newer load-more has changed PAGE_NO since
                    // this request. A failed refresh leaves PAGE_NO at 1.
                    if (TextUtils.equals("onLoadMore", onWhat) && page == PAGE_NO) {
                        PAGE_NO--;
                    }
                    errorInfo.show(errorInfo.getErrorMsg());
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A load-more reply is appended to the rows. A refresh reply replaces them, then load-more is
     * checked again so it is turned off when the new list does not fill a page.
     */
    private void setData(String onWhat, List<HomeShipmentBean> shipmentList) {
        if (TextUtils.equals("onLoadMore",onWhat)) {// 上拉加载更多
            mWaybillListAdapter.addData(shipmentList);
        }else {// 下拉刷新
            mWaybillListAdapter.setNewData(shipmentList);
            mWaybillListAdapter.disableLoadMoreIfNotFullPage();
        }
    }

    /**
     * 自动完成刷新或者加载
     *
     * @param onWhat
     */
    private void autoFinish(String onWhat) {
        //自动关闭刷新
        if (onWhat.equals("onRefresh")) {
            //关闭下拉刷新
            mSrlWaybill.finishRefresh();
        } else {
            //完成加载更多
            mWaybillListAdapter.loadMoreComplete();
        }
    }

    @Override
    protected void initOnClick() {

        mStvWaybillUnderway.setOnClickListener((view) -> {
            setWaybillType(2);
        });

        mStvWaybillHistory.setOnClickListener((view) -> {
            setWaybillType(3);
        });

        /**下拉刷新**/
        mSrlWaybill.setOnRefreshListener(refreshlayout -> {
            PAGE_NO = 1;
            getWaybillData("onRefresh", queyType);
        });

        mWaybillListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rapid repeated taps are ignored through isFastClick. Otherwise the tapped row's
            // detail opens with its shipmentCode and the value 1.
            if (!isFastClick()) {
                HomeShipmentBean item = (HomeShipmentBean) adapter.getItem(position);
                if (item != null) {
                    RouteJumpUtil.jumpToWayBillDetail(item.getShipmentCode(), 1);
                }
            }
        });
    }

    private void setWaybillType(int type) {
        // The list is cleared before queyType changes, so the old tab's rows never show under the
        // new one. Any reply still pending for the old status fails the type check in
        // getWaybillData and is dropped.
        mWaybillListAdapter.setNewData(new ArrayList<>());
        queyType = type;
        // The selected tab is drawn green with white text and the other white with black01 text.
        mStvWaybillUnderway.setSolid(getResources().getColor(queyType == 2 ? R.color.green : R.color.white));
        mStvWaybillUnderway.setTextColor(getResources().getColor(queyType == 2 ? R.color.white : R.color.black01));
        mStvWaybillHistory.setSolid(getResources().getColor(queyType == 2 ? R.color.white : R.color.green));
        mStvWaybillHistory.setTextColor(getResources().getColor(queyType == 2 ? R.color.black01 : R.color.white));

        mSrlWaybill.autoRefresh();
        PAGE_NO = 1;
        getWaybillData("onRefresh", queyType);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, a "tab" event with 0, 0 is posted and
        // /driver/MainActivity is opened.
        EventBusUtils.sendEvent(new MessageEvent("tab", 0, 0));
        ARouter.getInstance().build("/driver/MainActivity").navigation();
    }

    @Override
    protected boolean regEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent msg){
        // Scrolls to the top only when rows exist, then reloads page 1 of the tab that is
        // currently shown.
        if(msg.name.equals(MessageEvent.WAYBILL_REFRESH)){
            if (mWaybillListAdapter.getData().size() > 0) {
                mRvWaybill.scrollToPosition(0);
            }
            PAGE_NO = 1;
            getWaybillData("onRefresh", queyType);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
