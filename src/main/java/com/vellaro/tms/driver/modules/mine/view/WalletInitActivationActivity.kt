/*
 * Lets a driver enter or scan a bank card and activate a wallet account, then submits it through
 * three chained requests. initView fills the form from the logged-in user and then, via
 * searchBankAccount, from the server record; when isFirst is false it also shows the stored card
 * and its activation status. Card numbers come from typing, which is looked up by checkBankInfo,
 * or from a gallery or camera image that is rotated, compressed above 900 KB by Luban and sent to
 * OCR. Submitting runs local checks, then bankCardConfirm, updateDriver and openBankAccount in
 * turn, with one loading dialog held across all three.
 */
package com.vellaro.tms.driver.modules.mine.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.coorchice.library.SuperTextView
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.bean.UserInfo
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.modules.mine.bean.BankCardConfirmBean
import com.vellaro.tms.driver.modules.mine.bean.BankOcrBean
import com.vellaro.tms.driver.modules.mine.bean.CheckBankInfo
import com.vellaro.tms.driver.modules.mine.bean.SysDriverBean
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.driver.utils.net.bankCard3Confirm
import com.vellaro.tms.driver.utils.net.getBankCheckInfo
import com.vellaro.tms.driver.utils.net.getOcrInfoByFile
import com.vellaro.tms.driver.utils.net.getSysDriverByCode
import com.vellaro.tms.driver.utils.net.mineOpenBankAccount
import com.vellaro.tms.driver.utils.net.mineUpdateSysDriver
import com.vellaro.tms.driver.widget.dialog.ChooseImageDialog
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog
import com.vellaro.tms.lib_common.helper.InputTextHelper
import com.vellaro.tms.lib_common.internet.ErrorInfo
import com.vellaro.tms.lib_common.util.FileUtils
import com.vellaro.tms.lib_common.util.ImageUtils
import com.vellaro.tms.lib_common.util.StringUtils
import com.vellaro.tms.lib_common.util.ToastUtils
import com.vellaro.tms.lib_common.util.ValidateUtils
import com.vellaro.tms.lib_common.widget.layout.ClickIconEditText
import com.zhihu.matisse.Matisse

import java.io.File
import java.util.HashMap

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 钱包初始化
 */
class WalletInitActivationActivity : HDDBaseActivity<EmptyPresenter?>() {

    /**
     * Views bound in initView; every other method touches them, so initView must have run first.
     */
    private lateinit var tvName: TextView
    private lateinit var etBankNo: ClickIconEditText
    private lateinit var etBankPhone: EditText
    private lateinit var stvAccountSubmit: TextView
    private lateinit var stvTip: SuperTextView
    private lateinit var tvBankName: TextView
    private lateinit var tvBankType: TextView
    private lateinit var tvTipFail: TextView
    private lateinit var etIdCard: EditText

