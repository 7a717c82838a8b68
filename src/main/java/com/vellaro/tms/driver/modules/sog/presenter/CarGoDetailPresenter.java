/*
 * Fills the goods-detail screen for a driver from a DriverGoodDetailBean: the payment,
 * carrier-requirement and vehicle/driver-qualification sections are populated by separate init
 * methods that each receive the bean and the root view holding that section's widgets. Each
 * section either sets text or hides labels, values and divider views by resource id, so the
 * outcome depends on flag fields in the bean being 0 or 1. initCarrierDriverView also calls the
 * private creatText, which hides the GPS and pound sections and wires map links that open a web
 * page through ARouter. preCreateOrder is a separate guard that reports whether order creation
 * must stop, and createDialog shows a confirm dialog that routes to the same web activity.
 */
package com.vellaro.tms.driver.modules.sog.presenter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.DriverGoodDetailBean;
import com.vellaro.tms.driver.modules.sog.model.CarGoDetailContract;
import com.vellaro.tms.driver.modules.sog.model.CarGoDetailModel;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.util.ToastUtils;

import java.util.Objects;

public class CarGoDetailPresenter extends BasePresenter<CarGoDetailContract.CarGoDetailModel, CarGoDetailContract.ICarGoDetailView>
        implements CarGoDetailContract.Presenter {
    @Override
    public void start() {

    }

    @Override
    protected CarGoDetailContract.CarGoDetailModel createModule() {
        // Returns a new model on every call; no state is kept in this presenter.
        return new CarGoDetailModel();
    }

    @Override
    public void initPayDriverView(DriverGoodDetailBean mDataBean, View view) {
        // Any exception, such as a missing view id, is only logged, and the section stays half
        // filled because later setText calls are skipped.
        try {
            //运费结算对象
            setText(view, R.id.tv_carrier_name, mDataBean.getSettlementObject() == 1 ? "司机" : "车队长");
            //运费支付方式
            setText(view, R.id.tv_carrier_freight, mDataBean.getTransportPaymentType() == 1 ? "手机钱包" : "银行卡");
            //油资支付方式
            setText(view, R.id.tv_carrier_fuel, mDataBean.getOilPaymentType() == 1 ? "手机钱包" : "线下");
            //支持垫资且垫付金额大于0时显示，否则隐藏
            if( mDataBean.getIsPayAdvance() == 1 && mDataBean.getPayAdvanceOilmoney() > 0){
                // Shows the advance only when both conditions hold; isPayAdvance 1 with
                // payAdvanceOilmoney 0 still takes the else branch and hides the row.
                setText(view, R.id.tv_carrier_fuel_advance, String.valueOf(mDataBean.getPayAdvanceOilmoney()));    //垫资油费
            }else {
                // tv_carrier_04 and tv_carrier_05 are also hidden by creatText on the GPS flags,
                // so either method can make them gone, and nothing here sets them visible again.
                setTextGone(view, R.id.tv_carrier_fuel_advance);
                setTextGone(view, R.id.tv_carrier_04);
                setTextGone(view, R.id.tv_carrier_05);
                view.findViewById(R.id.view_04).setVisibility(View.GONE);
            }
            if( mDataBean.getIsPayAdvance() == 1 && mDataBean.getPayAdvanceTransportmoney() > 0){
                setText(view, R.id.tv_carrier_freight_advance, String.valueOf(mDataBean.getPayAdvanceTransportmoney()));    //垫资运费
            }else {
                setTextGone(view, R.id.tv_carrier_freight_advance);
                setTextGone(view, R.id.tv_carrier_06);
                setTextGone(view, R.id.tv_carrier_07);
            }
        } catch (Exception e) {
            Log.e("cargodetail", "initPayDriverView");
        }
    }


    /**
     * Builds a non-cancelable dialog whose confirm button routes to the web activity with the
     * given URL and a fixed bank-selection flag; requireNonNull throws if no context is attached.
     */
    public void createDialog(String titleStr, String msgStr, final String webUrl,
                             String cancelBtnTitle, String confirmBtnTitle) {
        new HDAlertDialog(Objects.requireNonNull(getContext())).builder()
                .setTitle(titleStr)
                .setMsg(msgStr)
                .setCancelable(false)
                .setNegativeButton(cancelBtnTitle, view -> {
                })
                .setPositiveButton(confirmBtnTitle, view -> {
                    // The route path must match the one registered for the web activity, and
                    // creatText uses the same path.
                    ARouter.getInstance().build("/driver/web/AgentWebActivity")
                            .withString("webUrl", webUrl)
                            .withString("selectBankType", "selectBank").navigation();
                }).show();
    }

    /**
     * Hides the upload requirement row when none of the four pound flags is 0-or-else, otherwise
     * fills it from setDriverInfo, then always hides the platform address row and finishes through
     * creatText.
     */
    @Override
    public void initCarrierDriverView(final DriverGoodDetailBean mDataBean, View view) {
        /*
         * 装货信息、装货磅单、卸货信息、卸货磅单均不要求时隐藏
         */
        if (mDataBean.getLoadPoundInfoRequire() == 0
                && mDataBean.getLoadPoundRequire() == 0
                && mDataBean.getUnloadPoundInfoRequire() == 0
                && mDataBean.getUnloadPoundRequire() == 0) {
            setTextGone(view, R.id.tv_carrier_01);
            setTextGone(view, R.id.tv_zhuang_upload);
            view.findViewById(R.id.view_01).setVisibility(View.GONE);
        } else {
            // At least one flag here is non-zero, so setDriverInfo gets past the all-zero case it
            // has no text for; a flag holding a value other than 0 or 1 still makes it return
            // null.
            String driverStr = setDriverInfo(mDataBean);
            setText(view, R.id.tv_zhuang_upload, driverStr);
        }
        //平台地址始终隐藏
        setTextGone(view, R.id.tv_carrier_02);
        setTextGone(view, R.id.order_address);
        // view_01 is hidden in every case, whichever branch ran above.
        view.findViewById(R.id.view_01).setVisibility(View.GONE);
        // Runs after the rows above so its visibility changes and click listeners apply to the
        // final layout.
        creatText(view, mDataBean);
    }

    @Override
    public void initVehicleDriverView(DriverGoodDetailBean mDataBean, View view) {

        // All four views are looked up before the try block, so a missing id there surfaces as a
        // null only when one is first used inside it.
        TextView tvCarrierLicense= view.findViewById(R.id.tv_vehicle_qualification_requirements);
        TextView tvDriverLicense = view.findViewById(R.id.tv_driver_qualification_requirements);
        TextView tvCarrier01 = view.findViewById(R.id.tv_01);
        TextView tvDriver02 = view.findViewById(R.id.tv_02);
        String vehicleStr = "", driverStr = "";
        try {
            /* 车辆证明
             * 行驶证 -> (车辆) verifyVehicleLicense有则认证
             * 道运证 -> (车辆) verifyRoadTransportLicense有则认证
             * 道路运输经营许可证 -> verifyRoadTransportBusinessLicense有则认证
             */
            if (mDataBean.getDriverVerifyVehicleLicense() == 0 &&
                    mDataBean.getDriverVerifyRoadTransportLicense() == 0 &&
                    mDataBean.getDriverVerifyRoadTransportBusinessLicense() == 0){
                tvCarrier01.setVisibility(View.GONE);
                tvCarrierLicense.setVisibility(View.GONE);
                //如果车辆证明都为空，不显示
            }else {
                tvCarrier01.setVisibility(View.VISIBLE);
                tvCarrierLicense.setVisibility(View.VISIBLE);

                // Each verified item adds its label followed by the list separator; with the
                // vehicle and road transport licences set and the business licence 0, the string
                // ends in a separator that the next step drops.
                vehicleStr += mDataBean.getDriverVerifyVehicleLicense() == 0 ? "" : "行驶证已认证、";
                vehicleStr += mDataBean.getDriverVerifyRoadTransportLicense() == 0 ? "" : "道运证已认证、";
                vehicleStr += mDataBean.getDriverVerifyRoadTransportBusinessLicense() == 0 ? "" : "道路运输经营许可证已认证、";

                // This branch only runs when a flag is non-zero, so vehicleStr is never empty here
                // and the final separator character is always cut.
                tvCarrierLicense.setText(!vehicleStr.equals("") ? vehicleStr.substring(0, vehicleStr.length() - 1) : vehicleStr);
            }


            /* 司机证明
             * 身份证 -> (司机) verifyDriverIdcard有则认证
             * 驾驶证 -> (司机) verifyDriverLicense有则认证
             * 从业资格证 -> verifyDriverQualification有则认证
             */
            if (mDataBean.getDriverVerifyDriverIdcard() == 0 &&
                    mDataBean.getDriverVerifyDriverLicense() == 0 &&
                    mDataBean.getDriverVerifyDriverQualification() == 0){
                //如果司机证明都为空，不显示
                tvDriver02.setVisibility(View.GONE);
                tvDriverLicense.setVisibility(View.GONE);
            }else {
                tvDriver02.setVisibility(View.VISIBLE);
                tvDriverLicense.setVisibility(View.VISIBLE);

                driverStr += mDataBean.getDriverVerifyDriverIdcard() == 0 ? "" : "身份证已认证、";
                driverStr += mDataBean.getDriverVerifyDriverLicense() == 0 ? "" : "驾驶证已认证、";
                driverStr += mDataBean.getDriverVerifyDriverQualification() == 0 ? "" : "从业资格证已认证、";

                // Same trailing-separator cut as for vehicles; the flags guarantee at least one
                // label, so substring never gets a negative end.
                tvDriverLicense.setText(driverStr.substring(0, driverStr.length() - 1));
            }

        } catch (Exception e) {
            Log.e("cargodetail", "司机资质要求");
        }

    }

    /**
     * 组装司机需填写的装卸货信息及需上传的磅单要求文字
     *
     * @param mDataBean 货源详情
     * @return 要求文字
     */
    @Override
    public String setDriverInfo(DriverGoodDetailBean mDataBean) {
        // Each of the fifteen patterns below tests all four flags for exact 0 or 1, so at most one
        // matches and the order of the checks does not matter.
        String driverStr = null;
        // All four flags 0 matches no pattern and leaves driverStr null, as does any flag holding
        // a value other than 0 or 1.
        if (mDataBean.getUnloadPoundRequire() == 1 && mDataBean.getLoadPoundRequire() == 1 && mDataBean.getLoadPoundInfoRequire() == 1 && mDataBean.getUnloadPoundInfoRequire() == 1) {
            driverStr = "填写装卸货信息、上传装卸货磅单";
        }
        if (mDataBean.getUnloadPoundRequire() == 0 && mDataBean.getLoadPoundRequire() == 1 && mDataBean.getLoadPoundInfoRequire() == 1 && mDataBean.getUnloadPoundInfoRequire() == 1) {
            driverStr = "填写装卸货信息、上传装货磅单";
        }
        if (mDataBean.getUnloadPoundRequire() == 1 && mDataBean.getLoadPoundRequire() == 0 && mDataBean.getLoadPoundInfoRequire() == 1 && mDataBean.getUnloadPoundInfoRequire() == 1) {
            driverStr = "填写装卸货信息、上传卸货磅单";
        }
        if (mDataBean.getUnloadPoundRequire() == 0 && mDataBean.getLoadPoundRequire() == 0 && mDataBean.getLoadPoundInfoRequire() == 1 && mDataBean.getUnloadPoundInfoRequire() == 1) {
            driverStr = "填写装卸货信息";
        }
        if (mDataBean.getUnloadPoundRequire() == 1 && mDataBean.getLoadPoundRequire() == 1 && mDataBean.getLoadPoundInfoRequire() == 0 && mDataBean.getUnloadPoundInfoRequire() == 1) {
            driverStr = "上传装卸货磅单、填写卸货信息";
        }
        if (mDataBean.getUnloadPoundRequire() == 1 && mDataBean.getLoadPoundRequire() == 1 && mDataBean.getLoadPoundInfoRequire() == 1 && mDataBean.getUnloadPoundInfoRequire() == 0) {
            driverStr = "上传装卸货磅单、填写装货信息";
        }
        if (mDataBean.getUnloadPoundRequire() == 1 && mDataBean.getLoadPoundRequire() == 1 && mDataBean.getLoadPoundInfoRequire() == 0 && mDataBean.getUnloadPoundInfoRequire() == 0) {
            driverStr = "上传装卸货磅单";
        }
        if (mDataBean.getUnloadPoundRequire() == 1 && mDataBean.getLoadPoundRequire() == 0 && mDataBean.getLoadPoundInfoRequire() == 0 && mDataBean.getUnloadPoundInfoRequire() == 0) {
            driverStr = "上传卸货磅单";
        }
        if (mDataBean.getUnloadPoundRequire() == 1 && mDataBean.getLoadPoundRequire() == 0 && mDataBean.getLoadPoundInfoRequire() == 0 && mDataBean.getUnloadPoundInfoRequire() == 1) {
            driverStr = "上传卸货磅单、填写卸货信息";
        }
        if (mDataBean.getUnloadPoundRequire() == 1 && mDataBean.getLoadPoundRequire() == 0 && mDataBean.getLoadPoundInfoRequire() == 1 && mDataBean.getUnloadPoundInfoRequire() == 0) {
            driverStr = "上传卸货磅单、填写装货信息";
        }
        if (mDataBean.getUnloadPoundRequire() == 0 && mDataBean.getLoadPoundRequire() == 1 && mDataBean.getLoadPoundInfoRequire() == 0 && mDataBean.getUnloadPoundInfoRequire() == 0) {
            driverStr = "上传装货磅单";
        }
        if (mDataBean.getUnloadPoundRequire() == 0 && mDataBean.getLoadPoundRequire() == 1 && mDataBean.getLoadPoundInfoRequire() == 1 && mDataBean.getUnloadPoundInfoRequire() == 0) {
            driverStr = "上传装货磅单、填写装货信息";
        }
        if (mDataBean.getUnloadPoundRequire() == 0 && mDataBean.getLoadPoundRequire() == 1 && mDataBean.getLoadPoundInfoRequire() == 0 && mDataBean.getUnloadPoundInfoRequire() == 1) {
            driverStr = "上传装货磅单、填写卸货信息";
        }
        if (mDataBean.getUnloadPoundRequire() == 0 && mDataBean.getLoadPoundRequire() == 0 && mDataBean.getLoadPoundInfoRequire() == 1 && mDataBean.getUnloadPoundInfoRequire() == 0) {
            driverStr = "填写装货信息";
        }
        if (mDataBean.getUnloadPoundRequire() == 0 && mDataBean.getLoadPoundRequire() == 0 && mDataBean.getLoadPoundInfoRequire() == 0 && mDataBean.getUnloadPoundInfoRequire() == 1) {
            driverStr = "填写卸货信息";
        }
        return driverStr;
    }

    @Override
    public boolean preCreateOrder(DriverGoodDetailBean mDataBean, TextView mTvPlateCarNum) {
        // Returns true to mean stop: a null bean or a closed source shows a toast and blocks the
        // order.
        if (mDataBean == null || mDataBean.getIsOpen() == 0) {
            ToastUtils.showShort("该货源已停发");
            return true;
        }
        //判断是否选择车牌号
        if (mTvPlateCarNum.getText().toString().trim().equals("请选择车牌号")) {
            ToastUtils.showToast("请选择车牌号!");
            return true;
        }
        // false tells the caller every check passed and the order may be created.
        return false;
    }

    /**
     * Hides the pound upload, GPS install and GPS online rows when their flags are 0, then
     * attaches click handlers to the area-map and platform-address views.
     */
    private void creatText(final View view, final DriverGoodDetailBean mDataBean) {
        //车队长要求
        if (mDataBean.getPoundUpload() == 0) {
            // tv_carrier_08 is hidden here when poundUpload is 0, yet its click listener below is
            // still attached.
            setTextGone(view, R.id.tv_carrier_03);
            setTextGone(view, R.id.tv_carrier_08);
            view.findViewById(R.id.view_06).setVisibility(View.GONE);
        }

        if (mDataBean.getIsInstallGpsTerminal() == 0) {
            setTextGone(view, R.id.tv_carrier_04);
            setTextGone(view, R.id.tv_platform_address);
            view.findViewById(R.id.view_05).setVisibility(View.GONE);
        }

        if (mDataBean.getIsOnlineGpsTerminal() == 0) {
            setTextGone(view, R.id.tv_carrier_05);
            setTextGone(view, R.id.tv_platform_address_is_online);
            view.findViewById(R.id.view_07).setVisibility(View.GONE);
        }

        //打开发货地与收货地区域地图
        view.findViewById(R.id.tv_carrier_08).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Category 2 passes both area ids; with send area 12 and receiver area 34 the
                // query becomes sendAreaId=12&receiverAreaId=34&category=2 appended to the base H5
                // URL and map path.
                ARouter.getInstance().build("/driver/web/AgentWebActivity")
                        .withString("webUrl", Api.BASE_H5_URL + Api.HTML_AREA_MAP_H5 + "sendAreaId=" + mDataBean.getSendAreaId() + "&receiverAreaId=" + mDataBean.getReceiverAreaId() + "&category=" + 2).navigation();
            }
        });

        //平台地址
        view.findViewById(R.id.order_address).setOnClickListener((view2) -> {
            // Category 1 passes only the send area; order_address is hidden by
            // initCarrierDriverView, so this listener fires only if the view is made visible
            // elsewhere.
            ARouter.getInstance().build("/driver/web/AgentWebActivity")
                    .withString("webUrl", Api.BASE_H5_URL + Api.HTML_AREA_MAP_H5 + "sendAreaId=" + mDataBean.getSendAreaId() + "&category=" + 1).navigation();
        });
    }

    /**
     * 设置控件内容
     *
     * @param view view
     * @param id   id
     * @param text 内容
     */
    private void setText(View view, int id, String text) {
        // Assumes the id exists under view and is a TextView; otherwise the call throws, which the
        // try blocks of the callers catch.
        TextView textView = view.findViewById(id);
        textView.setText(text);
    }

    /**
     * 设置控件不显示
     *
     * @param view view
     * @param id   id
     */
    private void setTextGone(View view, int id) {
        // Like setText, throws when the id is absent, so a layout without the view breaks the
        // remaining updates of the calling method.
        TextView textView = view.findViewById(id);
        textView.setVisibility(View.GONE);
    }
}
