/*
 * Builds each screen in a fixed order in onCreate: route extras are injected, the layout is set,
 * the EventBus registration is made, then initView and initOnClick run. onDestroy undoes the
 * registration and closes any loading dialog. The loading dialog is created on first use, and the
 * repeat-tap guard is a single static timestamp shared by every screen and fragment.
 */
package com.vellaro.tms.lib_common.base.mvpBase;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.vellaro.tms.lib_common.databinding.ActivityBaseBinding;
import com.vellaro.tms.lib_common.widget.layout.ActionBar;
import com.vellaro.tms.lib_common.widget.view.ProgressLoading;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen base: lays out getLayoutId() (under the title bar unless isActionBar() is false), injects
 * the route's extras, registers with EventBus when regEvent() is true, then calls initView and
 * initOnClick.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final int MIN_CLICK_DELAY = 1000;
    /**
     * Static, so one tap anywhere in the app starts the one-second window for all screens.
     */
    private static long lastClickTime;

    protected Context mContext;
    protected MMKV mmkv;
    protected ActionBar actionBar;
    private ProgressLoading progressLoading;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initOnClick();

    protected boolean isActionBar() {
        return true;
    }

    protected boolean regEvent() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mmkv = MMKV.defaultMMKV();
        // Injects before initView, so fields filled from the route's extras are ready when the
        // screen is set up.
        ARouter.getInstance().inject(this);
        if (isActionBar()) {
            ActivityBaseBinding binding = ActivityBaseBinding.inflate(getLayoutInflater());
            // The screen's layout is inflated into the content area of the base layout, below the
            // title bar.
            getLayoutInflater().inflate(getLayoutId(), binding.llContent, true);
            // actionBar stays null when isActionBar() is false, so callers must check it first.
            actionBar = binding.actionbar;
            setContentView(binding.getRoot());
        } else {
            setContentView(getLayoutId());
        }
        if (regEvent()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initOnClick();
    }

    @Override
    protected void onDestroy() {
        // regEvent() must return the same value here as in onCreate, or the unregister call would
        // not match the registration.
        if (regEvent()) {
            EventBus.getDefault().unregister(this);
        }
        // Closes a dialog that is still showing, so the screen does not leave it behind.
        dismissLoading();
        super.onDestroy();
    }

    public Context getContext() {
        return this;
    }

    public <T extends View> T findView(@IdRes int id) {
        return findViewById(id);
    }

    private ProgressLoading loading() {
        if (progressLoading == null) {
            progressLoading = new ProgressLoading(this);
        }
        return progressLoading;
    }

    public void showLoading() {
        loading().showDialog();
    }

    public void showLoading(String msg) {
        loading().showDialog(msg);
    }

    public void showLoading(boolean cancelable) {
        // Passes an empty message, so the dialog shows without text but with the requested
        // cancelability.
        loading().showDialog("", cancelable);
    }

    public void showLoading(String msg, boolean cancelable) {
        loading().showDialog(msg, cancelable);
    }

    public void dismissLoading() {
        if (progressLoading != null) {
            progressLoading.removeDialog();
        }
    }

    public void hideDialog() {
        dismissLoading();
    }

    /**
     * True when called again within a second of the previous call: the second tap is ignored.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY;
        // Only an accepted tap moves the timestamp. With taps at 0, 500 and 1000 ms, the first
        // passes, the second is rejected, and the third passes because 1000 - 0 is not under 1000.
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        // Does nothing when no view holds focus, since there is then no window token to close the
        // keyboard for.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void showInput(EditText et) {
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    public Typeface getMoneyTypeFace() {
        // Loads the font from assets again on each call.
        return Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
    }
}
