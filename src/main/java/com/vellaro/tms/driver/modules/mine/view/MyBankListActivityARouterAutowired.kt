/*
 * Copies the isSelectBank and isPayeeIdCardNo extras from the launching intent into a
 * MyBankListActivity. If an extra is absent, the field keeps its current value, because that value
 * is passed as the default.
 */
package com.vellaro.tms.driver.modules.mine.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyBankListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a MyBankListActivity, or this cast throws ClassCastException.
        val substitute = target as MyBankListActivity
        substitute.isSelectBank = substitute.intent.getBooleanExtra(
            "isSelectBank", substitute.isSelectBank
        )
        substitute.isPayeeIdCardNo = substitute.intent.getIntExtra(
            "isPayeeIdCardNo", substitute.isPayeeIdCardNo
        )
    }
}
