/*
 * Holds one shipment's route, goods, vehicle, status and payment fields as read-only values, and
 * implements Serializable so a whole instance can go through Java object serialization.
 */
package com.vellaro.tms.driver.bean

import java.io.Serializable

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor, and omitted
 * values read as 0, 0.0 or an empty string, never null.
 */
data class HomeShipmentBean(
    val againDispatch: Int = 0,
    val applyStatus: Int = 0,
    val comment: Int = 0,
    val consignerName: String = "",
    val createTime: String = "",
    val endStationName: String = "",
    val goodsCode: String = "",
    val goodsDetailName: String = "",
    val isAudit: Int = 0,
    val isConsignerConform: Int = 0,
    val isDriverLoad: Int = 0,
    val isDriverUnload: Int = 0,
    val isLoadInfo: Int = 0,
    val isLoadPound: Int = 0,
    val isUnloadInfo: Int = 0,
    val isUnloadPound: Int = 0,
    val loadSignIn: Int = 0,
    val payStatus: Int = 0,
    val paymentAmount: Double = 0.0,
    val priceMethod: Int = 0,
    val settlementObject: Int = 0,
    val shipmentCode: String = "",
    val shipmentSourceSc: Int = 0,
    val shipmentStatus: Int = 0,
    val shipmentStatusStr: String = "",
    val shipmentTypeStr: String = "",
    val startStationName: String = "",
    val transportPrice: String = "",
    val transportPriceStr: String = "",
    val unloadSignIn: Int = 0,
    val updateDispatch: Int = 0,
    val vehicleNo: String = ""
): Serializable
