/*
 * Holds one account record as immutable values: balances as Int, created and updated times as
 * Long, contact and descriptive fields as nullable strings, and several loosely typed Any fields.
 */
package com.vellaro.tms.driver.modules.refuel.bean

/**
 * Each String? field becomes an empty string only when its argument is left out, so an explicit
 * null is still stored. The Int, Long and non-null Any fields have no default and must always be
 * passed.
 */
data class AmsCardBean (
    val accountAvailableBalance: Int,
    val accountBalance: Int,
    val accountDesc: Any,
    val accountFrozenBalance: Int,
    val accountNo: String? = "",
    val accountOwnerUid: String? = "",
    val accountRegistType: String? = "",
    val accountSeqNum: Int,
    val accountUserUid: String? = "",
    val activeStatus: String? = "",//激活状态
    val bindCardTime: Any,
    val cardCompany: String? = "", //卡公司名称
    val channelCode: String? = "",
    val createdTime: Long,
    val greenCardCode: Any,
    val greenCardNo: Any,
    val outOwnerUid: String? = "",
    val outOwnerUidType: String? = "",
    val outUserUid: String? = "",
    val outUserUidType: String? = "",
    val ownerBliccompanyname: String? = "",
    val ownerLepname: String? = "",
    val ownerLepphone: String? = "",
    val ownerLinkmanName: String? = "",
    val ownerLinkmanPhone: String? = "",
    val status: String? = "",//用户状态
    val updatedTime: Long,
    val userBliccompanyname: String? = "",
    val userLepname: String? = "",
    val userLepphone: String? = "",
    val userLinkmanName: String? = "",
    val userLinkmanPhone: String? = ""
)
