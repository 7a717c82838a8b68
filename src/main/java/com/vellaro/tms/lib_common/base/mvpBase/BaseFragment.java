package com.vellaro.tms.lib_common.base.mvpBase;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

/**
 * Fragment base; the repeat-tap guard is the one the screens use. findView lives here, outside the
 * generic BaseMvpFragment, so subclasses that extend it raw still get the typed result.
 */
public abstract class BaseFragment extends Fragment {

    public <T extends View> T findView(@IdRes int id) {
        return requireView().findViewById(id);
    }

    public static boolean isFastClick() {
        return BaseActivity.isFastClick();
    }
}
