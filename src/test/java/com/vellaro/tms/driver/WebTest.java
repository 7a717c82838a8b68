/*
 * Tests the app's web screens end to end on Robolectric. Each H5 case signs in and fires a route,
 * then waits for the started intent and launches AgentWebActivity from it. It then finds the
 * WebView in the decor view. The page's side of the JS bridge is played by calling the object
 * registered as "webViewManager" directly. The app's replies are read back from the last
 * JavaScript it evaluated on that WebView. The last test opens the plain web, contract and help
 * screens the same way and checks what each loads or shows.
 */
package com.vellaro.tms.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.app.consts.H5RouteJumpUtilKt;
import com.vellaro.tms.driver.bean.SelectBankBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.modules.AgentWebActivity;
import com.vellaro.tms.driver.modules.MainActivity;
import com.vellaro.tms.lib_common.internet.Api;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/** The H5 container and its JS bridge, and the other web screens (job J35 and the contract screens of J40). */
public class WebTest extends AppTestBase {

    /** The H5 page the app opens by its route, with the extras the caller gives. */
    private AgentWebActivity openH5(Runnable caller) throws Exception {
        // Signing in first stores a session token in UserInfo, which GET_TOKEN later hands to the
        // page; the caller only fires the route, and waitForStart polls until the app starts a
        // screen.
        signedIn(MainTest.CERTIFIED, "driver123");
        caller.run();
        Intent intent = waitForStart();
        assertOpens(AgentWebActivity.class, intent);
        return launch(AgentWebActivity.class, intent);
    }

    /**
     * Walks the tree depth first, adding the text of every TextView into the given list and
     * returning that same list, so callers can test with contains.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /** The page's script calls the bridge the way `window.webViewManager.postMessage(...)` does. */
    private static AgentWebActivity.AndroidJs bridge(WebView view) {
        // The shadow hands back whatever object the activity registered under this name; the cast
        // fails the test if it is not AgentWebActivity.AndroidJs.
        return (AgentWebActivity.AndroidJs) shadowOf(view).getJavascriptInterface("webViewManager");
    }

