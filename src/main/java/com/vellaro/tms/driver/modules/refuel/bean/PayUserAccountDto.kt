/*
 * Carries a payment user account and its sub-accounts between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, the Parcel constructor reads them back in that
 * same order, and CREATOR connects the constructor to the framework. Each sub-account is written
 * and read through PayUserAccountSubDto's own parcel methods.
 */
package com.vellaro.tms.driver.modules.refuel.bean

import android.os.Parcel
import android.os.Parcelable

data class PayUserAccountDto(
        var accountAvailableBalance: Double,
        var accountBalance: Int,
        var accountDesc: String? = "",
        var accountFrozenBalance: Int,
        var accountNo: String? = "",
        var accountOwnerUid: String? = "",
        var accountRegistType: String? = "",
        var accountUserUid: String? = "",
        var channelCode: String? = "",
        var createdTime: Long,
        var payUserAccountSubDtoList: List<PayUserAccountSubDto>,
        var status: String? = "",
        var updatedTime: Long
) : Parcelable {
    /**
     * Reads must match writeToParcel's order exactly, because moving one read shifts every later
     * value; readString can give null, so the string properties are nullable.
     */
    constructor(source: Parcel) : this(
            source.readDouble(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readLong(),
            // list is stored as a count followed by each item
            ArrayList<PayUserAccountSubDto>().apply {
                // A count of 0 gives an empty list.
                repeat(source.readInt()) { add(PayUserAccountSubDto.CREATOR.createFromParcel(source)) }
            },
            source.readString(),
            source.readLong()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(accountAvailableBalance)
        writeInt(accountBalance)
        writeString(accountDesc)
        writeInt(accountFrozenBalance)
        writeString(accountNo)
        writeString(accountOwnerUid)
        writeString(accountRegistType)
        writeString(accountUserUid)
        writeString(channelCode)
        writeLong(createdTime)
        dest.writeInt(payUserAccountSubDtoList.size)
        for (item in payUserAccountSubDtoList) {
            item.writeToParcel(dest, 0)
        }
        writeString(status)
        writeLong(updatedTime)
        // Makes the with block, and so writeToParcel, return Unit instead of the last write's
        // result.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayUserAccountDto> = object : Parcelable.Creator<PayUserAccountDto> {
            override fun createFromParcel(source: Parcel): PayUserAccountDto = PayUserAccountDto(source)
            // Slots start null and are filled by the caller.
            override fun newArray(size: Int): Array<PayUserAccountDto?> = arrayOfNulls(size)
        }
    }
}
