/*
 * Implements a refuel-station search screen. Each edit of the search box clears the list and
 * requests page 1 from REFUEL_LIST, sending the trimmed query and the coordinates held in
 * Comments. Pull-to-refresh also restarts at page 1, and the adapter's load-more callback advances
 * PAGE_NO. Replies are delivered on the main thread through RxLife, bound to this activity. A
 * sequence counter discards replies from superseded searches, and autoFinish stops whichever
 * spinner matches the current page. Tapping a row opens the station's detail route, and tapping
 * its distance opens a map from the current location.
 */
package com.vellaro.tms.driver.modules.refuel.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rxjava.rxlife.RxLife
import com.vellaro.driver.R
import com.vellaro.tms.driver.adapter.RefuelListAdapter
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.app.consts.Comments
import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.bean.SearchOilBean
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.driver.modules.refuel.bean.RefuelListBean
import com.vellaro.tms.lib_common.base.mvpBase.BaseActivity
import com.vellaro.tms.lib_common.internet.Api
import com.vellaro.tms.lib_common.internet.ErrorInfo
import com.vellaro.tms.lib_common.internet.OnError
import com.vellaro.tms.lib_common.internet.PagerListBean
import com.vellaro.tms.lib_common.widget.layout.SimpleDividerItemDecoration
import com.vellaro.tms.lib_common.widget.view.SuperEditText
import io.reactivex.functions.Consumer
import rxhttp.wrapper.param.RxHttp

