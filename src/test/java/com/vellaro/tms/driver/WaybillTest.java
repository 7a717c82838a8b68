package com.vellaro.tms.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.vellaro.tms.backend.Backend;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.HomeShipmentBean;
import com.vellaro.tms.driver.modules.waybill.view.WaybillActivity;
import com.vellaro.tms.driver.modules.waybill.view.WaybillDetailsActivity;
import com.vellaro.tms.driver.modules.waybill.view.WaybillLoadSignInActivity;
import com.vellaro.tms.driver.modules.waybill.view.WaybillSearchActivity;
import com.vellaro.tms.driver.modules.waybill.view.WaybillSearchResultActivity;
import com.vellaro.tms.lib_common.widget.layout.ActionBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The waybill screens (jobs J13-J20) against the backend stand-in's seeded waybills. */
public class WaybillTest extends AppTestBase {

    @Before
    public void driver() throws Exception {
        signedIn("13800000001", "driver123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void listByStatusAndSearchNarrowsIt() {
        WaybillActivity list = launch(WaybillActivity.class, null);
        waitFor("running waybills", () -> codes(list).size() == 3);
        assertEquals(List.of("SHP0003", "SHP0001", "SHP0002"), codes(list));
        list.findViewById(R.id.stv_waybill_history).performClick();
        waitFor("history", () -> codes(list).equals(List.of("SHP0004")));

        ((ActionBar) list.findViewById(R.id.actionbar)).getRightView().performClick();
        WaybillSearchActivity search = launch(WaybillSearchActivity.class, waitForStart());
        ((EditText) search.findViewById(R.id.et_waybill_search_product_name)).setText("煤");
        search.findViewById(R.id.cb_waybill_search_for_unloading).performClick();
        search.findViewById(R.id.stv_waybill_search_search).performClick();
        WaybillSearchResultActivity result = launch(WaybillSearchResultActivity.class, waitForStart());
        waitFor("found waybills", () -> codes(result).equals(List.of("SHP0002")));
    }

    @Test
    public void detailShowsWaybillAndDeleteRemovesIt() {
        WaybillDetailsActivity detail = launch(WaybillDetailsActivity.class, waybill(WaybillDetailsActivity.class, "SHP0003"));
        waitFor("detail", () -> "SHP0003".equals(text(detail, R.id.tv_waybill_details_dispatch_code)));
        assertEquals("宏基建材厂", text(detail, R.id.tv_waybill_details_goods_create_org));
        assertEquals("待确认", text(detail, R.id.tv_waybill_details_sign));
        assertEquals("面议", text(detail, R.id.tv_waybill_details_transport_price));
        assertEquals("河北省保定市易县西岭砂场料仓", text(detail, R.id.tv_waybill_details_load_content));

        ((ActionBar) detail.findViewById(R.id.actionbar)).getRightView().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor("deleted", detail::isFinishing);
        assertNull(shipment("SHP0003"));
    }

    @Test
    public void loadSignInWithWeightAndPhotoMakesWaybillLoaded() throws Exception {
        WaybillLoadSignInActivity load = launch(WaybillLoadSignInActivity.class, waybill(WaybillLoadSignInActivity.class, "SHP0001"));
        waitFor("the form", () -> load.findViewById(R.id.ll_waybill_load_sign_in_weight).isShown());
        load.findViewById(R.id.iv_waybill_load_sign_in_load_pound).performClick();
        idle();
        // The waybill wants watermarked photos: the in-app camera, which hands back its file.
        Intent camera = shadowOf(load).getNextStartedActivityForResult().intent;
        assertEquals("com.vellaro.tms.driver.modules.CameraActivity", camera.getComponent().getClassName());
        shadowOf(load).receiveResult(camera, 1002, new Intent().putExtra("path", photo().getPath()));
        waitFor("the upload", () -> load.findViewById(R.id.tv_waybill_load_sign_in_load_reload_pound).isShown());

        load.findViewById(R.id.tv_waybill_load_sign_in_confirm).performClick();
        assertEquals("装货数量不能为0，请重新输入", ShadowToast.getTextOfLatestToast());
        ((EditText) load.findViewById(R.id.et_waybill_load_sign_in_load_weight)).setText("31.5");
        load.findViewById(R.id.ll_waybill_load_sign_in_load_time).performClick();
        confirmPicker();
        later();
        load.findViewById(R.id.tv_waybill_load_sign_in_confirm).performClick();
        waitFor("signed in", load::isFinishing);
        JsonObject shp = shipment("SHP0001");
        assertEquals(200, shp.get("shipmentStatus").getAsInt());
        assertEquals("31.50", shp.get("loadNetWeight").getAsString());
        assertTrue(backendHasFile(shp.get("loadPoundPic").getAsString()));
    }

    // --- helpers ---

    private static Intent waybill(Class<? extends Activity> screen, String code) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("shipmentCode", code).putExtra("from", 1);
    }

    @SuppressWarnings("unchecked")
    private static List<String> codes(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_waybill);
        List<String> codes = new ArrayList<>();
        if (list.getAdapter() != null) {
            for (HomeShipmentBean bean : ((BaseQuickAdapter<HomeShipmentBean, ?>) list.getAdapter()).getData()) {
                codes.add(bean.getShipmentCode());
            }
        }
        return codes;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private JsonObject shipment(String code) {
        for (JsonObject row : backendRows("shipments")) {
            if (code.equals(row.get("shipmentCode").getAsString())) {
                return row;
            }
        }
        return null;
    }

    /** A list of the stand-in's state (backend.store is package-private there). */
    @SuppressWarnings("unchecked")
    private List<JsonObject> backendRows(String name) {
        return (List<JsonObject>) storeField(name);
    }

    @SuppressWarnings("unchecked")
    private boolean backendHasFile(String key) {
        return ((java.util.Map<String, byte[]>) storeField("files")).containsKey(key);
    }

    private Object storeField(String name) {
        try {
            java.lang.reflect.Field store = Backend.class.getDeclaredField("store");
            store.setAccessible(true);
            Object state = store.get(backend);
            java.lang.reflect.Field field = state.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(state);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Confirms the date picker the screen opened, on the time it shows (now). */
    private static void confirmPicker() {
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A small photo in the app's cache, as the camera or the picker leaves one. */
    private static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo-" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
