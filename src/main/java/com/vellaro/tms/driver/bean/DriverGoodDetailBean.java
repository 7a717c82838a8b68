/*
 * Holds one flat record of strings, ints and doubles plus six lists, with every field exposed
 * through a get/set pair that only returns or assigns it, with no checks, conversion or derived
 * values. Nothing here fills a bean except its setters, so values come out of the getters exactly
 * as they went in, and lists come back as the same references that were passed. One list is typed
 * to the nested OutUserDtoBean, which holds its own list of OutOperationListBean, giving a
 * three-level tree; the other five top-level lists are wildcard-typed. No call order is needed,
 * and any field never set keeps its Java default.
 */
package com.vellaro.tms.driver.bean;

import java.util.List;

//货物详情对象
public class DriverGoodDetailBean {

    /**
     * id and parentId are primitive ints, so a bean whose setters were never called reports 0 for
     * both; an explicit 0 and an absent value look the same to a caller.
     */
    private int id;
    private int parentId;
    /**
     * String fields from here on start as null, not as some placeholder, so code such as
     * getGoodsName().length() throws NullPointerException on a bean whose matching setter was
     * never called.
     */
    private String goodsCode;
    private String goodsName;
    private String goodsCreateOrg;
    /**
     * Sender and receiver locations each use three separate Strings (…ProvinceCityArea,
     * …ProvinceCityAreaCode, …AddrDetail). Nothing links them, so calling
     * setSenderProvinceCityAreaCode leaves senderProvinceCityArea as it was, and a caller must set
     * the group together to keep it consistent.
     */
    private String senderProvinceCityArea;
    private String senderProvinceCityAreaCode;
    private String senderAddrDetail;
    private String receiverProvinceCityArea;
    private String receiverProvinceCityAreaCode;
    private String receiverAddrDetail;
    /**
     * The plan card numbers are Strings, so any leading zeros or separators are kept exactly as
     * given and no numeric range applies.
     */
    private String senderPlanCardNumber;
    private String receiverPlanCardNumber;
    private String goodsTemplateId;
    /**
     * sourceType and productType hold int codes whose meaning is not defined in this class; any
     * int, negative ones included, is stored as given.
     */
    private int sourceType;
    private String productName;
    private int productType;
    /**
     * productPrice is text, while nearby amounts such as maxDeductionTon are doubles, so a caller
     * doing arithmetic must parse it first, and a value that is not a number only fails at that
     * parse.
     */
    private String productPrice;
    /**
     * The is-prefixed flags are ints, not booleans, so their accessors are named
     * getIsDeleted/setIsDeleted and JavaBeans introspection reports the property as isDeleted; no
     * range is enforced, so setIsDeleted(5) then getIsDeleted() returns 5.
     */
    private int isDeleted;
    private int isOpen;
    private String goodsModel;
    /**
     * Consigner, shipper, sender and receiver each get an id, name, linkname and mobile as four
     * independent Strings; updating an id does not touch the name or mobile stored beside it.
     */
    private String consignerName;
    private String consignerId;
    private String consignerMobile;
    private String consignerLinkname;
    private String shipperId;
    private String shipperName;
    private String shipperLinkname;
    private String shipperMobile;
    private String senderId;
    private String senderName;
    private String senderLinkname;
    private String senderMobile;
    private String receiverId;
    private String receiverName;
    private String receiverLinkname;
    private String receiverMobile;
    /**
     * As a primitive double, maxDeductionTon starts at 0.0 and cannot be null, so "never set" and
     * an explicit zero cannot be told apart.
     */
    private double maxDeductionTon;
    /**
     * These requirement flags are independent ints; setting one has no effect on the others or on
     * the party fields above.
     */
    private int isSenderInfoRequirement;
    private int isReceiverInfoRequirement;
    private int isSettlementRequirement;
    private int isShipperRequirement;
    private int isLocationRequirement;
    /**
     * transportPrice is a String like productPrice and needs parsing before any calculation.
     */
    private String transportPrice;
    /**
     * The advance flag and the two advance amounts are stored separately and never reconcile:
     * after setPayAdvanceOilmoney(100.0) then setIsPayAdvance(0), getPayAdvanceOilmoney() still
     * returns 100.0.
     */
    private int isPayAdvance;
    private double payAdvanceOilmoney;
    private double payAdvanceTransportmoney;
    /**
     * Each payment type int is paired with an account and account-name String, but nothing here
     * requires the account to be present when a type is set.
     */
    private int oilPaymentType;
    private String oilMoneyBagAccount;
    private String oilMoneyBagAccountName;
    private int transportPaymentType;
    private String transportMoneyBagAccount;
    private String transportMoneyBagAccountName;
    /**
     * settlementObject is an int code; the payee fields are Strings, so payeeBankNo keeps any
     * length of digits without the overflow a long would hit.
     */
    private int settlementObject;
    private String payeeName;
    private String payeeBank;
    private String payeeBankNo;
    /**
     * The freight rule codes are ints and the loading and unloading weight rules are doubles; all
     * are unvalidated, so a negative weight such as -1.5 is stored as given.
     */
    private int customFreightRules;
    private int freightCalculationRules;
    private double loadingWeightRule;
    private double unloadWeightRule;
    /**
     * isDeductProductLoss and productLossCalculationRules are separate ints; turning the flag off
     * does not reset the rule code.
     */
    private int isDeductProductLoss;
    private int productLossCalculationRules;
    /**
     * Requested and real freight each come as a rule code plus a double number; the two pairs are
     * independent, so setting the request pair leaves the real pair at whatever it held, 0 and 0.0
     * on a new bean.
     */
    private int requestPayFreightRules;
    private double requestPayFreightNumber;
    private int realPayFreightRules;
    private double realPayFreightNumber;
    /**
     * deductMax is stored as text, while permitDamage beside it is a double, so the two must be
     * converted to a common type before they can be compared.
     */
    private String deductMax;
    private double permitDamage;
    /**
     * Each have-flag sits next to a proportion double; no sum or range check exists, so
     * setPayProportionOil(150.0) is accepted and returned unchanged.
     */
    private int isHaveOil;
    private double payProportionOil;
    private int isHaveAir;
    private double payProportionAir;
    /**
     * The created and updated times are plain Strings with no parsing, so comparing two of them
     * with compareTo orders them by characters, not by time, unless the caller knows their format.
     */
    private String createdUserId;
    private String createdUserName;
    private String createdTime;
    private String updatedUserId;
    private String updatedUserName;
    private String updatedTime;
    /**
     * modelType is an int code with no range check.
     */
    private int modelType;
    /**
     * The six verify* flags here and the six driverVerify* flags below share suffixes but are
     * separate fields; setting verifyDriverLicense does not change driverVerifyDriverLicense.
     */
    private int verifyVehicleLicense;
    private int verifyRoadTransportLicense;
    private int verifyRoadTransportBusinessLicense;
    private int verifyDriverIdcard;
    private int verifyDriverLicense;
    private int verifyDriverQualification;
    /**
     * driverAccount and driverName are declared as ints, so their accessors take and return ints
     * and they default to 0.
     */
    private int driverAccount;
    private int driverName;
    private int driverVerifyVehicleLicense;
    private int driverVerifyRoadTransportLicense;
    private int driverVerifyRoadTransportBusinessLicense;
    private int driverVerifyDriverIdcard;
    private int driverVerifyDriverLicense;
    private int driverVerifyDriverQualification;
    /**
     * isRequestIdentify and isReleaseHall are independent int flags with no range check.
     */
    private int isRequestIdentify;
    private int isReleaseHall;
    /**
     * isTransportTimeRequire does not gate transportTime: the time String can be set or read
     * whatever the flag holds, and it stays null until set.
     */
    private int isTransportTimeRequire;
    private String transportTime;
    /**
     * isSaveSameDispatch is another standalone int flag.
     */
    private int isSaveSameDispatch;
    /**
     * The pound fields form two groups, isPoundInfo with its load and unload requirements and
     * isUploadPound with its own load and unload pair; each of the six fields is set on its own.
     */
    private int isPoundInfo;
    private int loadPoundInfoRequire;
    private int unloadPoundInfoRequire;
    private int isUploadPound;
    private int loadPoundRequire;
    private int unloadPoundRequire;
    /**
     * The mark-time flags come as an overall flag plus load and unload variants, and setting the
     * overall flag does not copy into the other two.
     */
    private int isDriverMarkTime;
    private int isDriverLoadMarkTime;
    private int isDriverUnloadMarkTime;
    /**
     * isOpenLocation is independent of isLocationRequirement above; the two can hold different
     * values.
     */
    private int isOpenLocation;
    /**
     * Area ids and names are stored as separate Strings for send and receiver; changing an id does
     * not update its name.
     */
    private String sendAreaId;
    private String sendAreaName;
    private String receiverAreaId;
    private String receiverAreaName;
    /**
     * These three requirement fields are independent int codes with no range check.
     */
    private int dispatchLocationRequire;
    private int poundUpload;
    private int driverClockLocationRequire;
    /**
     * The GPS terminal flags are separate ints; neither implies the other.
     */
    private int isInstallGpsTerminal;
    private int isOnlineGpsTerminal;
    /**
     * The accessors keep the field's exact spelling, getIsSetMinitor/setIsSetMinitor, so code that
     * finds the property by name must use that spelling.
     */
    private int isSetMinitor;
    private String remarks;
    /**
     * A List<?> field accepts a list of any element type, such as List<String> or List<Integer>;
     * read through this type, elements come back as Object and nothing but null can be added.
     */
    private List<?> monitorAlarmDtosList;
    /**
     * outUserDto is the only typed top-level list, so its elements can be used as OutUserDtoBean
     * without a cast.
     */
    private List<OutUserDtoBean> outUserDto;
    private List<?> sendSenderArea;
    private List<?> receiverSendSenderArea;
    private List<?> sendReceiverAreaList;
    private List<?> receiverReceiverAreaList;

