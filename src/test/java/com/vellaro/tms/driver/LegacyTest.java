/*
 * Checks the screens reached by ARouter paths, the old scanner, the Flutter method channels, the
 * message centre and three custom dialogs. Most tests navigate by path and then launch the
 * activity with the intent that was started, so the route table and the extras each screen reads
 * are tested together. routed wraps this for paths that need no extras. The Flutter test registers
 * the app's handlers on a fresh engine, sends calls as if from Dart, and collects the replies in
 * arrival order. The dialog test keeps callback results in one-element arrays, because the lambdas
 * can only capture effectively final locals.
 */
package com.vellaro.tms.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.modules.ScalingScannerActivity;
import com.vellaro.tms.driver.modules.flutter_view.MMDFlutterActivity;
import com.vellaro.tms.driver.modules.home.view.MessageDetailActivity;
import com.vellaro.tms.driver.modules.home.view.MessageListActivity;
import com.vellaro.tms.driver.modules.home.view.RefuelingActivity;
import com.vellaro.tms.driver.modules.sog.view.CarDetailCaptainActivity;
import com.vellaro.tms.driver.modules.sog.view.CarGoDetailMapActivity;
import com.vellaro.tms.driver.utility.FlutterDriverUtils;
import com.vellaro.tms.driver.widget.dialog.AuthUploadDialog;
import com.vellaro.tms.driver.widget.dialog.MenuDialog;
import com.vellaro.tms.driver.widget.dialog.MessageDialog;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.Response;
import com.vellaro.tms.lib_common.widget.layout.ActionBar;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The old scanner, the Flutter bridge, the message centre and the screens only routes open (J37, J38, J40). */
public class LegacyTest extends AppTestBase {

    private static Intent routed(String path) {
        // Navigation only starts the activity; waitForStart returns the intent it was started
        // with.
        ARouter.getInstance().build(path).navigation();
        return waitForStart();
    }

    private static String centreText(Activity activity) {
        ActionBar bar = activity.findViewById(R.id.actionbar);
        // The title is the first child of the centre layout; a non-TextView there throws
        // ClassCastException.
        TextView centre = (TextView) ((android.view.ViewGroup) bar.findViewById(R.id.ll_actionbar_centre)).getChildAt(0);
        return centre.getText().toString();
    }

