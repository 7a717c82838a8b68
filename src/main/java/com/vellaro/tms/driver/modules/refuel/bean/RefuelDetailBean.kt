/*
 * Holds one fuel station's details in a mutable data class, with value equality and copy generated
 * from all constructor fields.
 */
package com.vellaro.tms.driver.modules.refuel.bean

/**
 * Callers must pass lat, lng and oilStationType, since they have no defaults; the other fields may
 * be omitted and start as empty strings or null.
 */
data class RefuelDetailBean (
    var code: String? ="",
    var detailAddress: String? = "",
    var distance: String? = "",
    var distanceM: String? = "",
    var name: String? = "",
    var oilStationBrand: String? = "",
    var paymentType: String? = "",
    var oilStationTypeName: String? = "",
    var lat: String,
    var lng: String,
    var oilStationPhone: String? = "",
    var oilStationGoodsDiscountDtos: List<OilStationGoodsDiscountDto>? = null,
    var oilStationType: Int

)
