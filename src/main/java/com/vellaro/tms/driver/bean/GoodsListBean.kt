/*
 * Holds one goods listing's route, price and settlement fields, with coordinates stored as
 * strings; only priceMethod and settlementObject lack defaults, so those two must always be
 * passed.
 */
package com.vellaro.tms.driver.bean

/**
 * As a data class, equality and copy cover every field; isFavorite is the only var, so it can
 * change after construction.
 */
data class GoodsListBean(
    val carrierName: String="",
    val consignerName: String="",
    val endAddress: String="",
    val endCityName: String="",
    val endCountyName: String="",
    val endLat: String="",
    val endLng: String="",
    val endProvinceName: String="",
    val endStationName: String="",
    val goodsCode: String="",
    val goodsName: String="",
    val goodsDetailName: String="",
    val goodsStatus: Int=0,
    var isFavorite: Int=0,
    val priceMethod: String,
    val priceMethodStr: String="",
    val settlementObject: Int,
    val settlementObjectStr: String="",
    val startAddress: String="",
    val startCityName: String="",
    val startCountyName: String="",
    val startLat: String="",
    val startLng: String="",
    val startProvinceName: String="",
    val startStationName: String="",
    val transportPrice: String="",
    val transportPriceStr: String="",
)
