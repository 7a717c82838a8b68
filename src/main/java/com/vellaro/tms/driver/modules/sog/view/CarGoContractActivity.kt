/*
 * Shows a fixed contract layout with no presenter and no click handling.
 */
package com.vellaro.tms.driver.modules.sog.view

import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter

class CarGoContractActivity : HDDBaseActivity<EmptyPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_car_go_contract
    }

    /**
     * Returns null rather than an EmptyPresenter instance.
     */
    override fun createPresenter(): EmptyPresenter? {
        return null
    }

    override fun initOnClick() {
    }
}
