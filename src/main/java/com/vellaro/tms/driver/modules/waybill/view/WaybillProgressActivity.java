/*
 * Shows the progress history of one shipment in a pull-to-refresh list, and offers a right-side
 * title action that calls RouteJumpUtil.jumpToWaybillAbnormalFeedback with the shipment code. The
 * three codes come from intent extras. When both the carrier and consigner codes are present, one
 * carrier setting is fetched first. It decides whether the adapter shows vehicle and people
 * pictures. The progress list loads only after that reply, whether it succeeds or fails. Otherwise
 * the list loads directly, and a later refresh reloads only the list.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.RiskRules;
import com.vellaro.tms.driver.bean.WaybillProgressBean;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.waybill.adapter.WaybillProgressAdapter;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.ErrorInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：运单进度
 */
public class WaybillProgressActivity extends HDDBaseActivity {
    //承运商code
    String carrierCode;
    //货主code
    String consignerCode;
    /**
     * Stays null until a settings reply carries code 200 or 1000. After that, the picture flag
     * depends only on its S_40011 value.
     */
    private  RiskRules mRiskRules;

    private SmartRefreshLayout mSrlProgress;
    private RecyclerView mRvProgress;
    private RelativeLayout mRlNoData;
    private WaybillProgressAdapter mAdapter;
    //运单号
    String shipmentCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_progress;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("运单进度");
        // The lambda reads shipmentCode when the action is tapped, not when it is registered.
        actionBar.setRightText("异常投诉", 16, v -> RouteJumpUtil.jumpToWaybillAbnormalFeedback(shipmentCode));

        mSrlProgress = findView(R.id.srl_waybill_progress);
        mRvProgress = findView(R.id.rv_waybill_progress);
        mRlNoData = findView(R.id.rl_waybill_progress_no_data);
        mAdapter = new WaybillProgressAdapter(this, R.layout.item_waybill_progress, new ArrayList<>());
        mRvProgress.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvProgress.setAdapter(mAdapter);
        mRvProgress.setItemAnimator(null);
        mSrlProgress.autoRefresh();
        // If either code is empty, the setting lookup is skipped and progress loads at once. If
        // both are set, getData is called from the lookup's callbacks instead. Each path issues
        // exactly one progress request at startup.
        if (TextUtils.isEmpty(carrierCode)||TextUtils.isEmpty(consignerCode)){
            getData();
        }else {
            getCarrierSettingList();
        }
    }

    /**
     * Requests only setting S_40011 for this carrier and consigner pair. Both callbacks end in
     * getData, so the progress list loads whether the lookup succeeds, fails or returns
     * unparseable JSON.
     */
    private void getCarrierSettingList() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orgCode", carrierCode);
        map.put("customerCode", consignerCode);
        map.put("settingIds", new String[]{"S_40011"});
        RequestUtilsKt.getCarrierSettingList(this, map, new RequestListener<String>() {
            @Override
            public void success(String json) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("code")) {
                        int code = jsonObject.optInt("code");
                        // Only these two codes create mRiskRules. Any other code, or a reply with
                        // no "code" key, leaves it null, and the check below then turns the
                        // pictures off.
                        if (code == 200||code==1000) {
                            mRiskRules = new RiskRules();
                            if (jsonObject.has("data")) {
                                JSONObject dataJsonObject =
                                        jsonObject.optJSONObject("data");
                                if (dataJsonObject != null && dataJsonObject.has("S_40011")) {
                                    JSONObject item =
                                            dataJsonObject
                                                    .optJSONObject("S_40011");
                                    if (item != null && item.has("settingValue")) {
                                        mRiskRules.loadVehiclePeoplePics_S_40011 = item.optString("settingValue");

                                    }
                                }
                            }
                        }
                    }
                    // The flag is true only for the exact string "1". For example, a settingValue
                    // of "0", a missing "data" object or a missing S_40011 entry all give false.
                    // If the JSON fails to parse, this line is skipped and the adapter keeps its
                    // previous flag.
                    mAdapter.setIsShowVehiclePeoplePics(mRiskRules != null && TextUtils.equals("1",mRiskRules.loadVehiclePeoplePics_S_40011));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This call sits outside the try block, so a parse error still loads the progress
                // list.
                getData();
            }
            @Override
            public void failed(ErrorInfo errorInfo) {
                dismissLoading();
                getData();
            }
        });
    }
    /**
     * Posts the shipment code and fills the list. It serves both the first load and every
     * pull-to-refresh, and both callbacks end the refresh animation.
     */
    private void getData() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("shipmentCode", shipmentCode);
        RequestUtilsKt.getShipmentProgress(this, map, new RequestListener<List<WaybillProgressBean>>() {
            @Override
            public void success(List<WaybillProgressBean> list) {
                dismissLoading();
                mSrlProgress.finishRefresh();
                // A null or empty reply swaps the list for the no-data layout. The adapter's
                // previous rows are hidden but not replaced.
                if (list != null && list.size() > 0) {
                    mRvProgress.setVisibility(View.VISIBLE);
                    mRlNoData.setVisibility(View.GONE);
                    mAdapter.setNewData(list);
                } else {
                    mRvProgress.setVisibility(View.GONE);
                    mRlNoData.setVisibility(View.VISIBLE);
                }
                mAdapter.disableLoadMoreIfNotFullPage();
            }

            @Override
            public void failed(ErrorInfo errorInfo) {
                dismissLoading();
                mSrlProgress.finishRefresh();
                // On failure, the list and no-data views keep whatever visibility they already
                // had.
                errorInfo.show(errorInfo.getErrorMsg());
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests go through RequestUtilsKt with this activity passed in.
        return null;
    }

    @Override
    protected void initOnClick() {
        // Pull-to-refresh reloads progress only. The setting lookup is not repeated, so the
        // picture flag keeps the value from startup.
        mSrlProgress.setOnRefreshListener(refreshLayout -> getData());
    }
}
