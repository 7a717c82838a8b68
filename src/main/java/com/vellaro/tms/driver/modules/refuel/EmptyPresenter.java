/*
 * Presenter bound to the empty contract: it creates no model, returning null, and its start does
 * nothing.
 */
package com.vellaro.tms.driver.modules.refuel;

import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;

public class EmptyPresenter extends BasePresenter<EmptyContract.Model, EmptyContract.View> {

    @Override
    protected EmptyContract.Model createModule() {
        return null;
    }

    @Override
    public void start() {

    }

}
