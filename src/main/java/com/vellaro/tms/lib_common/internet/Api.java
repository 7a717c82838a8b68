/*
 * Central table of relative request paths and H5 page routes for the driver app. Each path field
 * is built by joining a gateway prefix field to an endpoint suffix when the class is initialized.
 * Every built value is therefore fixed once the class loads, and assigning a new gateway later
 * does not change paths already built. All fields are public, static and non-final, so any code
 * can overwrite them at runtime. No built path includes baseUrl, and the "#/" routes carry no
 * host, so a caller has to supply the host before using them.
 */
package com.vellaro.tms.lib_common.internet;

/**
 * Holds no instance state; every value is read through a static field.
 */
public class Api {
    public  static String BASE_H5_TYPE ="prod";
    /**
     * The trailing slash lets a "#/..." route be appended directly: BASE_H5_URL + PEOP_HELP_URL
     * ends in appH5/#/pub/helpCenter.
     */
    public  static String BASE_H5_URL ="https://www.app.example/appH5/";

    /**
     * Scheme and host only, with no trailing slash. Every path below starts with "/", so
     * prepending this adds exactly one separator.
     */
    public static String baseUrl = "https://gateway.app.example";

    /**
     * Each gateway prefix starts with "/" and has no trailing slash, and each suffix below also
     * starts with "/". A prefix plus a suffix therefore gives a path with single slashes, such as
     * /hdd-tms-app/driverShipment/addShipment.
     */
    public static String WAY_BILL_GATEWAY= "/hdd-tms-app";
    /**
     * Holds the same value as WAY_BILL_GATEWAY. Goods and waybill endpoints reach the same service
     * even though they are built from different fields.
     */
    public static String SOG_OF_GOOD_GATEWAY= "/hdd-tms-app";
    /**
     * BASIS_INFO_GATEWAY and BASIS_INFO_GATEWAY_WEB are different prefixes, and each endpoint
     * below picks one. Moving an endpoint between them means changing its prefix field, not only
     * its suffix.
     */
    public static String BASIS_INFO_GATEWAY= "/hdd-system-app";
    public static String UPLOAD_FILE_GATEWAY= "/hdd-file-web";
    /**
     * OIL_GOOD_GATEWAY and OIL_GOOD_DISCOUNT point at two different services. The oil-card
     * endpoints below mix both, so check which prefix a given path uses before editing it.
     */
    public static String OIL_GOOD_GATEWAY= "/hdd-ams-app";
    public static String BASIS_INFO_GATEWAY_WEB= "/hdd-system-web";
    public static String OIL_GOOD_DISCOUNT= "/hdd-ams-web";
    /**
     * Shared by the account, codebook (payment password), transfer and bank-check endpoints.
     */
    public static String PAY_GATEWAY= "/hdd-pay-web";

//  登录页面
    public static String GET_VER_CODE = BASIS_INFO_GATEWAY +"/driver/sendVerifyCode";
    /**
     * Worked composition: PAY_GATEWAY plus this suffix gives
     * /hdd-pay-web/userAccount/queryMyAccount. baseUrl still has to be prepended to make a full
     * request address.
     */
    public static String GET_QUERY_MYACCOUNT = PAY_GATEWAY +"/userAccount/queryMyAccount";
    /**
     * A lookup by code. The update path is MINE_UPDATE_SYS_DRIVER.
     */
    public static String GET_SYS_DRIVER_BY_CODE = BASIS_INFO_GATEWAY_WEB +"/sysDriver/getSysDriverByCode";
    /**
     * Registration uses the web system prefix, while GET_LOGIN and GET_VER_CODE use
     * BASIS_INFO_GATEWAY, so sign-up and sign-in hit different services.
     */
    public static String GET_DRIVER_REGIST = BASIS_INFO_GATEWAY_WEB +"/sysDriver/driverRegist";
    /**
     * From here on, values starting with "#/" are hash-fragment routes of the H5 site. Each route
     * sits under either a pub or an auth segment.
     */
    public static String PEOP_AGREEMENT_URL = "#/pub/userAgreement";
    public static String PEOP_HELP_URL = "#/pub/helpCenter";
    public static String PROVACY_POLICY_URL = "#/pub/privacyPolicies";
    public static String PROTECTION_SYSTEM = "#/pub/protectorate";
    public static String HTML_OIL_SERVER = "#/pub/oilServer";
    public static String HTML_APPROVE_USERCONTRACT = "#/auth/userContract";
    public static String OPERATION_MANUAL = "#/pub/operationManual";
    public static String HTML_BILL_SYSTEM = "#/auth/billSystem";
    /**
     * GET_COMPANY_NAME and GET_COMPANY_INFO sit on the same sysOrg controller. The first looks up
     * one organization by code, the second several by ids.
     */
    public static String GET_COMPANY_NAME = BASIS_INFO_GATEWAY_WEB + "/sysOrg/getSysOrgByCode";
    public static String GET_COMPANY_INFO = BASIS_INFO_GATEWAY_WEB + "/sysOrg/getOrgInfoByIds";
    public static String UPDATE_VERSION = BASIS_INFO_GATEWAY +"/driver/checkVersion";
    public static String GET_ADDRESS_LNG_LAT =BASIS_INFO_GATEWAY_WEB +"/routeManage/getAddressLngLatByAddress";
    /**
     * Asks the pay service whether a payment password exists. POST_SET_PWD and POST_CHANGE_PWD
     * instead go to the system service and handle the driver's login password.
     */
    public static String CHECK_USER_PWD =PAY_GATEWAY +"/userCodebook/isHavedSetPwd";
    public static String GET_CHECK_BANKCARD = BASIS_INFO_GATEWAY_WEB +"/Authenticate/checkBankCard";
    /**
     * The bank-card list and default setting use BASIS_INFO_GATEWAY, while the card check on the
     * line above goes through BASIS_INFO_GATEWAY_WEB.
     */
    public static String GET_CHECK_BANK = BASIS_INFO_GATEWAY +"/driver/getBankCardList";
    public static String SET_BANK_DEFAULT = BASIS_INFO_GATEWAY +"/driver/bankCardSetDefault";
    public static String GET_MYVEHICLE_LIST = BASIS_INFO_GATEWAY +"/driver/getMyVehicleList";
    /**
     * Resolves to the same string as GET_MY_VEHICLE_BY_CODE, so either name reaches one endpoint.
     */
    public static String GET_MYVEHICLE_BYCODE = BASIS_INFO_GATEWAY +"/driver/getMyVehicleByCode";
    /**
     * Looks the vehicle up by plate number on the web system service, unlike the two by-code
     * lookups.
     */
    public static String GET_MYVEHICLE_NO_BYCODE = BASIS_INFO_GATEWAY_WEB +"/sysVehicle/getSysVehicleByVehicleNo";
    public static String GET_LOGIN = BASIS_INFO_GATEWAY +"/driver/login";
    //司机修改密码
    public static String POST_CHANGE_PWD = BASIS_INFO_GATEWAY + "/driver/modifyPwd";
    //司机设置密码
    public static String POST_SET_PWD = BASIS_INFO_GATEWAY + "/driver/setDriverPwd";
    //判断手机号是否存在
    public static String GET_SYS_DRIVER_BY_TEL = BASIS_INFO_GATEWAY + "/driver/telephoneIsExist";
    //司机忘记密码
    public static String POST_DRIVER_FORGET_PWD = BASIS_INFO_GATEWAY + "/driver/forgetDriverPwd";
    //退出页面
    public static String GET_LOGOUT = BASIS_INFO_GATEWAY +"/driver/logout";
    //修改头像
    public static String GET_LOGIN_HEAD_IMAGE = BASIS_INFO_GATEWAY +"/driver/updateHeadPic";
    //文件上传
    public static String POST_FILE_UPLOAD = UPLOAD_FILE_GATEWAY +"/file/upload";
    //iOS文件上传（base64字符串）
    public static String POST_FILE_UPLOAD_BASE64 = UPLOAD_FILE_GATEWAY +"/file/iosBaseUpload";
    //绑定微信
    public static String POST_LOGIN_WECHAT_LOGIN = BASIS_INFO_GATEWAY +"/driver/bindWechatLogin";
    //调取微信登录接口
    public static String GET_LOGIN_GET_WECHAT_LOGININFO = BASIS_INFO_GATEWAY +"/driver/wechatLogin";
    /**
     * Has no gateway prefix, so once a caller prepends baseUrl it resolves directly under the
     * host.
     */
    public static String GET_BANNER_LIST = "/banner/json";
    // 搜索查询主页货源
    public static String POST_DRIVER_GOODS = SOG_OF_GOOD_GATEWAY+"/driverGoods/getGoodsList";
    //历史与收藏并集
    public static String GET_HIS_AND_FAV_GOODS_LIST = SOG_OF_GOOD_GATEWAY+"/driverGoods/getHisAndFavGoodsList";
    // 历史货单
    public static String POST_DRIVER_HISTORY_GOODS = SOG_OF_GOOD_GATEWAY+"/driverGoods/getCommonGoodsList";
    //通过orgCode按第一优先级预约查询货源
    public static String POST_GOOD_BY_ORG_CODE = SOG_OF_GOOD_GATEWAY+"/driverGoods/getGoodsForOrgList";
    //物流货源详情
    public static String GTE_DRIVER_BY_GOODS_DETAIL = SOG_OF_GOOD_GATEWAY+"/driverGoods/getDriverGoodsDetail";
    //收藏——取消收藏
    public static String GTE_MY_FAVORITE = SOG_OF_GOOD_GATEWAY+"/driverGoods/updateFavorite";
    // 确认派车单
    public static String POST_ADD_DISPATCH = WAY_BILL_GATEWAY+"/driverShipment/addShipment";
    // 校验能否添加派车单
    public static String CHECK_ADD_SHIPMENT = WAY_BILL_GATEWAY+"/driverShipment/checkAddShipment";
    //我的平台
    //ETC服务
    public static String HTML_MY_ETC = "#/pub/etcServer";
    //我的钱包
    public static String HTML_MY_WALLET = "#/auth/wallet";
    //设置密码
    public static String HTML_MY_SET_PASSWORD = "#/auth/setPassword";
    //AreaMapH5
    public static String HTML_AREA_MAP_H5 = "#/auth/AreaMapH5?";
    //测试文件上传
    public static String HTML_MY_TEXT_UPLOAD = "http://192.168.0.101:8080/#/auth/test/upload";


