/*
 * Drives the driver's home screen, which lists dispatched waybills, nearby goods, account and
 * certification state, and scanner entry. Each onResume calls getDriverList, whose success handler
 * sets isOrder and SogGood before it requests goods, so the goods section is sized by whether
 * waybills exist. The same resume runs independent checks of ID card, driver licence, vehicle
 * licence, settlement account and bank card. Their results go into fields of this fragment, the
 * UserInfo singleton and static flags on Comment, and other screens read those flags. Click
 * handlers and scan results open other screens through ARouter paths, mostly the shared
 * AgentWebActivity with a webUrl extra.
 */
package com.vellaro.tms.driver.modules.home.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rxjava.rxlife.RxLife;
import com.youth.banner.Banner;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.adapter.CarGoListAdapter;
import com.vellaro.tms.driver.adapter.WaybillAdapter;
import com.vellaro.tms.driver.bean.CheckBankBean;
import com.vellaro.tms.driver.bean.CheckCardBean;
import com.vellaro.tms.driver.bean.CheckCardCodeBean;
import com.vellaro.tms.driver.bean.DispatchDriverHomeBean;
import com.vellaro.tms.driver.bean.DriverBean;
import com.vellaro.tms.driver.bean.DriverListBean;
import com.vellaro.tms.driver.bean.GoodsListBean;
import com.vellaro.tms.driver.bean.HomeDriveBean;
import com.vellaro.tms.driver.bean.LoginInfoBean;
import com.vellaro.tms.driver.bean.MyAccountBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.modules.home.HomeContract;
import com.vellaro.tms.driver.modules.home.HomePresenter;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.driver.utility.WalletToH5Pre;
import com.vellaro.tms.driver.utility.consts.Comment;
import com.vellaro.tms.driver.widget.NestedScrollViewViewPager;
import com.vellaro.tms.driver.widget.SimpleDividerItemDecoration;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.lib_common.base.MessageEvent;
import com.vellaro.tms.lib_common.internet.mvpBase.BaseMvpFragment;
import com.vellaro.tms.lib_common.util.EventBusUtils;
import com.vellaro.tms.lib_common.util.PermissionsUtils;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.zxing.GlideImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import rxhttp.wrapper.param.RxHttp;

