/*
 * Holds one detail record as plain mutable objects. An outer envelope carries a numeric code, a
 * message, a log code and a DataBean payload. The payload holds goods, party, address, freight,
 * payment, verification, pound and location settings, and under it sits a list of OutUserDtoBean
 * users, each with its own list of OutOperationListBean entries. Every method only stores or
 * returns one field, so nothing is computed, checked or defaulted beyond Java's own 0, 0.0,
 * false-free and null starting values. The three nested types are static, so each can be built and
 * filled on its own, then attached with setData, setOutUserDto or setOutOperationList in any
 * order.
 */
package com.vellaro.tms.driver.bean;

import java.util.List;

/**
 * Envelope type: code, msg and logCode sit beside the payload rather than inside it, so a caller
 * reads them here and must fetch the payload separately through getData. On a fresh instance data
 * is null, so chaining a payload getter straight off getData() before setData has been called
 * throws NullPointerException.
 */
public class DriverDetailRowBean {

    /**
     * A primitive int that starts at 0 when never set, so an instance built without setCode cannot
     * be told apart, by this field alone, from one explicitly given 0.
     */
    private int code;
    /**
     * Stays null until setMsg is called; the getter returns it as stored, with no fallback text.
     */
    private String msg;
    /**
     * Held by reference: setData stores the very DataBean passed in, so later changes made through
     * the caller's reference show up when reading through getData, and the other way round.
     */
    private DataBean data;
    /**
     * Kept as a String, unlike the int code above, so any text form is returned exactly as stored;
     * null until set.
     */
    private String logCode;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference itself, not a copy, and returns null if setData was never
     * called or was last called with null.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null and simply replaces any earlier payload; the previous DataBean is not changed,
     * only detached from this envelope.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getLogCode() {
        return logCode;
    }

    public void setLogCode(String logCode) {
        this.logCode = logCode;
    }

    /**
     * Static nested, so a DataBean needs no enclosing DriverDetailRowBean to exist and keeps no
     * link back to one; the envelope reaches it only through its data field. Each field is private
     * and has exactly one getter/setter pair that touches only that field, so setting one value
     * never alters another, even where two fields describe the same thing in different forms.
     */
    public static class DataBean {

        /**
         * Both ids are primitive ints, so they read as 0 until set and accept any int, negative
         * ones included, since no setter here checks its argument.
         */
        private int id;
        private int parentId;
        private String goodsCode;
        private String goodsName;
        private String goodsCreateOrg;
        /**
         * The area text and its code are two independent Strings: nothing here keeps them
         * consistent, so a caller that changes one with its setter must change the other too if
         * they are meant to match.
         */
        private String senderProvinceCityArea;
        private String senderProvinceCityAreaCode;
        private String senderAddrDetail;
        private String receiverProvinceCityArea;
        private String receiverProvinceCityAreaCode;
        private String receiverAddrDetail;
        /**
         * Kept as Strings, so leading zeros or non-digit characters in these numbers survive
         * unchanged.
         */
        private String senderPlanCardNumber;
        private String receiverPlanCardNumber;
        private String goodsTemplateId;
        /**
         * An int that takes any value; a caller that branches on it sees 0 when it was never set.
         */
        private int sourceType;
        private String productName;//商品类别名称(商品库)
        /**
         * Stored as an int beside the text productName; the two are set separately and nothing
         * here derives one from the other.
         */
        private int productType;
        private double productPrice;//指导价(商品库)
        /**
         * Both flags are ints rather than booleans, so they accept any int and default to 0; the
         * meaning of each value is decided by whatever code reads them.
         */
        private int isDeleted;
        private int isOpen;
        /**
         * Stays null until set, like every String field in this type.
         */
        private String goodsModel;
        /**
         * The four consigner fields form one group but are set one by one; filling consignerId
         * alone leaves the name, mobile and contact person null.
         */
        private String consignerName;//委托方名称
        private String consignerId;//委托方id
        private String consignerMobile;//委托方联系方式
        private String consignerLinkname;//委托方联系人
        /**
         * Party ids in this and the following groups are Strings, unlike the int id and parentId
         * above, so they are stored and compared as text.
         */
        private String shipperId;//货主id
        private String shipperName;//货主名称
        /**
         * Contact person and mobile for the shipper carry no inline note, unlike the shipper id
         * and name above, but follow the same String pattern.
         */
        private String shipperLinkname;
        private String shipperMobile;
        private String senderId;//发货方id
        private String senderName;//发货方名称
        private String senderLinkname;//发货方联系人
        private String senderMobile;//发货方联系方式
        /**
         * The receiver group mirrors the sender group field for field, yet each field has its own
         * setter, so copying one party into the other takes four separate calls.
         */
        private String receiverId;//收货方ID
        private String receiverName;//收货方名称
        private String receiverLinkname;//收货方联系人
        private String receiverMobile;//收货方联系方式

