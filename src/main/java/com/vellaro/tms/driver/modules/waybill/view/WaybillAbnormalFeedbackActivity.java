/*
 * Lets a driver file a complaint against one shipment by choosing exactly one of five exception
 * types, typing a description and attaching up to five images. Images come from the Matisse picker
 * under request code 1001. onActivityResult rotates and shrinks them, then upload sends one
 * request per file. Each successful upload appends the server key to exceptionPicList and the file
 * to mDatas, so the two lists stay index-aligned for deletion. On submit the checked box becomes a
 * code from 10 to 50, the keys are joined with commas, and complaintShipment posts the JSON. A
 * "200" or "1000" reply shows a dialog, and mHandler closes the screen 1.5 s later.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.UploadBean;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.waybill.adapter.WaybillAbnormalFeedbackImgAdapter;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.HDImageMsgAlertDialog;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.Response;
import com.vellaro.tms.lib_common.util.FileUtils;
import com.vellaro.tms.lib_common.util.ImageUtils;
import com.vellaro.tms.lib_common.util.PermissionsUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.widget.view.GlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运单异常投诉--对运单
 */
public class WaybillAbnormalFeedbackActivity extends HDDBaseActivity {

    private TextView mTvShipmentCode;
    private CheckBox mCbFreight;
    private CheckBox mCbTransport;
    private CheckBox mCbQuality;
    private CheckBox mCbGoods;
    private CheckBox mCbOther;
    private EditText mEtSuggest;
    private RecyclerView mRvWaybillOtherBills;
    private SuperTextView mStvSubmit;

    private WaybillAbnormalFeedbackImgAdapter mAdapter;
    /**
     * Image files whose upload succeeded, in the same order as exceptionPicList; the adapter is
     * handed this list in initView and again after each upload.
     */
    private List<File> mDatas = new ArrayList<>();
    /**
     * Holds the server keys of uploaded images at the same indexes as mDatas, so onClickDelImg can
     * remove one position from both lists.
     */
    private List<String> exceptionPicList = new ArrayList<>();//逗号拼接后传给后端
    /**
     * Image limit shared by the adapter's max count and the picker's remaining quota. That quota
     * is 5 minus mDatas.size().
     */
    private final int IMG_AMOUNT_MAX = 5;
    String shipmentCode;

    private String exceptionPics;
    private String exceptionRemark;
    //1.运费类型10  2.运输超时20  3.货品质量30 4.少发货品40 5.其他 50
    private int exceptionType;
    /**
     * A constant source code of 20, sent as feedbackSourceCode with every complaint.
     */
    private int feedbackSourceCode = 20;

    /**
     * Success dialog, built once in initView with outside-touch cancel turned off; only mHandler
     * dismisses it, right before finishing.
     */
    private HDImageMsgAlertDialog msgDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_abnormal_feedback;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("异常投诉");
        // The right-hand action opens the feedback history for this same shipmentCode.
        actionBar.setRightText("历史反馈", (view) -> RouteJumpUtil.jumpToMineRecord(shipmentCode));

        mTvShipmentCode = findView(R.id.tv_waybill_abnormal_feedback_shipment_code);
        mCbFreight = findView(R.id.cb_waybill_abnormal_feedback_freight);
        mCbTransport = findView(R.id.cb_waybill_abnormal_feedback_transport);
        mCbQuality = findView(R.id.cb_waybill_abnormal_feedback_quality);
        mCbGoods = findView(R.id.cb_waybill_abnormal_feedback_goods);
        mCbOther = findView(R.id.cb_waybill_abnormal_feedback_other);
        mEtSuggest = findView(R.id.et_waybill_abnormal_feedback_suggest);
        mRvWaybillOtherBills = findView(R.id.rv_waybill_abnormal_feedback_img);
        mStvSubmit = findView(R.id.stv_waybill_abnormal_feedback_submit);

        // shipmentCode must already hold its value here, because the header text is built once and
        // never refreshed.
        mTvShipmentCode.setText(String.format("运单编号：%s", shipmentCode));

        mAdapter = new WaybillAbnormalFeedbackImgAdapter(this);
        // The adapter gets the same limit of 5 and the mDatas list itself, so list changes made
        // here are the adapter's data.
        mAdapter.setMaxCount(IMG_AMOUNT_MAX);
        mAdapter.setDatas(mDatas);
        mAdapter.setHasStableIds(true);

        // The images are laid out four per row.
        mRvWaybillOtherBills.setLayoutManager(new GridLayoutManager(this, 4));
        mRvWaybillOtherBills.setAdapter(mAdapter);

