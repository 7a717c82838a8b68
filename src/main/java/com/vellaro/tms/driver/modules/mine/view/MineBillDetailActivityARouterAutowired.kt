/*
 * Fills MineBillDetailActivity.bean from the Parcelable extra stored under the key "bean" in the
 * launching intent, through ARouter's ISyringe inject hook, so that it runs before initView reads
 * bean.
 */
package com.vellaro.tms.driver.modules.mine.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.vellaro.tms.driver.modules.mine.bean.MyBillBean

class `MineBillDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(somethingSubject: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not this activity; a missing extra leaves bean null.
        var substitute: MineBillDetailActivity? = somethingSubject as MineBillDetailActivity
        substitute?.bean = substitute?.getIntent()?.getParcelableExtra<MyBillBean>("bean")

    }
}
