package com.vellaro.tms.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.vellaro.tms.backend.Backend;
import com.vellaro.tms.driver.bean.LoginInfoBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.lib_common.internet.Api;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared set-up: Robolectric creates DriverApplication from the manifest for each test; ARouter's
 * statics outlive it, so each test ends by resetting ARouter.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Backend backend;

    @org.junit.Before
    public void startBackend() {
        backend = Backend.start();
        Api.baseUrl = backend.baseUrl();
        com.vellaro.tms.driver.app.consts.Comments.RSA_PUBLIC_KEY = backend.publicKey();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** A driver who logged in earlier: the token and login info the app stores at login. */
    protected void signedIn(String phone, String password) throws java.io.IOException {
        String body = "{\"telephone\":\"" + phone + "\",\"password\":\"" + password + "\",\"loginType\":1}";
        okhttp3.Request request = new okhttp3.Request.Builder().url(backend.baseUrl() + "/hdd-system-app/driver/login")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), body)).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            LoginInfoBean info = JSON.parseObject(response.body().string()).getObject("data", LoginInfoBean.class);
            UserInfo.getSingleton().setAppToken(info.getToken());
            UserInfo.getSingleton().setAppLoginInfo(info);
        }
    }

    /**
     * Lets a second pass for the screens' repeat-tap guards, as between a user's taps (they ignore a
     * tap within a second of the last, by the wall clock, and keep the time in statics).
     */
    @org.junit.Before
    public void later() {
        try {
            for (Class<?> type : new Class<?>[]{com.vellaro.tms.driver.app.consts.RouteJumpUtil.class,
                com.vellaro.tms.lib_common.base.mvpBase.BaseActivity.class}) {
                java.lang.reflect.Field field = type.getDeclaredField("lastClickTime");
                field.setAccessible(true);
                field.setLong(null, 0);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A new process: the app's session flags that live in statics start over. */
    @org.junit.Before
    public void freshProcess() {
        com.vellaro.tms.driver.app.consts.Comments.isCheckVersion = false;
        com.vellaro.tms.driver.app.consts.Comments.SelectTab = 0;
    }

    @After
    public void resetRouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** A field of the stand-in's state (its Store is package-private): a table's rows, or the stored files. */
    @SuppressWarnings("unchecked")
    protected <T> T store(String name) {
        try {
            java.lang.reflect.Field store = Backend.class.getDeclaredField("store");
            store.setAccessible(true);
            Object state = store.get(backend);
            java.lang.reflect.Field field = state.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(state);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (requests finish on the IO thread). */
    protected static void waitFor(String what, java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 750; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what + " (last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
    }

    /** Waits for the next screen the app starts. */
    protected static Intent waitForStart() {
        Intent[] next = new Intent[1];
        waitFor("a started screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
