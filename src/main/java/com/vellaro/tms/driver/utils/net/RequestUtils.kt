/*
 * Wraps each driver-app backend endpoint in a top-level function that builds an RxHttp request,
 * parses the reply and hands the result to a callback. Every function follows one path. It picks
 * GET, JSON POST or form POST and adds parameters from the caller's map, JSON string or file, or
 * from values read from the UserInfo singleton and Constants. It then chooses a parser and binds
 * the stream through RxLife to a lifecycle owner or View, so results arrive on the main thread and
 * the call is dropped once that owner ends. Success goes to listener.success and errors, wrapped
 * by OnError, go to the failure callback. The functions keep no state of their own, and nothing is
 * sent until subscribe is called at the end of each chain.
 */
package com.vellaro.tms.driver.utils.net

import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.lifeOnMain
import com.vellaro.tms.driver.bean.BaseBean
import com.vellaro.tms.driver.bean.ChangePwdResponseBean
import com.vellaro.tms.driver.bean.CheckCardCodeBean
import com.vellaro.tms.driver.bean.CreditPersonBean
import com.vellaro.tms.driver.bean.DriverDetailBean
import com.vellaro.tms.driver.bean.DriverInfoBean
import com.vellaro.tms.driver.bean.GoodsListBean
import com.vellaro.tms.driver.bean.HomeShipmentBean
import com.vellaro.tms.driver.bean.LoginInfoBean
import com.vellaro.tms.driver.bean.MyAccountBean
import com.vellaro.tms.driver.bean.MyVehicleInfoBean
import com.vellaro.tms.driver.bean.PlatformInfoBean
import com.vellaro.tms.driver.bean.ScanResultCompanyBean
import com.vellaro.tms.driver.bean.SysParameterBean
import com.vellaro.tms.driver.bean.UpdateBean
import com.vellaro.tms.driver.bean.UploadBean
import com.vellaro.tms.driver.bean.UserInfo
import com.vellaro.tms.driver.bean.WaybillDetailsBean
import com.vellaro.tms.driver.bean.WaybillIsExistBean
import com.vellaro.tms.driver.bean.WaybillProgressBean
import com.vellaro.tms.driver.bean.WithdrawDetailsBean
import com.vellaro.tms.driver.bean.WithdrawToCardResponseBean
import com.vellaro.tms.driver.callback.DownloadRequestListener
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.modules.mine.bean.BankCard3
import com.vellaro.tms.driver.modules.mine.bean.BankCardConfirmBean
import com.vellaro.tms.driver.modules.mine.bean.BankListBean
import com.vellaro.tms.driver.modules.mine.bean.BankOcrBean
import com.vellaro.tms.driver.modules.mine.bean.CheckBankInfo
import com.vellaro.tms.driver.modules.mine.bean.ComplaintResponse
import com.vellaro.tms.driver.modules.mine.bean.Data
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean
import com.vellaro.tms.driver.modules.mine.bean.MineEvaluationBean
import com.vellaro.tms.driver.modules.mine.bean.MyBillBean
import com.vellaro.tms.driver.modules.mine.bean.SysDriverBean
import com.vellaro.tms.driver.modules.mine.bean.ValidatePwdBean
import com.vellaro.tms.lib_common.constants.Constants
import com.vellaro.tms.lib_common.internet.Api
import com.vellaro.tms.lib_common.internet.OnError
import com.vellaro.tms.lib_common.internet.PagerListBean
import com.vellaro.tms.lib_common.internet.ResponseListParser
import com.vellaro.tms.lib_common.internet.ResponsePageListParser
import com.vellaro.tms.lib_common.util.StringUtils

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.util.HashMap

import rxhttp.wrapper.param.RxHttp

/**
 * 司机信息查询
 */
fun getDriverByCode(owner: LifecycleOwner?, req: Map<String, Any?>?, listener: RequestListener<DriverInfoBean>) {
    // A GET request, so each map entry becomes a query parameter. asResponse turns the reply into
    // a DriverInfoBean, and RxLife.asOnMain both moves delivery to the main thread and disposes
    // the call when owner is destroyed, so neither callback fires after that.
    RxHttp.get(Api.GET_DRIVER_BY_CODE)
        .addAll(req)
        .asResponse(DriverInfoBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                // Runs on the main thread because of asOnMain, so the listener may update views
                // directly.
                listener.success(it)
            },
            OnError {
                // Any exception raised while sending, receiving or parsing ends the stream here
                // instead of in success; OnError adapts the Throwable before listener.failed sees
                // it.
                listener.failed(it)
            }
        )
}

