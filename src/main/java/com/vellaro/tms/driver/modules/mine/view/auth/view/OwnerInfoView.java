/*
 * A form view for vehicle-owner certification. It collects a photo of the owner document, which is
 * a business licence when affiliated and an ID-card portrait side otherwise, and a photo of the
 * road transport operation licence, plus the credit code or ID number, owner name, licence number
 * and validity dates. initData clones the incoming bean into a baseline and a working copy and
 * lays out the UI from transportLicenseStatus, where 30 locks every field. upLoadLicense sends a
 * picked file and merges the server's recognition result into the working copy. checkSubmitStatus
 * compares working against baseline, validates, and copies the accepted values into the caller's
 * bean.
 */
package com.vellaro.tms.driver.modules.mine.view.auth.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.vellaro.tms.lib_common.util.ValidateUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

/**
 * 车主信息 view
 */

public class OwnerInfoView extends LinearLayout implements View.OnClickListener {

    /**
     * Badge whose visibility mustVisibility decides: it is shown only while its text is exactly
     * "必填", and setMustStvContent sets that text.
     */
    private SuperTextView mStvOwnerInfoMust;
    private ImageView mIvStatus;
    private RadioGroup mRgIsDepend;
    private ImageView mIvOwnerCard;
    private TextView mTvOwnerCardReload;
    private TextView mTvOwnerCardLoadResult;
    private TextView mTvTransportLicenseLoadResult;
    private ImageView mIvOwnerCardLoading;
    private ImageView mIvTransportLicense;
    private TextView mTvTransportLicenseReload;
    private ImageView mIvTransportLicenseLoading;
    private TextView mTvCreditCodeTitle;
    private EditText mEtCreditCode;
    private EditText mEtCarOwnerName;
    private EditText mEtTransportLicenseNo;


    /**
     * Recognition failures of ID-card uploads since the last initData. Once it exceeds 2, the
     * result label turns green even though nothing was recognised.
     */
    private int uploadIdCardFrontFailCount = 0;

    /**
     * Recognition failures of transport-licence uploads since the last initData. When it reaches
     * 3, the upload handler reveals manual input and checkSubmitStatus stops requiring
     * recognition.
     */
    private int uploadTransportOperationLicenseFrontFailCount = 0;

    private RelativeLayout roadTransportOperationCertificateStartDateLl;
    private RelativeLayout roadTransportOperationCertificateEndDateLl;

    private TextView roadTransportOperationCertificateStartDateTv;
    private TextView roadTransportOperationCertificateEndDateTv;

    private LinearLayout mDependOnParentLl;//是否挂靠
    private ConstraintLayout mCreditCodeInfoParent;
    private ConstraintLayout mInputParentLl;//输入框父容器

    /**
     * True only after the latest transport-licence upload returned both a licence number and an
     * owner name.
     */
    private boolean uploadTransportOperationLicenseFrontSuccess = false;
    /**
     * Set true by any successful business-licence upload, which has no recognition check, and by
     * an ID-card upload that returned a name and ID number. It drives the owner-card label text in
     * the radio listener and the new-record check in checkSubmitStatus.
     */
    private boolean uploadIDCardFrontSuccess = false;

    /**
     * Records whether the last pick came from the gallery (true) or the camera (false); callers
     * read it through isPhoto().
     */
    private boolean isPhoto = false;//是照片还是拍照


    /**
     * Untouched snapshot from initData. Picture keys are compared with it to tell whether the user
     * replaced a photo.
     */
    private MyVehicleInfoBean mMyVehicleInfoBeanOld = new MyVehicleInfoBean();
    /**
     * Working copy changed by the radio group, uploads and checkSubmitStatus. getMyVehicleInfoBean
     * hands out this same instance.
     */
    private MyVehicleInfoBean mMyVehicleInfoBean = new MyVehicleInfoBean();

    /**
     * Built on first use and then reused; its confirm callback writes into whichever date field
     * CURRENT_DATE names at confirmation time.
     */
    private TimePickerView timePicker;
    /**
     * Built once in showUploadDialog; only the title and example image change per show.
     */
    private AuthUploadDialog mAuthUploadDialog;//上传照片 dialog
    /**
     * Host activity held weakly; checkActivityStatus treats a cleared reference like a finishing
     * activity.
     */
    private WeakReference<Activity> mActivity;
    /**
     * Which date field the shared picker fills; onClick sets it just before the picker opens.
     */
    private int CURRENT_DATE = 0;
    /**
     * Which document the upload dialog is for; it is passed to PictureUtil as the request type and
     * also decides the camera type.
     */
    private int CURRENT_SELECT_CERTIFICATE = 0;

    /**
     * Text and colour resource of the latest ID-card result label, assigned in the ID_CARD_FRONT
     * branch of the upload handler.
     */
    private String idCardOcrResult;
    private String ownerLicenseOcrResult;
    private int idCardOcrResultColor;
    private int ownerLicenseOcrResultColor;

    public OwnerInfoView(Context context) {
        this(context, null);
    }

