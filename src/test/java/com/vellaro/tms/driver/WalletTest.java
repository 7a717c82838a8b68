/*
 * Exercises the driver app's wallet screens under Robolectric: balance, account activation,
 * bank-card recognition and binding, setting, changing and resetting the pay password, withdrawal,
 * the income list and the oil card bag. Tests sign in as one of three accounts and launch or
 * navigate to a screen. They fill its inputs, poll with waitFor for asynchronous answers, and
 * check both the UI and the JSON rows left in accounts, bankCards, drivers, tradeRecords and
 * oilAccounts. Comments.isSetPwd is static app state that the mine tab sets from its checks. It is
 * cleared before each test so that mineTab can wait for the value the signed-in account should
 * produce.
 */
package com.vellaro.tms.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.ExifInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.modules.MainActivity;
import com.vellaro.tms.driver.modules.mine.bean.BankListBean;
import com.vellaro.tms.driver.modules.mine.view.GreenCardDetailsActivity;
import com.vellaro.tms.driver.modules.mine.view.IncomeAndExpenditureDetailActivity;
import com.vellaro.tms.driver.modules.mine.view.IncomeAndExpenditureListActivity;
import com.vellaro.tms.driver.modules.mine.view.MineCardBagActivity;
import com.vellaro.tms.driver.modules.mine.view.MyAddBankActivity;
import com.vellaro.tms.driver.modules.mine.view.MyBankDetailActivity;
import com.vellaro.tms.driver.modules.mine.view.MyBankListActivity;
import com.vellaro.tms.driver.modules.mine.view.MyWalletActivity;
import com.vellaro.tms.driver.modules.mine.view.PayPasswordManagementActivity;
import com.vellaro.tms.driver.modules.mine.view.WalletChangePayPasswordActivity;
import com.vellaro.tms.driver.modules.mine.view.WalletForgetPayPasswordActivity;
import com.vellaro.tms.driver.modules.mine.view.WalletInitActivationActivity;
import com.vellaro.tms.driver.modules.mine.view.WalletSetPayPasswordActivity;
import com.vellaro.tms.driver.modules.mine.view.WithdrawActivity;
import com.vellaro.tms.driver.modules.mine.view.WithdrawDetailsActivity;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.PictureUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

/** The wallet, pay password, withdraw, income list, bank cards and card bag, against the stand-in. */
public class WalletTest extends AppTestBase {

    /**
     * Account M0001, signed in with driver123, with a 1280.50 balance and a stored pay password
     * equal to the digest of 246810, as several tests assert.
     */
    static final String CERTIFIED = "13800000001";
    /** Certified, with a wallet account and pay password, not yet activated (personAccountStatus 30). */
    static final String NOT_ACTIVATED = "13700000003";
    /** Certified, with an active wallet account but no pay password yet (account M0004). */
    static final String NO_PAY_PASSWORD = "13600000004";

    @Before
    public void noPayPasswordKnown() {
        // The static flag survives from earlier tests in the same process, so clearing it keeps
        // mineTab(true) from passing before this test's checks have answered.
        Comments.isSetPwd = false;
    }

    /**
     * Finds an account row by accountUid, such as M0001, M0003 or M0004.
     */
    private JsonObject account(String uid) throws Exception {
        return row("accounts", "accountUid", uid);
    }

    /**
     * The usual case: an account that already has a pay password.
     */
    private MainActivity mineTab() {
        return mineTab(true);
    }

    /** The main screen on its mine tab once the driver and account checks are in. */
    private MainActivity mineTab(boolean payPasswordSet) {
        MainActivity main = launch(MainActivity.class, null);
        waitFor("driver checks", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The driver-check dialog is closed with its negative button before the tab is switched.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.i_mine);
        TextView status = main.findViewById(R.id.tv_name_is);
        // Waiting for both the expected pay-password flag and the certified label means the tab's
        // requests have answered before the caller clicks anything.
        waitFor("mine tab checks", () -> Comments.isSetPwd == payPasswordSet && "已认证".equals(status.getText().toString()));
        return main;
    }

