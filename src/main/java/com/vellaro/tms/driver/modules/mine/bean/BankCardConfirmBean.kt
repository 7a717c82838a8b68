/*
 * Carries a code with its description, both as non-null strings.
 */
package com.vellaro.tms.driver.modules.mine.bean

data class BankCardConfirmBean(
    val code: String,
    val desc: String
)
