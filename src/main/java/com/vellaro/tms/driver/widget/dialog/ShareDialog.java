/*
 * Offers WeChat sharing choices in a full-width bottom sheet. builder() must be called first,
 * because it creates the binding and the dialog that every other method uses. Each choice setter
 * wraps its listener with closeThen, so a tap always closes the sheet before that listener runs.
 * show() only displays the dialog that builder() made.
 */
package com.vellaro.tms.driver.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.vellaro.driver.R;
import com.vellaro.driver.databinding.DialogShareBinding;

/**
 * Bottom sheet offering to share to a WeChat chat or to WeChat Moments, with a cancel button.
 * Each choice closes the sheet and then runs its listener.
 */
public class ShareDialog {

    private final Context context;
    private Dialog dialog;
    private DialogShareBinding binding;

    public ShareDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call inflates a new view and creates a new dialog; later setters and show act on the
     * most recent one.
     */
    public ShareDialog builder() {
        binding = DialogShareBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // Combined with full width, this pins the sheet to the bottom edge of the screen.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ShareDialog setTitle(String title) {
        binding.txtTitle.setText(title);
        return this;
    }

    /** Share to a WeChat chat. */
    public ShareDialog selectWx(View.OnClickListener listener) {
        binding.wxShare.setOnClickListener(closeThen(listener));
        return this;
    }

    /** Share to WeChat Moments. */
    public ShareDialog selectWxFriend(View.OnClickListener listener) {
        binding.tvWxFriends.setOnClickListener(closeThen(listener));
        return this;
    }

    public ShareDialog setNegativeButton(String text, View.OnClickListener listener) {
        binding.tvCancel.setText(text);
        // This replaces any earlier listener on the cancel text; a null listener makes the tap
        // only close the sheet.
        binding.tvCancel.setOnClickListener(closeThen(listener));
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * The wrapper reads dialog when the tap happens, dismisses it first, and skips the callback
     * when listener is null.
     */
    private View.OnClickListener closeThen(View.OnClickListener listener) {
        return view -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(view);
            }
        };
    }
}
