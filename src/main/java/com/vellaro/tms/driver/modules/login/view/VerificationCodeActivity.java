/*
 * Verification-code login screen. It shows the injected phone, starts a 60-second countdown on the
 * resend label, and logs in once the input view reports a complete code. Tapping the get-code link
 * requests a driverAppLogin code; success hides the link, shows the countdown label and restarts
 * the countdown, and when the countdown finishes the two swap back. On success the login stores
 * the token and info in UserInfo, sets the Comments flags, logs a UMeng event and opens the main
 * screen. onDestroy stops the countdown.
 */
package com.vellaro.tms.driver.modules.login.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.bean.LoginInfoBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.view.Countdown;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.util.TransluteStatuBarUtil;
import com.vellaro.tms.lib_common.widget.layout.VerificationCodeInputView;

import java.util.HashMap;
import java.util.Map;

public class VerificationCodeActivity extends HDDBaseActivity {

    VerificationCodeInputView verification_input_view;
    TextView tvLoginCode;
    TextView tvGetCode;
    ConstraintLayout constraintLayout;
    TextView tvCodeAgain;
    ImageView ivBack;
    /**
     * Created on the first getVerCode call and reused after that.
     */
    Countdown countdown;

    /**
     * Filled from the "phone" extra by VerificationCodeActivity$$ARouter$$Autowired, and used for
     * the label, the code request and the login body.
     */
    String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verfication_code;
    }

    @Override
    protected void initView() {
        TransluteStatuBarUtil.transparentStatusBar(VerificationCodeActivity.this, false);
        verification_input_view = findView(R.id.verification_input_view);
        tvLoginCode = findView(R.id.tv_login_code);
        tvGetCode = findView(R.id.tv_get_code);
        constraintLayout = findView(R.id.constraint_layout);
        tvCodeAgain = findView(R.id.tv_code_again);
        ivBack = findView(R.id.iv_back);
        constraintLayout.getRootView().setBackgroundColor(getResources().getColor(R.color.white));
        tvLoginCode.setText(String.format("验证码已发送到%s", StringUtils.toPhone(phone)));
        // Starts the resend countdown as soon as the screen opens; no code is requested here.
        getVerCode();
    }

    @Override
    protected void initOnClick() {

        ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        verification_input_view.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                // Login starts as soon as the input view reports a full code, with no separate
                // submit step.
                goLogin(code);
            }

            @Override
            public void onInput() {

            }
        });

        constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分
                VerificationCodeActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = VerificationCodeActivity.this.getWindow().getDecorView().getHeight();
                //获取屏幕需要上移的高度
                int offset = (screenHeight - r.bottom) - (screenHeight - tvCodeAgain.getBottom());
                // offset is tvCodeAgain's bottom minus the visible frame's bottom. A label ending
                // at 1400 px above a frame the keyboard cuts at 1100 px scrolls the layout up 300
                // px; once the keyboard closes, the scroll resets to 0.
                if (offset > 0) {
                    constraintLayout.scrollTo(0, offset);// 上移offset为正，下移offset为负
                } else {
                    constraintLayout.scrollTo(0, 0);// 上移offset为正，下移offset为负
                }
            }
        });

        tvGetCode.setOnClickListener(v -> {
            getCode();
        });
    }

    private void getCode() {
        Map<String, String> map = new HashMap<>();
        map.put("telephone", phone);
        map.put("verifyCodeType", "driverAppLogin");
        RequestUtilsKt.getVerCode(this, map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                tvGetCode.setVisibility(View.GONE);
                tvCodeAgain.setVisibility(View.VISIBLE);
                getVerCode();
                // The server's result string is shown to the user unchanged.
                ToastUtils.showToast(result);
            }

            @Override
            public void failed(ErrorInfo error) {
                hideDialog();
                error.show(error.getErrorMsg());
            }

        });

    }


    private void goLogin(String code) {
        showLoading(getResources().getString(R.string.login_msg));

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("telephone",phone);
        jsonObject.put("verificationCode",code);
        // loginType 2 marks a code login; the password screen sends 1 together with a password.
        jsonObject.put("loginType",2);


        RequestUtilsKt.appLogin(this, jsonObject.toString(), new RequestListener<LoginInfoBean>() {
            @Override
            public void success(LoginInfoBean result) {
                ToastUtils.showToast("登录成功");
                Comments.canSelectTab = 1;
                Comments.SelectTab = 0;
                Comments.isLogin = true;
                // Records a UMeng "Login" event labelled as a verification-code login.
                MobclickAgent.onEvent(VerificationCodeActivity.this, "Login", "验证码");
                String appToken = result.getToken();
                UserInfo.getSingleton().setAppToken(appToken);
                UserInfo.getSingleton().setAppLoginInfo(result);
                ARouter.getInstance().build("/driver/MainActivity").navigation();
                hideDialog();
                finish();
            }

            @Override
            public void failed(ErrorInfo error) {
                hideDialog();
                error.show(error.getErrorMsg());
            }
        });

    }

    /**
     * The first call builds a 60-second countdown that writes its seconds into tvCodeAgain and
     * starts it. Later calls restart it only when it isn't running, so a count already under way
     * is never reset.
     */
    private void getVerCode() {
        if (countdown == null) {
            countdown = new Countdown(tvCodeAgain, "%s秒后重新获取", 60, this, true);
            countdown.start();
            countdown.setCountdownListener(new Countdown.CountdownListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onUpdate(int value) {

                }

                @Override
                public void onFinish() {
                    // When the count ends, the get-code link comes back and the countdown label is
                    // hidden.
                    if (tvGetCode != null && tvCodeAgain != null) {
                        tvGetCode.setVisibility(View.VISIBLE);
                        tvCodeAgain.setVisibility(View.GONE);
                    }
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
        super.onDestroy();
        if (countdown != null) {
            // Stops the countdown so it no longer updates tvCodeAgain after the screen is gone.
            countdown.stop();
        }
    }

    @Override
    protected boolean isActionBar() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
