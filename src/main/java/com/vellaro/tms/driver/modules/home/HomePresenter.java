/*
 * Ties the home contract's model and view together, building an account home model as its model,
 * and does nothing on start.
 */
package com.vellaro.tms.driver.modules.home;

import com.vellaro.tms.driver.modules.home.model.AccountHomeModel;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;

public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {

    @Override
    protected HomeContract.Model createModule() {
        return new AccountHomeModel();
    }

    @Override
    public void start() {

    }
}
