/*
 * Collects a goods name and two address texts from three fields and opens the search-results
 * screen with them, plus the searchType this screen was launched with. A search can start from the
 * keyboard's search action on the goods-name field or from the search button. Both paths send the
 * same trimmed values under the keys name, receiver and sender. The reset button empties all three
 * fields.
 */
package com.vellaro.tms.driver.modules.sog.view;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;

public class CarGoSearchActivity extends HDDBaseActivity {
    SuperTextView btnCargoSearch, btnCargoReset;
    EditText etGoodName, etXieAddress, etZhuangAddress;

    /**
     * Filled from the "searchType" extra when the activity is injected, and stays 0 if the extra
     * is missing. It is forwarded unchanged to the results screen, where 1 selects the driver
     * goods list.
     */
    int searchType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cargo_search;
    }

    @Override
    protected void initView() {
        setTitleText("货源查询");
        btnCargoSearch = findView(R.id.btn_cargo_search);
        btnCargoReset = findView(R.id.btn_cargo_reset);
        etZhuangAddress = findView(R.id.et_zhuang_address);
        etXieAddress = findView(R.id.et_xie_address);
        etGoodName = findView(R.id.et_good_name);
        etGoodName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action navigates; every other editor action is ignored here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ARouter.getInstance().build("/CarGoSearchResults/CarGoSearchResultsActivity")
                            .withString("name", etGoodName.getText().toString().trim())
                            .withString("receiver", etXieAddress.getText().toString().trim())
                            .withString("sender", etZhuangAddress.getText().toString().trim())
                            .withInt("searchType", searchType)
                            .navigation();
                }
                // Returning false reports the action as not handled, so the system's default
                // handling for it still runs.
                return false;
            }
        });
        // Same navigation as the keyboard search, so a change to the keys or values has to be made
        // in both places.
        btnCargoSearch.setOnClickListener(view -> {
            ARouter.getInstance().build("/CarGoSearchResults/CarGoSearchResultsActivity")
                    .withString("name", etGoodName.getText().toString().trim())
                    .withString("receiver", etXieAddress.getText().toString().trim())
                    .withString("sender", etZhuangAddress.getText().toString().trim())
                    .withInt("searchType", searchType)
                    .navigation();
        });
        btnCargoReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearEdit();
            }
        });
    }

    private void clearEdit() {
        etGoodName.setText("");
        etXieAddress.setText("");
        etZhuangAddress.setText("");
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, since this screen makes no requests of its own.
        return null;
    }

    @Override
    protected void initOnClick() {

    }

}
