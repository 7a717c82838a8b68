/*
 * Carries the detail record of one goods listing as a plain mutable holder: sender and receiver
 * parties and addresses, loading and unloading stations, pricing, advance payment and settlement
 * settings, freight and loss rules, and a long run of integer switches saying which documents,
 * weigh tickets, time marks and locations a driver must supply. Every method is a getter or setter
 * that reads or writes one field directly, so nothing is computed, checked or kept in step between
 * related fields. Setters may be called in any order, and list fields stay null until set. A
 * static nested class describes one user entry, with its own nested class for that user's
 * operation entries.
 */
package com.vellaro.tms.driver.bean;

import java.util.List;

/**
 * With no constructor declared, Java supplies the public no-argument one, so a fresh instance
 * starts with every int at 0, every double at 0.0 and every String and List at null. Because most
 * switches below use 0 for no, an instance that was never filled reads as a listing that requires
 * nothing from the driver.
 */
public class DriverCaptainDetailBean {

    /**
     * id
     */
    private int id;
    /**
     * 当前物流商编码
     */
    private int parentId;
    /**
     * 货品编号
     */
    private String goodsCode;
    /**
     * 货品名称
     */
    private String goodsName;
    /**
     * 货品归属组织名称
     */
    private String goodsCreateOrg;
    /**
     * 货主编码
     */
    private String shipperCode;
    /**
     * 发货方地址省市区
     */
    private String senderProvinceCityArea;
    /**
     * 省市区code
     */
    private String senderProvinceCityAreaCode;
    /**
     * 发货方地址描述
     */
    private String senderAddrDetail;
    /**
     * 收货方地址省市区
     */
    private String receiverProvinceCityArea;
    /**
     * 省市区编码
     */
    private String receiverProvinceCityAreaCode;
    /**
     * 收货方地址描述
     */
    private String receiverAddrDetail;
    /**
     * 发货方电子巴报单号
     */
    private String senderPlanCardNumber;
    /**
     * 收货方电子巴报单号
     */
    private String receiverPlanCardNumber;
    /**
     * 货品源（平台=0；货主中心=1）
     */
    private int sourceType;
    /**
     * 品名
     */
    private String productName;
    /**
     * 品类
     */
    private int productType;
    /**
     * 货品单价
     */
    private String productPrice;
    /**
     * 装货站点id
     */
    private int loadStationId;
    /**
     * 卸货站点id
     */
    private int unloadStationId;
    /**
     * 装货站点纬度
     */
    private String loadStationLat;
    /**
     * 装货站点经度
     */
    private String loadStationLng;
    /**
     * 装货站点名称
     */
    private String loadStationName;
    /**
     * 卸货站点纬度
     */
    private String unloadStationLat;
    /**
     * 卸货站点经度
     */
    private String unloadStationLng;
    /**
     * 卸货站点名称
     */
    private String unloadStationName;
    /**
     * 是否删除（0=否；1=是）
     */
    private int isDeleted;
    /**
     * 是否公共货品（0=否；1=是）；
     */
    private int isOpen;

