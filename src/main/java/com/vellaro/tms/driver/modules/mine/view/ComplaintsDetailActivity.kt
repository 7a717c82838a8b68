/*
 * Shows the details of one complaint tied to a shipment and lets the driver delete it. initView
 * sets the title, adds a delete action behind a confirmation dialog when allowed, then calls
 * getData, which chains two requests: the shipment detail is fetched first and stored, and only on
 * its success is the complaint detail queried, so initDetail can read both. One loading indicator
 * spans the whole chain; it is shown in getData and dismissed when the second request finishes or
 * either request fails. Any load failure shows the error and leaves the screen, while a successful
 * delete reports RESULT_OK to the caller.
 */
package com.vellaro.tms.driver.modules.mine.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.bean.WaybillDetailsBean
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.modules.mine.adapter.ExceptionPicAdapter
import com.vellaro.tms.driver.modules.mine.bean.Data
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.driver.utils.net.deleteComplaintDetail
import com.vellaro.tms.driver.utils.net.getShipmentDetail
import com.vellaro.tms.driver.utils.net.queryComplaintDetail
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog
import com.vellaro.tms.driver.widget.dialog.ImageDialog
import com.vellaro.tms.lib_common.internet.ErrorInfo
import com.vellaro.tms.lib_common.util.DimensUtils
import com.vellaro.tms.lib_common.util.StringUtils
import com.vellaro.tms.lib_common.util.ToastUtils
import com.vellaro.tms.lib_common.widget.view.SpacesItemDecoration

/**
 * No presenter is created; all network work goes through top-level request functions that answer
 * through RequestListener callbacks.
 */
class ComplaintsDetailActivity : HDDBaseActivity<EmptyPresenter?>() {
    /**
     * Assigned only in the shipment request's success callback, before queryDetail runs, so
     * initDetail always sees it set when reached through getData.
     */
    private lateinit var mWaybillDetailsBean: WaybillDetailsBean
    private lateinit var shipmentCode: String
    /**
     * Read from the intent in getData and reused by both queryDetail and deleteComplaint.
     */
    private lateinit var complaintId: String


    override fun getLayoutId(): Int {
        return R.layout.activity_complaints_detail
    }

    override fun isActionBar(): Boolean {
        return true
    }

    override fun createPresenter(): EmptyPresenter? {
        return null
    }

    override fun initView() {
        setTitleText("投诉详情")
        // A missing extra falls back to true, so the delete action is shown unless the caller
        // passes false explicitly.
        val isHandling= intent.getBooleanExtra("isHandling", true)
        if (isHandling) {
            // The request is sent only from the dialog's positive button; the negative button just
            // closes the dialog.
            actionBar?.setRightText("删除") { v: View? ->
                HDAlertDialog(this@ComplaintsDetailActivity).builder()
                    .setTitle("提示").setMsg("确认删除该投诉吗？")
                    .setCancelable(false)
                    .setNegativeButton("取消") { v1: View? -> }
                    .setPositiveButton("确认") { v1: View? -> deleteComplaint() }
                    .show()
            }
        }
        getData()
    }

    override fun initOnClick() {
    }

    private fun getData() {
        showLoading()
        // Both ids are taken from the intent extras each time getData runs, before any request
        // uses them.
        shipmentCode = intent.extras?.getString("shipmentCode").toString()
        complaintId = intent.extras?.getString("id").toString()
        val map: MutableMap<String, String> = HashMap()
        map["shipmentCode"] = shipmentCode
        getShipmentDetail(this, map, object : RequestListener<WaybillDetailsBean> {
            override fun success(waybillDetailsBean: WaybillDetailsBean) {
                mWaybillDetailsBean = waybillDetailsBean
                queryDetail()
            }

            override fun failed(errorInfo: ErrorInfo) {
                dismissLoading()
                errorInfo.show(errorInfo.errorMsg)
                // Leaving on failure keeps the screen from showing a half-filled detail.
                onBackPressed()
            }
        })
    }

    private fun queryDetail() {
        // Runs only after the shipment detail succeeded, so the loading indicator from getData
        // stays up until this answer arrives.
        queryComplaintDetail(this, complaintId, object : RequestListener<Data> {
            override fun success(response: Data) {
                dismissLoading()
                initDetail(response)
            }

            override fun failed(errorInfo: ErrorInfo) {
                dismissLoading()
                errorInfo.show(errorInfo.errorMsg)
                onBackPressed()
            }
        })
    }

