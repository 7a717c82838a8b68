/*
 * A single Robolectric run that plays the app from its launcher start up to ten screens and
 * screenshots each one. Taps named in the start.taps system property are consumed as matching
 * screens appear, and each screen's started intent is built into the next activity. The loop ends
 * when no activity is started within the wait or the ten-screen limit is reached. The taps list
 * and the shot counter are shared state: taps are removed once used, and shot numbers the files in
 * the order they were written.
 */
package com.vellaro.tms.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.vellaro.tms.driver.modules.login.view.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): plays the phone's part under Robolectric. The launcher starts
 * SplashActivity; each screen the app then opens is started the way Android would start it. Every
 * screen's name is printed and a screenshot of it (and of any dialog on it) goes to target/screens/.
 * The phone has granted the app the permissions it declares. A first-time user's answers are given
 * by -Dstart.taps: "agree" accepts the agreement dialog, "guide" swipes the guide to its last page
 * and taps its start button, "login=PHONE/PASSWORD" logs in with a password (the backend
 * stand-in's seeded drivers: see README).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    /**
     * The pending taps from start.taps. An entry is removed once it has been acted on, so each tap
     * happens once.
     */
    private final List<String> taps = new ArrayList<>();
    /**
     * The running screenshot number; it is incremented before use, so files are numbered from 1.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // An empty or missing property yields a single empty entry, which matches no tap.
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            taps.add(tap.trim());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity current = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Each pass settles the looper, records the screen and any showing dialog, applies the
        // taps, then builds whatever activity the app started next.
        for (int screens = 0; screens < 10 && current != null; screens++) {
            settle();
            System.out.println("screen: " + current.getClass().getName());
            screenshot(current.getWindow().getDecorView(), current.getClass().getSimpleName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                screenshot(dialog.getWindow().getDecorView(), current.getClass().getSimpleName() + "-dialog");
            }
            userTaps(current, dialog);
            Intent next = waitForNext();
            // The next class is loaded from the intent's component name, so only explicit intents
            // can be followed. The cast is unchecked.
            current = next == null ? null : Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        }
    }

    private void userTaps(Activity screen, Dialog dialog) throws Exception {
        int id;
        // Thanks to short-circuit order, "agree" is used up only on a screen with a showing
        // dialog. The button is then found by its resource name, where 0 means no such id.
        if (dialog != null && dialog.isShowing() && taps.remove("agree")
                && (id = screen.getResources().getIdentifier("btn_pos", "id", screen.getPackageName())) != 0) {
            dialog.findViewById(id).performClick();
            settle();
        }
        // On LoginActivity the login tap stays in the list so the password screen that follows can
        // still read it. It is removed only there.
        String login = loginTap();
        if (login != null && screen.getClass().getSimpleName().equals("LoginActivity")) {
            // For "login=13800000001/driver123" the part before '/' is the phone number and the
            // part after it is the password.
            typeAndTap(screen, "et_phone", login.split("/")[0], "tv_pwd_land");
        } else if (login != null && screen.getClass().getSimpleName().equals("PasswordLandActivity")) {
            taps.remove("login=" + login);
            typeAndTap(screen, "et_password", login.split("/")[1], "tv_login_pwd");
        }
        // "guide" is removed on the first screen it is checked against, whether or not that screen
        // has a pager.
        if (taps.remove("guide")) {
            androidx.viewpager.widget.ViewPager pager = screen.findViewById(
                    screen.getResources().getIdentifier("view_pager", "id", screen.getPackageName()));
            if (pager != null && pager.getAdapter() != null) {
                // The last page index is count − 1; the start button appears on that page.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                screenshot(screen.getWindow().getDecorView(), screen.getClass().getSimpleName() + "-guide");
                screen.findViewById(screen.getResources().getIdentifier("btn_start_home", "id", screen.getPackageName())).performClick();
            }
        }
    }

    private String loginTap() {
        // Returns the first login entry without its "login=" prefix, or null when none is pending.
        for (String tap : taps) {
            if (tap.startsWith("login=")) {
                return tap.substring("login=".length());
            }
        }
        return null;
    }

    private void typeAndTap(Activity screen, String field, String text, String button) {
        android.widget.TextView view = screen.findViewById(screen.getResources().getIdentifier(field, "id", screen.getPackageName()));
        view.setText(text);
        settle();
        later();
        // The button is found by resource name in the screen's own package, like the field.
        screen.findViewById(screen.getResources().getIdentifier(button, "id", screen.getPackageName())).performClick();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }

    private static Intent waitForNext() throws InterruptedException {
        // Up to 100 rounds of 200 ms of looper time plus a 20 ms real sleep: 20 s of simulated
        // time and about 2 s of wall time before null ends the run.
        for (int i = 0; i < 100; i++) {
            settle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private void screenshot(View root, String name) throws Exception {
        // A view that has not been laid out has no size, and a zero-size bitmap cannot be created,
        // so it is skipped.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Files go under target/screens as number-name.png, for example "1-SplashActivity.png".
        // mkdirs creates the folder on first use.
        File out = new File("target/screens/" + (++shot) + "-" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out);
    }
}
