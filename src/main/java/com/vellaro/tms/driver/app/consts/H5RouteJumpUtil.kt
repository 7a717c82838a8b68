/*
 * Opens in-app web pages for the user agreement, the privacy policy and the help page, adding
 * "?env=" and Api.BASE_H5_TYPE to each path. The first two build the URL from Api.BASE_H5_URL and,
 * unless RouteJumpUtil reports a fast click, route to AgentWebActivity with the URL in the
 * "webUrl" extra. The help page passes its path, without the base URL, to
 * RouteJumpUtil.jumpToH5WebView.
 */
package com.vellaro.tms.driver.app.consts

import com.alibaba.android.arouter.launcher.ARouter
import com.vellaro.tms.lib_common.internet.Api

fun jumpToPeopleAgreement(){
    if (!RouteJumpUtil.isFastClick()) {
        ARouter.getInstance()
            .build("/driver/web/AgentWebActivity")
            .withString(
                "webUrl",
                Api.BASE_H5_URL + Api.PEOP_AGREEMENT_URL + "?env=" + Api.BASE_H5_TYPE
            )
            .navigation()
    }
}

fun jumpToProvacyPolicy(){
    if (!RouteJumpUtil.isFastClick()) {
        ARouter.getInstance()
            .build("/driver/web/AgentWebActivity")
            .withString(
                "webUrl",
                Api.BASE_H5_URL + Api.PROVACY_POLICY_URL + "?env=" + Api.BASE_H5_TYPE
            )
            .navigation()

    }
}


fun jumpToHDDHelp(){
    RouteJumpUtil.jumpToH5WebView(Api.PEOP_HELP_URL + "?env=" + Api.BASE_H5_TYPE)
}
