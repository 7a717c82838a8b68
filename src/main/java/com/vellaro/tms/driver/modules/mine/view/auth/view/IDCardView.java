/*
 * Shows an identity-card section where a driver photographs or picks the front and back of an ID
 * card, uploads each image, and fills the name and card number from the recognition data returned
 * by the upload. Two DriverInfoBean copies are kept. The Old copy, set by the host, decides what
 * initIdCardData shows; the working copy collects new picture keys, OCR fields and typed text. A
 * tap on a card image records which side was chosen and opens AuthUploadDialog, whose buttons hand
 * off to PictureUtil. The host then passes the resulting file to upLoadCamera, and checkSubmitData
 * validates the working copy against the Old copy, the per-side success flags and the failure
 * counters.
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
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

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
import java.util.HashMap;

/**
 * Acts as its own OnClickListener, so both card images share one onClick that branches on the view
 * id.
 */
public class IDCardView extends LinearLayout implements View.OnClickListener{

    private TextView mTvIdCardTip;
    private SuperTextView mStvAudit;
    private ImageView mIvIdCardStatus;
    private SuperTextView mStvIdCardMust;
    private ImageView mIvIdCardFront;
    private ImageView mIvIdCardFrontLoading;
    private TextView mTvIdCardFrontReload;
    private TextView mTvIdCardFrontResult;
    private ImageView mIvIdCardBack;
    private ImageView mIvIdCardBackLoading;
    private TextView mTvIdCardBackReload;
    private TextView mTvIdCardBackResult;
    private SuperTextView mStvIdCardAuditContent;
    private LinearLayout mLlIdCardText;
    private TextView mTvNameMust;
    private EditText mEtName;
    private TextView mTvCardNoMust;
    private EditText mEtCardNo;

    /**
     * A weak reference, so this field alone does not keep the activity reachable;
     * checkActivityStatus reads it before the camera or gallery is launched.
     */
    private WeakReference<Activity> mActivity;
    /**
     * Built lazily on the first tap and reused for both sides; only its title and sample image
     * change between uses.
     */
    private AuthUploadDialog mAuthUploadDialog;
    /**
     * Set to true when the gallery is chosen and false for the camera; the host reads it through
     * isPhoto().
     */
    private boolean isPhoto = false;
    /**
     * Holds the LicenseConstants side from the last tap; the dialog's camera and gallery callbacks
     * read it, so onClick must set it before the dialog opens.
     */
    private int CURRENT_SELECT_CERTIFICATE = 0; //1005司机身份证正面、1006司机身份证反面
    /**
     * Incremented each time recognition returns incomplete data for that side. Once a count
     * reaches 3, checkSubmitData stops blocking on that side and the label shows a submitted
     * message.
     */
    private int uploadIdCardFrontFailCount = 0;
    private int uploadIdCardBackFailCount = 0;
    /**
     * Reflect only the latest upload of each side: true when recognition returned the required
     * fields, false after an incomplete read.
     */
    private boolean uploadIdCardFrontIsSuccess = false;
    private boolean uploadIdCardBackIsSuccess = false;

    /**
     * Working copy, edited by uploads and read by checkSubmitData. Both beans start as empty
     * instances and are replaced by clones through the setters.
     */
    private DriverInfoBean mDriverInfoBean = new DriverInfoBean();
    /**
     * Baseline copy. initIdCardData renders from it, and checkSubmitData compares picture keys
     * with it to detect a new upload.
     */
    private DriverInfoBean mDriverInfoBeanOld = new DriverInfoBean();

    public IDCardView(Context context) {
        this(context,null);
    }

    public IDCardView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public IDCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    /**
     * Every shorter constructor delegates here, so initView runs once per instance whichever
     * constructor is used.
     */
    public IDCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // The context is cast to Activity, so this view must be created with an activity context;
        // the same activity hosts the dialog and the PictureUtil launches.
        mActivity = new WeakReference<>((Activity) getContext());
        // Inflating with this as the root attaches the layout's children to this LinearLayout, so
        // the findViewById calls below can find them.
        inflate(mActivity.get(), R.layout.layout_id_card,this);

