/*
 * Copies the launch intent's extras into RefuelPayActivity's public fields by key. ARouter calls
 * inject with the activity instance, and the serialization service is looked up first.
 */
package com.vellaro.tms.driver.modules.refuel.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean

// ARouter looks this injector up by the activity's class name
class `RefuelPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java)
        // Any object other than a RefuelPayActivity fails this cast with ClassCastException.
        val substitute = `object` as RefuelPayActivity
        substitute.oilGoodsCode = substitute.intent.getStringExtra("oilGoodsCode")
        substitute.oilCardInfo = substitute.intent.getSerializableExtra("oilCardInfo") as MineCardBagInfoBean?
        substitute.rechargeAmount = substitute.intent.getDoubleExtra("rechargeAmount", substitute.rechargeAmount!!)
    }
}