    /** The withdraw screen once its default card and its account (balance, account number) have loaded. */
    private static WithdrawActivity withdrawScreen() {
        WithdrawActivity screen = launch(WithdrawActivity.class, null);
        TextView card = screen.findViewById(R.id.tv_withdraw_owner_card_id);
        TextView balance = screen.findViewById(R.id.tv_withdraw_basics_balance);
        // The screen is ready once the default card shows its tail 2333 and the balance text
        // contains 1280.5, which the formatted 1280.50 also contains.
        waitFor("card and account", () -> card.getText().toString().equals("王建国(2333)") && balance.getText().toString().contains("1280.5"));
        return screen;
    }

    /**
     * Stored pay passwords are compared against this MD5Util digest of the plain digits.
     */
    private static String md5(String text) {
        return com.vellaro.tms.lib_common.util.MD5Util.string2MD5(text);
    }

    /**
     * Reads a field by reflection to see an activity's own state; getDeclaredField only finds
     * fields declared on the object's exact class, not on its superclasses.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void walletFromMineTabShowsBalance() throws Exception {
        signedIn(CERTIFIED, "driver123");
        MainActivity main = mineTab();
        // The cash balance entry opens the wallet for an activated account, whose balance shows
        // with two decimals.
        main.findViewById(R.id.ll_cash_balance).performClick();
        Intent wallet = waitForStart();
        assertOpens(MyWalletActivity.class, wallet);
        MyWalletActivity screen = launch(MyWalletActivity.class, wallet);
        TextView balance = screen.findViewById(R.id.tv_my_wallet_basics_balance);
        waitFor("balance", () -> balance.getText().toString().equals("1280.50"));
    }

    /**
     * Checks that withdrawing needs a bound card belonging to the driver.
     */
    @Test
    public void withdrawNeedsABoundCardOfTheDriversOwn() throws Exception {
        signedIn(CERTIFIED, "driver123");
        JsonObject own = row("bankCards", "cardId", "6222000011112222333");
        // The copy keeps the own card's bound flag, while the own card is marked unbound and the
        // copy gets a new id, number and owner name. No bound card of the driver's own is left, so
        // the withdraw tap stops at the prompt and no screen starts.
        JsonObject other = own.deepCopy();
        own.addProperty("isBindBank", 0);
        other.addProperty("id", 22);
        other.addProperty("cardId", "6222000033334444555");
        other.addProperty("ownerName", "李明");
        rows("bankCards").add(other);
        MyWalletActivity screen = launch(MyWalletActivity.class, null);
        TextView balance = screen.findViewById(R.id.tv_my_wallet_basics_balance);
        waitFor("balance", () -> balance.getText().toString().equals("1280.50"));
        screen.findViewById(R.id.stv_my_wallet_withdraw).performClick();
        waitFor("the own-card prompt", () -> "只可提现到实名认证本人的银行卡中，请绑定后再操作提现".equals(dialogMessage()));
        assertNull(nextStarted());
    }

