/*
 * Lets a driver change the six-digit numeric wallet payment password. Each of the three masked
 * fields re-runs setBtnStatus on every edit, and shows a toast once when the field reaches six
 * digits that are all the same digit or a consecutive run. A tap on the enabled button checks that
 * the two new entries match, then calls changePwd. changePwd MD5-hashes both passwords,
 * RSA-encrypts the JSON body and posts it. Result dialogs go through showDialogMsg, whose delayed
 * Handler message closes the dialog and, on success, the screen.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.ChangePwdResponseBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.utils.RSAUtils;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.driver.widget.dialog.HDImageMsgAlertDialog;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.MD5Util;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.SysUtl;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.widget.view.PasswordEditText;

import org.json.JSONObject;

/**
 * @Description : 修改支付密码 界面
 */
public class WalletChangePayPasswordActivity extends HDDBaseActivity {

    private PasswordEditText mPetOld;
    private PasswordEditText mPetNew;
    private PasswordEditText mPetNew1;
    private SuperTextView mStvComplete;
    /**
     * One-shot flags for the weak-digit toast, one per field. Each is cleared when its toast fires
     * at length 6 and set again whenever the length moves away from 6, so a field warns once each
     * time it is filled.
     */
    private boolean needShowOldErr = true;
    private boolean needShowNewErr = true;
    private boolean needShowNew1Err = true;
    /**
     * Mirrors the button's enabled state and is written only by setBtnStatus. The click listener
     * reads it, so tapping the grey button does nothing.
     */
    private boolean btnClickable = false;
    private HDImageMsgAlertDialog msgDialog;

