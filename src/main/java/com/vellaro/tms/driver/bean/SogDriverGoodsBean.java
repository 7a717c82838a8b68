/*
 * Holds a result made of an int code, two strings and a list of DataBean records, where each
 * record carries 125 int, String and List properties, including nested lists of OutUserDtoBean and
 * MonitorAlarmDtosListBean entries. Every type is a plain mutable holder: each private field has
 * one getter that returns it and one setter that assigns it, with no validation, copying, derived
 * values or side effects. Values enter only through setters (or reflection) and leave only through
 * getters, so a getter always returns whatever was last assigned, or the field's default. The
 * nested classes are static and share no state with each other or with the outer bean.
 */
package com.vellaro.tms.driver.bean;

import java.util.List;

/**
 * Declares no constructor, so only the implicit public no-argument one exists. A fresh instance
 * reads code 0 and null for logCode, msg and data. There is no locking anywhere in the class, so
 * an instance shared between threads needs outside coordination around its setters.
 */
public class SogDriverGoodsBean {

    /**
     * Primitive int, so an unset code reads 0 and cannot be told apart from an explicit 0 by this
     * field alone. The class gives no value of it any meaning and checks no range.
     */
    private int code;
    /**
     * Null until setLogCode runs; the getter hands that null back unchanged, so callers that
     * compare, trim or concatenate it must allow for null.
     */
    private String logCode;
    /**
     * Like logCode, starts null and is stored exactly as given; an empty string and null stay
     * distinct, since nothing here normalises one into the other.
     */
    private String msg;
    /**
     * Null until setData runs, so "no list" and "empty list" are separate states here. The stored
     * reference is the caller's own list, so anyone who still holds that list and adds or removes
     * elements changes what getData returns.
     */
    private List<DataBean> data;

    /**
     * Returns the primitive directly, never null; a never-set code gives 0.
     */
    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, negative values and Integer.MIN_VALUE included; nothing is checked or
     * converted.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getLogCode() {
        return logCode;
    }

