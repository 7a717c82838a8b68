/*
 * Opens a menu of three route choices for the cargo detail screen, and MenuSelectListener handles
 * the choice.
 */
package com.vellaro.tms.driver.modules.sog.view

import android.view.View
import com.vellaro.tms.driver.widget.dialog.MenuDialog

internal class MenuClickListener(private val activity: CarGoDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // With no detail data loaded no menu opens, which protects the !! reads in
        // MenuSelectListener.
        if (activity.mDataBean == null) return
        val itemList: MutableList<String> = ArrayList()
        itemList.add("去装货地")
        itemList.add("去卸货地")
        itemList.add("从装货地到卸货地")
        MenuDialog.Builder(activity)
            .setList(itemList)
            .setListener(MenuSelectListener(activity))
            .show()
    }
}
