/*
 * Holds one recharge option: amount, discount, cash-back and oil goods code.
 */
package com.vellaro.tms.driver.modules.refuel.bean

data class RechargeAmountBean(
    var cashBackAmount: Double,
    var oilGoodsCode: String? = "",
    var rechargeAmount: Double,
    var rechargeDiscount: Double
)
