/*
 * Drives the mine tab and the screens it opens: the profile and avatar upload, settings and
 * logout, changing or first setting a password, bills filtered by date, complaints and
 * evaluations. Each test signs in, then launches the screen it needs or reaches it by clicks,
 * following started intents with waitForStart and assertOpens. Several checks look past the screen
 * at the backend itself, through call, a raw OkHttp download or a direct login request, to prove a
 * change was really stored. The helpers at the top cover the shared steps: confirming the latest
 * dialog, waiting until the app's requests have settled, and counting adapter rows.
 */
package com.vellaro.tms.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.modules.MainActivity;
import com.vellaro.tms.driver.modules.login.view.LoginActivity;
import com.vellaro.tms.driver.modules.mine.view.AboutActivity;
import com.vellaro.tms.driver.modules.mine.view.AccountSafetyActivity;
import com.vellaro.tms.driver.modules.mine.view.ComplaintsActivity;
import com.vellaro.tms.driver.modules.mine.view.ComplaintsDetailActivity;
import com.vellaro.tms.driver.modules.mine.view.MineBillActivity;
import com.vellaro.tms.driver.modules.mine.view.MineBillDetailActivity;
import com.vellaro.tms.driver.modules.mine.view.MineChangePwdActivity;
import com.vellaro.tms.driver.modules.mine.view.MineEvaluationActivity;
import com.vellaro.tms.driver.modules.mine.view.MineInfoActivity;
import com.vellaro.tms.driver.modules.mine.view.SettActivity;
import com.vellaro.tms.driver.modules.waybill.view.ShipmentDetailActivity;
import com.vellaro.tms.driver.modules.waybill.view.WaybillDetailsActivity;
import com.vellaro.tms.driver.modules.waybill.view.WaybillEvaluateActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/** The mine tab and the screens it opens, against the backend stand-in. */
public class MineTest extends AppTestBase {

    /**
     * The account every test here signs in with. PASSWORD is its password before any change made
     * in a test.
     */
    static final String DRIVER = "13800000001";
    static final String PASSWORD = "driver123";

