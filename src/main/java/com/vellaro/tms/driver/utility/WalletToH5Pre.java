/*
 * Decides whether a driver may open a wallet web page, routed through ARouter to
 * "/driver/web/AgentWebActivity", or must first see a blocking or redirecting HDAlertDialog. The
 * wallet entry points read the shared UserInfo singleton's account and login beans plus the
 * Comment flags isSetPwd and isSetBank, checking in a fixed order: frozen account status,
 * idCardStatus equal to 30, payment password set, then bank-wallet registration status "200". The
 * first failed check shows a dialog; some are information-only, while createDialog and the
 * bank-card prompts offer a button that opens a remediation page. The four static goLimitH5
 * overloads funnel into the six-argument version, and the judgeCertificate variants gate on three
 * caller-supplied flags.
 */
package com.vellaro.tms.driver.utility;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.driver.utility.consts.Comment;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;

import java.util.Objects;

public class WalletToH5Pre {

    /**
     * Defaults directOpen to false and selectBankType to "detail", so the full registration gate
     * runs before webUrl opens.
     */
    public static void goLimitH5(Activity context, String webUrl) {
        goLimitH5(context, webUrl, false, "detail");
    }

    /**
     * Same "detail" default, but a caller passing directOpen true skips the bank-registration
     * checks once certification and password pass.
     */
    public static void goLimitH5(Activity context, String webUrl, boolean directOpen) {
        goLimitH5(context, webUrl, directOpen, "detail");
    }

    /**
     * Supplies isSameBank 0 and requestCode 0 to the six-argument version.
     */
    public static void goLimitH5(Activity context, String webUrl, boolean directOpen, String selectBankType) {
        goLimitH5(context, webUrl, directOpen, 0, selectBankType, 0);
    }

    /**
     * Like the overload above but forwards the caller's requestCode, so the opened page's result
     * can be matched in the calling Activity.
     */
    public static void goLimitH5(Activity context, String webUrl, boolean directOpen, String selectBankType, int requestCode) {
        goLimitH5(context, webUrl, directOpen, 0, selectBankType, requestCode);
    }