    /**
     * Created on the UI thread during field initialisation, so it uses the main looper. msg.what
     * carries the showDialogMsg type: every message dismisses the dialog, and only 1 also finishes
     * the activity.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_change_pay_password;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("修改支付密码");

        mPetOld = findView(R.id.pet_wallet_change_pay_password_old);
        mPetNew = findView(R.id.pet_wallet_change_pay_password_new);
        mPetNew1 = findView(R.id.pet_wallet_change_pay_password_new1);
        mStvComplete = findView(R.id.stv_wallet_change_pay_password_complete);

        // Each field starts as masked numeric input. The next two calls give PasswordEditText a
        // plain numeric type for its visible state and a masked numeric type for its hidden state.
        mPetOld.setInputType(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mPetOld.setTypeVisible(InputType.TYPE_CLASS_NUMBER);
        mPetOld.setTypeInvisible(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mPetNew.setInputType(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mPetNew.setTypeVisible(InputType.TYPE_CLASS_NUMBER);
        mPetNew.setTypeInvisible(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mPetNew1.setInputType(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mPetNew1.setTypeVisible(InputType.TYPE_CLASS_NUMBER);
        mPetNew1.setTypeInvisible(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        // Built once and reused by every showDialogMsg call, which only swaps its image and text.
        msgDialog = new HDImageMsgAlertDialog(this).builder();
    }

    @Override
    protected void initOnClick() {
        mPetOld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs before the weak-digit check so the button state follows every edit, even
                // when the early return below is taken.
                setBtnStatus();
                // Example: typing 1 to 6 gives "123456". The consecutive check matches, the
                // keyboard hides and the toast shows once. Later edits that keep the length at 6
                // return early, and deleting a digit (length 5) re-arms the warning.
                if (s.length() == 6) {
                    if (!needShowOldErr) {
                        return;
                    }
                    if (StringUtils.isEqualNumStr(s.toString()) || StringUtils.isContinuousNumStr(s.toString())) {
                        needShowOldErr = false;
                        SysUtl.hideSoftInput(WalletChangePayPasswordActivity.this);
                        ToastUtils.showShort("不能输入连续数字或相同数字");
                    }
                } else {
                    needShowOldErr = true;
                }
            }
        });

        mPetNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same once-per-fill warning as the old-password field, driven by needShowNewErr.
                setBtnStatus();
                if (s.length() == 6) {
                    if (!needShowNewErr) {
                        return;
                    }
                    if (StringUtils.isEqualNumStr(s.toString()) || StringUtils.isContinuousNumStr(s.toString())) {
                        needShowNewErr = false;
                        SysUtl.hideSoftInput(WalletChangePayPasswordActivity.this);
                        ToastUtils.showShort("不能输入连续数字或相同数字");
                    }
                } else {
                    needShowNewErr = true;
                }
            }
        });

        mPetNew1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same once-per-fill warning for the confirmation field, driven by
                // needShowNew1Err.
                setBtnStatus();
                if (s.length() == 6) {
                    if (!needShowNew1Err) {
                        return;
                    }
                    if (StringUtils.isEqualNumStr(s.toString()) || StringUtils.isContinuousNumStr(s.toString())) {
                        needShowNew1Err = false;
                        SysUtl.hideSoftInput(WalletChangePayPasswordActivity.this);
                        ToastUtils.showShort("不能输入连续数字或相同数字");
                    }
                } else {
                    needShowNew1Err = true;
                }
            }
        });

        mStvComplete.setOnClickListener(v -> {
            if (btnClickable) {
                // New and confirmation values are compared only here, not in setBtnStatus. A
                // mismatch shows the error dialog, which closes itself after three seconds and
                // leaves the screen open.
                if (!TextUtils.equals(mPetNew.getText().toString(), mPetNew1.getText().toString())) {
                    showDialogMsg(0, "新密码和确认密码输入不一致，请重新输入！");
                    return;
                }
                changePwd();
            }
        });
    }

    private void changePwd() {
        showLoading();
        JSONObject json = new JSONObject();
        try {
            json.put("accountUid", UserInfo.getSingleton().getAppLoginInfoBean().getMerchantId());
            json.put("channelCode", "hdd");
            // Both old and new passwords are sent as MD5 hashes of the typed digits.
            json.put("oldEncryptedPassword", MD5Util.string2MD5(mPetOld.getText().toString()));
            json.put("newEncryptedPassword", MD5Util.string2MD5(mPetNew.getText().toString()));
            /**
             * 对入参对象加密
             */
            String param = RSAUtils.encryptByPublicKey(json.toString(),
                    com.vellaro.tms.driver.app.consts.Comments.RSA_PUBLIC_KEY);
            // The server receives a single field, param, holding the RSA-encrypted JSON of the
            // body above.
            JSONObject j = new JSONObject();
            j.put("param", param);
            RequestUtilsKt.changePayPwd(this, j.toString(), new RequestListener<ChangePwdResponseBean>() {
                @Override
                public void success(ChangePwdResponseBean data) {
                    dismissLoading();
                    // "00000" means success. "99999" opens a dialog that offers the
                    // forgot-password screen or a retry button with an empty handler. Any other
                    // code shows the server's description as a toast.
                    if (!TextUtils.equals("00000", data.getResponseCode())) {
                        if (TextUtils.equals("99999", data.getResponseCode())) {
                            new HDAlertDialog(mContext).builder()
                                    .setTitle("提示")
                                    .setMsg(data.getResponseDesc())
                                    .setPositiveButton("忘记密码", v -> {
                                        RouteJumpUtil.jumpToWalletForgetPayPassword();
                                    })
                                    .setNegativeButton("重试", v -> {

                                    }).show();
                        } else {
                            ToastUtils.showShort(data.getResponseDesc());
                        }
                    } else {
                        // Type 1 shows the success image, and the delayed Handler message finishes
                        // the activity after three seconds.
                        showDialogMsg(1, "修改支付密码成功！");
                    }
                }

                @Override
                public void failed(ErrorInfo error) {
                    dismissLoading();
                    error.show(error.getErrorMsg());
                }
            });
        } catch (Exception e) {
            // A JSON or encryption error thrown before the request is sent ends here. The loading
            // indicator is removed and the user gets no further message.
            dismissLoading();
            e.printStackTrace();
        }

    }

    /**
     * Puts the button into its disabled grey state first, then enables it (green, clickable) only
     * if every check passes. All three fields must be non-empty and at least six characters, and
     * neither the old nor the new value may be one repeated digit or a consecutive run. Every
     * early return leaves the button disabled.
     */
    private void setBtnStatus() {
        btnClickable = false;
        mStvComplete.setClickable(false);
        mStvComplete.setSolid(mContext.getResources().getColor(R.color.gray05));
        mStvComplete.setTextColor(mContext.getResources().getColor(R.color.black05));
        if (TextUtils.isEmpty(mPetOld.getText().toString())
                || TextUtils.isEmpty(mPetNew.getText().toString())
        || TextUtils.isEmpty(mPetNew1.getText().toString())) {
            return;
        }
        if (mPetOld.getText().toString().length() < 6
                || mPetNew.getText().toString().length() < 6
        || mPetNew1.getText().toString().length() < 6) {
            return;
        }
        if (StringUtils.isEqualNumStr(mPetOld.getText().toString()) || StringUtils.isContinuousNumStr(mPetOld.getText().toString())
        || StringUtils.isEqualNumStr(mPetNew.getText().toString()) || StringUtils.isContinuousNumStr(mPetNew.getText().toString())) {
            return;
        }
        btnClickable = true;
        mStvComplete.setClickable(true);
        mStvComplete.setSolid(mContext.getResources().getColor(R.color.green));
        mStvComplete.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    /**
     * Modal prompt with one confirm button whose click handler is empty.
     */
    private void showErr(String errStr) {
        new HDAlertDialog(mContext).builder()
                .setTitle("提示")
                .setMsg(errStr)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * type picks the image (1 success, 0 error; any other value keeps the last image set). It is
     * also posted as the Handler's what, so after 3000 ms the dialog is dismissed and, for 1, the
     * activity finishes.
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

    @Override
    protected void onDestroy() {
        // Drops any pending dismiss/finish message so it cannot run after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; network calls go straight through RequestUtilsKt.
        return null;
    }
}
