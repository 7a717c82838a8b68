/*
 * Carries a password check result: lock state and minutes, response code and text, and
 * validateHavedNum against validateHavedNumAllowed.
 */
package com.vellaro.tms.driver.modules.mine.bean

data class ValidatePwdBean(
    val accountUid: String,
    val channelCode: String,
    val encryptedPassword: String,
    val isLocked: Boolean,
    val lockedMinutes: Int,
    val responseCode: String,
    val responseDesc: String,
    val validateHavedNum: Int,
    val validateHavedNumAllowed: Int
)
