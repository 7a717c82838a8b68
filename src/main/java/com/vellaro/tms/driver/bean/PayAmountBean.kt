/*
 * Mutable holder pairing two integer amounts with a selection flag.
 */
package com.vellaro.tms.driver.bean

class PayAmountBean {

    var amount:Int=0

    var arrivalAmount:Int=0

    /**
     * 是否勾选 true是
     */
    var select:Boolean=false
}
