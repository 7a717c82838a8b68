/*
 * Runs the driver app's home screen: a pull-to-refresh, load-more list of shipments queried with
 * status "1", under a header with a banner and shortcut cards. initView wires the views, adapter
 * and listeners, starts a refresh and requests one location fix. Paging state is shared by the
 * static PAGE_NO, the refreshType marker and the current request's Disposable. Refresh, load-more,
 * getData and onStart reset or cancel these before getDriverList runs. Each onResume also queries
 * driver, account, bank and vehicle status, stores the results in UserInfo, Comments flags and
 * MMKV, and shows or hides the certification prompt.
 */
package com.vellaro.tms.driver.modules.home.view;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.CheckCardCodeBean;
import com.vellaro.tms.driver.bean.DriverInfoBean;
import com.vellaro.tms.driver.bean.HomeShipmentBean;
import com.vellaro.tms.driver.bean.ImageBannerBean;
import com.vellaro.tms.driver.bean.LoginInfoBean;
import com.vellaro.tms.driver.bean.MyAccountBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.adapter.ImageAdapter;
import com.vellaro.tms.driver.modules.adapter.WaybillListAdapter;
import com.vellaro.tms.driver.modules.home.HomeContract;
import com.vellaro.tms.driver.modules.home.HomePresenter;
import com.vellaro.tms.driver.modules.mine.bean.BankListBean;
import com.vellaro.tms.driver.utils.HDUtilKt;
import com.vellaro.tms.driver.utils.WalletToH5Pre;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.driver.widget.dialog.YXBDialogJumpUtil;
import com.vellaro.tms.lib_common.base.mvpBase.BaseMvpFragment;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.PagerListBean;
import com.vellaro.tms.lib_common.util.GpsUtil;
import com.vellaro.tms.lib_common.util.PermissionsUtils;
import com.vellaro.tms.lib_common.util.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class HomeFragmentHead extends BaseMvpFragment<HomePresenter> implements HomeContract.View, OnPageChangeListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Current page, starting at 1. It is static, so every instance of this class shares it.
     * Refresh, getData and onStart reset it to 1, and onLoadMoreRequested increments it.
     */
    private static int PAGE_NO = 1;
    Banner<ImageBannerBean, ImageAdapter> banner;
    CardView card_view_bill;
    CardView card_view_good;
    CardView card_view_oil;
    CardView card_view_wallet;
    private WaybillListAdapter goodAdapter;
    private View headView;
    ImageAdapter imageAdapter;
    private long lastClickTime = 0;
    RelativeLayout rlGoodNoData;
    RecyclerView recyclerView;
    TextView tvCertification;
    RelativeLayout rlCertification;
    SmartRefreshLayout mSmartRefreshLayout;
    NestedScrollView scrollView;
    List<HomeShipmentBean> homeDriveBeanList = new ArrayList<>();
    /**
     * Starts out already disposed, so the isDisposed checks skip dispose until getDriverList has
     * stored a real request.
     */
    Disposable disposable = io.reactivex.disposables.Disposables.disposed();
    /**
     * Either "onRefresh" or "onLoadMore". autoFinish and the failure handler use it to decide
     * whether to stop the pull-to-refresh spinner or the load-more footer.
     */
    String refreshType = "onRefresh";
    /**
     * These three flags are true when the matching status is anything other than 10.
     * updateCertification hides the prompt only when all three are true.
     */
    private boolean isIdCard = false;
    private boolean isDriverLicense = false;
    private boolean isVehicleLicense = false;
    /**
     * Set by getData so that the next onResume skips one reload and page 1 scrolls to the top when
     * it arrives.
     */
    private boolean isClickMainTab;
    private boolean transportLicenseStatus = false;
    private String vehicleCode;
    public AMapLocationClient mLocationClient = null;//声明AMapLocationClient类对象
    /**
     * Stops the client on the first callback, so each startLocation yields at most one fix.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            //停止定位
            mLocationClient.stopLocation();
        }
    };
    CardView mCardWaybill;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_home_include;
    }

    @Override
    protected void initView() {
        recyclerView = findView(R.id.recycler_view_sources_info);
        rlCertification = findView(R.id.rl_certification);
        tvCertification = findView(R.id.tv_certification);
        mSmartRefreshLayout = findView(R.id.refreshLayout);
        scrollView = findView(R.id.nested_scroll);

        //主动开始加载刷新
        mSmartRefreshLayout.autoRefresh();

        //设置刷新监听
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_NO = 1;
                refreshType = "onRefresh";
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
                getDriverList();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The RecyclerView's parent supplies layout params, but attachToRoot is false because the
        // adapter inserts this view as its header in initAdapter.
        headView = getLayoutInflater().inflate(R.layout.main_home_head,
                (ViewGroup) recyclerView.getParent(), false);
        // Order matters: initHeadView must fill banner and the card fields before initAdapter,
        // initBGABanner and onClickView dereference them.
        initHeadView(headView);
        initAdapter(homeDriveBeanList);
        initBGABanner();
        onClickView();

        //初始化定位
        HDUtilKt.initLocation(Objects.requireNonNull(getContext()));
        mLocationClient = new AMapLocationClient(getContext());//初始化定位
        mLocationClient.setLocationListener(mLocationListener);//设置定位回调监听
        AMapLocationClientOption option = new AMapLocationClientOption();
        // The option is built before it is applied, and the client is stopped and restarted so the
        // SignIn purpose takes effect.
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

        if (null != mLocationClient) {
            mLocationClient.setLocationOption(option);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    /**
     * 刷新数据
     */
    public void getData() {
        // Public refresh entry point. Unlike pull-to-refresh, it does not cancel an in-flight
        // request.
        PAGE_NO = 1;
        isClickMainTab = true;
        refreshType = "onRefresh";
        getDriverList();
    }

    private void getDriverList() {
        // Request body: {"current": PAGE_NO, "size": 10, "data": {"status": "1"}}. The returned
        // Disposable is kept so a later refresh or load-more can cancel this call.
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("status", "1");
        params.put("current", PAGE_NO);
        params.put("size", 10);
        params.put("data", data);
        disposable = RequestUtilsKt.getShipmentListByStatus(this, params.toJSONString(), new RequestListener<PagerListBean<HomeShipmentBean>>() {
            @Override
            public void success(PagerListBean<HomeShipmentBean> bean) {
                autoFinish();

                List<HomeShipmentBean> result = bean.getRecords();
                // An empty page 1 clears the list and shows the no-data view. An empty later page,
                // such as page 3 after 20 rows, calls loadMoreEnd so the footer stops asking for
                // more.
                if (result == null || result.size() == 0) {
                    if (PAGE_NO == 1) {
                        goodAdapter.setNewData(result);
                        rlGoodNoData.setVisibility(View.VISIBLE);
                    } else {
                        goodAdapter.loadMoreEnd();
                    }
                    return;
                }
                rlGoodNoData.setVisibility(View.GONE);
                // Pages after the first are appended: page 2 adds up to 10 rows after the first
                // 10. Page 1 replaces the whole list.
                if (PAGE_NO != 1) {
                    goodAdapter.addData(result);
                    goodAdapter.loadMoreComplete();
                } else {
                    goodAdapter.setNewData(result);
                }

                // Scrolls back to the top only for a first page loaded after getData.
                if (isClickMainTab && PAGE_NO == 1 && recyclerView != null) {
                    recyclerView.smoothScrollToPosition(0);
                }
            }

            @Override
            public void failed(ErrorInfo info) {
                info.show(info.getErrorMsg());
                autoFinish();
                // A failed refresh shows the no-data view when the list is empty. A failed load-more
                // ends paging instead.
                if (refreshType.equals("onRefresh")) {
                    if (goodAdapter.getData().isEmpty()) {
                        rlGoodNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    goodAdapter.loadMoreEnd();
                }
            }
        });
    }

    private void autoFinish() {
        // On load-more this re-arms the footer. The success path may then call loadMoreComplete
        // again or switch to loadMoreEnd.
        if (refreshType.equals("onRefresh")) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            goodAdapter.loadMoreComplete();
        }
    }

    private void onClickView() {
        mCardWaybill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/waybill/WaybillActivity").navigation();
            }
        });

        // isFastClick drops rapid repeat taps. The login info's idCardStatus picks the route: 20
        // or 25 and 10 each show the certification dialog with their own message. Any other value
        // goes on to the wallet checks.
        card_view_wallet.setOnClickListener(v -> {
            if (isFastClick()) {
                return;
            }
            int authStatus = UserInfo.getSingleton().getAppLoginInfoBean().getIdCardStatus();
            switch (authStatus) {
                case 20:
                case 25:
                    // For 20 or 25, the flag passed is true unless both the ID card and the driver
                    // license have been confirmed by getDriverCode.
                    YXBDialogJumpUtil.jumpToCertification(getContext(), !(isIdCard && isDriverLicense),
                            getResources().getString(R.string.certification_id_card_yes));
                    break;
                case 10:
                    YXBDialogJumpUtil.jumpToCertification(getContext(), true,
                            getResources().getString(R.string.money_is_yes_id_card));
                    break;
                default:
                    // Without a merchant id, the dialog's only button calls updateMerchantId to
                    // fetch one. The wallet is not opened on this tap.
                    if (UserInfo.getSingleton().getAppLoginInfoBean().getMerchantId().isEmpty()) {
                        //更新司机信息
                        new HDAlertDialog(Objects.requireNonNull(getContext())).builder()
                                .setTitle("提示")
                                .setMsg("系统异常，请稍后重试")
                                .setCancelable(false)
                                .setNegativeButtonGone()
                                .setPositiveButton("确定", v1 -> updateMerchantId())
                                .show();
                    } else {
                        // Comments.isSetPwd comes from checkMyAccount on resume. Until that
                        // succeeds, the set-password dialog is shown instead of the wallet.
                        if (Comments.isSetPwd) {
                            //跳转到钱包界面
                            WalletToH5Pre.wallet(getActivity());
                        } else {
                            YXBDialogJumpUtil.jumpToSetPwd(getContext());
                        }
                    }
                    break;
            }
        });

        tvCertification.setOnClickListener(v -> {
            RouteJumpUtil.jumpToRealNameAuth(true, true, false, true);
            // Records that certification was started from the home screen.
            Comments.isHomeCertification = true;
        });


        card_view_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/driver/SogSlidingActivity").navigation();
            }
        });

        card_view_oil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLocation();
            }
        });
    }

    /**
     * Looks up the driver by telephone. A merchantId in the JSON reply is written into the login
     * info and persisted through setAppLoginInfo. A reply without it, or a failure, changes
     * nothing, and the user must tap the wallet again.
     */
    public void updateMerchantId() {
        Map map = new HashMap();
        map.put("tel", UserInfo.getSingleton().getAppLoginInfoBean().getTelephone());
        RequestUtilsKt.getDriverRegist(this, map, new RequestListener<String>() {
            @Override
            public void success(String bean) {
                Map json = JSON.parseObject(bean);
                if (json.get("merchantId") != null) {
                    String merchantId = String.valueOf(json.get("merchantId"));
                    UserInfo.getSingleton().getAppLoginInfoBean()
                            .setMerchantId(merchantId);
                    UserInfo.getSingleton().setAppLoginInfo(UserInfo.getSingleton().getAppLoginInfoBean());

                }
            }

            @Override
            public void failed(ErrorInfo info) {

            }
        });
    }

    /**
     * Shows a non-cancelable dialog. The confirm button opens url in AgentWebActivity under the
     * "webUrl" extra. The cancel button has an empty handler.
     */
    public void createDialog(String title, String msg, String url, String tvCancel, String tvConfirm) {
        new HDAlertDialog(Objects.requireNonNull(getContext())).builder()
                .setTitle(title)
                .setMsg(msg)
                .setCancelable(false)
                .setNegativeButton(tvCancel, v -> {

                }).setPositiveButton(tvConfirm, v -> {
                    ARouter.getInstance().build("/driver/web/AgentWebActivity")
                            .withString("webUrl", url)
                            .navigation();
                }).show();
    }

    private void initBGABanner() {
        // The banner is filled from ImageBannerBean.getTestData(). Taps are ignored until the
        // adapter reports its image loaded successfully.
        imageAdapter = new ImageAdapter(ImageBannerBean.getTestData());
        banner.setAdapter(imageAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()))
                .addOnPageChangeListener(this)
                .setOnBannerListener((data, position) -> {
                    if (imageAdapter == null || !imageAdapter.isImageSuccessful())
                        return;
                    String title = ((ImageBannerBean) data).title;
                    // Titles are compared ignoring case. "etc" and "refuel" open their H5 pages
                    // with "?env=" plus Api.BASE_H5_TYPE appended. Any other title does nothing.
                    if ("etc".equalsIgnoreCase(title)) {
                        //我的etc
                        RouteJumpUtil.jumpToH5WebView(Api.HTML_MY_ETC + "?env=" + Api.BASE_H5_TYPE);
                    } else if ("refuel".equalsIgnoreCase(title)) {
                        //加油列表
                        RouteJumpUtil.jumpToH5WebView(Api.HTML_OIL_SERVER + "?env=" + Api.BASE_H5_TYPE);
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Coming back to the page restarts paging. onResume then reloads page 1 unless getData has
        // just done so; a request still in flight is cancelled and always reloaded.
        PAGE_NO = 1;
        if (!disposable.isDisposed()) {
            disposable.dispose();
            isClickMainTab = false;
        }
        if (banner != null) {
            //开始轮播
            banner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            //结束轮播
            banner.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HomeFragment");
        // Skips the reload exactly once after getData, then clears the flag so later resumes
        // reload again.
        if (!isClickMainTab) {
            getDriverList();
        } else {
            isClickMainTab = false;
        }
        // The four status checks run only when login info is present. getDriverCode and
        // checkVehiclesCard both end in updateCertification, so the prompt reflects whichever
        // reply arrives last.
        if (UserInfo.getSingleton().getAppLoginInfoBean() != null) {
            getDriverCode(UserInfo.getSingleton().getAppLoginInfoBean());
            checkMyAccount(UserInfo.getSingleton().getAppLoginInfoBean());
            checkBankCard();
            checkVehiclesCard();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomeFragment");
    }

    @Override
    public void onDestroyView() {
        // The location client is released before the view goes away.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroyView();
    }


    private void checkVehiclesCard() {
        RequestUtilsKt.getMyVehicleList(this, null, new RequestListener<List<CheckCardCodeBean>>() {
            @Override
            public void success(List<CheckCardCodeBean> checkCardCodeBeans) {
                // Only the first vehicle in the list is examined. A licenseStatus of 10 makes
                // isVehicleLicense false, and an empty or null list does the same.
                if (checkCardCodeBeans != null && checkCardCodeBeans.size() > 0) {
                    isVehicleLicense = checkCardCodeBeans.get(0).getLicenseStatus() != 10;
                    if (checkCardCodeBeans.get(0).getIsDefault() == 1) {
                        // Transport license details are recorded only when that first vehicle is
                        // the default (isDefault 1) and its transport status is 10. Otherwise the
                        // earlier values are left as they were.
                        if (checkCardCodeBeans.get(0).getTransportLicenseStatus() == 10) {
                            transportLicenseStatus = checkCardCodeBeans.get(0).getTransportLicenseStatus() == 10;
                            vehicleCode = checkCardCodeBeans.get(0).getVehicleCode();
                        }
                    }
                } else {
                    isVehicleLicense = false;
                }
                updateCertification();
            }

            @Override
            public void failed(ErrorInfo info) {
                info.show(info.getErrorMsg());
            }
        });
    }

    private void checkLocation() {
        // The refuel list is opened either way. It receives true only when location permission is
        // granted and GPS is on, and false in every other case.
        PermissionsUtils.checkLocation(getActivity()).subscribe(aBoolean -> {
            if (aBoolean) {
                if (GpsUtil.isOPen(mContext)) {
                    RouteJumpUtil.jumpToRefuelList(true);
                } else {
                    RouteJumpUtil.jumpToRefuelList(false);

                }
            } else {
                RouteJumpUtil.jumpToRefuelList(false);
            }
        });
    }

    private void checkMyAccount(LoginInfoBean myLoginInfoBean) {
        // Without a merchant id there is no account to query, and Comments.isSetPwd keeps its
        // previous value.
        if (StringUtils.isEmpty(myLoginInfoBean.getMerchantId())) return;
        Map map = new HashMap();
        map.put("accountUid", myLoginInfoBean.getMerchantId());
        map.put("channelCode", "hdd");
        RequestUtilsKt.getQueryMyAccount(this, map, new RequestListener<MyAccountBean>() {
            @Override
            public void success(MyAccountBean bean) {
                UserInfo.getSingleton().setMyAccount(bean);
                // This flag decides, on the next wallet tap, between opening the wallet and asking
                // for a password.
                Comments.isSetPwd = bean.isIsSetedPwd();
            }

            @Override
            public void failed(ErrorInfo info) {
            }
        });
    }

    private void getDriverCode(LoginInfoBean result) {
        HashMap map = new HashMap();
        map.put("code", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        RequestUtilsKt.getDriverByCode(this, map, new RequestListener<DriverInfoBean>() {
            @Override
            public void success(DriverInfoBean bean) {
                // A status of 10 counts as not verified. For example, idCardStatus 10 and
                // driverCardStatus 30 give isIdCard false and isDriverLicense true.
                isIdCard = bean.idCardStatus != 10;
                isDriverLicense = bean.driverCardStatus != 10;
                updateCertification();

                // The driver's latest profile and status fields are copied into the cached login
                // info, and the whole object is saved again.
                UserInfo.getSingleton().getAppLoginInfoBean().setHeadPic(bean.headPicTemp);
                UserInfo.getSingleton().getAppLoginInfoBean().setIdCardStatus(bean.idCardStatus);
                UserInfo.getSingleton().getAppLoginInfoBean().setDriverCardStatus(bean.driverCardStatus);
                UserInfo.getSingleton().getAppLoginInfoBean().setQualificationStatus(bean.qualificationStatus);
                UserInfo.getSingleton().getAppLoginInfoBean().setPersonAccountStatus(bean.personAccountStatus);
                UserInfo.getSingleton().setAppLoginInfo(UserInfo.getSingleton().getAppLoginInfoBean());
            }

            @Override
            public void failed(ErrorInfo info) {
            }
        });

    }


    private void updateCertification() {
        // Example: ID card and driver license verified but vehicle license status 10 leaves the
        // prompt visible and stores "login_driver_certification" as false. Each flag is also
        // stored under its own key.
        if (isIdCard && isDriverLicense && isVehicleLicense) {
            rlCertification.setVisibility(View.GONE);
            mmkvFragment.encode("login_driver_certification", true);
        } else {
            rlCertification.setVisibility(View.VISIBLE);
            mmkvFragment.encode("login_driver_certification", false);
        }
        mmkvFragment.encode("login_driver_id_card", isIdCard);
        mmkvFragment.encode("login_driver_license", isDriverLicense);
        mmkvFragment.encode("login_vehicle_License", isVehicleLicense);

    }

    private void initAdapter(List<HomeShipmentBean> homeDriveBeanList) {
        // The adapter is built on homeDriveBeanList. setNewData and addData in getDriverList then
        // change what it shows.
        goodAdapter = new WaybillListAdapter(getContext(), R.layout.adapter_item_home_waybill, homeDriveBeanList);
        recyclerView.setAdapter(goodAdapter);
        goodAdapter.addHeaderView(headView);
        // Load-more is tied to scrolling recyclerView and triggers onLoadMoreRequested.
        goodAdapter.setOnLoadMoreListener(this, recyclerView);
        goodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isFastClick()) {
                    return;
                }
                RouteJumpUtil.jumpToWayBillDetail(((HomeShipmentBean)
                        adapter.getItem(position)).getShipmentCode(), 1);
            }
        });
    }

    private void initHeadView(View headView) {
        // These views come from the inflated header layout, not the fragment root, so they must be
        // looked up on headView.
        banner = headView.findViewById(R.id.bga_banner);
        mCardWaybill = headView.findViewById(R.id.card_view_waybill);
        card_view_wallet = headView.findViewById(R.id.card_view_wallet);
        card_view_good = headView.findViewById(R.id.card_view_good);
        rlGoodNoData = headView.findViewById(R.id.rl_good_no_data);
        card_view_oil = headView.findViewById(R.id.card_view_oil);
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The banner registers this fragment as its page-change listener, and the three callbacks are
     * left empty.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void checkBankCard() {
        RequestUtilsKt.getCheckBank(this, null, new RequestListener<List<BankListBean>>() {

            @Override
            public void success(List<BankListBean> list) {
                // Comments.isSetBank is true when at least one bank card comes back. A failure
                // clears it, hides the loading dialog and shows the error.
                if (list.size() > 0) {
                    Comments.isSetBank = true;
                } else Comments.isSetBank = false;
            }

            @Override
            public void failed(ErrorInfo info) {
                hideDialog();
                Comments.isSetBank = false;
                info.show(info.getErrorMsg());
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page, for example from 1 to 2 after the first load. Any pending
        // refresh or earlier page request is cancelled first, so only this request's reply updates
        // the list.
        PAGE_NO++;
        refreshType = "onLoadMore";
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        getDriverList();
    }
}
