/*
 * Serializable data holder for the result of a purchase made by QR code: amounts, station and
 * goods, order and card identifiers, write-off details, result code and message, and driver
 * details. Every field is a String, so amounts such as rechargeAmount or totalAmount must be
 * parsed before any arithmetic.
 */
package com.vellaro.tms.driver.modules.mine.bean;

import java.io.Serializable;

public class QrcodePurchaseResultBean implements Serializable {
    public String rechargeAmount;
    public String depoRebateAmount;
    public String totalAmount;
    public String tradeTime;
    public String orderNo;
    public String oilStationName;
    public String oilGoodsName;
    public String total;
    public String amount;
    public String oilGoodsCode;
    public String oilStationCode;
    public String oilGoodsDetailCode;
    public String oilGoodsDetailName;

    /**
     * These are result and card fields; resultMsg, declared further down, belongs with resultCode.
     */
    public String resultOilAccountType;
    public String resultCode;
    public String remark;
    public String cardCode;
    public String orgName;

    /**
     * Record-keeping fields: the deletion flag, status, organisation, audit users and times, and
     * the write-off user and time.
     */
    public String isDeleted;
    public String writeoffUserName;
    public String sysOrgName;
    public String status;
    public String id;
    public String updatedUserName;
    public String createdUserCode;
    public String orgCode;
    public String updatedTime;

    public String sysOrgCode;
    public String cardNo;
    public String createdTime;
    public String writeoffUserCode;
    public String qrcode;
    public String updatedUserCode;
    public String writeoffTime;
   public String resultMsg;
    public String driverCode;

    public String createdUserName;
    public String driverName;
    public String driverPhone;
}
