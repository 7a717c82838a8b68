/*
 * A bound property reference to a CarGoDetailActivity's mDataBean, typed as DriverDetailBean, so
 * callers can read or replace the activity's detail data through it.
 */
package com.vellaro.tms.driver.modules.sog.view

import com.vellaro.tms.driver.bean.DriverDetailBean
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class InitOnClick3DataBeanReference(activity: CarGoDetailActivity?) :
    MutablePropertyReference0(activity) {
    override fun get(): Any? {
        return (this.receiver as CarGoDetailActivity).mDataBean
    }

    /**
     * The value is cast to DriverDetailBean?, so null is stored but any other type throws
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as CarGoDetailActivity).mDataBean = value as DriverDetailBean?
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(CarGoDetailActivity::class.java)
    }

    override fun getName(): String {
        return "mDataBean"
    }

    /**
     * This string must match the property's JVM getter, getMDataBean, which takes no arguments.
     */
    override fun getSignature(): String {
        return "getMDataBean()Lcom/vellaro/tms/driver/bean/DriverDetailBean;"
    }

}
