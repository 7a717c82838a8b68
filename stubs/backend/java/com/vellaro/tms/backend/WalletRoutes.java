package com.vellaro.tms.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;

/**
 * Wallet endpoints of the backend stand-in (jobs J27-J29, J39): wallet activation (driver bank
 * data, bank lookup by card BIN, three-factor check against the banks' holder records, opening the
 * account), pay password (check with a count of tries, reset by SMS code), withdraw details, the
 * account's trade records, bank cards, card-picture OCR, oil accounts and green cards.
 * <p>
 * Setting and changing the pay password and withdrawing send only {@code param}: the JSON encrypted
 * with the payment server's RSA public key ({@code Comments.RSA_PUBLIC_KEY}, set like Api.baseUrl to
 * {@link Backend#publicKey()}); the stand-in decrypts it with its private key.
 */
final class WalletRoutes {

    private static final String DRIVER = "/hdd-system-app/driver/";
    private static final String SYS_DRIVER = "/hdd-system-web/sysDriver/";
    private static final String CODEBOOK = "/hdd-pay-web/userCodebook/";
    private static final String RESET_PAY_PWD = "resetPayPwd";
    /** Wrong pay passwords allowed in a row before the account is locked. */
    static final int PWD_TRIES = 5;

    private WalletRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // SysDriverBean: the driver with the identity and bank data that activation reads.
        backend.auth("GET", SYS_DRIVER + "getSysDriverByCode",
                call -> Store.pub(Store.need(Store.find(store.drivers, "driverCode", call.str("driverCode")), "司机不存在")));

        // The bank card that activation opens the account with.
        backend.auth("POST", SYS_DRIVER + "updateSysDriver", call -> {
            JsonObject driver = own(call, Store.find(store.drivers, "driverCode", call.str("driverCode")));
            for (String key : new String[] {"bankCardNo", "bankName", "bankCnap", "bankCode", "bankTelephone"}) {
                driver.addProperty(key, call.str(key));
            }
            return null;
        });

        // Opens the wallet account on the driver's bank card: the card becomes one of the driver's cards.
        backend.auth("GET", SYS_DRIVER + "openBankAccount", call -> {
            JsonObject driver = own(call, Store.find(store.drivers, "driverCode", call.str("driverCode")));
            JsonObject account = Store.need(Store.find(store.accounts, "accountUid", Store.s(driver, "merchantId")), "钱包账户不存在");
            if (Store.s(driver, "bankCardNo").isEmpty()) {
                throw new Backend.Fail("请先填写银行卡信息");
            }
            if (Store.i(driver, "personAccountStatus") == 200) {
                throw new Backend.Fail("账户已激活");
            }
            account.addProperty("bankAccountNo", Store.s(driver, "bankCardNo"));
            account.addProperty("bankName", Store.s(driver, "bankName"));
            account.addProperty("activeStatus", "active");
            account.addProperty("isHavedRegistBankSucc", true);
            account.addProperty("isHavedBindCardId", true);
            JsonObject regist = new JsonObject();
            regist.addProperty("status", "200");
            regist.addProperty("lepName", Store.s(driver, "driverName"));
            account.add("registBankDto", regist);
            driver.addProperty("personAccountStatus", 200);
            if (cardOf(store, driver, Store.s(driver, "bankCardNo")) == null) {
                JsonObject bin = bin(store, Store.s(driver, "bankCardNo"));
                addCard(store, driver, Store.s(driver, "bankCardNo"), Store.s(driver, "bankCode"), Store.s(driver, "bankName"),
                        Store.s(driver, "bankCnap").isEmpty() ? Store.s(bin, "bankCnap") : Store.s(driver, "bankCnap"),
                        Store.s(driver, "bankTelephone"), Store.s(driver, "driverName"), Store.s(driver, "idCardNo"));
            }
            return null;
        });

