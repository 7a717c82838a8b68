package com.bigkoo.pickerview.listener;

/** Stand-in for Android-PickerView's ISelectTimeCallback (not served here): a wheel was moved. */
public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