    /**
     * 货品名称
     */
    private String goodsModel;
    /**
     * 委托人名称
     */
    private String consignerName;
    /**
     *委托人ID
     */
    private String consignerId;
    /**
     *委托人电话
     */
    private String consignerMobile;
    /**
     *委托人联系人
     */
    private String consignerLinkname;
    /**
     *货主id
     */
    private String shipperId;
    /**
     * 货主名称
     */
    private String shipperName;
    /**
     * 货主联系人
     */
    private String shipperLinkname;
    /**
     *货主电话
     */
    private String shipperMobile;
    /**
     * 发货人id
     */
    private String senderId;
    /**
     * 发货人名称
     */
    private String senderName;
    /**
     * 发货人联系人
     */
    private String senderLinkname;
    /**
     * 发货人电话
     */
    private String senderMobile;
    /**
     * 收货人id
     */
    private String receiverId;
    /**
     * 收货人名称
     */
    private String receiverName;
    /**
     * 收货人联系人
     */
    private String receiverLinkname;
    /**
     * 收货人电话
     */
    private String receiverMobile;
    /**
     * 最大扣吨数
     */
    private double maxDeductionTon;
    /**
     * 发货方信息要求采集（0=否；1=是）
     */
    private int isSenderInfoRequirement;
    /**
     * 收货方信息要求采集（0=否；1=是）
     */
    private int isReceiverInfoRequirement;
    /**
     * 结款单位信息要求采集（0=否；1=是）
     */
    private int isSettlementRequirement;
    /**
     * 委托人信息要求采集（0=否；1=是）
     */
    private int isShipperRequirement;
    /**
     * 装卸货信息要求采集（0=否；1=是）
     */
    private int isLocationRequirement;
    /**
     * 运价
     */
    private String transportPrice;
    /**
     * 是否预付款（0=否；1=是）
     */
    private int isPayAdvance;
    /**
     * 油卡预付款金额
     */
    private double payAdvanceOilmoney;
    /**
     * 运费预付款金额
     */
    private double payAdvanceTransportmoney;
    /**
     * '油卡支付方式（1=油卡货币化；2=泛能网钱包）',
     */
    private int oilPaymentType;
    /**
     *  油卡支付账户
     */
    private String oilMoneyBagAccount;
    /**
     * 油卡账户持有人姓名
     */
    private String oilMoneyBagAccountName;
    /**
     * 运费支付方式（1=泛能网钱包；2=其他）
     */
    private int transportPaymentType;
    /**
     * 运费支付账户
     */
    private String transportMoneyBagAccount;
    /**
     * 运费账号持有人姓名
     */
    private String transportMoneyBagAccountName;
    /**
     * 结算对象
     */
    private int settlementObject;
    /**
     * 结算户名
     */
    private String payeeName;
    /**
     * 开户行
     */
    private String payeeBank;
    /**
     * 开户账号
     */
    private String payeeBankNo;
    /**
     * 自定义计费规则
     */
    private int customFreightRules;
    /**
     * "计量方式",
     */
    private int quantityDecimal;
    /**
     * 模板编号（暂时用于判断是否有模板记录，0=无；1=有；）
     */
    private String goodsTemplateId;
    /**
     * 计价方式（0=单价；1=包车；2=包月；）
     */
    private int priceMethod;
    /**
     * 价格计价方式
     */
    private String priceMethodStr;
    /**
     * 计算规则
     */
    private int freightCalculationRules;
    /**
     * '高货位计算规则（1=以发货方为准；2=以收货方为准；3=二者均存在时，取较小值为准）',
     */
    private double loadingWeightRule;
    /**
     * 低货位计算规则（1=以发货方为准；2=以收货方为准；3=二者均存在时，取较小值为准）
     */
    private double unloadWeightRule;
    /**
     * 是否考虑货品损耗扣吨（0=否；1=是）
     */
    private int isDeductProductLoss;
    /**
     * 货品损耗计算规则（1=高货位货物损耗；2=低货位货物损耗；3 =全部货物损耗；4=不计算货物损耗）
     */
    private int productLossCalculationRules;
    /**
     * 请求支付运费计费规则（1=高货位；2=低货位）
     */
    private int requestPayFreightRules;
    /**
     * 请求支付运费计费单价
     */
    private double requestPayFreightNumber;
    /**
     * 实际支付运费计费规则（1=高货位；2=低货位；3=自定义；）
     */
    private int realPayFreightRules;
    /**
     * 实际支付运费计费单价
     */
    private double realPayFreightNumber;
    /**
     * 损耗扣吨上限
     */
    private String deductMax;
    /**
     * 允许破损数百分比（%）（例如：2=2%；
     */
    private double permitDamage;
    /**
     * 是否发放油卡（0=否；1=是；）
     */
    private int isHaveOil;
    /**
     * 油卡发放比例
     */
    private double payProportionOil;
    /**
     * 是否发放货币化（0=否；1=是；）
     */
    private int isHaveAir;
    /**
     * 货币化发放比例
     */
    private double payProportionAir;
    /**
     * 创建人id
     */
    private String createdUserId;
    /**
     * 创建人名称
     */
    private String createdUserName;
    /**
     * 创建时间
     */
    private String createdTime;
    /**
     * 修改人id
     */
    private String updatedUserId;
    /**
     * 修改人名称
     */
    private String updatedUserName;
    /**
     * 修改时间
     */
    private String updatedTime;
    /**
     * 货场对接模式（1=自动对接；2=手动对接；）
     */
    private int modelType;
    /**
     * 车辆行驶证
     */
    private int verifyVehicleLicense;
    /**
     * 道路运输证
     */
    private int verifyRoadTransportLicense;
    /**
     * 道路运输经营许可证
     */
    private int verifyRoadTransportBusinessLicense;
    /**
     * 司机身份证
     */
    private int verifyDriverIdcard;
    /**
     *  	司机驾驶证
     */
    private int verifyDriverLicense;
    /**
     * 司机从业资格证
     */
    private int verifyDriverQualification;
    /**
     * driverAccount and driverName are ints like the switches that follow, so a caller gets a
     * number from them, never text, and 0 when they were never set.
     */
    private int driverAccount;
    private int driverName;
    /**
     * Each of these six fields pairs by suffix with one of the six verify fields above: vehicle
     * licence, road transport licence, road transport business licence, ID card, driving licence
     * and qualification. No code here links a pair, so setting one leaves its partner unchanged.
     */
    private int driverVerifyVehicleLicense;
    private int driverVerifyRoadTransportLicense;
    private int driverVerifyRoadTransportBusinessLicense;
    private int driverVerifyDriverIdcard;
    private int driverVerifyDriverLicense;
    private int driverVerifyDriverQualification;
    /**
     * 是否需要外网校验（0=无需校验；1=需要校验）
     */
    private int isRequestIdentify;
    /**
     * 是否发布货大厅（0=非公有货；1=公有货）
     */
    private int isReleaseHall;
    /**
     * 是否要求运输时间（0=否；1=是）
     */
    private int isTransportTimeRequire;
    /**
     * 最晚运输时间
     */
    private String transportTime;
    /**
     * 将本次委派保存相同设置（0=否；1=是）
     */
    private int isSaveSameDispatch;
    /**
     *装卡单信息要求采集（0=否；1=是）
     */
    private int isPoundInfo;
    /**
     * 装货页面设备流信息要求采集（0=否；1=是）
     */
    private int loadPoundInfoRequire;
    /**
     * 卸货页面设备流信息要求采集（0=否；1=是）
     */
    private int unloadPoundInfoRequire;
    /**
     * 是否要求上传地磅小票（0=否；1=是）
     */
    private int isUploadPound;
    /**
     * 装货页面地磅小票上传要求（0=否；1=是）
     */
    private int loadPoundRequire;
    /**
     * 卸货页面地磅小票上传要求（0=否；1=是）
     */
    private int unloadPoundRequire;
    /**
     * 是否需要司机自行点击货物标记抵达、装货、卸货时间大于（0=否；1=是
     */
    private int isDriverMarkTime;
    /**
     * 装货点击比较开关；
     */
    private int isDriverLoadMarkTime;
    /**
     * 卸货点击比较开关；
     */
    private int isDriverUnloadMarkTime;
    /**
     * 是否要求定位上传（0=否；1=是）
     */
    private int isOpenLocation;
    /**
     * 发货方省市区Id
     */
    private String sendAreaId;
    /**
     * 发货方省市区名称
     */
    private String sendAreaName;
    /**
     * 收货方省市区Id
     */
    private String receiverAreaId;
    /**
     * 收货方省市区名称
     */
    private String receiverAreaName;
    /**
     * 货主是否要求提送货上传定位（0=否；1=是）；
     */
    private int dispatchLocationRequire;
    /**
     * 是否要求装卸货上传地磅小票（0=否；1=是）
     */
    private int poundUpload;
    /**
     * 是否要求派单信息要求采集：值1-是，0-否
     */
    private int driverClockLocationRequire;
    /**
     * 是否安装GPS终端	0-否，1-是
     */
    private int isInstallGpsTerminal;
    /**
     * 是否在线	0-否，1-是
     */
    private int isOnlineGpsTerminal;
    /**
     * 是否需要货主入驻物流云平台：值1-是，0-否
     */
    private int isSetMinitor;
    /**
     * 备注
     */
    private String remarks;