    public OwnerInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OwnerInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor delegates here, so initView runs exactly once per instance after
     * the LinearLayout is set up.
     */
    public OwnerInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * 加载布局并绑定控件
     */
    private void initView() {
        // The context is cast to Activity, so this view must be created with an Activity context
        // or construction throws ClassCastException.
        mActivity = new WeakReference<>((Activity) getContext());
        // Inflates the layout with this view as its root, so every findViewById below resolves
        // against its children; the lookups must follow this call.
        inflate(mActivity.get(), R.layout.layout_owner_info, this);
        mStvOwnerInfoMust = findViewById(R.id.stv_owner_info_must);
        mIvStatus = findViewById(R.id.iv_owner_info_status);
        mRgIsDepend = findViewById(R.id.rg_owner_info_is_depend);
        mIvOwnerCard = findViewById(R.id.iv_owner_info_card);
        mTvOwnerCardReload = findViewById(R.id.tv_owner_info_card_reload);
        mTvOwnerCardLoadResult = findViewById(R.id.tv_owner_info_card_result);
        mTvTransportLicenseLoadResult = findViewById(R.id.tv_owner_info_transport_license_result);
        mIvOwnerCardLoading = findViewById(R.id.iv_owner_info_card_loading);
        mIvTransportLicense = findViewById(R.id.iv_owner_info_transport_license);
        mTvTransportLicenseReload = findViewById(R.id.tv_owner_info_transport_license_reload);
        mIvTransportLicenseLoading = findViewById(R.id.iv_owner_info_transport_license_loading);
        mTvCreditCodeTitle = findViewById(R.id.tv_owner_info_credit_code_title);
        mEtCreditCode = findViewById(R.id.et_owner_info_credit_code);
        mEtCarOwnerName = findViewById(R.id.et_owner_info_car);
        mEtTransportLicenseNo = findViewById(R.id.et_owner_info_transport_license_no);

        mDependOnParentLl = findViewById(R.id.ll_depend_parent);
        mInputParentLl = findViewById(R.id.cl_road_transport_operation_card_parent);
        mCreditCodeInfoParent = findViewById(R.id.cl_road_transport_operation_credit_code_parent);
        roadTransportOperationCertificateStartDateTv = findViewById(R.id.tv_road_transport_operation_certificate_start_date);
        roadTransportOperationCertificateEndDateTv = findViewById(R.id.tv_road_transport_operation_certificate_end_date);
        roadTransportOperationCertificateStartDateLl = findViewById(R.id.ll_road_transport_operation_certificate_start_date);
        roadTransportOperationCertificateEndDateLl = findViewById(R.id.ll_road_transport_operation_certificate_end_date);

        // Listeners go on only after every field above is bound, because the callbacks use them.
        initListener();
    }

    private void initListener() {
        // The two document images and the two date rows all route to onClick; editability of these
        // rows is controlled later through setClickable in initData.
        mIvOwnerCard.setOnClickListener(this);
        mIvTransportLicense.setOnClickListener(this);
        roadTransportOperationCertificateStartDateLl.setOnClickListener(this);
        roadTransportOperationCertificateEndDateLl.setOnClickListener(this);
        findViewById(R.id.iv_example_tip).setOnClickListener(this);
        // Keeps isDepend in step with the selection (1 = affiliated, 0 = not) and relabels the
        // code field and the owner-card result. initData's check() call also triggers it.
        mRgIsDepend.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_owner_info_is_depend_yes) {
                mMyVehicleInfoBean.isDepend = 1;
                mTvCreditCodeTitle.setText("统一社会信用代码");
                mEtCreditCode.setHint("请输入统一社会信用代码");
                mTvOwnerCardLoadResult.setText(uploadIDCardFrontSuccess ? "营业执照提交成功" : "上传营业执照");
            } else if (checkedId == R.id.rb_owner_info_is_depend_no) {
                mMyVehicleInfoBean.isDepend = 0;
                mTvCreditCodeTitle.setText("身份证号");
                mEtCreditCode.setHint("请输入身份证号");
                mTvOwnerCardLoadResult.setText(uploadIDCardFrontSuccess ? "身份证人像面提交成功" : "上传身份证人像面");
            }

