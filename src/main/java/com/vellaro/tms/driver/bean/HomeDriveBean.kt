/*
 * Holds one dispatch record with payment, settlement, loading and unloading station, weight,
 * sender and receiver address, payee and vehicle fields, all fixed at construction. Amounts and
 * weights are strings except payableAmount and transportPrice, which are doubles. Status codes are
 * ints, several paired with a ready-made display string. The only mutable member is productName,
 * whose setter drops null writes.
 */
package com.vellaro.tms.driver.bean

/**
 * Because this is a data class, equals, hashCode, toString, copy and the componentN functions
 * cover only these constructor parameters, so productName is neither compared nor carried over by
 * copy.
 */
data class HomeDriveBean(
    val advancePaymentStatus: Int,
    val advancePaymentStatusStr: String,
    val advanceSettlementStatus: Int,
    val advanceTransportMoney: String,
    val balanceObject: Int,
    val balanceTransportAmount: String,  /*司机应该收到的金额*/
    val consignerTelephone: String,
    val costAmount: String,
    val createdUserId: String,
    val createdUserName: String,
    val dataSource: Int,
    val dataSourceStr: String,  /*运单来源*/
    val deductWeight: String,
    val dispatchCode: String,
    val dispatchCreateType: Int,
    val dispatchGrade: Boolean,
    val dispatchName: String,
    val dispatchStatusStr: String,  /*状态名*/
    val dispatchTime: Long,
    val dispatchTimeStr: String,  /*装货时间*/
    val goodsCreateOrg: String,
    val goodsId: Int,
    val id: Int,
    val loadNetWeight: String, /*装货的重量*/
    val loadStationId: Int,
    val loadStationLat: String,
    val loadStationLng: String,
    val loadStationName: String,
    val loadingPound: Boolean,
    val loadingPoundDriver: Boolean,
    val payableAmount: Double,
    val payeeBank: String,
    val payeeBankNo: String,
    val payeeName: String,
    val paymentStatus: Int,
    val productType: Int,
    val receiverAreaDetail: String,
    val receiverCityName: String,
    val receiverCountyName: String,
    val receiverProvinceName: String,
    val receiverTelephone: String,
    val senderAreaDetail: String,
    val senderCityName: String,
    val senderCountyName: String,
    val senderProvinceName: String,
    val settleStatus: Int,
    val status: Int,
    val transportPrice: Double,
    val unloadNetWeight: String,  /*卸货的重量*/
    val unloadPoundDriver: Boolean,
    val unloadStationId: Int,
    val unloadStationLat: String,
    val unloadStationLng: String,
    val unloadStationName: String,
    val unloadingPound: Boolean,
    val vehicleNo: String,
    val verifyStatus: Int,
    val verifyStatusStr: String,
    val priceMethodAppStr: String,  /*付款方式*/
    val priceMethod: Int
) {

    /* null is ignored on write and read back as "" */
    var productName: String? = ""
        get() = field ?: ""
        set(value) {
            // A null write keeps the earlier value in place: after productName = "Coal" and then
            // productName = null, it still reads "Coal".
            if (value != null) {
                field = value
            }
        }


}