    //文件上传  (文件上传)
    public static String DISPATCH_UPLOAD_FILE = "/file/upload";


//    订单
    //调度计划搜索页列表
    public static String GET_SHIPMENT_LIST_BY_PARAM = WAY_BILL_GATEWAY + "/driverShipment/getShipmentListByParam";
    //个人中心 我的订单列表 我的接单、待装货、运输中、待卸货、待回单、待评价、待接单 7个状态的订单列表
    public static String GET_SHIPMENT_LIST_BY_STATUS = WAY_BILL_GATEWAY + "/driverShipment/getShipmentListByStatus";
    public static String GET_SHIPMENT_DETAIL = WAY_BILL_GATEWAY + "/driverShipment/getShipmentDetail";//单据详情信息
    public static String DELETE_SHIPMENT = WAY_BILL_GATEWAY + "/driverShipment/deleteShipment";//删除接单/拒绝接单
    /**
     * All of these share the driverShipment controller on WAY_BILL_GATEWAY. Changing that prefix
     * moves every shipment action together.
     */
    public static String IS_SHIPMENT_DUPLICATED = WAY_BILL_GATEWAY + "/driverShipment/isShipmentDuplicated";//判断单务冲突
    public static String UPDATE_SHIPMENT_INFO = WAY_BILL_GATEWAY + "/driverShipment/updateShipmentInfo";//抢单接口


