/*
 * Scans codes through an embedded camera view, or decodes one image picked from the gallery, then
 * routes the decoded text to another screen. initScanView builds a RemoteView with a centred
 * bounding box and adds it to frameHmsScan, and each lifecycle override forwards its callback to
 * that view. Both the live result callback and onActivityResult feed handleResult, which may
 * URL-decode the text and then passes it to resultScan. resultScan looks for goodsCode or orgCode,
 * extracts the value with handleResultCode, navigates through ARouter and finishes the activity.
 */
package com.vellaro.tms.driver.modules

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.vellaro.tms.lib_common.R
import com.vellaro.tms.lib_common.base.mvpBase.BaseActivity
import com.vellaro.tms.lib_common.util.PermissionsUtils
import com.vellaro.tms.lib_common.util.ToastUtils
import com.vellaro.tms.lib_common.widget.view.GlideEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.net.URLDecoder
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * description:扫码HMS
 */
class HmsScansActivity:BaseActivity() {


    var mScreenWidth = 0
    var mScreenHeight = 0
    /**
     * Converted to pixels in initScanView by multiplying by the display density; for example, at
     * density 3 the box is 720 px square.
     */
    val SCAN_FRAME_SIZE =240 // 扫描框大小，单位dp
    /**
     * Passed to Matisse.forResult and checked again in onActivityResult to tell the picker's
     * result apart.
     */
    val REQUEST_CODE_PHOTO = 2

    /**
     * Stays null until initScanView runs, which is why the click handler and every lifecycle
     * method use safe calls on it.
     */
    private var remoteView: RemoteView? = null

    /**
     * Set on the first accepted live result and never reset, so later camera callbacks cannot
     * navigate again; the gallery path neither reads nor sets it.
     */
    private var resultHandled = false

    lateinit var frameHmsScan:FrameLayout



    lateinit var image:ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initScanView adds the scanner to frameHmsScan, and its light callback touches image, so
        // initView must already have set both.
        initScanView(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hms_scans
    }

    override fun initOnClick() {
    }

