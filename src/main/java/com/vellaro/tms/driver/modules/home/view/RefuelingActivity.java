/*
 * Shows a page with a title and one block of text. Both are @Autowired strings filled from the
 * launch intent's "title" and "tvTipInfo" extras. initView puts them into the screen title and
 * tv_content.
 */
package com.vellaro.tms.driver.modules.home.view;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;

public class RefuelingActivity extends HDDBaseActivity {
    @Autowired
    String title;
    @Autowired
    String tvTipInfo;
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refueling;
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created. The page only displays the two injected strings and handles no
        // clicks.
        return null;
    }

    @Override
    protected void initView() {
        setTitleText(title);
        tvContent = findView(R.id.tv_content);
        tvContent.setText(tvTipInfo);
    }

    @Override
    protected void initOnClick() {

    }
}