        /**
         * A double that reads as 0.0 until set; it is unrelated in code to the String deductMax
         * below, so setting one leaves the other untouched.
         */
        private double maxDeductionTon;
        /**
         * Five requirement flags held as ints; no setter limits them to particular values, so any
         * int passed in is stored as given and 0 is what a caller sees when none was set.
         */
        private int isSenderInfoRequirement;
        private int isReceiverInfoRequirement;
        private int isSettlementRequirement;
        private int isShipperRequirement;
        private int isLocationRequirement;

        /**
         * A double, so it holds fractional prices such as 12.5 directly; nothing here rounds or
         * scales it.
         */
        private double transportPrice;//运费单价
        /**
         * isPayAdvance and the two advance amounts below are stored independently: an amount set
         * while the flag is 0 is kept, and the flag does not clear or guard it.
         */
        private int isPayAdvance;
        private double payAdvanceOilmoney;
        private double payAdvanceTransportmoney;
        /**
         * The oil settlement mode is an int, while the account and account name beside it are
         * Strings that stay null until set.
         */
        private int oilPaymentType;//油款结算方式
        private String oilMoneyBagAccount;
        private String oilMoneyBagAccountName;
        /**
         * The transport payment type, account and account name mirror the oil trio above, each
         * with its own independent setter.
         */
        private int transportPaymentType;
        private String transportMoneyBagAccount;
        private String transportMoneyBagAccountName;
        /**
         * settlementObject is an int whose values are not checked here; the three payee fields
         * that follow are plain Strings held separately from it.
         */
        private int settlementObject;
        private String payeeName;
        private String payeeBank;
        /**
         * Kept as a String, so a long account number keeps its exact digits and any leading zeros
         * instead of being parsed into a number.
         */
        private String payeeBankNo;
        /**
         * Two rule selectors held as ints; which rule a value picks is decided outside this class.
         */
        private int customFreightRules;
        private int freightCalculationRules;//费用计算类型
        /**
         * Loading and unloading weight rules are doubles, so values like 0.5 are kept with their
         * fraction.
         */
        private double loadingWeightRule;
        private double unloadWeightRule;
        /**
         * isDeductProductLoss and productLossCalculationRules are separate ints; setting the
         * calculation rule does not switch the flag on.
         */
        private int isDeductProductLoss;
        private int productLossCalculationRules;
        /**
         * Each freight rule int is paired with a double number below it; the pair is set by two
         * calls, and this class never combines them into a total.
         */
        private int requestPayFreightRules;//委托方应付运费
        private double requestPayFreightNumber;
        private int realPayFreightRules;//实付承运方运费
        private double realPayFreightNumber;
        /**
         * Kept as a String, not a number, so it returns exactly the text given, including null
         * when never set.
         */
        private String deductMax;
        /**
         * A double that reads as 0.0 until setPermitDamage is called.
         */
        private double permitDamage;
        /**
         * The oil and gas proportions below are plain doubles; no code here relates them to each
         * other or to the card flags, so values such as 0.6 and 0.5 are stored as given, and a
         * proportion set while its flag is 0 is still kept.
         */
        private int isHaveOil;//车辆有无油卡 0无 1有
        private double payProportionOil;//运输费支付比例(油款)
        private int isHaveAir;//车辆有无气卡 0无 1有
        private double payProportionAir;//运输费支付比例(气款)
        /**
         * The created and updated user fields are Strings and stay null until set.
         */
        private String createdUserId;
        private String createdUserName;
        /**
         * createdTime is a long, so values above 2,147,483,647 fit without overflow, while
         * updatedTime below is a String; comparing the two needs a conversion done outside this
         * class.
         */
        private long createdTime;//创建时间
        private String updatedUserId;
        private String updatedUserName;
        private String updatedTime;//修改时间
        /**
         * An int with no range check, 0 until set.
         */
        private int modelType;

