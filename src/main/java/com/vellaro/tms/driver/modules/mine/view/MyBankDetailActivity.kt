/*
 * Shows one bound bank card and unbinds it after the user confirms their pay password. ARouter
 * fills bankListBean, and initView uses it for the name, owner and masked card number. Tapping
 * remove is refused for the default card; otherwise it opens a pay-password dialog. The entered
 * password is MD5-hashed and validated. Response code "00000" leads to payment(), which deletes
 * the card by id and closes the screen. Any other non-null response opens an alert that reflects
 * whether the account is locked or how many attempts are left.
 */
package com.vellaro.tms.driver.modules.mine.view

import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.bean.UserInfo
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.modules.mine.bean.BankListBean
import com.vellaro.tms.driver.modules.mine.bean.ValidatePwdBean
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.driver.utils.net.deleteBank
import com.vellaro.tms.driver.utils.net.refuelValidatePwd
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog
import com.vellaro.tms.lib_common.internet.ErrorInfo
import com.vellaro.tms.lib_common.util.MD5Util
import com.vellaro.tms.lib_common.util.SensitiveInfoUtils
import com.vellaro.tms.lib_common.util.ToastUtils
import com.vellaro.tms.lib_common.util.dialog.BaseDialog
import com.vellaro.tms.lib_common.util.dialog.PayPasswordDialog
import java.util.HashMap

class MyBankDetailActivity : HDDBaseActivity<EmptyPresenter>() {
    
    @JvmField
     var bankListBean: BankListBean? = null
     
     private lateinit var itemBankName:TextView
     private lateinit var itemBankType:TextView
     private lateinit var itemBankNo:TextView
     /**
      * Built once in initView and reused on every remove tap and every retry. clearPwd is called
      * before each show to drop digits left over from an earlier attempt.
      */
     private var mPayPasswordDialog: PayPasswordDialog.Builder? = null
     private lateinit var stvMyRemoveBank:SuperTextView
    
    override fun getLayoutId(): Int {
        return R.layout.activity_my_bank_detail
    }
     
     override fun initView() {
         setTitleText("银行卡详情")
         itemBankName = findView(R.id.item_bank_name)
         itemBankType = findView(R.id.item_bank_type)
         itemBankNo = findView(R.id.item_bank_no)
         stvMyRemoveBank = findView(R.id.stv_my_remove_bank)
     
         bankListBean?.apply {
             itemBankName.text = bankNameSc
             itemBankType.text = ownerName
             // The card number is displayed only in its SensitiveInfoUtils.bankCard form.
             itemBankNo.text = SensitiveInfoUtils.bankCard(cardId)
         }
         
         mPayPasswordDialog = PayPasswordDialog.Builder(this)
             .setListener(object : PayPasswordDialog.OnPayPassListener {
                 override fun onCompleted(
                     dialog: BaseDialog,
                     password: String
                 ) {
                     validatePwd(password)
                 }
         
                 override fun setNewPwd() {
                     RouteJumpUtil.jumpToWalletForgetPayPassword()
                 }
         
                 // Cancelling does nothing, so the card stays bound.
                 override fun onCancel(dialog: BaseDialog) {
                 }
             })
     }
     
     override fun initOnClick() {
         stvMyRemoveBank.setOnClickListener {
             // Only isDefault == 1 blocks unbinding. A null bean compares false here, so the
             // password dialog still opens.
             if(bankListBean?.isDefault == 1){
                 ToastUtils.showShort("常用银行卡不能解绑")
             }else{
                 mPayPasswordDialog?.clearPwd()
                 mPayPasswordDialog?.show()
             }
         }
     }
     
    private fun validatePwd(pwd: String){
        //校验支付密码
        val map: MutableMap<String, Any> = HashMap()
        val accountUid = UserInfo.getSingleton().appLoginInfoBean.merchantId
        map["accountUid"] = accountUid
        map["channelCode"] = "hdd"
        // Only the MD5 hash of the entered password is put in the request.
        map["encryptedPassword"] = MD5Util.string2MD5(pwd)
        refuelValidatePwd(this, map, object : RequestListener<ValidatePwdBean?> {
            override fun success(r: ValidatePwdBean?) {
                // Only "00000" proceeds to deletion. A null response falls through both branches,
                // so nothing happens.
                if (r?.responseCode == "00000") {
                    payment()
                } else if (r != null) {
                    validatePwdFalse(r)
                }
            }
            
            override fun failed(errorInfo: ErrorInfo?) {
                // A request failure only hides the dialog; no message is shown here.
                hideDialog()
            }
        })
    }
    
    private fun validatePwdFalse(bean: ValidatePwdBean) {
        if (bean.isLocked) {
            HDAlertDialog(this).builder()
                .setTitle("提示")
                .setMsg("您的支付密码连续输错" + bean.validateHavedNumAllowed + "次，账号已被锁定，请找回密码后再进行操作")
                .setCancelable(false)
                .setNegativeButton(
                    "取消"
                ) { }
                .setPositiveButton(
                    "确认"
                ) { RouteJumpUtil.jumpToWalletForgetPayPassword() }.show()
        } else {
            HDAlertDialog(this).builder()
                .setTitle("提示")
                .setMsg("支付密码输入错误，您可再输入" + (bean.validateHavedNumAllowed - bean.validateHavedNum) + "次")
                .setCancelable(false)
                .setNegativeButton(
                    "重试"
                ) {
                    // Retry clears and reopens the same dialog, and its completion runs
                    // validatePwd again.
                    mPayPasswordDialog?.clearPwd()
                    mPayPasswordDialog?.show()
                }
                .setPositiveButton(
                    "忘记密码"
                ) { RouteJumpUtil.jumpToWalletForgetPayPassword() }.show()
        }
    }
    
    private fun payment() {
        showLoading("解绑中...",false)
        
        val hashMap: HashMap<String, Any?> = HashMap()
        // The card id comes from the injected bean; it is null if the bean was never set.
        hashMap["id"] = bankListBean?.id
        deleteBank(this, hashMap, object : RequestListener<String?> {
            override fun success(r: String?) {
                // The loading view is dismissed on both outcomes, so it never stays up after the
                // request returns.
                dismissLoading()
                ToastUtils.showShort("银行卡解绑成功")
                // Closing the activity after success returns the user to the previous screen.
                finish()
            }
        
            override fun failed(errorInfo: ErrorInfo?) {
                dismissLoading()
            }
        })
    }

    override fun createPresenter(): EmptyPresenter? = null
     
}
