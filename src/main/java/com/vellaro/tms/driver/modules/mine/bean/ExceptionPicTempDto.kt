/*
 * Nullable key and temporary URL pair, used as the element type of Data's picture list.
 */
package com.vellaro.tms.driver.modules.mine.bean

data class ExceptionPicTempDto(
    val key: String?,
    val tempUrl: String?
)
