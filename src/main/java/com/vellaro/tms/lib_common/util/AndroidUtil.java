package com.vellaro.tms.lib_common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.vellaro.tms.lib_common.util.download.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Small helpers around system apps and services: phone, browser, installed map apps, keyboard.
 */
public final class AndroidUtil {

    /** Customer service line, dialled by {@link #callServicePhone(Context)}. */
    private static final String SERVICE_PHONE = "tel:4000000000";

    private AndroidUtil() {
    }

    /** Opens the uri in the user's browser. */
    public static void callBrowser(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the dialler with the number filled in; the user still presses call.
     *
     * @param tel a "tel:" uri, e.g. "tel:4000000000"
     */
    public static void callDialPhone(Context context, String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(tel));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the dialler with the customer service number. */
    public static void callServicePhone(Context context) {
        callDialPhone(context, SERVICE_PHONE);
    }

    public static boolean checkMapAppsIsExist(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The display names of the installed map apps, in the order Baidu, Tencent, Amap. */
    public static List<String> getMapList(Activity activity) {
        List<String> maps = new ArrayList<>();
        if (checkMapAppsIsExist(activity, "com.baidu.BaiduMap")) {
            maps.add("百度地图");
        }
        if (checkMapAppsIsExist(activity, "com.tencent.map")) {
            maps.add("腾讯地图");
        }
        if (checkMapAppsIsExist(activity, "com.autonavi.minimap")) {
            maps.add("高德地图");
        }
        return maps;
    }

    /** The app's versionName from its manifest, or "" if it can't be read. */
    public static String getAppVersionName(Context context) {
        return AppUtils.getAppVersionName(context);
    }

    /** Hides the soft keyboard if a view of the activity has it. */
    public static void hideSoftInputView(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
