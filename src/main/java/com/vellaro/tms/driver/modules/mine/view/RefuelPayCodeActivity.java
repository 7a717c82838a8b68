/*
 * Shows a refuel payment QR code for the driver's selected oil card and reacts to the payment
 * result. initView calls checkMyAccount, whose response leads to getMineCardBagData. An empty card
 * list opens the apply-for-card flow; otherwise the payment password is checked before
 * getQrcodeDriverOilAccountList picks a default card. setCardMsg copies the chosen card into the
 * fields getOilQrcode posts, and each new code is followed by getQrcodePurchaseResult, which opens
 * a result page, marks the code invalid or offers another card. needVerifyPayPwd and
 * addOilCardType steer reloads after a card application, and results from the password screens
 * re-run checkMyAccount.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.rxjava.rxlife.RxLife;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.LoginInfoBean;
import com.vellaro.tms.driver.bean.MyAccountBean;
import com.vellaro.tms.driver.bean.OilCardTypeBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean;
import com.vellaro.tms.driver.modules.mine.bean.OilCardQrcodeBean;
import com.vellaro.tms.driver.modules.mine.bean.QrcodePurchaseResultBean;
import com.vellaro.tms.driver.modules.refuel.bean.ValidatePwdBean;
import com.vellaro.tms.driver.utils.QRCodeUtils;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.GreenCardTypeDialog;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.driver.widget.dialog.OilCardDialog;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.constants.Constants;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.MD5Util;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.util.dialog.BaseDialog;
import com.vellaro.tms.lib_common.util.dialog.PayPasswordDialog;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 加油付款码
 */
public class RefuelPayCodeActivity extends HDDBaseActivity {

    /**
     * Request code shared by the set-password and forget-password screens. onActivityResult
     * re-runs checkMyAccount for it whatever the result code, so the stored password state is read
     * again either way.
     */
    private static final int REQUEST_CODE=1000;

    private ImageView mIvRefuelPayCode;

    private TextView mTvRefresh;

    /**
     * Starts true and is cleared when the user goes to set a password or after a card application
     * succeeds. The next card-list load in getMineCardBagData then goes straight to card selection
     * instead of showing mPayPasswordDialog.
     */
    boolean needVerifyPayPwd = true;

    private PayPasswordDialog.Builder mPayPasswordDialog;

    private TextView mTvOrgName;

    private LinearLayout mLlCard;

    private LinearLayout mLlInvalid;

    /**
     * Card list from the last getMineCardBagData success. It is shared by default-card selection,
     * the new-card lookup and cardNotMatchHandle, and its indexes are the ones passed to
     * mDialog.setSelect.
     */
    private List<MineCardBagInfoBean> greenCardList;

    private OilCardDialog mDialog;

    /**
     * Filled from the launch intent's "oilCardInfo" extra, and its platform fields scope the
     * card-list query. It is later replaced by a same-type card from the list or by setCardMsg, so
     * once a card is chosen it holds the card behind the shown code.
     */
    @Autowired
    MineCardBagInfoBean oilCardInfo;

    /**
     * Copies of the selected card's fields, written only by setCardMsg and posted by getOilQrcode.
     * oilAccountNo also gates refreshQrCode.
     */
    private String amsCardCode;
    private String amsCardNo;
    private String  oilAccountNo;
    private String  oilAccountType;
    private String  platformCode;
    private String  platformName;

    /**
     * Text of the last QR code fetched. Empty means no code has been shown yet, which
     * checkMyAccount uses to choose a full card-list load over a plain refresh.
     * getQrcodePurchaseResult derives the payment code from it.
     */
    private String  qrcodeText;
    private ImageView mIvPlatform;

    /**
     * Alert dialogs created lazily or in initView and then reused, so repeated prompts reconfigure
     * one instance per purpose.
     */
    private HDAlertDialog applyForCardDialog,changeCardDialog,pwdInputAccountDialog,pwdLockedDialog,setPwdDialog,oilCardApplyDialog;
    HDAlertDialog oilCardConfirmDialog;

    private LoginInfoBean loginInfoBean;
    String addOilCardType;//新申请的油卡类型

