/*
 * Holds a card's id, owner name, owner ID number and two timestamps.
 */
package com.vellaro.tms.driver.modules.mine.bean

data class BankCard3(
    val cardId: String,
    val createdTime: String,
    val ownerName: String,
    val updatedTime: String,
    val ownerIdCardNo:String
)
