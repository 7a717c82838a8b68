/*
 * Shows the result of an oil card top-up. It fills in the paid amount and, when it is above zero,
 * the arrival amount, using fields the router injector sets before initView. After a two-second
 * wait it queries the card list and shows the balance and label of the matching account. Back and
 * the home button both post a REFUEL_PAY_RESULT event and finish. The bill button opens the refuel
 * list.
 */
package com.vellaro.tms.driver.modules.refuel.view

import android.view.View
import android.widget.TextView

import com.coorchice.library.SuperTextView
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.driver.utils.net.queryOilCardList
import com.vellaro.tms.lib_common.base.MessageEvent
import com.vellaro.tms.lib_common.internet.ErrorInfo
import com.vellaro.tms.lib_common.util.EventBusUtils
import com.vellaro.tms.lib_common.util.StringUtils

class RefuelPayResultActivity : HDDBaseActivity<EmptyPresenter>() {

    @JvmField
    var actualMoney:String? = null
    @JvmField
    var money:String? = null
    @JvmField
    var oilCardInfo:MineCardBagInfoBean? = null
    @JvmField
    var oilGoodsCode:String? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_refuel_payment_result
    }

    override fun initView() {
        setTitleText("油卡充值结果")
        findViewById<TextView>(R.id.tv_money).text = money
        if (actualMoney?.contains(",") == true) {
            actualMoney = actualMoney?.replace(",", "")
        }
        if (actualMoney?.toDouble()!! > 0){
            findViewById<TextView>(R.id.tv_cash_back).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_cash_back).text = resources.getString(R.string
                .set_oil_arrival_money_result, actualMoney)
        }
        checkOilAccount()
    }

    override fun initOnClick() {
        findViewById<SuperTextView>(R.id.stv_go_home).setOnClickListener {
           onBackPressed()
        }

        findViewById<SuperTextView>(R.id.stv_go_bill).setOnClickListener {
            RouteJumpUtil.jumpToRefuelList(true)
        }
    }

    override fun onBackPressed() {
        EventBusUtils.sendEvent(MessageEvent(MessageEvent.REFUEL_PAY_RESULT, 1, 1))
        finish()
    }

    /**
     * 隔2s后查询油卡账户信息，查询成功后更新油卡余额
     */
    private fun checkOilAccount() {
        showLoading()
        // The wait runs on a new thread so the UI thread is not blocked. The query sits in
        // finally, so an interrupt still triggers it. The loading dialog stays up until the
        // success or failure callback hides it.
        Thread {
            try {
                Thread.sleep(2000)
            } catch (e: InterruptedException) {
            } finally {
                queryOilCardList()
            }
        }.start()
    }

    private fun queryOilCardList() {
        queryOilCardList(oilCardInfo?.accountType, oilCardInfo?.platformCode,oilCardInfo?.platformName, this, object : RequestListener<List<MineCardBagInfoBean>> {
            override fun success(r: List<MineCardBagInfoBean>?) {
                hideDialog()
                if (!r.isNullOrEmpty()){
                    // Only the first card whose accountNo equals the injected card's number
                    // updates the views. If nothing matches, or the list is empty, the views keep
                    // their layout text.
                    for (mineCardBagInfoBean in r){
                        if (mineCardBagInfoBean.accountNo == oilCardInfo?.accountNo){
                            StringUtils.setMoneyText(context,
                                findViewById<TextView>(R.id.tv_refuel_name), String.format(resources.getString(R.string
                                    .money2,  mineCardBagInfoBean.sumBalance)))
                            // Account type dieselOilToUser is labelled 柴油, and every other type is
                            // labelled LNG.
                            findViewById<TextView>(R.id.tv_oil_card).text = String.format(resources.getString(R.string
                                .orgname,  mineCardBagInfoBean.platformName, if (mineCardBagInfoBean.accountType == "dieselOilToUser") "柴油" else "LNG"))
                            break
                        }
                    }
                }
            }

            override fun failed(errorInfo: ErrorInfo?) {
                hideDialog()
            }
        })
    }

    override fun createPresenter(): EmptyPresenter? {
        return null
    }
}