    /**
     * 是否首次激活
     */
    @JvmField
    var isFirst = false

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet_init_activation
    }

    override fun createPresenter(): EmptyPresenter? {
        return null
    }

    /**
     * Request codes that onActivityResult matches: gallery results are read with Matisse, camera
     * results from a "path" extra.
     */
    private val TYPE_GALLERY = 1001
    private val CUSTOM_CAMERA = 1002
    /**
     * Last bank lookup result from checkBankInfo; the submit check needs its cardTypeCode to be
     * "DC", and updateDriver sends its bankCnap and bankCode. It stays null when the lookup
     * returned nothing.
     */
    private var checkBankInfo: CheckBankInfo? = null
    /**
     * Filled by searchBankAccount; while it is still empty, pressing submit only shows the
     * contact-support dialog, so a failed or pending lookup blocks activation.
     */
    private var idCardAddress = ""


    /**
     * Order matters: views are bound first, the isFirst branch then prefills fields, and
     * searchBankAccount runs last so its server data can overwrite the card and phone fields when
     * isFirst is false.
     */
    override fun initView() {
        tvName = findView(R.id.tv_name)
        etBankNo = findView(R.id.et_bank_no)
        etBankPhone = findView(R.id.et_bank_phone)
        stvAccountSubmit = findView(R.id.stv_account_submit)
        stvTip = findView(R.id.stv_tip)
        tvBankName = findView(R.id.tv_bank_name)
        tvBankType = findView(R.id.tv_bank_type)
        tvTipFail = findView(R.id.tv_tip_fail)
        etIdCard = findView(R.id.et_id_card)
        tvName.setText(UserInfo.getSingleton().appLoginInfoBean.userName)
        // The helper watches the card and phone fields; onInputChange returns true only when both
        // pass ValidateUtils, and the two colour callbacks set the submit text to white or to the
        // dimmed colour.
        InputTextHelper.with(this).addView(etBankNo).addView(etBankPhone).setMain(stvAccountSubmit)
            .setListener(object : InputTextHelper.OnInputTextListener {
                override fun onInputChange(inputTextHelper: InputTextHelper): Boolean {
                    return ValidateUtils.isBankNo(etBankNo.getText().toString()) && ValidateUtils.isPhone(
                        etBankPhone.getText().toString()
                    )
                }

                override fun setTextColor() {
                    stvAccountSubmit.setTextColor(resources.getColor(R.color.white))
                }

                override fun setUnTextColor() {
                    stvAccountSubmit.setTextColor(resources.getColor(R.color.black05))
                }
            }).build()
        // First activation prefills the phone from login data and shows the full ID number; the
        // account-opening path instead shows a masked ID number.
        if (isFirst) {

            setTitleText("激活账户")
            stvTip.visibility = View.VISIBLE
            etBankPhone.setText(UserInfo.getSingleton().appLoginInfoBean.telephone)
            stvAccountSubmit.visibility = View.VISIBLE
            stvTip.setText("请输入一张您正常使用的银行卡以激活账户")
            stvTip.setBackgroundColor(context.resources.getColor(R.color.border_color_gray))
            stvTip.setTextColor(context.resources.getColor(R.color.black01))
            etIdCard.setText(UserInfo.getSingleton().appLoginInfoBean.idCardNo)
        } else {

            setTitleText("开户")
            if (!TextUtils.isEmpty(UserInfo.getSingleton().appLoginInfoBean.idCardNo)) {
                // The third argument is the ID length minus 10, so an 18-character number gives 4,
                // 4 and 8; the field stays empty when no ID number is stored.
                etIdCard.setText(
                    StringUtils.dataDesensitization(
                        4,
                        4,
                        UserInfo.getSingleton().appLoginInfoBean.idCardNo.length - 10,
                        false,
                        UserInfo.getSingleton().appLoginInfoBean.idCardNo
                    )
                )
            }
        }
        searchBankAccount()
    }

    override fun initOnClick() {
        etBankNo.setOnIconClickListener(object : ClickIconEditText.OnIconClickListener {
            override fun onIconClickListener(v: ClickIconEditText?, iconCode: Int) {
                // The right icon opens the image chooser, and the chosen image comes back through
                // onActivityResult.
                if (iconCode == ClickIconEditText.CLICK_RIGHT_ICON) {
                    ChooseImageDialog(context, this@WalletInitActivationActivity)
                        .builder()
                        .show()
                }
            }

            // Called by ClickIconEditText with a card number; the lookup fills the bank name and
            // card type labels.
            override fun onBankNoClickListener(bankNo: String) {
                checkBankInfo(bankNo)
            }

            // Clearing the labels makes the submit check on the bank name fail until a new lookup
            // succeeds.
            override fun onTextIsEmpty() {
                tvBankName.setText("")
                tvBankType.setText("")
            }
        })
        stvAccountSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Checks run in order and stop at the first failure: ID address present, card
                // number valid, bank name found, phone valid, card type code "DC". Only then does
                // the request chain start.
                if (idCardAddress.isEmpty()) {
                    HDAlertDialog(this@WalletInitActivationActivity).builder()
                        .setTitle("提示")
                        .setGreenTel("激活失败，请您联系客服激活钱包，客服电话400-000-0000")
                        .setCancelable(false)
                        .setPositiveButton("知道了") { }
                        .show()
                    return
                }
                if (!ValidateUtils.isBankNo(etBankNo.getText().toString())) {
                    ToastUtils.showShort("请输入正确的银行卡号")
                    return
                }
                if (tvBankName.getText().toString().isEmpty()) {
                    HDAlertDialog(this@WalletInitActivationActivity).builder()
                        .setTitle("提示")
                        .setGreenTel("未匹配到所属银行名称，请重新输入卡号进行绑定。如有疑问请拨打客服电话400-000-0000")
                        .setCancelable(false)
                        .setPositiveButton("知道了") { }
                        .show()
                    return
                }
                if (!StringUtils.isMobile(etBankPhone.getText().toString())) {
                    ToastUtils.showShort("请输入正确的手机号格式")
                    return
                }
                // A null checkBankInfo also fails this test, so a card whose lookup returned
                // nothing is rejected here too.
                if (checkBankInfo?.cardTypeCode != "DC") {
                    HDAlertDialog(this@WalletInitActivationActivity).builder()
                        .setTitle("提示")
                        .setMsg("目前只可绑定储蓄卡，请修改")
                        .setCancelable(false)
                        .setPositiveButton("知道了") {}
                        .show()
                    return
                }


                bankCardConfirm()


            }
        })
    }

    /**
     * 银行卡验证
     */
    private fun bankCardConfirm() {

        // The loading dialog opened here stays up through updateDriver and openBankAccount; each
        // later failure path, or the final success, dismisses it.
        showLoading("提交中...")
        // fastjson's JSONObject serves as the map; the card number is sent with spaces removed,
        // and the ID number comes from login data rather than from the possibly masked field.
        var map: MutableMap<String, Any> = JSONObject()
        map["name"] = tvName.text.toString()
        map["cardId"] = etBankNo.getTextWithoutSpace()
        map["telephone"] = etBankPhone.getText().toString()
        map["idNo"] = UserInfo.getSingleton().appLoginInfoBean.idCardNo
        val reqString = JSON.toJSONString(map)
        bankCard3Confirm(this, reqString, object : RequestListener<BankCardConfirmBean> {
            override fun success(it: BankCardConfirmBean?) {


                // Response code "1" stops the chain with the name, ID and card validation message;
                // any other code, or a null body, goes on to updateDriver.
                if (it?.code == "1") {
                    dismissLoading()
                    HDAlertDialog(this@WalletInitActivationActivity)
                        .builder()
                        .setTitle("提示")
                        .setMsg(mContext.resources.getString(R.string.bank_idCard_name_validation))
                        .setCancelable(false)
                        .setPositiveButton("确认") {
                        }
                        .show()

                } else {
                    updateDriver()
                }


            }

            override fun failed(errorInfo: ErrorInfo?) {
                dismissLoading()
                errorInfo?.show(errorInfo!!.errorMsg)
            }
        })
    }

    /**
     * 更新车主信息
     */
    private fun updateDriver() {
        // Writes the card, bank and phone details to the driver record before the account is
        // opened; bankCnap and bankCode are null when no lookup result is held.
        val map: MutableMap<String, Any?> = JSONObject()
        map["bankCardNo"] = etBankNo.getTextWithoutSpace()
        map["bankCnap"] = if (checkBankInfo == null) null else checkBankInfo!!.bankCnap
        map["bankCode"] = if (checkBankInfo == null) null else checkBankInfo!!.bankCode
        map["bankName"] = tvBankName.getText().toString()
        map["driverCode"] = UserInfo.getSingleton().appLoginInfoBean.userCode
        map["driverName"] = UserInfo.getSingleton().appLoginInfoBean.userName
        map["telephone"] = UserInfo.getSingleton().appLoginInfoBean.telephone
        map["bankTelephone"] = etBankPhone.getText().toString()
        map["idCardNo"] = UserInfo.getSingleton().appLoginInfoBean.idCardNo
        val reqString = map.toString()
        mineUpdateSysDriver(
            this,
            reqString,
            object : RequestListener<String> {
                override fun success(r: String) {
                    openBankAccount()
                }

                override fun failed(errorInfo: ErrorInfo?) {
                    // Error code 210 is handled like success and still opens the account; any
                    // other error ends the chain.
                    if (errorInfo != null && errorInfo.errorCode == 210) {
                        openBankAccount()
                    } else {
                        dismissLoading()
                        errorInfo?.show(errorInfo!!.errorMsg)
                    }
                }
            })
    }

    /**
     * 开户
     */
    private fun openBankAccount() {
        // Last step of the chain: success dismisses loading, shows a toast and finishes the
        // activity.
        mineOpenBankAccount(
            this,
            object : RequestListener<String> {
                override fun success(it: String?) {
                    dismissLoading()
                    ToastUtils.showShort("操作成功")
                    finish()
                }

                override fun failed(errorInfo: ErrorInfo?) {
                    dismissLoading()
                    errorInfo?.show(errorInfo!!.errorMsg)
                }
            })
    }


    /**
     * 信息查询
     */
    private fun searchBankAccount() {
        // Loads the driver's server record. idCardAddress is always stored; the card number, phone
        // and status are applied only when isFirst is false, so first activation keeps the login
        // phone.
        showLoading()
        getSysDriverByCode(
            this,
            object : RequestListener<SysDriverBean> {
                override fun success(it: SysDriverBean) {
                    dismissLoading()
                    idCardAddress = it.idCardAddress
                    if (!this@WalletInitActivationActivity.isFirst) {
                        checkBankInfo(it!!.bankCardNo)
                        setAccount(it)
                    }

                }

                override fun failed(errorInfo: ErrorInfo?) {
                    dismissLoading()
                    errorInfo?.show(errorInfo!!.errorMsg)
                }
            })
    }


    /**
     * Shows the stored card formatted by StringUtils.toBank. Status 100 locks both fields, removes
     * the scan icon and shows the in-progress tip; 120 shows the server's failure message and the
     * submit button. Other values only fill the two fields.
     */
    private fun setAccount(bankCardBean: SysDriverBean) {
        etBankNo.setText(StringUtils.toBank(bankCardBean.bankCardNo))
        etBankPhone.setText(bankCardBean.bankTelephone)
        when (bankCardBean.personAccountStatus) {
            100 -> {
                stvTip.visibility = View.VISIBLE
                etBankNo.setEnabled(false)
                etBankPhone.setEnabled(false)
                etBankNo.setCompoundDrawables(null, null, null, null)
                stvTip.setText("激活中")
                stvTip.setBackgroundColor(context.resources.getColor(R.color.blue01))
                stvTip.setTextColor(context.resources.getColor(R.color.blue11))
                stvTip.setCompoundDrawablesWithIntrinsicBounds(
                    mContext!!.resources.getDrawable(R.drawable.icon_real_name_auth_audit),
                    null,
                    null,
                    null
                )
                etIdCard.setText(UserInfo.getSingleton().appLoginInfoBean.idCardNo)
            }
            120 -> {
                stvTip.visibility = View.VISIBLE
                stvAccountSubmit.visibility = View.VISIBLE
                tvTipFail.visibility = View.VISIBLE
                stvTip.setText("激活失败:"+bankCardBean.personAccountMessage)
                stvTip.setBackgroundColor(context.resources.getColor(R.color.red_feebec))
                stvTip.setTextColor(context.resources.getColor(R.color.red01))
                stvTip.setCompoundDrawablesWithIntrinsicBounds(
                    mContext!!.resources.getDrawable(R.drawable.ic_wallet_init_fail),
                    null,
                    null,
                    null
                )
                etIdCard.setText(UserInfo.getSingleton().appLoginInfoBean.idCardNo)
            }
        }
    }

    /**
     * 查询银行消息
     *
     * @param bankNo
     */
    private fun checkBankInfo(bankNo: String) {
        // The number is sent as given: raw from OCR or the server record, or whatever the field
        // listener passes.
        val params: MutableMap<String, Any> = HashMap()
        params["cardNo"] = bankNo
        getBankCheckInfo(
            this,
            params,
            object : RequestListener<CheckBankInfo?> {
                override fun success(it: CheckBankInfo?) {
                    checkBankInfo = it
                    // A null result blanks both labels, which then blocks submit at the bank name
                    // check.
                    tvBankName.setText(if (checkBankInfo == null) "" else checkBankInfo!!.bankName)
                    tvBankType.setText(if (checkBankInfo == null) "" else checkBankInfo!!.cardTypeDesc)
                }

                override fun failed(errorInfo: ErrorInfo?) {
                    tvBankName.setText("")
                    tvBankType.setText("")
                    errorInfo?.show(errorInfo!!.errorMsg)

                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery path: the first selected item is used, a nonzero EXIF rotation is undone into a
        // saved copy, then files over 900 * 1024 = 921,600 bytes go through Luban and smaller ones
        // straight to upload. A 1,200,000-byte photo is compressed; a 600,000-byte one is not.
        if (requestCode == TYPE_GALLERY) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        //结果
                        var photoPath: String = Matisse.obtainPathResult(data)[0]
                        //原图的路径
                        val fileSize = FileUtils.getFileSize(photoPath)
                        // fileSize is read before any rotated copy is saved, so the size check
                        // uses the original file. The rotated copy is what goes on.
                        if (ImageUtils.readBitmapDegree(photoPath) != 0) {
                            var bitmap1: Bitmap =
                                BitmapFactory.decodeFile(photoPath)
                            bitmap1 = ImageUtils.rotateBitmapByDegree(
                                bitmap1,
                                ImageUtils.readBitmapDegree(photoPath)
                            )
                            photoPath = ImageUtils.saveBitmapFile(context, bitmap1).path
                        }
                        if (fileSize > 900 * 1024) {
                            lubanMethod(photoPath)
                        } else {
                            upload(photoPath)
                        }
                    } catch (e: Exception) {
                        ToastUtils.showShort("选择图片出错，请重新上传图片")
                    }
                }
            }
        } else if (requestCode == CUSTOM_CAMERA) {
            // The camera result carries its file path in the "path" extra; a missing bundle or
            // extra throws, and the result is then ignored.
            if (data != null) {
                try {
                    val bundle = data.extras
                    val path = bundle!!.getString("path")!!
                    if (!path.isEmpty()) {
                        upLoadCamera(path)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * top.zibin.luban
     * 图片压缩
     */
    private fun lubanMethod(photoPath: String) {
        //定义鲁班一些基本操作

        Luban.with(this)
            .load(photoPath) //传入要压缩的图片
            .ignoreBy(100)
            .setFocusAlpha(false)
            .setTargetDir(FileUtils.getLuBanPath(this))
            .filter { path -> //设置忽略压缩，有些不需要压缩
                !TextUtils.isEmpty(path)
            }
            .setCompressListener(object : OnCompressListener { //设置回调
                override fun onStart() {}
                // Luban skips files under 100 KB (ignoreBy), accepts only non-empty paths and
                // writes to FileUtils.getLuBanPath; the compressed file then goes to upload.
                override fun onSuccess(file: File) {
                    Log.d("TAG", "压缩成功后的路径:" + file.absolutePath)
                    upload(file.path)
                }

                // On a compression error nothing is uploaded, so the user has to pick the image
                // again.
                override fun onError(e: Throwable) {
                    ToastUtils.showShort("选择图片出错，请重新上传图片")
                }
            }).launch()
    }

    /**
     * Sends the image to OCR with type "bankCard". A status containing the recognition-error text
     * clears the card field and labels; otherwise the number is shown formatted, the cursor moves
     * to the end and the raw number is looked up. A null result only closes the loading dialog.
     */
    fun upload(realFilePath: String?) {
        showLoading("识别中,请稍后...", false)
        val attr: MutableMap<String, String> = HashMap()
        attr["type"] = "bankCard"
        getOcrInfoByFile(
            this,
            realFilePath,
            attr,
            object : RequestListener<BankOcrBean?> {
                override fun success(ocrInfoBean: BankOcrBean?) {
                    dismissLoading()
                    if (ocrInfoBean != null) {
                        if (ocrInfoBean.BANK_CARD_STATUS.contains("识别异常")) {
                            ToastUtils.showShort("未识别到银行卡")
                            etBankNo.setText("")
                            tvBankName.setText("")
                            tvBankType.setText("")
                        } else {
                            etBankNo.setText(StringUtils.toBank(ocrInfoBean.BANK_CARD_ID))
                            etBankNo.setSelection(etBankNo.getText().toString().length)
                            checkBankInfo(ocrInfoBean!!.BANK_CARD_ID)
                        }
                    }
                }

                override fun failed(errorInfo: ErrorInfo?) {
                    dismissLoading()
                    // The server's error text is replaced by a fixed upload-failed message.
                    errorInfo?.show("上传失败,请稍后再试!")
                }
            })
    }


    /**
     * 自定义照相 图片上传
     */
    private fun upLoadCamera(cameraPath: String) {
        // Same rotate-then-size-check flow as the gallery branch of onActivityResult; fileSize is
        // taken from the camera file before any rotated copy is written.
        var photoPath = cameraPath
        try {
            //原图的路径
            val fileSize = FileUtils.getFileSize(photoPath)
            if (ImageUtils.readBitmapDegree(photoPath) != 0) {
                var bitmap1: Bitmap =
                    BitmapFactory.decodeFile(photoPath)
                bitmap1 = ImageUtils.rotateBitmapByDegree(
                    bitmap1,
                    ImageUtils.readBitmapDegree(photoPath)
                )
                photoPath = ImageUtils.saveBitmapFile(context, bitmap1).path
            }
            if (fileSize > 900 * 1024) {
                lubanMethod(photoPath)
            } else {
                upload(photoPath)
            }
        } catch (e: Exception) {
            ToastUtils.showShort("选择图片出错，请重新上传图片")
        }
    }

}
