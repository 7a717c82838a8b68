/*
 * MVP contracts for login: the view opens the user-agreement and privacy-policy pages, the model
 * adds nothing to IBaseModel, and the presenter sets up agreement text on a TextView.
 */
package com.vellaro.tms.driver.modules.login.model;

import android.content.Context;
import android.widget.TextView;

import com.vellaro.tms.lib_common.base.mvpBase.IBaseModel;
import com.vellaro.tms.lib_common.base.mvpBase.IBaseView;

public interface AccountContract {

    interface ILoginView extends IBaseView {

        void goPeopleAgreement();
        void goPrivacyPolicy();
    }

    interface LoginModel extends IBaseModel {
    }

    interface Presenter {
        void setAgreement(TextView tv, Context context);
    }
}
