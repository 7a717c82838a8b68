package com.vellaro.tms.driver.modules.flutter_view;

import android.app.Activity;
import android.content.Intent;

import io.flutter.embedding.android.FlutterActivity;

/**
 * Screen that shows one page of the Flutter module: the page's route and its JSON parameters
 * are passed as the extras "route" and "params".
 */
public class MMDFlutterActivity extends FlutterActivity {

    public static void show(Activity activity, String route, String params) {
        Intent intent = new Intent(activity, MMDFlutterActivity.class);
        intent.putExtra("route", route);
        intent.putExtra("params", params);
        activity.startActivity(intent);
    }
}
