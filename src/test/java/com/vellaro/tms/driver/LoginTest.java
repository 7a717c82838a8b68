/*
 * Runs the driver app's sign-in flows from end to end: SMS code, password, forgotten password,
 * WeChat authorization, an expired token and the server picker on the login screen. Each test
 * types into real views and clicks. It then takes the next activity's intent from waitForStart and
 * launches that intent itself, so the screens run in the order a driver would meet them. The tests
 * share one piece of state, the "token" key in the default MMKV store. A non-empty value counts as
 * logged in, and tests clear it before a second login. Codes the app asks for are read back from
 * backend.lastCode for the phone.
 */
package com.vellaro.tms.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;
import com.vellaro.driver.R;
import com.vellaro.driver.wxapi.WXEntryActivity;
import com.vellaro.tms.driver.modules.MainActivity;
import com.vellaro.tms.driver.modules.login.view.ForgetActivity;
import com.vellaro.tms.driver.modules.login.view.LoginActivity;
import com.vellaro.tms.driver.modules.login.view.PasswordLandActivity;
import com.vellaro.tms.driver.modules.login.view.VerificationCodeActivity;
import com.vellaro.tms.driver.modules.login.view.WxBindPhoneActivity;
import com.vellaro.tms.lib_common.internet.Api;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login jobs, driven from the login screen against the backend stand-in. */
public class LoginTest extends AppTestBase {

    /**
     * This phone can log in both by code and by password. PASSWORD is its password before any
     * change is made.
     */
    static final String DRIVER = "13800000001";
    static final String PASSWORD = "driver123";

    /**
     * Reads the session token from the default MMKV store. It falls back to an empty string when
     * the key is absent, so callers check isEmpty rather than null.
     */
    static String token() {
        return MMKV.defaultMMKV().decodeString("token", "");
    }

    /**
     * Sets the text through TextView, which EditText extends. It then idles before returning, so
     * the screen's reaction to the change has run before the caller's next step.
     */
    static void type(View field, String text) {
        ((TextView) field).setText(text);
        idle();
    }

    /**
     * Returns only the most recent toast, so a check has to run before another toast replaces it.
     * Robolectric gives null when no toast has been shown.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private LoginActivity loginScreen() {
        // A null intent launches the screen fresh, with no extras.
        return launch(LoginActivity.class, null);
    }

    @Test
    public void smsCodeLogin() {
        LoginActivity login = loginScreen();
        type(login.findViewById(R.id.et_phone), DRIVER);
        // Asking for a code is expected to open the code-entry screen, with the typed phone as its
        // "phone" extra.
        login.findViewById(R.id.tv_get_code).performClick();
        Intent next = waitForStart();
        assertOpens(VerificationCodeActivity.class, next);
        assertEquals(DRIVER, next.getStringExtra("phone"));

        VerificationCodeActivity codeScreen = launch(VerificationCodeActivity.class, next);
        ViewGroup input = codeScreen.findViewById(R.id.verification_input_view);
        // The code goes into the first EditText inside the input view. No button is pressed
        // afterwards, so the code screen has to submit by itself once the code is complete.
        type(first(input, EditText.class), backend.lastCode(DRIVER));
        waitFor("token", () -> !token().isEmpty());
        assertOpens(MainActivity.class, waitForStart());
        // After a good code, MainActivity opens and the code screen finishes itself.
        assertTrue(codeScreen.isFinishing());
    }

    @Test
    public void codeChecks() {
        LoginActivity login = loginScreen();
        // This number has the full 11 digits yet is expected to be refused, so the check is more
        // than a length test. The toast comes from typing alone, before any click.
        type(login.findViewById(R.id.et_phone), "12345678901");
        assertEquals(login.getString(R.string.phone_error), toast());
        login.findViewById(R.id.tv_get_code).performClick();
        idle();
        // getNextStartedActivity removes the intent it returns from the queue, so null here means
        // no activity was started by the click.
        assertNull("no code asked for a malformed number", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // No code stored for the number shows that no code request reached the backend either.
        assertNull(backend.lastCode("12345678901"));

        type(login.findViewById(R.id.et_phone), DRIVER);
        login.findViewById(R.id.tv_get_code).performClick();
        VerificationCodeActivity codeScreen = launch(VerificationCodeActivity.class, waitForStart());
        // Picks a code that cannot match the real one. If the real code is 0000, 1111 is typed;
        // otherwise 0000 is typed.
        String wrong = backend.lastCode(DRIVER).equals("0000") ? "1111" : "0000";
        type(first(codeScreen.findViewById(R.id.verification_input_view), EditText.class), wrong);
        waitFor("the stand-in's error message", () -> toast() != null && toast().contains("验证码"));
        assertTrue(token().isEmpty());
        // A refused code stores no token and leaves the code screen open for another try.
        assertFalse(codeScreen.isFinishing());
    }

    /**
     * Returns the password screen already launched from the intent the login screen's click
     * produced, with the phone typed in beforehand.
     */
    private PasswordLandActivity passwordScreen(String phone) {
        LoginActivity login = loginScreen();
        type(login.findViewById(R.id.et_phone), phone);
        later();
        login.findViewById(R.id.tv_pwd_land).performClick();
        Intent next = waitForStart();
        assertOpens(PasswordLandActivity.class, next);
        return launch(PasswordLandActivity.class, next);
    }

