/*
 * Shows a paged list of refuelling stations near the device's position, filtered by three
 * drop-down choices: distance, oil type and brand. Setup parses the three option lists from local
 * JSON, builds one shared popup and the station list, and starts LocationHelper. Each fix with a
 * non-zero latitude stores the position in Comments, restores the saved filter indices from mmkv
 * and loads page 1. The tabs and the popup share selectType and the position fields: tapping a tab
 * swaps the popup's options, and picking an option records its index and reloads. Pull-to-refresh
 * and onResume restart location to reload, while load-more increments PAGE_NO.
 */
package com.vellaro.tms.driver.modules.refuel.view

import android.Manifest
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.baidu.location.BDLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.rxjava.rxlife.RxLife
import com.vellaro.driver.R
import com.vellaro.tms.driver.adapter.RefuelListAdapter
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.app.consts.Comments
import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.bean.SearchOilBean
import com.vellaro.tms.driver.callback.LocationUploadCallback
import com.vellaro.tms.driver.modules.adapter.RefuelAdapter
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.driver.modules.refuel.bean.DistanceBean
import com.vellaro.tms.driver.modules.refuel.bean.RefuelListBean
import com.vellaro.tms.driver.modules.refuel.bean.RefuelType
import com.vellaro.tms.driver.utils.helper.LocationHelper
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog
import com.vellaro.tms.lib_common.base.mvpBase.BaseActivity
import com.vellaro.tms.lib_common.internet.Api
import com.vellaro.tms.lib_common.internet.OnError
import com.vellaro.tms.lib_common.internet.PagerListBean
import com.vellaro.tms.lib_common.util.GpsUtil
import com.vellaro.tms.lib_common.util.JsonUtil
import com.vellaro.tms.lib_common.util.PermissionsUtils
import com.vellaro.tms.lib_common.util.ToastUtils
import com.vellaro.tms.lib_common.util.popup.CommonPopupWindow
import com.vellaro.tms.lib_common.widget.layout.SimpleDividerItemDecoration
import io.reactivex.functions.Consumer
import java.util.Objects
import kotlinx.android.synthetic.main.activity_re_fuel_list.*
import rxhttp.wrapper.param.RxHttp

/**
 * Receives popup option clicks, pull-to-refresh and load-more from the station list.
 */
