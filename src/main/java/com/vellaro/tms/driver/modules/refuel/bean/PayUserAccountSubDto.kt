/*
 * Carries one sub-account record (balance, currency, type, channel, status and timestamps) so
 * Android can pass it between components as a Parcelable. writeToParcel flattens the twelve
 * properties in declaration order. The CREATOR companion rebuilds an instance by reading them back
 * in that same order, so the two lists must change together.
 */
package com.vellaro.tms.driver.modules.refuel.bean

import android.os.Parcel
import android.os.Parcelable

data class PayUserAccountSubDto(
    var accountNo: String? = "",//用户账户编号
    var accountSubBalance: Int,//余额
    var accountSubCourse: String? = "",//科目编号
    var accountSubCurrencyType: String? = "",//币种
    var accountSubDesc: String? = "",//备注说明
    var accountSubNo: String? = "",//子账户编码
    var accountSubType: String? = "",//子账户类型
    var accountUserType: String? = "",//用户类型
    var channelCode: String? = "",//渠道编号
    var createdTime: Long,//创建时间
    var status: String? = "",//状态
    var updatedTime: Long//修改时间
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNo)
        parcel.writeInt(accountSubBalance)
        parcel.writeString(accountSubCourse)
        parcel.writeString(accountSubCurrencyType)
        parcel.writeString(accountSubDesc)
        parcel.writeString(accountSubNo)
        parcel.writeString(accountSubType)
        parcel.writeString(accountUserType)
        parcel.writeString(channelCode)
        parcel.writeLong(createdTime)
        parcel.writeString(status)
        parcel.writeLong(updatedTime)
    }

    companion object CREATOR : Parcelable.Creator<PayUserAccountSubDto> {
        // Reads fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): PayUserAccountSubDto {
            // A string written as null comes back as null, because every argument is passed and
            // the empty-string defaults never apply.
            return PayUserAccountSubDto(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PayUserAccountSubDto?> {
            return arrayOfNulls(size)
        }
    }
}