    /**
     * Instance variant with a different parameter order; it hardcodes selectBankType "selectBank",
     * checks isIsHavedRegistBankSucc before reading the registration status, and splits the
     * uncertified case using both idCardStatus and driverCardStatus.
     */
    public void goLimitH5(String webUrl, boolean directOpen, int requestCode, Activity context, int isSameBank) {
        // The frozen check runs first so a frozen account never reaches certification or password
        // prompts; getStatus() must be non-null here because equals is called on it.
        if (UserInfo.getSingleton().getMyAccountBean().getStatus().equals("isStoped")) {
            // requireNonNull makes a null Activity fail at once with NullPointerException instead
            // of deeper inside the dialog code.
            new HDAlertDialog(Objects.requireNonNull(context)).builder()
                    .setTitle("提示")
                    .setMsg("您当前的钱包余额已经冻结，\n如有疑问请拨打客服电话400-000-0000处理")
                    .setCancelable(false)
                    .setNegativeButtonGone()
                    .setPositiveButton("知道了", view -> {
                    }).show();
            // Stops here so no second dialog or navigation follows the frozen notice.
            return;
        }
        //判断是否是认证成功
        if (UserInfo.getSingleton().getAppLoginInfoBean().getIdCardStatus() == 30) {
            // Without the payment password flag no wallet page opens; the else branch offers the
            // password-setting page instead.
            if (Comment.isSetPwd) {
                // directOpen skips every bank-registration check and opens webUrl straight away.
                if (directOpen) {
                    ARouter.getInstance().build("/driver/web/AgentWebActivity")
                            .withString("webUrl", webUrl)
                            .withString("selectBankType", "selectBank")
                            .withInt("isSameBank", isSameBank)
                            .navigation(context, requestCode);
                } else {
                    // Trace: registered and status "200" opens webUrl; registered with any other
                    // status shows the rejection notice; not registered falls to the isSetBank
                    // test.
                    if (UserInfo.getSingleton().getMyAccountBean().isIsHavedRegistBankSucc()) {
                        if (UserInfo.getSingleton().getMyAccountBean().getRegistBankDto().getStatus().equals("200")) {
                            ARouter.getInstance().build("/driver/web/AgentWebActivity")
                                    .withString("webUrl", webUrl)
                                    .withInt("isSameBank", isSameBank)
                                    .withString("selectBankType", "selectBank")
                                    .navigation(context, requestCode);
                        } else {
//                            银行电子钱包授权未通过
                            new HDAlertDialog(Objects.requireNonNull(context)).builder()
                                    .setTitle("提示")
                                    .setMsg(" 您的电子钱包账户未通过，\n如有疑问请拨打客服电话400-000-0000处理")
                                    .setCancelable(false)
                                    .setNegativeButtonGone()
                                    .setPositiveButton("知道了", view -> {
                                    }).show();
                        }
                    } else {
                        //判断client是否绑定银行卡
                        if (Comment.isSetBank) {
                            // isSetBank is true but no registration exists, so this is an
                            // information-only dialog with no way forward.
                            new HDAlertDialog(Objects.requireNonNull(context)).builder()
                                    .setTitle("提示")
                                    .setMsg("您还未开通银行钱包账户，\n如有疑问请拨打客服电话400-000-0000处理")
                                    .setCancelable(false)
                                    .setNegativeButtonGone()
                                    .setPositiveButton("知道了", view -> {
                                    }).show();
                        } else {
                            // No bound card: the positive button opens the add-bank page with the
                            // same requestCode and isSameBank, so the result still returns to the
                            // caller.
                            new HDAlertDialog(Objects.requireNonNull(context)).builder()
                                    .setTitle("提示")
                                    .setMsg("您还未绑定同名银行卡，请先绑定银行卡")
                                    .setCancelable(false)
                                    .setNegativeButton("取消", view -> {
                                    })
                                    .setPositiveButton("前往绑定", view -> ARouter.getInstance().build("/driver/web/AgentWebActivity")
                                            .withString("webUrl", Api.BASE_H5_URL + Api.HTML_ADD_BANK)
                                            .withString("selectBankType", "selectBank")
                                            .withInt("isSameBank", isSameBank)
                                            .navigation(context, requestCode)).show();
                        }
                    }
                }
            } else {
                // createDialog's positive button opens the password page with selectBankType
                // "detail".
                createDialog(context, "提示", "您还未设置支付密码，请设置支付密码", Api.BASE_H5_URL + Api.HTML_MY_SET_PASSWORD, "取消", "立即设置");
            }

        } else {
            // Both statuses equal to 10 get the "not yet certified" message.
            if (UserInfo.getSingleton().getAppLoginInfoBean().getIdCardStatus() == 10 && UserInfo.getSingleton().getAppLoginInfoBean().getDriverCardStatus() == 10) {
                createDialog(context, "提示", "您还未进行实名认证，请先前往认证\n如有疑问请拨打客服电话400-000-0000处理", Api.BASE_H5_URL + Api.HTML_MY_CERTIFICATION, "取消", "前往认证");
            } else if (UserInfo.getSingleton().getAppLoginInfoBean().getIdCardStatus() != 30 || UserInfo.getSingleton().getAppLoginInfoBean().getDriverCardStatus() != 30) {
                // Only reached when idCardStatus is not 30, so every combination not caught above
                // lands here; both messages lead to the same certification page.
                createDialog(context, "提示", "您的实名认证还未通过\n如有疑问请拨打客服电话400-000-0000处理", Api.BASE_H5_URL + Api.HTML_MY_CERTIFICATION, "取消", "前往认证");
            }
        }
    }

