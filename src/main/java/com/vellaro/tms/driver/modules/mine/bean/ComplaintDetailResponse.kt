/*
 * Wraps a reply made of a code, a message and a Data payload, each of which may be null.
 */
package com.vellaro.tms.driver.modules.mine.bean

data class ComplaintDetailResponse(
    val code: String?,
    val data: Data?,
    val message: String?
)
