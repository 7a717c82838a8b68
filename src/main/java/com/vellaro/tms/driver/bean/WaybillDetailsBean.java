/*
 * Carries one waybill's details as public fields: parties, route and coordinates, goods, vehicle
 * and driver, load and unload weights, fees, payment records and many 0/1 or coded status flags.
 * Four methods derive display values from the raw codes: getShipmentStatus turns shipmentStatus
 * into a step index, getCustomPayStatus combines the pre-payment and payment statuses into a code
 * it also stores in customPayStatus, getShipmentType reduces shipmentTypeStr to "1" or "2", and
 * getPattern maps four flags it is given to a number stored in pattern. The two storing methods
 * keep the old field value when no rule matches, so their result depends on earlier state.
 */
package com.vellaro.tms.driver.bean;

import android.text.TextUtils;

public class WaybillDetailsBean {

    public boolean consignerConform;// 托运方确认结果
    public String id;
    public String createdUserCode;
    public String createdUserName;
    public String createdTime;
    public String updatedUserCode;
    public String updatedUserName;
    public String updatedTime;
    public String deletedReason;
    public int isDeleted;
    public String carrierName;
    public String carrierCode;
    /**
     * Overwritten by getCustomPayStatus whenever one of its rules matches; otherwise it keeps
     * whatever it held.
     */
    public String customPayStatus;

