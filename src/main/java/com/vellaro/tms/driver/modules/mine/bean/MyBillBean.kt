/*
 * Holds one bill or trade record and passes it between Android components as a Parcelable. The
 * record has numeric amounts, many nullable strings, a nested Trade, an optional list of
 * WayBillInfo and an optional list of strings. The secondary constructor reads values from a
 * Parcel in exactly the order that writeToParcel writes them, and CREATOR sends Android's
 * unparceling to that constructor. Any field that is added, removed or reordered must change at
 * the same position in both places, or every later read gets the wrong value.
 */
package com.vellaro.tms.driver.modules.mine.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The Double, Int and Long fields and trade have no defaults, so every construction must supply
 * them; each String and list field defaults to null. Being a data class, equals and copy cover all
 * of these fields.
 */
data class MyBillBean(
        val accountBalanceRecord: Double,
        val accountBalanceRecordFloat: Double,
        val accountBalanceRecordLong: Int,
        val accountDescRecord: String? = null,
        val accountNoRecord: String? = null,
        val accountOwnerUidDescRecord: String? = null,
        val accountOwnerUidRecord: String? = null,
        val accountRegistTypeRecord: String? = null,
        val accountUserUidDescRecord: String? = null,
        val accountUserUidRecord: String? = null,
        val cardAcctName: String? = null,
        val cardAcctNo: String? = null,
        val fundFlowDescRecord: String? = null,
        val fundFlowRecord: String? = null,
        val inAmountTotalByDay: Double,
        val isGetFileReceipt: String? = null,
        val otherAccountNoRecord: String? = null,
        val otherAccountOwnerUidDescRecord: String? = null,
        val otherAccountOwnerUidRecord: String? = null,
        val otherAccountRegistTypeRecord: String? = null,
        val otherAccountSubNoRecord: String? = null,
        val otherAccountSubTypeRecord: String? = null,
        val otherAccountUserUidDescRecord: String? = null,
        val otherAccountUserUidRecord: String? = null,
        val outAmountTotalByDay: Double,
        val outerTradeNo: String? = null,
        val outerTradeNoSub: String? = null,
        val payNumRecord: String? = null,
        val paymentCode: String? = null,
        val rebateAmount: String? = null,
        val singleeLocalFileurl: String? = null,
        val singleeThirdFileurl: String? = null,
        val trade: Trade,
        val tradeAmountRecord: Double,
        val tradeAmountRecordFloat: Double,
        val tradeAmountRecordLong: Int,
        val tradeMode: String? = null,
        val tradeNoRecord: String? = null,
        val tradeObjectDescRecord: String? = null,
        val tradeRecordId: String? = null,
        val tradeRequestNameRecord: String? = null,
        val tradeRequestUidRecord: String? = null,
        val tradeStatusDescRecord: String? = null,
        val tradeStatusRecord: String? = null,
        val tradeStyleRecord: String? = null,
        val tradeTimeRecord: Long,
        val tradeTimeRecordStr: String? = null,
        val tradeTypeDescRecord: String? = null,
        val tradeTypeRecord: String? = null,
        val waybillIdRecord: String? = null,
        val waybillIdRecordUpgrade: String? = null,
        val waybillInfos: List<WayBillInfo>? = null,
        val waybillNumRecord: String? = null,
        val waybillNumRecordUpgrade: List<String>? = null
) : Parcelable {
    // Arguments are positional, so each read must line up with the matching write. A string
    // written as null reads back as null, which the nullable String fields accept. Trade is read
    // straight from the stream with no null marker, because trade is non-null and always written.
    constructor(source: Parcel) : this(
            source.readDouble(),
            source.readDouble(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readDouble(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readDouble(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            Trade.CREATOR.createFromParcel(source),
            source.readDouble(),
            source.readDouble(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readLong(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            // a non-zero marker means the list was written, a zero marker means it was null
            if (source.readInt() != 0) {
                // The count is read once, when the range is built, and then that many WayBillInfo
                // entries are read in a row. For example, marker 1 followed by count 2 gives two
                // createFromParcel calls. Marker 1 with count 0 gives an empty list, which is kept
                // distinct from null.
                ArrayList<WayBillInfo>().apply {
                    (0 until source.readInt()).forEach { _ ->
                        add(WayBillInfo.CREATOR.createFromParcel(source))
                    }
                }
            } else {
                // When the marker is zero, no count follows, so the next read goes straight to
                // waybillNumRecord.
                null
            },
            source.readString(),
            source.createStringArrayList()
    )

    // The flags argument is ignored, and nested writes always pass 0. The with block makes dest
    // the receiver, so the unqualified write calls go to dest.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(accountBalanceRecord)
        writeDouble(accountBalanceRecordFloat)
        writeInt(accountBalanceRecordLong)
        writeString(accountDescRecord)
        writeString(accountNoRecord)
        writeString(accountOwnerUidDescRecord)
        writeString(accountOwnerUidRecord)
        writeString(accountRegistTypeRecord)
        writeString(accountUserUidDescRecord)
        writeString(accountUserUidRecord)
        writeString(cardAcctName)
        writeString(cardAcctNo)
        writeString(fundFlowDescRecord)
        writeString(fundFlowRecord)
        writeDouble(inAmountTotalByDay)
        writeString(isGetFileReceipt)
        writeString(otherAccountNoRecord)
        writeString(otherAccountOwnerUidDescRecord)
        writeString(otherAccountOwnerUidRecord)
        writeString(otherAccountRegistTypeRecord)
        writeString(otherAccountSubNoRecord)
        writeString(otherAccountSubTypeRecord)
        writeString(otherAccountUserUidDescRecord)
        writeString(otherAccountUserUidRecord)
        writeDouble(outAmountTotalByDay)
        writeString(outerTradeNo)
        writeString(outerTradeNoSub)
        writeString(payNumRecord)
        writeString(paymentCode)
        writeString(rebateAmount)
        writeString(singleeLocalFileurl)
        writeString(singleeThirdFileurl)
        // The nested Trade is written inline, with no length prefix. Reading it back depends on
        // Trade.CREATOR using exactly the bytes that Trade.writeToParcel wrote.
        trade.writeToParcel(dest, 0)
        writeDouble(tradeAmountRecord)
        writeDouble(tradeAmountRecordFloat)
        writeInt(tradeAmountRecordLong)
        writeString(tradeMode)
        writeString(tradeNoRecord)
        writeString(tradeObjectDescRecord)
        writeString(tradeRecordId)
        writeString(tradeRequestNameRecord)
        writeString(tradeRequestUidRecord)
        writeString(tradeStatusDescRecord)
        writeString(tradeStatusRecord)
        writeString(tradeStyleRecord)
        writeLong(tradeTimeRecord)
        writeString(tradeTimeRecordStr)
        writeString(tradeTypeDescRecord)
        writeString(tradeTypeRecord)
        writeString(waybillIdRecord)
        writeString(waybillIdRecordUpgrade)
        // The list is encoded as a presence marker, then its size, then each element. A null list
        // writes only 0; an empty list writes 1 followed by 0.
        if (waybillInfos != null) {
            writeInt(1)
            writeInt(waybillInfos.size)
            waybillInfos.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            writeInt(0)
        }
        writeString(waybillNumRecord)
        // writeStringList writes a length of -1 for a null list, and createStringArrayList turns
        // that back into null, so nullness survives the round trip.
        writeStringList(waybillNumRecordUpgrade)
    }

    // Returning 0 reports no special contents, such as file descriptors, in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyBillBean> = object : Parcelable.Creator<MyBillBean> {
            override fun createFromParcel(source: Parcel): MyBillBean = MyBillBean(source)
            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<MyBillBean?> = arrayOfNulls(size)
        }
    }
}
