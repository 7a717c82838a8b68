/*
 * Handles the bank-card list response for WaybillCompleteActivity. On success it hides the loading
 * indicator, looks for the first card whose id equals the activity's payeeBankNo, and opens the
 * add-bank screen with that card and request code 600. On failure it hides loading and shows the
 * error message.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import android.text.TextUtils;

import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.bean.BankListBean;
import com.vellaro.tms.lib_common.internet.ErrorInfo;

import java.util.Iterator;
import java.util.List;

class WaybillCompletePayeeBankListener implements RequestListener<List<BankListBean>> {
    final WaybillCompleteActivity activity;

    WaybillCompletePayeeBankListener(WaybillCompleteActivity activity) {
        this.activity = activity;
    }

    public void success(List<BankListBean> mList) {
        this.activity.dismissLoading();

        Iterator iterator = mList.iterator();

        while(iterator.hasNext()) {
            BankListBean mBankListBean = (BankListBean)iterator.next();
            // TextUtils.equals treats two nulls as equal, so a null payeeBankNo matches the first
            // card with a null id. An empty list, or one with no match, opens nothing.
            if (TextUtils.equals(this.activity.payeeBankNo, mBankListBean.getCardId())) {
                RouteJumpUtil.jumpToMineAddBank(this.activity, mBankListBean, 600);
                break;
            }
        }

    }

    public void failed(ErrorInfo info) {
        this.activity.dismissLoading();
        info.show(info.getErrorMsg());
    }
}
