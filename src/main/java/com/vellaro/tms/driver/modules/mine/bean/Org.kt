/*
 * Holds an organisation code and name, both declared as non-null strings.
 */
package com.vellaro.tms.driver.modules.mine.bean

data class Org(
    val orgCode: String,
    val orgName: String
)