    /**
     * Typed as List<?>, so elements come out only as Object and, through this type, nothing but
     * null can be added; the setter accepts a list of any element type and the getter hands back
     * that same reference.
     */
    private List<?> monitorAlarmDtosList;
    /**
     * myFavorite is a bare int with no documented codes, read back as 0 when never set.
     */
    private int myFavorite;
    /**
     * The getter and setter pass this list reference through unchanged, so edits made through
     * either the bean or the caller's copy of the reference are seen by both.
     */
    private List<DriverGoodDetailBean.OutUserDtoBean> outUserDto;

    /**
     * These four wildcard lists are independent of the sendAreaId, sendAreaName, receiverAreaId
     * and receiverAreaName strings; no method here builds one form from the other, so keeping them
     * in agreement means setting each one separately.
     */
    private List<?> sendSenderArea;
    private List<?> receiverSendSenderArea;
    private List<?> sendReceiverAreaList;
    private List<?> receiverReceiverAreaList;

    /**
     * 货品属性，1-普通货品 2-电池货
     */
    private int goodsClass;
    /**
     * 遵义模式 报价单位（1：元/吨 2：元/车）
     */
    private int chiefDriverPriceUnit;
    /**
     * 报价
     */
    private String chiefDriverPrice;

    /**
     * goodsClass defaults to 0, which is neither of the two documented codes, so a bean whose
     * class was never set reports neither ordinary goods nor battery goods, and a check for 1 or
     * for 2 fails on it.
     */
    public int getGoodsClass() {
        return goodsClass;
    }

