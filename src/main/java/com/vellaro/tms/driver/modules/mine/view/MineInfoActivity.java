/*
 * Shows the logged-in driver's avatar and phone number and lets the driver replace the avatar.
 * Tapping the avatar row checks camera and storage permission, then opens a Matisse picker for one
 * image, with capture, under request code 1001. onActivityResult takes the first picked path,
 * writes an upright copy if the image carries a rotation, shrinks files over 900 KB, and uploads
 * the file to get a storage key. UpdateImage then saves that key as the user's headPic. The
 * loading dialog opened in onActivityResult is hidden by whichever step ends the chain: the catch
 * block, an upload failure, or either UpdateImage callback.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.rxjava.rxlife.RxLife;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.bean.BaseBean;
import com.vellaro.tms.driver.bean.LoginInfoBean;
import com.vellaro.tms.driver.bean.UploadBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.OnError;
import com.vellaro.tms.lib_common.util.FileUtils;
import com.vellaro.tms.lib_common.util.ImageUtils;
import com.vellaro.tms.lib_common.util.PermissionsUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.widget.view.GlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MineInfoActivity extends HDDBaseActivity {
    ImageView imageView;
    TextView tvPhone;
    LoginInfoBean appLoginInfoBean;
    LinearLayout llImageView;

    private int savenum = 1;
    /**
     * Passed as both the width and the height bound to compressBmpToFile.
     */
    private final int imgMaxSize = 800;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        setTitleText("个人信息");
        imageView = findView(R.id.circle_image_view);
        tvPhone = findView(R.id.tv_phone);
        llImageView = findView(R.id.ll_image_view);
        // Any exception while reading login info or loading the avatar is swallowed, so
        // appLoginInfoBean can remain null; the click handler below checks for that.
        try {
            appLoginInfoBean = UserInfo.getSingleton().getAppLoginInfoBean();
            // The avatar URL is the API base URL, then the upload gateway path, then the stored
            // headPic key; ic_home_bg shows while loading and on failure.
            Glide.with(this).load(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + appLoginInfoBean.getHeadPic())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_home_bg).error(R.drawable.ic_home_bg)).into(imageView);
            // An empty phone string shows a placeholder message instead.
            tvPhone.setText(appLoginInfoBean.getTelephone().equals("") ? "暂无手机号" : appLoginInfoBean.getTelephone());
        } catch (Exception e) {
        }
        llImageView.setOnClickListener(view -> {
            if (appLoginInfoBean == null) {
                ToastUtils.showShort("登录信息获取失败");
                return;
            }
            openCamera();
        });
    }

    @Override
    protected void initOnClick() {

    }

    private void openCamera() {
        // The request is made only after permissions are granted; a denial does nothing and shows
        // no message.
        PermissionsUtils.checkCameraAndStorage(this).subscribe(granted -> {
            if (granted) {
                // Allows one image only, with in-picker camera capture. Captured photos are saved
                // publicly through the "PhotoPicker" file-provider authority. The result returns
                // to onActivityResult with code 1001.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .capture(true)//启用拍照
                        .captureStrategy(new CaptureStrategy(true, "PhotoPicker"))
                        .maxSelectable(1)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .theme(R.style.MatisseZhihuStyle)
                        .imageEngine(new GlideEngine())
                        .forResult(1001);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result carrying an Intent is read as a Matisse result; only index 0 of the returned
        // paths is used.
        if (data != null) {
            List<String> list = Matisse.obtainPathResult(data);
            if (!(list == null || list.size() == 0)) {
                showLoading("上传中");
                try {
                    File imageFile;
                    // A nonzero rotation degree from the image metadata means the file is decoded,
                    // rotated by that degree and saved as a new file, so the upload is upright.
                    // Otherwise the picked file is used as is.
                    if (ImageUtils.readBitmapDegree(list.get(0)) != 0) {
                        Bitmap bitmap = ImageUtils.rotateBitmapByDegree(BitmapFactory.decodeFile(list.get(0)), ImageUtils.readBitmapDegree(list.get(0)));
                        imageFile = ImageUtils.saveBitmapFile(getContext(), bitmap);
                    } else {
                        imageFile = new File(list.get(0));
                    }
                    //大于900k进行压缩
                    if ((FileUtils.getFileSize(list.get(0))) > (900 * 1024)) {
                        // The path of imageFile is handed to the compressor with 800 x 800 bounds,
                        // and that same File object is uploaded next; the picked file is copied first.
                        if (imageFile.getPath().equals(list.get(0))) {
                            imageFile = ImageUtils.saveBitmapFile(getContext(), BitmapFactory.decodeFile(list.get(0)));
                        }
                        ImageUtils.compressBmpToFile(imageFile.getPath(), imgMaxSize, imgMaxSize);
                        upload(imageFile);
                    } else {
                        upload(imageFile);
                    }
                    // The preview is circle-cropped from the picked original and shows at once,
                    // before the upload or profile update has finished.
                    Glide.with(this).load(list.get(0)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
                } catch (Exception e) {
                    hideDialog();
                    ToastUtils.showShort("上传照片出错，请重新选择照片");
                }
            } else {
                ToastUtils.showShort("请重新选择照片");
            }
        }
    }

    /**
     * Luban skips compressing images under its 100 KB ignore threshold, writes its output to
     * FileUtils.getLuBanPath, and sends the compressed file to upload. Its error path only shows a
     * toast and does not touch the loading dialog.
     */
    private void lubanMethod(File imgUri) {
        Luban.with(this).load(imgUri)//传入要压缩的图片
                .ignoreBy(100).setFocusAlpha(false).setTargetDir(FileUtils.getLuBanPath(this))
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        //过滤判断文件的路径
                        return !(TextUtils.isEmpty(path));
                    }
                }).setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    } //压缩开始前调用，可以在方法内启动 loading UI
                    @Override
                    public void onSuccess(File file) {//压缩成功后调用，返回压缩后的图片文件
                        upload(file);
                    }
                    @Override
                    public void onError(Throwable e) {
                        //压缩失败回调
                        ToastUtils.showShort("选择图片出错，请重新上传图片");
                    }
                }).launch(); //启动压缩

    }

    /**
     * Sends the file as the multipart field "file", tagged from=driverAvatar. On success the
     * returned key goes to UpdateImage, which keeps the loading dialog open until the profile
     * update answers.
     */
    public void upload(File file) {
        Map<String, String> pushMsgParams = new HashMap<>();
        pushMsgParams.put("from", "driverAvatar");
        RequestUtilsKt.fileUpload(this, pushMsgParams, "file", file, new RequestListener<UploadBean>() {
            @Override
            public void success(UploadBean response) {
                UpdateImage(response.getKey());
            }

            @Override
            public void failed(ErrorInfo info) {
                hideDialog();
                info.show("上传失败,请稍后再试!");
            }
        });
    }

    /**
     * Sends the whole file inline as a base64 JSON field rather than as multipart. RxLife delivers
     * the response on the main thread and ties the subscription to this activity. A success also
     * ends in UpdateImage.
     */
    @SuppressLint("CheckResult")
    private void upLoadBase64(File file) {
        String base64 = FileUtils.fileToBase64(file);
        RxHttp.postJson(Api.POST_FILE_UPLOAD_BASE64).add("fileBaseStr", base64)
                .add("from", "loadingWeightPound")
                .asResponse(UploadBean.class).as(RxLife.asOnMain(this)).subscribe(response -> {
            UpdateImage(response.getKey());
        }, (OnError) info -> {
            info.show("上传失败,请稍后再试!");
        });
    }

    /**
     * Requires appLoginInfoBean to be non-null for the user code; the avatar click handler returns
     * early when it is null.
     */
    public void UpdateImage(String key) {
        Map<String, String> params = new HashMap<>();
        params.put("code", appLoginInfoBean.getUserCode());
        params.put("headPic", key);
        RequestUtilsKt.getLoginHeadImage(this, params, new RequestListener<BaseBean>() {
            @Override
            public void success(BaseBean bean) {
                hideDialog();
                // Sets the shared static flag Comments.isEditImage to record that the avatar was
                // changed.
                Comments.isEditImage = true;
                ToastUtils.showToast(bean.getMsg());
            }

            @Override
            public void failed(ErrorInfo info) {
                hideDialog();
                info.show(info.getErrorMsg());
            }
        });
    }

}
