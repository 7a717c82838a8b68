/*
 * Route path strings for the app's screens, grouped under banner comments by feature area, each of
 * the form /group/Name. The banners do not fix the group segment. Routes under the login banner
 * use /driver/, and the last entry under the driver banner uses /refuel/. Some cargo routes use a
 * group of their own. When adding a route, read the existing values rather than the banners.
 */
package com.vellaro.tms.driver.app.consts;

/**
 * 路由常量配置
 */
public class RouteConfig {

    /***************************************************************
     ********************************app***************************
     ***************************************************************/
    /*app主页*/
    public static final String APP_MAIN = "/driver/MainActivity";

    /*app 主页-扫描*/
    public static final String SCAN_RESULT_LIST = "/driver/ScanResultActivity";
    /**
     * Listed with the app routes, yet its group is /login/, while the routes under the login
     * banner begin with /driver/.
     */
    public static final String APP_VERIFICATION_CODE = "/login/VerificationCodeActivity";

    /*承载js回调的handle*/
    public static final String APP_AGENT_WEB_VIEW = "/driver/web/AgentWebActivity";

    /*承载js回调的handle*/
    public static final String APP_WEB_VIEW = "/driver/web/WebActivity";

    /**
     * Name kept as spelled. Four web routes share the /driver/web/ prefix and differ only in the
     * last segment: AgentWebActivity, WebActivity, WebViewActivity and X5WebActivity. Choose
     * between them by that segment, since three share the same comment.
     */
    public static final String APP_DIRVER_WEB_VIEW = "/driver/web/WebViewActivity";

    /*承载js回调的handle*/
    public static final String APP_X5_WEB_VIEW = "/driver/web/X5WebActivity";

    /*扫单*/
    public static final String SCALING_SCANNER = "/app/ScalingScanner";

    /***************************************************************
     ********************************login***************************
     ***************************************************************/
    /*登录界面*/
    public static final String APP_LOGIN = "/driver/LoginActivity";

    /*密码登录界面*/
    public static final String APP_PASSWORD_LOGIN = "/driver/PasswordLandActivity";

    /*忘记密码*/
    public static final String APP_FORGET_PWD_LOGIN = "/driver/ForgetActivity";

    /*让用户设置新密码*/
    public static final String APP_SET_NEW_PWD = "/driver/MineSettingPwdActivity";

    /*我的账户安全*/
    public static final String APP_ACCOUNT_SAFETY = "/driver/AccountSafetyActivity";
    /* 关于*/
    public static final String MINE_ABOUT = "/driver/AboutActivity";
    /*我的消息中心列表*/
    public static final String APP_MESSAGE_LIST = "/driver/MessageListActivity";
    /*我的消息中心-详情*/
    public static final String APP_MESSAGE_DETAIL = "/driver/MessageDetailActivity";

    /***************************************************************
     ********************************cargo***************************
     ***************************************************************/
    /**
     * 货源详情
     */
    public static final String CARGO_DETAIL = "/cargo/CarGoDetailActivity";
    /**
     * Uses the group /CarGoDetail/, not the /cargo/ group of CARGO_DETAIL above, so the two detail
     * routes sit in different groups.
     */
    public static final String CARGO_DETAIL_MAP = "/CarGoDetail/CarGoDetailMapActivity";
    /**
     * 货源订单确认
     */
    public static final String CARGO_ORDER_ORDER_CONFIRM = "/cargo/CarConfirmActivity";

    /**
     * 货车检索
     */
    public static final String CARGO_SEARCH = "/CarGoSearch/CarGoSearchActivity";

    /**
     * 货车检索结果
     */
    public static final String CARGO_SEARCH_RESULTS = "/CarGoSearchResults/CarGoSearchResultsActivity";

    /**
     * Placed in the cargo section, but its group is /WxBindPhone/.
     */
    public static final String CARGO_WX_BIND_PHONE = "/WxBindPhone/WxBindPhoneActivity";
    /***************************************************************
     ********************************waybill***************************
     ***************************************************************/
    /**
     * 运单详情
     */
    public static final String WAYBILL = "/waybill/WaybillActivity";

    /**
     * 运单开单
     */
    public static final String WAYBILL_DETAILS = "/waybill/WaybillDetailsActivity";

    /**
     * 运单装货签到
     */
    public static final String WAYBILL_LOAD_SIGN_IN = "/waybill/WaybillLoadSignInActivity";

