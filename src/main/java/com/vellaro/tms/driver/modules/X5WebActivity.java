/*
 * Hosts an X5 WebView that loads webUrl and gives the page a "webViewManager" JavaScript bridge.
 * Through that bridge the page asks for a token or user info, picks or photographs an image,
 * chooses a bank or vehicle, or closes the screen. AndroidJs.postMessage dispatches on the action
 * string. Replies go back through quickCallJs, which calls the page function named by the callback
 * and uses concat and isJson to format the arguments. For images, CHOOSE_IMAGE stores the source
 * and mFrom, onActivityResult compresses large files, and upload sends the result to mCallback.
 * JavaScript is switched on in onResume and off in onStop.
 */
package com.vellaro.tms.driver.modules;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.ycbjie.webviewlib.InterWebListener;
import com.ycbjie.webviewlib.WebProgress;
import com.ycbjie.webviewlib.X5WebView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.bean.JsBean;
import com.vellaro.tms.driver.bean.JsCameraBean;
import com.vellaro.tms.driver.bean.MerchantBean;
import com.vellaro.tms.driver.bean.SelectBankBean;
import com.vellaro.tms.driver.bean.SelectDriverBean;
import com.vellaro.tms.driver.bean.UploadBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.utils.helper.WebViewHelper;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.lib_common.base.MessageEvent;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.EventBusUtils;
import com.vellaro.tms.lib_common.util.FileUtils;
import com.vellaro.tms.lib_common.util.ImageUtils;
import com.vellaro.tms.lib_common.util.PermissionsUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.widget.view.GlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: X5内核WebView
 */

public class X5WebActivity extends HDDBaseActivity {


    /**
     * Set by the ARouter injector from the "webUrl" extra; initData loads it once.
     */
    @Autowired
    String webUrl;

    private InterWebListener interWebListener;
    X5WebView webView;

    /**
     * Request codes that tell onActivityResult whether a result came from the camera or from the
     * gallery picker.
     */
    private static final int TYPE_CAMERA = 1000;
    private static final int TYPE_GALLERY = 1001;
    /**
     * Set by CHOOSE_IMAGE. "album" opens the picker, "camera" opens the camera, and any other
     * value launches nothing.
     */
    private String imageSource = "album";
    /**
     * Passed as both the width and height bound to ImageUtils.compressBmpToFile.
     */
    private final int imgMaxSize = 800;
    /**
     * Sent as the "from" form field with every upload; it stays empty until a CHOOSE_IMAGE request
     * sets it.
     */
    private String mFrom = "";

    private String mWaitingCallback;
    /**
     * Overwritten on every bridge call. upload reads it only when the request succeeds, so a
     * bridge call made while an upload is in flight changes which page function gets the result.
     */
    private String mCallback;
    /**
     * Created anew for each camera launch; onActivityResult reads the captured photo's path from
     * it.
     */
    private MediaStoreCompat mediaStoreCompat;

