/*
 * Wraps the WeChat SDK's IWXAPI in a lazily created singleton for payment, login and sharing a web
 * page. The constructor creates the API with WxConfig.APP_ID, registers the app, and registers a
 * receiver that registers it again whenever the refresh broadcast arrives. unRegisterWxApi is
 * needed to remove that receiver. When payment or login fails before reaching WeChat, a WxEvent
 * with code -1 is posted on EventBus. Sharing builds a webpage message whose thumbnail is
 * flattened onto white by changeColor and its helpers.
 */
package com.vellaro.tms.driver.utils.wx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.modules.refuel.bean.WxPayBean;
import com.vellaro.tms.lib_common.util.ImageUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信服务
 */
public class WxService {

  private static final int THUMB_SIZE = 150;

  /**
   * Created by the first getInstance call; that call's context is kept for receiver registration
   * and resources.
   */
  private static WxService INSTANCE;
  private Context mContext;
  //微信机制
  private IWXAPI iwxapi;

  private WxBroadcastReceiver wxBroadcastReceiver = null;

  public static WxService getInstance(Context context) {
    if (INSTANCE == null) {
      INSTANCE = new WxService(context);
    }
    return INSTANCE;
  }

  /**
   * Public, so each instance built directly also registers its own receiver.
   */
  public WxService(Context context) {
    this.mContext = context;
    // 通过WXAPIFactory工厂，获取IWXAPI的实例
    iwxapi = WXAPIFactory.createWXAPI(mContext, WxConfig.APP_ID, true);

    // 将应用的appId注册到微信
    iwxapi.registerApp(WxConfig.APP_ID);

    wxBroadcastReceiver = new WxBroadcastReceiver();
    context.registerReceiver(wxBroadcastReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
  }

  public void unRegisterWxApi(){
		try {
			if ( wxBroadcastReceiver != null ) {
				// Unregistering a receiver that is not registered throws; the field is never
				// cleared, so a second call throws, and that is swallowed.
				mContext.unregisterReceiver(wxBroadcastReceiver);
			}
		} catch ( Exception e ) {
			
		} 
  }

  /**
   * 发起支付
   */
  public void wxPaymentOrder(final WxPayBean wxPayBean) {

    try {
      // The bean's appid is only checked for emptiness; the request below always uses
      // WxConfig.APP_ID.
      if (TextUtils.isEmpty(wxPayBean.getAppid())) {
        WxEvent result = new WxEvent();
        result.setType(WxEvent.WxServiceType.PAY);
        result.setCode(-1);
        EventBus.getDefault().post(result);
        return;
      }

      PayReq request = new PayReq();
      request.appId = WxConfig.APP_ID;
      request.partnerId = wxPayBean.getPartnerid();
      request.prepayId = wxPayBean.getPrepayid();
      request.nonceStr = wxPayBean.getNoncestr();
      request.timeStamp = wxPayBean.getTimestamp();
      request.packageValue = wxPayBean.getPackage();
      request.sign = wxPayBean.getSign();

      Log.d("TmsMicroMsg", JSONObject.toJSONString(wxPayBean));

      // sendReq only reports whether the request was handed over; a false result is logged and no
      // event is posted.
      Log.d("TmsMicroMsg", "sendReq:" + iwxapi.sendReq(request));

    } catch (Exception e) {
      // Any exception, including a null wxPayBean, posts the same PAY failure event as an empty
      // appid.
      WxEvent result = new WxEvent();
      result.setType(WxEvent.WxServiceType.PAY);
      result.setCode(-1);
      EventBus.getDefault().post(result);
      e.printStackTrace();
    }

  }

  /*
      判断微信是否有安装
     */
  public boolean isInstalled() {
    return iwxapi.isWXAppInstalled();
  }

  public boolean isWxSupportAPI() {
    // Compares WeChat's reported API level against a fixed threshold.
    return iwxapi.getWXAppSupportAPI() >= 620823808;
  }

  //微信登陆
  public void wxLogin() {
    // No WeChat app means a LOGIN event with code -1 and no request.
    if (!iwxapi.isWXAppInstalled()) {

      WxEvent result = new WxEvent();
      result.setType(WxEvent.WxServiceType.LOGIN);
      result.setCode(-1);
      EventBus.getDefault().post(result);
      return;
    }
    SendAuth.Req req = new SendAuth.Req();
    req.scope = "snsapi_userinfo";
    req.state = "huoda_wx_oauth_state";
    // A false result is only logged; no failure event is posted.
    boolean sent = iwxapi.sendReq(req);
    Log.d("TMS", "login " + sent);
  }

  public boolean shareToWx(ShareInfo info){
    if (!iwxapi.isWXAppInstalled()) {
      ToastUtils.showToast("无法使用此功能，请安装微信！");
      return false;
    }
    Gson gson = new Gson();

    //初始化WXWebpageObject对象
    WXWebpageObject webpage = new WXWebpageObject();
    webpage.webpageUrl = info.getUrl();
    final WXMediaMessage msg = new WXMediaMessage();
    msg.title = info.getTitle();
    msg.description = info.getDescription();

    Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_wxshare);
    //缩略图，如果是透明图片，则背景为黑色，需要转换为白色
    Bitmap newMap=changeColor(bmp);
    //把bitmap转换成字节数组
    msg.thumbData = ImageUtils.bmpToByteArray(newMap, true);
    msg.mediaObject = webpage;

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    // Gives a tag such as "webpage" followed by the current milliseconds, so each share gets its
    // own transaction.
    req.transaction = buildTransaction("webpage");
    req.message = msg;
    String type = info.getType();
    // A null or unknown type falls through to the friend scene, like "session".
    if ("session".equals(type)) {
      req.scene = SendMessageToWX.Req.WXSceneSession; //微信好友
    } else if ("timeline".equals(type)) {
      if (iwxapi.getWXAppSupportAPI() >= 0x21020001) {
        req.scene = SendMessageToWX.Req.WXSceneTimeline; //微信朋友圈
      } else {
        // The scene is not set on this branch, and the request is still sent below.
        ToastUtils.showToast("当前版本不支持分享到朋友圈:微信 4.2 以上支持");
      }
    } else if ("favorite".equals(type)) {
      req.scene = SendMessageToWX.Req.WXSceneFavorite; // 微信收藏
    } else if ("contact".equals(type)) {
      req.scene = 3; // 指定联系人
    } else {
      req.scene = SendMessageToWX.Req.WXSceneSession;
    }


    return iwxapi.sendReq(req);
  }

