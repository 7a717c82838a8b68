/*
 * Holds one evaluation record as an immutable value: identifying codes and names, free text, a
 * creation time string, and eight integer scores.
 */
package com.vellaro.tms.driver.modules.mine.bean

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java object serialization; every field is
 * declared non-null.
 */
data class MineEvaluationBean(
    val consignerCode: String,
    val consignerName: String,
    val content: String,
    val createdTime: String,
    val driverCode: String,
    val driverName: String,
    val shipmentCode: String,
    val vehicleCode: String,
    val vehicleNo: String,
    val loadScore: Int,
    val payScore: Int,
    val platformSatisfiedScore: Int,
    val consignerSatisfiedScore: Int,
    val arrivedScore: Int,
    val loadTimeScore: Int,
    val serviceAttitudeScore: Int,
    val unloadTimeScore: Int
) : Serializable