    /**
     * Loading and unloading each have their own endpoint. A caller picks one by the stage of the
     * shipment, not by a parameter on a shared path.
     */
    public static String UPDATE_LOAD_NET_WEIGHT = WAY_BILL_GATEWAY + "/driverShipment/updateLoadNetWeight";//装货开始／装货完成／圈装货中点重量
    public static String UPDATE_UNLOAD_NET_WEIGHT = WAY_BILL_GATEWAY + "/driverShipment/updateUnloadNetWeight";//卸货开始／卸货完成／圈卸货中点重量
    /**
     * Returns the execution records of one shipment. It lives on the same controller as the detail
     * and weight updates above.
     */
    public static String GET_SHIPMENT_PROGRESS = WAY_BILL_GATEWAY + "/driverShipment/getShipmentProgress";//单据执行记录

    //单据评论接口
    public static String GET_SHIPMENT_COMMENT = WAY_BILL_GATEWAY + "/driverShipment/getShipmentComment";//查询货主对调度单评论信息
    /**
     * Reading and adding a comment share the driverShipment controller. POST_GET_SHIPMENT_COMMENT
     * and POST_GET_DRIVER_COMMENT use a separate shipmentComment controller.
     */
    public static String ADD_SHIPMENT_COMMENT = WAY_BILL_GATEWAY + "/driverShipment/addShipmentComment";//添加货主对调度单评论信息

