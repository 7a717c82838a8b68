/*
 * Runs the screen for adding or editing a withdrawal bank card. The card number comes either from
 * typing or from a gallery or camera photo; the photo is rotated upright, compressed when over 900
 * KB and sent to getOcrInfoByFile. Each number found is looked up through checkBankInfo, which
 * stores the CheckBankInfo result and fills in the bank name and card type. On submit, an empty
 * bank name or a card type other than "DC" stops the flow with a dialog. Otherwise bankCardConfirm
 * runs the four-field check and then calls upDateBank in edit mode or addBank in add mode, and
 * both close the screen on success.
 */
package com.vellaro.tms.driver.modules.mine.view

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.rxjava.rxlife.RxLife
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.bean.UserInfo
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.modules.mine.bean.BankCard3
import com.vellaro.tms.driver.modules.mine.bean.BankCardConfirmBean
import com.vellaro.tms.driver.modules.mine.bean.BankListBean
import com.vellaro.tms.driver.modules.mine.bean.BankOcrBean
import com.vellaro.tms.driver.modules.mine.bean.CheckBankInfo
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.driver.utils.net.bankCard3Confirm
import com.vellaro.tms.driver.utils.net.getBankCard3
import com.vellaro.tms.driver.utils.net.getBankCheckInfo
import com.vellaro.tms.driver.utils.net.getOcrInfoByFile
import com.vellaro.tms.driver.utils.net.getUpdateBankCard
import com.vellaro.tms.driver.widget.dialog.ChooseImageDialog
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog
import com.vellaro.tms.lib_common.helper.InputTextHelper
import com.vellaro.tms.lib_common.internet.Api
import com.vellaro.tms.lib_common.internet.ErrorInfo
import com.vellaro.tms.lib_common.internet.OnError
import com.vellaro.tms.lib_common.util.FileUtils
import com.vellaro.tms.lib_common.util.ImageUtils
import com.vellaro.tms.lib_common.util.StringUtils
import com.vellaro.tms.lib_common.util.ToastUtils
import com.vellaro.tms.lib_common.util.ValidateUtils
import com.vellaro.tms.lib_common.widget.layout.ClickIconEditText
import com.vellaro.tms.lib_common.widget.view.ClearWithSpaceEditText
import com.zhihu.matisse.Matisse

import io.reactivex.functions.Consumer

import java.io.File

import rxhttp.wrapper.param.RxHttp

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 银行提现 -- 手动添加信息
 */
class MyAddBankActivity : HDDBaseActivity<EmptyPresenter>() {
    /**
     * 是否编辑条状 1 为编辑 0 为新增
     */
    @JvmField
    var isEditData = 0

    /**
     * 是否为 编辑修改卡提现信息的请求
     */
    @JvmField
    var isEditRequest = 0

    /**
     * Card being edited, taken from the launch intent. In edit mode its owner name, telephone and
     * card id fill the form. On success it is returned with ownerIdCardNo replaced by the entered
     * ID number.
     */
    @JvmField
    var bankListBean: BankListBean? = null

    /**
     * Result of the last successful card lookup, replaced on each success and left unchanged on
     * failure. Its cardTypeCode gates submit, and its bankCnap, bankCode and bankName go into the
     * add and update requests.
     */
    private var checkBankInfo: CheckBankInfo? = null

    private lateinit var tvName: TextView
    private lateinit var etBankPhone: EditText
    private lateinit var etBankNo: ClickIconEditText

    private lateinit var tvLoginPwd: TextView
    private lateinit var etIdCard: ClearWithSpaceEditText
    private lateinit var tvBankName: TextView
    private lateinit var tvBankType: TextView

    /**
     * Request codes that onActivityResult uses to tell gallery results (a Matisse path list) from
     * camera results (a path in the "path" extra).
     */
    private val TYPE_GALLERY = 1001
    private val CUSTOM_CAMERA = 1002


    override fun getLayoutId(): Int {
        return R.layout.activity_my_add_bank
    }

    /**
     * The screen uses no presenter, so null is returned.
     */
    override fun createPresenter(): EmptyPresenter? {
        return null
    }

