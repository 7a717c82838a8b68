/*
 * Holds one fuel product's prices and discount ratio as a Parcelable value that can travel in
 * Android bundles.
 */
package com.vellaro.tms.driver.modules.refuel.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * All four price fields lack defaults, so callers must supply them, while the text fields default
 * to empty and accept null.
 */
@Parcelize
data class OilStationGoodsDiscountDto(
    var currentPrice: Double,//上一次调价时的价格
    var discountProportion: Double,//折扣比例
    var driverConsume: Double,//司机消费价
    var driverRecharge: Double,//司机充值价
    var oilGoodsCode: String? = "",//商品编码
    var oilGoodsName: String? = "",//商品名称
    var parentName: String? = "",
    var parentCode: String? = "",
    var yxbPrice: Double//平台价格
) : Parcelable
