/*
 * Data holder pairing a status, optional message and time with WxPayBean data.
 */
package com.vellaro.tms.driver.modules.refuel.bean

/**
 * Only status and wxPayData lack defaults, so every construction must supply both.
 */
data class AccountToOilAccount(
    var msg: String? = "",
    var status: Int,
    var handleTime: String? = "",
    var wxPayData: WxPayBean
)
