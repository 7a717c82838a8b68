/*
 * Sets a six-digit payment password in two steps: the first entry goes into mVp1, then a
 * confirmation entry goes into mVp2, both typed on the custom keyboard mPibv. The field step
 * decides which box receives keys, which layout is shown and which rules setBtnStatus applies to
 * the complete button. Once both entries match, the password is MD5-hashed, packed with the
 * account id into JSON, RSA-encrypted and sent through RequestUtilsKt.initUserCodebook. The result
 * is shown in msgDialog, and mHandler dismisses it three seconds later, closing the screen only
 * after success.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.bean.ChangePwdResponseBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.utils.RSAUtils;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.driver.widget.dialog.HDImageMsgAlertDialog;
import com.vellaro.tms.driver.widget.layout.PasswordInputBoardView;
import com.vellaro.tms.driver.widget.view.ViewPassword;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.MD5Util;
import com.vellaro.tms.lib_common.util.StringUtils;

import org.json.JSONObject;

/**
 *  设置支付密码
 */
public class WalletSetPayPasswordActivity extends HDDBaseActivity {

    /**
     * Container and box for the first entry; mVp1 keeps its value through step 2 so the two
     * entries can be compared.
     */
    private LinearLayout mLl1;
    private TextView mTvTip1;
    private ViewPassword mVp1;
    private LinearLayout mLl2;
    private TextView mTvTip2;
    private ViewPassword mVp2;
    /**
     * One hint line serves both as the neutral rule reminder and as the yellow mismatch message.
     */
    private TextView mTvErr;
    private SuperTextView mStvComplete;
    private PasswordInputBoardView mPibv;

    /**
     * A single dialog instance is reused for every server result; onPause and mHandler both
     * dismiss it.
     */
    private HDImageMsgAlertDialog msgDialog;
    /**
     * Set only on a successful save, so onPause knows whether leaving the screen should also
     * finish it.
     */
    private boolean isFinish;

    /**
     * Either 1 (first entry) or 2 (confirmation); the key listener, setView, setBtnStatus and
     * onBackPressed all branch on it.
     */
    private int step = 1;//步骤
    /**
     * Mirrors the enabled state chosen by setBtnStatus; the click handler checks this flag rather
     * than the view's clickable state.
     */
    private boolean btnClickable = false;//按钮是否可以点击

    @Override
    protected void initView() {
        super.initView();
        setTitleText("设置支付密码");
        mLl1 = findView(R.id.ll_wallet_set_pay_password1);
        mTvTip1 = findView(R.id.tv_wallet_set_pay_password_tip1);
        mVp1 = findView(R.id.vp_wallet_set_pay_password1);
        mLl2 = findView(R.id.ll_wallet_set_pay_password2);
        mTvTip2 = findView(R.id.tv_wallet_set_pay_password_tip2);
        mVp2 = findView(R.id.vp_wallet_set_pay_password2);
        mTvErr = findView(R.id.tv_wallet_set_pay_password_err);
        mStvComplete = findView(R.id.stv_wallet_set_pay_password_complete);
        mPibv = findView(R.id.pibv_wallet_set_pay_password);

        // The keyboard's own confirm key is hidden, so only mStvComplete advances between steps.
        mPibv.setShowConfirm(false);

        msgDialog = new HDImageMsgAlertDialog(this).builder();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_set_pay_password;
    }

