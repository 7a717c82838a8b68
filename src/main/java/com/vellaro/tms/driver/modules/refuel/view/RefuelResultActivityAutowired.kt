/*
 * Fills the RefuelResultActivity fields from its intent extras when the router injects it. A
 * missing double extra keeps the field's current value, 0.00 by default. A missing string extra
 * replaces the empty-string default with null.
 */
package com.vellaro.tms.driver.modules.refuel.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RefuelResultActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as RefuelResultActivity

        // The elvis operator supplies 0.00 because getDoubleExtra needs a non-null primitive
        // default.
        activity.moneyCashBack = activity.intent.getDoubleExtra("moneyCashBack", activity.moneyCashBack ?: 0.00)
        activity.money = activity.intent.getDoubleExtra("money", activity.money ?: 0.00)
        activity.refuelName = activity.intent.getStringExtra("refuelName")
        activity.refuelType = activity.intent.getStringExtra("refuelType")
        activity.oilAccountNo = activity.intent.getStringExtra("oilAccountNo")
    }
}
