/*
 * View and model contracts that add no methods to the shared base interfaces.
 */
package com.vellaro.tms.driver.modules.refuel;

import com.vellaro.tms.lib_common.base.mvpBase.IBaseModel;
import com.vellaro.tms.lib_common.base.mvpBase.IBaseView;

public interface EmptyContract {
    interface View extends IBaseView {

    }

    interface Model extends IBaseModel {
    }
}
