/*
 * Presenter for the captain cargo detail screen that turns view requests into navigation, label
 * styling and dialogs. The cargo bean handed in through getCarGoData is kept in mDataBean and
 * later read by gotoContract and by the map sheet's tap handlers, so it must be set before either
 * runs. The map action sheet and the certification dialog are each built on first use and reused,
 * so later calls only update stored coordinates or show the existing dialog again. The
 * network-platform flag set through setIsNetworkPlatform changes only how status 25 is shown.
 */
package com.vellaro.tms.driver.modules.sog.presenter;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.DriverCaptainDetailBean;
import com.vellaro.tms.driver.callback.OnListenerCallBack;
import com.vellaro.tms.driver.modules.sog.model.CarGoCaptainDetailContract;
import com.vellaro.tms.driver.modules.sog.model.CarGoCaptainDetailModel;
import com.vellaro.tms.driver.utils.OpenMapUtil;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.driver.widget.dialog.HDDialog;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.util.dialog.ActionSheetDialog;
import com.vellaro.tms.lib_common.util.dialog.BaseDialog;

import java.util.Objects;

public class CarGoCaptainDetailPresenter extends BasePresenter<CarGoCaptainDetailContract.CarGoDetailModel, CarGoCaptainDetailContract.ICarGoDetailView> implements CarGoCaptainDetailContract.Presenter {
    /**
     * Built by the first openMap call and reused afterwards, so its three items are added only
     * once.
     */
    ActionSheetDialog actionSheetDialog;
    /**
     * Cargo bean from getCarGoData; it stays null until then, yet gotoContract and the sheet
     * handlers call methods on it.
     */
    DriverCaptainDetailBean mDataBean;
    /**
     * Current, end and start coordinates from the latest openMap call, read by the sheet items at
     * tap time.
     */
    private double mNowLatitude, mNowLongitude, mELatlng, mELongitude, mSLatlng, mSLongitude;
    private String mNowAddrStr;
    /**
     * Defaults to false, so status 25 hides the label until setIsNetworkPlatform(true) is called.
     */
    private boolean isNetworkPlatform = false;

    @Override
    protected CarGoCaptainDetailContract.CarGoDetailModel createModule() {
        // Returns a fresh model that declares no members.
        return new CarGoCaptainDetailModel();
    }

    @Override
    public void gotoContract(String goodsCode, String vehicleNo) {
        // Opens the web activity on the contract page; query values are joined as given, e.g.
        // goodsCode G1 and vehicleNo V1 give ?goodsCode=G1&vehicleNo=V1&orgCode= followed by the
        // bean's shipper code.
        ARouter.getInstance().build("/driver/web/AgentWebActivity").withString("webUrl", Api.BASE_H5_URL + Api.HTML_APPROVE_USERCONTRACT + "?goodsCode=" + goodsCode + "&vehicleNo=" + vehicleNo + "&orgCode=" + mDataBean.getShipperCode()).navigation();
    }

    @Override
    public void setStatus(int status, TextView textView) {
        // Each handled status gets its own styling and visibility; 30 hides the label without
        // restyling, and any other value leaves the view as it was.
        switch (status) {
            case 10:
                setNoSubmit(textView);
                textView.setVisibility(View.VISIBLE);
                break;
            case 20:
                setUnChoose(textView);
                textView.setVisibility(View.VISIBLE);
                break;
            case 25:
                setOngoing(textView);
                // Only for status 25 does visibility depend on the network-platform flag; the
                // ongoing style is applied even when the label ends up hidden.
                if (isNetworkPlatform) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                break;
            case 30:
                textView.setVisibility(View.GONE);
                break;
        }
    }

