package com.vellaro.tms.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Endpoints of the backend stand-in behind refuelling (jobs J23-J26): station detail, the pay
 * password check with its count of tries, the driver's oil accounts (list, open), paying at a
 * station, oil-card recharge from the wallet or by WeChat Pay, the cash-back of a recharge, the QR
 * pay code with the purchase a station makes against it, and the oil transactions. Oil balances
 * ("balance" of an oilAccounts row) and the wallet balance ("basicsBalance" of an accounts row)
 * change only through these calls; each change writes an oilBillingLogs row (and a wallet payment a
 * tradeRecords row).
 */
final class RefuelRoutes {

    private static final String AMS = "/hdd-ams-app";

    private static final SecureRandom RANDOM = new SecureRandom();

    private RefuelRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // body: {code, lat, lng}; the distance is from the given position.
        backend.auth("POST", AMS + "/amsOilStation/getByCode", call -> {
            JsonObject station = Store.need(Store.find(store.oilStations, "code", call.str("code")), "油站不存在");
            JsonObject answer = Store.pub(station);
            double km = HomeRoutes.distanceKm(num(call.str("lat")), num(call.str("lng")), num(Store.s(station, "lat")), num(Store.s(station, "lng")));
            answer.addProperty("distance", String.format(Locale.ROOT, "%.1fkm", km));
            answer.addProperty("distanceM", String.valueOf(Math.round(km * 1000)));
            return answer;
        });

        // The session driver's wallet password; a wrong one counts a try, the right one clears them,
        // and with WalletRoutes.PWD_TRIES wrong tries the account is locked until the password is set anew.
        backend.auth("GET", "/hdd-pay-web/userCodebook/validatePwd", call -> {
            JsonObject account = WalletRoutes.ownAccount(store, call, call.str("accountUid"));
            if (Store.s(account, "_payPassword").isEmpty()) {
                throw new Backend.Fail("未设置支付密码");
            }
            boolean right = WalletRoutes.checkPwd(account, call.str("encryptedPassword"));
            int tries = Store.i(account, "_validateHavedNum");
            boolean locked = tries >= WalletRoutes.PWD_TRIES;
            JsonObject answer = new JsonObject();
            answer.addProperty("accountUid", Store.s(account, "accountUid"));
            answer.addProperty("channelCode", Store.s(account, "channelCode"));
            answer.addProperty("encryptedPassword", call.str("encryptedPassword"));
            answer.addProperty("isLocked", locked);
            answer.addProperty("lockedMinutes", 0);
            answer.addProperty("responseCode", right ? "00000" : "99999");
            answer.addProperty("responseDesc", right ? "密码正确" : locked ? "账户已锁定" : "支付密码错误");
            answer.addProperty("validateHavedNum", tries);
            answer.addProperty("validateHavedNumAllowed", WalletRoutes.PWD_TRIES);
            return answer;
        });

        // The driver's oil accounts (of one type when accountType is given), with sumBalance.
        backend.auth("GET", AMS + "/amsDriverAccount/getDriverOilAccountList", call -> {
            JsonObject driver = ownDriver(call);
            JsonArray list = new JsonArray();
            for (JsonObject account : oilAccounts(store, driver)) {
                if (call.str("accountType").isEmpty() || Store.s(account, "accountType").equals(call.str("accountType"))) {
                    list.add(oilAccountView(account));
                }
            }
            return list;
        });

        // Opens an oil account of a type on a platform for the driver; answers {"accountNo"} as text.
        backend.auth("POST", "/hdd-system-web/sysDriverAccount/openDriverOilAccount", call -> {
            JsonObject driver = ownDriver(call);
            if (Store.s(driver, "merchantId").isEmpty()) {
                throw new Backend.Fail("请先激活手机钱包");
            }
            JsonObject platform = Store.need(Store.find(store.oilPlatforms, "platformCode", call.str("platformCode")), "油卡平台不存在");
            Store.need(Store.find(store.oilGoods, "accountType", call.str("accountType")), "油卡类型不存在");
            for (JsonObject account : oilAccounts(store, driver)) {
                if (Store.s(account, "accountType").equals(call.str("accountType"))
                        && Store.s(account, "platformCode").equals(call.str("platformCode"))) {
                    throw new Backend.Fail("该油卡已开通");
                }
            }
            int id = Store.nextId(store.oilAccounts) - 1;
            JsonObject account = new JsonObject();
            account.addProperty("accountUid", Store.s(driver, "merchantId"));
            account.addProperty("accountNo", String.format("OIL%04d", store.oilAccounts.size() + 1));
            account.addProperty("accountType", call.str("accountType"));
            account.addProperty("balance", 0.0);
            account.addProperty("id", id + 1);
            account.addProperty("driverCode", Store.s(driver, "driverCode"));
            for (String key : new String[] {"platformCode", "platformName", "platformMerchantId"}) {
                account.addProperty(key, Store.s(platform, key));
            }
            account.addProperty("isHddPlatform", "1");
            account.addProperty("amsCardCode", "");
            account.addProperty("amsCardNo", "");
            account.addProperty("isActive", 1);
            account.addProperty("createdTime", Store.now());
            store.oilAccounts.add(account);
            call.msg = "油卡申请成功";
            JsonObject answer = new JsonObject();
            answer.addProperty("accountNo", Store.s(account, "accountNo"));
            return answer.toString();
        });

