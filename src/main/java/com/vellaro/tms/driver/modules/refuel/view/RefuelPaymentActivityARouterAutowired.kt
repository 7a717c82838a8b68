/*
 * ARouter injector that copies this screen's intent extras into its @JvmField fields: list,
 * oilType, station name and code, parentCode and oilCardInfo. Missing extras become null, and
 * oilType keeps its current value as the default.
 */
package com.vellaro.tms.driver.modules.refuel.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean
import com.vellaro.tms.driver.modules.refuel.bean.OilStationGoodsDiscountDto

/**
 * 为加油付款页面注入路由参数
 */
class `RefuelPaymentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Fails with a ClassCastException if passed any object other than RefuelPaymentActivity.
        val substitute = `object` as RefuelPaymentActivity

        //获取intent中传递过来的List集合
        substitute.list = substitute.intent.getSerializableExtra("list") as java.util.ArrayList<OilStationGoodsDiscountDto>?

        //获取intent中传递过来的int
        substitute.oilType = substitute.intent.getIntExtra("oilType", substitute!!.oilType)

        //获取intent中传递过来的String
        substitute.oilStationName = substitute.intent.getStringExtra("oilStationName")

        //获取intent中传递过来的String
        substitute.oilStationCode = substitute.intent.getStringExtra("oilStationCode")

        //获取intent中传递过来的String
        substitute.parentCode = substitute.intent.getStringExtra("parentCode")

        //获取intent中传递过来的Serializable
        substitute.oilCardInfo =
            substitute.intent.getSerializableExtra("oilCardInfo") as MineCardBagInfoBean?
    }
}
