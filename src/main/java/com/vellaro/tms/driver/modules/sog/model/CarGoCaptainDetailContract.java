/*
 * Contract for the captain cargo detail screen. Its view only adds a back action, and its model
 * adds nothing to the base interface. The presenter interface gathers the screen's actions:
 * opening a contract or web page, styling a status label, offering map routes between the current,
 * loading and unloading points, receiving the cargo bean, and showing driver and certification
 * dialogs.
 */
package com.vellaro.tms.driver.modules.sog.model;

import android.widget.TextView;

import com.vellaro.tms.driver.bean.DriverCaptainDetailBean;
import com.vellaro.tms.lib_common.base.mvpBase.IBaseModel;
import com.vellaro.tms.lib_common.base.mvpBase.IBaseView;

public interface CarGoCaptainDetailContract {
    interface ICarGoDetailView extends IBaseView {
        void back();
    }


    interface CarGoDetailModel extends IBaseModel {

    }

    interface Presenter {

        void gotoContract(String goodsCode, String vehicleNo);

        void setStatus(int status, TextView view);

        void goWebView(String url);

        void openMap(double nowLatitude, double nowLongitude, String nowAddrStr, double eLatlng, double elongitude, double sLatlng, double slongitude);

        void getCarGoData(DriverCaptainDetailBean autoGoodBean);

        void showDriverDialog(String msg);

        void showDiverMustCertificationDialog(boolean isDriverAuthed, boolean isVehicleAuthed, boolean isCompanyAuthed);

        void setIsNetworkPlatform(boolean isNetwork);
    }
}
