/*
 * Password login screen for drivers. It keeps the login button above the soft keyboard and enables
 * that button once the phone and password fields hold enough text. A tap checks the number
 * locally, asks the server whether a driver owns that telephone, and sends the password login only
 * on a "true" reply. Success stores the token and login info in UserInfo, sets the shared Comments
 * flags and opens the main screen. The phone field is filled from the injected phone extra after
 * every listener is attached.
 */
package com.vellaro.tms.driver.modules.login.view;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.app.consts.H5RouteJumpUtilKt;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.LoginInfoBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.login.model.AccountContract;
import com.vellaro.tms.driver.modules.login.presenter.LoginPresenter;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.lib_common.callback.PhoneEditCallBack;
import com.vellaro.tms.lib_common.helper.InputTextHelper;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.util.TransluteStatuBarUtil;
import com.vellaro.tms.lib_common.widget.layout.SeparatorPhoneEditView;
import com.vellaro.tms.lib_common.widget.view.PasswordEditText;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PasswordLandActivity extends HDDBaseActivity<LoginPresenter> implements AccountContract.ILoginView {

    SeparatorPhoneEditView etPhone;
    PasswordEditText etPassword;
    TextView tvVerificationCode;
    TextView tvForgetPwd;
    TextView tvLoginPwd;
    ConstraintLayout constrainLayout;
    TextView tvPeopleAgreement;

    /**
     * Set from the intent's "phone" extra by PasswordLandActivity$$ARouter$$Autowired, and read
     * only when the phone field is filled at the end of initOnClick.
     */
    String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_land;
    }

    @Override
    protected void initView() {
        TransluteStatuBarUtil.transparentStatusBar(this, false);
        etPhone = findView(R.id.et_phone);
        etPassword = findView(R.id.et_password);
        tvVerificationCode = findView(R.id.tv_verification_code);
        tvForgetPwd = findView(R.id.tv_forget_pwd);
        tvLoginPwd = findView(R.id.tv_login_pwd);
        constrainLayout = findView(R.id.constrain_layout);
        tvPeopleAgreement = findView(R.id.tv_people_agreement);
        // Paints the whole window root white behind the transparent status bar set up first.
        constrainLayout.getRootView().setBackgroundColor(getResources().getColor(R.color.white));

        presenter.setAgreement(tvPeopleAgreement,getContext());
    }

    @Override
    protected void initOnClick() {

        // Runs on every layout pass, including when the soft keyboard opens or closes, so the form
        // is scrolled again each time the visible frame changes.
        constrainLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            //获取当前界面可视部分
            PasswordLandActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            //获取屏幕的高度
            int screenHeight = PasswordLandActivity.this.getWindow().getDecorView().getHeight();
            //获取屏幕需要上移的高度
            int offset = (screenHeight - r.bottom) - (screenHeight - tvLoginPwd.getBottom());
            // offset reduces to tvLoginPwd's bottom minus the visible frame's bottom. With the
            // keyboard cutting the frame at 1200 px and the button ending at 1500 px, offset is
            // 300 and the layout scrolls up 300 px. With the keyboard closed the value is zero or
            // negative, and the scroll resets.
            if (offset > 0) {
                constrainLayout.scrollTo(0, offset);// 上移offset为正，下移offset为负
            } else {
                constrainLayout.scrollTo(0, 0);// 上移offset为正，下移offset为负
            }
        });

        etPhone.setCallBackPhone(new PhoneEditCallBack() {
            @Override
            public void isSuccess(boolean isSuccess, String phoneNumber) {
                if (isSuccess) {
                    // Only a complete number is rejected here. If the text without spaces fails
                    // isMobile while the callback's number has 11 digits, a toast is shown and
                    // nothing is saved; input of any other length falls through and is saved.
                    if (!StringUtils.isMobile(Objects.requireNonNull(etPhone.getText()).toString().replace(" ", "")) && phoneNumber.replaceAll(" ", "").length() == 11) {
                        ToastUtils.showShort(getResources().getString(R.string.phone_error));
                        return;
                    }
                    mmkv.encode("login_set_phone", phoneNumber);
                }
            }

            @Override
            public void deleteImage(boolean isSuccess, String phoneNumber) {

            }
        });

        InputTextHelper.with(this).addView(etPhone).addView(etPassword).setMain(tvLoginPwd).setListener(new InputTextHelper.OnInputTextListener() {
            @Override
            public boolean onInputChange(InputTextHelper inputTextHelper) {
                // The button is enabled only when the phone text is exactly 13 characters, which
                // fits 11 digits with two space separators, and the password has at least 6
                // characters. For example, "138 0000 0000" with "abc123" enables it, but a
                // 5-character password does not.
                return Objects.requireNonNull(etPhone.getText()).toString().length() == 13 && Objects.requireNonNull(etPassword.getText()).toString().length() >= 6;
            }

            @Override
            public void setTextColor() {
                tvLoginPwd.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void setUnTextColor() {
                tvLoginPwd.setTextColor(getResources().getColor(R.color.actionsheet_gray));
            }
        }).build();

        tvLoginPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the keyboard lets the layout listener above scroll the form back down.
                hideSoftKeyboard();
                driverByTel();
            }
        });

        tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the field's displayed text, not the getPhoneCode value used by the login
                // calls, along with the fixed argument 1.
                RouteJumpUtil.jumpToForgetPwd(Objects.requireNonNull(etPhone.getText()).toString(), 1);
            }
        });

        tvVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });

        etPhone.setText(phone);
    }

    /**
     * First login step. The loading view stays up into goLogin when the server confirms the
     * driver, and every other branch dismisses it here.
     */
    private void driverByTel() {
        if (!StringUtils.isMobile(etPhone.getPhoneCode())) {
            ToastUtils.showShort(getResources().getString(R.string.set_phone));
            return;
        }
        showLoading();

        // The number is saved before the request, so it is remembered even if the check or the
        // login fails.
        mmkv.encode("login_set_phone", etPhone.getPhoneCode());

        Map<String, String> map = new HashMap<>();
        map.put("telephone", etPhone.getPhoneCode());
        RequestUtilsKt.getSysDriverByTel(this, map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                // Only the exact string "true" moves on; any other reply is treated as an
                // unregistered number.
                if (result.equals("true")) {
                    goLogin();
                } else {
                    dismissLoading();
                    ToastUtils.showShort(getResources().getString(R.string.phone_no_registered));
                }
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                error.show(error.getErrorMsg());
            }
        });
    }

    /**
     * Second step, reached only after the driver check. It posts telephone, password and loginType
     * 1 as a JSON body; VerificationCodeActivity uses loginType 2.
     */
    private void goLogin() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("telephone", etPhone.getPhoneCode());
        jsonObject.put("password", Objects.requireNonNull(etPassword.getText()).toString());
        jsonObject.put("loginType", 1);
        RequestUtilsKt.appLogin(this, jsonObject.toString(), new RequestListener<LoginInfoBean>() {
            @Override
            public void success(LoginInfoBean result) {
                ToastUtils.showToast(getResources().getString(R.string.login_success));
                Comments.canSelectTab = 1;
                Comments.SelectTab = 0;
                Comments.isLogin = true;
                String appToken = result.getToken();
                // Token and login info go into the UserInfo singleton, so they outlive this
                // activity, which finishes below.
                UserInfo.getSingleton().setAppToken(appToken);
                UserInfo.getSingleton().setAppLoginInfo(result);
                ARouter.getInstance().build("/driver/MainActivity").navigation();
                dismissLoading();
                finish();
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                error.show(error.getErrorMsg());
            }
        });
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected boolean isActionBar() {
        return false;
    }

    /**
     * Contract callbacks that open the user agreement and privacy policy pages.
     */
    @Override
    public void goPeopleAgreement() {
        H5RouteJumpUtilKt.jumpToPeopleAgreement();
    }

    @Override
    public void goPrivacyPolicy() {
        H5RouteJumpUtilKt.jumpToProvacyPolicy();
    }
}
