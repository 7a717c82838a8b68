/*
 * Sets up a fragment with a presenter. onAttach keeps the context and the MMKV store, onCreateView
 * inflates the layout, and onViewCreated creates and attaches a new presenter and then calls
 * initView. onDestroyView detaches that presenter, so each view the fragment creates gets its own
 * presenter.
 */
package com.vellaro.tms.lib_common.base.mvpBase;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

/**
 * Fragment base with a presenter: inflates getLayoutId(), attaches the presenter, then calls
 * initView.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {

    protected Context mContext;
    protected P presenter;
    protected MMKV mmkvFragment;
    private View rootView;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract P createPresenter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This context is the one handed to the presenter and used to load the money font.
        mContext = context;
        mmkvFragment = MMKV.defaultMMKV();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to the container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this, mContext);
        }
        initView();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    public void hideDialog() {
        // Only hosts that extend BaseActivity own a loading dialog; under any other host this does
        // nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }

    public Typeface getMoneyTypeFace() {
        return Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
    }
}
