/*
 * Collects the app's screen navigation into static methods, each of which builds an ARouter route
 * path, attaches extras under fixed keys and starts the target screen. A screen starts either
 * plainly, or for a result through an Activity and a request code. Most methods first call
 * isFastClick, and all of those share one static timestamp, so two guarded jumps less than a
 * second apart block the second one whichever screens they target. The refuel and transaction
 * jumps, both jumpToMain overloads, the three-argument jumpToForgetPwd and jumpToH5SetPWDWebView
 * skip that check. The target screens read extras by key, so the key strings here must match what
 * they expect.
 */
package com.vellaro.tms.driver.app.consts;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellaro.tms.driver.modules.mine.bean.BankListBean;
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean;
import com.vellaro.tms.driver.modules.mine.bean.MineEvaluationBean;
import com.vellaro.tms.driver.modules.mine.bean.MyBillBean;
import com.vellaro.tms.driver.modules.refuel.bean.OilStationGoodsDiscountDto;
import com.vellaro.tms.lib_common.base.MessageEvent;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.util.EventBusUtils;

import java.util.ArrayList;

/**
 * Has no instance state; the only mutable field is the shared click timestamp, so every guarded
 * method reads and writes the same value.
 */
public class RouteJumpUtil {
    //禁止快速重复点击
    private static final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms
    /**
     * Epoch milliseconds of the last isFastClick call, starting at 0 so the first check always
     * passes, because current time minus 0 is far above 1000. It is written on every call, whether
     * the jump was allowed or not.
     */
    private static long lastClickTime;
    /**
     * Returns true when this call comes less than MIN_DELAY_TIME ms after the previous call,
     * meaning the caller should drop the jump. Example: calls at 5000 and 5600 give 600, so true;
     * a call at 6400 gives 800, measured from 5600 and not 5000, so still true; a call at 7500
     * gives 1100 and is allowed.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        // Calls exactly 1000 ms apart count as allowed, since the test is >=.
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        // Because this also runs on a rejected call, steady tapping faster than once a second
        // keeps every tap blocked. Only a full second of quiet lets the next one through.
        lastClickTime = currentClickTime;
        return flag;
    }

    /**
     * 跳转到装货签到页面
     * 用于运单列表 提货流程
     *
     * @param shipmentCode shipmentCode
     */
    public static void jumpToLoadSignIn(String shipmentCode,int from) {
        // Returning early skips navigation with no signal to the caller; the void return means a
        // blocked jump looks the same as a completed one.
        if (isFastClick()) return;
        ARouter.getInstance().build("/waybill/WaybillLoadSignInActivity")
                .withString("shipmentCode", shipmentCode)
                .withInt("from", from)
                .navigation();
    }

    /**
     * 跳转到主页
     */
    public static void jumpToMain(int selectTab) {
        // Both static fields are set before navigation so the main screen can read the requested
        // tab when it comes up. This overload has no fast-click guard, so it always navigates and
        // leaves lastClickTime untouched.
        Comments.canSelectTab=1;
        Comments.SelectTab=selectTab;
        ARouter.getInstance().build("/driver/MainActivity").navigation();
    }