    public String shipmentCode;
    public String consignerCode;
    public String consignerName;
    public String customerCode;
    public String shipmentImportCode;
    public int shipmentSourceSc;
    public String verifyStatusStr;
    public int isConsignerConform;
    public String startProvinceId;
    public String startProvinceName;
    public String endProvinceId;
    public String endProvinceName;
    public String startCityId;
    public String startCityName;
    public String endCityId;
    public String endCityName;
    public String startCountyId;
    public String startCountyName;
    public String endCountyId;
    public String endCountyName;
    public String startStationId;
    public String startStationName;
    public int endStationId;
    public String endStationName;
    public String startAddress;
    public String startLng;
    public String startLat;
    public String endAddress;
    public String endLng;
    public String endLat;
    public String goodsCode;
    public String goodsName;
    public int goodsCategoryId;
    public String goodsCategoryName;
    public int goodsDetailId;
    public String goodsDetailName;
    public int goodsClass;
    public String energyCodeSc;
    public String oilTypeCode;
    public String oilTypeName;
    public double goodsWeight;
    public int quantityDecimal;
    public double goodsPrice;
    public double unitWeight;
    public String vehicleCode;
    public String vehicleNo;
    public int vehicleLicenseStatus;
    public int vehicleTransportLicenseStatus;
    public int vehicleTransportCardStatus;
    public String driverCode;
    public String driverName;
    public String driverPhone;
    public String driverIdCard;
    public String driverQualificationStatus;
    public String onlineOilInfoName;
    public String oilCardNo;
    public int oilConfig;
    public String oilBrand;
    public int oilPaymentType;
    public String oilPaymentCode;
    public String oilPaymentName;
    public String oilPaymentAccount;
    public double oilAmount;
    public String oilPaymentTime;
    public int oilPaymentMoment;
    public int oilPaymentStatus;
    public double totalServicePrice;
    /**
     * These four flags share names with getPattern's parameters, but getPattern reads only its
     * arguments, so callers must pass these values in themselves.
     */
    public int isLoadInfo;
    public int isUnloadInfo;
    public int isPhotoUpload;
    public int isPayService;
    public int isSettlement;
    public int isDriverLoad;
    public int isDriverUnload;
    public int isLoadPound;
    public int isUnloadPound;
    public int isPreSettlement;
    public int isPrePay;
    public String prePaymentCode;
    /**
     * Compared against 10, 20 and 30 by getCustomPayStatus.
     */
    public int payStatus;
    public int saleUserId;
    public String saleUserName;
    public double serviceAmount;
    public double paymentAmount;
    public String paymentCode;
    public int priceMethod;
    public String priceMethodStr;
    public double payableAmount;
    public double transportAmount;
    public double transportPrice;
    public double serviceRate;
    public double preTransportMoney;
    public int transportPaymentType;
    public String transportPaymentCode;
    public String transportPaymentAccount;
    public String transportPaymentName;
    public String transportPayeeName;
    public String transportPayeeBank;
    public String transportPayeeBankNo;
    public String transportDriverIdCard;
    public int transportPaymentStatus;
    public String transportPaymentTime;
    /**
     * Compared against 10, 20 and 30 by getCustomPayStatus; a value of 20 there outranks every
     * payStatus value.
     */
    public int prePayStatus;
    public String preSettlementTime;
    public int preTransportPaymentType;
    public String preTransportPaymentCode;
    public String preTransportPaymentAccount;
    public String preTransportPaymentName;
    public int preTransportPaymentStatus;
    public String preTransportPaymentTime;
    public String prePayTime;
    public String dispatchTime;
    public String loadTime;
    public double loadGrossWeight;
    public double loadTareWeight;
    /**
     * Net weights are text while gross and tare are doubles, so any arithmetic on them needs
     * parsing first.
     */
    public String loadNetWeight;
    public String unloadTime;
    public double unloadGrossWeight;
    public double unloadTareWeight;
    public String unloadNetWeight;
    public int checkStatus;
    public int superviseReportStatus;
    public int taxReportStatus;
    public int invoiceStatus;
    public String invoiceTime;
    public String auditTime;
    public int settlementObject;
    public String prePayeeName;
    public String prePayeeBank;
    public String prePayeeBankNo;
    public int applyStatus;
    public String applyTime;
    public double settlementQty;
    public String settlementTime;
    public double maxDeductQty;
    public double deductQty;
    public int serviceChargeType;
    public String servicePaymentAccount;
    public String servicePaymentCode;
    public String servicePaymentDate;
    public String servicePaymentName;
    public int servicePaymentStatus;
    public int servicePaymentType;
    public int chiefDriverPriceUnit;
    public double chiefDriverPrice;
    public double chiefDriverPaymentAmount;
    public int driverCardStatus;
    public int driverIdCardStatus;
    /**
     * Written by getPattern; it stays at its last value whenever a call matches none of the
     * combinations.
     */
    public int pattern;
    public int isAudit;
    public String payTime;
    public int isUpdateOilAmount;
    public int isUpdateChiefDriverPaymentAmount;
    public int isUpdatePreTransportMoney;
    public int isUpdateTransportBalanceAmount;
    public int isUpdateLoadNetWeight;
    public int isUpdateUnloadNetWeight;
    public String serviceChargeLog;
    public double settlementDamageQty;
    public String loadPoundPic;
    public String loadPoundPicUrl;
    public String unloadPoundPic;
    public String unloadPoundPicUrl;
    public String loadVehiclePeoplePicUrl;
    public String loadVehiclePeoplePics;
    public String unloadVehiclePeoplePicUrl;
    public String unloadVehiclePeoplePics;
    public double transportTaxAmount;// 税后运费
    public double transportTaxPrice;// 税后运单单价
    public double lossAmount;
    public double permitDamageQty;// 允许损耗数量
    public double otherAmount;// 其他费用
    public String otherPics;
    public String shipmentRemark;// 安排车辆备注
    public double transportBalanceAmount;
    public double chiefDriverPayableAmount;// 司机实收金额
    public String chiefDriverPaymentCode;// 司机实收打款码
    public String chiefDriverPaymentName;
    public String chiefDriverPaymentAccount;
    public int chiefDriverDeductMethod;// 扣量方式
    public String chiefDriverPaymentTime;
    public int chiefDriverPaymentType;
    public int chiefDriverPaymentStatus;// 司机实收打款状态
    /**
     * Read by getShipmentType, which only checks for the exact text "接单".
     */
    public String shipmentTypeStr;

    /**
     * Maps raw codes to a step index in the order 10, 500, 100, 200, 300, 400, giving 0 to 5; for
     * example 500 gives 1 and 300 gives 4. Any other code, including the int default 0, also gives
     * 0, the same as 10.
     */
    public int getShipmentStatus() {
        if (shipmentStatus == 10) {
            return 0;
        } else if (shipmentStatus == 500) {
            return 1;
        } else if (shipmentStatus == 100) {
            return 2;
        } else if (shipmentStatus == 200) {
            return 3;
        } else if (shipmentStatus == 300) {
            return 4;
        } else if (shipmentStatus == 400) {
            return 5;
        }
        return 0;
    }

