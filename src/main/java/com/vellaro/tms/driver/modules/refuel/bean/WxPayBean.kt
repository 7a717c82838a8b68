/*
 * Mutable holder of string payment parameters; `package` is backquoted because package is a
 * reserved Kotlin keyword.
 */
package com.vellaro.tms.driver.modules.refuel.bean

data class WxPayBean(
    var appid: String,
    var noncestr: String,
    var `package`: String,
    var partnerid: String,
    var prepayid: String,
    var sign: String,
    var timestamp: String,
)
