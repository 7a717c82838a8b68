/*
 * Builds the driver's profile tab. It binds views from the layout, shows cached login data at
 * once, and on each resume fires independent network requests whose callbacks refresh status
 * labels, balances and a set of flags. The click handlers read those flags, the cached login bean
 * in the UserInfo singleton, and the static Comments flags to decide whether to open a screen or
 * show a certification or password prompt. Because the requests are asynchronous and unordered, a
 * handler may see values from an earlier resume until the callbacks arrive. getDriverCode both
 * fills the UI and writes the driver's statuses and merchant id back into the stored login bean.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coorchice.library.SuperTextView;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.CheckCardCodeBean;
import com.vellaro.tms.driver.bean.DriverInfoBean;
import com.vellaro.tms.driver.bean.LoginInfoBean;
import com.vellaro.tms.driver.bean.MyAccountBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.bean.BankListBean;
import com.vellaro.tms.driver.utils.WalletToH5Pre;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.utils.wx.ShareInfo;
import com.vellaro.tms.driver.utils.wx.WxService;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.driver.widget.dialog.ShareDialog;
import com.vellaro.tms.driver.widget.dialog.YXBDialogJumpUtil;
import com.vellaro.tms.lib_common.base.mvpBase.BaseFragment;
import com.vellaro.tms.lib_common.base.mvpBase.BaseMvpFragment;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.AndroidUtil;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.widget.layout.MultipleItemView;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rxhttp.wrapper.param.RxHttp;

public class MineFragment extends BaseMvpFragment {

    private static final String TAG = "MineFragment";

    Button btnOpenCamera;
    TextView tvName;
    TextView tvPhone;
    TextView tvMoney;
    SuperTextView superTextView;
    MultipleItemView authentication;
    MultipleItemView verifyDriverQualification;
    MultipleItemView greenCard;
    MultipleItemView bankCard;
    MultipleItemView bill;
    MultipleItemView shareFriend;
    MultipleItemView myVehicle;
    MultipleItemView serviceTelephone;
    MultipleItemView setting;
    ImageView imageView;
    TextView tvNameIs;
    TextView tvOilMoney;
    ConstraintLayout llCashBalance;
    LinearLayout llGasBalance;
    MultipleItemView complaint;
    MultipleItemView evaluation;
    /**
     * The three verification flags start false and are set only by request callbacks: the first
     * two by getDriverCode, the vehicle one by checkVehiclesCard.
     */
    private boolean isIdCard = false; // 身份证认证
    private boolean isDriverLicense = false; // 驾驶证认证
    private boolean isVehicleLicense = false; //车辆行驶证认证
    /**
     * Last driver record from getDriverCode. While it is null, the cash-balance click requests it
     * instead of routing.
     */
    DriverInfoBean mDriverBean;
    /**
     * Share helper obtained in initView; onDestroyView unregisters its API by calling getInstance
     * again.
     */
    private WxService instance;
    private ShareInfo shareInfoTimeline;
    private ShareInfo shareInfoSession;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_mine;
    }

    @Override
    protected void initView() {
        btnOpenCamera = findView(R.id.btn_open_camera);
        tvName = findView(R.id.tv_name);
        tvPhone = findView(R.id.tv_phone);
        tvMoney = findView(R.id.tv_money);
        superTextView = findView(R.id.super_text_view);
        authentication = findView(R.id.authentication);
        verifyDriverQualification = findView(R.id.verify_driver_qualification);
        greenCard = findView(R.id.green_card);
        bankCard = findView(R.id.bank_card);
        bill = findView(R.id.bill);
        shareFriend = findView(R.id.share_friend);
        myVehicle = findView(R.id.my_vehicle);
        serviceTelephone = findView(R.id.service_telephone);
        setting = findView(R.id.setting);
        imageView = findView(R.id.tv_image_view);
        tvNameIs = findView(R.id.tv_name_is);
        tvOilMoney = findView(R.id.tv_oil_money);
        llCashBalance = findView(R.id.ll_cash_balance);
        llGasBalance = findView(R.id.ll_gas_balance);
        complaint = findView(R.id.complaint);
        evaluation = findView(R.id.evaluation);
        // Both balance fields use the money typeface from the base class.
        tvOilMoney.setTypeface(getMoneyTypeFace());
        tvMoney.setTypeface(getMoneyTypeFace());
        // A failure anywhere in this block only logs and keeps the layout defaults. A null or
        // empty user name falls back to a fixed label. The avatar URL is the API base plus the
        // upload gateway plus the stored head picture path, with the default head icon used as
        // both placeholder and error image.
        try {
            LoginInfoBean loginInfoBean = UserInfo.getSingleton().getAppLoginInfoBean();
            tvName.setText(loginInfoBean.getUserName() != null && !loginInfoBean.getUserName().equals("") ? loginInfoBean.getUserName() : "司机");
            tvPhone.setText(loginInfoBean.getTelephone());
            Glide.with(this)
                    .load(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + loginInfoBean.getHeadPic())
                    .apply(new RequestOptions().placeholder(R.drawable.icon_headportrait)
                            .error(R.drawable.icon_headportrait))
                    .into(imageView);
        } catch (Exception e) {
            Log.e(TAG, "initView");
        }
        imageView.setOnClickListener(view -> ARouter.getInstance().build("/mine/MineInfoActivity").navigation());
        instance = WxService.getInstance(getActivity());
        // Two share payloads use the same download link: the timeline one carries only a title,
        // the session one a title and a description. The share dialog picks one per target.
        shareInfoTimeline = new ShareInfo();
        shareInfoTimeline.setUrl("https://app.example/download/");
        shareInfoTimeline.setTitle("货源多、易操作、到账快、省油钱，推荐你免费下载运销宝APP");
        shareInfoTimeline.setType("timeline");
        shareInfoSession = new ShareInfo();
        shareInfoSession.setUrl("https://app.example/download/");
        shareInfoSession.setDescription("运销宝，货源多、易操作、到账快、省油钱");
        shareInfoSession.setTitle("推荐你免费下载运销宝APP");
        shareInfoSession.setType("session");
        // Must run after the findView calls above, since every listener is attached to a field
        // bound there.
        initOnClick();
    }

    private void initOnClick() {
        //点击现金余额
        llCashBalance.setOnClickListener(view -> {
            // Returns early when isFastClick reports a repeated tap.
            if (isFastClick()) return;
            // The stored ID-card status picks the branch. 10 gives one certification prompt. 20 or
            // 25 gives another, whose flag argument is true when either the ID-card flag or the
            // license flag is false. Any other value goes on to the wallet checks.
            int idCardStatus = UserInfo.getSingleton().getAppLoginInfoBean().getIdCardStatus();
            if (idCardStatus == 10) {
                YXBDialogJumpUtil.jumpToCertification(getContext(), true, getString(R.string.certification_yes));
            } else if (idCardStatus == 20 || idCardStatus == 25) {
                YXBDialogJumpUtil.jumpToCertification(getContext(), !isIdCard || !isDriverLicense, getString(R.string.certification_id_card_yes));
            } else {
                // An empty merchant id stops here. Confirming the dialog only runs
                // updateMerchantId, so the user must tap again once it has finished.
                if (UserInfo.getSingleton().getAppLoginInfoBean().getMerchantId().isEmpty()) {
                    new HDAlertDialog(Objects.requireNonNull(getContext())).builder()
                            .setTitle("提示")
                            .setMsg("系统异常，请稍后重试")
                            .setCancelable(false)
                            .setNegativeButtonGone()
                            .setPositiveButton("确定", view1 -> updateMerchantId()).show();
                    return;
                }
                // Comments.isSetPwd is set by checkMyAccount. Without a password the user is sent
                // to set one.
                if (Comments.isSetPwd) {
                    // With no driver record yet, this tap only starts getDriverCode; a later tap
                    // uses the loaded record.
                    if (mDriverBean == null) {
                        getDriverCode();
                        return;
                    }
                    // Account status 30 and any other value except 200 both open wallet
                    // activation, differing only in the boolean passed. 200 opens the wallet
                    // itself.
                    switch (mDriverBean.personAccountStatus) {
                        case 30:
                            RouteJumpUtil.jumpToWalletInitActivation(true);
                            break;
                        case 200:
                            // 钱包
                            RouteJumpUtil.jumpToMyWallet();
                            break;
                        default:
                            RouteJumpUtil.jumpToWalletInitActivation(false);
                            break;
                    }
                } else {
                    YXBDialogJumpUtil.jumpToSetPwd(getContext());
                }
            }
        });
        complaint.setOnClickListener(view -> RouteJumpUtil.jumpToMineRecord(""));
        evaluation.setOnClickListener(view -> RouteJumpUtil.jumpToMineEvaluation());
        // 加油卡
        llGasBalance.setOnClickListener(view -> {
            // The card bag opens only when a payment password is set. Otherwise the dialog's
            // positive button leads to password setup and its negative button only closes it.
            if (Comments.isSetPwd) {
                ARouter.getInstance().build("/mine/MineCardBagActivity").navigation();
            } else {
                new HDAlertDialog(Objects.requireNonNull(mContext)).builder()
                        .setTitle("提示")
                        .setMsg(mContext.getString(R.string.dialog_set_pay_pwd))
                        .setCancelable(false)
                        .setNegativeButton("取消", view1 -> {
                        })
                        .setPositiveButton("立即设置", view1 -> RouteJumpUtil.jumpToWalletSetPayPassword()).show();
            }
        });
        // The first option shares the session payload and the second shares the timeline payload.
        shareFriend.setOnClickListener(view -> new ShareDialog(Objects.requireNonNull(getActivity())).builder()
                .selectWx(view1 -> instance.shareToWx(shareInfoSession))
                .selectWxFriend(view1 -> instance.shareToWx(shareInfoTimeline))
                .setTitle("推荐给好友")
                .setNegativeButton("取消", view1 -> {
                }).show());
        verifyDriverQualification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when BaseFragment.isFastClick reports a repeated tap.
                if (BaseFragment.isFastClick()) return;
                RouteJumpUtil.jumpToQualificationCertificate();
            }
        });
        btnOpenCamera.setOnClickListener(view -> {
            if (isFastClick()) return;
            ARouter.getInstance().build("/driver/CameraActivity").navigation();
        });
        setting.setOnClickListener(view -> ARouter.getInstance().build("/driver/SettActivity").navigation());
        serviceTelephone.setOnClickListener(view -> AndroidUtil.callServicePhone(Objects.requireNonNull(mContext)));
        myVehicle.setOnClickListener(view -> {
            // The vehicle list opens only when all three flags are true. In the else branch the
            // prompt's flag argument is therefore always true, since at least one flag is false.
            if (isIdCard && isDriverLicense && isVehicleLicense) {
                RouteJumpUtil.jumpToMyVehicleList();
            } else {
                YXBDialogJumpUtil.jumpToCertification(getContext(), !isIdCard || !isDriverLicense || !isVehicleLicense, getResources().getString(R.string.certification_all_no));
            }
        });
        // The last argument is true when any of the three verification flags is false.
        authentication.setOnClickListener(view -> RouteJumpUtil.jumpToRealNameAuth(true, true, false, !isIdCard || !isDriverLicense || !isVehicleLicense));
        bankCard.setOnClickListener(view -> {
            // Bank cards need the ID-card flag. In this branch the prompt's flag argument is
            // always true, because isIdCard is false.
            if (!isIdCard) {
                YXBDialogJumpUtil.jumpToCertification(getContext(), !isIdCard || !isDriverLicense, getResources().getString(R.string.money_is_yes_id_card));
            } else {
                WalletToH5Pre.goBankRoute(getActivity());
            }
        });
        // Opens the bill screen with argument 0.
        bill.setOnClickListener(view -> RouteJumpUtil.jumpToMineBill(0));
    }

    /**
     * Looks up the registration by telephone. The merchant id is stored only when the response
     * JSON has a non-null value for that key, and a failure changes nothing.
     */
    public void updateMerchantId() {
        Map<String, String> map = new HashMap<>();
        map.put("tel", UserInfo.getSingleton().getAppLoginInfoBean().getTelephone());
        RequestUtilsKt.getDriverRegist(this, map, new RequestListener<String>() {
            @Override
            public void success(String data) {
                // The raw response string is parsed into a map. String.valueOf stores a numeric id
                // as its text, and setAppLoginInfo then writes the updated bean back.
                Map map = JSON.parseObject(data);
                if (map.get("merchantId") != null) {
                    String merchantId = String.valueOf(map.get("merchantId"));
                    UserInfo.getSingleton().getAppLoginInfoBean().setMerchantId(merchantId);
                    UserInfo.getSingleton().setAppLoginInfo(UserInfo.getSingleton().getAppLoginInfoBean());
                }
            }

            @Override
            public void failed(ErrorInfo error) {

            }
        });
    }

    //获取司机信息
    public void getDriverCode() {
        // Fetches the driver record by the stored user code. Its success callback is the only
        // place the ID-card and license flags change.
        HashMap<String, String> map = new HashMap<>();
        map.put("code", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        RequestUtilsKt.getDriverByCode(this, map, new RequestListener<DriverInfoBean>() {
            @Override
            public void success(DriverInfoBean data) {
                mDriverBean = data;
                // Only status 10 clears the flag. 20, 25, 30 or any other value sets it, so a
                // rejected or pending ID card still counts as true here. The license flag below
                // follows the same rule.
                if (data.idCardStatus == 10){
                    isIdCard = false;
                }else {
                    isIdCard = true;
                }
                if (data.driverCardStatus == 10){
                    isDriverLicense = false;
                }else {
                    isDriverLicense = true;
                }
                // Qualification statuses 10, 20, 25 and 30 each get their own text and color. Any
                // other value leaves the previous label in place.
                switch (data.qualificationStatus) {
                    case 10:
                        verifyDriverQualification.setRightText("未认证");
                        verifyDriverQualification.setRightTextColorResource(R.color.black01);
                        break;
                    case 20:
                        verifyDriverQualification.setRightText("审核未通过");
                        verifyDriverQualification.setRightTextColorResource(R.color.yellow);
                        break;
                    case 25:
                        verifyDriverQualification.setRightText("审核中");
                        verifyDriverQualification.setRightTextColorResource(R.color.blue);
                        break;
                    case 30:
                        verifyDriverQualification.setRightText("已认证");
                        verifyDriverQualification.setRightTextColorResource(R.color.green);
                        break;
                }
                // The combined label takes the worst of the two statuses: any 20 wins over any 25,
                // which wins over any 10. For example, ID status 25 with license status 20 shows
                // the rejected label. Only when neither status is 10, 20 or 25 is it shown as
                // certified.
                if (data.idCardStatus == 20 || data.driverCardStatus == 20) {
                    authentication.setRightText("审核未通过");
                    tvNameIs.setText("审核未通过");
                    authentication.setRightTextColorResource(R.color.yellow);
                } else if (data.idCardStatus == 25 || data.driverCardStatus == 25) {
                    authentication.setRightText("审核中");
                    tvNameIs.setText("审核中");
                    authentication.setRightTextColorResource(R.color.blue);
                } else if (data.idCardStatus == 10 || data.driverCardStatus == 10) {
                    authentication.setRightText("未认证");
                    tvNameIs.setText("未认证");
                    authentication.setRightTextColorResource(R.color.black01);
                } else {
                    authentication.setRightText("已认证");
                    tvNameIs.setText("已认证");
                    authentication.setRightTextColorResource(R.color.green);
                }
                // The account status drives the balance area. For status 200 the balance is read
                // from the account stored by checkMyAccount.
                updatePersonStatus(mDriverBean.personAccountStatus);
                // The fields are copied into the shared login bean and saved with setAppLoginInfo.
                // The merchant id and ID-card status read on later taps and resumes come from
                // here.
                UserInfo.getSingleton().getAppLoginInfoBean().setUserName(data.driverName);
                tvName.setText(data.driverName != null && !data.driverName.equals("") ? data.driverName : "司机");
                tvPhone.setText(data.telephone);
                UserInfo.getSingleton().getAppLoginInfoBean().setHeadPic(data.headPicTemp); // 头像
                UserInfo.getSingleton().getAppLoginInfoBean().setIdCardStatus(data.idCardStatus);  // 身份证状态
                UserInfo.getSingleton().getAppLoginInfoBean().setDriverCardStatus(data.driverCardStatus); // 驾驶证状态
                UserInfo.getSingleton().getAppLoginInfoBean().setMerchantId(data.merchantId); //默认账户id
                UserInfo.getSingleton().getAppLoginInfoBean().setIdCardNo(data.idCardNo);
                UserInfo.getSingleton().getAppLoginInfoBean().setPersonAccountStatus(data.personAccountStatus);
                UserInfo.getSingleton().getAppLoginInfoBean().setQualificationStatus(data.qualificationStatus);
                UserInfo.getSingleton().setAppLoginInfo(UserInfo.getSingleton().getAppLoginInfoBean());
                // The avatar reloads only after login or an image edit. isEditImage is cleared so
                // the next resume skips the reload.
                if (Comments.isLogin || Comments.isEditImage) {
                    Comments.isEditImage = false;
                    Glide.with(MineFragment.this)
                            .load(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + data.headPicTemp)
                            .apply(new RequestOptions().placeholder(R.drawable.icon_headportrait)
                                    .error(R.drawable.icon_headportrait))
                            .into(imageView);
                }
            }

            @Override
            public void failed(ErrorInfo error) {

            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; every request goes through RequestUtilsKt or RxHttp directly.
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Matisse result is only logged; nothing else uses it.
        if (data != null) {
            Log.d("Matisse", "mSelected: " + Matisse.obtainResult(data));
        }
    }

    /**
     * Builds a dialog that cannot be cancelled. Its positive button opens the web activity with
     * webUrl, and its negative button only closes it.
     */
    private static void createDialog(Context context, String titleStr, String msgStr, String webUrl, String negativeButtonStr, String positiveButtonStr) {
        new HDAlertDialog(Objects.requireNonNull(context)).builder()
                .setTitle(titleStr)
                .setMsg(msgStr)
                .setCancelable(false)
                .setNegativeButton(negativeButtonStr, view -> {
                })
                .setPositiveButton(positiveButtonStr, view -> ARouter.getInstance()
                        .build("/driver/web/AgentWebActivity")
                        .withString("webUrl", webUrl)
                        .navigation()).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts page tracking, paired with onPageEnd in onPause.
        MobclickAgent.onPageStart("MineFragment");
        // The five requests start together with no ordering. checkMyAccount and checkOilAccount
        // read the merchant id from the bean before getDriverCode's response can update it, so a
        // new id takes effect on the next resume.
        getDriverCode();
        checkMyAccount(UserInfo.getSingleton().getAppLoginInfoBean());
        checkOilAccount(); //查询卡包余额
        checkBankCard(); // 查询银行卡
        checkVehiclesCard();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MineFragment");
    }

    private void checkVehiclesCard() {
        RequestUtilsKt.getMyVehicleList(this, null, new RequestListener<List<CheckCardCodeBean>>() {
            @Override
            public void success(List<CheckCardCodeBean> data) {
                // Only the first vehicle in the list decides the flag: license status 10 gives
                // false and any other value gives true. An empty or null list gives false.
                if (data != null && data.size() > 0) {
                    isVehicleLicense = data.get(0).getLicenseStatus() != 10; // 是否提交了行驶证
                } else {
                    isVehicleLicense = false;
                }
            }

            @Override
            public void failed(ErrorInfo error) {
                // Shows the error message, and the flag keeps its previous value.
                error.show(error.getErrorMsg());
            }
        });
    }

    private void checkMyAccount(LoginInfoBean loginInfoBean) {
        Map<String, String> params = new HashMap<>();
        // The merchant id serves as the account uid, with a fixed channel code.
        params.put("accountUid", loginInfoBean.getMerchantId());
        params.put("channelCode", "hdd");
        RequestUtilsKt.getQueryMyAccount(this, params, new RequestListener<MyAccountBean>() {
            @Override
            public void success(MyAccountBean data) {
                UserInfo.getSingleton().setMyAccount(data);
                // Sets the global password flag that the balance and card-bag clicks read.
                Comments.isSetPwd = data.isIsSetedPwd(); // 是否设置支付密码
            }

            @Override
            public void failed(ErrorInfo error) {

            }
        });
    }

    /**
     * Statuses 120 and 100 hide the amount and show a badge, red or blue. 200 hides the badge and
     * shows the formatted basics balance. Any other value leaves both views as they were.
     */
    private void updatePersonStatus(int status) {
        switch (status) {
            // 激活失败
            case 120:
                superTextView.setVisibility(View.VISIBLE);
                tvMoney.setVisibility(View.GONE);
                superTextView.setText("激活失败");
                superTextView.setSolid(getResources().getColor(R.color.red));
                break;
            // 激活中
            case 100:
                superTextView.setVisibility(View.VISIBLE);
                superTextView.setSolid(getResources().getColor(R.color.blue));
                tvMoney.setVisibility(View.GONE);
                superTextView.setText("激活中");
                break;
            //已激活
            case 200:
                superTextView.setVisibility(View.GONE);
                superTextView.setSolid(getResources().getColor(R.color.main_color));
                tvMoney.setVisibility(View.VISIBLE);
                tvMoney.setText(StringUtils.moneyDoubleToString(Double.valueOf(UserInfo.getSingleton().getMyAccountBean().getBasicsBalance())));
                break;
            default:
                break;
        }
    }

    private void checkBankCard() {
        RequestUtilsKt.getCheckBank(this, null, new RequestListener<List<BankListBean>>() {
            @Override
            public void success(List<BankListBean> data) {
                // The bank flag is true when the returned list is non-empty.
                Comments.isSetBank = data.size() > 0;
            }

            @Override
            public void failed(ErrorInfo error) {
                // On failure it hides the dialog, clears the bank flag and shows the error.
                hideDialog();
                Comments.isSetBank = false;
                error.show(error.getErrorMsg());
            }
        });
    }

    private void checkOilAccount() {
        String urlStr = Api.GET_OIL_ACCOUNT;
        // Unlike the other checks, this one calls RxHttp directly and expects a Double payload.
        // RxLife.asOnMain ties the subscription to this fragment and delivers results on the main
        // thread. Errors are ignored, so the previous amount stays shown.
        RxHttp.get(urlStr)
                .add("accountUid", UserInfo.getSingleton().getAppLoginInfoBean().getMerchantId())
                .add("channelCode", "hdd")
                .asResponse(Double.class)
                .as(RxLife.asOnMain(this)) //不想在 Activity/Fragment 中的话，可以自定义
                .subscribe(o -> tvOilMoney.setText(StringUtils.moneyDoubleToString(o)), error -> {
                });
    }

    @Override
    public void onDestroyView() {
        Log.e(TAG, "onDestroyView");
        // The share API is unregistered before the view hierarchy is torn down by super.
        WxService.getInstance(getActivity()).unRegisterWxApi();
        super.onDestroyView();
    }
}
