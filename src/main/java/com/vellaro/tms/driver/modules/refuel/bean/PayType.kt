package com.vellaro.tms.driver.modules.refuel.bean

/**
 * 支付方式
 */
enum class PayType {
    /**
     * Declaration order sets ordinal and values() order. Reordering changes both.
     */
    TYPE_WX,//微信
    TYPE_WALLET//余额支付
}
