/*
 * Holds one record of shipment, driver, exception and reply fields as an immutable value, with
 * pictures given both as a list of ExceptionPicTempDto entries and as the exceptionPics string.
 */
package com.vellaro.tms.driver.modules.mine.bean

/**
 * All nineteen properties are nullable, so missing values stay null.
 */
data class Data(
    val carrierName: String?,
    val consignerName: String?,
    val contactPersonName: String?,
    val contactPersonPhone: String?,
    val createdTime: String?,
    val driverName: String?,
    val driverPhone: String?,
    val exceptionPicTempDtos:  List<ExceptionPicTempDto>?,
    val exceptionPics: String?,
    val exceptionRemark: String?,
    val exceptionType: Int?,
    val feedbackSourceCode: Int?,
    val id: String?,
    val replyPersonName: String?,
    val replyRemark: String?,
    val replyTime: String?,
    val shipmentCode: String?,
    val shipmentComplaintStatus: Int?,
    val vehicleNo: String?
)
