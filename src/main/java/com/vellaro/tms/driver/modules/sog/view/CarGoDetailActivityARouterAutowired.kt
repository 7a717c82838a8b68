/*
 * Copies the goodCode, isAgainOrder and vehicleNo extras from CarGoDetailActivity's launch intent
 * into its fields when ARouter injects it.
 */
package com.vellaro.tms.driver.modules.sog.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name.
class `CarGoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target passes this cast and then throws at the !! below, while any other type
        // throws ClassCastException here.
        val substitute = `object` as CarGoDetailActivity?
        substitute!!.goodCode = substitute.intent.getStringExtra("goodCode")
        // Each extra is read as a string, so a missing key leaves that field null.
        substitute.isAgainOrder = substitute.intent.getStringExtra("isAgainOrder")
        substitute.vehicleNo = substitute.intent.getStringExtra("vehicleNo")
    }
}
