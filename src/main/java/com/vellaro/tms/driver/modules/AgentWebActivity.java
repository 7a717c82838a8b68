/*
 * Hosts an AgentWeb WebView that loads the injected webUrl and serves an H5 page through a
 * JavaScript object named webViewManager. The page calls postMessage with an action, parameters
 * and callback names. The bridge then either calls the named JavaScript function, stores shared
 * state, navigates, or finishes with a result code. CHOOSE_IMAGE opens the gallery or the in-app
 * camera. onActivityResult then rotates and shrinks the image, and upload base64-encodes it for
 * the function saved in mWaitingCallback, so the page's postMessage must come before the picker
 * result. onDestroy wipes WebView caches and history.
 */
package com.vellaro.tms.driver.modules;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.H5SelectBankBean;
import com.vellaro.tms.driver.bean.JsBean;
import com.vellaro.tms.driver.bean.JsCameraBean;
import com.vellaro.tms.driver.bean.MerchantBean;
import com.vellaro.tms.driver.bean.SelectBankBean;
import com.vellaro.tms.driver.bean.SelectDriverBean;
import com.vellaro.tms.driver.bean.UploadBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.utils.helper.WebViewHelper;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.util.AndroidBug5497Workaround;
import com.vellaro.tms.lib_common.util.AndroidUtil;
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
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AgentWebActivity extends HDDBaseActivity {
    /**
     * 通用的webview 界面 (直接传入URL进行访问)
     */

    private AgentWeb mAgentWeb;
    LinearLayout linearLayout;
    FrameLayout fl_agent_web;
    private WebView webView;
    TextView tvH5;
    ImageView iv_loading;
    EditText editHtml;
    /**
     * Supplies the photo Uri and path that are read when a TYPE_CAMERA result arrives.
     */
    private MediaStoreCompat mediaStoreCompat;
    /**
     * Receives the callback from any of the three openFileChooser overloads in mWebChromeClient.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Request codes that onActivityResult switches on: TYPE_GALLERY comes from openImage and
     * CUSTOM_CAMERA from openCamera.
     */
    private final static int TYPE_CAMERA = 1000;
    private final static int TYPE_GALLERY = 1001;
    private final static int CUSTOM_CAMERA = 1002;
    private File fileUri;
    private Uri imageUri;
    private Bitmap bitmap;
    /**
     * Held from onShowFileChooser; lubanMethod answers it with a compressed image Uri or with
     * null.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Set from the choose value of each CHOOSE_IMAGE call; only "album" and "camera" start a
     * picker.
     */
    private String imageSource = "album";
    /**
     * Forwarded to the camera screen as its cameraType extra.
     */
    private String mFrom = "";
    /**
     * Name of the JavaScript function that upload sends the image to. Every postMessage call
     * overwrites it, so the image goes to whatever the most recent call named, which may be null.
     */
    private String mWaitingCallback;
    private String mCallback;

    /**
     * Width and height bound, in pixels, passed to ImageUtils.compressBmpToFile for images above
     * the size threshold.
     */
    private final int imgMaxSize = 600;

    /**
     * Set by the APPROVE_DONE action; once true, the back key closes the screen instead of
     * stepping back through web history.
     */
    private boolean isFinish = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_webview;
    }

    /**
     * These fields, webUrl and the two JSON strings below are filled from Intent extras by the
     * ARouter injector and handed back to the page by the bridge.
     */
    String selectDriverId;
    int isSameBank;
    String selectBankType;

    String webUrl;//网页url

    String vehicleJson; // 司机车辆相关的信息

    String driverJson; // 司机所在车队的相关信息


    @Override
    protected void initView() {
        actionBar.setVisibility(View.GONE);
        linearLayout = findView(R.id.ll_agent_web);
        tvH5 = findView(R.id.tv_h5);
        editHtml = findView(R.id.edit_html);
        fl_agent_web = findView(R.id.fl_agent_web);
        iv_loading = findView(R.id.iv_loading);
        // The GIF sits inside fl_agent_web, which mWebChromeClient hides once loading reaches 100.
        Glide.with(mContext).asGif().load(R.drawable.webview_loading).into(iv_loading);
        linearLayout.getRootView().setBackgroundColor(getResources().getColor(R.color.white));
        AndroidBug5497Workaround.assistActivity(this);

        // Appends the WebView to linearLayout at index -1 with match-parent size, disallows
        // handing links to other apps, intercepts unknown URLs and starts loading webUrl.
        // mWebChromeClient is already set here because field initializers run before initView.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(linearLayout, -1, new LinearLayout.LayoutParams(-1, -1))//params 是父控件的LayoutParams。
                .closeIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        IAgentWebSettings agentWebSettings = super.toSetting(webView);
                        // LOAD_DEFAULT lets the WebView use its cache according to ordinary HTTP
                        // cache headers.
                        agentWebSettings.getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                        return agentWebSettings;
                    }
                })
                .createAgentWeb()
                .ready()
                .go(webUrl);
        // The bridge lambdas, the URL box and onDestroy all act on this same WebView instance.
        webView = mAgentWeb.getWebCreator().getWebView();
        initAgentWeb();
        initOnOnClick();
    }

    private void initOnOnClick() {
        tvH5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loads whatever address is typed into editHtml, with surrounding spaces removed.
                webView.loadUrl(editHtml.getText().toString().trim());

            }
        });
    }

    private void initAgentWeb() {
        // Page scripts reach AndroidJs as the global object webViewManager, for example
        // webViewManager.postMessage("GET_TOKEN", "", "onToken", "").
        mAgentWeb.getJsInterfaceHolder().addJavaObject("webViewManager", new AndroidJs());
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; all work happens in the activity and its bridge.
        return null;
    }

    @Override
    protected void initOnClick() {

    }

    @Override
    public void onResume() {
        // Forwards resume and pause to AgentWeb so the WebView follows the activity's lifecycle.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected boolean isActionBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Deletes the external and internal cache folders, the H5 cache, history and HTTP cache
        // while the WebView still exists, then hands destruction to AgentWeb; the two paths are
        // logged first.
        String path = AgentWebConfig.getExternalCachePath(getContext());// 获取 网页缓存文件夹
        String datapath = AgentWebConfig.getCachePath(getContext());

        AgentWebConfig.clearDiskCache(getContext());// 清空磁盘缓存

        Log.e("catch===", path + ":" + datapath);

        // 删除文件夹
        FileUtils.deleteFile(path);// 磁盘缓存

        FileUtils.deleteFile(datapath);// 数据库缓存

        mAgentWeb.clearWebCache();// 清空H5 缓存

        webView.clearHistory();

        webView.clearCache(true);

        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }

    }

    public class AndroidJs {
        /**
         * Dispatches on action. parms carries the action's JSON or plain-text argument, callback
         * names the JavaScript function that gets an immediate reply, and waitingCallback names
         * the function that later gets an uploaded image.
         */
        @JavascriptInterface
        public void postMessage(final String action, final String parms, final String callback, String waitingCallback) {
            System.out.println("Webview调用：" + action);
            System.out.println("调用参数：" + parms);
            System.out.println("回调：" + callback);
            mWaitingCallback = waitingCallback;
            mCallback = callback;

            System.out.println("等待回调：" + mWaitingCallback);

            // A null or empty action skips dispatch, and an unknown action matches no branch and
            // does nothing.
            if (!TextUtils.isEmpty(action)) {
                if (action.equals("GET_TOKEN")) {
                    // Replies with a serialized JsBean whose status is succeed and whose data
                    // holds the app token.
                    JsBean jsBean = new JsBean();
                    jsBean.setStatus("succeed");
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("token", UserInfo.getSingleton().getAppToken());
                    jsBean.setData(jsonObject);
                    final String js = JSON.toJSONString(jsBean);

                    runOnUiThread(() -> {
                        // The URL is read on the UI thread because WebView methods must be called
                        // there; a page that WebViewHelper.isAppPage rejects gets no reply.
                        if (WebViewHelper.isAppPage(webView.getUrl())) {
                            mAgentWeb.getJsAccessEntrace().quickCallJs(callback, js);
                        }
                    });
                } else if (action.equals("GET_CURRENT_USER_INFO")) {
                    runOnUiThread(() -> {
                        if (WebViewHelper.isAppPage(webView.getUrl())) {
                            mAgentWeb.getJsAccessEntrace().quickCallJs(callback, UserInfo.getSingleton().getAppLoginInfoString());
                        }
                    });

                } else if (action.equals("SHOW_LOADING") || action.equals("HIDE_LOADING") || action.equals("CHOOSE_DATE") || action.equals("CHOOSE_TIME")) {

                } else if (action.equals("CLOSE_WEBVIEW")) {
                    // Closes without setting a result.
                    AgentWebActivity.this.finish();
                } else if (action.equals("APPROVE_DONE")) {
                    isFinish = true;
                } else if (action.equals("RETURN_MINE")) {
                    // Raises the static Comments.isSelectMine flag, opens the /driver/MainActivity
                    // route, then closes this screen.
                    Comments.isSelectMine = true;
                    ARouter.getInstance().build("/driver/MainActivity").navigation();
                    finish();
                } else if (action.equals("REPLY_CHOOSE_VEHICLE")) {
                    // parms must parse as a SelectDriverBean. Its vehicle goes back to the caller
                    // under carGo with result code 500, distinct from the 600 that CHOOSEBank
                    // uses.
                    SelectDriverBean selectDriverBean = JSON.parseObject(parms, SelectDriverBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("carGo", selectDriverBean.getVehicle());
                    setResult(500, intent);
                    finish();
                } else if (action.equals("CHOOSE_IMAGE")) {
                    // choose picks the source and from is kept for the camera screen. A choose
                    // other than album or camera starts nothing, and the page gets no reply.
                    JsCameraBean jsCameraBean = JSON.parseObject(parms, JsCameraBean.class);
                    imageSource = jsCameraBean.getChoose();
                    mFrom = jsCameraBean.getFrom();
                    if (imageSource.equals("album")) {
                        openImage();
                    }
                    if (imageSource.equals("camera")) {
                        openCamera();
                    }
                } else if (action.equals("NAVIGATE")) {


                } else if (action.equals("CALL_TELEPHONE")) {

                    // Ignores parms and hands off to AndroidUtil.callServicePhone.
                    AndroidUtil.callServicePhone(Objects.requireNonNull(mContext));
                } else if (action.equals("REG_MESSAGE_CENTER") || action.equals("GET_H5MAPINFO")) {

                } else if (action.equals("merchantId")) {
                    // A missing merchantId is stored as an empty string, and the updated login
                    // bean is written back through setAppLoginInfo.
                    MerchantBean merchantBean = JSON.parseObject(parms, MerchantBean.class);
                    UserInfo.getSingleton().getAppLoginInfoBean()
                            .setMerchantId(merchantBean.getMerchantId() == null ? "" : merchantBean.getMerchantId());
                    UserInfo.getSingleton().setAppLoginInfo(UserInfo.getSingleton().getAppLoginInfoBean());
                } else if (action.equals("SELECTBANK")) {
                    // Replies with the isSameBank and selectBankType extras this screen was opened
                    // with, serialized as an H5SelectBankBean.
                    H5SelectBankBean bean = new H5SelectBankBean();
                    bean.setIsSameBank(isSameBank);
                    bean.setSelectBankType(selectBankType);
                    runOnUiThread(() -> {
                        mAgentWeb.getJsAccessEntrace().quickCallJs(callback, JSONObject.toJSONString(bean));
                    });

                } else if (action.equals("SELECT_DRIVER_ID")) {
                    runOnUiThread(() -> {
                        // Returns the selectDriverId extra as a raw string, which is null if the
                        // caller passed none.
                        mAgentWeb.getJsAccessEntrace().quickCallJs(callback, selectDriverId);
                    });
                } else if (action.equals("CHOOSEBank")) { // 选择银行卡数据返回
                    // Returns the parsed bank to the caller under selectBank with result code 600
                    // and closes.
                    SelectBankBean selectBankBean = JSON.parseObject(parms, SelectBankBean.class);

                    Intent intent = new Intent();
                    intent.putExtra("selectBank", selectBankBean);
                    setResult(600, intent);
                    finish();
                } else if (action.equals("WAYBILL")) {// 跳转H5运单详情
                    runOnUiThread(() -> {
                        // Opens the waybill detail screen with parms as passed and the fixed
                        // argument 1.
                        RouteJumpUtil
                                .jumpToWayBillDetail(parms, 1);
                    });
                } else if (action.equals("SENDSTATUS")) {// 存储返回的状态
                    runOnUiThread(() -> {
                        // SENDSTATUS and GETSTATUS share the static Comments.h5Status, so a value
                        // outlives this screen. After SENDSTATUS with parms "2", any later
                        // GETSTATUS on any instance replies "2" until it is overwritten.
                        Comments.h5Status = parms;
                    });
                } else if (action.equals("GETSTATUS")) { // 获取状态值返回给h5
                    runOnUiThread(() -> {
                        mAgentWeb.getJsAccessEntrace().quickCallJs(callback, Comments.h5Status);
                    });
                } else if (action.equals("GET_VEHICLE_STATUS")) { // 获取司机车辆信息
                    runOnUiThread(() -> {
                        // The vehicle and driver JSON come straight from the launch extras,
                        // unparsed, and are null when not passed.
                        mAgentWeb.getJsAccessEntrace().quickCallJs(callback, vehicleJson);
                    });
                } else if (action.equals("GET_DRIVER_STATUS")) { // 获取司机信息
                    runOnUiThread(() -> {
                        mAgentWeb.getJsAccessEntrace().quickCallJs(callback, driverJson);
                    });
                } else if (action.equals("OPEN_BROWSER")) { // h5中调用本地浏览器
                    runOnUiThread(() -> {
                        // parms is the address to open in an outside browser.
                        AndroidUtil.callBrowser(getContext(), Uri.parse(parms));
                    });
                }
            }

            if (waitingCallback != null && waitingCallback.length() > 0) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }
    }

    /**
     * Asks for camera and storage permission; only when it is granted does a one-image gallery
     * picker open, and its result returns as TYPE_GALLERY. On denial the page hears nothing.
     */
    private void openImage() {
        PermissionsUtils.checkCameraAndStorage(this)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Matisse.from(AgentWebActivity.this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .captureStrategy(
                                        new CaptureStrategy(true, "PhotoPicker"))
                                .maxSelectable(1)
                                .theme(R.style.MatisseZhihuStyle)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f) // 缩略图的比例
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .imageEngine(new GlideEngine())
                                .forResult(TYPE_GALLERY);
                    }

                });

    }

    /**
     * After the same permission check, opens the in-app camera route with mFrom as cameraType. Its
     * result returns as CUSTOM_CAMERA carrying the saved file's path.
     */
    private void openCamera() {
        PermissionsUtils.checkCameraAndStorage(this)
                .subscribe(aBoolean -> {
                    if (aBoolean) {

                        // 跳转拍照界面
                        ARouter.getInstance()
                                .build("/driver/CameraActivity")
                                .withString("cameraType", mFrom)
                                .navigation(this, CUSTOM_CAMERA);
                    }
                });
    }

    /**
     * Tracks load progress and captures the WebView's file-chooser callbacks.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // 如果进度条加载到100， 就去除加载动图，展示内容
            if (newProgress == 100) {
                // The overlay only goes away at exactly 100, so a page that never finishes keeps
                // it on screen.
                fl_agent_web.setVisibility(View.GONE);
            }

        }

        // These openFileChooser overloads match older WebView callback signatures and carry no
        // @Override; each only stores the callback it is given.
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            mUploadMessage = valueCallback;
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            mUploadMessage = valueCallback;
        }

        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]>
                filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that the app owns filePathCallback; it is kept in
            // uploadMessageAboveL, which lubanMethod answers.
            uploadMessageAboveL = filePathCallback;
            return true;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After APPROVE_DONE the back key always closes the screen. Otherwise AgentWeb gets the
        // key first so it can step back in web history, and only a key it does not handle reaches
        // default handling.
        if (isFinish && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Each successful image path ends in upload, which sends to mWaitingCallback. A failure shows
     * a retry toast, except in CUSTOM_CAMERA, where it is dropped silently.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TYPE_CAMERA:
                if (resultCode == RESULT_OK) {
                    try {
                        // Reads the photo captured through mediaStoreCompat.
                        Uri[] results = new Uri[]{mediaStoreCompat.getCurrentPhotoUri()};
                        String path = mediaStoreCompat.getCurrentPhotoPath();

                        // 获取文件大小
                        long oldSize = FileUtils.getFileSize(path);
                        File imageFile;
                        // If the file records a non-zero rotation, the decoded bitmap is rotated
                        // by that many degrees and saved as a new file, so the image uploads
                        // upright.
                        if (ImageUtils.readBitmapDegree(path) != 0) {
                            Bitmap bitmap = BitmapFactory.decodeFile(path);

                            Bitmap bitmaps = BitmapFactory.decodeStream(getContentResolver().openInputStream(results[0]));

                            //转换图片角度
                            Bitmap oldBitmap = ImageUtils.rotateBitmapByDegree(bitmap, ImageUtils.readBitmapDegree(path));

                            // 保存旋转后的图片
                            imageFile = ImageUtils.saveBitmapFile(getContext(), oldBitmap);
                        } else {
                            imageFile = new File(path);
                        }

                        // oldSize is measured before rotation. Above 921600 bytes the file is
                        // shrunk in place to fit 600 by 600 pixels before upload; otherwise it
                        // uploads unchanged.
                        if (oldSize > 900 * 1024) {// 超过900KB的图片先压缩
                            ImageUtils.compressBmpToFile(imageFile.getPath(), imgMaxSize, imgMaxSize);
                            upload(imageFile.getPath());
                        } else {
                            upload(imageFile.getPath());
                        }
                    } catch (Exception e) {
                        ToastUtils.showShort("选择图片出错，请重新上传图片");
                    }
                }
                break;
            case TYPE_GALLERY:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        try {
                            // Only the first selected path is used; the picker allows one.
                            String mSelectedUrl = Matisse.obtainPathResult(data).get(0);

                            // 获取文件大小
                            long oldSize = FileUtils.getFileSize(mSelectedUrl);
                            File imageFile;
                            if (ImageUtils.readBitmapDegree(mSelectedUrl) != 0) {
                                Bitmap bitmap = BitmapFactory.decodeFile(mSelectedUrl);

                                //转换图片角度
                                Bitmap oldBitmap = ImageUtils.rotateBitmapByDegree(bitmap, ImageUtils.readBitmapDegree(mSelectedUrl));

                                // 保存旋转后的图片
                                imageFile = ImageUtils.saveBitmapFile(getContext(), oldBitmap);
                            } else {
                                imageFile = new File(mSelectedUrl);
                            }

                            if (oldSize > 900 * 1024) {// 超过900KB的图片先压缩
                                // When no rotated copy was made, imageFile is still the user's own
                                // gallery file, so it is copied first and compressBmpToFile
                                // shrinks the copy rather than the original. Example: an upright
                                // 1.5 MB photo is copied, compressed and uploaded, while an 800 KB
                                // one uploads as is.
                                if (imageFile.getPath().equals(mSelectedUrl)) {
                                    imageFile = ImageUtils.saveBitmapFile(getContext(), BitmapFactory.decodeFile(mSelectedUrl));
                                }
                                ImageUtils.compressBmpToFile(imageFile.getPath(), imgMaxSize, imgMaxSize);
                                Log.e("压缩后", "size=" + FileUtils.getFileSize(imageFile));
                                upload(imageFile.getPath());
                            } else {
                                upload(imageFile.getPath());
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort("选择图片出错，请重新上传图片");
                        }
                    }
                }

                break;
            case CUSTOM_CAMERA:
                try {
                    // A cancelled camera screen returns no data, so this lookup throws and the
                    // empty catch ends the case with no reply; an empty path is skipped as well.
                    String path = data.getExtras().getString("path");
                    if (!path.isEmpty()) {
                        upLoadCamera(path);
                    }
                } catch (Exception e) {

                }
                break;
            default:
                break;
        }
    }

    private void lubanMethod(Uri[] results) {
        // A null array is passed on as null, which tells the chooser nothing was picked.
        if (results == null) {
            uploadMessageAboveL.onReceiveValue(null);
            return;
        }
        // Resolves the content Uri to a file path and compresses it with Luban, skipping empty
        // paths. On success it answers uploadMessageAboveL with a Uri for the compressed file;
        // onError does nothing.
        String filePath = FileUtils.getRealFilePath(getContext(), results[0]);
        Luban.with(this)
                .load(filePath)                   // 传入要压缩的图片
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .putGear(3)      // 设置压缩档次
                .setFocusAlpha(false)           // 是否保留图片的透明度通道
                .filter(path -> !(TextUtils.isEmpty(path)))     // 设置压缩过滤器
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Uri fileU = FileUtils.getUriForFile(getContext(), file);
                        Uri[] results = new Uri[]{fileU};
                        uploadMessageAboveL.onReceiveValue(results);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();    // 启动压缩

    }

    /**
     * 读取文件开头的1024字节
     *
     * @param file
     * @return
     */
    private byte[] base64File(File file) {
        // The buffer is always 1024 bytes long: a shorter file leaves trailing zeros, and if
        // opening fails the stream stays null and the close in finally throws, which is caught and
        // printed.
        InputStream inputStream = null;
        byte[] buffer = new byte[1024];
        try {
            inputStream = new FileInputStream(file);
            inputStream.read(buffer);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return buffer;
    }

    /**
     * 上传图片
     *
     * @param path
     */
    public void upload(String path) {
        // The whole file is base64-encoded behind a JPEG data-URL prefix, whatever the real
        // format, and sent as the key of an UploadBean to the function named by mWaitingCallback.
        // quickCallJs is called directly, so this needs the UI thread, which onActivityResult
        // provides.
        File file = new File(path);

        byte[] buffer = base64File(file);

        UploadBean uploadBean = new UploadBean();
        uploadBean.setKey("data:image/jpeg;base64," + FileUtils.fileToBase64(new File(path)));
        Log.e("base64 File=",JSON.toJSONString(uploadBean));

        mAgentWeb.getJsAccessEntrace().quickCallJs(mWaitingCallback, JSON.toJSONString(uploadBean));

    }

    /**
     * 上传本App的拍照的图片
     *
     * @param path
     */
    private void upLoadCamera(String path) {

        // Handles CUSTOM_CAMERA results with the same rotation step as the gallery path but no
        // size check, so camera photos upload at full size after any rotation.
        try {
            // 获取文件大小
            long oldSize = FileUtils.getFileSize(path);
            File imageFile;
            if (ImageUtils.readBitmapDegree(path) != 0) {
                Bitmap myBitmap = BitmapFactory.decodeFile(path);

                //转换图片角度
                Bitmap oldBitmap = ImageUtils.rotateBitmapByDegree(myBitmap, ImageUtils.readBitmapDegree(path));

                // 保存旋转后的图片
                imageFile = ImageUtils.saveBitmapFile(getContext(), oldBitmap);
            } else {
                imageFile = new File(path);
            }
            upload(imageFile.getPath());
        } catch (Exception e) {
            ToastUtils.showShort("选择图片出错，请重新上传图片");
        }
    }
}
