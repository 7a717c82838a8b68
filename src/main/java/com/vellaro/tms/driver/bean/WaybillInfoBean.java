/*
 * Holds the details of one waybill as plain mutable state: station names, ids and coordinates for
 * loading and unloading, sender and receiver addresses, weights, prices, payment and settlement
 * codes, and payee bank details. Every field is private and reached through a getter and setter
 * pair that stores and returns the value as is, with two exceptions: getCostAmount and
 * getProductName turn missing text into an empty string. No method validates its input or ties one
 * field to another, so callers decide which fields to set and keep related ones in step.
 */
package com.vellaro.tms.driver.bean;

import android.text.TextUtils;

public class WaybillInfoBean {

    private String loadStationName;
    private String receiverCityName;
    private String receiverProvinceName;
    /**
     * Money is split across types: payableAmount, balanceTransportAmount and transportPrice are
     * doubles, while costAmount and advanceTransportMoney are text, so adding them together needs
     * a conversion first.
     */
    private double payableAmount;
    private double balanceTransportAmount;
    /**
     * Status and type codes are bare ints with no constants or range checks in this class; one
     * that is never set reads as 0, which can't be told apart from a real code of 0.
     */
    private int advanceSettlementStatus;
    private int settleStatus;
    private double unloadNetWeight;
    private int dataSource;
    /**
     * Coordinate fields are primitive doubles that start at 0.0, so a station whose coordinates
     * were never set reads as latitude 0, longitude 0 rather than as missing.
     */
    private double unloadStationLng;
    private String payeeBank;
    private String unloadStationName;
    private String receiverCountyName;
    private double loadNetWeight;
    private String senderAreaDetail;
    private String unloadWeightPic;
    /**
     * The setter stores null or the text "null" unchanged; only getCostAmount hides them, so code
     * reading this field directly still sees them.
     */
    private String costAmount;
    private String goodsCreateOrg;
    private int advancePaymentStatus;
    private String receiverTelephone;
    /**
     * Unlike loadNetWeight and unloadNetWeight, which are doubles, the deduction is kept as text
     * and may be null.
     */
    private String deductWeight;
    private String createdUserId;
    private String createdUserName;
    /**
     * May hold null until getProductName first runs, which replaces it with an empty string in
     * place.
     */
    private String productName;
    private int verifyStatus;
    private String consignerTelephone;
    /**
     * Boolean flags start as false, so a flag never set reads the same as one set to false.
     */
    private boolean dispatchGrade;
    private String receiverAreaDetail;
    private int productType;
    private String dispatchName;
    private double unloadStationLat;
    /**
     * The loading station id is text while unloadStationId is an int, so the two ids can't be
     * compared without converting one of them.
     */
    private String loadStationId;
    private String dispatchStatusStr;
    private double transportPrice;
    private int paymentStatus;
    private String senderCountyName;
    private int id;
    private int goodsId;
    private String priceMethodAppStr;
    private int applicationStatus;
    private double loadStationLat;
    /**
     * The numeric dispatchTime and the text dispatchTimeStr are set separately; nothing here
     * derives one from the other.
     */
    private long dispatchTime;
    private String dispatchTimeStr;
    private boolean loadingPound;
    private boolean loadingPoundDriver;
    private String dispatchCode;
    private String senderCityName;
    /**
     * priceMethod and priceMethodAppStr are independent fields, so changing the code doesn't
     * change the text shown with it.
     */
    private int priceMethod;
    private int balanceObject;
    private boolean unloadingPound;
    private String senderProvinceName;
    private int unloadStationId;
    private boolean unloadPoundDriver;
    private String verifyStatusStr;
    private String advancePaymentStatusStr;
    private int dispatchCreateType;
    private String advanceTransportMoney;
    private String payeeName;
    private String payeeBankNo;
    /**
     * status and dispatchStatusStr are separate fields; setStatus leaves the text as it was.
     */
    private int status;



    public int getApplicationStatus() {
        return applicationStatus;
    }

