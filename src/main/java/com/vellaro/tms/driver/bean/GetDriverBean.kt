/*
 * Mutable holder for a driver's code, name and id, all of them nullable.
 */
package com.vellaro.tms.driver.bean

class GetDriverBean {
    var driverCode: String? = null
    var driverName: String? = null
    var driverId: Int? = 0
}
