/*
 * Custom LinearLayout that shows and edits a driver's license: a front and a back photo slot, a
 * license number field and a license type picker. A caller stores two DriverInfoBean copies, a
 * working one and an old snapshot, then calls initDriverCardData, which reads only the snapshot to
 * set status icons, visibility and whether the inputs can be edited. Tapping a photo slot opens
 * AuthUploadDialog, which starts the camera or the gallery through PictureUtil. A file handed to
 * upLoadLicense is uploaded, and the returned key and recognised fields are written into the
 * working bean. checkSubmitData then checks the working bean against the snapshot and copies the
 * accepted fields into the caller's bean.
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

import androidx.lifecycle.LifecycleOwner;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.ValidateUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VehicleCertificateView extends LinearLayout implements View.OnClickListener {

    /**
     * Views are looked up once in initView and kept for the life of the layout; the "Must" views
     * are required-field markers, shown only when the view is editable.
     */
    private TextView mTvLicenseTip, mTvLicenseFrontReload, mTvLicenseBackReload, mTvLicenseFrontResult, mTvLicenseBackResult,
            mTvDriverLicenseMust, mTvDriverTypeMust, mTvDriverType;
    private SuperTextView mStvLicenseMust, mStvDriverCardAuditContent;
    private ImageView mIvLicenseStatus, mIvLicenseFront, mIvLicenseBack, mIvLicenseFrontLoading, mIvLicenseBackLoading, mIvDriverTypeArrowsDown;
    private LinearLayout mLlLicenseText;
    private EditText mEtDriverLicense;
    /**
     * Held weakly so this view does not keep a finished Activity alive; get() can therefore return
     * null, which checkActivityStatus guards against before the picture flows start.
     */
    private WeakReference<Activity> mActivity;
    /**
     * Built lazily on the first photo tap and reused afterwards, with only its title and sample
     * image swapped per side.
     */
    private AuthUploadDialog mAuthUploadDialog;
    /**
     * Records whether the last picture flow was the gallery (true) or the camera (false); it is
     * read from outside through isPhoto().
     */
    private boolean isPhoto = false;
    /**
     * Side of the license currently being picked, set in onClick and read by selectFromCamera and
     * selectFromImage to tag the request passed to PictureUtil.
     */
    private int CURRENT_SELECT_CERTIFICATE = 0;
    /**
     * Counts front uploads whose recognition result lacked a license number or type; after the
     * third such upload checkSubmitData stops demanding a recognisable front photo.
     */
    private int uploadLicenseFrontFailCount = 0;
    /**
     * True only after the latest front upload returned both a license number and a type; every
     * later front upload overwrites it.
     */
    private boolean uploadLicenseFrontIsSuccess = false;
    private OptionsPickerView driverTypeOptions;
    /**
     * Picker row for the current license type, kept in step with the text by the picker callback
     * and by setDriverType so the picker reopens on that entry.
     */
    private int driverTypeOpIndex = 0;
    private List<String> driverTypes = new ArrayList<>();

    /**
     * Working copy that uploads and form input change; checkSubmitData reads from it.
     */
    private DriverInfoBean mDriverInfoBean = new DriverInfoBean();
    /**
     * Snapshot of the loaded data; initDriverCardData reads only this one, and checkSubmitData
     * compares picture keys against it to tell new uploads from unchanged ones.
     */
    private DriverInfoBean mDriverInfoBeanOld = new DriverInfoBean();


    public VehicleCertificateView(Context context) {
        this(context, null);
    }

    public VehicleCertificateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VehicleCertificateView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Each shorter constructor forwards here with null or 0 defaults, so initView runs exactly
     * once whichever constructor inflation uses.
     */
    public VehicleCertificateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // The context must be an Activity, otherwise this cast throws; the picker, the dialog and
        // Glide are all created from it.
        mActivity = new WeakReference<>((Activity) getContext());
        inflate(mActivity.get(), R.layout.layout_vehicle_certificate, this);
        mTvLicenseTip = findViewById(R.id.tv_real_name_license_tip);
        mIvLicenseStatus = findViewById(R.id.iv_real_name_license_status);
        mStvLicenseMust = findViewById(R.id.stv_real_name_license_must);
        mIvLicenseFront = findViewById(R.id.iv_real_name_license_front);
        mIvLicenseFrontLoading = findViewById(R.id.iv_real_name_license_front_loading);
        mTvLicenseFrontReload = findViewById(R.id.tv_real_name_license_front_reload);
        mTvLicenseFrontResult = findViewById(R.id.tv_real_name_license_front_result);
        mIvLicenseBack = findViewById(R.id.iv_real_name_license_back);
        mIvLicenseBackLoading = findViewById(R.id.iv_real_name_license_back_loading);
        mTvLicenseBackReload = findViewById(R.id.tv_real_name_license_back_reload);
        mTvLicenseBackResult = findViewById(R.id.tv_real_name_license_back_result);
        mStvDriverCardAuditContent = findViewById(R.id.stv_real_name_driver_card_audit_content);
        mLlLicenseText = findViewById(R.id.ll_real_name_license_text);
        mTvDriverLicenseMust = findViewById(R.id.tv_real_name_driver_license_must);
        mEtDriverLicense = findViewById(R.id.et_real_name_driver_license);
        mTvDriverTypeMust = findViewById(R.id.tv_real_name_driver_type_must);
        mTvDriverType = findViewById(R.id.tv_real_name_driver_type);
        mIvDriverTypeArrowsDown = findViewById(R.id.iv_real_name_driver_type_arrows_down);
        // Listeners and picker are set up only after every findViewById above, since both use
        // these fields.
        initListener();
        initData();
    }

    private void initListener() {
        mIvLicenseFront.setOnClickListener(this);
        mIvLicenseBack.setOnClickListener(this);
    }

    /**
     * Builds the license type picker; its callback stores the chosen row and shows that row's text
     * in the type field.
     */
    private void initData() {
        driverTypeOptions = new OptionsPickerBuilder(mActivity.get(), (options1, options2, options3, v) -> {
            driverTypeOpIndex = options1;
            mTvDriverType.setText(driverTypes.get(driverTypeOpIndex));
        }).setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setTitleSize(16)
                .setTitleColor(getResources().getColor(R.color.black01))
                .setSubmitText("确认")
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setSubCalSize(16)
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.black05))
                .setContentTextSize(16)
                .setTitleText("请选择驾照类型")
                .setOutSideCancelable(true)
                .setLineSpacingMultiplier(2.5F)
                .setItemVisibleCount(5) //设置显示行数
                .build();
        // The picker list is filled after build() and handed over with setPicker, so the row
        // indexes used by setDriverType and the callback refer to this order.
        driverTypes.add("A2");
        driverTypes.add("B2");
        driverTypes.add("C1");
        driverTypes.add("C2");
        driverTypes.add("C3");
        driverTypes.add("C4");
        driverTypeOptions.setPicker(driverTypes);
    }

    /**
     * Sets up the whole section from the snapshot bean, so setDriverInfoBeanOld should be called
     * first. isAuth switches between editable and read-only display, isMe picks the branch that
     * only shows stored values, and isSee hides the audit reason.
     */
    public void initDriverCardData(boolean isAuth, boolean isMe, boolean isSee) {
        // Only statuses 20, 25 and 30 get a status icon; for any other value the icon and the tip
        // are left as they are.
        switch (mDriverInfoBeanOld.driverCardStatus) {
            case 20: //未通过
                mIvLicenseStatus.setImageResource(R.drawable.icon_real_name_status_refuse);
                break;
            case 25: //待审核
                mIvLicenseStatus.setImageResource(R.drawable.icon_real_name_status_audit);
                break;
            case 30: //已通过
                mTvLicenseTip.setVisibility(GONE);
                mIvLicenseStatus.setImageResource(R.drawable.icon_real_name_status_pass);
                break;
        }

        // Status 20, 25 and 30 all pass this test, so any record beyond the first stage shows
        // dimmed placeholder images instead of the upload prompts.
        if (mDriverInfoBeanOld.driverCardStatus > 10) {
            mIvLicenseFront.setImageResource(R.drawable.icon_license_front_dim);
            mIvLicenseBack.setImageResource(R.drawable.icon_license_back_dim);
            if (!isMe) {
                mLlLicenseText.setVisibility(VISIBLE);
                // INVISIBLE rather than GONE keeps the row's space while an empty value is hidden;
                // in editable mode the field is always shown so it can be filled in.
                if (TextUtils.isEmpty(mDriverInfoBeanOld.driverLicense) && !isAuth) {
                    mEtDriverLicense.setVisibility(INVISIBLE);
                } else {
                    mEtDriverLicense.setVisibility(VISIBLE);
                }
                if (TextUtils.isEmpty(mDriverInfoBeanOld.driverType) && !isAuth) {
                    mTvDriverType.setVisibility(INVISIBLE);
                } else {
                    mTvDriverType.setVisibility(VISIBLE);
                }
                // Only a passed record viewed read-only gets the transformed text from
                // StringUtils.dataDesensitization; with an 18-character number the third argument
                // is 18 - 10 = 8. A number shorter than 10 characters makes that argument
                // negative.
                if (mDriverInfoBeanOld.driverCardStatus == 30 && !isAuth && !TextUtils.isEmpty(mDriverInfoBeanOld.driverLicense)) {
                    mEtDriverLicense.setText(StringUtils.dataDesensitization
                            (4, 4, mDriverInfoBeanOld.driverLicense.length() - 10, false, mDriverInfoBeanOld.driverLicense));
                } else {
                    mEtDriverLicense.setText(mDriverInfoBeanOld.driverLicense);
                }
                // setDriverType also moves the picker index to the matching row, unlike the plain
                // setText used in the isMe branch below.
                setDriverType(mDriverInfoBeanOld.driverType);
            }
        } else {
            // Records at status 10 or below keep no picture keys, so checkSubmitData treats both
            // photos as not yet uploaded.
            mDriverInfoBean.driverCardFrontPic = "";
            mDriverInfoBean.driverCardBackPic = "";
            mDriverInfoBeanOld.driverCardFrontPic = "";
            mDriverInfoBeanOld.driverCardBackPic = "";
        }

        // For the isMe case the text block appears only when a license number or type is stored,
        // so an empty record keeps it hidden.
        if (isMe && (!TextUtils.isEmpty(mDriverInfoBeanOld.driverLicense) || !TextUtils.isEmpty(mDriverInfoBeanOld.driverType))) {
            mLlLicenseText.setVisibility(VISIBLE);
            if (mDriverInfoBeanOld.driverCardStatus == 30 && !isAuth && !TextUtils.isEmpty(mDriverInfoBeanOld.driverLicense)) {
                mEtDriverLicense.setText(StringUtils.dataDesensitization
                        (4, 4, mDriverInfoBeanOld.driverLicense.length() - 10, false, mDriverInfoBeanOld.driverLicense));
            } else {
                mEtDriverLicense.setText(mDriverInfoBeanOld.driverLicense);
            }
            mTvDriverType.setText(mDriverInfoBeanOld.driverType);
        }

        // The reason line appears only for status 20 with a non-empty reason, and isSee hides it
        // even then.
        if (mDriverInfoBeanOld.driverCardStatus == 20 && !TextUtils.isEmpty(mDriverInfoBeanOld.driverCardAuditContent)) {
            mStvDriverCardAuditContent.setVisibility(isSee ? GONE : VISIBLE);
            mStvDriverCardAuditContent.setText("原因：" + mDriverInfoBeanOld.driverCardAuditContent);
        } else {
            mStvDriverCardAuditContent.setVisibility(GONE);
        }

        // These lines reset the two hint texts to their default prompt and colour, undoing any red
        // or green result left by an earlier upload.
        mTvLicenseFrontResult.setVisibility(isAuth ? VISIBLE : GONE);
        mTvLicenseBackResult.setVisibility(isAuth ? VISIBLE : GONE);
        mTvLicenseFrontResult.setText("上传驾驶证正本");
        mTvLicenseBackResult.setText("上传驾驶证副页");
        mTvLicenseFrontResult.setTextColor(getResources().getColor(R.color.black01));
        mTvLicenseBackResult.setTextColor(getResources().getColor(R.color.black01));

        // Read-only mode blocks the photo taps and the type field; the number field is disabled
        // rather than made unclickable so it cannot be typed into.
        mIvLicenseFront.setClickable(isAuth);
        mIvLicenseBack.setClickable(isAuth);
        mEtDriverLicense.setEnabled(isAuth);
        mTvDriverType.setClickable(isAuth);

        if (isAuth) {
            // In editable mode a side offers re-upload when a picture is already stored or when
            // the record has status 20. With status 25 and a stored front key, reload shows and
            // the front prompt hides; with status 10 and no key, the prompt shows instead.
            if (TextUtils.isEmpty(mDriverInfoBeanOld.driverCardFrontPic)) {
                if (mDriverInfoBeanOld.driverCardStatus == 20) {
                    mTvLicenseFrontReload.setVisibility(VISIBLE);
                } else {
                    mTvLicenseFrontReload.setVisibility(GONE);
                }
            } else {
                mTvLicenseFrontReload.setVisibility(VISIBLE);
            }
            if (TextUtils.isEmpty(mDriverInfoBeanOld.driverCardBackPic)) {
                if (mDriverInfoBeanOld.driverCardStatus == 20) {
                    mTvLicenseBackReload.setVisibility(VISIBLE);
                } else {
                    mTvLicenseBackReload.setVisibility(GONE);
                }
            } else {
                mTvLicenseBackReload.setVisibility(VISIBLE);
            }
            mIvDriverTypeArrowsDown.setVisibility(VISIBLE);
            mStvLicenseMust.setVisibility(VISIBLE);
            mTvDriverLicenseMust.setVisibility(VISIBLE);
            mTvDriverTypeMust.setVisibility(VISIBLE);
            // The prompt under each photo is always the opposite of its reload hint, so exactly
            // one of the two is visible per side.
            mTvLicenseFrontResult.setVisibility(mTvLicenseFrontReload.getVisibility() == VISIBLE ? GONE : VISIBLE);
            mTvLicenseBackResult.setVisibility(mTvLicenseBackReload.getVisibility() == VISIBLE ? GONE : VISIBLE);
        } else {
            mTvLicenseFrontReload.setVisibility(GONE);
            mTvLicenseBackReload.setVisibility(GONE);
            mIvDriverTypeArrowsDown.setVisibility(GONE);
            mStvLicenseMust.setVisibility(GONE);
            mTvDriverLicenseMust.setVisibility(GONE);
            mTvDriverTypeMust.setVisibility(GONE);
            mTvLicenseFrontResult.setVisibility(GONE);
            mTvLicenseBackResult.setVisibility(GONE);
        }
        // Status 20 pictures are cleared only after the reload hints were chosen above, so the
        // hints still show while checkSubmitData finds no picture and demands a new upload.
        if (mDriverInfoBeanOld.driverCardStatus == 20) {
            mDriverInfoBean.driverCardFrontPic = "";
            mDriverInfoBean.driverCardBackPic = "";
            mDriverInfoBeanOld.driverCardFrontPic = "";
            mDriverInfoBeanOld.driverCardBackPic = "";
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The chosen side is stored before the dialog opens, because the dialog's camera and
        // gallery callbacks read it.
        if (id == R.id.iv_real_name_license_front) { //上传驾驶证正本
            CURRENT_SELECT_CERTIFICATE = LicenseConstants.DRIVER_VEHICLE_LICENSE_FRONT;
            showUploadDialog("驾驶证正本上传示例", R.drawable.icon_license_front_demo);
        } else if (id == R.id.iv_real_name_license_back) { //上传驾驶证副页
            CURRENT_SELECT_CERTIFICATE = LicenseConstants.DRIVER_VEHICLE_LICENSE_BACK;
            showUploadDialog("驾驶证副页上传示例", R.drawable.icon_license_back_demo);
        }
    }

    /**
     * 显示驾照类型选择框
     */
    public void showDriverTypeOptionsDialog() {
        if (driverTypeOptions != null) {
            driverTypeOptions.setSelectOptions(driverTypeOpIndex);
            driverTypeOptions.show();
        }
    }

    /**
     * The type field gets no click listener in initListener; a caller attaches one here, for
     * example to open showDriverTypeOptionsDialog. A null listener is ignored and leaves any
     * earlier one in place.
     */
    public void setDriverTypeClickListener(OnClickListener listener) {
        if (listener != null) {
            mTvDriverType.setOnClickListener(listener);
        }
    }

    /**
     * 显示上传照片弹窗
     *
     * @param title 弹窗标题
     * @param show  示例图片资源
     */
    private void showUploadDialog(String title, int show) {
        // Because the dialog is built once, its camera and gallery callbacks are fixed at that
        // time and depend on CURRENT_SELECT_CERTIFICATE for the side.
        if (mAuthUploadDialog == null) {
            mAuthUploadDialog = new AuthUploadDialog(mActivity.get())
                    .builder()
                    .setCanceledOnTouchOutside(true)
                    .setOnClickTakePickerListener(view -> selectFromCamera())
                    .setOnClickPhotoListener(view -> selectFromImage());
        }
        mAuthUploadDialog.setTitle(title).setImg(show).show();
    }

    /**
     * 从相机拍摄
     */
    private void selectFromCamera() {
        // Skips the camera when the Activity is gone or finishing, so PictureUtil never receives a
        // null or closing Activity.
        if (checkActivityStatus()) {
            isPhoto = false;
            // The name string and the request code both come from the selected side, so front and
            // back photos stay apart.
            PictureUtil.openCamera(CURRENT_SELECT_CERTIFICATE == LicenseConstants.DRIVER_VEHICLE_LICENSE_FRONT ?
                            "driverLicenseFront" : "driverLicenseBack",
                    CURRENT_SELECT_CERTIFICATE, mActivity.get());
        }
    }

    /**
     * 从相册选择
     */
    private void selectFromImage() {
        if (checkActivityStatus()) {
            isPhoto = true;
            PictureUtil.openImage(CURRENT_SELECT_CERTIFICATE, mActivity.get());
        }
    }

    /**
     * False when the weak reference was cleared or the Activity is finishing.
     */
    private boolean checkActivityStatus() {
        Activity activity = mActivity.get();
        return activity != null && !activity.isFinishing();
    }

    /**
     * Returns false after showing the first failed rule in an error dialog, checking in order:
     * front photo, back photo, then number and type. On success it copies the working fields into
     * infoBean and returns true; a null infoBean only skips the copy.
     */
    public boolean checkSubmitData(DriverInfoBean infoBean) {
        if (TextUtils.isEmpty(mDriverInfoBean.driverCardFrontPic)) {
            ErrorDialogUtil.showErr(mActivity.get(), "请上传驾驶证正本");
            return false;
        }
        // For an existing record, an unchanged front key is accepted except at status 20, while a
        // new key must have been recognised. For example, two failed recognitions (count 2) block
        // submission, and a third (count 3) lets it through.
        if (mDriverInfoBean.driverCardStatus > 10) {
            if (TextUtils.equals(mDriverInfoBean.driverCardFrontPic, mDriverInfoBeanOld.driverCardFrontPic)) {
                if (mDriverInfoBean.driverCardStatus == 20) {
                    ErrorDialogUtil.showErr(mActivity.get(), "请重新上传驾驶证正本");
                    return false;
                }
            } else if (!uploadLicenseFrontIsSuccess && uploadLicenseFrontFailCount < 3) {
                ErrorDialogUtil.showErr(mActivity.get(), "请上传清晰驾驶证正本");
                return false;
            }
        } else if (!uploadLicenseFrontIsSuccess && uploadLicenseFrontFailCount < 3) {
            ErrorDialogUtil.showErr(mActivity.get(), "请上传清晰驾驶证正本");
            return false;
        }

        if (TextUtils.isEmpty(mDriverInfoBean.driverCardBackPic)) {
            ErrorDialogUtil.showErr(mActivity.get(), mDriverInfoBean.driverCardStatus == 20 ? "请重新上传驾驶证副页" : "请上传驾驶证副页");
            return false;
        }
        // Number and type are read from the inputs only when the record is not passed and the text
        // block is visible; otherwise the values from upload or loading are kept.
        if (mDriverInfoBean.driverCardStatus != 30 && mLlLicenseText.getVisibility() == VISIBLE) {
            mDriverInfoBean.driverLicense = mEtDriverLicense.getText().toString().trim();
            if (TextUtils.isEmpty(mDriverInfoBean.driverLicense)) {
                ErrorDialogUtil.showErr(mActivity.get(), "请输入驾驶证号");
                return false;
            }
            // The license number must pass ValidateUtils.isIDCard; an empty value was already
            // rejected above.
            if (!ValidateUtils.isIDCard(mDriverInfoBean.driverLicense)) {
                ErrorDialogUtil.showErr(mActivity.get(), "请输入正确的驾驶证号格式");
                return false;
            }
            mDriverInfoBean.driverType = mTvDriverType.getText().toString().trim();
            if (TextUtils.isEmpty(mDriverInfoBean.driverType)) {
                ErrorDialogUtil.showErr(mActivity.get(), "请选择驾照类型");
                return false;
            }
        }

        if (infoBean != null) {
            // Recognition results are copied only when at least one picture key differs from the
            // snapshot, so resubmitting unchanged pictures keeps the caller's existing OCR data.
            if (!TextUtils.equals(mDriverInfoBean.driverCardFrontPic, mDriverInfoBeanOld.driverCardFrontPic)
                    || !TextUtils.equals(mDriverInfoBean.driverCardBackPic, mDriverInfoBeanOld.driverCardBackPic)) {
                if (mDriverInfoBean.ocrResult != null) {
                    if (infoBean.ocrResult == null) {
                        infoBean.ocrResult = new DriverOCRResult();
                    }
                    infoBean.ocrResult.setDriverLicenseFrontOcr(mDriverInfoBean.ocrResult.getDriverLicenseFrontOcr());
                    infoBean.ocrResult.setDriverLicenseBackOcr(mDriverInfoBean.ocrResult.getDriverLicenseBackOcr());
                }
            }
            // These fields are copied every time, even when no picture changed, so the caller's
            // bean always matches the working copy.
            infoBean.driverCardStatus = mDriverInfoBean.driverCardStatus;
            infoBean.driverCardFrontPic = mDriverInfoBean.driverCardFrontPic;
            infoBean.driverCardBackPic = mDriverInfoBean.driverCardBackPic;
            infoBean.driverLicense = mDriverInfoBean.driverLicense;
            infoBean.driverLicenseName = mDriverInfoBean.driverLicenseName;
            infoBean.driverType = mDriverInfoBean.driverType;
            infoBean.licenseStartDate = mDriverInfoBean.licenseStartDate;
            infoBean.licenseEndDate = mDriverInfoBean.licenseEndDate;
        }
        return true;
    }

    /**
     * Sets the text and moves the picker index to the matching row; a type missing from the list,
     * null included, leaves the index at its previous row.
     */
    private void setDriverType(String type) {
        mTvDriverType.setText(type);
        for (int i = 0; i < driverTypes.size(); i++) {
            if (TextUtils.equals(type, driverTypes.get(i))) {
                driverTypeOpIndex = i;
            }
        }
    }

    public boolean isPhoto() {
        return isPhoto;
    }

    /**
     * Lets the caller override the tip visibility that initDriverCardData sets for status 30.
     */
    public void setTvLicenseTipVisibility(int visibility) {
        mTvLicenseTip.setVisibility(visibility);
    }

    /**
     * Reads the field's current text, so for a passed record shown read-only this returns the
     * transformed text rather than the stored number.
     */
    public String getDriverLicense() {
        return mEtDriverLicense.getText().toString().trim();
    }

    public String getDriverType() {
        return mTvDriverType.getText().toString().trim();
    }

    /**
     * Returns the working bean itself, not a copy, so changes made by the caller are seen by
     * checkSubmitData.
     */
    public DriverInfoBean getDriverInfoBean() {
        return mDriverInfoBean;
    }

    /**
     * Stores a clone so later edits here do not change the caller's object; the argument must be
     * non-null, and if cloning throws, the previous bean is kept.
     */
    public void setDriverInfoBean(DriverInfoBean driverInfoBean) {
        try {
            this.mDriverInfoBean = (DriverInfoBean) driverInfoBean.clone();
        } catch (CloneNotSupportedException ignored) {

        }
    }

    public DriverInfoBean getDriverInfoBeanOld() {
        return mDriverInfoBeanOld;
    }

    /**
     * Same cloning rule as setDriverInfoBean; the stored snapshot is what initDriverCardData and
     * checkSubmitData compare against.
     */
    public void setDriverInfoBeanOld(DriverInfoBean driverInfoBeanOld) {
        try {
            this.mDriverInfoBeanOld = (DriverInfoBean) driverInfoBeanOld.clone();
        } catch (CloneNotSupportedException ignored) {

        }
    }

    /**
     * 上传驾驶证
     */
    public void upLoadLicense(LifecycleOwner lifecycleOwner, File file, int currentEditCertificate) {
        String typeString = "";
        switch (currentEditCertificate) {
            case LicenseConstants.DRIVER_VEHICLE_LICENSE_FRONT:
                typeString = "driverLicenseFront";
                mIvLicenseFrontLoading.setVisibility(VISIBLE);
                Glide.with(mActivity.get())
                        .asGif()
                        .load(R.drawable.img_upload_loading)
                        .into(mIvLicenseFrontLoading);
                break;
            case LicenseConstants.DRIVER_VEHICLE_LICENSE_BACK:
                typeString = "driverLicenseBack";
                mIvLicenseBackLoading.setVisibility(VISIBLE);
                Glide.with(mActivity.get())
                        .asGif()
                        .load(R.drawable.img_upload_loading)
                        .into(mIvLicenseBackLoading);
                break;
        }
        HashMap params = new HashMap<>();
        params.put("from", typeString);
        RequestUtilsKt.fileUpload(lifecycleOwner, params, "file", file, new RequestListener<UploadBean>() {
            @Override
            public void success(UploadBean bean) {
                // The local file is decoded again for display instead of using the uploaded copy;
                // the spinner hides only after the new image is set.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                switch (currentEditCertificate) {
                    case LicenseConstants.DRIVER_VEHICLE_LICENSE_FRONT:
                        Glide.with(mActivity.get()).load(bitmap).into(mIvLicenseFront);
                        mTvLicenseFrontReload.setVisibility(VISIBLE);
                        mIvLicenseFrontLoading.setVisibility(GONE);
                        mTvLicenseFrontResult.setVisibility(VISIBLE);
                        if (mDriverInfoBean.ocrResult == null) {
                            mDriverInfoBean.ocrResult = new DriverOCRResult();
                        }
                        mDriverInfoBean.ocrResult.setDriverLicenseFrontOcr(bean);
                        mDriverInfoBean.driverCardFrontPic = bean.getKey();

                        // Recognised fields from an earlier front upload are cleared first, so a
                        // failed recognition cannot leave a previous photo's number or type
                        // behind.
                        mDriverInfoBean.driverLicense = "";
                        mDriverInfoBean.driverLicenseName = "";
                        mDriverInfoBean.driverType = "";
                        mDriverInfoBean.licenseStartDate = "";
                        mDriverInfoBean.licenseEndDate = "";
                        // Recognition counts only when both number and type came back. The first
                        // two failures ask for a clearer photo, and from the third on (count above
                        // 2) the text reports success, matching the point where checkSubmitData
                        // stops blocking.
                        if (TextUtils.isEmpty(bean.getDriverLicense()) || TextUtils.isEmpty(bean.getDriverType())) {
                            uploadLicenseFrontIsSuccess = false;//失败
                            uploadLicenseFrontFailCount++;
                            if (uploadLicenseFrontFailCount > 2) {
                                mTvLicenseFrontResult.setText("驾驶证正本提交成功");
                            } else {
                                mTvLicenseFrontResult.setText("请上传清晰驾驶证正本");
                            }
                            mTvLicenseFrontResult.setTextColor(getResources().getColor(R.color.red01));
                        } else {
                            uploadLicenseFrontIsSuccess = true;//成功
                            // Shows the text block so the recognised number and type can be
                            // checked and edited before submission.
                            mLlLicenseText.setVisibility(VISIBLE);
                            mTvLicenseFrontResult.setText("驾驶证正本识别成功");
                            mTvLicenseFrontResult.setTextColor(getResources().getColor(R.color.green1));

                            mDriverInfoBean.driverLicense = bean.getDriverLicense();
                            mDriverInfoBean.driverLicenseName = bean.getName();
                            mDriverInfoBean.driverType = bean.getDriverType();
                            mDriverInfoBean.licenseStartDate = bean.getLicenseStartDate();
                            mDriverInfoBean.licenseEndDate = bean.getLicenseEndDate();

                            mEtDriverLicense.setText(mDriverInfoBean.driverLicense);
                            setDriverType(mDriverInfoBean.driverType);
                        }
                        break;
                    // The back side is not checked for recognised content; any successful upload
                    // stores its key and reports success.
                    case LicenseConstants.DRIVER_VEHICLE_LICENSE_BACK:
                        Glide.with(mActivity.get()).load(bitmap).into(mIvLicenseBack);
                        mTvLicenseBackReload.setVisibility(VISIBLE);
                        mIvLicenseBackLoading.setVisibility(GONE);
                        mTvLicenseBackResult.setVisibility(VISIBLE);
                        if (mDriverInfoBean.ocrResult == null) {
                            mDriverInfoBean.ocrResult = new DriverOCRResult();
                        }
                        mDriverInfoBean.ocrResult.setDriverLicenseBackOcr(bean);
                        mDriverInfoBean.driverCardBackPic = bean.getKey();
                        mTvLicenseBackResult.setText("驾驶证副页提交成功");
                        mTvLicenseBackResult.setTextColor(getResources().getColor(R.color.green1));
                        break;
                }
            }

            @Override
            public void failed(ErrorInfo errorInfo) {
                switch (currentEditCertificate) {
                    case LicenseConstants.DRIVER_VEHICLE_LICENSE_FRONT:
                        mIvLicenseFrontLoading.setVisibility(GONE);
                        break;
                    case LicenseConstants.DRIVER_VEHICLE_LICENSE_BACK:
                        mIvLicenseBackLoading.setVisibility(GONE);
                        break;
                }
                errorInfo.show("上传失败,请稍后再试!");
            }
        });
    }

}
