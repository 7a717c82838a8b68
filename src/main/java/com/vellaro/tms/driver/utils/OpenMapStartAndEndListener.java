/*
 * Carries a start point and an end point, each as latitude, longitude and display name, from
 * construction into an ActionSheetDialog item click, where all seven values plus the clicked item
 * index go to OpenMapUtil._lambda$openMapStartAndEnd$413.
 */
package com.vellaro.tms.driver.utils;

import android.content.Context;

import com.vellaro.tms.lib_common.util.dialog.ActionSheetDialog;

/**
 * 导航路线
 */
public final class OpenMapStartAndEndListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final Context context;
    public final double startLat;
    public final double startLng;
    public final String startName;
    public final double endLat;
    public final double endLng;
    public final String endName;

    public OpenMapStartAndEndListener(Context context, double startLat, double startLng, String startName, double endLat, double endLng, String endName) {
        this.context = context;
        this.startLat = startLat;
        this.startLng = startLng;
        this.startName = startName;
        this.endLat = endLat;
        this.endLng = endLng;
        this.endName = endName;
    }

    @Override
    public final void onClick(int which) {
        // The fields are final, so every click on the same sheet forwards the same route; only the
        // item index differs between clicks.
        OpenMapUtil._lambda$openMapStartAndEnd$413(this.context, this.startLat, this.startLng, this.startName, this.endLat, this.endLng, this.endName, which);
    }
}
