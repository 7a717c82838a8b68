package com.vellaro.tms.driver.modules.mine.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The trade a bill entry belongs to. The app only carries it inside MyBillBean's parcel and reads
 * none of its fields, so it holds none.
 */
class Trade() : Parcelable {

    constructor(source: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trade> = object : Parcelable.Creator<Trade> {
            override fun createFromParcel(source: Parcel): Trade = Trade(source)
            override fun newArray(size: Int): Array<Trade?> = arrayOfNulls(size)
        }
    }
}