        // CheckBankInfo by the card's BIN (the longest matching prefix).
        backend.auth("GET", "/hdd-pay-web/basic/check", call -> {
            JsonObject bin = Store.need(bin(store, call.str("cardNo").replace(" ", "")), "未查询到该卡所属银行");
            JsonObject answer = Store.pub(bin);
            answer.remove("bin");
            answer.addProperty("responseCode", "00000");
            return answer;
        });

        // What the picture says about itself (FileRoutes.read): a bank card's BANK_CARD_ID, a green card's "no".
        backend.auth("POST", "/hdd-file-web/file/getOcrInfoByFile", call -> {
            Backend.Upload upload = call.files.get("file");
            if (upload == null) {
                throw new Backend.Fail("请选择上传的文件");
            }
            JsonObject answer = FileRoutes.read(upload.bytes);
            if (call.str("type").equals("bankCard")) {
                answer.addProperty("BANK_CARD_STATUS", answer.has("BANK_CARD_ID") ? "识别成功" : "识别异常");
            }
            return answer;
        });

        // Three factors: card number, holder name and ID number against the bank's holder record.
        backend.auth("POST", "/hdd-system-web/Authenticate/bankCard3Confirm", call -> {
            String cardId = call.str("cardId");
            JsonObject holder = Store.find(store.bankHolders, "cardId", cardId);
            JsonObject answer = new JsonObject();
            if (holder == null || !Store.s(holder, "ownerName").equals(call.str("name"))
                    || !Store.s(holder, "ownerIdCardNo").equals(call.str("idNo"))) {
                answer.addProperty("code", "1");
                answer.addProperty("desc", "银行卡号、姓名与身份证号不一致");
                return answer;
            }
            JsonObject checked = Store.pub(holder);
            checked.addProperty("createdTime", Store.now());
            checked.addProperty("updatedTime", Store.now());
            store.checkedCards.removeIf(c -> Store.s(c, "cardId").equals(cardId));
            store.checkedCards.add(checked);
            answer.addProperty("code", "0");
            answer.addProperty("desc", "验证通过");
            return answer;
        });

        // The holder of a card that passed the three-factor check before.
        backend.auth("POST", "/hdd-system-web/Authenticate/getBankCard3",
                call -> HomeRoutes.list(Store.all(store.checkedCards, "cardId", call.str("cardId"))));

        backend.auth("POST", DRIVER + "addBankCard", call -> {
            String cardId = call.str("cardId");
            JsonObject checked = Store.need(Store.find(store.checkedCards, "cardId", cardId), "银行卡未通过三要素验证");
            if (!Store.s(checked, "ownerName").equals(call.str("ownerName")) || !Store.s(checked, "ownerIdCardNo").equals(call.str("ownerIdCardNo"))) {
                throw new Backend.Fail("银行卡未通过三要素验证");
            }
            if (cardOf(store, call.driver, cardId) != null) {
                throw new Backend.Fail("该银行卡已绑定");
            }
            addCard(store, call.driver, cardId, call.str("bankCode"), call.str("bankNameSc"), call.str("bankCnap"),
                    call.str("bankTelephone"), call.str("ownerName"), call.str("ownerIdCardNo"));
            return null;
        });

        backend.auth("POST", "/hdd-system-web/sysDriverBankcard/updateBankCard", call -> {
            JsonObject card = ownCard(store, call);
            for (String key : new String[] {"bankCnap", "bankCode", "bankNameSc", "bankTelephone", "ownerName", "ownerIdCardNo"}) {
                card.addProperty(key, call.str(key));
            }
            return null;
        });

        backend.auth("GET", DRIVER + "bankCardSetDefault", call -> {
            JsonObject card = ownCard(store, call);
            for (JsonObject other : Store.all(store.bankCards, "driverTelephone", Store.s(call.driver, "telephone"))) {
                other.addProperty("isDefault", other == card ? 1 : 0);
            }
            return null;
        });

        backend.auth("GET", DRIVER + "deleteBankCard", call -> {
            JsonObject card = ownCard(store, call);
            if (Store.i(card, "isDefault") == 1) {
                throw new Backend.Fail("常用银行卡不能解绑");
            }
            store.bankCards.remove(card);
            return null;
        });