/**
 * MVP view for the home module; the presenter comes from createPresenter, but every network call
 * shown here is made directly through RxHttp.
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    /**
     * Views bound in initView; initViewPager shows either viewPager or viewPagerOnly, depending on
     * whether one or several waybills are shown.
     */
    Banner bannerGuideContent;
    TextView btnOpenCamera;
    TextView tvMoreInfo;
    RelativeLayout rlWayBillNoData;
    RelativeLayout rlGoodNoData;
    RecyclerView recyclerView;
    LinearLayout llHomeOrder;
    TextView tvBalance;
    TextView tvBill;
    TextView tvGasStation;
    ConstraintLayout constraintHomeOrder;
    RelativeLayout rlCertification;
    NestedScrollViewViewPager viewPager;
    NestedScrollViewViewPager viewPagerOnly;
    TextView tvCertification;

    private Banner banner;
    /**
     * Sent as pageNum on every goods request; as a static field it is shared by all instances of
     * this fragment.
     */
    private static int PAGE_NO = 1;
    List<Integer> images = new ArrayList<>();
    /**
     * Time of the last accepted goods-item click, used by the 900 ms repeat-click guard in
     * initRecyclerView.
     */
    private long lastClickTime = 0;
    List<DispatchDriverHomeBean> dispatchDriverHomeBeans = new ArrayList<>();
    List<HomeDriveBean> homeDriveBeanList = new ArrayList<>();
    List<GoodsListBean> mGoodsListBeans = new ArrayList<>();
    /**
     * getData and onResume set this to null before each waybill fetch, so initViewPager builds a
     * fresh adapter for the new list.
     */
    WaybillAdapter wayBillAdapter;
    /**
     * Created once by the first initRecyclerView call; later calls only hand it new data through
     * setNewData.
     */
    private BaseQuickAdapter goodAdapter;
    /**
     * getDriverList sets this before it requests goods, and initRecyclerView trims the goods list
     * to this count.
     */
    private int SogGood = 2;//有运单时显示2条货源，无运单时显示4条
    /**
     * True only after the last waybill fetch returned at least one item; getInitHomeGood reads it
     * to show or hide the order section.
     */
    private boolean isOrder = false;

    private boolean isLoadingOver = false;

    //判断是否认证身份证、驾驶证、行驶证
    private boolean isIdCard = false;
    /**
     * Each of the three flags becomes false when its server status is 10 and true for any other
     * status; updateCertification hides the certification bar only when all are true.
     */
    private boolean isDriverLicense = false;
    private boolean isVehicleLicense = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_home;
    }

    /**
     * Binds every view before onClickView runs, because the listeners are attached to these fields
     * and would fail on null views.
     */
    @Override
    protected void initView() {
        isLoadingOver = true;
        bannerGuideContent = findView(R.id.bga_banner);
        btnOpenCamera = findView(R.id.tv_open_camera);
        tvMoreInfo = findView(R.id.tv_more_info);
        rlWayBillNoData = findView(R.id.rl_way_bill_no_data);
        rlGoodNoData = findView(R.id.rl_good_no_data);
        recyclerView = findView(R.id.recycler_view_sources_info);
        llHomeOrder = findView(R.id.ll_home_order);
        tvBalance = findView(R.id.tv_balance);
        tvBill = findView(R.id.tv_bill);
        tvGasStation = findView(R.id.tv_gas_station);
        constraintHomeOrder = findView(R.id.constraint_home_order);
        rlCertification = findView(R.id.rl_certification);
        viewPager = findView(R.id.view_pager_waybill);
        viewPagerOnly = findView(R.id.view_pager_waybill_only);
        tvCertification = findView(R.id.tv_certification);
        onClickView();
    }

    /**
     * Drops the current waybill adapter and reloads waybills, which in turn reloads goods.
     */
    public void getData() {
        wayBillAdapter = null;
        getDriverList();
    }

    /**
     * Loads dispatched waybills, then chains the goods request from the success handler so that
     * goods see the updated SogGood and isOrder.
     */
    private void getDriverList() {
        // Cleared up front so a failed request leaves the screen treated as having no waybills.
        isOrder = false;
        RxHttp.get(Api.DISPATCH_DRIVER_HOME)
                .asResponseList(HomeDriveBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(list -> {
                    // With waybills, two goods are shown; with none, four. For example, 3 waybills
                    // give SogGood 2, and an empty list gives 4. The empty branch changes no
                    // visibility here; getInitHomeGood handles the placeholders.
                    if (list.size() > 0) {
                        SogGood = 2;
                        isOrder = true;
                        rlWayBillNoData.setVisibility(View.GONE);
                        viewPager.setVisibility(View.VISIBLE);
                        initViewPager(list);
                    } else {
                        isOrder = false;
                        SogGood = 4;
                    }
                    getInitHomeGood();
                }, (ErrorInfo throwable) -> {
                    // On failure only the message is shown, and goods are not requested in this
                    // refresh.
                    throwable.show(throwable.getErrorMsg());
                });
    }

    /**
     * description : 点击后事件
     */
    private void onClickView() {
        tvMoreInfo.setOnClickListener(view -> {
            // Posts a "tab" MessageEvent through EventBusUtils for whichever listener handles tab
            // switching.
            EventBusUtils.sendEvent(new MessageEvent("tab", 1, 0));
        });
        tvBalance.setOnClickListener(view -> {
            // isIdCard reflects the last getDriverCode result. Until that arrives it is false, so
            // the user is sent to the certification page.
            if (!isIdCard) {
                createDialog("提示", getResources().getString(R.string.money_is_yes_id_card),
                        Api.BASE_H5_URL + Api.HTML_APPROVE_CERTIFICATION, "取消", "前往认证");
                return;
            } else {
                // Second gate for the wallet. A stored idCardStatus of 20 leads to the driver-info
                // dialog, and 30 opens the wallet. If login info is null, this check is skipped
                // and the wallet opens.
                if (UserInfo.getSingleton().getAppLoginInfoBean() != null && UserInfo.getSingleton().getAppLoginInfoBean().getIdCardStatus() != 30) {
                    createDialog("提示", getResources().getString(R.string.certification_id_card_yes),
                            Api.BASE_H5_URL + Api.HTML_APPROVE_DRIVERINFO, "取消", "前往认证");
                } else {
                    WalletToH5Pre.goMoneyH5(getActivity(), "detail");
                }
            }

        });
        tvGasStation.setOnClickListener(view -> {
            ARouter.getInstance().build("/driver/RefuelingActivity")
                    .withString("title", "优惠加油")
                    .withString("tvTipInfo", "优惠加油,敬请期待")
                    .navigation();
        });
        tvBill.setOnClickListener(view -> {
            ARouter.getInstance().build("/driver/web/AgentWebActivity")
                    .withString("webUrl", Api.BASE_H5_URL + Api.HTML_BILL_SYSTEM)
                    .navigation();
        });
        btnOpenCamera.setOnClickListener(view -> {
            // The scanner opens only when the camera permission is granted. Request code 10000 is
            // the one onActivityResult matches.
            PermissionsUtils.checkPermissions(getActivity(), Manifest.permission.CAMERA).subscribe(b -> {
                if (b) {
                    ARouter.getInstance().build("/app/ScalingScanner").navigation(getActivity(), 10000);
                }
            });
        });
        tvCertification.setOnClickListener(view -> {
            ARouter.getInstance()
                    .build("/driver/web/AgentWebActivity")
                    .withString("webUrl", Api.BASE_H5_URL + Api.HTML_APPROVE_CERTIFICATION)
                    .withString("selectBankType", "detail")
                    .navigation();
            // Static flag set after navigation starts, so the web flow's callers can tell it was
            // launched from the home screen.
            Comment.isHomeCertification = true;
        });
    }


    private void checkUserPwd() {
        RxHttp.postForm(Api.CHECK_USER_PWD)
                .add("accountUid", UserInfo.getSingleton().getAppLoginInfoBean().getMerchantId() == null ? "0" : UserInfo.getSingleton().getAppLoginInfoBean().getMerchantId())
                .add("channelCode", "hdd")
                .asResponse(Boolean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(aBoolean -> {
                    Comment.isSetPwd = aBoolean;
                }, (ErrorInfo throwable) -> {
                    hideDialog();
                    throwable.show(throwable.getErrorMsg());
                });
    }

    /**
     * Non-cancelable prompt. The left button adds no action of its own, and the right button opens
     * url in AgentWebActivity. requireNonNull throws if the fragment is no longer attached to a
     * context.
     */
    public void createDialog(String title, String msg, String url, String leftBtn, String rightBtn) {
        new HDAlertDialog(Objects.requireNonNull(getContext())).builder()
                .setTitle(title).setMsg(msg)
                .setCancelable(false)
                .setNegativeButton(leftBtn, view -> {
                })
                .setPositiveButton(rightBtn, view -> {
                    ARouter.getInstance()
                            .build("/driver/web/AgentWebActivity")
                            .withString("webUrl", url)
                            .navigation();
                }).show();
    }

    /**
     * description : 首页图
     */
    private void initBGABanner() {
        images.add(R.mipmap.step_first);
        images.add(R.mipmap.step_second);
        images.add(R.mipmap.step_three);
        //设置图片集合
        banner = bannerGuideContent.setImages(images)
                //设置图片加载器
                .setImageLoader(new GlideImageLoader());
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }


    /*--------------------------------------------------运单--------------------------------------------------------------*/

    /**
     * description : 设置viewpager滑动间距及适配器
     */
    private void initViewPager(List<HomeDriveBean> list) {
        // Clears the shared list in place because WaybillAdapter is given this same list object.
        // At most three waybills are kept: 5 incoming give the first 3, and 2 give both.
        homeDriveBeanList.clear();
        if (list != null && list.size() > 3) {
            for (int i = 0; i < 3; i++) {
                homeDriveBeanList.add(list.get(i));
            }
        } else if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                homeDriveBeanList.add(list.get(i));
            }

        }
        // One waybill uses the separate viewPagerOnly with a new adapter each time. Two or three
        // use viewPager, and an adapter is built only when none exists, which getData and onResume
        // guarantee by setting it to null.
        if (homeDriveBeanList.size() == 1) {
            viewPagerOnly.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            wayBillAdapter = new WaybillAdapter(getActivity(), getContext(), homeDriveBeanList);
            viewPagerOnly.setAdapter(wayBillAdapter);
            // 设置View中间的间距
            viewPagerOnly.setPageMargin(50);
            /*
             * 实现ViewPager的预加载机制，避免多页面返回时频繁的加载数据
             */
            viewPagerOnly.setOffscreenPageLimit(3);
        } else {
            viewPagerOnly.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            if (wayBillAdapter == null) {
                wayBillAdapter = new WaybillAdapter(getActivity(), getContext(), homeDriveBeanList);
                viewPager.setAdapter(wayBillAdapter);
                viewPager.setPageMargin(50);
                viewPager.setOffscreenPageLimit(3);
            }
        }
    }

    @Override
    public void onResume() {
        // Every return to this screen refreshes waybills and goods. The account and certification
        // checks run only when login info is present.
        super.onResume();
        wayBillAdapter = null;
        getDriverList();
        if (UserInfo.getSingleton().getAppLoginInfoBean() != null) {
            getDriverCode(UserInfo.getSingleton().getAppLoginInfoBean());
            checkMyAccount(UserInfo.getSingleton().getAppLoginInfoBean());
            checkBankCard();
            checkVehiclesCard();
        }
    }

    private void checkVehiclesCard() {
        // Falls back to an empty code if reading the login info throws, so the request is still
        // sent.
        String code = "";
        try {
            code = UserInfo.getSingleton().getAppLoginInfoBean().getUserCode();
        } catch (Exception e) {

        }
        RxHttp.get(Api.GET_MYVEHICLE_LIST)
                .add("code", code)
                .asResponseList(CheckCardBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(checkCardBeans -> {
                    if (checkCardBeans != null && checkCardBeans.size() > 0) {
                        // Only the first vehicle in the list is checked. With no vehicles the flag
                        // is set false here, but the bar is not redrawn until another check calls
                        // updateCertification.
                        checkVehiclesCode(checkCardBeans.get(0).getVehicleNo());
                    } else {
                        isVehicleLicense = false;
                    }
                }, (ErrorInfo throwable) -> {
                    hideDialog();
                    throwable.show(throwable.getErrorMsg());
                });
    }

    private void checkVehiclesCode(String code) {
        RxHttp.postJson(Api.GET_MYVEHICLE_BYCODE)
                .add("vehicleNo", code)
                .add("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode())
                .asResponse(CheckCardCodeBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    // A licence status of 10 counts as uncertified and any other value as
                    // certified; the bar is then re-evaluated.
                    if (bean.getLicenseStatus() == 10) {
                        isVehicleLicense = false;
                    } else {
                        isVehicleLicense = true;
                    }
                    updateCertification();
                }, (ErrorInfo throwable) -> {
                    hideDialog();
                    throwable.show(throwable.getErrorMsg());
                });
    }

    /**
     * description : 获取结算账户
     */
    private void checkMyAccount(LoginInfoBean loginInfoBean) {
        // Without a merchant id, no request is made, and the stored account and password flag keep
        // their previous values.
        if (loginInfoBean.getMerchantId() == null) {
            return;
        }
        RxHttp.get(Api.GET_QUERY_MYACCOUNT)
                .add("accountUid", loginInfoBean.getMerchantId() == null ? "" : loginInfoBean.getMerchantId())
                .add("channelCode", "hdd")
                .asResponse(MyAccountBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    // Stores the account on the UserInfo singleton and mirrors its password-set
                    // state into the static Comment.isSetPwd flag for other screens.
                    UserInfo.getSingleton().setMyAccount(bean);
                    Comment.isSetPwd = bean.isIsSetedPwd();
                }, (ErrorInfo throwable) -> {
                    // Failures only hide the progress dialog; no message is shown.
                    hideDialog();
                });
    }

    /**
     * description : 获取司机认证信息
     */
    private void getDriverCode(LoginInfoBean loginInfoBean) {
        RxHttp.get(Api.GET_DRIVER_CODE)
                .add("code", loginInfoBean.getUserCode())
                .asResponse(DriverBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    // Status 10 means not certified; any other value counts as certified, for both
                    // the ID card and the driving licence.
                    if (bean.getIdCardStatus() == 10) {///身份证
                        isIdCard = false;
                    } else {
                        isIdCard = true;
                    }
                    if (bean.getDriverCardStatus() == 10) {///驾驶证
                        isDriverLicense = false;
                    } else {
                        isDriverLicense = true;
                    }
                    updateCertification();
                    // Copies the fresh statuses and head picture into the stored login info and
                    // saves it back. This lets the balance click's idCardStatus check use the
                    // latest value.
                    UserInfo.getSingleton().getAppLoginInfoBean().setHeadPic(bean.getHeadPicTemp());
                    UserInfo.getSingleton().getAppLoginInfoBean().setIdCardStatus(bean.getIdCardStatus());
                    UserInfo.getSingleton().getAppLoginInfoBean().setDriverCardStatus(bean.getDriverCardStatus());
                    UserInfo.getSingleton().getAppLoginInfoBean().setQualificationStatus(bean.getQualificationStatus());
                    UserInfo.getSingleton().setAppLoginInfo(UserInfo.getSingleton().getAppLoginInfoBean());
                }, (ErrorInfo throwable) -> {
                });
    }


    /**
     * Called from both getDriverCode and checkVehiclesCode, whose results arrive in any order. Any
     * flag not yet fetched stays false, so the bar stays visible until every check has reported
     * success.
     */
    private void updateCertification() {
        if (isIdCard && isDriverLicense && isVehicleLicense) {
            rlCertification.setVisibility(View.GONE);
        } else {
            rlCertification.setVisibility(View.VISIBLE);
        }
    }

    /*--------------------------------------------------货源--------------------------------------------------------------*/

    /**
     * description : 获取首页货源货源
     */
    private void getInitHomeGood() {
        // The driver's identity fields from the login info are serialized with fastjson and sent
        // as the "data" JSON element, with page size 10.
        DriverListBean bean = new DriverListBean();
        String driverAccount = UserInfo.getSingleton().getAppLoginInfoBean().getLoginAccount();
        String driverName = UserInfo.getSingleton().getAppLoginInfoBean().getUserName();
        final int driverId = UserInfo.getSingleton().getAppLoginInfoBean().getUserId();
        String driverCode = UserInfo.getSingleton().getAppLoginInfoBean().getUserCode();
        bean.setDriverAccount(driverAccount);
        bean.setDriverName(driverName);
        bean.setDriverId(driverId);
        bean.setDriverCode(driverCode);
        Log.e("zk", JSON.toJSONString(bean));

        RxHttp.postJson(Api.POST_DRIVER_GOODS)
                .add("pageNum", PAGE_NO)
                .add("pageSize", 10)
                .addJsonElement("data", JSON.toJSONString(bean))
                .asResponsePageList(GoodsListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(goodsBeans -> {
                    List<GoodsListBean> list = goodsBeans.getContent();
                    // If goods exist, the order section appears only when the waybill fetch found
                    // orders. If the goods list is empty, both placeholders and the order section
                    // are shown and viewPager is hidden.
                    if (list != null && list.size() != 0) {
                        rlGoodNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        if (!isOrder) {
                            llHomeOrder.setVisibility(View.GONE);
                            constraintHomeOrder.setVisibility(View.GONE);
                        } else {
                            llHomeOrder.setVisibility(View.VISIBLE);
                            constraintHomeOrder.setVisibility(View.VISIBLE);
                        }
                        initRecyclerView(list);
                    } else {
                        llHomeOrder.setVisibility(View.VISIBLE);
                        constraintHomeOrder.setVisibility(View.VISIBLE);
                        rlWayBillNoData.setVisibility(View.VISIBLE);
                        viewPager.setVisibility(View.GONE);
                        rlGoodNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }, (ErrorInfo throwable) -> {
                    throwable.show(throwable.getErrorMsg());
                });
    }

    /**
     * description : 控制货源适配器加载
     */
    private void initRecyclerView(List<GoodsListBean> list) {
        // Copies at most SogGood items into the adapter's list. For example, 10 goods with SogGood
        // 4 give the first 4, and 3 goods with SogGood 4 give all 3.
        if (list.size() >= SogGood) {
            mGoodsListBeans.clear();
            if (list.size() != 0 && list != null) {
                for (int i = 0; i < SogGood; i++) {
                    mGoodsListBeans.add(list.get(i));
                }
            }
        } else {
            mGoodsListBeans.clear();
            if (list.size() != 0 && list != null) {
                mGoodsListBeans.addAll(list);
            }
        }
        // The layout manager, divider and listeners are set only when the adapter is first
        // created, so they are not added again on each refresh.
        if (goodAdapter == null) {
            goodAdapter = new CarGoListAdapter(getContext(), R.layout.recycler_item_view_sources_info, mGoodsListBeans);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
            recyclerView.setAdapter(goodAdapter);
            goodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Clicks within 900 ms of the last accepted one are dropped. With an accepted
                    // click at 1000 ms, a click at 1500 ms gives 500, which is not above 900, so
                    // it is ignored.
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    // 防止重复点击
                    if (currentTime - lastClickTime > 900) {
                        lastClickTime = currentTime;
                        final GoodsListBean item = (GoodsListBean) adapter.getItem(position);
                        ARouter.getInstance()
                                .build("/cargo/CaptionDetailActivity")
                                .withInt("goodId", item.getId())
                                .navigation();
                    }
                }
            });

            goodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    GoodsListBean item = (GoodsListBean) adapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.tv_collection:
                            int isFavorite = 1;
                            // Toggles the favourite: a current value of 0 requests 1, and any
                            // other value requests 0.
                            if (item.getMyFavorite() == 0) {
                                isFavorite = 1;
                            } else {
                                isFavorite = 0;
                            }
                            // Passes the clicked position so the success handler can update that
                            // exact row.
                            getMyFavorite(isFavorite, item.getId(), UserInfo.getSingleton().getAppLoginInfoBean().getUserCode(), position);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            goodAdapter.setNewData(mGoodsListBeans);
        }
    }

    /**
     * description : 收藏或取消收藏货源
     */
    private void getMyFavorite(int isFavorite, int goodsId, String driverCode, int position) {
        // The local favourite flag and row change only after the server reports success; on
        // failure the row stays as it was and a toast shows the error.
        RxHttp.postJson(Api.GTE_MY_FAVORITE)
                .add("goodsId", goodsId)
                .add("isFavorite", isFavorite)
                .add("driverCode", driverCode)
                .add("driverAccount", UserInfo.getSingleton().getAppLoginInfoBean().getLoginAccount())
                .add("driverId", UserInfo.getSingleton().getAppLoginInfoBean().getUserId())
                .add("driverName", UserInfo.getSingleton().getAppLoginInfoBean().getUserName())
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    if (isFavorite == 0) {
                        ToastUtils.showShort("取消收藏成功");
                        ((GoodsListBean) goodAdapter.getData().get(position)).setMyFavorite(0);
                        goodAdapter.notifyItemChanged(position);
                    } else {
                        ToastUtils.showShort("收藏成功");
                        ((GoodsListBean) goodAdapter.getData().get(position)).setMyFavorite(1);
                        goodAdapter.notifyItemChanged(position);
                    }
                }, (ErrorInfo throwable) -> {
                    ToastUtils.showToast(throwable.getErrorMsg());
                });
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the scanner launched with request code 10000 that finished with RESULT_OK.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            String result = data.getExtras().getString("scan_result");
            Log.e("onActivityResult", result);
            try {
                // Checked in this order, so a result containing both "goodsCode" and "orgCode"
                // opens goods detail. The goods branch passes the stringSub result as goodCode
                // with isScan 1, and the "orgCode" branch passes the whole raw text.
                if (result.contains("goodsCode")) {
                    String scanResult = StringUtils.stringSub(result, "=");
                    Log.e("onActivityResult", scanResult);
                    ARouter.getInstance()
                            .build("/cargo/CaptionDetailActivity")
                            .withString("goodCode", scanResult)
                            .withInt("isScan", 1)
                            .navigation();
                } else if (result.contains("orgCode")) {
                    StringUtils.stringSub(result, "=");
                    ARouter.getInstance().build("/driver/ScanResultActivity")
                            .withString("scanResult", result)
                            .navigation();
                } else {
                    ToastUtils.showShort("请扫描正确二维码");
                }
            } catch (Exception e) {
                // Any exception during parsing or routing produces the same toast as an
                // unrecognized code.
                ToastUtils.showShort("请扫描正确二维码");
            }
        }
    }

    private void checkBankCard() {
        RxHttp.get(Api.GET_CHECK_BANK)
                .add("telephone", UserInfo.getSingleton().getAppLoginInfoBean().getTelephone())
                .asResponseList(CheckBankBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(list -> {
                    // Any returned bank card sets the static Comment.isSetBank flag to true. An
                    // empty list or a failed request sets it to false.
                    if (list.size() > 0) {
                        Comment.isSetBank = true;
                    } else {
                        Comment.isSetBank = false;
                    }
                }, (ErrorInfo throwable) -> {
                    hideDialog();
                    Comment.isSetBank = false;
                    throwable.show(throwable.getErrorMsg());
                });
    }
}
