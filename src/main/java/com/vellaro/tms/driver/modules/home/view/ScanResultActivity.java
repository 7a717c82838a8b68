/*
 * Shows the goods list of the organisation named by orgCode, plus that organisation's name and a
 * total count. initView wires the views, starts the swipe spinner and asks for the company name,
 * while onResume, swipe-to-refresh and load-more each call getScanSearchData. The loadType string,
 * "onRefresh" or "onLoadMore", decides which spinner stops, whether an empty result shows the
 * no-data panel or ends paging, and whether rows replace or extend the adapter. The static PAGE_NO
 * and the lazily built mAdapter are the state these callbacks share.
 */
package com.vellaro.tms.driver.modules.home.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.bean.GoodsListBean;
import com.vellaro.tms.driver.bean.ScanResultCompanyBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.adapter.CarGoListAdapter;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.lib_common.base.mvpBase.BaseActivity;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.PagerListBean;
import com.vellaro.tms.lib_common.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanResultActivity extends HDDBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Static, so it is shared by every instance of this activity. It is reset to 1 on refresh and
     * resume, raised before a load-more request, and lowered again if that request fails.
     */
    private static int PAGE_NO = 1;
    /**
     * Stays null until the first non-empty page arrives. Load-more can only start from the
     * adapter's own listener, so the load-more branches that use it run after it exists.
     */
    private BaseQuickAdapter mAdapter;
    // filled from the intent by ScanResultActivity$$ARouter$$Autowired
    String orgCode;
    TextView tvCompanyScan;
    TextView tvGoodsNumScan;
    RecyclerView recyclerViewCarGoScan;
    SwipeRefreshLayout refreshLayoutScan;
    RelativeLayout relativeLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_result;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        setTitleText("\u8d27\u6e90\u5217\u8868");
        tvCompanyScan = findView(R.id.tv_company_scan);
        tvGoodsNumScan = findView(R.id.tv_goods_num_scan);
        recyclerViewCarGoScan = findView(R.id.recycler_view_car_go_scan);
        refreshLayoutScan = findView(R.id.refreshLayout_scan);
        relativeLayout = findView(R.id.rl_good_no_data_scan);

        refreshLayoutScan.setOnRefreshListener(this);
        refreshLayoutScan.measure(0, 0);
        // The list itself is not requested here. onResume asks for page 1 with "onRefresh", and
        // that reply turns this spinner off through autoFinish.
        refreshLayoutScan.setRefreshing(true);
        PAGE_NO = 1;
        getScanCompany();
    }

    @Override
    protected void initOnClick() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example after the detail screen opened from
        // a row. Page 1 is fetched again and replaces the rows, so totals and favourite flags are
        // reloaded.
        PAGE_NO = 1;
        getScanSearchData("onRefresh");
    }

    /**
     * 通过扫描的二维码获取公司名称
     */

    private void getScanCompany() {
        // On failure the error is shown and the company label is blanked, so an earlier name does
        // not remain.
        Map<String, String> map = new HashMap<>();
        map.put("orgCode", orgCode);
        RequestUtilsKt.getCompanyName(this, map, new RequestListener<ScanResultCompanyBean>() {
            @Override
            public void success(ScanResultCompanyBean entity) {
                String orgName = entity.getOrgName();
                tvCompanyScan.setText(orgName);
            }

            @Override
            public void failed(ErrorInfo msg) {
                msg.show(msg.getErrorMsg());
                tvCompanyScan.setText("");
            }
        });
    }

    /**
     * 通过扫描的二维码获取扫描结果的列表
     */

    private void getScanSearchData(String loadType) {
        // Body sent: {"current": PAGE_NO, "size": 10, "data": {"orgCode", "driverCode"}}. Pages
        // hold 10 rows, so PAGE_NO 3 asks for rows 21–30.
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("orgCode", orgCode);
        data.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        object.put("current", PAGE_NO);
        object.put("size", 10);
        object.put("data", data);

        RequestUtilsKt.driverGoodsList(Api.POST_GOOD_BY_ORG_CODE, this, object.toString(), new RequestListener<PagerListBean<GoodsListBean>>() {
            @Override
            public void success(PagerListBean<GoodsListBean> bean) {
                // The spinner is stopped before branching, so empty and non-empty replies both end
                // the loading state.
                autoFinish(loadType);

                // The server's total is shown with a unit suffix, not the number of rows loaded so
                // far.
                String s = bean.getTotal() + "\u6761";
                tvGoodsNumScan.setText(s);

                List<GoodsListBean> list = bean.getRecords();
                // An empty refresh shows the no-data panel in place of the list. An empty
                // load-more tells the adapter there are no further pages.
                if (list == null || list.size() == 0) {
                    if (loadType.equals("onRefresh")) {
                        relativeLayout.setVisibility(View.VISIBLE);
                        recyclerViewCarGoScan.setVisibility(View.GONE);
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    // Both views are switched back here because a refresh after an earlier empty
                    // result must hide the no-data panel again.
                    relativeLayout.setVisibility(View.GONE);
                    recyclerViewCarGoScan.setVisibility(View.VISIBLE);
                    initRecycleView(loadType, list);
                }
            }

            @Override
            public void failed(ErrorInfo errorInfo) {
                // Rolls the page back so the next load-more asks for the same page. For example, a
                // failed request for page 3 leaves PAGE_NO at 2, and the next attempt requests 3
                // again. The >1 check keeps it from dropping below 1.
                if (loadType.equals("onLoadMore") && PAGE_NO > 1) {
                    PAGE_NO--;
                }
                autoFinish(loadType);
                ToastUtils.showToast(errorInfo.getErrorMsg());
            }
        });
    }

    /**
     * 初始化货源列表recycleview
     */

    private void initRecycleView(String loadType, List<GoodsListBean> list) {
        //接口请求数据回来的集合,传给adapter
        if (mAdapter == null) {
            //初始化适配器
            mAdapter = new CarGoListAdapter(getContext(), R.layout.recycler_item_view_home, list);
            // Reached only on the first non-empty page. The adapter was just built from this list,
            // so loadType is not consulted, and the listeners are attached once here.
            recyclerViewCarGoScan.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerViewCarGoScan.setAdapter(mAdapter);
            mAdapter.setOnLoadMoreListener(this, recyclerViewCarGoScan);
            // Keeps load-more from firing when the first page does not fill the screen.
            mAdapter.disableLoadMoreIfNotFullPage();
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The isFastClick check keeps a quick double tap from opening the detail
                    // screen twice. The detail screen gets the goods code and isScanList = 1.
                    if (!BaseActivity.isFastClick()) {
                        GoodsListBean bean = (GoodsListBean) adapter.getItem(position);
                        ARouter.getInstance().build("/cargo/CarGoDetailActivity")
                                .withString("goodCode", bean.getGoodsCode())
                                .withInt("isScanList", 1)
                                .navigation();
                    }
                }
            });

            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    GoodsListBean bean = (GoodsListBean) adapter.getItem(position);
                    switch (view.getId()) {
                        //是否收藏
                        case R.id.tv_collection:
                            // Sends the opposite of the current flag. A row with isFavorite() == 1
                            // sends 0 (remove), and any other value sends 1.
                            getMyFavorite((bean.isFavorite() == 0) ? 1 : 0, bean.getGoodsCode(), position);
                            break;
                    }
                }
            });
        } else {
            // On later calls, load-more appends the page and refresh swaps in page 1, then checks
            // again whether that page fills the screen.
            if (loadType.equals("onLoadMore")) {
                mAdapter.addData(list);
            } else {
                mAdapter.setNewData(list);
                mAdapter.disableLoadMoreIfNotFullPage();
            }
        }
    }

    /**
     * 收藏
     */
    private void getMyFavorite(int isFavorite, String goodsCode, int position) {
        // The driver's code, name and phone come from the logged-in user. isFavorite is the state
        // being requested, not the current one.
        JSONObject object = new JSONObject();
        object.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        object.put("driverName", UserInfo.getSingleton().getAppLoginInfoBean().getUserName());
        object.put("driverTelephone", UserInfo.getSingleton().getAppLoginInfoBean().getTelephone());
        object.put("isFavorite", isFavorite);
        object.put("goodsCode", goodsCode);
        RequestUtilsKt.myFavorite(this, object.toString(), new RequestListener<String>() {
            @Override
            public void success(String bean) {

                // On success the row at the clicked position gets the requested flag, and only
                // that row is redrawn, with no reload of the list.
                if (isFavorite == 0) {
                    ToastUtils.showShort(getResources().getString(R.string.order_unFavorite));
                    ((GoodsListBean) mAdapter.getData().get(position)).setFavorite(0);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.order_favorite));
                    ((GoodsListBean) mAdapter.getData().get(position)).setFavorite(1);
                }
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void failed(ErrorInfo errorInfo) {
                ToastUtils.showToast(errorInfo.getErrorMsg());
            }
        });
    }

    /**
     * "onRefresh" stops the swipe spinner. Any other type ends the adapter's load-more state,
     * which relies on mAdapter already existing.
     */
    private void autoFinish(String loadType) {
        if (loadType.equals("onRefresh")) {
            refreshLayoutScan.setRefreshing(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the reply replace the rows through setNewData and not append
        // to them.
        PAGE_NO = 1;
        getScanSearchData("onRefresh");
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request. The failure path in getScanSearchData lowers it again.
        PAGE_NO++;
        getScanSearchData("onLoadMore");
    }
}
