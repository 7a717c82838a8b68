package com.vellaro.tms.lib_common.util;

import android.Manifest;
import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import io.reactivex.Observable;

/**
 * Runtime permission requests as one-shot observables: each emits true when every asked
 * permission is granted (asking the user for the missing ones), false otherwise, then completes.
 */
public final class PermissionsUtils {

    private PermissionsUtils() {
    }

    public static Observable<Boolean> checkPermissions(Activity activity, String... permissions) {
        return Observable.create(emitter -> {
            XXPermissions request = XXPermissions.with(activity);
            for (String permission : permissions) {
                request.permission(permission);
            }
            request.request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> granted, boolean all) {
                    // A partial grant is followed by onDenied, which answers false.
                    if (all) {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                }

                @Override
                public void onDenied(List<String> denied, boolean never) {
                    emitter.onNext(false);
                    emitter.onComplete();
                }
            });
        });
    }

    /** Camera plus reading and writing shared storage, for taking or picking photos. */
    public static Observable<Boolean> checkCameraAndStorage(Activity activity) {
        return checkPermissions(activity, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Fine and coarse location. */
    public static Observable<Boolean> checkLocation(Activity activity) {
        return checkPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