    private void setChoose(TextView textView) {
        textView.setTextColor(getContext().getResources().getColor(R.color.green));
        textView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_certificate_through));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success, 0, 0, 0);
    }

    /**
     * Orange text, the un-through background and the failure icon, applied for status 20.
     */
    private void setUnChoose(TextView textView) {
        textView.setTextColor(getContext().getResources().getColor(R.color.orange_money));
        textView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_certificate_through_un));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_certification_fail, 0, 0, 0);
    }

    /**
     * Black text with the no-submit background and icon, applied for status 10.
     */
    private void setNoSubmit(TextView textView) {
        textView.setTextColor(getContext().getResources().getColor(R.color.black01));
        textView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_certificate_no_submit));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_submit, 0, 0, 0);
    }

    /**
     * Blue text with the ongoing background and certification icon, applied for status 25.
     */
    private void setOngoing(TextView textView) {
        textView.setTextColor(getContext().getResources().getColor(R.color.blue11));
        textView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_certificate_ongoing));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_certification, 0, 0, 0);
    }

    @Override
    public void start() {

    }

    @Override
    public void goWebView(String webUrl) {
        // Opens the given URL in the web activity unchanged.
        ARouter.getInstance().build("/driver/web/AgentWebActivity").withString("webUrl", webUrl).navigation();
    }

    @Override
    public void openMap(final double nowLatitude, final double nowLongitude, final String nowAddrStr, final double eLatlng, final double elongitude, final double sLatlng, final double slongitude) {
        // The sheet is built only once. The coordinates of the latest call are stored and read
        // when an item is tapped. mDataBean is read when an
        // item is tapped, so address text follows the current bean.
        mNowLatitude = nowLatitude;
        mNowLongitude = nowLongitude;
        mNowAddrStr = nowAddrStr;
        mELatlng = eLatlng;
        mELongitude = elongitude;
        mSLatlng = sLatlng;
        mSLongitude = slongitude;
        if (actionSheetDialog == null) {
            actionSheetDialog = new ActionSheetDialog(getContext()).builder().setCancelable(true).setCanceledOnTouchOutside(true);
            actionSheetDialog.addSheetItem("去装货地", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int position) {
                    // Route from the current position to the start point; the end label drops
                    // commas from the sender area and appends the detail, e.g. "A,B,C" and "No. 5"
                    // give "ABCNo. 5".
                    OpenMapUtil.openMapStartAndEnd(getContext(), mNowLatitude, mNowLongitude, mNowAddrStr, mSLatlng, mSLongitude, mDataBean.getSenderProvinceCityArea().replaceAll(",", "") + mDataBean.getSenderAddrDetail());
                }
            });
            actionSheetDialog.addSheetItem("去卸货地", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int position) {
                    // Same as the first item, but ending at the end point with the receiver's
                    // address text.
                    OpenMapUtil.openMapStartAndEnd(getContext(), mNowLatitude, mNowLongitude, mNowAddrStr, mELatlng, mELongitude, mDataBean.getReceiverProvinceCityArea().replaceAll(",", "") + mDataBean.getReceiverAddrDetail());
                }
            });
            actionSheetDialog.addSheetItem("从装货地到卸货地", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int position) {
                    // Route from the start point to the end point, ignoring the current position,
                    // with both ends labelled by the comma-stripped sender and receiver addresses.
                    OpenMapUtil.openMapStartAndEnd(getContext(), mSLatlng, mSLongitude, mDataBean.getSenderProvinceCityArea().replaceAll(",", "") + mDataBean.getSenderAddrDetail(), mELatlng, mELongitude, mDataBean.getReceiverProvinceCityArea().replaceAll(",", "") + mDataBean.getReceiverAddrDetail());
                }
            });
            actionSheetDialog.setSheetItems();
        }
        // Shown on every call, whether the sheet was just built or reused.
        actionSheetDialog.show();
    }

    @Override
    public void getCarGoData(DriverCaptainDetailBean autoGoodBean) {
        // Replaces the stored bean; later contract links and map taps read this newest value.
        this.mDataBean = autoGoodBean;
    }

    @Override
    public void showDriverDialog(String msg) {
        // Not cancelable and with the negative button hidden, leaving the positive button, whose
        // listener body is empty.
        new HDAlertDialog(getContext()).builder().setTitle("提示").setMsg(msg).setCancelable(false).setNegativeButtonGone().setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).show();
    }

    /**
     * Builder kept across calls so the certification dialog is created once; its message and
     * listeners are fixed at the first build.
     */
    HDDialog.Builder dialog;

    @Override
    public void showDiverMustCertificationDialog(boolean isDriverAuthed, boolean isVehicleAuthed, boolean isCompanyAuthed) {
        // Nothing is shown when all three checks pass; a single failing flag, e.g. (true, false,
        // true), is enough to show the dialog.
        if (!isDriverAuthed || !isVehicleAuthed || !isCompanyAuthed) {
            if (dialog == null) {
                dialog = new HDDialog.Builder(Objects.requireNonNull(getContext()))
                        .setMsg(getContext().getResources().getString(R.string.certification_all_no))
                        .setCancelable(false)
                        .setPositive("前往认证")
                        .setListener(new OnListenerCallBack() {

                            @Override
                            public void negativeButton(BaseDialog dialog) {
                                // The negative callback closes the screen through the view's back.
                                getView().back();
                            }

                            @Override
                            public void positiveButton(BaseDialog dialog) {
                                // Opens the real-name auth route with fixed flags, whichever of
                                // the three checks failed.
                                RouteJumpUtil.jumpToRealNameAuth(true, true, false, true);
                            }
                        });
                dialog.show();
            } else if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void setIsNetworkPlatform(boolean isNetworkPlatform) {
        // Read only by setStatus for status 25, so it must be set before that status is styled.
        this.isNetworkPlatform = isNetworkPlatform;
    }

    private void showVehicleDialog() {
        new HDAlertDialog(getContext()).builder().setTitle("提示").setMsg("需要车辆信息认证通过方可接单").setNegativeButtonGone().setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).show();
    }

}
