/*
 * Scans QR codes either live from the camera preview or from one gallery image, then opens a cargo
 * detail or organisation page. The live path runs through CaptureHelper. The activity builds it in
 * initUI and drives it by forwarding each lifecycle and touch event, and the helper delivers
 * decoded text to onResultCallback. The gallery path runs openCamera, then onActivityResult, then
 * lubanMethod, which decodes the compressed file. Both paths end in handleResult, whose scan flag
 * lets only the first non-empty result navigate.
 */
package com.vellaro.tms.driver.modules;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.king.zxing.util.CodeUtils;
import com.vellaro.tms.lib_common.R;
import com.vellaro.tms.lib_common.util.FileUtils;
import com.vellaro.tms.lib_common.util.PermissionsUtils;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.util.download.AppUtils;
import com.vellaro.tms.lib_common.widget.layout.ActionBar;
import com.vellaro.tms.lib_common.widget.view.GlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ScalingScannerActivity extends AppCompatActivity implements OnCaptureCallback {

    public static final int REQUEST_CODE_SCAN = 0X01;
    public static final int REQUEST_CODE_PHOTO = 0X02;
    private boolean mFlash;
    private SurfaceView surfaceView;
    private ImageView imageView;
    private ViewfinderView viewfinderView;
    private CaptureHelper mCaptureHelper;
    private ActionBar actionBar;
    /**
     * Set by the first non-empty result so later decodes are ignored; it is cleared only when the
     * text is not a recognised code.
     */
    private boolean scan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is coloured before the content view is inflated.
        initImmersionBar(R.color.main_color);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_scaling_scanner);
        // initUI must run before mCaptureHelper.onCreate, because the helper is only constructed
        // inside initUI; calling onCreate first would hit a null field.
        initUI();
        mCaptureHelper.onCreate();
        actionBar.setCenterText("扫一扫");
        // The right-hand action opens the single-image gallery picker, whose result comes back
        // through onActivityResult.
        actionBar.setRightText("相册", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });
    }

    public void initUI() {
        surfaceView = findViewById(R.id.surfaceView);
        viewfinderView = findViewById(R.id.viewfinderView);
        imageView = findViewById(R.id.image);
        actionBar = findViewById(R.id.actionbar);
        initCaptureHelper();
    }

    public void initCaptureHelper() {
        // Decoded text from the live preview is reported back to this activity through
        // onResultCallback.
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView, imageView);
        mCaptureHelper.setOnCaptureCallback(this);
    }

    protected void initImmersionBar(int barColor) {
        ImmersionBar bar = ImmersionBar.with(this);
        // A zero colour leaves the status bar colour untouched and only applies the immersion
        // setup.
        if (barColor != 0) {
            bar.statusBarColor(barColor);
        }
        bar.init();
    }

    // Pick one image from the gallery to decode a QR code from
    private void openCamera() {
        // The picker opens only when the permission check emits true; a denial does nothing.
        PermissionsUtils.checkCameraAndStorage(this)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Matisse.from(ScalingScannerActivity.this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .capture(false)
                                .captureStrategy(new CaptureStrategy(true, "PhotoPicker"))
                                .maxSelectable(1)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .theme(R.style.MatisseZhihuStyle) //主题
                                .imageEngine(new GlideEngine())
                                .forResult(REQUEST_CODE_PHOTO);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle callback is forwarded to CaptureHelper so the camera preview follows the
        // activity's state.
        mCaptureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch events go to the helper first and then to the default handling; the helper's
        // handling does not change the return value.
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and a null intent are ignored, and only REQUEST_CODE_PHOTO is handled;
        // the first path is taken because the picker allows a single image.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_PHOTO) {
                String path;
                path = Matisse.obtainPathResult(data).get(0);
                // In test builds an exception thrown while starting compression propagates;
                // otherwise it is caught and reported as an empty result, which shows the no-code
                // toast.
                if (AppUtils.isTestVersion(getApplicationContext())) {
                    lubanMethod(path);
                } else {
                    try {
                        lubanMethod(path);
                    } catch (Exception e) {
                        Log.e("ScalingScannerActivity", "压缩报错");
                        handleResult("");
                    }
                }
            }
        }
    }

    /**
     * Compresses the picked image into the Luban directory and decodes a QR code from the output
     * file; decoding happens in the success callback, so the result reaches handleResult
     * asynchronously.
     */
    private void lubanMethod(String path) {
        Luban.with(this)
                .load(path)
                .ignoreBy(1024)
                .setFocusAlpha(false)
                .setTargetDir(FileUtils.getLuBanPath(this))
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path);
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.d("TAG", "压缩成功后的路径:" + file.getAbsolutePath());
                        // When no code is found the parse result can be empty or null, and
                        // handleResult turns both into the no-code toast.
                        String scanResult = CodeUtils.parseCode(file.getAbsolutePath());
                        handleResult(scanResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure is reported the same way as an image with no
                        // readable code.
                        Log.e("ScalingScannerActivity", "压缩报错");
                        handleResult("");
                    }
                }).launch();
    }

    /**
     * A null or empty result shows a toast on every call, while a non-empty result is acted on
     * only while scan is false.
     */
    public void handleResult(String result) {
        if (result != null && !result.isEmpty()) {
            if (!scan) {
                scan = true;
                if (result.contains("?")) {
                    String[] split = result.split("\\?", -1);
                    String scanResult = split[1];
                    resultScan(scanResult);
                } else {
                    resultScan(result);
                }
            }
        } else {
            ToastUtils.showShort("未识别到二维码");
        }
    }

    private void resultScan(String scanResult) {
        // Checked in order, so text containing both goodsCode and orgCode goes to cargo detail;
        // the value passed on is the text that StringUtils.stringSub cuts at '='.
        if (scanResult.contains("goodsCode")) {
            String goodsCode = StringUtils.stringSub(scanResult, "=");
            Log.e("onActivityResult", goodsCode);
            // Opens cargo detail with isScan set to 1, then finishes so that back does not return
            // to the scanner.
            ARouter.getInstance().build("/cargo/CarGoDetailActivity")
                    .withString("goodCode", goodsCode)
                    .withInt("isScan", 1)
                    .navigation();
            finish();
        } else if (scanResult.contains("orgCode")) {
            ARouter.getInstance().build("/driver/ScanResultActivity")
                    .withString("orgCode", StringUtils.stringSub(scanResult, "="))
                    .navigation();
            finish();
        } else {
            // Unrecognised text resets scan, shows a toast and closes the scanner.
            scan = false;
            ToastUtils.showShort("请扫描运销宝平台二维码");
            finish();
        }
    }

    @Override
    public boolean onResultCallback(String result) {
        handleResult(result);
        return true;
    }

}
