/*
 * Lets a driver set a new payment password after verifying the phone number from the login info.
 * If that number is empty, the screen shows a toast and finishes. Tapping get-code requests a
 * verification code, and a successful request starts a 60-count countdown on that text view. Edits
 * to the code field and both password fields re-run setBtnStatus, and the password fields also
 * warn once about repeated or consecutive digits. When the button is enabled and both passwords
 * match, resetPayPassword posts the code and hashed passwords; showDialogMsg and the Handler then
 * close the dialog and, on success, the screen.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.HDImageMsgAlertDialog;
import com.vellaro.tms.driver.widget.view.Countdown;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.MD5Util;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.SysUtl;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.widget.view.PasswordEditText;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description : 忘记支付密码 界面
 */
public class WalletForgetPayPasswordActivity extends HDDBaseActivity {

    private TextView mTvTelephone;
    private TextView mTvGetCode;
    private EditText mEtVerifyCode;
    private PasswordEditText mPetPwd1;
    private PasswordEditText mPetPwd2;
    private SuperTextView mStvComplete;

    /**
     * Set true once a code request succeeds.
     */
    private boolean isSendCode = false;
    /**
     * One-shot flags for the weak-digit toast on the two password fields. Each is cleared when its
     * toast fires at length 6 and re-armed when the length moves away from 6.
     */
    private boolean needShowErr1 = true;
    private boolean needShowErr2 = true;
    private boolean btnClickable = false;
    private HDImageMsgAlertDialog msgDialog;
    
    /**
     * msg.what is the showDialogMsg type. Every message dismisses the dialog, and only type 1
     * finishes the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msgDialog.dismiss();
            if (msg.what == 1) {
                finish();
            }
        }
    };
    /**
     * Created lazily by getVerCode on the first successful code request and reused after that.
     */
    private Countdown countdown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_forget_pay_password;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("忘记支付密码");

        mTvTelephone = findView(R.id.tv_wallet_forget_pay_password_telephone);
        mTvGetCode = findView(R.id.tv_wallet_forget_pay_password_get_code);
        mStvComplete = findView(R.id.stv_wallet_forget_pay_password_complete);
        mEtVerifyCode = findView(R.id.et_wallet_forget_pay_password_verify_code);
        mPetPwd1 = findView(R.id.pet_wallet_forget_pay_password_pwd1);
        mPetPwd2 = findView(R.id.pet_wallet_forget_pay_password_pwd2);

