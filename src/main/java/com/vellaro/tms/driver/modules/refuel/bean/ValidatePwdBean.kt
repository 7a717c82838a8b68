/*
 * Immutable value holding a password-check result: response code and text, lock state with
 * minutes, and counts of attempts made and allowed.
 */
package com.vellaro.tms.driver.modules.refuel.bean

data class ValidatePwdBean(
    val accountUid: String,
    val channelCode: String,
    val encryptedPassword: String,
    val isLocked: Boolean,
    val lockedMinutes: Int,
    val responseCode: String,
    val responseDesc: String,
    val validateHavedNum: Int,
    val validateHavedNumAllowed: Int,
)
