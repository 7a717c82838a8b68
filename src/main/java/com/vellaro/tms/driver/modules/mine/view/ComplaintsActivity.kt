/*
 * Shows a paged list of shipment complaints under two tabs, one for complaints still being handled
 * and one for handled ones, loading each page from queryComplaintList. Pull-to-refresh, tab
 * switches and every return to the foreground start again at page 1, while scrolling to the bottom
 * asks for the next page. pageNo, currentRefreshStatus, currentType and recordList are shared by
 * all of these paths. The request callbacks use currentRefreshStatus to decide whether to replace
 * or append rows and which loading indicator to stop, so it must be set before each request.
 */
package com.vellaro.tms.driver.modules.mine.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.coorchice.library.SuperTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.modules.mine.adapter.RecordAdapter
import com.vellaro.tms.driver.modules.mine.bean.ComplaintResponse
import com.vellaro.tms.driver.modules.mine.bean.Order
import com.vellaro.tms.driver.modules.mine.bean.PageQuery
import com.vellaro.tms.driver.utils.net.queryComplaintList
import com.vellaro.tms.lib_common.base.mvpBase.BaseActivity
import com.vellaro.tms.lib_common.internet.ErrorInfo
import com.vellaro.tms.lib_common.internet.PagerListBean

class ComplaintsActivity : BaseActivity() {

    private var billEmptyView: View? = null
    private var currentClickItemPostion: Int = 0

    private lateinit var recordAdapter: RecordAdapter
    /**
     * The same list instance is handed to RecordAdapter and cleared whenever loading restarts at
     * page 1.
     */
    private var recordList: MutableList<ComplaintResponse> = arrayListOf()

    private val TYPE_LOADING = 10
    private val TYPE_LOADED = 20
    /**
     * Sent to the server as shipmentComplaintStatus, so 10 asks for in-progress complaints and 20
     * for handled ones.
     */
    private var currentType = TYPE_LOADING//当前投诉的状态
    private var pageNo = 1
    private var pageSize = 10
    private val ONREFRESH = 1
    private val ONLOADMORE = 2
    /**
     * In success, ONREFRESH replaces the rows and ONLOADMORE appends them; autoFinish also reads
     * it to choose which indicator to stop.
     */
    private var currentRefreshStatus = ONREFRESH//当前的刷新状态
    private val REQUEST_CODE_DETAIL = 100

    /**
     * Empty when the launching intent has no shipmentCode extra; the list is then not filtered by
     * shipment.
     */
    private lateinit var shipmentCode: String

    override fun getLayoutId(): Int {
        return R.layout.activity_complaints
    }

    private lateinit var srlRecord: SmartRefreshLayout
    private lateinit var rvRecord: RecyclerView
    private lateinit var stvRecord: SuperTextView
    private lateinit var stvRecordLoading: SuperTextView


    override fun isActionBar(): Boolean {
        return true
    }

