/*
 * Holds one search result as plain strings, with even the coordinates kept as text rather than
 * numbers.
 */
package com.vellaro.tms.driver.bean

data class SearchOilBean(
    val distance: String,// 距离
    val lat: String,
    val lng: String,
    val name: String,
    val oilStationBrand: String,// 品牌
    val oilStationType: String
)
