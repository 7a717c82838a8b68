/*
 * Drives the driver app's cargo screens under Robolectric by signing a driver in, launching a
 * screen, clicking its views, and then polling until the UI, a started intent or the stored rows
 * show the effect. The cargo tab, search, common routes, detail, order confirmation and QR scan
 * are each checked this way. Helpers inherited from AppTestBase do the launching, waiting and
 * record reading. Tests that place an order first note the size of rows("shipments"), so they can
 * check that exactly one waybill was appended (index before) or that none was. The private helpers
 * at the end open screens and wait for them to bind, and they turn adapters and rows into lists of
 * goods codes.
 */
package com.vellaro.tms.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.modules.MainActivity;
import com.vellaro.tms.driver.modules.HmsScansActivity;
import com.vellaro.tms.driver.modules.home.view.ScanResultActivity;
import com.vellaro.tms.driver.modules.sog.view.CarGoDetailActivity;
import com.vellaro.tms.driver.modules.sog.view.CarGoSearchActivity;
import com.vellaro.tms.driver.modules.sog.view.CarGoSearchResultsActivity;
import com.vellaro.tms.driver.modules.sog.view.CarOrderConfirmActivity;
import com.vellaro.tms.driver.modules.sog.view.SogSlidingActivity;
import com.vellaro.tms.driver.modules.waybill.view.WaybillLoadSignInActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The cargo screens (tab, search, common routes, detail and taking an order, QR scan) against the backend stand-in. */
public class CargoTest extends AppTestBase {

    /**
     * Driver whose records let orders go through; the tests read its default vehicle plate and its
     * phone number as the payment account.
     */
    private static final String CERTIFIED = "13800000001";
    /**
     * Driver whose certification is incomplete, so the cargo detail raises the certification
     * dialog and has no vehicle to order with.
     */
    private static final String UNCERTIFIED = "13900000002";

