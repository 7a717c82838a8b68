/*
 * Immutable driver record holding the name, code, telephone, ID card number, and picture fields
 * with status codes for the driver card, ID card and qualification.
 */
package com.vellaro.tms.driver.bean

data class DriverByTelBean(
    val driverCardBackPic: String,
    val driverCardFrontPic: String,
    val driverCardStatus: Int,
    val driverCode: String,
    val driverName: String,
    val id: Int,
    val idCardBackPic: String,
    val idCardFrontPic: String,
    val idCardNo: String,
    val idCardStatus: Int,
    val qualificationCertificatePic: String,
    val qualificationStatus: Int,
    val telephone: String
)
