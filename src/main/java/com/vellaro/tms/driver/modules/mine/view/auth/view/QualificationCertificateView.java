/*
 * Shows and validates one certificate section of a driver's profile: a photo upload, a certificate
 * number field, and validity start and end dates. initData clones the caller's DriverInfoBean into
 * a working copy and a snapshot of the loaded values, and the numeric qualificationStatus decides
 * what is shown and whether the inputs accept edits. A click on the photo opens a
 * camera-or-gallery dialog. A click on a date row opens one shared picker, whose callback fills
 * the field chosen by CURRENT_DATE. upLoadLicense uploads a picked file and records the returned
 * key in the working copy, and checkCommitData validates that copy in a fixed order and on success
 * writes its values into the bean the caller submits.
 */
package com.vellaro.tms.driver.modules.mine.view.auth.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.DriverInfoBean;
import com.vellaro.tms.driver.bean.UploadBean;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.view.auth.bean.DriverOCRResult;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.ErrorDialogUtil;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.LicenseConstants;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.PictureUtil;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.AuthUploadDialog;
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
import java.util.Date;
import java.util.HashMap;

/**
 * @description 从业资格证
 */
public class QualificationCertificateView extends LinearLayout implements View.OnClickListener {

    /**
     * Held weakly, so this view does not keep its activity reachable. get() may return null once
     * the activity is gone, which checkActivityStatus checks before any picture source is
     * launched.
     */
    private WeakReference<Activity> mActivity;
    private SuperTextView mStvMust;
    private ImageView mIvStatus;
    private ImageView mIvQualificationCertificate;
    private TextView mTvReload;
    private TextView mTvResult;
    private ImageView mIvLoading;
    private TextView mTvMust;
    private EditText mEtQualificationCertificate;
    private ConstraintLayout mLlInputParent;
    private TextView mQualificationCertificateStartDateTv;
    private TextView mQualificationCertificateEndDateTv;
    private RelativeLayout mQualificationCertificateStartDateLl;
    private RelativeLayout mQualificationCertificateEndDateLl;
    private TextView tvStartDateMust;
    private TextView tvEndDateMust;

    /**
     * Working copy that upLoadLicense and checkCommitData write into; initData replaces it with a
     * clone of the caller's bean.
     */
    private DriverInfoBean mDriverInfoBean = new DriverInfoBean();
    //用户历史信息
    private DriverInfoBean mDriverInfoBeanOld = new DriverInfoBean();

    /**
     * Request code for the gallery picker, set in onClick just before the upload dialog opens; it
     * stays 0 until the photo area is first clicked.
     */
    private int CURRENT_SELECT_CERTIFICATE = 0;

    public QualificationCertificateView(Context context) {
        this(context, null);
    }

    public QualificationCertificateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QualificationCertificateView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QualificationCertificateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {

        // The cast requires an Activity context; inflating this view with any other Context throws
        // ClassCastException here.
        mActivity = new WeakReference<>((Activity) getContext());

        // Inflating with this view as root attaches the layout's children to it, so the
        // findViewById calls below search that layout.
        LayoutInflater.from(mActivity.get()).inflate(R.layout.layout_qualification_certificate, this);

        mStvMust = findViewById(R.id.stv_qualification_certificate_must);
        mIvStatus = findViewById(R.id.iv_qualification_certificate_status);
        mIvQualificationCertificate = findViewById(R.id.iv_qualification_certificate);
        mTvReload = findViewById(R.id.tv_qualification_certificate_reload);
        mTvResult = findViewById(R.id.tv_qualification_certificate_result);
        mIvLoading = findViewById(R.id.iv_qualification_certificate_loading);
        mTvMust = findViewById(R.id.tv_qualification_certificate_must);
        mEtQualificationCertificate = findViewById(R.id.et_qualification_certificate);
        mLlInputParent = findViewById(R.id.ll_qc_input_parent);
        mQualificationCertificateStartDateTv = findViewById(R.id.tv_qualification_certificate_start_date);
        mQualificationCertificateEndDateTv = findViewById(R.id.tv_qualification_certificate_end_date);
        mQualificationCertificateStartDateLl = findViewById(R.id.ll_qualification_certificate_start_date);
        mQualificationCertificateEndDateLl = findViewById(R.id.ll_qualification_certificate_end_date);
        tvStartDateMust = findViewById(R.id.tv_qualification_certificate_start_date_must);
        tvEndDateMust = findViewById(R.id.tv_qualification_certificate_end_date_must);

        mTvResult.setText("上传从业资格证");

        // Only these three views get this listener, and onClick switches on exactly their ids.
        mIvQualificationCertificate.setOnClickListener(this);
        mQualificationCertificateStartDateLl.setOnClickListener(this);
        mQualificationCertificateEndDateLl.setOnClickListener(this);

    }