    override fun initView() {
        tvName = findView(R.id.tv_name)
        etBankPhone = findView(R.id.et_bank_phone)
        etBankNo = findView(R.id.et_bank_no)
        tvLoginPwd = findView(R.id.tv_login_pwd)
        etIdCard = findView(R.id.et_id_card)
        tvBankName = findView(R.id.tv_bank_name)
        tvBankType = findView(R.id.tv_bank_type)
        InputTextHelper.with(this)
            .addView(tvName)
            .addView(etBankNo)
            .addView(etBankPhone)
            .addView(etIdCard)
            .setMain(tvLoginPwd)
            .setListener(object : InputTextHelper.OnInputTextListener {
                // Validity check given to the helper: true only when the card number, phone and ID
                // card all pass their ValidateUtils checks. The name view is registered with the
                // helper but not checked here.
                override fun onInputChange(helper: InputTextHelper): Boolean {
                    return (ValidateUtils.isBankNo(etBankNo.text.toString())
                            && ValidateUtils.isPhone(etBankPhone.text.toString())
                            && ValidateUtils.isIDCard(etIdCard.text.toString()))
                }

                override fun setTextColor() {
                    tvLoginPwd.setTextColor(resources.getColor(R.color.white))
                }

                override fun setUnTextColor() {
                    tvLoginPwd.setTextColor(resources.getColor(R.color.actionsheet_gray))
                }
            })
            .build()
    }

