/*
 * Lets a driver confirm which account gets paid before taking a shipment order, showing either the
 * wallet account or a bank card according to transportPaymentType. initView picks the layout.
 * onResume refreshes the driver's details and account through async requests. The submit button
 * runs isCheckShipment, which asks the server whether the vehicle may take the order, then
 * createOrderClick for local checks and prompts, and finally createOrder, which fills
 * addDispatchBean and posts it. A card picked on another screen comes back through
 * onActivityResult under request code 600. Async callbacks set personAccountStatus, bankListBean
 * and ownerIdCardNo, and submission reads them later.
 */
package com.vellaro.tms.driver.modules.sog.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.CreateShipmentBean;
import com.vellaro.tms.driver.bean.DriverInfoBean;
import com.vellaro.tms.driver.bean.MyAccountBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.bean.BankListBean;
import com.vellaro.tms.driver.modules.sog.presenter.CarGoDetailUtilKt;
import com.vellaro.tms.driver.utils.WalletToH5Pre;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Most fields are package-private so the injector in the same package can assign them straight
 * from Intent extras.
 */
public class CarOrderConfirmActivity extends HDDBaseActivity {

    TextView tvBankName;
    TextView tvChooseCardBank;
    TextView tvBankIdCard;
    TextView tvBankIdCardNum;
    TextView tvBankPopName;
    TextView tvBankNamePeople;
    TextView tvBankOpen;
    TextView tvBankOpenName;
    ConstraintLayout constrainBankInfo;
    TextView tvWalletName;
    TextView tvWalletAccount;
    TextView tvWalletAccountNum;
    TextView tvWalletAccountName;
    TextView tvWalletPeople;
    TextView btnCreateOrder;
    ConstraintLayout constrainWallet;
    /**
     * 1:钱包帐户 2:银行卡
     */
    int transportPaymentType = 0;
    /**
     * 卸货 是否上传卸货凭证
     */
    Boolean isUnloadInfo = false;
    /**
     * 运输付款人是否提供身份证号码
     */
    int isPayeeIdCardNo = 0;
    /**
     * 卸货 是否上传磅单
     */
    Boolean isUnloadPound = false;
    /**
     * 装货 是否上传装货凭证
     */
    Boolean isLoadInfo = false;
    /**
     * 装货 是否上传装货磅单
     */
    Boolean isLoadPound = false;

    /**
     * The masked owner ID text is also the test createOrderClick uses to decide whether the card
     * holder's ID is present.
     */
    TextView tv_bank_own_idCard_name;
    TextView tv_bank_own_idCard;

    /**
     * 钱包账户激活状态，用于选择钱包时是否提示弹框。
     */
    int personAccountStatus = 0;

    /**
     * Only passed, unchanged, to carGoToWaybill after a successful submit.
     */
    int isGoWayBillPage;

    /**
     * 接单对象
     */
    CreateShipmentBean addDispatchBean;

    /**
     * The default card from checkBankCard or the last card picked. It is handed to the add-bank
     * screen when the holder ID is missing.
     */
    private BankListBean bankListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    /**
     * Shared by the bank picker and the add-bank screen, so both results land in the same
     * onActivityResult branch.
     */
    private static final int CALL_BACK_SELECT_CHOOSE_BANK = 600;

    @Override
    protected void initView() {
        setTitleText("收款账户");
        tvBankName = findView(R.id.tv_bank_name);
        tvChooseCardBank = findView(R.id.tv_choose_card_bank);
        tvBankIdCard = findView(R.id.tv_bank_id_card);
        tvBankIdCardNum = findView(R.id.tv_bank_id_card_num);
        tvBankPopName = findView(R.id.tv_bank_pop_name);
        tvBankNamePeople = findView(R.id.tv_bank_name_people);
        tvBankOpen = findView(R.id.tv_bank_open);
        tvBankOpenName = findView(R.id.tv_bank_open_name);
        constrainBankInfo = findView(R.id.constrain_bank_info);
        tvWalletName = findView(R.id.tv_wallet_name);
        tvWalletAccount = findView(R.id.tv_wallet_account);
        tvWalletAccountNum = findView(R.id.tv_wallet_account_num);
        tvWalletAccountName = findView(R.id.tv_wallet_account_name);
        tvWalletPeople = findView(R.id.tv_wallet_people);
        btnCreateOrder = findView(R.id.btn_create_order);
        constrainWallet = findView(R.id.constrain_wallet);
        tv_bank_own_idCard_name = findView(R.id.tv_bank_own_idCard_name);
        tv_bank_own_idCard = findView(R.id.tv_bank_own_idCard);
        // Any value other than 1 or 2 closes the screen, including the initial 0 when no extra was
        // sent.
        if (transportPaymentType == 1) {
            //显示钱包账户
            constrainWallet.setVisibility(View.VISIBLE);
            constrainBankInfo.setVisibility(View.GONE);
            // The wallet account number shown, and later submitted, is the login phone number.
            tvWalletAccountNum.setText(UserInfo.getSingleton().getAppLoginInfoBean().getTelephone());
        } else if (transportPaymentType == 2) {
            //显示银行卡信息
            checkBankCard();
            constrainWallet.setVisibility(View.GONE);
            constrainBankInfo.setVisibility(View.VISIBLE);
            //运输付款人是否提供身份证号码
            if (isPayeeIdCardNo == 0) {
                tv_bank_own_idCard.setVisibility(View.GONE);
                tv_bank_own_idCard_name.setVisibility(View.GONE);
            }
        } else {
            finish();
        }
    }

