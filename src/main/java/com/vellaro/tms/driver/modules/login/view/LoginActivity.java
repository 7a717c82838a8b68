/*
 * Runs the driver app's login screen: requesting an SMS verification code for a phone number,
 * WeChat login, a hidden switch for choosing the backend environment, and a
 * press-back-twice-to-exit rule. The phone field's callback is the only place that sets isGetCode,
 * and the get-code button reads that flag before it sends anything. A valid phone number is saved
 * in mmkv under "login_set_phone", and initInfo reads it back to prefill the field. WeChat login
 * goes out through WxService; the result comes back as a WxEvent on the event bus, and goWxLogin
 * then swaps the WeChat code for an app login or a bind-phone screen.
 */
package com.vellaro.tms.driver.modules.login.view;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.app.consts.H5RouteJumpUtilKt;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.CheckUrlBean;
import com.vellaro.tms.driver.bean.LoginInfoBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.bean.WxCheckBean;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.login.model.AccountContract;
import com.vellaro.tms.driver.modules.login.presenter.LoginPresenter;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.utils.wx.WxEvent;
import com.vellaro.tms.driver.utils.wx.WxLoginResult;
import com.vellaro.tms.driver.utils.wx.WxService;
import com.vellaro.tms.lib_common.base.BaseApplication;
import com.vellaro.tms.lib_common.callback.PhoneEditCallBack;
import com.vellaro.tms.lib_common.constants.Constants;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.Response;
import com.vellaro.tms.lib_common.util.JsonUtil;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.util.TransluteStatuBarUtil;
import com.vellaro.tms.lib_common.util.dialog.BottomDialog;
import com.vellaro.tms.lib_common.util.download.AppUtils;
import com.vellaro.tms.lib_common.widget.layout.SeparatorPhoneEditView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class LoginActivity extends HDDBaseActivity<LoginPresenter> implements AccountContract.ILoginView {
    SeparatorPhoneEditView edtPhone;
    TextView tvPeopleAgreement;
    ConstraintLayout constrainLayout;
    TextView tvGetCode;
    TextView tvWxLogin;
    TextView tvDriver;
    TextView tvPwdLand;
    TextView tvCheckBaseUrl;
    LinearLayout llBottomView;
    ImageView ivBg;

    private int mBackKeyPressedTimes = 0;
    /**
     * Only the phone field callbacks set this flag, and the get-code click handler does nothing
     * while it is false.
     */
    private boolean isGetCode = false;
    //微信登录
    private WxService instance;
    /**
     * Parsed once, on the first call to selectBaseUrl; list holds each entry's name in the same
     * order, so the dialog's index picks the matching bean.
     */
    private List<CheckUrlBean> checkUrlBean;
    private List<String> list = new ArrayList();
    private String phone = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

        TransluteStatuBarUtil.transparentStatusBar(this, false);
        Constants.oldMsg = "";

        edtPhone = findView(R.id.et_phone);
        tvPeopleAgreement = findView(R.id.tv_people_agreement);
        constrainLayout = findView(R.id.constrain_layout);
        tvGetCode = findView(R.id.tv_get_code);
        tvWxLogin = findView(R.id.tv_wx_login);
        tvDriver = findView(R.id.tv_driver);
        tvPwdLand = findView(R.id.tv_pwd_land);
        tvCheckBaseUrl = findView(R.id.tv_check_base_url);
        llBottomView = findView(R.id.ll_bottom_view);
        ivBg = findView(R.id.iv_bg);

        constrainLayout.getRootView().setBackgroundColor(getResources().getColor(R.color.white));
        // Stored as the string "false", not a boolean, and written each time this screen is built.
        mmkv.encode("is_first_launch", "false");

        presenter.setAgreement(tvPeopleAgreement, getContext());

        instance = WxService.getInstance(getContext());

        /**
         * 设置环境切换开关
         */
        if (Constants.loginIsShowSelect || AppUtils.isTestVersion(mContext)) {
            tvCheckBaseUrl.setVisibility(View.VISIBLE);
        }
        Comments.isTipTransport = false;
    }

    @Override
    protected void initOnClick() {

        // Scrolls the form up so the get-code button clears whatever covers the bottom of the
        // window. Example: decor height 2000 and visible bottom 1200 give 800 hidden; a button
        // bottom at 1500 gives 500 below it; the difference of 300 scrolls the layout up by 300. A
        // zero or negative difference resets the scroll.
        constrainLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            //获取屏幕的可见区域
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = getWindow().getDecorView().getHeight();
            int rootInvisibleHeight = screenHeight - r.bottom;
            int viewTop = screenHeight - tvGetCode.getBottom();
            int heightDiffernece = rootInvisibleHeight - viewTop;
            if (heightDiffernece > 0) {
                constrainLayout.scrollTo(0, heightDiffernece);
            } else {
                constrainLayout.scrollTo(0, 0);
            }
        });
        tvPwdLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the field's current text to the password-login route.
                RouteJumpUtil.jumpToPwdLand(Objects.requireNonNull(edtPhone.getText()).toString());
            }
        });
        edtPhone.setCallBackPhone(new PhoneEditCallBack() {
            @Override
            public void isSuccess(boolean isSuccess, String phone) {
                // The edit view's verdict first enables or disables the button; the check below
                // can still turn isGetCode off.
                isGetCode = isSuccess;
                if (isSuccess) {
                    //判断手机号是否合法
                    if (!StringUtils.isMobile(Objects.requireNonNull(edtPhone.getText()).toString().replace(" ", "")) && phone.replaceAll(" ", "").length() == 11) {
                        isGetCode = false;
                        ToastUtils.showShort(getResources().getString(R.string.phone_error));
                        return;
                    }

                    // Saves the callback's phone value as given, which initInfo later puts back
                    // into the field.
                    mmkv.encode("login_set_phone", phone);
                    tvGetCode.setTextColor(getResources().getColor(R.color.white));
                    tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_btn_order_type));
                } else {
                    tvGetCode.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                    tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_login_get_code_false));
                }
            }

            @Override
            public void deleteImage(boolean isSuccess, String phone) {
                isGetCode = isSuccess;
                if (isSuccess) {
                    tvGetCode.setTextColor(getResources().getColor(R.color.white));
                    tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_btn_order_type));
                } else {
                    tvGetCode.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                    tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_login_get_code_false));
                }
            }
        });
        tvCheckBaseUrl.setOnClickListener(view -> {
            selectBaseUrl();
        });

        //微信登录
        tvWxLogin.setOnClickListener(view -> {
            instance.wxLogin();
        });

        tvGetCode.setOnClickListener(view -> {
            if (isGetCode) {
                // Spaces inserted by the separator view are removed, so the request and the next
                // screen get bare digits.
                String phone = Objects.requireNonNull(edtPhone.getText()).toString().replace(" ", "");

                if (phone.isEmpty()) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                showLoading();

                // Request body for the verification code: the stripped phone plus a fixed code
                // type for driver app login.
                Map map = new HashMap();
                map.put("telephone", phone);
                map.put("verifyCodeType", "driverAppLogin");
                RequestUtilsKt.getVerCode(this, map, new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        // The success payload is shown as a toast text, then the code-entry screen
                        // opens with the stripped phone.
                        hideDialog();
                        ToastUtils.showToast(data);
                        ARouter.getInstance().build("/login/VerificationCodeActivity").withString("phone", phone).navigation();
                    }

                    @Override
                    public void failed(ErrorInfo error) {
                        // Both outcomes hide the loading dialog that showLoading opened above.
                        hideDialog();
                        error.show(error.getErrorMsg());
                    }

                });

            }
        });
        // Runs after all listeners are set, so the field is prefilled only once its callback is in
        // place.
        initInfo();
    }

    private void initInfo() {
        try {
            // Defaults to an empty string, and an empty value leaves the field untouched. Any
            // exception is swallowed, so a read failure just leaves the field blank.
            phone = mmkv.decodeString("login_set_phone", "");

            if (!phone.isEmpty()) {
                edtPhone.setText(phone);
            }
        } catch (Exception e) {

        }

    }

    private void selectBaseUrl() {

        String beans = JsonUtil.getJson(getContext(), Comments.SELECT_BASE_URL);
        // The names list is appended to only when the beans are parsed, so reopening the dialog
        // does not add duplicate entries.
        if (checkUrlBean == null || checkUrlBean.size() == 0) {
            checkUrlBean = JSON.parseArray(beans, CheckUrlBean.class);
            for (int i = 0; i < checkUrlBean.size(); i++) {
                list.add(checkUrlBean.get(i).getBaseName());
            }

        }


        new BottomDialog(Objects.requireNonNull(getContext()), list).builder().setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).setPositiveButton("确定", new BottomDialog.BtnSubmitCallback() {
            @Override
            public void getName(String name, int index) {
                // Replaces the static Api endpoints for the rest of the process. Only the two URLs
                // go to mmkv; the H5 type is kept in memory only.
                Api.baseUrl = checkUrlBean.get(index).getBaseUrl();
                Api.BASE_H5_URL = checkUrlBean.get(index).getBaseH5Url();
                Api.BASE_H5_TYPE = checkUrlBean.get(index).getH5Type();
                mmkv.encode("login_set_url", Api.baseUrl);
                mmkv.encode("login_set_url_h5", Api.BASE_H5_URL);
                ToastUtils.showShort("选择的环境：\n" + Api.baseUrl + "\n" + Api.BASE_H5_URL);
            }
        }).show();


    }

    @Override
    public void onBackPressed() {
        // First press: the counter is set to 1, a hint is shown, and a background thread sets it
        // back to 0 after 2000 ms. A second press inside that window exits the whole app through
        // the application object.
        if (mBackKeyPressedTimes == 0) {
            mBackKeyPressedTimes = 1;
            ToastUtils.showShort(getResources().getString(R.string.exit_app));
            new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);// 2秒后重置返回键计数
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        mBackKeyPressedTimes = 0;
                    }
                }
            }.start();
        } else if (mBackKeyPressedTimes == 1) {
            BaseApplication.getApplication().exitApp();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Delivered on the main thread. Only LOGIN events are acted on, but every non-null event first
     * hides the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(WxEvent event) {
        if (event == null) {
            return;
        }
        hideDialog();
        WxEvent.WxServiceType type = event.getType();
        int code = event.getCode();
        if (type == WxEvent.WxServiceType.LOGIN) {
            WxLoginResult data = (WxLoginResult) event.getData();

            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<>();
            // The event code must be 0 and the WeChat error code must be 0 before goWxLogin is
            // called with the auth code. The map records status 0 on success, the WeChat error
            // code on a WeChat failure, and 1 when the event code is non-zero.
            if (code == 0) {
                //分享或登录成功
                if (data.getErrCode() == 0) {
                    map.put("status", 0);
                    map.put("code", data.getCode());
                    goWxLogin(data.getCode());
                } else {
                    map.put("status", data.getErrCode());
                    map.put("code", "");
                }
            } else {
                map.put("status", 1);
                map.put("code", "");
            }
            gson.toJson(map);
        }

    }

    /**
     * Sends the WeChat auth code as a GET query parameter. RxLife.asOnMain delivers the result on
     * the main thread and ties the request to this activity's lifecycle.
     */
    private void goWxLogin(String data) {
        showLoading();
        RxHttp.get(Api.GET_LOGIN_GET_WECHAT_LOGININFO)
                .add("code", data)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    hideDialog();
                    Response result = JSON.parseObject(s, Response.class);
                    String code = result.getCode();
                    // Response code "5010" opens phone binding with the WeChat access token and
                    // openid from the payload.
                    if (code.equals("5010")) {
                        WxCheckBean bean = JSON.parseObject(result.getData().toString(), WxCheckBean.class);
                        ARouter.getInstance().build("/WxBindPhone/WxBindPhoneActivity")
                                .withString("accessToken", bean.getAccess_token())
                                .withString("openId", bean.getOpenid())
                                .navigation();
                        hideDialog();

                    } else if (code.equals("200")) {
                        // Response code "200": the token and the full login info go into the
                        // UserInfo singleton before the main screen opens; a null payload does
                        // nothing more. Any other code shows the server message.
                        LoginInfoBean bean = JSON.parseObject(result.getData().toString(), LoginInfoBean.class);
                        if (bean != null) {
                            String token = bean.getToken();
                            UserInfo.getSingleton().setAppToken(token);
                            UserInfo.getSingleton().setAppLoginInfo(bean);
                            ARouter.getInstance().build("/driver/MainActivity").navigation();
                            hideDialog();
                        }
                    } else {
                        ToastUtils.showShort(result.getMsg());
                    }
                }, info -> {
                    // Network or parse errors end here, and the dialog is hidden before the error
                    // is shown.
                    hideDialog();
                    info.show(info.getErrorMsg());
                });
    }


    @Override
    protected boolean isActionBar() {
        return false;
    }

    @Override
    protected boolean regEvent() {
        return true;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void goPeopleAgreement() {
        H5RouteJumpUtilKt.jumpToPeopleAgreement();
    }

    @Override
    public void goPrivacyPolicy() {
        H5RouteJumpUtilKt.jumpToProvacyPolicy();
    }

    /**
     * Counts three-finger touches and goes back to 0 only when it reaches 5.
     */
    private int currentTime = 0;

    /**
     * 三根手指点击5次后显示环境切换入口
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //ACTION_POINTER_DOWN 非第一根手指按下的事件
        if (ev.getPointerCount() == 3 && ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            currentTime += 1;
            if (currentTime == 5) {
                Constants.loginIsShowSelect = true;
                currentTime = 0;
                tvCheckBaseUrl.setVisibility(View.VISIBLE);
            }

        }
        return super.dispatchTouchEvent(ev);

    }

    @Override
    protected void onDestroy() {
        // instance is set in initView, so the null check only matters if the activity is destroyed
        // before that runs; unregistering happens before the base class tears down.
        if (null != instance) {
            instance.unRegisterWxApi();
        }
        super.onDestroy();
    }

}