class ReFuelListActivity : HDDBaseActivity<EmptyPresenter>(), BaseQuickAdapter.OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    //是否开启定位
    @JvmField
    var isOpenLocation = false

    //权限
    var isGetAddress = false
    val locationPermissions = arrayOf<String>(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Request code passed to GpsUtil.openGPSSEtting when the open-location button sends the user
     * to the system location settings.
     */
    private val REQUEST_CODE_GPS = 1002
    /**
     * Set when the user leaves through the open-location button; onResume then shows a loading
     * dialog, and the next location callback hides it through hideDialog.
     */
    private var isNeedCheckPermission //是否需要检查权限
            = false

    //定位
    private var register: LocationHelper? = null
    /**
     * Option lists for the three drop-downs, parsed in initData; the position fields below index
     * into them, and DistanceBean.isSelect marks the current choice shown in the popup.
     */
    private var titleDistance: ArrayList<DistanceBean?> = arrayListOf()
    private var titleOil: List<DistanceBean?> = arrayListOf()
    private var titleBrand: List<DistanceBean?> = arrayListOf()
    /**
     * Empty starting list for refuelListAdapter; results are later passed straight to the adapter
     * through setNewData and addData.
     */
    private var refuelList: List<RefuelListBean?> = arrayListOf()

    //popWindow
    private var popupWindow: CommonPopupWindow? = null
    /**
     * Names the drop-down the popup is serving; the dismiss listener, onItemClick and
     * tvClickPopShow read it, and the tab listeners update it only after tvClickPopShow has run.
     */
    private var selectType = RefuelType.DISTANCE
    private var popView: View? = null
    /**
     * Grid adapter inside the popup; a tab tap loads that tab's option list into it.
     */
    private var refuelAdapter: RefuelAdapter? = null

    //list列表
    private var refuelListAdapter: RefuelListAdapter? = null

    //记录条件
    private var PAGE_NO = 1
    /**
     * Selected indices into titleDistance, titleOil and titleBrand; these defaults match the
     * fallbacks in initCacheData, and every search saves them to mmkv.
     */
    private var distancePosition = 1
    private var typePosition = 0
    private var brandPosition = 0

    /**
     * Empty-state view for the station list, shown only after page 1 comes back empty or fails.
     */
    private var tvEmpty: TextView? = null
    private var adapterEmptyView: View? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_re_fuel_list
    }

    override fun initView() {
        setTitleText("加油")
        // The right title action opens the payment-code page only after a good fix has set
        // isGetAddress; otherwise it shows a toast and returns.
        actionBar.setRightText("加油付款码", View.OnClickListener {
            if (!isGetAddress) {
                ToastUtils.showShort("请打开定位权限")
                return@OnClickListener
            }
            RouteJumpUtil.jumpToRefuelCode(
                null
            )
        }, 12)
        // Location starts before isOpenGps builds the lists and views, yet the callback uses the
        // option lists through initCacheData and the list adapter through getSearchData, so both
        // must be ready before the first fix is handled.
        initLocation()
        isOpenGps()
    }

    /**
     * Restores the last filter indices from mmkv and marks only those entries as selected. On a
     * first run nothing is saved, so the indices are distance 1, oil 0 and brand 0. The selected
     * names go onto the tabs. The lists filled by initData must already be in place.
     */
    fun initCacheData() {
        distancePosition = mmkv!!.decodeInt("oil_station_distance", 1)
        typePosition = mmkv!!.decodeInt("oil_station_oil_type", 0)
        brandPosition = mmkv!!.decodeInt("oil_station_brand", 0)
        for (bean in titleDistance) {
            bean!!.isSelect = false
        }
        titleDistance[distancePosition]!!.isSelect = true
        tv_distance!!.text = titleDistance[distancePosition]!!.name
        for (bean in titleOil) {
            bean!!.isSelect = false
        }
        titleOil[typePosition]!!.isSelect = true
        tv_oil!!.text = titleOil[typePosition]!!.name
        for (bean in titleBrand) {
            bean!!.isSelect = false
        }
        titleBrand[brandPosition]!!.isSelect = true
        tv_brand!!.text = titleBrand[brandPosition]!!.name
    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        // If register returns null, no callback is added and start is skipped.
        register = LocationHelper.register(context)
        if (register != null) {
            register!!.addLocationCallback(object : LocationUploadCallback {
                override fun callback(location: BDLocation) {
                    hideDialog()
                    // A latitude of exactly 0.0 counts as no fix: the open-location prompt
                    // appears, the refresh spinner stops and isGetAddress is false.
                    if (location.latitude == 0.0) {
                        isGetAddress = false
                        contentLayout_location.visibility = View.VISIBLE
                        refreshLayout.isRefreshing = false
                    } else {
                        isGetAddress = true
                        // The fix goes into static fields in Comments; getSearchData sends it as
                        // the search centre, and the map launcher uses it as the route start.
                        Comments.nowAddress = location.addrStr
                        Comments.lng = location.longitude
                        Comments.lat = location.latitude
                        contentLayout_location.visibility = View.GONE
                        //拿到定位后再加载数据
                        initCacheData()
                        PAGE_NO = 1
                        getSearchData()
                        // Location stops after one good fix; onRefresh and onResume restart it to
                        // get a fresh fix and reload.
                        register!!.stop()
                    }
                }
            })
            register!!.start()
        }
    }

    /**
     * 是否开启了定位，设置对应ui
     */
    private fun isOpenGps() {
        // isOpenLocation comes from the launching intent and only sets the first prompt
        // visibility; later fixes change the prompt from the location callback.
        if (isOpenLocation) {
            contentLayout_location.visibility = View.GONE
        } else {
            contentLayout_location.visibility = View.VISIBLE
        }
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.measure(0, 0)
        // This spinner is cleared by autoFinish after a page-1 response, or by a zero-latitude
        // fix.
        refreshLayout.isRefreshing = true
        // The order matters: initData must fill titleDistance before initPopWindow hands it to the
        // popup adapter.
        initData()
        initPopWindow()
        initRecyclerView()
    }

    /**
     * 是否开启权限显隐控件
     *
     * @param isShow
     */
    private fun isShowPermission(isShow: Boolean) {
        if (isShow) {
            contentLayout_location.visibility = View.GONE
        } else {
            contentLayout_location.visibility = View.VISIBLE
        }
    }


    /**
     * 初始化数据
     */
    private fun initData() {
        // Each list is read from a local JSON source keyed by a Comments constant, parsed into
        // DistanceBean objects and cast to ArrayList.
        titleDistance = JSON.parseArray(
            JsonUtil.getJson(
                context, Comments.REFUEL_DISTANCE
            ), DistanceBean::class.java
        ) as ArrayList<DistanceBean?>
        titleOil = JSON.parseArray(
            JsonUtil.getJson(
                context, Comments.REFUEL_OIL
            ), DistanceBean::class.java
        ) as ArrayList<DistanceBean?>
        titleBrand = JSON.parseArray(
            JsonUtil.getJson(
                context, Comments.REFUEL_BRAND
            ), DistanceBean::class.java
        ) as ArrayList<DistanceBean?>
    }

    /**
     * 初始化pop
     */
    private fun initPopWindow() {
        // Inflated without a parent; the popup builder sets full width and wrapped height.
        popView = LayoutInflater.from(context).inflate(R.layout.refuel_list_popup_down, null)
        // Outside touches don't close the popup. On any dismissal, the tab that matches selectType
        // is restyled as unselected.
        popupWindow = CommonPopupWindow.Builder(context)
            .setView(popView)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .setAnimationStyle(R.style.ActionSheetDialogAnimation)
            .setOutsideTouchable(false)
            .create(CommonPopupWindow.CommonPopupWindowDismiss { when (selectType) {
                RefuelType.DISTANCE -> {
                    setUnSelect(tv_distance)
                }
                RefuelType.OIL -> {
                    setUnSelect(tv_oil)
                }
                RefuelType.BRAND -> {
                    setUnSelect(tv_brand)
                }
                else -> {

                }
            } })
        val rvItemRefuel = popView!!.findViewById<View>(R.id.rv_item_refuel) as RecyclerView
        // Because outside touches are off, tapping the popup's background view is what closes it.
        val viewBg = popView!!.findViewById<View>(R.id.view_bg)
        viewBg.setOnClickListener(View.OnClickListener {
            if (popupWindow != null) {
                popupWindow!!.dismiss()
            }
        })
        initAdapter(rvItemRefuel)
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter(refuelPopRecycl: RecyclerView) {
        // Shows four options per row. The adapter starts on titleDistance, matching the default
        // selectType, and reports clicks to onItemClick.
        refuelPopRecycl.layoutManager = GridLayoutManager(context, 4)
        refuelAdapter = RefuelAdapter(R.layout.rv_item_refuel_list_popup, titleDistance)
        if (refuelAdapter != null) {
            refuelAdapter!!.onItemClickListener = this
        }
        refuelPopRecycl.adapter = refuelAdapter
    }

    /**
     * adapter点击事件
     *
     * @param baseQuickAdapter
     * @param view
     * @param i
     */
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        if (baseQuickAdapter != null) {
            // The tapped option is marked selected, then its index is stored for the drop-down
            // named by selectType.
            val data = baseQuickAdapter.data[i] as DistanceBean
            data.isSelect = true
            when (selectType) {
                RefuelType.DISTANCE -> {
                    // Example: picking the third distance option sets distancePosition to 2. It
                    // clears isSelect on every distance entry, sets it on entry 2 and puts that
                    // entry's name on the tab.
                    distancePosition = i
                    for (bean in titleDistance) {
                        bean!!.isSelect = false
                    }
                    titleDistance[i]!!.isSelect = true
                    tv_distance!!.text = titleDistance[i]!!.name
                    setUnSelect(tv_distance!!)
                }
                RefuelType.OIL -> {
                    typePosition = i
                    for (bean in titleOil) {
                        bean!!.isSelect = false
                    }
                    titleOil[i]!!.isSelect = true
                    tv_oil!!.text = titleOil[i]!!.name
                    setUnSelect(tv_oil!!)
                }
                RefuelType.BRAND -> {
                    brandPosition = i
                    for (bean in titleBrand) {
                        bean!!.isSelect = false
                    }
                    titleBrand[i]!!.isSelect = true
                    tv_brand!!.text = titleBrand[i]!!.name
                    setUnSelect(tv_brand!!)
                }
                else -> {

                }
            }
            // Every pick restarts paging at page 1 and reloads with the new filters, which
            // getSearchData also saves to mmkv.
            PAGE_NO = 1
            getSearchData()
        }
        // The popup closes after every pick, and its dismiss listener restyles the tab once more.
        if (popupWindow != null) {
            popupWindow!!.dismiss()
        }
    }

    /**
     * 初始化Recycl
     */
    private fun initRecyclerView() {
        // Inflated against the list's parent for layout params but not attached; the adapter holds
        // it as its empty view.
        adapterEmptyView = getLayoutInflater().inflate(
            R.layout.adapter_empty,
            rv_refuel!!.parent as ViewGroup, false
        )
        tvEmpty = adapterEmptyView!!.findViewById<View>(R.id.tv_empty) as TextView
        tvEmpty!!.text = "暂无数据"

        //初始化列表数据
        rv_refuel!!.layoutManager = LinearLayoutManager(context)
        rv_refuel!!.addItemDecoration(SimpleDividerItemDecoration(this, 8))
        refuelListAdapter = RefuelListAdapter(R.layout.item_home_search, refuelList)
        rv_refuel!!.adapter = refuelListAdapter
        if (refuelListAdapter != null) {
            refuelListAdapter!!.setEmptyView(adapterEmptyView)
        }
        if (refuelListAdapter != null) {
            // The empty view stays hidden until getSearchData turns it on, so no empty message
            // shows while the first fix and load are pending.
            refuelListAdapter!!.isUseEmpty(false)
        }
        if (refuelListAdapter != null) {
            // Scrolling to the end calls onLoadMoreRequested. disableLoadMoreIfNotFullPage
            // switches that off when the current rows don't fill the list.
            refuelListAdapter!!.setOnLoadMoreListener(this, rv_refuel)
        }
        if (refuelListAdapter != null) {
            refuelListAdapter!!.disableLoadMoreIfNotFullPage()
        }
        //列表点击事件
        if (refuelListAdapter != null) {
            // A row tap opens the station detail by its code, ignored when isFastClick reports a
            // rapid repeat.
            refuelListAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int ->
                val homeSearchBean = adapter!!.getItem(i) as RefuelListBean?
                if (!BaseActivity.isFastClick()) {
                    RouteJumpUtil.jumpToRefuelDetail(homeSearchBean?.code)
                }
            }
        }
        //加油站点击导航事件
        if (refuelListAdapter != null) {
            refuelListAdapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int ->
                val id = view!!.id
                // Only the distance label inside a row reacts; it opens navigation from the stored
                // fix to the station's coordinates.
                if (id == R.id.tv_distance) {
                    val oilBean = adapter!!.getItem(i) as RefuelListBean?
                    val nowLat = oilBean?.lat
                    val nowLnt = oilBean?.lng
                    // Rows missing either coordinate do nothing.
                    if (nowLat != null && nowLnt != null) {
                        // Any exception from converting the coordinates or opening the map is
                        // swallowed, so the tap then does nothing.
                        try {
                            if(refuelListAdapter != null){
                                refuelListAdapter!!.openMap(
                                    Comments.lat,
                                    Comments.lng,
                                    Comments.nowAddress,
                                    nowLat.toDouble(),
                                    nowLnt.toDouble(),
                                    oilBean!!.name
                                )
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置监听
     */
    override fun initOnClick() {
        // Each tab listener first shows or toggles the popup, then loads that tab's options into
        // it, then sets selectType. This order lets tvClickPopShow compare the tapped tab with the
        // one open before it.
        tv_distance!!.setOnClickListener(View.OnClickListener {
            tvClickPopShow(tv_distance!!, RefuelType.DISTANCE)
            if (refuelAdapter != null) {
                refuelAdapter!!.setNewData(titleDistance)
                refuelAdapter!!.notifyDataSetChanged()
            }
            selectType = RefuelType.DISTANCE
        })
        tv_oil!!.setOnClickListener(View.OnClickListener {
            tvClickPopShow(tv_oil!!, RefuelType.OIL)
            if (refuelAdapter != null) {
                refuelAdapter!!.setNewData(titleOil)
                refuelAdapter!!.notifyDataSetChanged()
            }
            selectType = RefuelType.OIL
        })
        tv_brand!!.setOnClickListener(View.OnClickListener {
            tvClickPopShow(tv_brand!!, RefuelType.BRAND)
            if (refuelAdapter != null) {
                refuelAdapter!!.setNewData(titleBrand)
                refuelAdapter!!.notifyDataSetChanged()
            }
            selectType = RefuelType.BRAND
        })
        //搜索加油站
        stv_search_refuel!!.setOnClickListener(View.OnClickListener {
            // Opens a separate search screen by route path; the filters on this screen are left as
            // they are.
            ARouter.getInstance().build("/refuel/SearchRefuelActivity").navigation()
        })
        //开启定位
        stv_open_location.setOnClickListener {
            onClickOpenLocation()
        }
    }

    /**
     * 拉起gps设置页面
     */
    private fun onClickOpenLocation() {
        // Whichever settings page is opened, this flag makes onResume show a loading dialog when
        // the user returns.
        isNeedCheckPermission = true
        //未授予定位权限时打开权限设置界面
        if (!XXPermissions.isGranted(
                this@ReFuelListActivity,
                Permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // Without coarse-location permission, the user is sent to the app's permission
            // settings instead of the GPS settings.
            XXPermissions.startPermissionActivity(this@ReFuelListActivity)
            return
        }
        GpsUtil.openGPSSEtting(this@ReFuelListActivity, REQUEST_CODE_GPS)
    }

    /**
     * 点击popwindow
     *
     * @param textView
     * @param type
     */
    private fun tvClickPopShow(textView: TextView, type: RefuelType) {
        // There are three cases. If the popup is open on the same tab, it closes and the tab is
        // unhighlighted. If it is open on another tab, it stays open and the highlight moves. If
        // it is closed, it opens below view_head and the tab is highlighted.
        if (popupWindow != null) {
            if (popupWindow!!.isShowing) {
                if (selectType == type) {
                    popupWindow!!.dismiss()
                    setUnSelect(textView)
                } else {
                    setSelect(textView)
                }
            } else {
                popupWindow!!.showAsDropDown(findViewById(R.id.view_head))
                setSelect(textView)
            }
        }
    }

    /**
     * 下拉选中状态
     */
    private fun setSelect(textView: TextView) {
        // Resets all three tabs to the down arrow and the default colour, then gives only the
        // given tab the up arrow and the main colour.
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.ic_triangle_down)
        // setCompoundDrawables draws a drawable with the bounds it already has. The bounds are set
        // to the minimum size first, because a drawable without them has zero size.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_distance!!.setCompoundDrawables(null, null, drawable, null)
        tv_distance!!.setTextColor(ContextCompat.getColor(context, R.color.black01))
        tv_oil!!.setCompoundDrawables(null, null, drawable, null)
        tv_oil!!.setTextColor(ContextCompat.getColor(context, R.color.black01))
        tv_brand!!.setCompoundDrawables(null, null, drawable, null)
        tv_brand!!.setTextColor(ContextCompat.getColor(context, R.color.black01))
        val drawable1 =
            ContextCompat.getDrawable(context, R.drawable.ic_triangle_up)
        drawable1!!.setBounds(
            0,
            0,
            drawable1.minimumWidth,
            drawable1.minimumHeight
        ) //设置边界
        textView.setCompoundDrawables(null, null, drawable1, null)
        textView.setTextColor(ContextCompat.getColor(context, R.color.main_color))
    }

    /**
     * 下拉未选中状态
     */
    private fun setUnSelect(textView: TextView) {
        // Restyles only this one tab and leaves the others unchanged.
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.ic_triangle_down)
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, null, drawable, null)
        textView.setTextColor(ContextCompat.getColor(context, R.color.black01))
    }

    /**
     * Pull-to-refresh doesn't query directly. It restarts location, and the next non-zero fix runs
     * initCacheData and getSearchData.
     */
    override fun onRefresh() {
        PAGE_NO = 1
        if (register != null) {
            register!!.restart()
        }
    }

    /**
     * Example: after page 1, the first load-more sends pageNum 2 with pageSize 10, and the results
     * are appended.
     */
    override fun onLoadMoreRequested() {
        PAGE_NO++
        getSearchData()
    }

    /**
     * 搜索数据
     */
    fun getSearchData() {
        // Builds the filter from the selected entries: the distance entry's context, the brand and
        // oil entries' type, the last fix as strings and an empty gunids.
        val distance = titleDistance[distancePosition]!!.context
        val lat = Comments.lat.toString()
        val lnt = Comments.lng.toString()
        val gunids = ""
        val needBrand = titleBrand[brandPosition]!!.type
        val requestType = titleOil[typePosition]!!.type
        val refuelSQLBean = SearchOilBean(
            distance, lat, lnt, gunids, needBrand, requestType
        )
        // Saving the positions here means every search, whether from a fix, a pick or paging,
        // keeps the filters that initCacheData restores.
        mmkv!!.encode("oil_station_distance", distancePosition)
        mmkv!!.encode("oil_station_oil_type", typePosition)
        mmkv!!.encode("oil_station_brand", brandPosition)
        // The body carries the page number, a fixed page size of 10 and the filter JSON as data.
        // Responses arrive on the main thread, bound to this activity's lifecycle through RxLife.
        RxHttp.postJson(Api.REFUEL_LIST)
            .add("pageNum", PAGE_NO)
            .add("pageSize", 10)
            .addJsonElement("data", JSONObject.toJSONString(refuelSQLBean))
            .asResponsePageList(RefuelListBean::class.java)
            .`as`(RxLife.asOnMain<PagerListBean<RefuelListBean?>>(this))
            .subscribe(Consumer<PagerListBean<RefuelListBean?>> { bean ->
                //隐藏掉界面上的加载框，重置刷新状态
                autoFinish()
                // An empty page 1 clears the list and turns on the empty view; an empty later page
                // ends load-more.
                if (bean.getContent() != null && bean.getContent().size == 0) {
                    if (PAGE_NO == 1) {
                        if (refuelListAdapter != null) {
                            refuelListAdapter!!.setNewData(null)
                        }
                        if (refuelListAdapter != null) {
                            refuelListAdapter!!.isUseEmpty(true)
                        }
                    } else {
                        if (refuelListAdapter != null) {
                            refuelListAdapter!!.loadMoreEnd()
                        }
                    }
                } else {
                    // A non-empty page 1 replaces the rows and checks again whether load-more
                    // should stay on; later pages are appended.
                    if (PAGE_NO == 1) {
                        if (refuelListAdapter != null) {
                            refuelListAdapter!!.setNewData(bean.getContent())
                        }
                        if (refuelListAdapter != null) {
                            refuelListAdapter!!.disableLoadMoreIfNotFullPage()
                        }
                    } else {
                        if (bean.getContent() != null) {
                            if (refuelListAdapter != null) {
                                refuelListAdapter!!.addData(bean.getContent())
                            }
                        }
                    }
                }
            }, OnError { info ->
                autoFinish()
                // Errors are handled like an empty result: on page 1 the empty view shows, and on
                // later pages load-more ends.
                if (PAGE_NO == 1) {
                    if (refuelListAdapter != null) {
                        refuelListAdapter!!.setNewData(null)
                    }
                    if (refuelListAdapter != null) {
                        refuelListAdapter!!.isUseEmpty(true)
                    }
                } else {
                    if (refuelListAdapter != null) {
                        refuelListAdapter!!.loadMoreEnd()
                    }
                }
            })
    }

    /**
     * 自动隐藏掉加载，刷新的界面
     */
    private fun autoFinish() {
        // PAGE_NO decides which indicator to clear: page 1 used the pull spinner, later pages the
        // adapter's load-more footer.
        if (PAGE_NO == 1) {
            refreshLayout.isRefreshing = false
        } else {
            if (refuelListAdapter != null) {
                refuelListAdapter!!.loadMoreComplete()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closing an open popup runs its dismiss listener, which restyles the active tab.
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        }
        if (register != null) {
            // Location stops while paused. onResume restarts it, so returning to the screen gets a
            // fresh fix, and a non-zero fix reloads page 1.
            register!!.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isNeedCheckPermission) {
            // After a return from the settings pages a loading dialog shows; the hideDialog call
            // in the location callback clears it.
            showLoading()
        }
        if (register != null) {
            register!!.restart()
        }
    }


    /**
     * 检查定位权限
     */
    private fun checkLocation() {
        PermissionsUtils.checkLocation(this)
            .subscribe(Consumer<Boolean> { result: Boolean? -> isShowPermission(result!!) })
    }

    private fun createDialog(
        title: String,
        msg: String,
        weburl: String,
        nagetive: String,
        positiveBtn: String
    ) {
        HDAlertDialog(
            Objects.requireNonNull<Context>(
                getContext()
            )
        ).builder()
            .setTitle(title)
            .setMsg(msg)
            .setCancelable(false)
            .setNegativeButton(nagetive) { }
            .setPositiveButton(positiveBtn) {
                ARouter.getInstance()
                    .build("/driver/web/AgentWebActivity")
                    .withString("webUrl", weburl)
                    .navigation()
            }
            .show()
    }

    companion object {
        const val SETTING_REQUEST_CODE = 1001
    }

    override fun createPresenter(): EmptyPresenter? {
        return null
    }
}