    @Override
    protected void initOnClick() {
        // Tapping either password box brings the keyboard back into view.
        mVp1.setOnClickListener(v -> {
            mPibv.setVisibility(View.VISIBLE);
        });
        mVp2.setOnClickListener(v -> {
            mPibv.setVisibility(View.VISIBLE);
        });

        //支付键盘点击事件
        mPibv.setKeyEventListener(i -> {
            // Key codes 0–9 are digits and -1 is delete; any other code is ignored.
            if (i >= 0 && i < 10) {
                // Input stops at six digits, so extra presses on a full box do nothing.
                if (step == 1 && mVp1.getPassword().length() == 6) {//已输入6位
                    return;
                } else if (step == 2 && mVp2.getPassword().length() == 6) {//已输入6位
                    return;
                }
                //追加内容
                if (step == 1) {
                    // Adding 48 turns the digit into its ASCII character, e.g. 7 + 48 = 55, which
                    // is '7'.
                    mVp1.appendPassword((char) (i + 48));
                } else {
                    mVp2.appendPassword((char) (i + 48));
                }
            } else if (i == -1) {
                //删除一位
                if (step == 1) {
                    mVp1.deletePassword();
                } else {
                    mVp2.deletePassword();
                }
            }
        });

        //密码输入结果监听
        mVp1.setContentChangeListener(new ViewPassword.OnContentChangeListener() {
            @Override
            public void onChange(String str) {
                // The button state is recomputed on every change, so deleting a digit from a full
                // entry disables it again.
                setBtnStatus();
            }

            @Override
            public void onComplete(String str) {
                // The rule checks here only raise a dialog; the button stays disabled because
                // setBtnStatus repeats the same two checks.
                if (StringUtils.isEqualNumStr(str)) {
                    showErr("不能输入相同数字");
                } else if (StringUtils.isContinuousNumStr(str)) {
                    showErr("不能输入连续数字");
                } else {
                    setBtnStatus();
                }
            }
        });

        mVp2.setContentChangeListener(new ViewPassword.OnContentChangeListener() {
            @Override
            public void onChange(String str) {
                // Once the confirmation is shorter than six digits, any yellow mismatch message is
                // replaced by the neutral hint.
                if (str.length() < 6) {
                    mTvErr.setText("不能输入连续数字或相同数字");
                    mTvErr.setTextColor(mContext.getResources().getColor(R.color.black05));
                }

                setBtnStatus();
            }

            @Override
            public void onComplete(String str) {
                if (StringUtils.isEqualNumStr(str)) {
                    showErr("不能输入相同数字");
                } else if (StringUtils.isContinuousNumStr(str)) {
                    showErr("不能输入连续数字");
                } else {
                    setBtnStatus();
                }
            }
        });

        mStvComplete.setOnClickListener(v -> {
            // Disabled taps are ignored, so an entry that is too short or breaks the rules can
            // never advance.
            if (!btnClickable) return;
            if (step == 1) {//第一次
                // Moving to step 2 keeps mVp1 filled; setView only clears both boxes when going
                // back to step 1.
                step = 2;
                setView();
            } else {//确认再次输入
                // On a mismatch the screen stays on step 2 and nothing is sent; the user has to
                // delete digits before the hint resets.
                if (!TextUtils.equals(mVp1.getPassword(), mVp2.getPassword())) {
                    mTvErr.setText("两次密码输入不一致");
                    mTvErr.setTextColor(mContext.getResources().getColor(R.color.yellow01));
                    return;
                }
                initUserCodebook();
            }
        });
    }

    /**
     * Builds the encrypted request and handles its reply; it is only reached after both entries
     * have matched.
     */
    private void initUserCodebook() {
        JSONObject object = new JSONObject();
        try {
            // The account id is the merchant id from the logged-in user's info.
            object.put("accountUid", UserInfo.getSingleton().getAppLoginInfoBean().getMerchantId());
            object.put("channelCode", "hdd");
            // The password is hashed before the JSON is RSA-encrypted, so the request body never
            // carries the typed digits.
            object.put("encryptedPassword", MD5Util.string2MD5(mVp1.getPassword()));
            String param = RSAUtils.encryptByPublicKey(object.toString(),
                    Comments.RSA_PUBLIC_KEY);

            // The server receives only the encrypted string, wrapped under the single key "param".
            JSONObject object4 = new JSONObject();
            object4.put("param", param);

            RequestUtilsKt.initUserCodebook(this, object4.toString(),  new RequestListener<ChangePwdResponseBean> () {
                @Override
                public void success(ChangePwdResponseBean respone) {
                    dismissLoading();
                    // Only a response code equal to "00000" counts as success; it marks the
                    // password as set for the rest of the app.
                    if (TextUtils.equals("00000", respone.getResponseCode())) {
                        Comments.isSetPwd = true;
                        showDialogMsg(1, "设置支付密码成功！");
                    } else {
                        // Any other code shows the server's description with the error image, and
                        // the screen stays open.
                        showDialogMsg(0, respone.getResponseDesc());
                    }

                }

                @Override
                public void failed(ErrorInfo error) {
                    dismissLoading();
                    // Network or request failures are displayed through the ErrorInfo object
                    // itself.
                    error.show(error.getErrorMsg());
                }
            });

        } catch (Exception e) {
            // JSON or encryption exceptions are only logged; the user stays on the confirmation
            // step with no message.
            dismissLoading();
            e.printStackTrace();
        }

    }

