package com.vellaro.tms.backend;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Login endpoints of the backend stand-in (jobs J2-J5): SMS codes, code and password login, phone
 * check, forgotten / first password, WeChat login and phone binding. Login passwords arrive as
 * typed and are kept as their MD5.
 */
final class LoginRoutes {

    private static final String DRIVER = "/hdd-system-app/driver/";
    /** verifyCodeType values the app sends. */
    private static final String LOGIN = "driverAppLogin";
    private static final String FORGET_PWD = "driverAppForgetPwd";
    private static final String SET_PWD = "driverAppSetPwd";

    private LoginRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;
        // WxBindPhoneActivity appends the phone to the path and sends no verifyCodeType.
        backend.openPrefix("GET", DRIVER + "sendVerifyCode", call -> {
            String phone = call.tail.isEmpty() ? call.str("telephone") : call.tail;
            String type = call.tail.isEmpty() ? call.str("verifyCodeType") : "";
            if (!phone.matches("1\\d{10}")) {
                throw new Backend.Fail("手机号码格式不正确");
            }
            if ((type.equals(FORGET_PWD) || type.equals(SET_PWD)) && store.driverByPhone(phone) == null) {
                throw new Backend.Fail("手机号未注册");
            }
            store.issueCode(phone, type);
            call.msg = "验证码已发送";
            return null;
        });

        // loginType 1: password; 2: SMS code (a new phone becomes a new driver, as the app's hints say).
        backend.open("POST", DRIVER + "login", call -> {
            String phone = call.str("telephone");
            JsonObject driver = store.driverByPhone(phone);
            switch (call.str("loginType")) {
                case "1":
                    Store.need(driver, "手机号未注册");
                    if (Store.s(driver, "_password").isEmpty()) {
                        throw new Backend.Fail("尚未设置登录密码，请使用验证码登录");
                    }
                    if (!Store.s(driver, "_password").equals(Store.md5(call.str("password")))) {
                        throw new Backend.Fail("密码错误");
                    }
                    break;
                case "2":
                    store.checkCode(phone, LOGIN, call.str("verificationCode"));
                    driver = driver != null ? driver : store.register(phone);
                    break;
                default:
                    throw new Backend.Fail("不支持的登录方式");
            }
            call.msg = "登录成功";
            return store.login(driver);
        });

        backend.open("GET", DRIVER + "telephoneIsExist",
                call -> String.valueOf(store.driverByPhone(call.str("telephone")) != null));

        backend.open("POST", DRIVER + "forgetDriverPwd", call -> setPassword(store, call, FORGET_PWD));
        backend.auth("POST", DRIVER + "setDriverPwd", call -> setPassword(store, call, SET_PWD));

        // The app reads this envelope itself: "5010" with {access_token, openid} means "bind a phone".
        backend.open("GET", DRIVER + "wechatLogin", call -> {
            String code = call.str("code");
            if (code.isEmpty()) {
                throw new Backend.Fail("微信授权失败");
            }
            String openid = "wx_" + Store.md5(code).substring(0, 16);
            JsonObject driver = Store.find(store.drivers, "_wechatOpenId", openid);
            if (driver != null) {
                call.msg = "登录成功";
                return store.login(driver);
            }
            String accessToken = UUID.randomUUID().toString().replace("-", "");
            store.wechatTokens.put(accessToken, openid);
            JsonObject data = new JsonObject();
            data.addProperty("access_token", accessToken);
            data.addProperty("openid", openid);
            throw new Backend.Fail("5010", "请绑定手机号", data);
        });

        backend.open("POST", DRIVER + "bindWechatLogin", call -> {
            String openid = call.str("openId");
            if (openid.isEmpty() || !openid.equals(store.wechatTokens.get(call.str("accessToken")))) {
                throw new Backend.Fail("微信授权已失效，请重新登录");
            }
            String phone = call.str("telephone");
            store.checkCode(phone, null, call.str("verificationCode"));
            JsonObject bound = Store.find(store.drivers, "_wechatOpenId", openid);
            JsonObject driver = store.driverByPhone(phone);
            driver = driver != null ? driver : store.register(phone);
            if (bound != null && bound != driver) {
                throw new Backend.Fail("该微信已绑定其他手机号");
            }
            driver.addProperty("_wechatOpenId", openid);
            driver.addProperty("isWechatLogin", 1);
            store.wechatTokens.remove(call.str("accessToken"));
            call.msg = "登录成功";
            return store.login(driver);
        });
    }

    /** forgetDriverPwd / setDriverPwd: {telephone, password, verificationCode}. */
    private static Object setPassword(Store store, Backend.Call call, String codeType) throws Backend.Fail {
        String phone = call.str("telephone");
        JsonObject driver = Store.need(store.driverByPhone(phone), "手机号未注册");
        store.checkCode(phone, codeType, call.str("verificationCode"));
        driver.addProperty("_password", Store.md5(call.str("password")));
        call.msg = "密码设置成功";
        return null;
    }
}
