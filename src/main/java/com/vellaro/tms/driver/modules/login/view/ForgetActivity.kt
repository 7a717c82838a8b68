/*
 * Runs one of two flows, chosen by `from`. With 1, the user types a phone number, the server
 * confirms it is registered and sends a code, and submitting resets the password through
 * driverForgetPwd and then logs in with it. With 2, the stored login phone is shown masked, and
 * submitting posts the new password to Api.POST_SET_PWD and returns. The injected `phone` and
 * `from` must be set before initOnClick runs, because it reads both to set the title and the phone
 * field. The code and submit buttons both branch on `from`, and any other value makes both clicks
 * do nothing.
 */
package com.vellaro.tms.driver.modules.login.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.rxjava.rxlife.RxLife
import com.umeng.analytics.MobclickAgent
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.app.consts.Comments
import com.vellaro.tms.driver.bean.LoginInfoBean
import com.vellaro.tms.driver.bean.UserInfo
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.driver.utils.net.appLogin
import com.vellaro.tms.driver.utils.net.driverForgetPwd
import com.vellaro.tms.driver.utils.net.getSysDriverByTel
import com.vellaro.tms.driver.utils.net.getVerCode as getVerCodeRequest
import com.vellaro.tms.driver.widget.view.Countdown
import com.vellaro.tms.lib_common.callback.PhoneEditCallBack
import com.vellaro.tms.lib_common.helper.InputTextHelper
import com.vellaro.tms.lib_common.internet.Api
import com.vellaro.tms.lib_common.internet.ErrorInfo
import com.vellaro.tms.lib_common.internet.OnError
import com.vellaro.tms.lib_common.util.StringUtils
import com.vellaro.tms.lib_common.util.ToastUtils
import com.vellaro.tms.lib_common.widget.layout.SeparatorPhoneEditView
import java.util.Objects
import rxhttp.wrapper.param.RxHttp

/**
 * 忘记密码
 */
class ForgetActivity : HDDBaseActivity<EmptyPresenter>() {
    private lateinit var tvGetCode: TextView
    private lateinit var tvLoginPwd: TextView
    private lateinit var etNewPwd: EditText
    private lateinit var etVerCode: EditText
    private lateinit var etNewTel: SeparatorPhoneEditView
    private lateinit var tvMineTitle: TextView
    private lateinit var viewDivider: View

    /**
     * Filled from the "from" intent extra and stays 0 when that extra is absent.
     */
    @JvmField
    var from = 0

    /**
     * Written by the phone field callbacks and by the countdown listener, which sets it true while
     * counting and false when finished.
     */
    var isGetCode = false

    override fun getLayoutId(): Int {
        return R.layout.activity_forget
    }

    override fun initView() {
        etNewTel = findView(R.id.et_new_tel) as SeparatorPhoneEditView
        etVerCode = findView(R.id.et_ver_code) as EditText
        etNewPwd = findView(R.id.et_new_pwd) as EditText
        tvLoginPwd = findView(R.id.tv_login_pwd) as TextView
        tvGetCode = findView(R.id.tv_get_code) as TextView
        tvMineTitle = findView(R.id.tv_mine_title) as TextView
        viewDivider = findView(R.id.view_divider) as View
        // The three fields are watched together, and the listener below decides whether they are
        // complete and recolours the submit text for each outcome.
        InputTextHelper.with(this)
            .addView(etNewTel)
            .addView(etVerCode)
            .addView(etNewPwd)
            .setMain(tvLoginPwd)
            .setListener(object : InputTextHelper.OnInputTextListener {
                override fun onInputChange(helper: InputTextHelper): Boolean {
                    // Spaces are stripped first because the field may group digits with them. For
                    // example, "138 0013 8000" with code "1234" and password "abcdef" passes,
                    // while a 3-character code or a 5-character password fails.
                    return Objects.requireNonNull(etNewTel.getText()).toString().replace(" ".toRegex(), "")
                        .length == 11 && Objects.requireNonNull(etVerCode.getText()).toString().length == 4 && etNewPwd.getText()
                        .toString().length >= 6
                }

                override fun setTextColor() {
                    tvLoginPwd.setTextColor(resources.getColor(R.color.white))
                }

                override fun setUnTextColor() {
                    tvLoginPwd.setTextColor(resources.getColor(R.color.black05))
                }
            })
            .build()
    }