    @Override
    protected void initOnClick() {
        tvChooseCardBank.setOnClickListener(view -> WalletToH5Pre.goMoneyH5(
                CarOrderConfirmActivity.this,
                WalletToH5Pre.NativeType.BANK,
                CALL_BACK_SELECT_CHOOSE_BANK,
                isPayeeIdCardNo));
        btnCreateOrder.setOnClickListener(view -> {
            // Skipped whenever isFastClick() returns true.
            if (!isFastClick()) {
                isCheckShipment();
            }
        });


    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used, and requests go through RequestUtilsKt directly.
        return null;
    }

    /**
     * Holds the holder's unmasked ID from the current card. For bank payouts it is sent as
     * transportDriverIdCard, while the screen shows only the masked form.
     */
    String ownerIdCardNo;


    /**
     * 判断是否能接单
     */
    private void isCheckShipment() {
        // The loading dialog stays up along the success path into createOrder. Each dialog or
        // failure branch hides it.
        showLoading("接单中...", false);
        JSONObject object = new JSONObject();
        object.put("goodsCode", addDispatchBean.getGoodsCode());
        object.put("vehicleNo", addDispatchBean.getVehicleNo());
        object.put("vehicleCode", addDispatchBean.getVehicleCode());
        RequestUtilsKt.checkAddShipment(this, object.toString(), new RequestListener<String>() {
            @Override
            public void success(String s) {
                // Only the exact string "true" proceeds. Any other reply is treated as the vehicle
                // having an unfinished waybill.
                if (s.equals("true")) {
                    createOrderClick();
                } else {
                    hideDialog();
                    new HDAlertDialog(CarOrderConfirmActivity.this).builder()
                            .setTitle("提示")
                            .setMsg("车辆有未完成运单，请前往我的运单处理，如有疑问请联系4001234567")
                            .setCancelable(false)
                            .setNegativeButton("取消", view -> {
                            })
                            .setPositiveButton("去我的运单", view -> RouteJumpUtil.jumpToWayBill())
                            .show();
                }
            }

            @Override
            public void failed(ErrorInfo errorInfo) {
                hideDialog();
                errorInfo.show(errorInfo.getErrorMsg());
            }
        });
    }

