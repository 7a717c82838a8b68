/*
 * Initializes the LocationOpenApi SDK with the app credentials from Constants and an environment
 * tag. The tag is "debug" when AppUtils.isTestVersion reports a test build and "release"
 * otherwise.
 */
package com.vellaro.tms.driver.utils

import android.content.Context

import com.hdgq.locationlib.LocationOpenApi
import com.hdgq.locationlib.listener.OnResultListener
import com.vellaro.tms.lib_common.constants.Constants
import com.vellaro.tms.lib_common.util.download.AppUtils

fun initLocation(context: Context){
//            初始化位置信息
        val stringBuilder = StringBuilder()
        var testVersion = AppUtils.isTestVersion(context)
        if (testVersion) {
            stringBuilder.append("debug")
        } else {
            stringBuilder.append("release")
        }
        // Exceptions from init are caught and not rethrown, so startup carries on. The builder is
        // cleared in every outcome, after its string has already been passed to init.
        try {
            LocationOpenApi.init(context, Constants.APP_ID, Constants.APP_SECURITY, Constants.ENTERPRISE_SENDER_CODE, stringBuilder.toString(), object : OnResultListener() {
                override fun onSuccess() {
                    stringBuilder.setLength(0)
                }

                override fun onFailure(errorCode: String, errorMessage: String) {
                    stringBuilder.setLength(0)
                }
            })
        } catch (e:Exception){
            stringBuilder.setLength(0)
        }
}