    @Test
    public void cargoTabListsCargoAndTogglesFavourite() throws Exception {
        signedIn(CERTIFIED, "driver123");
        MainActivity main = launch(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.i_sog);
        idle();
        // The main activity hosts several fragments, so the tab is picked by type; get() throws if
        // the tab never attached, which fails the test at this point.
        Fragment tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.vellaro.tms.driver.modules.sog.view.HomeCarGoFragment).findFirst().get();
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view_car_go);
        // The tab shows every stored goods row in stored order, so its codes must match the whole
        // goods table.
        assertEquals(codes(rows("goods")), shownCodes(list));
        // The tab loads on resume and again when its pull-down header's refresh ends: let both land.
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = tab.getView().findViewById(R.id.refreshLayout);
        // Advancing the clock one second lets the delayed second load start; the wait then holds
        // until the header returns to None, so the favourite click below does not race a reload
        // that rebinds the rows.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        waitFor("the refresh", () -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);

        View first = row(list, 0);
        first.findViewById(R.id.tv_collection).performClick();
        // The row is fetched again on each poll because rebinding can replace the view; the label
        // changes once the favourite request has answered.
        waitFor("favourite shown", () -> text(row(list, 0), R.id.tv_collection).equals("已收藏"));
        // Favourites are stored on the driver record as goods codes.
        assertTrue(favourites().contains(new JsonPrimitive("GDS0001")));

        row(list, 0).performClick();
        Intent detail = waitForStart();
        assertOpens(CarGoDetailActivity.class, detail);
        // The detail reads the extra under "goodCode", not "goodsCode".
        assertEquals("GDS0001", detail.getStringExtra("goodCode"));
    }

    @Test
    public void searchListsOnlyMatchingCargo() throws Exception {
        signedIn(CERTIFIED, "driver123");
        // From the cargo tab (searchType 1): all cargo, by where it is loaded.
        CarGoSearchActivity search = launch(CarGoSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarGoSearchActivity.class).putExtra("searchType", 1));
        ((EditText) search.findViewById(R.id.et_zhuang_address)).setText("唐山");
        search.findViewById(R.id.btn_cargo_search).performClick();
        // The search button starts the results screen rather than filtering in place, so the
        // started intent is opened to see the list.
        CarGoSearchResultsActivity results = results(waitForStart());
        // GDS0001 is unloaded in 唐山, GDS0003 loaded there.
        assertEquals(List.of("GDS0003"), shownCodes(results.findViewById(R.id.recycler_view_car_go)));

        // From the common routes (searchType 2): only the driver's history and favourites.
        later();
        search = launch(CarGoSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarGoSearchActivity.class).putExtra("searchType", 2));
        ((EditText) search.findViewById(R.id.et_zhuang_address)).setText("保定");
        search.findViewById(R.id.btn_cargo_search).performClick();
        results = results(waitForStart());
        // GDS0005 is loaded in 保定 too, but the driver never carried it.
        assertEquals(List.of("GDS0002"), shownCodes(results.findViewById(R.id.recycler_view_car_go)));
    }

    @Test
    public void commonRoutesListHistoryAndFavourites() throws Exception {
        signedIn(CERTIFIED, "driver123");
        SogSlidingActivity routes = launch(SogSlidingActivity.class, null);
        // Page 0 holds the waybill history and page 1 the favourites, as the assertions below rely
        // on.
        List<Fragment> pages = routes.getSupportFragmentManager().getFragments();
        // The cargo of the driver's waybills, latest waybill first.
        assertEquals(List.of("GDS0002", "GDS0001", "GDS0003"),
                shownCodes(pages.get(0).getView().findViewById(R.id.recycler_view_car_go)));

        // Selecting the favourites tab makes page 1 load its list.
        routes.findViewById(R.id.stv_collection_goods).performClick();
        idle();
        RecyclerView favourites = pages.get(1).getView().findViewById(R.id.recycler_view_car_go);
        assertEquals(List.of("GDS0002"), shownCodes(favourites));
        row(favourites, 0).findViewById(R.id.tv_collection).performClick();
        View noData = pages.get(1).getView().findViewById(R.id.rl_good_no_data);
        // Dropping the only favourite empties the page, so its no-data view appears instead of
        // rows.
        waitFor("favourite dropped", () -> noData.getVisibility() == View.VISIBLE);
        assertEquals(0, favourites().size());
    }

    @Test
    public void certifiedDriverTakesOrderThroughConfirmation() throws Exception {
        signedIn(CERTIFIED, "driver123");
        // Counting first lets the test find the new waybill at index before once the order is
        // placed.
        int before = rows("shipments").size();
        CarGoDetailActivity detail = detail("GDS0005");
        assertEquals("玉米", text(detail, R.id.tv_good));
        detail.findViewById(R.id.btn_create_order).performClick();

        // The driver is paid (settlementObject 1): the payee account is confirmed first.
        Intent confirmIntent = waitForStart();
        assertOpens(CarOrderConfirmActivity.class, confirmIntent);
        // waitForStart only yields the intent, so the confirmation screen is launched with it to
        // receive the same extras.
        CarOrderConfirmActivity confirm = launch(CarOrderConfirmActivity.class, confirmIntent);
        TextView payee = confirm.findViewById(R.id.tv_wallet_people);
        // The wallet is open (personAccountStatus 200): its holder is shown.
        waitFor("wallet status", () -> payee.getText().toString().equals("王建国"));
        later();
        confirm.findViewById(R.id.btn_create_order).performClick();

        Intent signIn = waitForStart();
        // Exactly one waybill is appended, and it is the one at the old count.
        assertEquals(before + 1, rows("shipments").size());
        JsonObject waybill = rows("shipments").get(before);
        assertEquals("GDS0005", waybill.get("goodsCode").getAsString());
        assertEquals("京A12345", waybill.get("vehicleNo").getAsString());
        assertEquals("DRV0001", waybill.get("driverCode").getAsString());
        // Status 100 is what an order gets when the consigner need not confirm; the
        // carrier-settled test expects 10 when the consigner must.
        assertEquals(100, waybill.get("shipmentStatus").getAsInt());
        // The payment account is the signed-in driver's own phone number.
        assertEquals("13800000001", waybill.get("transportPaymentAccount").getAsString());
        // The consigner does not confirm and the driver signs the loading in: to the load sign-in.
        assertTrue(signIn.getComponent().getClassName().endsWith("WaybillLoadSignInActivity"));
        assertEquals(waybill.get("shipmentCode").getAsString(), signIn.getStringExtra("shipmentCode"));
        // The waybill keeps its cargo's two decimals of weight: the sign-in takes 28.46 t as typed.
        WaybillLoadSignInActivity load = launch(WaybillLoadSignInActivity.class, signIn);
        // The photo group turning INVISIBLE is taken as the sign that the form has bound the
        // waybill.
        waitFor("the form", () -> load.findViewById(R.id.cl_waybill_load_sign_in_group_photo).getVisibility() == View.INVISIBLE);
        EditText weight = load.findViewById(R.id.et_waybill_load_sign_in_load_weight);
        weight.setText("28.46");
        // No input filter on the weight field cuts the second decimal.
        assertEquals("28.46", weight.getText().toString());
    }

    @Test
    public void bankPaidOrderWithoutADefaultCardAsksForOne() throws Exception {
        signedIn(CERTIFIED, "driver123");
        // No bank card, and no waybill of this bank-paid cargo running on the vehicle.
        rows("bankCards").clear();
        // Removing the vehicle's running waybills of GDS0001 keeps the order from being refused
        // for an unfinished waybill, so the missing bank card is what stops it.
        rows("shipments").removeIf(waybill -> waybill.get("goodsCode").getAsString().equals("GDS0001"));
        detail("GDS0001").findViewById(R.id.btn_create_order).performClick();
        CarOrderConfirmActivity confirm = launch(CarOrderConfirmActivity.class, waitForStart());
        later();
        confirm.findViewById(R.id.btn_create_order).performClick();
        // dialogMessage is null until a dialog shows, hence the check before reading it.
        waitFor("prompt", () -> dialogMessage() != null && dialogMessage().contains("请选择一张银行卡，便于货主支付货款"));
    }

    @Test
    public void carrierSettledOrderIsDirectAndCannotBeTakenTwice() throws Exception {
        signedIn(CERTIFIED, "driver123");
        int before = rows("shipments").size();
        detail("GDS0004").findViewById(R.id.btn_create_order).performClick();
        Intent waybills = waitForStart();
        // A cargo settled by the carrier skips the confirmation screen and goes straight to the
        // waybill list.
        assertTrue(waybills.getComponent().getClassName().endsWith(".WaybillActivity"));
        JsonObject waybill = rows("shipments").get(before);
        // The consigner confirms orders of this cargo: the waybill waits for it.
        assertEquals(10, waybill.get("shipmentStatus").getAsInt());
        assertEquals("袋装水泥", waybill.get("goodsDetailName").getAsString());

        // Taking it again, from the cargo's detail opened anew.
        later();
        detail("GDS0004").findViewById(R.id.btn_create_order).performClick();
        waitFor("refusal", () -> dialogMessage() != null && dialogMessage().contains("车辆有未完成运单"));
        // The refused second attempt adds nothing, so the count stays one above the start.
        assertEquals(before + 1, rows("shipments").size());
    }

    @Test
    public void usedUpCargoIsRefused() throws Exception {
        signedIn(CERTIFIED, "driver123");
        int before = rows("shipments").size();
        detail("GDS0006").findViewById(R.id.btn_create_order).performClick();
        // A cargo with no trips left is refused with a toast before any waybill is written.
        waitFor("refusal", () -> "该货源车次已满，请选择其他货源".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, rows("shipments").size());
    }

    @Test
    public void uncertifiedDriverIsSentToCertification() throws Exception {
        signedIn(UNCERTIFIED, "truck456");
        int before = rows("shipments").size();
        CarGoDetailActivity detail = launch(CarGoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarGoDetailActivity.class).putExtra("goodCode", "GDS0004"));
        // The dialog is raised only after the detail has loaded, so both conditions are awaited
        // together.
        waitFor("certification dialog", () -> detail.mDataBean != null && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialogMessage().contains(detail.getString(R.string.certification_all_no)));
        // The positive button leads to the first real-name step.
        dialog.findViewById(R.id.btn_pos).performClick();
        assertTrue(waitForStart().getComponent().getClassName().endsWith("RealNameAuthStep1Activity"));

        detail.findViewById(R.id.btn_create_order).performClick();
        idle();
        // This driver has no vehicle, so the order button stops at the vehicle prompt and writes
        // no waybill.
        assertEquals("请选择车辆!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, rows("shipments").size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedCodesOpenCargoOrCompanyList() throws Exception {
        signedIn(CERTIFIED, "driver123");
        // Granting the permissions up front keeps the scanner from asking for them during the
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // scanPicture hands the scanner a picture of a QR code holding this text; the goodsCode
        // parameter selects the cargo detail.
        scanPicture(launch(HmsScansActivity.class, null), "https://app.example/goods?goodsCode=GDS0004");
        Intent detail = waitForStart();
        assertOpens(CarGoDetailActivity.class, detail);
        assertEquals("GDS0004", detail.getStringExtra("goodCode"));

        later();
        // A link with orgCode leads to the company's cargo list instead.
        scanPicture(launch(HmsScansActivity.class, null), "https://app.example/org?orgCode=ORG0005");
        Intent company = waitForStart();
        ScanResultActivity list = launch(ScanResultActivity.class, company);
        TextView name = list.findViewById(R.id.tv_company_scan);
        waitFor("company name", () -> name.getText().toString().equals("金石水泥公司"));
        // Only this company's two goods are listed, and the count label reads the same number.
        assertEquals(List.of("GDS0004", "GDS0006"), shownCodes(list.findViewById(R.id.recycler_view_car_go_scan)));
        assertEquals("2条", text(list, R.id.tv_goods_num_scan));
    }

    /** Opens the search results; their list loads through the pull-down header's refresh, which takes a moment. */
    private static CarGoSearchResultsActivity results(Intent intent) {
        CarGoSearchResultsActivity results = launch(CarGoSearchResultsActivity.class, intent);
        // One second of main-looper time covers the delay before the refresh loads the list.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return results;
    }

    /** Opens the cargo detail and waits until it holds the cargo, the driver and the default vehicle. */
    private CarGoDetailActivity detail(String goodsCode) {
        // The phone has granted the location the screen asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        CarGoDetailActivity detail = launch(CarGoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarGoDetailActivity.class).putExtra("goodCode", goodsCode));
        TextView plate = detail.findViewById(R.id.tv_plate_number);
        // The plate text shows that the default vehicle has also bound, which the order button
        // needs.
        waitFor("cargo detail", () -> detail.mDataBean != null && detail.driverBean != null && plate.getText().toString().equals("京A12345"));
        return detail;
    }

    /** Waits for the list to show its rows, lays them out and gives their goods codes. */
    private static List<String> shownCodes(RecyclerView list) {
        // A nonzero count is required so an empty list never passes; a list that stays empty makes
        // the wait fail instead.
        waitFor("cargo rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> codes = new ArrayList<>();
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        // The codes are read from the adapter data rather than the views, so rows scrolled out of
        // sight are counted too.
        for (Object item : adapter.getData()) {
            // Every item must be a GoodsListBean; any other type throws ClassCastException.
            codes.add(((com.vellaro.tms.driver.bean.GoodsListBean) item).getGoodsCode());
        }
        return codes;
    }

    private static List<String> codes(List<JsonObject> rows) {
        List<String> codes = new ArrayList<>();
        rows.forEach(row -> codes.add(row.get("goodsCode").getAsString()));
        return codes;
    }

    private com.google.gson.JsonArray favourites() {
        JsonObject driver = rows("drivers").get(0);
        // A driver row without the key yields an empty array, so size() gives 0 and contains()
        // gives false instead of failing; the first driver row is always the one read.
        return driver.has("_favoriteGoods") ? driver.getAsJsonArray("_favoriteGoods") : new com.google.gson.JsonArray();
    }
}
