/*
 * Shows the detail of one bill record, with everything taken from the bean field, which must be
 * set before initView runs. initView fills in the views in order: the signed amount, then the
 * status label, then the withdrawal progress strip, then the waybills. The status step must come
 * before the progress step because it sets payType, which the progress step reads. waybillList
 * then shows either a single waybill id tied to the detail button through waybillId, or one
 * clickable row per waybill in a list that the fold toggle in initOnClick expands and collapses
 * using isOpen.
 */
package com.vellaro.tms.driver.modules.mine.view

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.modules.mine.adapter.BillToOwner
import com.vellaro.tms.driver.modules.mine.bean.MyBillBean
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.lib_common.util.StringUtils
import com.vellaro.tms.lib_common.util.download.AppUtils

class MineBillDetailActivity : HDDBaseActivity<EmptyPresenter>() {
    private lateinit var tvBillMoney: TextView
    private lateinit var tvBill: TextView
    private lateinit var tvFreight: TextView
    private lateinit var tvPayStatus: TextView
    private lateinit var contentlayoutBillProgress: ConstraintLayout //进度
    private lateinit var tvProgressStatus: TextView
    private lateinit var tvProgress: TextView
    private lateinit var view102: View
    private lateinit var iv102: ImageView
    private lateinit var iv103: ImageView

    private lateinit var tvName: TextView
    private lateinit var tvBillTime: TextView
    private lateinit var tvTradingId: TextView

    private lateinit var contentlayoutWaybill: ConstraintLayout//运单
    private lateinit var tvFold: TextView //折叠
    private lateinit var tvWaybillId: TextView
    private lateinit var tvWaybillDetail: TextView
    private lateinit var linearLayout: LinearLayout //动态设置TextView

    /**
     * Whether the multi-waybill list is expanded; each tvFold click flips it and swaps the label
     * and arrow icon to match.
     */
    var isOpen = false
    /**
     * Stays 0 when the status matches none of the three codes, or when the PAY_FAIL with fund flow
     * 02 branch is taken.
     */
    var payType: Int = 0 //1 支付中   2 支付成功  3  支付失败

