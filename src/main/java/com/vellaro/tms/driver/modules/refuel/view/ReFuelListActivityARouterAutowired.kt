/*
 * Copies the boolean intent extra "isOpenLocation" into the field of the same name on
 * ReFuelListActivity. If the extra is absent, the field keeps its current value, which is false by
 * default.
 */
package com.vellaro.tms.driver.modules.refuel.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReFuelListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ReFuelListActivity
        substitute.isOpenLocation = substitute.intent.getBooleanExtra("isOpenLocation", substitute.isOpenLocation)
    }
}
