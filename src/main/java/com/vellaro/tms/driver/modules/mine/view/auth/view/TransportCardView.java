/*
 * Drives the road transport certificate section of a vehicle form: a photo slot, a certificate
 * number field and issue and expiry date pickers. initData works on two clones of the given bean,
 * one kept as the baseline for ifModifyData and one edited toward submission, and sets which
 * controls are editable from the review status. Tapping the photo opens an upload dialog whose
 * camera or album choice goes through PictureUtil. upLoadLicense takes a chosen file, uploads it
 * and fills the number and issue date from the recognition fields of the response. checkSubmitData
 * reads the visible fields back, validates them and copies them into the caller's combined bean.
 */
package com.vellaro.tms.driver.modules.mine.view.auth.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.MyVehicleInfoBean;
import com.vellaro.tms.driver.bean.UploadBean;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.view.auth.bean.VehicleOCRResult;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.DateCheckUtils;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.ErrorDialogUtil;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.LicenseConstants;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.PictureUtil;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.AuthUploadDialog;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.DateUtils;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.TimeUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

/**
 * 道路运输证
 */
public class TransportCardView extends LinearLayout implements View.OnClickListener {
    private TextView mTvTransportCardTip;
    private ImageView mIvTransportCard;
    private ConstraintLayout mInputInfoParentCL;
    private SuperTextView mStvMust;
    private EditText mTransportCardEt;
    private TextView mTvMust;
    private ImageView mIvTransportCardStatus;
    /**
     * The activity is held weakly, and the upload callbacks check it through checkActivityStatus
     * before touching views, so a finished or collected activity is skipped.
     */
    private WeakReference<Activity> mActivity;
    private TextView roadTransportCertificateStartDateTv, roadTransportCertificateEndDateTv;
    private LinearLayout roadTransportCertificateStartDateLl, roadTransportCertificateEndDateLl;
    private TimePickerView timePicker;
    /**
     * Selects which date field the shared picker writes to; onClick sets it just before the picker
     * is shown, and the picker's select callback reads it.
     */
    private int CURRENT_DATE = 0;
    /**
     * Certificate type code passed to PictureUtil; it is set to LicenseConstants.TRANSPORT_LICENSE
     * when the photo slot is tapped.
     */
    private int CURRENT_SELECT_CERTIFICATE = 0;
    /**
     * Counts uploads whose response carried no certificate number; once it reaches 3 the form
     * accepts a manually typed number (see upLoadLicense and checkSubmitData). Nothing in this
     * class resets it.
     */
    private int uploadTransportCardFailCount = 0;
    /**
     * True only after the latest upload returned a certificate number; a later upload without one
     * sets it back to false.
     */
    private boolean uploadTransportCardIsSuccess = false;
    /**
     * True when the last source opened was the album, false for the camera; exposed through
     * isPhoto().
     */
    private boolean isPhoto = false;
    private ImageView mIvTransportCardLoading;
    private TextView mTvTransportCardReload;
    private TextView mTvTransportCardResult;
    private AuthUploadDialog mAuthUploadDialog;

    /**
     * Both beans start empty so ifModifyData and checkSubmitData can run before initData.
     */
    private MyVehicleInfoBean mMyVehicleInfoBeanOld = new MyVehicleInfoBean();//原数据，为了判断原数据是否修改了，详见ifModifyData方法解释
    private MyVehicleInfoBean mMyVehicleInfoBean = new MyVehicleInfoBean();// 最终提交的数据

    public TransportCardView(Context context) {
        this(context, null);
    }

    public TransportCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransportCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All constructors funnel here, so the layout is inflated once however the view is created.
     */
    public TransportCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // The context must be an Activity; the cast throws ClassCastException otherwise.
        mActivity = new WeakReference<Activity>((Activity) getContext());
        // Inflates with this view as root, so the layout's children become children of this
        // LinearLayout.
        inflate(mActivity.get(), R.layout.layout_transport_card, this);