        // Pays at a station from an oil account: the amount leaves the account and the station's
        // discount on that oil comes back as cash-back.
        backend.auth("POST", AMS + "/payOilMoney/onLinePay", call -> {
            JsonObject account = ownOilAccount(store, call, call.str("oilAccountNo"));
            JsonObject station = Store.need(Store.find(store.oilStations, "code", call.str("oilStationCode")), "油站不存在");
            JsonObject goods = Store.need(stationGoods(station, call.str("oilGoodsCode")), "油站没有该油品");
            if (!accountTypeOf(store, goods).equals(Store.s(account, "accountType"))) {
                throw new Backend.Fail("油卡类型与油品不符");
            }
            double amount = amount(call.str("amount"));
            if (amount > account.get("balance").getAsDouble()) {
                throw new Backend.Fail("油卡余额不足");
            }
            double rebate = consume(store, account, station, goods, amount);
            JsonObject answer = new JsonObject();
            answer.addProperty("amount", amount);
            answer.addProperty("depoRebateAmount", rebate);
            answer.addProperty("deductionOilAmount", amount);
            answer.addProperty("deductionValidAmount", amount);
            answer.addProperty("deductionConsumeDiscountAmount", rebate);
            answer.addProperty("deductionRechargeDiscountAmount", 0.0);
            answer.addProperty("rechargeAmount", 0.0);
            answer.addProperty("status", 1);
            answer.addProperty("msg", "支付成功");
            answer.addProperty("orderStatus", "success");
            answer.addProperty("outerTradeNo", tradeNo());
            answer.addProperty("handleTime", Store.now());
            return answer;
        });

        // "true" when the oil platform takes recharges by WeChat Pay.
        backend.auth("GET", AMS + "/platform/checkSupportDriverRecharge", call ->
                Store.s(Store.need(Store.find(store.oilPlatforms, "platformCode", call.str("platformCode")), "油卡平台不存在"),
                        "supportDriverRecharge"));

        // "true" while the oil goods is on sale (rechargeable).
        backend.auth("GET", AMS + "/amsSysOrgDiscount/checkAmsSysOrgDiscountByOilGoodsCode", call -> {
            JsonObject goods = Store.find(store.oilGoods, "oilGoodsCode", call.str("oilGoodsCode"));
            return String.valueOf(goods != null && goods.get("onSale").getAsBoolean());
        });

        // The cash-back a recharge of this amount earns: rechargeDiscount percent of it.
        backend.auth("GET", "/hdd-ams-web/amsSysOrgDiscount/getCashBackByRechargeAmount", call -> {
            JsonObject goods = Store.need(Store.find(store.oilGoods, "oilGoodsCode", call.str("oilGoodsCode")), "油品不存在");
            double amount = call.str("rechargeAmount").isEmpty() ? 0 : number(call.str("rechargeAmount"));
            JsonObject answer = new JsonObject();
            answer.addProperty("oilGoodsCode", Store.s(goods, "oilGoodsCode"));
            answer.addProperty("rechargeAmount", amount);
            answer.addProperty("rechargeDiscount", goods.get("rechargeDiscount").getAsDouble());
            answer.addProperty("cashBackAmount", cashBack(goods, amount));
            return answer;
        });

