/*
 * Keeps the signed-in user's token, login info and account in the default MMKV store, writing
 * beans as fastjson JSON under the keys "token", "login_info" and "my_account". Callers share one
 * instance from getSingleton, and every accessor opens the default MMKV itself on first use, so no
 * setup call is needed. Login info is also held in memory and preferred over storage, while the
 * account getter always parses storage.
 */
package com.vellaro.tms.driver.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

public class UserInfo {
    private static UserInfo instance;
    private MMKV mmkv;
    private LoginInfoBean mLoginInfoBean;
    private MyAccountBean myAccountBean;
    public static UserInfo getSingleton() {
        if (instance == null) {
            synchronized (UserInfo.class) {
                if (instance == null) {
                    instance = new UserInfo();
                }
            }
        }
        return instance;
    }

    /**
     * 保存token
     */
    public void setAppToken(String token) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        mmkv.encode("token", token);
    }

    /**
     * 保存登录信息
     */
    public void setAppLoginInfo(LoginInfoBean loginInfo) {
        // Caching before the write lets getAppLoginInfoBean return this same object without
        // parsing.
        mLoginInfoBean = loginInfo;
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        mmkv.encode("login_info", JSON.toJSONString(loginInfo));
    }


    /**
     * 获取登录信息，内存中没有时从本地读取
     */

    public LoginInfoBean getAppLoginInfoBean() {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        try {
            String loginInfo = mmkv.decodeString("login_info", "");
            // Storage is parsed only when nothing was set in memory during this process, so after
            // a restart the saved JSON is used.
            if (mLoginInfoBean == null) {
                return JSON.parseObject(loginInfo, LoginInfoBean.class);
            } else {
                return mLoginInfoBean;
            }
        } catch (Exception ex) {
            return new LoginInfoBean();
        }
    }

    public void setMyAccount(MyAccountBean myAccountBean) {
        this.myAccountBean = myAccountBean;
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        mmkv.encode("my_account", JSON.toJSONString(myAccountBean));
    }

    public MyAccountBean getMyAccountBean() {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        String myAccountStr = mmkv.decodeString("my_account", "");
        // toJSONString writes a null account as the text "null", so that and an empty store both
        // fall back to a new empty bean.
        if (!TextUtils.isEmpty(myAccountStr) && !TextUtils.equals("null", myAccountStr)) {
            return JSON.parseObject(myAccountStr, MyAccountBean.class);
        } else {
            return new MyAccountBean();
        }
    }

    /**
     * 获取登录信息（JSON字符串）
     */
    public String getAppLoginInfoString() {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        LoginInfoBean bean = JSON.parseObject(mmkv.decodeString("login_info", ""), LoginInfoBean.class);
        // Serialises getAppLoginInfoBean's result, so the in-memory copy wins over storage.
        return JSON.toJSONString(getAppLoginInfoBean());
    }

    /**
     * 获取token
     */
    public String getAppToken() {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        return mmkv.decodeString("token", "");
    }

}