    //单据投诉接口
    public static String COMPLAINT_SHIPMENT = WAY_BILL_GATEWAY + "/driverShipmentComplaint/complaintShipment";//提交投诉
    // 根据登录用户获取个人信息
    public static String GET_DRIVER_BY_CODE = BASIS_INFO_GATEWAY + "/driver/getDriverByCode";
    //    货主评论合集
    public static String POST_GET_SHIPMENT_COMMENT = WAY_BILL_GATEWAY + "/shipmentComment/getShipmentCommentByConsigner";
    //    司机评论
    public static String POST_GET_DRIVER_COMMENT = WAY_BILL_GATEWAY + "/shipmentComment/getShipmentCommentByDriver";

    //加入过的投诉列表
    public static String POST_DRIVER_SHIPMENT_COMPLAINT = SOG_OF_GOOD_GATEWAY+"/driverShipmentComplaint/getListByPage";
    //投诉详情
    public static String GET_DRIVER_SHIPMENT_COMPLAINT_DETAIL = SOG_OF_GOOD_GATEWAY+"/driverShipmentComplaint/getDetailById";
    //删除我的投诉
    public static String POST_DELETE_DRIVER_SHIPMENT_COMPLAINT_DETAIL = SOG_OF_GOOD_GATEWAY+"/driverShipmentComplaint/deleteComplaintShipment";
    //获取配置参数
    public static String GET_CARRIER_SET = BASIS_INFO_GATEWAY_WEB + "/carrierConfig/getCustomerConfigByOrgCodeAndSettingId";
    //    修改司机信息
    public static String UPDATE_DRIVER = BASIS_INFO_GATEWAY + "/driver/updateDriver";
    //身份证照片识别认证
    public static String ID_CARD_CONFIRM = BASIS_INFO_GATEWAY_WEB + "/Authenticate/idCardConfirm";
    //身份证二要素认证
    public static String CREDIT_PERSON_QUERY = BASIS_INFO_GATEWAY_WEB + "/Authenticate/creditPersonQuery";
    //三要素 获取行驶证信息
    public static String GET_TRANSPORT_INFO_FROM_NP = BASIS_INFO_GATEWAY_WEB + "/orgVehicle/getTransportInfoFromNP";
    //添加车辆
    public static String ADD_VEHICLE = BASIS_INFO_GATEWAY + "/driver/addVehicle";
    //修改车辆
    public static String UPDATE_VEHICLE = BASIS_INFO_GATEWAY + "/driver/updateVehicle";
    //获取 我的车辆 详情
    public static String GET_MY_VEHICLE_BY_CODE = BASIS_INFO_GATEWAY + "/driver/getMyVehicleByCode";
    //删除车辆
    public static String DELETE_VEHICLE = BASIS_INFO_GATEWAY + "/driver/deleteVehicle";
    // 判断支付密码是否正确
    public static String REFUEL_VALIDATE_PWD = PAY_GATEWAY + "/userCodebook/validatePwd";

