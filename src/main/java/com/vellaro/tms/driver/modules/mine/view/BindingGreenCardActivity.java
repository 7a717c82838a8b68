/*
 * Screen for binding a card to the driver's account. InputTextHelper enables the submit button
 * once both the number and password fields are non-blank. Tapping submit checks the lengths, posts
 * the bind request with the account type and the logged-in driver's details, and opens the card
 * bag on success. The camera icon opens a camera screen for a result; the returned photo is turned
 * upright if needed and uploaded for OCR, and any number it recognises fills the number field. A
 * text watcher keeps cardNo in step with that field, while the password is read only when submit
 * is tapped.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coorchice.library.SuperTextView;
import com.rxjava.rxlife.RxLife;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.helper.InputTextHelper;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.util.FileUtils;
import com.vellaro.tms.lib_common.util.ImageUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.widget.view.PasswordEditText;

import java.io.File;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

@Route(path = "/driver/BindingGreenCardActivity")
public class BindingGreenCardActivity extends HDDBaseActivity {
    /**
     * Request code for the camera screen; onActivityResult handles only this code.
     */
    private final static int CUSTOM_CAMERA = 1002;
    private SuperTextView mStvSubmit;
    private ImageView mIvOcr;
    private EditText mEtNo;
    private PasswordEditText mPetPwd;

    /**
     * Kept current by the number field's watcher and null until the field first changes.
     */
    String cardNo;
    /**
     * Read again from the password field each time submit is tapped.
     */
    String cardPassword;
    /**
     * Set from the accountType extra by the generated injector; it chooses the account type code
     * sent when binding.
     */
    @Autowired()
    String accountType;

    @Autowired
    String accountNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_green_card;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("绑定绿卡");
        mStvSubmit = findView(R.id.stv_binding_green_card_submit);
        mIvOcr = findView(R.id.iv_binding_green_card_ocr);
        mEtNo = findView(R.id.et_binding_green_card_no);
        mPetPwd = findView(R.id.pet_binding_green_card_pwd);
        // Passes a digits-only pattern to the password field.
        mPetPwd.setInputRegex("[0-9]+$");
        InputTextHelper.with(this)
                .addView(mEtNo)
                .addView(mPetPwd)
                .setMain(mStvSubmit)
                .setListener(new InputTextHelper.OnInputTextListener() {
                    @Override
                    public boolean onInputChange(InputTextHelper inputTextHelper) {
                        // Submit is enabled only when both fields hold non-blank text; the exact
                        // lengths are checked later, on tap.
                        return mEtNo.getText().toString().trim().length() > 0
                                && mPetPwd.getText().toString().trim().length() > 0;
                    }

                    @Override
                    public void setTextColor() {
                        mStvSubmit.setSolid(getResources().getColor(R.color.green));
                        mStvSubmit.setTextColor(getResources().getColor(R.color.white));
                    }

                    @Override
                    public void setUnTextColor() {
                        mStvSubmit.setSolid(getResources().getColor(R.color.gray05));
                        mStvSubmit.setTextColor(getResources().getColor(R.color.black05));
                    }
                }).build();
    }

    @Override
    protected void initOnClick() {
        mIvOcr.setOnClickListener(view -> {
            // Started for a result with CUSTOM_CAMERA so the photo path comes back to
            // onActivityResult, with cameraType set to greenCardFront.
            ARouter.getInstance().build("/driver/CameraActivity").withString("cameraType", "greenCardFront").navigation(this,CUSTOM_CAMERA);
        });

        mEtNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The value is trimmed, and a number set by OCR through setText also passes
                // through here.
                cardNo = editable.toString().trim();
            }
        });

        mStvSubmit.setOnClickListener(view -> {
            cardPassword = mPetPwd.getText().toString().trim();

            // Only a minimum length is checked: 18 characters is rejected, while 19 or more
            // passes.
            if (TextUtils.isEmpty(cardNo) || cardNo.length() < 19) {
                ToastUtils.showShort("请输入19位绿卡号");
                return;
            }

            // The password has the same kind of check: 5 digits fails, while 6 or more passes.
            if (TextUtils.isEmpty(cardPassword) || cardPassword.length() < 6) {
                ToastUtils.showShort("请输入6位密码");
                return;
            }

            bindCard();

        });
    }

    /**
     * 绑定绿卡
     */
    private void bindCard() {
        showLoading();
        // Posts JSON where accountType is 20 when the injected type equals dieselOilToUser and 30
        // otherwise, null included. The driver's code, name and phone come from the logged-in
        // user. RxLife delivers the result on the main thread and ties the subscription to this
        // activity.
        RxHttp.postJson(Api.BIND_CARD)
                .add("accountType",TextUtils.equals("dieselOilToUser",accountType)?"20":"30")
                .add("cardNo",cardNo)
                .add("cardPassword",cardPassword)
                .add("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode())
                .add("driverName",UserInfo.getSingleton().getAppLoginInfoBean().getUserName())
                .add("driverPhone",UserInfo.getSingleton().getAppLoginInfoBean().getTelephone())
                .asResponse(String.class)
                .as(RxLife.<String>asOnMain(this))
                .subscribe(s -> {
                    // The loading dialog is dismissed in both the success branch and the error
                    // branch.
                    dismissLoading();
                    ToastUtils.showShort("绑定成功");
                    // Opens the card bag screen; this activity is not finished here.
                    ARouter.getInstance().build("/mine/MineCardBagActivity").navigation();

                }, onError -> {
                    dismissLoading();
                    // Shows the error message that came with the failure.
                    onError.show(onError.getErrorMsg());
                });
    }


    /**
     * 按拍摄角度纠正图片方向后上传
     */
    private void upLoadCamera(String path) {
        // Any exception while reading, rotating or saving the image is caught and reported with a
        // toast, and nothing is uploaded in that case.
        try {
            FileUtils.getFileSize(path);
            File file;
            // A non-zero degree, such as 90, means the bitmap is decoded, rotated by that angle
            // and saved as a new file; with 0, the original file is uploaded as is.
            int degree = ImageUtils.readBitmapDegree(path);
            if (degree != 0) {
                Bitmap bm = ImageUtils.rotateBitmapByDegree(BitmapFactory.decodeFile(path), ImageUtils.readBitmapDegree(path));
                file = ImageUtils.saveBitmapFile(getContext(), bm);
            } else {


                file = new File(path);
            }
            upload(file);
        } catch (Exception e) {
            ToastUtils.showShort("选择图片出错，请重新上传图片");
        }
    }

    /**
     * 上传图片ocr
     */
    public void upload(File file) {
        // Sends the file as a multipart form with type enterpriseAmsCard and shows a loading
        // dialog until a result arrives.
        showLoading("识别中");
        RxHttp.postForm(Api.GET_OCR_INFO_BY_FILE)
                .addFile("file", file)
                .add("type","enterpriseAmsCard")
                .asResponse(String.class)
                .as(RxLife.<String>asOnMain(this))
                .subscribe(s -> {
                    dismissLoading();
                    JSONObject jsonObject = new JSONObject(s);
                    // The number is filled in only when the JSON has a no key; setText also fires
                    // the watcher, which updates cardNo.
                    if(jsonObject.has("no")){
                        mEtNo.setText(jsonObject.optString("no"));
                    }else{
                        ToastUtils.showShort("识别出错");
                    }
                }, onError -> {
                    dismissLoading();
                    // Any request failure shows a fixed message rather than the error's own
                    // message.
                    onError.show("识别出错");
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CUSTOM_CAMERA:
                // resultCode is not checked. A null intent, missing extras or a missing path
                // throws inside this try and is ignored, so the screen stays unchanged.
                try {
                    Bundle extras = data.getExtras();
                    String path = extras.getString("path");
                    // An empty path is skipped, so no upload is started.
                    if (!path.isEmpty()) upLoadCamera(path);
                } catch (Exception e) {

                }
                break;

        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because requests are made directly from this activity rather than through a
        // presenter.
        return null;
    }
}
