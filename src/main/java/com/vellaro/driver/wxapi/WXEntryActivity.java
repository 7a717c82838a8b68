/*
 * Receives WeChat's reply to a sign-in request. onCreate passes the launching intent to the WeChat
 * API handler, which calls back onResp with a SendAuth response. That response becomes a LOGIN
 * WxEvent posted on the default EventBus, and the activity then closes.
 */
package com.vellaro.driver.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vellaro.tms.driver.utils.wx.WxConfig;
import com.vellaro.tms.driver.utils.wx.WxEvent;
import com.vellaro.tms.driver.utils.wx.WxLoginResult;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen the WeChat app calls back with its answer to a sign-in request: it hands the answer
 * to the login screen as a LOGIN WxEvent and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the intent WeChat started this activity with and calls onReq or
        // onResp on this object, and finish comes after it so the callback runs before the screen
        // closes.
        WXAPIFactory.createWXAPI(this, WxConfig.APP_ID, false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are dropped without posting an event.
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            WxLoginResult data = new WxLoginResult();
            data.setErrCode(auth.errCode);
            data.setCode(auth.code);
            WxEvent event = new WxEvent();
            event.setType(WxEvent.WxServiceType.LOGIN);
            // The event code reduces the outcome to 0 or -1, while the exact WeChat code stays in
            // data. For example, a user cancel (ERR_USER_CANCEL, -2) gives event code -1 and data
            // errCode -2.
            event.setCode(auth.errCode == BaseResp.ErrCode.ERR_OK ? 0 : -1);
            event.setData(data);
            // A plain post reaches only subscribers registered at this moment, so a login screen
            // that is not registered now misses the result.
            EventBus.getDefault().post(event);
        }
    }
}
