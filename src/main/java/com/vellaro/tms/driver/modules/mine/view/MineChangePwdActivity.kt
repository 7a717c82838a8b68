/*
 * Lets the logged-in user change their login password from three password fields. InputTextHelper
 * watches the fields, and a listener recolors the submit text once every field has at least six
 * characters. A click checks that the new password and its confirmation match, then sends all
 * three with the user's telephone as JSON through changePwd. On success the stored token and login
 * info are blanked, the in-memory user is cleared, all activities are finished and the login route
 * opens.
 */
package com.vellaro.tms.driver.modules.mine.view

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.bean.UserInfo
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.driver.utils.net.changePwd
import com.vellaro.tms.lib_common.base.BaseApplication
import com.vellaro.tms.lib_common.helper.InputTextHelper
import com.vellaro.tms.lib_common.internet.ErrorInfo
import com.vellaro.tms.lib_common.util.ToastUtils
import java.util.Objects

class MineChangePwdActivity : HDDBaseActivity<EmptyPresenter>(){
    
    private lateinit var tvChangePwdSubmit: TextView
    private lateinit var etNewPwd: EditText
    private lateinit var etOldPwd: EditText
    private lateinit var etNewPwdConfirm: EditText
    
    override fun getLayoutId(): Int {
        return R.layout.activity_mine_setting_pwd
    }
    
    override fun initView() {
        setTitleText("修改密码")
        tvChangePwdSubmit = findView(R.id.tv_change_pwd_submit)
        etNewPwd = findView(R.id.et_new_pwd)
        etOldPwd = findView(R.id.et_old_pwd)
        etNewPwdConfirm = findView(R.id.et_new_pwd_confirm)
    
        // The helper is given the three fields and the submit view; its listener reports whether
        // input is acceptable and supplies the colors for each state.
        InputTextHelper.with(this)
            .addView(etOldPwd)
            .addView(etNewPwd)
            .addView(etNewPwdConfirm)
            .setMain(tvChangePwdSubmit)
            .setListener(object : InputTextHelper.OnInputTextListener {
                override fun onInputChange(helper: InputTextHelper): Boolean {
                    // Each field must have at least six characters. For example, old "123456", new
                    // "abcdef" and confirm "abc" gives false because the confirm field has only
                    // three. requireNonNull throws if getText returns null.
                    return Objects.requireNonNull(etOldPwd.text).toString().length >= 6
                            && Objects.requireNonNull(etNewPwd.text).toString().length >= 6
                            && etNewPwdConfirm.text.toString().length >= 6
                }
            
                // This only changes the text color of the submit view; it does not touch its
                // clickability.
                override fun setTextColor() {
                    tvChangePwdSubmit.setTextColor(
                        resources.getColor(com.vellaro.driver.R.color.white)
                    )
                }
            
                override fun setUnTextColor() {
                    tvChangePwdSubmit.setTextColor(
                        resources.getColor(com.vellaro.driver.R.color.actionsheet_gray)
                    )
                }
            }).build()
    }
    
    override fun initOnClick() {
        tvChangePwdSubmit.setOnClickListener {
            setChangePwd()
        }
    }
    
    private fun setChangePwd() {
        // The match between new password and confirmation is checked only here and not in
        // onInputChange. On a mismatch a toast is shown and no request is made.
        if (!TextUtils.equals(etNewPwd.text.toString(), etNewPwdConfirm.text.toString())) {
            ToastUtils.showShort("两次输入的密码不一致")
            return
        }
        
        val jsonObject = JSONObject()
        jsonObject.put("newPwd", etNewPwd.text.toString())
        jsonObject.put("oldPwd", etOldPwd.text.toString())
        // The telephone is read from the logged-in user's login info, so that bean must already be
        // set when this runs.
        jsonObject.put("telephone", UserInfo.getSingleton().appLoginInfoBean.telephone)
        jsonObject.put("confirmPwd", etNewPwdConfirm.text.toString())
        
        changePwd(this, jsonObject.toString(), object : RequestListener<String?> {
            override fun success(r: String?) {
                // The response body is ignored; any success counts as a completed change and
                // forces a new login.
                exitLogin()
            }
            
            override fun failed(errorInfo: ErrorInfo?) {
                // The error is shown through the ErrorInfo's own show method, using its errorMsg.
                errorInfo?.show(errorInfo.errorMsg)
            }
        })
        
    }
    
    /**
     * The persisted values are blanked first and the in-memory user is nulled second. Activities
     * are finished before the login route is built, so the login screen opens after the existing
     * screens are closed.
     */
    private fun exitLogin() {
        //清除数据
        mmkv.encode("token", "")
        mmkv.encode("login_info", "")
        UserInfo.getSingleton().setMyAccount(null)
        UserInfo.getSingleton().setAppLoginInfo(null)
        BaseApplication.getApplication().activityManage.finishAll()
        ARouter.getInstance().build("/driver/LoginActivity").navigation()
        ToastUtils.showShort("密码修改成功，请重新登录")
    }
    /**
     * No presenter is created; the generic type is only there for the base class.
     */
    override fun createPresenter(): EmptyPresenter? = null
}
