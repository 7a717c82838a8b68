package com.vellaro.tms.driver.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.vellaro.driver.R;
import com.vellaro.driver.databinding.HdViewAlertdialogBinding;
import com.vellaro.tms.lib_common.util.AndroidUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's alert dialog, built in a chain: new HDAlertDialog(ctx).builder().setTitle(..)
 * .setMsg(..).setNegativeButton(..).setPositiveButton(..).show(). Pressing either button runs
 * its listener and closes the dialog. Without any button set, a single "确定" closes it. The
 * dialog can be shown again after it closed.
 */
public class HDAlertDialog {

    private static final String AGREEMENT_MSG = "欢迎使用本应用！我们非常重视您的个人信息和隐私保护。"
            + "在使用前，请您仔细阅读《用户协议》和《隐私政策》，了解我们如何收集、使用和保护您的信息。"
            + "点击“同意”即表示您已阅读并同意上述协议的全部内容。";

    private final Context mContext;
    private final AgreementCallBack mAgreementCallBack;
    private Dialog mDialog;
    private HdViewAlertdialogBinding mBinding;
    private boolean mShowTitle;
    private boolean mShowMsg;
    private boolean mShowPosBtn;
    private boolean mShowNegBtn;
    private boolean mShowImg;

    private static final String VEHICLE_EXPLAIN = "1. 常用车辆：接单时默认使用的车辆，点击车辆的“设为常用”即可更换。\n"
            + "2. 车辆状态：未认证、审核中、审核未通过、已认证。只有已认证的车辆才能接单。\n"
            + "3. 审核未通过的车辆请进入车辆详情，按提示修改后重新提交。";

    /**
     * Opened from the two links of the agreement message (setAgrementMsg).
     */
    public interface AgreementCallBack {
        void peopAgreement();

        void privacyPolicy();
    }

    public HDAlertDialog(Context context) {
        this(context, null);
    }

    public HDAlertDialog(Context context, AgreementCallBack callBack) {
        mContext = context;
        mAgreementCallBack = callBack;
    }

    public HDAlertDialog builder() {
        mBinding = HdViewAlertdialogBinding.inflate(LayoutInflater.from(mContext));
        mDialog = cardDialog(mContext, mBinding);
        return this;
    }

    /**
     * A title-less dialog on a clear window showing the alert card, every part of it hidden until
     * the caller shows it; the card takes 85% of the screen width. Shared with
     * {@link HDImageMsgAlertDialog}.
     */
    static Dialog cardDialog(Context context, HdViewAlertdialogBinding binding) {
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtMsg.setVisibility(View.GONE);
        binding.txtMsgContent.setVisibility(View.GONE);
        binding.ivDialogContent.setVisibility(View.GONE);
        binding.btnNeg.setVisibility(View.GONE);
        binding.btnPos.setVisibility(View.GONE);
        binding.imgLine.setVisibility(View.GONE);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ViewGroup.LayoutParams lp = binding.lLayoutBg.getLayoutParams();
        if (lp != null) {
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
            binding.lLayoutBg.setLayoutParams(lp);
        }
        return dialog;
    }

    /** Builds the note that explains the vehicle list (common vehicle, certification states). */
    public HDAlertDialog builderMyVehicleExplain() {
        builder();
        setTitle("说明");
        setMsg(VEHICLE_EXPLAIN, Gravity.LEFT);
        return this;
    }

    /** Builds a note that shows, under its title and message, a sample picture of a licence number. */
    public HDAlertDialog builderLicenseNoExplain(String title, String msg, @DrawableRes int img) {
        builder();
        setTitle(title);
        setMsg(msg, Gravity.LEFT);
        mShowImg = true;
        // The sample picture takes the card's width instead of the layout's icon size.
        ViewGroup.LayoutParams lp = mBinding.ivDialogContent.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mBinding.ivDialogContent.setLayoutParams(lp);
        mBinding.ivDialogContent.setAdjustViewBounds(true);
        mBinding.ivDialogContent.setImageResource(img);
        return this;
    }

    /** Shows a note built by builderMyVehicleExplain or builderLicenseNoExplain, with one button. */
    public void showVehicleExplain() {
        setPositiveButton("我知道了", null);
        show();
    }

    public HDAlertDialog setTitle(String title) {
        mShowTitle = true;
        mBinding.txtTitle.setText(title);
        return this;
    }

    public HDAlertDialog setMsg(String msg) {
        mShowMsg = true;
        mBinding.txtMsg.setText(msg);
        return this;
    }

