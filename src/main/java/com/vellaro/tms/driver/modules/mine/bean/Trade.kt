package com.vellaro.tms.driver.modules.mine.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The trade a bill entry belongs to. The bill detail reads its type ("WIDR" for a withdrawal) to
 * decide whether to show the withdrawal progress.
 */
class Trade(val tradeType: String? = null) : Parcelable {

    constructor(source: Parcel) : this(source.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tradeType)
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
