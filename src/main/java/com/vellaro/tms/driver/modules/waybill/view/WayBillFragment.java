/*
 * A fragment that inflates the fg_refule layout, sets nothing up in initView and supplies no
 * presenter, so it shows only what that layout itself contains.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import com.vellaro.driver.R;
import com.vellaro.tms.lib_common.base.mvpBase.BaseMvpFragment;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;

public class WayBillFragment extends BaseMvpFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fg_refule;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