    /** The old scanner's album button, with a picture of a QR code holding text. */
    private static void scanWithOldScanner(String text) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The scanner is opened through its route so the intent it gets is the one the app builds.
        scanPicture(launch(ScalingScannerActivity.class, routed("/app/ScalingScanner")), text);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void oldScannerHandsTheGoodsCodeToTheCargoDetail() throws Exception {
        scanWithOldScanner("https://www.app.example/appH5/scan?goodsCode=GDS0001");
        Intent detail = waitForStart();
        assertEquals("com.vellaro.tms.driver.modules.sog.view.CarGoDetailActivity", detail.getComponent().getClassName());
        assertEquals("GDS0001", detail.getStringExtra("goodCode"));
        // isScan is 1 when the detail is opened from a scan; the default 0 would show the extra
        // was missing.
        assertEquals(1, detail.getIntExtra("isScan", 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void oldScannerHandsACompanyCodeToTheScanResultAsItReadsIt() throws Exception {
        scanWithOldScanner("https://www.app.example/appH5/scan?orgCode=ORG0001");
        Intent result = waitForStart();
        assertEquals("com.vellaro.tms.driver.modules.home.view.ScanResultActivity", result.getComponent().getClassName());
        assertEquals("ORG0001", result.getStringExtra("orgCode"));
    }

    @Test
    public void flutterChannelHandlersAnswerFromTheirArguments() throws Exception {
        Activity host = launch(RefuelingActivity.class, null);
        FlutterEngine engine = new FlutterEngine(host);
        // setFlutterEngine returns the utility, so init registers the channel handlers on this
        // engine.
        FlutterDriverUtils.getInstance().setFlutterEngine(engine).init(host);
        List<Object> answers = new ArrayList<>();
        MethodChannel.Result result = new MethodChannel.Result() {
            @Override
            public void success(Object answer) {
                answers.add(answer);
            }

            @Override
            public void notImplemented() {
                answers.add("notImplemented");
            }
        };

        engine.getDartExecutor().handleMessageFromDart("com.huoda.internet/env", new MethodCall("getBaseURL", null), result);
        // getBaseURL is answered with a Response whose data is a JSONObject holding Api.baseUrl
        // under "baseURL".
        assertEquals(Api.baseUrl, ((JSONObject) ((Response<?>) answers.get(0)).getData()).getString("baseURL"));
        engine.getDartExecutor().handleMessageFromDart("com.huoda.internet/env", new MethodCall("getToken", null), result);
        // The env channel has no getToken handler, so the second reply, at index 1, is
        // notImplemented.
        assertEquals("notImplemented", answers.get(1));

        Map<String, Object> params = new HashMap<>();
        params.put("id", 7);
        params.put("pageType", 1);
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("route", "waybill/complete");
        // The route and its parameters go in one argument map, with the parameters nested as a
        // map.
        arguments.put("params", params);
        engine.getDartExecutor().handleMessageFromDart("com.huoda.native/intent", new MethodCall("intent", arguments), result);
        Intent page = nextStarted();
        assertOpens(MMDFlutterActivity.class, page);
        assertEquals("waybill/complete", page.getStringExtra("route"));
        // The parameters reach the Flutter activity as a JSON string, and the integers survive the
        // round trip.
        JSONObject sent = new JSONObject(page.getStringExtra("params"));
        assertEquals(7, sent.getInt("id"));
        assertEquals(1, sent.getInt("pageType"));
        assertFalse(launch(MMDFlutterActivity.class, page).isFinishing());
    }

    @Test
    public void messageListShowsItsMessagesClearsUnreadAndOpensOne() {
        RouteJumpUtil.jumpToMessageList();
        MessageListActivity list = launch(MessageListActivity.class, waitForStart());
        assertEquals("消息中心", centreText(list));
        RecyclerView messages = list.findViewById(R.id.rv_item_message);
        idle();
        // The list shows the three stored messages.
        assertEquals(3, messages.getAdapter().getItemCount());
        View first = row(messages, 0);
        assertEquals("您的运单已装货签收，请按时送达卸货地。", text(first, R.id.tv_message_context));
        // The unread marker shows on the first message; the third, already read, hides it.
        assertEquals(View.VISIBLE, first.findViewById(R.id.stv_message).getVisibility());
        assertEquals(View.INVISIBLE, messages.getChildAt(2).findViewById(R.id.stv_message).getVisibility());

        ((ActionBar) list.findViewById(R.id.actionbar)).getRightView().performClick();
        idle();
        // The action bar's right button marks everything read, so the first row loses its marker.
        assertEquals(View.INVISIBLE, row(messages, 0).findViewById(R.id.stv_message).getVisibility());

        later();
        // The second message is opened through its laid-out child view.
        messages.getChildAt(1).performClick();
        Intent detail = waitForStart();
        assertOpens(MessageDetailActivity.class, detail);
        assertFalse(launch(MessageDetailActivity.class, detail).isFinishing());
    }

    @Test
    public void captainCargoDetailShowsTheScannedGoods() throws Exception {
        signedIn(MainTest.CERTIFIED, "driver123");
        // The path is spelled CaptionDetailActivity, and its extras match what the cargo detail
        // takes from a scan.
        ARouter.getInstance().build("/cargo/CaptionDetailActivity").withString("goodCode", "GDS0001").withInt("isScan", 1).navigation();
        CarDetailCaptainActivity detail = launch(CarDetailCaptainActivity.class, waitForStart());
        assertEquals("货源详情", centreText(detail));
        TextView company = detail.findViewById(R.id.tv_company_name);
        waitFor("the goods detail", () -> "北方能源公司".equals(company.getText().toString()));
        assertEquals("动力煤", text(detail, R.id.tv_good));
        // The area of the loading point is shown in parentheses.
        assertEquals("(大同市云冈区)", text(detail, R.id.tv_waybill_start_point_area));
    }

    @Test
    public void captainCargoDetailOfAnUnknownCodeSaysSoAndCloses() throws Exception {
        signedIn(MainTest.CERTIFIED, "driver123");
        ARouter.getInstance().build("/cargo/CaptionDetailActivity").withString("goodCode", "GDS9999").withInt("isScan", 1).navigation();
        CarDetailCaptainActivity detail = launch(CarDetailCaptainActivity.class, waitForStart());
        waitFor("the refusal", () -> "货源不存在".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown code produces a toast and then the screen finishes itself.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void refuelingNoticeAndCargoMapOpenByRoute() {
        // The route extras become the screen's title and its content text.
        ARouter.getInstance().build("/driver/RefuelingActivity").withString("title", "加油").withString("tvTipInfo", "加油功能即将上线").navigation();
        RefuelingActivity notice = launch(RefuelingActivity.class, waitForStart());
        assertEquals("加油", centreText(notice));
        assertEquals("加油功能即将上线", text(notice, R.id.tv_content));

        CarGoDetailMapActivity map = launch(CarGoDetailMapActivity.class, routed("/CarGoDetail/CarGoDetailMapActivity"));
        assertEquals("查看地图", centreText(map));
        ((EditText) map.findViewById(R.id.et_search_city)).setText("大同市");
        ((EditText) map.findViewById(R.id.et_search_address)).setText("东山煤矿");
        map.findViewById(R.id.btn_search_un).performClick();
        idle();
        // The address search comes back empty and says so in a toast.
        assertEquals("没有搜索到结果", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogsShowAndAnswerTheirButtons() {
        Activity host = launch(RefuelingActivity.class, null);
        boolean[] detail = {false};
        MessageDialog.Builder message = new MessageDialog.Builder(host).setClickDetail(() -> detail[0] = true);
        message.show();
        // The positive button runs the detail callback.
        message.findViewById(R.id.btn_pos).performClick();
        assertTrue(detail[0]);
        message.findViewById(R.id.btn_neg).performClick();
        // The negative button dismisses the dialog.
        assertFalse(message.isShowing());

        Object[] chosen = new Object[2];
        MenuDialog.Builder menu = new MenuDialog.Builder(host).setList("导航到装货地", "导航到卸货地")
                .setListener((MenuDialog.OnListener<Object>) (dialog, position, data) -> {
                    chosen[0] = position;
                    chosen[1] = data;
                });
        menu.show();
        RecyclerView items = menu.findViewById(R.id.rv_menu_list);
        idle();
        row(items, 1).performClick();
        assertEquals(1, chosen[0]);
        assertEquals("导航到卸货地", chosen[1]);
        // Picking item 1 passes its position and text, then closes the menu.
        assertFalse(menu.isShowing());

        boolean[] took = {false};
        AuthUploadDialog upload = new AuthUploadDialog(host).builder().setTitle("上传驾驶证")
                .setOnClickTakePickerListener(v -> took[0] = true);
        upload.show();
        assertTrue(upload.isShow());
        // The button is looked up in the latest shown dialog.
        View root = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_auth_upload_dialog_take_picker);
        root.performClick();
        assertTrue(took[0]);
        // Tapping the take-picture button runs its listener and dismisses the upload dialog.
        assertFalse(upload.isShow());
    }
}