        /**
         * Six verification flags for the vehicle and road licences and the driver's papers, each
         * an int stored independently.
         */
        private int verifyVehicleLicense;
        private int verifyRoadTransportLicense;
        private int verifyRoadTransportBusinessLicense;
        private int verifyDriverIdcard;
        private int verifyDriverLicense;
        private int verifyDriverQualification;
        /**
         * driverAccount and driverName are ints like the flags around them, so setDriverName takes
         * an int and getDriverName returns one.
         */
        private int driverAccount;
        private int driverName;
        /**
         * Six driver-side verification flags that parallel the six verify fields above name for
         * name; each pair is stored separately, so setting one side leaves the other at its own
         * value.
         */
        private int driverVerifyVehicleLicense;
        private int driverVerifyRoadTransportLicense;
        private int driverVerifyRoadTransportBusinessLicense;
        private int driverVerifyDriverIdcard;
        private int driverVerifyDriverLicense;
        private int driverVerifyDriverQualification;
        /**
         * Two further int flags, 0 until set.
         */
        private int isRequestIdentify;
        private int isReleaseHall;

        /**
         * The requirement flag is an int, while transportTime is a String, so the time text is
         * kept exactly as supplied and is not parsed here.
         */
        private int isTransportTimeRequire;
        private String transportTime;//运输时间
        /**
         * Both flags are ints with no checks; each defaults to 0.
         */
        private int isSaveSameDispatch;
        private int isPoundInfo;

        /**
         * Load and unload pound-info requirements are separate ints, as are the load and unload
         * pound requirements after isUploadPound; poundUpload further down is yet another
         * independent int.
         */
        private int loadPoundInfoRequire;
        private int unloadPoundInfoRequire;
        private int isUploadPound;
        private int loadPoundRequire;
        private int unloadPoundRequire;
        /**
         * Three marking flags, one general and one each for loading and unloading; no code here
         * derives the general flag from the other two.
         */
        private int isDriverMarkTime;
        private int isDriverLoadMarkTime;
        private int isDriverUnloadMarkTime;
        private int isOpenLocation;
        /**
         * Id and name pairs for the send and receive areas are Strings set one at a time, so a
         * caller must keep each id and its name in step itself.
         */
        private String sendAreaId;
        private String sendAreaName;
        private String receiverAreaId;
        private String receiverAreaName;
        /**
         * An int flag, 0 until set.
         */
        private int dispatchLocationRequire;

        /**
         * Kept apart from isUploadPound above; the two are read and written through separate
         * accessors.
         */
        private int poundUpload;
        private int driverClockLocationRequire;
        /**
         * The GPS install and online flags are separate ints, so one may be 1 while the other
         * stays 0.
         */
        private int isInstallGpsTerminal;
        private int isOnlineGpsTerminal;
        private int isSetMinitor;//车辆监控
        private String remarks;
        /**
         * Declared List<?>, so any list can be passed to the setter, elements read back only as
         * Object, and the returned list accepts no added element other than null without a cast.
         */
        private List<?> monitorAlarmDtosList;

        /**
         * The only list here with a declared element type, so its entries can be read as
         * OutUserDtoBean without a cast.
         */
        private List<OutUserDtoBean> outUserDto;
        /**
         * Four more untyped lists for area data; each starts as null rather than an empty list, so
         * a caller must check for null before iterating.
         */
        private List<?> sendSenderArea;
        private List<?> receiverSendSenderArea;
        private List<?> sendReceiverAreaList;
        private List<?> receiverReceiverAreaList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsCreateOrg() {
            return goodsCreateOrg;
        }

        public void setGoodsCreateOrg(String goodsCreateOrg) {
            this.goodsCreateOrg = goodsCreateOrg;
        }

        public String getSenderProvinceCityArea() {
            return senderProvinceCityArea;
        }

        public void setSenderProvinceCityArea(String senderProvinceCityArea) {
            this.senderProvinceCityArea = senderProvinceCityArea;
        }

        public String getSenderProvinceCityAreaCode() {
            return senderProvinceCityAreaCode;
        }

        public void setSenderProvinceCityAreaCode(String senderProvinceCityAreaCode) {
            this.senderProvinceCityAreaCode = senderProvinceCityAreaCode;
        }

        public String getSenderAddrDetail() {
            return senderAddrDetail;
        }

        public void setSenderAddrDetail(String senderAddrDetail) {
            this.senderAddrDetail = senderAddrDetail;
        }

