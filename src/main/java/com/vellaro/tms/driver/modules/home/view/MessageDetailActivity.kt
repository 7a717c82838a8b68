/*
 * Shows a single message screen; it only supplies its layout and leaves view setup and click
 * handling empty.
 */
package com.vellaro.tms.driver.modules.home.view

import com.vellaro.driver.R
import com.vellaro.tms.lib_common.base.mvpBase.BaseActivity

class MessageDetailActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_message_detail
    }

    override fun initView() {

    }

    override fun initOnClick() {

    }

}
