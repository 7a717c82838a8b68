/*
 * Lets a waybill id and number travel in an Android Parcel. writeToParcel writes both nullable
 * strings in order, and the framework rebuilds the object through the CREATOR field.
 */
package com.vellaro.tms.driver.modules.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class WayBillInfo(val waybillId:String? = null, val waybillNum:String? = null):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.waybillId)
        parcel.writeString(this.waybillNum)
    }

    class Creator : Parcelable.Creator<WayBillInfo>{
        /**
         * Reads in the same order writeToParcel wrote, so swapping either side would swap id and
         * number.
         */
        override fun createFromParcel(parcel: Parcel): WayBillInfo {
            val waybillId = parcel.readString()
            val waybillNum = parcel.readString()
            return WayBillInfo(waybillId,waybillNum)
        }

        override fun newArray(size: Int): Array<WayBillInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WayBillInfo> = Creator()
    }

}