        public String getReceiverProvinceCityArea() {
            return receiverProvinceCityArea;
        }

        public void setReceiverProvinceCityArea(String receiverProvinceCityArea) {
            this.receiverProvinceCityArea = receiverProvinceCityArea;
        }

        public String getReceiverProvinceCityAreaCode() {
            return receiverProvinceCityAreaCode;
        }

        public void setReceiverProvinceCityAreaCode(String receiverProvinceCityAreaCode) {
            this.receiverProvinceCityAreaCode = receiverProvinceCityAreaCode;
        }

        public String getReceiverAddrDetail() {
            return receiverAddrDetail;
        }

        public void setReceiverAddrDetail(String receiverAddrDetail) {
            this.receiverAddrDetail = receiverAddrDetail;
        }

        public String getSenderPlanCardNumber() {
            return senderPlanCardNumber;
        }

        public void setSenderPlanCardNumber(String senderPlanCardNumber) {
            this.senderPlanCardNumber = senderPlanCardNumber;
        }

        public String getReceiverPlanCardNumber() {
            return receiverPlanCardNumber;
        }

        public void setReceiverPlanCardNumber(String receiverPlanCardNumber) {
            this.receiverPlanCardNumber = receiverPlanCardNumber;
        }

        public String getGoodsTemplateId() {
            return goodsTemplateId;
        }