    public void setGoodsClass(int goodsClass) {
        this.goodsClass = goodsClass;
    }

    /**
     * An unset priceMethod stays 0, which the documented codes map to unit-price pricing, so
     * reading this getter alone cannot tell a missing value from an explicit unit-price choice.
     */
    public int getPriceMethod() {
        return priceMethod;
    }

    public void setPriceMethod(int priceMethod) {
        this.priceMethod = priceMethod;
    }

    /**
     * priceMethodStr is stored apart from priceMethod; setting either leaves the other unchanged,
     * so the text and the code can disagree unless both are set together.
     */
    public String getPriceMethodStr() {
        return priceMethodStr;
    }

    public void setPriceMethodStr(String priceMethodStr) {
        this.priceMethodStr = priceMethodStr;
    }

    /**
     * Station ids are ints defaulting to 0, so an unset load or unload station reads as id 0
     * rather than as absent.
     */
    public int getLoadStationId() {
        return loadStationId;
    }

    public void setLoadStationId(int loadStationId) {
        this.loadStationId = loadStationId;
    }

    public int getUnloadStationId() {
        return unloadStationId;
    }

    public void setUnloadStationId(int unloadStationId) {
        this.unloadStationId = unloadStationId;
    }

    /**
     * Coordinates are kept as Strings, so null means unset and any numeric use needs a parse step
     * first; the getter returns the text exactly as stored, with no trimming or format check.
     */
    public String getLoadStationLat() {
        return loadStationLat;
    }

    public void setLoadStationLat(String loadStationLat) {
        this.loadStationLat = loadStationLat;
    }

    public String getLoadStationLng() {
        return loadStationLng;
    }

    public void setLoadStationLng(String loadStationLng) {
        this.loadStationLng = loadStationLng;
    }

    public String getLoadStationName() {
        return loadStationName;
    }

