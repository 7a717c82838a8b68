/*
 * Application object that keeps a static reference to itself, initializes the Baidu map SDK, and
 * follows every activity through lifecycle callbacks registered in onCreate. On each resume it
 * records the activity as current and reports it to MobclickAgent. Unless the screen is a
 * KSConversationActivity or SplashActivity, it also attaches one FloatingView whose click starts
 * the intent built by KSIntentBuilder. These views are kept in a map keyed by activity. A stop
 * dismisses and removes the entry only for BaseActivity or MatisseActivity screens, while a
 * destroy does so for any activity.
 */
package com.vellaro.tms.driver.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import cn.kuaishang.kssdk.activity.KSConversationActivity;
import cn.kuaishang.kssdk.util.KSIntentBuilder;

import com.baidu.mapapi.SDKInitializer;
import com.umeng.analytics.MobclickAgent;
import com.vellaro.tms.driver.modules.login.view.SplashActivity;
import com.vellaro.tms.lib_common.base.BaseApplication;
import com.vellaro.tms.lib_common.base.mvpBase.BaseActivity;
import com.vellaro.tms.lib_common.widget.layout.FloatingView;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.HashMap;

public class DriverApplication extends BaseApplication {

    private DriverApplication mDriverApplication;
    /**
     * Set in the constructor, not in onCreate, so getInstance returns this object as soon as the
     * platform has created it, even before onCreate runs.
     */
    private static DriverApplication instance;
    private Activity currentActivity;
    /**
     * Holds at most one FloatingView per activity instance; whether an entry exists decides if a
     * resume creates a view or leaves the current one.
     */
    private HashMap<Object, FloatingView> hashMap = new HashMap<>();

    public DriverApplication() {
        instance = this;
    }

    public static DriverApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mDriverApplication = this;
        initActivityLifeCycle();
        init();
    }

    private void initActivityLifeCycle() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Log.e("onActivityCreated", "" + activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Log.e("onActivityStarted", "" + activity.getLocalClassName());
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Updated on every resume, including the chat and splash screens, and not cleared
                // on pause or destroy, so it holds the last resumed activity until another
                // resumes.
                currentActivity = activity;
                //统计
                MobclickAgent.onResume(activity);
                Log.e("onActivityResumed", "" + activity.getLocalClassName());
                if (!(activity instanceof KSConversationActivity) && !(activity instanceof SplashActivity)) {
                    FloatingView fb = hashMap.get(activity);
                    // A repeated resume of the same instance adds nothing. Example: a BaseActivity
                    // screen sent to the background loses its entry at stop, so on return a fresh
                    // view is shown; other screens keep the view made on first resume.
                    if (fb == null) {
                        fb = new FloatingView(activity);
                        fb.showFloat();
                        fb.setOnClickListener(view -> activity.startActivity(new KSIntentBuilder(getApplicationContext()).build()));
                        hashMap.put(activity, fb);
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Log.e("onActivityPaused", "" + activity);
                //统计
                MobclickAgent.onPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Log.e("onActivityStopped", "" + activity.getLocalClassName());
                // Only BaseActivity or MatisseActivity screens have their view dismissed and their
                // entry removed here. For any other activity the entry stays until it is destroyed.
                if (activity instanceof BaseActivity || activity instanceof MatisseActivity) {
                    FloatingView fb = hashMap.get(activity);
                    if (fb != null) {
                        fb.dismissFloatView();
                        hashMap.remove(activity);
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.e("onActivityDestroyed", "" + activity);
                // remove returns the stored view, so one call clears the entry and yields the view
                // to dismiss, covering screens whose entry outlived the stop step.
                FloatingView fb = hashMap.remove(activity);
                if (fb != null) {
                    fb.dismissFloatView();
                }
            }
        });
    }

    /*
     * 初始化第三方工具类 等  只放必须初始化的
     * */
    private void init() {
        SDKInitializer.initialize(getApplicationContext());
    }

    /**
     * Returns null until the first activity has resumed.
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

}
