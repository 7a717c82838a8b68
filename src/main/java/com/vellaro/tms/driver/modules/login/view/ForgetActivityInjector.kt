/*
 * ARouter calls inject with the launched ForgetActivity to copy the intent extras into its fields.
 */
package com.vellaro.tms.driver.modules.login.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 此类为Arouter参数用
 */
class `ForgetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ForgetActivity
        target.phone = target.getIntent().getStringExtra("phone")
        // `from` keeps its current value, 0 by default, when the extra is missing, while `phone`
        // becomes null.
        target.from = target.getIntent().getIntExtra("from", target.from)
    }
}
