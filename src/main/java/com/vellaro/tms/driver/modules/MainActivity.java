/*
 * Hosts the driver app's main screen: a pager of five fragments driven by a bottom navigation bar,
 * plus a certification panel that can replace both. On each resume it requests the driver record
 * and then the driver's vehicle list, uses their status values to choose between the panel and the
 * tabs, and then checks for an app update. An update can lead through a notification-settings
 * prompt to downloading the installer. The chosen tab is shared with other screens through the
 * static fields of Comments and through EventBus "tab" events, and back must be pressed twice
 * within two seconds to exit.
 */
package com.vellaro.tms.driver.modules;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.coorchice.library.SuperTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.app.consts.H5RouteJumpUtilKt;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.CheckCardCodeBean;
import com.vellaro.tms.driver.bean.DriverInfoBean;
import com.vellaro.tms.driver.bean.UpdateBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.home.view.HomeFragmentHead;
import com.vellaro.tms.driver.modules.mine.view.MineFragment;
import com.vellaro.tms.driver.modules.refuel.view.RefuelFragmentKt;
import com.vellaro.tms.driver.modules.sog.view.HomeCarGoFragment;
import com.vellaro.tms.driver.modules.waybill.view.WayBillFragment;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.driver.widget.dialog.UpdateDialog;
import com.vellaro.tms.lib_common.base.BaseApplication;
import com.vellaro.tms.lib_common.base.MessageEvent;
import com.vellaro.tms.lib_common.base.mvpBase.BaseMvpFragment;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.AndroidUtil;
import com.vellaro.tms.lib_common.util.EventBusUtils;
import com.vellaro.tms.lib_common.util.PermissionsUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.util.dialog.BaseDialog;
import com.vellaro.tms.lib_common.util.download.DownloadInstaller;
import com.vellaro.tms.lib_common.util.download.DownloadProgressCallBack;
import com.vellaro.tms.lib_common.widget.layout.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends HDDBaseActivity {

    /**
     * Request code checked in onActivityResult; results with RESULT_OK for it are passed on to
     * mineFragment.
     */
    public static final int REQUEST_CODE_CHOOSE = 1001;
    /**
     * Navigation item last checked by the page listener; while null, item 0 is unchecked instead.
     */
    private MenuItem menuItem;
    /**
     * Pager pages in order: 0 home, 1 cargo, 2 waybill, 3 refuel, 4 mine; the numbers passed to
     * selectTab index this list.
     */
    private List<BaseMvpFragment> fragments = new ArrayList<>();
    NoScrollViewPager mViewPager;

    private VpAdapter vpAdapter;
    BottomNavigationView bottomNavigation;

    /**
     * Only 0 or 1 here: the first back press sets 1, and a background thread resets it to 0 after
     * two seconds.
     */
    private int mBackKeyPressedTimes = 0;

    /**
     * Each fragment is created once with the activity; these same instances go into the pager list
     * and are also called directly (getData, onActivityResult).
     */
    private HomeFragmentHead homeFragment = new HomeFragmentHead();
    private HomeCarGoFragment homeCarGoFragment = new HomeCarGoFragment();
    private WayBillFragment wayBillFragment = new WayBillFragment();
    private RefuelFragmentKt refuelFragment = new RefuelFragmentKt();
    private MineFragment mineFragment = new MineFragment();

    ConstraintLayout constrainCertification;
    SuperTextView superTextView;
    /**
     * Once true, getDriverCode returns at once, so no further driver, vehicle or version checks
     * start from onResume.
     */
    private boolean isSkip = false;
    /**
     * Set when the certification button opens the real-name flow; onStart consumes it to show the
     * mine tab.
     */
    private boolean isCertification = false;

    TextView tv_skip;
    AppCompatImageView iv_scan;

    /**
     * Set when the user is sent to system notification settings, so that onResume retries the
     * install with updateUrl.
     */
    private boolean isNotificationBack = false;

    private String vehicleCode;
    private String vehicleNo;

    private String updateUrl;

    /**
     * These three flags come from the first vehicle in checkVehiclesCard and decide where the
     * transport dialog's confirm button goes.
     */
    private boolean isDriverLicense = false;
    private boolean isVehicleLicense = false;
    private boolean transportCardStatus = false;

    /**
     * Last update dialog shown; while it is showing, onResume skips the driver check.
     */
    private BaseDialog updateDialog;
    /**
     * Cleared once an optional or forced update dialog appears, which stops later version checks
     * from the driver and vehicle callbacks.
     */
    private boolean isShowUpdateDialog = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean regEvent() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; all requests go through RequestUtilsKt with callbacks.
        return null;
    }

    @Override
    protected boolean isActionBar() {
        return true;
    }

    @Override
    protected void initView() {
        // The left header view starts hidden; selectTab(0) and onClickHome show it again.
        actionBar.getLeftView().setVisibility(View.INVISIBLE);
        constrainCertification = findView(R.id.constrain_certification);
        superTextView = findView(R.id.super_text_view);
        tv_skip = findView(R.id.tv_skip);
        iv_scan = findView(R.id.iv_scan);
        mViewPager = findViewById(R.id.view_pager);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        fragments.add(homeFragment);
        fragments.add(homeCarGoFragment);
        fragments.add(wayBillFragment);
        fragments.add(refuelFragment);
        fragments.add(mineFragment);
        // Behavior 1 is FragmentPagerAdapter's resume-only-current mode: only the visible page is
        // resumed and the others stay started.
        vpAdapter = new VpAdapter(getSupportFragmentManager(), 1, fragments);
        mViewPager.setAdapter(vpAdapter);
        // A limit of 5 covers the four other pages, so all five fragments stay alive after
        // creation.
        mViewPager.setOffscreenPageLimit(5);
    }

    @Override
    protected void initOnClick() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bottom bar in step with the pager by unchecking the old item and
                // checking the one at the new position.
                if (menuItem != null) {
                    menuItem.setChecked(false);
                } else {
                    bottomNavigation.getMenu().getItem(0).setChecked(false);
                }
                menuItem = bottomNavigation.getMenu().getItem(position);
                menuItem.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Returning false means the bar does not mark the tapped item itself; the checked state
        // comes from onPageSelected when selectTab or onClickHome moves the pager.
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            int itemId = item.getItemId();
            // The right action is cleared first, so tabs that set no action of their own show
            // none.
            actionBar.setRightText("");
            if (itemId == R.id.i_home) {

                onClickHome();

                actionBar.setRightText("帮助", view -> H5RouteJumpUtilKt.jumpToHDDHelp());

            } else if (itemId == R.id.i_sog) {

                // The cargo tab's right action opens the search screen with searchType 1.
                actionBar.setRightText("查询", view -> ARouter.getInstance().build("/CarGoSearch/CarGoSearchActivity")
                        .withInt("searchType", 1).navigation());

                selectTab(1);

            } else if (itemId == R.id.i_refuel) {

                selectTab(3);

            } else if (itemId == R.id.i_mine) {

                selectTab(4);

            }

            return false;

        });

        // Opens the real-name flow; isCertification lets onStart switch to the mine tab on return,
        // and isSkip stops later resumes from re-running the driver check.
        superTextView.setOnClickListener(view -> {
            RouteJumpUtil.jumpToRealNameAuth(true, true, false, true);
            isCertification = true;
            isSkip = true;
        });

        // Skipping hides the panel for the rest of this activity's life, because isSkip blocks
        // getDriverCode, and returns to the home tab.
        tv_skip.setOnClickListener(view -> {
            isSkip = true;
            constrainCertification.setVisibility(View.GONE);
            onClickHome();
            bottomNavigation.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
        });

        // Restores the tab stored in the static Comments.SelectTab, so the last chosen tab is
        // reapplied when the activity is created again.
        selectTab(Comments.SelectTab);
        iv_scan.setOnClickListener(view -> gotoScan());

        // A null tint list keeps the icons' own colors instead of tinting them.
        bottomNavigation.setItemIconTintList(null);

        // Default header for the home tab; tab switches replace it.
        actionBar.setRightText("帮助", view -> H5RouteJumpUtilKt.jumpToHDDHelp());
        actionBar.setLeftText("");
        actionBar.getLeftView().setEnabled(false);
    }

    /**
     * Asks for the camera permission and opens the scan route only when it is granted; a denial
     * does nothing.
     */
    void gotoScan() {

        PermissionsUtils.checkPermissions(this, Manifest.permission.CAMERA)
                .subscribe(b -> {
                    if (b) {
                        ARouter.getInstance().build("/app/ScalingHms").navigation(this);
                    }
                });

    }

    /**
     * Moves to the tab, then broadcasts a "tabSelect" event carrying 1 and the incoming id so that
     * subscribers can act on the id.
     */
    private void eventSelectTab(int tab, int id) {
        selectTab(tab);
        mViewPager.setCurrentItem(tab, false);
        EventBusUtils.sendEvent(new MessageEvent("tabSelect", 1, id));


    }

    /**
     * Sets the title and header parts for the tab, stores it in Comments.SelectTab and moves the
     * pager without animation. A number with no case, such as 2, changes no header but is still
     * stored and paged to; 5 only sets the title and returns before storing.
     */
    private void selectTab(int tab) {
        switch (tab) {
            case 0:
                setTabText(R.string.home_tab_home);
                actionBar.setVisibility(View.VISIBLE);
                actionBar.getLeftView().setVisibility(View.VISIBLE);
                break;
            case 1:
                setTabText(R.string.home_tab_cargo);
                actionBar.setVisibility(View.VISIBLE);
                actionBar.getLeftView().setVisibility(View.INVISIBLE);

                break;
            case 3:
                setTabText(R.string.home_tab_refuel);
                actionBar.setVisibility(View.VISIBLE);
                actionBar.setRightText("");
                actionBar.getLeftView().setVisibility(View.INVISIBLE);
                break;
            case 4:
                setTabText(R.string.home_tab_mine);
                actionBar.setVisibility(View.VISIBLE);
                actionBar.getLeftView().setVisibility(View.INVISIBLE);
                actionBar.setRightText("");
                break;
            case 5:
                // certification page: only the title changes, no pager page is selected
                actionBar.setRightText("");
                setTabText(R.string.home_tab_certification);
                return;
        }
        // Storing here lets initOnClick and onResume reapply this tab later.
        Comments.SelectTab = tab;
        // The pager move is skipped while mViewPager is still null.
        if (mViewPager != null)
            mViewPager.setCurrentItem(tab, false);
    }

    void setTabText(int resId) {
        // Resolves the string resource and shows it as the header title.
        String text = getResources().getString(resId);
        setTitleText(text);
    }

    private void onClickHome() {
        // Refreshes the home fragment's data, then sets up the header like selectTab(0) and also
        // re-shows the right view.
        homeFragment.getData();
        actionBar.setVisibility(View.VISIBLE);
        setTabText(R.string.home_tab_home);
        Comments.SelectTab = 0;
        actionBar.setRightText("帮助");
        actionBar.getRightView().setVisibility(View.VISIBLE);
        actionBar.getLeftView().setVisibility(View.VISIBLE);
        if (mViewPager != null)
            mViewPager.setCurrentItem(0, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent v) {
        // Every event name is logged; only events named "tab" switch tabs, with value cast to the
        // tab index and id passed on.
        Log.e("MainActivity", v.name);
        if (v.name.equals("tab")) {
            eventSelectTab((int) v.value, v.id);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs once after returning from the real-name flow: the flag is cleared, then the mine
        // tab and the pager are shown.
        if (isCertification) {
            isCertification = false;
            selectTab(4);
            constrainCertification.setVisibility(View.GONE);
            bottomNavigation.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        // Later steps override earlier ones: the driver check, then the one-shot tab restore, then
        // the mine request, then a pending install, so isSelectMine wins over canSelectTab.
        super.onResume();

        // Avoids starting new checks while an update dialog is still on screen.
        if (updateDialog == null || !updateDialog.isShowing()) {
            getDriverCode();
        }

        // The intent's tab (default 1) is only logged; the restore below uses Comments.SelectTab.
        int tab = getIntent().getIntExtra("SelectTab", 1);
        Log.e("onResume", "--canSelectTab--" + Comments.canSelectTab);
        Log.e("onResume", "--SelectTab--" + tab);
        // canSelectTab equal to 1 is a one-shot request from elsewhere; it is reset to 0 before
        // use so it applies once, and any exception is ignored.
        if (Comments.canSelectTab == 1) {
            try {
                Comments.canSelectTab = 0;
                selectTab(Comments.SelectTab);
            } catch (Exception ignored) {

            }
        }

        if (Comments.isSelectMine) {
            Comments.isSelectMine = false;

            selectTab(4);
        }

        // On return from notification settings the flag is cleared first, and showInstall checks
        // the notification state again with the saved link.
        if (isNotificationBack) {
            isNotificationBack = false;
            showInstall(updateUrl);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts the chain driver record, then vehicle list, then version check, keyed by the
     * logged-in user's code.
     */
    private void getDriverCode() {

        if (isSkip) return;

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("code", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());

        RequestUtilsKt.getDriverByCode(this, paramsMap, new RequestListener<DriverInfoBean>() {
            @Override
            public void success(DriverInfoBean driverBean) {
                checkVehiclesCard(driverBean);
            }

            @Override
            public void failed(ErrorInfo error) {

                // When the driver request fails, the certification panel is shown and only the
                // version check follows.
                setCertification();
                // The version check runs only if the global flag is unset and no update dialog has
                // appeared in this activity.
                if (!Comments.isCheckVersion && isShowUpdateDialog) {
                    checkVersion();
                }
            }
        });
    }

    /**
     * Shows the panel in place of the bar and the pager; selectTab(5) changes only the title.
     */
    private void setCertification() {
        constrainCertification.setVisibility(View.VISIBLE);
        selectTab(5);
        bottomNavigation.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
    }

    private void setUnCertification() {
        constrainCertification.setVisibility(View.GONE);
        bottomNavigation.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
    }


    /**
     * Only the first vehicle in the list is inspected; the driver statuses come from
     * getDriverCode's result.
     */
    private void checkVehiclesCard(DriverInfoBean driverBean) {
        RequestUtilsKt.getMyVehicleList(this, null, new RequestListener<List<CheckCardCodeBean>>() {
            @Override
            public void success(List<CheckCardCodeBean> cardBean) {

                if (cardBean != null && cardBean.size() > 0) {

                    // True when the first vehicle's license status is anything other than 10.
                    isVehicleLicense = cardBean.get(0).getLicenseStatus() != 10;

                    // The transport-licence dialog is considered only when the first vehicle has
                    // the default flag 1 and transport status 10.
                    if (cardBean.get(0).getIsDefault() == 1 && cardBean.get(0).getTransportCardStatus() == 10) {
                        transportCardStatus = cardBean.get(0).getTransportCardStatus() == 10;
                        vehicleNo = cardBean.get(0).getVehicleNo();
                        vehicleCode = cardBean.get(0).getVehicleCode();
                        // The shared Comments.isTipTransport flag is set after the first check, so
                        // the dialog shows at most once while the flag stays set.
                        if (!Comments.isTipTransport)
                            showTransportLicenseDialog();
                        Comments.isTipTransport = true;
                    }

                    // Example: idCardStatus 10, driverCardStatus 10 and license status 10 give
                    // setCertification; any other value, such as license 20, gives
                    // setUnCertification.
                    if (driverBean.idCardStatus == 10 &&
                            driverBean.driverCardStatus == 10 &&
                            cardBean.get(0).getLicenseStatus() == 10) {
                        setCertification();
                    } else {
                        setUnCertification();
                    }

                } else {
                    // With no vehicles, or a null list, only the two driver statuses decide.
                    if (driverBean.idCardStatus == 10 &&
                            driverBean.driverCardStatus == 10) {
                        setCertification();
                    } else {
                        setUnCertification();
                    }
                }

                // The version check follows either branch, and also a failed request.
                if (!Comments.isCheckVersion && isShowUpdateDialog) {
                    checkVersion();
                }
            }

            @Override
            public void failed(ErrorInfo error) {
                error.show(error.getErrorMsg());
                if (!Comments.isCheckVersion && isShowUpdateDialog) {
                    checkVersion();
                }
            }
        });
    }

    /**
     * The dialog cannot be dismissed by back or by tapping outside; the decline button does
     * nothing, and confirm picks a destination from the flags set in checkVehiclesCard.
     */
    public void showTransportLicenseDialog() {

        new HDAlertDialog(mContext).builder()
                .setTitle("提示")
                .setMsg("尊敬的司机师傅：\n  根据政府监管要求，车辆【" + vehicleNo + "】必须持有合法的《道路运输证》，请进行证件认证，" +
                        "否则后续将影响您的正常接单和运费结算。", 3)
                .setCancelable(false)
                .setNegativeButton("暂不认证", view -> {

                })
                .setPositiveButton("前往认证", view -> {

                    // Example: license status 20 and transport status 10 make both flags true,
                    // which opens the transport-card page; license status 10 makes
                    // isVehicleLicense false, so car auth opens with its first argument true.
                    if (isVehicleLicense && transportCardStatus) {
                        RouteJumpUtil.jumpToTransportCard(vehicleCode, vehicleNo, 1);
                    } else {
                        RouteJumpUtil.jumpToCarAuth(!isVehicleLicense, transportCardStatus,
                                false, vehicleCode, 0);
                    }

                })
                .show();
    }

    /**
     * Looks up one vehicle by its number for the logged-in driver and applies the same
     * three-status rule as checkVehiclesCard; a failure only shows the error.
     */
    private void checkVehiclesCode(String code, DriverInfoBean driverBean) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("vehicleNo", code);
        jsonObject.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());

        RequestUtilsKt.myVehicleByCode(this, jsonObject.toString(), new RequestListener<CheckCardCodeBean>() {
            @Override
            public void success(CheckCardCodeBean cardBean) {
                if (driverBean.idCardStatus == 10 &&
                        driverBean.driverCardStatus == 10 &&
                        cardBean.getLicenseStatus() == 10) {
                    setCertification();
                } else {
                    setUnCertification();
                }
            }

            @Override
            public void failed(ErrorInfo error) {
                error.show(error.getErrorMsg());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Two presses within about two seconds exit through BaseApplication.exitApp; the first
        // press only shows a toast.
        if (mBackKeyPressedTimes == 0) {
            mBackKeyPressedTimes = 1;
            ToastUtils.showShort(getResources().getString(R.string.exit_app));
            new Thread() {
                @Override
                public void run() {
                    try {
                        // The reset in finally runs after the two-second sleep even if the thread
                        // is interrupted.
                        Thread.sleep(2000);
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
     * 底部标签页的页面适配器
     */
    public static class VpAdapter extends FragmentPagerAdapter {

        /**
         * Holds the list reference it was given, so the page count and order follow that list.
         */
        private List<BaseMvpFragment> data;

        public VpAdapter(FragmentManager fm, int behavior, List<BaseMvpFragment> data) {
            super(fm, behavior);
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public BaseMvpFragment getItem(int position) {
            return data.get(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with REQUEST_CODE_CHOOSE is passed to mineFragment; every other
        // result reaches only super.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    mineFragment.onActivityResult(requestCode, resultCode, data);
                    break;
            }
    }

    private void checkVersion() {
        Map<String, String> map = new HashMap<>();
        // Sends the current version name; the server's forceUpdate string is mapped "0"→0, "1"→1,
        // "2"→2 and anything else→-1, and only 1 and 2 show a dialog.
        map.put("versionId", AndroidUtil.getAppVersionName(this));
        RequestUtilsKt.getUpdateVersion(this, map, new RequestListener<UpdateBean>() {
            @Override
            public void success(UpdateBean bean) {
                String forceUpdate = bean.getForceUpdate();
                int forceUpdatetype;
                switch (forceUpdate) {
                    case "0":
                        forceUpdatetype = 0;
                        break;
                    case "1":
                        forceUpdatetype = 1;
                        break;
                    case "2":
                        forceUpdatetype = 2;
                        break;
                    default:
                        forceUpdatetype = -1;
                        break;
                }
                switch (forceUpdatetype) {
                    case 1://可选更新
                        // Clearing the flag stops the version check from running again on later
                        // resumes.
                        isShowUpdateDialog = false;
                        updateDialog = new UpdateDialog.Builder(MainActivity.this)
                                .setVersionName("运销宝司机APP已升级至" + bean.getNewVersion() + ":")
                                .setNewVersion(bean.getNewVersion())
                                .setForceUpdate(false)
                                .setUpdateLog(bean.getUpdateDesc())
                                .setDownloadUrl(bean.getUpdateLink())
                                .setClickUpDate(() -> {
                                    // The link is saved so that onResume can retry the install
                                    // after a visit to notification settings.
                                    updateUrl = bean.getUpdateLink();
                                    showInstall(updateUrl);
                                })
                                .show();


                        break;
                    case 2: //强制更新
                        isShowUpdateDialog = false;
                        // Unlike the optional case, no click callback is set here, so showInstall
                        // is not reached from this dialog.
                        updateDialog = new UpdateDialog.Builder(MainActivity.this)
                                .setVersionName("运销宝司机APP已升级至" + bean.getNewVersion() + ":")
                                .setNewVersion(bean.getNewVersion())
                                .setForceUpdate(true)
                                .setUpdateLog(bean.getUpdateDesc())
                                .setDownloadUrl(bean.getUpdateLink())
                                .show();
                        break;
                }
            }

            @Override
            public void failed(ErrorInfo error) {
                error.show(error.getErrorMsg());
            }
        });
    }

    private void showInstall(String url) {
        // With notifications enabled the download starts at once; otherwise the user may download
        // now or open settings, and the settings path sets isNotificationBack so that onResume
        // calls this method again.
        if (!NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
            new HDAlertDialog(this).builder()
                    .setTitle("通知设置")
                    .setMsg("是否打开通知栏提示获得更好的下载体验?")
                    .setCancelable(false)
                    .setNegativeButton("暂不开启", view -> {
                        downLoad(url);

                    })
                    .setPositiveButton("立即设置", view -> {
                        // Android 5.0 to 7.1 open the app notification settings with package and
                        // uid extras; other versions open the app details page.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {                                 //android5.0-7.1
                            isNotificationBack = true;
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("app_package", getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                            startActivity(intent);
                        } else {

                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                            isNotificationBack = true;
                        }
                    })
                    .show();
        } else
            downLoad(url);
    }

    private void downLoad(String url) {
        // The loading dialog stays up until the first progress report or an exception hides it.
        showLoading("正在创建下载任务");
        DownloadInstaller installer = new DownloadInstaller(mContext, url, true, new DownloadProgressCallBack() {

            @Override
            public void downloadProgress(int currentLength) {
                hideDialog();
                Log.e("PROGRESS", "Progress" + currentLength);
            }

            @Override
            public void downloadException(Exception e) {
                hideDialog();
                e.printStackTrace();
            }

            @Override
            public void onInstallStart() {

            }
        });
        installer.start(mContext);
    }
}
