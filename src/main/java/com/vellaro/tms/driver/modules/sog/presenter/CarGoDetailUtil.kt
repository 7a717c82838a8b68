/*
 * Shows a toast and routes the driver to a screen after accepting a cargo order, chosen by the
 * page code passed in.
 */
package com.vellaro.tms.driver.modules.sog.presenter

import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.lib_common.util.ToastUtils

fun carGoToWaybill(page: Int, shipmentCode: String) {
    // Codes 1 and 2 pass the shipment code and 0 to the load or unload sign-in screen, code 3
    // shows no toast, and any other code does nothing.
    when (page) {
        0 -> {
            ToastUtils.showShort("接单成功，待货主确认")
            RouteJumpUtil.jumpToWayBill()
        }
        1 -> {
            ToastUtils.showShort("接单成功")
            RouteJumpUtil.jumpToLoadSignIn(shipmentCode, 0)
        }
        2 -> {
            ToastUtils.showShort("接单成功")
            RouteJumpUtil.jumpToUnLoadSignIn(shipmentCode, 0)
        }
        3 -> {
            RouteJumpUtil.jumpToWayBill()
        }
    }
}