    @Test
    public void passwordLogin() {
        PasswordLandActivity screen = passwordScreen(DRIVER);
        type(screen.findViewById(R.id.et_password), PASSWORD);
        screen.findViewById(R.id.tv_login_pwd).performClick();
        // A non-empty token is the sign that the password login succeeded. The screen then has to
        // hand over to MainActivity and finish itself.
        waitFor("token", () -> !token().isEmpty());
        assertOpens(MainActivity.class, waitForStart());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void expiredSessionReturnsToLogin() throws Exception {
        // Signs in for real first, so everything except the token matches a live session. The
        // token is then overwritten with one the backend does not know.
        signedIn(DRIVER, PASSWORD);
        MMKV.defaultMMKV().encode("token", "expired");
        MainActivity main = launch(MainActivity.class, null);
        // On the unknown token, MainActivity is expected to open the login screen and finish
        // itself.
        assertOpens(LoginActivity.class, waitForStart());
        assertTrue(main.isFinishing());
    }

    @Test
    public void passwordChecks() {
        // For this phone, a password login is expected to end with the app's phone_no_registered
        // text, matched exactly.
        PasswordLandActivity screen = passwordScreen("13700000009");
        type(screen.findViewById(R.id.et_password), PASSWORD);
        screen.findViewById(R.id.tv_login_pwd).performClick();
        waitFor("unknown phone", () -> screen.getString(R.string.phone_no_registered).equals(toast()));

        // A second password screen is built in the same test. The first one stays open but is not
        // used again.
        PasswordLandActivity known = passwordScreen(DRIVER);
        type(known.findViewById(R.id.et_password), "wrong-pass");
        known.findViewById(R.id.tv_login_pwd).performClick();
        waitFor("wrong password refused", () -> toast() != null && toast().contains("密码"));
        assertTrue(token().isEmpty());
    }

    @Test
    public void forgottenPasswordThenLogin() {
        PasswordLandActivity screen = passwordScreen(DRIVER);
        later();
        screen.findViewById(R.id.tv_forget_pwd).performClick();
        Intent next = waitForStart();
        assertOpens(ForgetActivity.class, next);
        // The forget screen gets "from" 1 when it is opened from the password screen. MineTest
        // expects 2 when it is opened from account safety.
        assertEquals(1, next.getIntExtra("from", 0));
        ForgetActivity forget = launch(ForgetActivity.class, next);
        // No phone is typed on this screen, yet the code must arrive for DRIVER, so the number
        // carries over from the password screen.
        forget.findViewById(R.id.tv_get_code).performClick();
        waitFor("code sent", () -> backend.lastCode(DRIVER) != null);
        type(forget.findViewById(R.id.et_ver_code), backend.lastCode(DRIVER));
        type(forget.findViewById(R.id.et_new_pwd), "newpass88");
        // One submit both sets the new password and logs in, as the token check below shows.
        forget.findViewById(R.id.tv_login_pwd).performClick();
        waitFor("logged in with the new password", () -> !token().isEmpty());

        // Clearing the token forces the next login through the backend, which proves the new
        // password was stored there.
        MMKV.defaultMMKV().encode("token", "");
        PasswordLandActivity again = passwordScreen(DRIVER);
        type(again.findViewById(R.id.et_password), "newpass88");
        again.findViewById(R.id.tv_login_pwd).performClick();
        waitFor("token", () -> !token().isEmpty());
    }

    /** Plays the WeChat app: its sign-in answer reaches WXEntryActivity through WeChat's own channel. */
    private void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the SDK's success code, so the response carries a granted authorization
        // with the given code.
        resp.errCode = 0;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // MMessageActV2.send only starts an intent toward WXEntryActivity. That intent is taken
        // from the started-activity queue and launched so the entry activity handles the response.
        launch(WXEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weChatLoginBindsPhone() {
        loginScreen();
        // The first answer for this code is expected to lead to the bind-phone screen rather than
        // straight to a token.
        weChatAnswers("wx-auth-1");
        Intent next = waitForStart();
        assertOpens(WxBindPhoneActivity.class, next);
        WxBindPhoneActivity bind = launch(WxBindPhoneActivity.class, next);
        type(bind.findViewById(R.id.edt_phone), DRIVER);
        bind.findViewById(R.id.btn_verify_code).performClick();
        waitFor("code sent", () -> backend.lastCode(DRIVER) != null);
        type(bind.findViewById(R.id.edt_verify_code), backend.lastCode(DRIVER));
        bind.findViewById(R.id.btn_login).performClick();
        waitFor("token", () -> !token().isEmpty());

        // The same WeChat account now logs straight in.
        MMKV.defaultMMKV().encode("token", "");
        loginScreen();
        weChatAnswers("wx-auth-1");
        // This time a token arrives with no bind screen in between.
        waitFor("token", () -> !token().isEmpty());
    }

    @Test
    public void environmentChoice() {
        // The flag is set before the login screen is created, because the picker must already be
        // visible right after launch. The finally block puts it back so later tests see the
        // default.
        com.vellaro.tms.lib_common.constants.Constants.loginIsShowSelect = true;
        try {
            LoginActivity login = loginScreen();
            View picker = login.findViewById(R.id.tv_check_base_url);
            assertEquals(View.VISIBLE, picker.getVisibility());
            picker.performClick();
            idle();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            com.contrarywind.view.WheelView wheel = first(dialog.getWindow().getDecorView(), com.contrarywind.view.WheelView.class);
            // Selects wheel index 1, the second entry, which the asserts below expect to be the
            // local server address.
            wheel.setValue(1);
            dialog.findViewById(R.id.btnSubmit).performClick();
            idle();
            assertEquals("http://127.0.0.1:8090", Api.baseUrl);
            // The choice is applied to Api.baseUrl and also stored in MMKV under login_set_url.
            assertEquals(Api.baseUrl, MMKV.defaultMMKV().decodeString("login_set_url", ""));
        } finally {
            com.vellaro.tms.lib_common.constants.Constants.loginIsShowSelect = false;
        }
    }
}
