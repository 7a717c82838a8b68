/*
 * Reports a physical oil card as lost, or cancels that report, after checking the user's payment
 * password. Digits typed on the custom keypad are appended to the password view. When the view
 * reports the password complete, validatePwd sends its MD5 hash to the server. Only on the success
 * code does lossCardOrReportLossCard post the card and driver to the endpoint that lossStatus
 * selects. A wrong password opens a dialog showing either the remaining attempts or the lock
 * notice, and most other outcomes end by finishing the activity.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.rxjava.rxlife.RxLife;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.modules.refuel.bean.ValidatePwdBean;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.driver.widget.layout.PasswordInputBoardView;
import com.vellaro.tms.driver.widget.view.ViewPassword;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.OnError;
import com.vellaro.tms.lib_common.util.MD5Util;
import com.vellaro.tms.lib_common.util.ToastUtils;

import rxhttp.wrapper.param.RxHttp;

/**
 * 挂失
 * 解除挂失
 */
public class GreenCardReportLossActivity extends HDDBaseActivity {
    /**
     * Only "10" makes lossCardOrReportLossCard call the report-loss endpoint and show its success
     * text. Any other value, null included, cancels the report.
     */
    String lossStatus;  //10: 正常， 20 ： 挂失
    String accountNo;   //账户编号
    String cardCode;    // 卡编号
    private ViewPassword mVpPassword; //密码输入框
    private PasswordInputBoardView mPibv;  // 支付键盘
    private TextView mTvForgetPsw;  //忘记密码


    @Override
    protected int getLayoutId() {
        return R.layout.activity_green_card_report_loss;
    }

    @Override
    protected void initView() {
        super.initView();
        // The title checks for "20" instead, so any other value, null included, shows the
        // report-loss title.
        setTitleText(TextUtils.equals("20", lossStatus) ? "\u89e3\u9664\u6302\u5b9e\u4f53\u5931\u6cb9\u5361" : "挂失实体油卡");

        mVpPassword = findView(R.id.vp_green_card_report_loss);  //密码输入
        mPibv = findView(R.id.pibv_green_card_report_loss);
        mTvForgetPsw = findView(R.id.tv_green_card_report_loss_forget_psw);  //忘记密码

        // Validation starts from the password view's onComplete callback, not from a confirm key
        // on the board.
        mPibv.setShowConfirm(false);
    }


    @Override
    protected void initOnClick() {
        mVpPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPibv.setVisibility(View.VISIBLE);
            }
        });
        mPibv.setKeyEventListener(new PasswordInputBoardView.OnKeyEventListener() {
            @Override
            public void onEvent(int keyCode) {
                // Codes 0 to 9 become digit characters; for example, keyCode 7 gives '0' + 7 =
                // '7'. Code -1 calls deletePassword, and every other code is ignored.
                if (keyCode >= 0 && keyCode < 10)
                    mVpPassword.appendPassword((char) ('0' + keyCode));
                else if (keyCode == -1)
                    mVpPassword.deletePassword();
            }
        });
        mVpPassword.setContentChangeListener(new ViewPassword.OnContentChangeListener() {
            @Override
            public void onChange(String content) {

            }

            @Override
            public void onComplete(final String content) {
                //密码输入完成
                showLoading();
                // The loading indicator shown here stays up through validation and, on success,
                // through the loss request. Each later branch dismisses it.
                validatePwd(content);

            }
        });
        //忘记密码 跳转到 钱包忘记支付密码
        mTvForgetPsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteJumpUtil.jumpToWalletForgetPayPassword();
            }
        });
    }

    //校验密码是否正确
    private void validatePwd(String password) {
        // Only the MD5 digest of the entered password is sent, together with the logged-in
        // merchant id as accountUid and a fixed channel code.
        RxHttp.get(Api.VALIDATE_PWD)
                .add("accountUid", UserInfo.getSingleton().getAppLoginInfoBean().getMerchantId())
                .add("channelCode", "hdd")
                .add("encryptedPassword", MD5Util.string2MD5(password))
                .asResponse(ValidatePwdBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    // Only the response code "00000" counts as a correct password. Loading is not
                    // dismissed here because the loss request follows.
                    if (TextUtils.equals("00000", data.getResponseCode())) {
                        // 密码校验成功
                        lossCardOrReportLossCard();
                    } else {
                        dismissLoading();
                        // 密码校验错误
                        validatePwdFalse(data);
                    }
                }, (OnError) error -> {
                    dismissLoading();
                    error.show(error.getErrorMsg());
                    // A request error closes the screen rather than letting the user retry.
                    finish();
                });
    }

    //挂失或解除挂失
    private void lossCardOrReportLossCard() {
        // The endpoint is chosen by lossStatus. The body carries the card code and the logged-in
        // driver's code and name, and the response is read as a plain string.
        RxHttp.postJson(TextUtils.equals("10", lossStatus) ? Api.REPORT_LOSS_CARD : Api.CANCEL_REPORT_LOSS_CARD)
                .add("cardCode", cardCode)
                .add("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode())
                .add("driverName", UserInfo.getSingleton().getAppLoginInfoBean().getUserName())
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(str -> {
                    dismissLoading();
                    ToastUtils.showShort(TextUtils.equals("10", lossStatus) ? "实体油卡挂失成功" : "实体油卡解除挂失成功");
                    finish();
                }, (OnError) error -> {
                    dismissLoading();
                    error.show(error.getErrorMsg());
                    finish();
                });
    }

    //校验密码失败的回调
    private void validatePwdFalse(ValidatePwdBean data) {
        // Remaining attempts equal allowed minus used, clamped at 0. For example, allowed 5 and
        // used 3 gives 2, while used 6 gives -1, which becomes 0.
        int i = data.getValidateHavedNumAllowed() - data.getValidateHavedNum(); // 还可重试次数
        if (i < 0) i = 0;
        // A locked account or zero attempts left shows the lock dialog, where both buttons close
        // this screen. Otherwise the retry dialog appears, and its retry button only clears the
        // password so entry starts over.
        if (data.isLocked() || i == 0) {
            //输入密码已经达到 密码锁定次数
            new HDAlertDialog(this)
                    .builder()
                    .setTitle("提示")
                    .setMsg(String.format("您的支付密码连续输错%d次，账号已被锁定，请找回密码后再进行操作", data.getValidateHavedNumAllowed()))
                    .setCancelable(false)
                    .setNegativeButton("取消", view1 -> finish())
                    .setPositiveButton("确认", view1 -> {
                        //忘记支付密码
                        RouteJumpUtil.jumpToWalletForgetPayPassword();
                        finish();
                    })
                    .show();
        } else {
            //输入密码次数错误
            new HDAlertDialog(this)
                    .builder()
                    .setTitle("提示")
                    .setMsg(String.format("支付密码输入错误，还可再输入%d次", i))
                    .setCancelable(false)
                    .setNegativeButton("重试", view1 -> mVpPassword.clearPassword())
                    .setPositiveButton("忘记密码", view1 -> {
                        //忘记支付密码
                        RouteJumpUtil.jumpToWalletForgetPayPassword();
                        finish();
                    })
                    .show();
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter: requests are made directly from the activity.
        return null;
    }
}