    public void setLoadStationName(String loadStationName) {
        this.loadStationName = loadStationName;
    }

    public String getUnloadStationLat() {
        return unloadStationLat;
    }

    public void setUnloadStationLat(String unloadStationLat) {
        this.unloadStationLat = unloadStationLat;
    }

    public String getUnloadStationLng() {
        return unloadStationLng;
    }

    public void setUnloadStationLng(String unloadStationLng) {
        this.unloadStationLng = unloadStationLng;
    }

    public String getUnloadStationName() {
        return unloadStationName;
    }

    public void setUnloadStationName(String unloadStationName) {
        this.unloadStationName = unloadStationName;
    }

    /**
     * The goodsCreateOrgCode field is declared further down, after the myFavorite accessors; Java
     * lets a method use a field declared later in the class body, so this pair works wherever that
     * declaration sits.
     */
    public String getGoodsCreateOrgCode() {
        return goodsCreateOrgCode;
    }

    public void setGoodsCreateOrgCode(String goodsCreateOrgCode) {
        this.goodsCreateOrgCode = goodsCreateOrgCode;
    }

    public int getMyFavorite() {
        return myFavorite;
    }

    public void setMyFavorite(int myFavorite) {
        this.myFavorite = myFavorite;
    }
    /**
     * 货品归属组织编码
     */
    private String goodsCreateOrgCode;

    /**
     * chiefDriverPriceUnit defaults to 0, outside the documented 1 and 2, so an unset unit matches
     * neither per-ton nor per-vehicle pricing; the quote itself is stored separately in
     * chiefDriverPrice and no method ties the two.
     */
    public int getChiefDriverPriceUnit() {
        return chiefDriverPriceUnit;
    }

    public void setChiefDriverPriceUnit(int chiefDriverPriceUnit) {
        this.chiefDriverPriceUnit = chiefDriverPriceUnit;
    }

    /**
     * The quote is text, so an amount such as 85.50 keeps exactly the digits supplied, and an
     * unset quote is null rather than 0.
     */
    public String getChiefDriverPrice() {
        return chiefDriverPrice;
    }

    public void setChiefDriverPrice(String chiefDriverPrice) {
        this.chiefDriverPrice = chiefDriverPrice;
    }

    public String getShipperCode() {
        return shipperCode;
    }

    public void setShipperCode(String shipperCode) {
        this.shipperCode = shipperCode;
    }

    public int getQuantityDecimal() {
        return quantityDecimal;
    }

    public void setQuantityDecimal(int quantityDecimal) {
        this.quantityDecimal = quantityDecimal;
    }

    /**
     * id and parentId are primitive ints, so they cannot hold null and 0 stands for unset;
     * shipperCode beside them is a String that stays null until set.
     */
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

    /**
     * goodsTemplateId is a String although its documented values are 0 and 1, so a check is a text
     * comparison such as "1".equals(getGoodsTemplateId()), which also yields false for null,
     * rather than a numeric one.
     */
    public String getGoodsTemplateId() {
        return goodsTemplateId;
    }

    public void setGoodsTemplateId(String goodsTemplateId) {
        this.goodsTemplateId = goodsTemplateId;
    }

    /**
     * sourceType defaults to 0, which the documented codes map to the platform source, so an unset
     * bean reads as platform-sourced goods.
     */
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

    /**
     * productPrice is text while maxDeductionTon and the advance amounts are doubles, so
     * arithmetic on the price needs a parse step and a null check first.
     */
    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * isDeleted defaults to 0, the not-deleted code, so a fresh instance reads as live; setting it
     * to 1 changes no other field.
     */
    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * isOpen and isReleaseHall are separate switches, each written alone; setting one does not
     * change the other.
     */
    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * goodsModel and goodsName are distinct fields even though both are documented as the goods
     * name; each setter writes only its own field.
     */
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
     * The deduction limit appears twice in different types, maxDeductionTon as a double and
     * deductMax as a String; this class never compares or syncs the two.
     */
    public double getMaxDeductionTon() {
        return maxDeductionTon;
    }

