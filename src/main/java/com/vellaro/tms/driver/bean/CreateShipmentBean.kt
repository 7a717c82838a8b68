package com.vellaro.tms.driver.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 接单对象: the order a driver takes on a cargo. The cargo detail screen fills the driver, vehicle
 * and cargo part and either posts it to addShipment as JSON or hands it to the order confirmation
 * screen (as a Parcelable), which adds the payee account before posting it.
 */
@Parcelize
class CreateShipmentBean(
    var driverCardStatus: Int = 0,//司机驾驶证状态
    var driverCode: String? = null,//司机code
    var driverIdCard: String? = null,//司机身份证号
    var driverIdCardStatus: Int = 0,//身份证状态
    var driverName: String? = null,//司机名字
    var driverPhone: String? = null,//司机电话
    var driverQualificationStatus: Int = 0,//从业资格证状态
    var driverWalletAccountStatus: Int = 0,//个人钱包开通状态
    var energyCodeSc: String? = null,//车辆标准能源编码
    var goodsCode: String? = null,//货源号
    var vehicleCode: String? = null,//车辆code
    var vehicleNo: String? = null,//车牌号
    var vehicleLicenseStatus: Int = 0,//车辆行驶证状态
    var vehicleTransportCardStatus: Int = 0,//车辆运输证状态
    var vehicleTransportLicenseStatus: Int = 0,//车辆道路运输证状态
    var transportPaymentType: Int = 0,//运费付款类型 1:钱包帐户 2:银行卡
    var transportPaymentAccount: String? = null,//运费收款账户(钱包)
    var transportPaymentName: String? = null,//运费收款人(钱包)
    var transportDriverIdCard: String? = null,//收款人身份证号
    var transportPayeeBank: String? = null,//收款银行
    var transportPayeeBankNo: String? = null,//收款银行卡号
    var transportPayeeName: String? = null,//收款人
    var chiefDriverPaymentType: Int = 0,//车队长付款类型
    var chiefDriverPaymentAccount: String? = null,//车队长账户
    var chiefDriverPaymentName: String? = null,//车队长账户名称
    var chiefDriverIdCard: String? = null,//车队长身份证号
    var shipmentRemark: String? = null//备注
) : Parcelable
