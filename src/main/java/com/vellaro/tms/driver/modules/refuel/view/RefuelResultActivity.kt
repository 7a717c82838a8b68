/*
 * Shows the result of a refuel payment from fields injected before initView: station name, oil
 * type, amount, and the cashback unless it is exactly zero. The bill button opens the transaction
 * list for the injected account number, marked as coming from the pay result. The home button
 * opens main.
 */
package com.vellaro.tms.driver.modules.refuel.view

import android.view.View
import android.widget.TextView

import com.coorchice.library.SuperTextView
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.lib_common.constants.Constants

class RefuelResultActivity : HDDBaseActivity<EmptyPresenter>() {

    @JvmField
    var moneyCashBack: Double? = 0.00

    @JvmField
    var money: Double? = 0.00

    @JvmField
    var refuelName: String? = ""

    @JvmField
    var refuelType: String? = ""

    @JvmField
    var oilAccountNo: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_refuel_result
    }

    override fun initView() {
        setTitleText("支付结果")
        // The back image is hidden, but the system back key still runs onBackPressed below, which
        // finishes and then opens main.
        actionBar.showBackImg(false)
        findViewById<TextView>(R.id.tv_refuel_name).text = refuelName
        findViewById<TextView>(R.id.tv_refuel_oil_type).text = refuelType
        findViewById<TextView>(R.id.tv_money).text = String.format(resources.getString(R.string.money2, money))

        // Visibility is decided by exact equality with 0.00. Any other value, such as 1.5, shows
        // the cashback line. A null moneyCashBack is not equal to 0.00, so it takes the shown
        // branch as well.
        if (moneyCashBack == 0.00) {
            findViewById<TextView>(R.id.tv_cash_back).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_cash_back).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_cash_back).text = String.format(resources.getString(R.string.money_cash_back, moneyCashBack))
        }
    }

    override fun initOnClick() {
       findViewById<SuperTextView>(R.id.stv_go_bill)
            .setOnClickListener {
                RouteJumpUtil.jumpToTransactionList(oilAccountNo, Constants.FROM_PAY_RESULT)
            }

        findViewById<SuperTextView>(R.id.stv_go_home)
            .setOnClickListener {
                //回到首页
                RouteJumpUtil.jumpToMain()
            }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        RouteJumpUtil.jumpToMain()
    }

    override fun createPresenter(): EmptyPresenter? {
        return null
    }
}
