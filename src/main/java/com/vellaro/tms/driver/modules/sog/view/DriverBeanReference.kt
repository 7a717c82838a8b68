/*
 * A bound property reference that reads and writes a CarGoDetailActivity's driverBean, and reports
 * the owner class, the name and the JVM getter signature for reflection.
 */
package com.vellaro.tms.driver.modules.sog.view

import com.vellaro.tms.driver.bean.DriverInfoBean
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class DriverBeanReference(activity: CarGoDetailActivity?) :
    MutablePropertyReference0(activity) {
    override fun get(): Any? {
        // receiver is the activity given to the constructor, so a null receiver makes this cast
        // throw.
        return (this.receiver as CarGoDetailActivity).driverBean
    }

    override fun set(value: Any?) {
        (this.receiver as CarGoDetailActivity).driverBean = value as DriverInfoBean?
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(CarGoDetailActivity::class.java)
    }

    override fun getName(): String {
        return "driverBean"
    }

    /**
     * Getter name plus descriptor: it takes no arguments and returns DriverInfoBean.
     */
    override fun getSignature(): String {
        return "getDriverBean()Lcom/vellaro/tms/driver/bean/DriverInfoBean;"
    }

}