        // param: {accountUid, channelCode, encryptedPassword}: the first pay password (MD5) of the account.
        backend.auth("POST", CODEBOOK + "initUserCodebook", call -> {
            JsonObject param = param(backend, call);
            JsonObject account = ownAccount(store, call, Store.s(param, "accountUid"));
            if (!Store.s(account, "_payPassword").isEmpty()) {
                return codebook("99999", "支付密码已设置");
            }
            account.addProperty("_payPassword", Store.s(param, "encryptedPassword"));
            account.addProperty("_validateHavedNum", 0);
            return codebook("00000", "设置成功");
        });

        // param: {accountUid, channelCode, oldEncryptedPassword, newEncryptedPassword}: the old one counts as a try.
        backend.auth("POST", CODEBOOK + "changePwd", call -> {
            JsonObject param = param(backend, call);
            JsonObject account = ownAccount(store, call, Store.s(param, "accountUid"));
            if (!checkPwd(account, Store.s(param, "oldEncryptedPassword"))) {
                return codebook("99999", Store.i(account, "_validateHavedNum") >= PWD_TRIES ? "账户已锁定" : "原支付密码错误");
            }
            account.addProperty("_payPassword", Store.s(param, "newEncryptedPassword"));
            return codebook("00000", "修改成功");
        });

        // param: {outAccountNo, password, transferSubRequestDtos: [{amount, outerTradeNo, cardNo, ...}]}:
        // each transfer to one of the driver's cards lowers the balance and records a withdraw trade.
        backend.auth("POST", "/hdd-pay-web/transfer/withDrawToCard", call -> {
            JsonObject param = param(backend, call);
            JsonObject account = Store.need(Store.find(store.accounts, "accountNo", Store.s(param, "outAccountNo")), "账户不存在");
            ownAccount(store, call, Store.s(account, "accountUid"));
            boolean right = checkPwd(account, Store.s(param, "password"));
            JsonArray answers = new JsonArray();
            for (JsonElement element : param.getAsJsonArray("transferSubRequestDtos")) {
                JsonObject transfer = element.getAsJsonObject();
                JsonObject card = cardOf(store, call.driver, Store.s(transfer, "cardNo"));
                double amount = Double.parseDouble(Store.s(transfer, "amount"));
                double balance = account.get("basicsBalance").getAsDouble();
                JsonObject answer = new JsonObject();
                answer.addProperty("status", 0);
                if (!right) {
                    answer.addProperty("msg", "支付密码错误");
                } else if (card == null) {
                    answer.addProperty("msg", "银行卡不存在");
                } else if (amount <= 0 || amount > balance) {
                    answer.addProperty("msg", amount <= 0 ? "提现金额错误" : "可提现余额不足");
                } else {
                    balance = Math.round((balance - amount) * 100) / 100.0;
                    account.addProperty("basicsBalance", balance);
                    JsonObject trade = withdrawTrade(store, account, card, amount, Store.s(transfer, "outerTradeNo"));
                    answer.addProperty("status", 1);
                    answer.addProperty("tradeRecordId", Store.s(trade, "tradeRecordId"));
                    answer.addProperty("msg", "提现申请成功");
                }
                answers.add(answer);
            }
            return answers;
        });

        backend.auth("GET", DRIVER + "sendResetPassVerifyCode", call -> {
            if (!call.str("telephone").equals(Store.s(call.driver, "telephone"))) {
                throw new Backend.Fail("手机号与当前账户不符");
            }
            store.issueCode(call.str("telephone"), RESET_PAY_PWD);
            return "验证码已发送";
        });

