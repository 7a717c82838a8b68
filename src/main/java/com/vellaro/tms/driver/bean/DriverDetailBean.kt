package com.vellaro.tms.driver.bean

/**
 * Six Int fields have no default (chiefDriverDeductMethod, chiefDriverPriceUnit, goodsStatus,
 * priceMethod, settlementObject, isUnloadPound), so every constructor call must pass them.
 * Nullable strings default to "" but can still hold null when passed explicitly. Codes stay raw
 * Ints, and the matching *Str fields are set separately, so nothing here keeps a code and its text
 * in step. The flag defaults of 0 match neither 1 nor 2.
 */
data class DriverDetailBean(
    val carrierName: String?="",//": "",  --承运方名称
    val carrierCode: String?="",//  --承运方编码
    val consignerCode: String?="",//  --货主编码
    val chiefDriverDeductMethod: Int,//": 2,  --司机每单费用扣费方式 1-扣油费 2-扣现金
    val chiefDriverPaymentAccount: String?="",//   --司机费用收款账户
    val chiefDriverPaymentName: String?="",//  --司机费用收款人
    val chiefDriverPrice: String?="",//": 56.78,  --司机每单费用
    val chiefDriverPriceUnit: Int,//": 1,
    val chiefDriverPriceUnitStr: String?="",//": "元/吨",  --司机每单费用单位描述
    val consignerName: String?="",//  --货主名称
    val endAddress: String="",//": "11111",
    val endCityName: String?="",//": "",  --到货市
    val endCountyName: String?="",//": "",  --到货区
    val endLat: Double=0.0,//": 0.0,  --纬度
    val endLng: Double=0.0,//": 0.0,    --经度
    val endProvinceName: String?="",//": "",  --到货省
    val endStationName: String?="",//": "",   --到货站
    val goodsDetailName: String?="",//": "",    --下货能力名字
    val goodsName: String?="",//": "",     --货物名称
    val goodsStatus: Int,//": 5,    --货物状态 2-已到双方约定上货量，待开磅 3-开磅中 4-已开磅，待上传磅单 5-已上传磅单，待司机确认 6-已计算本单收入，待提交结算资料 9-已撤销
    val priceMethod: Int,//": 2,  --运费计算方式 1-包车价格 2-按吨按公里
    val priceMethodStr: String?="",//": "按吨按公里",    --运费计算方式描述
    val settlementObject: Int,//": 1,   --结算对象 1-司机 2-承运方
    val settlementObjectStr: String?="",//": "司机",   --结算对象描述
    val startAddress: String="",//": "阿萨达",
    val startCityName: String?="",//": "",  --发货市
    val startCountyName: String?="",//": "",  --发货区
    val startLat: Double=0.0,//": 0.0,   --纬度
    val startLng: Double=0.0,//": 0.0,  --经度
    val startProvinceName: String?="",//": "",  --发货省
    val startStationName: String?="",//": "",   --发货站
    val transportPaymentType: Int =0,//": 1,  --运费支付方 1-货主 2-收货人
    val transportPaymentTypeStr: String?="",//": "货主",  --运费支付方描述
    val transportPrice: Double = 0.00,//": 343.00,    --运费
    val transportPriceStr: String="",//": "",   --运费描述
    val isUnloadPound: Int,//": 2 是否提交过上传下货付重量 1-是 2-否,
    val isUnloadInfo: Int =0,//":2是否上传下货信息 1-是 2-否
    val isLoadPound: Int =0,//": 2 是否提交过上传上货付重量 1-是 2-否,
    val isLoadInfo: Int =0,//":2是否上传上货信息 1-是 2-否

    val isFavorite: Int=0,//": 0, 是否常用线路 1-是 0-否
    val isDriverLoad: Int=0,//2,  --是否司机上货 1-是 2-否
    val isDriverUnload: Int=0,//2,  --是否司机下货 1-是 2-否
    val chiefDriverIdCard: String?="",//  --司机身份证
    val isConsignerConform: Int=0,//2  //货主是否确认 1-确认 2-不确认
)