    /**
     * Any message runs another payment-result query. Only onQrcodePurchaseResultError posts to it,
     * with what 0 and a one-second delay; getOilQrcode and onDestroy remove pending messages.
     */
    private Handler mHandler = new Handler(msg -> {
        getQrcodePurchaseResult();
        return false;
    });

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refuel_pay_code;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("加油付款码");
        mIvRefuelPayCode = findView(R.id.iv_refuel_pay_code);
        mTvRefresh = findView(R.id.tv_refuel_pay_code_refresh);
        mLlCard = findView(R.id.ll_refuel_pay_code_card);
        mLlInvalid = findView(R.id.ll_refuel_pay_code_invalid);
        mTvOrgName = findView(R.id.tv_refuel_pay_code_org_name);
        mIvPlatform = findView(R.id.iv_platform);
        // Until a real code arrives, the image shows the invalid-code placeholder with the logo
        // overlaid by QRCodeUtils.addLogo. The same composition is used again when the server
        // reports qrcode_invalid.
        Bitmap invalid = BitmapFactory.decodeResource(getResources(), R.drawable.icon_invalid_qrcode);
        Bitmap hdd_logo = BitmapFactory.decodeResource(getResources(), R.drawable.icon_huoda_logo);
        Bitmap bitmap = QRCodeUtils.addLogo(invalid, hdd_logo);
        mIvRefuelPayCode.setImageBitmap(bitmap);


        // 支付密码输入框
        mPayPasswordDialog = new PayPasswordDialog.Builder(this)
                .setCancelable(false)
                .setListener(new PayPasswordDialog.OnPayPassListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, String paypass) {
                        // The input is cleared before validation, so the dialog is empty when it
                        // is shown again for a retry.
                        mPayPasswordDialog.clearPwd();
                        validatePwd(paypass);
                    }

