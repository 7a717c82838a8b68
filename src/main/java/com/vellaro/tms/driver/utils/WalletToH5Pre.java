/*
 * Routes the driver to wallet, bank-card and certification screens, gating on state read from the
 * UserInfo singleton's login info and on Comments.isSetPwd. The goMoneyH5 overloads and
 * confirmOrderWallet check ID card status first, then whether a password is set, and only then
 * dispatch. wallet() picks a dialog or screen from the personal account status. The rest are
 * standalone helpers: an MMKV certification check, an agreement dialog that opens a web page, and
 * the payee-card selection path.
 */
package com.vellaro.tms.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.modules.mine.bean.BankListBean;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.driver.widget.dialog.YXBDialogJumpUtil;

import java.util.List;
import java.util.Objects;

public class WalletToH5Pre {

    /** The request code under which the bank screens hand the chosen card back (extra "selectBank"). */
    private static final int CHOOSE_BANK_REQUEST = 600;

    /**
     * goMoneyH5 acts only on INITWALLET and BANK; AUTH falls into the default branch and does
     * nothing.
     */
    public enum NativeType {
        INITWALLET, //钱包初始化
        BANK,       //银行卡
        AUTH         //认证
    }


    public static void goMoneyRoute(Activity activity) {
        goMoneyH5(activity, NativeType.INITWALLET);
    }

    public static void goBankRoute(Activity activity) {
        goMoneyH5(activity, NativeType.BANK);
    }

    /**
     * Private shortcut for the two public routes; passes from as 0.
     */
    private static void goMoneyH5(Activity activity, NativeType type) {
        goMoneyH5(activity, type, 0);
    }


    public static void goMoneyH5(Activity activity, NativeType type, int from) {
        // ID card status 30 is the only value that lets the flow go on; any other value leads to
        // the certification dialog instead.
        if (UserInfo.getSingleton().getAppLoginInfoBean().getIdCardStatus() == 30) {
            if (Comments.isSetPwd) {
                switch (type) {
                    case INITWALLET:
                        // 跳转钱包开户
                        wallet(activity);
                        break;
                    case BANK:
                        RouteJumpUtil.jumpToMineBankList(activity, from);
                        break;
                    default:
                        break;
                }
            } else {
                YXBDialogJumpUtil.jumpToSetPwd(activity);
            }
        } else {
            // The boolean is true when either the ID card status or the driver card status is 10.
            // For example, ID 20 with driver card 10 gives true, while ID 20 with driver card 20
            // gives false.
            YXBDialogJumpUtil.jumpToCertification(activity, !(UserInfo.getSingleton().getAppLoginInfoBean().getIdCardStatus() != 10 && UserInfo.getSingleton().getAppLoginInfoBean().getDriverCardStatus() != 10), activity.getResources().getString(R.string.certification_no));
        }

    }

    /**
     * Same gating as the three-argument overload. contractType reaches only the bank-list jump, so
     * INITWALLET behaves exactly as in the other overload.
     */
    public static void goMoneyH5(Activity activity, NativeType type, int from, int contractType) {
        if (UserInfo.getSingleton().getAppLoginInfoBean().getIdCardStatus() == 30) {
            if (Comments.isSetPwd) {
                switch (type) {
                    case INITWALLET:
                        // 跳转钱包开户
                        wallet(activity);
                        break;
                    case BANK:
                        RouteJumpUtil.jumpToMineBankList(activity, from, contractType);
                        break;
                    default:
                        break;
                }
            } else {
                YXBDialogJumpUtil.jumpToSetPwd(activity);
            }
        } else {
            YXBDialogJumpUtil.jumpToCertification(activity, !(UserInfo.getSingleton().getAppLoginInfoBean().getIdCardStatus() != 10 && UserInfo.getSingleton().getAppLoginInfoBean().getDriverCardStatus() != 10), activity.getResources().getString(R.string.certification_no));
        }

    }