        // {merchantId, telephone, verificationCode, password, confirmPassword}: both MD5 of the new password.
        backend.auth("POST", DRIVER + "resetPayPassword", call -> {
            JsonObject account = ownAccount(store, call, call.str("merchantId"));
            if (!call.str("telephone").equals(Store.s(call.driver, "telephone"))) {
                throw new Backend.Fail("手机号与当前账户不符");
            }
            store.checkCode(call.str("telephone"), RESET_PAY_PWD, call.str("verificationCode"));
            if (call.str("password").isEmpty() || !call.str("password").equals(call.str("confirmPassword"))) {
                throw new Backend.Fail("两次密码输入不一致");
            }
            account.addProperty("_payPassword", call.str("password"));
            account.addProperty("_validateHavedNum", 0);
            return null;
        });

        // WithdrawDetailsBean from the session driver's trade record.
        backend.auth("POST", "/hdd-pay-web/payUserAccountTrade/queryPayUserAccountTradeDetail", call -> {
            JsonObject trade = Store.find(store.tradeRecords, "tradeRecordId", call.str("payUserAccountTradeId"));
            if (trade == null || !Store.s(trade, "accountUserUidRecord").equals(Store.s(call.driver, "merchantId"))) {
                throw new Backend.Fail("交易记录不存在");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("orderAmount", trade.get("tradeAmountRecord").getAsDouble());
            answer.addProperty("orderStatus", Store.s(trade, "tradeStatusRecord"));
            answer.addProperty("cardAcctBankName", Store.s(trade, "cardAcctBankName"));
            answer.addProperty("cardAcctNo", Store.s(trade, "cardAcctNo"));
            return answer;
        });

        // One of the session driver's oil accounts (the green card detail).
        backend.auth("GET", "/hdd-ams-app/amsDriverAccount/getDriverOilAccount", call -> {
            JsonObject oil = Store.find(store.oilAccounts, "accountNo", call.str("accountNo"));
            if (oil == null || !Store.s(oil, "accountUid").equals(Store.s(call.driver, "merchantId"))) {
                throw new Backend.Fail("油卡账户不存在");
            }
            return RefuelRoutes.oilAccountView(oil);
        });

        // Binds a physical green card (accountType "20" diesel, "30" LNG) to the driver's oil account of that type.
        backend.auth("POST", "/hdd-ams-app/amsCard/bindCard", call -> {
            JsonObject card = Store.need(Store.find(store.greenCards, "cardNo", call.str("cardNo")), "绿卡号不存在");
            if (!Store.s(card, "_cardPassword").equals(Store.md5(call.str("cardPassword")))) {
                throw new Backend.Fail("绿卡密码错误");
            }
            if (!Store.s(card, "driverCode").isEmpty()) {
                throw new Backend.Fail("该绿卡已被绑定");
            }
            if (!Store.s(card, "accountType").equals(call.str("accountType"))) {
                throw new Backend.Fail("绿卡类型与油卡类型不符");
            }
            String type = call.str("accountType").equals("20") ? "dieselOilToUser" : "lngToUser";
            JsonObject oil = null;
            for (JsonObject row : Store.all(store.oilAccounts, "accountUid", Store.s(call.driver, "merchantId"))) {
                if (Store.s(row, "accountType").equals(type)) {
                    oil = row;
                }
            }
            Store.need(oil, "请先开通对应类型的油卡");
            card.addProperty("driverCode", Store.s(call.driver, "driverCode"));
            oil.addProperty("amsCardNo", Store.s(card, "cardNo"));
            oil.addProperty("amsCardCode", Store.s(card, "cardCode"));
            oil.addProperty("lossStatus", Store.s(card, "lossStatus"));
            oil.addProperty("bindCardTime", Store.now());
            return null;
        });

        backend.auth("POST", "/hdd-ams-app/amsCard/reportLossCard", call -> loss(store, call, "20"));
        backend.auth("POST", "/hdd-ams-app/amsCard/cancelReportLossCard", call -> loss(store, call, "10"));
    }

