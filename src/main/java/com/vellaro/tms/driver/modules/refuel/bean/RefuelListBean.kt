/*
 * Holds one refuel station list entry in mutable fields.
 */
package com.vellaro.tms.driver.modules.refuel.bean

/**
 * Latitude, longitude and distance stay strings, so callers must parse them before any arithmetic.
 */
data class RefuelListBean(
    var name: String,
    var code: String,
    var int: Int,
    var oilStationType: Int,
    var oilStationBrand: String,
    var detailAddress: String,
    var distance: String,
    var yxbPrice: String,
    var currentPrice: String,
    var parentOilGoodsType: String,
    var parentOilGoodsTypeName: String,
    var oilStationBrandName: String,
    var oilGoodsTypeName: String,
    var lat: String,
    var lng: String
)
