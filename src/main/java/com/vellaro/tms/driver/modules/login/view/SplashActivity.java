/*
 * Launch screen that makes the user accept the agreement, then routes to the guide pages, the
 * login screen or the main screen. initData reads two MMKV flags, both defaulting to "true". While
 * is_show_people_agreement is "true", a dialog the user can't cancel is shown; refusing exits the
 * app, and accepting stores "false" and continues. The next step initializes UMeng and requests
 * READ_PHONE_STATE, and isGuide runs whether that permission is granted or denied. On a first
 * launch, a three-page pager with dots is shown and its last page reveals the start button;
 * otherwise the saved token picks login or main.
 */
package com.vellaro.tms.driver.modules.login.view;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.umeng.commonsdk.UMConfigure;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.H5RouteJumpUtilKt;
import com.vellaro.tms.driver.modules.adapter.SplashAdapter;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.lib_common.base.BaseApplication;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;

import java.util.List;

public class SplashActivity extends HDDBaseActivity {

    ViewPager viewPager;
    LinearLayout dots;
    Button btnStartHome;
    /**
     * Page count used for building the dots, the indicator loop and the last-page test in
     * SplashChangeListener.
     */
    private static final int NUM_PAGES = 3;

    String isFirstLaunch;
    String isShowAgreement;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        viewPager = findView(R.id.view_pager);
        dots = findView(R.id.dots);
        btnStartHome = findView(R.id.btn_start_home);
        initData();
    }

    protected void initData() {

        isShowAgreement = mmkv.decodeString("is_show_people_agreement", "true");
        isFirstLaunch = mmkv.decodeString("is_first_launch", "true");
        // Any stored value other than exactly "true" skips the dialog.
        if (isShowAgreement.equals("true")) {
            showAgreementDialog();
        } else {
            setPermissions();
        }
    }

    private void setPermissions() {
        // Analytics is initialized only on this path, which is reached only once the agreement has
        // been accepted.
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        //申请读取手机识别码
        XXPermissions.with(this)
                .permission(Permission.READ_PHONE_STATE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Both outcomes continue the same way, so a refused permission never
                        // blocks startup.
                        isGuide();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        isGuide();
                    }
                });
    }

    private void showAgreementDialog() {
        new HDAlertDialog(this, new HDAlertDialog.AgreementCallBack() {
            @Override
            public void peopAgreement() {
                H5RouteJumpUtilKt.jumpToPeopleAgreement();

            }

            @Override
            public void privacyPolicy() {
                H5RouteJumpUtilKt.jumpToProvacyPolicy();
            }
        }).builder()
                .setTitle("用户协议和隐私政策")
                .setAgrementMsg()
                .setCancelable(false)
                .setNegativeButton("暂不使用", v -> {
                    // Keeps the flag at "true" before exiting, so the dialog appears again on the
                    // next launch.
                    mmkv.encode("is_show_people_agreement", "true");
                    BaseApplication.getApplication().exitApp();
                })
                .setPositiveButton("同意", v -> {
                    // Continues startup and marks the agreement accepted, so later launches skip
                    // the dialog.
                    setPermissions();
                    mmkv.encode("is_show_people_agreement", "false");
                })
                .show();
    }

    private void isGuide() {
        if (isFirstLaunch.equals("true")) {
            // Clears any saved token on a first launch.
            mmkv.encode("token", "");
            initViewPager();
            viewPager.setVisibility(View.VISIBLE);
            dots.setVisibility(View.VISIBLE);
        } else {
            new Thread(() -> {
                try {
                    Thread.sleep(0);
                    // An empty saved token opens the login screen. Any other token restores the
                    // saved API and H5 base URLs, keeping the current Api values when none were
                    // saved, then opens the main screen.
                    if (mmkv.decodeString("token", "").equals("") || mmkv.decodeString("token", "") == null) {
                        ARouter.getInstance().build("/driver/LoginActivity").navigation();
                    } else {
                        Api.baseUrl = mmkv.decodeString("login_set_url", Api.baseUrl);
                        Api.BASE_H5_URL = mmkv.decodeString("login_set_url_h5", Api.BASE_H5_URL);
                        ARouter.getInstance().build("/driver/MainActivity").navigation();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    @Override
    protected void initOnClick() {
        btnStartHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/driver/LoginActivity").navigation();
            }
        });
    }

    @Override
    protected boolean isActionBar() {
        return false;
    }

    private void initViewPager() {
        buildCircles();
        SplashAdapter pagerAdapter = new SplashAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // The listener keeps the dots and the start button in step with the selected page.
        viewPager.addOnPageChangeListener(new SplashChangeListener(this));

    }

    public void setHomeBtnVisible(int type) {
        if (type == View.VISIBLE) {
            // Showing the button waits 50 ms while hiding it is immediate; either way the button
            // and the dots swap visibility.
            new Handler().postDelayed(() -> {
                btnStartHome.setVisibility(View.VISIBLE);
                dots.setVisibility(View.GONE);
            }, 50);

        } else {
            btnStartHome.setVisibility(View.GONE);
            dots.setVisibility(View.VISIBLE);
        }
    }

    private void buildCircles() {

        dots = (LinearLayout) LinearLayout.class.cast(findViewById(R.id.dots));
        float scale = getResources().getDisplayMetrics().density;
        // Converts 5 dp to pixels with rounding. At density 3.0, 5 × 3 + 0.5 = 15.5 truncates to
        // 15 px; at 1.5 the result is 8 px. The padding goes on the left and right of each dot.
        int padding = (int) (5 * scale + 0.5f);

        for (int i = 0; i < SplashActivity.NUM_PAGES; i++) {
            ImageView circle = new ImageView(this);
            circle.setImageResource(R.drawable.ic_dot_normal);
            circle.setAdjustViewBounds(true);
            circle.setPadding(padding, 0, padding, 0);
            dots.addView(circle);
        }

        setIndicator(0);
    }

    /**
     * Expects dots to hold at least NUM_PAGES ImageView children, as buildCircles adds them. The
     * dot at index is shown as selected and every other dot as normal.
     */
    private void setIndicator(int index) {
        for (int i = 0; i < SplashActivity.NUM_PAGES; i++) {
            ImageView circle = (ImageView) dots.getChildAt(i);
            if (i == index) {
                circle.setImageResource(R.drawable.ic_dot_selected);
            } else {
                circle.setImageResource(R.drawable.ic_dot_normal);
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private static class SplashChangeListener implements ViewPager.OnPageChangeListener {
        private SplashActivity splashActivity;

        public SplashChangeListener(SplashActivity splash) {
            splashActivity = splash;
        }

        @Override
        public void onPageScrolled(int i, float v, int i2) {
        }

        @Override
        public void onPageSelected(int i) {
            splashActivity.setIndicator(i);
            // Selecting index 2, the last of three pages, shows the start button; any other page
            // hides it and brings the dots back.
            if (i == NUM_PAGES - 1) {
                splashActivity.setHomeBtnVisible(View.VISIBLE);
            } else {
                splashActivity.setHomeBtnVisible(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }
}
