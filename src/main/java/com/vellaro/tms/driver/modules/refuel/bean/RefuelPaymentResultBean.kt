/*
 * Carries a refuel payment result in read-only fields, with amounts as Double.
 */
package com.vellaro.tms.driver.modules.refuel.bean

/**
 * handleTime and orderStatus are typed Any, so readers must check or cast them before use.
 */
data class RefuelPaymentResultBean(
    val amount: Double,
    val deductionConsumeDiscountAmount: Double,
    val deductionOilAmount: Double,
    val deductionRechargeDiscountAmount: Double,
    val deductionValidAmount: Double,
    val depoRebateAmount: Double,
    val handleTime: Any,
    val msg: String,
    val orderStatus: Any,
    val outerTradeNo: String,
    val rechargeAmount: Double,
    val status: Int
)
