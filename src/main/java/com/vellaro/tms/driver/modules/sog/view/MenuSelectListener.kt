/*
 * Turns a menu choice into a mapDialog call that takes an origin and a destination, each given as
 * latitude, longitude and label. The first two choices start at the activity's current position
 * and end at the start point or the end point. The third runs from the start point to the end
 * point. Destination labels come from the on-screen area text views, not from mDataBean.
 */
package com.vellaro.tms.driver.modules.sog.view

import com.vellaro.tms.driver.utils.mapDialog
import com.vellaro.tms.driver.widget.dialog.MenuDialog
import com.vellaro.tms.lib_common.util.dialog.BaseDialog

internal class MenuSelectListener(private val activity: CarGoDetailActivity) : MenuDialog.OnListener<Any> {
        override fun onSelected(dialog: BaseDialog?, position: Int, data: Any?) {
            // Choices are matched by item text, not by position, so these strings must equal the
            // ones added in MenuClickListener, and any other value does nothing.
            when (data) {
                "去装货地" -> {
                    mapDialog(
                            activity,
                            activity.nowLatitude,
                            activity.nowLongitude,
                            activity.nowAddress,
                            activity.mDataBean!!.startLat,
                            activity.mDataBean!!.startLng,
                            activity.tvWaybillStartPointArea.text.toString()
                    )
                }
                "去卸货地" -> {
                    // The origin is the same as above, and only the destination changes to the end
                    // coordinates and the end-area text.
                    mapDialog(
                            activity,
                            activity.nowLatitude,
                            activity.nowLongitude,
                            activity.nowAddress,
                            activity.mDataBean!!.endLat,
                            activity.mDataBean!!.endLng,
                            activity.tvWaybillEndOfArea.text.toString()
                    )
                }
                "从装货地到卸货地" -> {
                    // Both ends come from mDataBean, which MenuClickListener checked was non-null
                    // before it showed the menu.
                    mapDialog(
                            activity,
                            activity.mDataBean!!.startLat,
                            activity.mDataBean!!.startLng,
                            activity.tvWaybillStartPointArea.text.toString(),
                            activity.mDataBean!!.endLat,
                            activity.mDataBean!!.endLng,
                            activity.tvWaybillEndOfArea.text.toString()
                    )
                }
            }
        }

    }
