package com.vellaro.tms.lib_common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Location service switch: whether it is on, and the system page that turns it on.
 */
public final class GpsUtil {

    private GpsUtil() {
    }

    /** True when satellite or network location is switched on. */
    public static boolean isOPen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Opens the system location settings; the activity gets requestCode back when the user returns. */
    public static void openGPSSEtting(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
