/*
 * Shows the account-safety screen with the logged-in user's masked telephone and a password
 * button, both read from the UserInfo singleton's login bean. The isFirstLogin flag picks both the
 * button's label and where a click leads; only 0 and 1 are handled, so any other value leaves the
 * layout's label and a click does nothing.
 */
package com.vellaro.tms.driver.modules.mine.view

import android.widget.TextView
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.bean.UserInfo
import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.lib_common.util.StringUtils

class AccountSafetyActivity : HDDBaseActivity<EmptyPresenter>() {

    private lateinit var etNewTel: TextView
    private lateinit var tvChangePwd: TextView


    override fun getLayoutId(): Int {
        return R.layout.activity_account_safety
    }

    override fun initOnClick() {
     tvChangePwd.setOnClickListener(){
         // For 0 a click opens the set-password route; for 1 it opens the forget-password route
         // with the user's telephone and mode 2.
         when( UserInfo.getSingleton().appLoginInfoBean.isFirstLogin  ){
             0->{
                 //修改
                 RouteJumpUtil.jumpToSetPwd()
             }
             1->{
                 //设置
                 RouteJumpUtil.jumpToForgetPwd(UserInfo.getSingleton().appLoginInfoBean.telephone,2)
             }
         }
     }

    }

    override fun initView() {
        setTitleText(resources.getString(com.hdd.lib_src.R.string.title_account_safety))

        // These lateinit views must be assigned before initOnClick or onResume read them, or
        // Kotlin throws UninitializedPropertyAccessException.
        tvChangePwd=findView(R.id.tv_change_pwd) as TextView
        etNewTel=findView(R.id.et_new_tel) as TextView
        etNewTel.setText(StringUtils.toPhoneEncryption(UserInfo.getSingleton().appLoginInfoBean.telephone))

    }

  override  fun onResume() {
      super.onResume()
      // The flag is re-read on every resume, so the label follows its current value.
      when( UserInfo.getSingleton().appLoginInfoBean.isFirstLogin  ){
            0->tvChangePwd.setText("修改密码");
            1->tvChangePwd.setText("设置密码");

        }
  }
    /**
     * Returning null means this screen has no presenter.
     */
    override fun createPresenter(): EmptyPresenter? {
        return null
    }

}