    public static void wallet(Activity activity) {
        // Status 100 or 120 offers activation with false, 200 opens the wallet, 300 shows the
        // one-button money_text dialog, and any other value offers activation with true.
        int personAccountStatus = UserInfo.getSingleton().getAppLoginInfoBean().getPersonAccountStatus();
        if (personAccountStatus == 100 || personAccountStatus == 120) {
            new HDAlertDialog(Objects.requireNonNull(activity)).builder()
                    .setTitle("提示")
                    .setMsg(activity.getResources().getString(R.string.money_is_no_success))
                    .setCancelable(false)
                    .setNegativeButton("取消", view -> {
                    })
                    .setPositiveButton("前往激活", view -> RouteJumpUtil.jumpToWalletInitActivation(false)).show();
        } else if (personAccountStatus == 200) {
            // 跳转我的钱包页面
            RouteJumpUtil.jumpToMyWallet();
        } else if (personAccountStatus == 300) {
            YXBDialogJumpUtil.jumpToOneBtnTel(activity, activity.getResources().getString(R.string.money_text), "知道了");
        } else {
            new HDAlertDialog(Objects.requireNonNull(activity)).builder()
                    .setTitle("提示")
                    .setMsg(activity.getResources().getString(R.string.money_is_no))
                    .setCancelable(false)
                    .setNegativeButton("取消", view -> {
                    })
                    .setPositiveButton("前往激活", view -> RouteJumpUtil.jumpToWalletInitActivation(true)).show();
        }

    }

    /**
     * 确认接单钱包操作
     */
    public static void confirmOrderWallet(Activity activity) {
        // Status 300 is checked before certification, so it takes precedence even for a driver who
        // is not certified.
        if (UserInfo.getSingleton().getAppLoginInfoBean().getPersonAccountStatus() == 300) {
            YXBDialogJumpUtil.jumpToOneBtnTel(activity, activity.getResources().getString(R.string.money_text), "知道了");
            return;
        }
        if (UserInfo.getSingleton().getAppLoginInfoBean().getIdCardStatus() == 30) {
            if (Comments.isSetPwd) {
                // Only 120 passes false here. Status 100 passes true, whereas wallet() passes
                // false for both 100 and 120.
                if (UserInfo.getSingleton().getAppLoginInfoBean().getPersonAccountStatus() == 120) {
                    RouteJumpUtil.jumpToWalletInitActivation(false);
                } else {
                    RouteJumpUtil.jumpToWalletInitActivation(true);
                }
            } else {
                YXBDialogJumpUtil.jumpToSetPwd(activity);
            }
        } else {
            // Same condition as the negated form in goMoneyH5: true when either status is 10.
            YXBDialogJumpUtil.jumpToCertification(activity, UserInfo.getSingleton().getAppLoginInfoBean().getIdCardStatus() == 10 || UserInfo.getSingleton().getAppLoginInfoBean().getDriverCardStatus() == 10, activity.getResources().getString(R.string.certification_no));
        }

    }


    public static boolean judgeCertificate(Context context) {
        // A missing key reads as false. On false the certification dialog opens and the method
        // returns false, so callers can stop their action.
        if (!MMKV.defaultMMKV().decodeBool("login_driver_certification", false)) {
            // 跳转身份审核页面
            YXBDialogJumpUtil.jumpToCertification(context, true, context.getResources().getString(R.string.certification_all_no));
            return false;
        } else {
            return true;
        }
    }

    /**
     * 同意协议给出的弹窗方法
     */
    public static void createDialog(Context context, String title, String msg, String webUrl, String cancel, String confirm) {
        // The dialog cannot be cancelled from outside its buttons. Confirm opens AgentWebActivity
        // through ARouter with the given webUrl and selectBankType "detail".
        new HDAlertDialog(Objects.requireNonNull(context)).builder()
                .setTitle(title)
                .setMsg(msg)
                .setCancelable(false)
                .setNegativeButton(cancel, view -> {
                })
                .setPositiveButton(confirm, view -> ARouter.getInstance()
                        .build("/driver/web/AgentWebActivity")
                        .withString("webUrl", webUrl)
                        .withString("selectBankType", "detail")
                        .navigation()).show();
    }

    /**
     * For a payee card whose holder's ID number is missing: the first of the driver's cards without
     * one opens in the add-bank screen to be completed; when every card has one, the card list opens
     * to pick the card again with the ID check on. Either way the card comes back to the activity
     * under request code 600.
     */
    public static void getCheckBankUrl(List<BankListBean> bankList, Activity activity) {
        // An empty list skips the loop and goes straight to the bank list.
        for (BankListBean bank : bankList) {
            // TextUtils.isEmpty treats null and "" alike, so either one counts as a missing ID
            // number.
            if (TextUtils.isEmpty(bank.getOwnerIdCardNo())) {
                RouteJumpUtil.jumpToMineAddBank(activity, bank, CHOOSE_BANK_REQUEST);
                return;
            }
        }
        RouteJumpUtil.jumpToMineBankList(activity, CHOOSE_BANK_REQUEST, 1);
    }
}
