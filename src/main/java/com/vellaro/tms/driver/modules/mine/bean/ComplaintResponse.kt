/*
 * Records one shipment complaint: the parties and vehicle involved, the reported exception with
 * its pictures, and any reply with its status.
 */
package com.vellaro.tms.driver.modules.mine.bean

import java.io.Serializable

/**
 * Because it is Serializable, the ExceptionPicDto list is serialized with each instance, so that
 * element type must be serializable too.
 */
data class ComplaintResponse(
    val carrierName: String,
    val contactPersonName: String,
    val contactPersonPhone: String,
    val createdTime: String,
    val driverName: String,
    val driverPhone: String,
    val exceptionPicTempDtos: List<ExceptionPicDto>,
    val exceptionPics: String,
    val exceptionRemark: String,
    val exceptionType: String,
    val feedbackSourceCode: String,
    val id: String,
    val replyPersonName: String,
    val replyRemark: String,
    val replyTime: String,
    val shipmentCode: String,
    val shipmentComplaintStatus: String,
    val vehicleNo: String,
    val consignerName :String
) : Serializable