    /**
     * Filled from the "phone" extra. Mode 1 prefills the field with it, mode 2 shows it masked,
     * and getCode overwrites it with the number actually used.
     */
    @JvmField
    var phone: String? = ""
    override fun initOnClick() {
        // Mode 1 checks that the number is registered before asking for a code, while mode 2
        // requests the code for the stored login phone directly.
        tvGetCode.setOnClickListener(View.OnClickListener {
            when (from) {
                1 -> driverByTel()
                2 -> getCode()
            }
        })
        tvLoginPwd.setOnClickListener(View.OnClickListener { setPwd() })
        etNewTel.setCallBackPhone(object : PhoneEditCallBack {
            override fun isSuccess(isSuccess: Boolean, num: String) {
                isGetCode = isSuccess
            }

            override fun deleteImage(isSuccess: Boolean, num: String) {
                isGetCode = isSuccess
            }
        })
        // Mode 2 locks the field because it shows a masked copy of the stored number, while mode 1
        // leaves it editable and needs a non-null phone extra for `phone!!`.
        when (from) {
            1 -> {
                setTitleText("忘记登录密码")
                tvMineTitle.setVisibility(View.GONE)
                etNewTel.setText(phone!!.replace(" ".toRegex(), ""))
            }
            2 -> {
                setTitleText("验证已绑定手机")
                tvMineTitle.setVisibility(View.VISIBLE)
                etNewTel.setFocusable(false)
                etNewTel.setFocusableInTouchMode(false)
                etNewTel.setText(StringUtils.toPhoneEncryption(phone))
                etNewTel.setHideImage()
            }
        }
    }

    /**
     * 设置密码
     */
    private fun setPwd() {
        // Mode 2 sets the password straight away, while mode 1 first rechecks that the typed
        // number is registered.
        when (from) {
            2 -> setNewPwd()
            1 -> driverLoginByTel()
        }
    }

    /**
     * 忘记密码
     */
    private fun forgetPwd() {
        // Sends the number without spaces together with the new password and the code, and on
        // success logs in with these same credentials.
        val jsonObject = JSONObject()
        jsonObject["telephone"] = etNewTel.getText()?.replace(" ".toRegex(), "")
        jsonObject["password"] = etNewPwd.getText().toString()
        jsonObject["verificationCode"] = etVerCode.getText().toString()
        driverForgetPwd(this, jsonObject.toString(), object : RequestListener<String?> {
            override fun success(r: String?) {
                //跳转登录
                goLogin()
            }

            override fun failed(errorInfo: ErrorInfo?) {
                errorInfo?.show(errorInfo.errorMsg)
            }
        })
    }

