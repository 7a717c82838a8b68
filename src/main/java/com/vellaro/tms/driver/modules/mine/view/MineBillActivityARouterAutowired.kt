/*
 * Copies the "from" int extra of the launching intent into MineBillActivity.from, keeping the
 * field's current value when the extra is absent.
 */
package com.vellaro.tms.driver.modules.mine.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineBillActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as MineBillActivity
        substitute.from = substitute.intent.getIntExtra("from", substitute.from!!)

    }

}
