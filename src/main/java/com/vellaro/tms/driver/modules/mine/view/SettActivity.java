/*
 * Settings screen where the driver picks a font scale on a FontSizeView, flips a switch that jumps
 * to one of two positions, opens the About and account screens, and logs out. initView turns the
 * saved "fontScale" back into a slider position, and setSize turns a chosen position into a scale
 * and records whether it differs from the position on entry. That pending scale is written to MMKV
 * when the screen is left by back press, on destroy, or on logout.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.model.SettingContract;
import com.vellaro.tms.driver.modules.mine.presenter.SettingPresenter;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.driver.widget.view.FontSizeView;
import com.vellaro.tms.lib_common.base.BaseApplication;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.DimensUtils;
import com.vellaro.tms.lib_common.util.download.AppUtils;
import com.vellaro.tms.lib_common.widget.layout.SwitchButton;

public class SettActivity extends HDDBaseActivity<SettingPresenter> implements SettingContract.ISettingView {
    LinearLayout llFontSize;
    LinearLayout llAbout;
    TextView tvExit;
    FontSizeView fontSizeView;
    TextView tvFontSize;
    TextView tvFontInto;
    TextView tvVersion;
    TextView tvAbout;
    SwitchButton btnSwitch;
    TextView tvAccountSafety;
    /**
     * Scale for the last chosen position, position × 0.125 + 0.875; it stays 0 until setSize runs.
     */
    private float fontSizeScale;
    /**
     * True when the last chosen position differs from defaultPos; decides whether leaving the
     * screen saves fontScale.
     */
    private boolean isChange;
    /**
     * Slider position derived from the saved scale on entry, used as the baseline for isChange.
     */
    private int defaultPos;
    private boolean isOnBackPress = false;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sett;
    }

    @Override
    protected void initView() {
        setTitleText("设置");
        llFontSize = findView(R.id.ll_font_size);
        llAbout = findView(R.id.ll_about);
        tvExit = findView(R.id.tv_exit);
        fontSizeView = findView(R.id.fsv_font_size);
        tvFontSize = findView(R.id.tv_font_size);
        tvFontInto = findView(R.id.tv_font_into);
        tvVersion = findView(R.id.tv_version);
        tvAbout = findView(R.id.tv_about);
        btnSwitch = findView(R.id.btn_switch);
        tvAccountSafety = findView(R.id.tv_account_safety);
        // A missing value decodes as 0, which fails the 0.5 test and falls back to position 1.
        // Otherwise setSize's formula is inverted: 1.125 gives (1.125 − 0.875) / 0.125 = 2, and
        // 0.875 gives 0; the int cast truncates.
        double scopeFont = mmkv.decodeFloat("fontScale", 0);
        if (scopeFont > 0.5) {
            defaultPos = (int) ((scopeFont - 0.875) / 0.125);
        } else {
            defaultPos = 1;
        }
        fontSizeView.setDefaultPosition(defaultPos);
        // The switch state is kept as a string under the key "true"; any value other than "false",
        // including a missing one, counts as on and gives 14 sp labels instead of 12.
        String open = mmkv.decodeString("true", "true");
        if (open.equals("false")) {
            btnSwitch.setChecked(false);
            changeTextSize(12);
        } else {
            btnSwitch.setChecked(true);
            changeTextSize(14);
        }
        tvVersion.setText(AppUtils.getAppVersionName(this));

    }

    @Override
    protected void initOnClick() {
        fontSizeView.setChangeCallbackListener(new FontSizeView.OnChangeCallbackListener() {
            @Override
            public void onChangeListener(int position) {
                setSize(position);
            }
        });
        // The switch's checked state is saved and mapped to a position: checked gives 1 (scale
        // 1.0) and unchecked gives 0 (scale 0.875), each passed through setSize like a slider
        // move.
        btnSwitch.setOnClickListener(view -> {
            if (btnSwitch.isChecked()) {
                btnSwitch.setChecked(true);
                mmkv.encode("true", "true");
                setSize(1);
            } else {
                btnSwitch.setChecked(false);
                mmkv.encode("true", "false");
                setSize(0);
            }
        });
        tvExit.setOnClickListener(view1 -> {
            new HDAlertDialog(this).builder()
                    .setTitle("退出")
                    .setMsg("确认退出当前账号吗？").setCancelable(false)
                    .setNegativeButton("取消", view2 -> {
                    })
                    .setPositiveButton("确认", view2 -> {
                        exitApp();
                    })
                    .show();
        });
        llAbout.setOnClickListener(view -> {
            ARouter.getInstance().build("/driver/AboutActivity").navigation();
        });
        tvAccountSafety.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouteJumpUtil.jumpToAccountAndSafety();
            }
        });
    }

    /**
     * Local state is cleared only when the server replies with the string "true"; any other reply
     * leaves the session untouched.
     */
    private void exitApp() {
        RequestUtilsKt.appLogout(this, new RequestListener<String>() {
            @Override
            public void success(String result) {
                if (result.equals("true")) {
                    mmkv.encode("token", "");
                    mmkv.encode("login_info", "");
                    // Oil-station filter preferences go back to distance 1, type 0 and brand 0.
                    mmkv.encode("oil_station_distance", 1);
                    mmkv.encode("oil_station_oil_type", 0);
                    mmkv.encode("oil_station_brand", 0);
                    UserInfo.getSingleton().setMyAccount(null);
                    UserInfo.getSingleton().setAppLoginInfo(null);
                    // Writes the current scale even if unchanged; if no position was chosen on
                    // this screen it is still 0, which the next initView reads as position 1.
                    mmkv.encode("fontScale", fontSizeScale);
                    Comments.isSetPwd = false;
                    //清除所有的back历史
                    BaseApplication.getApplication().getActivityManage().finishAll();
                    //redirect to LoginActivity
                    ARouter.getInstance().build("/driver/LoginActivity").navigation();
                }
            }

            @Override
            public void failed(ErrorInfo error) {
                hideDialog();
                error.show(error.getErrorMsg());
            }
        });
    }

    private void setSize(int position) {
        int stander = getResources().getDimensionPixelSize(R.dimen.sp_stander);
        // Linear map from slider position to scale: 0 → 0.875, 1 → 1.0, 2 → 1.125, 3 → 1.25.
        fontSizeScale = (float) (position * 0.125 + 0.875);
        DimensUtils.px2sp(this, stander);
        if (position != defaultPos) {
            isChange = true;
        } else {
            isChange = false;
        }
        // Labels on this screen use 14 sp only at position 1; every other position, smaller or
        // larger, uses 12 sp.
        if (position != 1) {
            changeTextSize(12);
        } else {
            changeTextSize(14);
        }
    }

    /**
     * setTextSize with a single float argument takes sp, so unit is the label size in scaled
     * pixels for all six labels.
     */
    private void changeTextSize(int unit) {
        tvAbout.setTextSize(unit);
        tvFontInto.setTextSize(unit);
        tvVersion.setTextSize(unit);
        tvFontSize.setTextSize(unit);
        tvExit.setTextSize(unit);
        tvAccountSafety.setTextSize(unit);
    }

    @Override
    public void onBackPressed() {
        isOnBackPress = true;
        if (isChange) {
            BaseApplication.getApplication().getActivityManage().finishAll();
            mmkv.encode("fontScale", fontSizeScale);
            Log.d("zz", "--" + mmkv.decodeFloat("fontScale", 0));
        }
        Comments.SelectTab = 4;
        ARouter.getInstance().build("/driver/MainActivity").navigation();
    }

    @Override
    protected void onDestroy() {
            // This runs on every destroy, so a changed scale is written even when onBackPressed
            // did not write it.
            if (isChange) {
                mmkv.encode("fontScale", fontSizeScale);
            }
        super.onDestroy();
    }
}
