/*
 * Opens the waybill Flutter screens from native code by packing the parameters into a JSON string
 * and passing it, with a route name, to MMDFlutterActivity.show. The details and complete calls
 * build the same id and pageType keys as the intent channel in FlutterDriverUtils, plus
 * isBackMain.
 */
package com.vellaro.tms.driver.utility;

import android.app.Activity;

import com.vellaro.tms.driver.modules.flutter_view.MMDFlutterActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跳转Flutter
 *
 */
public class FlutterNativeUtil {

    /**
     * 运单详情
     *
     * @param id
     */
    public static void gotoFlutterWayBill(Activity activity, int id, boolean isBackMain) {

        // Details always sends pageType 0, so id 42 with isBackMain true gives
        // {"id":42,"pageType":0,"isBackMain":true}; the complete call differs only by pageType 1
        // and its route.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);//ID
            object.put("pageType", 0);//页面类型
            object.put("isBackMain", isBackMain);//是否返回主页
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MMDFlutterActivity.show(activity, "waybill/details", object.toString());

    }

    /**
     * 运单完成签收
     *
     * @param id
     */
    public static void gotoFlutterWayBillComplete(Activity activity, int id, boolean isBackMain) {

        JSONObject object = new JSONObject();
        try {
            object.put("id", id);//ID
            object.put("pageType", 1);//页面类型
            object.put("isBackMain", isBackMain);//是否返回主页
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MMDFlutterActivity.show(activity, "waybill/complete", object.toString());

    }

    /**
     * 运单列表
     */
    public static void gotoFlutterWayBillList(Activity activity) {

        // The list route takes no parameters, so an empty string is passed.
        MMDFlutterActivity.show(activity, "waybill/list", "");


    }


}
