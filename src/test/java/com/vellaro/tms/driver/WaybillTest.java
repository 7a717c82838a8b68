/*
 * Robolectric tests drive the driver app's waybill screens end to end: each test signs in,
 * launches a screen with a shipment code, taps its views, answers any activity it started for a
 * result (camera, picker, bank list), then checks the screen text and the backend rows the action
 * changed. The @Before method runs ahead of every test, so each screen starts signed in with
 * camera and storage permissions granted. Private helpers at the bottom build launch intents,
 * write photo files, confirm date pickers and read backend rows. The unload helpers are reused by
 * later tests that need a waybill already unloaded before their own screen opens.
 */
package com.vellaro.tms.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.HomeShipmentBean;
import com.vellaro.tms.driver.modules.CameraActivity;
import com.vellaro.tms.driver.modules.mine.bean.BankListBean;
import com.vellaro.tms.driver.modules.waybill.view.WaybillAbnormalFeedbackActivity;
import com.vellaro.tms.driver.modules.waybill.view.WaybillActivity;
import com.vellaro.tms.driver.modules.waybill.view.WaybillCompleteActivity;
import com.vellaro.tms.driver.modules.waybill.view.WaybillEvaluateActivity;
import com.vellaro.tms.driver.modules.waybill.view.WaybillProgressActivity;
import com.vellaro.tms.driver.modules.waybill.view.WaybillSignInfoActivity;
import com.vellaro.tms.driver.modules.waybill.view.WaybillUnloadSignInActivity;
import com.vellaro.tms.driver.modules.waybill.view.WaybillDetailsActivity;
import com.vellaro.tms.driver.modules.waybill.view.WaybillLoadSignInActivity;
import com.vellaro.tms.driver.modules.waybill.view.WaybillSearchActivity;
import com.vellaro.tms.driver.modules.waybill.view.WaybillSearchResultActivity;
import com.vellaro.tms.lib_common.widget.camera.CameraView;
import com.vellaro.tms.lib_common.widget.layout.ActionBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The waybill screens (jobs J13-J20) against the backend stand-in's seeded waybills. */
public class WaybillTest extends AppTestBase {

