/*
 * Manages a vehicle licence form section: two photographed sides, a plate number and an energy
 * type. initData copies the given bean into a working copy and a snapshot, then sets clickability,
 * required markers and status icons from licenseStatus. Tapping a side stores its code and opens a
 * dialog whose camera or gallery action passes that code on. upLoadLicense sends a chosen file and
 * merges the recognised fields into the working copy, counting failed recognitions per side.
 * checkSubmitData checks the working copy against the snapshot and those counters, shows the first
 * error, and on success copies fields into the caller's bean.
 */
package com.vellaro.tms.driver.modules.mine.view.auth.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.MyVehicleInfoBean;
import com.vellaro.tms.driver.bean.UploadBean;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.view.auth.bean.VehicleOCRResult;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.ErrorDialogUtil;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.PictureUtil;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.AuthUploadDialog;
import com.vellaro.tms.driver.widget.dialog.LicensePlateNumKeyBoardDialog;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.StringUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * The view is its own click listener for both side images and the plate text. It needs an Activity
 * as its context because initView casts getContext() to Activity.
 */
public class DrivingLicenseView extends LinearLayout implements View.OnClickListener {

    //行驶证审核状态
    private static final int VEHICLE_LICENSE_DEFAULT = 10;
    /**
     * The statuses are ordered numbers. The code treats licenseStatus > VEHICLE_LICENSE_DEFAULT as
     * a licence that has already been audited (fail, checking or pass), so any new status value
     * must keep that ordering.
     */
    private static final int VEHICLE_LICENSE_FAIL = 20;
    private static final int VEHICLE_LICENSE_CHECKING = 25;
    private static final int VEHICLE_LICENSE_PASS = 30;
    //行驶证正本、副页的选择请求码
    private static final int CERTIFICATE_VEHICLE_LICENSE_FRONT = 1007;
    /**
     * Each code is both the request code passed to PictureUtil and the type accepted by
     * upLoadLicense. With any other type, upLoadLicense shows no loading image and its callbacks
     * change nothing.
     */
    private static final int CERTIFICATE_VEHICLE_LICENSE_BACK = 1008;

    /**
     * Held weakly so the view does not keep a finished Activity alive. get() can return null;
     * checkActivityStatus tests for that before the camera or gallery is launched.
     */
    private WeakReference<Activity> mActivity;

    /**
     * Built lazily on the first side tap and then reused. Its title and sample image are replaced
     * for the tapped side each time it is shown.
     */
    private AuthUploadDialog mAuthUploadDialog;

    private SuperTextView mStvVehicleLicenseMust;
    private ImageView mIvVehicleLicenseStatus;
    private ImageView mIvVehicleLicenseFront;
    private ImageView mIvVehicleLicenseFrontLoading;
    private TextView mTvVehicleLicenseFrontReload;
    private TextView mTvVehicleLicenseFrontResult;
    private ImageView mIvVehicleLicenseBack;
    private ImageView mIvVehicleLicenseBackLoading;
    private TextView mTvVehicleLicenseBackReload;
    private TextView mTvVehicleLicenseBackResult;
    private LinearLayout mLlVehicleLicenseText;
    private TextView mTvVehicleNoMust;
    private TextView mTvVehicleNo;
    private TextView mTvEnergyTypeMust;
    private RadioGroup mRgEnergyType;
    private TextView ocrTipTv;
    //车牌号的软键盘
    private LicensePlateNumKeyBoardDialog mDialog;

    /**
     * These count recognitions of each side that returned none of the key fields. checkSubmitData
     * blocks a side while it is unrecognised and its count is below 3, so after the third failed
     * attempt the side is accepted anyway. Nothing in this class resets the counters, including
     * initData.
     */
    private int uploadVehicleLicenseFrontFailCount = 0;
    private int uploadVehicleLicenseBackFailCount = 0;
    //标记行驶证正本上传是否成功
    private boolean uploadVehicleLicenseFrontIsSuccess = false;
    //标记行驶证副本上传是否成功
    private boolean uploadVehicleLicenseBackIsSuccess = false;
    //标记当前是那个行驶证上传的
    private int CURRENT_SELECT_CERTIFICATE = 0;

    /**
     * Set to false when the camera is launched and to true when the gallery is opened. Exposed
     * through isPhoto().
     */
    private boolean isPhoto = false; //拍照还是选择图片标记位
    /**
     * Snapshot of the bean as loaded. checkSubmitData compares picture keys against it to tell
     * whether a side was replaced.
     */
    private MyVehicleInfoBean mMyVehicleInfoBeanOld = new MyVehicleInfoBean();
    /**
     * Working copy that uploads and radio changes edit. Its values reach the caller's bean only
     * through checkSubmitData.
     */
    private MyVehicleInfoBean mMyVehicleInfoBean = new MyVehicleInfoBean();