    /**
     * Main static gate: messages partly come from string resources, the caller's selectBankType is
     * forwarded, and an uncertified user gets a single dialog pointing at HTML_APPROVE_DRIVERINFO.
     */
    public static void goLimitH5(Activity context, String webUrl, boolean directOpen, int isSameBank, String selectBankType, int requestCode) {
        String status = UserInfo.getSingleton().getMyAccountBean().getStatus();
        // TextUtils.equals accepts a null status and treats it as not frozen.
        if (TextUtils.equals("isStoped", status)) {
            new HDAlertDialog(Objects.requireNonNull(context)).builder()
                    .setTitle("提示")
                    .setMsg(context.getResources().getString(R.string.money_text))
                    .setCancelable(false)
                    .setNegativeButtonGone()
                    .setPositiveButton("知道了", view -> {
                    }).show();
            // Returning keeps the frozen notice as the only outcome.
            return;
        }

        //判断是否是认证成功
        if (UserInfo.getSingleton().getAppLoginInfoBean().getIdCardStatus() == 30) {
            if (Comment.isSetPwd) {
                if (directOpen) {
                    // Passes the caller's selectBankType and isSameBank through unchanged.
                    ARouter.getInstance().build("/driver/web/AgentWebActivity")
                            .withString("webUrl", webUrl)
                            .withString("selectBankType", selectBankType)
                            .withInt("isSameBank", isSameBank)
                            .navigation(context, requestCode);
                } else {
                    // Registration is judged by a non-empty RegistBankDto status, so "" counts as
                    // not registered; the status must still be non-null because isEmpty is called
                    // on it.
                    if (!UserInfo.getSingleton().getMyAccountBean().getRegistBankDto().getStatus().isEmpty()) {
                        // Trace: "200" opens webUrl; any other non-empty value such as "100" shows
                        // the rejection notice.
                        if (UserInfo.getSingleton().getMyAccountBean().getRegistBankDto().getStatus().equals("200")) {
                            // Only webUrl and selectBankType are sent on this path.
                            ARouter.getInstance().build("/driver/web/AgentWebActivity")
                                    .withString("webUrl", webUrl)
                                    .withString("selectBankType", selectBankType)
                                    .navigation(context, requestCode);
                        } else {
                            new HDAlertDialog(Objects.requireNonNull(context)).builder()
                                    .setTitle("提示")
                                    .setMsg("您的电子钱包账户未通过，\n如有疑问请拨打客服电话400-000-0000处理")
                                    .setCancelable(false)
                                    .setNegativeButtonGone()
                                    .setPositiveButton("知道了", view -> {
                                    }).show();

                        }
                    } else {
                        //判断client是否绑定银行卡
                        if (Comment.isSetBank) {
                            // Information-only: isSetBank is set but no registration status
                            // exists.
                            new HDAlertDialog(Objects.requireNonNull(context)).builder()
                                    .setTitle("提示")
                                    .setMsg("您还未开通银行钱包账户\n如有疑问请拨打客服电话400-000-0000处理")
                                    .setCancelable(false)
                                    .setNegativeButtonGone()
                                    .setPositiveButton("知道了", view -> {
                                    }).show();
                        } else {
                            // Positive button opens HTML_ADD_BANK_CARD with the caller's
                            // selectBankType and requestCode.
                            new HDAlertDialog(Objects.requireNonNull(context)).builder()
                                    .setTitle("提示")
                                    .setMsg("您还未绑定同名银行卡,请先绑定银行卡")
                                    .setCancelable(false)
                                    .setNegativeButton("取消", view -> {
                                    })
                                    .setPositiveButton("前往绑定", view -> ARouter.getInstance().build("/driver/web/AgentWebActivity")
                                            .withString("webUrl", Api.BASE_H5_URL + Api.HTML_ADD_BANK_CARD)
                                            .withString("selectBankType", selectBankType)
                                            .navigation(context, requestCode)).show();
                        }
                    }
                }
            } else {
                // Same password prompt as the instance variant.
                createDialog(context, "提示", "您还未设置支付密码,请设置支付密码", Api.BASE_H5_URL + Api.HTML_MY_SET_PASSWORD, "取消", "立即设置");
            }

        } else {
            // Any idCardStatus other than 30 ends here, regardless of driverCardStatus.
            createDialog(context, "提示", context.getResources().getString(R.string.certification_no), Api.BASE_H5_URL + Api.HTML_APPROVE_DRIVERINFO, "取消", "前往认证");
        }
    }

