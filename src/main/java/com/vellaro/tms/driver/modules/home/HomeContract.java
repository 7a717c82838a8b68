/*
 * Groups the home screen's model and view interfaces so a presenter can be typed against both;
 * neither adds members.
 */
package com.vellaro.tms.driver.modules.home;

import com.vellaro.tms.lib_common.base.mvpBase.IBaseModel;
import com.vellaro.tms.lib_common.base.mvpBase.IBaseView;

public interface HomeContract {

    //主页面业务需要的能力
    interface Model extends IBaseModel {

    }
    interface View extends IBaseView {

    }
}