        msgDialog = new HDImageMsgAlertDialog(this).builder()
                .setImg(R.drawable.icon_abnormal_success)
                .setMsg("提交成功！")
                .setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initOnClick() {

        // Each of the five listeners checks its own box and clears the other four, so the boxes
        // act as a radio group. Tapping the box that is already checked leaves it checked.
        mCbFreight.setOnClickListener((view) -> {
            mCbFreight.setChecked(true);
            mCbTransport.setChecked(false);
            mCbQuality.setChecked(false);
            mCbGoods.setChecked(false);
            mCbOther.setChecked(false);
        });
        mCbTransport.setOnClickListener((view) -> {
            mCbTransport.setChecked(true);
            mCbFreight.setChecked(false);
            mCbQuality.setChecked(false);
            mCbGoods.setChecked(false);
            mCbOther.setChecked(false);
        });
        mCbQuality.setOnClickListener((view) -> {
            mCbQuality.setChecked(true);
            mCbFreight.setChecked(false);
            mCbTransport.setChecked(false);
            mCbGoods.setChecked(false);
            mCbOther.setChecked(false);
        });
        mCbGoods.setOnClickListener((view) -> {
            mCbGoods.setChecked(true);
            mCbFreight.setChecked(false);
            mCbTransport.setChecked(false);
            mCbQuality.setChecked(false);
            mCbOther.setChecked(false);
        });
        mCbOther.setOnClickListener((view) -> {
            mCbOther.setChecked(true);
            mCbFreight.setChecked(false);
            mCbTransport.setChecked(false);
            mCbQuality.setChecked(false);
            mCbGoods.setChecked(false);
        });


        mAdapter.setOnClickAddDelImgListener(new WaybillAbnormalFeedbackImgAdapter.OnClickAddDelImgListener() {
            @Override
            public void onClickAddImg(int position) {
                // Only the slot just past the last image opens the picker: with 3 images attached,
                // position 3 is the add slot.
                if (position == mAdapter.getDatas().size()) {
                    openCamera();
                }
            }

            @Override
            public void onClickDelImg(int position) {
                // The same index is removed from both lists, which is correct only while they stay
                // aligned.
                mDatas.remove(position);
                exceptionPicList.remove(position);
            }
        });

        mStvSubmit.setOnClickListener((view) -> {
            // -1 means no box is checked. The first checked box in the chain decides the code,
            // though the listeners never leave more than one checked.
            exceptionType = -1;
            if (mCbFreight.isChecked()) {
                exceptionType = 10;
            } else if (mCbTransport.isChecked()) {
                exceptionType = 20;
            } else if (mCbQuality.isChecked()) {
                exceptionType = 30;
            } else if (mCbGoods.isChecked()) {
                exceptionType = 40;
            } else if (mCbOther.isChecked()) {
                exceptionType = 50;
            }

            // Trimmed, so a description of only spaces counts as empty and is rejected below.
            exceptionRemark = mEtSuggest.getText().toString().trim();
            if (exceptionType == -1) {
                ToastUtils.showShort("请选择异常类型");
                return;
            }
            if (TextUtils.isEmpty(exceptionRemark)) {
                ToastUtils.showShort("请输入详细描述");
                return;
            }
            // Reset on each submit, so a previous attempt's keys are not reused. It stays null
            // when no image is attached, and complaintShipment then omits the field.
            exceptionPics = null;
            if (exceptionPicList.size() > 0) {
                StringBuilder result = new StringBuilder();
                for (String picUrl : exceptionPicList) {
                    if (!TextUtils.isEmpty(picUrl)) {
                        result.append(picUrl).append(",");
                    }
                }
                // Drops the trailing comma, so keys a and b become "a,b".
                result.deleteCharAt(result.length() - 1);
                exceptionPics = result.toString();
            }
            complaintShipment();
        });
    }

