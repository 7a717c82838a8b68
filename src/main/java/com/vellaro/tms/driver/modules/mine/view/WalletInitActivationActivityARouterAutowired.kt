/*
 * ARouter injection for WalletInitActivationActivity: inject fetches the SerializationService,
 * then sets isFirst from the launching intent's "isFirst" boolean extra, keeping the field's
 * current value when the extra is absent.
 */
package com.vellaro.tms.driver.modules.mine.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WalletInitActivationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WalletInitActivationActivity
        substitute.isFirst = substitute.intent.getBooleanExtra(
            "isFirst",
            substitute.isFirst
        )
    }
}
