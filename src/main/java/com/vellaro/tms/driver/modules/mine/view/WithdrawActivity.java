/*
 * Withdraws money from the driver's wallet to a bound bank card. On every resume it reloads the
 * bank card list and the account balance; the card load picks the selected card, and the balance
 * sets the upper limit that the amount field is checked against as the user types. Tapping confirm
 * opens a payment-password dialog. The password is first checked by a server call, and only when
 * that call returns the success code is the withdrawal request built, RSA-encrypted and sent.
 * mBankBean, mMyAccountBean and basicsBalance are filled by the loaders and read when the
 * withdrawal is sent.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.CheckBankBean;
import com.vellaro.tms.driver.bean.MyAccountBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.bean.WithdrawToCardResponseBean;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.bean.BankListBean;
import com.vellaro.tms.driver.modules.mine.bean.ValidatePwdBean;
import com.vellaro.tms.driver.utils.RSAUtils;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.driver.widget.dialog.SelectBankCardDialog;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.MD5Util;
import com.vellaro.tms.lib_common.util.MoneyUtils;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.util.dialog.BaseDialog;
import com.vellaro.tms.lib_common.util.dialog.PayPasswordDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 提现到卡
 */
public class WithdrawActivity extends HDDBaseActivity {
    /**
     * 选择银行卡
     */
    private LinearLayout mLlBankCard;
    /**
     * 选中的银行卡(银行+卡号（后4位）)
     */
    private TextView mTvBankNameSc;
    /**
     * Shows the owner name followed by the last four digits of the selected card in parentheses.
     */
    private TextView mTvOwnerCardId;
    /**
     * 提现金额
     */
    private EditText mEtMoney;

    /**
     * 大写金额
     */
    private TextView mTvAmountInWords;
    /**
     * 可用余额
     */
    private LinearLayout mLlBasicsBalance;
    /**
     * Filled with the withdrawable balance once queryMyAccount succeeds.
     */
    private TextView mTvBasicsBalance;
    /**
     * 全部
     */
    private TextView mTvAll;
    /**
     * 错误提示
     */
    private TextView mTvErrMsg;
    /**
     * 确认
     */
    private SuperTextView mStvConfirm;


    /**
     * Holds only cards that belong to the logged-in user and are bound. It is rebuilt on each
     * successful card load and is also the list the picker dialog shows.
     */
    private List<CheckBankBean> bankList = new ArrayList<>();
    /**
     * The card that will receive the money. Each successful card load first replaces it with an
     * empty instance, so it stays empty when no card qualifies.
     */
    private CheckBankBean mBankBean = new CheckBankBean();
    /**
     * Balance as a two-decimal string from doubleto2. It stays unset until the first balance query
     * succeeds. Typed amounts are compared against it, and the "all" button copies it into the
     * field.
     */
    private String basicsBalance;
    /**
     * 交易密码
     */
    private PayPasswordDialog.Builder mPayPasswordDialog;
    /**
     * Bank card picker. Picking its add-card entry opens the add-bank screen instead of changing
     * the selection.
     */
    private SelectBankCardDialog mDialog;
    /**
     * Account from the last successful balance query. Its account number is sent as the transfer's
     * source account.
     */
    private MyAccountBean mMyAccountBean = new MyAccountBean();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; every request goes straight through RequestUtilsKt.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("提现");


        mLlBankCard = findView(R.id.ll_withdraw_bank_card);
        mTvBankNameSc = findView(R.id.tv_withdraw_bank_name_sc);
        mTvOwnerCardId = findView(R.id.tv_withdraw_owner_card_id);

        mEtMoney = findView(R.id.et_withdraw_money);
        mTvAmountInWords = findView(R.id.tv_withdraw_amount_in_words);

        mLlBasicsBalance = findView(R.id.ll_withdraw_basics_balance);
        mTvBasicsBalance = findView(R.id.tv_withdraw_basics_balance);
        mTvAll = findView(R.id.tv_withdraw_all);
        mTvErrMsg = findView(R.id.tv_withdraw_err_msg);
        mStvConfirm = findView(R.id.stv_withdraw_confirm);

