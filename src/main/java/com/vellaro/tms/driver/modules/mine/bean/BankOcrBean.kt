package com.vellaro.tms.driver.modules.mine.bean

/**
 * 银行卡OCR识别结果Bean
 */
data class BankOcrBean(
    val BANK_CARD_ID: String,
    val BANK_CARD_STATUS: String,
    val BANK_CARD_TYPE: String,
    val BANK_CARD_TYPE_NAME: String,
    val BANK_CARD_VALID_DATE: String,
    val BANK_NAME: String
)