    WebProgress progress;
    /**
     * Returned verbatim to the page for the SELECTBANK action.
     */
    @Autowired
    String selectBankType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_x5_web;
    }

    @Override
    protected boolean isActionBar() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initOnClick() {

    }

    /**
     * The views must be found before initData runs, because initData configures webView and
     * progress.
     */
    @Override
    protected void initView() {
        webView = findView(R.id.web_view);
        progress = findView(R.id.progress);
        initData();

    }

    /**
     * The bridge and the settings are applied before loadUrl, so the first page load already sees
     * webViewManager and JavaScript enabled.
     */
    private void initData() {
        syncCookie();

        // Only the progress bar is driven by this listener; error and title events are ignored.
        interWebListener = new InterWebListener() {
            @Override
            public void hindProgressBar() {
                progress.hide();
            }

            @Override
            public void showErrorView(int type) {
            }

            @Override
            public void startProgress(int newProgress) {
                progress.setWebProgress(newProgress);
            }

            @Override
            public void showTitle(String title) {

            }
        };

        progress.show();
        progress.setColor(getResources().getColor(R.color.main_color), getResources().getColor(R.color.main_color));

        // The page calls webViewManager.postMessage(action, params, callback, waitingCallback).
        webView.addJavascriptInterface(new AndroidJs(), "webViewManager");

        webView.getSettings().setJavaScriptEnabled(true);
        String appCachePath = getContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAppCacheEnabled(true);
        // With Long.MAX_VALUE as the cap, the app sets no practical size limit on the application
        // cache.
        webView.getSettings().setAppCacheMaxSize(Long.MAX_VALUE);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.loadUrl(webUrl);


        webView.getX5WebChromeClient().setWebListener(interWebListener);
        webView.getX5WebViewClient().setWebListener(interWebListener);
    }

    /**
     * createInstance has to come before getInstance; sync pushes the cookie state to the web
     * engine.
     */
    private void syncCookie(){
        CookieSyncManager.createInstance(getContext());
        CookieManager.getInstance().setAcceptCookie(true);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Opens the picker only after the camera and storage permissions are granted, with selection
     * limited to one image and the result returned under TYPE_GALLERY. If permission is denied,
     * nothing is launched and the page callback is never called.
     */
    private void openImage() {
        PermissionsUtils.checkCameraAndStorage(this).subscribe(permission -> {
            if (permission) {
                Matisse.from(X5WebActivity.this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .captureStrategy(new CaptureStrategy(true, "com.huoda.tms.driver.provider", "PhotoPicker"))
                        .maxSelectable(1)
                        .theme(R.style.MatisseZhihuStyle)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .imageEngine(new GlideEngine()).forResult(TYPE_GALLERY);
            }
        });

    }

    /**
     * Launches the capture intent directly under TYPE_CAMERA; the path of the new photo stays
     * inside mediaStoreCompat for onActivityResult.
     */
    private void openCamera() {
        mediaStoreCompat = new MediaStoreCompat(this);
        mediaStoreCompat.setCaptureStrategy(new CaptureStrategy(true, "PhotoPicker"));
        mediaStoreCompat.dispatchCaptureIntent(this, TYPE_CAMERA);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TYPE_CAMERA) {
            if (resultCode == RESULT_OK) {
                try {
                    String mCurrentPhotoPath = mediaStoreCompat.getCurrentPhotoPath();
                    // Files above 921600 bytes are compressed before upload, and the same path is
                    // uploaded either way. For example, a 1,500,000-byte photo is compressed
                    // first, while a 500,000-byte photo is uploaded unchanged.
                    if (FileUtils.getFileSize(mCurrentPhotoPath) > 921600L) {
                        ImageUtils.compressBmpToFile(mCurrentPhotoPath, imgMaxSize, imgMaxSize);
                        upload(new File(mCurrentPhotoPath));
                    } else {
                        upload(new File(mCurrentPhotoPath));
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("选择图片出错，请重新上传图片");
                }
            }
        } else if (requestCode == TYPE_GALLERY) {
            if (resultCode == RESULT_OK) {
                try {
                    // A null result Intent skips the upload silently.
                    if (data != null) {
                        List<String> pathList = Matisse.obtainPathResult(data);
                        // maxSelectable(1) in openImage means only the first path matters.
                        String filePath = pathList.get(0);
                        if (FileUtils.getFileSize(filePath) > 921600L) {
                            // The picked file is decoded and saved to a new file, and that copy is
                            // compressed and uploaded, so the picked file's own path is never
                            // handed to compressBmpToFile.
                            String compressPath = ImageUtils.saveBitmapFile(this, BitmapFactory.decodeFile(filePath)).getPath();
                            ImageUtils.compressBmpToFile(compressPath, imgMaxSize, imgMaxSize);
                            Log.e("压缩后", "size=" + FileUtils.getFileSize(compressPath));
                            upload(new File(compressPath));
                        } else {
                            upload(new File(filePath));
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("选择图片出错，请重新上传图片");
                }
            }
        }
    }

    /**
     * Shows the loading dialog and posts the file as the multipart part "file" with the "from"
     * field. On success the response is serialized with fastjson and handed to mCallback. On
     * failure an error message is shown and the page gets no reply.
     */
    public void upload(File file) {
        showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("from", mFrom);

        RequestUtilsKt.fileUpload(this, param, "file", file, new RequestListener<UploadBean>() {
            @Override
            public void success(UploadBean response) {
                hideDialog();
                // WebView calls must run on the UI thread, and the listener's thread is not
                // guaranteed here.
                runOnUiThread(() -> quickCallJs(mCallback, JSON.toJSONString(response)));
            }

            @Override
            public void failed(ErrorInfo error) {
                hideDialog();
                error.show("上传失败,请稍后再试!");
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event navigates back through the web history. Repeats from a
        // held key, other keys, and an empty history all fall through to super.
        if (webView.canGoBack()) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // JavaScript is enabled again when the screen returns, matching the disable in onStop.
            webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown errors are caught so that super.onDestroy always runs. Setting webView to null
        // makes the null checks in the lifecycle callbacks skip it afterwards.
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.clearHistory();
                webView.clearCache(true);
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            Log.e("X5WebViewActivity", e.getMessage());
        }
        super.onDestroy();
    }

    public class AndroidJs {

        @JavascriptInterface
        public void postMessage(String action, String params, String callback, String waitingCallback) {
            System.out.println("Webview调用：" + action);
            System.out.println("调用参数：" + params);
            System.out.println("回调：" + callback);

            mWaitingCallback = waitingCallback;
            mCallback = callback;
            System.out.println("等待回调：" + waitingCallback);
            // A null or empty action is ignored. Unknown actions and the actions with empty
            // branches do nothing and send no reply.
            if (!TextUtils.isEmpty(action)) {
                if (action.equals("GET_TOKEN")) {
                    // The reply is a JsBean whose status is "succeed" and whose data holds the app
                    // token.
                    JsBean<com.alibaba.fastjson.JSONObject> token = new JsBean<>();
                    token.setStatus("succeed");
                    com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                    object.put("token", UserInfo.getSingleton().getAppToken());
                    token.setData(object);
                    String json = JSON.toJSONString(token);
                    runOnUiThread(() -> {
                        // The URL is checked on the UI thread when the reply is sent, so the token
                        // goes out only if WebViewHelper.isAppPage accepts the page showing at
                        // that moment.
                        if (WebViewHelper.isAppPage(webView.getUrl())) {
                            quickCallJs(callback, json);
                        }
                    });

                } else if (action.equals("GET_CURRENT_USER_INFO")) {
                    runOnUiThread(() -> {
                        if (WebViewHelper.isAppPage(webView.getUrl())) {
                            quickCallJs(callback, UserInfo.getSingleton().getAppLoginInfoString());
                        }
                    });

                } else if (action.equals("SHOW_LOADING")) {

                } else if (action.equals("HIDE_LOADING")) {

                } else if (action.equals("CHOOSE_DATE")) {

                } else if (action.equals("CHOOSE_TIME")) {

                } else if (action.equals("CLOSE_WEBVIEW")) {
                    finish();
                } else if (action.equals("REPLY_CHOOSE_VEHICLE")) {
                    // Posts the chosen vehicle as a "carGo" event to whoever opened this screen,
                    // then closes it.
                    SelectDriverBean carBean = JSON.parseObject(params, SelectDriverBean.class);
                    EventBusUtils.sendEvent(new MessageEvent("carGo",carBean.getVehicle(),0));
                    finish();
                } else if(action.equals("CHOOSE_IMAGE")){    //选择图片
                    JsCameraBean jsCameraBean = JSON.parseObject(params, JsCameraBean.class);
                    // Both the source and the upload tag come from the page. The result of either
                    // launch comes back through onActivityResult.
                    imageSource = jsCameraBean.getChoose();
                    mFrom = jsCameraBean.getFrom();
                    if (imageSource.equals("album")) {   //相册
                        openImage();
                    }
                    if (imageSource.equals("camera")) {  //相机
                        openCamera();
                    }

                } else if (action.equals("NAVIGATE")) {

                } else if (action.equals("REG_MESSAGE_CENTER")) {

                }else if(action.equals("GET_H5MAPINFO")){

                }else if(action.equals("merchantId")){
                    MerchantBean info = JSON.parseObject(params, MerchantBean.class);
                    // A missing merchantId is stored as an empty string instead of null.
                    UserInfo.getSingleton().getAppLoginInfoBean().setMerchantId(info.getMerchantId()==null?"":info.getMerchantId());
                }else if(action.equals("SELECTBANK")){
                    runOnUiThread(() -> quickCallJs(callback, selectBankType));
                }else if(action.equals("CHOOSEBank")){
                    // Posts the chosen bank as a "selectBank" event, then closes the screen.
                    SelectBankBean bankBean = JSON.parseObject(params, SelectBankBean.class);
                    EventBusUtils.sendEvent(new MessageEvent("selectBank",bankBean,0));
                    finish();
                }
            }

        }
    }

    /**
     * Builds a javascript: call and runs it in the page. For example, method "cb" with the
     * argument {"a":1} gives javascript:cb({"a":1}), and the argument abc gives
     * javascript:cb("abc"). With no arguments it gives javascript:cb(). On API 19 and later it
     * uses evaluateJavascript; on older versions it loads the call as a URL. It must run on the UI
     * thread.
     */
    private void quickCallJs(String method, String... args1) {
        StringBuilder call = new StringBuilder();
        call.append("javascript:" + method);
        if (args1 == null || args1.length == 0) {
            call.append("()");
        } else {
            call.append("(");
            String[] args = args1;
            call.append(concat(args));
            call.append(")");
        }
        if (Build.VERSION.SDK_INT >= 19) {
            webView.evaluateJavascript(call.toString(), null);
        } else {
            webView.loadUrl(call.toString());
        }
    }

    /**
     * Valid JSON arguments are inserted as raw JS values and anything else as a quoted string
     * literal, separated by " , ". A null argument becomes the literal "null" in quotes.
     */
    private String concat(String... args) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            String s = args[i];
            boolean json = isJson(s);
            if (!json) {
                // Non-JSON values are passed as escaped JS string literals
                sb.append(s == null ? "\"null\"" : JSONObject.quote(s));
            } else {
                sb.append(s);
            }

            if (i != args.length - 1) {
                sb.append(" , ");
            }
        }
        return sb.toString();
    }

    /**
     * Null or empty input is not JSON. Text starting with "[" must parse as an array, and anything
     * else as an object. For example, "[1,2]" returns true, but "123" fails the object parse and
     * returns false, so concat quotes it as "123".
     */
    static boolean isJson(String jsonStr) {
        boolean bool = true;
        if (TextUtils.isEmpty(jsonStr)) return false;
        try {
            if (jsonStr.startsWith("[")) {
                new JSONArray(jsonStr);
            } else {
                new JSONObject(jsonStr);
            }
        } catch (JSONException ex) {
            bool = false;
        }
        return bool;
    }


}
