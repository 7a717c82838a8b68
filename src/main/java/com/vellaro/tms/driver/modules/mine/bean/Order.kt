/*
 * Pairs an ascending flag with a column string, and either may be null.
 */
package com.vellaro.tms.driver.modules.mine.bean

data class Order(
    val asc: Boolean?,
    val column: String?
)