    /**
     * @param gravity gravity of the message text, e.g. Gravity.LEFT (3) for long notices
     */
    public HDAlertDialog setMsg(String msg, int gravity) {
        setMsg(msg);
        mBinding.txtMsg.setGravity(gravity);
        return this;
    }

    public HDAlertDialog setSpannedMsg(SpannableString msg) {
        mShowMsg = true;
        mBinding.txtMsg.setText(msg);
        return this;
    }

    public HDAlertDialog setMsgGravity(int gravity) {
        mBinding.txtMsg.setGravity(gravity);
        return this;
    }

    /**
     * Shows the user-agreement notice, whose 《用户协议》 and 《隐私政策》 open the callback's pages.
     */
    public HDAlertDialog setAgrementMsg() {
        mShowMsg = true;
        SpannableString text = new SpannableString(AGREEMENT_MSG);
        String agreement = "《用户协议》";
        String privacy = "《隐私政策》";
        int a = AGREEMENT_MSG.indexOf(agreement);
        int p = AGREEMENT_MSG.indexOf(privacy);
        text.setSpan(new LinkSpan(() -> {
            if (mAgreementCallBack != null) {
                mAgreementCallBack.peopAgreement();
            }
        }), a, a + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new LinkSpan(() -> {
            if (mAgreementCallBack != null) {
                mAgreementCallBack.privacyPolicy();
            }
        }), p, p + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.txtMsg.setText(text);
        mBinding.txtMsg.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.txtMsg.setHighlightColor(Color.TRANSPARENT);
        return this;
    }

    /**
     * Shows the message with its phone number (e.g. 400-000-0000) as a green link that opens the
     * dialler with that number.
     */
    public HDAlertDialog setGreenTel(String msg) {
        mShowMsg = true;
        SpannableString text = new SpannableString(msg);
        Matcher m = Pattern.compile("\\d[\\d-]{5,}\\d").matcher(msg);
        if (m.find()) {
            final String tel = m.group();
            text.setSpan(new LinkSpan(() -> AndroidUtil.callDialPhone(mContext, "tel:" + tel.replace("-", "")),
                    R.color.green), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.txtMsg.setMovementMethod(LinkMovementMethod.getInstance());
            mBinding.txtMsg.setHighlightColor(Color.TRANSPARENT);
        }
        mBinding.txtMsg.setText(text);
        return this;
    }

    public HDAlertDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public HDAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public HDAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        mShowPosBtn = true;
        mBinding.btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        mBinding.btnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            mDialog.dismiss();
        });
        return this;
    }

    public HDAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        mShowNegBtn = true;
        mBinding.btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        mBinding.btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            mDialog.dismiss();
        });
        return this;
    }

    /**
     * Leaves the dialog with the positive button only.
     */
    public HDAlertDialog setNegativeButtonGone() {
        mShowNegBtn = false;
        return this;
    }

    public void show() {
        mBinding.txtTitle.setVisibility(mShowTitle ? View.VISIBLE : View.GONE);
        mBinding.txtMsg.setVisibility(mShowMsg ? View.VISIBLE : View.GONE);
        mBinding.ivDialogContent.setVisibility(mShowImg ? View.VISIBLE : View.GONE);
        if (!mShowPosBtn && !mShowNegBtn) {
            mBinding.btnPos.setText("确定");
            mBinding.btnPos.setOnClickListener(v -> mDialog.dismiss());
            mShowPosBtn = true;
        }
        mBinding.btnPos.setVisibility(mShowPosBtn ? View.VISIBLE : View.GONE);
        mBinding.btnNeg.setVisibility(mShowNegBtn ? View.VISIBLE : View.GONE);
        mBinding.imgLine.setVisibility(mShowPosBtn && mShowNegBtn ? View.VISIBLE : View.GONE);
        mDialog.show();
    }

    public boolean isShow() {
        return mDialog != null && mDialog.isShowing();
    }

    public void closeDialog() {
        mDialog.dismiss();
    }

    /**
     * A link in the message: main colour (or the given one), no underline.
     */
    private final class LinkSpan extends ClickableSpan {
        private final Runnable mAction;
        private final int mColor;

        LinkSpan(Runnable action) {
            this(action, R.color.main_color);
        }

        LinkSpan(Runnable action, int color) {
            mAction = action;
            mColor = color;
        }

        @Override
        public void onClick(@NonNull View widget) {
            mAction.run();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext, mColor));
            ds.setUnderlineText(false);
        }
    }
}
