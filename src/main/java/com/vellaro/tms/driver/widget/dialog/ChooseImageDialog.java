package com.vellaro.tms.driver.widget.dialog;

import android.app.Activity;
import android.content.Context;

import com.vellaro.tms.driver.modules.mine.view.auth.utils.PictureUtil;
import com.vellaro.tms.lib_common.util.dialog.ActionSheetDialog;

/**
 * Bottom sheet for the bank-card photo: shoot it with the app's camera (result code 1002, the
 * picture's "path" extra) or pick it from the gallery (result code 1001, Matisse). The activity
 * gets the result in onActivityResult.
 */
public class ChooseImageDialog {

    /** Request codes the bank-card screens match in onActivityResult. */
    private static final int TYPE_GALLERY = 1001;
    private static final int CUSTOM_CAMERA = 1002;
    /** CameraActivity's cameraType for a bank card. */
    private static final String CAMERA_TYPE_BANK_CARD = "bankCard";

    private final Context context;
    private final Activity activity;
    private ActionSheetDialog sheet;

    public ChooseImageDialog(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public ChooseImageDialog builder() {
        sheet = new ActionSheetDialog(context).builder()
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        which -> PictureUtil.openCamera(CAMERA_TYPE_BANK_CARD, CUSTOM_CAMERA, activity))
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        which -> PictureUtil.openImage(TYPE_GALLERY, activity));
        sheet.setSheetItems();
        return this;
    }

    public void show() {
        sheet.show();
    }
}