    public DrivingLicenseView(Context context) {
        this(context, null);
    }

    public DrivingLicenseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrivingLicenseView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor chains here, so initView runs once per instance whichever
     * constructor is used.
     */
    public DrivingLicenseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }

    /**
     * Inflates the layout into this view, binds the children and sets the placeholder hints.
     * Listeners are wired last because they attach to the fields bound here.
     */
    private void initView() {
        // Throws ClassCastException if the view is created with any context that is not itself an
        // Activity.
        mActivity = new WeakReference<>((Activity) getContext());
        inflate(mActivity.get(), R.layout.layout_driving_license, this);

        mStvVehicleLicenseMust = findViewById(R.id.stv_real_name_vehicle_license_must);
        mIvVehicleLicenseStatus = findViewById(R.id.iv_real_name_vehicle_license_status);
        mIvVehicleLicenseFront = findViewById(R.id.iv_real_name_vehicle_license_front);
        mIvVehicleLicenseFrontLoading = findViewById(R.id.iv_real_name_vehicle_license_front_loading);
        mTvVehicleLicenseFrontReload = findViewById(R.id.tv_real_name_vehicle_license_front_reload);
        mTvVehicleLicenseFrontResult = findViewById(R.id.tv_real_name_vehicle_license_front_result);

        mIvVehicleLicenseBack = findViewById(R.id.iv_real_name_vehicle_license_back);
        mIvVehicleLicenseBackLoading = findViewById(R.id.iv_real_name_vehicle_license_back_loading);
        mTvVehicleLicenseBackReload = findViewById(R.id.tv_real_name_vehicle_license_back_reload);
        mTvVehicleLicenseBackResult = findViewById(R.id.tv_real_name_vehicle_license_back_result);
        mLlVehicleLicenseText = findViewById(R.id.ll_real_name_vehicle_license_text);
        mTvVehicleNoMust = findViewById(R.id.tv_real_name_vehicle_license_vehicle_no_must);
        mTvVehicleNo = findViewById(R.id.tv_real_name_vehicle_license_vehicle_no);
        mTvEnergyTypeMust = findViewById(R.id.tv_real_name_vehicle_license_energy_type_must);
        mRgEnergyType = findViewById(R.id.rg_real_name_vehicle_license_energy_type);
        ocrTipTv = findViewById(R.id.tv_ocr_tip);

        // One keyboard dialog is kept for the view's lifetime. Its confirm callback writes the
        // chosen plate into mTvVehicleNo.
        mDialog = new LicensePlateNumKeyBoardDialog(mActivity.get());
        mTvVehicleLicenseFrontResult.setText("上传行驶证正本");
        mTvVehicleLicenseBackResult.setText("上传行驶证副页");
        mTvVehicleLicenseFrontResult.setTextColor(getResources().getColor(R.color.black01));
        mTvVehicleLicenseBackResult.setTextColor(getResources().getColor(R.color.black01));
        initListener();
    }

    private void initListener() {
        mDialog.setOnClickConfirmListener(content -> mTvVehicleNo.setText(content));   //设置确定时候的回调函数
        mIvVehicleLicenseFront.setOnClickListener(this);
        mIvVehicleLicenseBack.setOnClickListener(this);
        mTvVehicleNo.setOnClickListener(this);

        // Keeps energyCodeSc in step with the radio group. The check() calls in initData and
        // upLoadLicense also fire this listener, which rewrites the code they set. clearCheck
        // leaves energyCodeSc unchanged because the cleared id matches no branch.
        mRgEnergyType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_real_name_vehicle_license_diesel_oil) {
                mMyVehicleInfoBean.energyCodeSc = "B";
            } else if (checkedId == R.id.rb_real_name_vehicle_license_lng) {
                mMyVehicleInfoBean.energyCodeSc = "E";
            } else if (checkedId == R.id.rb_real_name_vehicle_license_other) {
                mMyVehicleInfoBean.energyCodeSc = "Z";
            }
        });
    }

    /**
     * Must run before checkSubmitData, which reads the working copy and snapshot set here.
     * applyforReauthentication is read only for a failed status, and only the value 2 shows the
     * audit reason.
     */
    public void initData(MyVehicleInfoBean myVehicleInfoBean, int applyforReauthentication) {
        try {
            // If either clone throws CloneNotSupportedException, the empty catch below silently
            // skips the rest of the setup.
            mMyVehicleInfoBean = (MyVehicleInfoBean) myVehicleInfoBean.clone();
            mMyVehicleInfoBeanOld = (MyVehicleInfoBean) myVehicleInfoBean.clone();
            // A passed licence locks both side images. Any other status, including unknown values,
            // leaves them tappable.
            mIvVehicleLicenseFront.setClickable(mMyVehicleInfoBean.licenseStatus != VEHICLE_LICENSE_PASS);
            mIvVehicleLicenseBack.setClickable(mMyVehicleInfoBean.licenseStatus != VEHICLE_LICENSE_PASS);
            //正本
            if (!TextUtils.isEmpty(mMyVehicleInfoBean.licenseOriginalPic)) {
                // Hides the upload hint for a side that already has a stored picture key.
                mTvVehicleLicenseFrontResult.setVisibility(View.GONE);
            }
            //副本
            if (!TextUtils.isEmpty(mMyVehicleInfoBean.licenseTranscriptPic)) {
                mTvVehicleLicenseBackResult.setVisibility(View.GONE);
            }
            //车牌号
            mTvVehicleNo.setClickable(TextUtils.isEmpty(mMyVehicleInfoBean.vehicleNo));
            //能源类型
            for (int i = 0; i < mRgEnergyType.getChildCount(); i++) {
                // The energy buttons are disabled only for a passed licence. The plate text above,
                // by contrast, is clickable only while the loaded plate is empty, whatever the
                // status.
                mRgEnergyType.getChildAt(i).setEnabled(mMyVehicleInfoBean.licenseStatus != VEHICLE_LICENSE_PASS);
            }
            // The required-field markers show for every status except pass.
            mStvVehicleLicenseMust.setVisibility(mMyVehicleInfoBean.licenseStatus == VEHICLE_LICENSE_PASS ? GONE : VISIBLE);
            mTvVehicleNoMust.setVisibility(mMyVehicleInfoBean.licenseStatus == VEHICLE_LICENSE_PASS ? GONE : VISIBLE);
            mTvEnergyTypeMust.setVisibility(mMyVehicleInfoBean.licenseStatus == VEHICLE_LICENSE_PASS ? GONE : VISIBLE);
            // For DEFAULT and unknown statuses, the status icon is left as the layout defines it.
            switch (mMyVehicleInfoBean.licenseStatus) {
                case VEHICLE_LICENSE_CHECKING: //审核中
                    mIvVehicleLicenseStatus.setImageResource(R.drawable.icon_real_name_status_audit);
                    break;
                case VEHICLE_LICENSE_FAIL: //审核不通过
                    // Example: status 20 with applyforReauthentication 2 and a non-empty proposal
                    // shows the reason banner. Any other flag value leaves the banner as laid out.
                    if (applyforReauthentication == 2 && !TextUtils.isEmpty(mMyVehicleInfoBean.licenseAuditProposal)) {
                        SuperTextView superTextView = findViewById(R.id.stv_audit_proposal);
                        superTextView.setVisibility(View.VISIBLE);
                        superTextView.setText("原因：" + mMyVehicleInfoBean.licenseAuditProposal);
                    }
                    mIvVehicleLicenseStatus.setImageResource(R.drawable.icon_real_name_status_refuse);
                    break;
                case VEHICLE_LICENSE_PASS: //审核通过
                    ocrTipTv.setVisibility(View.GONE);
                    mIvVehicleLicenseStatus.setImageResource(R.drawable.icon_real_name_status_pass);
                    break;
                default:
                    break;
            }
            //未认证以外的图片设置为灰色
            if (mMyVehicleInfoBean.licenseStatus > VEHICLE_LICENSE_DEFAULT) {
                mIvVehicleLicenseFront.setImageResource(R.drawable.icon_vehicle_license_front_dim);
                mTvVehicleLicenseFrontReload.setVisibility(mMyVehicleInfoBean.licenseStatus == VEHICLE_LICENSE_PASS ? GONE : VISIBLE);
                mIvVehicleLicenseBack.setImageResource(R.drawable.icon_vehicle_license_back_dim);
                mTvVehicleLicenseBackReload.setVisibility(mMyVehicleInfoBean.licenseStatus == VEHICLE_LICENSE_PASS ? GONE : VISIBLE);
            }
            //车牌号
            if (!TextUtils.isEmpty(mMyVehicleInfoBean.vehicleNo)) {
                mLlVehicleLicenseText.setVisibility(View.VISIBLE);
                mTvVehicleNo.setText(mMyVehicleInfoBean.vehicleNo);
            }
            //能源类型
            if (!TextUtils.isEmpty(mMyVehicleInfoBean.energyCodeSc)) {
                mLlVehicleLicenseText.setVisibility(View.VISIBLE);
                if (TextUtils.equals(mMyVehicleInfoBean.energyCodeSc, "B")) {
                    mRgEnergyType.check(R.id.rb_real_name_vehicle_license_diesel_oil);
                } else if (TextUtils.equals(mMyVehicleInfoBean.energyCodeSc, "E")) {
                    mRgEnergyType.check(R.id.rb_real_name_vehicle_license_lng);
                } else {
                    mRgEnergyType.check(R.id.rb_real_name_vehicle_license_other);
                }
            }
        } catch (CloneNotSupportedException ignored) {

        }
    }

    /**
     * 显示上传图片的dialog
     */
    private void showUploadDialog(String title, int img) {
        // The builder and its listeners are set only once. The pick handlers read
        // CURRENT_SELECT_CERTIFICATE at click time, so the latest tapped side decides the request
        // code even though the dialog is reused.
        if (mAuthUploadDialog == null) {
            mAuthUploadDialog = new AuthUploadDialog(mActivity.get()).builder()
                    .setCanceledOnTouchOutside(true)
                    .setOnClickTakePickerListener(v -> selectFromCamera())
                    .setOnClickPhotoListener(v -> selectFromImage());
        }
        mAuthUploadDialog.setTitle(title).setImg(img).show();
    }

    /**
     * Returns false when the Activity has been collected or is finishing, so the pickers are not
     * launched against it.
     */
    private boolean checkActivityStatus(){
        Activity activity = mActivity.get();
        return activity != null && !activity.isFinishing();
    }

    /**
     * 启动相机进行拍照
     */
    private void selectFromCamera() {
        // Any side code other than the front code, including the initial 0, uses the back capture
        // name, while the raw code is still passed as the request code.
        if(checkActivityStatus()){
            isPhoto = false;
            PictureUtil.openCamera(CURRENT_SELECT_CERTIFICATE == CERTIFICATE_VEHICLE_LICENSE_FRONT ? "vehicleLicenseFront" : "vehicleLicenseBack", CURRENT_SELECT_CERTIFICATE, mActivity.get());
        }
    }

    /**
     * 选取图片
     */
    private void selectFromImage() {
        if(checkActivityStatus()){
            isPhoto = true;
            PictureUtil.openImage(CURRENT_SELECT_CERTIFICATE, mActivity.get());
        }
    }

    @Override
    public void onClick(View v) {
        // The side code must be stored before the dialog is shown, because the dialog's camera and
        // gallery actions read it later.
        int id = v.getId();
        //行驶证正本
        if (id == R.id.iv_real_name_vehicle_license_front) {
            CURRENT_SELECT_CERTIFICATE = CERTIFICATE_VEHICLE_LICENSE_FRONT;
            //显示上传图片示例
            showUploadDialog("行驶证正本上传示例", R.drawable.icon_vehicle_license_front_demo);
        } else if (id == R.id.iv_real_name_vehicle_license_back)//行驶证副页
        {
            CURRENT_SELECT_CERTIFICATE = CERTIFICATE_VEHICLE_LICENSE_BACK;
            //显示上传图片示例
            showUploadDialog("行驶证副页上传示例", R.drawable.icon_vehicle_license_back_demo);
        } else if (id == R.id.tv_real_name_vehicle_license_vehicle_no) {
            //设置车牌号弹框的默认选中
            mDialog.setContent(getVehicleNo());
            // Shown after setContent, so the keyboard opens on the trimmed current plate.
            // Confirming writes back through the listener set in initListener.
            mDialog.show();
        }
    }

    /**
     * Trimmed, so a plate made only of spaces reads as empty both here and in checkSubmitData.
     */
    public String getVehicleNo() {
        return mTvVehicleNo.getText().toString().trim();
    }

    /**
     * Lets the host read how many recognitions failed. The counts start at 0 and this class only
     * ever increments them.
     */
    public int getUploadVehicleLicenseFrontFailCount() {
        return uploadVehicleLicenseFrontFailCount;
    }

    public int getUploadVehicleLicenseBackFailCount() {
        return uploadVehicleLicenseBackFailCount;
    }

    /**
     * True only when the latest recognition of that side returned key fields. A later failed
     * recognition sets it back to false.
     */
    public boolean isUploadVehicleLicenseFrontIsSuccess() {
        return uploadVehicleLicenseFrontIsSuccess;
    }

    public boolean isUploadVehicleLicenseBackIsSuccess() {
        return uploadVehicleLicenseBackIsSuccess;
    }

    public boolean isPhoto() {
        return isPhoto;
    }

    /**
     * Returns the snapshot object itself, so a caller that modifies it changes what
     * checkSubmitData compares against.
     */
    public MyVehicleInfoBean getMyVehicleInfoBeanOld() {
        return mMyVehicleInfoBeanOld;
    }

    /**
     * Validates in a fixed order (front, back, plate, energy) and stops at the first problem with
     * an error dialog. Only on success is myVehicleInfoBean filled from the working copy. With a
     * null argument, it returns true after validation and copies nothing.
     */
    public boolean checkSubmitData(MyVehicleInfoBean myVehicleInfoBean) {
        //行驶证正本
        if (TextUtils.isEmpty(mMyVehicleInfoBean.licenseOriginalPic)) {
            ErrorDialogUtil.showErr(mActivity.get(), "请上传行驶证正本");
            return false;
        } else if (mMyVehicleInfoBean.licenseStatus > VEHICLE_LICENSE_DEFAULT) {
            if (!TextUtils.equals(mMyVehicleInfoBean.licenseOriginalPic, mMyVehicleInfoBeanOld.licenseOriginalPic)) {
                if (!uploadVehicleLicenseFrontIsSuccess &&
                        uploadVehicleLicenseFrontFailCount < 3) {
                    ErrorDialogUtil.showErr(mActivity.get(), "请上传清晰行驶证正本");
                    return false;
                }
            } else if (mMyVehicleInfoBean.licenseStatus == VEHICLE_LICENSE_FAIL) {
                ErrorDialogUtil.showErr(mActivity.get(), "请重新上传行驶证正本");
                return false;
            }
        } else if (!uploadVehicleLicenseFrontIsSuccess &&
                uploadVehicleLicenseFrontFailCount < 3) {
            ErrorDialogUtil.showErr(mActivity.get(), "请上传清晰行驶证正本");
            return false;
        }
        //行驶证副本
        if (TextUtils.isEmpty(mMyVehicleInfoBean.licenseTranscriptPic)) {
            ErrorDialogUtil.showErr(mActivity.get(), "请上传行驶证副页");
            return false;
        } else if (mMyVehicleInfoBean.licenseStatus > VEHICLE_LICENSE_DEFAULT) {
            if (!TextUtils.equals(mMyVehicleInfoBean.licenseTranscriptPic, mMyVehicleInfoBeanOld.licenseTranscriptPic)) {
                if (!uploadVehicleLicenseBackIsSuccess &&
                        uploadVehicleLicenseBackFailCount < 3) {
                    ErrorDialogUtil.showErr(mActivity.get(), "请上传清晰行驶证副页");
                    return false;
                }
            } else if (mMyVehicleInfoBean.licenseStatus == VEHICLE_LICENSE_FAIL) {
                ErrorDialogUtil.showErr(mActivity.get(), "请重新上传行驶证副页");
                return false;
            }
        } else if (!uploadVehicleLicenseBackIsSuccess &&
                uploadVehicleLicenseBackFailCount < 3) {
            ErrorDialogUtil.showErr(mActivity.get(), "请上传清晰行驶证副页");
            return false;
        }
        //车牌号
        mMyVehicleInfoBean.vehicleNo = mTvVehicleNo.getText().toString().trim();
        if (TextUtils.isEmpty(mMyVehicleInfoBean.vehicleNo)) {
            ErrorDialogUtil.showErr(mActivity.get(), "请输入车牌号");
            return false;
        } else if (mMyVehicleInfoBean.licenseStatus <= VEHICLE_LICENSE_DEFAULT) {
            //车牌号校验
            if (!StringUtils.isCarNo(mMyVehicleInfoBean.vehicleNo)) {
                ErrorDialogUtil.showErr(mActivity.get(), "请输入正确的车牌号");
                return false;
            }
        }
        //能源类型
        if (((RadioButton) findViewById(R.id.rb_real_name_vehicle_license_diesel_oil)).isChecked()) {
            mMyVehicleInfoBean.energyCodeSc = "B";
        } else if (((RadioButton) findViewById(R.id.rb_real_name_vehicle_license_lng)).isChecked()) {
            mMyVehicleInfoBean.energyCodeSc = "E";
        } else if (((RadioButton) findViewById(R.id.rb_real_name_vehicle_license_other)).isChecked()) {
            mMyVehicleInfoBean.energyCodeSc = "Z";
        }
        if (TextUtils.isEmpty(mMyVehicleInfoBean.energyCodeSc)) {
            ErrorDialogUtil.showErr(mActivity.get(), "请选择能源类型");
            return false;
        }
        // OCR results are carried over only when the working copy has them and at least one
        // picture key differs from the snapshot. The caller's ocrResult is created if missing,
        // then both sides are overwritten.
        if (myVehicleInfoBean != null) {
            if (!TextUtils.equals(mMyVehicleInfoBean.licenseOriginalPic, mMyVehicleInfoBeanOld.licenseOriginalPic) ||
                    !TextUtils.equals(mMyVehicleInfoBean.licenseTranscriptPic, mMyVehicleInfoBeanOld.licenseTranscriptPic)) {
                if (mMyVehicleInfoBean.ocrResult != null) {
                    if (myVehicleInfoBean.ocrResult == null) {
                        myVehicleInfoBean.ocrResult = new VehicleOCRResult();
                    }
                    myVehicleInfoBean.ocrResult.setVehicleLicenseFrontOcr(mMyVehicleInfoBean.ocrResult.getVehicleLicenseFrontOcr());
                    myVehicleInfoBean.ocrResult.setVehicleLicenseBackOcr(mMyVehicleInfoBean.ocrResult.getVehicleLicenseBackOcr());
                }
            }
            //正本
            myVehicleInfoBean.licenseStatus = mMyVehicleInfoBean.licenseStatus;
            myVehicleInfoBean.licenseOriginalPic = mMyVehicleInfoBean.licenseOriginalPic;
            myVehicleInfoBean.licenseOriginalPicTemp = mMyVehicleInfoBean.licenseOriginalPicTemp;
            myVehicleInfoBean.vehicleNo = mMyVehicleInfoBean.vehicleNo;
            myVehicleInfoBean.licenseOpeningDate = mMyVehicleInfoBean.licenseOpeningDate;
            myVehicleInfoBean.licenseRegistrateDate = mMyVehicleInfoBean.licenseRegistrateDate;
            myVehicleInfoBean.typeCodeSc = mMyVehicleInfoBean.typeCodeSc;
            myVehicleInfoBean.identityNo = mMyVehicleInfoBean.identityNo;
            myVehicleInfoBean.ownerName = mMyVehicleInfoBean.ownerName;
            myVehicleInfoBean.ownerAddress = mMyVehicleInfoBean.ownerAddress;
            myVehicleInfoBean.brand = mMyVehicleInfoBean.brand;
            myVehicleInfoBean.grossWeight = mMyVehicleInfoBean.grossWeight;
            myVehicleInfoBean.allowWeight = mMyVehicleInfoBean.allowWeight;
            //副本
            myVehicleInfoBean.licenseTranscriptPic = mMyVehicleInfoBean.licenseTranscriptPic;
            myVehicleInfoBean.licenseTranscriptPicTemp = mMyVehicleInfoBean.licenseTranscriptPicTemp;
            myVehicleInfoBean.approvePassengerCapacity = mMyVehicleInfoBean.approvePassengerCapacity;
            myVehicleInfoBean.licenseRemark = mMyVehicleInfoBean.licenseRemark;
            myVehicleInfoBean.length = mMyVehicleInfoBean.length;
            myVehicleInfoBean.licenseTestRecord = mMyVehicleInfoBean.licenseTestRecord;
            myVehicleInfoBean.energyCodeSc = mMyVehicleInfoBean.energyCodeSc;
            myVehicleInfoBean.width = mMyVehicleInfoBean.width;
            myVehicleInfoBean.height = mMyVehicleInfoBean.height;
            myVehicleInfoBean.readinessMass = mMyVehicleInfoBean.readinessMass;
            myVehicleInfoBean.licenseFileNo = mMyVehicleInfoBean.licenseFileNo;
        }
        return true;
    }

    /**
     * Shows a looping loading GIF on the matching side and posts the file with a from part naming
     * that side. The callbacks then update the preview and the working copy. All of this happens
     * only for the two side codes.
     */
    public void upLoadLicense(LifecycleOwner context, File uploadFile, int type) {
        String from = "";
        switch (type) {
            case CERTIFICATE_VEHICLE_LICENSE_FRONT:
                from = "vehicleLicenseFront";
                //显示动画
                mIvVehicleLicenseFrontLoading.setVisibility(View.VISIBLE);
                Glide.with(mActivity.get()).asGif().load(R.drawable.img_upload_loading).into(mIvVehicleLicenseFrontLoading);
                break;
            case CERTIFICATE_VEHICLE_LICENSE_BACK:
                from = "vehicleLicenseBack";
                //显示动画
                mIvVehicleLicenseBackLoading.setVisibility(View.VISIBLE);
                Glide.with(mActivity.get()).asGif().load(R.drawable.img_upload_loading).into(mIvVehicleLicenseBackLoading);
                break;
            default:
                break;
        }
        // The part map carries only from. The file itself goes under the part name file.
        HashMap partMap = new HashMap<>();
        partMap.put("from", from);
        RequestUtilsKt.fileUpload(context, partMap, "file", uploadFile, new RequestListener<UploadBean>() {
            @Override
            public void success(UploadBean uploadBean) {
                // The preview is decoded from the local file rather than loaded from the returned
                // key, so it shows the image that was sent.
                Bitmap myBitmap = BitmapFactory.decodeFile(uploadFile.getPath());
                switch (type) {
                    case CERTIFICATE_VEHICLE_LICENSE_FRONT:
                        Glide.with(mActivity.get()).load(myBitmap).into(mIvVehicleLicenseFront);
                        mTvVehicleLicenseFrontReload.setVisibility(View.VISIBLE);
                        mIvVehicleLicenseFrontLoading.setVisibility(View.GONE);
                        // The result hint is shown again even if initData hid it for a stored
                        // picture.
                        mTvVehicleLicenseFrontResult.setVisibility(VISIBLE);
                        if (mMyVehicleInfoBean.ocrResult == null) {
                            mMyVehicleInfoBean.ocrResult = new VehicleOCRResult();
                        }
                        // The full upload result is kept per side in ocrResult. checkSubmitData
                        // hands it to the caller when a picture key changed.
                        mMyVehicleInfoBean.ocrResult.setVehicleLicenseFrontOcr(uploadBean);
                        // The returned key becomes the picture value that checkSubmitData compares
                        // with the snapshot. A key that differs from the snapshot marks this side
                        // as changed.
                        mMyVehicleInfoBean.licenseOriginalPic = uploadBean.getKey();
                        mMyVehicleInfoBean.licenseOriginalPicTemp = uploadBean.getTempUrl();
                        //行驶证正本信息
                        mMyVehicleInfoBean.typeCodeSc = "";
                        mMyVehicleInfoBean.energineCode = "";
                        mMyVehicleInfoBean.identityNo = "";
                        mMyVehicleInfoBean.licenseOpeningDate = "";
                        mMyVehicleInfoBean.licenseRegistrateDate = "";
                        mMyVehicleInfoBean.ownerName = "";
                        mMyVehicleInfoBean.ownerAddress = "";
                        mMyVehicleInfoBean.brand = "";
                        mMyVehicleInfoBean.vehicleNo = "";
                        //车辆牌照和车辆类型为空，判为上传失败
                        if (TextUtils.isEmpty(uploadBean.getVehicleNo()) && TextUtils.isEmpty(uploadBean.getTypeCodeSc())) {
                            uploadVehicleLicenseFrontFailCount++;
                            uploadVehicleLicenseFrontIsSuccess = false;
                            if (uploadVehicleLicenseFrontFailCount > 2) {
                                mTvVehicleLicenseFrontResult.setText("行驶证正本提交成功");
                                mLlVehicleLicenseText.setVisibility(View.VISIBLE);
                            } else {
                                mTvVehicleLicenseFrontResult.setText("请上传清晰行驶证正本");
                            }
                            mTvVehicleLicenseFrontResult.setTextColor(getResources().getColor(R.color.red01));
                        } else {
                            mMyVehicleInfoBean.typeCodeSc = uploadBean.getTypeCodeSc();
                            mMyVehicleInfoBean.energineCode = uploadBean.getEnergineCode();
                            mMyVehicleInfoBean.identityNo = uploadBean.getIdentityNo();
                            mMyVehicleInfoBean.licenseOpeningDate = uploadBean.getLicenseOpeningDate();
                            mMyVehicleInfoBean.licenseRegistrateDate = uploadBean.getLicenseRegistrateDate();
                            mMyVehicleInfoBean.ownerName = uploadBean.getOwnerName();
                            mMyVehicleInfoBean.ownerAddress = uploadBean.getOwnerAddress();
                            mMyVehicleInfoBean.brand = uploadBean.getBrand();
                            mTvVehicleLicenseFrontResult.setText("行驶证正本识别成功");
                            uploadVehicleLicenseFrontIsSuccess = true;
                            mTvVehicleLicenseFrontResult.setTextColor(getResources().getColor(R.color.main_color));
                            mLlVehicleLicenseText.setVisibility(View.VISIBLE);
                            // The recognised plate replaces the text only for a new licence or
                            // when the plate text is empty. This keeps the plate already entered
                            // for an audited vehicle.
                            if (mMyVehicleInfoBean.licenseStatus <= VEHICLE_LICENSE_DEFAULT || TextUtils.isEmpty(getVehicleNo())) {
                                //设置行驶证正本车牌号显示
                                mMyVehicleInfoBean.vehicleNo = uploadBean.getVehicleNo();
                                mTvVehicleNo.setText(mMyVehicleInfoBean.vehicleNo);
                            }
                        }
                        break;
                    case CERTIFICATE_VEHICLE_LICENSE_BACK:
                        Glide.with(mActivity.get()).load(myBitmap).into(mIvVehicleLicenseBack);
                        mTvVehicleLicenseBackReload.setVisibility(View.VISIBLE);
                        mIvVehicleLicenseBackLoading.setVisibility(View.GONE);
                        mTvVehicleLicenseBackResult.setVisibility(VISIBLE);
                        if (mMyVehicleInfoBean.ocrResult == null) {
                            mMyVehicleInfoBean.ocrResult = new VehicleOCRResult();
                        }
                        mMyVehicleInfoBean.ocrResult.setVehicleLicenseBackOcr(uploadBean);
                        mMyVehicleInfoBean.licenseTranscriptPic = uploadBean.getKey();
                        mMyVehicleInfoBean.licenseTranscriptPicTemp = uploadBean.getTempUrl();
                        //行驶证副页信息
                        mMyVehicleInfoBean.approvePassengerCapacity = "";
                        mMyVehicleInfoBean.licenseRemark = "";
                        mMyVehicleInfoBean.length = "";
                        mMyVehicleInfoBean.height = "";
                        mMyVehicleInfoBean.width = "";
                        mMyVehicleInfoBean.licenseTestRecord = "";
                        mMyVehicleInfoBean.readinessMass = "";
                        mMyVehicleInfoBean.licenseFileNo = "";
                        mMyVehicleInfoBean.energyCodeSc = "";
                        mMyVehicleInfoBean.grossWeight = "";
                        mMyVehicleInfoBean.allowWeight = "";
                        // The back fails only when allowed weight, gross weight, readiness mass
                        // and file number are all empty. As on the front, the third failure shows
                        // the submitted wording and stops blocking submission.
                        if (TextUtils.isEmpty(uploadBean.getAllowWeight()) && TextUtils.isEmpty(uploadBean.getGrossWeight())
                                && TextUtils.isEmpty(uploadBean.getReadinessMass()) && TextUtils.isEmpty(uploadBean.getLicenseFileNo())) {
                            uploadVehicleLicenseBackFailCount++;
                            uploadVehicleLicenseBackIsSuccess = false;
                            if (uploadVehicleLicenseBackFailCount > 2) {
                                mTvVehicleLicenseBackResult.setText("行驶证副页提交成功");
                                mLlVehicleLicenseText.setVisibility(View.VISIBLE);
                            } else {
                                mTvVehicleLicenseBackResult.setText("请上传清晰行驶证副页");
                            }
                            mTvVehicleLicenseBackResult.setTextColor(getResources().getColor(R.color.red01));
                        } else {
                            mTvVehicleLicenseBackResult.setText("行驶证副页识别成功");
                            uploadVehicleLicenseBackIsSuccess = true;
                            mTvVehicleLicenseBackResult.setTextColor(getResources().getColor(R.color.main_color));
                            mMyVehicleInfoBean.approvePassengerCapacity = uploadBean.getApprovePassengerCapacity();
                            mMyVehicleInfoBean.licenseRemark = uploadBean.getLicenseRemark();
                            mMyVehicleInfoBean.length = uploadBean.getLength();
                            mMyVehicleInfoBean.height = uploadBean.getHeight();
                            mMyVehicleInfoBean.width = uploadBean.getWidth();
                            mMyVehicleInfoBean.licenseTestRecord = uploadBean.getLicenseTestRecord();
                            mMyVehicleInfoBean.energyCodeSc = uploadBean.getEnergyType();
                            mMyVehicleInfoBean.licenseFileNo = uploadBean.getLicenseFileNo();
                            mMyVehicleInfoBean.readinessMass = uploadBean.getReadinessMass();
                            mMyVehicleInfoBean.grossWeight = uploadBean.getGrossWeight();
                            mMyVehicleInfoBean.allowWeight = uploadBean.getAllowWeight();

                            //设置能源类型显示
                            if (TextUtils.isEmpty(mMyVehicleInfoBean.energyCodeSc)) {
                                mRgEnergyType.clearCheck();
                            }
                            if (!TextUtils.isEmpty(mMyVehicleInfoBean.energyCodeSc)) {
                                if (mMyVehicleInfoBean.energyCodeSc.contains("柴油")) {
                                    mRgEnergyType.check(R.id.rb_real_name_vehicle_license_diesel_oil);
                                    mMyVehicleInfoBean.energyCodeSc = "B";
                                } else if (mMyVehicleInfoBean.energyCodeSc.contains("天然气")) {
                                    mRgEnergyType.check(R.id.rb_real_name_vehicle_license_lng);
                                    mMyVehicleInfoBean.energyCodeSc = "E";
                                } else {
                                    mRgEnergyType.check(R.id.rb_real_name_vehicle_license_other);
                                    mMyVehicleInfoBean.energyCodeSc = "Z";
                                }
                            }
                            mLlVehicleLicenseText.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void failed(ErrorInfo errorInfo) {
                // A failed request only hides the loading image and shows the error. Counters,
                // flags and the working copy stay unchanged, so a failed request does not count
                // towards the three-failure allowance.
                switch (type) {
                    case CERTIFICATE_VEHICLE_LICENSE_FRONT:
                        mIvVehicleLicenseFrontLoading.setVisibility(View.GONE);
                        break;
                    case CERTIFICATE_VEHICLE_LICENSE_BACK:
                        mIvVehicleLicenseBackLoading.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                errorInfo.show("上传失败,请稍后再试!");
            }
        });
    }
}