        // Every callback clears the typed digits, so the dialog reopens empty. A completed entry
        // is passed to validatePwd.
        mPayPasswordDialog = new PayPasswordDialog.Builder(this)
                .setListener(new PayPasswordDialog.OnPayPassListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, String pwd) {
                        mPayPasswordDialog.clearPwd();
                        validatePwd(pwd);
                    }

                    @Override
                    public void setNewPwd() {
                        mPayPasswordDialog.clearPwd();
                        RouteJumpUtil.jumpToWalletForgetPayPassword();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        mPayPasswordDialog.clearPwd();
                    }
                });

        mDialog = new SelectBankCardDialog(this)
                .setOnSelectListener(new SelectBankCardDialog.OnSelectListener() {
                    @Override
                    public void onSelect(CheckBankBean bean) {
                        // The add-card entry navigates away and leaves mBankBean and the labels
                        // unchanged.
                        if (bean.isAddBankCard()) {
                            RouteJumpUtil.jumpToMineAddBank();
                        } else {
                            mBankBean = bean;
                            mTvBankNameSc.setText(bean.getBankNameSc());
                            StringBuilder builder = new StringBuilder();
                            if (!TextUtils.isEmpty(bean.getOwnerName())) {
                                builder.append(bean.getOwnerName());
                            }
                            if (!TextUtils.isEmpty(bean.getCardId())) {
                                builder.append("(");
                                // Keeps only the last four characters, e.g. a card id ending in
                                // 7890 with owner name Li gives "Li(7890)".
                                builder.append(bean.getCardId().substring(bean.getCardId().length() - 4));
                                builder.append(")");
                            }
                            mTvOwnerCardId.setText(builder.toString());
                        }
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on each resume, so the list and balance are fresh after returning from
        // adding a card or resetting the password.
        getBankCardList();
        queryMyAccount();
    }

    @Override
    protected void initOnClick() {
        //选择银行卡
        mLlBankCard.setOnClickListener(view -> {
            // The picker opens only after at least one qualifying card has been loaded.
            if (bankList.size() > 0) {
                mDialog.show();
            }

        });

        mEtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed snapshot taken before any of the corrections below; the later checks
                // still read this snapshot.
                String temp = editable.toString().trim();
                // 第一个不能为小数点'.'
                if (temp.startsWith(".")){
                    // A leading dot is replaced, e.g. typing "." gives "0.". Changing the editable
                    // runs this watcher again with the new text.
                    editable.clear();
                    editable.append("0.");
                }
                // 如果前两位都是0，只保留一个0
                if (temp.startsWith("0") && temp.length() > 1 && TextUtils.equals("0", temp.substring(1, 2))) {
                    mEtMoney.setText("0");
                    mEtMoney.setSelection(1);
                }
                // 小数点后最多保留两位
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    // Counts the digits after the dot. For "12.345", posDot is 2 and 6 - 2 - 1 = 3
                    // > 2, so the character at index 5 is removed, giving "12.34". posDot > 0
                    // skips a leading dot, which is handled above.
                    if (temp.length() - posDot - 1 > 2) {
                        editable.delete(posDot + 3, posDot + 4);
                        mEtMoney.setText(editable);
                        mEtMoney.setSelection(editable.length());
                    }
                }

                //大写展示
                mTvAmountInWords.setText("大写金额：" + MoneyUtils.toChinese(editable.toString().trim()));

                // A trailing dot is dropped so that "12." compares as 12.
                if (temp.endsWith(".")) {
                    temp = temp.substring(0,temp.length()-1);
                }
                // The balance check runs before the 300000 single-withdrawal cap, so an amount
                // over both shows the balance message. Confirm is enabled only when both checks
                // pass and the amount is above zero.
                if (StringUtils.toDouble(temp) > StringUtils.toDouble(basicsBalance)) {
                    mLlBasicsBalance.setVisibility(View.GONE);
                    mTvErrMsg.setVisibility(View.VISIBLE);
                    mTvErrMsg.setText("输入金额超过余额");
                    setBtnStatus(false);
                } else if (StringUtils.toDouble(temp) > 300000) {
                    mLlBasicsBalance.setVisibility(View.GONE);
                    mTvErrMsg.setVisibility(View.VISIBLE);
                    mTvErrMsg.setText("单笔提现金额不能超过30万");
                    setBtnStatus(false);
                } else {
                    mLlBasicsBalance.setVisibility(View.VISIBLE);
                    mTvErrMsg.setVisibility(View.GONE);
                    // An empty field or "0" keeps the button disabled.
                    setBtnStatus(StringUtils.toDouble(editable) > 0);
                }
            }
        });

        mTvAll.setOnClickListener(view -> {
            // setText runs the watcher, so the full balance is checked the same way as a typed
            // amount. The cursor is then moved to the end.
            mEtMoney.setText(basicsBalance);
            mEtMoney.setSelection(mEtMoney.getText().toString().length());
        });

        mStvConfirm.setOnClickListener(view -> {
            // This runs only while the button is clickable, which setBtnStatus controls.
            mPayPasswordDialog.show();
        });
        // Must come after setOnClickListener, because registering a click listener makes the view
        // clickable again; this call disables the button until a valid amount is typed.
        setBtnStatus(false);


    }


    /**
     * 验证支付密码
     */
    private void validatePwd(final String password) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        // Identifies the account by the merchant id from the login info and sends the password as
        // its MD5 digest.
        map.put("accountUid", UserInfo.getSingleton().getAppLoginInfoBean().getMerchantId());
        //渠道代码：hdd
        map.put("channelCode", "hdd");
        //密码（已加密，MD5）
        map.put("encryptedPassword", MD5Util.string2MD5(password));
        RequestUtilsKt.refuelValidatePwd(this, map, new RequestListener<ValidatePwdBean>() {
            @Override
            public void success(ValidatePwdBean bean) {
                dismissLoading();
                // "00000" means the password matched; the same raw password is then passed on to
                // the withdrawal. Any other code goes to the attempt-count dialogs.
                if (TextUtils.equals("00000", bean.getResponseCode())) {
                    withdrawToCard(password);
                } else {
                    validatePwdFalse(bean);
                }

            }

            @Override
            public void failed(ErrorInfo info) {
                dismissLoading();
                info.show(info.getErrorMsg());

                // A failed request closes the screen. The other loaders only show the message and
                // stay open.
                finish();
            }
        });
    }

    /**
     * 提现
     */
    private void withdrawToCard(String password) {
        showLoading();

        JSONObject param = new JSONObject();
        // The single transfer entry holds the raw field text as the amount, the trade numbers, the
        // selected card number, and the phone and user name from the login info. It is wrapped in
        // an array below because the server expects a list.
        JSONObject transferSubRequestDtos = new JSONObject();
        JSONArray array = new JSONArray();

        try {

            // Each trade number joins three StringUtils.getNumSmallLetter segments with hyphens,
            // using lengths 4, 13 and 5 here and 4, 13 and 6 for the sub number. New values are
            // generated on every attempt.
            String outerTradeNo = StringUtils.getNumSmallLetter(4) + "-"
                                  + StringUtils.getNumSmallLetter(13) + "-"
                                  + StringUtils.getNumSmallLetter(5);

            String outerTradeNoSub = StringUtils.getNumSmallLetter(4) + "-"
                                  + StringUtils.getNumSmallLetter(13) + "-"
                                  + StringUtils.getNumSmallLetter(6);


            //渠道代码：hdd
            param.put("channelCode", "hdd");
            //转出账号
            param.put("outAccountNo", mMyAccountBean.getAccountNo());
            //交易密码
            param.put("password", MD5Util.string2MD5(password));
            //转账结点子对象（注意：为列表）
            //转账金额
            transferSubRequestDtos.put("amount", mEtMoney.getText() + "");
            //合作方商户订单号
            transferSubRequestDtos.put("outerTradeNo", outerTradeNo);
            //合作方商户子订单号
            transferSubRequestDtos.put("outerTradeNoSub", outerTradeNoSub);
            //到账卡号
            transferSubRequestDtos.put("cardNo", mBankBean.getCardId());
            //短信提醒电话
            transferSubRequestDtos.put("msgSendPhone", UserInfo.getSingleton().getAppLoginInfoBean().getTelephone());
            //收款人姓名
            transferSubRequestDtos.put("tradeRequestUserName", UserInfo.getSingleton().getAppLoginInfoBean().getUserName());
            //交易内容
            transferSubRequestDtos.put("tradeBody", "提现到卡");
            //交易标题
            transferSubRequestDtos.put("tradeSubject", "提现到卡");
            //商家号
            transferSubRequestDtos.put("accountUid", UserInfo.getSingleton().getAppLoginInfoBean().getMerchantId());
            array.put(transferSubRequestDtos);


            param.put("transferSubRequestDtos", array);

            // The whole request is serialized and encrypted with the public key from Comments. The
            // body actually sent is {"param": ciphertext}.
            String encryptParam = RSAUtils.encryptByPublicKey(param.toString(),
                    com.vellaro.tms.driver.app.consts.Comments.RSA_PUBLIC_KEY);

            JSONObject object = new JSONObject();
            object.put("param", encryptParam);


            // Only the first response entry is read. Status 1 opens the details screen for its
            // trade record id and closes this screen; any other status shows its message. An empty
            // list only removes the loading indicator.
            RequestUtilsKt.withDrawToCard(this, object.toString(), new RequestListener<List<WithdrawToCardResponseBean>>() {
                @Override
                public void success(List<WithdrawToCardResponseBean> bean) {
                    dismissLoading();

                    if ( bean.size() > 0 ) {
                        WithdrawToCardResponseBean withdrawToCardResponseBean = bean.get(0);
                        if ( withdrawToCardResponseBean.getStatus() == 1 ) {
                            RouteJumpUtil.jumpToWithdrawDetails(withdrawToCardResponseBean.getTradeRecordId());
                            finish();
                        } else {
                            ToastUtils.showShort(withdrawToCardResponseBean.getMsg());
                        }
                    }
                }

                @Override
                public void failed(ErrorInfo info) {
                    dismissLoading();
                    info.show(info.getErrorMsg());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 可提现余额
     */
    private void queryMyAccount() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountUid",UserInfo.getSingleton().getAppLoginInfoBean().getMerchantId());
        //渠道代码：hdd
        map.put("channelCode","hdd");
        RequestUtilsKt.getQueryMyAccount(this, map, new RequestListener<MyAccountBean>() {
            @Override
            public void success(MyAccountBean bean) {
                dismissLoading();

                // A null result keeps the previous account and balance.
                if ( bean != null ) {
                    mMyAccountBean = bean;

                    // Formatted to two decimals; the watcher compares against this string and the
                    // "all" button copies it.
                    basicsBalance = StringUtils.doubleto2(bean.getBasicsBalance());
                    mTvBasicsBalance.setText("可提现金额" + basicsBalance + "元");
                }

            }

            @Override
            public void failed(ErrorInfo info) {
                dismissLoading();
                info.show(info.getErrorMsg());
            }
        });
    }

    /**
     * 查询银行卡列表
     */
    private void getBankCardList() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("telephone", UserInfo.getSingleton().getAppLoginInfoBean().getTelephone());
        RequestUtilsKt.getCheckBank(this, map, new RequestListener<List<BankListBean>>() {
            @Override
            public void success(List<BankListBean> beans) {
                dismissLoading();
                // Clears the list, selection and labels before filtering, so cards and a selection
                // from an earlier load do not survive a reload.
                bankList.clear();
                mBankBean = new CheckBankBean();
                mTvBankNameSc.setText("请选择银行卡");
                mTvOwnerCardId.setText("");
                if (beans.size() > 0) {
                    boolean isDefaultBank = false;
                    for (int i = 0; i < beans.size(); i++) {
                        // Keeps only cards whose owner name equals the login user name and whose
                        // isBindBank is 1. Each kept card is copied into a new CheckBankBean.
                        if (TextUtils.equals(UserInfo.getSingleton().getAppLoginInfoBean().getUserName(), beans.get(i).getOwnerName()) && beans.get(i).isBindBank() == 1) {
                            if (beans.get(i).isDefault() == 1) {
                                // The default flag is set on the source bean before copying, so
                                // the copy in bankList carries the selection. mBankBean is a
                                // separate copy, and if several cards are default the last one
                                // wins.
                                beans.get(i).setSelect(true);
                                mBankBean = new CheckBankBean(beans.get(i));
                                isDefaultBank = true;
                            }
                            bankList.add(new CheckBankBean(beans.get(i)));
                        }
                    }

                    // With no default card, the first qualifying card is selected; here mBankBean
                    // is the same object as that list entry.
                    if ( !isDefaultBank && bankList.size() > 0 ) {
                        bankList.get(0).setSelect(true);
                        mBankBean = bankList.get(0);

                    }

                    if (bankList.size() > 0) {
                        mTvBankNameSc.setText(mBankBean.getBankNameSc());
                        StringBuilder builder = new StringBuilder();
                        if (!TextUtils.isEmpty(mBankBean.getOwnerName())) {
                            builder.append(mBankBean.getOwnerName());
                        }
                        if (!TextUtils.isEmpty(mBankBean.getCardId())) {
                            builder.append("(");
                            builder.append(mBankBean.getCardId().substring(mBankBean.getCardId().length() - 4));
                            builder.append(")");
                        }
                        mTvOwnerCardId.setText(builder.toString());
                    }

                    // The picker is refreshed only when the server returned cards. After an empty
                    // response it keeps its old data, but the click guard reads the cleared
                    // bankList, so the picker will not open.
                    mDialog.setData(bankList);
                }
            }

            @Override
            public void failed(ErrorInfo info) {
                dismissLoading();
                info.show(info.getErrorMsg());
            }
        });
    }

    /**
     * 验证密码错误次数
     */
    private void validatePwdFalse(ValidatePwdBean bean) {
        // Remaining tries are allowed minus used, never below zero, e.g. 5 allowed and 3 used
        // leaves 2.
        int pwdNum = bean.getValidateHavedNumAllowed()-bean.getValidateHavedNum();
        if (pwdNum < 0) {
            pwdNum = 0;
        }
        //当账号被锁定 或者 剩余可输入次数为0
        if (bean.isLocked() || pwdNum == 0) {
            new HDAlertDialog(this)
                    .builder()
                    .setTitle("提示")
                    .setMsg(String.format("您的支付密码连续输错%d次，账号已被锁定，请找回密码后再进行操作", bean.getValidateHavedNumAllowed()))
                    .setCancelable(false)
                    .setNegativeButton("取消", view -> {

                    }).setPositiveButton("确认", view -> {
                RouteJumpUtil.jumpToWalletForgetPayPassword();
            }).setCanceledOnTouchOutside(false)
                    .show();
        } else {
            new HDAlertDialog(this)
                    .builder()
                    .setTitle("提示")
                    .setMsg(String.format("支付密码输入错误，还可再输入%d次", pwdNum))
                    .setCancelable(false)
                    .setNegativeButton("重试", view -> {
                        // Retry reopens the password dialog with its input cleared.
                        mPayPasswordDialog.clearPwd();
                        mPayPasswordDialog.show();
                    })
                    .setPositiveButton("忘记密码", view -> {
                        RouteJumpUtil.jumpToWalletForgetPayPassword();
                    }).setCanceledOnTouchOutside(false)
                    .show();
        }
    }

    /**
     * 根据条件设置按钮状态和颜色
     */
    private void setBtnStatus(boolean canClick) {
        // Clickability gates the confirm listener. Enabled shows green with white text; disabled
        // shows grey with dark text.
        mStvConfirm.setClickable(canClick);
        mStvConfirm.setSolid(mContext.getResources().getColor(canClick ? R.color.green : R.color.gray05));
        mStvConfirm.setTextColor(mContext.getResources().getColor(canClick ? R.color.white : R.color.black05));
    }
}