    public int shipmentStatus;

    /**
     * Rules are tested in order and the first match wins: prePayStatus 10 with payStatus 10 gives
     * "0", 30 with 10 gives "1", then prePayStatus 20 gives "2" whatever payStatus is, and only
     * after that does payStatus 20 or 30 give "2" or "3". For example prePayStatus 20 and
     * payStatus 30 gives "2", while prePayStatus 10 and payStatus 30 gives "3".
     */
    public String getCustomPayStatus() {
        // 由预支打款状态和打款状态组合出支付状态，都不匹配时保留原值
        if (prePayStatus == 10 && payStatus == 10) {
            customPayStatus = "0";
        } else if (prePayStatus == 30 && payStatus == 10) {
            customPayStatus = "1";
        } else if (prePayStatus == 20) {
            customPayStatus = "2";
        } else if (payStatus == 20) {
            customPayStatus = "2";
        } else if (payStatus == 30) {
            customPayStatus = "3";
        }


        // Returns the field, so with no match the caller gets the earlier value, which is null if
        // nothing ever set it.
        return customPayStatus;
    }

    /**
     * Null or any text other than "接单" falls to "2".
     */
    public String getShipmentType() {
        if (TextUtils.equals(shipmentTypeStr, "接单")) {
            return "1";
        } else {
            return "2";
        }
    }

    /**
     * 返回模式
     */
    public int getPattern(int isLoadInfo, int isUnloadInfo, int isPhotoUpload, int isPayService) {
        // Covers 15 of the 16 combinations of four 0/1 flags, numbered in no binary order, e.g.
        // (1,0,0,1) gives 4 and (0,1,1,1) gives 13. All-zero flags, or any value other than 0 or
        // 1, match nothing and leave pattern as it was.
        if (isLoadInfo == 1 && isUnloadInfo == 1 && isPhotoUpload == 1 && isPayService == 1) {
            pattern = 1;
        } else if (isLoadInfo == 1 && isUnloadInfo == 0 && isPhotoUpload == 1 && isPayService == 0) {
            pattern = 2;
        } else if (isLoadInfo == 0 && isUnloadInfo == 1 && isPhotoUpload == 0 && isPayService == 1) {
            pattern = 3;
        } else if (isLoadInfo == 1 && isUnloadInfo == 0 && isPhotoUpload == 0 && isPayService == 1) {
            pattern = 4;
        } else if (isLoadInfo == 0 && isUnloadInfo == 1 && isPhotoUpload == 1 && isPayService == 0) {
            pattern = 5;
        } else if (isLoadInfo == 1 && isUnloadInfo == 1 && isPhotoUpload == 0 && isPayService == 0) {
            pattern = 6;
        } else if (isLoadInfo == 0 && isUnloadInfo == 1 && isPhotoUpload == 0 && isPayService == 0) {
            pattern = 7;
        } else if (isLoadInfo == 1 && isUnloadInfo == 0 && isPhotoUpload == 0 && isPayService == 0) {
            pattern = 8;
        } else if (isLoadInfo == 0 && isUnloadInfo == 0 && isPhotoUpload == 1 && isPayService == 1) {
            pattern = 9;
        } else if (isLoadInfo == 0 && isUnloadInfo == 0 && isPhotoUpload == 0 && isPayService == 1) {
            pattern = 10;
        } else if (isLoadInfo == 0 && isUnloadInfo == 0 && isPhotoUpload == 1 && isPayService == 0) {
            pattern = 11;
        } else if (isLoadInfo == 1 && isUnloadInfo == 0 && isPhotoUpload == 1 && isPayService == 1) {
            pattern = 12;
        } else if (isLoadInfo == 0 && isUnloadInfo == 1 && isPhotoUpload == 1 && isPayService == 1) {
            pattern = 13;
        } else if (isLoadInfo == 1 && isUnloadInfo == 1 && isPhotoUpload == 1 && isPayService == 0) {
            pattern = 14;
        } else if (isLoadInfo == 1 && isUnloadInfo == 1 && isPhotoUpload == 0 && isPayService == 1) {
            pattern = 15;
        }
        // Returns the field rather than a local, so an unmatched call repeats the previous result
        // or the value the object already held.
        return pattern;
    }
}
