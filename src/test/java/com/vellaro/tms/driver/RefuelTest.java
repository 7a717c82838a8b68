/*
 * Robolectric tests that drive the driver app's refuel screens from station list to payment,
 * following each activity the app starts by relaunching it from the captured intent. Before each
 * test a seeded driver is signed in and location permissions are granted. Balances and results are
 * read back through the same backend calls the app makes, so the checks cover what the screens
 * actually sent. The helpers share one route: at() places the device, paymentScreen() and
 * payCodeScreen() walk from the station list to a screen ready for input, and decode() reads the
 * QR code the pay-code screen draws.
 */
package com.vellaro.tms.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.modules.MainActivity;
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean;
import com.vellaro.tms.driver.modules.mine.view.PayResultActivity;
import com.vellaro.tms.driver.modules.mine.view.RefuelPayCodeActivity;
import com.vellaro.tms.driver.modules.mine.view.TransactionDetailActivity;
import com.vellaro.tms.driver.modules.mine.view.TransactionListActivity;
import com.vellaro.tms.driver.modules.refuel.view.ReFuelListActivity;
import com.vellaro.tms.driver.modules.refuel.view.RefuelDetailActivity;
import com.vellaro.tms.driver.modules.refuel.view.RefuelPayActivity;
import com.vellaro.tms.driver.modules.refuel.view.RefuelPayResultActivity;
import com.vellaro.tms.driver.modules.refuel.view.RefuelPaymentActivity;
import com.vellaro.tms.driver.modules.refuel.view.RefuelResultActivity;
import com.vellaro.tms.driver.modules.refuel.view.SearchRefuelActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Refuelling from the main screen's refuel tab (J23-J26), against the backend stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RefuelTest extends AppTestBase {

    /**
     * The driver's phone number, used for sign-in and as the telephone parameter when oilAccount()
     * queries the driver's oil cards.
     */
    private static final String PHONE = "13800000001";
    /**
     * The correct pay password; the wrong-password test types a different six-digit value to be
     * refused.
     */
    private static final String PAY_PASSWORD = "246810";

    /**
     * Runs before every test. Location permission is granted so the station list, opened with
     * isOpenLocation, can read the position that at() simulates.
     */
    @Before
    public void signIn() throws Exception {
        signedIn(PHONE, "driver123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * The refuel tab exposes two entries: the ETC entry opens a web page whose webUrl carries the
     * HTML_MY_ETC address with an env query, and the refuel entry opens the station list with
     * location turned on.
     */
    @Test
    public void refuelTabOpensEtcPageAndStationList() {
        MainActivity main = launch(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.i_refuel);
        idle();
        main.findViewById(R.id.tv_etc).performClick();
        assertTrue(waitForStart().getStringExtra("webUrl").contains(com.vellaro.tms.lib_common.internet.Api.HTML_MY_ETC + "?env="));
        later();
        main.findViewById(R.id.tv_refuel).performClick();
        Intent list = waitForStart();
        assertOpens(ReFuelListActivity.class, list);
        assertTrue(list.getBooleanExtra("isOpenLocation", false));
    }

    @Test
    public void stationListNearestFirstAndSearchFilters() {
        // This position puts the gas station first and OS001 second, as the row titles below
        // check.
        at(39.818, 116.292);
        ReFuelListActivity list = launch(ReFuelListActivity.class, new Intent().putExtra("isOpenLocation", true));
        RecyclerView rows = list.findViewById(R.id.rv_refuel);
        // Within the default 10 km: the gas station next door, then the one 8 km away.
        waitFor("stations", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("南环物流加气站", text(row(rows, 0), R.id.tv_title));
        assertEquals("京开路加油站", text(row(rows, 1), R.id.tv_title));
        // Tapping a station row passes its code on; the second row here is OS001, the station the
        // payment tests use.
        row(rows, 1).performClick();
        assertEquals("OS001", waitForStart().getStringExtra("oilStationCode"));

        // The search button opens the search screen, which is then launched from that same intent
        // so it starts as the app asked.
        list.findViewById(R.id.stv_search_refuel).performClick();
        Intent search = waitForStart();
        assertOpens(SearchRefuelActivity.class, search);
        SearchRefuelActivity searching = launch(SearchRefuelActivity.class, search);
        RecyclerView found = searching.findViewById(R.id.rv_refuel_search);
        ((TextView) searching.findViewById(R.id.edit_text)).setText("服务区");
        waitFor("search result", () -> found.getAdapter().getItemCount() == 1);
        assertEquals("北辰服务区加油站", text(row(found, 0), R.id.tv_title));
    }

    @Test
    public void stationDetailShowsItsGoods() {
        // The detail screen loads the station's goods by the oilStationCode extra alone. OS001
        // lists two diesel grades, and the first one's 6.85 is the driver price the payment test's
        // cash-back is worked from.
        RefuelDetailActivity detail = launch(RefuelDetailActivity.class, new Intent().putExtra("oilStationCode", "OS001"));
        RecyclerView goods = detail.findViewById(R.id.rv_refuel_detail);
        waitFor("goods", () -> goods.getAdapter().getItemCount() == 2);
        assertEquals("京开路加油站", text(detail, R.id.tv_refuel_title));
        assertEquals("0# 柴油", text(row(goods, 0), R.id.rv_detail_item_name));
        assertEquals("-10# 柴油", text(row(goods, 1), R.id.rv_detail_item_name));
        assertEquals("6.85", text(row(goods, 0), R.id.rv_detail_item_money));
    }

    @Test
    public void payAtStationWithPayPasswordLowersOilBalance() throws Exception {
        // paymentScreen() leaves the pay-amount screen ready for input at station OS001; the
        // amount is typed on the app's own keyboard.
        RefuelPaymentActivity pay = paymentScreen();
        typeOnBoard(pay.getWindow().getDecorView(), "100");
        assertEquals("确认付款", text(pay, R.id.stv_pay));
        pay.findViewById(R.id.stv_pay).performClick();
        typePayPassword(PAY_PASSWORD);
        Intent result = waitForStart();
        assertOpens(RefuelResultActivity.class, result);
        // 100 at 7.20 a litre paid at the driver's 6.85: 4.86 back.
        assertEquals(100.0, result.getDoubleExtra("money", 0), 0.001);
        assertEquals(4.86, result.getDoubleExtra("moneyCashBack", 0), 0.001);
        // The diesel card starts at 350, which other tests check as unchanged: 350 − 100 + 4.86 =
        // 254.86.
        assertEquals(254.86, oilAccount("OIL0001").getDoubleValue("sumBalance"), 0.001);
        RefuelResultActivity shown = launch(RefuelResultActivity.class, result);
        assertEquals("京开路加油站", text(shown, R.id.tv_refuel_name));
    }

    @Test
    public void wrongPayPasswordIsRefusedWithTriesLeftUntilLocked() throws Exception {
        RefuelPaymentActivity pay = paymentScreen();
        typeOnBoard(pay.getWindow().getDecorView(), "100");
        pay.findViewById(R.id.stv_pay).performClick();
        // left runs 4, 3, 2, 1: four wrong tries, each refused with a message naming the tries
        // left and closed with its negative button. The fifth wrong try below brings the lock
        // message. tries is a fresh local in each pass so the lambda can capture it.
        for (int left = 4; left > 0; left--) {
            typePayPassword("135790");
            String tries = "您可再输入" + left + "次";
            waitFor("refusal", () -> dialogMessage() != null && dialogMessage().contains(tries));
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
            idle();
        }
        typePayPassword("135790");
        waitFor("lock", () -> dialogMessage() != null && dialogMessage().contains("连续输错5次"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        // Locked: the right password is refused too.
        pay.findViewById(R.id.stv_pay).performClick();
        typePayPassword(PAY_PASSWORD);
        waitFor("still locked", () -> dialogMessage() != null && dialogMessage().contains("连续输错5次"));
        // Nothing was charged (the card is still at 350) and no result screen was started.
        assertEquals(350.0, oilAccount("OIL0001").getDoubleValue("sumBalance"), 0.001);
        assertNull(nextStarted());
    }

    @Test
    public void tooLittleOilBalanceLeadsToWalletRecharge() throws Exception {
        RefuelPaymentActivity pay = paymentScreen();
        // 500 is more than the card's 350, so payment is replaced by a recharge of the shortfall:
        // 500 − 350 = 150.
        typeOnBoard(pay.getWindow().getDecorView(), "500");
        pay.findViewById(R.id.stv_pay).performClick();
        Intent recharge = waitForStart();
        assertOpens(RefuelPayActivity.class, recharge);
        assertEquals(150.0, recharge.getDoubleExtra("rechargeAmount", 0), 0.001);

        RefuelPayActivity screen = launch(RefuelPayActivity.class, recharge);
        TextView arrival = screen.findViewById(R.id.tv_money);
        // 2 % cash-back on diesel recharges.
        waitFor("cash-back", () -> arrival.getText().toString().contains("153.00"));
        // The arrival line is the screen's own, below the amount tiles, which keep their amounts.
        assertEquals("100元", text(row(screen.findViewById(R.id.rv_oil_pay), 0), R.id.tv_money));
        // The wallet is chosen as the payment method, and the pay password then confirms it.
        screen.findViewById(R.id.contentLayout_wallet).performClick();
        screen.findViewById(R.id.stv_payment).performClick();
        typePayPassword(PAY_PASSWORD);
        Intent result = waitForStart();
        assertOpens(RefuelPayResultActivity.class, result);
        // The card receives the recharge plus cash-back, 350 + 153 = 503, while the wallet pays
        // only the 150: 1280.5 − 150 = 1130.5.
        assertEquals(503.0, oilAccount("OIL0001").getDoubleValue("sumBalance"), 0.001);
        assertEquals(1130.5, walletBalance(), 0.001);
        RefuelPayResultActivity shown = launch(RefuelPayResultActivity.class, result);
        assertEquals("150.00", text(shown, R.id.tv_money));
        assertTrue(text(shown, R.id.tv_cash_back).contains("153.00"));
    }

    @Test
    public void weChatPayEndsUnpaid() throws Exception {
        // The card bean is built by round-tripping the account JSON, so the screen gets the same
        // fields the backend returns, passed as the oilCardInfo extra.
        MineCardBagInfoBean card = JSON.parseObject(oilAccount("OIL0001").toJSONString(), MineCardBagInfoBean.class);
        RefuelPayActivity screen = launch(RefuelPayActivity.class, new Intent().putExtra("oilCardInfo", card));
        // The WeChat option becomes visible only once the screen has loaded its payment methods.
        waitFor("pay methods", () -> screen.findViewById(R.id.contentLayout_wx).getVisibility() == View.VISIBLE);
        typeOnBoard(screen.getWindow().getDecorView(), "200");
        screen.findViewById(R.id.stv_payment).performClick();
        idle();
        // With no WeChat installed on the simulated device, the app stops at a toast. No screen
        // opens, and both the card balance and the wallet balance stay at their starting values.
        assertEquals("请安装微信后进行充值", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertEquals(350.0, oilAccount("OIL0001").getDoubleValue("sumBalance"), 0.001);
        assertEquals(1280.5, walletBalance(), 0.001);
    }

    @Test
    public void payCodeShowsQrAndStationPurchaseLeadsToResultAndTransactions() throws Exception {
        RefuelPayCodeActivity payCode = payCodeScreen();
        String shown = decode(payCode.findViewById(R.id.iv_refuel_pay_code));
        // The QR text has a prefix up to its first '-'; purchase() strips it before sending the
        // code on.
        assertTrue(shown.startsWith("HDDOIL-"));

        // The station scans the code: 100 of 0# diesel.
        JSONObject purchase = purchase(shown, "OS001", "YP0000101", "100");
        assertEquals("success", purchase.getJSONObject("data").getString("resultCode"));
        // The one-slot array lets the lambda keep the intent it found. waitAsTimePasses runs the
        // looper's clock, and the pay-code screen only notices the purchase when it polls.
        Intent[] next = new Intent[1];
        waitAsTimePasses("purchase result", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertOpens(PayResultActivity.class, next[0]);

        PayResultActivity result = launch(PayResultActivity.class, next[0]);
        assertEquals("付款成功！", text(result, R.id.tv_pay_success_result_msg));
        assertEquals("0#柴油", text(result, R.id.tv_pay_success_result_oil_goods_name));
        result.findViewById(R.id.tv_pay_success_result_right_action).performClick();
        Intent transactions = waitForStart();
        assertOpens(TransactionListActivity.class, transactions);

        TransactionListActivity log = launch(TransactionListActivity.class, transactions);
        RecyclerView rows = log.findViewById(R.id.rv_transaction_list);
        // Newest first: the cash-back, the purchase, the seeded recharge.
        waitAsTimePasses("transactions", () -> rows.getAdapter().getItemCount() == 3);
        assertEquals("加油消费", text(row(rows, 1), R.id.tv_item_transaction_list_type));
        assertEquals("-100.00", text(row(rows, 1), R.id.tv_item_transaction_list_amount));
        later();
        row(rows, 1).performClick();
        Intent detail = waitForStart();
        assertOpens(TransactionDetailActivity.class, detail);
        TransactionDetailActivity shownDetail = launch(TransactionDetailActivity.class, detail);
        // The detail loads asynchronously, so the wait ends once the station name appears.
        waitFor("detail", () -> "京开路加油站".equals(text(shownDetail, R.id.tv_transaction_details_business_target_name)));
    }

    @Test
    public void payCodeOfAnotherOilTypeOffersThatCardAndShowsItsCode() throws Exception {
        RefuelPayCodeActivity payCode = payCodeScreen();
        ImageView image = payCode.findViewById(R.id.iv_refuel_pay_code);
        String diesel = decode(image);
        // The station scans it for LNG: the driver has no LNG card yet.
        assertEquals("oil_account_type_not_match", purchase(diesel, "OS002", "YP0000301", "50").getJSONObject("data").getString("resultCode"));
        waitAsTimePasses("card offer", () -> dialogMessage() != null && dialogMessage().contains("是否申请一张LNG卡"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        String[] lng = new String[1];
        // The wait ends only once the image decodes to a new text, the LNG card's code, rather
        // than the diesel one.
        waitAsTimePasses("LNG code", () -> (lng[0] = decode(image)) != null && !lng[0].equals(diesel));
        assertEquals("自有平台-LNG", text(payCode, R.id.tv_refuel_pay_code_org_name));
        // Opening the LNG card creates it at zero and leaves the diesel card's 350 as it was.
        assertEquals(0.0, oilAccount("OIL0002").getDoubleValue("sumBalance"), 0.001);
        assertEquals(350.0, oilAccount("OIL0001").getDoubleValue("sumBalance"), 0.001);
        // The diesel code went with the new one.
        assertEquals("付款码已失效", purchase(diesel, "OS001", "YP0000101", "50").getString("msg"));
    }

    @Test
    public void lngStationOpensAnLngCardAndPaysWithIt() throws Exception {
        // The same position as the list test, where the LNG station is the nearest and so comes
        // first.
        at(39.818, 116.292);
        ReFuelListActivity list = launch(ReFuelListActivity.class, new Intent().putExtra("isOpenLocation", true));
        RecyclerView rows = list.findViewById(R.id.rv_refuel);
        waitFor("stations", () -> rows.getAdapter().getItemCount() > 0);
        assertEquals("南环物流加气站", text(row(rows, 0), R.id.tv_title));
        row(rows, 0).performClick();
        RefuelDetailActivity detail = launch(RefuelDetailActivity.class, waitForStart());
        waitFor("station", () -> ((RecyclerView) detail.findViewById(R.id.rv_refuel_detail)).getAdapter().getItemCount() > 0);
        later();
        detail.findViewById(R.id.stv_pay).performClick();
        // Paying at an LNG station without an LNG card first asks to open one; accepting leads on
        // to the pay-amount screen.
        waitFor("card offer", () -> dialogMessage() != null && dialogMessage().contains("您尚未申请LNG"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        RefuelPaymentActivity pay = launch(RefuelPaymentActivity.class, waitForStart());
        waitFor("oil card", () -> pay.findViewById(R.id.rv_pay_method).getVisibility() == View.VISIBLE);
        typeOnBoard(pay.getWindow().getDecorView(), "100");
        pay.findViewById(R.id.stv_pay).performClick();
        // The new LNG card has nothing on it yet: it is recharged first, not the diesel card charged.
        Intent recharge = waitForStart();
        assertOpens(RefuelPayActivity.class, recharge);
        // The recharge targets the new lngToUser card, and for the full 100 because that card
        // starts at 0.
        assertEquals("lngToUser", ((MineCardBagInfoBean) recharge.getSerializableExtra("oilCardInfo")).accountType);
        assertEquals(100.0, recharge.getDoubleExtra("rechargeAmount", 0), 0.001);
    }

    // ---- helpers ----

    /** The device's position, as the location service reports it. */
    private static void at(double lat, double lng) {
        // ShadowLocationManager.simulateLocation makes this fix the one the location service
        // reports. The app's listeners receive it on their next looper turn.
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // The fix carries the current wall-clock time rather than 0.
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /** At station OS001: the station list, its first row, the pay button, then the pay-amount screen it opens. */
    private RefuelPaymentActivity paymentScreen() {
        // At this position OS001 is the first station row, so the helper always pays at OS001.
        at(39.7505, 116.3305);
        ReFuelListActivity list = launch(ReFuelListActivity.class, new Intent().putExtra("isOpenLocation", true));
        RecyclerView rows = list.findViewById(R.id.rv_refuel);
        waitFor("stations", () -> rows.getAdapter().getItemCount() > 0);
        row(rows, 0).performClick();
        RefuelDetailActivity detail = launch(RefuelDetailActivity.class, waitForStart());
        // The pay button is used only after the goods list has loaded, because the following
        // screen is built from that station's data.
        waitFor("station", () -> ((RecyclerView) detail.findViewById(R.id.rv_refuel_detail)).getAdapter().getItemCount() > 0);
        later();
        detail.findViewById(R.id.stv_pay).performClick();
        Intent next = waitForStart();
        assertOpens(RefuelPaymentActivity.class, next);
        RefuelPaymentActivity pay = launch(RefuelPaymentActivity.class, next);
        // The payment methods area becomes visible once the driver's oil card has loaded, so the
        // returned screen is ready for an amount.
        waitFor("oil card", () -> pay.findViewById(R.id.rv_pay_method).getVisibility() == View.VISIBLE);
        return pay;
    }

    /** From the station list's pay-code shortcut: the pay code screen after the pay password, showing its QR code. */
    private RefuelPayCodeActivity payCodeScreen() {
        // The same position as paymentScreen(); the list has to load before the action bar's
        // right-hand shortcut opens the pay-code screen.
        at(39.7505, 116.3305);
        ReFuelListActivity list = launch(ReFuelListActivity.class, new Intent().putExtra("isOpenLocation", true));
        waitFor("stations", () -> ((RecyclerView) list.findViewById(R.id.rv_refuel)).getAdapter().getItemCount() > 0);
        ((com.vellaro.tms.lib_common.widget.layout.ActionBar) list.findViewById(R.id.actionbar)).getRightView().performClick();
        Intent code = waitForStart();
        assertOpens(RefuelPayCodeActivity.class, code);
        RefuelPayCodeActivity payCode = launch(RefuelPayCodeActivity.class, code);
        // The pay-code screen asks for the pay password before it draws anything, then keeps
        // drawing its code as time passes.
        typePayPassword(PAY_PASSWORD);
        waitAsTimePasses("QR code", () -> decode(payCode.findViewById(R.id.iv_refuel_pay_code)) != null);
        return payCode;
    }

    /** Like waitFor, with the main looper's clock running (the pay code polls each second, the list refreshes animated). */
    private static void waitAsTimePasses(String what, java.util.function.BooleanSupplier condition) {
        // Each check first advances the main looper by 500 ms of simulated time. Repeated checks
        // therefore let polling and animations move forward, which plain waitFor would not do.
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return condition.getAsBoolean();
        });
    }

    private static String decode(ImageView image) {
        // null means not ready: until the screen sets a bitmap there is nothing to read, and
        // callers keep waiting.
        if (!(image.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The ARGB pixels are copied out row by row, using the width as the stride, which is the
        // layout RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                    // The code fills the picture: read its modules straight, past the logo over its middle.
                    java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        } catch (com.google.zxing.ReaderException e) {
            return null;
        }
    }

    // The stand-in's state, asked the way the app asks it (with the session token).

    private JSONObject oilAccount(String accountNo) throws Exception {
        // Walks the data array of the driver's oil cards and returns the one whose accountNo
        // matches. If none matches, the test fails with an AssertionError.
        for (Object card : call("hdd-ams-app/amsDriverAccount/getDriverOilAccountList?telephone=" + PHONE, null).getJSONArray("data")) {
            if (accountNo.equals(((JSONObject) card).getString("accountNo"))) {
                return (JSONObject) card;
            }
        }
        throw new AssertionError("no oil account " + accountNo);
    }

    private double walletBalance() throws Exception {
        // Reads basicsBalance, the wallet balance that wallet recharges draw from, for wallet
        // account M0001.
        return call("hdd-pay-web/userAccount/queryMyAccount?channelCode=hdd&accountUid=M0001", null).getJSONObject("data").getDoubleValue("basicsBalance");
    }

    /** The station's scanner takes a purchase against the code the driver shows. */
    private JSONObject purchase(String qrcodeText, String station, String goods, String amount) throws Exception {
        // The JSON body is built by concatenation. Its qrcode is the text after the first '-', so
        // "HDDOIL-X" is sent as "X".
        return call("hdd-ams-app/payOilMoney/qrcodePurchase", "{\"qrcode\":\"" + qrcodeText.substring(qrcodeText.indexOf('-') + 1)
                + "\",\"oilStationCode\":\"" + station + "\",\"oilGoodsCode\":\"" + goods + "\",\"amount\":\"" + amount + "\"}");
    }
}
