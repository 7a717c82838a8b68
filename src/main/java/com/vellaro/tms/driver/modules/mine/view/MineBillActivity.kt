/*
 * Shows a paged bill list for the logged-in merchant account, filtered either by one month or by a
 * day range, with income and spending totals above it. initView writes the account id into the
 * shared request body, sets up the list and load-more, then calls getData, which picks the month
 * or range query from selectType. Both queries share PAGE_NO: pull-to-refresh and a new date
 * choice reset it to 1, load-more raises it, and a failed later page lowers it again. Page 1
 * replaces the list and totals, later pages append, and an empty or failed first page hides the
 * totals and shows a placeholder.
 */
package com.vellaro.tms.driver.modules.mine.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.coorchice.library.SuperTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.bean.UserInfo
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.modules.mine.adapter.MyBillListAdapter
import com.vellaro.tms.driver.modules.mine.bean.MyBillBean
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.driver.utils.net.mineBillCheck
import com.vellaro.tms.driver.widget.dialog.BillChooseDataDialog
import com.vellaro.tms.lib_common.internet.Api
import com.vellaro.tms.lib_common.internet.ErrorInfo
import com.vellaro.tms.lib_common.internet.PagerListBean
import com.vellaro.tms.lib_common.util.DateUtils
import java.util.Calendar

class MineBillActivity : HDDBaseActivity<EmptyPresenter>() {

    private lateinit var tvIncome: TextView
    private lateinit var tvIncome01: TextView
    private lateinit var tvSpending: TextView
    private lateinit var tvSpending01: TextView
    private lateinit var recyclerViewBill: RecyclerView
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var stvChooseData: SuperTextView
    private var mAdapter: MyBillListAdapter? = null
    /**
     * Current page, starting at 1; autoFinish and both result handlers read it to tell a refresh
     * from a load-more.
     */
    private var PAGE_NO = 1
    private var mList: List<MyBillBean> = listOf()
    private var tradeTime: String = DateUtils.getYearAndMonth() //按月查询传的时间
    /**
     * Chooses the query in getData: 0 sends the month query, 1 the day-range query, and any other
     * value sends nothing.
     */
    var selectType = 0 //0 是按月  1 是按日
    private var billEmptyView: View? = null
    /**
     * Shared data part of every request; it holds accountUid from initView plus the date keys each
     * query writes just before sending.
     */
    var jsonObjects: JSONObject = JSONObject() //传递的Bean
    var json2Objects: JSONObject = JSONObject() //传递的Bean
    /**
     * monthCalendar and dayCalendar are the dialog's starting picks; they are reset each time the
     * chooser opens.
     */
    var monthCalendar = Calendar.getInstance()
    var dayCalendar = Calendar.getInstance()
    /**
     * startTime and endTime bound the range query; endTime starts as a label that the dialog shows
     * until a range is picked.
     */
    var startTime: String = DateUtils.getYearAndMonthDay()
    var endTime: String = "结束日期"