    /**
     * The call's "param" JSON, which the app encrypted with the payment public key (RSAUtils: PKCS#1
     * v1.5 on blocks of 117 bytes, one key-sized block of cipher text each, then Base64).
     */
    private static JsonObject param(Backend backend, Backend.Call call) throws Backend.Fail {
        try {
            byte[] data = Base64.getMimeDecoder().decode(call.str("param"));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, backend.payKeys.getPrivate());
            int block = ((RSAKey) backend.payKeys.getPrivate()).getModulus().bitLength() / 8;
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            for (int at = 0; at < data.length; at += block) {
                byte[] part = cipher.doFinal(data, at, Math.min(block, data.length - at));
                plain.write(part, 0, part.length);
            }
            return JsonParser.parseString(new String(plain.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new Backend.Fail("请求参数无法解密");
        }
    }

    /**
     * Checks a pay password (MD5) against the account's, counting the wrong tries in a row
     * ("_validateHavedNum") as validatePwd answers them: the right one clears them unless locked.
     */
    static boolean checkPwd(JsonObject account, String encryptedPassword) {
        int tries = Store.i(account, "_validateHavedNum");
        boolean right = tries < PWD_TRIES && Store.s(account, "_payPassword").equals(encryptedPassword);
        account.addProperty("_validateHavedNum", right ? 0 : Math.min(PWD_TRIES, tries + 1));
        return right;
    }

    /** ChangePwdResponseBean. */
    private static JsonObject codebook(String code, String desc) {
        JsonObject answer = new JsonObject();
        answer.addProperty("responseCode", code);
        answer.addProperty("responseDesc", desc);
        return answer;
    }

    /**
     * A wallet payment's trade record (money out, "01") of the account's new balance, with its
     * day's totals; stored and returned.
     */
    static JsonObject walletTrade(Store store, JsonObject account, double amount, String tradeType, String typeDesc,
            String objectDesc, String payNum, String status) {
        String uid = Store.s(account, "accountUid");
        String time = Store.now();
        double in = 0;
        double out = amount;
        for (JsonObject other : Store.all(store.tradeRecords, "accountUserUidRecord", uid)) {
            if (Store.s(other, "tradeTimeRecordStr").startsWith(time.substring(0, 10))) {
                double each = other.get("tradeAmountRecord").getAsDouble();
                in += Store.s(other, "fundFlowRecord").equals("02") ? each : 0;
                out += Store.s(other, "fundFlowRecord").equals("01") ? each : 0;
            }
        }
        JsonObject trade = new JsonObject();
        trade.addProperty("tradeRecordId", String.format("TR%04d", store.tradeRecords.size() + 1));
        trade.addProperty("accountUserUidRecord", uid);
        trade.addProperty("fundFlowRecord", "01");
        trade.addProperty("tradeAmountRecord", amount);
        trade.addProperty("accountBalanceRecord", account.get("basicsBalance").getAsDouble());
        trade.addProperty("tradeTypeDescRecord", typeDesc);
        trade.addProperty("tradeObjectDescRecord", objectDesc);
        trade.addProperty("payNumRecord", payNum);
        trade.addProperty("tradeTimeRecord", System.currentTimeMillis());
        trade.addProperty("tradeTimeRecordStr", time);
        trade.addProperty("tradeStatusRecord", status);
        JsonObject type = new JsonObject();
        type.addProperty("tradeType", tradeType);
        trade.add("trade", type);
        trade.addProperty("inAmountTotalByDay", in);
        trade.addProperty("outAmountTotalByDay", out);
        store.tradeRecords.add(trade);
        return trade;
    }

    /** A withdraw trade record (in progress until the bank pays) to the card. */
    private static JsonObject withdrawTrade(Store store, JsonObject account, JsonObject card, double amount, String payNum) {
        String cardId = Store.s(card, "cardId");
        JsonObject trade = walletTrade(store, account, amount, "WIDR", "提现",
                Store.s(card, "bankNameSc") + "(" + cardId.substring(Math.max(0, cardId.length() - 4)) + ")", payNum, "PAY_ING");
        trade.addProperty("cardAcctNo", cardId);
        trade.addProperty("cardAcctName", Store.s(card, "ownerName"));
        trade.addProperty("cardAcctBankName", Store.s(card, "bankNameSc"));
        return trade;
    }

    /** Report loss ("20") or cancel it ("10") on the session driver's green card and its oil account. */
    private static Object loss(Store store, Backend.Call call, String status) throws Backend.Fail {
        JsonObject card = Store.find(store.greenCards, "cardCode", call.str("cardCode"));
        if (card == null || !Store.s(card, "driverCode").equals(Store.s(call.driver, "driverCode"))) {
            throw new Backend.Fail("绿卡不存在");
        }
        if (Store.s(card, "lossStatus").equals(status)) {
            throw new Backend.Fail(status.equals("20") ? "该卡已挂失" : "该卡未挂失");
        }
        card.addProperty("lossStatus", status);
        JsonObject oil = Store.find(store.oilAccounts, "amsCardCode", Store.s(card, "cardCode"));
        if (oil != null) {
            oil.addProperty("lossStatus", status);
            oil.addProperty("lossTime", status.equals("20") ? Store.now() : "");
        }
        return null;
    }

    /** The row when it is the session driver's, else a refusal. */
    private static JsonObject own(Backend.Call call, JsonObject driver) throws Backend.Fail {
        if (driver == null || driver != call.driver) {
            throw new Backend.Fail("司机信息不符");
        }
        return driver;
    }

    /** The session driver's wallet account with this accountUid. */
    static JsonObject ownAccount(Store store, Backend.Call call, String accountUid) throws Backend.Fail {
        if (accountUid.isEmpty() || !accountUid.equals(Store.s(call.driver, "merchantId"))) {
            throw new Backend.Fail("账户不存在");
        }
        return Store.need(Store.find(store.accounts, "accountUid", accountUid), "账户不存在");
    }

    /** The session driver's bank card with the call's id. */
    private static JsonObject ownCard(Store store, Backend.Call call) throws Backend.Fail {
        JsonObject card = Store.find(store.bankCards, "id", call.str("id"));
        if (card == null || !Store.s(card, "driverTelephone").equals(Store.s(call.driver, "telephone"))) {
            throw new Backend.Fail("银行卡不存在");
        }
        return card;
    }

    private static JsonObject cardOf(Store store, JsonObject driver, String cardId) {
        for (JsonObject card : Store.all(store.bankCards, "driverTelephone", Store.s(driver, "telephone"))) {
            if (Store.s(card, "cardId").equals(cardId)) {
                return card;
            }
        }
        return null;
    }

    /** A new bank card of the driver (BankListBean's fields); the first one is the default. */
    private static void addCard(Store store, JsonObject driver, String cardId, String bankCode, String bankName, String bankCnap,
                                String bankTelephone, String ownerName, String ownerIdCardNo) {
        JsonObject card = new JsonObject();
        card.addProperty("id", Store.nextId(store.bankCards));
        card.addProperty("cardId", cardId);
        card.addProperty("bankCode", bankCode);
        card.addProperty("bankNameSc", bankName);
        card.addProperty("bankCnap", bankCnap);
        card.addProperty("driverId", Store.i(driver, "id"));
        card.addProperty("driverName", Store.s(driver, "driverName"));
        card.addProperty("driverTelephone", Store.s(driver, "telephone"));
        card.addProperty("bankTelephone", bankTelephone);
        card.addProperty("ownerName", ownerName);
        card.addProperty("ownerIdCardNo", ownerIdCardNo);
        card.addProperty("isBindBank", 1);
        card.addProperty("isDefault", Store.all(store.bankCards, "driverTelephone", Store.s(driver, "telephone")).isEmpty() ? 1 : 0);
        store.bankCards.add(card);
    }

    /** The BIN row whose prefix the card number has (the longest), or null. */
    private static JsonObject bin(Store store, String cardNo) {
        JsonObject found = null;
        for (JsonObject bin : store.bankBins) {
            String prefix = Store.s(bin, "bin");
            if (cardNo.startsWith(prefix) && (found == null || prefix.length() > Store.s(found, "bin").length())) {
                found = bin;
            }
        }
        return found;
    }

}
