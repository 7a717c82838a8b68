/*
 * Shows a Baidu map centred on the device's current position and lets the user geocode a typed
 * city and address, then reverse-geocode the point that search found. LocationHelper delivers a
 * fix that fills the address label, marks the map, and then stops location updates. The search
 * button sends a query to mCoder, whose listener stores the found point in latLng. The second
 * button reads latLng and sends it to mSearch, whose listener only shows the street and city code
 * in a toast. The map view and both GeoCoders are released in onDestroy.
 */
package com.vellaro.tms.driver.modules.sog.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.utils.helper.LocationHelper;
import com.vellaro.tms.lib_common.base.mvpBase.ActionBarActivity;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.util.ToastUtils;

/**
 * Uses no presenter, so createPresenter returns null. All work is done by the location, map and
 * geocoder callbacks that initView sets up.
 */
public class CarGoDetailMapActivity extends ActionBarActivity {

    MapView mapView;
    TextView tvOrderArea;
    TextView tvAddress;
    EditText etSearchCity;
    EditText etSearchAddress;
    Button btnSearch;
    Button btnSearchUn;

    LocationHelper locationHelper;
    BaiduMap mBaiduMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_go_map;
    }

    @Override
    protected void initView() {
        setTitleText("查看地图");
        mapView = findView(R.id.map_view);
        tvOrderArea = findView(R.id.tv_order_area);
        tvAddress = findView(R.id.tv_address);
        etSearchCity = findView(R.id.et_search_city);
        etSearchAddress = findView(R.id.et_search_address);
        btnSearch = findView(R.id.btn_search);
        btnSearchUn = findView(R.id.btn_search_un);
        locationHelper = LocationHelper.register(this);
        // The callback reads mBaiduMap, which initMapView assigns further down in this method.
        locationHelper.addLocationCallback(location -> {
            tvAddress.setText(location.getAddrStr());
            setPosition2Center(mBaiduMap, location, true);
            // Stopping after the first fix means the map is centred once and gets one marker,
            // since setPosition2Center adds a new overlay on every call.
            locationHelper.stop();
        });
        locationHelper.start();
        // initMapView also creates mCoder and mSearch, which the click listeners registered by
        // initClick call.
        initMapView();
        initClick();
    }

    private void initClick() {
        btnSearch.setOnClickListener(view -> {
            // Either field may be empty. The result arrives asynchronously in listener, not here.
            mCoder.geocode(new GeoCodeOption()
                    .city(etSearchCity.getText().toString())
                    .address(etSearchAddress.getText().toString()));
        });
        btnSearchUn.setOnClickListener(view -> {
            // latLng is set only by a successful geocode, so a reverse lookup is refused until the
            // search button has found a point.
            if (latLng == null) {
                ToastUtils.showShort("没有搜索到结果");
                return;
            }
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(latLng)
                    // POI召回半径
                    .radius(500));
        });
    }

    private void initMapView() {
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);

        // 隐藏缩放控件
        mapView.showZoomControls(false);

        // Two separate GeoCoders are used, each with its own listener. listener handles only
        // geocode results and unlistener only reverse-geocode results; each leaves the other
        // callback empty.
        mCoder = GeoCoder.newInstance();
        mSearch = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(listener);
        mSearch.setOnGetGeoCodeResultListener(unlistener);
    }

    /**
     * 设置当前位置到地图中心
     */
    private void setPosition2Center(BaiduMap baiduMap, BDLocation location,
                                    boolean isZoomTo) {
        // The accuracy value sets the radius of the location circle drawn around the fix. The
        // layer shows because initMapView enabled my-location.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(500.0f)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        baiduMap.setMyLocationData(locData);
        // With isZoomTo true, the camera animates to the fix at zoom level 17. With false, only
        // the location data changes.
        if (isZoomTo) {
            LatLng point = new LatLng(location.getLatitude(),
                    location.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(point).zoom(17.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory
                    .newMapStatus(builder.build()));
        }

        // The marker is added without removing earlier ones, so each call leaves one more overlay
        // on the map.
        LatLng point = new LatLng(location.getLatitude(),
                location.getLongitude());
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_map_address);
        // 构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions().position(point).icon(
                bitmap);
        // 在地图上添加Marker，并显示
        baiduMap.addOverlay(option);
    }

    // ====================获取经纬度====================
    // 经纬度
    private LatLng latLng;


    private GeoCoder mCoder;
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        }

        @Override
        public void onGetGeoCodeResult(final GeoCodeResult result) {
            // A null result or location clears the stored point and shows the no-result toast.
            if (result == null || result.getLocation() == null) {
                latLng = null;
                ToastUtils.showShort("没有搜索到结果");
                return;
            }
            String strInfo = "";
            // A non-null result that carries an error takes the else branch and leaves latLng at
            // whatever an earlier search stored.
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                double latitude = result.getLocation().latitude;
                double longitude = result.getLocation().longitude;
                latLng = result.getLocation();
                // Labels and values are joined with no separator. For example, 30.5 and 114.3 give
                // "latitude:30.5longitude:114.3".
                strInfo = "latitude:" + latitude + "longitude:" + longitude;
                ToastUtils.showShort(strInfo);
            } else {
                strInfo = "没有搜索到结果";
                ToastUtils.showShort(strInfo);
            }
        }
    };

    private GeoCoder mSearch;
    OnGetGeoCoderResultListener unlistener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            String strInfo = "";
            // Handles the result of the reverse search started by btnSearchUn. Only the street
            // from the address detail and the city code reach the toast.
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                // 详细地址
                String address = result.getAddress();
                int adCode = result.getCityCode();
                strInfo = "address" + result.getAddressDetail().street + "adCode" + adCode;
                ToastUtils.showShort(strInfo);
            } else {
                strInfo = "没有搜索到结果";
                ToastUtils.showShort(strInfo);
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's resume, pause and destroy events to manage its rendering,
        // so these overrides forward them.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Each GeoCoder created in initMapView is destroyed here. The null checks cover the case
        // where initMapView never ran.
        if (mCoder != null) {
            mCoder.destroy();
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initOnClick() {

    }
}
