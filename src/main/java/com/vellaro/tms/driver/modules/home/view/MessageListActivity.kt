/*
 * Shows the message centre list from JSON loaded by JsonUtil.getJson under
 * Comments.MESSAGE_BASE_URL and parsed into MessageBeanItem rows for a RecyclerView. initView
 * fills the list before initRecyclerView builds the adapter, because the adapter receives the list
 * when it is constructed. The right action-bar text sets every loaded item's h5Type to "0" and
 * redraws, and tapping any row opens the detail screen.
 */
package com.vellaro.tms.driver.modules.home.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.consts.Comments
import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.bean.CheckUrlBean
import com.vellaro.tms.driver.bean.MessageBeanItem
import com.vellaro.tms.driver.modules.adapter.MessageAdapter
import com.vellaro.tms.lib_common.base.mvpBase.BaseActivity
import com.vellaro.tms.lib_common.util.JsonUtil

class MessageListActivity : BaseActivity() {
    private var messageBeanItem: List<MessageBeanItem> = emptyList()
    private lateinit var messageAdapter: MessageAdapter
    private lateinit var checkUrlBean: List<CheckUrlBean>
    private lateinit var rvItemMessage: RecyclerView

    override fun getLayoutId(): Int {
        return R.layout.activity_message_list
    }

    override fun initView() {
        actionBar?.setCenterText("消息中心")
        actionBar?.setRightTextSize(12)
        actionBar?.setRightText("清除未读", object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Changes the same objects the adapter holds, so notifyDataSetChanged redraws them
                // without building a new list.
                for (mbi in messageBeanItem) {
                    mbi.h5Type = "0"
                }
                messageAdapter.notifyDataSetChanged()
            }
        })
        rvItemMessage = findView(R.id.rv_item_message)
        // Must run before initRecyclerView, which hands this list to the adapter; assigning
        // another list afterwards would not reach the adapter.
        this.messageBeanItem = JSON.parseArray(JsonUtil.getJson(mContext, Comments.MESSAGE_BASE_URL),
                MessageBeanItem::class.java)
        initRecyclerView()
    }

    override fun initOnClick() { }

    override fun isActionBar(): Boolean {
        return true
    }


    /**
     * 初始化消息列表
     */
    private fun initRecyclerView() {
        messageAdapter = MessageAdapter(R.layout.item_message, messageBeanItem)
        rvItemMessage.layoutManager = LinearLayoutManager(mContext)
        rvItemMessage.adapter = messageAdapter
        // The adapter, view and position arguments are ignored, so every row opens the same detail
        // screen.
        messageAdapter.setOnItemClickListener { _, _, _ -> RouteJumpUtil.jumpToMessageDetail() }
    }
}
