/*
 * Settings presenter that hands a new SettingModel to its base class and does nothing when
 * started.
 */
package com.vellaro.tms.driver.modules.mine.presenter;

import com.vellaro.tms.driver.modules.mine.model.SettingContract;
import com.vellaro.tms.driver.modules.mine.model.SettingModel;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingContract.ISettingModel,SettingContract.ISettingView> {
    @Override
    protected SettingContract.ISettingModel createModule() {
        return new SettingModel();
    }

    /**
     * This is empty, so starting the presenter loads nothing and calls nothing on the view.
     */
    @Override
    public void start() {

    }
}
