/*
 * Checks the main screen after sign-in: switching bottom tabs, the action bar's button on each
 * tab, the certification overlay, the home tab's waybill list and entry cards, tab changes posted
 * over EventBus, the update dialog, exiting with two back presses, and the splash path with a
 * stored token. Most tests sign in and then go through mainScreen. It returns only once a dialog
 * is showing, because the driver checks end with the version dialog, and each test then uses or
 * dismisses that dialog. Two accounts are used so the certified and uncertified cases can be
 * compared.
 */
package com.vellaro.tms.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.modules.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The main screen and its home tab, against the backend stand-in. */
public class MainTest extends AppTestBase {

    /**
     * The phones of a certified and an uncertified driver. Each is signed in with its own password
     * below.
     */
    static final String CERTIFIED = "13800000001";
    static final String UNCERTIFIED = "13900000002";

    /** The main screen once its driver checks are done: they end with the version check's dialog. */
    private MainActivity mainScreen() {
        MainActivity main = launch(MainActivity.class, null);
        // The isShowing check keeps a dialog that was shown earlier and already closed from
        // counting as the finished check.
        waitFor("driver checks", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    @Test
    public void tabsSwitchAndShow() throws Exception {
        signedIn(CERTIFIED, "driver123");
        MainActivity main = mainScreen();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The menu items map to pager pages 0, 1, 3 and 4. Page 2 has no tab here, so i_refuel
        // selects page 3, not 2.
        int[] items = {R.id.i_home, R.id.i_sog, R.id.i_refuel, R.id.i_mine};
        int[] pages = {0, 1, 3, 4};
        for (int i = 0; i < items.length; i++) {
            tabs.setSelectedItemId(items[i]);
            idle();
            assertEquals(pages[i], pager.getCurrentItem());
            // Looks the page up by pages[i] among the fragment manager's fragments, which relies
            // on their order matching the pager's page order.
            View page = main.getSupportFragmentManager().getFragments().get(pages[i]).getView();
            assertNotNull("tab " + pages[i] + " shows", page);
        }
    }

    @Test
    public void actionBarButtonsPerTab() throws Exception {
        signedIn(CERTIFIED, "driver123");
        // Camera permission is granted before the screen starts, because the scan click at the end
        // expects the scanner activity to open directly.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity main = mainScreen();
        // btn_neg closes the version dialog before the action bar is used.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        idle();
        // The same right-hand view serves every tab, and only its text and click target change.
        // One reference therefore covers both the home tab and the goods tab.
        android.widget.TextView right = (android.widget.TextView) findActionBar(main).getRightView();
        assertEquals("帮助", right.getText().toString());
        right.performClick();
        Intent help = waitForStart();
        assertTrue(help.getStringExtra("webUrl").contains(com.vellaro.tms.lib_common.internet.Api.PEOP_HELP_URL));

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.i_sog);
        idle();
        assertEquals("查询", right.getText().toString());
        later();
        right.performClick();
        Intent search = waitForStart();
        assertOpens(com.vellaro.tms.driver.modules.sog.view.CarGoSearchActivity.class, search);
        // The goods tab's search button is expected to pass searchType 1.
        assertEquals(1, search.getIntExtra("searchType", 0));

        main.findViewById(R.id.iv_scan).performClick();
        assertOpens(com.vellaro.tms.driver.modules.HmsScansActivity.class, waitForStart());
    }

    private static com.vellaro.tms.lib_common.widget.layout.ActionBar findActionBar(MainActivity main) {
        return main.findViewById(R.id.actionbar);
    }

    @Test
    public void certificationOverlayOnlyForUncertifiedDriver() throws Exception {
        signedIn(UNCERTIFIED, "truck456");
        MainActivity uncertified = mainScreen();
        // For the uncertified driver, the certification layout takes the pager's place.
        assertEquals(View.VISIBLE, uncertified.findViewById(R.id.constrain_certification).getVisibility());
        assertEquals(View.GONE, uncertified.findViewById(R.id.view_pager).getVisibility());
        // This dialog is dismissed so that the next mainScreen waits for the new screen's own
        // version dialog. Otherwise this one, still showing, would satisfy the wait at once.
        ShadowDialog.getLatestDialog().dismiss();

        signedIn(CERTIFIED, "driver123");
        MainActivity certified = mainScreen();
        assertEquals(View.GONE, certified.findViewById(R.id.constrain_certification).getVisibility());
    }

    @Test
    public void homeTabListsRunningWaybills() throws Exception {
        signedIn(CERTIFIED, "driver123");
        MainActivity main = mainScreen();
        RecyclerView list = main.findViewById(R.id.recycler_view_sources_info);
        // The header card, then the driver's shipments that are to load or to unload.
        waitFor("running waybills", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The list has no child views until it is measured and laid out, so a 1080 by 4000 pixel
        // area is set by hand to give the rows room.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Child 0 is the header card, so child 1 is the first waybill row.
        View first = list.getChildAt(1);
        assertNotNull(first);
        first.findViewById(R.id.tv_perfect_into).performClick();
        Intent next = waitForStart();
        // The class is matched only by the end of its name.
        assertTrue(next.getComponent().getClassName().endsWith("SignInActivity"));
        assertTrue(next.getStringExtra("shipmentCode").startsWith("SHP"));
    }

    @Test
    public void tabEventFromAnotherScreenSwitchesTab() throws Exception {
        signedIn(CERTIFIED, "driver123");
        MainActivity main = mainScreen();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // An event named "tab" with value 3 moves the pager to page 3.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.vellaro.tms.lib_common.base.MessageEvent("tab", 3, 0));
        idle();
        assertEquals(3, pager.getCurrentItem());
        // An event with another name and value 1 must leave the page at 3, which shows the screen
        // checks the name and not just the number.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.vellaro.tms.lib_common.base.MessageEvent("other", 1, 0));
        idle();
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void homeTabEntries() throws Exception {
        signedIn(CERTIFIED, "driver123");
        MainActivity main = mainScreen();
        main.findViewById(R.id.card_view_waybill).performClick();
        assertOpens(com.vellaro.tms.driver.modules.waybill.view.WaybillActivity.class, waitForStart());
        main.findViewById(R.id.card_view_good).performClick();
        assertOpens(com.vellaro.tms.driver.modules.sog.view.SogSlidingActivity.class, waitForStart());
    }

    @Test
    public void newerVersionShowsUpdateDialogAndDownloads() throws Exception {
        signedIn(CERTIFIED, "driver123");
        mainScreen();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // btn_pos accepts the update. The download is expected to end in a view intent typed as an
        // Android package archive, ready to install.
        dialog.findViewById(R.id.btn_pos).performClick();
        Intent install = waitForStart();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void backTwiceExits() throws Exception {
        signedIn(CERTIFIED, "driver123");
        MainActivity main = mainScreen();
        // The first back press only shows the exit_app toast and keeps the activity. The second
        // press finishes it.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_app), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void storedTokenLaunchOpensMain() throws Exception {
        signedIn(CERTIFIED, "driver123");
        // The agreement and first-launch flags are stored as the string "false", and phone-state
        // permission is granted. Together with the token from signedIn, this is the setup under
        // which the splash is expected to go straight to MainActivity.
        com.tencent.mmkv.MMKV.defaultMMKV().encode("is_show_people_agreement", "false");
        com.tencent.mmkv.MMKV.defaultMMKV().encode("is_first_launch", "false");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        launch(com.vellaro.tms.driver.modules.login.view.SplashActivity.class, null);
        assertOpens(MainActivity.class, waitForStart());
    }
}