    /**
     * 运单卸货签到
     */
    public static final String WAYBILL_UNLOAD_SIGN_IN = "/waybill/WaybillUnloadSignInActivity";

    /**
     * 运单搜索
     */
    public static final String WAYBILL_SEARCH = "/waybill/WaybillSearchActivity";

    /**
     * 运单搜索结果
     */
    public static final String WAYBILL_SEARCH_RESULT = "/waybill/WaybillSearchResultActivity";

    /**
     * 运单签到信息
     */
    public static final String WAYBILL_SIGN_INFO = "/waybill/WaybillSignInfoActivity";

    /**
     * Sits in the /waybill/ group with the other waybill routes.
     */
    public static final String WAYBILL_PROGRESS = "/waybill/WaybillProgressActivity";

    /**
     * Distinct from WAYBILL_SHIPMENT_EVALUATE below, which points at ShipmentDetailActivity in the
     * same group.
     */
    public static final String WAYBILL_EVALUATE = "/waybill/WaybillEvaluateActivity";


    /**
     * 运单完成
     */
    public static final String WAYBILL_COMPLETE = "/waybill/WaybillCompleteActivity";
    /**
     * 订单异常反馈
     */
    public static final String WAYBILL_ABNORMAL_FEEDBACK = "/waybill/WaybillAbnormalFeedbackActivity";
    /**
     * 货主评价
     */
    public static final String WAYBILL_SHIPMENT_EVALUATE = "/waybill/ShipmentDetailActivity";


    /***************************************************************
     ********************************mine***************************
     ***************************************************************/
    /**
     * 银行卡列表
     */
    public static final String MINE_BANK_LIST_ACTIVATION = "/mine/MyBankListActivity";

    /**
     * 银行卡详情
     */
    public static final String MINE_BANK_DETAIL_ACTIVATION = "/mine/MyBankDetailActivity";
    /**
     * 追加银行卡申请
     */
    public static final String MINE_ADD_BANK = "/mine/MyAddBankActivity";

    /**
     * 我的车辆
     */
    public static final String MY_VEHICLE_LIST = "/mine/MyVehicleListActivity";

    /**
     * 车辆详情
     */
    public static final String CAR_DETAILS = "/mine/CarDetailsActivity";

    /**
     * 我的信息
     */
    public static final String MY_DETAIL_INFO = "/mine/MineInfoActivity";

    /**
     * 车辆实名认证
     */
    public static final String CAR_AUTH = "/mine/CarAuthActivity";

    /**
     * 司机实名认证
     */
    public static final String DRIVER_AUTH = "/mine/DriverAuthActivity";

    /**
     * 司机合同
     */
    public static final String DRIVER_CONTRACT = "/driver/ContractPreviewActivity";

    /**
     * 拍照
     */
    public static final String DRIVER_CAMERA = "/driver/CameraActivity";

    /**
     * 我的钱包
     */
    public static final String MY_WALLET = "/mine/MyWalletActivity";

    /**
     * 交易详情
     */
    public static final String TRANSACTION_DETAIL = "/mine/TransactionDetailActivity";

    /**
     * 交易记录
     */
    public static final String TRANSACTION_LIST = "/mine/TransactionListActivity";

    /**
     * 提现
     */
    public static final String WITHDRAW = "/mine/WithdrawActivity";

    /**
     * 提现详情
     */
    public static final String WITHDRAW_DETAILS = "/mine/WithdrawDetailsActivity";

    /**
     * 自定义路线
     */
    public static final String GOOD_COMMONLY_USED = "/driver/SogSlidingActivity";

    /**
     * 支付结果
     */
    public static final String PAY_SUCCESS_RESULT = "/mine/PaySuccessResultActivity";

    /**
     * 支付密码管理
     */
    public static final String PAY_PASSWORD_MANAGEMENT = "/mine/PayPasswordManagementActivity";

    /**
     * 修改支付密码
     */
    public static final String CHANGE_PAY_PASSWORD = "/mine/ChangePayPasswordActivity";

    /**
     * 忘记支付密码
     */
    public static final String FORGET_PAY_PASSWORD = "/mine/ForgetPayPasswordActivity";

    /**
     * 绑定通行证
     */
    public static final String BINDING_GREEN_CARD = "/mine/BindingGreenCardActivity";

