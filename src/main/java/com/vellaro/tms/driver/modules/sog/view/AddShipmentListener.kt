/*
 * Handles the reply to the add-shipment request made from CarGoDetailActivity. On success it hides
 * the progress dialog and routes using the activity's isGoWayBillPage. On failure it makes the
 * order button clickable again, then shows either a blocking dialog or the server's error message.
 */
package com.vellaro.tms.driver.modules.sog.view

import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.modules.sog.presenter.carGoToWaybill
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog
import com.vellaro.tms.lib_common.internet.ErrorInfo

class AddShipmentListener(private val activity: CarGoDetailActivity) :
    RequestListener<String> {
    override fun success(r: String?) {
        activity.hideDialog()
        // The reply text is used as the shipment code, and a null reply skips routing, leaving the
        // screen in place with the dialog hidden.
        r?.let { carGoToWaybill(activity.isGoWayBillPage, it) }
    }

    override fun failed(errorInfo: ErrorInfo?) {
        activity.btnCreateOrder.isClickable = true
        activity.hideDialog()
        // Error code 30008 gets the same non-cancelable dialog and text that CheckShipmentListener
        // shows when its check is refused.
        if (errorInfo?.errorCode == 30008) {
            HDAlertDialog(activity.context).builder().setTitle("提示").setCancelable(false)
                .setMsg("车辆有未完成运单，请前往我的运单处理，如有疑问请联系4001234567")
                .setPositiveButton("去我的运单") { RouteJumpUtil.jumpToWayBill() }
                .setNegativeButton("取消") { activity.btnCreateOrder.isClickable = true }
                .show()
        } else {
            errorInfo?.show(errorInfo.errorMsg)
        }
    }
}
