/*
 * Hosts the refuel entry screen. One button opens the ETC web page with the environment added as a
 * query parameter. The other button checks location permission and then opens the refuel list,
 * passing whether location can be used. No presenter is created.
 */
package com.vellaro.tms.driver.modules.refuel.view

import android.widget.TextView

import com.vellaro.driver.R
import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.lib_common.base.mvpBase.BaseMvpFragment
import com.vellaro.tms.lib_common.internet.Api
import com.vellaro.tms.lib_common.util.GpsUtil
import com.vellaro.tms.lib_common.util.PermissionsUtils

class RefuelFragmentKt : BaseMvpFragment<EmptyPresenter?>() {
    override fun getLayoutId(): Int {
        return R.layout.fg_main_refule
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_etc)
            ?.setOnClickListener {
                jumpToWebActivity(Api.HTML_MY_ETC)
            }

        requireView().findViewById<TextView>(R.id.tv_refuel)
            ?.setOnClickListener {
                checkLocation()
            }
    }

    private fun jumpToWebActivity(url: String) {
        // For example, url "a/b" with BASE_H5_TYPE "x" gives "a/b?env=x". The parameter is joined
        // with "?", so url is expected to carry no query string of its own.
        RouteJumpUtil.jumpToH5WebView("$url?env=${Api.BASE_H5_TYPE}")
    }

    private fun checkLocation() {
        // The flag passed to jumpToRefuelList is true only when permission is granted and GPS is
        // on. A refusal still opens the list, with false.
        PermissionsUtils.checkLocation(activity)
            .subscribe { t ->
                if (t) {

                    if (GpsUtil.isOPen(mContext)) {
                        RouteJumpUtil.jumpToRefuelList(true)
                    } else {
                        RouteJumpUtil.jumpToRefuelList(false)
                    }

                } else {
                    //用户拒绝后，依然可以去加油列表页面
                    RouteJumpUtil.jumpToRefuelList(false)
                }
            }
    }

    override fun createPresenter(): EmptyPresenter? {
        return null
    }
}
