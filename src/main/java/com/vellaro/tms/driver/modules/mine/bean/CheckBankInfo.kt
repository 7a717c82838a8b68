/*
 * Carries a bank card check result: bank identifiers, card type, and a response code with its
 * description.
 */
package com.vellaro.tms.driver.modules.mine.bean

data class CheckBankInfo (
    val bankCnap: String,
    val bankCode: String,
    val bankName: String,
    val cardTypeCode: String,
    val cardTypeDesc: String,
    val responseCode: String,
    val responseDesc: String
)