    //删除银行卡绑定
    public static String DELETE_BANK = BASIS_INFO_GATEWAY + "/driver/deleteBankCard";
    //ocr 识别照片
    public static String GET_OCR_INFO_BY_FILE = UPLOAD_FILE_GATEWAY + "/file/getOcrInfoByFile";
    //查询银行
    public static String BANK_CHECK_INFO = PAY_GATEWAY + "/basic/check";
    //    绑定银行卡两要素认证
    public static String BANK_CARD_2_CONFIRM = BASIS_INFO_GATEWAY_WEB + "/Authenticate/bankCard2Confirm";
    //    绑定银行卡三要素认证
    public static String BANK_CARD_3_CONFIRM = BASIS_INFO_GATEWAY_WEB + "/Authenticate/bankCard3Confirm";
    //三要素 获取绑定银行卡信息
    public static String GET_BANK_CARD_3 = BASIS_INFO_GATEWAY_WEB + "/Authenticate/getBankCard3";
    //绑定银行卡三要素修改银行卡信息
    public static String UPDATE_BANK_CARD = BASIS_INFO_GATEWAY_WEB + "/sysDriverBankcard/updateBankCard";
    //绑定银行卡三要素添加银行卡信息
    public static String ADD_BANK_CARD = BASIS_INFO_GATEWAY + "/driver/addBankCard";

    //==================================我的
    //修改用户
    public static String MINE_UPDATE_SYS_DRIVER = BASIS_INFO_GATEWAY_WEB+"/sysDriver/updateSysDriver";
    //开户行开户
    public static String MINE_OPEN_BANK_ACCOUNT = BASIS_INFO_GATEWAY_WEB+"/sysDriver/openBankAccount";
    //我的对账单
    public static String MINE_BILL_CHECK2 = "/hdd-pay-es/estraderecord/queryEsTradeRecordAccountNoSumByDay2";

    /**
     * Hard-codes /hdd-pay-es instead of using a gateway field, so changing PAY_GATEWAY or any
     * other prefix leaves this and MINE_BILL_CHECK2 as they are. The two values differ only by the
     * trailing 2.
     */
    public static String MINE_BILL_CHECK = "/hdd-pay-es/estraderecord/queryEsTradeRecordAccountNoSumByDay";
//===================================我的 End

//==================================加油
    // 初始化随机数密码
    public static String INIT_USER_CODEBOOK = PAY_GATEWAY + "/userCodebook/initUserCodebook";
    // 更改支付密码
    public static String CHANGE_PWD = PAY_GATEWAY + "/userCodebook/changePwd";
    // 忘记密码 获取验证码
    public static String SEND_RESET_PASS_VERIFY_CODE = BASIS_INFO_GATEWAY + "/driver/sendResetPassVerifyCode";
    // 忘记密码 重置密码
    public static String RESET_PAY_PASSWORD = BASIS_INFO_GATEWAY + "/driver/resetPayPassword";
    // 提现到银行卡
    public static String WITH_DRAW_TO_CARD = PAY_GATEWAY + "/transfer/withDrawToCard";
    // 查询账户明细
    public static String QUERY_PAY_USER_ACCOUNT_TRADE_DETAIL = PAY_GATEWAY + "/payUserAccountTrade/queryPayUserAccountTradeDetail";
    //查询配置项
    public static String GET_SYS_PARAMETER_LIST = BASIS_INFO_GATEWAY_WEB+"/sysParameter/getSysParameterList";
    //根据orgCode获取配置项的值
    public static String GET_CARRIER_SETTING_LIST = BASIS_INFO_GATEWAY_WEB+"/carrierConfig/getCustomerConfigByOrgCodeAndSettingId";
    //获取油站or卡的地址列表
    public static String REFUEL_LIST = OIL_GOOD_GATEWAY +"/amsOilStation/getByPage";
    //获取油站or卡的地址列表详情
    public static String REFUEL_LIST_DETAIL = OIL_GOOD_GATEWAY +"/amsOilStation/getByCode";
    //查询账户油料卡列表
    public static String REFUEL_SEARCH_AMS_CARD = OIL_GOOD_GATEWAY +"/userAccount/getOilAccountByRegistType";
    //更新油料卡类型
    public static String REFUEL_UPDATE_AMS_CARD = OIL_GOOD_GATEWAY +"/userOilAccount/updateOilAccountRegistType";
    //充值金额查询返点
    public static String REFUEL_AMOUNT_RECHARGE = OIL_GOOD_DISCOUNT+"/amsSysOrgDiscount/getCashBackByRechargeAmount";
    //注册新的油卡
    public static String REFUEL_REGISTER_OIL_ACCOUNT = OIL_GOOD_DISCOUNT+"/userRegist/initUserOilAccountOfRegistType";
    //查询已注册的油卡
    public static String REFUEL_GET_REGISTER_OIL_ACCOUNT = OIL_GOOD_DISCOUNT+"/userRegist/getOilAccountRegisted";
    //账户余额充值油卡
    public static String REFUEL_ACCOUNT_TO_OIL_ACCOUNT = OIL_GOOD_GATEWAY+"/amsOilRecharge/accountOilRecharge";
    //    无卡加油 支付 回调接口
    public static String REFUEL_WX_TO_OIL_ACCOUNT = OIL_GOOD_GATEWAY+"/amsOilRecharge/wechatOilRecharge";
    //查询PC司机账户及企业板卡列表
    public static String REFUEL_DRIVER_OIL_ACCOUNT =  BASIS_INFO_GATEWAY_WEB + "/sysDriverAccount/getDriverOilAccountList";
    //App 油卡消费（余额支付）
    public static String REFUEL_APP_OIL_CONSUME = OIL_GOOD_GATEWAY+"/payOilMoney/onLinePay";
    //通过加油卡号查询返点
    public static String REFUEL_CHECK_AMS_SYS_ORG_DISCOUNT = OIL_GOOD_GATEWAY+"/amsSysOrgDiscount/checkAmsSysOrgDiscountByOilGoodsCode";

