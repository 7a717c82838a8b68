/*
 * Fills each row of a refuel station list from a RefuelListBean, showing the name, address and
 * distance, an optional discount block with the regular price struck through, a per-unit suffix
 * chosen by station type, and a brand logo. The row's distance view is registered as a child click
 * target, so the click goes to the adapter's item child click listener rather than the row click.
 * openMap passes a start and an end point, each as latitude, longitude and address text, on to
 * OpenMapUtil.
 */
package com.vellaro.tms.driver.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vellaro.driver.R
import com.vellaro.tms.driver.modules.refuel.bean.RefuelListBean
import com.vellaro.tms.driver.utils.OpenMapUtil

class RefuelListAdapter(layoutResId: Int, data: List<RefuelListBean?>?) :
    BaseQuickAdapter<RefuelListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: RefuelListBean) {


        val tvPrice = helper.getView<TextView>(R.id.tv_price)


        helper.setText(R.id.tv_title, item.name)

        helper.setText(R.id.tv_address, item.detailAddress)

        helper.setText(R.id.tv_distance, item.distance)


        // In this adapter, setGone's boolean means "visible". The discount block is hidden when
        // yxbPrice is the text "null" or "0.00", and shown for any other value such as "12.50".
        if (item.yxbPrice == "null" || item.yxbPrice == "0.00") {
            helper.setGone(R.id.contentLayout_type, false)

        } else {
            helper.setGone(R.id.contentLayout_type, true)
            helper.setText(R.id.tv_refuel_type, item.oilGoodsTypeName)
            helper.setText(R.id.tv_money, item.yxbPrice)
            val fromHtmls = mContext.resources.getString(R.string.oil_list_money)
            // The oil_list_money string resource serves as the format pattern, and currentPrice
            // fills its placeholder.
            tvPrice.text = String.format(fromHtmls, item.currentPrice)
            // strike through the regular price
            val paint: Paint = tvPrice.paint
            // Assigning the flags replaces the paint's existing ones, so only strike-through and
            // anti-aliasing stay set.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        }
        // Station types 10 and 20 are priced per litre and type 30 per kilogram; any other type
        // leaves tv_02 unchanged.
        when (item.oilStationType) {
            10, 20 -> helper.setText(R.id.tv_02, "/L")
            30 -> helper.setText(R.id.tv_02, "/kg")
            else -> {
            }
        }

        helper.setText(R.id.stv_oil_brand, item.oilStationBrandName)

        // The brand codes are compared as strings. Codes "10" to "40" hide the text label and show
        // their own logo, while any other code shows the brand name over the default image.
        when (item.oilStationBrand) {
            "10" -> {
                helper.setGone(R.id.stv_oil_brand, true)
                helper.setBackgroundRes(R.id.iv_oil, R.drawable.ic_refuel_default_z)
            }
            "20" -> {
                helper.setGone(R.id.stv_oil_brand, true)
                helper.setBackgroundRes(R.id.iv_oil, R.drawable.ic_refuel_default_zsy)
            }
            "30" -> {
                helper.setGone(R.id.stv_oil_brand, true)
                helper.setBackgroundRes(R.id.iv_oil, R.drawable.ic_refuel_default_zsh)
            }
            "40" -> {
                helper.setGone(R.id.stv_oil_brand, true)
                helper.setBackgroundRes(R.id.iv_oil, R.drawable.ic_refuel_default_yc)
            }
            else -> {
                helper.setGone(R.id.stv_oil_brand, false)
                helper.setBackgroundRes(R.id.iv_oil, R.drawable.ic_refuel_default_m)

            }

        }

        helper.addOnClickListener(R.id.tv_distance)
    }

    fun openMap(
        nowLatitude: Double,
        nowLongitude: Double,
        nowAddrStr: String?,
        sLatlng: Double,
        slongitude: Double,
        endAddrStr: String
    ) {
       OpenMapUtil.openMapStartAndEnd(mContext, nowLatitude,nowLongitude,nowAddrStr,sLatlng,
           slongitude,endAddrStr)
    }

}
