/*
 * Copies the launch intent extras "isEditData", "isEditRequest" and "bankListBean" into the
 * matching fields of MyAddBankActivity. The two int fields keep their current values when their
 * extra is absent.
 */
package com.vellaro.tms.driver.modules.mine.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.vellaro.tms.driver.modules.mine.bean.BankListBean

class `MyAddBankActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyAddBankActivity
        substitute.isEditData = substitute.intent.getIntExtra(
            "isEditData",
            substitute.isEditData
        )
        substitute.isEditRequest = substitute.intent.getIntExtra(
            "isEditRequest",
            substitute.isEditRequest
        )
        // An absent extra leaves bankListBean null.
        substitute.bankListBean = substitute.intent.getParcelableExtra<BankListBean>("bankListBean")
    }
}