        mPetPwd1.setInputType(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mPetPwd1.setTypeVisible(InputType.TYPE_CLASS_NUMBER);
        mPetPwd1.setTypeInvisible(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mPetPwd2.setInputType(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mPetPwd2.setTypeVisible(InputType.TYPE_CLASS_NUMBER);
        mPetPwd2.setTypeInvisible(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        // finish() does not return from initView, so the lines below still run after it.
        if (TextUtils.isEmpty(UserInfo.getSingleton().getAppLoginInfoBean().getTelephone())) {
            ToastUtils.showShort("手机号获取失败");
            finish();
        }
        mTvTelephone.setText(UserInfo.getSingleton().getAppLoginInfoBean().getTelephone());

        msgDialog = new HDImageMsgAlertDialog(this).builder();
    }

    @Override
    protected void initOnClick() {
        // Every tap sends a new code request; starting or restarting the countdown is left to
        // getVerCode.
        mTvGetCode.setOnClickListener(v -> {
            sendResetPassVerifyCode();
        });

        mEtVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The code field has no format rule; it only has to be non-empty for the button to
                // enable.
                setBtnStatus();
            }
        });

        mPetPwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnStatus();
                // Example: reaching "111111" matches the repeated-digit check, hides the keyboard
                // and shows the toast once. Deleting one digit re-arms needShowErr1.
                if (s.length() == 6) {
                    if (!needShowErr1) {
                        return;
                    }
                    if (StringUtils.isEqualNumStr(s.toString()) || StringUtils.isContinuousNumStr(s.toString())) {
                        needShowErr1 = false;
                        SysUtl.hideSoftInput(WalletForgetPayPasswordActivity.this);
                        ToastUtils.showShort("不能输入连续数字或相同数字");
                    }
                } else {
                    needShowErr1 = true;
                }
            }
        });

        mPetPwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnStatus();
                // Same warning logic for the confirmation field, using needShowErr2.
                if (s.length() == 6) {
                    if (!needShowErr2) {
                        return;
                    }
                    if (StringUtils.isEqualNumStr(s.toString()) || StringUtils.isContinuousNumStr(s.toString())) {
                        needShowErr2 = false;
                        SysUtl.hideSoftInput(WalletForgetPayPasswordActivity.this);
                        ToastUtils.showShort("不能输入连续数字或相同数字");
                    }
                } else {
                    needShowErr2 = true;
                }
            }
        });

        mStvComplete.setOnClickListener(v -> {
            if (btnClickable) {
                // The two passwords are compared only at tap time. A mismatch shows the error
                // dialog for three seconds and keeps the screen open.
                if (!TextUtils.equals(mPetPwd1.getText().toString(), mPetPwd2.getText().toString())) {
                    showDialogMsg(0, "新密码和确认密码输入不一致，请重新输入！");
                    return;
                }
                resetPayPassword();
            }
        });
    }

    /**
     * type 1 shows the success image and 0 the error image. The same value is posted to the
     * Handler 3000 ms later, which dismisses the dialog and, for 1, finishes the activity.
     */
    private void showDialogMsg(int type, String msg) {
        switch (type) {
            case 1:
                msgDialog.setImg(R.drawable.icon_img_dialog_success);
                break;
            case 0:
                msgDialog.setImg(R.drawable.icon_img_dialog_err);
                break;
        }
        msgDialog.setMsg(msg)
                .setCanceledOnTouchOutside(false)
                .show();
        mHandler.sendEmptyMessageDelayed(type, 3000);
    }
    
    /**
     * Starts from disabled grey and turns green and clickable only when all of these hold: the
     * code and both passwords are non-empty, both passwords have at least six characters, and
     * neither password is one repeated digit or a consecutive run.
     */
    private void setBtnStatus() {
        btnClickable = false;
        mStvComplete.setClickable(false);
        mStvComplete.setSolid(mContext.getResources().getColor(R.color.gray05));
        mStvComplete.setTextColor(mContext.getResources().getColor(R.color.black05));
        if (TextUtils.isEmpty(mEtVerifyCode.getText().toString())
                || TextUtils.isEmpty(mPetPwd1.getText().toString())
                || TextUtils.isEmpty(mPetPwd2.getText().toString())) {
            return;
        }
        if (mPetPwd1.getText().toString().length() < 6
                || mPetPwd2.getText().toString().length() < 6) {
            return;
        }
        if (StringUtils.isEqualNumStr(mPetPwd1.getText().toString())
                || StringUtils.isContinuousNumStr(mPetPwd1.getText().toString())
                || StringUtils.isEqualNumStr(mPetPwd2.getText().toString())
                || StringUtils.isContinuousNumStr(mPetPwd2.getText().toString())) {
            return;
        }
        btnClickable = true;
        mStvComplete.setClickable(true);
        mStvComplete.setSolid(mContext.getResources().getColor(R.color.green));
        mStvComplete.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    private void sendResetPassVerifyCode() {
        showLoading();
        HashMap map = new HashMap<>();
        // The number sent is the displayed one, trimmed.
        map.put("telephone", mTvTelephone.getText().toString().trim());
        RequestUtilsKt.sendResetPassVerifyCode(this, map, new RequestListener<String>() {
            @Override
            public void success(String data) {
                dismissLoading();
                // Only a successful request starts or restarts the countdown, and the returned
                // string itself is shown as the toast.
                isSendCode = true;
                ToastUtils.showShort(data);
                getVerCode();
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                error.show(error.getErrorMsg());
            }
        });
    }

    private void resetPayPassword() {
        showLoading();
        JSONObject json = new JSONObject();
        try {
            // password and confirmPassword are MD5 hashes of the trimmed input. The body below is
            // sent as the JSON string itself, with no encrypted param wrapper.
            json.put("merchantId", UserInfo.getSingleton().getAppLoginInfoBean().getMerchantId())
                    .put("telephone", mTvTelephone.getText().toString().trim())
                    .put("verificationCode", mEtVerifyCode.getText().toString().trim())
                    .put("password", MD5Util.string2MD5(mPetPwd1.getText().toString().trim()))
                    .put("confirmPassword", MD5Util.string2MD5(mPetPwd2.getText().toString().trim()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestUtilsKt.resetPayPassword(this, json.toString(), new RequestListener<String>() {
            @Override
            public void success(String data) {
                dismissLoading();
                // Type 1 makes the Handler finish the screen three seconds later.
                showDialogMsg(1, "找回支付密码成功！");
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                error.show(error.getErrorMsg());
            }
        });
    }

    /**
     * 开启验证码获取定时器
     */
    private void getVerCode() {
        // The first call builds a Countdown on mTvGetCode with a count of 60 and the
        // remaining-time text format, then starts it. Later calls restart it only when it is not
        // running, so another success during a run does not reset it.
        if (countdown == null) {
            countdown = new Countdown(mTvGetCode, "%s秒后重新获取", 60, this, true);
            countdown.start();
            countdown.setCountdownListener(new Countdown.CountdownListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onUpdate(int secondsRemaining) {

                }

                @Override
                public void onFinish() {
                    // Puts the original label back once the countdown ends.
                    mTvGetCode.setText("获取验证码");
                }
            });
        } else {
            if (!countdown.isRunning()) {
                countdown.start();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pending Handler messages and the dialog are cleared first. The countdown is stopped
        // after super.onDestroy so it no longer drives mTvGetCode.
        mHandler.removeCallbacksAndMessages(null);
        if (msgDialog != null) {
            msgDialog.dismiss();
        }
        super.onDestroy();
        if (countdown != null) {
            countdown.stop();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; requests go through RequestUtilsKt directly.
        return null;
    }
}