    /**
     * 年月日选择
     */
    private TimePickerView timePicker;

    /**
     * Chooses which date field the shared picker callback fills. onClick sets it immediately
     * before showDateSelectDialog, because the callback reads it only when a date is confirmed.
     */
    private int CURRENT_DATE = 0;


    private void showDateSelectDialog(String dateStr) {
        PictureUtil.hideInput(mActivity.get());

        // The picker is built once and reused, so its callback is fixed at first use and depends
        // on CURRENT_DATE rather than on anything captured from this call.
        if (timePicker == null) {
            timePicker = new TimePickerBuilder(mActivity.get(), (date, v) -> {//选中事件回调
                // Uses the same yyyy-MM-dd pattern that showDateSelectDialog parses and
                // checkBeginDate formats, so a picked date round-trips through the TextViews
                // unchanged.
                String da = TimeUtils.formatDate("yyyy-MM-dd", date.getTime());
                switch (CURRENT_DATE) {
                    case LicenseConstants.QUALIFICATION_CERTIFICATE_START_DATE:
                        mQualificationCertificateStartDateTv.setText(da);
                        break;
                    case LicenseConstants.QUALIFICATION_CERTIFICATE_END_DATE:
                        mQualificationCertificateEndDateTv.setText(da);
                        break;
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setTitleBgColor(getResources().getColor(R.color.white))
                    .setBgColor(getResources().getColor(R.color.white))
                    .setTitleSize(16)
                    .setTitleColor(getResources().getColor(R.color.black01))
                    .setSubmitText("确定")
                    .setSubmitColor(getResources().getColor(R.color.main_color))
                    .setSubCalSize(16)
                    .setCancelText("取消")
                    .setCancelColor(getResources().getColor(R.color.black05))
                    .setContentTextSize(15)
                    .setTitleText("选择年月日")
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setLabel("年", "月", "日", "", "", "")
                    .isCenterLabel(false)
                    .build();
        }
        // Defaults to the current moment. An empty field, or text that fails to parse, leaves the
        // picker opening on today, and a parse failure also shows a toast.
        Calendar calendar = Calendar.getInstance();
        if (!StringUtils.isEmpty(dateStr)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdf.parse(dateStr);
                calendar.setTime(date);
            } catch (ParseException e) {
                ToastUtils.showShort("日期解析异常");
            }

        }
        // Set on every show, because the reused picker would otherwise open on the last date it
        // displayed for either field.
        timePicker.setDate(calendar);
        timePicker.show();
    }

    /**
     * Returns true only when isDateOneBiggerOrEquals(begin, end) is false,
     * oneBiggerOrEqualsOneYear(end, begin) is true and both strings are non-empty. Each of the
     * first two failures shows its own toast, while the empty case returns false silently.
     * checkCommitData already rejects empty values before calling this.
     */
    private boolean checkDate(String beginDate, String endDate) {
        boolean flag = false;
        boolean notEmpty = !TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate);
        if (DateUtils.isDateOneBiggerOrEquals(beginDate, endDate)) {
            ToastUtils.showShort("从业资格证有效期开始日期不能等于或晚于有效期结束日期");
        } else {
            //时间间隔不能小于1年
            if (!DateUtils.oneBiggerOrEqualsOneYear(endDate, beginDate)) {
                ToastUtils.showShort("从业资格证有效期开始日期与有效期结束日期时间间隔不能小于1年");
            } else {
                flag = notEmpty;
            }
        }
        return flag;
    }

    //开始时间必须小于等于当前时间
    private boolean checkBeginDate(String beginDate) {
        // Today is formatted with the same yyyy-MM-dd pattern, so it is compared in the same text
        // form as the stored begin date.
        String currentTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (!DateUtils.isDateOneSmallerOrEquals(beginDate, currentTime)) {
            ToastUtils.showShort("从业资格证有效期开始日期必须小于等于当前日期");
            // True means the date is rejected, the reverse sense of checkDate, so checkCommitData
            // stops when this returns true.
            return true;
        }
        return false;
    }

    /**
     * 初始化数据
     */
    public void initData(DriverInfoBean driverInfoBean) {
        // Two clones are kept: a working copy for edits, and a snapshot that checkCommitData
        // compares against. If clone throws CloneNotSupportedException, the empty catch below
        // skips everything after it, and the view keeps its previous state.
        try {
            mDriverInfoBean = (DriverInfoBean) driverInfoBean.clone();
            mDriverInfoBeanOld = (DriverInfoBean) driverInfoBean.clone();

            setLlInputParentVisibility(VISIBLE);
            // Status values handled here are 20, 25 and 30, and each only sets the icon or the
            // audit reason; any other value, including 10, falls to default and changes neither.
            switch (mDriverInfoBean.qualificationStatus) {
                case 25:
                    //审核中
                    mIvStatus.setImageResource(R.drawable.icon_real_name_status_audit);
                    break;
                case 30:
                    //审核通过
                    mIvStatus.setImageResource(R.drawable.icon_real_name_status_pass);
                    break;
                case 20:
                    //审核不通过
                    if (!TextUtils.isEmpty(mDriverInfoBeanOld.qualificationAuditContent)) {
                        SuperTextView auditProposal = findViewById(R.id.stv_audit_proposal);
                        auditProposal.setVisibility(VISIBLE);
                        auditProposal.setText("原因：" + mDriverInfoBeanOld.qualificationAuditContent);
                    }
                    break;
                default:
                    break;
            }

            if (mDriverInfoBean.qualificationStatus == 30) {
                // Passes 4, 4 and the length minus 8 to dataDesensitization; for an 18-character
                // number the third argument is 10. Calling length requires a non-null stored
                // number whenever the status is 30.
                mEtQualificationCertificate.setText(
                        StringUtils.dataDesensitization(4, 4,
                                mDriverInfoBeanOld.qualificationCertificate.length() - 8, false,
                                mDriverInfoBeanOld.qualificationCertificate));
            } else {
                mEtQualificationCertificate.setText(TextUtils.isEmpty(mDriverInfoBeanOld.qualificationCertificate) ? "" : mDriverInfoBeanOld.qualificationCertificate);
            }
            // Any status above 10 shows the dim placeholder instead of a picture and hides the
            // upload prompt. At 10 the prompt shows only when the re-upload label is not visible.
            if (mDriverInfoBean.qualificationStatus > 10) {
                mIvQualificationCertificate.setImageResource(R.drawable.icon_qualification_certificate_dim);
                mTvResult.setVisibility(GONE);
            } else {
                mTvResult.setVisibility(mTvReload.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
            // Clearing the picture key in both copies makes checkCommitData fail its first check
            // with the re-upload message until a new upload succeeds.
            if (mDriverInfoBean.qualificationStatus == 20) {
                //审核不通过，图片不进行回显
                mDriverInfoBean.qualificationCertificatePic = "";
                mDriverInfoBeanOld.qualificationCertificatePic = "";
            }
            // Only status 10 makes the picture, number and date rows editable and shows the
            // required markers. Every other status locks them until initEditView unlocks them.
            mIvQualificationCertificate.setClickable(mDriverInfoBean.qualificationStatus == 10);
            mEtQualificationCertificate.setEnabled(mDriverInfoBean.qualificationStatus == 10);
            mStvMust.setVisibility(mDriverInfoBean.qualificationStatus == 10 ? VISIBLE : GONE);
            mTvMust.setVisibility(mDriverInfoBean.qualificationStatus == 10 ? VISIBLE : GONE);
            tvStartDateMust.setVisibility(mDriverInfoBean.qualificationStatus == 10 ? VISIBLE : GONE);
            tvEndDateMust.setVisibility(mDriverInfoBean.qualificationStatus == 10 ? VISIBLE : GONE);
            mQualificationCertificateStartDateLl.setClickable(mDriverInfoBean.qualificationStatus == 10);
            mQualificationCertificateEndDateLl.setClickable(mDriverInfoBean.qualificationStatus == 10);

            // A date is shown only when present and accepted by checkDateFormat; otherwise the
            // TextView keeps whatever text it already had.
            if (!TextUtils.isEmpty(mDriverInfoBean.qualificationCertificateBeginDate) && DateUtils.checkDateFormat(mDriverInfoBean.qualificationCertificateBeginDate)) {
                mQualificationCertificateStartDateTv.setText(mDriverInfoBean.qualificationCertificateBeginDate);
            }
            if (!TextUtils.isEmpty(mDriverInfoBean.qualificationCertificateEndDate) && DateUtils.checkDateFormat(mDriverInfoBean.qualificationCertificateEndDate)) {
                mQualificationCertificateEndDateTv.setText(mDriverInfoBean.qualificationCertificateEndDate);
            }

        } catch (CloneNotSupportedException e) {
        }


    }

    /**
     * 编辑模式下的初始化布局
     */
    public void initEditView(boolean isReplace) {
        // Unlocks every input and shows all required markers whatever the loaded status, undoing
        // the locks initData applies for statuses other than 10.
        mIvQualificationCertificate.setClickable(true);
        mEtQualificationCertificate.setEnabled(true);
        mQualificationCertificateStartDateLl.setClickable(true);
        mQualificationCertificateEndDateLl.setClickable(true);
        mTvReload.setVisibility(VISIBLE);
        mTvResult.setVisibility(isReplace && mTvReload.getVisibility() == GONE ? VISIBLE : GONE);
        mStvMust.setVisibility(VISIBLE);
        mTvMust.setVisibility(VISIBLE);
        tvStartDateMust.setVisibility(VISIBLE);
        tvEndDateMust.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_qualification_certificate:
                // The same constant is passed to openCamera, so camera and gallery results
                // share one request code.
                CURRENT_SELECT_CERTIFICATE = LicenseConstants.QUALIFICATION_CERTIFICATE;
                showUploadDialog("从业资格证上传示例", R.drawable.icon_qualification_certificate_demo);
                break;
            case R.id.ll_qualification_certificate_start_date:
                // The field's current text is passed along to seed the picker's starting date, so
                // reopening a row starts from the value already chosen.
                CURRENT_DATE = LicenseConstants.QUALIFICATION_CERTIFICATE_START_DATE;
                showDateSelectDialog(mQualificationCertificateStartDateTv.getText().toString());
                break;
            case R.id.ll_qualification_certificate_end_date:
                CURRENT_DATE = LicenseConstants.QUALIFICATION_CERTIFICATE_END_DATE;
                showDateSelectDialog(mQualificationCertificateEndDateTv.getText().toString());
                break;
        }
    }

    /**
     * 点击弹框
     */
    private AuthUploadDialog mAuthUploadDialog;

    /**
     * The dialog is built once with fixed camera and gallery actions; only its title and example
     * image are reset on each call.
     */
    private void showUploadDialog(String title, int imgId) {
        if (mAuthUploadDialog == null) {
            mAuthUploadDialog = new AuthUploadDialog(mActivity.get()).builder()
                    .setCanceledOnTouchOutside(true)
                    .setOnClickTakePickerListener(v -> selectFromCamera())
                    .setOnClickPhotoListener(v -> selectFromImage());
        }
        mAuthUploadDialog.setTitle(title)
                .setImg(imgId)
                .show();
    }

    private void selectFromCamera() {
        // Nothing is launched when the activity has been collected or is finishing.
        if (!checkActivityStatus()) return;
        // isPhoto records the chosen source before launch: false for the camera, true for the
        // gallery. isPhoto() exposes it to the host.
        isPhoto = false;
        PictureUtil.openCamera("", LicenseConstants.QUALIFICATION_CERTIFICATE, mActivity.get());
    }

    private void selectFromImage() {
        if (!checkActivityStatus()) return;
        isPhoto = true;
        PictureUtil.openImage(CURRENT_SELECT_CERTIFICATE, mActivity.get());
    }

    private boolean checkActivityStatus() {
        Activity activity = mActivity.get();
        // A cleared weak reference and a finishing activity both return false, so both picture
        // launchers return without doing anything.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return true;
    }

    /**
     * 获取从业资格证号
     */
    public String getQCNo() {
        // Trimmed field text. For status 30 this is the masked text set by initData, not the
        // stored number, unless the field has been edited since.
        return mEtQualificationCertificate.getText().toString().trim();
    }

    /**
     * 重新上传按钮的显示状态
     *
     * @param visibility ： GONE / VISIBLE
     */
    public void setTvReloadVisibility(int visibility) {
        mTvReload.setVisibility(visibility);
    }

    public void setTvResultVisibility(int visibility) {
        mTvResult.setVisibility(visibility);
    }

    public void setLlInputParentVisibility(int visibility) {
        mLlInputParent.setVisibility(visibility);
    }

    private boolean isPhoto = false;

    public boolean isPhoto() {
        return isPhoto;
    }

    /**
     * Read back from the TextViews, so these return, trimmed, whatever initData or the date picker
     * last wrote there.
     */
    public String getQualificationCertificateStartDate() {
        return mQualificationCertificateStartDateTv.getText().toString().trim();
    }

    public String getQualificationCertificateEndDate() {
        return mQualificationCertificateEndDateTv.getText().toString().trim();
    }

    /**
     * Checks run in a fixed order (picture key, number, begin date present, begin date not after
     * today, end date present, then the range), stopping at the first failure with a dialog or
     * toast. Each value is written into the working copy as it is read, so a failed call can leave
     * earlier fields updated. A null argument means validation only.
     */
    public boolean checkCommitData(DriverInfoBean driverInfoBean) {
        if (TextUtils.isEmpty(mDriverInfoBean.qualificationCertificatePic)) {
            ErrorDialogUtil.showErr(mActivity.get(), mDriverInfoBean.qualificationStatus == 20 ? "请重新上传从业资格证" : "请上传从业资格证");
            return false;
        }
        mDriverInfoBean.qualificationCertificate = getQCNo();
        if (TextUtils.isEmpty(mDriverInfoBean.qualificationCertificate)) {
            ErrorDialogUtil.showErr(mActivity.get(), "请输入从业资格证号");
            return false;
        }
        mDriverInfoBean.qualificationCertificateBeginDate = mQualificationCertificateStartDateTv.getText().toString().trim();
        if (TextUtils.isEmpty(mDriverInfoBean.qualificationCertificateBeginDate)) {
            ErrorDialogUtil.showErr(mActivity.get(), "请选择从业资格证有效期开始日期");
            return false;
        }

        if (checkBeginDate(mDriverInfoBean.qualificationCertificateBeginDate)) {
            return false;
        }

        mDriverInfoBean.qualificationCertificateEndDate = mQualificationCertificateEndDateTv.getText().toString().trim();
        if (TextUtils.isEmpty(mDriverInfoBean.qualificationCertificateEndDate)) {
            ErrorDialogUtil.showErr(mActivity.get(), "请选择从业资格证有效期结束日期");
            return false;
        }

        if (!checkDate(mDriverInfoBean.qualificationCertificateBeginDate, mDriverInfoBean.qualificationCertificateEndDate)) {
            return false;
        }

        if (driverInfoBean != null) {
            // OCR data is forwarded only when the picture key differs from the snapshot, which in
            // this view happens only after a successful upload. An unchanged picture leaves the
            // caller's ocrResult as it was.
            if (!TextUtils.equals(mDriverInfoBean.qualificationCertificatePic, mDriverInfoBeanOld.qualificationCertificatePic)) {
                if (mDriverInfoBean.ocrResult != null) {
                    if (driverInfoBean.ocrResult == null) {
                        // Creates the caller's container when absent; when present, only the
                        // qualification entry is replaced and any other entries stay.
                        driverInfoBean.ocrResult = new DriverOCRResult();
                    }
                    driverInfoBean.ocrResult.setDriverQualificationCertificateOcr(mDriverInfoBean.ocrResult.getDriverQualificationCertificateOcr());
                }
            }

            //复制本页面信息给上一次请求携带的对象
            driverInfoBean.qualificationCertificatePic = mDriverInfoBean.qualificationCertificatePic;
            driverInfoBean.qualificationCertificate = mDriverInfoBean.qualificationCertificate;
            driverInfoBean.qualificationCertificateBeginDate = mDriverInfoBean.qualificationCertificateBeginDate;
            driverInfoBean.qualificationCertificateEndDate = mDriverInfoBean.qualificationCertificateEndDate;
        }

        return true;
    }

    /**
     * Shows an animated loading image, then uploads the file under the form field file with a from
     * parameter naming this certificate; both callbacks hide the loader again.
     */
    public void upLoadLicense(LifecycleOwner lifecycleOwner, File file) {

        mIvLoading.setVisibility(VISIBLE);
        Glide.with(mActivity.get()).asGif().load(R.drawable.img_upload_loading).into(mIvLoading);
        HashMap<String, String> params = new HashMap<>();
        params.put("from", "driverQualificationCertificate");
        RequestUtilsKt.fileUpload(lifecycleOwner, params, "file", file, new RequestListener<UploadBean>() {

            @Override
            public void success(UploadBean bean) {
                // The preview is decoded from the local file rather than fetched from the server,
                // so the shown image is the file that was picked.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                Glide.with(mActivity.get()).load(bitmap).into(mIvQualificationCertificate);
                mTvReload.setVisibility(VISIBLE);
                mIvLoading.setVisibility(GONE);
                if (mDriverInfoBean.ocrResult == null) {
                    mDriverInfoBean.ocrResult = new DriverOCRResult();
                }
                mDriverInfoBean.ocrResult.setDriverQualificationCertificateOcr(bean);
                // Storing the returned key lets checkCommitData's picture check pass, and makes
                // its snapshot comparison forward the OCR data.
                mDriverInfoBean.qualificationCertificatePic = bean.getKey();
                mLlInputParent.setVisibility(VISIBLE);
                mTvResult.setVisibility(GONE);
            }

            @Override
            public void failed(ErrorInfo error) {
                mIvLoading.setVisibility(GONE);
                // On failure the working copy is untouched, so any earlier picture key stays in
                // place.
                error.show("上传失败,请稍后再试!");
            }
        });

    }

}
