/*
 * Shows the user's oil-card wallet and lets them open new card accounts. Each onResume reloads the
 * card list. Its result sets hdd (whether any card belongs to Constants.TEMP_PLATFORMCODE) and
 * needCardType, and these decide what the add button does: ask to open the other card type, or
 * fall back to a card-type picker. Every account-opening path calls openDriverOilAccount with an
 * accountType. A non-empty accountNo in the reply counts as success, and the list is reloaded
 * afterwards. Dialogs are built once, kept in fields and cleared in onStop when the activity is
 * finishing.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.bean.LoginInfoBean;
import com.vellaro.tms.driver.bean.OilCardTypeBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.adapter.MineCardBagListAdapter;
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.GreenCardTypeDialog;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.constants.Constants;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MineCardBagActivity extends HDDBaseActivity {

    /* STATUS */
    private SuperTextView addBtn;
    private ConstraintLayout mLlDef;
    private RecyclerView mRvMineCardBag;
    private SwipeRefreshLayout mSrlMineCardBag;
    /**
     * Confirmation for the add button when hdd is true. Built on first tap and then reused.
     */
    private HDAlertDialog showOpenOilAccountDialog ;
    /**
     * Confirmation after a type is picked in mGreeaCardSelectDialog. Built once, but its message
     * is reset on each pick.
     */
    private HDAlertDialog showApplyOilAccountDialog ;

    /* VALUE */
    /**
     *         1 = 柴油卡
     *         2 = 气卡
     *         3 = 既有气卡也有柴油卡
     *         0 = 无卡包
     */
    private int needCardType = 0;
    /**
     * Set true when any loaded card's platformCode equals Constants.TEMP_PLATFORMCODE. The add
     * button then asks for one specific card type instead of showing the type picker, and the
     * default panel is hidden.
     */
    private boolean hdd = false;
    private MineCardBagListAdapter mAdapter;
    private GreenCardTypeDialog mGreeaCardSelectDialog;
    private LoginInfoBean loginInfoBean;
    /**
     * Last type picked in the picker. The apply confirmation reads it when its OK button is
     * tapped, so the most recent pick is the one requested.
     */
    private OilCardTypeBean mOilBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_card_bag;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("我的卡包");
        addBtn = findView(R.id.stv_add_card);
        addBtn.setOnClickListener(v -> {
            // With a platform card present, the button asks to open the card type derived from
            // needCardType. Without one it goes through applyOilCard, which checks the user code
            // first.
            if (hdd) {
                if (showOpenOilAccountDialog == null) {
                    showOpenOilAccountDialog = new HDAlertDialog(MineCardBagActivity.this).builder()
                            .setTitle("提示")
                            .setMsg(String.format("是否申请一张新的%s？",needCardType == 1 ? "柴油卡": "LNG卡"))
                            .setNegativeButton("取消", v1 -> {

                            })
                            .setPositiveButton("确定", v1 -> {
                                showLoading();
                                // Read when OK is tapped, not when the dialog is built.
                                // needCardType 1 requests dieselOilToUser, and any other value
                                // requests lngToUser.
                                String accountType = needCardType == 1 ? "dieselOilToUser" : "lngToUser";
                                RequestUtilsKt.openDriverOilAccount(accountType, MineCardBagActivity.this, new RequestListener<String>() {
                                    @Override
                                    public void success(String s) {
                                        dismissLoading();
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            String noKey = jsonObject.optString("accountNo");
                                            // The reply must parse as JSON and carry a non-empty
                                            // accountNo to count as success. Unparseable text gets
                                            // the same failure toast.
                                            if (TextUtils.isEmpty(noKey)) {
                                                ToastUtils.showShort("油卡申请失败");
                                            } else {
                                                ToastUtils.showShort("油卡申请成功");
                                            }
                                        } catch (JSONException e) {
                                            ToastUtils.showShort("油卡申请失败");
                                        }
                                        // Reloads after either toast, so the list and needCardType
                                        // reflect whatever the server now holds.
                                        getMineCardBagData();
                                    }

                                    @Override
                                    public void failed(ErrorInfo errorInfo) {
                                        dismissLoading();
                                        errorInfo.show(errorInfo.getErrorMsg());
                                    }
                                });
                            });
                }
                showOpenOilAccountDialog.show();
            } else {
                applyOilCard();
            }

        });
        mLlDef = findView(R.id.ll_mine_card_bag_def);
        mSrlMineCardBag = findView(R.id.srl_mine_card_bag);
        mRvMineCardBag = findView(R.id.rv_mine_card_bag);
        mAdapter = new MineCardBagListAdapter(MineCardBagActivity.this,
                R.layout.item_mine_fuel_card, new ArrayList<>());
        mRvMineCardBag.setLayoutManager(new LinearLayoutManager(this));
        mRvMineCardBag.setAdapter(mAdapter);
        mRvMineCardBag.setItemAnimator(null);
        mSrlMineCardBag.measure(0, 0);
        mSrlMineCardBag.setRefreshing(true);

        // The adapter asks for a card type on an existing card. This second confirmation closes
        // the adapter's dialog and opens an account of the chosen bean.accountType.
        mAdapter.setGreenCardTypeDialogListener((dialog,position,cardName,bean) -> {
            new HDAlertDialog(MineCardBagActivity.this).builder()
                    .setTitle("提示")
                    .setMsg(String.format("油卡种类选择后无法修改，是否确认将油卡设置为：%s？", cardName))
                    .setNegativeButton("取消", view -> {

                    })
                    .setPositiveButton("确定", view -> {
                        dialog.dismiss();
                        // No loading indicator is shown on this path before the request.
                        RequestUtilsKt.openDriverOilAccount(bean.accountType, MineCardBagActivity.this, new RequestListener<String>() {
                            @Override
                            public void success(String s) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String accountNo = jsonObject.optString("accountNo");
                                    if (!TextUtils.isEmpty(accountNo)) {
                                        ToastUtils.showShort("油卡类型设置成功");
                                    } else {
                                        ToastUtils.showShort("油卡类型设置失败");
                                    }
                                } catch (JSONException e) {
                                    ToastUtils.showShort("油卡类型设置失败");
                                }
                                getMineCardBagData();
                            }

                            @Override
                            public void failed(ErrorInfo errorInfo) {
                                dismissLoading();
                                errorInfo.show(errorInfo.getErrorMsg());
                            }
                        });

                    })
                    .show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a login change made elsewhere is picked up before the list
        // is requested.
        loginInfoBean = UserInfo.getSingleton().getAppLoginInfoBean();
        getMineCardBagData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // References are dropped only when the activity is really closing, not when it is merely
        // hidden, so reused dialogs survive trips to other screens.
        if (isFinishing()){
            showOpenOilAccountDialog = null;
            showApplyOilAccountDialog = null;
            mGreeaCardSelectDialog = null;
        }
    }

    /**
     * Needs loginInfoBean, so it is only valid after onResume has set it. A missing merchant id
     * closes the screen instead of sending a request.
     */
    final void getMineCardBagData() {
        if (loginInfoBean == null || TextUtils.isEmpty(loginInfoBean.getMerchantId())){
            ToastUtils.showShort("用户信息异常");
            finish();
        } else {
            showLoading();
            RequestUtilsKt.queryOilCardList(null, Constants.TEMP_PLATFORMCODE, Constants.TEMP_ORG_NAME, MineCardBagActivity.this,
                    new RequestListener<List<MineCardBagInfoBean>>() {
                @Override
                public void success(List<MineCardBagInfoBean> mineCardBagInfoBeans) {
                    dismissLoading();
                    mSrlMineCardBag.setRefreshing(false);

                    // A null or empty list skips straight to showing the default panel with
                    // needCardType 0.
                    if (mineCardBagInfoBeans != null && mineCardBagInfoBeans.size() > 0){
                        for (MineCardBagInfoBean bean : mineCardBagInfoBeans) {
                            if (Constants.TEMP_PLATFORMCODE.equals(bean.platformCode)){
                                hdd = true;
                                break;
                            }
                        }
                        mAdapter.setNewData(mineCardBagInfoBeans);
                        mAdapter.loadMoreEnd();
                        mLlDef.setVisibility(hdd ? View.GONE : View.VISIBLE);
                        // Two or more platform cards set needCardType to 3 and hide the add
                        // button. The early return skips the type mapping below.
                        if (ifHideAddBtn(mineCardBagInfoBeans)) {
                            needCardType = 3;
                            addBtn.setVisibility(View.GONE);
                            return;
                        }
                        // The first card on TEMP_PLATFORMCODE, else the first card, decides
                        // needCardType. Any other accountType, including null, leaves the
                        // previous value.
                        MineCardBagInfoBean typeBean = mineCardBagInfoBeans.get(0);
                        for (MineCardBagInfoBean bean : mineCardBagInfoBeans) {
                            if (Constants.TEMP_PLATFORMCODE.equals(bean.platformCode)){
                                typeBean = bean;
                                break;
                            }
                        }
                        String accountType = typeBean.accountType;
                        // Maps the held type to the one the add button will offer. An lngToUser
                        // card gives 1 and the button then requests dieselOilToUser; a
                        // dieselOilToUser card gives 2 and the button requests lngToUser.
                        switch (accountType == null ? "" : accountType) {
                            case "dieselOilToUser":
                                needCardType = 2;
                                break;
                            case "lngToUser":
                                needCardType = 1;
                                break;
                        }
                        // Returning here keeps the default panel visibility set from hdd above
                        // instead of forcing it visible.
                        return;
                    }
                    mLlDef.setVisibility(View.VISIBLE);
                    needCardType = 0;
                }

                @Override
                public void failed(ErrorInfo errorInfo) {
                    dismissLoading();
                    mSrlMineCardBag.setRefreshing(false);
                    errorInfo.show(errorInfo.getErrorMsg());
                    // Any load failure closes the screen after the error is shown.
                    finish();
                }
            });
        }
    }

    /**
     * Counts only cards whose platformCode equals Constants.TEMP_PLATFORMCODE. Zero or one gives
     * false, and two or more gives true.
     */
    private boolean ifHideAddBtn(List<MineCardBagInfoBean> mineCardBagInfoBeans) {
        int localCount = 0;
        for (MineCardBagInfoBean bean : mineCardBagInfoBeans) {
            if (Constants.TEMP_PLATFORMCODE.equals(bean.platformCode)){
                localCount++;
            }
        }

        return localCount > 1;
    }

    @Override
    protected void initOnClick() {
        // The default panel and the add button without a platform card both lead to the same
        // user-code check and type picker.
        mLlDef.setOnClickListener(view -> {
            applyOilCard();
        });
        mSrlMineCardBag.setOnRefreshListener(MineCardBagActivity.this::getMineCardBagData);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private void applyOilCard() {
        // Checks userCode, unlike getMineCardBagData, which checks merchantId. A user without one
        // gets a toast and no picker.
        if (loginInfoBean == null || TextUtils.isEmpty(loginInfoBean.getUserCode())){
            ToastUtils.showShort("用户信息异常");
        } else {
            openDriverOilAccount();
        }

    }

    private void openDriverOilAccount() {
        // The picker and its select listener are created once. Later calls only show the same
        // dialog again.
        if (mGreeaCardSelectDialog == null) {
            mGreeaCardSelectDialog = new GreenCardTypeDialog(MineCardBagActivity.this)
                    .setCanceledOutside(false)
                    .setOnSelectListener((dialog, oilBean) -> {
                        mOilBean = oilBean;
                        if (showApplyOilAccountDialog == null) {
                            showApplyOilAccountDialog = new HDAlertDialog(MineCardBagActivity.this).builder()
                                    .setTitle("提示")
                                    .setCancelable(false)
                                    .setNegativeButton("取消", v -> {
                                        // Cancelling the confirmation clears the picker's
                                        // selection so the same type can be picked again.
                                        dialog.clearChecked();
                                    })
                                    .setPositiveButton("确定", v -> {
                                        // The picker is dismissed before the request, and loading
                                        // is shown until the reply arrives.
                                        dialog.dismiss();
                                        showLoading();
                                        RequestUtilsKt.openDriverOilAccount(mOilBean.accountType, MineCardBagActivity.this, new RequestListener<String>() {
                                            @Override
                                            public void success(String s) {
                                                dismissLoading();
                                                try {
                                                    JSONObject jsonObject = new JSONObject(s);
                                                    String accountNo = jsonObject.optString("accountNo");
                                                    if (!TextUtils.isEmpty(accountNo)) {
                                                        ToastUtils.showShort("油卡申请成功");
                                                    } else {
                                                        ToastUtils.showShort("油卡申请失败");
                                                    }
                                                } catch (JSONException e) {
                                                    ToastUtils.showShort("油卡申请失败");
                                                }
                                                getMineCardBagData();
                                            }

                                            @Override
                                            public void failed(ErrorInfo errorInfo) {
                                                dismissLoading();
                                                errorInfo.show(errorInfo.getErrorMsg());
                                            }
                                        });
                                    });
                        }
                        // The message is rebuilt from mOilBean on every pick, because the
                        // confirmation dialog itself is created only once.
                        showApplyOilAccountDialog.setMsg(String.format("油卡种类选择后无法修改，是否确认将油卡设置为：%s？", mOilBean.cardName)).show();
                    });
        }
        mGreeaCardSelectDialog.show();
    }
}