    private fun initDetail(detailBean: Data?) {
//        (任务单号)
        if (mWaybillDetailsBean != null) {
            findView<TextView>(R.id.tv_num).text = mWaybillDetailsBean.shipmentCode

            //（起运地）
            findView<TextView>(R.id.tv_waybill_start_point).text =
                mWaybillDetailsBean.startStationName

            //（目的地）
            findView<TextView>(R.id.tv_waybill_end_of).text =
                mWaybillDetailsBean.endStationName


            //（单价/计价方式 | 货物类型）
            //(运费单价/元/计价方式 | 货物类型)
            val tvGoodUnit = findView<TextView>(R.id.tv_good_unit)
            // A settlementObject of 2 forces the negotiable label whatever the price; otherwise
            // the price only shows when above zero.
            if (mWaybillDetailsBean.settlementObject == 2) {
                tvGoodUnit.text = "面议"
            } else {
                if (StringUtils.toDouble(mWaybillDetailsBean.transportPrice) > 0) {
                    // The formatted price is joined with the pricing method, so a price of 350 and
                    // a method "吨" give the two-decimal price followed by "元/吨".
                    tvGoodUnit.text =
                        String.format(
                            StringUtils.doubleto2(mWaybillDetailsBean.transportPrice) + "元/%s",
                            mWaybillDetailsBean.priceMethodStr
                        )
                } else {
                    tvGoodUnit.text = "面议"
                }
            }
            // This view holds the goods name.
            findView<TextView>(R.id.tv_waybill_unit_price).text =
                " | " + mWaybillDetailsBean.goodsDetailName
        }


        if (detailBean != null) {
            val exceptionType = detailBean.exceptionType
            // Only the codes 10, 20, 30, 40 and 50 map to a category label; any other value gives
            // an empty string, which hides the view below.
            val questionType = when (exceptionType) {
                10 -> "运费纠纷"
                20 -> "运输效率"
                30 -> "质量问题"
                40 -> "货源问题"
                50 -> "其它"
                else -> ""
            }
            //问题分类
            if (questionType.isEmpty()) {
                findView<TextView>(R.id.tv_question_desc).visibility = View.GONE
            }
            findView<TextView>(R.id.tv_question_desc).text = questionType

            //投诉内容
            findView<TextView>(R.id.tv_content).text = detailBean.exceptionRemark

            //提交时间
            findView<TextView>(R.id.tv_create_time).text = detailBean.createdTime

            //图片
            val exceptionPicTempDtos = detailBean.exceptionPicTempDtos
            // The picture grid is shown whenever the list is non-null, even when it holds no
            // items.
            if (exceptionPicTempDtos != null) {
                val picAdapter = ExceptionPicAdapter(
                    this@ComplaintsDetailActivity,
                    R.layout.rv_item_complaint_pic, exceptionPicTempDtos
                )
                val rvExceptionPics =
                    findView<RecyclerView>(R.id.rv_exception_pics)
                rvExceptionPics.visibility = View.VISIBLE
                // Pictures are laid out four per row.
                rvExceptionPics.layoutManager = GridLayoutManager(this@ComplaintsDetailActivity, 4)
                rvExceptionPics.adapter = picAdapter

                // The 10dp spacing is converted to pixels for the current screen density before
                // being passed in.
                rvExceptionPics.addItemDecoration(
                    SpacesItemDecoration(
                        0, 0, 0, DimensUtils.dp2px(this@ComplaintsDetailActivity, 10f)
                    )
                )

                //点击事件
                picAdapter.setOnItemClickListener { adapter, view, i ->
                    val item = picAdapter.getItem(i)
                    // Opens the tapped picture's tempUrl in a dialog; a null item passes a null
                    // url.
                    ImageDialog(mContext).setImage(item?.tempUrl).show()
                }
            }

            //回复
            val replyRemark = detailBean.replyRemark
            // The reply block keeps its layout default visibility unless a non-empty reply exists.
            if (!StringUtils.isEmpty(replyRemark)) {
                // The non-null assertion throws if the layout lacks this view.
                val clReplyForDetails = findViewById<ConstraintLayout>(R.id.cl_reply_for_details)!!
                clReplyForDetails.visibility = View.VISIBLE
                //回复时间
                findView<TextView>(R.id.tv_reply_time).text = detailBean.replyTime

                //回复内容
                findView<TextView>(R.id.tv_reply_content).text = replyRemark
            }
        }
    }


    /**
     * Called from the confirm button set up in initView.
     */
    fun deleteComplaint() {
        deleteComplaintDetail(this, complaintId, object : RequestListener<String> {
            override fun success(response: String) {
                dismissLoading()
                // The server answer is compared as the literal string "true"; any other answer
                // shows a failure toast and keeps the screen open.
                if ("true" == response) {
                    setResult(RESULT_OK)
                    onBackPressed()
                } else {
                    ToastUtils.showShort("删除失败")
                }
            }

            override fun failed(errorInfo: ErrorInfo) {
                dismissLoading()
                // On a failed request the screen stays open, so the driver can try again.
                errorInfo.show(errorInfo.errorMsg)
            }
        })
    }

}