    /**
     * Presses btn_pos on the most recent dialog, so call it only right after the dialog to confirm
     * has appeared.
     */
    private static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        idle();
    }

    /** Waits until the app has no request in flight and its answers have reached the screen (a tab's answer can come late). */
    private static void answered() throws ReflectiveOperationException {
        // Reads RxHttp's private static CLIENT field by reflection to reach the OkHttp client the
        // app's requests run on. That client's dispatcher counts the calls still executing.
        java.lang.reflect.Field client = rxhttp.wrapper.param.RxHttp.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) client.get(null)).dispatcher();
        // Zero running calls only means the network part is over. The response may still be on its
        // way to the screen.
        waitFor("requests answered", () -> dispatcher.runningCallsCount() == 0);
        // The deadline is fixed before the wait, so the extra 300 ms counts from here and gives
        // late callbacks time to land. This matters where a test has to prove something is absent,
        // such as zero rows, which a plain wait would accept before any answer arrived.
        long until = System.currentTimeMillis() + 300;
        waitFor("answers handled", () -> System.currentTimeMillis() > until);
    }

    private static int rows(RecyclerView list) {
        // Returns -1 while no adapter is set, which is distinct from 0 for an empty list, so a
        // wait for 0 rows cannot pass before the list exists. The count comes from
        // BaseQuickAdapter's data, not from laid-out child views, so it holds before any layout.
        return list.getAdapter() == null ? -1 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void mineTabShowsDriverEntriesAndSharing() throws Exception {
        signedIn(DRIVER, PASSWORD);
        MainActivity main = launch(MainActivity.class, null);
        // The version dialog that ends the driver checks is dismissed, so it does not stand over
        // the mine tab.
        waitFor("driver checks", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.i_mine);
        idle();
        // The name and status fields fill in after the tab's request returns, so they are waited
        // for rather than read at once.
        waitFor("the driver", () -> text(main, R.id.tv_name_is).equals("已认证"));
        waitFor("the balances", () -> text(main, R.id.tv_money).equals("1280.50") && text(main, R.id.tv_oil_money).equals("350.00"));
        assertEquals("王建国", text(main, R.id.tv_name));
        assertEquals(DRIVER, text(main, R.id.tv_phone));

        // Entries and expected screens are paired by index, so the two arrays have to keep the
        // same order and length.
        int[] entries = {R.id.tv_image_view, R.id.bill, R.id.evaluation, R.id.complaint, R.id.setting};
        Class<?>[] screens = {MineInfoActivity.class, MineBillActivity.class, MineEvaluationActivity.class, ComplaintsActivity.class, SettActivity.class};
        for (int i = 0; i < entries.length; i++) {
            later();
            main.findViewById(entries[i]).performClick();
            assertOpens(screens[i], waitForStart());
        }

        main.findViewById(R.id.share_friend).performClick();
        idle();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.wx_share).performClick();
        idle();
        // Choosing WeChat in the share dialog closes it first. Because WeChat is not installed
        // here, the app then shows its not-installed toast instead of sharing.
        assertFalse(share.isShowing());
        assertEquals("无法使用此功能，请安装微信！", LoginTest.toast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newAvatarIsCompressedStoredAndShown() throws Exception {
        signedIn(DRIVER, PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineInfoActivity info = launch(MineInfoActivity.class, null);
        assertEquals(DRIVER, text(info, R.id.tv_phone));
        info.findViewById(R.id.ll_image_view).performClick();
        idle();
        // Clicking the avatar starts a content picker for a result. Its request intent is kept so
        // the result can be answered with receiveResult.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A camera-sized photo (over the 900 KB the screen compresses from).
        Bitmap photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        // Seed 7 makes the random pixels the same on every run while keeping the JPEG hard to
        // compress.
        Random random = new Random(7);
        int[] pixels = new int[1600 * 1200];
        for (int i = 0; i < pixels.length; i++) {
            // OR-ing 0xff000000 makes every pixel fully opaque. nextInt(0xffffff) supplies the
            // red, green and blue bits.
            pixels[i] = 0xff000000 | random.nextInt(0xffffff);
        }
        photo.setPixels(pixels, 0, 1600, 0, 0, 1600, 1200);
        File file = new File(info.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        long picked = file.length();
        // Guards the test's premise: the picked file has to be over 900 KB, or there would be
        // nothing for the screen to compress.
        assertTrue(picked > 900 * 1024);
        // The photo is returned as a file Uri in the result's data, the same shape a picker's
        // answer has.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor("the saved avatar", () -> "头像修改成功".equals(LoginTest.toast()));

        // The stored avatar path is read from the backend's driver record. It is then fetched with
        // a new OkHttpClient, separate from the app's client.
        JSONObject driver = call("hdd-system-app/driver/getDriverByCode?code=DRV0001", null).getJSONObject("data");
        byte[] stored;
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(backend.baseUrl() + "/hdd-file-web" + driver.getString("headPicTemp")).build()).execute()) {
            stored = response.body().bytes();
        }
        // Smaller bytes than the picked file, and a decoded size within 800 by 800 pixels, show
        // that the app scaled and recompressed the photo before uploading it.
        assertTrue(stored.length < picked);
        Bitmap saved = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        assertTrue(saved.getWidth() <= 800 && saved.getHeight() <= 800);
        ImageView avatar = info.findViewById(R.id.circle_image_view);
        // The picked photo, cut to a circle: clear corners, an opaque middle.
        waitFor("the new avatar shown", () -> avatar.getDrawable() instanceof BitmapDrawable
                && Color.alpha(((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(0, 0)) == 0);
        // Waiting on the corner's transparency also skips any earlier drawable that was shown
        // before the new picture loaded.
        Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        assertEquals(255, Color.alpha(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));
    }

    @Test
    public void logoutEndsSessionAndOpensLogin() throws Exception {
        signedIn(DRIVER, PASSWORD);
        // The token is kept before logout so it can be sent to the backend again afterwards.
        String token = LoginTest.token();
        SettActivity settings = launch(SettActivity.class, null);
        settings.findViewById(R.id.tv_exit).performClick();
        idle();
        confirmDialog();
        assertOpens(LoginActivity.class, waitForStart());
        assertEquals("", LoginTest.token());
        com.tencent.mmkv.MMKV.defaultMMKV().encode("token", token);
        // Putting the old token back and calling the backend gives code 401. This shows logout
        // also ended the session on the server, not only in local storage.
        assertEquals("401", call("hdd-system-app/driver/getDriverByCode?code=DRV0001", null).getString("code"));
    }

    @Test
    public void aboutOpensFromSettings() throws Exception {
        signedIn(DRIVER, PASSWORD);
        SettActivity settings = launch(SettActivity.class, null);
        // The version line has to match the installed app's version name.
        assertEquals(com.vellaro.tms.lib_common.util.download.AppUtils.getAppVersionName(settings), text(settings, R.id.tv_version));
        settings.findViewById(R.id.ll_about).performClick();
        Intent about = waitForStart();
        assertOpens(AboutActivity.class, about);
        launch(AboutActivity.class, about).findViewById(R.id.ll_privacy_policy).performClick();
        assertTrue(waitForStart().getStringExtra("webUrl").startsWith(com.vellaro.tms.lib_common.internet.Api.BASE_H5_URL));
    }

    @Test
    public void settingsLeftUntouchedKeepTheChosenFontSize() throws Exception {
        signedIn(DRIVER, PASSWORD);
        com.tencent.mmkv.MMKV.defaultMMKV().encode("fontScale", 1.125f);
        // The settings screen is set up and destroyed without any input. Creating and tearing it
        // down must leave the stored 1.125 scale exactly as it was.
        org.robolectric.Robolectric.buildActivity(SettActivity.class).setup().destroy();
        assertEquals(1.125f, com.tencent.mmkv.MMKV.defaultMMKV().decodeFloat("fontScale", 0), 0);
    }

    /** From account safety to the password screen, with the old and new passwords typed. */
    private MineChangePwdActivity changePassword(String old, String newPassword) {
        // Returns the password screen after its form has been submitted. The caller checks the
        // outcome, whether that is the login screen or a refusal toast.
        AccountSafetyActivity safety = launch(AccountSafetyActivity.class, null);
        // This label is expected for a driver who already has a password.
        // driverWithoutPasswordSetsOneOnTheForgetScreen expects a different label for a driver who
        // has none.
        assertEquals("修改密码", text(safety, R.id.tv_change_pwd));
        safety.findViewById(R.id.tv_change_pwd).performClick();
        Intent next = waitForStart();
        assertOpens(MineChangePwdActivity.class, next);
        MineChangePwdActivity screen = launch(MineChangePwdActivity.class, next);
        LoginTest.type(screen.findViewById(R.id.et_old_pwd), old);
        LoginTest.type(screen.findViewById(R.id.et_new_pwd), newPassword);
        // The confirmation repeats the new password, so the only check that can fail is the old
        // password.
        LoginTest.type(screen.findViewById(R.id.et_new_pwd_confirm), newPassword);
        screen.findViewById(R.id.tv_change_pwd_submit).performClick();
        return screen;
    }

    private String login(String password) throws java.io.IOException {
        // Logs in directly against the backend with loginType 1, a password login, and returns the
        // reply's msg text, so passwords can be tested without any screen.
        return call("hdd-system-app/driver/login", "{\"telephone\":\"" + DRIVER + "\",\"password\":\"" + password + "\",\"loginType\":1}").getString("msg");
    }

    @Test
    public void changedPasswordIsNeededForTheNextLogin() throws Exception {
        signedIn(DRIVER, PASSWORD);
        changePassword(PASSWORD, "road789");
        // A successful change signs the driver out: the login screen opens, a toast is shown and
        // the token is cleared.
        assertOpens(LoginActivity.class, waitForStart());
        assertEquals("密码修改成功，请重新登录", LoginTest.toast());
        assertEquals("", LoginTest.token());
        // The backend refuses the old password and accepts the new one, so the change was stored
        // on the server.
        assertEquals("密码错误", login(PASSWORD));
        assertEquals("登录成功", login("road789"));
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        signedIn(DRIVER, PASSWORD);
        String token = LoginTest.token();
        changePassword("guess123", "road789");
        waitFor("the refusal", () -> "原密码错误".equals(LoginTest.toast()));
        // A refused change keeps the session token unchanged and the old password still valid.
        assertEquals(token, LoginTest.token());
        assertEquals("登录成功", login(PASSWORD));
    }

    @Test
    public void driverWithoutPasswordSetsOneOnTheForgetScreen() throws Exception {
        String phone = "13700000009";
        // Signs this phone in by SMS code through direct backend calls (loginType 2). The returned
        // token and login info go into UserInfo by hand, without going through the login screens.
        call("hdd-system-app/driver/sendVerifyCode?telephone=" + phone + "&verifyCodeType=driverAppLogin", null);
        JSONObject info = call("hdd-system-app/driver/login", "{\"telephone\":\"" + phone + "\",\"verificationCode\":\""
                + backend.lastCode(phone) + "\",\"loginType\":2}").getJSONObject("data");
        com.vellaro.tms.driver.bean.UserInfo.getSingleton().setAppToken(info.getString("token"));
        com.vellaro.tms.driver.bean.UserInfo.getSingleton().setAppLoginInfo(info.toJavaObject(com.vellaro.tms.driver.bean.LoginInfoBean.class));
        AccountSafetyActivity safety = launch(AccountSafetyActivity.class, null);
        assertEquals("设置密码", text(safety, R.id.tv_change_pwd));
        safety.findViewById(R.id.tv_change_pwd).performClick();
        Intent next = waitForStart();
        assertOpens(com.vellaro.tms.driver.modules.login.view.ForgetActivity.class, next);
        assertEquals(phone, next.getStringExtra("phone"));
        // From account safety, the forget screen gets the phone and "from" 2, where the password
        // screen passes 1.
        assertEquals(2, next.getIntExtra("from", 0));
    }

    /** The bill screen's date dialog: by days from..to, or by month when to is null. */
    private static void chooseDates(MineBillActivity bills, String from, String to) {
        bills.findViewById(R.id.stv_choose_data).performClick();
        idle();
        Dialog dates = ShadowDialog.getLatestDialog();
        // A null end date selects month mode, where from is a year and month. Otherwise day mode
        // is used, with from and to as full dates. Either way the text is set straight on the
        // dialog's fields instead of through a picker.
        if (to == null) {
            dates.findViewById(R.id.tv_month).performClick();
            ((TextView) dates.findViewById(R.id.tv_select_month)).setText(from);
        } else {
            dates.findViewById(R.id.tv_day).performClick();
            ((TextView) dates.findViewById(R.id.tv_start_day)).setText(from);
            ((TextView) dates.findViewById(R.id.tv_end_day)).setText(to);
        }
        dates.findViewById(R.id.tv_confirm_bill).performClick();
        idle();
    }

    @Test
    public void billsBetweenTwoDatesListOnlyThoseAndOpenTheirWaybill() throws Exception {
        signedIn(DRIVER, PASSWORD);
        MineBillActivity bills = launch(MineBillActivity.class, null);
        RecyclerView list = bills.findViewById(R.id.recycler_view_bill);
        chooseDates(bills, "2024-05-01", "2024-05-15");
        // The range holds two bills: 1860 of income and 300 of spending. The totals show one
        // decimal, while the rows show two decimals and a sign.
        waitFor("the bills", () -> rows(list) == 2);
        assertEquals("¥1860.0", text(bills, R.id.tv_income));
        assertEquals("¥300.0", text(bills, R.id.tv_spending));
        assertEquals("-300.00", text(row(list, 0), R.id.tv_bill_money));
        // Child 1 is the second row, whose detail shows the +1860.00 income bill.
        list.getChildAt(1).performClick();
        Intent detail = waitForStart();
        assertOpens(MineBillDetailActivity.class, detail);

        MineBillDetailActivity bill = launch(MineBillDetailActivity.class, detail);
        assertEquals("+1860.00", text(bill, R.id.tv_bill_money));
        assertEquals("运费", text(bill, R.id.tv_bill));
        later();
        bill.findViewById(R.id.tv_waybill_detail).performClick();
        Intent waybill = waitForStart();
        assertOpens(WaybillDetailsActivity.class, waybill);
        // The bill's detail links to the waybill of the shipment it belongs to.
        assertEquals("SHP0004", waybill.getStringExtra("shipmentCode"));
    }

    @Test
    public void billMonthAndRangeChecks() throws Exception {
        signedIn(DRIVER, PASSWORD);
        MineBillActivity bills = launch(MineBillActivity.class, null);
        RecyclerView list = bills.findViewById(R.id.recycler_view_bill);
        chooseDates(bills, "2024-05", null);
        // The whole month holds four bills. Its spending total is larger than the date range's 300
        // because it adds the second bill below.
        waitFor("the month's bills", () -> rows(list) == 4);
        // The withdrawal in progress counts as spending: 300 + 500.
        assertEquals("¥800.0", text(bills, R.id.tv_spending));

        // An end date before the start date is refused with a dialog message. The list keeps the
        // month's four rows, since no new query replaced them.
        chooseDates(bills, "2024-05-20", "2024-05-01");
        assertEquals("结束日期不能小于开始日期", dialogMessage());
        assertEquals(4, rows(list));

        chooseDates(bills, "2024-04", null);
        waitFor("an empty month", () -> rows(list) == 0);
        // A month without bills empties the list and hides the income line.
        assertEquals(View.GONE, bills.findViewById(R.id.tv_income).getVisibility());
    }

    @Test
    public void complaintDetailShowsAndDeletingRemovesIt() throws Exception {
        signedIn(DRIVER, PASSWORD);
        ComplaintsActivity complaints = launch(ComplaintsActivity.class, null);
        RecyclerView list = complaints.findViewById(R.id.rv_record);
        // At first only the complaint still being handled is listed, as one row.
        waitFor("the complaints being handled", () -> rows(list) == 1);
        row(list, 0).performClick();
        Intent next = waitForStart();
        assertOpens(ComplaintsDetailActivity.class, next);
        assertTrue(next.getBooleanExtra("isHandling", false));

        ComplaintsDetailActivity detail = launch(ComplaintsDetailActivity.class, next);
        waitFor("the complaint", () -> text(detail, R.id.tv_content).equals("装车等待超过6小时"));
        assertEquals("SHP0002", text(detail, R.id.tv_num));
        assertEquals("运输效率", text(detail, R.id.tv_question_desc));
        com.vellaro.tms.lib_common.widget.layout.ActionBar bar = detail.findViewById(R.id.actionbar);
        bar.getRightView().performClick();
        idle();
        confirmDialog();
        // Deleting after confirmation closes the detail screen with RESULT_OK, so the list that
        // opened it can refresh.
        waitFor("the deletion", detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        ComplaintsActivity again = launch(ComplaintsActivity.class, null);
        RecyclerView after = again.findViewById(R.id.rv_record);
        // The wait lets the relaunched list's request finish first, so the zero count below really
        // means the deleted complaint is gone.
        answered();
        assertEquals(0, rows(after));
        // stv_complaint switches to the list of handled complaints. Its single row belongs to
        // another shipment, so the deletion removed only the one complaint.
        again.findViewById(R.id.stv_complaint).performClick();
        waitFor("the handled complaint", () -> rows(after) == 1);
        assertEquals("SHP0004", ((com.vellaro.tms.driver.modules.mine.bean.ComplaintResponse)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) after.getAdapter()).getData().get(0)).getShipmentCode());
    }

    @Test
    public void evaluationListsShowTheStandInsRows() throws Exception {
        signedIn(DRIVER, PASSWORD);
        MineEvaluationActivity evaluations = launch(MineEvaluationActivity.class, null);
        ViewPager pager = evaluations.findViewById(R.id.sliding_view_pager);
        // Fragments 0 and 1 are the two pager pages, and each has its own recycler_view_car_go.
        // The list is therefore looked up inside each fragment's view, not through the activity.
        RecyclerView mine = evaluations.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view_car_go);
        waitFor("my evaluations", () -> rows(mine) == 1);
        View row = row(mine, 0);
        assertEquals("京A12345", text(row, R.id.tv_plate_number_my));
        assertEquals("支付4星/货主4星/平台5星", text(row, R.id.tv_other_star));
        row.performClick();
        Intent evaluate = waitForStart();
        // A row in the driver's own list opens the evaluate screen for that shipment.
        assertOpens(WaybillEvaluateActivity.class, evaluate);
        assertEquals("SHP0005", evaluate.getStringExtra("shipmentCode"));

        evaluations.findViewById(R.id.stv_collection_goods).performClick();
        idle();
        // Clicking the second tab title moves the pager to page 1, whose fragment holds the
        // consigners' evaluations.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView theirs = evaluations.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view_car_go);
        waitFor("the consigners' evaluations", () -> rows(theirs) == 1);
        row = row(theirs, 0);
        assertEquals("永盛钢铁", text(row, R.id.tv_title));
        assertEquals("卸货3星/质量5星/服务5星", text(row, R.id.tv_other_star));
        later();
        row.performClick();
        Intent shown = waitForStart();
        // A row in the consigners' list opens the shipment's detail rather than the evaluate
        // screen.
        assertOpens(ShipmentDetailActivity.class, shown);

        ShipmentDetailActivity detail = launch(ShipmentDetailActivity.class, shown);
        assertEquals("准时到达，服务周到", text(detail, R.id.tv_shipment_evaluate_comment));
        assertEquals("3分", text(detail, R.id.tv_shipment_evaluate_pay_speed_grade));
        // The vehicle tag becomes visible only some time after launch, so it is waited for rather
        // than asserted.
        waitFor("the vehicle's licence tag", () -> detail.findViewById(R.id.tv_vehicle_tag).getVisibility() == View.VISIBLE);
    }
}
