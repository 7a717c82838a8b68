/*
 * Groups the model, view and presenter interfaces for settings; all are empty, and model and view
 * only extend the base MVP types.
 */
package com.vellaro.tms.driver.modules.mine.model;

import com.vellaro.tms.lib_common.base.mvpBase.IBaseModel;
import com.vellaro.tms.lib_common.base.mvpBase.IBaseView;

public interface SettingContract {
    public interface ISettingModel extends IBaseModel {
    }

    public interface ISettingView extends IBaseView {
    }

    public interface ISettingPresenter {
    }
}