    void createOrderClick() {
        if (transportPaymentType == 1) {
            //判断是否激活钱包
            if (personAccountStatus != 100 && personAccountStatus != 200) {
                hideDialog();
                new HDAlertDialog(getContext()).builder()
                        .setTitle("温馨提示")
                        .setMsg("您的钱包账户还未激活，为防止收款失败请及时激活钱包！")
                        .setCancelable(false)
                        .setNegativeButton("继续接单", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Lets the driver take the order without activating the wallet.
                                createOrder();
                            }
                        })
                        .setPositiveButton("去激活", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                WalletToH5Pre.confirmOrderWallet(
                                        CarOrderConfirmActivity.this);
                            }
                        }).show();
            } else {
                createOrder();
            }
        } else if (transportPaymentType == 2) {

            // These views are filled only by checkBankCard or onActivityResult. Empty text means
            // no default card was found and none was picked.
            if (tvBankIdCardNum.getText().toString().isEmpty() || tvBankOpenName.getText().toString().isEmpty() || tvBankNamePeople.getText().toString().isEmpty()) {
                hideDialog();
                new HDAlertDialog(this.getContext()).builder()
                        .setTitle("提示")
                        .setMsg("请选择一张银行卡，便于货主支付货款")
                        .setCancelable(true)
                        .setNegativeButtonGone()
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .show();
            } else if (isPayeeIdCardNo == 0 || (isPayeeIdCardNo == 1 && !TextUtils.isEmpty(tv_bank_own_idCard_name.getText()))) {
                //00:运输付款人不提供身份证号码
                //01:运输付款人提供身份证号码
                createOrder();
            } else {
                // Reached when isPayeeIdCardNo is 1 and the masked ID is empty, or when it is
                // neither 0 nor 1. Loading stays visible until a button is pressed.
                new HDAlertDialog(CarOrderConfirmActivity.this).builder()
                        .setTitle("提示")
                        .setMsg("该银行卡还未录入持卡人身份证号，请补充后再进行接单操作！")
                        .setCancelable(false)
                        .setNegativeButton("取消", view -> hideDialog())
                        .setPositiveButton("去补充", view -> {
                            hideDialog();
                            // Opens the add-bank screen with the current card. Its result comes
                            // back through onActivityResult and refreshes the card fields.
                            RouteJumpUtil.jumpToMineAddBank(CarOrderConfirmActivity.this, bankListBean, CALL_BACK_SELECT_CHOOSE_BANK);
                        }).show();

            }
        } else {
            // Only reachable for types other than 1 or 2, which initView already closes on.
            ToastUtils.showShort("接单异常，请联系客服");
        }
    }


    private void createOrder() {
        showLoading();
        if (transportPaymentType == 1) {
            //钱包账户
            addDispatchBean.setTransportPaymentAccount(tvWalletAccountNum.getText().toString());
            if (personAccountStatus == 200) {
                addDispatchBean.setTransportPaymentName(tvWalletPeople.getText().toString());
                addDispatchBean.setTransportDriverIdCard(UserInfo.getSingleton().getAppLoginInfoBean().getIdCardNo());
            }
        } else {
            //银行卡
            addDispatchBean.setTransportDriverIdCard(ownerIdCardNo);
            addDispatchBean.setTransportPayeeBank(tvBankOpenName.getText().toString());
            addDispatchBean.setTransportPayeeBankNo(tvBankIdCardNum.getText().toString());
            addDispatchBean.setTransportPayeeName(tvBankNamePeople.getText().toString());
        }
        // Taken from the cached login info, not from the personAccountStatus field that
        // getDriverCode sets.
        addDispatchBean.setDriverWalletAccountStatus(UserInfo.getSingleton().getAppLoginInfoBean().getPersonAccountStatus());
        RequestUtilsKt.addDispatch(this, JSONObject.toJSONString(addDispatchBean), new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                // The server's reply string goes with isGoWayBillPage to carGoToWaybill, and then
                // the screen closes.
                CarGoDetailUtilKt.carGoToWaybill(isGoWayBillPage, s);
                finish();
            }

            @Override
            public void failed(ErrorInfo errorInfo) {
                hideDialog();
                // Error code 30008 gets the same unfinished-waybill dialog as the pre-check. Other
                // errors show their message.
                if (30008 == errorInfo.getErrorCode()) {
                    new HDAlertDialog(CarOrderConfirmActivity.this).builder()
                            .setTitle("提示")
                            .setMsg("车辆有未完成运单，请前往我的运单处理，如有疑问请联系4001234567")
                            .setCancelable(false)
                            .setNegativeButton("取消", view -> {
                            })
                            .setPositiveButton("去我的运单", view -> RouteJumpUtil.jumpToWayBill())
                            .show();
                } else {
                    errorInfo.show(errorInfo.getErrorMsg());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after activating the wallet or picking a
        // card, so the status used at submit is refreshed.
        checkMyAccount();
        getDriverCode();
    }

    /**
     * 通过code换取司机信息
     */
    public void getDriverCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        // Updates personAccountStatus and the wallet holder name. It also copies the ID, licence
        // and qualification statuses and the ID number into the login info and saves it.
        RequestUtilsKt.getDriverByCode(this, params, new RequestListener<DriverInfoBean>() {
            @Override
            public void success(DriverInfoBean driverInfoBean) {
                personAccountStatus = driverInfoBean.personAccountStatus;
                if (personAccountStatus == 200) {
                    tvWalletPeople.setText(UserInfo.getSingleton().getAppLoginInfoBean().getUserName());
                } else {
                    tvWalletPeople.setText("");
                }
                UserInfo.getSingleton().getAppLoginInfoBean().setIdCardStatus(driverInfoBean.idCardStatus);
                UserInfo.getSingleton().getAppLoginInfoBean().setDriverCardStatus(driverInfoBean.driverCardStatus);
                UserInfo.getSingleton().getAppLoginInfoBean().setQualificationStatus(driverInfoBean.qualificationStatus);
                UserInfo.getSingleton().getAppLoginInfoBean().setIdCardNo(driverInfoBean.idCardNo);
                UserInfo.getSingleton().setAppLoginInfo(UserInfo.getSingleton().getAppLoginInfoBean());
            }

            // Failures are ignored, so the previous personAccountStatus is kept.
            @Override
            public void failed(ErrorInfo errorInfo) {

            }
        });
    }

    private void checkMyAccount() {
        // Without a merchant ID there is no account to query.
        if (StringUtils.isEmpty(UserInfo.getSingleton().getAppLoginInfoBean().getMerchantId())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("accountUid", UserInfo.getSingleton().getAppLoginInfoBean().getMerchantId());
        params.put("channelCode", "hdd");
        RequestUtilsKt.getQueryMyAccount(this, params, new RequestListener<MyAccountBean>() {
            @Override
            public void success(MyAccountBean myAccountBean) {
                // Caches the account and the password-set flag for other screens.
                UserInfo.getSingleton().setMyAccount(myAccountBean);
                Comments.isSetPwd = myAccountBean.isIsSetedPwd();
            }

            @Override
            public void failed(ErrorInfo errorInfo) {
                errorInfo.show(errorInfo.getErrorMsg());
            }
        });
    }

    private void checkBankCard() {
        showLoading("获取银行卡信息中");
        // Sends no parameters; the request relies on the logged-in session.
        RequestUtilsKt.getCheckBank(this, null, new RequestListener<List<BankListBean>>() {
            @Override
            public void success(List<BankListBean> list) {
                hideDialog();
                // The first card with isDefault() == 1 fills the fields. If the list has cards but
                // none is default, the fields stay empty while isSetBank still becomes true.
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isDefault() == 1) {
                            bankListBean = list.get(i);
                            tvBankOpenName.setText(list.get(i).getBankNameSc());
                            tvBankIdCardNum.setText(list.get(i).getCardId());
                            tvBankNamePeople.setText(list.get(i).getOwnerName());
                            ownerIdCardNo = list.get(i).getOwnerIdCardNo();
                            if (isPayeeIdCardNo == 1) {
                                if (TextUtils.isEmpty(list.get(i).getOwnerIdCardNo())) {
                                    tv_bank_own_idCard_name.setText("");
                                } else {
                                    // The third argument is the ID length minus 10. For example,
                                    // an 18-character ID gives 8.
                                    tv_bank_own_idCard_name.setText(StringUtils.dataDesensitization(4, 4, Objects.requireNonNull(list.get(i).getOwnerIdCardNo()).length() - 10, false, list.get(i).getOwnerIdCardNo()));
                                }
                            }
                            break;
                        }
                    }
                    Comments.isSetBank = true;
                } else {
                    Comments.isSetBank = false;
                }
            }

            @Override
            public void failed(ErrorInfo errorInfo) {
                hideDialog();
                // A failed lookup counts as having no card set.
                Comments.isSetBank = false;
                errorInfo.show(errorInfo.getErrorMsg());
            }
        });
    }

    /**
     * The negative button only dismisses. The positive button opens the web page route with webUrl
     * and a selectBankType extra.
     */
    public void createDialog(String title, String msg, String webUrl, String rightInfo, String btnInfo) {
        new HDAlertDialog(Objects.requireNonNull(getContext())).builder()
                .setTitle(title)
                .setMsg(msg)
                .setCancelable(false)
                .setNegativeButton(rightInfo, view -> {
                })
                .setPositiveButton(btnInfo, view -> ARouter.getInstance().build("/driver/web/AgentWebActivity")
                        .withString("webUrl", webUrl)
                        .withString("selectBankType", "selectBank")
                        .navigation()).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick that returns no data makes getExtras() throw, and the catch keeps the previous
        // card on screen. An empty owner ID with isPayeeIdCardNo == 1 blanks the masked ID.
        try {
            Bundle bundle = data.getExtras();
            if (requestCode == CALL_BACK_SELECT_CHOOSE_BANK) {
                // Other request codes fall through without changing the card.
                bankListBean = bundle.getParcelable("selectBank");
                tvBankIdCardNum.setText(bankListBean.getCardId());
                tvBankNamePeople.setText(bankListBean.getOwnerName());
                tvBankOpenName.setText(bankListBean.getBankNameSc());
                ownerIdCardNo = bankListBean.getOwnerIdCardNo();
                if (isPayeeIdCardNo == 1) {
                    if (TextUtils.isEmpty(bankListBean.getOwnerIdCardNo())) {
                        tv_bank_own_idCard_name.setText("");
                    } else {
                        // Same third argument as in checkBankCard: the ID length minus 10.
                        tv_bank_own_idCard_name.setText(StringUtils.dataDesensitization(4, 4, Objects.requireNonNull(bankListBean.getOwnerIdCardNo()).length() - 10, false, bankListBean.getOwnerIdCardNo()));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

}