    public void setMaxDeductionTon(double maxDeductionTon) {
        this.maxDeductionTon = maxDeductionTon;
    }

    /**
     * The five information-collection switches, for sender, receiver, settlement, shipper and
     * location, all default to 0, the documented no, so each must be set to 1 to require that
     * data.
     */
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
     * transportPrice is text, while requestPayFreightNumber and realPayFreightNumber are doubles,
     * so combining them means parsing this value first.
     */
    public String getTransportPrice() {
        return transportPrice;
    }

    public void setTransportPrice(String transportPrice) {
        this.transportPrice = transportPrice;
    }

    /**
     * isPayAdvance does not gate the two advance amounts: their setters store values even when
     * this flag is 0, so a reader checks the flag before relying on the amounts.
     */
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

    /**
     * oilPaymentType defaults to 0, outside its documented 1 and 2, so an unset bean names no oil
     * payment route; the account and holder name beside it are plain Strings never checked against
     * the type.
     */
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

    /**
     * transportPaymentType follows the same pattern: 0 when unset, documented codes 1 and 2, and
     * an account plus holder name stored as given.
     */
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

    /**
     * settlementObject is an int with no documented codes here; the payee bank number is a String,
     * so a value such as "0012" keeps its leading zeros, where an int would have become 12.
     */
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

    /**
     * customFreightRules and freightCalculationRules are separate ints with no documented codes;
     * neither setter reads or adjusts the other.
     */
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

    /**
     * Weight rules are stored as doubles although their documented values are the codes 1, 2 and
     * 3, so setLoadingWeightRule(3) widens to 3.0 and a comparison like getLoadingWeightRule() ==
     * 3 still holds; a value like 2.5 is also accepted, since nothing checks the range.
     */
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

    /**
     * Loss deduction has two controls: the isDeductProductLoss switch and
     * productLossCalculationRules, whose code 4 also means no loss is counted. The rules field
     * defaults to 0, outside its documented 1 to 4.
     */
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

    /**
     * The requested-payment rule code and its unit price are separate fields; an unset bean holds
     * rule 0 and price 0.0.
     */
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

    /**
     * realPayFreightRules adds code 3, custom, to the two weight-position codes used by the
     * requested rule; realPayFreightNumber is returned as stored whatever the code.
     */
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

    /**
     * permitDamage is a percentage written as a whole number: 2 means 2%, so the damaged fraction
     * allowed is 2.0 / 100 = 0.02, and a caller needing that fraction divides by 100 itself.
     */
    public double getPermitDamage() {
        return permitDamage;
    }

    public void setPermitDamage(double permitDamage) {
        this.permitDamage = permitDamage;
    }

    /**
     * isHaveOil and isHaveAir switch oil-card and monetised payouts; payProportionOil and
     * payProportionAir are stored independently, so a proportion may be non-zero while its switch
     * is 0.
     */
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
     * Created and updated times are Strings kept in whatever format was supplied, so ordering them
     * as times needs parsing; they stay null until set.
     */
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

    /**
     * modelType defaults to 0, outside the documented 1 and 2, so an unset bean names neither
     * automatic nor manual yard docking.
     */
    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    /**
     * These six verify switches are ints with no documented codes; each accessor copies only its
     * own value.
     */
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
     * getDriverName returns int, matching its field, so callers get a number from it rather than
     * text.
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

    /**
     * isRequestIdentify defaults to 0, the documented no-check code, so external verification
     * stays off unless set.
     */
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

    /**
     * isTransportTimeRequire and transportTime are independent: the latest time can be set while
     * the switch is 0, and a switch of 1 does not make the time non-null.
     */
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

    /**
     * isPoundInfo is stored apart from loadPoundInfoRequire and unloadPoundInfoRequire, so turning
     * it on turns on neither page; the same holds for isUploadPound with loadPoundRequire and
     * unloadPoundRequire.
     */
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

