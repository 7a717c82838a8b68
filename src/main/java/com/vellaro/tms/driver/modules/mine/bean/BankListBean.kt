/*
 * Describes one bank card entry with its bank, driver and owner details and a mutable selection
 * flag. Its Parcelable code is written by hand, so the writer and the reader must keep the same
 * field order.
 */
package com.vellaro.tms.driver.modules.mine.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 银行列表Bean
 */
data class BankListBean(
    val bankCode: String? = "",
    val bankNameSc: String? = "",
    var ownerIdCardNo: String? ="",
    val cardId: String? = "",
    val driverId: Int,
    val driverName: String? = "",
    val driverTelephone: String? = "",
    val id: Int,
    val isBindBank: Int,
    val isDefault: Int,
    val ownerName: String? = "",
    var isSelect:Boolean
) : Parcelable {

    /**
     * Parcel stores values without names, so this write order must match createFromParcel read for
     * read. Swapping two writes would silently shift values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankCode)
        parcel.writeString(bankNameSc)
        parcel.writeString(ownerIdCardNo)
        parcel.writeString(cardId)
        parcel.writeInt(driverId)
        parcel.writeString(driverName)
        parcel.writeString(driverTelephone)
        parcel.writeInt(id)
        parcel.writeInt(isBindBank)
        parcel.writeInt(isDefault)
        parcel.writeString(ownerName)
        // The Boolean is stored as an Int: true becomes 1 and false becomes 0.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BankListBean> {
        override fun createFromParcel(parcel: Parcel): BankListBean {
            // Reads run in the same order as the writes; any nonzero final Int gives isSelect =
            // true.
            return BankListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BankListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankListBean> = Creator()
    }
}