    /**
     * 跳转到卸货签到页面
     * 用于运单列表 送货流程
     *
     * @param shipmentCode shipmentCode
     */
    public static void jumpToUnLoadSignIn(String shipmentCode,int from) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/waybill/WaybillUnloadSignInActivity")
                .withString("shipmentCode", shipmentCode)
                .withInt("from", from)
                .navigation();
    }

    /**
     * 跳转到运单列表页面
     */
    public static void jumpToWayBill() {
        // The guard runs before the refresh event, so a blocked call neither refreshes the list
        // nor navigates; when allowed, the event is sent before navigation starts.
        if (isFastClick()) return;
        //刷新运单列表
        EventBusUtils.sendEvent(new MessageEvent(MessageEvent.WAYBILL_REFRESH));
        ARouter.getInstance().build("/waybill/WaybillActivity").navigation();
    }

    /**
     * 跳转到运单详情页面
     *
     * @param shipmentCode shipment code
     */
    public static void jumpToWayBillDetail(String shipmentCode,int from) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/waybill/WaybillDetailsActivity")
                .withString("shipmentCode", shipmentCode)
                .withInt("from",from)
                .navigation();
    }

    /***
     * @param phone 手机号
     */
    public static void jumpToPwdLand(String phone) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/driver/PasswordLandActivity")
                .withString("phone", phone).navigation();
    }

    /**
     * 运单号 登录 注册
     * @param phone
     * @param from
     */
    public static void jumpToForgetPwd(String phone,int from) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/driver/ForgetActivity")
                .withString("phone", phone)
                .withInt("from", from)
                .navigation();
    }
    /**
     * 运单号 登录 注册
     * @param phone
     * @param from
     */
    public static void jumpToForgetPwd(String phone,int from,String cardCode) {
        // Unlike the two-argument overload, this one has no fast-click check, so it always
        // navigates and does not move the shared timestamp. It adds cardCode as a third extra to
        // the same route.
        ARouter.getInstance().build("/driver/ForgetActivity")
                .withString("phone", phone)
                .withInt("from", from)
                .withString("cardCode",cardCode)
                .navigation();
    }

    /**
     * 运单 账号与安全
     */
    public static void jumpToAccountAndSafety() {
        if (isFastClick()) return;
        ARouter.getInstance().build("/driver/AccountSafetyActivity").navigation();
    }

    /**
     * 运单 账号设置密码
     */
    public static void jumpToSetPwd() {
        if (isFastClick()) return;
        ARouter.getInstance().build("/driver/MineSettingPwdActivity").navigation();
    }

    /**
     * 运单 投诉 和 举报详情   ---投诉记录
     * @param shipmentCode
     */
    public static void jumpToMineRecord(String shipmentCode) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/driver/ComplaintsRecordActivity")
                .withString("shipmentCode", shipmentCode).navigation();
    }

    //评价记录
    public static void jumpToMineEvaluation() {
        if (isFastClick()) return;
        ARouter.getInstance().build("/driver/MineEvaluationActivity").navigation();
    }

    //处理详情
    public static void jumpToMineDetail(Activity activity, String shipmentCode, String id, boolean isHandling, int requestCode) {
        if (isFastClick()) return;
        // navigation(activity, requestCode) starts the screen for a result, so its outcome comes
        // back to that activity's onActivityResult under requestCode.
        ARouter.getInstance().build("/driver/ComplaintsDetailActivity")
                .withString("shipmentCode", shipmentCode)
                .withString("id", id)
                .withBoolean("isHandling", isHandling)
                .navigation(activity, requestCode);
    }

    //设置支付密码
    public static void jumpToSetPayPwd() {
        if (isFastClick()) return;
    }

    /**
     * 跳转H5页面
     * @param path  H5 页面路径
     */
    public static void jumpToH5WebView(String path) {
        if (isFastClick()) return;
        // path is appended directly to Api.BASE_H5_URL with no separator added, so it must be
        // written to join that base correctly; the full string goes under the webUrl key.
        ARouter.getInstance().build("/driver/web/AgentWebActivity")
                .withString("webUrl", Api.BASE_H5_URL+path)
                .navigation();
    }

    /**
     * 跳转去评价
     * @param shipmentCode
     */
    public static void JumpToEvaluation(String shipmentCode) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/waybill/WaybillEvaluateActivity")
                .withString("shipmentCode", shipmentCode)
                .navigation();
    }

    /**
     * 跳转运单详情
     * @param evaluationBean
     */
    public static void JumpToShipmentEvaluation(MineEvaluationBean evaluationBean) {
        if (isFastClick()) return;
        // The bean is attached as a Serializable extra, while the bank and bill beans elsewhere in
        // this class use withParcelable, so each target must read its extra with the matching
        // getter.
        ARouter.getInstance().build("/waybill/ShipmentDetailActivity")
                .withSerializable("evaluationBean", evaluationBean)
                .navigation();
    }


    /**
     * 跳转 货源详情
     * @param goodCode
     * @param isAgainOrder
     * @param vehicleNo
     */
    public static void JumpToCargoDetail(String goodCode,String isAgainOrder,String vehicleNo) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/cargo/CarGoDetailActivity")
                .withString("goodCode", goodCode)
                .withString("isAgainOrder", isAgainOrder)
                .withString("vehicleNo", vehicleNo)
                .navigation();
    }

    /**
     * 跳转完成单详情页
     * @param shipmentCode   运单Id
     */
    public static void JumpToWayBillComplete(String shipmentCode,int from) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/waybill/WaybillCompleteActivity")
                .withString("shipmentCode", shipmentCode)
                .withInt("from", from)
                .navigation();
    }

    /**
     * 跳转运单
     * @param shipmentCode     运单Id
     * @param carrierCode      承运人ID
     * @param consignerCode    托运方ID（顶级企业ID）
     */
    public static void JumpToWayBillProgress(String shipmentCode, String carrierCode, String consignerCode) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/waybill/WaybillProgressActivity")
                .withString("shipmentCode", shipmentCode)
                .withString("carrierCode", carrierCode)
                .withString("consignerCode", consignerCode)
                .navigation();
    }

    //异常反馈
    public static void jumpToWaybillAbnormalFeedback(String shipmentCode) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/waybill/WaybillAbnormalFeedbackActivity")
                .withString("shipmentCode", shipmentCode).navigation();
    }


    //司机/车辆认证引导页
    public static  void jumpToRealNameAuth(boolean needIdCard, boolean needDriverLicense, boolean isFromGoodsDetail, boolean isShowStep) {
        if (isFastClick()) return;
        // Sends four flags to step one of the auth flow; the step-two methods below share a single
        // route and differ only in which extras they set.
        ARouter.getInstance().build("/mine/RealNameAuthStep1Activity")
                .withBoolean("needIdCard", needIdCard)
                .withBoolean("needDriverLicense", needDriverLicense)
                .withBoolean("isFromGoodsDetail", isFromGoodsDetail)
                .withBoolean("isShowStep", isShowStep)
                .navigation();
    }

    public static  void jumpToAddVehicle() {
        if (isFastClick()) return;
        // Uses the same route as jumpToCardInfoAuth, but fixes isShowStep to false and sets
        // isAddVehicle to true, a key the card-info overloads never send.
        ARouter.getInstance().build("/mine/RealNameAuthStep2Activity")
                .withBoolean("isShowStep", false)
                .withBoolean("isAddVehicle", true)
                .navigation();
    }

    //车辆信息认证
    public static  void jumpToCardInfoAuth(boolean isShowStep) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/RealNameAuthStep2Activity")
                .withBoolean("isShowStep", isShowStep)
                .navigation();
    }

    //车辆信息认证
    public static  void jumpToCardInfoAuth(boolean isShowStep,String vehicleCode, String vehicleNo, int showType, boolean disableOwnerInfo) {
        if (isFastClick()) return;
        // Adds vehicle identity, showType and disableOwnerInfo to the one-flag overload's extras;
        // any key not set here is simply absent in the target's extras.
        ARouter.getInstance().build("/mine/RealNameAuthStep2Activity")
                .withBoolean("isShowStep", isShowStep)
                .withString("vehicleCode", vehicleCode)
                .withString("vehicleNo",vehicleNo)
                .withInt("showType",showType)
                .withBoolean("disableOwnerInfo",disableOwnerInfo)
                .navigation();
    }


    //实名完成页面
    public static void jumpToCompleteAuth(String vehicleCode, String vehicleNo ,boolean isShowTransportCard,boolean isShowOwnerInfo) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/RealNameAuthStep3Activity")
                .withString("vehicleCode", vehicleCode)
                .withString("vehicleNo", vehicleNo)
                .withBoolean("isShowTransportCard", isShowTransportCard)
                .withBoolean("isShowOwnerInfo", isShowOwnerInfo)
                .navigation();
    }

    //《道路经营许可证》查看界面
    public static void jumpToQualificationCertificate() {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/QualificationCertificateActivity")
                .navigation();
    }

    //《道路运输许可证》查看界面
    public static void jumpToTransportCard(String vehicleCode, String vehicleNo, int from) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/TransportCardActivity")
                .withString("vehicleCode", vehicleCode)
                .withString("vehicleNo", vehicleNo)
                .withInt("from", from)
                .navigation();
    }

    //车辆所有人证件信息
    public static void jumpToOwnerInfo(String vehicleCode, String vehicleNo) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/OwnerInfoActivity")
                .withString("vehicleCode", vehicleCode)
                .withString("vehicleNo", vehicleNo)
                .navigation();
    }

    //选择车辆界面
    public static void jumpToMyVehicleList() {
        if (isFastClick()) return;
        // isSelectCar is false and the screen starts without a result; the overload below sets it
        // true and starts for a result, so a picked vehicle can come back to the caller.
        ARouter.getInstance().build("/mine/MyVehicleListActivity")
                .withBoolean("isSelectCar",false)
                .navigation();
    }

    //选择车辆界面
    public static void jumpToMyVehicleList(Activity activity, int requestCode) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/MyVehicleListActivity")
                .withBoolean("isSelectCar",true)
                .navigation(activity, requestCode);
    }

    //车辆详情界面（车辆信息和卡包）
    public static void jumpToCarDetails( String vehicleCode,String vehicleNo) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/CarDetailsActivity")
                .withString("vehicleCode", vehicleCode)
                .withString("vehicleNo", vehicleNo)
                .navigation();
    }

    //司机认证界面
    public static void jumpToDriverAuth(boolean needIdCard,boolean needDriverLicense,boolean needQualificationCertificate) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/DriverAuthActivity")
                .withBoolean("needIdCard",needIdCard)
                .withBoolean("needDriverLicense",needDriverLicense)
                .withBoolean("needQualificationCertificate",needQualificationCertificate)
                .navigation();
    }

    //车辆认证界面
    public static void jumpToCarAuth(boolean needVehicleLicense,boolean needTransportCard,boolean needOwnerInfo,String vehicleCode,int from) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/CarAuthActivity")
                .withBoolean("needVehicleLicense",needVehicleLicense)
                .withBoolean("needTransportCard",needTransportCard)
                .withBoolean("needOwnerInfo",needOwnerInfo)
                .withString("vehicleCode",vehicleCode)
                .withInt("from",from)
                .navigation();
    }

    //我的钱包
    public static void jumpToMyWallet() {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/MyWalletActivity").navigation();
    }

    //钱包激活/初始化
    public static void jumpToWalletInitActivation( Boolean isFirst) {
        if (isFastClick()) return;
        // isFirst is a boxed Boolean passed to withBoolean, which takes a primitive, so a null
        // argument is unboxed and throws NullPointerException before navigation.
        ARouter.getInstance().build("/mine/WalletInitActivationActivity")
                .withBoolean("isFirst",isFirst).navigation();
    }

    //提现
    public static void jumpToWithdraw() {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/WithdrawActivity").navigation();
    }
    /**
     * @param payUserAccountTradeId  提现交易ID
     */
    public static void jumpToWithdrawDetails(String payUserAccountTradeId) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/WithdrawDetailsActivity")
                .withString("payUserAccountTradeId", payUserAccountTradeId).navigation();
    }
    /**
     * 支付密码管理
     */
    public static void jumpToPayPasswordManagement() {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/PayPasswordManagementActivity").navigation();
    }

    /**
     * 我的银行
     */
    public static void jumpToMineBankList(Activity activity, int requestCode) {
        if (isFastClick()) return;
        // requestCode 0 selects plain browse mode: isSelectBank is false, no result is expected
        // and activity is ignored. Any other value, for example 100, sets isSelectBank true and
        // starts for a result delivered to activity under 100.
        if (requestCode==0){
            ARouter.getInstance().build("/mine/MyBankListActivity")
                    .withBoolean("isSelectBank", false)
                    .navigation();
        }else{
            ARouter.getInstance().build("/mine/MyBankListActivity")
                    .withBoolean("isSelectBank", true)
                    .navigation(activity, requestCode);
        }
    }
    public static void jumpToMineBankList(Activity activity, int requestCode,int payeeIdCardNo) {
        if (isFastClick()) return;
            // Always uses selection mode and always starts for a result, even when requestCode is
            // 0. The third argument is sent under the key isPayeeIdCardNo, not under its parameter
            // name.
            ARouter.getInstance().build("/mine/MyBankListActivity")
                    .withBoolean("isSelectBank", true)
                    .withInt("isPayeeIdCardNo",payeeIdCardNo)
                    .navigation(activity, requestCode);
    }

    /**
     * 设置支付密码
     */
    public static void jumpToWalletSetPayPassword( ) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/WalletSetPayPasswordActivity").navigation();
    }


    /**
     * 设置支付密码
     */
    public static void jumpToWalletSetPayPasswordForBack(Activity activity, int requestCode) {
        if (isFastClick()) return;
        // Same route as jumpToWalletSetPayPassword, but started for a result, so the caller learns
        // the outcome through activity's onActivityResult under requestCode.
        ARouter.getInstance().build("/mine/WalletSetPayPasswordActivity").navigation(activity, requestCode);
    }

    /**
     * 修改钱包密码
     */
    public static void jumpToWalletChangePayPassword( ) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/WalletChangePayPasswordActivity").navigation();;
    }

    //忘记钱包密码
    public static void jumpToWalletForgetPayPassword( ) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/WalletForgetPayPasswordActivity").navigation();;
    }

    //忘记钱包密码
    public static void jumpToWalletForgetPayPasswordForBack( Activity activity, int requestCode) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/WalletForgetPayPasswordActivity").navigation(activity, requestCode);;
    }

    /**
     * 我的银行详情
     */
    public static void jumpToMineBankDetail(BankListBean bankListBean) {
        if (isFastClick()) return;
        // The bank bean goes as a Parcelable under bankListBean, the same key the add and edit
        // routes below use for it.
        ARouter.getInstance().build("/mine/MyBankDetailActivity")
                .withParcelable("bankListBean", bankListBean).navigation();
    }

    /**
     * 新增银行
     *
     * int isEditData  0为新增  1为编辑 或者  2为常用银行
     */
    public static void jumpToMineAddBank(int isEditData,BankListBean bankListBean ) {
        if (isFastClick()) return;
        // Mode 0 sends only isEditData and drops bankListBean even if one was passed. Any other
        // value, whether 1, 2 or beyond, attaches the bean as a Parcelable.
        if (isEditData==0){
            ARouter.getInstance().build("/mine/MyAddBankActivity")
                    .withInt("isEditData", isEditData).navigation();
        }else{
            ARouter.getInstance().build("/mine/MyAddBankActivity")
                    .withInt("isEditData", isEditData).withParcelable("bankListBean", bankListBean).navigation();
        }
    }

    /**
     * 修改银行
     *
     * int isEditData  0为新增  1为编辑 或者  2为常用银行
     */
    public static void jumpToMineAddBank(Activity activity, BankListBean bankListBean,int requestCode ) {
        if (isFastClick()) return;
        // Fixes isEditData to 1 and adds isEditRequest 1, so the target sees an edit started for a
        // result, which the two-argument overload never signals.
        ARouter.getInstance().build("/mine/MyAddBankActivity")
                .withInt("isEditData", 1).withInt("isEditRequest", 1).withParcelable("bankListBean", bankListBean).navigation(activity, requestCode);
    }

    public static void jumpToMineAddBank() {
        if (isFastClick()) return;
        // Sends no extras at all, so the target finds no isEditData key and falls back to whatever
        // default it reads for a missing one.
        ARouter.getInstance().build("/mine/MyAddBankActivity")
                .navigation( );
    }

    //消息通知
    public static void jumpToMessageList( ) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/driver/MessageListActivity").navigation();
    }

    //消息详情
    public static void jumpToMessageDetail( ) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/driver/MessageDetailActivity").navigation();
    }

    //我的账单列表
    public static void jumpToMineBill(int from) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/MineBillActivity").withInt("from",from).navigation();
    }

    //我的账单详情
    public static void jumpToMineBillDetail(MyBillBean myBillBean) {
        if (isFastClick()) return;
        // The bill bean is sent as a Parcelable under the generic key bean; the income and
        // expenditure detail route uses the same key and bean type.
        ARouter.getInstance().build("/mine/MineBillDetailActivity")
                .withParcelable("bean",myBillBean)
                .navigation();
    }

    //我的收账明细列表
    public static void jumpToIncomeAndExpenditureList() {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/IncomeAndExpenditureListActivity")
                .navigation();
    }

    //明细详情
    public static void jumpToIncomeAndExpenditureDetail(MyBillBean myBillBean) {
        if (isFastClick()) return;
        ARouter.getInstance().build("/mine/IncomeAndExpenditureDetailActivity")
                .withParcelable("bean",myBillBean)
                .navigation();
    }

    /**
     * 跳转H5页面
     */
    public static void jumpToH5SetPWDWebView() {
        // Builds its URL from two Api constants instead of a caller path, and has no fast-click
        // check, unlike jumpToH5WebView.
        ARouter.getInstance().build("/driver/web/AgentWebActivity")
                .withString("webUrl", Api.BASE_H5_URL+ Api.HTML_MY_SET_PASSWORD)
                .navigation();
    }

    /*
    加油
     */

    /**
     * 油站列表
     * @param isOpenLocation  是否需要自动打开系统定位
     */
    public static void jumpToRefuelList(boolean isOpenLocation) {
        // From here to the end of the class, no method calls isFastClick, so these jumps are never
        // throttled and never move the shared timestamp.
        ARouter.getInstance().build("/refuel/ReFuelListActivity")
                .withBoolean("isOpenLocation", isOpenLocation).navigation( );
    }

    /**
     * 油站 加油桩列表
     * @param oilStationCode
     */
    public static void jumpToRefuelDetail(String oilStationCode) {
        ARouter.getInstance().build("/refuel/RefuelDetailActivity")
                .withString("oilStationCode", oilStationCode).navigation( );
    }

    /**
     * 输入金额
     * @param oilType  1：加油卡（灰油）   2：充值卡（明油）

     */
    public static void jumpToRefuelPayAmount(ArrayList<OilStationGoodsDiscountDto> list, int oilType, String parentCode
            , String oilStationCode, String oilStationName, MineCardBagInfoBean oilCardInfo) {
        // The station goods list travels as a Parcelable array list and the card info as a
        // Serializable. The order of the with calls has no effect, since each extra is read by
        // key.
        ARouter.getInstance().build("/refuel/RefuelPayAmountActivity")
                .withParcelableArrayList("list", list)
                .withInt("oilType", oilType)
                .withString("oilStationCode", oilStationCode)
                .withString("oilStationName", oilStationName)
                .withString("parentCode", parentCode)
                .withSerializable("oilCardInfo",oilCardInfo)
                .navigation( );
    }

    //充值金额
    public static void jumpToRefuelPay(MineCardBagInfoBean oilCardInfo) {
        ARouter.getInstance().build("/refuel/RefuelPayActivity")
                .withSerializable("oilCardInfo",oilCardInfo)
                .navigation( );
    }

    //充值金额
    public static void jumpToRefuelPay(MineCardBagInfoBean oilCardInfo,double rechargeAmount) {
        // Same route and card extra as the one-argument overload, plus rechargeAmount; the
        // one-argument version sends no amount key, so the target must handle its absence.
        ARouter.getInstance().build("/refuel/RefuelPayActivity")
                .withDouble("rechargeAmount",rechargeAmount)
                .withSerializable("oilCardInfo",oilCardInfo)
                .navigation( );
    }
    //充值金额
    public static void jumpToRefuelPay(Activity activity,MineCardBagInfoBean oilCardInfo,double rechargeAmount,int requestCode) {
        // Same extras as the two-argument overload, but started for a result, so the payment
        // screen can return to activity under requestCode.
        ARouter.getInstance().build("/refuel/RefuelPayActivity")
                .withDouble("rechargeAmount",rechargeAmount)
                .withSerializable("oilCardInfo",oilCardInfo)
                .navigation(activity, requestCode);
    }

    //结果页面
    public static void jumpToRefuelPayResult(String refuelType, String refuelName,Double money,Double moneyCashBack
            , String oilAccountNo) {
        // money and moneyCashBack are boxed Doubles handed to withDouble, so a null in either is
        // unboxed and throws NullPointerException. The remaining values pass through as strings.
        ARouter.getInstance().build("/refuel/RefuelResultActivity")
                .withString("refuelType", refuelType)
                .withString("refuelName", refuelName)
                .withDouble("money", money)
                .withDouble("moneyCashBack", moneyCashBack)
                .withString("oilAccountNo", oilAccountNo)
                .navigation( );
    }

    //充值结果页面
    public static void jumpToRefuelPaymentResult(String money, String actualMoney
            , String oilGoodsCode,MineCardBagInfoBean oilCardInfo) {
        ARouter.getInstance().build("/refuel/RefuelPaymentResultActivity")
                .withString("actualMoney", actualMoney)
                .withString("money", money)
                .withString("oilGoodsCode", oilGoodsCode)
                .withSerializable("oilCardInfo",oilCardInfo)
                .navigation( );
    }

    //主页
    public static void jumpToMain() {
        // Unlike jumpToMain(int), this sets no tab fields before navigating to the main screen.
        ARouter.getInstance().build("/driver/MainActivity")
                .navigation( );
    }

    //加油充值页面跳转加油缴费界面
    public static void jumpToRefuelCode(MineCardBagInfoBean oilCardInfo) {
        // A null card is replaced with a newly constructed empty bean, so the target always
        // receives a non-null oilCardInfo extra; a non-null card is passed as given.
        if (oilCardInfo==null){
            oilCardInfo=new MineCardBagInfoBean();
        }
        ARouter.getInstance().build("/mine/RefuelPayCodeActivity")
                .withSerializable("oilCardInfo",oilCardInfo)
                .navigation( );
    }

    /**
     * 交易明细列表界面
     * oilAccountNo  油卡编号
     * from
     * 0 充值
     * 1 钱包
     * 2 主页
     */
    public static void jumpToTransactionList(String oilAccountNo,int from) {
        // The account number and the from code go through without checks; nothing here enforces
        // the from values listed above.
        ARouter.getInstance().build("/mine/TransactionListActivity")
                .withString("oilAccountNo",oilAccountNo)
                .withInt("from",from)
                .navigation( );
    }

}
