package com.vellaro.tms.driver.bean

/**
 * @des 承运商设置
 */
data class CarrierSetBean(
    var isAllPayChiefdriver: Int = 0,
    var customerCode: String? = "",
    var orgCode: String? = "",
    var isAllPayDriver: Int = 0,
    var isCalculateLoadTime: Int = 0,
    var isCheckInvoice: Int = 0,
    var isDriverIdCard: Int = 0,
    var isDriverIdCardPay: Int = 0,
    var isDriverLicense: Int = 0,
    var isDriverLicensePay: Int = 0,
    var isDriverQualificationCertificate: Int = 0,
    var isDriverQualificationCertificatePay: Int = 0,
    var isGoodsWeight: Int = 0,
    var isLoadPic: Int = 0,
    var isLoadQty: Int = 0,
    var isOtherPic: Int = 0,
    var isPartPayChiefdriver: Int = 0,
    var isPay: Int = 0,
    var isPayeeIdCardNo: Int? = 0,
    var isPhotoUpload: Int = 0,
    var isPicOnlyOne: Int = 0,
    var isPoundOcr: Int = 0,
    var isReportModify: Int = 0,
    var isSettlementQty: Int = 0,
    var isTransportAmount: Int = 0,
    var isTransportPrice: Int = 0,
    var isUploadPic: Int = 0,
    var isUploadQty: Int = 0,
    var isVehicleBusinessLicense: Int = 0,
    var isVehicleBusinessLicensePay: Int = 0,
    var isVehicleLicense: Int = 0,
    var isVehicleLicensePay: Int = 0,
    var isVehicleRoadLicense: Int = 0,
    var isVehicleRoadLicensePay: Int = 0,
    var maxSquare: String? = "",
    var maxWeight: String? = "",
    var minSquare: String? = "",
    var minWeight: String? = "",
    var payeeLimit: String? = ""

)