        // Recharges an oil account from the driver's wallet: the wallet pays the amount, the oil
        // account gets it plus the cash-back. A wallet short of the amount answers status 0.
        backend.auth("POST", AMS + "/amsOilRecharge/accountOilRecharge", call -> {
            JsonObject wallet = Store.need(Store.find(store.accounts, "accountNo", call.str("accountNo")), "钱包账户不存在");
            if (!Store.s(wallet, "accountUid").equals(Store.s(call.driver, "merchantId"))) {
                throw new Backend.Fail("钱包账户不存在");
            }
            JsonObject account = ownOilAccount(store, call, call.str("oilAccountNo"));
            double amount = amount(call.str("amount"));
            JsonObject answer = new JsonObject();
            answer.addProperty("handleTime", Store.now());
            if (amount > wallet.get("basicsBalance").getAsDouble()) {
                answer.addProperty("status", 0);
                answer.addProperty("msg", "手机钱包余额不足");
                return answer;
            }
            double cashBack = cashBack(Store.need(Store.find(store.oilGoods, "accountType", Store.s(account, "accountType")), "油品不存在"), amount);
            wallet.addProperty("basicsBalance", round(wallet.get("basicsBalance").getAsDouble() - amount));
            WalletRoutes.walletTrade(store, wallet, amount, "PAY", "油卡充值", Store.s(account, "platformName") + "油卡", tradeNo(), "PAY_SUCC");
            credit(store, account, "30", amount, "手机钱包");
            if (cashBack > 0) {
                credit(store, account, "40", cashBack, Store.s(account, "platformName"));
            }
            answer.addProperty("status", 1);
            answer.addProperty("msg", "充值成功");
            return answer;
        });

        // A WeChat Pay recharge order: the stand-in has no WeChat merchant app, so the pay data has
        // no appid and no payment ever comes back; the order stays unpaid and no balance changes.
        backend.auth("POST", AMS + "/amsOilRecharge/wechatOilRecharge", call -> {
            JsonObject account = ownOilAccount(store, call, call.str("oilAccountNo"));
            amount(call.str("amount"));
            String tradeNo = tradeNo();
            JsonObject pay = new JsonObject();
            pay.addProperty("partnerid", Store.s(account, "platformMerchantId"));
            pay.addProperty("prepayid", "wx" + tradeNo);
            pay.addProperty("noncestr", Store.md5(tradeNo).substring(0, 16));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("sign", Store.md5(tradeNo + call.str("amount")));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.addProperty("msg", "待支付");
            answer.addProperty("handleTime", Store.now());
            answer.add("wxPayData", pay);
            return answer;
        });

        // The driver's oil accounts and the one last used for a purchase, as JSON text.
        backend.auth("GET", AMS + "/amsDriverAccount/getQrcodeDriverOilAccountList", call -> {
            JsonObject driver = ownDriver(call);
            JsonObject answer = new JsonObject();
            JsonArray list = new JsonArray();
            List<String> mine = new ArrayList<>();
            for (JsonObject account : oilAccounts(store, driver)) {
                list.add(oilAccountView(account));
                mine.add(Store.s(account, "accountNo"));
            }
            answer.add("driverOilAccountList", list);
            for (int k = store.oilBillingLogs.size() - 1; k >= 0; k--) {
                JsonObject log = store.oilBillingLogs.get(k);
                if (Store.s(log, "type").equals("50") && mine.contains(Store.s(log, "oilAccountNo"))) {
                    JsonObject last = new JsonObject();
                    last.addProperty("oilAccountNo", Store.s(log, "oilAccountNo"));
                    answer.add("amsLastDriverOilAccountDto", last);
                    break;
                }
            }
            return answer.toString();
        });

        // A new pay code for an oil account; the account's earlier codes stop being valid.
        backend.auth("POST", AMS + "/payOilMoney/createOilQrcode", call -> {
            JsonObject account = ownOilAccount(store, call, call.str("oilAccountNo"));
            for (JsonObject code : store.oilQrcodes.values()) {
                if (Store.s(code, "oilAccountNo").equals(Store.s(account, "accountNo")) && Store.s(code, "status").equals("waiting")) {
                    code.addProperty("status", "invalid");
                }
            }
            StringBuilder digits = new StringBuilder();
            for (int k = 0; k < 18; k++) {
                digits.append(RANDOM.nextInt(10));
            }
            JsonObject code = new JsonObject();
            code.addProperty("qrcode", digits.toString());
            code.addProperty("oilAccountNo", Store.s(account, "accountNo"));
            code.addProperty("driverCode", Store.s(call.driver, "driverCode"));
            code.addProperty("driverName", Store.s(call.driver, "driverName"));
            code.addProperty("driverPhone", Store.s(call.driver, "telephone"));
            code.addProperty("status", "waiting");
            code.addProperty("createdTime", Store.now());
            store.oilQrcodes.put(digits.toString(), code);
            JsonObject answer = new JsonObject();
            answer.addProperty("qrcodeText", "HDDOIL-" + digits);
            answer.addProperty("oilAccountNo", Store.s(account, "accountNo"));
            answer.addProperty("driverCode", Store.s(call.driver, "driverCode"));
            return answer;
        });