    /**
     * Filled from the "from" intent extra by the injector class; stays 0 when the extra is
     * missing.
     */
    @JvmField
    var from: Int? = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_bill
    }

    /**
     * No presenter, so both queries call the network helper directly.
     */
    override fun createPresenter(): EmptyPresenter? {
        return null
    }

    override fun initView() {
        setTitleText("账单")
        tvIncome = findView(R.id.tv_income)
        tvSpending = findView(R.id.tv_spending)
        recyclerViewBill = findView(R.id.recycler_view_bill)
        refreshLayout = findView(R.id.refreshLayout)
        stvChooseData = findView(R.id.stv_choose_data)
        tvIncome01 = findView(R.id.tv_income_01)
        tvSpending01 = findView(R.id.tv_spending_01)

        // Must be set before getData runs, since both queries send this object as their data
        // field.
        jsonObjects.put("accountUid", UserInfo.getSingleton().getAppLoginInfoBean().merchantId)
        json2Objects.put("accountUid", UserInfo.getSingleton().getAppLoginInfoBean().merchantId)



        tvIncome.typeface = moneyTypeFace
        tvSpending.typeface = moneyTypeFace

        initRecycler()
        getData()
    }

    private fun initRecycler() {
        mAdapter = MyBillListAdapter(context, R.layout.recycler_item_view_bill, mList)

        // The parent is passed for layout params only (attach is false); setEmptyView later gives
        // this view to the adapter.
        billEmptyView =
            layoutInflater.inflate(
                R.layout.empty_base,
                recyclerViewBill.parent as ViewGroup,
                false
            )
        billEmptyView?.findViewById<TextView>(R.id.tv_data)?.setText("当前暂无账单")

        recyclerViewBill.layoutManager = LinearLayoutManager(this)
        recyclerViewBill.adapter = mAdapter
        // Without item animation, page replacements and appends redraw at once.
        recyclerViewBill.itemAnimator = null
        refreshLayout.autoRefresh()


        mAdapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // The page is raised before fetching; the failure handlers lower it again so a
                // retry asks for the same page.
                PAGE_NO++
                getData()
            }
        }, recyclerViewBill)
        // Stops load-more from firing when the first page does not fill the screen.
        mAdapter?.disableLoadMoreIfNotFullPage()


    }

    override fun initOnClick() {

        //下拉刷新回调
        refreshLayout.setOnRefreshListener { PAGE_NO = 1;getData() }


        mAdapter?.setOnItemClickListener { adapter, view, position ->
            RouteJumpUtil.jumpToMineBillDetail(mAdapter?.getItem(position))
        }

        stvChooseData.setOnClickListener {
            // Before the dialog opens, reset its starting values by mode: month mode keeps the
            // picked month (or the current one while the label reads "本月") and resets the range to
            // today with the end label; range mode resets the month to the current one.
            when (selectType) {
                0 -> {
                    //显示本月时取当前年月
                    if (stvChooseData.text.toString() == "本月") {
                        monthCalendar[Calendar.YEAR] = DateUtils.getYear() //年
                        monthCalendar[Calendar.MONTH] = DateUtils.getMonth() - 1 //月 只是需要0-11之间，所以需要减一
                    } else {
                        monthCalendar.time = DateUtils.getStringToDate(tradeTime) //这里设置选择的Date
                    }
                    startTime = DateUtils.getYearAndMonthDay() //按天
                    endTime = "结束日期"
                }
                1 -> {
                    monthCalendar[Calendar.YEAR] = DateUtils.getYear() //年
                    monthCalendar[Calendar.MONTH] = DateUtils.getMonth() - 1 //月 只是需要0-11之间，所以需要减一
                    tradeTime = DateUtils.getYearAndMonth() //按月
                }
            }
            // In month mode startTime was just reset to today; in range mode it is still the last
            // picked start.
            dayCalendar.time = DateUtils.getStringDayToDate(startTime) //这里设置选择的Date

            BillChooseDataDialog(context).builder()
                .initDate(monthCalendar, dayCalendar)
                .setMonth(selectType, tradeTime, startTime, endTime) //初始化时间
                .onClickSelectDate(object : BillChooseDataDialog.OnClickConfirmCallback {
                    // This selectType is the dialog's choice and shadows the field, so the field
                    // is set through this@MineBillActivity.
                    override fun selectData(selectType: Int, selectDay: String?, selectDay2: String?) {
                        if (selectType == 0) {
                            this@MineBillActivity.selectType = 0
                            // The dialog must pass a non-null day here; a null throws.
                            tradeTime = selectDay!!
                            stvChooseData.text = tradeTime
                        } else {
                            this@MineBillActivity.selectType = 1
                            startTime = selectDay!!
                            endTime = selectDay2!!
                            // The button shows the start and end dates on two lines.
                            stvChooseData.text = "$startTime\n$endTime"
                        }

                        // Any new filter restarts at page 1 so the list is replaced.
                        PAGE_NO = 1
                        getData()
                    }
                })
                .show()

        }


    }

    fun getData() {
        when (selectType) {
            0 -> {
                getSearch2Data()

            }
            1 -> getSearchData()
            else -> {
            }
        }


    }

    /**
     * Month query: writes tradeTime into the shared data, wraps it with pageNum and a page size of
     * 10, and posts it to MINE_BILL_CHECK2.
     */
    private fun getSearch2Data() {

        //把时间日期传过去
        jsonObjects.put("tradeTime", tradeTime)
        val jsonObject = JSONObject()
        jsonObject["pageNum"] = PAGE_NO
        jsonObject["pageSize"] = 10
        jsonObject["data"] = jsonObjects

        mineBillCheck(Api.MINE_BILL_CHECK2, this, jsonObject.toString(),
            object : RequestListener<PagerListBean<MyBillBean>?> {
                override fun success(listBean: PagerListBean<MyBillBean>?) {


                    // Runs before PAGE_NO changes, so it stops whichever indicator this request
                    // started.
                    autoFinish()
                    // A null result only stops the indicator and leaves the list as it is.
                    listBean?.let {
                        if (it.content.isNotEmpty()) {
                            // Totals come from the first item's by-day fields and are set only for
                            // page 1.
                            if (PAGE_NO == 1) {
                                setText(
                                    listBean.content[0]?.inAmountTotalByDay.toString(),
                                    listBean.content[0]?.outAmountTotalByDay.toString()
                                )
                                this@MineBillActivity.mAdapter?.setNewData(listBean.content)

                                this@MineBillActivity.mAdapter?.notifyDataSetChanged()
                                // Return skips the append below, which is meant for later pages.
                                return
                            }
                            this@MineBillActivity.mAdapter?.addData(listBean.content!!)
                        } else {

                            if (PAGE_NO == 1) {
                                setEmptyView()
                            } else {
                                // An empty later page means nothing more to load, so load-more is
                                // ended.
                                mAdapter?.loadMoreEnd()
                            }

                        }
                    }
                }

                override fun failed(errorInfo: ErrorInfo) {
                    autoFinish()
                    // A failed first page clears the list; a failed later page steps back, e.g.
                    // page 3 fails, PAGE_NO returns to 2, and the next load-more asks for 3 again.
                    if (PAGE_NO == 1)
                        setEmptyView()
                    else
                        PAGE_NO--
                    errorInfo?.show(errorInfo.getErrorMsg())
                }
            })

    }

    /**
     * Range query: sends startTime and endTime as tradeTimeGt and tradeTimeLt to MINE_BILL_CHECK,
     * with the same paging and result handling as the month query.
     */
    private fun getSearchData() {
        jsonObjects.put("tradeTimeGt", startTime)
        jsonObjects.put("tradeTimeLt", endTime)
        val jsonObject = JSONObject()
        jsonObject["pageNum"] = PAGE_NO
        jsonObject["pageSize"] = 10
        jsonObject["data"] = jsonObjects
        mineBillCheck(Api.MINE_BILL_CHECK, this, jsonObject.toString(),
            object : RequestListener<PagerListBean<MyBillBean>?> {
                override fun success(listBean: PagerListBean<MyBillBean>?) {
                    autoFinish()
                    listBean?.let {
                        autoFinish()
                        if (it.content.isNotEmpty()) {
                            if (PAGE_NO == 1) {
                                setText(
                                    listBean.content[0]?.inAmountTotalByDay.toString(),
                                    listBean.content[0]?.outAmountTotalByDay.toString()
                                )
                                this@MineBillActivity.mAdapter?.setNewData(listBean.content)

                                this@MineBillActivity.mAdapter?.notifyDataSetChanged()
                                return
                            }
                            this@MineBillActivity.mAdapter?.addData(listBean.content!!)
                        } else {
                            if (PAGE_NO == 1) {
                                setEmptyView()
                            } else {
                                mAdapter?.loadMoreEnd()
                            }
                        }
                    }
                }

                override fun failed(errorInfo: ErrorInfo) {
                    autoFinish()
                    if (PAGE_NO == 1)
                        setEmptyView()
                    else
                        PAGE_NO--
                    errorInfo?.show(errorInfo.getErrorMsg())
                }
            })

        // Written after the body string was built, so it affects only later requests.
        jsonObjects.put("tradeTime", tradeTime)

    }

    /**
     * Page 1 ends the pull-to-refresh; any later page ends the load-more footer.
     */
    private fun autoFinish() {
        if (PAGE_NO == 1) {
            refreshLayout.finishRefresh()
        } else {
            mAdapter?.loadMoreComplete()
        }
    }

    private fun setText(income: String, spend: String) {
        tvIncome.visibility = View.VISIBLE
        tvIncome01.visibility = View.VISIBLE
        tvSpending.visibility = View.VISIBLE
        tvSpending01.visibility = View.VISIBLE

        // An income of 120.5 is shown as "¥120.5".
        tvIncome.text = String.format("¥%s", income)
        tvSpending.text = String.format("¥%s", spend)
    }

    /**
     * 给adapter设置空视图占位
     */
    private fun setEmptyView() {
        tvIncome.visibility = View.GONE
        tvIncome01.visibility = View.GONE
        tvSpending.visibility = View.GONE
        tvSpending01.visibility = View.GONE


        // Clearing the data first lets the adapter show the placeholder view.
        mAdapter?.setNewData(null)
        mAdapter?.setEmptyView(billEmptyView)
    }

}