    public void setApplicationStatus(int applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public String getPriceMethodAppStr() {
        return priceMethodAppStr;
    }

    public void setPriceMethodAppStr(String priceMethodAppStr) {
        this.priceMethodAppStr = priceMethodAppStr;
    }

    public String getVerifyStatusStr() {
        return verifyStatusStr;
    }

    public void setVerifyStatusStr(String verifyStatusStr) {
        this.verifyStatusStr = verifyStatusStr;
    }

    public String getAdvanceTransportMoney() {
        return advanceTransportMoney;
    }

    public void setAdvanceTransportMoney(String advanceTransportMoney) {
        this.advanceTransportMoney = advanceTransportMoney;
    }

    public double getBalanceTransportAmount() {
        return balanceTransportAmount;
    }

    public void setBalanceTransportAmount(double balanceTransportAmount) {
        this.balanceTransportAmount = balanceTransportAmount;
    }

    /**
     * The null check comes first so TextUtils.equals never compares against a missing value, and
     * the match is case-sensitive: "NULL" or " null" come back unchanged, as does an empty string.
     * The field itself is never rewritten, so each call checks again.
     */
    public String getCostAmount() {
        // a missing value or the text "null" is shown as empty
        if (costAmount != null && !TextUtils.equals("null",costAmount)) {
            return costAmount;
        }
        // Example: after setCostAmount("null") this line is reached and callers get "", while the
        // field still holds "null".
        return "";
    }

    public void setCostAmount(String costAmount) {
        this.costAmount = costAmount;
    }

    public String getDataSourceStr() {
        return dataSourceStr;
    }

    public void setDataSourceStr(String dataSourceStr) {
        this.dataSourceStr = dataSourceStr;
    }

    /**
     * Declared after its accessors, which Java allows; it starts as null and is kept apart from
     * the int dataSource, so setting one never updates the other.
     */
    private String dataSourceStr;

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public double getLoadStationLat() {
        return loadStationLat;
    }

    public void setLoadStationLat(double loadStationLat) {
        this.loadStationLat = loadStationLat;
    }

    public double getLoadStationLng() {
        return loadStationLng;
    }

    public void setLoadStationLng(double loadStationLng) {
        this.loadStationLng = loadStationLng;
    }

    /**
     * Declared after its accessors; like the other coordinates it stays 0.0 until
     * setLoadStationLng runs.
     */
    private double loadStationLng;

    public double getUnloadStationLat() {
        return unloadStationLat;
    }

    public void setUnloadStationLat(double unloadStationLat) {
        this.unloadStationLat = unloadStationLat;
    }

    public double getUnloadStationLng() {
        return unloadStationLng;
    }

    public void setUnloadStationLng(double unloadStationLng) {
        this.unloadStationLng = unloadStationLng;
    }

    public String getUnloadStationName() {
        return unloadStationName;
    }

    public void setUnloadStationName(String unloadStationName) {
        this.unloadStationName = unloadStationName;
    }

    public int getUnloadStationId() {
        return unloadStationId;
    }

    public void setUnloadStationId(int unloadStationId) {
        this.unloadStationId = unloadStationId;
    }

    public String getLoadStationId() {
        return loadStationId;
    }

    public void setLoadStationId(String loadStationId) {
        this.loadStationId = loadStationId;
    }

    public String getLoadStationName() {
        return loadStationName;
    }

    public void setLoadStationName(String loadStationName) {
        this.loadStationName = loadStationName;
    }

    public String getConsignerTelephone() {
        return consignerTelephone;
    }

    public void setConsignerTelephone(String consignerTelephone) {
        this.consignerTelephone = consignerTelephone;
    }

    public int getDispatchCreateType() {
        return dispatchCreateType;
    }

    public void setDispatchCreateType(int dispatchCreateType) {
        this.dispatchCreateType = dispatchCreateType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getDispatchCode() {
        return dispatchCode;
    }

    public void setDispatchCode(String dispatchCode) {
        this.dispatchCode = dispatchCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDispatchStatusStr() {
        return dispatchStatusStr;
    }

    public void setDispatchStatusStr(String dispatchStatusStr) {
        this.dispatchStatusStr = dispatchStatusStr;
    }

    public int getAdvancePaymentStatus() {
        return advancePaymentStatus;
    }

    public void setAdvancePaymentStatus(int advancePaymentStatus) {
        this.advancePaymentStatus = advancePaymentStatus;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getAdvancePaymentStatusStr() {
        return advancePaymentStatusStr;
    }

    public void setAdvancePaymentStatusStr(String advancePaymentStatusStr) {
        this.advancePaymentStatusStr = advancePaymentStatusStr;
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public void setDispatchName(String dispatchName) {
        this.dispatchName = dispatchName;
    }

    public String getCreatedUserName() {
        return createdUserName;
    }

    public void setCreatedUserName(String createdUserName) {
        this.createdUserName = createdUserName;
    }

    public String getCreatedUserId() {
        return createdUserId;
    }

    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }

    public long getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(long dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public String getDispatchTimeStr() {
        return dispatchTimeStr;
    }

    public void setDispatchTimeStr(String dispatchTimeStr) {
        this.dispatchTimeStr = dispatchTimeStr;
    }

    public String getSenderProvinceName() {
        return senderProvinceName;
    }

    public void setSenderProvinceName(String senderProvinceName) {
        this.senderProvinceName = senderProvinceName;
    }

    public String getSenderCityName() {
        return senderCityName;
    }

    public void setSenderCityName(String senderCityName) {
        this.senderCityName = senderCityName;
    }

    public String getSenderCountyName() {
        return senderCountyName;
    }

    public void setSenderCountyName(String senderCountyName) {
        this.senderCountyName = senderCountyName;
    }

    public String getSenderAreaDetail() {
        return senderAreaDetail;
    }

    public void setSenderAreaDetail(String senderAreaDetail) {
        this.senderAreaDetail = senderAreaDetail;
    }

    public String getReceiverProvinceName() {
        return receiverProvinceName;
    }

    public void setReceiverProvinceName(String receiverProvinceName) {
        this.receiverProvinceName = receiverProvinceName;
    }

    public String getReceiverCityName() {
        return receiverCityName;
    }

    public void setReceiverCityName(String receiverCityName) {
        this.receiverCityName = receiverCityName;
    }

    public String getReceiverCountyName() {
        return receiverCountyName;
    }

    public void setReceiverCountyName(String receiverCountyName) {
        this.receiverCountyName = receiverCountyName;
    }

    public String getReceiverAreaDetail() {
        return receiverAreaDetail;
    }

    public void setReceiverAreaDetail(String receiverAreaDetail) {
        this.receiverAreaDetail = receiverAreaDetail;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * Unlike getCostAmount, this getter writes to the field: a null name is replaced by "" and
     * stays replaced, so it never returns null. The text "null" is returned as is, since only an
     * actual null is checked.
     */
    public String getProductName() {
        if (productName == null){
            // Because the empty string is written back, later reads of the field see "" too, until
            // setProductName(null) is called again.
            productName = "";
        }
        return productName;
    }

    /**
     * Accepts null; the next getProductName call turns it back into an empty string.
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    /**
     * Declared after its accessors; it starts as null and, unlike productName, its getter returns
     * null as is.
     */
    private String vehicleNo;

    public double getUnloadNetWeight() {
        return unloadNetWeight;
    }

    public void setUnloadNetWeight(double unloadNetWeight) {
        this.unloadNetWeight = unloadNetWeight;
    }

    public String getUnloadWeightPic() {
        return unloadWeightPic;
    }

    public void setUnloadWeightPic(String unloadWeightPic) {
        this.unloadWeightPic = unloadWeightPic;
    }


    public double getLoadNetWeight() {
        return loadNetWeight;
    }

    public void setLoadNetWeight(double loadNetWeight) {
        this.loadNetWeight = loadNetWeight;
    }

    public String getDeductWeight() {
        return deductWeight;
    }

    public void setDeductWeight(String deductWeight) {
        this.deductWeight = deductWeight;
    }

    public String getReceiverTelephone() {
        return receiverTelephone;
    }

    public void setReceiverTelephone(String receiverTelephone) {
        this.receiverTelephone = receiverTelephone;
    }

    public double getTransportPrice() {
        return transportPrice;
    }

    public void setTransportPrice(double transportPrice) {
        this.transportPrice = transportPrice;
    }

    public int getPriceMethod() {
        return priceMethod;
    }

    public void setPriceMethod(int priceMethod) {
        this.priceMethod = priceMethod;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getGoodsCreateOrg() {
        return goodsCreateOrg;
    }

    public void setGoodsCreateOrg(String goodsCreateOrg) {
        this.goodsCreateOrg = goodsCreateOrg;
    }

    public boolean isDispatchGrade() {
        return dispatchGrade;
    }

    public void setDispatchGrade(boolean dispatchGrade) {
        this.dispatchGrade = dispatchGrade;
    }

    public boolean isLoadingPound() {
        return loadingPound;
    }

    public void setLoadingPound(boolean loadingPound) {
        this.loadingPound = loadingPound;
    }

    public boolean isUnloadingPound() {
        return unloadingPound;
    }

    public void setUnloadingPound(boolean unloadingPound) {
        this.unloadingPound = unloadingPound;
    }

    public boolean isLoadingPoundDriver() {
        return loadingPoundDriver;
    }

    public void setLoadingPoundDriver(boolean loadingPoundDriver) {
        this.loadingPoundDriver = loadingPoundDriver;
    }

    /**
     * The field is unloadPoundDriver while its loading counterpart is loadingPoundDriver; each
     * accessor name follows its own field exactly, so renaming one means renaming its getter and
     * setter too.
     */
    public boolean isUnloadPoundDriver() {
        return unloadPoundDriver;
    }

    public void setUnloadPoundDriver(boolean unloadPoundDriver) {
        this.unloadPoundDriver = unloadPoundDriver;
    }


    /**
     * Kept as a double with no rounding here, so any formatting to a fixed number of decimals is
     * left to the caller.
     */
    public double getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    public int getAdvanceSettlementStatus() {
        return advanceSettlementStatus;
    }

    public void setAdvanceSettlementStatus(int advanceSettlementStatus) {
        this.advanceSettlementStatus = advanceSettlementStatus;
    }

    public int getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(int settleStatus) {
        this.settleStatus = settleStatus;
    }


    public int getBalanceObject() {
        return balanceObject;
    }

    public void setBalanceObject(int balanceObject) {
        this.balanceObject = balanceObject;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeeBank() {
        return payeeBank;
    }

    public void setPayeeBank(String payeeBank) {
        this.payeeBank = payeeBank;
    }

    /**
     * Kept as text, so leading zeros in the account number are preserved, which a numeric type
     * would drop.
     */
    public String getPayeeBankNo() {
        return payeeBankNo;
    }

    public void setPayeeBankNo(String payeeBankNo) {
        this.payeeBankNo = payeeBankNo;
    }

}
