/*
 * Shows a paged list of waybills matching filters passed in the launch intent, ten records per
 * page. getWaybillData turns the filter fields and the shared PAGE_NO into a JSON body. Its
 * callback either replaces the list (refresh) or appends to it (load more), and stops the matching
 * spinner. The first load, pull-to-refresh and a WAYBILL_REFRESH event all restart at page 1.
 * onLoadMore advances the page, and a failed load-more steps it back. Tapping a row opens that
 * waybill's detail by shipment code.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.vellaro.tms.lib_common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WaybillSearchResultActivity extends HDDBaseActivity {
    private SmartRefreshLayout mSrlWaybill;
    private LinearLayout mLlTop;
    private RelativeLayout mRlWaybillNoData;
    private RecyclerView mRvWaybill;
    private WaybillListAdapter mWaybillListAdapter;
    /**
     * Per-instance page counter. Each refresh path sets it back to 1 before requesting.
     */
    private int PAGE_NO = 1;

    /**
     * Filled by the injector from intent extras, so any of them may be null; the two status fields
     * hold comma-separated numeric codes.
     */
    String senderArea,receiverArea,productName,vehicleNo,statusStr,paymentStatusStr,dispatchStartTime,dispatchEndTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("运单查询结果");
        mLlTop = findView(R.id.ll_waybill_top);
        mSrlWaybill = findView(R.id.srl_waybill);
        mRlWaybillNoData = findView(R.id.rl_waybill_no_data);
        mRvWaybill = findView(R.id.rv_waybill);
        mLlTop.setVisibility(View.GONE);
        mWaybillListAdapter = new WaybillListAdapter(this, R.layout.waybill_list_item, new ArrayList<>());
        mRvWaybill.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvWaybill.setAdapter(mWaybillListAdapter);
        mRvWaybill.setItemAnimator(null);
        mWaybillListAdapter.setOnLoadMoreListener(this::onLoadMore,mRvWaybill);
        // 允许加载更多,但是自动判断数据满屏是否不足一页，不足一页则不显示加载更多
        mWaybillListAdapter.disableLoadMoreIfNotFullPage();
        mSrlWaybill.autoRefresh();
        // Reset before the first request so it asks for page 1.
        PAGE_NO = 1;
        this.getWaybillData("onRefresh");
    }

    /**
     * Advances the page before requesting; if the request fails, the failure callback steps
     * PAGE_NO back so the same page is asked for again.
     */
    private void onLoadMore() {
        PAGE_NO++;
        getWaybillData("onLoadMore");
    }
    /**
     * refreshType is "onRefresh" or "onLoadMore". It decides whether results replace or extend the
     * list and which spinner is stopped. A page-2 request sends
     * {"current":2,"data":{...},"size":10}.
     */
    private void getWaybillData(final String refreshType) {
        JSONObject object = new JSONObject();
        JSONObject objectData = new JSONObject();
        JSONArray payStatusArray = new JSONArray();
        JSONArray shipmentStatusArray = new JSONArray();
        try {
            // Each comma-separated piece goes through StringUtils.toInt. A null or empty string
            // leaves the array empty, but the key is still sent.
            if(!TextUtils.isEmpty(statusStr)){
                String[]  statusStrs = statusStr.split(",");
                for(String s:statusStrs){
                    shipmentStatusArray.put(StringUtils.toInt(s));
                }
            }
            if(!TextUtils.isEmpty(paymentStatusStr)){
                String[]  paymentStatus = paymentStatusStr.split(",");
                for(String s:paymentStatus){
                    payStatusArray.put(StringUtils.toInt(s));
                }

            }
            // The two times fall back to an empty string, while a null area, product name or
            // vehicle number makes org.json drop that key from the body.
            objectData.put("endAddress", receiverArea)
                    .put("endDispatchTime", TextUtils.isEmpty(dispatchEndTime)?"":dispatchEndTime)
                    .put("goodsDetailName", productName)
                    .put("payStatus", payStatusArray)
                    .put("shipmentStatus", shipmentStatusArray)
                    .put("startAddress", senderArea)
                    .put("startDispatchTime", TextUtils.isEmpty(dispatchStartTime)?"":dispatchStartTime)
                    .put("vehicleNo", vehicleNo);
            object.put("current", PAGE_NO)
                    .put("data", objectData)
                    .put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtilsKt.getWaybillData(this,object.toString(), new RequestListener<PagerListBean<HomeShipmentBean>>() {
            @Override
            public void success(PagerListBean<HomeShipmentBean> bean) {
                // Stops the matching spinner before anything else, so it clears whether or not
                // records came back; a null records list counts as an empty page.
                autoFinish(refreshType);
                List<HomeShipmentBean> list = new ArrayList<>();
                if(bean.getRecords()!=null){
                    list.addAll(bean.getRecords());
                }
                if (list.size() > 0) {
                    // A page shorter than 10 is the last one; e.g. 7 records are shown and
                    // load-more is ended.
                    if(list.size()<10){
                        mWaybillListAdapter.loadMoreEnd();
                    }
                    mRlWaybillNoData.setVisibility(View.GONE);
                    mRvWaybill.setVisibility(View.VISIBLE);
                    setData(refreshType,list);
                }else {
                    // An empty first page swaps the list for the no-data view; an empty later page
                    // only ends load-more and keeps the rows already shown.
                    if(TextUtils.equals("onRefresh",refreshType)){
                        mRlWaybillNoData.setVisibility(View.VISIBLE);
                        mRvWaybill.setVisibility(View.GONE);
                    }else {
                        mWaybillListAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void failed(ErrorInfo info) {
                autoFinish(refreshType);
                // Only a failed load-more rolls the page back. For example, a failure on page 3
                // returns PAGE_NO to 2, so the next scroll asks for page 3 again. The PAGE_NO > 1
                // check keeps the counter from reaching 0.
                if (TextUtils.equals("onLoadMore", refreshType) && PAGE_NO > 1) {
                    PAGE_NO--;
                }
                info.show(info.getErrorMsg());
            }
        });
    }

    /**
     * After a replace the full-page check is run again because the row count changed.
     */
    private void setData(String refreshType,List<HomeShipmentBean> list) {
        if (TextUtils.equals("onLoadMore", refreshType)) {
            mWaybillListAdapter.addData(list);
        } else {
            mWaybillListAdapter.setNewData(list);
            // 允许加载更多,但是自动判断数据满屏是否不足一页，不足一页则不显示加载更多
            mWaybillListAdapter.disableLoadMoreIfNotFullPage();
        }
    }

    /**
     * Any refreshType other than "onRefresh" is handled as load-more.
     */
    private void autoFinish(String refreshType) {
        if(refreshType.equals("onRefresh")){
            mSrlWaybill.finishRefresh();
        }else {
            mWaybillListAdapter.loadMoreComplete();
        }
    }

    @Override
    protected void initOnClick() {
        mSrlWaybill.setOnRefreshListener(refreshLayout -> {
            PAGE_NO = 1;
            getWaybillData("onRefresh");
        });
        mWaybillListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isFastClick()){
                return;
            }
            // The row's shipment code is passed to the detail route together with the constant 1.
            HomeShipmentBean bean = (HomeShipmentBean) adapter.getItem(position);
            if(bean!=null){
                RouteJumpUtil.jumpToWayBillDetail(bean.getShipmentCode(),1);
            }
        });

    }

    @Override
    protected boolean regEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent messageEvent) {
        // A WAYBILL_REFRESH event is delivered on the main thread and reloads page 1, replacing
        // the list.
        if (messageEvent.name.equals(MessageEvent.WAYBILL_REFRESH)) {
            PAGE_NO = 1;
            getWaybillData("onRefresh");
        }
    }
}
