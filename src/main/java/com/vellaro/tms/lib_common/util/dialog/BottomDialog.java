/*
 * Puts a wheel picker and two buttons, inflated through a view binding, in a titleless dialog at
 * the bottom of the screen. builder() must come first because it creates the binding and dialog
 * that the setters and show() use. The button setters then replace the default close-only
 * listeners. The same mItems list backs both the wheel labels and the lookup made on submit.
 */
package com.vellaro.tms.lib_common.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.vellaro.tms.lib_common.databinding.DialogBottomViewBinding;

import java.util.List;

/**
 * Bottom sheet that lets the user pick one entry of a list on a wheel. The positive button hands
 * the picked entry and its index to a BtnSubmitCallback; both buttons close the sheet. Usage:
 * new BottomDialog(ctx, list).builder().setNegativeButton(..).setPositiveButton(..).show().
 */
public class BottomDialog {

    private final Context mContext;
    private final List<String> mItems;
    private Dialog mDialog;
    private DialogBottomViewBinding mBinding;

    /**
     * Receives the entry picked when the positive button is pressed.
     */
    public interface BtnSubmitCallback {
        void getName(String name, int index);
    }

    public BottomDialog(Context context, List<String> items) {
        mContext = context;
        mItems = items;
    }

    public BottomDialog builder() {
        mBinding = DialogBottomViewBinding.inflate(LayoutInflater.from(mContext));
        // With an empty list the wheel is left as inflated and the positive button skips its
        // callback.
        if (!mItems.isEmpty()) {
            mBinding.wheelView.setMinValue(0);
            // The range is cut to the single value 0 before the labels change and widened to the
            // last index after, so it never spans more values than there are labels.
            mBinding.wheelView.setMaxValue(0);
            mBinding.wheelView.setDisplayedValues(mItems.toArray(new String[0]));
            mBinding.wheelView.setMaxValue(mItems.size() - 1);
            mBinding.wheelView.setWrapSelectorWheel(false);
        }
        // These default listeners only close the sheet; the button setters replace them.
        mBinding.btnCancel.setOnClickListener(v -> mDialog.dismiss());
        mBinding.btnSubmit.setOnClickListener(v -> mDialog.dismiss());

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mBinding.getRoot());
        Window window = mDialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own background visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public BottomDialog setNegativeButton(String text, final View.OnClickListener listener) {
        mBinding.btnCancel.setText(text);
        mBinding.btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            mDialog.dismiss();
        });
        return this;
    }

    public BottomDialog setPositiveButton(String text, final BtnSubmitCallback callback) {
        mBinding.btnSubmit.setText(text);
        mBinding.btnSubmit.setOnClickListener(v -> {
            if (callback != null && !mItems.isEmpty()) {
                // The wheel value is the list index: for items [A, B, C] with the wheel on 2, the
                // callback gets (C, 2).
                int index = mBinding.wheelView.getValue();
                callback.getName(mItems.get(index), index);
            }
            // Dismissal comes after the callback, so the callback runs while the sheet is still
            // showing.
            mDialog.dismiss();
        });
        return this;
    }

    public void show() {
        mDialog.show();
    }
}