    /**
     * 直接是否开通钱包
     */
    public static void goMoneyH5(Activity context, String selectBankType) {
        // Same check order as goLimitH5, but the target is always HTML_MY_WALLET and navigation
        // carries no requestCode; unlike the frozen test in the static goLimitH5, equals is called
        // on status here, so it must be non-null.
        String status = UserInfo.getSingleton().getMyAccountBean().getStatus();
//         判断是否冻结
        if (status.equals("isStoped")) {
            new HDAlertDialog(Objects.requireNonNull(context)).builder()
                    .setTitle("提示")
                    .setMsg(context.getResources().getString(R.string.money_text))
                    .setCancelable(false)
                    .setNegativeButtonGone()
                    .setPositiveButton("知道了", view -> {
                    }).show();
            return;
        }
        //判断是否是认证成功
        if (UserInfo.getSingleton().getAppLoginInfoBean().getIdCardStatus() == 30) {
            if (Comment.isSetPwd) {
                // Empty registration status leads to the open-account page; a non-empty status
                // other than "200" leads to the account-status page below.
                if (!UserInfo.getSingleton().getMyAccountBean().getRegistBankDto().getStatus().isEmpty()) {
                    if (UserInfo.getSingleton().getMyAccountBean().getRegistBankDto().getStatus().equals("200")) {
                        ARouter.getInstance().build("/driver/web/AgentWebActivity")
                                .withString("webUrl", Api.BASE_H5_URL + Api.HTML_MY_WALLET)
                                .withString("selectBankType", selectBankType)
                                .navigation(context);
                    } else {
                        // Registered but not at "200": the positive button opens
                        // HTML_APPROVE_ACCOUNTSTATUS.
                        new HDAlertDialog(Objects.requireNonNull(context)).builder()
                                .setTitle("提示")
                                .setMsg(context.getResources().getString(R.string.money_is_no_success))
                                .setCancelable(false)
                                .setNegativeButton("取消", view -> {
                                })
                                .setPositiveButton("前往激活", view -> ARouter.getInstance().build("/driver/web/AgentWebActivity")
                                        .withString("webUrl", Api.BASE_H5_URL + Api.HTML_APPROVE_ACCOUNTSTATUS)
                                        .withString("selectBankType", selectBankType)
                                        .navigation(context)).show();
                    }
                } else {
                    // Never registered: the positive button opens HTML_APPROVE_OPENACCOUNT.
                    new HDAlertDialog(Objects.requireNonNull(context)).builder()
                            .setTitle("提示")
                            .setMsg(context.getResources().getString(R.string.money_is_no))
                            .setCancelable(false)
                            .setNegativeButton("取消", view -> {
                            })
                            .setPositiveButton("前往激活", view -> ARouter.getInstance().build("/driver/web/AgentWebActivity")
                                    .withString("webUrl", Api.BASE_H5_URL + Api.HTML_APPROVE_OPENACCOUNT)
                                    .withString("selectBankType", selectBankType)
                                    .navigation(context)).show();
                }
            } else {
                // The same password prompt as in goLimitH5.
                createDialog(context, "提示", "您还未设置支付密码,请设置支付密码", Api.BASE_H5_URL + Api.HTML_MY_SET_PASSWORD, "取消", "立即设置");
            }
        } else {
            // Uses the same certification message and page as the six-argument goLimitH5.
            createDialog(context, "提示", context.getResources().getString(R.string.certification_no), Api.BASE_H5_URL + Api.HTML_APPROVE_DRIVERINFO, "取消", "前往认证");
        }
    }

    /**
     * Shared two-button prompt: the negative listener does nothing beyond the dialog's own
     * handling, and the positive one opens url with selectBankType "detail" via navigation() with
     * no Activity or request code, so no result is routed back to a caller.
     */
    private static void createDialog(Context context, String title, String msg, String url, String negativeText, String positiveText) {
        new HDAlertDialog(Objects.requireNonNull(context)).builder()
                .setTitle(title)
                .setMsg(msg)
                .setCancelable(false)
                .setNegativeButton(negativeText, view -> {
                })
                .setPositiveButton(positiveText, view -> ARouter.getInstance().build("/driver/web/AgentWebActivity")
                        .withString("webUrl", url)
                        .withString("selectBankType", "detail")
                        .navigation()).show();
    }

    /**
     * Returns isOpen unchanged: true gives true, false gives false.
     */
    public static boolean judgeCertificate(boolean isOpen) {
        if (!isOpen) {
            return false;
        }
        return true;
    }

    /**
     * 判断是否已认证
     *
     * @param context       上下文
     * @param isCertificate 是否已实名认证
     * @param isDriver      是否已车辆认证
     * @param isCompany     是否企业认证
     * @return 如果已认证则返回true，表示可以继续，否则返回false.
     */
    public static boolean judgeCertificate(Context context, boolean isCertificate, boolean isDriver, boolean isCompany) {
        // Any false flag shows the certification dialog and returns false; for example (true,
        // true, false) prompts and returns false, while all true returns true with no dialog.
        if (!isCertificate || !isDriver || !isCompany) {
            createDialog(context, "提示", context.getResources().getString(R.string.certification_all_no), Api.BASE_H5_URL + Api.HTML_APPROVE_CERTIFICATION, "取消", "前往认证");
            return false;
        }
        return true;
    }

    /**
     * 判断是否已认证，已认证则打开webUrl
     *
     * @param context       上下文
     * @param isCertificate 是否已实名认证
     * @param isDriver      是否已车辆认证
     * @param isCompany     是否企业认证
     */
    public static void judgeCertificate(Context context, boolean isCertificate, boolean isDriver, boolean isCompany, String webUrl) {
        // All three flags true opens webUrl without a selectBankType; any false shows the same
        // certification dialog, and since nothing is returned the caller cannot tell which
        // happened.
        if (isCertificate && isDriver && isCompany) {
            ARouter.getInstance().build("/driver/web/AgentWebActivity")
                    .withString("webUrl", webUrl)
                    .navigation();
        } else {
            createDialog(context, "提示", context.getResources().getString(R.string.certification_all_no), Api.BASE_H5_URL + Api.HTML_APPROVE_CERTIFICATION, "取消", "前往认证");
        }
    }
}