    /**
     * The class overrides neither equals nor hashCode, so two beans with the same id are unequal
     * under equals and count as distinct keys in a HashSet; match records by comparing getId()
     * values.
     */
    public int getId() {
        return id;
    }

    /**
     * Like every setter here, this assigns the argument directly, so a later call overwrites the
     * earlier value with no record of the old one.
     */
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

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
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

    /**
     * Returns the primitive value, so even on a new bean it never throws, unlike unboxing a null
     * Double would.
     */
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

    public String getTransportPrice() {
        return transportPrice;
    }

    public void setTransportPrice(String transportPrice) {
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

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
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
     * Returns the stored reference, not a copy: changes made through another reference to the same
     * list show up here, and null comes back if the setter was never called.
     */
    public List<?> getMonitorAlarmDtosList() {
        return monitorAlarmDtosList;
    }

    /**
     * Stores the reference it is given, so passing null clears the field and a list mutated after
     * this call stays shared with the caller.
     */
    public void setMonitorAlarmDtosList(List<?> monitorAlarmDtosList) {
        this.monitorAlarmDtosList = monitorAlarmDtosList;
    }

    /**
     * Enables the walk
     * bean.getOutUserDto().get(0).getOutOperationList().get(0).getOperationName(); it throws
     * NullPointerException if any level is unset and IndexOutOfBoundsException if a list is empty.
     */
    public List<OutUserDtoBean> getOutUserDto() {
        return outUserDto;
    }

    /**
     * The list passed in is kept as-is, so OutUserDtoBean instances added to it later by the
     * caller become visible through the getter.
     */
    public void setOutUserDto(List<OutUserDtoBean> outUserDto) {
        this.outUserDto = outUserDto;
    }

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

    public void setReceiverReceiverAreaList(List<?> receiverReceiverAreaList) {
        this.receiverReceiverAreaList = receiverReceiverAreaList;
    }

    /**
     * Declared static, so it is created as new DriverGoodDetailBean.OutUserDtoBean() without an
     * outer bean and holds no link back to one; the same instance can sit in the lists of several
     * outer beans.
     */
    public static class OutUserDtoBean {
        /**
         * userId is an int and starts at 0, while the String fields start as null.
         */
        private int userId;
        private String userName;
        private String telephone;
        private String loginAccount;
        private String columnNames;
        private String alias;
        /**
         * Each user holds its own operation list; nothing here connects it to the outer bean's
         * flags or lists.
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

        /**
         * Unlike the outer class's is-prefixed fields, which are ints, isByMyself is a String, so
         * it defaults to null and is compared as text.
         */
        public String getIsByMyself() {
            return isByMyself;
        }

        public void setIsByMyself(String isByMyself) {
            this.isByMyself = isByMyself;
        }

        /**
         * The field is declared after its accessors; Java resolves field names in method bodies
         * regardless of order, so the accessors above work unchanged.
         */
        private String isByMyself;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public List<OutOperationListBean> getOutOperationList() {
            return outOperationList;
        }

        public void setOutOperationList(List<OutOperationListBean> outOperationList) {
            this.outOperationList = outOperationList;
        }

        /**
         * Also static, so its full name is
         * DriverGoodDetailBean.OutUserDtoBean.OutOperationListBean and it can be created without
         * either enclosing instance.
         */
        public static class OutOperationListBean {

            /**
             * authId is an int and defaults to 0, while operationId is a String and defaults to
             * null, so the two ids cannot be compared without converting one of them.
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

            public void setOperationId(String operationId) {
                this.operationId = operationId;
            }

            public String getOperationName() {
                return operationName;
            }

            /**
             * As with every setter in these nested classes, the name is stored as given; null is
             * accepted and later returned by getOperationName.
             */
            public void setOperationName(String operationName) {
                this.operationName = operationName;
            }
        }
    }
}
