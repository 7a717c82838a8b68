/*
 * Binds bill records to rows. Each row gets a type label from BillToOwner.billToOwnerString, the
 * trade time, and the amount in an asset font, signed by the fund-flow code. A status tag marks
 * failed outgoing payments or payments in progress.
 */
package com.vellaro.tms.driver.modules.mine.adapter

import android.content.Context
import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vellaro.driver.R
import com.vellaro.tms.driver.modules.mine.bean.MyBillBean
import com.vellaro.tms.lib_common.util.StringUtils

class MyBillListAdapter(context: Context?, layoutResId: Int, data: List<MyBillBean>?) :
    BaseQuickAdapter<MyBillBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, bean: MyBillBean?) {
        bean?.run {
            viewHolder.setText(R.id.tv_bill_type, BillToOwner.billToOwnerString(tradeTypeDescRecord))
            viewHolder.setText(R.id.tv_bill_date, tradeTimeRecordStr)
            // Builds the typeface from assets on each bind; the asset file must be present or
            // createFromAsset throws.
            viewHolder.setTypeface(Typeface.createFromAsset(mContext.assets, "DINAlternateBold.ttf"), R.id.tv_bill_money)
            fundFlowRecord?.run {
                // "02" prefixes "+ ", "01" prefixes "-", and any other code, or a null one, shows
                // no sign; for "01" with amount 12.5 the text is "-" followed by doubleto2's
                // output.
                when (this) {
                    "02" -> viewHolder.setText(
                        R.id.tv_bill_money, "+ " + StringUtils.doubleto2(tradeAmountRecord)
                    )
                    "01" -> viewHolder.setText(
                        R.id.tv_bill_money, "-" + StringUtils.doubleto2(tradeAmountRecord)
                    )
                    else -> viewHolder.setText(
                        R.id.tv_bill_money, "${StringUtils.doubleto2(tradeAmountRecord)}"
                    )
                }
            } ?: run {
                viewHolder.setText(R.id.tv_bill_money, "${StringUtils.doubleto2(tradeAmountRecord)}")
            }

            // The failure tag shows only for "01" flows; PAY_FAIL on any other flow hides the tag,
            // while PAY_ING shows for any flow.
            if (tradeStatusRecord == "PAY_FAIL" && fundFlowRecord == "01") {
                viewHolder.setText(R.id.tv_pay_status, "支付失败")
                viewHolder.setTextColor(R.id.tv_pay_status, mContext.resources.getColor(R.color.orange_F16B0C))
                viewHolder.setVisible(R.id.tv_pay_status, true)
            } else if (tradeStatusRecord == "PAY_ING") {
                viewHolder.setText(R.id.tv_pay_status, "支付中")
                viewHolder.setTextColor(R.id.tv_pay_status, mContext.resources.getColor(R.color.blue_0091FF))
                viewHolder.setVisible(R.id.tv_pay_status, true)
            } else {
                // Hiding here is needed because recycled rows could still show an earlier row's
                // tag.
                viewHolder.setVisible(R.id.tv_pay_status, false)
            }
        }
    }

}
