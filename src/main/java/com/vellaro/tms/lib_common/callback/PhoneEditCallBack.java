package com.vellaro.tms.lib_common.callback;

/**
 * Told by SeparatorPhoneEditView how far the phone number has been typed. Both methods get the
 * field's text as shown, with its separator spaces.
 */
public interface PhoneEditCallBack {

    /**
     * Called with true when the field holds a full 11-character number.
     */
    void isSuccess(boolean isSuccess, String phone);

    /**
     * Called with false when a full number is shortened again (a character deleted or the field
     * cleared with its delete image).
     */
    void deleteImage(boolean isSuccess, String phone);
}
