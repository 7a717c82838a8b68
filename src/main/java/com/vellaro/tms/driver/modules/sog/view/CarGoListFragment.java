/*
 * Shows the logged-in driver's goods in a pull-to-refresh list. Pages of ten records come from
 * POST_DRIVER_HISTORY_GOODS with queryType 1. onResume installs the refresh listener and loads
 * page 1; reaching the end calls onLoadMoreRequested, which advances PAGE_NO and appends the next
 * page. Each non-empty response goes to initRecycleView, which builds the adapter on first data
 * and afterwards replaces or appends rows. Tapping a row opens the detail route for its goods
 * code, and tapping tv_collection flips the favourite flag on the server and then in that row.
 */
package com.vellaro.tms.driver.modules.sog.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.bean.GoodsListBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.adapter.CarGoListAdapter;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.lib_common.base.mvpBase.BaseMvpFragment;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.PagerListBean;
import com.vellaro.tms.lib_common.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CarGoListFragment extends BaseMvpFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * These tags travel with a request so its callback knows two things: whether to finish the
     * refresh header or the load-more footer, and whether to replace or append rows.
     */
    private static final String ON_REFRESH = "onRefresh";
    private static final String ONLOADMORE = "onLoadMore";

    RecyclerView mRecyclerView;
    RelativeLayout relativeLayout;
    SmartRefreshLayout mSmartRefreshLayout;
    private BaseQuickAdapter mAdapter;
    private int mType = 0;
    private List<GoodsListBean> list = new ArrayList<>();

    /**
     * Static, so every instance of this fragment in the process shares the page number. It is
     * 1-based and reset to 1 on each refresh.
     */
    private static int PAGE_NO = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.car_go_list_view_refresh;
    }

    @Override
    protected void initView() {
        mRecyclerView = findView(R.id.recycler_view_car_go);
        relativeLayout = findView(R.id.rl_good_no_data);
        mSmartRefreshLayout = findView(R.id.refreshLayout);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * The first non-empty response creates the adapter from that list and ignores refreshType.
     * Later calls append rows for load-more and replace all rows otherwise.
     */
    private void initRecycleView(String refreshType, List<GoodsListBean> typeList) {
        if (mAdapter == null) {
            mAdapter = new CarGoListAdapter(getContext(), R.layout.recycler_item_view_sources_info, typeList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mAdapter);
            // With no item animator, notifyItemChanged after a favourite toggle redraws the row
            // without the default change animation.
            mRecyclerView.setItemAnimator(null);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            // Keeps load-more from firing when the loaded rows do not fill the screen. It is
            // checked again after each replacing refresh.
            mAdapter.disableLoadMoreIfNotFullPage();
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    long currentThread = Calendar.getInstance().getTimeInMillis();
                    // 防止重复点击
                    if (currentThread - lastClickTime > Comments.MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentThread;
                        GoodsListBean dataListBean = (GoodsListBean) adapter.getItem(position);
                        ARouter.getInstance().build("/cargo/CarGoDetailActivity")
                                .withString("goodCode", dataListBean.getGoodsCode())
                                .navigation();

                    }
                }
            });
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    GoodsListBean item = (GoodsListBean) adapter.getItem(position);
                    if (view.getId() == R.id.tv_collection) {
                        int postRequest;
                        // Sends the opposite of the current flag. A row with isFavorite 0 requests
                        // 1; any other value requests 0.
                        if (item.isFavorite() == 0) {
                            postRequest = 1;
                        } else {
                            postRequest = 0;
                        }
                        getMyFavorite(postRequest, item.getGoodsCode(), position);
                    }
                }
            });
        } else {
            // Any tag other than ONLOADMORE is treated as a refresh.
            if (refreshType.equals(CarGoListFragment.ONLOADMORE)) {
                mAdapter.addData(typeList);
            } else {
                //刷新
                mAdapter.setNewData(typeList);
                mAdapter.disableLoadMoreIfNotFullPage();
            }
        }
    }

    public void getGoodsData(String reFreshType) {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("queryType", "1");
        // The body is {current, size, data:{queryType, driverCode}}. With PAGE_NO 3 and size 10,
        // it asks for records 21 to 30.
        data.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        object.put("current", PAGE_NO);
        object.put("size", 10);
        object.put("data", data);

        RequestUtilsKt.driverGoodsList(Api.POST_DRIVER_HISTORY_GOODS, this, object.toString(), new RequestListener<PagerListBean<GoodsListBean>>() {
            @Override
            public void success(PagerListBean<GoodsListBean> data) {
                // The header or footer is finished before branching, so it stops spinning even
                // when no rows arrive.
                autoFinish(reFreshType);
                List<GoodsListBean> records = data.getRecords();
                // On refresh, an empty or null page swaps the list for the no-data view. On
                // load-more, it tells the footer there are no more pages.
                if (records != null && records.size() != 0) {
                    relativeLayout.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    initRecycleView(reFreshType, records);
                } else {
                    if (reFreshType.equals(CarGoListFragment.ON_REFRESH)) {
                        relativeLayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void failed(ErrorInfo errorInfo) {
                // On failure the indicator is finished and a failed load-more page is requested
                // again next time; no message is shown.
                autoFinish(reFreshType);
                if (reFreshType.equals(CarGoListFragment.ONLOADMORE) && PAGE_NO > 1) {
                    // For example, a failed request for page 3 steps PAGE_NO back to 2, so the
                    // next onLoadMoreRequested asks for page 3 again.
                    PAGE_NO--;
                }
            }
        });
    }

    private long lastClickTime = 0;

    /**
     * Posts the driver's code, name and telephone together with the goods code and the target
     * flag. On success, the row at position takes that flag and is redrawn in place.
     */
    private void getMyFavorite(int isFavorite, String goodsCode, int position) {
        JSONObject object = new JSONObject();
        object.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        object.put("driverName", UserInfo.getSingleton().getAppLoginInfoBean().getUserName());
        object.put("driverTelephone", UserInfo.getSingleton().getAppLoginInfoBean().getTelephone());
        object.put("isFavorite", isFavorite);
        object.put("goodsCode", goodsCode);
        RequestUtilsKt.myFavorite(this, object.toString(), new RequestListener<String>() {
            @Override
            public void success(String data) {
                // isFavorite is the value that was sent, not the row's old value, so 0 here means
                // the removal succeeded.
                if (isFavorite == 0) {
                    ToastUtils.showShort(getResources().getString(R.string.order_unFavorite));
                    ((GoodsListBean) mAdapter.getData().get(position)).setFavorite(0);
                } else {
                    ToastUtils.showShort("收藏成功");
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
     * Called on both success and failure, so neither indicator is left running.
     */
    private void autoFinish(String reFreshType) {
        if (reFreshType.equals(CarGoListFragment.ON_REFRESH)) {
            //刷新结束
            mSmartRefreshLayout.finishRefresh();
        } else {
            //加载结束
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request is sent. A failed load-more steps it back.
        PAGE_NO++;
        getGoodsData(ONLOADMORE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set again on every resume. A pull resets to page 1 and reloads with the
        // refresh tag.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_NO = 1;
                getGoodsData(ON_REFRESH);
            }
        });
        // Each resume both starts the header's refresh animation and requests page 1 directly, so
        // coming back from the detail screen reloads the list.
        mSmartRefreshLayout.autoRefresh();
        PAGE_NO = 1;
        getGoodsData(ON_REFRESH);
    }
}
