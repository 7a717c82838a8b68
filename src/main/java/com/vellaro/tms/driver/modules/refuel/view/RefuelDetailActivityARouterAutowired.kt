/*
 * Sets RefuelDetailActivity's oilStationCode from its launching intent when the router injects the
 * target.
 */
package com.vellaro.tms.driver.modules.refuel.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RefuelDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RefuelDetailActivity
        // The cast above requires the target to be RefuelDetailActivity; a missing extra gives
        // null.
        substitute.oilStationCode = substitute.intent.getStringExtra("oilStationCode")
    }
}