    /**
     * Signs in as the seeded driver, then grants camera and both storage permissions, so the
     * photo-taking and photo-picking screens find them already granted.
     */
    @Before
    public void driver() throws Exception {
        signedIn("13800000001", "driver123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void listByStatusAndSearchNarrowsIt() {
        // The list screen is launched without an intent and shows the running tab first.
        WaybillActivity list = launch(WaybillActivity.class, null);
        // Rows arrive asynchronously; codes() returns an empty list until the adapter exists, so
        // the test polls rather than reading at once.
        waitFor("running waybills", () -> codes(list).size() == 3);
        // The order is the order the adapter holds, not the code order.
        assertEquals(List.of("SHP0003", "SHP0001", "SHP0002"), codes(list));
        // The history tab replaces the list rather than appending to it, since exactly the two
        // finished codes must remain.
        list.findViewById(R.id.stv_waybill_history).performClick();
        waitFor("history", () -> codes(list).equals(List.of("SHP0004", "SHP0005")));
        RecyclerView rows = list.findViewById(R.id.rv_waybill);
        // The evaluate button on the first history row must put that row's code, SHP0004, into the
        // started intent.
        row(rows, 0).findViewById(R.id.stv_waybill_list_item_evaluate).performClick();
        Intent evaluate = waitForStart();
        assertOpens(WaybillEvaluateActivity.class, evaluate);
        assertEquals("SHP0004", evaluate.getStringExtra("shipmentCode"));

        ((ActionBar) list.findViewById(R.id.actionbar)).getRightView().performClick();
        // The action bar's right view, clicked just above, starts the search screen; launching the
        // captured intent keeps whatever extras the list passed.
        WaybillSearchActivity search = launch(WaybillSearchActivity.class, waitForStart());
        ((EditText) search.findViewById(R.id.et_waybill_search_product_name)).setText("煤");
        // Both checkboxes add filters to the product name; together they narrow the result to a
        // single waybill.
        search.findViewById(R.id.cb_waybill_search_for_unloading).performClick();
        search.findViewById(R.id.cb_waybill_search_not_pay).performClick();
        search.findViewById(R.id.stv_waybill_search_search).performClick();
        // The result screen is launched from the intent the search button started, so the filters
        // reach it only through that intent's extras.
        WaybillSearchResultActivity result = launch(WaybillSearchResultActivity.class, waitForStart());
        waitFor("found waybills", () -> codes(result).equals(List.of("SHP0002")));
    }

    @Test
    public void detailShowsWaybillAndDeleteRemovesIt() {
        WaybillDetailsActivity detail = launch(WaybillDetailsActivity.class, waybill(WaybillDetailsActivity.class, "SHP0003"));
        // Detail data loads asynchronously, so the dispatch code is used as the signal that every
        // field has been filled.
        waitFor("detail", () -> "SHP0003".equals(text(detail, R.id.tv_waybill_details_dispatch_code)));
        assertEquals("宏基建材厂", text(detail, R.id.tv_waybill_details_goods_create_org));
        assertEquals("待确认", text(detail, R.id.tv_waybill_details_sign));
        assertEquals("面议", text(detail, R.id.tv_waybill_details_transport_price));
        assertEquals("河北省保定市易县西岭砂场料仓", text(detail, R.id.tv_waybill_details_load_content));
        // The progress button passes the waybill's carrier code, not its shipment code, which the
        // extra check on the next lines confirms.
        detail.findViewById(R.id.stv_waybill_details_progress).performClick();
        Intent progress = waitForStart();
        assertOpens(WaybillProgressActivity.class, progress);
        assertEquals("ORG0001", progress.getStringExtra("carrierCode"));

        ((ActionBar) detail.findViewById(R.id.actionbar)).getRightView().performClick();
        // Delete first asks for confirmation; clicking the latest dialog's positive button is what
        // sends the request, and the screen finishes only after that.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor("deleted", detail::isFinishing);
        // shipment() returns null once the row is gone from the backend.
        assertNull(shipment("SHP0003"));
    }

    @Test
    public void loadSignInWithWeightAndPhotoMakesWaybillLoaded() throws Exception {
        WaybillLoadSignInActivity load = launch(WaybillLoadSignInActivity.class, waybill(WaybillLoadSignInActivity.class, "SHP0001"));
        // Filled from the waybill: without the carrier's photo rule the group photo slot is kept blank.
        waitFor("the form", () -> load.findViewById(R.id.cl_waybill_load_sign_in_group_photo).getVisibility() == View.INVISIBLE);
        // After the tap, idle() runs the posted work so that the started activity can be read on
        // the next line.
        load.findViewById(R.id.iv_waybill_load_sign_in_load_pound).performClick();
        idle();
        // The waybill wants watermarked photos: the in-app camera, which hands back its file.
        Intent camera = shadowOf(load).getNextStartedActivityForResult().intent;
        // The camera is checked by class name, since its component is the only thing that tells it
        // apart from the system picker used for unloading.
        assertEquals("com.vellaro.tms.driver.modules.CameraActivity", camera.getComponent().getClassName());
        // The result is answered with code 1002 and a "path" extra, the same shape
        // cameraReturnsPhotoPathToCaller shows CameraActivity returning.
        shadowOf(load).receiveResult(camera, 1002, new Intent().putExtra("path", photo().getPath()));
        // The reload label appears only after the photo has been uploaded, so confirming before
        // this would have no pound picture.
        waitFor("the upload", () -> load.findViewById(R.id.tv_waybill_load_sign_in_load_reload_pound).isShown());

        // With no weight typed, the check runs on the click itself, so the toast can be read
        // without waiting.
        load.findViewById(R.id.tv_waybill_load_sign_in_confirm).performClick();
        assertEquals("装货数量不能为0，请重新输入", ShadowToast.getTextOfLatestToast());
        // The load time is picked before any valid weight, so the time check cannot be what
        // rejects the next attempt.
        load.findViewById(R.id.ll_waybill_load_sign_in_load_time).performClick();
        confirmPicker();
        // Above the stand-in's system parameter maxLoadNetWeight (100).
        ((EditText) load.findViewById(R.id.et_waybill_load_sign_in_load_weight)).setText("150");
        later();
        load.findViewById(R.id.tv_waybill_load_sign_in_confirm).performClick();
        // 150 exceeds the limit of 100, so the screen stops with a toast and sends nothing.
        assertEquals("装货数量只能小于等于100", ShadowToast.getTextOfLatestToast());
        ((EditText) load.findViewById(R.id.et_waybill_load_sign_in_load_weight)).setText("31.5");
        later();
        load.findViewById(R.id.tv_waybill_load_sign_in_confirm).performClick();
        // 31.5 passes both checks: not zero and at most 100.
        waitFor("signed in", load::isFinishing);
        JsonObject shp = shipment("SHP0001");
        assertEquals(200, shp.get("shipmentStatus").getAsInt());
        // The backend stores the weight with two decimals, so "31.5" comes back as "31.50".
        assertEquals("31.50", shp.get("loadNetWeight").getAsString());
        // The saved picture key must name a file the backend actually received, not only a string.
        assertTrue(backendHasFile(shp.get("loadPoundPic").getAsString()));
    }

    @Test
    public void loadSignInOfAWaybillNoLongerToLoadIsRefused() {
        WaybillLoadSignInActivity load = launch(WaybillLoadSignInActivity.class, waybill(WaybillLoadSignInActivity.class, "SHP0002"));
        // Its stored sign-in fills the form.
        waitFor("the form", () -> "32.00".equals(text(load, R.id.et_waybill_load_sign_in_load_weight)));
        load.findViewById(R.id.tv_waybill_load_sign_in_confirm).performClick();
        // Unlike the local checks, this refusal comes back from the server, so the test polls for
        // the toast.
        waitFor("the refusal", () -> "运单当前不是待装车状态".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open and the status is still 200, so a refused request changes nothing.
        assertFalse(load.isFinishing());
        assertEquals(200, shipment("SHP0002").get("shipmentStatus").getAsInt());
    }

    @Test
    public void unloadSignInWithWeightAndPhotoMakesWaybillUnloaded() throws Exception {
        // unloadWithPhoto leaves the form with an uploaded pound slip but no weight.
        WaybillUnloadSignInActivity unload = unloadWithPhoto("SHP0002");
        unload.findViewById(R.id.tv_waybill_unload_sign_in_confirm).performClick();
        // A missing unload weight is rejected locally, as on the load form.
        assertEquals("卸货数量不能为0，请重新输入", ShadowToast.getTextOfLatestToast());
        finishUnload(unload, "31.8");
        JsonObject shp = shipment("SHP0002");
        assertEquals(300, shp.get("shipmentStatus").getAsInt());
        // 31.8 is stored with two decimals as "31.80".
        assertEquals("31.80", shp.get("unloadNetWeight").getAsString());
        assertTrue(backendHasFile(shp.get("unloadPoundPic").getAsString()));
        // The comment field reads 1 after unloading; the evaluation test later sees it read 0.
        assertEquals(1, shp.get("comment").getAsInt());
    }

    @Test
    public void completeSavesReceiptDataAndPayeeBank() throws Exception {
        // The complete screen needs a waybill that has already been unloaded, so the unload runs
        // first.
        finishUnload(unloadWithPhoto("SHP0002"), "31.8");
        // The pay password was set (the main screen learns it from the wallet account).
        com.vellaro.tms.driver.app.consts.Comments.isSetPwd = true;
        // Launched only after the static pay-password flag is set on the line above.
        WaybillCompleteActivity complete = launch(WaybillCompleteActivity.class, waybill(WaybillCompleteActivity.class, "SHP0002"));
        // Unload weight comes from the sign-in just made; the load weight, 32.00, is the seeded
        // one.
        waitFor("the receipt data", () -> "31.80".equals(text(complete, R.id.et_waybill_complete_unloadNet_weight)));
        assertEquals("32.00", text(complete, R.id.et_waybill_complete_loadNet_weight));

        // Change bank starts the bank list for a result; idle() lets the start happen before the
        // intent is read.
        complete.findViewById(R.id.stv_waybill_complete_change_bank).performClick();
        idle();
        Intent banks = shadowOf(complete).getNextStartedActivityForResult().intent;
        assertEquals("com.vellaro.tms.driver.modules.mine.view.MyBankListActivity", banks.getComponent().getClassName());
        // A card built in the test is returned directly, so no bank list screen actually runs.
        BankListBean card = new BankListBean("B001", "城市商业银行", "110101198001011232", "6222000011112222333", 1,
                "王建国", "13800000001", 21, 1, 1, "王建国", true);
        // The card travels back as the "selectBank" extra with RESULT_OK.
        shadowOf(complete).receiveResult(banks, Activity.RESULT_OK, new Intent().putExtra("selectBank", card));
        // The label is the bank name followed by the last four digits of the card number.
        assertEquals("城市商业银行(2333)", text(complete, R.id.tv_waybill_complete_bank_account));
        ((EditText) complete.findViewById(R.id.et_waybill_complete_unloadNet_weight)).setText("31.6");
        ((EditText) complete.findViewById(R.id.et_waybill_complete_remark)).setText("回单已交货主");
        later();
        // The edited 31.6 replaces the 31.80 from the unload, and the remark and the card number
        // are saved along with it.
        complete.findViewById(R.id.stv_waybill_complete_confirm).performClick();
        waitFor("saved", complete::isFinishing);
        JsonObject shp = shipment("SHP0002");
        assertEquals("31.60", shp.get("unloadNetWeight").getAsString());
        assertEquals("回单已交货主", shp.get("shipmentRemark").getAsString());
        // The payee account stored is the selected card's full number.
        assertEquals("6222000011112222333", shp.get("transportPayeeBankNo").getAsString());
    }

    @Test
    public void progressListsSignInEventsAndOpensSignInfo() throws Exception {
        // Unloading first adds an unload event to the waybill's progress.
        finishUnload(unloadWithPhoto("SHP0002"), "31.8");
        Intent intent = waybill(WaybillProgressActivity.class, "SHP0002");
        WaybillProgressActivity progress = launch(WaybillProgressActivity.class, intent);
        RecyclerView events = progress.findViewById(R.id.rv_waybill_progress);
        // Three events are expected once the unload is added, the adapter existing only after
        // loading.
        waitFor("the events", () -> events.getAdapter() != null && events.getAdapter().getItemCount() == 3);
        // laidOut() is needed so that getChildAt returns bound rows; before layout the
        // RecyclerView has no children.
        laidOut(events);
        // Events are listed newest first: the unload at index 0, the load at index 1.
        assertEquals("卸车签到", text(events.getChildAt(0), R.id.tv_waybill_progress_item_weight_info));
        assertEquals("录入卸货数量31.80吨", text(events.getChildAt(0), R.id.tv_waybill_progress_info));
        assertEquals("录入装货数量32.00吨", text(events.getChildAt(1), R.id.tv_waybill_progress_info));

        // Tapping the unload row opens the sign info screen for that event, which shows the unload
        // title and weight.
        events.getChildAt(0).findViewById(R.id.ll_waybill_progress).performClick();
        WaybillSignInfoActivity info = launch(WaybillSignInfoActivity.class, waitForStart());
        assertEquals("卸货数量", text(info, R.id.tv_waybill_sign_info_weight_title));
        assertEquals("31.80", text(info, R.id.tv_waybill_sign_info_weight));
    }

    @Test
    public void evaluationIsStoredAndShownAfterwards() {
        WaybillEvaluateActivity evaluate = launch(WaybillEvaluateActivity.class, waybill(WaybillEvaluateActivity.class, "SHP0004"));
        waitFor("the waybill", () -> "永盛钢铁".equals(text(evaluate, R.id.tv_waybill_evaluate_goods_create_org)));
        View bar = evaluate.findViewById(R.id.rb_waybill_evaluate_pay_speed_grade);
        // Each star is assumed to be 24 dp wide, converted to pixels with the screen density.
        float star = 24 * bar.getResources().getDisplayMetrics().density;
        // Touching at 2.5 star widths lands inside the third star, which shows "3分"; for example
        // at density 2 a star is 48 px, the touch is at x=120, and the third star spans 96 to 144.
        touch(bar, star * 2.5f);
        assertEquals("3分", text(evaluate, R.id.tv_waybill_evaluate_pay_speed_grade));
        ((EditText) evaluate.findViewById(R.id.et_waybill_evaluate_comment)).setText("结算慢了点");
        evaluate.findViewById(R.id.stv_waybill_evaluate_submit).performClick();
        waitFor("stored", evaluate::isFinishing);
        // After evaluation the waybill's comment field reads 0.
        assertEquals(0, shipment("SHP0004").get("comment").getAsInt());

        // Reopening the same waybill shows the stored evaluation read-only.
        WaybillEvaluateActivity again = launch(WaybillEvaluateActivity.class, waybill(WaybillEvaluateActivity.class, "SHP0004"));
        waitFor("the stored evaluation", () -> "结算慢了点".equals(text(again, R.id.tv_waybill_evaluate_comment)));
        assertEquals("3分", text(again, R.id.tv_waybill_evaluate_pay_speed_grade));
        // The untouched loading grade is shown as 5.
        assertEquals("5分", text(again, R.id.tv_waybill_evaluate_enturck_grade));
        // The submit row is hidden once an evaluation exists.
        assertFalse(again.findViewById(R.id.ll_waybill_evaluate_submit).isShown());
    }

    @Test
    public void abnormalFeedbackIsStoredAndOpensComplaints() throws Exception {
        WaybillAbnormalFeedbackActivity feedback = launch(WaybillAbnormalFeedbackActivity.class,
                waybill(WaybillAbnormalFeedbackActivity.class, "SHP0002"));
        // Choosing the transport type is stored as exceptionType "20", as checked below.
        feedback.findViewById(R.id.cb_waybill_abnormal_feedback_transport).performClick();
        RecyclerView pictures = feedback.findViewById(R.id.rv_waybill_abnormal_feedback_img);
        // The first picture row opens the system picker; its result is answered with a file Uri.
        row(pictures, 0).findViewById(R.id.iv_item_waybill_other_bills).performClick();
        idle();
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // The picture list grows from one item to two once the upload finishes.
        waitFor("the upload", () -> pictures.getAdapter().getItemCount() == 2);
        feedback.findViewById(R.id.stv_waybill_abnormal_feedback_submit).performClick();
        // The description is required; submitting without it gives a toast and stores nothing.
        assertEquals("请输入详细描述", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_waybill_abnormal_feedback_suggest)).setText("路上堵车超时");
        feedback.findViewById(R.id.stv_waybill_abnormal_feedback_submit).performClick();
        // Two complaints exist beforehand, so the new one is the third row.
        waitFor("stored", () -> rows("complaints").size() == 3);
        JsonObject complaint = rows("complaints").get(2);
        assertEquals("SHP0002", complaint.get("shipmentCode").getAsString());
        assertEquals("20", complaint.get("exceptionType").getAsString());
        assertTrue(backendHasFile(complaint.get("exceptionPics").getAsString()));

        ((ActionBar) feedback.findViewById(R.id.actionbar)).getRightView().performClick();
        // The action bar's right view opens the complaints list for this waybill's code.
        Intent complaints = waitForStart();
        assertEquals("com.vellaro.tms.driver.modules.mine.view.ComplaintsActivity", complaints.getComponent().getClassName());
        assertEquals("SHP0002", complaints.getStringExtra("shipmentCode"));
    }

    @Test
    public void cameraReturnsPhotoPathToCaller() {
        // A back-facing camera is registered at id 0 so the activity has a camera to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // The empty cameraType extra is passed as is.
        CameraActivity camera = launch(CameraActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class).putExtra("cameraType", ""));
        // The system creates the preview surface once the screen shows.
        CameraView preview = camera.findViewById(R.id.camera_view);
        SurfaceHolder holder = preview.getHolder();
        // Robolectric does not create the surface itself, so every callback registered on the fake
        // holder gets surfaceCreated and surfaceChanged, with a 1080x1920 size, by hand.
        for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 1080, 1920);
        }
        View shutter = camera.findViewById(R.id.controlView);
        // A down and an up 50 ms apart at the same point form a tap on the shutter view.
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // idle() lets the capture finish and the confirm view become usable.
        idle();
        camera.findViewById(R.id.iv_confirm).performClick();
        assertTrue(camera.isFinishing());
        // Confirming finishes with result code 1002 and a "path" extra naming a file that exists.
        assertEquals(1002, shadowOf(camera).getResultCode());
        String path = shadowOf(camera).getResultIntent().getStringExtra("path");
        assertNotNull(path);
        assertTrue(new File(path).isFile());
    }

    // --- helpers ---

    /** Opens the unload sign-in and gives it a pound slip from the picker. */
    private WaybillUnloadSignInActivity unloadWithPhoto(String code) throws Exception {
        // Shared by the unload, complete and progress tests.
        WaybillUnloadSignInActivity unload = launch(WaybillUnloadSignInActivity.class, waybill(WaybillUnloadSignInActivity.class, code));
        // The group photo slot being invisible signals that the form has been filled from the
        // waybill.
        waitFor("the form", () -> unload.findViewById(R.id.cl_waybill_unload_sign_in_group_photo).getVisibility() == View.INVISIBLE);
        unload.findViewById(R.id.iv_waybill_unload_sign_in_unload_pound).performClick();
        idle();
        Intent picker = shadowOf(unload).getNextStartedActivityForResult().intent;
        // Unloading uses the system content picker, not the in-app camera that loading uses.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(unload).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // The reload label shows only once the picked file has been uploaded.
        waitFor("the upload", () -> unload.findViewById(R.id.tv_waybill_unload_sign_in_reload_pound).isShown());
        return unload;
    }

    /** Types the weight, picks the time (now) and signs in. */
    private void finishUnload(WaybillUnloadSignInActivity unload, String weight) {
        ((EditText) unload.findViewById(R.id.et_waybill_unload_sign_in_unload_weight)).setText(weight);
        // The date picker is confirmed on the time it shows, so the signed time is the current
        // one.
        unload.findViewById(R.id.ll_waybill_unload_sign_in_unload_time).performClick();
        confirmPicker();
        later();
        // Confirm is clicked after later(), and the helper returns only once the screen finishes.
        unload.findViewById(R.id.tv_waybill_unload_sign_in_confirm).performClick();
        waitFor("signed in", unload::isFinishing);
    }

    /**
     * Sends a tap at x, at y=5 inside the view, with down and up 20 ms apart, then idles so the
     * view can react.
     */
    private static void touch(View view, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, 5, 0));
        idle();
    }

    private static Intent waybill(Class<? extends Activity> screen, String code) {
        // Every waybill screen here takes the code as "shipmentCode"; the "from" extra is always
        // 1.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("shipmentCode", code).putExtra("from", 1);
    }

    /**
     * The adapter's element type is erased, so the cast to a HomeShipmentBean adapter is
     * unchecked.
     */
    @SuppressWarnings("unchecked")
    private static List<String> codes(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_waybill);
        List<String> codes = new ArrayList<>();
        // An absent adapter yields an empty list rather than an exception, so polling predicates
        // can run before the data loads.
        if (list.getAdapter() != null) {
            for (HomeShipmentBean bean : ((BaseQuickAdapter<HomeShipmentBean, ?>) list.getAdapter()).getData()) {
                codes.add(bean.getShipmentCode());
            }
        }
        return codes;
    }

    private boolean backendHasFile(String key) {
        // Uploaded files are kept in a map keyed by the key the backend hands back.
        return this.<java.util.Map<String, byte[]>>store("files").containsKey(key);
    }

    private JsonObject shipment(String code) {
        // Looks up the shipments row whose shipmentCode matches, which the tests above read as
        // null once it is deleted.
        return row("shipments", "shipmentCode", code);
    }

    /** Confirms the date picker the screen opened, on the time it shows (now). */
    private static void confirmPicker() {
        // The first idle() lets the dialog show; the second lets the positive click's handling
        // run.
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A small photo in the app's cache, as the camera or the picker leaves one. */
    private static File photo() throws Exception {
        // The nanoTime suffix keeps two photos made in one test from overwriting each other.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo-" + System.nanoTime() + ".png");
        // A 64x48 gray bitmap keeps the file small while still being a valid image to decode and
        // upload.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality argument of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
