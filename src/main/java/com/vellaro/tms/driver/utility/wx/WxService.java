/*
 * Wraps the WeChat Open SDK for payment, OAuth login and web-page sharing. The constructor creates
 * the API object, registers the app id, and registers a receiver that repeats the registration
 * whenever WeChat broadcasts its refresh action. Payment and login failures caught before sending
 * are posted as a WxEvent with code -1 on the default EventBus, while sharing returns only
 * sendReq's boolean.
 */
package com.vellaro.tms.driver.utility.wx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.utils.wx.ShareInfo;
import com.vellaro.tms.driver.utils.wx.WxEvent;
import com.vellaro.tms.lib_common.util.ImageUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WxService {
    private static final int THUMB_SIZE = 150;

    private Context mContext;
    private IWXAPI iwxapi;
    private WxBroadcastReceiver wxBroadcastReceiver = null;

    /**
     * Set once by getInstance; later calls return this instance and ignore their context argument.
     */
    private static WxService INSTANCE;

    public WxService(Context mContext) {
        this.mContext = mContext;
        iwxapi = WXAPIFactory.createWXAPI(mContext, WxConfig.APP_ID, true);
        iwxapi.registerApp(WxConfig.APP_ID);
        wxBroadcastReceiver = new WxBroadcastReceiver();
        // With a null context the receiver is created but never registered.
        if (mContext != null)
            mContext.registerReceiver(wxBroadcastReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public static WxService getInstance(Context mContext) {
        if (INSTANCE == null) {
            INSTANCE = new WxService(mContext);
        }
        return INSTANCE;
    }

    /**
     * Any exception from unregistering is swallowed, so a repeated call returns quietly.
     */
    public void unRegisterWxApi() {
        try {
            if (wxBroadcastReceiver != null)
                mContext.unregisterReceiver(wxBroadcastReceiver);
        } catch (Exception exception) {
        }
    }

    public void wxPaymentOrder(String payJson) {
        try {
            // Null or empty input posts a PAY event with code -1 and sends nothing.
            if (TextUtils.isEmpty(payJson)) {
                WxEvent event = new WxEvent();
                event.setType(WxEvent.WxServiceType.PAY);
                event.setCode(-1);
                EventBus.getDefault().post(event);
                return;
            }
            // Expects the keys partnerId, prepayId, nonceStr, timeStamp, package and paySign. A
            // missing key throws JSONException, which lands in the catch below and posts the same
            // PAY failure event.
            JSONObject o = new JSONObject(payJson);
            PayReq req = new PayReq();
            req.appId = WxConfig.APP_ID;
            req.partnerId = o.getString("partnerId");
            req.prepayId = o.getString("prepayId");
            req.nonceStr = o.getString("nonceStr");
            req.timeStamp = o.getString("timeStamp");
            req.packageValue = o.getString("package");
            req.sign = o.getString("paySign");
            // Only the boolean from sendReq is logged, and no event is posted here when sending
            // succeeds.
            Log.d("TmsMicroMsg", "sendReq:" + iwxapi.sendReq(req));
        } catch (JSONException e) {
            WxEvent event = new WxEvent();
            event.setType(WxEvent.WxServiceType.PAY);
            event.setCode(-1);
            EventBus.getDefault().post(event);
            e.printStackTrace();
        }
    }

    public boolean isInstalled() {
        return iwxapi.isWXAppInstalled();
    }

    public boolean isWxSupportAPI() {
        int wxSdkVersion = iwxapi.getWXAppSupportAPI();
        // Compares the level WeChat reports against a fixed threshold; a reported 0, for example,
        // returns false.
        return wxSdkVersion >= 620823808;
    }

    public void wxLogin() {
        // Checked first so that a missing WeChat app yields a LOGIN event with code -1 instead of
        // a request.
        if (!iwxapi.isWXAppInstalled()) {
            WxEvent event = new WxEvent();
            event.setType(WxEvent.WxServiceType.LOGIN);
            event.setCode(-1);
            EventBus.getDefault().post(event);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "huoda_wx_oauth_state";
        Log.d("TMS", "login " + iwxapi.sendReq(req));
    }

    public boolean shareToWx(String url) {
        // The argument is JSON text for a ShareInfo, not a bare link, and its type field picks the
        // scene.
        ShareInfo share = new Gson().fromJson(url, ShareInfo.class);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = share.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = share.getTitle();
        msg.description = share.getDescription();
        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_wxshare);
        // The resource bitmap is scaled to 150 by 150 and the original is recycled right after,
        // since only the scaled copy is used.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = ImageUtils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        String type = share.getType();
        // Maps type to a scene; null or any unlisted string falls back to session.
        if ("session".equals(type))
            req.scene = SendMessageToWX.Req.WXSceneSession;
        else if ("timeline".equals(type)) {
            // Below the threshold a toast is shown and scene is left unset, yet the request is
            // still sent.
            if (iwxapi.getWXAppSupportAPI() >= 553779201)
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            else
                ToastUtils.showToast("当前版本不支持分享到朋友圈:微信 4.2 以上支持");
        } else if ("favorite".equals(type))
            req.scene = SendMessageToWX.Req.WXSceneFavorite;
        else if ("contact".equals(type))
            req.scene = SendMessageToWX.Req.WXSceneSpecifiedContact;
        else
            req.scene = SendMessageToWX.Req.WXSceneSession;

        return iwxapi.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // For example, "webpage" becomes "webpage" followed by the millisecond clock, while null
        // yields the clock value alone.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private class WxBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            iwxapi.registerApp(WxConfig.APP_ID);
        }
    }
}