        // The purchase made against a pay code; until a station has used it, an error the app polls past.
        backend.auth("GET", AMS + "/payOilMoney/getQrcodePurchaseResult", call -> {
            JsonObject code = store.oilQrcodes.get(call.str("qrcode"));
            if (code == null || !Store.s(code, "driverCode").equals(Store.s(call.driver, "driverCode"))) {
                throw new Backend.Fail("付款码不存在");
            }
            if (code.has("_result")) {
                return code.get("_result");
            }
            if (Store.s(code, "status").equals("invalid")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("qrcode", call.str("qrcode"));
                answer.addProperty("resultCode", "qrcode_invalid");
                answer.addProperty("resultMsg", "付款码已失效");
                return answer;
            }
            throw new Backend.Fail("暂无支付结果");
        });

        // The station's side (no app calls it; a test or a hand does, as the station's scanner
        // would): body {qrcode, oilStationCode, oilGoodsCode, amount}. Answers the purchase result.
        backend.open("POST", AMS + "/payOilMoney/qrcodePurchase", call -> {
            JsonObject code = Store.need(store.oilQrcodes.get(call.str("qrcode")), "付款码无效");
            if (!Store.s(code, "status").equals("waiting")) {
                throw new Backend.Fail("付款码已失效");
            }
            JsonObject station = Store.need(Store.find(store.oilStations, "code", call.str("oilStationCode")), "油站不存在");
            JsonObject goods = Store.need(stationGoods(station, call.str("oilGoodsCode")), "油站没有该油品");
            JsonObject account = Store.need(Store.find(store.oilAccounts, "accountNo", Store.s(code, "oilAccountNo")), "油卡不存在");
            double amount = amount(call.str("amount"));
            JsonObject result = new JsonObject();
            for (String key : new String[] {"qrcode", "driverCode", "driverName", "driverPhone"}) {
                result.addProperty(key, Store.s(code, key));
            }
            result.addProperty("id", String.valueOf(store.oilQrcodes.size()));
            result.addProperty("orderNo", tradeNo());
            result.addProperty("tradeTime", Store.now());
            result.addProperty("amount", String.format(Locale.ROOT, "%.2f", amount));
            result.addProperty("oilStationCode", Store.s(station, "code"));
            result.addProperty("oilStationName", Store.s(station, "name"));
            result.addProperty("oilGoodsCode", Store.s(goods, "parentCode"));
            result.addProperty("oilGoodsName", Store.s(goods, "parentName"));
            result.addProperty("oilGoodsDetailCode", Store.s(goods, "oilGoodsCode"));
            result.addProperty("oilGoodsDetailName", Store.s(goods, "oilGoodsName"));
            double balance = account.get("balance").getAsDouble();
            if (!accountTypeOf(store, goods).equals(Store.s(account, "accountType"))) {
                result.addProperty("resultCode", "oil_account_type_not_match");
                result.addProperty("resultOilAccountType", accountTypeOf(store, goods));
            } else if (amount > balance) {
                result.addProperty("resultCode", "balance_not_enough");
                result.addProperty("rechargeAmount", String.format(Locale.ROOT, "%.2f", round(amount - balance)));
            } else {
                result.addProperty("resultCode", "success");
                result.addProperty("depoRebateAmount", String.format(Locale.ROOT, "%.2f", consume(store, account, station, goods, amount)));
            }
            code.addProperty("status", "used");
            code.add("_result", result);
            return result;
        });

        // data: {oilAccountNo}; the account's transactions, newest first.
        backend.auth("POST", AMS + "/amsOilBillingLog/getAppByPage", call -> {
            JsonObject account = ownOilAccount(store, call, Store.s(call.data(), "oilAccountNo"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject log : Store.all(store.oilBillingLogs, "oilAccountNo", Store.s(account, "accountNo"))) {
                rows.add(0, Store.pub(log));
            }
            return Backend.page(call, rows);
        });

        backend.auth("GET", AMS + "/amsOilBillingLog/getOilBillingLogByCode", call -> {
            JsonObject log = Store.need(Store.find(store.oilBillingLogs, "code", call.str("code")), "交易记录不存在");
            ownOilAccount(store, call, Store.s(log, "oilAccountNo"));
            return Store.pub(log);
        });
    }

