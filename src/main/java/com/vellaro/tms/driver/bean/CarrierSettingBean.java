package com.vellaro.tms.driver.bean;

/**
 * Switches for one carrier, exposed as public fields with no accessors. Where a comment marks a
 * flag as 0 off and 1 on, a flag that is never set keeps Java's default 0 and so reads as off.
 */
public class CarrierSettingBean {
    /**
     * isDriverIdCard : 1
     * isVehicleLicense : 0
     * isDriverQualificationCertificate : 0
     * isDriverLicense : 0
     * isVehicleRoadLicense : 0
     * isVehicleBusinessLicense : 0
     * isDriverIdCardPay : 0
     * isVehicleLicensePay : 0
     * isDriverQualificationCertificatePay : 0
     * isDriverLicensePay : 0
     * isVehicleRoadLicensePay : 0
     * isVehicleBusinessLicensePay : 0
     * isPoundOcr : 0
     * isPicOnlyOne : 0
     * maxSquare : 0
     * minSquare : 0
     * maxWeight : 0
     * minWeight : 0
     * isUploadPic : 0
     * isLoadPic : 1
     * isUploadQty : 0
     * isLoadQty : 1
     * isGoodsWeight : 1
     * isSettlementQty : 1
     * isPartPayChiefdriver : 1
     * isAllPayChiefdriver : 1
     * isAllPayDriver : 1
     * payeeLimit : 2
     * isPayeeLimit : 1
     * isTransportAmount : 1
     * isTransportPrice : 1
     */
    public int isPay;
    public int isPayeeIdCardNo;
    public String orgCode;
    public int isDriverIdCardPay;
    public int isVehicleLicensePay;
    public int isDriverQualificationCertificatePay;
    public int isDriverLicensePay;
    public int isVehicleRoadLicensePay;
    public int isVehicleBusinessLicensePay;
    public int isPoundOcr;
    public int isPicOnlyOne;
    /**
     * The square and weight bounds are strings, and the sample above shows 0 for each. They need
     * parsing before any comparison, because comparing them as strings orders "10" before "9".
     */
    public String maxSquare;
    public String minSquare;
    public String maxWeight;
    public String minWeight;
    public int isUploadPic;
    public int isLoadPic;
    public int isUploadQty;
    public int isLoadQty;
    public int isGoodsWeight;
    public int isSettlementQty;
    public int isPartPayChiefdriver;
    public int isAllPayChiefdriver;
    public int isAllPayDriver;
    /**
     * payeeLimit is text, while its switch isPayeeLimit is an int flag. The sample above shows 2
     * and 1 for them.
     */
    public String payeeLimit;
    public int isPayeeLimit;
    public int isTransportAmount;//0关闭  1打开
    public int isTransportPrice;//0关闭 1打开

    public int isOtherPic;//是否显示司机附件（车辆附件）：0关闭 1打开
    public int isPhotoUpload;//是否开启单据拍照上传 0关闭 1打开
    public int isReportModify;//是否允许司机修改运单 0关闭 1打开
    public int isDriverLicense;
    public int isVehicleBusinessLicense;//是否显示车辆营运证：0关闭 1打开
    public int isVehicleRoadLicense;//是否显示道路运输证：0关闭 1打开
    public int isVehicleLicense;//是否显示行驶证：0关闭 1打开
    public int isDriverIdCard;//是否显示车队司机身份证：0关闭 1打开
    public int isDriverQualificationCertificate;

    public int isCheckInvoice;//是否有补开发票功能 0没有 1有
    public int isCalculateLoadTime;//装卸车超时计时方式 0 按同一车辆装卸车时间计算  1 按装车/卸车时间单独计算
}