//  司机修改驾照的请求
fun updateDriver(owner: LifecycleOwner?, req: String?, listener: RequestListener<String>) {
    // A JSON POST: addAll(String) takes req as the text of a JSON object and sends its fields as
    // the body. This is the same endpoint and the same chain as updateDriverLicenseInfo, so the
    // two functions send identical requests.
    RxHttp.postJson(Api.POST_UPLOAD_DRIVER_LICENSE_INFO)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


//  司机修改驾照的请求
fun updateDriverLicenseInfo(owner: LifecycleOwner?, req: String?, listener: RequestListener<String>) {
    // Identical to updateDriver, so a change to the request shape of one leaves the other
    // unchanged unless both are edited.
    RxHttp.postJson(Api.POST_UPLOAD_DRIVER_LICENSE_INFO)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

//  身份证二要素认证
fun idCardConfirm(owner: LifecycleOwner?, req: String?, listener: RequestListener<String>) {
    // The ID data travels as a JSON body built from req; the String result type means the listener
    // gets whatever value asResponse extracts, as text.
    RxHttp.postJson(Api.ID_CARD_CONFIRM)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

//  司机征信
fun creditPersonQuery(owner: LifecycleOwner?, req: String?, listener: RequestListener<CreditPersonBean>) {
    // Unlike the neighbouring JSON posts, the reply is parsed into a CreditPersonBean, so the
    // listener receives a typed object rather than text.
    RxHttp.postJson(Api.CREDIT_PERSON_QUERY)
        .addAll(req)
        .asResponse(CreditPersonBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 获取车辆认证营运信息
 */
fun getTransportInfoFromNP(owner: LifecycleOwner?, req: String?, listener: RequestListener<String>) {
    // Posts the vehicle query as JSON and returns the extracted value as a String, leaving any
    // further parsing to the listener.
    RxHttp.postJson(Api.GET_TRANSPORT_INFO_FROM_NP)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * Chooses the endpoint from licenseStatus: only an exact 0 selects the add endpoint; null or any
 * other value, e.g. 1 or -1, selects the update endpoint. The same JSON body req goes to whichever
 * endpoint is chosen.
 */
fun addOrUpdateVehicle(
    owner: LifecycleOwner?,
    licenseStatus: Int?,
    req: String?,
    listener: RequestListener<String>
) {
    RxHttp.postJson(
        if( licenseStatus == null || licenseStatus != 0){
            // The null check comes first, so a null licenseStatus short-circuits to update without
            // being compared with 0.
            Api.POST_UPDATE_VEHICLE_LICENSE_INFO
        }else{
            Api.POST_ADD_VEHICLE_LICENSE_INFO
        }
    )
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * Sends req as a JSON body to mark a vehicle as the driver's common one; the listener receives the
 * extracted value as a String.
 */
fun setVehicleForCommon(owner: LifecycleOwner?, req: String?, listener: RequestListener<String>) {
    RxHttp.postJson(Api.POST_UPDATE_DRIVER_COMMON_VEHICLE)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 车辆查询
 */
fun getMyVehicleByCode(
    owner: LifecycleOwner?,
    req: String?,
    listener: RequestListener<MyVehicleInfoBean>
) {
    // Although it is a lookup, this is a JSON POST: the search keys come from the req body and the
    // reply is parsed into a MyVehicleInfoBean.
    RxHttp.postJson(Api.GET_MY_VEHICLE_BY_CODE)
        .addAll(req)
        .asResponse(MyVehicleInfoBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


/**
 * 删除车辆
 */
fun deleteVehicle(owner: LifecycleOwner?, req: Map<String, Any?>?, listener: RequestListener<String>) {
    // Deletion is issued as a GET, so the identifying keys in req travel in the URL query rather
    // than in a body.
    RxHttp.get(Api.DELETE_VEHICLE)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


/**
 * 获取运单数据列表
 */
fun getWaybillData(owner: LifecycleOwner?, req: String?, listener: RequestListener<PagerListBean<HomeShipmentBean>>) {
    // asResponsePageList puts the HomeShipmentBean items into a PagerListBean, the paged form the
    // listener's type requires.
    RxHttp.postJson(Api.GET_SHIPMENT_LIST_BY_PARAM)
        .addAll(req)
        .asResponsePageList(HomeShipmentBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


/**
 * 调度中心 - 获取运单列表数据
 */
fun getShipmentListByStatus(
    owner: LifecycleOwner?,
    req: String?,
    listener: RequestListener<PagerListBean<HomeShipmentBean>>
) = RxHttp.postJson(Api.GET_SHIPMENT_LIST_BY_STATUS)
    .addAll(req.toString())
    .asResponsePageList(HomeShipmentBean::class.java)
    .`as`(RxLife.asOnMain(owner))
    .subscribe(
        {
            // The function has an expression body, so it returns the Disposable from subscribe and
            // the caller may cancel the request early; the block-bodied functions in this file
            // return Unit and rely only on RxLife for cancelling.
            listener.success(it)
        },
        OnError {
            listener.failed(it)
        }
    )


/**
 * 获取运单详情
 */
fun getShipmentDetail(
    owner: LifecycleOwner?,
    req: Map<String, Any?>?,
    listener: RequestListener<WaybillDetailsBean>
) {
    // Detail lookup by GET; the keys in req become query parameters and the reply becomes a
    // WaybillDetailsBean.
    RxHttp.get(Api.GET_SHIPMENT_DETAIL)
        .addAll(req)
        .asResponse(WaybillDetailsBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 删除运单
 */
fun deleteShipment(owner: LifecycleOwner?, req: Map<String, Any?>?, listener: RequestListener<String>) {
    // Like deleteVehicle, removal uses a GET with query parameters taken from req.
    RxHttp.get(Api.DELETE_SHIPMENT)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 运单是否重复
 */
fun isShipmentDuplicated(
    owner: LifecycleOwner?,
    req: String?,
    listener: RequestListener<WaybillIsExistBean>
) {
    // The listener receives a WaybillIsExistBean rather than a bare flag, so it must read the
    // duplicate result from that object.
    RxHttp.postJson(Api.IS_SHIPMENT_DUPLICATED)
        .addAll(req)
        .asResponse(WaybillIsExistBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 修改运单信息
 */
fun updateShipmentInfo(owner: LifecycleOwner?, req: String?, listener: RequestListener<String>) {
    // Sends the edited shipment fields as a JSON body; only the value extracted as a String comes
    // back.
    RxHttp.postJson(Api.UPDATE_SHIPMENT_INFO)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 修改装货净重
 */
fun updateLoadNetWeight(owner: LifecycleOwner?, req: String?, listener: RequestListener<String>) {
    // Same request shape as updateUnloadNetWeight but aimed at the loading-weight endpoint; req
    // must carry the fields that endpoint expects.
    RxHttp.postJson(Api.UPDATE_LOAD_NET_WEIGHT)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 修改卸货净重
 */
fun updateUnloadNetWeight(owner: LifecycleOwner?, req: String?, listener: RequestListener<String>) {
    // Mirror of updateLoadNetWeight for the unloading weight, differing only in the endpoint
    // constant.
    RxHttp.postJson(Api.UPDATE_UNLOAD_NET_WEIGHT)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 获取运输流程日志
 */
fun getShipmentProgress(
    owner: LifecycleOwner?,
    req: Map<String, Any?>?,
    listener: RequestListener<List<WaybillProgressBean>>
) {
    // asResponseList produces a List<WaybillProgressBean>, one element per log entry returned by
    // the server, in the order received.
    RxHttp.get(Api.GET_SHIPMENT_PROGRESS)
        .addAll(req)
        .asResponseList(WaybillProgressBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

// 运单评论列表
fun getShipmentComment(owner: LifecycleOwner?, req: Map<String, Any?>?, listener: RequestListener<String>) {
    // asString hands over the raw response body without running it through the response parser, so
    // the listener must parse the comment list itself.
    RxHttp.get(Api.GET_SHIPMENT_COMMENT)
        .addAll(req)
        .asString()
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

// 新增运单评论
fun addShipmentComment(owner: LifecycleOwner?, req: String?, listener: RequestListener<String>) {
    // The reply is also raw text from asString, unlike most JSON posts here, which extract a typed
    // value.
    RxHttp.postJson(Api.ADD_SHIPMENT_COMMENT)
        .addAll(req)
        .asString()
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

// 运单申诉
fun complaintShipment(owner: LifecycleOwner?, req: String?, listener: RequestListener<String>) {
    // The appeal is posted as JSON and the raw body text is returned, leaving any success check in
    // the body to the listener.
    RxHttp.postJson(Api.COMPLAINT_SHIPMENT)
        .addAll(req)
        .asString()
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

// 修改支付密码
fun initUserCodebook(
    owner: LifecycleOwner?,
    req: String?,
    listener: RequestListener<ChangePwdResponseBean>
) {
    // The reply is parsed into a ChangePwdResponseBean, the same type changePayPwd returns, so
    // both screens can share handling of the result.
    RxHttp.postJson(Api.INIT_USER_CODEBOOK)
        .addAll(req)
        .asResponse(ChangePwdResponseBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * Same body type and result type as initUserCodebook but sent to the CHANGE_PWD endpoint; which
 * one a caller picks decides the server operation.
 */
fun changePayPwd(
    owner: LifecycleOwner?,
    req: String?,
    listener: RequestListener<ChangePwdResponseBean>
) {
    // req must already hold the fields for the password change as JSON text; nothing is added
    // here.
    RxHttp.postJson(Api.CHANGE_PWD)
        .addAll(req)
        .asResponse(ChangePwdResponseBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


// 获取重置密码的验证码
fun sendResetPassVerifyCode(owner: LifecycleOwner?, req: Map<String, Any?>?, listener: RequestListener<String>) {
    // A GET with query parameters from req triggers the verification code; the listener gets the
    // extracted value as a String.
    RxHttp.get(Api.SEND_RESET_PASS_VERIFY_CODE)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


// 重置交易密码
fun resetPayPassword(owner: LifecycleOwner?, req: String?, listener: RequestListener<String>) {
    // The reset request travels as a JSON body; the verification code obtained through
    // sendResetPassVerifyCode is expected among the fields in req.
    RxHttp.postJson(Api.RESET_PAY_PASSWORD)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

// 提现
fun withDrawToCard(
    owner: LifecycleOwner?,
    req: String?,
    listener: RequestListener<MutableList<WithdrawToCardResponseBean>>
) {
    // The withdrawal answer is a list, so asResponseList yields one WithdrawToCardResponseBean per
    // element rather than a single object.
    RxHttp.postJson(Api.WITH_DRAW_TO_CARD)
        .addAll(req)
        .asResponseList(WithdrawToCardResponseBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

// 查看提现详情
fun queryPayUserAccountTradeDetail(
    owner: LifecycleOwner?,
    req: Map<String, Any?>?,
    listener: RequestListener<WithdrawDetailsBean>
) {
    // postForm sends the map entries as form fields instead of a JSON body, which this endpoint
    // needs, unlike the JSON posts around it.
    RxHttp.postForm(Api.QUERY_PAY_USER_ACCOUNT_TRADE_DETAIL)
        .addAll(req)
        .asResponse(WithdrawDetailsBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

// 获取系统参数列表
fun getSysParameterList(owner: LifecycleOwner?, listener: RequestListener<MutableList<SysParameterBean>>) {
    // No parameters are added, so the same request is sent on every call and the listener receives
    // the full list of SysParameterBean items.
    RxHttp.postJson(Api.GET_SYS_PARAMETER_LIST)
        .asResponseList(SysParameterBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


// 单文件上传,带请求参数
fun fileUpload(
    owner: LifecycleOwner?,
    req: Map<String, Any?>?,
    fileKey: String?,
    file: File?,
    listener: RequestListener<UploadBean>
) {
    // addFile makes this a multipart form with the file under the part name fileKey, and
    // addAll(req) adds the map entries as further form fields in the same request.
    RxHttp.postForm(Api.POST_FILE_UPLOAD)
        .addFile(fileKey, file)
        .addAll(req)
        .asResponse(UploadBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 承运商名称
 */
fun getCarrierSet(owner: LifecycleOwner,req: HashMap<String, Any>,listener: RequestListener<String>) {
    // Takes a non-null owner and uses the lifeOnMain extension, which binds to the lifecycle and
    // moves delivery to the main thread like RxLife.asOnMain; the raw body text goes to the
    // listener.
    RxHttp.postJson(Api.GET_CARRIER_SET).addAll(req)
        .asString()
        .lifeOnMain(owner)
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 我的评分-各评分分页
 */
fun getMyEvaluationList(url: String?,owner: LifecycleOwner, req: String?, listener: RequestListener<PagerListBean<MineEvaluationBean>>) {
    // The endpoint is chosen by the caller through url. The anonymous subclass keeps
    // MineEvaluationBean as the parser's type argument, so the generic type is still known at
    // runtime despite erasure.
    RxHttp.postJson(url).addAll(req)
        .asParser(object : ResponsePageListParser<MineEvaluationBean>(){})
        .lifeOnMain(owner)
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 批量获取承运商设置列表
 */
fun getCarrierSettingList(owner: LifecycleOwner?, req: Map<String, Any?>?, listener: RequestListener<String>) {
    // A JSON POST built from a map: each entry becomes a field of the JSON body rather than a
    // query parameter.
    RxHttp.postJson(Api.GET_CARRIER_SETTING_LIST)
        .addAll(req)
        .asString()
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 根据司机code查询车辆列表
 */
fun getMyVehicleList(owner: LifecycleOwner?, req: Map<String, Any?>?, listener: RequestListener<in MutableList<CheckCardCodeBean>>) {
    // The driver code is read from the login info of the UserInfo singleton at call time, so the
    // request reflects whoever is logged in when it is made.
    RxHttp.get(Api.GET_MYVEHICLE_LIST)
        .add("code", UserInfo.getSingleton().getAppLoginInfoBean().userCode)
        .asResponseList(CheckCardCodeBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


/**
 * The listener is declared with in-variance, so a listener for any supertype of CheckCardCodeBean,
 * e.g. RequestListener<Any>, is accepted.
 */
fun myVehicleByCode(owner: LifecycleOwner?, req: String?, listener: RequestListener<in CheckCardCodeBean>) {
    // The body comes from the JSON text in req, and the reply is parsed into a single
    // CheckCardCodeBean.
    RxHttp.postJson(Api.GET_MYVEHICLE_BYCODE)
        .addAll(req)
        .asResponse(CheckCardCodeBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 根据车牌号查询车辆列表
 */
fun queryVehicleByCode(owner: LifecycleOwner?, req: String?, listener: RequestListener<CheckCardCodeBean>) {
    // The plate number in req is sent as the single query parameter vehicleNo.
    RxHttp.get(Api.GET_MYVEHICLE_NO_BYCODE)
        .add("vehicleNo", req)
        .asResponse(CheckCardCodeBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

// 获取版本信息
fun getUpdateVersion(owner: LifecycleOwner?, req: Map<String, Any?>?, listener: RequestListener<UpdateBean>) {
    // The version query goes out as a GET, and the reply is parsed into an UpdateBean that the
    // listener can compare against the installed version.
    RxHttp.get(Api.UPDATE_VERSION)
        .addAll(req)
        .asResponse(UpdateBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}



// 注册司机
fun getDriverRegist(owner: LifecycleOwner?, req: Map<String, Any?>?, listener: RequestListener<String>) {
    // Registration is sent as a GET, with the registration fields from req placed in the query
    // string.
    RxHttp.get(Api.GET_DRIVER_REGIST)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


// 账户查询
fun getQueryMyAccount(owner: LifecycleOwner?, req: Map<String, Any?>?, listener: RequestListener<MyAccountBean>) {
    // Account lookup by GET; the reply is parsed into a MyAccountBean.
    RxHttp.get(Api.GET_QUERY_MYACCOUNT)
        .addAll(req)
        .asResponse(MyAccountBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


// 查询已绑定银行卡
fun getCheckBank(owner: LifecycleOwner?, req: Map<String, Any?>?, listener: RequestListener<in MutableList<BankListBean>>) {
    // Only the telephone from the current login info is sent, and the reply becomes a list of
    // BankListBean entries, one per bound card.
    RxHttp.get(Api.GET_CHECK_BANK)
        .add("telephone", UserInfo.getSingleton().getAppLoginInfoBean().telephone)
        .asResponseList(BankListBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


// 修改登录密码
fun changePwd(owner: LifecycleOwner?, req: String?, listener: RequestListener<in String>) {
    // Login-password change sent as JSON; the in-variant listener type lets callers pass a
    // listener for String or any supertype.
    RxHttp.postJson(Api.POST_CHANGE_PWD)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

// 设置默认银行卡
fun getBankDefault(owner: LifecycleOwner?, req: Map<String, Any?>?, listener: RequestListener<String>) {
    // Setting the default card is a GET whose query parameters, such as the card to select, come
    // from req.
    RxHttp.get(Api.SET_BANK_DEFAULT)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


// 油费充值
fun refuelValidatePwd(owner: LifecycleOwner?, req: Map<String, Any?>, listener: RequestListener<in ValidatePwdBean>) {
    // req is non-null here, so callers must always supply the map; the reply is parsed into a
    // ValidatePwdBean.
    RxHttp.get(Api.REFUEL_VALIDATE_PWD)
        .addAll(req)
        .asResponse(ValidatePwdBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


// 删除银行卡
fun deleteBank(owner: LifecycleOwner?, req: HashMap<String, Any?>, listener: RequestListener<in String>) {
    // Card removal is a GET with the entries of req as query parameters, like the other deletions
    // in this file.
    RxHttp.get(Api.DELETE_BANK)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}



// 绑定银行卡前的查询
fun getBankCheckInfo(owner: LifecycleOwner?, req: MutableMap<String, Any>, listener: RequestListener<in CheckBankInfo>) {
    // Pre-binding lookup by GET; the result is a CheckBankInfo that the binding flow can check
    // before calling bankCard2Confirm or bankCard3Confirm.
    RxHttp.get(Api.BANK_CHECK_INFO)
        .addAll(req)
        .asResponse(CheckBankInfo::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

// 绑定银行卡 - 绑定二类卡
fun bankCard2Confirm(owner: LifecycleOwner?, req: String, listener: RequestListener<BankCardConfirmBean>) {
    // Binds a class-2 card: the JSON body comes from the non-null req and the reply becomes a
    // BankCardConfirmBean.
    RxHttp.postJson(Api.BANK_CARD_2_CONFIRM)
        .addAll(req)
        .asResponse(BankCardConfirmBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


// 绑定银行卡 - 绑定三类卡
fun bankCard3Confirm(owner: LifecycleOwner?, req: String, listener: RequestListener<BankCardConfirmBean>) {
    // Same as bankCard2Confirm except for the endpoint, so both binding paths give the listener
    // the same result type.
    RxHttp.postJson(Api.BANK_CARD_3_CONFIRM)
        .addAll(req)
        .asResponse(BankCardConfirmBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}



/**
 * Needs a non-null owner for lifeOnMain. The anonymous ResponseListParser subclass keeps BankCard3
 * as its type argument so each list element can be parsed into a BankCard3.
 */
fun getBankCard3(owner: LifecycleOwner, req: String, listener: RequestListener<in MutableList<BankCard3>>) {
    RxHttp.postJson(Api.GET_BANK_CARD_3)
        .addAll(req)
        .asParser(object : ResponseListParser<BankCard3>(){})
        .lifeOnMain(owner)
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

fun getUpdateBankCard(owner: LifecycleOwner?, req: String, listener: RequestListener<String>) {
    // Card update posted as JSON with the raw body text returned through asString.
    RxHttp.postJson(Api.UPDATE_BANK_CARD)
        .addAll(req)
        .asString()
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


/**
 *  货源中心 - 获取货源列表
 */
fun driverGoodsList(
    url: String?,
    owner: LifecycleOwner?,
    req: String?,
    listener: RequestListener<PagerListBean<GoodsListBean>>
) {
    // The endpoint comes from the caller's url, so one function serves several goods lists that
    // share the GoodsListBean paged reply.
    RxHttp.postJson(url)
        .addAll(req)
        .asResponsePageList(GoodsListBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}



/**
 * Posts req as JSON to the favourite endpoint; the in-variant listener lets broader listener types
 * be passed.
 */
fun myFavorite(owner: LifecycleOwner?, req: String?, listener: RequestListener<in String>) {
    RxHttp.postJson(Api.GTE_MY_FAVORITE)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


/**
 * 运单重复性校验
 */
fun checkAddShipment(owner: LifecycleOwner?, req: String?, listener: RequestListener<String>) {
    // Duplicate check before adding a shipment; the server's verdict reaches the listener as the
    // extracted String value.
    RxHttp.postJson(Api.CHECK_ADD_SHIPMENT)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )

}

/**
 * 提交调度（J点通）
 */
fun addDispatch(owner: LifecycleOwner?, req: String?, listener: RequestListener<String>) {
    // Submits the dispatch as a JSON body and returns the extracted value as a String.
    RxHttp.postJson(Api.POST_ADD_DISPATCH)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 获取公司名称
 */
fun getCompanyName(owner: LifecycleOwner?, req: Map<String, String>, listener: RequestListener<ScanResultCompanyBean>) {
    // Company lookup by GET; the string map becomes query parameters and the reply becomes a
    // ScanResultCompanyBean.
    RxHttp.get(Api.GET_COMPANY_NAME)
        .addAll(req)
        .asResponse(ScanResultCompanyBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * The map may hold null values and is sent as query parameters of a GET; the reply is parsed into
 * a DriverDetailBean.
 */
fun getDriverByGoodsDetail(owner: LifecycleOwner?, req: Map<String, String?>, listener: RequestListener<in DriverDetailBean>) {
    RxHttp.get(Api.GTE_DRIVER_BY_GOODS_DETAIL)
        .addAll(req)
        .asResponse(DriverDetailBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


fun mineUpdateSysDriver(owner: LifecycleOwner?,req: String, listener: RequestListener<String>) {
    // Posts the driver update as JSON from the non-null req; the result arrives as a String.
    RxHttp.postJson(Api.MINE_UPDATE_SYS_DRIVER)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe({
            listener.success(it)
        }, OnError {
            listener.failed(it)

        })
}


/**
 * 我的银行卡
 */
fun mineOpenBankAccount(owner: LifecycleOwner?,listener: RequestListener<String>) {

    // The driver code again comes from the logged-in user held by UserInfo and is sent as the
    // query parameter driverCode.
    RxHttp.get(Api.MINE_OPEN_BANK_ACCOUNT)
        .add("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().userCode)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe({
            listener.success(it)
        }, OnError {
            listener.failed(it)

        })
}

/**
 * 根据driverCode获取新的司机信息
 */
fun getSysDriverByCode(owner: LifecycleOwner?, listener: RequestListener<SysDriverBean>) {

    // Same driverCode source as mineOpenBankAccount, but the reply is parsed into a SysDriverBean.
    RxHttp.get(Api.GET_SYS_DRIVER_BY_CODE)
        .add("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().userCode)
        .asResponse(SysDriverBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe({
            listener.success(it)
        }, OnError {
            listener.failed(it)

        })
}

/**
 * 获取OCRbank信息
 */
fun getOcrInfoByFile(owner: LifecycleOwner?,realFilePath: String?, req: Map<String, String>, listener: RequestListener<in BankOcrBean>) {

    // A multipart form: the file at realFilePath is sent under the part name file, and the entries
    // of req go along as further form fields.
    RxHttp.postForm(Api.GET_OCR_INFO_BY_FILE)
            .addFile("file", realFilePath)
            .addAll(req)
            .asResponse(BankOcrBean::class.java)
            .`as`(RxLife.asOnMain(owner))
            .subscribe({
                listener.success(it)
            }, OnError {
                listener.failed(it)
            })
}

/**
 * 我的-票据查询
 */
fun mineBillCheck(url: String,owner: LifecycleOwner?, req: String?, listener: RequestListener<in PagerListBean<MyBillBean>>) {

    // The caller supplies url, so different bill queries can share this paged MyBillBean parsing.
    RxHttp.postJson(url)
            .addAll(req)
            .asResponsePageList(MyBillBean::class.java)
            .`as`(RxLife.asOnMain(owner))
            .subscribe({
                listener.success(it)
            }, OnError {
                listener.failed(it)
            })
}

/**
 * 获取登录注册页的验证码
 */
fun getVerCode(owner: LifecycleOwner?, req: Map<String, Any?>?, listener: RequestListener<in String>) {
    // GET with query parameters from req, such as the phone number; the listener receives the
    // extracted value as a String.
    RxHttp.get(Api.GET_VER_CODE)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 登录
 */
fun appLogin(owner: LifecycleOwner?, req: String?, listener: RequestListener<in LoginInfoBean>) {
    // Login is a JSON POST whose reply is parsed into a LoginInfoBean; storing that login info for
    // later calls is left to the listener.
    RxHttp.postJson(Api.GET_LOGIN)
        .addAll(req)
        .asResponse(LoginInfoBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)

            }
        )
}


/**
 * 登出
 */
fun appLogout(owner: LifecycleOwner?, listener: RequestListener<String>) {

    // Logout sends no parameters, and the extracted value reaches the listener as a String.
    RxHttp.get(Api.GET_LOGOUT)
            .asResponse(String::class.java)
            .`as`(RxLife.asOnMain(owner))
            .subscribe({
                listener.success(it)
            }, OnError {
                listener.failed(it)

            })
}

/**
 * 根据手机号获取驾照信息
 */
fun getSysDriverByTel(owner: LifecycleOwner?, req: Map<String, String?>, listener: RequestListener<in String>) {
    // Lookup by phone number as a GET with query parameters from req; the result is a String.
    RxHttp.get(Api.GET_SYS_DRIVER_BY_TEL)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 忘记密码
 */
fun driverForgetPwd(owner: LifecycleOwner?, req: String?, listener: RequestListener<in String>) {
    // The forgotten-password request is a JSON body built from req.
    RxHttp.postJson(Api.POST_DRIVER_FORGET_PWD)
        .addAll(req)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}


/**
 * The only call here that uses asObject: the whole body is parsed straight into a BaseBean without
 * the asResponse handling the other calls use.
 */
fun getLoginHeadImage(owner: LifecycleOwner?,req: Map<String, String>, listener: RequestListener<BaseBean>) {

    RxHttp.get(Api.GET_LOGIN_HEAD_IMAGE)
            .addAll(req)
            .asObject(BaseBean::class.java)
            .`as`(RxLife.asOnMain(owner))
            .subscribe({
                listener.success(it)
            }, OnError {
                listener.failed(it)
            })
}

/**
 * 获取最近申诉单列表
 */
fun queryComplaintList(owner: LifecycleOwner?, req: Map<String, Any?>, listener: RequestListener<in PagerListBean<ComplaintResponse>>) {
    // A JSON POST built from the map, whose entries become body fields; the complaints arrive as a
    // paged list of ComplaintResponse items.
    RxHttp.postJson(Api.POST_DRIVER_SHIPMENT_COMPLAINT)
        .addAll(req)
        .asResponsePageList(ComplaintResponse::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 获取申诉单详细-数据
 */
fun queryComplaintDetail(owner: LifecycleOwner?, param: String, listener: RequestListener<Data>) {
    // Builds a one-entry map, sized for a single key, so the id goes out as the query parameter
    // shipmentComplaintId.
    val map = HashMap<String, String>(1)
    map["shipmentComplaintId"] = param
    RxHttp.get(Api.GET_DRIVER_SHIPMENT_COMPLAINT_DETAIL)
        .addAll(map)
        .asResponse(Data::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

/**
 * 删除申诉单详细-数据
 */
fun deleteComplaintDetail(owner: LifecycleOwner?, param: String, listener: RequestListener<String>) {
    val map = HashMap<String, String>(1)
    listOf<String>(param)
    // The same single-key map as in queryComplaintDetail, sent as a GET to the delete endpoint.
    map["shipmentComplaintId"] = param
    RxHttp.get(Api.POST_DELETE_DRIVER_SHIPMENT_COMPLAINT_DETAIL)
        .addAll(map)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

// 开通账户
fun openDriverOilAccount(accountType: String, owner: LifecycleOwner?, listener: RequestListener<String>) {
    // The JSON body has five fields: accountType from the caller, telephone from the current login
    // info and three fixed values from Constants; nothing else from the caller is sent.
    RxHttp.postJson(Api.OPEN_DRIVER_OIL_ACCOUNT)
        .add("accountType",accountType)
        .add("telephone", UserInfo.getSingleton().getAppLoginInfoBean().telephone)
        .add("platformCode", Constants.TEMP_PLATFORMCODE)
        .add("platformMerchantId", Constants.TEMP_PLATFORM_MERCHANTID)
        .add("platformName", Constants.TEMP_ORG_NAME)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

// 获取我的火油卡信息
fun queryOilCardList(
    accountType: String?,
    platformCode: String?,
    platformName: String?,
    owner: LifecycleOwner?,
    listener: RequestListener<in MutableList<MineCardBagInfoBean>>
) {
    var tempPlatformCode = if(StringUtils.isEmpty(platformCode)){
        Constants.TEMP_PLATFORMCODE
    }else{
        Constants.TEMP_PLATFORMCODE
    }

    var tempPlatformName = if(StringUtils.isEmpty(platformName)){
        Constants.TEMP_ORG_NAME
    }else{
        Constants.TEMP_ORG_NAME
    }

    RxHttp.get(Api.GET_DRIVER_OIL_ACCOUNT_LIST)
        .apply {
            // add is only called when StringUtils.isEmpty reports accountType as non-empty;
            // otherwise the query carries telephone alone. apply returns the same builder either
            // way, so the chain continues.
            if(!StringUtils.isEmpty(accountType)){
                add("accountType",accountType)
            }
        }
        .add("telephone", UserInfo.getSingleton().getAppLoginInfoBean().telephone)
        .asResponseList(MineCardBagInfoBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

// 获取用户支持支付方式
fun queryPayMethod(
    owner: LifecycleOwner?,
    platformCode: String?,
    listener: RequestListener<String>
) {
    // platformCode is passed through unchecked as the one query parameter.
    RxHttp.get(Api.GET_QUERY_PAY_METHOD)
        .add("platformCode", platformCode)
        .asResponse(String::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}

// 获取充值方式列表
fun queryPlatformInfo(
    owner: LifecycleOwner?,
    carrierCode: String?, // 承运商Code
    listener: RequestListener<PlatformInfoBean>
) {
    // The carrier code is the only query parameter; the reply is parsed into a PlatformInfoBean.
    RxHttp.get(Api.GET_QUERY_PLATFORM_INFO)
        .add("carrierCode", carrierCode)
        .asResponse(PlatformInfoBean::class.java)
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                listener.success(it)
            },
            OnError {
                listener.failed(it)
            }
        )
}




/**
 * 下载
 */
fun updateApp(
    owner: View?,
    mDownloadUrl: String, startIndex: Long, endIndex: Long,
    connectLastProgress: Boolean,
    path: String,
    listener: DownloadRequestListener<String>
) {

    // The url is used as given. setRangeHeader asks the server for bytes from startIndex to
    // endIndex so an interrupted download can resume, and connectLastProgress makes progress
    // continue from the bytes already saved. asDownload writes to path and sends progress on the
    // main thread. The owner here is a View, so RxLife ends the call when that View is detached.
    RxHttp.get(mDownloadUrl)
        .setRangeHeader(startIndex, endIndex, connectLastProgress)
        .asDownload(path, { progress -> listener.progress(progress) }, AndroidSchedulers.mainThread())
        .`as`(RxLife.asOnMain(owner))
        .subscribe(
            {
                // The value from asDownload here is the saved file path.
                listener.success(it)
            },
            OnError {
                // The download listener names its failure callback fail, unlike
                // RequestListener.failed used everywhere else in this file.
                listener.fail(it)
            }
        )
}