                    @Override
                    public void setNewPwd() {
                        mPayPasswordDialog.clearPwd();
                        // The forget-password screen is launched for a result, so returning
                        // re-enters checkMyAccount through onActivityResult.
                        RouteJumpUtil.jumpToWalletForgetPayPasswordForBack(RefuelPayCodeActivity.this,REQUEST_CODE);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Cancelling the password prompt closes the page, since no code is
                        // requested in this path until validatePwd succeeds.
                        finish();
                    }
                });

        // 选择油卡
        mDialog = new OilCardDialog(this).setOnSelectListener(new OilCardDialog.OnSelectListener() {
            @Override
            public void onSelect(MineCardBagInfoBean dictBean) {
                // The picked card is stored through setCardMsg first, because getOilQrcode reads
                // the fields setCardMsg writes.
                setCardMsg(dictBean);
                mDialog.dismiss();
                getOilQrcode();
            }

        });

        // Both dialogs get only a title and a cancel action here; cardNotMatchHandle supplies the
        // message and the positive button each time. Cancel calls refreshQrCode to put a fresh
        // code for the current card back on screen.
        applyForCardDialog = new HDAlertDialog(this).builder().setTitle("提示")
                .setNegativeButton("取消", v -> refreshQrCode())
                .setCanceledOnTouchOutside(false);

        changeCardDialog = new HDAlertDialog(this).builder().setTitle("提示")
                .setNegativeButton("取消", v -> refreshQrCode())
                .setCanceledOnTouchOutside(false);
        // 保持最大亮度
        initScreenBrightness();

        // Login info is read once here, and checkMyAccount uses its merchant id, so this
        // assignment has to come before that call.
        loginInfoBean = UserInfo.getSingleton().getAppLoginInfoBean();
        checkMyAccount();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Dismisses whichever of the card-related dialogs and the card selector are showing. The
     * password dialogs (pwdInputAccountDialog, pwdLockedDialog, setPwdDialog) are not included.
     */
    private void closeAllDialog(){
        if (applyForCardDialog!=null&&applyForCardDialog.isShow()) {
            applyForCardDialog.closeDialog();
        }
        if (changeCardDialog!=null&&changeCardDialog.isShow()) {
            changeCardDialog.closeDialog();
        }
        if (oilCardConfirmDialog!=null&&oilCardConfirmDialog.isShow()) {
            oilCardConfirmDialog.closeDialog();
        }
        if (oilCardApplyDialog!=null&&oilCardApplyDialog.isShow()) {
            oilCardApplyDialog.closeDialog();
        }
        if (mDialog!=null&&mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
    /**
     * 查询商户账户信息
     */
    private void checkMyAccount() {
        if (loginInfoBean.getMerchantId()==null||loginInfoBean.getMerchantId().equals("")) {
            ToastUtils.showShort("商户号获取失败");
            finish();
        }
        // Account query by merchant id (empty string when null) and a fixed channelCode. The
        // response decides the payment-password flag and whether this is a first load or a
        // refresh.
        RxHttp
                .get(Api.GET_QUERY_MYACCOUNT)
                .add("accountUid",loginInfoBean.getMerchantId()!= null? loginInfoBean.getMerchantId() :"")
                .add("channelCode", "hdd")
                .asResponse(MyAccountBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(it -> {
                    // Comments.isSetPwd is a shared static flag that this code only raises: a true
                    // value is kept even if a later response reports no password.
                    if (!Comments.isSetPwd){
                        Comments.isSetPwd=it.isIsSetedPwd();
                    }
                    // 保存商户账户信息
                    UserInfo.getSingleton().setMyAccount(it);

                    // With no code shown yet, the full card-list flow runs. When a code already
                    // exists, for example on return from a password screen after one was
                    // displayed, only a new code for the current card is fetched.
                    if (TextUtils.isEmpty(qrcodeText)){
                        // 获取司机车包中是否有对应的虚拟卡
                        getMineCardBagData();
                    }else{
                        getOilQrcode();
                    }
                }, this::onCheckMyAccountError);
    }

    /**
     * Account errors show the message and close the page.
     */
    public void onCheckMyAccountError(ErrorInfo error) throws Exception {
        hideDialog();
        error.show(error.getErrorMsg());
        finish();
    }





    /**
     * Loads the driver's cards for the platform in oilCardInfo, falling back to
     * Constants.TEMP_PLATFORMCODE and Constants.TEMP_ORG_NAME when those fields are empty. It then
     * routes to card application (empty list), the password prompt, selection of a just-applied
     * card, or default-card selection. It is called again after each card application to pick up
     * the new card.
     */
    final void getMineCardBagData() {
        showLoading();

        RequestUtilsKt.queryOilCardList("", StringUtils.isEmpty(oilCardInfo.platformCode) ? Constants.TEMP_PLATFORMCODE : oilCardInfo.platformCode,
                StringUtils.isEmpty(oilCardInfo.platformName) ? Constants.TEMP_ORG_NAME : oilCardInfo.platformName, this, new RequestListener<List<MineCardBagInfoBean>>() {
            @Override
            public void success(@NotNull List<MineCardBagInfoBean> mineCardBagInfoBeans) {
                dismissLoading();
                // An empty list hides the card row and goes straight to card-type selection in
                // openDriverOilAccount.
                if (mineCardBagInfoBeans == null || mineCardBagInfoBeans.size() <= 0) {

                    mLlCard.setVisibility(View.GONE);
                    openDriverOilAccount();
                } else {
                    greenCardList = mineCardBagInfoBeans;
                    // When the caller passed only an account type, the first listed card of that
                    // type (case-insensitive) replaces oilCardInfo. This supplies the account
                    // number that getQrcodeDriverOilAccountList matches on. Example: type
                    // lngToUser with an empty accountNo becomes the first lngToUser card.
                    if (TextUtils.isEmpty(oilCardInfo.accountNo) && !TextUtils.isEmpty(oilCardInfo.accountType)) {
                        for (MineCardBagInfoBean temp : greenCardList) {
                            if (temp.accountType.equalsIgnoreCase(oilCardInfo.accountType)) {
                                oilCardInfo = temp;
                                break;
                            }
                        }
                    }

                    // 已设置支付密码
                    if (Comments.isSetPwd){
                        // When verification is needed, the password prompt is shown, and
                        // validatePwd continues to getQrcodeDriverOilAccountList on success.
                        if (needVerifyPayPwd) {
                            mPayPasswordDialog.show();
                        }else {
                            // 刚申请了油卡时，选中新申请的卡
                            if (!TextUtils.isEmpty(addOilCardType)) {
                                // Looks for the new card only on platform
                                // Constants.TEMP_PLATFORMCODE with the applied type. Clearing
                                // addOilCardType on a match makes later reloads use normal default
                                // selection.
                                for(int i=0;i<greenCardList.size();i++){
                                    MineCardBagInfoBean card=greenCardList.get(i);
                                    if (TextUtils.equals(Constants.TEMP_PLATFORMCODE, card.platformCode)
                                            &&TextUtils.equals(addOilCardType, card.accountType)) {
                                        addOilCardType = "";
                                        mLlCard.setVisibility(View.VISIBLE);
                                        // 选择卡片
                                        mDialog.setData(greenCardList);
                                        mDialog.setSelect(i);
                                        setCardMsg(card);
                                        getOilQrcode();
                                        break;
                                    }
                                }

                            } else {
                                // Reached when needVerifyPayPwd was already cleared by an earlier
                                // flow and no card application is pending, so no password is asked
                                // for.
                                getQrcodeDriverOilAccountList();
                            }
                        }
                    }else{
                        // 未设置支付密码，提示去设置
                        if(setPwdDialog==null){
                            // Lazily created and reused. The positive action clears
                            // needVerifyPayPwd, so when the set-password screen returns,
                            // checkMyAccount reloads the cards without asking for the password
                            // just set.
                            setPwdDialog= new HDAlertDialog(RefuelPayCodeActivity.this).builder();
                        }
                        setPwdDialog.setTitle("提示")
                                .setMsg(getString(R.string.dialog_set_pay_pwd))
                                .setCancelable(false)
                                .setNegativeButton("取消", v ->finish())
                                .setPositiveButton("立即设置", v -> {
                                    needVerifyPayPwd = false;
                                    RouteJumpUtil.jumpToWalletSetPayPasswordForBack(RefuelPayCodeActivity.this,REQUEST_CODE);
                                }).setCanceledOnTouchOutside(false)
                                .show();
                    }
                }
            }

            @Override
            public void failed(@NotNull ErrorInfo error) {
                dismissLoading();
                // Card-list failure only shows the error; the page stays open with whatever it
                // already showed.
                error.show(error.getErrorMsg());
            }
        });


    }


    /**
     * 校验支付密码
     */
    private void validatePwd(String password) {
        // Sends MD5Util.string2MD5 of the input together with the merchant id. A responseCode of
        // "00000" counts as valid and continues to getQrcodeDriverOilAccountList with the loading
        // indicator still up; that method dismisses it.
        showLoading();

            RxHttp
                    .get(Api.VALIDATE_PWD)
                    .add("accountUid",UserInfo.getSingleton().getAppLoginInfoBean().getMerchantId())
                    .add("channelCode", "hdd")
                    .add("encryptedPassword", MD5Util.string2MD5(password))
                    .asResponse(ValidatePwdBean.class)
                    .as(RxLife.asOnMain(this))
                    .subscribe(it -> {
                        // 校验密码
                        if(TextUtils.equals("00000", it.getResponseCode())){
                            getQrcodeDriverOilAccountList();
                        }else{
                            dismissLoading();
                            // Any other response code dismisses loading here and shows either the
                            // remaining-attempts dialog or the locked dialog.
                            validatePwdFalse(it);
                        }
                    }, this::onValidatePwdError);



    }

    /**
     * A request error during validation shows the message and closes the page.
     */
    public void onValidatePwdError(ErrorInfo error) throws Exception {
        dismissLoading();
        error.show(error.getErrorMsg());
        finish();
    }


    /**
     * 密码输错时提示框
     */
    private void validatePwdFalse(ValidatePwdBean bean) {
        // Remaining attempts are allowed minus used, floored at 0. Example: allowed 5 and used 3
        // gives 2 and the retry dialog; used 5 or more gives 0 and the locked dialog. isLocked
        // leads to the locked dialog whatever the count.
        int surplusCount = bean.getValidateHavedNumAllowed() - bean.getValidateHavedNum();
        if (surplusCount < 0) {
            surplusCount = 0;
        }
        if (bean.isLocked() || surplusCount == 0) {
            if (pwdLockedDialog == null) {
                pwdLockedDialog = new HDAlertDialog(this).builder();
            }
            // Locked or out of attempts, the user can only recover the password or leave. Confirm
            // launches forget-password for REQUEST_CODE, so checkMyAccount runs again on return.
            pwdLockedDialog.setTitle("提示")
                    .setMsg(String.format("您的支付密码连续输错%d次，账号已被锁定，请找回密码后再进行操作", bean.getValidateHavedNumAllowed()))
                    .setCancelable(false)
                    .setNegativeButton("取消", v -> finish())
                    .setPositiveButton("确认", v ->RouteJumpUtil.jumpToWalletForgetPayPasswordForBack(this,REQUEST_CODE))
                    .setCanceledOnTouchOutside(false)
                    .show();
        } else {
            if (pwdInputAccountDialog == null) {
                pwdInputAccountDialog = new HDAlertDialog(this).builder();
            }
            pwdInputAccountDialog.setTitle("提示")
                    .setMsg(String.format("支付密码输入错误，还可再输入%d次", surplusCount))
                    .setCancelable(false)
                    .setNegativeButton("重试", v -> {
                        // Retry reopens the same password dialog with the input cleared.
                        mPayPasswordDialog.clearPwd();
                        mPayPasswordDialog.show();
                    })
                    .setPositiveButton("忘记密码", v -> RouteJumpUtil.jumpToWalletForgetPayPasswordForBack(this,REQUEST_CODE))
                    .setCanceledOnTouchOutside(false)
                    .show();
        }
    }



    /**
     * 获取司机油卡账户信息
     */

    private void getQrcodeDriverOilAccountList() {

            // Fetches the driver's account info by phone as raw JSON, which is used only for the
            // last-used account. The default card comes from greenCardList in this order: the card
            // matching oilCardInfo's account number (when oilCardInfo has a type), then the
            // last-used account when there are several cards or the single card when there is one,
            // then the first dieselOilToUser card.
            RxHttp
                    .get(Api.GET_QRCODE_DRIVER_OIL_ACCOUNT_LIST)
                    .add("telephone", UserInfo.getSingleton().getAppLoginInfoBean().getTelephone())
                    .asResponse(String.class)
                    .as(RxLife.asOnMain(this))
                    .subscribe(it -> {
                        dismissLoading();
                        JSONObject obj = new JSONObject(it);

                        mLlCard.setVisibility(View.VISIBLE);
                        // 选择卡片
                        mDialog.setData(greenCardList);
                        MineCardBagInfoBean mDefaultCard = null;
                        // A requested type means a specific card is wanted: its accountNo must
                        // appear in the list. Otherwise the user is asked to apply, and the method
                        // returns without requesting a code.
                        if (!TextUtils.isEmpty(oilCardInfo.accountType)) {
                            boolean hasCard = false;
                            for(int i=0;i<greenCardList.size();i++){
                                if (TextUtils.equals(oilCardInfo.accountNo, greenCardList.get(i).accountNo)) {
                                    hasCard = true;
                                    mDefaultCard = greenCardList.get(i);
                                    mDialog.setSelect(i);
                                    break;
                                }
                            }

                            // 没有对应的油卡时提示申请
                            if (!hasCard) {
                                if (oilCardApplyDialog==null) {
                                    oilCardApplyDialog=new HDAlertDialog(this).builder();
                                }
                                // The message names the card as diesel for dieselOilToUser and as
                                // LNG for any other type.
                                oilCardApplyDialog.setTitle("提示")
                                        .setMsg(String.format("您尚未申请%s，是否申请并支付？", TextUtils.equals("dieselOilToUser", oilCardInfo.accountType) ? "柴油卡" : "LNG卡"))
                                        .setNegativeButton("取消", v -> refreshQrCode())
                                        .setPositiveButton("确定", v -> {
                                            // 申请油卡
                                            showLoading();
                                            // On a successful application, the password check is
                                            // turned off and the type is remembered, so the
                                            // getMineCardBagData reload selects the new card
                                            // directly when it appears on
                                            // Constants.TEMP_PLATFORMCODE.
                                            RequestUtilsKt.openDriverOilAccount(oilCardInfo.accountType, RefuelPayCodeActivity.this, new RequestListener<String>() {
                                                @Override
                                                public void success(@NotNull String result) {
                                                    needVerifyPayPwd = false;
                                                    addOilCardType = oilCardInfo.accountType;
                                                    dismissLoading();
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(result);
                                                        String accountNo = jsonObject.optString("accountNo");
                                                        if (accountNo != null) {
                                                            ToastUtils.showShort("油卡申请成功");
                                                        } else {
                                                            ToastUtils.showShort("油卡申请失败");
                                                        }
                                                    } catch (JSONException e) {
                                                        ToastUtils.showShort("油卡申请失败");
                                                    }
                                                    // 获取司机车包中是否有对应的虚拟卡
                                                    getMineCardBagData();
                                                }

                                                @Override
                                                public void failed(@NotNull ErrorInfo error) {
                                                    dismissLoading();
                                                    // A failed application here only shows the error,
                                                    // and no reload follows; openDriverOilAccount's
                                                    // failure path does reload.
                                                    error.show(error.getErrorMsg());

                                                }
                                            });
                                        })
                                        .setCanceledOnTouchOutside(false)
                                        .show();
                                return;
                            }

                        }

                        if (mDefaultCard == null) {
                            // 其次取司机最近一次使用的油卡账户
                            if (greenCardList.size() > 1) {
                                // The last-used account is read only when several cards exist. A
                                // missing amsLastDriverOilAccountDto, a missing oilAccountNo, or
                                // an account number not in the list leaves the card unset for the
                                // diesel fallback.
                                JSONObject amsLastDriverOilAccountDto = obj.has("amsLastDriverOilAccountDto") ? obj.optJSONObject("amsLastDriverOilAccountDto") : null;
                                if (amsLastDriverOilAccountDto != null && amsLastDriverOilAccountDto.has("oilAccountNo")) {
                                    String oilAccountNo = amsLastDriverOilAccountDto.optString("oilAccountNo");
                                    for(int i=0;i<greenCardList.size();i++){
                                        if (TextUtils.equals(oilAccountNo, greenCardList.get(i).accountNo)) {
                                            mDefaultCard = greenCardList.get(i);
                                            mDialog.setSelect(i);
                                            break;
                                        }
                                    }
                                }
                            } else {
                                mDefaultCard = greenCardList.get(0);
                                mDialog.setSelect(0);
                            }
                        }

                        // 最后默认是柴油
                        if (mDefaultCard == null) {
                            // The final fallback is the first card of type dieselOilToUser.
                            for(int i=0;i<greenCardList.size();i++){
                                if (TextUtils.equals("dieselOilToUser", greenCardList.get(i).accountType)) {
                                    mDefaultCard = greenCardList.get(i);
                                    mDialog.setSelect(i);
                                    break;
                                }
                            }
                        }
                        // The selected card drives both the label and the code request.
                        setCardMsg(mDefaultCard);
                        getOilQrcode();
                    }, this::onQrcodeDriverOilAccountListError);



    }

    /**
     * Account-list errors also close the page.
     */
    public void onQrcodeDriverOilAccountListError(ErrorInfo error) throws Exception {
        dismissLoading();
        error.show(error.getErrorMsg());
        finish();
    }


    private void openDriverOilAccount() {
        // Used when the driver has no cards. Inside this method, the local GreenCardTypeDialog
        // named mDialog shadows the card-selector field.
        GreenCardTypeDialog mDialog = new GreenCardTypeDialog(this);
        mDialog.setCanceledOutside(false).setOnSelectListener(new GreenCardTypeDialog.OnSelectListener() {
            @Override
            public void onSelect(GreenCardTypeDialog dialog, OilCardTypeBean bean) {
                if (oilCardConfirmDialog==null) {
                    oilCardConfirmDialog=new HDAlertDialog(RefuelPayCodeActivity.this).builder();
                }
                // Confirmation before applying, because the message states the type cannot be
                // changed later. Cancel only unchecks the picked type, so another one can be
                // chosen. Confirming records addOilCardType but leaves needVerifyPayPwd unchanged,
                // so the reload still asks for the password when it is true.
                oilCardConfirmDialog.setTitle("提示")
                        .setMsg(String.format("油卡种类选择后无法修改，是否确认将油卡设置为%s？", bean.cardName))
                        .setNegativeButton("取消", v -> dialog.clearChecked())
                        .setPositiveButton("确定", v -> {
                            dialog.dismiss();
                            showLoading();
                            RequestUtilsKt.openDriverOilAccount(
                                    bean.accountType, RefuelPayCodeActivity.this,
                                    new RequestListener<String>() {
                                        @Override
                                        public void success(@NotNull String result) {
                                            dismissLoading();
                                            addOilCardType = bean.accountType;
                                            try {
                                                JSONObject jsonObject = new JSONObject(result);
                                                String accountNo = jsonObject.optString("accountNo");
                                                if (accountNo != null) {
                                                    ToastUtils.showShort("油卡申请成功");
                                                } else {
                                                    ToastUtils.showShort("油卡申请失败");
                                                }
                                            } catch (JSONException e) {
                                                ToastUtils.showShort("油卡申请失败");
                                            }
                                            getMineCardBagData();
                                        }

                                        @Override
                                        public void failed(@NotNull ErrorInfo error) {
                                            dismissLoading();
                                            error.show(error.getErrorMsg());
                                            // Unlike the other application flows, a failure here
                                            // still reloads the card list.
                                            getMineCardBagData();
                                        }
                                    });
                        })
                        .setCanceledOnTouchOutside(false)
                        .show();
            }

            @Override
            public void onCancel() {
                // Cancelling the type picker leaves the page.
                finish();
            }

        });
        mDialog.setCancelable(false);
        mDialog.show();
    }


    /**
     * 保持最大亮度
     */
    private void initScreenBrightness() {
        // Sets this window's brightness override to 1f, the top of the 0–1 range of
        // WindowManager.LayoutParams.screenBrightness. It affects only this window, not the system
        // setting.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.screenBrightness = 1f;
        window.setAttributes(layoutParams);
    }

    /**
     * 获取二维码
     */
    private void getOilQrcode() {
        // Hides the invalid-code banner before requesting. It then posts, as a JSON body, the card
        // fields stored by setCardMsg plus the driver's code, name and phone from the login info.
        mLlInvalid.setVisibility(View.GONE);
            showLoading();
            RxHttp
                    .postJson(Api.GET_OIL_QRCODE)
                    .add("amsCardCode", amsCardCode)
                    .add("amsCardNo", amsCardNo)
                    .add("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode())
                    .add("driverName", UserInfo.getSingleton().getAppLoginInfoBean().getUserName())
                    .add("driverPhone", UserInfo.getSingleton().getAppLoginInfoBean().getTelephone())
                    .add("oilAccountNo", oilAccountNo)
                    .add("oilAccountType", oilAccountType)
                    .add("platformCode", platformCode)
                    .add("platformName", platformName)
                    .asResponse(OilCardQrcodeBean.class)
                    .as(RxLife.asOnMain(this))
                    .subscribe(it -> {
                        dismissLoading();
                        if (!TextUtils.isEmpty(it.qrcodeText)) {
                            qrcodeText=it.qrcodeText;
                            // Draws a 500×500 QR image with the logo embedded.
                            Bitmap bitmap = QRCodeUtils.createQRImage(it.qrcodeText, 500, 500, BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_huoda_logo));
                            mIvRefuelPayCode.setImageBitmap(bitmap);
                            // Pending retries for the previous code are dropped before the result
                            // for the new one is queried, so only one retry chain is pending at a
                            // time.
                            mHandler.removeMessages(0);
                            getQrcodePurchaseResult();
                        } else {
                            // An empty qrcodeText in the response keeps the previous text and
                            // image.
                            ToastUtils.showShort("获取二维码失败");
                        }
                    }, this::onOilQrcodeError);



    }

    /**
     * QR request errors only show the message; the page stays open, and a tap can refresh.
     */
    public void onOilQrcodeError(ErrorInfo error) throws Exception {
        dismissLoading();
        error.show(error.getErrorMsg());
    }


    /**
     * 查询加油付款码支付结果
     */
    private void getQrcodePurchaseResult() {
        // The payment code is the part after the first '-'. Without a '-', indexOf gives -1, so
        // the whole text is used. Example: "A-123" gives "123".
        String code = qrcodeText.substring(qrcodeText.indexOf("-") + 1);
            RxHttp
                    .get(Api.GET_QRCODE_PURCHASE_RESULT)
                    .add("qrcode", code)
                    .asResponse(QrcodePurchaseResultBean.class)
                    .as(RxLife.asOnMain(this))
                    .subscribe(it -> {
                        if (it != null) {
                            // success and balance_not_enough both go to the result page;
                            // qrcode_invalid swaps in the placeholder; oil_account_type_not_match
                            // goes to cardNotMatchHandle; any other code shows resultMsg or a
                            // generic failure toast. No branch schedules another query.
                            switch (it.resultCode) {
                                case "success":
                                case "balance_not_enough":
                                    // The result page receives the full result bean and the card
                                    // used, and then this page closes.
                                    ARouter.getInstance().build("/mine/PaySuccessResultActivity")
                                            .withSerializable("mResultBean", it)
                                            .withSerializable("oilCardInfo", oilCardInfo)
                                            .navigation();
                                    finish();
                                    break;
                                case "qrcode_invalid":
                                    mLlInvalid.setVisibility(View.VISIBLE);
                                    Bitmap invalid = BitmapFactory.decodeResource(getResources(), R.drawable.icon_invalid_qrcode);
                                    Bitmap hdd_logo = BitmapFactory.decodeResource(getResources(), R.drawable.icon_huoda_logo);
                                    Bitmap bitmap = QRCodeUtils.addLogo(invalid, hdd_logo);
                                    mIvRefuelPayCode.setImageBitmap(bitmap);
                                    break;
                                case "oil_account_type_not_match":
                                    cardNotMatchHandle(it);
                                    break;
                                default:
                                    if (TextUtils.isEmpty(it.resultMsg)) {
                                        ToastUtils.showShort("支付失败");
                                    } else {
                                        ToastUtils.showShort(it.resultMsg);
                                    }

                                    break;
                            }
                        }
                    }, this::onQrcodePurchaseResultError);



    }

    /**
     * A failed query is retried after one second through mHandler, which calls
     * getQrcodePurchaseResult again. This repeats until a query gets a response, getOilQrcode
     * clears the pending retry, or onDestroy removes it.
     */
    public void onQrcodePurchaseResultError(ErrorInfo error) throws Exception {
        // 一秒后再次查询支付结果
        mHandler.sendEmptyMessageDelayed(0, 1000);

    }

    // 油卡不符的情况
    private void cardNotMatchHandle(QrcodePurchaseResultBean bean) {
        // Does nothing when the result carries no required type. Otherwise it searches
        // greenCardList for a card of the required type, first on the current card's platform and
        // then on Constants.TEMP_PLATFORMCODE, and offers to switch to the first match. With no
        // match, it offers to apply for one. Each prompt is skipped while its dialog is already
        // showing.
        if (!TextUtils.isEmpty(bean.resultOilAccountType)) {
            //    查询当前平台下类型相符的卡
            for (int i = 0; i < greenCardList.size(); i++) {
                MineCardBagInfoBean mCard = greenCardList.get(i);
                if (oilCardInfo.platformCode.equals(mCard.platformCode)
                        && TextUtils.equals(mCard.accountType, bean.resultOilAccountType)) {
                    // 若有
                    if (!changeCardDialog.isShow()) {
                        // The index is copied to an effectively final local so the button lambda
                        // can capture it.
                        int index = i;
                        changeCardDialog
                                .setMsg(String.format("请使用%s进行支付", TextUtils.equals("dieselOilToUser", bean.resultOilAccountType) ? "柴油卡" : "LNG卡"))
                                .setPositiveButton("切换油卡", v -> {
                                    // Switching stores the card, moves the selector highlight and
                                    // requests a new code for that card.
                                    setCardMsg(mCard);
                                    mDialog.setSelect(index);
                                    getOilQrcode();
                                })
                                .show();
                    }
                    return;
                }
            }


            //    查询绿卡平台下类型相符的卡
            for (int i = 0; i < greenCardList.size(); i++) {
                MineCardBagInfoBean mCard = greenCardList.get(i);
                // The second pass looks on Constants.TEMP_PLATFORMCODE. When the current card is
                // already on that platform, it repeats the first search.
                if (Constants.TEMP_PLATFORMCODE.equals(mCard.platformCode)
                        && TextUtils.equals(mCard.accountType, bean.resultOilAccountType)) {
                    // 若有
                    if (!changeCardDialog.isShow()) {
                        int index = i;
                        changeCardDialog.setMsg(String.format("请使用%s进行支付", TextUtils.equals("dieselOilToUser", bean.resultOilAccountType) ? "柴油卡" : "LNG卡"))
                                .setPositiveButton("切换油卡", v -> {
                                    setCardMsg(mCard);
                                    mDialog.setSelect(index);
                                    getOilQrcode();

                                })
                                .show();
                    }
                    return;
                }
            }


            // 没有就申请一个
            if (!applyForCardDialog.isShow()) {
                // Apply confirmation. On success, the reload skips the password prompt and,
                // through addOilCardType, selects the new card when it appears on
                // Constants.TEMP_PLATFORMCODE.
                applyForCardDialog.setMsg(String.format("油卡不符，是否申请一张%s，进行支付？", TextUtils.equals("dieselOilToUser", bean.resultOilAccountType) ? "柴油卡" : "LNG卡"))
                        .setPositiveButton("确定", v -> {
                            showLoading();

                            RequestUtilsKt.openDriverOilAccount(bean.resultOilAccountType, this, new RequestListener<String>() {
                                @Override
                                public void success(@NotNull String result) {
                                    needVerifyPayPwd = false;
                                    addOilCardType=bean.resultOilAccountType;
                                    dismissLoading();
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        String accountNo = jsonObject.optString("accountNo");
                                        if (accountNo != null) {
                                            ToastUtils.showShort("油卡申请成功");
                                        } else {
                                            ToastUtils.showShort("油卡申请失败");
                                        }
                                    } catch (JSONException e) {
                                        ToastUtils.showShort("油卡申请失败");
                                    }

                                    // 获取司机车包中是否有对应的虚拟卡
                                    getMineCardBagData();

                                }

                                @Override
                                public void failed(@NotNull ErrorInfo error) {
                                    dismissLoading();
                                    error.show(error.getErrorMsg());

                                }
                            });
                        })
                        .show();
            }

        }
    }

    /**
     * 设置数据
     */
    private void setCardMsg(MineCardBagInfoBean mCard) {
        // Builds the label from the optional platformName plus '-', then LNG or diesel by
        // accountType. Example: platformName "P" with lngToUser gives "P-LNG"; an empty name gives
        // just "LNG"; other types add nothing after the dash.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(mCard.platformName)) {
            builder.append(mCard.platformName).append("-");
        }
        switch (mCard.accountType) {
            case "lngToUser":
                builder.append("LNG");
                break;
            case "dieselOilToUser":
                builder.append("柴油");
                break;

        }
        // Constants.TEMP_PLATFORMCODE (matched case-insensitively) gets the green-card icon, and
        // any other platform gets the third-party icon.
        if (Constants.TEMP_PLATFORMCODE.equalsIgnoreCase(mCard.platformCode)) {
            mIvPlatform.setImageResource(R.drawable.ic_pay_green_card);
        } else {
            mIvPlatform.setImageResource(R.drawable.ic_third_platform);
        }
        mTvOrgName.setText(builder.toString());

        // Stores the fields getOilQrcode sends and makes this card oilCardInfo, which later
        // platform checks and the result page use.
        amsCardCode = mCard.amsCardCode;
        amsCardNo = mCard.amsCardNo;
        oilAccountNo = mCard.accountNo;
        oilAccountType = mCard.accountType;;
        platformCode = mCard.platformCode;
        platformName = mCard.platformName;;
        oilCardInfo=mCard;
    }


    /**
     * 刷新二维码
     */
    private void refreshQrCode() {
        // Refresh works only after setCardMsg has stored a card with an account number; before
        // that, taps do nothing.
        if (!TextUtils.isEmpty(oilAccountNo)) {
            getOilQrcode();
        }
    }


    @Override
    protected void initOnClick() {
        // Tapping the code image or the refresh text refreshes the code; tapping the card row
        // opens the selector.
        mIvRefuelPayCode.setOnClickListener(view -> {
            refreshQrCode();
        });

        mTvRefresh.setOnClickListener(view -> {
            refreshQrCode();
        });

        mLlCard.setOnClickListener(view -> {
            mDialog.show();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for REQUEST_CODE, including cancel, re-runs checkMyAccount, so the password
        // flag and the card flow are evaluated again.
        if (requestCode == REQUEST_CODE) {
            checkMyAccount();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending delayed query so it cannot fire after the page is destroyed.
        mHandler.removeMessages(0);
        mHandler = null;
    }
}