    /**
     * An H5 route, not a request path. It has to be joined to BASE_H5_URL like the other "#/auth"
     * routes.
     */
    public static String HTML_MY_FORGET_PAY_PWD = "#/auth/forgetPassword";
//====================================加油 end

    //加油
    //PC查询油卡余额
    public static String GET_OIL_ACCOUNT = PAY_GATEWAY+"/userAccount/getOilAccountSumBalanceByCondition";
    //根据运单号获取司机端油卡匹配列表，或网点获取其绑定的油卡
    public static String  GET_DRIVER_OIL_ACCOUNT_LIST= OIL_GOOD_GATEWAY+"/amsDriverAccount/getDriverOilAccountList";
    //根据油卡编号获取油卡消费详情
    public static String  GET_DRIVER_OIL_ACCOUNT= OIL_GOOD_GATEWAY+"/amsDriverAccount/getDriverOilAccount";
    //开通企业板卡或个人板卡
    public static String OPEN_DRIVER_OIL_ACCOUNT = BASIS_INFO_GATEWAY_WEB +"/sysDriverAccount/openDriverOilAccount";

    // 更新加油卡
    public static String UPDATE_AMS_CARD = OIL_GOOD_GATEWAY+"/amsCard/updateAmsCard";
    //绑定油卡
    public static String BIND_CARD = OIL_GOOD_GATEWAY+"/amsCard/bindCard";
    // 修改加油密码
    public static String DRIVER_EDIT_PASSWORD = OIL_GOOD_GATEWAY+"/amsCard/driverEditPassword";
    // 忘记加油密码
    public static String DRIVER_FORGET_PASSWORD = OIL_GOOD_GATEWAY+"/amsCard/driverForgetPassword";
    // 发送验证码
    public static String SEND_VERIFY_CODE = OIL_GOOD_GATEWAY+"/login/sendVerifyCode";
    // 挂失油卡
    public static String REPORT_LOSS_CARD  = OIL_GOOD_GATEWAY+"/amsCard/reportLossCard";
    // 取消挂失加油卡
    public static String CANCEL_REPORT_LOSS_CARD = OIL_GOOD_GATEWAY+"/amsCard/cancelReportLossCard";
    //   PC 判断支付密码是否正确
    public static String VALIDATE_PWD = PAY_GATEWAY+"/userCodebook/validatePwd";

