package com.vellaro.tms.lib_common.base.mvpBase;

import androidx.fragment.app.Fragment;

/**
 * Fragment base; the repeat-tap guard is the one the screens use.
 */
public abstract class BaseFragment extends Fragment {

    public static boolean isFastClick() {
        return BaseActivity.isFastClick();
    }
}