    @JvmField
    var bean: MyBillBean? = null
    /**
     * Set only when the waybill list has exactly one entry; otherwise it stays null and the detail
     * button routes with null.
     */
    var waybillId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_bill_detail
    }

    /**
     * No presenter is created; everything on this screen comes from bean.
     */
    override fun createPresenter(): EmptyPresenter? {
        return null
    }

    override fun initOnClick() {
        tvWaybillDetail.setOnClickListener {
            RouteJumpUtil.jumpToWayBillDetail(waybillId, 1)
        }
        tvFold.setOnClickListener {
            // Collapsing hides the per-waybill TextViews that waybillList added to linearLayout;
            // expanding shows them again.
            if (isOpen) {
                isOpen = false
                linearLayout.visibility = View.GONE
                tvFold.text = "展开"
                tvFold.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.resources.getDrawable(R.drawable.ic_unfold), null);
            } else {
                isOpen = true
                linearLayout.visibility = View.VISIBLE
                tvFold.text = "收起"
                tvFold.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.resources.getDrawable(R.drawable.ic_pack_up), null);
            }
        }
    }

    override fun initView() {
        setTitleText("账单详情")
        tvBillMoney = findView(R.id.tv_bill_money)
        tvBill = findView(R.id.tv_bill)
        tvFreight = findView(R.id.tv_freight)
        tvPayStatus = findView(R.id.tv_pay_status)
        contentlayoutBillProgress = findView(R.id.contentLayout_bill_progress)
        tvProgressStatus = findView(R.id.tv_progress_status)
        tvProgress = findView(R.id.tv_progress)
        view102 = findView(R.id.view_1_02)
        iv102 = findView(R.id.iv_1_02)
        iv103 = findView(R.id.iv_1_03)

        tvName = findView(R.id.tv_name)
        tvBillTime = findView(R.id.tv_bill_time)
        tvTradingId = findView(R.id.tv_trading_id)

        contentlayoutWaybill = findView(R.id.contentLayout_waybill)
        tvFold = findView(R.id.tv_fold)
        tvWaybillId = findView(R.id.tv_waybill_id)
        tvWaybillDetail = findView(R.id.tv_waybill_detail)
        linearLayout = findView(R.id.linear_layout)

        tvBillMoney.typeface = getMoneyTypeFace()

        tvBill.setText(BillToOwner.billToOwnerString(bean?.tradeTypeDescRecord))
        tvFreight.setText(BillToOwner.billToOwnerString(bean?.tradeTypeDescRecord))
        // Fund flow "01" gets a minus sign; any other value, including null, gets a plus sign. The
        // amount text comes from StringUtils.doubleto2.
        tvBillMoney.text = if (bean?.fundFlowRecord.equals("01"))
            "-" + bean?.tradeAmountRecord?.let { StringUtils.doubleto2(it) }
        else "+" + bean?.tradeAmountRecord?.let { StringUtils.doubleto2(it) }

        // A PAY_FAIL record with fund flow "02" is labelled as paid successfully in green and
        // skips the when below, so payType is left at 0.
        if (bean?.tradeStatusRecord.equals("PAY_FAIL") && bean?.fundFlowRecord.equals("02")) {
            tvPayStatus.text = "支付成功"
            tvPayStatus.setTextColor(context.resources.getColor(R.color.green1))
        } else {
            // Any other status, including null, leaves the label as laid out and payType at 0.
            when (bean?.tradeStatusRecord) {
                "PAY_ING" -> {
                    payType = 1
                    tvPayStatus.text = "支付中"
                    tvPayStatus.setTextColor(context.resources.getColor(R.color.blue11))
                }

                "PAY_SUCC" -> {
                    payType = 2
                    tvPayStatus.text = "支付成功"
                    tvPayStatus.setTextColor(context.resources.getColor(R.color.black04))
                }

                "PAY_FAIL" -> {
                    payType = 3
                    tvPayStatus.text = "支付失败"
                    tvPayStatus.setTextColor(context.resources.getColor(R.color.orange_F56B0F))
                }
            }
        }

        val tradeType = bean?.trade?.tradeType
        // Only WIDR trades whose status is not PAY_FAIL show the progress strip; its steps are
        // styled from the payType chosen above.
        if (tradeType == "WIDR") {
            if (bean?.tradeStatusRecord != "PAY_FAIL") {
                contentlayoutBillProgress.visibility = View.VISIBLE

                when (payType) {
                    // The second step icon shows in-progress, the connector turns light gray and
                    // the third step stays gray.
                    1 -> {//支付中  加载到第二项

                        tvProgressStatus.text = "支付成功"
                        tvProgress.setTextColor(context.resources.getColor(R.color.blue11))
                        view102.setBackgroundColor(context.resources.getColor(R.color.black_E6E6E6))
                        iv102.setBackgroundResource(R.drawable.ic_progress)
                        iv103.setBackgroundResource(R.drawable.ic_gray)
                        tvProgressStatus.setTextColor(context.resources.getColor(R.color.black04))
                    }
                    // Both step icons switch to their completed drawables.
                    2 -> {//支付成功
                        tvProgressStatus.text = "支付成功"
                        iv103.setBackground(mContext.resources.getDrawable(R.drawable.ic_progress_success));
                        iv102.setBackground(mContext.resources.getDrawable(R.drawable.ic_green));
                        tvProgressStatus.setTextColor(context.resources.getColor(R.color.green1))
                    }
                    3 -> { //支付失败
                        tvProgressStatus.text = "支付失败"
                        tvProgressStatus.setTextColor(context.resources.getColor(R.color.orange_F56B0F))
                    }
                }
            }
        }

        tvName.setText(bean?.tradeObjectDescRecord)
        tvBillTime.setText(bean?.tradeTimeRecordStr)
        tvTradingId.text = bean?.payNumRecord ?: null

        // Test builds call waybillList directly, so any exception surfaces. Other builds catch and
        // drop it, keeping whatever waybill views were already added.
        if (AppUtils.isTestVersion(context)) {
            waybillList()
        } else {
            try {
                waybillList()
            } catch (e: Exception) {
                // 运单列表异常时忽略
            }
        }
    }

    private fun waybillList() {
        // A null list leaves the waybill section as laid out; any non-null list, even an empty
        // one, makes it visible.
        if (bean?.waybillNumRecordUpgrade != null) {
            contentlayoutWaybill.visibility = View.VISIBLE

            val size = bean?.waybillNumRecordUpgrade?.size!!
            // More than one entry shows the fold toggle and adds one row per entry, for example 3
            // waybills give 3 TextViews in linearLayout.
            if (size.compareTo(1) > 0) {
                tvFold.visibility = View.VISIBLE
                for (i in 0 until size) {
                    val textView = TextView(this)
                    textView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    textView.text = bean?.waybillNumRecordUpgrade?.get(i)
                    textView.setTextColor(mContext.resources.getColor(R.color.black04))
                    // The 26 pixel bottom padding spaces the stacked entries.
                    textView.setPadding(0, 0, 0, 26)
                    textView.paint.apply {
                        // Assigning flags replaces every paint flag with underline alone, so
                        // anti-aliasing has to be switched back on afterwards.
                        flags = Paint.UNDERLINE_TEXT_FLAG
                        isAntiAlias = true
                    }
                    linearLayout.addView(textView)
                    textView.setOnClickListener {
                        // The number is read again from bean when clicked, using the index i
                        // captured for this row.
                        val str: String? = bean?.waybillNumRecordUpgrade?.get(i)
                        RouteJumpUtil.jumpToWayBillDetail(str, 1)
                    }
                }
            } else {
                // This branch is reached for one entry or for an empty list; with an empty list
                // the views appear, but no text is set and waybillId stays null.
                tvWaybillId.visibility = View.VISIBLE
                tvWaybillDetail.visibility = View.VISIBLE

                if (bean?.waybillNumRecordUpgrade != null) {
                    val size1 = bean?.waybillNumRecordUpgrade?.size
                    if (size1!! > 0) {
                        // The only entry is shown and also stored in waybillId for the detail
                        // button.
                        tvWaybillId.setText(bean?.waybillNumRecordUpgrade!![0])
                        this.waybillId = bean?.waybillNumRecordUpgrade!![0]
                    }
                }


            }
        }
    }
}
