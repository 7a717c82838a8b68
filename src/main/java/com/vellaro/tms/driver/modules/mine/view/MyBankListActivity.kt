/*
 * Shows the driver's bank cards in a pull-to-refresh list and, depending on the isSelectBank
 * extra, either opens a card's details or returns the tapped card to the caller. initView builds
 * the adapter and an empty-state view. initOnClick wires taps to routing, dialogs and the
 * default-card request. getMyBankList reloads the list on refresh, on each resume and after a
 * default change. mList holds the latest server list, and the click handlers index it by adapter
 * position, so it must match what the adapter shows.
 */
package com.vellaro.tms.driver.modules.mine.view

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.modules.mine.adapter.MyBankListAdapter
import com.vellaro.tms.driver.modules.mine.bean.BankListBean
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.driver.utils.net.getBankDefault
import com.vellaro.tms.driver.utils.net.getCheckBank
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog
import com.vellaro.tms.lib_common.internet.ErrorInfo
import com.vellaro.tms.lib_common.util.ToastUtils
import java.util.Objects

/**
 * 我的银行卡
 */
class MyBankListActivity : HDDBaseActivity<EmptyPresenter>() {
    private var bankEmptyView: View? = null
    private lateinit var stvMyAddBank: SuperTextView
    private lateinit var rvMyBank: RecyclerView
    private lateinit var srlMyBank: SmartRefreshLayout

    /**
     * JvmField exposes a plain field so the injector can assign it from the intent extra; the
     * default false means browse mode.
     */
    @JvmField
    var isSelectBank: Boolean = false //是否为选择银行卡

    /**
     * Only the value 1 turns on the ID-number check before a card can be selected; any other value
     * skips it.
     */
    @JvmField
    var isPayeeIdCardNo: Int = 0 //是否校验持卡人身份证号

    var mAdapter: MyBankListAdapter? = null
    private var mList: List<BankListBean> = emptyList()

    override fun getLayoutId(): Int {
        return R.layout.activity_my_bank_list
    }

    override fun initView() {
        setTitleText("银行卡")

        rvMyBank = findView(R.id.rv_my_bank)
        srlMyBank = findView(R.id.srl_my_bank)
        stvMyAddBank = findView(R.id.stv_my_add_bank)
        // Starts with the empty list; real data arrives through setNewData in getMyBankList.
        mAdapter = MyBankListAdapter(getContext(), R.layout.item_my_bank_list, mList)

        mAdapter?.setIsSelectBank(isSelectBank)
        //空列表视图
        bankEmptyView = layoutInflater.inflate(R.layout.item_empty_bank, rvMyBank.parent as ViewGroup, false)

        rvMyBank.layoutManager = LinearLayoutManager(this)
        rvMyBank.adapter = mAdapter
        rvMyBank.itemAnimator = null
        // Fires the refresh listener registered in initOnClick, so the first load shows the
        // refresh header.
        srlMyBank.autoRefresh()
    }

    override fun initOnClick() {
        //添加空视图点击监听
        bankEmptyView?.findViewById<SuperTextView>(R.id.stv_empty_add_bank)?.setOnClickListener {
            RouteJumpUtil.jumpToMineAddBank()
        }

        mAdapter?.setOnItemClickListener { _, _, position ->
            if (isSelectBank) {
                //判断是否需要完善持卡人身份证号
                if (isPayeeIdCardNo == 1) {
                    //判断持卡人身份证号是否为空
                    val cardNo = mList[position].ownerIdCardNo
                    // Null and empty both count as missing; the dialog sends the user to the edit
                    // screen (mode 1 with this card) instead of returning the card.
                    if (cardNo.isNullOrEmpty()) {
                        HDAlertDialog(this)
                            .builder()
                            .setTitle("提示")
                            .setMsg("该银行卡还未录入持卡人身份证号，请补充后再进行后续操作！")
                            .setCancelable(false)
                            .setNegativeButton("取消") { }
                            .setPositiveButton("去补充") {
                                RouteJumpUtil.jumpToMineAddBank(1, mList[position])
                            }
                            .show()
                        return@setOnItemClickListener
                    }
                }
                val intent = Intent()
                intent.putExtra("selectBank", mList[position] as Parcelable)
                // The caller receives result code 600 with the card under "selectBank"; the cast
                // picks the Parcelable overload of putExtra.
                setResult(600, intent)
                finish()
            } else {
                RouteJumpUtil.jumpToMineBankDetail(mList[position])
            }
        }

        mAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.stv_edit -> { //编辑银行卡
                    RouteJumpUtil.jumpToMineAddBank(1, mList[position])
                }
                R.id.stv_bank_set_default -> {//设置为常用银行卡
                    HDAlertDialog(Objects.requireNonNull(getContext()))
                        .builder()
                        .setTitle("提示")
                        .setMsg("是否将该银行卡设为常用银行卡")
                        .setCancelable(false)
                        .setNegativeButton("取消") { }
                        .setPositiveButton("确认") { setBankDefault(mList[position].id) }
                        .show()
                }
            }

        }

        //添加银行卡
        stvMyAddBank.setOnClickListener {
            RouteJumpUtil.jumpToMineAddBank()
        }

        srlMyBank.setOnRefreshListener { getMyBankList() }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so cards added or edited in the screens opened above appear on
        // return.
        getMyBankList()
    }

    private fun getMyBankList() {
        getCheckBank(this, null, object : RequestListener<List<BankListBean>> {
            override fun success(checkBankBeans: List<BankListBean>) {
                srlMyBank.finishRefresh()
                // Assigned before the adapter update so the click handlers read the same list the
                // adapter displays.
                mList = checkBankBeans
                if (checkBankBeans.isNotEmpty()) {
                    mAdapter?.apply {
                        // With cards present the bottom add button is shown; the empty case hides
                        // it because the empty view carries its own add button.
                        stvMyAddBank.visibility = View.VISIBLE
                        setNewData(mList)
                        disableLoadMoreIfNotFullPage()
                    }
                } else {
                    stvMyAddBank.visibility = View.GONE
                    mAdapter?.setNewData(null)
                    mAdapter?.emptyView = bankEmptyView
                }
            }

            override fun failed(errorInfo: ErrorInfo) {
                srlMyBank.finishRefresh()
                errorInfo.show(errorInfo.errorMsg)
            }
        })
    }

    fun setBankDefault(bankId: Int) {
        val map = HashMap<String, Any?>()
        map["id"] = bankId
        // On success the list is fetched again so the new default shows; the id comes from the
        // card at the tapped position.
        getBankDefault(this, map, object : RequestListener<String> {
            override fun success(r: String) {
                ToastUtils.showShort("设置成功")
                getMyBankList()
            }

            override fun failed(errorInfo: ErrorInfo?) {
                dismissLoading()
                errorInfo?.show(errorInfo.errorMsg)
            }
        })
    }

    override fun createPresenter(): EmptyPresenter? {
        return null
    }
}
