/*
 * Adds a presenter to BaseActivity. The presenter is detached before the base teardown runs, and
 * setTitleText does nothing on screens without a title bar.
 */
package com.vellaro.tms.lib_common.base.mvpBase;

import android.os.Bundle;

/**
 * Screen base with a presenter: the presenter is created and attached before initView runs.
 */
public abstract class ActionBarActivity<P extends BasePresenter> extends BaseActivity {

    protected P presenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because that call runs initView, which may already use
        // the presenter.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this, this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    public void setTitleText(String title) {
        if (actionBar != null) {
            actionBar.setCenterText(title);
        }
    }
}
