/*
 * Abstract base for action-bar screens, typed by their presenter, that supplies an empty initView
 * so subclasses need not override it.
 */
package com.vellaro.tms.driver.app;

import com.vellaro.tms.lib_common.base.mvpBase.ActionBarActivity;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;

public abstract class HDDBaseActivity<P extends BasePresenter> extends ActionBarActivity<P> {

    @Override
    protected void initView() {

    }
}
