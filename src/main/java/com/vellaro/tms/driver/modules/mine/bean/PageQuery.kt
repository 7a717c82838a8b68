/*
 * Carries a current value and a size for paging, and both may be null.
 */
package com.vellaro.tms.driver.modules.mine.bean

data class PageQuery(
    val current: Int?,
    val size: Int?
)