class SearchRefuelActivity : HDDBaseActivity<EmptyPresenter>(), SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Holds the latest query text; afterTextChanged replaces its contents and getSearchData reads
     * it trimmed.
     */
    private var stringBuffer =StringBuffer()
    private var tvEmpty: TextView? = null
    private var adapterEmptyView: View? = null
    private var searchRefuelAdapter: RefuelListAdapter? = null
    private var searchRefuelList: MutableList<RefuelListBean> = ArrayList()
    /**
     * 1-based page to request. Text changes and refresh reset it to 1, load-more increments it,
     * and a failed later page rolls it back.
     */
    private var PAGE_NO = 1
    /**
     * Bumped only when a page-1 request starts. For example, typing "a" then "ab" issues seq 1 and
     * seq 2, so a late reply for seq 1 is ignored.
     */
    private var searchSeq = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_search_refuel
    }

    override fun initView() {
        setTitleText("搜索")
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).measure(0, 0)
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
        initRecyclerView()
        val editText = findViewById<SuperEditText>(R.id.edit_text)
        showInput(editText)
    }

    override fun initOnClick() {
        val editText = findViewById<SuperEditText>(R.id.edit_text)
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The buffer is cleared before appending, so it always equals the whole field text
                // rather than accumulating edits.
                stringBuffer.delete(0, stringBuffer.length)
                stringBuffer.append(s)
                if (searchRefuelAdapter != null) {
                    // Clears old rows immediately, so stale results are not shown while the new
                    // search is in flight.
                    searchRefuelAdapter!!.setNewData(null)
                }
                PAGE_NO = 1
                getSearchData()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun initRecyclerView() {
        // Inflated against the list's parent for layout params but not attached (false); the
        // adapter shows it as its empty view.
        adapterEmptyView = layoutInflater.inflate(R.layout.adapter_empty, findViewById<RecyclerView>(R.id.rv_refuel_search).parent as ViewGroup,false)
        tvEmpty =  adapterEmptyView?.findViewById<View>(R.id.tv_empty) as TextView
        tvEmpty?.text = "暂无搜索结果"
        findViewById<RecyclerView>(R.id.rv_refuel_search).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_refuel_search)
            .addItemDecoration(SimpleDividerItemDecoration(this, 8))
        searchRefuelAdapter = RefuelListAdapter(R.layout.item_home_search, searchRefuelList)
        findViewById<RecyclerView>(R.id.rv_refuel_search).adapter = searchRefuelAdapter
        if (searchRefuelAdapter != null) {
            searchRefuelAdapter!!.setOnLoadMoreListener(this, findViewById<RecyclerView>(R.id.rv_refuel_search))
            searchRefuelAdapter!!.disableLoadMoreIfNotFullPage()
        }
        if (searchRefuelAdapter != null) {
            searchRefuelAdapter!!.setEmptyView(adapterEmptyView)
        }
        if (searchRefuelAdapter != null) {
            // Keeps the "no results" view hidden until a page-1 search actually comes back empty.
            searchRefuelAdapter!!.isUseEmpty(false)
        }

        if (searchRefuelAdapter != null) {
            searchRefuelAdapter!!.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { adapter, view, postion ->
                    val item = adapter.getItem(postion) as RefuelListBean?
                    if (!BaseActivity.isFastClick()) {
                        // The jump is skipped when BaseActivity.isFastClick() returns true, so
                        // rapid taps do not open the detail twice.
                        RouteJumpUtil.jumpToRefuelDetail(item?.code)
                    }
                }
        }

        if (searchRefuelAdapter != null) {
            searchRefuelAdapter!!.onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as RefuelListBean?
                    val lat = item?.lat
                    val lng = item?.lng
                    when (view.id) {
                        R.id.tv_distance -> {
                            // The map opens only when both coordinates are present. Any exception
                            // from the conversion or from openMap is caught, leaving the tap
                            // without effect.
                            if (lat != null && lng != null) {

                                try {
                                    if (searchRefuelAdapter != null) {
                                        // Origin is the current location and address from
                                        // Comments; destination is the tapped station's
                                        // coordinates and name.
                                        searchRefuelAdapter!!.openMap(Comments.lat,Comments.lng, Comments.nowAddress,lat.toDouble(),lng.toDouble(),item!!.name)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
        }
    }

    override fun createPresenter(): EmptyPresenter? {
        // No presenter is used; this screen calls RxHttp directly.
        return null
    }


    override fun onRefresh() {
        PAGE_NO = 1
        getSearchData()
    }

    private fun getSearchData() {
        val lat: String = "${Comments.lat}"
        val lng: String = "${Comments.lng}"
        val trim = stringBuffer.toString().trim()
        val searchOilBean = SearchOilBean("", lat, lng, trim, "", "")
        if (PAGE_NO == 1) {
            searchSeq++
        }
        // The sequence and page are captured per request, so the callback judges its own request
        // rather than values changed by later calls.
        val seq = searchSeq
        val page = PAGE_NO
        // Pages hold 10 items, and the query and coordinates travel as a JSON string under "data".
        RxHttp.postJson(Api.REFUEL_LIST).add("pageNum", PAGE_NO).add("pageSize", 10)
            .addJsonElement("data", JSONObject.toJSONString(searchOilBean))
            .asResponsePageList(RefuelListBean::class.java)
            .`as`(RxLife.asOnMain(this)).subscribe(object : Consumer<PagerListBean<RefuelListBean>> {
                @Throws(Exception::class)
                override fun accept(searchbean: PagerListBean<RefuelListBean>) {
                    // A newer search has started since this request, so its results are dropped.
                    if (seq != searchSeq) {
                        return
                    }
                    autoFinish()
                    val mutableList = searchbean.content!!
                    if (mutableList.size > 0) {
                        // The first page replaces the list, while later pages are appended to it.
                        if (page == 1) {
                            if (searchRefuelAdapter != null) {
                                searchRefuelAdapter!!.setNewData(mutableList)
                            }
                            if (searchRefuelAdapter != null) {
                                searchRefuelAdapter!!.disableLoadMoreIfNotFullPage()
                            }
                        } else {
                            if (searchRefuelAdapter != null) {
                                searchRefuelAdapter!!.addData(mutableList)
                            }
                        }
                    } else {
                        // An empty first page clears the list and enables the empty view; an empty
                        // later page calls loadMoreEnd to stop further load-more.
                        if (page == 1) {
                            if (searchRefuelAdapter != null) {
                                searchRefuelAdapter!!.setNewData(null)
                            }
                            if (searchRefuelAdapter != null) {
                                searchRefuelAdapter!!.isUseEmpty(true)
                            }
                        } else {
                            if (searchRefuelAdapter != null) {
                                searchRefuelAdapter!!.loadMoreEnd()
                            }
                        }
                    }
                }
            }, object : OnError {
                override fun onError(info: ErrorInfo) {
                    autoFinish()
                    // Rolls back only when this is still the current search and no newer page was
                    // requested. For example, page 3 failing with PAGE_NO still 3 sets it to 2, so
                    // the next load-more retries page 3.
                    if (seq == searchSeq && page > 1 && PAGE_NO == page) {
                        PAGE_NO = page - 1
                    }
                }
            })
    }

    private fun autoFinish() {
        // Decides by PAGE_NO as it stands now: page 1 stops the swipe spinner, while any later
        // page completes the adapter's load-more state.
        if (PAGE_NO == 1) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
        } else {
            if (searchRefuelAdapter != null) {
                searchRefuelAdapter!!.loadMoreComplete()
            }
        }
    }

    override fun onLoadMoreRequested() {
        // The increment must precede getSearchData, which reads PAGE_NO to choose the page.
        PAGE_NO++
        getSearchData()
    }
}