    /** The argument the app passed to the page's function `name`, as the page receives it. */
    private static String answered(WebView view, String name) throws Exception {
        // Idling first lets a reply posted to the main looper run before the last evaluated script
        // is read.
        idle();
        String js = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith(name + "(") && js.endsWith(")"));
        // Wrapping the call's argument in brackets parses it as JSON, which removes string
        // quoting: for onToken("ab") the substring is "ab" in quotes, the array is ["ab"], and
        // getString(0) gives ab.
        return new JSONArray("[" + js.substring(name.length() + 1, js.length() - 1) + "]").getString(0);
    }

    @Test
    public void h5PageLoadsItsUrlAndAnswersTokenAndBank() throws Exception {
        AgentWebActivity web = openH5(() -> ARouter.getInstance().build("/driver/web/AgentWebActivity")
                .withString("webUrl", Api.BASE_H5_URL + Api.HTML_ADD_BANK + "?env=" + Api.BASE_H5_TYPE)
                .withString("selectBankType", "detail").withInt("isSameBank", 1).navigation());
        WebView view = first(web.getWindow().getDecorView(), WebView.class);
        // The add-bank route is expected to open the H5 host at its hash path with the env query
        // kept.
        assertEquals(Api.BASE_H5_URL + "#/auth/addBank?env=" + Api.BASE_H5_TYPE, shadowOf(view).getLastLoadedUrl());

        // The third argument names the page function that receives the reply, which answered then
        // checks.
        bridge(view).postMessage("GET_TOKEN", "", "onToken", "");
        com.alibaba.fastjson.JSONObject token = com.alibaba.fastjson.JSON.parseObject(answered(view, "onToken"));
        assertEquals("succeed", token.getString("status"));
        assertEquals(UserInfo.getSingleton().getAppToken(), token.getJSONObject("data").getString("token"));
        // A page of another site, or of the H5 host over the other scheme (plain http for https),
        // gets neither the token nor the login.
        String otherScheme = Api.BASE_H5_URL.startsWith("https:") ? Api.BASE_H5_URL.replace("https:", "http:")
                : Api.BASE_H5_URL.replace("http:", "https:");
        // Each case loads a page off the H5 origin, either a foreign host or the same host over
        // the other scheme, and then asks for the token and the user info.
        for (String other : new String[]{"https://other.example/#/auth/addBank", otherScheme}) {
            view.loadUrl(other);
            bridge(view).postMessage("GET_TOKEN", "", "onOtherToken", "");
            bridge(view).postMessage("GET_CURRENT_USER_INFO", "", "onOtherUser", "");
            idle();
            // The last evaluated script is still the earlier onToken reply, so neither
            // onOtherToken nor onOtherUser was called for either origin.
            assertTrue(shadowOf(view).getLastEvaluatedJavascript().startsWith("onToken("));
        }

        // SELECTBANK replies with the selectBankType and isSameBank extras the route carried.
        bridge(view).postMessage("SELECTBANK", "", "onBankType", "");
        com.alibaba.fastjson.JSONObject type = com.alibaba.fastjson.JSON.parseObject(answered(view, "onBankType"));
        assertEquals("detail", type.getString("selectBankType"));
        assertEquals(1, type.getIntValue("isSameBank"));

        // CHOOSEBank finishes the screen with result code 600 and the parsed bank as the
        // serializable extra selectBank.
        bridge(view).postMessage("CHOOSEBank", "{\"bankName\":\"中国银行\",\"cardNo\":\"6217000010001234567\"}", "", "");
        ShadowActivity shadow = shadowOf(web);
        assertTrue(web.isFinishing());
        assertEquals(600, shadow.getResultCode());
        SelectBankBean bank = (SelectBankBean) shadow.getResultIntent().getSerializableExtra("selectBank");
        // Both beans are compared through their fastjson form, so their contents are checked
        // without relying on an equals method.
        assertEquals(com.alibaba.fastjson.JSON.toJSONString(com.alibaba.fastjson.JSON.parseObject(
                "{\"bankName\":\"中国银行\",\"cardNo\":\"6217000010001234567\"}", SelectBankBean.class)),
                com.alibaba.fastjson.JSON.toJSONString(bank));
    }

    @Test
    public void h5PictureFromThePickerGoesBackToThePage() throws Exception {
        // Permissions are granted before the page opens, so CHOOSE_IMAGE can start the album
        // picker at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AgentWebActivity web = openH5(H5RouteJumpUtilKt::jumpToPeopleAgreement);
        WebView view = first(web.getWindow().getDecorView(), WebView.class);
        assertEquals(Api.BASE_H5_URL + Api.PEOP_AGREEMENT_URL + "?env=" + Api.BASE_H5_TYPE, shadowOf(view).getLastLoadedUrl());

        // Here the fourth argument names the function that gets the picture, which is why the
        // reply is read from onPicture.
        bridge(view).postMessage("CHOOSE_IMAGE", "{\"choose\":\"album\",\"from\":\"idCardFront\"}", "onChoose", "onPicture");
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(web).getNextStartedActivityForResult();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.png");
        // The fixed bytes are written to card.png in the cache directory and returned as the
        // picker's result.
        Files.write(picture.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        shadowOf(web).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        com.alibaba.fastjson.JSONObject sent = com.alibaba.fastjson.JSON.parseObject(answered(view, "onPicture"));
        // The page receives the file's bytes unchanged, Base64-encoded behind a jpeg data-URL
        // prefix, in the key field.
        assertEquals("data:image/jpeg;base64," + Base64.getEncoder().encodeToString(Files.readAllBytes(picture.toPath())),
                sent.getString("key"));
    }

    @Test
    public void h5ReturnMineOpensTheMainScreenAndClosesWebviewCloses() throws Exception {
        AgentWebActivity web = openH5(H5RouteJumpUtilKt::jumpToProvacyPolicy);
        WebView view = first(web.getWindow().getDecorView(), WebView.class);
        // Clearing the static flag first makes the later assertion prove that RETURN_MINE set it.
        Comments.isSelectMine = false;
        bridge(view).postMessage("RETURN_MINE", "", "", "");
        assertOpens(MainActivity.class, waitForStart());
        assertTrue(Comments.isSelectMine);
        assertTrue(web.isFinishing());

        // later() zeroes the repeat-tap clocks, so the second route, fired within a second of the
        // first, is not dropped.
        later();
        AgentWebActivity other = openH5(H5RouteJumpUtilKt::jumpToPeopleAgreement);
        // CLOSE_WEBVIEW finishes the screen without starting another.
        bridge(first(other.getWindow().getDecorView(), WebView.class)).postMessage("CLOSE_WEBVIEW", "", "", "");
        assertTrue(other.isFinishing());
    }

    @Test
    public void otherWebScreensOpenByRouteAndLoadTheirPages() throws Exception {
        signedIn(MainTest.CERTIFIED, "driver123");
        ARouter.getInstance().build("/driver/web/WebActivity")
                .withString("title", RuntimeEnvironment.getApplication().getString(com.vellaro.driver.R.string.privacy_policy)).navigation();
        Activity plain = launch(com.vellaro.tms.driver.internet.WebActivity.class, waitForStart());
        // Given only a title, the plain WebActivity loads the privacy policy URL.
        assertEquals(Api.PROVACY_POLICY_URL, shadowOf(first(plain.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        ARouter.getInstance().build("/driver/ContractPreviewActivity").navigation();
        Activity contract = launch(com.vellaro.tms.driver.modules.home.view.ContractPreviewActivity.class, waitForStart());
        assertTrue(texts(contract.getWindow().getDecorView(), new ArrayList<>()).contains("承运合同"));
        // The contract preview fills its WebView with loadData rather than a URL, so its HTML
        // content is checked for a paragraph tag.
        assertTrue(shadowOf(first(contract.getWindow().getDecorView(), WebView.class)).getLastLoadData().data.contains("<p>"));

        ARouter.getInstance().build("/driver/web/WebViewActivity").withString("webUrl", Api.BASE_H5_URL + Api.PEOP_HELP_URL).navigation();
        Activity helper = launch(com.vellaro.tms.driver.modules.WebViewActivity.class, waitForStart());
        assertEquals(Api.BASE_H5_URL + Api.PEOP_HELP_URL, shadowOf(first(helper.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        // This screen is built directly with a null intent rather than reached by a route; its
        // tree must show the contract heading.
        Activity cargoContract = launch(com.vellaro.tms.driver.modules.sog.view.CarGoContractActivity.class, null);
        assertTrue(texts(cargoContract.getWindow().getDecorView(), new ArrayList<>()).contains("运输合同"));
    }
}
