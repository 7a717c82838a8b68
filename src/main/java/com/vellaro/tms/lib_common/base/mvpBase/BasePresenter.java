package com.vellaro.tms.lib_common.base.mvpBase;

import android.content.Context;

/**
 * Presenter base: holds the view it is attached to and the model it creates.
 */
public abstract class BasePresenter<M extends IBaseModel, V extends IBaseView> {

    protected M model;
    private V view;
    private Context context;

    protected abstract M createModule();

    public abstract void start();

    /**
     * Called by the screen that creates the presenter, before the screen's initView.
     */
    @SuppressWarnings("unchecked")
    public void attachView(Object view, Context context) {
        this.view = (V) view;
        this.context = context;
        this.model = createModule();
    }

    public void detachView() {
        view = null;
        context = null;
    }

    public V getView() {
        return view;
    }

    public Context getContext() {
        return context;
    }
}