        public void setGoodsTemplateId(String goodsTemplateId) {
            this.goodsTemplateId = goodsTemplateId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public String getProductName() {
            return productName;
        }

        /**
         * Stores the String as given, null included; there is no trimming or length check.
         */
        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public String getGoodsModel() {
            return goodsModel;
        }

        public void setGoodsModel(String goodsModel) {
            this.goodsModel = goodsModel;
        }

        public String getConsignerName() {
            return consignerName;
        }

        public void setConsignerName(String consignerName) {
            this.consignerName = consignerName;
        }

        public String getConsignerId() {
            return consignerId;
        }

        public void setConsignerId(String consignerId) {
            this.consignerId = consignerId;
        }

        public String getConsignerMobile() {
            return consignerMobile;
        }

        public void setConsignerMobile(String consignerMobile) {
            this.consignerMobile = consignerMobile;
        }

        public String getConsignerLinkname() {
            return consignerLinkname;
        }

        public void setConsignerLinkname(String consignerLinkname) {
            this.consignerLinkname = consignerLinkname;
        }

        public String getShipperId() {
            return shipperId;
        }

        public void setShipperId(String shipperId) {
            this.shipperId = shipperId;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public String getShipperLinkname() {
            return shipperLinkname;
        }

        public void setShipperLinkname(String shipperLinkname) {
            this.shipperLinkname = shipperLinkname;
        }

        public String getShipperMobile() {
            return shipperMobile;
        }

        public void setShipperMobile(String shipperMobile) {
            this.shipperMobile = shipperMobile;
        }

        public String getSenderId() {
            return senderId;
        }

        public void setSenderId(String senderId) {
            this.senderId = senderId;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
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

        public String getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(String receiverId) {
            this.receiverId = receiverId;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverLinkname() {
            return receiverLinkname;
        }

        public void setReceiverLinkname(String receiverLinkname) {
            this.receiverLinkname = receiverLinkname;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public double getMaxDeductionTon() {
            return maxDeductionTon;
        }

        public void setMaxDeductionTon(double maxDeductionTon) {
            this.maxDeductionTon = maxDeductionTon;
        }

        public int getIsSenderInfoRequirement() {
            return isSenderInfoRequirement;
        }

        public void setIsSenderInfoRequirement(int isSenderInfoRequirement) {
            this.isSenderInfoRequirement = isSenderInfoRequirement;
        }

        public int getIsReceiverInfoRequirement() {
            return isReceiverInfoRequirement;
        }

        public void setIsReceiverInfoRequirement(int isReceiverInfoRequirement) {
            this.isReceiverInfoRequirement = isReceiverInfoRequirement;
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

        public int getIsLocationRequirement() {
            return isLocationRequirement;
        }

        public void setIsLocationRequirement(int isLocationRequirement) {
            this.isLocationRequirement = isLocationRequirement;
        }

        /**
         * Returns the stored double unchanged; a value never set reads as 0.0.
         */
        public double getTransportPrice() {
            return transportPrice;
        }

        public void setTransportPrice(double transportPrice) {
            this.transportPrice = transportPrice;
        }

        public int getIsPayAdvance() {
            return isPayAdvance;
        }

        public void setIsPayAdvance(int isPayAdvance) {
            this.isPayAdvance = isPayAdvance;
        }

        public double getPayAdvanceOilmoney() {
            return payAdvanceOilmoney;
        }

        public void setPayAdvanceOilmoney(double payAdvanceOilmoney) {
            this.payAdvanceOilmoney = payAdvanceOilmoney;
        }

        public double getPayAdvanceTransportmoney() {
            return payAdvanceTransportmoney;
        }

        public void setPayAdvanceTransportmoney(double payAdvanceTransportmoney) {
            this.payAdvanceTransportmoney = payAdvanceTransportmoney;
        }

        public int getOilPaymentType() {
            return oilPaymentType;
        }

        public void setOilPaymentType(int oilPaymentType) {
            this.oilPaymentType = oilPaymentType;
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

        public int getTransportPaymentType() {
            return transportPaymentType;
        }

        public void setTransportPaymentType(int transportPaymentType) {
            this.transportPaymentType = transportPaymentType;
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

        public int getSettlementObject() {
            return settlementObject;
        }

        public void setSettlementObject(int settlementObject) {
            this.settlementObject = settlementObject;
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

        public String getPayeeBankNo() {
            return payeeBankNo;
        }

        public void setPayeeBankNo(String payeeBankNo) {
            this.payeeBankNo = payeeBankNo;
        }

        public int getCustomFreightRules() {
            return customFreightRules;
        }

        public void setCustomFreightRules(int customFreightRules) {
            this.customFreightRules = customFreightRules;
        }

        public int getFreightCalculationRules() {
            return freightCalculationRules;
        }

        public void setFreightCalculationRules(int freightCalculationRules) {
            this.freightCalculationRules = freightCalculationRules;
        }

        public double getLoadingWeightRule() {
            return loadingWeightRule;
        }

        public void setLoadingWeightRule(double loadingWeightRule) {
            this.loadingWeightRule = loadingWeightRule;
        }

        public double getUnloadWeightRule() {
            return unloadWeightRule;
        }

        public void setUnloadWeightRule(double unloadWeightRule) {
            this.unloadWeightRule = unloadWeightRule;
        }

        public int getIsDeductProductLoss() {
            return isDeductProductLoss;
        }

        public void setIsDeductProductLoss(int isDeductProductLoss) {
            this.isDeductProductLoss = isDeductProductLoss;
        }

        public int getProductLossCalculationRules() {
            return productLossCalculationRules;
        }

        public void setProductLossCalculationRules(int productLossCalculationRules) {
            this.productLossCalculationRules = productLossCalculationRules;
        }

        public int getRequestPayFreightRules() {
            return requestPayFreightRules;
        }

        public void setRequestPayFreightRules(int requestPayFreightRules) {
            this.requestPayFreightRules = requestPayFreightRules;
        }

        public double getRequestPayFreightNumber() {
            return requestPayFreightNumber;
        }

        public void setRequestPayFreightNumber(double requestPayFreightNumber) {
            this.requestPayFreightNumber = requestPayFreightNumber;
        }

        public int getRealPayFreightRules() {
            return realPayFreightRules;
        }

        public void setRealPayFreightRules(int realPayFreightRules) {
            this.realPayFreightRules = realPayFreightRules;
        }

        public double getRealPayFreightNumber() {
            return realPayFreightNumber;
        }

        public void setRealPayFreightNumber(double realPayFreightNumber) {
            this.realPayFreightNumber = realPayFreightNumber;
        }

        /**
         * Returns the same text that setDeductMax stored, or null if it was never called.
         */
        public String getDeductMax() {
            return deductMax;
        }

        public void setDeductMax(String deductMax) {
            this.deductMax = deductMax;
        }

        public double getPermitDamage() {
            return permitDamage;
        }

        public void setPermitDamage(double permitDamage) {
            this.permitDamage = permitDamage;
        }

        public int getIsHaveOil() {
            return isHaveOil;
        }

        public void setIsHaveOil(int isHaveOil) {
            this.isHaveOil = isHaveOil;
        }

        public double getPayProportionOil() {
            return payProportionOil;
        }

        public void setPayProportionOil(double payProportionOil) {
            this.payProportionOil = payProportionOil;
        }

        public int getIsHaveAir() {
            return isHaveAir;
        }

        public void setIsHaveAir(int isHaveAir) {
            this.isHaveAir = isHaveAir;
        }

        public double getPayProportionAir() {
            return payProportionAir;
        }

        public void setPayProportionAir(double payProportionAir) {
            this.payProportionAir = payProportionAir;
        }

        public String getCreatedUserId() {
            return createdUserId;
        }

        public void setCreatedUserId(String createdUserId) {
            this.createdUserId = createdUserId;
        }

        public String getCreatedUserName() {
            return createdUserName;
        }

        public void setCreatedUserName(String createdUserName) {
            this.createdUserName = createdUserName;
        }

        /**
         * Returns the long as stored; no time zone or format is applied here.
         */
        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public String getUpdatedUserId() {
            return updatedUserId;
        }

        public void setUpdatedUserId(String updatedUserId) {
            this.updatedUserId = updatedUserId;
        }

        public String getUpdatedUserName() {
            return updatedUserName;
        }

        public void setUpdatedUserName(String updatedUserName) {
            this.updatedUserName = updatedUserName;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        public int getModelType() {
            return modelType;
        }

        public void setModelType(int modelType) {
            this.modelType = modelType;
        }

        public int getVerifyVehicleLicense() {
            return verifyVehicleLicense;
        }

        public void setVerifyVehicleLicense(int verifyVehicleLicense) {
            this.verifyVehicleLicense = verifyVehicleLicense;
        }

        public int getVerifyRoadTransportLicense() {
            return verifyRoadTransportLicense;
        }

        public void setVerifyRoadTransportLicense(int verifyRoadTransportLicense) {
            this.verifyRoadTransportLicense = verifyRoadTransportLicense;
        }

        public int getVerifyRoadTransportBusinessLicense() {
            return verifyRoadTransportBusinessLicense;
        }

        public void setVerifyRoadTransportBusinessLicense(int verifyRoadTransportBusinessLicense) {
            this.verifyRoadTransportBusinessLicense = verifyRoadTransportBusinessLicense;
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

        public int getDriverAccount() {
            return driverAccount;
        }

        public void setDriverAccount(int driverAccount) {
            this.driverAccount = driverAccount;
        }

        /**
         * Returns an int, matching the field's declared type.
         */
        public int getDriverName() {
            return driverName;
        }

        public void setDriverName(int driverName) {
            this.driverName = driverName;
        }

        public int getDriverVerifyVehicleLicense() {
            return driverVerifyVehicleLicense;
        }

        public void setDriverVerifyVehicleLicense(int driverVerifyVehicleLicense) {
            this.driverVerifyVehicleLicense = driverVerifyVehicleLicense;
        }

        public int getDriverVerifyRoadTransportLicense() {
            return driverVerifyRoadTransportLicense;
        }

        public void setDriverVerifyRoadTransportLicense(int driverVerifyRoadTransportLicense) {
            this.driverVerifyRoadTransportLicense = driverVerifyRoadTransportLicense;
        }

        public int getDriverVerifyRoadTransportBusinessLicense() {
            return driverVerifyRoadTransportBusinessLicense;
        }

        public void setDriverVerifyRoadTransportBusinessLicense(int driverVerifyRoadTransportBusinessLicense) {
            this.driverVerifyRoadTransportBusinessLicense = driverVerifyRoadTransportBusinessLicense;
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

        public int getIsRequestIdentify() {
            return isRequestIdentify;
        }

        public void setIsRequestIdentify(int isRequestIdentify) {
            this.isRequestIdentify = isRequestIdentify;
        }

        public int getIsReleaseHall() {
            return isReleaseHall;
        }

        public void setIsReleaseHall(int isReleaseHall) {
            this.isReleaseHall = isReleaseHall;
        }

        public int getIsTransportTimeRequire() {
            return isTransportTimeRequire;
        }

        public void setIsTransportTimeRequire(int isTransportTimeRequire) {
            this.isTransportTimeRequire = isTransportTimeRequire;
        }

        public String getTransportTime() {
            return transportTime;
        }

        public void setTransportTime(String transportTime) {
            this.transportTime = transportTime;
        }

        public int getIsSaveSameDispatch() {
            return isSaveSameDispatch;
        }

        public void setIsSaveSameDispatch(int isSaveSameDispatch) {
            this.isSaveSameDispatch = isSaveSameDispatch;
        }

        public int getIsPoundInfo() {
            return isPoundInfo;
        }

        public void setIsPoundInfo(int isPoundInfo) {
            this.isPoundInfo = isPoundInfo;
        }

        public int getLoadPoundInfoRequire() {
            return loadPoundInfoRequire;
        }

        public void setLoadPoundInfoRequire(int loadPoundInfoRequire) {
            this.loadPoundInfoRequire = loadPoundInfoRequire;
        }

        public int getUnloadPoundInfoRequire() {
            return unloadPoundInfoRequire;
        }

        public void setUnloadPoundInfoRequire(int unloadPoundInfoRequire) {
            this.unloadPoundInfoRequire = unloadPoundInfoRequire;
        }

        public int getIsUploadPound() {
            return isUploadPound;
        }

        public void setIsUploadPound(int isUploadPound) {
            this.isUploadPound = isUploadPound;
        }

        public int getLoadPoundRequire() {
            return loadPoundRequire;
        }

        public void setLoadPoundRequire(int loadPoundRequire) {
            this.loadPoundRequire = loadPoundRequire;
        }

        public int getUnloadPoundRequire() {
            return unloadPoundRequire;
        }

        public void setUnloadPoundRequire(int unloadPoundRequire) {
            this.unloadPoundRequire = unloadPoundRequire;
        }

        public int getIsDriverMarkTime() {
            return isDriverMarkTime;
        }

        public void setIsDriverMarkTime(int isDriverMarkTime) {
            this.isDriverMarkTime = isDriverMarkTime;
        }

        public int getIsDriverLoadMarkTime() {
            return isDriverLoadMarkTime;
        }

        public void setIsDriverLoadMarkTime(int isDriverLoadMarkTime) {
            this.isDriverLoadMarkTime = isDriverLoadMarkTime;
        }

        public int getIsDriverUnloadMarkTime() {
            return isDriverUnloadMarkTime;
        }

        public void setIsDriverUnloadMarkTime(int isDriverUnloadMarkTime) {
            this.isDriverUnloadMarkTime = isDriverUnloadMarkTime;
        }

        public int getIsOpenLocation() {
            return isOpenLocation;
        }

        public void setIsOpenLocation(int isOpenLocation) {
            this.isOpenLocation = isOpenLocation;
        }

        public String getSendAreaId() {
            return sendAreaId;
        }

        public void setSendAreaId(String sendAreaId) {
            this.sendAreaId = sendAreaId;
        }

        public String getSendAreaName() {
            return sendAreaName;
        }

        public void setSendAreaName(String sendAreaName) {
            this.sendAreaName = sendAreaName;
        }

        public String getReceiverAreaId() {
            return receiverAreaId;
        }

        public void setReceiverAreaId(String receiverAreaId) {
            this.receiverAreaId = receiverAreaId;
        }

        public String getReceiverAreaName() {
            return receiverAreaName;
        }

        public void setReceiverAreaName(String receiverAreaName) {
            this.receiverAreaName = receiverAreaName;
        }

        public int getDispatchLocationRequire() {
            return dispatchLocationRequire;
        }

        public void setDispatchLocationRequire(int dispatchLocationRequire) {
            this.dispatchLocationRequire = dispatchLocationRequire;
        }

        public int getPoundUpload() {
            return poundUpload;
        }

        public void setPoundUpload(int poundUpload) {
            this.poundUpload = poundUpload;
        }

        public int getDriverClockLocationRequire() {
            return driverClockLocationRequire;
        }

        public void setDriverClockLocationRequire(int driverClockLocationRequire) {
            this.driverClockLocationRequire = driverClockLocationRequire;
        }

        public int getIsInstallGpsTerminal() {
            return isInstallGpsTerminal;
        }

        public void setIsInstallGpsTerminal(int isInstallGpsTerminal) {
            this.isInstallGpsTerminal = isInstallGpsTerminal;
        }

        public int getIsOnlineGpsTerminal() {
            return isOnlineGpsTerminal;
        }

        public void setIsOnlineGpsTerminal(int isOnlineGpsTerminal) {
            this.isOnlineGpsTerminal = isOnlineGpsTerminal;
        }

        public int getIsSetMinitor() {
            return isSetMinitor;
        }

        public void setIsSetMinitor(int isSetMinitor) {
            this.isSetMinitor = isSetMinitor;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Returns the stored list itself, so removing or clearing elements through it changes what
         * later calls see.
         */
        public List<?> getMonitorAlarmDtosList() {
            return monitorAlarmDtosList;
        }

        public void setMonitorAlarmDtosList(List<?> monitorAlarmDtosList) {
            this.monitorAlarmDtosList = monitorAlarmDtosList;
        }

        /**
         * Returns the live list, not a copy: adding an OutUserDtoBean through it changes this
         * DataBean's contents, and the result is null if setOutUserDto was never called.
         */
        public List<OutUserDtoBean> getOutUserDto() {
            return outUserDto;
        }

        /**
         * Stores the list reference passed in, null included; later edits the caller makes to that
         * list show through getOutUserDto.
         */
        public void setOutUserDto(List<OutUserDtoBean> outUserDto) {
            this.outUserDto = outUserDto;
        }

        /**
         * Returns null until setSendSenderArea is called, since the field has no starting list.
         */
        public List<?> getSendSenderArea() {
            return sendSenderArea;
        }

        public void setSendSenderArea(List<?> sendSenderArea) {
            this.sendSenderArea = sendSenderArea;
        }

        public List<?> getReceiverSendSenderArea() {
            return receiverSendSenderArea;
        }

        public void setReceiverSendSenderArea(List<?> receiverSendSenderArea) {
            this.receiverSendSenderArea = receiverSendSenderArea;
        }

        public List<?> getSendReceiverAreaList() {
            return sendReceiverAreaList;
        }

        public void setSendReceiverAreaList(List<?> sendReceiverAreaList) {
            this.sendReceiverAreaList = sendReceiverAreaList;
        }

        public List<?> getReceiverReceiverAreaList() {
            return receiverReceiverAreaList;
        }

        /**
         * Replaces the stored list reference; any earlier list is left as it was, only detached.
         */
        public void setReceiverReceiverAreaList(List<?> receiverReceiverAreaList) {
            this.receiverReceiverAreaList = receiverReceiverAreaList;
        }

        /**
         * Static nested inside DataBean, so it can be created on its own and added to an
         * outUserDto list; it keeps no link back to the DataBean that holds it.
         */
        public static class OutUserDtoBean {

            /**
             * userId is a primitive int and reads as 0 until set, while every other scalar field
             * here is a String that reads as null.
             */
            private int userId;
            private String userName;
            private String telephone;
            private String loginAccount;
            private String columnNames;
            /**
             * Held as a String, unlike the int flags in DataBean, so any test on it compares text
             * rather than numbers.
             */
            private String isByMyself;
            private String alias;
            /**
             * Starts as null; entries are OutOperationListBean objects reached by the same list
             * reference the setter was given.
             */
            private List<OutOperationListBean> outOperationList;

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

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getLoginAccount() {
                return loginAccount;
            }

            public void setLoginAccount(String loginAccount) {
                this.loginAccount = loginAccount;
            }

            public String getColumnNames() {
                return columnNames;
            }

            public void setColumnNames(String columnNames) {
                this.columnNames = columnNames;
            }

            public String getIsByMyself() {
                return isByMyself;
            }

            public void setIsByMyself(String isByMyself) {
                this.isByMyself = isByMyself;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            /**
             * Returns the stored list itself, so changes made through it are visible to every
             * holder of this OutUserDtoBean.
             */
            public List<OutOperationListBean> getOutOperationList() {
                return outOperationList;
            }

            /**
             * Accepts null and replaces the earlier list reference without touching the earlier
             * list's contents.
             */
            public void setOutOperationList(List<OutOperationListBean> outOperationList) {
                this.outOperationList = outOperationList;
            }

            /**
             * Static nested inside OutUserDtoBean and the deepest level of the record; it can be
             * built alone and added to any outOperationList.
             */
            public static class OutOperationListBean {

                /**
                 * authId is an int that reads as 0 until set, while operationId and operationName
                 * are Strings that read as null.
                 */
                private int authId;
                private String operationId;
                private String operationName;

                public int getAuthId() {
                    return authId;
                }

                public void setAuthId(int authId) {
                    this.authId = authId;
                }

                public String getOperationId() {
                    return operationId;
                }

                /**
                 * Stores the operation id as text, so its exact form, including leading zeros, is
                 * kept.
                 */
                public void setOperationId(String operationId) {
                    this.operationId = operationId;
                }

                public String getOperationName() {
                    return operationName;
                }

                /**
                 * Stores the name as given; there is no check that it matches operationId.
                 */
                public void setOperationName(String operationName) {
                    this.operationName = operationName;
                }
            }
        }
    }
}
