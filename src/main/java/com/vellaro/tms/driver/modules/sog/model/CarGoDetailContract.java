/*
 * Contract for the cargo detail screen, with a view and model that add nothing to the base
 * interfaces. Its presenter interface takes a detail bean to decide on order creation against a
 * text view, return driver info text, and fill the vehicle, carrier and pay sections of the
 * layout.
 */
package com.vellaro.tms.driver.modules.sog.model;

import android.view.View;
import android.widget.TextView;

import com.vellaro.tms.driver.bean.DriverGoodDetailBean;
import com.vellaro.tms.lib_common.base.mvpBase.IBaseModel;
import com.vellaro.tms.lib_common.base.mvpBase.IBaseView;

public interface CarGoDetailContract {
    interface ICarGoDetailView extends IBaseView {

    }

    interface CarGoDetailModel extends IBaseModel {

    }

    interface Presenter {
        boolean preCreateOrder(DriverGoodDetailBean driverGoodDetailBean, TextView txtCreateOrder);
        String setDriverInfo(DriverGoodDetailBean driverGoodDetailBean);
        public void initVehicleDriverView(DriverGoodDetailBean detaiBetBean, View layoutVehicleDriver);
        public void initCarrierDriverView(DriverGoodDetailBean detaiBetBean, View layoutCarrierDriver);
        public void initPayDriverView(DriverGoodDetailBean detaiBetBean, View layoutPayDriver);
    }
}
