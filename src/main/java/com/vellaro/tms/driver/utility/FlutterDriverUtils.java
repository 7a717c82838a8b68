/*
 * Sets up one shared FlutterEngine and lets the Dart side call back into native code. Callers may
 * first hand in an engine with setFlutterEngine. They must then call init once, which starts
 * Dart's default entrypoint, caches the engine under FLUTTER_CACHED_ENGINE_ID, registers the
 * generated plugins and creates the method channels. Only after that can buildIntent be used,
 * because its intent carries just the cache id. The channel handlers supply the stored token and
 * the base URL, open waybill screens, dial and show toasts, and those that open UI use the
 * application's current activity at the moment of the call.
 */
package com.vellaro.tms.driver.utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mmkv.MMKV;
import com.vellaro.tms.driver.app.DriverApplication;
import com.vellaro.tms.driver.modules.flutter_view.MMDFlutterActivity;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.Response;
import com.vellaro.tms.lib_common.util.ToastUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FlutterDriverUtils {

    private static FlutterDriverUtils instance;

    private FlutterDriverUtils() {

    }

    /**
     * Creates the instance on first use under a class lock; the second null check stops a thread
     * that waited on the lock from making a second instance.
     */
    public static FlutterDriverUtils getInstance() {
        if (instance == null) {
            synchronized (FlutterDriverUtils.class) {
                if (instance == null)
                    instance = new FlutterDriverUtils();
            }
        }
        return instance;
    }


    /**
     * 第一步
     */
    public String FLUTTER_CACHED_ENGINE_ID = "flutter_engine_id";

    /**
     * Engine used by init and createChannel; it stays null until setFlutterEngine or init assigns
     * it.
     */
    private FlutterEngine mFlutterEngine;

    /**
     * Returns this so the caller can chain straight into init.
     */
    public FlutterDriverUtils setFlutterEngine(FlutterEngine flutterEngine){
        mFlutterEngine = flutterEngine;
        return this;
    }

    /**
     * 第二步：初始化 flutterEngine 缓存起来
     *
     * @param context ctx
     */
    public void init(Context context) {
        // A supplied engine is reused as it is; a new one is built from the context only when none
        // was set.
        if (mFlutterEngine == null) {
            mFlutterEngine = new FlutterEngine(context);
        }

        // 运行Dart，这句话的意思是调用Dart中的main函数。
        mFlutterEngine.getDartExecutor().executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault()
        );

        // 如果在不同的页面启动多个Flutter，可以试试把FlutterEngine进行缓存，让Flutter的数据始终保持着。
        FlutterEngineCache.getInstance().put(FLUTTER_CACHED_ENGINE_ID, mFlutterEngine);

        GeneratedPluginRegistrant.registerWith(mFlutterEngine);

        // 创建Channel，Android和Flutter通信的渠道。
        createChannel();

    }


    /**
     * 第三步，打开intent 写这里了
     *
     * @param context ctx
     * @return Intent
     */
    public Intent buildIntent(Context context) {
        // Builds an intent for the stock FlutterActivity bound to the cached engine, so init must
        // already have put the engine in the cache under this id.
        return FlutterActivity
                .withCachedEngine(FLUTTER_CACHED_ENGINE_ID)
                .build(context);
    }



    /**
     * Channel names the Dart side must match exactly; a call on any other name reaches none of
     * these handlers.
     */
    private static final String INTERNET_UA = "com.huoda.internet/ua";
    private static final String INTERNET_TOKEN = "com.huoda.internet/token";
    private static final String INTERNET_ENV = "com.huoda.internet/env";
    private static final String INTERNET_REQUEST = "com.huoda.internet/request";

    /*打开原生界面*/
    private static final String NATIVE_INTENT = "com.huoda.native/intent";
    /*调用原生拨号*/
    private static final String NATIVE_DIAL = "com.huoda.native/dial";
    /*显示原生 toast*/
    private static final String NATIVE_TOAST = "com.huoda.native/toast";



    /**
     * Every channel is bound to the engine's binary messenger, so this runs only from init, after
     * mFlutterEngine is set; each handler answers a call through its result.
     */
    private void createChannel() {

        MethodChannel ua_channel = new MethodChannel(mFlutterEngine.getDartExecutor().getBinaryMessenger(), INTERNET_UA);
        ua_channel.setMethodCallHandler((call, result) -> {

            // Replies to getUA with Response.success around an empty JSON object; any other method
            // gets notImplemented.
            if (TextUtils.equals(call.method, "getUA")) {
                result.success(Response.success(new JSONObject()));
            } else {
                result.notImplemented();
            }

        });

        MethodChannel token_channel = new MethodChannel(mFlutterEngine.getDartExecutor().getBinaryMessenger(), INTERNET_TOKEN);
        token_channel.setMethodCallHandler((call, result) -> {

            if (TextUtils.equals(call.method, "getToken")) {
                // Reads the token from the default MMKV store under "token", falling back to an
                // empty string, so the reply always holds a token field.
                String token = MMKV.defaultMMKV().decodeString("token", "");
                JSONObject object = new JSONObject();
                try {
                    object.put("token", token);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                result.success(Response.success(object));
            } else {
                result.notImplemented();
            }
        });

        MethodChannel env_channel = new MethodChannel(mFlutterEngine.getDartExecutor().getBinaryMessenger(), INTERNET_ENV);
        env_channel.setMethodCallHandler((call, result) -> {

            // Reads Api.baseUrl on each call, so a change made to it after init is what Dart
            // receives.
            if (TextUtils.equals(call.method, "getBaseURL")) {
                JSONObject object = new JSONObject();
                try {
                    object.put("baseURL", Api.baseUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                result.success(Response.success(object));
            } else {
                result.notImplemented();
            }
        });

        /*flutter打开原生界面*/
        MethodChannel intent_channel = new MethodChannel(mFlutterEngine.getDartExecutor().getBinaryMessenger(), NATIVE_INTENT);
        intent_channel.setMethodCallHandler((call, result) -> {

            if (TextUtils.equals(call.method, "intent")) {
                // Dart must always send a params map, because its toString is called before the
                // route is checked. Routes not listed below open nothing.
                String route_name = call.argument("route");//路由
                Map<String, Object> args = call.argument("params");//参数
                Log.i("=======intent_channel", args.toString());
                // The details and complete routes share one branch and forward route_name
                // unchanged; for example params {id: 5, pageType: 0} on "waybill/details" open
                // MMDFlutterActivity with {"id":5,"pageType":0}, and a key missing from params is
                // left out, since JSONObject.put with a null value removes the key.
                if (TextUtils.equals(route_name, "waybill/search")) {

                    /*运单查询*/
                    MMDFlutterActivity.show(DriverApplication.getInstance().getCurrentActivity(), "waybill/search", "");

                } else if (TextUtils.equals(route_name, "waybill/details") || TextUtils.equals(route_name, "waybill/complete")) {

                    /*运单详情*/
                    JSONObject object = new JSONObject();
                    try {
                        object.put("id", args.get("id"));//ID
                        object.put("pageType", args.get("pageType"));//页面类型
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Log.i("=======intent_params", object.toString());
                    MMDFlutterActivity.show(DriverApplication.getInstance().getCurrentActivity(), route_name, object.toString());

                } else if (TextUtils.equals(route_name, "waybill/evaluate")) {

                    /*运单评价*/
                    JSONObject object = new JSONObject();
                    try {
                        object.put("id", args.get("id"));//ID
                        object.put("dispatchGrade", args.get("dispatchGrade"));//评分
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Log.i("=======intent_params", object.toString());
                    MMDFlutterActivity.show(DriverApplication.getInstance().getCurrentActivity(), "waybill/evaluate", object.toString());

                }
                // Replies success with null to every "intent" call, whichever route was asked for.
                result.success(null);
            }
        });


        //提供给flutter的通用请求信息
        MethodChannel request_channel = new MethodChannel(mFlutterEngine.getDartExecutor().getBinaryMessenger(), INTERNET_REQUEST);
        request_channel.setMethodCallHandler((call, result) -> {

            // getCommonRequest is answered with an empty JSON object wrapped by Response.success.
            if (TextUtils.equals(call.method, "getCommonRequest")) {
                result.success(Response.success(new JSONObject()));
            }


        });

        /*调用原生拨打电话*/
        MethodChannel dial_channel = new MethodChannel(mFlutterEngine.getDartExecutor().getBinaryMessenger(), NATIVE_DIAL);
        dial_channel.setMethodCallHandler((call, result) -> {

            if (TextUtils.equals(call.method, "dial")) {
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does
                // not place the call; for example phone "10086" gives "tel:10086".
                String phone = call.argument("phone");
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                DriverApplication.getInstance().getCurrentActivity().startActivity(intent);
                result.success(null);
            }


        });

        /*调用原生toast*/
        MethodChannel toast_channel = new MethodChannel(mFlutterEngine.getDartExecutor().getBinaryMessenger(), NATIVE_TOAST);
        toast_channel.setMethodCallHandler((call, result) -> {

            if (TextUtils.equals(call.method, "showToast")) {

                // The msg argument goes to ToastUtils unchanged.
                String msg = call.argument("msg");
                ToastUtils.showToast(msg);
                result.success(null);

            }


        });


    }


}
