package com.hjq.permissions;

import android.Manifest;

/**
 * Stand-in for XXPermissions' Permission names (not served here): only the ones this app uses.
 */
public final class Permission {

    public static final String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    private Permission() {
    }
}