    /**
     * 通行证详情
     */
    public static final String GREEN_CARD_DETAILS = "/mine/GreenCardDetailsActivity";


    /**
     * 挂失（解挂）通行证
     */
    public static final String GREEN_CARD_REPORT_LOSS = "/mine/GreenCardReportLossActivity";

    /**
     * 我的车主信息
     */
    public static final String OWNER_INFO = "/mine/OwnerInfoActivity";

    /**
     * 油卡详情
     */
    public static final String OIL_CARD_DETAILS = "/mine/OilCardDetailsActivity";

    /**
     * In the /mine/ group next to the oil card route; MINE_CARD_BAG below is a separate route.
     */
    public static final String TRANSPORT_CARD = "/mine/TransportCardActivity";

    /**
     * 我的卡包
     */
    public static final String MINE_CARD_BAG = "/mine/MineCardBagActivity";

    /**
     * 我的账单
     */
    public static final String MINE_BILL = "/mine/MineBillActivity";

    /**
     * 我的账单详情
     */
    public static final String MINE_BILL_DETAIL = "/mine/MineBillDetailActivity";

    /**
     * 实名认证第一步
     */
    public static final String REAL_NAME_AUTH_STEP1 = "/mine/RealNameAuthStep1Activity";

    /**
     * 实名认证第二步
     */
    public static final String REAL_NAME_AUTH_STEP2 = "/mine/RealNameAuthStep2Activity";

    /**
     * 钱包初始激活
     */
    public static final String WALLET_INIT_ACTIVATION = "/mine/WalletInitActivationActivity";

    /**
     * 钱包修改支付密码
     */
    public static final String WALLET_CHANGE_PAY_PASSWORD = "/mine/WalletChangePayPasswordActivity";

    /**
     * 钱包忘记支付密码
     */
    public static final String WALLET_FORGET_PAY_PASSWORD = "/mine/WalletForgetPayPasswordActivity";

    /**
     * 钱包设置支付密码
     */
    public static final String WALLET_SET_PAY_PASSWORD = "/mine/WalletSetPayPasswordActivity";

    /**
     * 实名认证第三步
     */
    public static final String REAL_NAME_AUTH_STEP3 = "/mine/RealNameAuthStep3Activity";

    /**
     * 收支明细
     */
    public static final String INCOMEANDEXPENDITURE_LIST = "/mine/IncomeAndExpenditureListActivity";

    /**
     * 收支确认 详情
     */
    public static final String INCOMEANDEXPENDITURE_DETAIL = "/mine/IncomeAndExpenditureDetailActivity";

    /**
     * 资质证书
     */
    public static final String QUALIFICATION_CERTIFICATE = "/mine/QualificationCertificateActivity";

    /**
     * 申诉记录
     */
    public static final String MINE_COMPLAINTS_RECORD = "/driver/ComplaintsRecordActivity";

    /**
     * 申诉记录详情
     */
    public static final String MINE_COMPLAINTS_DETAIL = "/driver/ComplaintsDetailActivity";

    /**
     * 司机信誉评分
     */
    public static final String MINE_EVALUATION = "/driver/MineEvaluationActivity";

    /**
     * 二维码支付码
     */
    public static final String REFUEL_PAY_CODE = "/mine/RefuelPayCodeActivity";

    /***************************************************************
     ********************************refuel***************************
     ***************************************************************/
    /*加油订单列表*/
    public static final String REFUEL_LIST = "/refuel/ReFuelListActivity";

    /*加油订单详情*/
    public static final String REFUEL_DETAIL = "/refuel/RefuelDetailActivity";

    /*加油支付确认*/
    public static final String REFUEL_PAY = "/refuel/RefuelPayActivity";

    /*加油支付结果*/
    public static final String REFUEL_PAY_RESULT = "/refuel/RefuelResultActivity";

    /*司机加油金额*/
    public static final String REFUEL_PAY_AMOUNT = "/refuel/RefuelPayAmountActivity";

    /*检索页*/
    public static final String REFUEL_SEARCH = "/refuel/SearchRefuelActivity";

    /***************************************************************
     ********************************driver***************************
     ***************************************************************/
    /**
     * 加油
     */
    public static final String HOME_REFUELING = "/driver/RefuelingActivity";

    /*加油支付结果*/
    public static final String REFUEL_PAYMENT_RESULT = "/refuel/RefuelPaymentResultActivity";
}
