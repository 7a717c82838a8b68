/*
 * Registers the 34 activity routes of group "mine": profile, bill, wallet and pay-password, bank
 * card, income and transaction records, vehicle, certification, card bag and payment result
 * screens. ARouter calls loadInto with its shared path map the first time a path starting /mine/
 * is requested, after finding this class under the key "mine" in the root index. Every entry is an
 * activity route with no declared parameter types, priority -1 and extra flags Integer.MIN_VALUE.
 * The map is keyed by path, so two puts with one path would leave only the later class, and the
 * order of the puts has no effect on lookup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Routes of group "mine" (written out: the route processor does not run in this build).
 */
public class ARouter$$Group$$mine implements IRouteGroup {
    /**
     * Only adds to the map it receives; it neither reads existing entries nor checks for paths
     * registered by other groups.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/mine/MineInfoActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.MineInfoActivity.class, "/mine/MineInfoActivity", "mine", null, -1, Integer.MIN_VALUE));
        // List and detail screens, such as bills here, transactions and income records below, are
        // separate paths, and no entry in this table links one to the other.
        atlas.put("/mine/MineBillActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.MineBillActivity.class, "/mine/MineBillActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/MineBillDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.MineBillDetailActivity.class, "/mine/MineBillDetailActivity", "mine", null, -1, Integer.MIN_VALUE));
        // The wallet routes from here through WalletForgetPayPasswordActivity sit in the same
        // group as the profile screens, so all of them are loaded together as soon as any /mine/
        // path is first used.
        atlas.put("/mine/MyWalletActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.MyWalletActivity.class, "/mine/MyWalletActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/WalletInitActivationActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.WalletInitActivationActivity.class, "/mine/WalletInitActivationActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/WithdrawActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.WithdrawActivity.class, "/mine/WithdrawActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/WithdrawDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.WithdrawDetailsActivity.class, "/mine/WithdrawDetailsActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/PayPasswordManagementActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.PayPasswordManagementActivity.class, "/mine/PayPasswordManagementActivity", "mine", null, -1, Integer.MIN_VALUE));
        // The bank card routes (list, detail and add) are spread through the table rather than
        // kept together; position does not matter because lookup goes by key.
        atlas.put("/mine/MyBankListActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.MyBankListActivity.class, "/mine/MyBankListActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/WalletSetPayPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.WalletSetPayPasswordActivity.class, "/mine/WalletSetPayPasswordActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/WalletChangePayPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.WalletChangePayPasswordActivity.class, "/mine/WalletChangePayPasswordActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/WalletForgetPayPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.WalletForgetPayPasswordActivity.class, "/mine/WalletForgetPayPasswordActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/MyBankDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.MyBankDetailActivity.class, "/mine/MyBankDetailActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/MyAddBankActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.MyAddBankActivity.class, "/mine/MyAddBankActivity", "mine", null, -1, Integer.MIN_VALUE));
        // Income-and-expenditure and transaction screens each have their own list and detail
        // class, registered as two pairs of independent paths.
        atlas.put("/mine/IncomeAndExpenditureListActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.IncomeAndExpenditureListActivity.class, "/mine/IncomeAndExpenditureListActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/IncomeAndExpenditureDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.IncomeAndExpenditureDetailActivity.class, "/mine/IncomeAndExpenditureDetailActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/TransactionListActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.TransactionListActivity.class, "/mine/TransactionListActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/TransactionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.TransactionDetailActivity.class, "/mine/TransactionDetailActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/MyVehicleListActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.MyVehicleListActivity.class, "/mine/MyVehicleListActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/CarDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.CarDetailsActivity.class, "/mine/CarDetailsActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/CarAuthActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.CarAuthActivity.class, "/mine/CarAuthActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/TransportCardActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.TransportCardActivity.class, "/mine/TransportCardActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/OwnerInfoActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.OwnerInfoActivity.class, "/mine/OwnerInfoActivity", "mine", null, -1, Integer.MIN_VALUE));
        // Each real-name authentication step has its own path and class, and this table holds no
        // order between the three steps.
        atlas.put("/mine/RealNameAuthStep1Activity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.RealNameAuthStep1Activity.class, "/mine/RealNameAuthStep1Activity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/RealNameAuthStep2Activity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.RealNameAuthStep2Activity.class, "/mine/RealNameAuthStep2Activity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/RealNameAuthStep3Activity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.RealNameAuthStep3Activity.class, "/mine/RealNameAuthStep3Activity", "mine", null, -1, Integer.MIN_VALUE));
        // The vehicle and certification routes are plain activity entries like the rest, with no
        // interceptor priority or extra flags set.
        atlas.put("/mine/QualificationCertificateActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.QualificationCertificateActivity.class, "/mine/QualificationCertificateActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/MineCardBagActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.MineCardBagActivity.class, "/mine/MineCardBagActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/GreenCardDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.GreenCardDetailsActivity.class, "/mine/GreenCardDetailsActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/RefuelPayCodeActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.RefuelPayCodeActivity.class, "/mine/RefuelPayCodeActivity", "mine", null, -1, Integer.MIN_VALUE));
        // The path says PaySuccessResult while the target is PayResultActivity, so callers reach
        // that class only through this path string.
        atlas.put("/mine/PaySuccessResultActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.PayResultActivity.class, "/mine/PaySuccessResultActivity", "mine", null, -1, Integer.MIN_VALUE));
        // The same AboutActivity class is also registered as /driver/AboutActivity, and both paths
        // open one screen, each under its own group.
        atlas.put("/mine/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.AboutActivity.class, "/mine/AboutActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/GreenCardReportLossActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.GreenCardReportLossActivity.class, "/mine/GreenCardReportLossActivity", "mine", null, -1, Integer.MIN_VALUE));
        // To add a route to this group, append a put whose path starts with /mine/ and whose group
        // argument is "mine", since any mismatch with the root key stops ARouter from finding it.
        atlas.put("/mine/OilCardDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.OilCardDetailsActivity.class, "/mine/OilCardDetailsActivity", "mine", null, -1, Integer.MIN_VALUE));
    }
}