  private String buildTransaction(final String type) {
    return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
  }

  /**
   * 把bitmap的每个像素按透明度与白色混合，透明部分变为白色
   */
  public static Bitmap changeColor(Bitmap bmp) {

    if(bmp==null){
      // A resource that fails to decode yields null, which is passed on to bmpToByteArray.
      return null;

    }
    int w = bmp.getWidth();
    int h = bmp.getHeight();

    int[] pix = new int[w * h];

    for (int i = 0; i < h; i++) {
      for (int j = 0; j < w; j++) {
        int color = bmp.getPixel(j, i);

        color = getMixtureWhite(color);

        // Row-major order: with w = 150, pixel x = 2, y = 1 goes to index 152.
        pix[w * i + j] = color;
      }
    }

    // Every output pixel is opaque, since getMixtureWhite builds colors with Color.rgb.
    return Bitmap.createBitmap(pix, w, h, Bitmap.Config.ARGB_8888);
  }

  /**
   * 获取混合白色效果
   */
  private static int getMixtureWhite(int color) {
    int alpha = Color.alpha(color);

    int red = Color.red(color);
    int green = Color.green(color);
    int blue = Color.blue(color);

    red = getSingleMixtureWhite(red, alpha);
    green = getSingleMixtureWhite(green, alpha);
    blue = getSingleMixtureWhite(blue, alpha);
    return Color.rgb(red, green, blue);
  }

  /**
   * 单色混合白色效果
   * (ar+(255*(1-a))
   */
  private static int getSingleMixtureWhite(int color, int alpha) {
    int singleWhite = 255;
    // Blends a channel over white by its alpha: a = 0 gives 255, a = 255 keeps c, and c = 0, a =
    // 128 gives 0 + 127 = 127; division truncates, and the result is capped at 255.
    int newColor = color * alpha / 255 + singleWhite - alpha;
    return newColor <= 255 ? newColor : 255;
  }

  // 微信刷新时重新注册appId
  private class WxBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Registers the app with WeChat again whenever the refresh broadcast arrives.
      iwxapi.registerApp(WxConfig.APP_ID);
    }
  }
}
