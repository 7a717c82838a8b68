/*
 * Holds a bank card record's fields as non-null strings, including isDefault, with data-class
 * equality and copy.
 */
package com.vellaro.tms.driver.modules.mine.bean

data class UpdateBankCard(
    val bankCnap: String,
    val bankCode: String,
    val bankNameSc: String,
    val bankTelephone: String,
    val driverName: String,
    val driverTelephone: String,
    val id: String,
    val isDefault: String,
    val ownerIdCardNo: String,
    val ownerName: String,
    val cardId: String
)