    override fun initView() {
        actionBar?.setCenterText("投诉反馈")
        shipmentCode = intent.extras?.getString("shipmentCode") ?: ""

        srlRecord = findViewById(R.id.srl_record)!!
        rvRecord = findViewById(R.id.rv_record)!!
        stvRecord = findViewById(R.id.stv_complaint)!!
        stvRecordLoading = findViewById(R.id.stv_complaint_loading)!!
        initRecyclerView()

        // A pull resets paging and empties the list before the first page is requested again.
        srlRecord.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                currentRefreshStatus = ONREFRESH
                pageNo = 1
                recordList.clear()
                getComplaintList()
            }
        })
    }

    //RecyclerView - 用来承载投诉记录
    private fun initRecyclerView() {
        recordAdapter = RecordAdapter(mContext, R.layout.rv_item_record, recordList)
        billEmptyView = layoutInflater.inflate(R.layout.empty_base, rvRecord.parent as ViewGroup, false)
        billEmptyView?.findViewById<ConstraintLayout>(R.id.cl_parent)?.setBackgroundColor(resources.getColor(R.color.border_color_gray))
        billEmptyView?.findViewById<TextView>(R.id.tv_data)?.text = "当前暂无处理中的投诉"
        rvRecord.layoutManager = LinearLayoutManager(mContext)
        rvRecord.adapter = recordAdapter

        recordAdapter.setEmptyView(billEmptyView)

        // pageNo is raised before the request; failed() lowers it again so a retry asks for the
        // same page.
        recordAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                pageNo += 1
                currentRefreshStatus = ONLOADMORE
                getComplaintList()
            }
        }, rvRecord)

        // The detail screen gets a flag that is true only while the in-progress tab is selected.
        recordAdapter.setOnItemClickListener { _, _, position ->
            val recordBean = recordAdapter.getItem(position)
            //处理中的运单只允许查看详情
            currentClickItemPostion = position
            RouteJumpUtil.jumpToMineDetail(this,recordBean?.shipmentCode,
                recordBean?.id,currentType == TYPE_LOADING,REQUEST_CODE_DETAIL)
        }

        // Stops load-more from firing when the first rows do not fill the screen.
        recordAdapter.disableLoadMoreIfNotFullPage()
    }

    //设置列表的空视图
    private fun setEmptyView() {
        // Clearing the adapter's data makes it show the empty view registered in initRecyclerView.
        recordAdapter.setNewData(null)
    }


    override fun onResume() {
        super.onResume()
        // The current tab is reloaded every time the activity returns to the foreground, for
        // example after the detail screen closes.
        setWaybillType(currentType)

    }

    override fun initOnClick() {

        stvRecordLoading.setOnClickListener {
            billEmptyView?.findViewById<TextView>(R.id.tv_data)?.text = "当前暂无处理中的投诉"
            setWaybillType(TYPE_LOADING)
        }
        stvRecord.setOnClickListener {
            billEmptyView?.findViewById<TextView>(R.id.tv_data)?.text = "当前暂无已处理的投诉"
            setWaybillType(TYPE_LOADED)
        }

    }

    private fun setWaybillType(type: Int) {
        // Stops whatever indicator the previous request started before the status is reset to
        // ONREFRESH below.
        autoFinish()
        currentType = type
        // The selected tab is green with white text, and the other one is white with black text.
        stvRecord.solid = resources.getColor(if (type == TYPE_LOADED) R.color.green else R.color.white)
        stvRecord.setTextColor(resources.getColor(if (type == TYPE_LOADED) R.color.white else R.color.black01))
        stvRecordLoading.solid = resources.getColor(if (type == TYPE_LOADED) R.color.white else R.color.green)
        stvRecordLoading.setTextColor(resources.getColor(if (type == TYPE_LOADED) R.color.black01 else R.color.white))
        recordAdapter.setNewData(null)
        currentRefreshStatus = ONREFRESH
        pageNo = 1
        recordList.clear()
        getComplaintList()
    }

    //获取列表
    private fun getComplaintList() {
        // Sorts by createdTime, with the order flag passed as false.
        val order = Order(false, "createdTime")
        val orderList: List<Order> = listOf(order)
        val pageQuery = PageQuery(pageNo, pageSize)

        val params: MutableMap<String, Any> = HashMap()
        // The sort list and the page query are sent as JSON objects, while the status and shipment
        // code are sent as plain values.
        params["orders"] = JSON.toJSON(orderList)
        params["pageQuery"] = JSON.toJSON(pageQuery)
        params["shipmentComplaintStatus"] = currentType
        if (shipmentCode.isNotEmpty()){
            params["shipmentCode"] = shipmentCode
        }

        queryComplaintList(this@ComplaintsActivity,params,object : RequestListener<PagerListBean<ComplaintResponse>?> {
            override fun success(response: PagerListBean<ComplaintResponse>?) {
                autoFinish()
                // With pageSize 10, a load-more returning 7 rows appends them and ends paging,
                // while one returning 10 keeps load-more enabled.
                if (null != response && null != response.records && response.records.size > 0) {
                    if (currentRefreshStatus == ONREFRESH) {
                        recordAdapter.setNewData(response.records)
                        recordAdapter.disableLoadMoreIfNotFullPage()
                    } else {
                        recordAdapter.addData(response.records)
                        if (response.records.size < pageSize)
                            recordAdapter.loadMoreEnd()
                    }
                } else {
                    // An empty reply for page 1 shows the empty view, and for a later page it
                    // marks the end of the list.
                    if (pageNo == 1) {
                        setEmptyView()
                    } else {
                        recordAdapter.loadMoreEnd()
                    }
                }
            }

            override fun failed(errorInfo: ErrorInfo?) {
                autoFinish()
                // Failing on page 1 also clears the list, so old rows from the other tab are not
                // left behind.
                if (pageNo == 1) {
                    setEmptyView()
                } else {
                    recordAdapter.loadMoreComplete()
                }
                // For example, a failed request for page 3 sets pageNo back to 2, so the next
                // scroll asks for page 3 again.
                if (pageNo > 1)
                    pageNo -= 1
                errorInfo?.show(errorInfo.errorMsg)
            }
        })
    }

    //加载完成的处理
    private fun autoFinish() {
        // Finishes the pull-to-refresh animation for page-1 loads and the footer loader for
        // appended pages.
        if (currentRefreshStatus == ONREFRESH) {
            srlRecord.finishRefresh()
        } else {
            recordAdapter.loadMoreComplete()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


}