    /**
     * Shows the loading dialog, builds the request body from the fields set by the submit handler,
     * and posts it through RequestUtilsKt.complaintShipment.
     */
    private void complaintShipment() {
        showLoading();
        JSONObject reqObject = new JSONObject();
        try {
            // exceptionPics is sent only when at least one key was joined.
            if (!TextUtils.isEmpty(exceptionPics)) {
                reqObject.put("exceptionPics", exceptionPics);
            }
            reqObject.put("exceptionRemark", exceptionRemark).put("exceptionType", exceptionType).put("feedbackSourceCode", feedbackSourceCode)
                    .put("shipmentCode", shipmentCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply arrives as a raw string and is parsed into Response here, rather than by the
        // request helper.
        RequestUtilsKt.complaintShipment(this, reqObject.toString(), new RequestListener<String>() {
            @Override
            public void success(String data) {
                Response response = JSON.parseObject(data, Response.class);
                // Either "200" or "1000" counts as success. Message 1 is then queued, and 1500 ms
                // later it dismisses the dialog and finishes the activity.
                if (TextUtils.equals(response.getCode(), "200") || TextUtils.equals(response.getCode(), "1000")) {
                    msgDialog.show();
                    mHandler.sendEmptyMessageDelayed(1, 1500);
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
                // Loading is dismissed after both the success and the error branch.
                dismissLoading();
            }

            @Override
            public void failed(ErrorInfo errorInfo) {
                ToastUtils.showShort(errorInfo.getErrorMsg());
                dismissLoading();
            }
        });
    }

    /**
     * Opens the Matisse picker only after the camera and storage permissions are granted. The
     * picker allows in-app capture and only as many picks as remain under the limit, so with 2
     * images attached it allows 3 more.
     */
    private void openCamera() {
        PermissionsUtils.checkCameraAndStorage(this).subscribe((bool) -> {
            if (bool) {//使用Matisse第三方图片选择
                Matisse.from(this)
                        .choose(MimeType.ofImage()) // 选择mime的类型
                        .countable(true)//true:选中后显示数字;false:选中后显示对号
                        .capture(true)//选择照片时，是否显示拍照
                        .captureStrategy(new CaptureStrategy(true, "PhotoPicker")) //参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authority要一致
                        .maxSelectable(IMG_AMOUNT_MAX - mDatas.size()) //最大选择数量
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//不限制屏幕方向
                        .thumbnailScale(0.85f)//缩放比例
                        .theme(R.style.MatisseZhihuStyle)//主题
                        .imageEngine(new GlideEngine())//加载方式
                        .forResult(1001); //请求码
            }
        });
    }

    //文件上传
    public void upload(List<File> files) {
        // The dialog is not cancelable, so the user cannot leave mid-upload. It is dismissed once
        // every file's callback, success or failure, has arrived.
        showLoading("上传中", false);//请求数据过程中显示Progressbar
        // A one-element array lets every anonymous callback decrement the same counter. Whichever
        // callback, success or failure, brings it to 0 closes the dialog: with 3 files the counts
        // go 2, 1, 0. onActivityResult never passes an empty list, so the count starts above zero.
        final int[] pending = {files.size()};
        HashMap<String, String> maps = new HashMap<>();
        // Every upload carries the form field from=abnormalComplaint, and the file goes under the
        // part name "file".
        maps.put("from", "abnormalComplaint");
        for (File realFilePath : files) {
            RequestUtilsKt.fileUpload(this, maps, "file", realFilePath, new RequestListener<UploadBean>() {
                @Override
                public void success(UploadBean uploadBean) {
                    if (--pending[0] == 0) {
                        dismissLoading();//取消Progressbar
                    }
                    // The key and the file are added together and only on success, so a failed
                    // upload adds to neither list. The order follows the order in which replies
                    // arrive, not the order of picking.
                    exceptionPicList.add(uploadBean.getKey());
                    mDatas.add(realFilePath);
                    mAdapter.setDatas(mDatas);
                }

                @Override
                public void failed(ErrorInfo errorInfo) {
                    if (--pending[0] == 0) {
                        dismissLoading();
                    }
                    // A failed file shows this message, while other files in the batch carry on.
                    errorInfo.show("上传失败,请稍后再试!");
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null data is handled here, so a picker closed without a result does nothing.
        // The request and result codes are not consulted.
        if (null != data) {
            List<String> realFilepath = Matisse.obtainPathResult(data);
            List<File> imageFiles = new ArrayList<>();
            if (realFilepath == null || realFilepath.size() == 0) {
                ToastUtils.showShort("请重新选择照片");
                return;
            }
            try {
                for (String filepath : realFilepath) {
                    File file;
                    // A nonzero EXIF rotation means the decoded bitmap is turned upright and saved
                    // as a new file, so the picked file itself is never rewritten.
                    if (ImageUtils.readBitmapDegree(filepath) != 0) {
                        //用相机拍出来的照片，旋转的角度不同
                        Bitmap bitmap = ImageUtils.rotateBitmapByDegree(BitmapFactory.decodeFile(filepath), ImageUtils.readBitmapDegree(filepath));
                        // The rotated bitmap is written to a new file through saveBitmapFile.
                        file = ImageUtils.saveBitmapFile(getContext(), bitmap);
                    } else {
                        file = new File(filepath);
                    }
                    // The threshold is 900 * 1024 = 921,600 bytes, measured on the picked path.
                    // Larger images are copied first if still the picked file, then compressed to
                    // 800x800 bounds.
                    if (FileUtils.getFileSize(filepath) > 900 * 1024) {
                        if (file.getPath().equals(filepath)) {
                            file = ImageUtils.saveBitmapFile(getContext(), BitmapFactory.decodeFile(filepath));
                        }
                        ImageUtils.compressBmpToFile(file.getPath(), 800, 800);
                    }

                    // imageFiles keeps the picked order, one file per picked path.
                    imageFiles.add(file);
                }
                // The whole batch is uploaded only after every file is prepared. Any exception
                // while reading, rotating or saving drops the batch with a toast, and nothing is
                // uploaded.
                upload(imageFiles);
            } catch (Exception e) {
                ToastUtils.showShort("上传照片出错，请重新选择照片");
            }
        }
    }

    /**
     * The handler ignores msg.what. The only message this class sends is the delayed 1 after a
     * successful submit, which dismisses the dialog and closes the screen.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            msgDialog.dismiss();
            finish();
        }
    };

    /**
     * No presenter is supplied: requests go straight through RequestUtilsKt.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
