/*
 * Shows the logged-in driver's vehicles in a pull-to-refresh list, where the driver can search,
 * set a default vehicle, add a vehicle or open a vehicle's details. getMyVehicleList loads the
 * full server list into mList. The local search filters mList by plate into mSearchList. A
 * pull-to-refresh and every onResume both clear the search box and reload the list. When
 * isSelectCar is true, tapping a row returns that vehicle to the caller instead of opening its
 * details.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.CheckCardCodeBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.adapter.MyVehicleListAdapter;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.SysUtl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的车辆
 *
 */
public class MyVehicleListActivity extends HDDBaseActivity {

    private EditText                    mEtSearch;  //搜索
    private SuperTextView               mStvSearch; // 搜索
    private RelativeLayout              mRlNoData;
    private SmartRefreshLayout          mSrlMyVehicle;  //下拉刷新
    private RecyclerView                mRvMyVehicle;   //列表
    private SuperTextView               mStvAddVehicle; //添加车辆
    private MyVehicleListAdapter        mAdapter;

    /**
     * Holds the last list returned by the server, which the search filters.
     */
    private List<CheckCardCodeBean> mList = new ArrayList<>();
    /**
     * Reused on every search: it is cleared and refilled with the matches from mList.
     */
    private List<CheckCardCodeBean> mSearchList = new ArrayList<>();

    // 由 MyVehicleListActivity$$ARouter$$Autowired 从 Intent 注入
    boolean isSelectCar = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vehicle_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitleText("我的车辆");
        mEtSearch = findView(R.id.et_my_vehicle_search);
        mStvSearch = findView(R.id.stv_my_vehicle_search);
        mRlNoData = findView(R.id.rl_my_vehicle_list_no_data);
        mSrlMyVehicle = findView(R.id.srl_my_vehicle);
        mRvMyVehicle = findView(R.id.rv_my_vehicle);
        mStvAddVehicle = findView(R.id.stv_my_vehicle_add_vehicle);

        mAdapter = new MyVehicleListAdapter(this,
                R.layout.item_my_vehicle_list,
                new ArrayList<CheckCardCodeBean>());
        // isSelectCar is read only here, so it must be set before initView runs; a later change
        // does not reach the adapter.
        mAdapter.setType(isSelectCar);
        mRvMyVehicle.setLayoutManager(new LinearLayoutManager(this));
        mRvMyVehicle.setAdapter(mAdapter);
        mRvMyVehicle.setItemAnimator(null);

        // Starts the refresh animation, which also fires the refresh listener registered in
        // initOnClick.
        mSrlMyVehicle.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the search text so that the reloaded list shown is unfiltered.
        mEtSearch.setText("");
        showLoading();
        getMyVehicleList();
    }

    /**
     * 请求网络获取我的车辆列表
     */
    final void getMyVehicleList(){
        HashMap<String ,String> map = new HashMap<>();
        map.put("code", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        RequestUtilsKt.getMyVehicleList(this, map, new RequestListener<List<CheckCardCodeBean>>() {
            @Override
            public void success(List<CheckCardCodeBean> resultsBean) {
                dismissLoading();
                // Replaces the search source with the new server list; a search entered earlier is
                // not reapplied.
                mList = resultsBean;
                if(mList.size()>0){
                    mRlNoData.setVisibility(View.GONE);
                }else{
                    mRlNoData.setVisibility(View.VISIBLE);
                }
                // Stops the spinner started by autoRefresh or a pull, on success and on failure
                // alike.
                mSrlMyVehicle.finishRefresh();
                mAdapter.setNewData(mList);
                // Load-more is turned off when the rows do not fill the screen, since the whole
                // list comes in one request.
                mAdapter.disableLoadMoreIfNotFullPage();
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                mSrlMyVehicle.finishRefresh();
                error.show(error.getErrorMsg());
            }
        });
    }

    @Override
    protected void initOnClick() {
        actionBar.setRightText("说明", v -> new HDAlertDialog(MyVehicleListActivity.this).builderMyVehicleExplain().showVehicleExplain());

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key runs the same handler as the search button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mStvSearch.callOnClick();
                }
                // Returning false leaves the action reported as not handled.
                return false;
            }
        });

        mStvSearch.setOnClickListener(v -> {
            SysUtl.hideSoftInput(MyVehicleListActivity.this);
            String beSearch = mEtSearch.getText().toString().trim();
            // Clearing first means a search that finds nothing shows an empty list instead of
            // earlier matches.
            mSearchList.clear();
            if(!TextUtils.isEmpty(beSearch)){
                // 按车牌号忽略大小写过滤
                for(CheckCardCodeBean bean: mList){
                    // Both sides are lower-cased, so the query "ab" matches plate "xAB123".
                    if(bean.getVehicleNo().toLowerCase().contains(beSearch.toLowerCase())){
                        mSearchList.add(bean);
                    }
                }
                if(mSearchList.size()>0){
                    mRlNoData.setVisibility(View.GONE);
                }else{
                    mRlNoData.setVisibility(View.VISIBLE);
                }
                mAdapter.setNewData(mSearchList);
            }else{
                mAdapter.setNewData(mList);
                if(mList.size()>0){
                    mRlNoData.setVisibility(View.GONE);
                }else{
                    mRlNoData.setVisibility(View.VISIBLE);
                }
            }
        });

        mSrlMyVehicle.setOnRefreshListener(refreshLayout -> {
            mEtSearch.setText("");
            // Clearing the text keeps the refreshed list consistent with an empty search box.
            getMyVehicleList();
        });

        mAdapter.setCommonListener(bean -> new HDAlertDialog(MyVehicleListActivity.this).builder()
                .setTitle("提示")
                .setMsg(String.format("确认将车辆 %s 设置为常用？", bean.getVehicleNo()))
                .setPositiveButton("确认", view -> {
                    showLoading();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // If a put throws, the exception is only printed, and the request is still
                        // sent with the fields added so far.
                        jsonObject.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode())
                                .put("isDefault", 1)
                                .put("vehicleCode", bean.getVehicleCode());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    RequestUtilsKt.setVehicleForCommon(MyVehicleListActivity.this, jsonObject.toString(), new RequestListener<String>() {
                        @Override
                        public void success(String s) {
                            dismissLoading();
                            // Reloads the list so the new default vehicle is shown.
                            getMyVehicleList();
                        }

                        @Override
                        public void failed(ErrorInfo error) {
                            dismissLoading();
                            error.show(error.getErrorMsg());
                        }
                    });
                })
                .setNegativeButton("取消", view -> {
                })
                .show());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getData returns the list currently displayed, which may be the filtered one, so the
            // position maps to the row that was tapped.
            CheckCardCodeBean bean = (CheckCardCodeBean) adapter.getData().get(position);
            //选择车辆
            if (isSelectCar) {
                Intent intent = new Intent();
                // The caller reads the chosen vehicle from the "data" extra once it gets
                // RESULT_OK.
                intent.putExtra("data", bean);
                setResult(RESULT_OK, intent);
                finish();
            }else{
                //车辆详情
                RouteJumpUtil.jumpToCarDetails(bean.getVehicleCode(), bean.getVehicleNo());
            }

        });

        mStvAddVehicle.setOnClickListener(view -> {
            RouteJumpUtil.jumpToAddVehicle();
        });
    }
}