    /**
     * 验证手机号是否注册 然后找回密码
     */
    private fun driverByTel() {
        // The number is validated locally, so an invalid one never reaches getSysDriverByTel.
        if (!StringUtils.isMobile(etNewTel.getText().toString().replace(" ".toRegex(), ""))) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }
        val jsonObject = HashMap<String, String?>()
        jsonObject["telephone"] = etNewTel.getText()?.replace(" ".toRegex(), "")
        getSysDriverByTel(this, jsonObject, object : RequestListener<String?> {
            override fun success(it: String?) {
                // The server answers "true" for a registered number, and any other body, including
                // null, is treated as unregistered.
                if (it == "true") {
                    getCode()
                } else {
                    ToastUtils.showShort("手机号未注册，请返回登录页获取验证码登录注册")
                }
            }

            override fun failed(errorInfo: ErrorInfo) {
                errorInfo.show(errorInfo.errorMsg)
            }
        })
    }

    /**
     * 验证手机号是否注册 然后登录
     */
    private fun driverLoginByTel() {
        if (!StringUtils.isMobile(etNewTel.getText().toString().replace(" ".toRegex(), ""))) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }
        val jsonObject = HashMap<String, String?>()
        jsonObject["telephone"] = etNewTel.getText()?.replace(" ".toRegex(), "")
        getSysDriverByTel(this, jsonObject, object : RequestListener<String?> {
            override fun success(it: String?) {
                if (it == "true") {
                    // Same registration check as driverByTel, but a registered number continues to
                    // the password reset instead of a code request.
                    forgetPwd()
                } else {
                    ToastUtils.showShort("手机号未注册，请返回登录页获取验证码登录注册")
                }
            }

            override fun failed(errorInfo: ErrorInfo) {
                errorInfo.show(errorInfo.errorMsg)
            }
        })
    }

    /**
     * 修改密码
     */
    private fun setNewPwd() {
        // The telephone comes from the stored login info rather than the field, because in this
        // mode the field holds only the masked text.
        RxHttp.postJson(Api.POST_SET_PWD)
            .add("telephone", UserInfo.getSingleton().appLoginInfoBean.getTelephone())
            .add("password", etNewPwd.getText().toString())
            .add("verificationCode", etVerCode.getText().toString())
            .asResponse(String::class.java)
            .`as`(RxLife.asOnMain(this))
            .subscribe({ s: String? ->
                ToastUtils.showShort("密码设置成功")
                // Clears the first-login flag on the stored bean and saves it back, so later reads
                // of the login info see 0, then leaves the screen.
                val info = UserInfo.getSingleton().appLoginInfoBean
                info.setIsFirstLogin(0)
                UserInfo.getSingleton().setAppLoginInfo(UserInfo.getSingleton().appLoginInfoBean)
                onBackPressed()
            }, OnError { error: ErrorInfo -> error.show(error.errorMsg) })
    }

    /**
     * 密码登录
     */
    private fun goLogin() {
        // Logs in by password (loginType 1) with the new password, and the loading dialog is
        // hidden on both success and failure.
        showLoading(resources.getString(com.hdd.lib_src.R.string.login_msg))
        val jsonObject = JSONObject()
        jsonObject["telephone"] = etNewTel.getText()?.replace(" ".toRegex(), "")
        jsonObject["password"] = etNewPwd.getText().toString()
        jsonObject["loginType"] = 1
        appLogin(this, jsonObject.toString(), object : RequestListener<LoginInfoBean?> {
            override fun success(loginInfoBean: LoginInfoBean?) {
                hideDialog()
                ToastUtils.showToast("登录成功")
                MobclickAgent.onEvent(this@ForgetActivity, "Login", "密码")
                // Marks the session as logged in and sets the tab state. It stores the typed phone
                // under "login_set_phone", saves the token and bean, then opens the main screen
                // and finishes so that back does not return here.
                Comments.canSelectTab = 1
                Comments.SelectTab = 0
                Comments.isLogin = true
                mmkv.encode("login_set_phone", etNewTel.getText()?.replace(" ".toRegex(), ""))
                val token = loginInfoBean?.token
                UserInfo.getSingleton().setAppToken(token)
                UserInfo.getSingleton().setAppLoginInfo(loginInfoBean)
                ARouter.getInstance().build("/driver/MainActivity").navigation()
                finish()
            }

            override fun failed(errorInfo: ErrorInfo) {
                hideDialog()
                errorInfo.show(errorInfo.errorMsg)
            }
        })
    }

    /**
     * 获取验证码
     */
    private fun getCode() {
        when (from) {
            // Refreshes phone from the editable field in mode 1 and from stored login info in mode
            // 2, so the request never uses masked text.
            1 -> phone = etNewTel.getText().toString().replace(" ".toRegex(), "")
            2 -> phone = UserInfo.getSingleton().appLoginInfoBean.getTelephone()
        }
        // Empty and badly formed numbers are rejected with a toast before any request is sent.
        if (phone!!.isEmpty()) {
            ToastUtils.showToast("请输入手机号")
            return
        }
        if (!StringUtils.isMobile(phone)) {
            ToastUtils.showToast("手机号码格式不正确")
            return
        }
        val jsonObject = HashMap<String, String?>()
        jsonObject["telephone"] = phone
        when (from) {
            // verifyCodeType tells the server which flow the code is for: password setting in mode
            // 2 and forgotten password in mode 1.
            2 -> jsonObject["verifyCodeType"] = "driverAppSetPwd"
            1 -> jsonObject["verifyCodeType"] = "driverAppForgetPwd"
        }
        getVerCodeRequest(this, jsonObject, object : RequestListener<String?> {
            override fun success(s: String?) {
                // Shows the server's message, and the countdown starts only after a successful
                // code request.
                ToastUtils.showToast(s)
                getVerCode()
            }

            override fun failed(errorInfo: ErrorInfo) {
                ToastUtils.showToast(errorInfo.errorMsg)
            }
        })
    }

    private var countdown: Countdown? = null
    /**
     * The Countdown is built once with tvGetCode, the seconds text and 60, then started. A later
     * call restarts it only when it is not running, so repeated successes do not stack timers.
     */
    private fun getVerCode() {
        if (countdown == null) {
            countdown = Countdown(tvGetCode, "%s秒后重新获取", 60, this, false)
            countdown!!.start()
            countdown!!.setCountdownListener(object : Countdown.CountdownListener {
                override fun onStart() {
                    isGetCode = true
                }

                // When counting ends, the button shows the retry label so another code can be
                // requested.
                override fun onFinish() {
                    isGetCode = false
                    if (tvGetCode != null) {
                        tvGetCode.setText("重新获取")
                    }
                }

                override fun onUpdate(currentRemainingSeconds: Int) {
                    isGetCode = true
                }
            })
        } else {
            if (!countdown!!.isRunning()) {
                countdown!!.start()
            }
        }
    }

    /**
     * Stops any countdown together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countdown != null) {
            countdown!!.stop()
        }
    }

    /**
     * No presenter is used, so every request is made directly from this activity.
     */
    override fun createPresenter(): EmptyPresenter? {
        return null
    }
}
