/*
 * Fragment showing a three-column grid of numbered gun entries in which a tap makes one entry the
 * only selected one. initView fills the list, sets up the grid and divider, and creates the
 * adapter and its click listener once. The click handler clears every entry's flag, marks the
 * tapped one and redraws the grid, and convert colors each cell from its flag. No presenter is
 * used.
 */
package com.vellaro.tms.driver.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.SelectGunBean;
import com.vellaro.tms.lib_common.base.mvpBase.BaseMvpFragment;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.widget.layout.RecycleGridDivider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GunChildFragment extends BaseMvpFragment {
    private RecyclerView recyclerView;

    /**
     * Shared by the adapter and the click handler: the adapter renders this list directly, so
     * flags set on its items appear after a notify.
     */
    private List<SelectGunBean> list = new ArrayList<>();

    private BaseQuickAdapter<SelectGunBean, BaseViewHolder> baseQuickAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fg_child_gun;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        recyclerView = findView(R.id.rv_child_gun);

        // Numbers run from 1 to 30 inclusive, and each entry starts unselected.
        for (int n = 1; n <31 ; n++) {
            list.add(new SelectGunBean(n,false));
        }

        // Three columns give ten rows for thirty entries.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new RecycleGridDivider(1, getResources().getColor(R.color.divider)));
        // The null check keeps a single adapter and click listener for the fragment's lifetime.
        if (baseQuickAdapter == null) {
            baseQuickAdapter = new BaseQuickAdapter<SelectGunBean, BaseViewHolder>(R.layout.dialog_rv_item_gun, list) {
                @Override
                protected void convert(BaseViewHolder helper, SelectGunBean item) {
                    helper.setText(R.id.tv_name,item.getId());
                    // Both branches set the background and the text color because cells are
                    // recycled: a cell that showed the selected look must be reset when it is
                    // rebound to an unselected item. requireNonNull throws if the fragment is
                    // detached during binding.
                    if(item.isSelect()){
                        helper.setBackgroundColor(R.id.contentLayout_select,Objects.requireNonNull(GunChildFragment.this.getContext()).getResources().getColor(R.color.main_color));
                        helper.setTextColor(R.id.tv_name,Objects.requireNonNull(GunChildFragment.this.getContext()).getResources().getColor(R.color.white));
                    }else{
                        helper.setBackgroundColor(R.id.contentLayout_select,Objects.requireNonNull(GunChildFragment.this.getContext()).getResources().getColor(R.color.white));
                        helper.setTextColor(R.id.tv_name,Objects.requireNonNull(GunChildFragment.this.getContext()).getResources().getColor(R.color.black04));
                    }
                }
            };
            recyclerView.setAdapter(baseQuickAdapter);
            baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Clearing every flag first keeps at most one entry selected, since the
                    // previous selection's position is not stored.
                    for (int n = 0; n <list.size() ; n++) {
                        list.get(n).setSelect(false);
                    }
                    SelectGunBean selectGunBean = (SelectGunBean) adapter.getItem(position);
                    selectGunBean.setSelect(true);
                    // A full refresh is needed because both the previously selected cell and the
                    // new one change.
                    baseQuickAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
