package com.vellaro.tms.driver.modules.refuel.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from these constructor properties. The timestamps, id and
 * payUserAccountDto have no defaults, so they must be passed, and PayUserAccountDto must itself be
 * parcelable.
 */
@Parcelize
data class InitRegisterOilBean(
    var accountUid: String? = "",//商户账户ID
    var blicCompanyName: String? = "",//商户名称
    var channelCode: String? = "",//渠道唯一编号
    var createdTime: Long,//创建时间
    var id: Long,//id
    var lepName: String? = "",//司机姓名
    var lepPhone: String? = "",//司机手机号
    var linkmanName: String? = "",//联系人
    var linkmanPhone: String? = "",//联系人手机号
    var outUid: String? = "",//商户唯一标识
    var outUidType: String? = "",//类型
    var payUserAccountDto: MutableList<PayUserAccountDto>,
    var responseCode: String? = "",//返回代码
    var responseDesc: String? = "",//返回内容
    var status: String? = "",//状态
    var updatedTime: Long//更新时间
) : Parcelable