    /**
     * isUploadPound and poundUpload both carry a yes or no for weigh ticket uploads; they are
     * separate fields with separate accessors, and nothing keeps them equal.
     */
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

    /**
     * isDriverMarkTime and the per-page isDriverLoadMarkTime and isDriverUnloadMarkTime are stored
     * one by one, with no rule here that a page switch needs the main one.
     */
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

    /**
     * Location requirements are spread over isOpenLocation, isLocationRequirement,
     * dispatchLocationRequire and driverClockLocationRequire; each is its own int defaulting to 0,
     * and no accessor combines them.
     */
    public int getIsOpenLocation() {
        return isOpenLocation;
    }

    public void setIsOpenLocation(int isOpenLocation) {
        this.isOpenLocation = isOpenLocation;
    }

    /**
     * sendAreaId and receiverAreaId are Strings alongside senderProvinceCityAreaCode and
     * receiverProvinceCityAreaCode; both pairs describe areas but are stored and read apart.
     */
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

    /**
     * GPS installed and GPS online are separate ints; a bean may report online as 1 while
     * installed is 0, since nothing here relates them.
     */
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

    /**
     * Under JavaBeans naming, getIsSetMinitor and setIsSetMinitor expose a property named
     * isSetMinitor, spelling included, so renaming either accessor changes that property name; the
     * same rule gives every getIs accessor here a property that starts with "is".
     */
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
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this bean and in anything else holding the same list.
     */
    public List<?> getMonitorAlarmDtosList() {
        return monitorAlarmDtosList;
    }

    /**
     * Stores the caller's list reference as given, with no copy and no null check, so later
     * changes the caller makes to that list are seen here.
     */
    public void setMonitorAlarmDtosList(List<?> monitorAlarmDtosList) {
        this.monitorAlarmDtosList = monitorAlarmDtosList;
    }

    public List<DriverGoodDetailBean.OutUserDtoBean> getOutUserDto() {
        return outUserDto;
    }

    public void setOutUserDto(List<DriverGoodDetailBean.OutUserDtoBean> outUserDto) {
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
     * A holder for one user entry: id, name, phone, login account, a column-name string, a self
     * flag, an alias and a list of operation entries. Being static, it can be created without any
     * enclosing DriverCaptainDetailBean instance.
     */
    public static class OutUserDtoBean{

        /**
         * userId is an int defaulting to 0, while every other field of this class is a String or a
         * list, so isByMyself holds text rather than a number or boolean.
         */
        private int userId;
        private String userName;
        private String telephone;
        private String loginAccount;
        private String columnNames;
        private String isByMyself;
        private String alias;
        /**
         * The element type is written with the DriverGoodDetailBean prefix rather than as the
         * OutOperationListBean declared below; Java resolves it through DriverGoodDetailBean, and
         * the getter and setter use the same prefixed type.
         */
        private List<DriverGoodDetailBean.OutUserDtoBean.OutOperationListBean> outOperationList;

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
         * Returns the stored operation list reference unchanged; it is null until
         * setOutOperationList is called.
         */
        public List<DriverGoodDetailBean.OutUserDtoBean.OutOperationListBean> getOutOperationList() {
            return outOperationList;
        }

        public void setOutOperationList(List<DriverGoodDetailBean.OutUserDtoBean.OutOperationListBean> outOperationList) {
            this.outOperationList = outOperationList;
        }

        /**
         * Holds one operation entry, a numeric auth id plus an operation id and name as text; the
         * sample comment below puts a text label under operationId, which fits its String type.
         */
        public static class OutOperationListBean  {
            /**
             * authId is an int, so the sample value 0 is also what an entry returns when the id
             * was never set.
             */
            private int authId;

            /**
             *  authId : 0
             * operationId : 查看权限
             * operationName : 出车单派单
             */

            private String operationId;
            /**
             * operationName is free text, copied in and out by its accessors without change.
             */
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

            public void setOperationName(String operationName) {
                this.operationName = operationName;
            }
        }
    }
}