    public void setLogCode(String logCode) {
        this.logCode = logCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference itself, not a copy, so code that sorts, clears or appends to
     * the result changes this object's content. A fresh instance returns null, so iterate only
     * after a null check.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Passing null puts the bean back into its fresh state for this field. The same DataBean
     * instance may appear in the list more than once, and nothing here detects such duplicates.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in data. Being static, it is built as new SogDriverGoodsBean.DataBean() and holds
     * no link to any outer bean, so a record can be created alone or moved between outer
     * instances. All 125 fields follow one rule: int fields start at 0, and String and List fields
     * start at null.
     */
    public static class DataBean {

        /**
         * consignerId and the other id-style ints hold at most 2147483647; converting text such as
         * "3000000000" with Integer.parseInt throws NumberFormatException before any setter is
         * reached. An unset id reads 0.
         */
        private int consignerId;
        private String consignerLinkname;
        private String consignerMobile;
        private String consignerName;
        /**
         * Time values here are kept as plain String with no parsing or format check. Comparing two
         * of them with compareTo is a character comparison, so "9" sorts after "10" unless a
         * caller parses them first.
         */
        private String createdTime;
        private int createdUserId;
        /**
         * Typed int, as are driverName, payeeName, payeeBank, payeeBankNo and updatedUserName;
         * their getters and setters use int as well, so a caller holding a String must convert it
         * before calling the setter.
         */
        private int createdUserName;
        private int customFreightRules;
        private int deductMax;
        private int dispatchLocationRequire;
        private int driverAccount;
        private int driverClockLocationRequire;
        private int driverName;
        private int driverVerifyDriverIdcard;
        private int driverVerifyDriverLicense;
        private int driverVerifyDriverQualification;
        private int driverVerifyRoadTransportBusinessLicense;
        private int driverVerifyRoadTransportLicense;
        private int driverVerifyVehicleLicense;
        private int freightCalculationRules;
        private int goodsCode;
        private String goodsModel;
        private String goodsName;
        private String goodsTemplateId;
        /**
         * A plain int with no uniqueness rule: two records in the same data list may hold the same
         * id, and nothing in these classes notices. Searching the list by id therefore has to
         * decide for itself which match to use.
         */
        private int id;
        private int isDeductProductLoss;
        /**
         * The is-prefixed fields are int, not boolean, so they store any int, including values
         * other than 0 and 1, unchanged. JavaBeans introspection derives the property name
         * isDeleted from getIsDeleted, so the property name keeps the is prefix.
         */
        private int isDeleted;
        private int isDriverLoadMarkTime;
        private int isDriverMarkTime;
        private int isDriverUnloadMarkTime;
        private int isHaveAir;
        private int isHaveOil;
        private int isInstallGpsTerminal;
        private int isLocationRequirement;
        private int isOnlineGpsTerminal;
        private int isOpen;
        private int isOpenLocation;
        private int isPayAdvance;
        private int isPoundInfo;
        private int isReceiverInfoRequirement;
        private int isReleaseHall;
        private int isRequestIdentify;
        private int isSaveSameDispatch;
        private int isSenderInfoRequirement;
        private int isSetMinitor;
        private int isSettlementRequirement;
        private int isShipperRequirement;
        private int isTransportTimeRequire;
        private int isUploadPound;
        private int loadPoundInfoRequire;
        private int loadPoundRequire;
        private int loadingWeightRule;
        private int maxDeductionTon;
        private int modelType;
        private String oilMoneyBagAccount;
        private String oilMoneyBagAccountName;
        private int oilPaymentType;
        private int parentId;
        private int payAdvanceOilmoney;
        private int payAdvanceTransportmoney;
        /**
         * payProportionAir and payProportionOil are separate ints; no code relates them, so each
         * accepts any value regardless of the other.
         */
        private int payProportionAir;
        private int payProportionOil;
        private int payeeBank;
        private int payeeBankNo;
        private int payeeName;
        private int permitDamage;
        private int poundUpload;
        private int productLossCalculationRules;
        private String productName;
        /**
         * productPrice, transportPrice and the payAdvance amounts are whole ints, so no fractional
         * part can be stored. A caller converting from double loses the fraction: (int) 12.75
         * yields 12, and (int) -12.75 yields -12, truncating toward zero.
         */
        private int productPrice;
        private int productType;
        private int realPayFreightNumber;
        private int realPayFreightRules;
        private String receiverAddrDetail;
        private int receiverAreaId;
        private String receiverAreaName;
        private int receiverId;
        private String receiverLinkname;
        /**
         * receiverMobile and shipperMobile are int while senderMobile and consignerMobile are
         * String. An int holds at most 2147483647 and keeps no leading zeros, so moving a value
         * between these fields goes through String.valueOf or Integer.parseInt, and the latter
         * throws NumberFormatException for text outside that range.
         */
        private int receiverMobile;
        private String receiverName;
        private String receiverPlanCardNumber;
        private String receiverProvinceCityArea;
        private String remarks;
        private int requestPayFreightNumber;
        private int requestPayFreightRules;
        private int sendAreaId;
        private String sendAreaName;
        private String senderAddrDetail;
        private int senderId;
        private String senderLinkname;
        private String senderMobile;
        private String senderName;
        private String senderPlanCardNumber;
        private String senderProvinceCityArea;
        private int settlementObject;
        private int shipperId;
        private String shipperLinkname;
        private int shipperMobile;
        private String shipperName;
        private int sourceType;
        private String transportMoneyBagAccount;
        private String transportMoneyBagAccountName;
        private int transportPaymentType;
        private int transportPrice;
        private int transportTime;
        private int unloadPoundInfoRequire;
        private int unloadPoundRequire;
        private int unloadWeightRule;
        private String updatedTime;
        private int updatedUserId;
        private int updatedUserName;
        private int verifyDriverIdcard;
        private int verifyDriverLicense;
        private int verifyDriverQualification;
        private int verifyRoadTransportBusinessLicense;
        private int verifyRoadTransportLicense;
        private int verifyVehicleLicense;
        /**
         * Starts null like every List field here. Each entry is an independent
         * MonitorAlarmDtosListBean, and the setter keeps the caller's list reference rather than
         * copying it.
         */
        private List<MonitorAlarmDtosListBean> monitorAlarmDtosList;
        /**
         * Holds a list of OutUserDtoBean entries, each with its own operation list, so the deepest
         * path from the outer bean is data, then outUserDto, then outOperationList.
         */
        private List<OutUserDtoBean> outUserDto;
        /**
         * None of the six List<String> fields is linked to a matching single String such as
         * receiverProvinceCityArea. Setting one never updates the other, so callers must keep any
         * pair consistent themselves.
         */
        private List<String> receiverProvinceCityAreaCode;
        private List<String> receiverReceiverAreaList;
        private List<String> receiverSendSenderArea;
        private List<String> sendReceiverAreaList;
        private List<String> sendSenderArea;
        private List<String> senderProvinceCityAreaCode;

        /**
         * Every accessor pair from here down reads or writes exactly one field of the same type,
         * with no side effects, so the order in which setters are called has no effect on the
         * result.
         */
        public int getConsignerId() {
            return consignerId;
        }

        public void setConsignerId(int consignerId) {
            this.consignerId = consignerId;
        }

        public String getConsignerLinkname() {
            return consignerLinkname;
        }

        public void setConsignerLinkname(String consignerLinkname) {
            this.consignerLinkname = consignerLinkname;
        }

        public String getConsignerMobile() {
            return consignerMobile;
        }

        public void setConsignerMobile(String consignerMobile) {
            this.consignerMobile = consignerMobile;
        }

        public String getConsignerName() {
            return consignerName;
        }

        public void setConsignerName(String consignerName) {
            this.consignerName = consignerName;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public int getCreatedUserId() {
            return createdUserId;
        }

        public void setCreatedUserId(int createdUserId) {
            this.createdUserId = createdUserId;
        }

        public int getCreatedUserName() {
            return createdUserName;
        }

        public void setCreatedUserName(int createdUserName) {
            this.createdUserName = createdUserName;
        }

        public int getCustomFreightRules() {
            return customFreightRules;
        }

        public void setCustomFreightRules(int customFreightRules) {
            this.customFreightRules = customFreightRules;
        }

        public int getDeductMax() {
            return deductMax;
        }

        public void setDeductMax(int deductMax) {
            this.deductMax = deductMax;
        }

        public int getDispatchLocationRequire() {
            return dispatchLocationRequire;
        }

        public void setDispatchLocationRequire(int dispatchLocationRequire) {
            this.dispatchLocationRequire = dispatchLocationRequire;
        }

        public int getDriverAccount() {
            return driverAccount;
        }

        public void setDriverAccount(int driverAccount) {
            this.driverAccount = driverAccount;
        }

        public int getDriverClockLocationRequire() {
            return driverClockLocationRequire;
        }

        public void setDriverClockLocationRequire(int driverClockLocationRequire) {
            this.driverClockLocationRequire = driverClockLocationRequire;
        }

        public int getDriverName() {
            return driverName;
        }

        public void setDriverName(int driverName) {
            this.driverName = driverName;
        }

        public int getDriverVerifyDriverIdcard() {
            return driverVerifyDriverIdcard;
        }

        public void setDriverVerifyDriverIdcard(int driverVerifyDriverIdcard) {
            this.driverVerifyDriverIdcard = driverVerifyDriverIdcard;
        }

        public int getDriverVerifyDriverLicense() {
            return driverVerifyDriverLicense;
        }

        public void setDriverVerifyDriverLicense(int driverVerifyDriverLicense) {
            this.driverVerifyDriverLicense = driverVerifyDriverLicense;
        }

        public int getDriverVerifyDriverQualification() {
            return driverVerifyDriverQualification;
        }

        public void setDriverVerifyDriverQualification(int driverVerifyDriverQualification) {
            this.driverVerifyDriverQualification = driverVerifyDriverQualification;
        }

        public int getDriverVerifyRoadTransportBusinessLicense() {
            return driverVerifyRoadTransportBusinessLicense;
        }

        public void setDriverVerifyRoadTransportBusinessLicense(int driverVerifyRoadTransportBusinessLicense) {
            this.driverVerifyRoadTransportBusinessLicense = driverVerifyRoadTransportBusinessLicense;
        }

        public int getDriverVerifyRoadTransportLicense() {
            return driverVerifyRoadTransportLicense;
        }

        public void setDriverVerifyRoadTransportLicense(int driverVerifyRoadTransportLicense) {
            this.driverVerifyRoadTransportLicense = driverVerifyRoadTransportLicense;
        }

        public int getDriverVerifyVehicleLicense() {
            return driverVerifyVehicleLicense;
        }

        public void setDriverVerifyVehicleLicense(int driverVerifyVehicleLicense) {
            this.driverVerifyVehicleLicense = driverVerifyVehicleLicense;
        }

        public int getFreightCalculationRules() {
            return freightCalculationRules;
        }

        public void setFreightCalculationRules(int freightCalculationRules) {
            this.freightCalculationRules = freightCalculationRules;
        }

        public int getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(int goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsModel() {
            return goodsModel;
        }

        public void setGoodsModel(String goodsModel) {
            this.goodsModel = goodsModel;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsTemplateId() {
            return goodsTemplateId;
        }

        public void setGoodsTemplateId(String goodsTemplateId) {
            this.goodsTemplateId = goodsTemplateId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsDeductProductLoss() {
            return isDeductProductLoss;
        }

        public void setIsDeductProductLoss(int isDeductProductLoss) {
            this.isDeductProductLoss = isDeductProductLoss;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public int getIsDriverLoadMarkTime() {
            return isDriverLoadMarkTime;
        }

        public void setIsDriverLoadMarkTime(int isDriverLoadMarkTime) {
            this.isDriverLoadMarkTime = isDriverLoadMarkTime;
        }

        public int getIsDriverMarkTime() {
            return isDriverMarkTime;
        }

        public void setIsDriverMarkTime(int isDriverMarkTime) {
            this.isDriverMarkTime = isDriverMarkTime;
        }

        public int getIsDriverUnloadMarkTime() {
            return isDriverUnloadMarkTime;
        }

        public void setIsDriverUnloadMarkTime(int isDriverUnloadMarkTime) {
            this.isDriverUnloadMarkTime = isDriverUnloadMarkTime;
        }

        public int getIsHaveAir() {
            return isHaveAir;
        }

        public void setIsHaveAir(int isHaveAir) {
            this.isHaveAir = isHaveAir;
        }

        public int getIsHaveOil() {
            return isHaveOil;
        }

        public void setIsHaveOil(int isHaveOil) {
            this.isHaveOil = isHaveOil;
        }

        public int getIsInstallGpsTerminal() {
            return isInstallGpsTerminal;
        }

        public void setIsInstallGpsTerminal(int isInstallGpsTerminal) {
            this.isInstallGpsTerminal = isInstallGpsTerminal;
        }

        public int getIsLocationRequirement() {
            return isLocationRequirement;
        }

        public void setIsLocationRequirement(int isLocationRequirement) {
            this.isLocationRequirement = isLocationRequirement;
        }

        public int getIsOnlineGpsTerminal() {
            return isOnlineGpsTerminal;
        }

        public void setIsOnlineGpsTerminal(int isOnlineGpsTerminal) {
            this.isOnlineGpsTerminal = isOnlineGpsTerminal;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public int getIsOpenLocation() {
            return isOpenLocation;
        }

        public void setIsOpenLocation(int isOpenLocation) {
            this.isOpenLocation = isOpenLocation;
        }

        public int getIsPayAdvance() {
            return isPayAdvance;
        }

        public void setIsPayAdvance(int isPayAdvance) {
            this.isPayAdvance = isPayAdvance;
        }

        public int getIsPoundInfo() {
            return isPoundInfo;
        }

        public void setIsPoundInfo(int isPoundInfo) {
            this.isPoundInfo = isPoundInfo;
        }

        public int getIsReceiverInfoRequirement() {
            return isReceiverInfoRequirement;
        }

        public void setIsReceiverInfoRequirement(int isReceiverInfoRequirement) {
            this.isReceiverInfoRequirement = isReceiverInfoRequirement;
        }

        public int getIsReleaseHall() {
            return isReleaseHall;
        }

        public void setIsReleaseHall(int isReleaseHall) {
            this.isReleaseHall = isReleaseHall;
        }

        public int getIsRequestIdentify() {
            return isRequestIdentify;
        }

        public void setIsRequestIdentify(int isRequestIdentify) {
            this.isRequestIdentify = isRequestIdentify;
        }

        public int getIsSaveSameDispatch() {
            return isSaveSameDispatch;
        }

        public void setIsSaveSameDispatch(int isSaveSameDispatch) {
            this.isSaveSameDispatch = isSaveSameDispatch;
        }

        public int getIsSenderInfoRequirement() {
            return isSenderInfoRequirement;
        }

        public void setIsSenderInfoRequirement(int isSenderInfoRequirement) {
            this.isSenderInfoRequirement = isSenderInfoRequirement;
        }

        public int getIsSetMinitor() {
            return isSetMinitor;
        }

        public void setIsSetMinitor(int isSetMinitor) {
            this.isSetMinitor = isSetMinitor;
        }

        public int getIsSettlementRequirement() {
            return isSettlementRequirement;
        }

        public void setIsSettlementRequirement(int isSettlementRequirement) {
            this.isSettlementRequirement = isSettlementRequirement;
        }

        public int getIsShipperRequirement() {
            return isShipperRequirement;
        }

        public void setIsShipperRequirement(int isShipperRequirement) {
            this.isShipperRequirement = isShipperRequirement;
        }

        public int getIsTransportTimeRequire() {
            return isTransportTimeRequire;
        }

        public void setIsTransportTimeRequire(int isTransportTimeRequire) {
            this.isTransportTimeRequire = isTransportTimeRequire;
        }

        public int getIsUploadPound() {
            return isUploadPound;
        }

        public void setIsUploadPound(int isUploadPound) {
            this.isUploadPound = isUploadPound;
        }

        public int getLoadPoundInfoRequire() {
            return loadPoundInfoRequire;
        }

        public void setLoadPoundInfoRequire(int loadPoundInfoRequire) {
            this.loadPoundInfoRequire = loadPoundInfoRequire;
        }

        public int getLoadPoundRequire() {
            return loadPoundRequire;
        }

        public void setLoadPoundRequire(int loadPoundRequire) {
            this.loadPoundRequire = loadPoundRequire;
        }

        public int getLoadingWeightRule() {
            return loadingWeightRule;
        }

        public void setLoadingWeightRule(int loadingWeightRule) {
            this.loadingWeightRule = loadingWeightRule;
        }

        public int getMaxDeductionTon() {
            return maxDeductionTon;
        }

        public void setMaxDeductionTon(int maxDeductionTon) {
            this.maxDeductionTon = maxDeductionTon;
        }

        public int getModelType() {
            return modelType;
        }

        public void setModelType(int modelType) {
            this.modelType = modelType;
        }

        public String getOilMoneyBagAccount() {
            return oilMoneyBagAccount;
        }

        public void setOilMoneyBagAccount(String oilMoneyBagAccount) {
            this.oilMoneyBagAccount = oilMoneyBagAccount;
        }

        public String getOilMoneyBagAccountName() {
            return oilMoneyBagAccountName;
        }

        public void setOilMoneyBagAccountName(String oilMoneyBagAccountName) {
            this.oilMoneyBagAccountName = oilMoneyBagAccountName;
        }

        public int getOilPaymentType() {
            return oilPaymentType;
        }

        public void setOilPaymentType(int oilPaymentType) {
            this.oilPaymentType = oilPaymentType;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public int getPayAdvanceOilmoney() {
            return payAdvanceOilmoney;
        }

        public void setPayAdvanceOilmoney(int payAdvanceOilmoney) {
            this.payAdvanceOilmoney = payAdvanceOilmoney;
        }

        public int getPayAdvanceTransportmoney() {
            return payAdvanceTransportmoney;
        }

        public void setPayAdvanceTransportmoney(int payAdvanceTransportmoney) {
            this.payAdvanceTransportmoney = payAdvanceTransportmoney;
        }

        public int getPayProportionAir() {
            return payProportionAir;
        }

        public void setPayProportionAir(int payProportionAir) {
            this.payProportionAir = payProportionAir;
        }

        public int getPayProportionOil() {
            return payProportionOil;
        }

        public void setPayProportionOil(int payProportionOil) {
            this.payProportionOil = payProportionOil;
        }

        public int getPayeeBank() {
            return payeeBank;
        }

        public void setPayeeBank(int payeeBank) {
            this.payeeBank = payeeBank;
        }

        public int getPayeeBankNo() {
            return payeeBankNo;
        }

        public void setPayeeBankNo(int payeeBankNo) {
            this.payeeBankNo = payeeBankNo;
        }

        public int getPayeeName() {
            return payeeName;
        }

        public void setPayeeName(int payeeName) {
            this.payeeName = payeeName;
        }

        public int getPermitDamage() {
            return permitDamage;
        }

        public void setPermitDamage(int permitDamage) {
            this.permitDamage = permitDamage;
        }

        public int getPoundUpload() {
            return poundUpload;
        }

        public void setPoundUpload(int poundUpload) {
            this.poundUpload = poundUpload;
        }

        public int getProductLossCalculationRules() {
            return productLossCalculationRules;
        }

        public void setProductLossCalculationRules(int productLossCalculationRules) {
            this.productLossCalculationRules = productLossCalculationRules;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(int productPrice) {
            this.productPrice = productPrice;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public int getRealPayFreightNumber() {
            return realPayFreightNumber;
        }

        public void setRealPayFreightNumber(int realPayFreightNumber) {
            this.realPayFreightNumber = realPayFreightNumber;
        }

        public int getRealPayFreightRules() {
            return realPayFreightRules;
        }

        public void setRealPayFreightRules(int realPayFreightRules) {
            this.realPayFreightRules = realPayFreightRules;
        }

        public String getReceiverAddrDetail() {
            return receiverAddrDetail;
        }

        public void setReceiverAddrDetail(String receiverAddrDetail) {
            this.receiverAddrDetail = receiverAddrDetail;
        }

        public int getReceiverAreaId() {
            return receiverAreaId;
        }

        public void setReceiverAreaId(int receiverAreaId) {
            this.receiverAreaId = receiverAreaId;
        }

        public String getReceiverAreaName() {
            return receiverAreaName;
        }

        public void setReceiverAreaName(String receiverAreaName) {
            this.receiverAreaName = receiverAreaName;
        }

        public int getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(int receiverId) {
            this.receiverId = receiverId;
        }

        public String getReceiverLinkname() {
            return receiverLinkname;
        }

        public void setReceiverLinkname(String receiverLinkname) {
            this.receiverLinkname = receiverLinkname;
        }

        public int getReceiverMobile() {
            return receiverMobile;
        }

        public void setReceiverMobile(int receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverPlanCardNumber() {
            return receiverPlanCardNumber;
        }

        public void setReceiverPlanCardNumber(String receiverPlanCardNumber) {
            this.receiverPlanCardNumber = receiverPlanCardNumber;
        }

        public String getReceiverProvinceCityArea() {
            return receiverProvinceCityArea;
        }

        public void setReceiverProvinceCityArea(String receiverProvinceCityArea) {
            this.receiverProvinceCityArea = receiverProvinceCityArea;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getRequestPayFreightNumber() {
            return requestPayFreightNumber;
        }

        public void setRequestPayFreightNumber(int requestPayFreightNumber) {
            this.requestPayFreightNumber = requestPayFreightNumber;
        }

        public int getRequestPayFreightRules() {
            return requestPayFreightRules;
        }

        public void setRequestPayFreightRules(int requestPayFreightRules) {
            this.requestPayFreightRules = requestPayFreightRules;
        }

        public int getSendAreaId() {
            return sendAreaId;
        }

        public void setSendAreaId(int sendAreaId) {
            this.sendAreaId = sendAreaId;
        }

        public String getSendAreaName() {
            return sendAreaName;
        }

        public void setSendAreaName(String sendAreaName) {
            this.sendAreaName = sendAreaName;
        }

        public String getSenderAddrDetail() {
            return senderAddrDetail;
        }

        public void setSenderAddrDetail(String senderAddrDetail) {
            this.senderAddrDetail = senderAddrDetail;
        }

        public int getSenderId() {
            return senderId;
        }

        public void setSenderId(int senderId) {
            this.senderId = senderId;
        }

        public String getSenderLinkname() {
            return senderLinkname;
        }

        public void setSenderLinkname(String senderLinkname) {
            this.senderLinkname = senderLinkname;
        }

        public String getSenderMobile() {
            return senderMobile;
        }

        public void setSenderMobile(String senderMobile) {
            this.senderMobile = senderMobile;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public String getSenderPlanCardNumber() {
            return senderPlanCardNumber;
        }

        public void setSenderPlanCardNumber(String senderPlanCardNumber) {
            this.senderPlanCardNumber = senderPlanCardNumber;
        }

        public String getSenderProvinceCityArea() {
            return senderProvinceCityArea;
        }

        public void setSenderProvinceCityArea(String senderProvinceCityArea) {
            this.senderProvinceCityArea = senderProvinceCityArea;
        }

        public int getSettlementObject() {
            return settlementObject;
        }

        public void setSettlementObject(int settlementObject) {
            this.settlementObject = settlementObject;
        }

        public int getShipperId() {
            return shipperId;
        }

        public void setShipperId(int shipperId) {
            this.shipperId = shipperId;
        }

        public String getShipperLinkname() {
            return shipperLinkname;
        }

        public void setShipperLinkname(String shipperLinkname) {
            this.shipperLinkname = shipperLinkname;
        }

        public int getShipperMobile() {
            return shipperMobile;
        }

        public void setShipperMobile(int shipperMobile) {
            this.shipperMobile = shipperMobile;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public String getTransportMoneyBagAccount() {
            return transportMoneyBagAccount;
        }

        public void setTransportMoneyBagAccount(String transportMoneyBagAccount) {
            this.transportMoneyBagAccount = transportMoneyBagAccount;
        }

        public String getTransportMoneyBagAccountName() {
            return transportMoneyBagAccountName;
        }

        public void setTransportMoneyBagAccountName(String transportMoneyBagAccountName) {
            this.transportMoneyBagAccountName = transportMoneyBagAccountName;
        }

        public int getTransportPaymentType() {
            return transportPaymentType;
        }

        public void setTransportPaymentType(int transportPaymentType) {
            this.transportPaymentType = transportPaymentType;
        }

        public int getTransportPrice() {
            return transportPrice;
        }

        public void setTransportPrice(int transportPrice) {
            this.transportPrice = transportPrice;
        }

        public int getTransportTime() {
            return transportTime;
        }

        public void setTransportTime(int transportTime) {
            this.transportTime = transportTime;
        }

        public int getUnloadPoundInfoRequire() {
            return unloadPoundInfoRequire;
        }

        public void setUnloadPoundInfoRequire(int unloadPoundInfoRequire) {
            this.unloadPoundInfoRequire = unloadPoundInfoRequire;
        }

        public int getUnloadPoundRequire() {
            return unloadPoundRequire;
        }

        public void setUnloadPoundRequire(int unloadPoundRequire) {
            this.unloadPoundRequire = unloadPoundRequire;
        }

        public int getUnloadWeightRule() {
            return unloadWeightRule;
        }

        public void setUnloadWeightRule(int unloadWeightRule) {
            this.unloadWeightRule = unloadWeightRule;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        public int getUpdatedUserId() {
            return updatedUserId;
        }

        public void setUpdatedUserId(int updatedUserId) {
            this.updatedUserId = updatedUserId;
        }

        public int getUpdatedUserName() {
            return updatedUserName;
        }

        public void setUpdatedUserName(int updatedUserName) {
            this.updatedUserName = updatedUserName;
        }

        public int getVerifyDriverIdcard() {
            return verifyDriverIdcard;
        }

        public void setVerifyDriverIdcard(int verifyDriverIdcard) {
            this.verifyDriverIdcard = verifyDriverIdcard;
        }

        public int getVerifyDriverLicense() {
            return verifyDriverLicense;
        }

        public void setVerifyDriverLicense(int verifyDriverLicense) {
            this.verifyDriverLicense = verifyDriverLicense;
        }

        public int getVerifyDriverQualification() {
            return verifyDriverQualification;
        }

        public void setVerifyDriverQualification(int verifyDriverQualification) {
            this.verifyDriverQualification = verifyDriverQualification;
        }

        public int getVerifyRoadTransportBusinessLicense() {
            return verifyRoadTransportBusinessLicense;
        }

        public void setVerifyRoadTransportBusinessLicense(int verifyRoadTransportBusinessLicense) {
            this.verifyRoadTransportBusinessLicense = verifyRoadTransportBusinessLicense;
        }

        public int getVerifyRoadTransportLicense() {
            return verifyRoadTransportLicense;
        }

        public void setVerifyRoadTransportLicense(int verifyRoadTransportLicense) {
            this.verifyRoadTransportLicense = verifyRoadTransportLicense;
        }

        public int getVerifyVehicleLicense() {
            return verifyVehicleLicense;
        }

        public void setVerifyVehicleLicense(int verifyVehicleLicense) {
            this.verifyVehicleLicense = verifyVehicleLicense;
        }

        /**
         * Returns the stored list or null; no empty list is built on demand.
         */
        public List<MonitorAlarmDtosListBean> getMonitorAlarmDtosList() {
            return monitorAlarmDtosList;
        }

        /**
         * Stores the given reference; later edits to the argument list appear here.
         */
        public void setMonitorAlarmDtosList(List<MonitorAlarmDtosListBean> monitorAlarmDtosList) {
            this.monitorAlarmDtosList = monitorAlarmDtosList;
        }

        public List<OutUserDtoBean> getOutUserDto() {
            return outUserDto;
        }

        /**
         * Passing null clears the entries; passing an empty list keeps a non-null but empty value,
         * which a later getter returns as is.
         */
        public void setOutUserDto(List<OutUserDtoBean> outUserDto) {
            this.outUserDto = outUserDto;
        }

        public List<String> getReceiverProvinceCityAreaCode() {
            return receiverProvinceCityAreaCode;
        }

        /**
         * No length or content check: the list may hold any number of strings, including none,
         * null elements or duplicates.
         */
        public void setReceiverProvinceCityAreaCode(List<String> receiverProvinceCityAreaCode) {
            this.receiverProvinceCityAreaCode = receiverProvinceCityAreaCode;
        }

        public List<String> getReceiverReceiverAreaList() {
            return receiverReceiverAreaList;
        }

        public void setReceiverReceiverAreaList(List<String> receiverReceiverAreaList) {
            this.receiverReceiverAreaList = receiverReceiverAreaList;
        }

        public List<String> getReceiverSendSenderArea() {
            return receiverSendSenderArea;
        }

        public void setReceiverSendSenderArea(List<String> receiverSendSenderArea) {
            this.receiverSendSenderArea = receiverSendSenderArea;
        }

        public List<String> getSendReceiverAreaList() {
            return sendReceiverAreaList;
        }

        public void setSendReceiverAreaList(List<String> sendReceiverAreaList) {
            this.sendReceiverAreaList = sendReceiverAreaList;
        }

        public List<String> getSendSenderArea() {
            return sendSenderArea;
        }

        public void setSendSenderArea(List<String> sendSenderArea) {
            this.sendSenderArea = sendSenderArea;
        }

        public List<String> getSenderProvinceCityAreaCode() {
            return senderProvinceCityAreaCode;
        }

        public void setSenderProvinceCityAreaCode(List<String> senderProvinceCityAreaCode) {
            this.senderProvinceCityAreaCode = senderProvinceCityAreaCode;
        }

        /**
         * Static and nested in DataBean, so it is built as new
         * SogDriverGoodsBean.DataBean.OutUserDtoBean() with no outer instance. Its eight fields
         * default to null, 0 or 0L, and nothing ties an entry back to the record that lists it.
         */
        public static class OutUserDtoBean {

            private String alias;
            /**
             * Kept as one String; the class never splits or parses it.
             */
            private String columnNames;
            private int isByMyself;
            private String loginAccount;
            /**
             * The only long field in these classes. It holds up to 9223372036854775807 and, being
             * a number, keeps no leading zeros, so a value written as 0123 reads back as 123.
             */
            private long telephone;
            private int userId;
            private String userName;
            /**
             * Null until set; each element is an OutOperationListBean owned by whoever built the
             * list.
             */
            private List<OutOperationListBean> outOperationList;

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getColumnNames() {
                return columnNames;
            }

            public void setColumnNames(String columnNames) {
                this.columnNames = columnNames;
            }

            public int getIsByMyself() {
                return isByMyself;
            }

            public void setIsByMyself(int isByMyself) {
                this.isByMyself = isByMyself;
            }

            public String getLoginAccount() {
                return loginAccount;
            }

            public void setLoginAccount(String loginAccount) {
                this.loginAccount = loginAccount;
            }

            /**
             * Returns a primitive long, so an unset telephone reads 0L, never null.
             */
            public long getTelephone() {
                return telephone;
            }

            /**
             * An int argument widens to long without loss, so callers may pass int values
             * directly.
             */
            public void setTelephone(long telephone) {
                this.telephone = telephone;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public List<OutOperationListBean> getOutOperationList() {
                return outOperationList;
            }

            /**
             * Keeps the given reference; the same operation entry may sit in several users' lists,
             * and a change made through one of them shows in all.
             */
            public void setOutOperationList(List<OutOperationListBean> outOperationList) {
                this.outOperationList = outOperationList;
            }

            /**
             * Static, nested two levels deep, built as new
             * SogDriverGoodsBean.DataBean.OutUserDtoBean.OutOperationListBean(). Its three fields
             * start at 0, 0 and null.
             */
            public static class OutOperationListBean {

                /**
                 * authId and operationId are independent ints; nothing links one to the other or
                 * checks either against any range.
                 */
                private int authId;
                private int operationId;
                private String operationName;

                public int getAuthId() {
                    return authId;
                }

                public void setAuthId(int authId) {
                    this.authId = authId;
                }

                public int getOperationId() {
                    return operationId;
                }

                public void setOperationId(int operationId) {
                    this.operationId = operationId;
                }

                public String getOperationName() {
                    return operationName;
                }

                public void setOperationName(String operationName) {
                    this.operationName = operationName;
                }
            }
        }

        /**
         * Static sibling of OutUserDtoBean inside DataBean, with twelve independent fields: ten
         * ints and two Strings.
         */
        public static class MonitorAlarmDtosListBean {

            private int alarmType;
            /**
             * An int, so a fractional value cannot be stored; casting 7.9 to int gives 7.
             */
            private int alarmValue;
            private int areaId;
            /**
             * These audit fields share names with DataBean's but are separate storage; setting
             * createdTime on a monitor entry leaves the record's createdTime untouched.
             */
            private String createdTime;
            private int createdUserId;
            private int createdUserName;
            /**
             * An entry with a non-zero isDeleted still stays in monitorAlarmDtosList; nothing in
             * these classes filters entries by this field.
             */
            private int isDeleted;
            private int monitorType;
            /**
             * routeId and areaId are separate ints; either may be 0 from never being set, and
             * nothing checks them against the record's own area ids.
             */
            private int routeId;
            private String updatedTime;
            private int updatedUserId;
            private int updatedUserName;

            public int getAlarmType() {
                return alarmType;
            }

            public void setAlarmType(int alarmType) {
                this.alarmType = alarmType;
            }

            public int getAlarmValue() {
                return alarmValue;
            }

            public void setAlarmValue(int alarmValue) {
                this.alarmValue = alarmValue;
            }

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public int getCreatedUserId() {
                return createdUserId;
            }

            public void setCreatedUserId(int createdUserId) {
                this.createdUserId = createdUserId;
            }

            public int getCreatedUserName() {
                return createdUserName;
            }

            public void setCreatedUserName(int createdUserName) {
                this.createdUserName = createdUserName;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public int getMonitorType() {
                return monitorType;
            }

            public void setMonitorType(int monitorType) {
                this.monitorType = monitorType;
            }

            public int getRouteId() {
                return routeId;
            }

            public void setRouteId(int routeId) {
                this.routeId = routeId;
            }

            public String getUpdatedTime() {
                return updatedTime;
            }

            public void setUpdatedTime(String updatedTime) {
                this.updatedTime = updatedTime;
            }

            public int getUpdatedUserId() {
                return updatedUserId;
            }

            public void setUpdatedUserId(int updatedUserId) {
                this.updatedUserId = updatedUserId;
            }

            public int getUpdatedUserName() {
                return updatedUserName;
            }

            /**
             * Like every setter here it returns void, so calls cannot be chained and each
             * assignment needs its own statement.
             */
            public void setUpdatedUserName(int updatedUserName) {
                this.updatedUserName = updatedUserName;
            }
        }
    }
}