        mTvTransportCardTip = findViewById(R.id.tv_real_name_transport_card_tip);
        mIvTransportCard = findViewById(R.id.iv_transport_card);
        mInputInfoParentCL = findViewById(R.id.cl_road_transport_card_parent);
        mStvMust = findViewById(R.id.stv_real_name_transport_card_must);
        mTransportCardEt = findViewById(R.id.et_transport_card);
        mTvMust = findViewById(R.id.tv_transport_card_must);
        mIvTransportCardStatus = findViewById(R.id.iv_transport_card_status);
        mTvTransportCardReload = findViewById(R.id.tv_transport_card_reload);
        mTvTransportCardResult = findViewById(R.id.tv_transport_card_result);
        mIvTransportCardLoading = findViewById(R.id.iv_transport_card_loading);
        roadTransportCertificateStartDateTv = findViewById(R.id.tv_road_transport_certificate_start_date);
        roadTransportCertificateEndDateTv = findViewById(R.id.tv_road_transport_certificate_end_date);
        roadTransportCertificateStartDateLl = findViewById(R.id.ll_road_transport_certificate_start_date);
        roadTransportCertificateEndDateLl = findViewById(R.id.ll_road_transport_certificate_end_date);

        // One onClick handles the photo slot, both date rows and the number example hint.
        mIvTransportCard.setOnClickListener(this);
        roadTransportCertificateStartDateLl.setOnClickListener(this);
        roadTransportCertificateEndDateLl.setOnClickListener(this);
        findViewById(R.id.iv_example_tip).setOnClickListener(this);
    }

    /**
     * Call before editing starts. Status 30 (approved) disables the photo, number and dates and
     * hides the required markers; every other status leaves them editable.
     */
    public void initData(MyVehicleInfoBean bean, int source) {
        try {
            mMyVehicleInfoBeanOld = (MyVehicleInfoBean) bean.clone();
            mMyVehicleInfoBean = (MyVehicleInfoBean) bean.clone();
            // 状态：10 未上传，20 审核未通过，25 待审核，30 已通过
            mIvTransportCard.setClickable(mMyVehicleInfoBean.transportCardStatus != 30);
            mTransportCardEt.setEnabled(mMyVehicleInfoBean.transportCardStatus != 30);
            roadTransportCertificateStartDateLl.setClickable(mMyVehicleInfoBean.transportCardStatus != 30);
            roadTransportCertificateEndDateLl.setClickable(mMyVehicleInfoBean.transportCardStatus != 30);
            mTvMust.setVisibility(mMyVehicleInfoBean.transportCardStatus == 30 ? View.GONE : View.VISIBLE);
            findViewById(R.id.tv_owner_info_transport_license_start_date_must).setVisibility(mMyVehicleInfoBean.transportCardStatus == 30 ? View.GONE : View.VISIBLE);

            // Status 10 has no case here, so the status icon is left unchanged.
            switch (mMyVehicleInfoBean.transportCardStatus) {
                case 25:
                    mIvTransportCardStatus.setImageResource(R.drawable.icon_real_name_status_audit);
                    break;
                case 30:
                    mTvTransportCardTip.setVisibility(View.GONE);
                    mIvTransportCardStatus.setImageResource(R.drawable.icon_real_name_status_pass);
                    break;
                case 20:
                    // The rejection reason is shown only when source is 2 and the bean carries a
                    // reason text.
                    if (source == 2 && !TextUtils.isEmpty(mMyVehicleInfoBean.transportCardAuditProposal)) {
                        SuperTextView stvAuditProposal = findViewById(R.id.stv_audit_proposal);
                        stvAuditProposal.setVisibility(View.VISIBLE);
                        stvAuditProposal.setText("原因：" + mMyVehicleInfoBean.transportCardAuditProposal);
                    }
                    mIvTransportCardStatus.setImageResource(R.drawable.icon_real_name_status_refuse);
                    break;
            }
            // Any status other than 10 (not uploaded) opens the input section with a placeholder
            // image and clears the result text; the reload link is shown except for approved
            // records.
            if (mMyVehicleInfoBean.transportCardStatus != 10) {
                mInputInfoParentCL.setVisibility(View.VISIBLE);
                mustVisibility();
                mIvTransportCard.setImageResource(R.drawable.icon_transport_card_dim);
                mTvTransportCardResult.setText("");
                mTvTransportCardResult.setVisibility(View.GONE);
                mTvTransportCardReload.setVisibility(mMyVehicleInfoBean.transportCardStatus == 30 ? View.GONE : View.VISIBLE);

            }
            if (!TextUtils.isEmpty(mMyVehicleInfoBean.transportCardNo)) {
                mTransportCardEt.setText(mMyVehicleInfoBean.transportCardNo);
            }
            // Approved numbers are shown through StringUtils.dataDesensitization with 4, 4 and the
            // length minus 8; a 12-character number passes 4 as that third argument. Because the
            // field then holds display text, checkSubmitData does not read it back for approved
            // records.
            if (mMyVehicleInfoBean.transportCardStatus == 30) {
                mTransportCardEt.setText(StringUtils.dataDesensitization(4, 4, mMyVehicleInfoBean.transportCardNo.length() - 8, false, mMyVehicleInfoBean.transportCardNo));
            } else {
                mTransportCardEt.setText(mMyVehicleInfoBean.transportCardNo);
            }
            // Dates are shown as stored; showDateSelectDialog later parses them as yyyy-MM-dd.
            roadTransportCertificateStartDateTv.setText(mMyVehicleInfoBean.transportCardBeginDate);
            roadTransportCertificateEndDateTv.setText(mMyVehicleInfoBean.transportCardEndDate);

        } catch (CloneNotSupportedException e) {
        }
    }

    /**
     * 判断是否修改过
     *
     * @return 有修改返回true
     */
    public boolean ifModifyData() {
        // Each of the four fields (picture, number, begin date, end date) is compared the same
        // way: both empty is unchanged, a non-empty original that differs from the new value is
        // changed, and an empty original with a non-empty new value is changed. For example
        // original "A" and new "" gives a change. The new number and dates are only refreshed from
        // the inputs inside checkSubmitData, and the picture inside upLoadLicense.
        if (!TextUtils.isEmpty(mMyVehicleInfoBeanOld.transportCardPic) || !TextUtils.isEmpty(mMyVehicleInfoBean.transportCardPic)) {
            //双方都为空不为修改
            if (!TextUtils.isEmpty(mMyVehicleInfoBeanOld.transportCardPic) && !mMyVehicleInfoBeanOld.transportCardPic.equals(mMyVehicleInfoBean.transportCardPic)) {
                return true;
            } else if (TextUtils.isEmpty(mMyVehicleInfoBeanOld.transportCardPic) && !TextUtils.isEmpty(mMyVehicleInfoBean.transportCardPic)) {//原数据空且新数据非空表示修改
                return true;
            }
        }
        // Same rule for the number; a null original with an empty new value counts as both empty,
        // so no change.
        if (!TextUtils.isEmpty(mMyVehicleInfoBeanOld.transportCardNo) || !TextUtils.isEmpty(mMyVehicleInfoBean.transportCardNo)) {
            if (!TextUtils.isEmpty(mMyVehicleInfoBeanOld.transportCardNo) && !mMyVehicleInfoBeanOld.transportCardNo.equals(mMyVehicleInfoBean.transportCardNo)) {
                return true;
            } else if (TextUtils.isEmpty(mMyVehicleInfoBeanOld.transportCardNo) && !TextUtils.isEmpty(mMyVehicleInfoBean.transportCardNo)) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(mMyVehicleInfoBeanOld.transportCardBeginDate) || !TextUtils.isEmpty(mMyVehicleInfoBean.transportCardBeginDate)) {
            if (!TextUtils.isEmpty(mMyVehicleInfoBeanOld.transportCardBeginDate) && !mMyVehicleInfoBeanOld.transportCardBeginDate.equals(mMyVehicleInfoBean.transportCardBeginDate)) {
                return true;
            } else if (TextUtils.isEmpty(mMyVehicleInfoBeanOld.transportCardBeginDate) && !TextUtils.isEmpty(mMyVehicleInfoBean.transportCardBeginDate)) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(mMyVehicleInfoBeanOld.transportCardEndDate) || !TextUtils.isEmpty(mMyVehicleInfoBean.transportCardEndDate)) {
            if (!TextUtils.isEmpty(mMyVehicleInfoBeanOld.transportCardEndDate) && !mMyVehicleInfoBeanOld.transportCardEndDate.equals(mMyVehicleInfoBean.transportCardEndDate)) {
                return true;
            } else if (TextUtils.isEmpty(mMyVehicleInfoBeanOld.transportCardEndDate) && !TextUtils.isEmpty(mMyVehicleInfoBean.transportCardEndDate)) {
                return true;
            }
        }
        // Reached only when all four fields compare as unchanged.
        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_transport_card) {
            // The certificate type is recorded before the dialog so the later camera or album call
            // passes it to PictureUtil.
            CURRENT_SELECT_CERTIFICATE = LicenseConstants.TRANSPORT_LICENSE;
            showUploadDialog("道路运输证上传示例", R.drawable.icon_transport_card_demo);
        } else if (id == R.id.ll_road_transport_certificate_start_date) {
            // CURRENT_DATE must be set before showing, since the single picker's callback reads it
            // to choose the target field.
            CURRENT_DATE = LicenseConstants.ROAD_TRANSPORT_CERTIFICATE_START_DATE;
            showDateSelectDialog(roadTransportCertificateStartDateTv.getText().toString());
        } else if (id == R.id.ll_road_transport_certificate_end_date) {
            CURRENT_DATE = LicenseConstants.ROAD_TRANSPORT_CERTIFICATE_END_DATE;
            showDateSelectDialog(roadTransportCertificateEndDateTv.getText().toString());
        } else if (id == R.id.iv_example_tip) {
            HDAlertDialog dialog = new HDAlertDialog(mActivity.get());
            dialog.builderLicenseNoExplain("道路运输证号示例", "道路运输证号示例如下：", R.drawable.transport_card_no_pic)
                    .showVehicleExplain();
        }

    }


    /**
     * 显示底部图片选择选项
     */
    private void showUploadDialog(String title, int drawableId) {
        // The dialog is built once and reused; only its title and image change per call.
        if (mAuthUploadDialog == null) {
            mAuthUploadDialog = new AuthUploadDialog(mActivity.get())
                    .builder()
                    .setCanceledOnTouchOutside(true)
                    .setOnClickTakePickerListener(v -> {
                        selectFromCamera();
                    })
                    .setOnClickPhotoListener(v -> {
                        selectFromImage();
                    });
        }
        mAuthUploadDialog.setTitle(title).setImg(drawableId).show();
    }

    /**
     * 检查activity状态 true正常 false不正常
     */
    private boolean checkActivityStatus() {
        Activity act = mActivity.get();
        // A null reference means the activity was collected, and a finishing one must not receive
        // UI work.
        if (act == null || act.isFinishing()) {
            return false;
        }
        return true;
    }

    /**
     * 相机拍照
     */
    private void selectFromCamera() {
        if (checkActivityStatus()) {
            // isPhoto is set before launching so callers can later tell which source produced the
            // file.
            isPhoto = false;
            PictureUtil.openCamera("", CURRENT_SELECT_CERTIFICATE, mActivity.get());
        }
    }

    /**
     * 相册选取
     */
    private void selectFromImage() {
        if (checkActivityStatus()) {
            isPhoto = true;
            PictureUtil.openImage(CURRENT_SELECT_CERTIFICATE, mActivity.get());
        }
    }

    /**
     * 选择日期
     *
     * @param startTime 当前显示的日期，格式yyyy-MM-dd
     */
    private void showDateSelectDialog(String startTime) {
        // Hides the soft keyboard so it does not cover the picker.
        PictureUtil.hideInput(mActivity.get());

        // Built once; the callback reads CURRENT_DATE at selection time, so the same picker serves
        // both the start and end rows. Only year, month and day wheels are enabled.
        if (timePicker == null) {
            timePicker = new TimePickerBuilder(mActivity.get(), (date, v) -> {

                // Picked dates are written as yyyy-MM-dd, the same pattern parsed below when the
                // picker reopens on that field.
                String formatDate = TimeUtils.formatDate("yyyy-MM-dd", date.getTime());
                switch (CURRENT_DATE) {
                    case LicenseConstants.ROAD_TRANSPORT_CERTIFICATE_START_DATE:
                        roadTransportCertificateStartDateTv.setText(formatDate);
                        break;
                    case LicenseConstants.ROAD_TRANSPORT_CERTIFICATE_END_DATE:
                        roadTransportCertificateEndDateTv.setText(formatDate);
                        break;
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                    .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                    .setTitleSize(16)//标题文字大小
                    .setTitleColor(getResources().getColor(R.color.black01))//标题文字颜色
                    .setSubmitText("确定")//确定按钮文字
                    .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮文字颜色
                    .setSubCalSize(16)//确定和取消文字大小
                    .setCancelText("取消")//取消按钮文字
                    .setCancelColor(getResources().getColor(R.color.black05))//取消按钮文字颜色
                    .setContentTextSize(15)//滚轮文字大小
                    .setTitleText("选择年月日")
                    .setOutSideCancelable(true)
                    .isCyclic(true)//是否循环滚动
                    .setLabel("年", "月", "日", "", "", "")//设置空字符串以隐藏单位提示   hide label
                    .isCenterLabel(false)
                    .build();
        }
        // Defaults to today; a non-empty current value is parsed so the picker opens on it, and an
        // unparsable value shows a toast and leaves today.
        Calendar date = Calendar.getInstance();
        if (!StringUtils.isEmpty(startTime)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                date.setTime(simpleDateFormat.parse(startTime));
            } catch (ParseException e) {
                ToastUtils.showShort("日期解析异常");
            }
        }
        timePicker.setDate(date);
        timePicker.show();
    }

    /**
     * Uploads the file tagged with from=vehicleTransportCertificate, passing lifecycleOwner to
     * RequestUtilsKt.fileUpload, and updates the form from the response. Nothing happens when the
     * activity is already gone.
     */
    public void upLoadLicense(File file, LifecycleOwner lifecycleOwner) {
        if (checkActivityStatus()) {
            mIvTransportCardLoading.setVisibility(View.VISIBLE);

            // The loading image shows the upload is in progress until either callback hides it.
            Glide.with(mActivity.get())
                    .asGif()
                    .load(R.drawable.img_upload_loading) //加载本地动图
                    .into(mIvTransportCardLoading);
            HashMap<String, String> params = new HashMap<>();
            params.put("from", "vehicleTransportCertificate");
            RequestUtilsKt.fileUpload(lifecycleOwner, params, "file", file, new RequestListener<UploadBean>() {
                @Override
                public void success(UploadBean data) {
                    if (checkActivityStatus()) {
                        // The preview is decoded from the local file rather than loaded from the
                        // returned key.
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                        //加载图片设置显示
                        Glide.with(mActivity.get()).load(bitmap).into(mIvTransportCard);
                        mTvTransportCardReload.setVisibility(View.VISIBLE);
                        mIvTransportCardLoading.setVisibility(View.GONE);
                        mTvTransportCardResult.setVisibility(View.VISIBLE);
                        // ocrResult is created on demand and receives the whole response, which
                        // checkSubmitData later forwards to the combined bean.
                        if (null == mMyVehicleInfoBean.ocrResult) {
                            mMyVehicleInfoBean.ocrResult = new VehicleOCRResult();
                        }
                        mMyVehicleInfoBean.ocrResult.setVehicleTransportCardOcr(data);
                        // The returned key becomes the picture, and number and begin date are
                        // cleared so values from an earlier photo do not survive a new upload; the
                        // end date is left as it was.
                        mMyVehicleInfoBean.transportCardPic = data.getKey();
                        mMyVehicleInfoBean.transportCardNo = "";
                        mMyVehicleInfoBean.transportCardBeginDate = "";
                        // A non-empty recognized number counts as success: it fills the number,
                        // and also the opening date when DateUtils.checkDateFormat accepts it.
                        if (!TextUtils.isEmpty(data.getTransportCardNo())) {
                            setInputInfoVisible();
                            uploadTransportCardIsSuccess = true;
                            mMyVehicleInfoBean.transportCardNo = data.getTransportCardNo();
                            mTvTransportCardResult.setText("道路运输证识别成功");
                            mTvTransportCardResult.setTextColor(getResources().getColor(R.color.green1));
                            mTransportCardEt.setText(mMyVehicleInfoBean.transportCardNo);
                            if (DateUtils.checkDateFormat(data.getOpeningDate())) {
                                mMyVehicleInfoBean.transportCardBeginDate = data.getOpeningDate();
                                roadTransportCertificateStartDateTv.setText(mMyVehicleInfoBean.transportCardBeginDate);
                            }
                        } else {
                            // Worked example: the first and second misses leave the count at 1 and
                            // 2 with a red retry hint; the third makes it 3, which exceeds 2, so
                            // the input section opens with a green message and checkSubmitData
                            // stops requiring a recognized photo.
                            uploadTransportCardFailCount++;
                            uploadTransportCardIsSuccess = false;
                            if (uploadTransportCardFailCount > 2) {//失败三次的可以直接输入
                                setInputInfoVisible();
                                mTvTransportCardResult.setText("道路运输证提交成功");
                                mTvTransportCardResult.setTextColor(getResources().getColor(R.color.green1));
                            } else {
                                mTvTransportCardResult.setText("请上传清晰道路运输证");
                                mTvTransportCardResult.setTextColor(getResources().getColor(R.color.red02));
                            }
                        }
                    }
                }

                @Override
                public void failed(ErrorInfo errorInfo) {
                    if (checkActivityStatus()) {
                        // On failure only the loading image is hidden; the previous picture and
                        // fields stay as they were.
                        mIvTransportCardLoading.setVisibility(View.GONE);
                        errorInfo.show(errorInfo.getErrorMsg());
                    }
                }
            });
        }
    }


    /**
     * 检查提交数据
     *
     * @return 校验通过返回true
     */
    public boolean checkSubmitData(MyVehicleInfoBean mTransportCardInfoBeanTotal) {//mTransportCardInfoBeanTotal:提交数据的总bean，校验通过后把本页数据写入其中
        // Returns false without any dialog when no target bean is given.
        if (mTransportCardInfoBeanTotal == null) {
            return false;
        }
        // Picture checks run in order: no picture fails; a record never uploaded (status 10 or
        // below) needs a recognized upload or three failed ones; otherwise a changed picture needs
        // the same, while an unchanged picture on a rejected record (status 20) must be replaced.
        if (TextUtils.isEmpty(mMyVehicleInfoBean.transportCardPic)) {//未上传图片
            ErrorDialogUtil.showErr(mActivity.get(), "请上传道路运输证");
            return false;
        } else if (mMyVehicleInfoBean.transportCardStatus <= 10) {//未上传道运证
            if (!uploadTransportCardIsSuccess && uploadTransportCardFailCount < 3) {
                ErrorDialogUtil.showErr(mActivity.get(), "请上传清晰道路运输证");
                return false;
            }
        } else {
            if (!TextUtils.equals(mMyVehicleInfoBean.transportCardPic, mMyVehicleInfoBeanOld.transportCardPic)) {
                if (!uploadTransportCardIsSuccess && uploadTransportCardFailCount < 3) {
                    ErrorDialogUtil.showErr(mActivity.get(), "请上传清晰道路运输证");
                    return false;
                }
            } else if (mMyVehicleInfoBean.transportCardStatus == 20) {
                ErrorDialogUtil.showErr(mActivity.get(), "请重新上传道路运输证");
                return false;
            }
        }
        // For approved records the field shows masked text, so the stored number is kept;
        // otherwise the trimmed typed number replaces it.
        if (mMyVehicleInfoBean.transportCardStatus != 30) {// 不是已通过
            mMyVehicleInfoBean.transportCardNo = getRoadTransportCertificateNo();
        }

        if (TextUtils.isEmpty(mMyVehicleInfoBean.transportCardNo)) {
            ErrorDialogUtil.showErr(mActivity.get(), "请输入道路运输证号");
            return false;
        }
        // The begin date is required, and it also fails when DateCheckUtils.checkBeginDate returns
        // true.
        mMyVehicleInfoBean.transportCardBeginDate = getRoadTransportCertificateStartDate();

        if (TextUtils.isEmpty(mMyVehicleInfoBean.transportCardBeginDate)) {
            ErrorDialogUtil.showErr(mActivity.get(), "请选择道运证发证日期");
            return false;
        } else {
            if (DateCheckUtils.checkBeginDate(mMyVehicleInfoBean.transportCardBeginDate)) {
                return false;
            }
        }
        // The end date is optional, but when present DateCheckUtils.checkDate must accept it
        // together with the begin date.
        mMyVehicleInfoBean.transportCardEndDate = getRoadTransportCertificateEndDate();
        if (!TextUtils.isEmpty(mMyVehicleInfoBean.transportCardEndDate)) {
            if (!DateCheckUtils.checkDate(mMyVehicleInfoBean.transportCardBeginDate, mMyVehicleInfoBean.transportCardEndDate)) {
                return false;
            }
        }

        if (mTransportCardInfoBeanTotal != null) {
            // Recognition data is forwarded only when the picture differs from the baseline, so an
            // untouched photo does not resend earlier results.
            if (!TextUtils.equals(mMyVehicleInfoBean.transportCardPic, mMyVehicleInfoBeanOld.transportCardPic)) {
                if (mMyVehicleInfoBean.ocrResult != null) {
                    if (mTransportCardInfoBeanTotal.ocrResult == null) {
                        mTransportCardInfoBeanTotal.ocrResult = new VehicleOCRResult();
                    }
                    mTransportCardInfoBeanTotal.ocrResult.setVehicleTransportCardOcr(mMyVehicleInfoBean.ocrResult.getVehicleTransportCardOcr());
                }
            }
            // The total bean is written only after every check has passed, so a failed check
            // leaves it unchanged, though this view's own bean may already hold the read-back
            // values.
            mTransportCardInfoBeanTotal.transportCardPic = mMyVehicleInfoBean.transportCardPic;
            mTransportCardInfoBeanTotal.transportCardNo = mMyVehicleInfoBean.transportCardNo;
            mTransportCardInfoBeanTotal.transportCardBeginDate = mMyVehicleInfoBean.transportCardBeginDate;
            mTransportCardInfoBeanTotal.transportCardEndDate = mMyVehicleInfoBean.transportCardEndDate;
        }
        return true;
    }

    public void setInputInfoVisible() {
        mInputInfoParentCL.setVisibility(View.VISIBLE);
        mustVisibility();
    }

    /**
     * Shows the required badge only while its text is 必填 (required); any other text set through
     * setMustStvContent hides it the next time this runs.
     */
    public void mustVisibility() {
        if ("必填".equals(mStvMust.getText().toString())) {
            setMustStvVisibility(View.VISIBLE);
        } else {
            setMustStvVisibility(View.GONE);
        }
    }

    public void setMustStvVisibility(int visibility) {
        mStvMust.setVisibility(visibility);
    }

    public void setMustStvContent(String content) {
        mStvMust.setText(content);
    }

    public void setMustStvBackground(int color) {
        // Takes a color resource id and resolves it to a color for the badge fill.
        mStvMust.setSolid(getResources().getColor(color));
    }

    public void setTransportCardResult(String msg) {
        mTvTransportCardResult.setText(msg);
    }

    public boolean isPhoto() {
        return isPhoto;
    }

    public String getRoadTransportCertificateNo() {
        // The getters trim the displayed text, so whitespace-only input reads as empty and fails
        // the required checks in checkSubmitData.
        return mTransportCardEt.getText().toString().trim();
    }

    public String getRoadTransportCertificateStartDate() {
        return roadTransportCertificateStartDateTv.getText().toString().trim();
    }

    public String getRoadTransportCertificateEndDate() {
        return roadTransportCertificateEndDateTv.getText().toString().trim();
    }

    public MyVehicleInfoBean getmMyVehicleInfoBeanOld() {
        // Returns the live baseline object, so changes made through it affect ifModifyData and
        // checkSubmitData.
        return mMyVehicleInfoBeanOld;
    }

    /**
     * Replacing the baseline changes what ifModifyData and the picture-changed checks in
     * checkSubmitData compare against.
     */
    public void setmMyVehicleInfoBeanOld(MyVehicleInfoBean mMyVehicleInfoBeanOld) {
        this.mMyVehicleInfoBeanOld = mMyVehicleInfoBeanOld;
    }

    public MyVehicleInfoBean getmMyVehicleInfoBean() {
        // Returns the live working bean, which upLoadLicense and checkSubmitData keep writing
        // into.
        return mMyVehicleInfoBean;
    }

}
