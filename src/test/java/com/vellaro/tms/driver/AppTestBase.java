package com.vellaro.tms.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.vellaro.driver.R;
import com.vellaro.tms.backend.Backend;
import com.vellaro.tms.driver.bean.LoginInfoBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.widget.layout.ActionBar;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.CRC32;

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
    protected void signedIn(String phone, String password) throws IOException {
        String body = "{\"telephone\":\"" + phone + "\",\"password\":\"" + password + "\",\"loginType\":1}";
        LoginInfoBean info = call("hdd-system-app/driver/login", body).getObject("data", LoginInfoBean.class);
        UserInfo.getSingleton().setAppToken(info.getToken());
        UserInfo.getSingleton().setAppLoginInfo(info);
    }

    /** The envelope of a request to the stand-in with the app's session token (a JSON body when given). */
    protected com.alibaba.fastjson.JSONObject call(String path, String json) throws IOException {
        String token = UserInfo.getSingleton().getAppToken();
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(backend.baseUrl() + "/" + path)
                .header("token", token.isEmpty() ? "none" : token);
        if (json != null) {
            request.post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), json));
        }
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            return JSON.parseObject(response.body().string());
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

    /** The rows of one of the stand-in's tables. */
    protected List<JsonObject> rows(String table) {
        return store(table);
    }

    /** The first row of the stand-in's table whose key has this value, or null. */
    protected JsonObject row(String table, String key, String value) {
        return rows(table).stream().filter(row -> row.has(key) && row.get(key).getAsString().equals(value)).findFirst().orElse(null);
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
        throw new AssertionError("timed out waiting for " + what + " (last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ", dialog: " + dialogMessage() + ")");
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

    /** The route the app asked for last, by the screen it resolved to. */
    protected static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The view laid out as on a phone, so that a list's rows exist and take taps. */
    protected static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /** A row of the list, laid out. */
    protected static View row(RecyclerView list, int position) {
        return laidOut(list).getChildAt(position);
    }

    /** The first view of the type in the tree, or null. */
    protected static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = first(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The message of the dialog on show, or null. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView msg = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.txt_msg);
        return msg == null ? null : msg.getText().toString();
    }

    /** Taps the digits on the number board inside this view. */
    protected static void typeOnBoard(View board, String digits) {
        int[] keys = {R.id.tv_number_0, R.id.tv_number_1, R.id.tv_number_2, R.id.tv_number_3, R.id.tv_number_4,
            R.id.tv_number_5, R.id.tv_number_6, R.id.tv_number_7, R.id.tv_number_8, R.id.tv_number_9};
        for (char digit : digits.toCharArray()) {
            board.findViewById(keys[digit - '0']).performClick();
            idle();
        }
    }

    /** Types a pay password on the number board of the pay password sheet, once it shows. */
    protected static void typePayPassword(String digits) {
        waitFor("pay password sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.vp_pay_password) != null);
        typeOnBoard(ShadowDialog.getLatestDialog().getWindow().getDecorView(), digits);
    }

    /** A 1x1 PNG whose tEXt chunk carries the "field=value" lines, as the stand-in reads a picture. */
    protected static File picture(String... lines) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] plain = png.toByteArray();
        byte[] text = ("Comment\0" + String.join("\n", lines)).getBytes(StandardCharsets.UTF_8);
        ByteBuffer chunk = ByteBuffer.allocate(12 + text.length);
        chunk.putInt(text.length).put("tEXt".getBytes(StandardCharsets.ISO_8859_1)).put(text);
        CRC32 crc = new CRC32();
        crc.update(chunk.array(), 4, 4 + text.length);
        chunk.putInt((int) crc.getValue());
        File file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(plain, 0, 33);
            out.write(chunk.array());
            out.write(plain, 33, plain.length - 33);
        }
        return file;
    }

    /** Picks from the album, with the scan screen's action bar button, a picture of a QR code holding the text. */
    protected static void scanPicture(Activity scanner, String text) throws Exception {
        ((ActionBar) scanner.findViewById(R.id.actionbar)).getRightView().performClick();
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        waitFor("the album", () -> (picker[0] = shadowOf(scanner).getNextStartedActivityForResult()) != null);
        assertEquals(Intent.ACTION_GET_CONTENT, picker[0].intent.getAction());
        assertEquals(picker[0].intent, nextStarted());
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = new File(scanner.getCacheDir(), "qr" + System.nanoTime() + ".png");
        javax.imageio.ImageIO.write(image, "png", file);
        shadowOf(scanner).receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