            // Swaps the placeholder only while the owner picture still equals the baseline, so a
            // freshly uploaded photo stays visible. A stored key gets the dimmed artwork and no
            // key gets the plain one, each matching the new isDepend.
            if (TextUtils.equals(mMyVehicleInfoBean.ownerCardPic, mMyVehicleInfoBeanOld.ownerCardPic)) {
                if (!TextUtils.isEmpty(mMyVehicleInfoBean.ownerCardPic)) {
                    mIvOwnerCard.setImageResource(mMyVehicleInfoBean.isDepend == 1 ?
                            R.drawable.icon_owner_card_dim : R.drawable.icon_id_card_front_dim);
                } else {
                    mIvOwnerCard.setImageResource(mMyVehicleInfoBean.isDepend == 1 ?
                            R.drawable.icon_owner_card : R.drawable.icon_id_card_front);
                }
            }
        });

        // Only afterTextChanged does work; the other two callbacks are required by the interface.
        mEtCreditCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forces upper case: "91abc" becomes "91ABC". setText triggers this watcher again,
                // but the second pass finds no lower-case letters and stops. Moving the selection
                // puts the caret back at the end after setText resets it.
                if (ValidateUtils.isContainLowChar(s.toString())) {
                    mEtCreditCode.setText(s.toString().toUpperCase());
                    mEtCreditCode.setSelection(mEtCreditCode.getText().length());
                }
            }
        });
    }

    /**
     * 初始化数据
     *
     * @param myVehicleInfoBean bean
     */
    public void initData(MyVehicleInfoBean myVehicleInfoBean) {
        // A null bean leaves both copies and the whole UI as they were.
        if (myVehicleInfoBean == null) {
            return;
        }

        // Cloning twice keeps the caller's object untouched and gives a separate baseline for
        // change detection. If clone throws, the rest of the UI setup is skipped and only the
        // stack trace is printed.
        try {
            //复制对象，用做判断修改
            mMyVehicleInfoBeanOld = (MyVehicleInfoBean) myVehicleInfoBean.clone();
            mMyVehicleInfoBean = (MyVehicleInfoBean) myVehicleInfoBean.clone();

            // The failure counters restart per load, so each loaded record gets a fresh set of
            // three recognition attempts.
            uploadIdCardFrontFailCount = 0;
            uploadTransportOperationLicenseFrontFailCount = 0;

            // Status icon: 20 shows refused, 25 under review and 30 passed. Any other value leaves
            // whatever icon was already there.
            switch (mMyVehicleInfoBean.transportLicenseStatus) {
                case 20:
                    mIvStatus.setImageResource(R.drawable.icon_real_name_status_refuse);
                    break;
                case 25:
                    mIvStatus.setImageResource(R.drawable.icon_real_name_status_audit);
                    break;
                case 30:
                    mIvStatus.setImageResource(R.drawable.icon_real_name_status_pass);
                    break;
            }

            //已认证，不可修改
            for (int i = 0; i < mRgIsDepend.getChildCount(); i++) {
                // Status 30 means certified. The radio buttons, both images, the text fields and
                // both date rows are disabled or made unclickable, and the required markers below
                // are hidden.
                mRgIsDepend.getChildAt(i).setEnabled(mMyVehicleInfoBean.transportLicenseStatus != 30);
            }
            mIvOwnerCard.setClickable(mMyVehicleInfoBean.transportLicenseStatus != 30);
            mIvTransportLicense.setClickable(mMyVehicleInfoBean.transportLicenseStatus != 30);
            mEtCreditCode.setEnabled(mMyVehicleInfoBean.transportLicenseStatus != 30);
            mEtCarOwnerName.setEnabled(mMyVehicleInfoBean.transportLicenseStatus != 30);
            roadTransportOperationCertificateStartDateLl.setClickable(mMyVehicleInfoBean.transportLicenseStatus != 30);
            roadTransportOperationCertificateEndDateLl.setClickable(mMyVehicleInfoBean.transportLicenseStatus != 30);

            findViewById(R.id.tv_owner_info_credit_code_must).setVisibility(mMyVehicleInfoBean.transportLicenseStatus == 30 ? View.GONE : View.VISIBLE);
            findViewById(R.id.tv_owner_info_transport_license_no_must).setVisibility(mMyVehicleInfoBean.transportLicenseStatus == 30 ? View.GONE : View.VISIBLE);
            findViewById(R.id.tv_owner_info_transport_license_start_date_must).setVisibility(mMyVehicleInfoBean.transportLicenseStatus == 30 ? View.GONE : View.VISIBLE);
            findViewById(R.id.tv_owner_info_transport_license_end_date_must).setVisibility(mMyVehicleInfoBean.transportLicenseStatus == 30 ? View.GONE : View.VISIBLE);
            mEtTransportLicenseNo.setEnabled(mMyVehicleInfoBean.transportLicenseStatus != 30);

            // check() fires the radio listener above, which re-applies isDepend and the code
            // field's title and hint.
            mRgIsDepend.check(mMyVehicleInfoBean.isDepend == 1 ? R.id.rb_owner_info_is_depend_yes : R.id.rb_owner_info_is_depend_no);
            // The three input sections appear only if either picture already exists, for example a
            // record with just a transport-licence key. checkSubmitStatus later reads this
            // visibility to decide whether to validate.
            mDependOnParentLl.setVisibility(isShowInputView() ? View.VISIBLE : View.GONE);
            mCreditCodeInfoParent.setVisibility(isShowInputView() ? View.VISIBLE : View.GONE);
            mInputParentLl.setVisibility(isShowInputView() ? View.VISIBLE : View.GONE);

            // A status above 10 means the record was submitted before. Upload result labels are
            // hidden, dimmed placeholders are shown, and the reload hints appear unless the record
            // is locked at 30.
            if (mMyVehicleInfoBean.transportLicenseStatus > 10) {
                //不显示提交结果
                mTvOwnerCardLoadResult.setVisibility(View.GONE);
                mTvTransportLicenseLoadResult.setVisibility(View.GONE);

                mTvTransportLicenseReload.setVisibility(mMyVehicleInfoBean.transportLicenseStatus == 30 ? View.GONE : View.VISIBLE);
                mIvTransportLicense.setImageResource(R.drawable.icon_transport_license_dim);
                mTvOwnerCardReload.setVisibility(mMyVehicleInfoBean.transportLicenseStatus == 30 ? View.GONE : View.VISIBLE);
                mIvOwnerCard.setImageResource(mMyVehicleInfoBean.isDepend == 1 ?
                        R.drawable.icon_owner_card_dim : R.drawable.icon_id_card_front_dim);
            } else {
                mIvOwnerCard.setImageResource(mMyVehicleInfoBean.isDepend == 1 ?
                        R.drawable.icon_owner_card : R.drawable.icon_id_card_front);
            }

            mTvCreditCodeTitle.setText(mMyVehicleInfoBean.isDepend == 1 ? "统一社会信用代码" : "身份证号");

            // At status 30 the code and licence number are shown masked: 4 leading and 4 trailing
            // characters kept, with a middle count of length minus 8, which is 10 for an
            // 18-character code. checkSubmitStatus skips reading these two fields at status 30, so
            // the masked text never replaces the stored values.
            if (mMyVehicleInfoBean.transportLicenseStatus == 30) {
                //脱敏处理
                mEtCreditCode.setText(StringUtils.dataDesensitization(4, 4,
                        mMyVehicleInfoBean.ownerCreditCode.length() - 8, false,
                        mMyVehicleInfoBean.ownerCreditCode));
                mEtTransportLicenseNo.setText(StringUtils.dataDesensitization(4, 4,
                        mMyVehicleInfoBean.transportLicenseNo.length() - 8, false,
                        mMyVehicleInfoBean.transportLicenseNo));
            } else {
                mEtCreditCode.setText(mMyVehicleInfoBean.ownerCreditCode);
                mEtTransportLicenseNo.setText(mMyVehicleInfoBean.transportLicenseNo);
            }
            mEtCarOwnerName.setText(mMyVehicleInfoBean.vehicleOwnerName);

            // Dates are shown as stored. showDateSelectDialog later parses them as yyyy-MM-dd to
            // preset the picker.
            roadTransportOperationCertificateStartDateTv.setText(mMyVehicleInfoBean.transportLicenseBeginDate);
            roadTransportOperationCertificateEndDateTv.setText(mMyVehicleInfoBean.transportLicenseEndDate);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

    }

    /**
     * 是否显示录入页面
     *
     * @return true显示
     */
    private boolean isShowInputView() {
        // True when either document picture key is non-empty; a null key counts as empty.
        return !TextUtils.isEmpty(mMyVehicleInfoBean.ownerCardPic) || !TextUtils.isEmpty(mMyVehicleInfoBean.transportLicensePic);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Each branch records which document or date is involved before
        // opening a dialog, because the dialog callbacks read that field later.
        final int i = v.getId();
        if (i == R.id.iv_owner_info_card) {
            // OWNER_LICENSE is used for both owner documents; isDepend only changes the example
            // title and image here and the camera type in selectFromCamera.
            CURRENT_SELECT_CERTIFICATE = LicenseConstants.OWNER_LICENSE;
            showUploadDialog(mMyVehicleInfoBean.isDepend == 1 ? "营业执照上传示例" : "身份证人像面上传示例",
                    mMyVehicleInfoBean.isDepend == 1 ? R.drawable.icon_owner_card_demo : R.drawable.icon_id_card_front_demo);
        } else if (i == R.id.iv_owner_info_transport_license) {
            CURRENT_SELECT_CERTIFICATE = LicenseConstants.TRANSPORT_OPERATION_LICENSE;
            showUploadDialog("道路运输经营许可证上传示例", R.drawable.icon_transport_license_demo);
        } else if (i == R.id.ll_road_transport_operation_certificate_start_date) {
            CURRENT_DATE = LicenseConstants.ROAD_TRANSPORT_OPERATION_CERTIFICATE_START_DATE;
            showDateSelectDialog(roadTransportOperationCertificateStartDateTv.getText().toString());
        } else if (i == R.id.ll_road_transport_operation_certificate_end_date) {
            CURRENT_DATE = LicenseConstants.ROAD_TRANSPORT_OPERATION_CERTIFICATE_END_DATE;
            showDateSelectDialog(roadTransportOperationCertificateEndDateTv.getText().toString());
        } else if (i == R.id.iv_example_tip) {
            // Shows a sample picture of a transport licence number; it does not change any state.
            new HDAlertDialog(mActivity.get()).builderLicenseNoExplain("道路运输经营许可证号示例",
                    "道路运输经营许可证号示例如下：",
                    R.drawable.transport_license_no_pic).showVehicleExplain();
        }
    }

    private void showUploadDialog(String title, int imgRes) {
        // The dialog's lambdas read CURRENT_SELECT_CERTIFICATE and isDepend when tapped, not when
        // built, so reusing one instance stays correct for both documents.
        if (mAuthUploadDialog == null) {
            mAuthUploadDialog = new AuthUploadDialog(mActivity.get()).builder()
                    .setCanceledOnTouchOutside(true)
                    .setOnClickTakePickerListener(v -> selectFromCamera())
                    .setOnClickPhotoListener(v -> selectFromImage());
        }

        mAuthUploadDialog.setTitle(title).setImg(imgRes).show();
    }

    private boolean checkActivityStatus() {
        // Returns false when the activity has been collected or is finishing, so neither picker is
        // launched on a dead screen.
        Activity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return true;
    }

    //拍照
    private void selectFromCamera() {
        // Sets isPhoto to false before launching so the host can tell that this pick came from the
        // camera.
        if (checkActivityStatus()) {
            isPhoto = false;
            // Only the owner card of a non-affiliated owner gets "driverIDCardFront". The
            // transport licence, or a business licence when isDepend is 1, gets an empty type.
            String CameraType = CURRENT_SELECT_CERTIFICATE == LicenseConstants.TRANSPORT_OPERATION_LICENSE
                    || mMyVehicleInfoBean.isDepend == 1 ? "" : "driverIDCardFront";
            PictureUtil.openCamera(CameraType, CURRENT_SELECT_CERTIFICATE, mActivity.get());
        }
    }

    //相册选择
    private void selectFromImage() {
        // Gallery counterpart of selectFromCamera; it passes no camera type and marks isPhoto
        // true.
        if (checkActivityStatus()) {
            isPhoto = true;
            PictureUtil.openImage(CURRENT_SELECT_CERTIFICATE, mActivity.get());
        }
    }

    /**
     * 显示日期选择弹框
     */
    private void showDateSelectDialog(String defaultValue) {
        // 隐藏输入法
        PictureUtil.hideInput(mActivity.get());
        // The picker is built once. Its callback formats the chosen day as yyyy-MM-dd and writes
        // it only to the field named by CURRENT_DATE; any other value is ignored. setType enables
        // just year, month and day.
        if (timePicker == null) {
            timePicker = new TimePickerBuilder(mActivity.get(), (date, v) -> {
                String dateStr = TimeUtils.formatDate("yyyy-MM-dd", date.getTime());
                switch (CURRENT_DATE) {
                    case LicenseConstants.ROAD_TRANSPORT_OPERATION_CERTIFICATE_START_DATE:
                        roadTransportOperationCertificateStartDateTv.setText(dateStr);
                        break;
                    case LicenseConstants.ROAD_TRANSPORT_OPERATION_CERTIFICATE_END_DATE:
                        roadTransportOperationCertificateEndDateTv.setText(dateStr);
                        break;
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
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
                    .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)
                    .setLabel("年", "月", "日", "", "", "")
                    .isCenterLabel(false).build();
        }
        // The picker defaults to today. A non-empty field is parsed as yyyy-MM-dd; on a parse
        // error a toast appears and the picker still opens on today.
        Calendar calendar = Calendar.getInstance();
        if (!StringUtils.isEmpty(defaultValue)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                calendar.setTime(sdf.parse(defaultValue));
            } catch (ParseException e) {
                ToastUtils.showShort("日期解析异常");
            }
        }
        // setDate is applied on every show, so the reused picker reflects the field just tapped
        // rather than the last choice.
        timePicker.setDate(calendar);
        timePicker.show();
    }

    /**
     * Runs the checks in order and stops at the first failure with an error dialog and false. When
     * both input sections are hidden, no check runs and the working values are copied as they are.
     * A successful pass writes the accepted values into submitBean, which may be null for
     * validation only.
     */
    public boolean checkSubmitStatus(MyVehicleInfoBean submitBean) {
        //录入信息是否填写
        if (mInputParentLl.getVisibility() == View.VISIBLE || mCreditCodeInfoParent.getVisibility() == View.VISIBLE) {

            // Owner picture first: "请上传营业执照" if affiliated, otherwise "请上传身份证人像面".
            if (TextUtils.isEmpty(mMyVehicleInfoBean.ownerCardPic)) {
                ErrorDialogUtil.showErr(mActivity.get(), mMyVehicleInfoBean.isDepend == 1 ? "请上传营业执照" : "请上传身份证人像面");
                return false;
            }

            // For a submitted record, an unchanged owner picture passes at 25 or 30 but is refused
            // at 20. A new record (status 10 or below) instead needs uploadIDCardFrontSuccess.
            if (mMyVehicleInfoBean.transportLicenseStatus > 10) {
                //是否更改车主证照
                if (TextUtils.equals(mMyVehicleInfoBean.ownerCardPic, mMyVehicleInfoBeanOld.ownerCardPic) &&
                        mMyVehicleInfoBean.transportLicenseStatus == 20) {
                    ErrorDialogUtil.showErr(mActivity.get(), mMyVehicleInfoBean.isDepend == 1 ? "请重新上传营业执照" : "请重新上传身份证人像面");
                    return false;
                }
            } else {
                if (!uploadIDCardFrontSuccess) {
                    ErrorDialogUtil.showErr(mActivity.get(), mMyVehicleInfoBean.isDepend == 1 ? "请上传清晰营业执照" : "请上传清晰身份证人像面");
                    return false;
                }
            }

            // Transport licence picture next; an empty key blocks regardless of status.
            if (TextUtils.isEmpty(mMyVehicleInfoBean.transportLicensePic)) {
                ErrorDialogUtil.showErr(mActivity.get(), "请上传道路运输经营许可证");
                return false;
            }
            //是否更改道路运输经营许可证
            if (mMyVehicleInfoBean.transportLicenseStatus > 10) {
                // A replaced picture that was not recognised blocks until the fail count reaches
                // 3. With a count of 2 the user must retry; with 3 the check passes. An unchanged
                // picture blocks only when the status is 20.
                if (!TextUtils.equals(mMyVehicleInfoBean.transportLicensePic, mMyVehicleInfoBeanOld.transportLicensePic)) {
                    if (!uploadTransportOperationLicenseFrontSuccess
                            && uploadTransportOperationLicenseFrontFailCount < 3) {
                        ErrorDialogUtil.showErr(mActivity.get(), "请上传清晰道路运输经营许可证");
                        return false;
                    }
                } else if (mMyVehicleInfoBean.transportLicenseStatus == 20) {
                    ErrorDialogUtil.showErr(mActivity.get(), "请重新上传道路运输经营许可证");
                    return false;
                }
            } else {
                if (!uploadTransportOperationLicenseFrontSuccess
                        && uploadTransportOperationLicenseFrontFailCount < 3) {
                    ErrorDialogUtil.showErr(mActivity.get(), "请上传清晰道路运输经营许可证");
                    return false;
                }
            }

            // At status 30 the stored code is kept, because the field only holds masked text.
            if (mMyVehicleInfoBean.transportLicenseStatus != 30) {
                mMyVehicleInfoBean.ownerCreditCode = getCreditCode();
            }
            if (TextUtils.isEmpty(mMyVehicleInfoBean.ownerCreditCode)) {
                ErrorDialogUtil.showErr(mActivity.get(), mMyVehicleInfoBean.isDepend == 1 ? "请输入统一社会信用代码" : "请输入身份证号");
                return false;
            }

            // Affiliated owners need exactly 18 characters; non-affiliated owners must satisfy
            // ValidateUtils.isIDCard.
            if (mMyVehicleInfoBean.isDepend == 1 && mMyVehicleInfoBean.ownerCreditCode.length() != 18) {
                ErrorDialogUtil.showErr(mActivity.get(), "请输入正确统一社会信用代码");
                return false;
            }
            if (mMyVehicleInfoBean.isDepend == 0 && !ValidateUtils.isIDCard(mMyVehicleInfoBean.ownerCreditCode)) {
                ErrorDialogUtil.showErr(mActivity.get(), "请输入正确身份证号码");
                return false;
            }

            // The owner name is copied from its field and is not required to be non-empty.
            mMyVehicleInfoBean.vehicleOwnerName = getOwnerName();

            if (mMyVehicleInfoBean.transportLicenseStatus != 30) {
                // Same rule as the credit code: not re-read when certified, because the field
                // shows a masked number.
                mMyVehicleInfoBean.transportLicenseNo = getTransportLicenseNo();
            }
            if (TextUtils.isEmpty(mMyVehicleInfoBean.transportLicenseNo)) {
                ErrorDialogUtil.showErr(mActivity.get(), "请输入道路运输经营许可证号");
                return false;
            }

            // The begin date comes from the text field, which the picker or a recognised upload
            // filled. A true result from DateCheckUtils.checkBeginDate stops submission without a
            // dialog from this method.
            mMyVehicleInfoBean.transportLicenseBeginDate = getTransportLicenseBeginDate();
            if (TextUtils.isEmpty(mMyVehicleInfoBean.transportLicenseBeginDate)) {
                ErrorDialogUtil.showErr(mActivity.get(), "请选择道路运输经营证发证日期");
                return false;
            }
            if (DateCheckUtils.checkBeginDate(mMyVehicleInfoBean.transportLicenseBeginDate)) {
                return false;
            }

            // The end date must be present, and DateCheckUtils.checkDate must accept the begin–end
            // pair.
            mMyVehicleInfoBean.transportLicenseEndDate = getTransportLicenseEndDate();
            if (TextUtils.isEmpty(mMyVehicleInfoBean.transportLicenseEndDate)) {
                ErrorDialogUtil.showErr(mActivity.get(), "请选择道路运输经营证有效期结束日期");
                return false;
            }

            if (!DateCheckUtils.checkDate(mMyVehicleInfoBean.transportLicenseBeginDate, mMyVehicleInfoBean.transportLicenseEndDate)) {
                return false;
            }

        }
        if (submitBean != null) {
            // Recognition results are copied only when either picture differs from the baseline.
            // Both sub-results are copied, so one may be null when only the other document was
            // uploaded.
            if (!TextUtils.equals(mMyVehicleInfoBean.transportLicensePic, mMyVehicleInfoBeanOld.transportLicensePic) ||
                    !TextUtils.equals(mMyVehicleInfoBean.ownerCardPic, mMyVehicleInfoBeanOld.ownerCardPic)) {
                if (mMyVehicleInfoBean.ocrResult != null) {
                    if (submitBean.ocrResult == null) {
                        submitBean.ocrResult = new VehicleOCRResult();
                    }
                    submitBean.ocrResult.setDriverIdCardFrontOcr(mMyVehicleInfoBean.ocrResult.getDriverIdCardFrontOcr());
                    submitBean.ocrResult.setVehicleTransportLicenseOcr(mMyVehicleInfoBean.ocrResult.getVehicleTransportLicenseOcr());
                }
            }

            // The listed fields are overwritten on submitBean; its other fields are left as the
            // caller set them.
            submitBean.isDepend = mMyVehicleInfoBean.isDepend;
            submitBean.ownerCardPic = mMyVehicleInfoBean.ownerCardPic;
            submitBean.ownerCreditCode = mMyVehicleInfoBean.ownerCreditCode;
            submitBean.transportLicensePic = mMyVehicleInfoBean.transportLicensePic;
            submitBean.vehicleOwnerName = mMyVehicleInfoBean.vehicleOwnerName;
            submitBean.transportLicenseNo = mMyVehicleInfoBean.transportLicenseNo;
            submitBean.transportLicenseBeginDate = mMyVehicleInfoBean.transportLicenseBeginDate;
            submitBean.transportLicenseEndDate = mMyVehicleInfoBean.transportLicenseEndDate;
        }

        return true;
    }

    /**
     * 上传证照
     */
    public void upLoadLicense(LifecycleOwner lifecycleOwner, File uploadFile, int selectCertificate) {
        // Shows the spinner GIF for the matching image and picks the server "from" tag. An unknown
        // selectCertificate uploads with an empty tag and no spinner.
        String from = "";
        switch (selectCertificate) {
            case LicenseConstants.OWNER_LICENSE:
                mIvOwnerCardLoading.setVisibility(View.VISIBLE);
                Glide.with(mActivity.get()).asGif().load(R.drawable.img_upload_loading).into(mIvOwnerCardLoading);
                from = "vehicleBusinessLicense";
                break;
            case LicenseConstants.TRANSPORT_OPERATION_LICENSE:
                mIvTransportLicenseLoading.setVisibility(View.VISIBLE);
                Glide.with(mActivity.get()).asGif().load(R.drawable.img_upload_loading).into(mIvTransportLicenseLoading);
                from = "vehicleRoadTransportBusinessCertificate";
                break;
            case LicenseConstants.ID_CARD_FRONT:
                mIvOwnerCardLoading.setVisibility(View.VISIBLE);
                Glide.with(mActivity.get()).asGif().load(R.drawable.img_upload_loading).into(mIvOwnerCardLoading);
                from = "driverIDCardFront";
                break;
        }
        HashMap map = new HashMap<>();
        map.put("from", from);
        // Uploads the file as the "file" part, tied to lifecycleOwner. Both callbacks below branch
        // again on selectCertificate.
        RequestUtilsKt.fileUpload(lifecycleOwner, map, "file", uploadFile, new RequestListener<UploadBean>() {
            @Override
            public void success(UploadBean data) {
                // Decodes the local file so the image shows exactly what was sent, without
                // downloading it back.
                Bitmap bitmap = BitmapFactory.decodeFile(uploadFile.getPath());
                switch (selectCertificate) {
                    case LicenseConstants.OWNER_LICENSE:
                        // Business-licence uploads are accepted without checking recognition: the
                        // success flag is set and the code section is shown every time.
                        Glide.with(mActivity.get()).load(bitmap).into(mIvOwnerCard);
                        uploadIDCardFrontSuccess = true;
                        mTvOwnerCardLoadResult.setVisibility(VISIBLE);
                        mTvOwnerCardReload.setVisibility(VISIBLE);
                        mIvOwnerCardLoading.setVisibility(GONE);
                        //展示录入信息布局
                        mDependOnParentLl.setVisibility(View.VISIBLE);
                        mCreditCodeInfoParent.setVisibility(View.VISIBLE);
                        mustVisibility();

                        // The server key becomes the stored picture reference and, differing from
                        // the baseline, marks the picture as changed.
                        mMyVehicleInfoBean.ownerCardPic = data.getKey();
                        ownerLicenseOcrResult = mMyVehicleInfoBean.isDepend == 1 ? "营业执照提交成功" : "身份证人像面提交成功";
                        ownerLicenseOcrResultColor = R.color.green1;
                        mTvOwnerCardLoadResult.setText(ownerLicenseOcrResult);
                        mTvOwnerCardLoadResult.setTextColor(getResources().getColor(ownerLicenseOcrResultColor));
                        break;
                    case LicenseConstants.TRANSPORT_OPERATION_LICENSE:
                        // A new transport picture clears the number, owner name and both dates in
                        // the working copy before recognition, so values from an earlier picture
                        // cannot carry over.
                        Glide.with(mActivity.get()).load(bitmap).into(mIvTransportLicense);
                        mTvTransportLicenseLoadResult.setVisibility(VISIBLE);
                        mTvTransportLicenseReload.setVisibility(View.VISIBLE);
                        mIvTransportLicenseLoading.setVisibility(View.GONE);
                        mMyVehicleInfoBean.transportLicensePic = data.getKey();
                        if (mMyVehicleInfoBean.ocrResult == null) {
                            mMyVehicleInfoBean.ocrResult = new VehicleOCRResult();
                        }
                        mMyVehicleInfoBean.ocrResult.setVehicleTransportLicenseOcr(data);
                        mMyVehicleInfoBean.transportLicenseNo = "";
                        mMyVehicleInfoBean.vehicleOwnerName = "";
                        mMyVehicleInfoBean.transportLicenseBeginDate = "";
                        mMyVehicleInfoBean.transportLicenseEndDate = "";
                        // Recognition counts only when both number and owner name came back. The
                        // fields are filled, and each date is filled only if
                        // DateUtils.checkDateFormat accepts it.
                        if (!TextUtils.isEmpty(data.getTransportLicenseNo()) && !TextUtils.isEmpty(data.getVehicleOwnerName())) {
                            //识别成功，展示录入信息布局并回填
                            mDependOnParentLl.setVisibility(View.VISIBLE);
                            mInputParentLl.setVisibility(View.VISIBLE);
                            mustVisibility();
                            uploadTransportOperationLicenseFrontSuccess = true;
                            mTvTransportLicenseLoadResult.setText("道路运输经营许可证识别成功");
                            mTvTransportLicenseLoadResult.setTextColor(getResources().getColor(R.color.green1));
                            mMyVehicleInfoBean.transportLicenseNo = data.getTransportLicenseNo();
                            mEtTransportLicenseNo.setText(mMyVehicleInfoBean.transportLicenseNo);
                            mMyVehicleInfoBean.vehicleOwnerName = data.getVehicleOwnerName();
                            mEtCarOwnerName.setText(mMyVehicleInfoBean.vehicleOwnerName);
                            if (DateUtils.checkDateFormat(data.getTransportLicenseBeginDate())) {
                                mMyVehicleInfoBean.transportLicenseBeginDate = data.getTransportLicenseBeginDate();
                                roadTransportOperationCertificateStartDateTv.setText(mMyVehicleInfoBean.transportLicenseBeginDate);
                            }
                            if (DateUtils.checkDateFormat(data.getTransportLicenseEndDate())) {
                                mMyVehicleInfoBean.transportLicenseEndDate = data.getTransportLicenseEndDate();
                                roadTransportOperationCertificateEndDateTv.setText(mMyVehicleInfoBean.transportLicenseEndDate);
                            }
                        } else {
                            // Failure path: the first and second failures show the red retry text,
                            // and the third (count 3) reveals manual input with a green label.
                            // This matches the below-3 threshold in checkSubmitStatus.
                            uploadTransportOperationLicenseFrontSuccess = false;
                            uploadTransportOperationLicenseFrontFailCount++;
                            //识别失败超过两次后允许手动录入
                            if (uploadTransportOperationLicenseFrontFailCount > 2) {
                                mDependOnParentLl.setVisibility(View.VISIBLE);
                                mInputParentLl.setVisibility(View.VISIBLE);
                                mustVisibility();
                                mTvTransportLicenseLoadResult.setText("道路运输经营许可证提交成功");
                                mTvTransportLicenseLoadResult.setTextColor(getResources().getColor(R.color.green1));
                            } else {
                                mTvTransportLicenseLoadResult.setText("请上传清晰道路运输经营许可证");
                                mTvTransportLicenseLoadResult.setTextColor(getResources().getColor(R.color.red02));
                            }
                        }
                        break;
                    case LicenseConstants.ID_CARD_FRONT:
                        // The ID-card portrait always reveals the code section, whatever the
                        // recognition outcome.
                        Glide.with(mActivity.get()).load(bitmap).into(mIvOwnerCard);
                        mTvOwnerCardLoadResult.setVisibility(VISIBLE);
                        mTvOwnerCardReload.setVisibility(VISIBLE);
                        mIvOwnerCardLoading.setVisibility(GONE);
                        //展示录入信息布局
                        mDependOnParentLl.setVisibility(View.VISIBLE);
                        mCreditCodeInfoParent.setVisibility(View.VISIBLE);
                        mustVisibility();

                        if (mMyVehicleInfoBean.ocrResult == null) {
                            mMyVehicleInfoBean.ocrResult = new VehicleOCRResult();
                        }
                        mMyVehicleInfoBean.ocrResult.setDriverIdCardFrontOcr(data);
                        mMyVehicleInfoBean.ownerCardPic = data.getKey();
                        // The code is cleared and refilled only from a recognised ID number;
                        // otherwise checkSubmitStatus takes whatever the user types.
                        mMyVehicleInfoBean.ownerCreditCode = "";
                        // Name or ID number missing counts as a failure. After more than two
                        // failures the label turns green, but uploadIDCardFrontSuccess stays
                        // false.
                        if (TextUtils.isEmpty(data.getDriverName()) || TextUtils.isEmpty(data.getIdCardNo())) {
                            uploadIDCardFrontSuccess = false;
                            uploadIdCardFrontFailCount++;
                            if (uploadIdCardFrontFailCount > 2) {
                                idCardOcrResult = "身份证人像面提交成功";
                                idCardOcrResultColor = R.color.green1;
                            } else {
                                idCardOcrResult = "请上传清晰身份证人像面";
                                idCardOcrResultColor = R.color.red02;
                            }
                        } else {
                            uploadIDCardFrontSuccess = true;
                            idCardOcrResult = "身份证人像面识别成功";
                            idCardOcrResultColor = R.color.green1;
                            mMyVehicleInfoBean.ownerCreditCode = data.getIdCardNo();
                            mEtCreditCode.setText(mMyVehicleInfoBean.ownerCreditCode);
                        }
                        mTvOwnerCardLoadResult.setText(idCardOcrResult);
                        mTvOwnerCardLoadResult.setTextColor(getResources().getColor(idCardOcrResultColor));
                        break;
                }
            }

            @Override
            public void failed(ErrorInfo error) {
                // Only the spinner is hidden and the error shown; the bean, flags and failure
                // counters stay unchanged, so a network error does not use up a recognition
                // attempt.
                switch (selectCertificate) {
                    case LicenseConstants.OWNER_LICENSE:
                        mIvOwnerCardLoading.setVisibility(View.GONE);
                        break;
                    case LicenseConstants.TRANSPORT_OPERATION_LICENSE:
                        mIvTransportLicenseLoading.setVisibility(View.GONE);
                        break;
                    case LicenseConstants.ID_CARD_FRONT:
                        mIvOwnerCardLoading.setVisibility(View.GONE);
                        break;
                }
                error.show("上传失败,请稍后再试!");
            }
        });
    }

    //展示输入框
    public void showInputInfoLayout() {
        // Revealing these sections makes checkSubmitStatus run its full validation on the next
        // call.
        mDependOnParentLl.setVisibility(View.VISIBLE);
        mCreditCodeInfoParent.setVisibility(View.VISIBLE);
        mInputParentLl.setVisibility(View.VISIBLE);
        mustVisibility();
    }

    //显示字眼的时候如果设置文字是 ”必填“ 才展示。
    public void mustVisibility() {
        // Exact text match: any content other than "必填" hides the badge.
        if ("必填".equals(mStvOwnerInfoMust.getText().toString())) {
            mStvOwnerInfoMust.setVisibility(View.VISIBLE);
        } else {
            mStvOwnerInfoMust.setVisibility(View.GONE);
        }
    }

    public MyVehicleInfoBean getMyVehicleInfoBean() {
        // Returns the live working copy, so changes made by the caller show up in later
        // validation.
        return mMyVehicleInfoBean;
    }

    public void setMustStvContent(String content) {
        // Call mustVisibility afterwards if the badge should update at once; this setter only
        // changes the text.
        mStvOwnerInfoMust.setText(content);
    }

    public boolean isPhoto() {
        // Meaningful only after a camera or gallery pick has been started from the upload dialog;
        // it starts out false.
        return isPhoto;
    }

    public void setMustStvBackground(int color) {
        // Takes a colour resource id and resolves it before applying it as the badge fill.
        mStvOwnerInfoMust.setSolid(getResources().getColor(color));
    }

    public String getCreditCode() {
        // Trimmed field text; checkSubmitStatus stores this as the credit code unless the status
        // is 30.
        return mEtCreditCode.getText().toString().trim();
    }

    public String getOwnerName() {
        return mEtCarOwnerName.getText().toString().trim();
    }

    public String getTransportLicenseNo() {
        return mEtTransportLicenseNo.getText().toString().trim();
    }

    public String getTransportLicenseBeginDate() {
        // Reads the displayed date text, which the picker writes as yyyy-MM-dd.
        return roadTransportOperationCertificateStartDateTv.getText().toString().trim();
    }

    public String getTransportLicenseEndDate() {
        return roadTransportOperationCertificateEndDateTv.getText().toString().trim();
    }

    public MyVehicleInfoBean getMyVehicleInfoBeanOld() {
        // The baseline snapshot from initData; it is not modified after loading.
        return mMyVehicleInfoBeanOld;
    }

    /**
     * Calling this also makes the label visible.
     */
    public void setOwnerCardResultContent(String text) {
        mTvOwnerCardLoadResult.setVisibility(VISIBLE);
        mTvOwnerCardLoadResult.setText(text);
    }

    public void setTransportLicenseResultContent(String text) {
        // Transport-licence counterpart of setOwnerCardResultContent: it makes the label visible
        // and sets its text without touching the colour.
        mTvTransportLicenseLoadResult.setVisibility(VISIBLE);
        mTvTransportLicenseLoadResult.setText(text);
    }


}
