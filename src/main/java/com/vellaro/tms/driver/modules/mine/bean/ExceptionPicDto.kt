/*
 * Pairs a non-null picture key with its temporary URL, and is Serializable.
 */
package com.vellaro.tms.driver.modules.mine.bean

import java.io.Serializable

data class ExceptionPicDto(val key: String, val tempUrl: String) : Serializable
