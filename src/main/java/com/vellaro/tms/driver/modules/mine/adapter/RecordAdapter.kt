/*
 * Binds complaint records to rows, showing consigner name, shipment code, creation time and
 * exception remark.
 */
package com.vellaro.tms.driver.modules.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vellaro.driver.R
import com.vellaro.tms.driver.modules.mine.bean.ComplaintResponse

class RecordAdapter(context: Context?, layoutResId: Int, data: MutableList<ComplaintResponse>?) :
        BaseQuickAdapter<ComplaintResponse, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHoler: BaseViewHolder, record: ComplaintResponse?) {
        // A null record passes null to all four setText calls, which blanks them.
        viewHoler.setText(R.id.tv_title, record?.consignerName)
        viewHoler.setText(R.id.tv_record_num, record?.shipmentCode)
        viewHoler.setText(R.id.tv_time, record?.createdTime)
        viewHoler.setText(R.id.tv_desc, record?.exceptionRemark)
    }
}
