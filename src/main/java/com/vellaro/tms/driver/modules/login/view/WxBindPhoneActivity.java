/*
 * Binds a wechat login to a phone number. The user enters a phone number and requests an SMS code,
 * then submits phone, code, openId and accessToken to Api.POST_LOGIN_WECHAT_LOGIN. openId and
 * accessToken must be injected from the intent before goLogin runs. isGetCode is shared between
 * the countdown listener and the phone watcher, so the code button stays enabled while a countdown
 * is active. A successful login stores the token and login info, sets global flags in Comments,
 * and opens /driver/MainActivity.
 */
package com.vellaro.tms.driver.modules.login.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.rxjava.rxlife.RxLife;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.bean.LoginInfoBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.widget.view.Countdown;
import com.vellaro.tms.lib_common.base.mvpBase.ActionBarActivity;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.OnError;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;

import rxhttp.wrapper.param.RxHttp;

public class WxBindPhoneActivity extends ActionBarActivity{
    /**
     * Filled from the intent extra "openId" by the ARouter injector and sent unchanged with the
     * login request.
     */
    @Autowired
    String openId;
    @Autowired
    String accessToken;

    EditText edtPhone;
    EditText edtVerifyCode;
    Button btnVerifyCode;
    Button btnLogin;
    /**
     * Set to true by the countdown callbacks while counting and false when it finishes; the phone
     * watcher reads it to keep the code button enabled during a countdown.
     */
    boolean isGetCode = false;

    /**
     * Created on the first successful code request and reused after that; stopped in onDestroy.
     */
    private Countdown countdown;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxbind_phone;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the network calls are made directly from this activity.
        return null;
    }

    @Override
    protected void initView() {
        setTitleText("绑定手机号");
        edtPhone = findView(R.id.edt_phone);
        edtVerifyCode = findView(R.id.edt_verify_code);
        btnVerifyCode = findView(R.id.btn_verify_code);
        btnLogin = findView(R.id.btn_login);
        edtPhone.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

                    }

                    @Override
                    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                    }

                    @Override
                    public void afterTextChanged(final Editable s) {
                        // The button is enabled when the text is exactly 11 characters or a
                        // countdown is active. For example, 10 digits with no countdown disables
                        // and greys it, while 10 digits during a countdown leave it enabled.
                        if (s.length() == 11 || isGetCode) {
                            btnVerifyCode.setEnabled(true);
                            btnVerifyCode.setTextColor(getResources().getColor(R.color.white));
                            btnVerifyCode.setBackground(getResources().getDrawable(R.drawable.bg_btn_order_type));
                        } else {
                            btnVerifyCode.setEnabled(false);
                            btnVerifyCode.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                            btnVerifyCode.setBackground(getResources().getDrawable(R.drawable.bg_login_get_code_false));
                        }
                    }
                });
    }

    @Override
    protected void initOnClick() {
        btnVerifyCode.setOnClickListener(v -> getCode());
        btnLogin.setOnClickListener(v -> goLogin());
    }

    private void goLogin() {
        // Only emptiness is checked here. The phone is trimmed but the code is sent as typed, so a
        // code made only of spaces passes this check.
        if (edtPhone.getText().toString().trim().isEmpty() || edtVerifyCode.getText().toString().isEmpty()) {
            ToastUtils.showToast("手机号或者验证码不能为空");
            return;
        }
        // The loading dialog is dismissed in both the success callback and the error callback.
        showLoading();
        // RxLife.asOnMain ties the request to this activity's lifecycle and delivers callbacks on
        // the main thread, so the callbacks can update views.
        RxHttp.postJson(Api.POST_LOGIN_WECHAT_LOGIN)
                .add("accessToken", accessToken)
                .add("openId", openId)
                .add("telephone", edtPhone.getText().toString().trim())
                .add("verificationCode", edtVerifyCode.getText().toString())
                .asResponse(LoginInfoBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe((t) ->{
                    hideDialog();
                    // Sets global tab-selection values and the logged-in flag before storing the
                    // token and login info and navigating.
                    Comments.canSelectTab = 1;
                    Comments.SelectTab = 0;
                    Comments.isLogin = true;
                    String token = t.getToken();
                    UserInfo.getSingleton().setAppToken(token);
                    UserInfo.getSingleton().setAppLoginInfo(t);
                    ARouter.getInstance().build("/driver/MainActivity")
                            .navigation();
                },(OnError) onError ->{
                   hideDialog();
                    ToastUtils.showToast(onError.getErrorMsg());
                });
    }

    private void getCode(){
        String strPhone = edtPhone.getText().toString().trim();
        if (!StringUtils.isMobile(strPhone)){
            ToastUtils.showToast("手机号码格式不正确");
            return;
        }
        // The phone number is appended directly to the code URL. On success the server's message
        // string is shown as a toast and the countdown starts.
        RxHttp.get(Api.GET_VER_CODE + strPhone)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe((t) -> {
                    ToastUtils.showToast(t);
                    getVerCode();
                }, (OnError) (error) ->{
                    ToastUtils.showToast(error.getErrorMsg());
                });
    }

    private void getVerCode() {
        // The Countdown is built once, for 60 seconds with the "%s秒后重试" label on btnVerifyCode. A
        // later success restarts it only when it is not running, so a second request mid-countdown
        // does not reset it.
        if (countdown == null) {
            countdown = new Countdown(btnVerifyCode, "%s秒后重试",60, this, false);
            countdown.start();
            countdown.setCountdownListener(new Countdown.CountdownListener() {
                @Override
                public void onStart() {
                    isGetCode = true;
                }
                @Override
                public void onFinish() {
                    isGetCode = false;
                    if (null != btnVerifyCode){
                        btnVerifyCode.setText("重新获取");
                    }

                }
                @Override
                public void onUpdate(int seconds) {
                    isGetCode = true;
                }
            });
        } else if (!countdown.isRunning()) {
            countdown.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the countdown ends its updates to btnVerifyCode once the activity is destroyed.
        if(countdown != null) countdown.stop();
    }
}
