/*
 * Binds evaluation records to rows and switches between two forms of the same row according to
 * mType, which setType sets before binding. Type 0 shows the own plate number, a load score and
 * payment, consigner and platform stars. Any other value shows the consigner block, a load-time
 * score and unload, arrival and service stars. The rating bar is made non-clickable so it only
 * displays.
 */
package com.vellaro.tms.driver.modules.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vellaro.driver.R
import com.vellaro.tms.driver.modules.mine.bean.MineEvaluationBean
import com.vellaro.tms.lib_common.widget.layout.RatingBar

class EvaluationAdapter(context: Context?, layoutResId: Int, data: MutableList<MineEvaluationBean>?) :
        BaseQuickAdapter<MineEvaluationBean, BaseViewHolder>(layoutResId, data) {


    /**
     * Read on every convert call, so after setType the list must be refreshed before rows already
     * on screen change form.
     */
    private var mType = 0

    fun setType(type: Int) {
        mType = type
    }

    override fun convert(viewHolder: BaseViewHolder, bean: MineEvaluationBean?) {
        // A null bean leaves the recycled row showing whatever it last held.
        bean?.let {
            viewHolder.run {
                setText(R.id.tv_record_num, it.shipmentCode)
                setText(R.id.tv_create_time, it.createdTime)
                setText(R.id.tv_content, "评价内容：${it.content}")


                var view = getView<RatingBar>(R.id.rb_waybill_evaluate_enturck_grade)
                view.isClickable = false

                var otherStar: String
                if (mType == 0) {
                    setVisible(R.id.cl_owner_evaluation, false)
                    setVisible(R.id.tv_plate_number_my, true)

                    setText(R.id.tv_plate_number_my, it.vehicleNo)
                    setText(R.id.tv_01, "装车")
                    view.setStar(it.loadScore)
                    // Joined into one string, so payScore 5, consigner 4 and platform 3 show as
                    // "支付5星/货主4星/平台3星".
                    otherStar = "支付${it.payScore}星/货主${it.consignerSatisfiedScore}星/平台${it.platformSatisfiedScore}星"
                } else {
                    setVisible(R.id.cl_owner_evaluation, true)
                    setVisible(R.id.tv_plate_number_my, false)

                    view.setStar(it.loadTimeScore)
                    setText(R.id.tv_01, "装货")
                    setText(R.id.tv_title, it.consignerName)
                    setText(R.id.tv_plate_number, it.vehicleNo)
                    otherStar = "卸货${it.unloadTimeScore}星/质量${it.arrivedScore}星/服务${it.serviceAttitudeScore}星"
                }
                setText(R.id.tv_other_star, otherStar)
            }
        }
    }
}