    /**
     * 切换View
     */
    private void setView() {
        // Step 1 clears both boxes so that going back always means starting over; step 2 keeps
        // mVp1 for the comparison.
        switch (step) {
            case 1:
                mLl1.setVisibility(View.VISIBLE);
                mLl2.setVisibility(View.GONE);
                mTvErr.setText("不能输入连续数字或相同数字");
                mTvErr.setTextColor(mContext.getResources().getColor(R.color.black05));
                //清理输入框
                mVp1.clearPassword();
                mVp2.clearPassword();
                break;
            case 2:
                mLl1.setVisibility(View.GONE);
                mLl2.setVisibility(View.VISIBLE);
                mTvErr.setText("不能输入连续数字或相同数字");
                mTvErr.setTextColor(mContext.getResources().getColor(R.color.black05));
                break;
        }

        // Called after each switch so the button text and state match the new step.
        setBtnStatus();
    }


    /**
     * 切换按钮状态
     */
    private void setBtnStatus() {
        //输入6位后才能点击确认
        switch (step) {
            // The button is reset to disabled first and enabled only if every check passes; e.g. a
            // five-digit entry leaves it gray with the text unchanged.
            case 1:
                mStvComplete.setText("下一步");
                btnClickable = false;
                mStvComplete.setClickable(false);
                mStvComplete.setSolid(mContext.getResources().getColor(R.color.gray05));
                mStvComplete.setTextColor(mContext.getResources().getColor(R.color.black05));

                if (mVp1.getPassword().length() == 6) {
                    if (!StringUtils.isEqualNumStr(mVp1.getPassword()) && !StringUtils.isContinuousNumStr(mVp1.getPassword())) {
                        btnClickable = true;
                        mStvComplete.setClickable(true);
                        mStvComplete.setSolid(mContext.getResources().getColor(R.color.green));
                        mStvComplete.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
                break;
            case 2:
                mStvComplete.setText("确认");
                btnClickable = false;
                mStvComplete.setClickable(false);
                mStvComplete.setSolid(mContext.getResources().getColor(R.color.gray05));
                mStvComplete.setTextColor(mContext.getResources().getColor(R.color.black05));

                if (mVp2.getPassword().length() == 6) {
                    if (!StringUtils.isEqualNumStr(mVp2.getPassword()) && !StringUtils.isContinuousNumStr(mVp2.getPassword())) {
                        btnClickable = true;
                        mStvComplete.setClickable(true);
                        mStvComplete.setSolid(mContext.getResources().getColor(R.color.green));
                        mStvComplete.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
                break;
        }
    }

    /**
     * Shows a modal notice that cannot be dismissed by tapping outside; its button only closes it.
     */
    private void showErr(String str) {
        new HDAlertDialog(mContext).builder()
                .setTitle("提示")
                .setCanceledOnTouchOutside(false)
                .setMsg(str)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
    }

    @Override
    public void onBackPressed() {
        // Back on the confirmation step returns to the first entry and clears both boxes instead
        // of leaving.
        if (step == 2) {
            step = 1;
            setView();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The message code equals the dialog type passed to showDialogMsg.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            msgDialog.dismiss();
            // Code 1 (success) closes the screen; code 0 only hides the dialog.
            if (msg.what == 1) {
                finish();
            }
        }
    };

    private void showDialogMsg(int type, String msg) {
        switch (type) {
            case 0:
                msgDialog.setImg(R.drawable.icon_img_dialog_err);
                break;
            case 1:
                msgDialog.setImg(R.drawable.icon_img_dialog_success);
                // Recorded so that pausing before the timer fires still closes the screen.
                isFinish = true;
                break;
        }
        msgDialog.setMsg(msg).setCanceledOnTouchOutside(false).show();

        // The type doubles as the message code, so the three-second timer ends with the matching
        // behaviour in handleMessage.
        mHandler.sendEmptyMessageDelayed(type, 3000);
    }

    @Override
    protected void onPause() {
        // When the screen is left while the dialog is showing, the dialog is hidden at once and,
        // after success, the screen finishes without waiting for the timer.
        if (this.msgDialog.isShow()) {
            this.msgDialog.dismiss();
            if (isFinish) finish();
        }

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending delayed message so the timer never dismisses the dialog or finishes
        // the activity after it has been destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
