/*
 * Handles the pre-check made before an order is created. Only the exact reply "true" goes on to
 * activity.addShipment() and keeps the progress dialog open, while any other reply or a failure
 * hides it.
 */
package com.vellaro.tms.driver.modules.sog.view

import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog
import com.vellaro.tms.lib_common.internet.ErrorInfo

class CheckShipmentListener(private val activity: CarGoDetailActivity) :
    RequestListener<String> {
    override fun success(r: String?) {
        if (r == "true") {
            activity.addShipment()
        } else {
            activity.hideDialog()
            // The dialog cannot be cancelled, so the driver must pick a button: one opens the
            // waybill list and the other makes the order button clickable again.
            HDAlertDialog(activity.context).builder().setTitle("提示").setCancelable(false)
                .setMsg("车辆有未完成运单，请前往我的运单处理，如有疑问请联系4001234567")
                .setPositiveButton("去我的运单") { RouteJumpUtil.jumpToWayBill() }
                .setNegativeButton("取消") { activity.btnCreateOrder.isClickable = true }
                .show()
        }
    }

    /**
     * Leaves btnCreateOrder's clickable state as it is.
     */
    override fun failed(errorInfo: ErrorInfo?) {
        activity.hideDialog()
        errorInfo?.show(errorInfo.errorMsg)
    }
}