    override fun initView() {
        frameHmsScan = findView(R.id.frame_hms_scan) as FrameLayout
        image = findView(R.id.image) as ImageView
        actionBar?.setCenterText("扫一扫")
        // The right action opens the image picker through openCamera, not a live camera.
        actionBar?.setRightText("相册", object : View.OnClickListener {
            override fun onClick(view: View) {
                openCamera()
            }
        })
        image.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A tap that arrives before the scanner exists does nothing.
                val remoteView = remoteView ?: return
                // switchLight toggles in both branches; the icon shows the new state, so a light
                // that was on gets the flash_off icon.
                if (remoteView.lightStatus) {
                    remoteView.switchLight()
                    image.setImageResource(R.drawable.flash_off)
                } else {
                    remoteView.switchLight()
                    image.setImageResource(R.drawable.flash_on)
                }
            }

        })
    }

    override fun isActionBar(): Boolean {
       return true
    }

    /**
     * The picker opens only if the permission check emits true; it allows one image with capture
     * off, and its result comes back to onActivityResult.
     */
    private fun openCamera(){
        PermissionsUtils.checkCameraAndStorage(this)
            .subscribe { aBoolean ->
                if (aBoolean) {
                    Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .capture(false)
                        .captureStrategy(
                            CaptureStrategy(true, "PhotoPicker")
                        )
                        .maxSelectable(1)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .theme(R.style.MatisseZhihuStyle)
                        .imageEngine(GlideEngine())
                        .forResult(REQUEST_CODE_PHOTO)
                }
            }
    }

   


    private fun initScanView(savedInstanceState: Bundle?) {
        val density = resources.displayMetrics.density
        mScreenWidth = resources.displayMetrics.widthPixels
        mScreenHeight = resources.displayMetrics.heightPixels
        // Example: 1080x1920 px at density 3 gives a size of 720, so the box is left 180, right
        // 900, top 600, bottom 1320.
        val scanFrameSize = SCAN_FRAME_SIZE * density
        val rect = Rect()
        // 设置扫描框，Set scan frame
        rect.left = (mScreenWidth / 2 - scanFrameSize / 2).toInt()
        rect.right = (mScreenWidth / 2 + scanFrameSize / 2).toInt()
        rect.top = (mScreenHeight / 2 - scanFrameSize / 2).toInt()
        rect.bottom = (mScreenHeight / 2 + scanFrameSize / 2).toInt()
        remoteView =
            RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build()
        remoteView?.setOnLightVisibleCallback(object : OnLightVisibleCallBack {
            override fun onVisibleChanged(visible: Boolean) {
                // The flash button is only ever shown here, never hidden again.
                if (visible) {
                    image.visibility = View.VISIBLE
                }
            }
        })
        remoteView?.setOnResultCallback(object : OnResultCallback {
            override fun onResult(result: Array<HmsScan>?) {
                // 获取扫码结果，Obtain the scanning result.
                if (!resultHandled && result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    resultHandled = true
                    handleResult(result[0].getOriginalValue())
                    // 展示扫码结果，Display the scanning result.
                }
            }
        })
        // The view's own onCreate must run before it is attached and before the later lifecycle
        // calls are forwarded to it.
        remoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        frameHmsScan.addView(remoteView, params)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            // 获取圖片路徑列表，Obtain image path list
            try{
                // Only the first selected path is used, since the picker allows one.
                val mSelected = Matisse.obtainPathResult(data)
                // The image is compressed before decoding, and photo mode below tells the analyzer
                // the input is a still image.
                val bitmap = ScanUtil.compressBitmap(this,mSelected[0])
                val hmsScans = ScanUtil.decodeWithBitmap(
                    this,
                    bitmap,
                    HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                )
                if (hmsScans != null && hmsScans.isNotEmpty() && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].originalValue)) {
                    handleResult(hmsScans[0].getOriginalValue())
                    // 展示扫码结果，Display the scanning result.
                }else{
                    ToastUtils.showShort("未识别到二维码")
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }

    }

    /**
     * 处理扫码结果
     */
    fun handleResult(rawResult:String?){
        // For null or empty text, a toast is shown and the activity stays open.
        if(rawResult==null||rawResult.isEmpty()){
            ToastUtils.showShort("未识别到二维码")
            return
        }
        Log.e("zhaoke","二维码"+rawResult)
        if(rawResult.contains("?")){
            resultScan(rawResult)
        }else{
            // Text containing "?" is passed on unchanged; other text is URL-decoded, so
            // "goodsCode%3DG1" becomes "goodsCode=G1", and malformed escapes fall back to the raw
            // text.
            val decode = try { URLDecoder.decode(rawResult, "UTF-8") } catch (e: IllegalArgumentException) { rawResult }
            resultScan(decode)
        }
    }

    /**
     * 从二维码内容中取出参数code对应的值
     */
    private fun handleResultCode(rawResult:String, code:String):String{
        // Group 2 captures the value after "code=" up to the next "&" or the end; for
        // "a?goodsCode=G1&b=2" it is "G1".
        val pattern: Pattern = Pattern.compile("(^|&|\\?)+$code=+([^&]*)(&|$)")
        val matcher: Matcher = pattern.matcher(rawResult)
        var tempStr="";
        // If the key appears more than once, the last match wins; if it never matches, the result
        // stays empty.
        while (matcher.find()) {
            tempStr=matcher.group(2)
        }
        return tempStr.replace("&","").replace("${code}=","")
    }

    private fun resultScan(rawResult:String){
        Log.e("zhaoke","二维码"+rawResult)
        // These are plain substring checks, so goodsCode takes precedence when both keys appear,
        // and a key without "=value" yields an empty code.
        if(rawResult.contains("goodsCode")){
            val goodsCode=handleResultCode(rawResult,"goodsCode")
            // The extra is named goodCode, not goodsCode, and isScan 1 is sent with it.
            ARouter.getInstance().build("/cargo/CarGoDetailActivity").withString("goodCode",goodsCode).withInt("isScan",1).navigation()
            finish()
        }else if(rawResult.contains("orgCode")){
            val orgCode=handleResultCode(rawResult,"orgCode")
            ARouter.getInstance().build("/driver/ScanResultActivity").withString("orgCode",orgCode).navigation()
            finish()
        }else{
            // Every branch finishes the activity, including unrecognised content after the toast.
            ToastUtils.showShort("请扫描运销宝平台二维码")
            finish()
        }
    }


    override fun onStart() {
        super.onStart()
        // The lifecycle overrides here and below forward each state to the scanner view after the
        // activity's own handling.
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }
}