        mTvIdCardTip = findViewById(R.id.tv_real_name_id_card_tip);
        mStvAudit = findViewById(R.id.stv_real_name_auth_audit);
        mIvIdCardStatus = findViewById(R.id.iv_real_name_id_card_status);
        mStvIdCardMust = findViewById(R.id.stv_real_name_id_card_must);
        mIvIdCardFront = findViewById(R.id.iv_real_name_id_card_front);
        mIvIdCardFrontLoading = findViewById(R.id.iv_real_name_id_card_front_loading);
        mTvIdCardFrontReload = findViewById(R.id.tv_real_name_id_card_front_reload);
        mTvIdCardFrontResult = findViewById(R.id.tv_real_name_id_card_front_result);
        mIvIdCardBack = findViewById(R.id.iv_real_name_id_card_back);
        mIvIdCardBackLoading = findViewById(R.id.iv_real_name_id_card_back_loading);
        mTvIdCardBackReload = findViewById(R.id.tv_real_name_id_card_back_reload);
        mTvIdCardBackResult = findViewById(R.id.tv_real_name_id_card_back_result);
        mStvIdCardAuditContent = findViewById(R.id.stv_real_name_id_card_audit_content);
        mLlIdCardText = findViewById(R.id.ll_real_name_id_card_text);
        mTvNameMust = findViewById(R.id.tv_real_name_name_must);
        mEtName = findViewById(R.id.et_real_name_name);
        mTvCardNoMust = findViewById(R.id.tv_real_name_card_no_must);
        mEtCardNo = findViewById(R.id.et_real_name_card_no);

