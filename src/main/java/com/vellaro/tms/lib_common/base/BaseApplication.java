package com.vellaro.tms.lib_common.base;

import android.app.Application;
import android.os.Process;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.vellaro.tms.lib_common.widget.layout.ClassicsHeader;

import java.lang.reflect.Method;

import rxhttp.wrapper.param.RxHttp;

/**
 * Application base: the MMKV store, the list of live activities, the route tables, the login
 * token that every request carries and the pull-down refresh header.
 */
public class BaseApplication extends Application {

    /**
     * The route tables that ARouter's build plugin would register: ARouter's own services and the
     * app's groups.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
    };

    private static BaseApplication application;
    private ActivityManage activityManage;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        MMKV.initialize(this);
        activityManage = new ActivityManage();
        registerActivityLifecycleCallbacks(activityManage);
        initRouter();
        // Every request carries the token stored at login; an empty one before login.
        RxHttp.setOnParamAssembly(param -> param.addHeader("token", MMKV.defaultMMKV().decodeString("token", "")));
        // The app's pull-down header for every refresh layout (no layout names one).
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
    }

    /**
     * Registers the tables before init: init already looks up ARouter's interceptor service.
     */
    private void initRouter() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("route tables not registered", e);
        }
        ARouter.init(this);
    }

    public ActivityManage getActivityManage() {
        return activityManage;
    }

    public void exitApp() {
        activityManage.finishAll();
        Process.killProcess(Process.myPid());
    }
}
