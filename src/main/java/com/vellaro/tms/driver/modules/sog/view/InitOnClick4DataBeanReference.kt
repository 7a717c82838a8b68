/*
 * Reads and writes a CarGoDetailActivity's mDataBean through a bound property reference, with the
 * same owner, name and signature as InitOnClick3DataBeanReference.
 */
package com.vellaro.tms.driver.modules.sog.view

import com.vellaro.tms.driver.bean.DriverDetailBean
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class InitOnClick4DataBeanReference(activity: CarGoDetailActivity?) :
    MutablePropertyReference0(activity) {
    override fun get(): Any? {
        // The field is read again on each call, so later changes to mDataBean are seen.
        return (this.receiver as CarGoDetailActivity).mDataBean
    }

    /**
     * A value that is not a DriverDetailBean fails the cast and leaves mDataBean unchanged.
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

    override fun getSignature(): String {
        return "getMDataBean()Lcom/vellaro/tms/driver/bean/DriverDetailBean;"
    }

}
