/*
 * Robolectric tests of the splash screen's start-up path with READ_PHONE_STATE granted. Agreeing
 * to the agreement dialog stores "false" under is_show_people_agreement in MMKV, while declining
 * finishes the activity. The three-page guide shows its start button only on its last page and
 * leads to the login screen. With both first-run flags stored as "false" and no token, the splash
 * goes straight to login.
 */
package com.vellaro.tms.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.tencent.mmkv.MMKV;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.modules.login.view.LoginActivity;
import com.vellaro.tms.driver.modules.login.view.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start job: agreement, guide, and routing by the stored token. */
public class SplashTest extends AppTestBase {

    @Before
    public void grantPhoneState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Returns the newest dialog and fails unless it exists and is showing, which is the state the
     * splash leaves right after launch.
     */
    private static Dialog agreementDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("agreement dialog", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstLaunchAgreeGuideThenLogin() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null);
        Dialog dialog = agreementDialog();
        dialog.findViewById(R.id.btn_pos).performClick();
        idle();
        // The read default is "true", so this passes only if agreeing actually wrote "false".
        assertEquals("false", MMKV.defaultMMKV().decodeString("is_show_people_agreement", "true"));

        ViewPager pager = splash.findViewById(R.id.view_pager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(3, pager.getAdapter().getCount());
        Button start = splash.findViewById(R.id.btn_start_home);
        assertEquals(View.GONE, start.getVisibility());
        pager.setCurrentItem(2);
        // Advancing the main looper 100 ms lets the page change be handled before the start
        // button's visibility is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(View.VISIBLE, start.getVisibility());

        start.performClick();
        Intent next = waitForStart();
        assertNotNull(next);
        assertOpens(LoginActivity.class, next);
        LoginActivity login = launch(LoginActivity.class, next);
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_phone).getVisibility());
    }

    @Test
    public void customerServiceButtonOnEveryScreenButTheSplash() {
        SplashActivity splash = launch(SplashActivity.class, null);
        // The splash has no sdv_cover view. On the login screen the clickable customer-service
        // button is that view's parent.
        assertEquals(null, splash.findViewById(R.id.sdv_cover));
        LoginActivity login = launch(LoginActivity.class, null);
        View button = (View) login.findViewById(R.id.sdv_cover).getParent();
        button.performClick();
        assertOpens(cn.kuaishang.kssdk.activity.KSConversationActivity.class, nextStarted());
    }

    @Test
    public void decliningEndsTheApp() {
        SplashActivity splash = launch(SplashActivity.class, null);
        agreementDialog().findViewById(R.id.btn_neg).performClick();
        idle();
        assertTrue(splash.isFinishing());
        // Because the read default is "true", this holds both when declining wrote "true" and when
        // it wrote nothing.
        assertEquals("true", MMKV.defaultMMKV().decodeString("is_show_people_agreement", "true"));
    }

    @Test
    public void laterLaunchWithoutTokenOpensLogin() throws Exception {
        // With both flags stored as "false", neither the dialog nor the guide appears, and routing
        // depends on the token alone.
        MMKV.defaultMMKV().encode("is_show_people_agreement", "false");
        MMKV.defaultMMKV().encode("is_first_launch", "false");
        launch(SplashActivity.class, null);
        Intent next = waitForStart();
        assertNotNull(next);
        assertOpens(LoginActivity.class, next);
    }
}
