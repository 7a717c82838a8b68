/*
 * Copies the "bankListBean" Parcelable extra from the launching intent into MyBankDetailActivity's
 * public field when ARouter injects it.
 */
package com.vellaro.tms.driver.modules.mine.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the activity's extras
class `MyBankDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if inject receives any other target type.
        val substitute = target as MyBankDetailActivity
        substitute.bankListBean = substitute.getIntent().getParcelableExtra("bankListBean")
    }
}