        // Runs after every field is assigned, because initListener dereferences the image and
        // edit-text fields.
        initListener();
    }

    private void initListener() {
        mIvIdCardFront.setOnClickListener(this);
        mIvIdCardBack.setOnClickListener(this);

        mEtCardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a lowercase x triggers the rewrite. After setText the text holds an
                // uppercase X, so the re-entrant call to this watcher finds no x and stops. For
                // example, "1234x" becomes "1234X".
                if (s.toString().contains("x")) {
                    mEtCardNo.setText(s.toString().toUpperCase());
                    // setText replaces the content, so the cursor is placed at the end explicitly
                    // to let typing continue there.
                    mEtCardNo.setSelection(mEtCardNo.getText().length());
                }
            }
        });

    }

    /**
     * 初始化司机证件信息
     *
     * @param isEdit 是否可编辑
     */
    public void initIdCardData(boolean isEdit,boolean isTextHide,boolean isAuditHide){

        // Reads the Old bean's status. A value of 10 only reveals the tip, while 20, 25 and 30
        // select the refuse, audit and pass icons; any other value leaves the icon unchanged.
        switch(mDriverInfoBeanOld.idCardStatus){

            case 10:
                mTvIdCardTip.setVisibility(VISIBLE);
                break;
            case 20:
                mIvIdCardStatus.setImageResource(R.drawable.icon_real_name_status_refuse);
                break;
            case 25:
                mIvIdCardStatus.setImageResource(R.drawable.icon_real_name_status_audit);
                break;
            case 30:
                mIvIdCardStatus.setImageResource(R.drawable.icon_real_name_status_pass);
                break;
        }

        // For statuses above 10, dim placeholders replace the card images. The text block is
        // filled here unless isTextHide is set.
        if (mDriverInfoBeanOld.idCardStatus > 10) {
            mIvIdCardFront.setImageResource(R.drawable.icon_id_card_front_dim);
            mIvIdCardBack.setImageResource(R.drawable.icon_id_card_back_dim);
            if (!isTextHide) {
                mLlIdCardText.setVisibility(VISIBLE);
                // In read-only mode an empty value is made INVISIBLE rather than GONE, so the row
                // keeps its space and alignment.
                if (TextUtils.isEmpty(mDriverInfoBeanOld.driverName) && !isEdit) {
                    mEtName.setVisibility(INVISIBLE);
                } else {
                    mEtName.setVisibility(VISIBLE);
                }
                if (TextUtils.isEmpty(mDriverInfoBeanOld.idCardNo) && !isEdit) {
                    mEtCardNo.setVisibility(INVISIBLE);
                } else {
                    mEtCardNo.setVisibility(VISIBLE);
                }
                mEtName.setText(mDriverInfoBeanOld.driverName);
                if (mDriverInfoBeanOld.idCardStatus == 30 && !isEdit && !TextUtils.isEmpty(mDriverInfoBeanOld.idCardNo)) {
                    // For status 30 in read-only mode the number is passed through
                    // dataDesensitization with the arguments 4, 4 and length minus 10; an
                    // 18-character number gives 8.
                    mEtCardNo.setText(StringUtils.dataDesensitization(4, 4, mDriverInfoBeanOld.idCardNo.length() - 10, false, mDriverInfoBeanOld.idCardNo));
                } else {
                    mEtCardNo.setText(mDriverInfoBeanOld.idCardNo);
                }
            }
        } else {
            // At status 10 or below, both beans lose their picture keys, so checkSubmitData later
            // finds them empty and asks for uploads.
            mDriverInfoBean.idCardFrontPic = "";
            mDriverInfoBean.idCardBackPic = "";
            mDriverInfoBeanOld.idCardFrontPic = "";
            mDriverInfoBeanOld.idCardBackPic = "";
        }

        // With isTextHide, the block is shown only if the Old bean has a name or a number, and it
        // applies the same masking rule as above.
        if (isTextHide) {
            if (TextUtils.isEmpty(mDriverInfoBeanOld.driverName) && TextUtils.isEmpty(mDriverInfoBeanOld.idCardNo)) {
                mLlIdCardText.setVisibility(GONE);
            } else {
                mLlIdCardText.setVisibility(VISIBLE);
                mEtName.setText(mDriverInfoBeanOld.driverName);
                if (mDriverInfoBeanOld.idCardStatus == 30 && !isEdit && !TextUtils.isEmpty(mDriverInfoBeanOld.idCardNo)) {
                    mEtCardNo.setText(StringUtils.dataDesensitization(4, 4, mDriverInfoBeanOld.idCardNo.length() - 10, false, mDriverInfoBeanOld.idCardNo));
                } else {
                    mEtCardNo.setText(mDriverInfoBeanOld.idCardNo);
                }
            }
        }
        // The reason line needs status 20 and non-empty audit content; isAuditHide can still hide
        // it. In every other case it is removed.
        if (mDriverInfoBeanOld.idCardStatus == 20 && !TextUtils.isEmpty(mDriverInfoBeanOld.idCardAuditContent)) {
            mStvIdCardAuditContent.setVisibility(isAuditHide ? GONE : VISIBLE);
            mStvIdCardAuditContent.setText("原因：" + mDriverInfoBeanOld.idCardAuditContent);
        } else {
            mStvIdCardAuditContent.setVisibility(GONE);
        }
        mTvIdCardFrontResult.setVisibility(isEdit ? VISIBLE : GONE);
        mTvIdCardBackResult.setVisibility(isEdit ? VISIBLE : GONE);

        // Clickability and enabled state follow isEdit, so in read-only mode tapping an image
        // opens no dialog and the fields cannot be typed into.
        mIvIdCardFront.setClickable(isEdit);
        mIvIdCardBack.setClickable(isEdit);
        mEtName.setEnabled(isEdit);
        mEtCardNo.setEnabled(isEdit);

        // Resets both labels to the default prompt text and color, which clears any red or green
        // result left by an earlier upload.
        mTvIdCardFrontResult.setText("上传身份证人像面");
        mTvIdCardBackResult.setText("上传身份证国徽面");
        mTvIdCardFrontResult.setTextColor(getResources().getColor(R.color.black01));
        mTvIdCardBackResult.setTextColor(getResources().getColor(R.color.black01));

        // In edit mode, a side's reload hint shows when the Old bean has that picture or the
        // status is 20. Its result label then shows only when the hint is hidden, so each side
        // shows exactly one of the two.
        if (isEdit) {
            if (TextUtils.isEmpty(mDriverInfoBeanOld.idCardFrontPic)) {
                if (mDriverInfoBeanOld.idCardStatus == 20) {
                    mTvIdCardFrontReload.setVisibility(VISIBLE);
                } else {
                    mTvIdCardFrontReload.setVisibility(GONE);
                }
            } else {
                mTvIdCardFrontReload.setVisibility(VISIBLE);
            }
            if (TextUtils.isEmpty(mDriverInfoBeanOld.idCardBackPic)) {
                if (mDriverInfoBeanOld.idCardStatus == 20) {
                    mTvIdCardBackReload.setVisibility(VISIBLE);
                } else {
                    mTvIdCardBackReload.setVisibility(GONE);
                }
            } else {
                mTvIdCardBackReload.setVisibility(VISIBLE);
            }
            mTvIdCardTip.setVisibility(VISIBLE);
            mStvIdCardMust.setVisibility(VISIBLE);
            mTvNameMust.setVisibility(VISIBLE);
            mTvCardNoMust.setVisibility(VISIBLE);

            mTvIdCardFrontResult.setVisibility(mTvIdCardFrontReload.getVisibility() == VISIBLE ? GONE : VISIBLE);
            mTvIdCardBackResult.setVisibility(mTvIdCardBackReload.getVisibility() == VISIBLE ? GONE : VISIBLE);
        } else {
            // Read-only mode hides every hint, required-marker and result label, whatever was
            // decided above.
            mTvIdCardFrontReload.setVisibility(GONE);
            mTvIdCardBackReload.setVisibility(GONE);
            mStvIdCardMust.setVisibility(GONE);
            mTvNameMust.setVisibility(GONE);
            mTvCardNoMust.setVisibility(GONE);
            mTvIdCardFrontResult.setVisibility(GONE);
            mTvIdCardBackResult.setVisibility(GONE);
        }

        // Tests the working bean's status, unlike the checks above, which read the Old bean. It
        // runs after the display logic, so the reload hints were decided from keys that are
        // cleared only now.
        if (mDriverInfoBean.idCardStatus == 20) {
            // 状态为20时清空证件照，提交前需重新上传
            mDriverInfoBean.idCardFrontPic = "";
            mDriverInfoBean.idCardBackPic = "";
            mDriverInfoBeanOld.idCardFrontPic = "";
            mDriverInfoBeanOld.idCardBackPic = "";
        }
    }

    @Override
    public void onClick(View v) {
        // The side is stored before the dialog opens, because the dialog's callbacks read it later
        // to choose the upload target.
        int id = v.getId();
        if (id == R.id.iv_real_name_id_card_front) {
            CURRENT_SELECT_CERTIFICATE = LicenseConstants.ID_CARD_FRONT;
            showUploadDialog("身份证人像面上传示例", R.drawable.icon_id_card_front_demo);
        } else if (id == R.id.iv_real_name_id_card_back) {
            CURRENT_SELECT_CERTIFICATE = LicenseConstants.ID_CARD_BACK;
            showUploadDialog("身份证国徽面上传示例", R.drawable.icon_id_card_back_demo);
        }
    }

    private void showUploadDialog(String title, int img) {

        // Listeners are bound once at creation; later calls only swap the title and the sample
        // image.
        if (mAuthUploadDialog == null) {
            mAuthUploadDialog = new AuthUploadDialog(mActivity.get())
                    .builder()
                    .setCanceledOnTouchOutside(true)
                    .setOnClickTakePickerListener(v -> selectFromCamera())
                    .setOnClickPhotoListener(v -> selectFromImage());
        }
        mAuthUploadDialog.setTitle(title)
                .setImg(img)
                .show();
    }

    /**
     * Returns false when the activity has been collected or is finishing; the callers then return
     * without launching anything.
     */
    private boolean checkActivityStatus() {
        Activity activity = mActivity.get();
        return activity != null && !activity.isFinishing();
    }

    /**
     * Shows an error dialog for the first rule that fails and returns false. When all rules pass,
     * it copies the working bean into idCardBean (if idCardBean is not null) and returns true.
     */
    public boolean checkSubmitData(DriverInfoBean idCardBean){

        if(mDriverInfoBean == null){
            return false;
        }
        // 身份证号照
        if (TextUtils.isEmpty(mDriverInfoBean.idCardFrontPic)) {
            ErrorDialogUtil.showErr(mActivity.get(), "请上传身份证人像面");
            return false;
        } else {
            // Above status 10, a front key that differs from the Old key means a new upload. That
            // upload must have passed recognition or failed at least three times. For example, two
            // unreadable uploads give a count of 2 and block, while a third gives 3 and passes. An
            // unchanged key at status 20 forces a re-upload.
            if (mDriverInfoBean.idCardStatus > 10) {
                if (!TextUtils.equals(mDriverInfoBean.idCardFrontPic, mDriverInfoBeanOld.idCardFrontPic)) {
                    if (!uploadIdCardFrontIsSuccess && uploadIdCardFrontFailCount < 3) {
                        ErrorDialogUtil.showErr(mActivity.get(), "请上传清晰身份证人像面");
                        return false;
                    }
                } else {
                    if (this.mDriverInfoBean.idCardStatus == 20) {
                        ErrorDialogUtil.showErr(mActivity.get(), "请重新上传身份证人像面");
                        return false;
                    }
                }
            } else {
                // At status 10 or below, any key present came from an upload in this session, so
                // the same recognition rule applies without comparing keys.
                if (!uploadIdCardFrontIsSuccess && uploadIdCardFrontFailCount < 3) {
                    ErrorDialogUtil.showErr(mActivity.get(), "请上传清晰身份证人像面");
                    return false;
                }
            }
        }
        // The back side follows the same rules as the front, using its own key, flag and counter.
        if (TextUtils.isEmpty(mDriverInfoBean.idCardBackPic)) {
            ErrorDialogUtil.showErr(mActivity.get(), "请上传身份证国徽面");
            return false;
        } else {
            if (mDriverInfoBean.idCardStatus > 10) {
                if (!TextUtils.equals(mDriverInfoBean.idCardBackPic, mDriverInfoBeanOld.idCardBackPic)) {
                    if (!uploadIdCardBackIsSuccess && uploadIdCardBackFailCount < 3) {
                        ErrorDialogUtil.showErr(mActivity.get(), "请上传清晰身份证国徽面");
                        return false;
                    }
                } else {
                    if (this.mDriverInfoBean.idCardStatus == 20) {
                        ErrorDialogUtil.showErr(mActivity.get(), "请重新上传身份证国徽面");
                        return false;
                    }
                }
            } else {
                if (!uploadIdCardBackIsSuccess && uploadIdCardBackFailCount < 3) {
                    ErrorDialogUtil.showErr(mActivity.get(), "请上传清晰身份证国徽面");
                    return false;
                }
            }
        }
        // The name is always taken from the field. The number is taken only when the status is not
        // 30, so text that initIdCardData may have masked for status 30 never replaces idCardNo.
        mDriverInfoBean.driverName = mEtName.getText().toString().trim();
        String cardNo = mEtCardNo.getText().toString().trim();
        if (mDriverInfoBean.idCardStatus != 30) {
            mDriverInfoBean.idCardNo = cardNo;
        }
        if (mDriverInfoBean.idCardStatus != 30) {
            // Name and number are validated only while the text block is visible and the status is
            // not 30; the name is checked first and the number only after it passes.
            if (mLlIdCardText.getVisibility() == VISIBLE) {
                if (TextUtils.isEmpty(mDriverInfoBean.driverName)) {
                    ErrorDialogUtil.showErr(mActivity.get(), "请输入姓名");
                    return false;
                } else if (!ValidateUtils.isRealName(mDriverInfoBean.driverName)) {
                    ErrorDialogUtil.showErr(mActivity.get(), "请输入正确的姓名格式");
                    return false;
                } else {
                    if (TextUtils.isEmpty(mDriverInfoBean.idCardNo)) {
                        ErrorDialogUtil.showErr(mActivity.get(), "请输入身份证号");
                        return false;
                    } else if (!ValidateUtils.isIDCard(mDriverInfoBean.idCardNo)) {
                        ErrorDialogUtil.showErr(mActivity.get(), "请输入正确身份证号码");
                        return false;
                    }
                }
            }
        }
        // With a null idCardBean the method only validates, although it has still written the name
        // and number into the working bean.
        if(idCardBean != null){
            // Recognition results are copied only when either picture key changed; ocrResult is
            // created in the target if it is absent. Otherwise the target keeps its existing OCR
            // data.
            if (!TextUtils.equals(mDriverInfoBean.idCardFrontPic, mDriverInfoBeanOld.idCardFrontPic)
                    || !TextUtils.equals(mDriverInfoBean.idCardBackPic, mDriverInfoBeanOld.idCardBackPic)) {
                if (mDriverInfoBean.ocrResult != null ){
                    if(idCardBean.ocrResult == null){
                        idCardBean.ocrResult = new DriverOCRResult();
                    }
                    idCardBean.ocrResult.setDriverIdCardFrontOcr(mDriverInfoBean.ocrResult.getDriverIdCardFrontOcr());
                    idCardBean.ocrResult.setDriverIdCardBackOcr(mDriverInfoBean.ocrResult.getDriverIdCardBackOcr());
                }
            }
            // These fields are copied whether or not a picture changed, so the target always
            // matches the working bean afterwards.
            idCardBean.idCardFrontPic = mDriverInfoBean.idCardFrontPic;
            idCardBean.idCardStatus = mDriverInfoBean.idCardStatus;
            idCardBean.idCardAuditContent = mDriverInfoBean.idCardAuditContent;
            idCardBean.driverName = mDriverInfoBean.driverName;
            idCardBean.gender = mDriverInfoBean.gender;
            idCardBean.idCardNo = mDriverInfoBean.idCardNo;
            idCardBean.idCardBeginDate = mDriverInfoBean.idCardBeginDate;
            idCardBean.idCardEndDate = mDriverInfoBean.idCardEndDate;
            idCardBean.idCardFrontPicTemp = mDriverInfoBean.idCardFrontPicTemp;
            idCardBean.address = mDriverInfoBean.address;
            idCardBean.idCardBackPic = mDriverInfoBean.idCardBackPic;
            idCardBean.idCardBackPicTemp = mDriverInfoBean.idCardBackPicTemp;
        }
        return true;
    }

    private void selectFromCamera(){
        if (!checkActivityStatus()) return;

        isPhoto = false;
        // The camera path sends a tag chosen from the stored side, using the same strings as
        // upLoadCamera; the gallery path sends only the side constant.
        String from = CURRENT_SELECT_CERTIFICATE == LicenseConstants.ID_CARD_FRONT ? "driverIDCardFront" : "driverIDCardBack";
        PictureUtil.openCamera(from, CURRENT_SELECT_CERTIFICATE, mActivity.get());
    }

    private void selectFromImage(){
        if (!checkActivityStatus()) return;

        isPhoto = true;
        PictureUtil.openImage(CURRENT_SELECT_CERTIFICATE, mActivity.get());
    }

    public DriverInfoBean getDriverInfoBean() {
        return mDriverInfoBean;
    }

    public void setDriverInfoBean(DriverInfoBean driverInfoBean) {
        try {
            // Stores the result of clone() instead of the caller's reference; if clone throws
            // CloneNotSupportedException, the previous bean stays in place.
            this.mDriverInfoBean = (DriverInfoBean) driverInfoBean.clone();
        } catch (CloneNotSupportedException e) {
        }
    }

    public DriverInfoBean getDriverInfoBeanOld() {
        return mDriverInfoBeanOld;
    }

    public void setDriverInfoBeanOld(DriverInfoBean driverInfoBeanOld) {
        try {
            // Same pattern for the baseline bean. Call it before initIdCardData, which renders
            // from this copy.
            this.mDriverInfoBeanOld = (DriverInfoBean) driverInfoBeanOld.clone();
        } catch (CloneNotSupportedException e) {
        }
    }

    /**
     * The counters are exposed so the host can keep or reset them across screens; checkSubmitData
     * compares them against 3.
     */
    public int getUploadIdCardFrontFailCount() {
        return uploadIdCardFrontFailCount;
    }

    public void setUploadIdCardFrontFailCount(int uploadIdCardFrontFailCount) {
        this.uploadIdCardFrontFailCount = uploadIdCardFrontFailCount;
    }

    public int getUploadIdCardBackFailCount() {
        return uploadIdCardBackFailCount;
    }

    public void setUploadIdCardBackFailCount(int uploadIdCardBackFailCount) {
        this.uploadIdCardBackFailCount = uploadIdCardBackFailCount;
    }

    /**
     * Reports which source was chosen last. It stays false until the gallery button is pressed.
     */
    public boolean isPhoto() {
        return isPhoto;
    }

    public void setStvAuditVisibility(int visibility) {
        mStvAudit.setVisibility(visibility);
    }

    public void setTvIdCardTipVisibility(int visibility) {
        mTvIdCardTip.setVisibility(visibility);
    }

    /**
     * Reads the live field text, trimmed, rather than the bean, so it includes typing that
     * checkSubmitData has not yet stored.
     */
    public String getDriverName() {
        return mEtName.getText().toString().trim();
    }

    public String getIDCardNo() {
        return mEtCardNo.getText().toString().trim();
    }

    /**
     * The host calls this with the captured or picked file and the side constant. Any other type
     * leaves from empty and shows no spinner, and the success callback then updates nothing.
     */
    public void upLoadCamera(LifecycleOwner lifecycleOwner,File uploadFile,int type){

        String from = "";
        switch (type) {
            case LicenseConstants.ID_CARD_FRONT:
                from = "driverIDCardFront";
                mIvIdCardFrontLoading.setVisibility(View.VISIBLE);
                // An animated loading image covers the side being uploaded until success or
                // failure hides it.
                Glide.with(mActivity.get()).asGif().load(R.drawable.img_upload_loading).into(mIvIdCardFrontLoading);
                break;
            case LicenseConstants.ID_CARD_BACK:
                from = "driverIDCardBack";
                mIvIdCardBackLoading.setVisibility(View.VISIBLE);
                Glide.with(mActivity.get()).asGif().load(R.drawable.img_upload_loading).into(mIvIdCardBackLoading);
                break;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("from", from);
        // The file goes in the multipart field "file" alongside the from tag. Both callbacks
        // update views of this instance.
        RequestUtilsKt.fileUpload(lifecycleOwner, params, "file", uploadFile, new RequestListener<UploadBean>() {
            @Override
            public void success(UploadBean result) {

                // The preview is decoded from the local file, not from the returned URL.
                Bitmap bitmap = BitmapFactory.decodeFile(uploadFile.getPath());
                switch (type) {
                    case LicenseConstants.ID_CARD_FRONT:
                        Glide.with(mActivity.get()).load(bitmap).into(mIvIdCardFront);
                        mTvIdCardFrontReload.setVisibility(VISIBLE);
                        mIvIdCardFrontLoading.setVisibility(GONE);
                        mTvIdCardFrontResult.setVisibility(VISIBLE);
                        if(mDriverInfoBean.ocrResult == null){
                            mDriverInfoBean.ocrResult = new DriverOCRResult();
                        }
                        mDriverInfoBean.ocrResult.setDriverIdCardFrontOcr(result);
                        mDriverInfoBean.idCardFrontPic = result.getKey();
                        mDriverInfoBean.idCardFrontPicTemp = result.getTempUrl();
                        // OCR-derived fields are cleared before the new result is applied, so a
                        // failed read leaves them empty and the fields below are cleared too.
                        mDriverInfoBean.driverName = "";
                        mDriverInfoBean.gender = "";
                        mDriverInfoBean.idCardNo = "";
                        mDriverInfoBean.address = "";
                        // The front counts as failed unless both name and number came back. For
                        // example, a name with an empty number increments the counter.
                        if (TextUtils.isEmpty(result.getDriverName()) || TextUtils.isEmpty(result.getIdCardNo())) {
                            uploadIdCardFrontFailCount++;
                            uploadIdCardFrontIsSuccess = false;
                            // From the third unreadable front image onward (count 3), the label
                            // changes to a submitted message while staying red, matching the limit
                            // in checkSubmitData.
                            if (uploadIdCardFrontFailCount > 2) {
                                mTvIdCardFrontResult.setText("身份证人像面提交成功");
                            } else {
                                mTvIdCardFrontResult.setText("请上传清晰身份证人像面");
                            }
                            mTvIdCardFrontResult.setTextColor(getResources().getColor(R.color.red01));
                        } else {
                            uploadIdCardFrontIsSuccess = true;
                            // On success the text block is revealed so the recognized name and
                            // number can be reviewed and edited.
                            mLlIdCardText.setVisibility(VISIBLE);
                            mTvIdCardFrontResult.setText("身份证人像面识别成功");
                            mTvIdCardFrontResult.setTextColor(getResources().getColor(R.color.green1));

                            mDriverInfoBean.driverName = result.getDriverName();
                            mDriverInfoBean.gender = result.getSex();
                            mDriverInfoBean.idCardNo = result.getIdCardNo();
                            mDriverInfoBean.address = result.getAddress();

                        }
                        // Refreshes both fields from the bean, which sets the recognized values on
                        // success and empty text on failure.
                        mEtName.setText(mDriverInfoBean.driverName);
                        mEtCardNo.setText(mDriverInfoBean.idCardNo);
                        break;
                    case LicenseConstants.ID_CARD_BACK:
                        Glide.with(mActivity.get()).load(bitmap).into(mIvIdCardBack);
                        mTvIdCardBackReload.setVisibility(VISIBLE);
                        mIvIdCardBackLoading.setVisibility(GONE);
                        mTvIdCardBackResult.setVisibility(VISIBLE);
                        if(mDriverInfoBean.ocrResult == null){
                            mDriverInfoBean.ocrResult = new DriverOCRResult();
                        }
                        mDriverInfoBean.ocrResult.setDriverIdCardBackOcr(result);
                        mDriverInfoBean.idCardBackPic = result.getKey();
                        mDriverInfoBean.idCardBackPicTemp = result.getTempUrl();
                        mDriverInfoBean.idCardBeginDate = "";
                        mDriverInfoBean.idCardEndDate = "";
                        // The back fails only when both dates are empty, so a single returned date
                        // counts as success, unlike the front's rule that needs both values.
                        if (TextUtils.isEmpty(result.getStartDate()) && TextUtils.isEmpty(result.getEndDate())) {
                            uploadIdCardBackFailCount++;
                            uploadIdCardBackIsSuccess = false;
                            if (uploadIdCardBackFailCount > 2) {
                                mTvIdCardBackResult.setText("身份证国徽面提交成功");
                            } else {
                                mTvIdCardBackResult.setText("请上传清晰身份证国徽面");
                            }
                            mTvIdCardBackResult.setTextColor(getResources().getColor(R.color.red01));
                        } else {
                            uploadIdCardBackIsSuccess = true;
                            mTvIdCardBackResult.setText("身份证国徽面识别成功");
                            mTvIdCardBackResult.setTextColor(getResources().getColor(R.color.green1));

                            mDriverInfoBean.idCardBeginDate = result.getStartDate();
                            mDriverInfoBean.idCardEndDate = result.getEndDate();
                        }
                        break;
                }
            }

            @Override
            public void failed(ErrorInfo error) {
                // Only the spinner is hidden. The success flags, the counters and the bean stay as
                // they were, so this failure does not count toward the limit of three.
                switch (type) {
                    case LicenseConstants.ID_CARD_FRONT:
                        mIvIdCardFrontLoading.setVisibility(View.GONE);
                        break;
                    case LicenseConstants.ID_CARD_BACK:
                        mIvIdCardBackLoading.setVisibility(View.GONE);
                        break;
                }
                error.show("上传失败,请稍后再试!");
            }
        });
    }
}
