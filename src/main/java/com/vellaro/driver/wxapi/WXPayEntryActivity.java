package com.vellaro.driver.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vellaro.tms.driver.utils.wx.WxConfig;
import com.vellaro.tms.driver.utils.wx.WxEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen the WeChat app calls back with the outcome of a payment: it hands WeChat's code (0
 * paid, -1 failed, -2 cancelled) to the paying screen as a PAY WxEvent and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WxConfig.APP_ID, false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            WxEvent event = new WxEvent();
            event.setType(WxEvent.WxServiceType.PAY);
            event.setCode(resp.errCode);
            EventBus.getDefault().post(event);
        }
    }
}