    @Test
    public void activationFromMineTabOpensTheAccount() throws Exception {
        // The not-activated account is sent from the cash balance entry to activation, with
        // isFirst set to true.
        signedIn(NOT_ACTIVATED, "wallet789");
        mineTab().findViewById(R.id.ll_cash_balance).performClick();
        Intent next = waitForStart();
        assertOpens(WalletInitActivationActivity.class, next);
        assertTrue(next.getBooleanExtra("isFirst", false));
        WalletInitActivationActivity screen = launch(WalletInitActivationActivity.class, next);
        // A non-empty idCardAddress shows that the driver data request has answered; reflection
        // failures are rethrown as AssertionError because the lambda cannot throw checked
        // exceptions.
        waitFor("driver data", () -> {
            try {
                return !((String) field(screen, "idCardAddress")).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // upload is called directly with a picture path, skipping the picture dialog; the card
        // number in the picture is looked up to its bank.
        screen.upload(picture("BANK_CARD_ID=6222000033334444555").getPath());
        TextView bank = screen.findViewById(R.id.tv_bank_name);
        waitFor("bank looked up", () -> bank.getText().toString().equals("城市商业银行"));
        screen.findViewById(R.id.stv_account_submit).performClick();
        waitFor("account opened", screen::isFinishing);
        // Activation moves the driver's personAccountStatus to 200 and stores the recognised card
        // number on account M0003.
        JsonObject driver = row("drivers", "telephone", NOT_ACTIVATED);
        assertEquals(200, driver.get("personAccountStatus").getAsInt());
        assertEquals("6222000033334444555", account("M0003").get("bankAccountNo").getAsString());
    }

    @Test
    public void aTurnedCardPhotoFromTheCameraIsSentForReadingUpright() throws Exception {
        // Grants what openCamera needs, so the camera request is started without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signedIn(NOT_ACTIVATED, "wallet789");
        WalletInitActivationActivity screen = launch(WalletInitActivationActivity.class, null);
        // A card photo carrying its number, taken turned (EXIF: rotate 90).
        File photo = picture("BANK_CARD_ID=6222000033334444555");
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // What the picture dialog's "拍照" does; the camera screen hands back its file.
        PictureUtil.openCamera("bankCard", 1002, screen);
        // idle() runs the posted start, so the camera request can be taken from the shadow
        // activity.
        idle();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The camera request is answered with the turned photo's path, as if the camera screen had
        // just taken it.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
        // The upright copy is a new picture: the stand-in, which reads only a picture's own text,
        // finds no number in it. The turned file itself would read as 6222 0000 3333 4444 555.
        waitFor("the reading", () -> "未识别到银行卡".equals(ShadowToast.getTextOfLatestToast()));
        // No number was recognised, so the bank number field stays empty.
        assertEquals("", text(screen, R.id.et_bank_no));
    }

    @Test
    public void pictureWithoutCardDataReadsAsNothing() throws Exception {
        // A picture with no field lines reads as no card: a toast, and an empty bank name.
        signedIn(NOT_ACTIVATED, "wallet789");
        MyAddBankActivity screen = launch(MyAddBankActivity.class, null);
        screen.upload(picture().getPath());
        waitFor("OCR answer", () -> "未识别到银行卡".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(screen, R.id.tv_bank_name));
    }

    /**
     * Resets the pay password with the SMS code that backend.lastCode reports for the certified
     * phone, typing the new password into both fields.
     */
    @Test
    public void resetPayPasswordBySmsCode() throws Exception {
        signedIn(CERTIFIED, "driver123");
        WalletForgetPayPasswordActivity screen = launch(WalletForgetPayPasswordActivity.class, null);
        screen.findViewById(R.id.tv_wallet_forget_pay_password_get_code).performClick();
        waitFor("SMS code", () -> backend.lastCode(CERTIFIED) != null);
        ((EditText) screen.findViewById(R.id.et_wallet_forget_pay_password_verify_code)).setText(backend.lastCode(CERTIFIED));
        ((EditText) screen.findViewById(R.id.pet_wallet_forget_pay_password_pwd1)).setText("135792");
        ((EditText) screen.findViewById(R.id.pet_wallet_forget_pay_password_pwd2)).setText("135792");
        screen.findViewById(R.id.stv_wallet_forget_pay_password_complete).performClick();
        JsonObject account = account("M0001");
        // The store records the MD5Util digest of the new password, not the digits themselves.
        waitFor("password reset", () -> account.get("_payPassword").getAsString()
                .equals(com.vellaro.tms.lib_common.util.MD5Util.string2MD5("135792")));
    }

    @Test
    public void resetWithWrongCodeIsRefused() throws Exception {
        signedIn(CERTIFIED, "driver123");
        WalletForgetPayPasswordActivity screen = launch(WalletForgetPayPasswordActivity.class, null);
        screen.findViewById(R.id.tv_wallet_forget_pay_password_get_code).performClick();
        waitFor("SMS code", () -> backend.lastCode(CERTIFIED) != null);
        // Picks a code certain to differ from the real one: 0000, unless the real code is 0000, in
        // which case 1111.
        String wrong = backend.lastCode(CERTIFIED).equals("0000") ? "1111" : "0000";
        ((EditText) screen.findViewById(R.id.et_wallet_forget_pay_password_verify_code)).setText(wrong);
        ((EditText) screen.findViewById(R.id.pet_wallet_forget_pay_password_pwd1)).setText("135792");
        ((EditText) screen.findViewById(R.id.pet_wallet_forget_pay_password_pwd2)).setText("135792");
        screen.findViewById(R.id.stv_wallet_forget_pay_password_complete).performClick();
        waitFor("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the stored password is still the digest of 246810.
        assertEquals(com.vellaro.tms.lib_common.util.MD5Util.string2MD5("246810"), account("M0001").get("_payPassword").getAsString());
    }

    @Test
    public void withdrawAboveBalanceIsRefusedOnScreen() throws Exception {
        signedIn(CERTIFIED, "driver123");
        WithdrawActivity screen = launch(WithdrawActivity.class, null);
        TextView available = screen.findViewById(R.id.tv_withdraw_basics_balance);
        waitFor("balance", () -> available.getText().toString().equals("可提现金额1280.50元"));
        ((EditText) screen.findViewById(R.id.et_withdraw_money)).setText("1300");
        TextView error = screen.findViewById(R.id.tv_withdraw_err_msg);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("输入金额超过余额", error.getText().toString());
        assertFalse(screen.findViewById(R.id.stv_withdraw_confirm).isClickable());
    }

    @Test
    public void wrongPayPasswordCountsTries() throws Exception {
        signedIn(CERTIFIED, "driver123");
        WithdrawActivity screen = withdrawScreen();
        ((EditText) screen.findViewById(R.id.et_withdraw_money)).setText("100");
        screen.findViewById(R.id.stv_withdraw_confirm).performClick();
        // 111111 is not the account's 246810; the answer reports four tries left, and the
        // account's _validateHavedNum counter is 1.
        typePayPassword("111111");
        waitFor("tries left", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView msg = dialog == null ? null : dialog.findViewById(R.id.txt_msg);
            return msg != null && msg.getText().toString().equals("支付密码输入错误，还可再输入4次");
        });
        assertEquals(1, account("M0001").get("_validateHavedNum").getAsInt());
    }

    @Test
    public void incomeListShowsTradesAndOpensDetail() throws Exception {
        signedIn(CERTIFIED, "driver123");
        IncomeAndExpenditureListActivity screen = launch(IncomeAndExpenditureListActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.rv_transaction_list);
        // The pull-to-refresh list loads once its refresh animation has run.
        waitFor("trades", () -> {
            // Each poll moves the main looper on by 200 ms, so the refresh animation and the load
            // it starts can run.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return list.getAdapter().getItemCount() >= 2;
        });
        // The list is laid out so that getChildAt(0) returns the first row's view.
        laidOut(list);
        TextView amount = list.getChildAt(0).findViewById(R.id.tv_item_transaction_list_amount);
        // The first row is a -500.00 trade, and its detail screen shows that trade's code.
        assertEquals("-500.00", amount.getText().toString());
        list.getChildAt(0).performClick();
        Intent detail = waitForStart();
        assertOpens(IncomeAndExpenditureDetailActivity.class, detail);
        IncomeAndExpenditureDetailActivity shown = launch(IncomeAndExpenditureDetailActivity.class, detail);
        assertEquals("P202405250001", text(shown, R.id.tv_transaction_details_code));
    }

    @Test
    public void withdrawWithinBalanceLowersItAndShowsDetails() throws Exception {
        signedIn(CERTIFIED, "driver123");
        WithdrawActivity screen = withdrawScreen();
        ((EditText) screen.findViewById(R.id.et_withdraw_money)).setText("100");
        screen.findViewById(R.id.stv_withdraw_confirm).performClick();
        // The right password sends the withdrawal, and the details screen opens.
        typePayPassword("246810");
        Intent next = waitForStart();
        assertOpens(WithdrawDetailsActivity.class, next);
        // The stored balance drops by exactly the amount: 1280.5 - 100 = 1180.5.
        assertEquals(1180.5, account("M0001").get("basicsBalance").getAsDouble(), 0);
        WithdrawDetailsActivity details = launch(WithdrawDetailsActivity.class, next);
        TextView amount = details.findViewById(R.id.tv_withdraw_details_order_amount);
        waitFor("details", () -> amount.getText().toString().equals("¥100.00"));
        assertEquals("城市商业银行 尾号2333", text(details, R.id.tv_withdraw_details_card_acct_bank_name));
        // Its bill shows the withdrawal's progress (trade type WIDR) and the card it went to.
        JsonObject trade = rows("tradeRecords").get(rows("tradeRecords").size() - 1);
        assertEquals("WIDR", trade.getAsJsonObject("trade").get("tradeType").getAsString());
        assertEquals("城市商业银行(2333)", trade.get("tradeObjectDescRecord").getAsString());
    }

    @Test
    public void addCardAfterThreeFactorCheckThenDefaultAndDelete() throws Exception {
        signedIn(CERTIFIED, "driver123");
        MyAddBankActivity add = launch(MyAddBankActivity.class, null);
        // This card number belongs to the signed-in driver, unlike 6222000033334444555 in the
        // later test, so the three-factor check passes.
        add.upload(picture("BANK_CARD_ID=6228480011112222444").getPath());
        TextView bank = add.findViewById(R.id.tv_bank_name);
        waitFor("bank looked up", () -> bank.getText().toString().equals("农业银行"));
        // A driver can tap it only once the card number, phone and ID number are valid.
        assertTrue(add.findViewById(R.id.tv_login_pwd).isEnabled());
        add.findViewById(R.id.tv_login_pwd).performClick();
        // Binding succeeds and the add screen finishes, leaving a success toast.
        waitFor("card added", add::isFinishing);
        assertEquals("银行卡绑定成功", ShadowToast.getTextOfLatestToast());

        MyBankListActivity list = launch(MyBankListActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.rv_my_bank);
        // The list then holds the existing card and the new one, with the new card at index 1
        // before the default changes.
        waitFor("two cards", () -> rows.getAdapter().getItemCount() == 2);
        // Row 1's set-default button asks for confirmation, and its positive button sends the
        // change.
        row(rows, 1).findViewById(R.id.stv_bank_set_default).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor("new default", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject added = null;
        JsonObject old = null;
        // Splits the store's cards by number into the newly added one and the card that was there
        // before.
        for (JsonObject card : rows("bankCards")) {
            if (card.get("cardId").getAsString().equals("6228480011112222444")) {
                added = card;
            } else {
                old = card;
            }
        }
        assertNotNull(added);
        assertEquals(1, added.get("isDefault").getAsInt());

        // The old card is no longer the default: it can be deleted after the pay password.
        waitFor("list reloaded", () -> {
            // After the reload the old card, ending in 2333, is at index 1, so the new default is
            // listed first.
            return row(rows, 1) != null
                    && text(rows.getChildAt(1), R.id.item_bank_no).endsWith("2333");
        });
        rows.getChildAt(1).performClick();
        Intent detail = waitForStart();
        assertOpens(MyBankDetailActivity.class, detail);
        MyBankDetailActivity screen = launch(MyBankDetailActivity.class, detail);
        // Removing the card asks for the pay password; typing 246810 deletes it and the detail
        // screen finishes.
        screen.findViewById(R.id.stv_my_remove_bank).performClick();
        idle();
        typePayPassword("246810");
        waitFor("card deleted", screen::isFinishing);
        // contains compares JsonObject by value, so the old card's row is gone from the store.
        assertFalse(rows("bankCards").contains(old));
    }

    /**
     * Edit mode for an order: the card is completed with an ID number, and the screen finishes
     * with result code 600 and the updated BankListBean under selectBank.
     */
    @Test
    public void cardCompletedForAnOrderGoesBackWithItsIdNumber() throws Exception {
        signedIn(CERTIFIED, "driver123");
        BankListBean card = new BankListBean("B001", "城市商业银行", "", "6222000011112222333", 1, "王建国", "13800000001", 21, 1, 1, "王建国", false);
        MyAddBankActivity edit = launch(MyAddBankActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyAddBankActivity.class)
                .putExtra("isEditData", 1).putExtra("isEditRequest", 1).putExtra("bankListBean", card));
        TextView bank = edit.findViewById(R.id.tv_bank_name);
        waitFor("bank looked up", () -> bank.getText().toString().equals("城市商业银行"));
        ((EditText) edit.findViewById(R.id.et_id_card)).setText("110101198001011232");
        edit.findViewById(R.id.tv_login_pwd).performClick();
        waitFor("card updated", edit::isFinishing);
        assertEquals(600, shadowOf(edit).getResultCode());
        BankListBean back = shadowOf(edit).getResultIntent().getParcelableExtra("selectBank");
        assertEquals("110101198001011232", back.getOwnerIdCardNo());
    }

    /**
     * This card number belongs to another holder, so the three-factor check fails with the
     * bank_idCard_name_validation message and the store keeps its one card.
     */
    @Test
    public void cardOfAnotherHolderFailsTheThreeFactorCheck() throws Exception {
        signedIn(CERTIFIED, "driver123");
        MyAddBankActivity add = launch(MyAddBankActivity.class, null);
        add.upload(picture("BANK_CARD_ID=6222000033334444555").getPath());
        TextView bank = add.findViewById(R.id.tv_bank_name);
        waitFor("bank looked up", () -> bank.getText().toString().equals("城市商业银行"));
        assertTrue(add.findViewById(R.id.tv_login_pwd).isEnabled());
        add.findViewById(R.id.tv_login_pwd).performClick();
        waitFor("refusal", () -> add.getString(R.string.bank_idCard_name_validation).equals(dialogMessage()));
        assertEquals(1, rows("bankCards").size());
    }

    @Test
    public void cardBagListsOilAccountsAndOpensOne() throws Exception {
        signedIn(CERTIFIED, "driver123");
        MainActivity main = mineTab();
        main.findViewById(R.id.ll_gas_balance).performClick();
        Intent next = waitForStart();
        assertOpens(MineCardBagActivity.class, next);
        MineCardBagActivity bag = launch(MineCardBagActivity.class, next);
        RecyclerView rows = bag.findViewById(R.id.rv_mine_card_bag);
        // The card bag lists one oil account, with a balance of 350.00.
        waitFor("oil accounts", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("350.00", text(row(rows, 0), R.id.tv_item_mine_card_bag_sum_balance));

        // One diesel card held: the add button offers the LNG card.
        bag.findViewById(R.id.stv_add_card).performClick();
        idle();
        // Confirming the offer applies for the second card; the list grows to two, and a success
        // toast follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor("second card", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("油卡申请成功", ShadowToast.getTextOfLatestToast());

        // The first row's container opens its card's details, which show the same 350.00 balance.
        row(rows, 0).findViewById(R.id.ll_item_mine_card_bag).performClick();
        Intent detail = waitForStart();
        assertOpens(GreenCardDetailsActivity.class, detail);
        GreenCardDetailsActivity shown = launch(GreenCardDetailsActivity.class, detail);
        TextView balance = shown.findViewById(R.id.tv_green_card_details_sum_balance);
        waitFor("card balance", () -> balance.getText().toString().contains("350.00"));
    }

    /**
     * Binding with accountType dieselOilToUser and accountNo OIL0001 leads back to the card bag
     * and writes the card code GC0001 onto that oil account row.
     */
    @Test
    public void greenCardBindsByItsRoute() throws Exception {
        signedIn(CERTIFIED, "driver123");
        com.vellaro.tms.driver.modules.mine.view.BindingGreenCardActivity screen = launch(
                com.vellaro.tms.driver.modules.mine.view.BindingGreenCardActivity.class,
                new Intent().putExtra("accountType", "dieselOilToUser").putExtra("accountNo", "OIL0001"));
        ((EditText) screen.findViewById(R.id.et_binding_green_card_no)).setText("9001000011112222333");
        ((EditText) screen.findViewById(R.id.pet_binding_green_card_pwd)).setText("123456");
        screen.findViewById(R.id.stv_binding_green_card_submit).performClick();
        assertOpens(MineCardBagActivity.class, waitForStart());
        assertEquals("GC0001", row("oilAccounts", "accountNo", "OIL0001").get("amsCardCode").getAsString());
    }

    @Test
    public void setPayPasswordFromMineTab() throws Exception {
        signedIn(NO_PAY_PASSWORD, "wallet789");
        // Without a pay password the gas balance tap opens a dialog whose positive button leads to
        // setting one.
        mineTab(false).findViewById(R.id.ll_gas_balance).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Intent next = waitForStart();
        assertOpens(WalletSetPayPasswordActivity.class, next);
        WalletSetPayPasswordActivity screen = launch(WalletSetPayPasswordActivity.class, next);
        View board = screen.findViewById(R.id.pibv_wallet_set_pay_password);
        // The board is filled and completed twice: the first entry chooses the password, and the
        // second confirms it.
        typeOnBoard(board, "135792");
        screen.findViewById(R.id.stv_wallet_set_pay_password_complete).performClick();
        typeOnBoard(board, "135792");
        screen.findViewById(R.id.stv_wallet_set_pay_password_complete).performClick();
        waitFor("password set", () -> "设置支付密码成功！".equals(dialogMessage()));
        // The account stores the digest of 135792, and the app has set Comments.isSetPwd.
        assertEquals(md5("135792"), account("M0004").get("_payPassword").getAsString());
        assertTrue(Comments.isSetPwd);
    }

    @Test
    public void changePayPasswordFromWallet() throws Exception {
        signedIn(CERTIFIED, "driver123");
        // Goes from the wallet through the password management menu to the change screen,
        // replacing 246810 with 135792.
        launch(MyWalletActivity.class, null).findViewById(R.id.ll_my_wallet_pay_password_management).performClick();
        Intent menu = waitForStart();
        later();
        launch(PayPasswordManagementActivity.class, menu).findViewById(R.id.ll_pay_password_management_change).performClick();
        WalletChangePayPasswordActivity screen = launch(WalletChangePayPasswordActivity.class, waitForStart());
        changePassword(screen, "246810", "135792");
        waitFor("password changed", () -> "修改支付密码成功！".equals(dialogMessage()));
        assertEquals(md5("135792"), account("M0001").get("_payPassword").getAsString());
    }

    /**
     * A wrong old password is refused; the stored digest stays that of 246810 and the failure
     * counter reaches 1, as with a wrong withdraw password.
     */
    @Test
    public void changeWithWrongOldPasswordIsRefused() throws Exception {
        signedIn(CERTIFIED, "driver123");
        WalletChangePayPasswordActivity screen = launch(WalletChangePayPasswordActivity.class, null);
        changePassword(screen, "975318", "135792");
        waitFor("refusal", () -> "原支付密码错误".equals(dialogMessage()));
        assertEquals(md5("246810"), account("M0001").get("_payPassword").getAsString());
        assertEquals(1, account("M0001").get("_validateHavedNum").getAsInt());
    }

    /**
     * Types the old password once and the new one into both new-password fields, then submits.
     */
    private static void changePassword(WalletChangePayPasswordActivity screen, String old, String fresh) {
        ((EditText) screen.findViewById(R.id.pet_wallet_change_pay_password_old)).setText(old);
        ((EditText) screen.findViewById(R.id.pet_wallet_change_pay_password_new)).setText(fresh);
        ((EditText) screen.findViewById(R.id.pet_wallet_change_pay_password_new1)).setText(fresh);
        screen.findViewById(R.id.stv_wallet_change_pay_password_complete).performClick();
    }
}