    // ETC获取Q码
    public static String GET_OIL_QRCODE = OIL_GOOD_GATEWAY+"/payOilMoney/createOilQrcode";
    //查询二维码
    public static String GET_QRCODE_PURCHASE_RESULT = OIL_GOOD_GATEWAY+"/payOilMoney/getQrcodePurchaseResult";
    //ETC 加油记录
    public static String GET_APP_BY_PAGE = OIL_GOOD_GATEWAY + "/amsOilBillingLog/getAppByPage";
    //ETC 加油记录 -- 详情
    public static String GET_OIL_BILLING_LOG_BY_CODE = OIL_GOOD_GATEWAY + "/amsOilBillingLog/getOilBillingLogByCode";
//二维码消费
    public static String GET_QRCODE_DRIVER_OIL_ACCOUNT_LIST= OIL_GOOD_GATEWAY+"/amsDriverAccount/getQrcodeDriverOilAccountList";

    /**
     * Built on BASIS_INFO_GATEWAY, while POST_DRIVER_SHIPMENT_COMPLAINT puts the same suffix on
     * SOG_OF_GOOD_GATEWAY. The two names reach different services.
     */
    public static String QUERY_COMPLAINT_LIST = BASIS_INFO_GATEWAY + "/driverShipmentComplaint/getListByPage";

    /**
     * The v2 variants of updateDriver, addVehicle and updateVehicle sit beside the unversioned
     * UPDATE_DRIVER, ADD_VEHICLE and UPDATE_VEHICLE. A screen chooses the version by which field
     * it reads.
     */
    public static String POST_UPLOAD_DRIVER_LICENSE_INFO = BASIS_INFO_GATEWAY+"/driver/v2/updateDriver";

    public static String POST_ADD_VEHICLE_LICENSE_INFO = BASIS_INFO_GATEWAY+"/driver/v2/addVehicle";

    public static String POST_UPDATE_VEHICLE_LICENSE_INFO = BASIS_INFO_GATEWAY+"/driver/v2/updateVehicle";

    /**
     * Sets which of the driver's vehicles is the default one. It is separate from the v2 vehicle
     * update paths above.
     */
    public static String POST_UPDATE_DRIVER_COMMON_VEHICLE = BASIS_INFO_GATEWAY+"/driver/updateDriverDefaultVehicle";
//    查询支付方式
    public static String GET_QUERY_PAY_METHOD = OIL_GOOD_GATEWAY+"/platform/checkSupportDriverRecharge";
//    查询充值范围
    public static String GET_QUERY_PLATFORM_INFO = OIL_GOOD_GATEWAY+"/platform/getPlatformInfo";

    // 旧版页面（首页、货源详情、钱包跳转）用到的地址
    public static String DISPATCH_DRIVER_HOME = WAY_BILL_GATEWAY + "/driverShipment/getDriverHomeShipment";
    /**
     * Copies the value of GET_DRIVER_BY_CODE when the class is initialized. It is a separate
     * field, so assigning GET_DRIVER_BY_CODE at runtime does not update this one.
     */
    public static String GET_DRIVER_CODE = GET_DRIVER_BY_CODE;
    /**
     * Differs from GTE_DRIVER_BY_GOODS_DETAIL only in the ById suffix. The two are distinct
     * endpoints on the same driverGoods controller.
     */
    public static String GTE_DRIVER_GOODS_DETAIL = SOG_OF_GOOD_GATEWAY + "/driverGoods/getDriverGoodsDetailById";
    public static String HTML_APPROVE_CERTIFICATION = "#/auth/approveCertification";
    public static String HTML_APPROVE_DRIVERINFO = "#/auth/approveDriverInfo";
    public static String HTML_MY_SELECT_VEHICLE = "#/auth/mySelectVehicle";
    public static String HTML_MY_SELECT_VEHICLE_DETAIL = "#/auth/mySelectVehicleDetail";
    public static String HTML_DRIVER_SOURCEDRIVER = "#/auth/driverSourceDriver";
    /**
     * HTML_ADD_BANK and HTML_ADD_BANK_CARD are two different H5 routes, not aliases.
     */
    public static String HTML_ADD_BANK = "#/auth/addBank";
    public static String HTML_MY_CERTIFICATION = "#/auth/myCertification";
    public static String HTML_ADD_BANK_CARD = "#/auth/addBankCard";
    public static String HTML_APPROVE_ACCOUNTSTATUS = "#/auth/approveAccountStatus";
    public static String HTML_APPROVE_OPENACCOUNT = "#/auth/approveOpenAccount";
}
