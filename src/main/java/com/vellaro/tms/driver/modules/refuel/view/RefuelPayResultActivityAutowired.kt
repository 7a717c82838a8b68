/*
 * Copies the intent extras into the matching RefuelPayResultActivity fields when the router runs
 * injection for it. Missing string extras leave the fields null. oilCardInfo is read as a
 * Serializable and cast to MineCardBagInfoBean, so an extra of another type fails the cast.
 */
package com.vellaro.tms.driver.modules.refuel.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean

class `RefuelPayResultActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as RefuelPayResultActivity

        activity.money = activity.intent.getStringExtra("money")
        activity.actualMoney = activity.intent.getStringExtra("actualMoney")
        activity.oilGoodsCode = activity.intent.getStringExtra("oilGoodsCode")
        activity.oilCardInfo = activity.getIntent().getSerializableExtra("oilCardInfo") as MineCardBagInfoBean?
    }
}