    override fun initOnClick() {
        etBankNo.setOnIconClickListener(object : ClickIconEditText.OnIconClickListener {

            override fun onIconClickListener(view: ClickIconEditText?, iconType: Int) {
                // The right icon opens the image chooser, and only when adding. In edit mode the card
                // number is fixed.
                if (iconType == ClickIconEditText.CLICK_RIGHT_ICON && isEditData == 0) {
                    ChooseImageDialog(context, this@MyAddBankActivity)
                        .builder()
                        .show()
                }
            }

            // A card number entered by hand triggers the bank lookup and, in add mode only, the
            // owner lookup in bankCardConfirm3, which can overwrite the name and ID fields.
            override fun onBankNoClickListener(bankNo: String) {
                checkBankInfo(bankNo)
                editTextSearchBank()
            }

            // Clearing the number also clears the bank name, which makes submit stop at the
            // empty-name dialog.
            override fun onTextIsEmpty() {
                tvBankName.text = ""
                tvBankType.text = ""
            }

        })

        tvLoginPwd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val bankName = tvBankName.text
                // The name is empty when no lookup has succeeded, when the last lookup failed, or
                // when the number was cleared, because each of those paths blanks it.
                if (bankName == null || bankName.isEmpty()) {
                    HDAlertDialog(this@MyAddBankActivity).builder()
                        .setTitle("提示")
                        .setGreenTel("未匹配到所属银行名称，请重新输入卡号进行绑定。如有疑问请拨打客服电话400-000-0000")
                        .setCancelable(false)
                        .setPositiveButton("知道了") { }.show()
                    return
                }
                // If checkBankInfo is still null, the safe call yields null, which is not "DC", so
                // the rejection dialog shows instead of the confirm request.
                if (checkBankInfo?.cardTypeCode == "DC") {
                    bankCardConfirm()
                } else {
                    HDAlertDialog(this@MyAddBankActivity).builder()
                        .setTitle("提示")
                        .setMsg("目前只可绑定储蓄卡，请修改")
                        .setCancelable(false)
                        .setPositiveButton("知道了") { }.show()
                }
            }
        })

        //是否为编辑银行卡
        when (isEditData) {
            // Add mode pre-fills name, phone and ID card from the login info, and the user can
            // still change them.
            0 -> {
                setTitleText("新增银行卡")
                tvName.setText(UserInfo.getSingleton().appLoginInfoBean.userName)
                etBankPhone.setText(UserInfo.getSingleton().appLoginInfoBean.telephone)
                //默认身份证
                etIdCard.setText(UserInfo.getSingleton().appLoginInfoBean.idCardNo)
            }
            1 -> {
                setTitleText("编辑银行卡")
                // Edit mode locks the card number: it cannot take focus, its icons and click
                // listener are removed, and the icon handler above also checks isEditData.
                etBankNo.setFocusable(false)
                etBankNo.setFocusableInTouchMode(false)
                etBankNo.setCompoundDrawables(null, null, null, null)
                etBankNo.setOnClickListener(null)
                tvName.setFocusable(false)
                etBankPhone.setFocusable(false)

                if (bankListBean != null) {
                    tvName.setText(bankListBean?.ownerName)
                    etBankPhone.setText(bankListBean?.driverTelephone)
                    etBankNo.setText(bankListBean?.cardId)
                    // Runs the lookup right away, so checkBankInfo and the bank name are ready for
                    // submit without retyping the number.
                    checkBankInfo(bankListBean?.cardId.toString())
                }

            }
        }
    }


    /**
     * 识别完毕，根据根据银行卡号查询提现信息，
     */
    fun editTextSearchBank() {
        // Owner details are looked up only when adding. In edit mode the name and phone come from
        // bankListBean and must not be overwritten.
        if (isEditData == 0) {
            bankCardConfirm3()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TYPE_GALLERY) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    // Only the first selected path is used. An empty result throws, and the catch
                    // below turns that into a retry toast.
                    var realFilePath = Matisse.obtainPathResult(data)[0]
                    // The size is read before any rotation, so the 900 KB decision below uses the
                    // original file.
                    val fileSize = FileUtils.getFileSize(realFilePath)
                    // A non-zero orientation angle means the bitmap is decoded, rotated by that
                    // angle and saved as a new file, whose path replaces the original.
                    if (ImageUtils.readBitmapDegree(realFilePath) != 0) {
                        val bitmap = ImageUtils.rotateBitmapByDegree(
                            BitmapFactory.decodeFile(realFilePath),
                            ImageUtils.readBitmapDegree(realFilePath)
                        )
                        realFilePath = ImageUtils.saveBitmapFile(context, bitmap).path
                    }
                    // 900 * 1024 = 921,600 bytes. For example, a 1,500,000-byte photo goes through
                    // Luban first, while a 400,000-byte photo is uploaded as is.
                    if (fileSize > 900 * 1024) {
                        //luban压缩
                        lubanMethod(realFilePath)
                    } else {
                        //直接上传
                        upload(realFilePath)
                    }
                } catch (e: Exception) {
                    ToastUtils.showShort("选择图片出错，请重新上传图片")
                }
            }
        } else if (requestCode == CUSTOM_CAMERA) {
            if (data != null) {
                try {
                    // A missing or empty path is skipped without a message, and exceptions here
                    // are swallowed.
                    val realFilePath = data.extras?.getString("path")
                    if (realFilePath != null && realFilePath.isNotEmpty()) {
                        //压缩文件
                        upLoadCamera(realFilePath)
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }

    private fun lubanMethod(file: String) {
        // Luban leaves files under 100 KB uncompressed and writes its output to the app's Luban
        // directory. The filter drops empty paths, and a successful result is passed to upload.
        Luban.with(this)
            .load(file)
            .ignoreBy(100)
            .setFocusAlpha(false)
            .setTargetDir(FileUtils.getLuBanPath(this))
            .filter { path -> !TextUtils.isEmpty(path) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File) {
                    Log.d("TAG", "压缩成功后的路径:" + file.absolutePath)
                    upload(file.path)
                }

                // On compression failure nothing is uploaded and a retry message is shown.
                override fun onError(e: Throwable) {
                    ToastUtils.showShort("选择图片出错，请重新上传图片")
                }
            }).launch()
    }

    /**
     * Applies the same rotate-then-size rule as the gallery branch to a camera file, with a retry
     * toast on any exception.
     */
    private fun upLoadCamera(cameraFile: String) {
        var file = cameraFile
        try {
            val fileSize = FileUtils.getFileSize(file)
            if (ImageUtils.readBitmapDegree(file) != 0) {
                val bitmap = ImageUtils.rotateBitmapByDegree(
                    BitmapFactory.decodeFile(file), ImageUtils.readBitmapDegree(file)
                )
                file = ImageUtils.saveBitmapFile(context, bitmap).path
            }
            if (fileSize > 900 * 1024) {
                //压缩文件
                lubanMethod(file)
            } else {
                upload(file)
            }
        } catch (e: Exception) {
            ToastUtils.showShort("选择图片出错，请重新上传图片")
        }
    }

    /**
     * Sends the image for OCR with type "bankCard" while a loading dialog is shown, and dismisses
     * the dialog on both success and failure.
     */
    fun upload(realFilePath: String?) {
        showLoading("识别中,请稍后...", false)
        val map = HashMap<String, String>()
        map["type"] = "bankCard"
        getOcrInfoByFile(this, realFilePath, map, object : RequestListener<BankOcrBean> {
            override fun success(it: BankOcrBean?) {
                dismissLoading()
                if (it != null) {
                    // A status containing the failure marker means no card was read, so the
                    // number, bank name and type are cleared.
                    if (it.BANK_CARD_STATUS.contains("识别异常")) {
                        ToastUtils.showShort(
                            "未识别到银行卡"
                        )
                        etBankNo.setText("")
                        tvBankName.text = ""
                        tvBankType.text = ""
                    } else {
                        // The field shows the formatted number from StringUtils.toBank, while the
                        // lookup uses the raw BANK_CARD_ID. The owner lookup in bankCardConfirm3
                        // is not triggered from here.
                        etBankNo.setText(StringUtils.toBank(it.BANK_CARD_ID))
                        //光标到最后
                        etBankNo.setSelection(etBankNo.text.toString().length)
                        checkBankInfo(it.BANK_CARD_ID)
                    }
                }
            }

            override fun failed(errorInfo: ErrorInfo?) {
                dismissLoading()
                errorInfo?.show("上传失败,请稍后再试!")
            }
        })
    }

    /**
     * 查询银行信息 - 识别银行卡起到这个作用
     */
    private fun checkBankInfo(cardNo: String) {
        val params = HashMap<String, Any>()
        params["cardNo"] = cardNo
        getBankCheckInfo(this@MyAddBankActivity, params,
            object : RequestListener<CheckBankInfo> {
                override fun success(it: CheckBankInfo?) {
                    // The stored result is replaced even by a null body. setText(null) on a
                    // TextView shows empty text, so a null result also blanks the bank name.
                    checkBankInfo = it
                    tvBankName.text = it?.bankName
                    tvBankType.text = it?.cardTypeDesc
                }

                // A failed lookup keeps the previous checkBankInfo but blanks the bank name, so
                // submit is blocked until a new lookup succeeds.
                override fun failed(errorInfo: ErrorInfo?) {
                    tvBankName.text = ""
                    tvBankType.text = ""
                    errorInfo?.show(errorInfo.getErrorMsg())
                }
            })
    }

    /**
     * 银行卡三要素确认
     */
    private fun bankCardConfirm() {
        // This loading dialog stays open through the following add or update call, which dismisses
        // it. Only the code "1" branch and a failure dismiss it here.
        showLoading("加载中...")
        val jsonObject = JSONObject()
        jsonObject["name"] = tvName.text.toString()
        // The number and ID card are sent with spaces stripped, while name and phone are sent as
        // typed.
        jsonObject["cardId"] = etBankNo.textWithoutSpace
        jsonObject["telephone"] = etBankPhone.text.toString()
        jsonObject["idNo"] = etIdCard.noSpaceText
        val jsonString = JSON.toJSONString(jsonObject)
        bankCard3Confirm(this, jsonString, object : RequestListener<BankCardConfirmBean> {
            override fun success(it: BankCardConfirmBean?) {
                // Code "1" is treated as a mismatch: a validation dialog shows and nothing is
                // saved. Any other code, including a null body, goes on to save.
                if (it?.code == "1") {
                    dismissLoading()
                    HDAlertDialog(this@MyAddBankActivity)
                        .builder()
                        .setTitle("提示")
                        .setMsg(
                            mContext.resources
                                .getString(R.string.bank_idCard_name_validation)
                        )
                        .setCancelable(false)
                        .setPositiveButton("确认") { }
                        .show()
                } else {
                    // Edit mode updates the existing record, and add mode creates a new one.
                    if (isEditData == 1) {
                        upDateBank()
                    } else {
                        addBank()
                    }
                }
            }

            override fun failed(errorInfo: ErrorInfo?) {
                dismissLoading()
                errorInfo?.show(errorInfo.getErrorMsg())
            }

        })
    }

    /**
     * Queries stored owner details by card number. The listener is built first and then passed to
     * getBankCard3 through let.
     */
    private fun bankCardConfirm3() {
        //查询银行卡信息
        val jsonObject = JSONObject()
        jsonObject["cardId"] = etBankNo.textWithoutSpace
        val jsonString = JSON.toJSONString(jsonObject)
        object : RequestListener<List<BankCard3>> {
            override fun success(it: List<BankCard3>?) {
                if (it != null && it.isNotEmpty()) {
                    val bankCard3 = it[0]
                    // The name and ID card are overwritten only when the first record has a
                    // non-empty card id, owner name and owner ID. A record with any of these blank
                    // changes nothing.
                    if (bankCard3 != null && bankCard3.cardId.isNotEmpty() && bankCard3.ownerName.isNotEmpty() && bankCard3.ownerIdCardNo.isNotEmpty()) {
                        tvName.text = bankCard3.ownerName
                        etIdCard.setText(bankCard3.ownerIdCardNo)
                    }
                }
            }

            override fun failed(errorInfo: ErrorInfo?) {
                errorInfo?.show(errorInfo.getErrorMsg())
            }
        }.let { getBankCard3(this@MyAddBankActivity, jsonString, it) }


    }


    /**
     * Posts the new card as JSON with the bank fields from the last lookup. The driver name and
     * telephone come from the login info, while the bank phone, owner name and ID come from the
     * form.
     */
    private fun addBank() {
        RxHttp.postJson(Api.ADD_BANK_CARD)
            .add("bankCnap", checkBankInfo?.bankCnap)
            .add("bankCode", checkBankInfo?.bankCode)
            .add("bankNameSc", checkBankInfo?.bankName)
            .add("cardId", etBankNo.textWithoutSpace)
            .add("driverName", UserInfo.getSingleton().appLoginInfoBean.userName)
            .add("driverTelephone", UserInfo.getSingleton().appLoginInfoBean.telephone)
            .add("bankTelephone", etBankPhone.text.toString())
            .add("ownerName", tvName.text.toString())
            .add("ownerIdCardNo", etIdCard.noSpaceText)
            .asResponse(String::class.java)
            .`as`(RxLife.asOnMain(this)) //感知生命周期，并在主线程回调
            .subscribe(object : Consumer<String> {
                override fun accept(s: String) {
                    dismissLoading()
                    // When the caller asked for an edit result, the bean goes back with result
                    // code 600 even on this add path. Both branches then finish the screen.
                    if (isEditRequest == 1) {
                        ToastUtils.showShort("银行卡更新成功")
                        val data = Intent()
                        bankListBean?.ownerIdCardNo = etIdCard.noSpaceText
                        data.putExtra("selectBank", bankListBean as Parcelable?)
                        setResult(600, data)
                    } else {
                        ToastUtils.showShort("银行卡绑定成功")
                    }
                    finish()
                }
            }, object : OnError {
                override fun onError(error: ErrorInfo) {
                    dismissLoading()
                    error.show(error.getErrorMsg())
                }
            })
    }

    /**
     * Builds the update body from the form plus the id and isDefault of bankListBean. The second
     * "bankTelephone" write replaces the first, so the value sent is the phone field's text.
     */
    private fun upDateBank() {
        //更新银行卡信息
        val jsonObject = JSONObject()
        jsonObject["bankCnap"] = checkBankInfo?.bankCnap
        jsonObject["bankCode"] = checkBankInfo?.bankCode
        jsonObject["bankNameSc"] = checkBankInfo?.bankName
        jsonObject["cardId"] = etBankNo.textWithoutSpace
        jsonObject["driverName"] = UserInfo.getSingleton().appLoginInfoBean.userName
        jsonObject["bankTelephone"] = UserInfo.getSingleton().appLoginInfoBean.telephone
        jsonObject["bankTelephone"] = etBankPhone.text.toString()
        jsonObject["ownerName"] = tvName.text.toString()
        jsonObject["ownerIdCardNo"] = etIdCard.noSpaceText
        jsonObject["id"] = bankListBean?.id
        jsonObject["isDefault"] = bankListBean?.isDefault
        val jsonString = JSON.toJSONString(jsonObject)

        getUpdateBankCard(this@MyAddBankActivity,
            jsonString, object : RequestListener<String> {
                override fun success(it: String?) {
                    dismissLoading()
                    // The edited bean goes back with result code 600. This branch then reaches
                    // the finish() below.
                    if (isEditRequest == 1) {
                        ToastUtils.showShort("银行卡更新成功")
                        val data = Intent()
                        bankListBean?.ownerIdCardNo = etIdCard.noSpaceText
                        data.putExtra("selectBank", bankListBean as Parcelable?)
                        setResult(600, data)
                    } else {
                        // Without an edit-result request, only the toast differs between edit and
                        // add mode, and no result is set.
                        if (isEditData == 1) {
                            ToastUtils.showShort("银行卡更新成功")
                        } else {
                            ToastUtils.showShort("银行卡绑定成功")
                        }
                    }
                    finish()
                }

                // On failure the screen stays open with its input, so the user can submit again.
                override fun failed(errorInfo: ErrorInfo?) {
                    dismissLoading()
                    errorInfo?.show(errorInfo.getErrorMsg())
                }
            })
    }
}