    /** The session driver, who must be the one the request's telephone names. */
    private static JsonObject ownDriver(Backend.Call call) throws Backend.Fail {
        if (!Store.s(call.driver, "telephone").equals(call.str("telephone"))) {
            throw new Backend.Fail("司机不存在");
        }
        return call.driver;
    }

    /** One of the session driver's oil accounts. */
    private static JsonObject ownOilAccount(Store store, Backend.Call call, String accountNo) throws Backend.Fail {
        JsonObject account = Store.need(Store.find(store.oilAccounts, "accountNo", accountNo), "油卡不存在");
        if (Store.s(call.driver, "merchantId").isEmpty() || !Store.s(account, "accountUid").equals(Store.s(call.driver, "merchantId"))) {
            throw new Backend.Fail("油卡不存在");
        }
        return account;
    }

    private static List<JsonObject> oilAccounts(Store store, JsonObject driver) {
        String merchantId = Store.s(driver, "merchantId");
        return merchantId.isEmpty() ? new ArrayList<>() : Store.all(store.oilAccounts, "accountUid", merchantId);
    }

    /** MineCardBagInfoBean: the row with its balance as sumBalance. */
    static JsonObject oilAccountView(JsonObject account) {
        JsonObject view = Store.pub(account);
        view.addProperty("sumBalance", account.get("balance").getAsDouble());
        view.remove("balance");
        return view;
    }

    private static JsonObject stationGoods(JsonObject station, String oilGoodsCode) {
        JsonElement goods = station.get("oilStationGoodsDiscountDtos");
        if (goods == null || !goods.isJsonArray()) {
            return null;
        }
        for (JsonElement row : goods.getAsJsonArray()) {
            if (!oilGoodsCode.isEmpty() && Store.s(row.getAsJsonObject(), "oilGoodsCode").equals(oilGoodsCode)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The oil account type that pays for a station's goods (by its parent goods). */
    private static String accountTypeOf(Store store, JsonObject goods) {
        return Store.s(Store.find(store.oilGoods, "oilGoodsCode", Store.s(goods, "parentCode")), "accountType");
    }

    /**
     * Takes a purchase from the oil account and gives back the station's discount (the share of
     * the pump price the driver's price is below it) as cash-back; returns the cash-back.
     */
    private static double consume(Store store, JsonObject account, JsonObject station, JsonObject goods, double amount) {
        double price = goods.get("currentPrice").getAsDouble();
        double rebate = price <= 0 ? 0 : round(amount * (price - goods.get("driverConsume").getAsDouble()) / price);
        account.addProperty("balance", round(account.get("balance").getAsDouble() - amount));
        log(store, account, "50", "1", amount, Store.s(station, "name"));
        if (rebate > 0) {
            credit(store, account, "60", rebate, Store.s(station, "name"));
        }
        return rebate;
    }

    private static void credit(Store store, JsonObject account, String type, double amount, String target) {
        account.addProperty("balance", round(account.get("balance").getAsDouble() + amount));
        log(store, account, type, "2", amount, target);
    }

    /** An oilBillingLogs row (GreenCardTransactionBean) for a change already made to the account. */
    private static void log(Store store, JsonObject account, String type, String transactionType, double amount, String target) {
        JsonObject log = new JsonObject();
        log.addProperty("code", String.format("OBL%04d", store.oilBillingLogs.size() + 1));
        log.addProperty("oilAccountNo", Store.s(account, "accountNo"));
        log.addProperty("type", type);
        log.addProperty("transactionType", transactionType);
        log.addProperty("amount", String.format(Locale.ROOT, "%.2f", amount));
        log.addProperty("totalBalance", String.format(Locale.ROOT, "%.2f", account.get("balance").getAsDouble()));
        log.addProperty("businessTargetName", target);
        log.addProperty("createdTime", Store.now());
        log.addProperty("isRefunded", "0");
        log.addProperty("payStatus", "1");
        log.addProperty("remark", "");
        store.oilBillingLogs.add(log);
    }

    private static double cashBack(JsonObject goods, double amount) {
        return round(amount * goods.get("rechargeDiscount").getAsDouble() / 100);
    }

    /** A positive money amount from the request. */
    private static double amount(String text) throws Backend.Fail {
        double amount = text.isEmpty() ? 0 : number(text);
        if (amount <= 0) {
            throw new Backend.Fail("请输入金额");
        }
        return round(amount);
    }

    private static double number(String text) throws Backend.Fail {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new Backend.Fail("金额格式错误");
        }
    }

    private static double num(String text) {
        try {
            return text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static String tradeNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + String.format("%04d", RANDOM.nextInt(10000));
    }
}
