/*
 * Lets the user pick a delivery address on a map and returns the chosen point's location, name,
 * city and address to the caller through setResult. Start-up checks location services and
 * permission; then the first device location, or coordinates passed in the intent, centers the map
 * and is reverse geocoded by getGeoCoder. That call fills the list under the map, sets the city
 * label and asks the presenter for that city's delivery areas. setAreaData stores those areas,
 * draws them as polygons on a pool thread and filters the POIs, so only points inside an area are
 * offered. Each finished map movement reverse geocodes the new center, keyword searches fill a
 * separate result list, and city changes go through changeCity, whose sequence number discards
 * replies to superseded requests.
 */
package com.brilalio.merchant.viewmodel.activity.address;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.AddByMapAdapter;
import com.brilalio.merchant.adapter.InputMapAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.LatLngBean;
import com.brilalio.merchant.bean.MapAvailableAreaBean;
import com.brilalio.merchant.bean.address.CitiesBean;
import com.brilalio.merchant.bean.address.MyLocationBean;
import com.brilalio.merchant.bean.address.ProvincesAndCitiesBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ChoseaddFrommapActivityBinding;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.mvvp.contract.AddFromMapContract;
import com.brilalio.merchant.mvvp.presenter.AddFromMapPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.utils.MyLog;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.permission.LocationPermissionUtils;
import com.brilalio.merchant.viewmodel.activity.address.change_city.ChangeCityActivity;
import com.brilalio.merchant.viewmodel.activity.address.check_available_area.CheckAvailableAreaActivity;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.CityListPopwindow;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Besides being the screen, the class is the result listener of mPoiSearch, so its onGetPoiResult
 * replaces the list under the map. Keyword searches use mPoiKeySearch with their own listener and
 * never reach it.
 */
public class ChoseAddFromMapActivity extends BaseActivity<AddFromMapPresenter, ChoseaddFrommapActivityBinding> implements OnGetPoiSearchResultListener {

    private static final String TAG = ChoseAddFromMapActivity.class.getName();
    /**
     * Result code that ChangeCityActivity must return together with a cityBean extra;
     * onActivityResult applies the city only when this code and CHANGE_CITY_REQUST both match.
     */
    public static final int CHANGE_CITY_RESULT = 1111;
    public static final int CHANGE_CITY_REQUST = 1112;
    /**
     * Request code for the app details settings page opened by goIntentSetting; coming back with
     * it re-runs the location-service check and the permission request.
     */
    private static final int SRART_FOR_SYSRNT = 187;
    private BaiduMap mBaiduMap;
    /**
     * Taps counted on the guidance overlay; showStep resets it to 0, and taps 1, 2 and 3 advance
     * the guidance images and then close the overlay.
     */
    private int mapLocationGuidanceClickTime = 0;
    private String cityName;
    private String districtName;
    /**
     * selectedPoiInfo is the last tapped entry of either list. current_poiInfo is a built entry
     * for the reverse-geocoded address of the center point: it heads the list under the map and
     * supplies the city when a tapped POI has none.
     */
    private PoiInfo selectedPoiInfo, current_poiInfo;
    /**
     * current_location is the point whose address is shown (map center, passed coordinates, first
     * device location or city center). merchantLatLng is the first device location.
     * currentCityLatLng is the point of the latest city-change reverse geocode; keyword search and
     * the check-area button wait for it to be non-null.
     */
    private LatLng current_location, merchantLatLng, currentCityLatLng;
    private boolean userNoChooseLocationPermission;
    /**
     * POI搜索
     */
    private PoiSearch mPoiSearch;
    /**
     * mapAdapter shows the entries around the map center; mapSearchAdapter below shows keyword
     * search results in a separate panel.
     */
    private AddByMapAdapter mapAdapter;
    private InputMapAdapter mapSearchAdapter;
    /**
     * 根据关键字 查找 地址
     */
    private PoiSearch mPoiKeySearch;
    /**
     * Request code for the runtime location permission dialog; onRequestPermissionsResult acts
     * only on this code.
     */
    private final int Permission_location = 10;
    /**
     * Request code for the system location settings screen; returning with it calls
     * getLocationPermission again.
     */
    private static final int GPS_REQUEST_CODE = 87;
    /**
     * 定位结果信息
     */
    private BDLocation myLocation;
    /**
     * Last device position in the form the map's my-location layer takes; the back-to-location
     * button puts it back on the map.
     */
    private MyLocationData locData;
    private LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Only the first location result recenters the map and starts geocoding; later results only
     * move the my-location marker.
     */
    private boolean isFirstLoc = true;
    /**
     * Cities with delivery coverage, rebuilt by getAvaliableCity after each reverse geocode; their
     * names go to CheckAvailableAreaActivity.
     */
    private ArrayList<CitiesBean> cityList = new ArrayList<CitiesBean>();
    private ArrayList<Overlay> overlayList = new ArrayList<>();
    /**
     * The latest list shown under the map: the center entry followed by the reverse-geocoded POIs,
     * filtered by delivery area. setAreaData filters it again when new areas arrive.
     */
    private List<PoiInfo> poiSearchInfoList = new ArrayList<>();
    private boolean isDefaultAddress;
    /**
     * City of the first device location, written once by getGeoCoderOnce while it is still empty;
     * setAreaData compares the city label with it.
     */
    private String merchantCityName = "";
    private ExecutorService cachedThreadPool;
    /**
     * When false, the next finished map movement skips reverse geocoding. The listener sets it
     * back to true, so each clear skips exactly one movement.
     */
    private boolean isUpdateMapList = true;
    /**
     * When false, the next text change of the search field runs no search and sets it back to
     * true, so text set from code, such as a picked result's name, does not start a new search.
     */
    private boolean isDoSearchKeyChange = true;
    /**
     * 当前地址是否在配送区域内
     */
    private boolean inAvailableArea;
    private Handler handler;
    /**
     * oldLat, oldLng and oldCityName come from the intent. When both coordinates are non-empty
     * they replace the device location as the start and center point. They are parsed with
     * Double.parseDouble, so they must be numeric strings.
     */
    private String oldLat;
    private String oldLng;
    private String oldCityName;
    /**
     * The loading indicator is shown only on the first city-change reverse geocode.
     */
    private boolean isFirstLoad = true;
    private InputMethodManager imm;
    /**
     * Delivery areas of the current city, from the presenter. Each area holds a list of polygons
     * and each polygon a list of LatLngBean points; drawing and point tests skip polygons with
     * fewer than three points.
     */
    private ArrayList<MapAvailableAreaBean> mapAvailableAreaBeanList;
    /**
     * Only onMapStatusChangeFinish acts; the start and ongoing-change callbacks are empty, so
     * dragging itself sends no requests.
     */
    private BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChangeFinish(final MapStatus mapStatus) {
            // A finished movement makes the new center current_location and reverse geocodes it
            // with isChangeCity false, so the list and the in-area panel follow the map without a
            // new area request. A tapped row under the map clears the flag so that one movement is
            // skipped.
            if (isUpdateMapList) {
                current_location = mapStatus.target;
                //所点位置在不在配送区域内
                getGeoCoder(mapStatus.target, false);
            }
            isUpdateMapList = true;

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }
    };


    @Override
    protected int setLayout() {
        // Starts with the soft keyboard hidden, even though the search field requests focus later
        // in initWidget.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return R.layout.choseadd_frommap_activity;
    }

    @Override
    protected AddFromMapPresenter setViewModel() {
        return ViewModelProviders.of(this).get(AddFromMapPresenter.class);
    }

    /**
     * 设置观察者模式
     * <p>
     */
    @Override
    protected void initLiveData() {
        super.initLiveData();
        // A city posted under this bus key from another screen is applied the same way as a
        // ChangeCityActivity result: label, selected bean, then changeCity with the trimmed name.
        LiveEventBus.get()
                .with("Activity_Map_ChangeCity", CitiesBean.class)
                .observe(this, new Observer<CitiesBean>() {
                    @Override
                    public void onChanged(CitiesBean citiesBean) {
                        mBinding.tvCurrentCityName.setText(citiesBean.getName());
                        currentSelectedCityBean = citiesBean;
                        changeCity(citiesBean.getName().trim());
                    }
                });

        // Receives the presenter's city-name lookup that changeCity falls back to. A reply whose
        // requestId differs from cityGeocodeRequestSeq belongs to an older city choice and is
        // dropped: after choosing city A (seq 1) and then city B (seq 2), A's late reply carrying
        // 1 is ignored.
        mViewModel.getLocationByCityNameLive().observe(this, result -> {
            if (result == null || result.bean == null) {
                return;
            }
            if (result.requestId != cityGeocodeRequestSeq) {
                return;
            }
            MyLocationBean bean = result.bean;
            // The map moves only when both the result and its location are present; otherwise the
            // reply is ignored and the map stays where it is.
            if (bean.getResult() != null && bean.getResult().getLocation() != null) {
                MyLocationBean.ResultBean.LocationBean locationBean = bean.getResult().getLocation();
                applyCityCenterFromGeocode(new LatLng(locationBean.getLat(), locationBean.getLng()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.chosefrommapMapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.chosefrommapMapview.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The location client is stopped and pending handler work is removed before mBaiduMap is
        // set to null, so no location result or delayed city check runs against a cleared map.
        // Code that may run later, such as posted map updates and polygon drawing, checks
        // mBaiduMap for null.
        super.onDestroy();
        if (null != mLocClient) {
            mLocClient.stop();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        mBaiduMap.setMyLocationEnabled(false);
        mBaiduMap.setOnMapStatusChangeListener(null);
        mBaiduMap = null;
        mBinding.chosefrommapMapview.onDestroy();
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        if (mPoiKeySearch != null) {
            mPoiKeySearch.destroy();
        }

        if (cityListPopwindow != null) {
            cityListPopwindow.dismiss();
            cityListPopwindow = null;
        }
    }

    @Override
    public void initWidget() {
        // isDefaultAddress changes how a refused permission is handled: when true, the screen
        // falls back to the city label through noStartLocationPermission instead of showing the
        // explanation dialog that can close it.
        isDefaultAddress = getIntent().getBooleanExtra("isDefaultAddress", false);
        UserHelper.setAndroidNativeLightStatusBar(this, true);
        Intent intent = getIntent();
        oldLat = intent.getStringExtra("lat");
        oldLng = intent.getStringExtra("lng");
        oldCityName = intent.getStringExtra("cityName");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Showing the passed city gives the no-permission path and the delayed check at the end of
        // this method a city name to geocode.
        if (!BaseUtil.isEmpty(oldCityName)) {
            mBinding.tvCurrentCityName.setText(oldCityName);
        }

        // The pool must exist before setAreaData can run, since setAreaData submits the polygon
        // drawing to it.
        cachedThreadPool = Executors.newCachedThreadPool();
        //判断gps是否开启
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isLocServiceEnable()) {
                getLocationPermission();
            } else {
                new AlertDialog.Builder(mContext)
                        .setTitle("GPS未开启")
                        .setMessage("请打开GPS位置服务")
                        .setPositiveButton("", null)
                        .setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, GPS_REQUEST_CODE);//此为设置完成后返回到获取界面
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .show();
            }
        } else {
            startGetLocation();
        }

        // 设置镜头中心位置中的图标向上的偏移距离
        mBinding.geocooding.getViewTreeObserver().addOnPreDrawListener(() -> {
            int height = mBinding.geocooding.getMeasuredHeight();
            mBinding.geocooding.setTranslationY(-(height / 2));
            return true;
        });
        // Puts the last device position back on the map and animates to it at zoom 15. Before any
        // location result exists there is nothing to go to, so only a toast is shown.
        mBinding.backLocationIco.setOnClickListener(v -> {
            mBaiduMap.setMyLocationData(locData);
            if (myLocation != null) {
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 15);
                mBaiduMap.animateMapStatus(mapStatusUpdate);
            } else {
                CustomToast.show(mContext, "网络较差，请稍后重试", 2000);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.rlMapLocationSearch.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.rlMapLocationSearch.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // The keyword result panel stays hidden until the first keyword search result arrives.
        mBinding.rlKeySearchView.setVisibility(View.GONE);
        // The footer holds a button that goes through onClick to focus the search field.
        poiSearchListAddFooter();
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
            }
        };
        handler.sendEmptyMessageDelayed(1, 500);

        mBinding.chosefrommapsearchEt.requestFocus();
        mBinding.iChooseAddFromMapTop.llLeft.setOnClickListener(this);
        // mBaiduMap must be set here, before showLocation, which configures it; location results
        // arrive only after setLocation starts the client.
        mBaiduMap = mBinding.chosefrommapMapview.getMap();


        mPoiSearch = PoiSearch.newInstance();
        mBinding.iChooseAddFromMapTop.llRight.setOnClickListener(this);
        // 该回调接口专门用于获取poi数据
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        mBinding.chosefrommapsearchLr.setOnClickListener(this);
        mBinding.tvCurrentCityName.setOnClickListener(this);
        mBinding.ivCurrentCity.setOnClickListener(this);
        mBinding.btGoToCheckAvailableArea.setOnClickListener(this);
        mBinding.tvSearchAddressCancel.setOnClickListener(this);
        mBinding.rlChoseaddFrommapAll.setOnClickListener(this);
        mBinding.chosefrommapTempview.setVisibility(View.GONE);
        mapAdapter = new AddByMapAdapter(this);
        mBinding.chosefrommapListview.setAdapter(mapAdapter);
        // A tapped row under the map ends the screen with the selection. isUpdateMapList is
        // cleared first, so a map movement that finishes in the meantime does not reload the list.
        mBinding.chosefrommapListview.setOnItemClickListener((adapterView, view, i, l) -> {
            isUpdateMapList = false;
            Intent intentmap = new Intent();
            selectedPoiInfo = mapAdapter.getItem(i);
            if (selectedPoiInfo != null) {
                // POIs from the reverse geocode may have no city. The center address entry is then
                // used for the city, which holds the geocode's city (or its district when the city
                // was empty).
                PoiInfo postPoi = BaseUtil.isEmpty(selectedPoiInfo.city) ? current_poiInfo : selectedPoiInfo;
                intentmap.putExtra("location", selectedPoiInfo.location);
                intentmap.putExtra("name", selectedPoiInfo.name);
                intentmap.putExtra("selectCityName", postPoi.city);
                // When address and name are equal only one is sent; otherwise they are joined with
                // no separator, e.g. address "12 North Rd" and name "Park Tower" give "12 North
                // RdPark Tower".
                if (selectedPoiInfo.address.equals(selectedPoiInfo.name)) {
                    intentmap.putExtra("address", selectedPoiInfo.address);
                } else {
                    intentmap.putExtra("address", selectedPoiInfo.address + selectedPoiInfo.name);
                }
                setResult(RESULT_OK, intentmap);
                finish();
            }
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
        });
        // Order matters: showLocation needs mBaiduMap from above, initKeySearch creates the
        // mPoiKeySearch used by the search field watcher that showLocation registers, and
        // addListener must be set before any area request can answer.
        showLocation();
        initKeySearch();
        addListener();
        mBinding.setEventHandler(new OnEventHandler());
        // Half a second later, when userNoChooseLocationPermission is set, the city on the label
        // is geocoded so the map still shows a city and its delivery areas without a device
        // location.
        handler.postDelayed(() -> {
            if (userNoChooseLocationPermission) {
                String currentCityName = mBinding.tvCurrentCityName.getText().toString();
                if (!BaseUtil.isEmpty(currentCityName)) {
                    changeCity(currentCityName);
                }
            }
        }, 500);
    }

    private void addListener() {
        // Presenter answers to the area request: success hands the areas to setAreaData; failure
        // shows the not-in-area panel, hides the list, clears inAvailableArea and shows a toast.
        mViewModel.setViewListener(new AddFromMapContract.View() {
            @Override
            public void listScopeByCityNameSucceed(ArrayList<MapAvailableAreaBean> listContent, boolean isChangeCity) {
                setAreaData(listContent, isChangeCity);
            }

            @Override
            public void listScopeByCityNameFailed() {
                mBinding.llNotInAvailableArea.setVisibility(View.VISIBLE);
                mBinding.chosefrommapListview.setVisibility(View.GONE);
                inAvailableArea = false;
                CustomToast.show(mContext, "当前城市暂无配送区域", 2000);
            }
        });
    }

    /**
     * 设置定位
     */
    private void showLocation() {
        // 定义地图状态
        LatLng latLng = null;
        // Starts at the passed coordinates when both are present, otherwise at a fixed fallback
        // coordinate, at zoom 18; a location result or a city change later moves the map at zoom
        // 15.
        if (BaseUtil.isEmpty(oldLat) || BaseUtil.isEmpty(oldLng)) {
            latLng = new LatLng(20.037424, 110.330462);
        } else {
            latLng = new LatLng(Double.parseDouble(oldLat), Double.parseDouble(oldLng));
        }
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(18)
                .build();
        //构建MapStatusUpdate用于更新地图状态
        mBinding.chosefrommapMapview.showZoomControls(false);
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMyLocationEnabled(true);
        mBinding.chosefrommapMapview.removeViewAt(1);
        // 改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        //设置地图手势操作
        UiSettings settings = mBaiduMap.getUiSettings();
        // Tilt and rotation are turned off, so the map stays flat and north-up while dragging and
        // zooming still work.
        settings.setOverlookingGesturesEnabled(false);//禁用地图俯仰手势
        settings.setRotateGesturesEnabled(false);//禁用地图旋转手势
        mBaiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
        // Any drag movement on the map hides the soft keyboard.
        mBaiduMap.setOnMapTouchListener((MotionEvent motionEvent) -> {
            // 拖动地图时隐藏软键盘
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                imm.hideSoftInputFromWindow(mBinding.chosefrommapMapview.getWindowToken(), 0);
            }
        });
        // Gaining focus closes the city popup and shows the keyboard; losing focus hides the
        // keyboard, the keyword result panel, the cancel button and its divider line.
        mBinding.chosefrommapsearchEt.setOnFocusChangeListener((View view, boolean b) -> {
            if (b) {
                //底部弹出窗口
                if (cityListPopwindow != null && cityListPopwindow.isShowing()) {
                    cityListPopwindow.dismiss();
                }
                imm.toggleSoftInput(2, 0);
            } else {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                mBinding.rlKeySearchView.setVisibility(View.GONE);
                mBinding.tvSearchAddressCancel.setVisibility(View.GONE);
                mBinding.vVerticalLine1.setVisibility(View.GONE);
            }
        });
        mBinding.chosefrommapsearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The suppression check runs before the text is read, so a programmatic setText
                // with isDoSearchKeyChange false is consumed without a search.
                if (!isDoSearchKeyChange) {
                    isDoSearchKeyChange = true;
                    return;
                }
                String search_str = editable.toString();
                // Empty text never searches, so clearing the field from the cancel button sends
                // nothing. A search also waits until currentCityLatLng is set by a city-change
                // reverse geocode, and then it searches around current_location.
                if (!BaseUtil.isEmpty(search_str) && currentCityLatLng != null) {
                    searchNeayBy(current_location, search_str);
                }
            }
        });
    }


    /**
     * 移动标记到某个位置
     */
    private void moveMacke(LatLng latLng) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(15.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * 地理编码
     *
     * @param latLng
     */
    private void getGeoCoder(final LatLng latLng, final boolean isChangeCity) {
        GeoCoder mLocationSearch = GeoCoder.newInstance();
        mLocationSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                String address = reverseGeoCodeResult.getAddress();
                if (!BaseUtil.isEmpty(address)) {
                    ReverseGeoCodeResult.AddressComponent addressDetail = reverseGeoCodeResult.getAddressDetail();
                    cityName = addressDetail.city;
                    districtName = addressDetail.district;
                    current_poiInfo = new PoiInfo();
                    current_poiInfo.address = address;
                    current_poiInfo.name = address;
                    current_poiInfo.location = latLng;
                    // When the geocode gives no city but does give a district, the district name
                    // is used as the city. current_poiInfo.city takes the city either way.
                    if (BaseUtil.isEmpty(cityName) && !BaseUtil.isEmpty(districtName)) {
                        cityName = districtName;
                    }
                    current_poiInfo.city = cityName;
                    // The list is replaced only when POIs came back; a result with an address but
                    // no POIs leaves the previous list shown.
                    if (reverseGeoCodeResult.getPoiList() != null && !reverseGeoCodeResult.getPoiList().isEmpty()) {
                        List<PoiInfo> poiList = new ArrayList<PoiInfo>();
                        if (current_poiInfo != null) {
                            poiList.add(current_poiInfo);
                        }
                        poiList.addAll(reverseGeoCodeResult.getPoiList());
                        poiSearchInfoList = poiList;
                        // Entries outside the delivery areas are dropped. Before any areas are
                        // loaded, isInAvailableArea returns false for every entry, so the list
                        // stays empty until setAreaData filters poiSearchInfoList again with real
                        // areas.
                        List<PoiInfo> cityAndPoi = deleteOutAvailableAreaAddress(poiSearchInfoList);
                        mapAdapter.setData(cityAndPoi);
                        MyLog.e("ZDK", "大小:" + cityAndPoi.size());
                    }

                    // A city change records the point as currentCityLatLng, puts the city on the
                    // label and requests its delivery areas; the area reply then decides the
                    // in-area state in setAreaData.
                    if (isChangeCity) {
                        currentCityLatLng = latLng;
                        if (isFirstLoad) {
                            showLoading();
                            isFirstLoad = false;
                        }
                        mBinding.tvCurrentCityName.setText(cityName);
                        getAvailableArea(cityName, isChangeCity);
                    } else {
                        // current_location is tested rather than latLng; the map status listener
                        // sets both to the same center before calling.
                        inAvailableArea = isInAvailableArea(current_location);
                        if (inAvailableArea) {
                            mBinding.llNotInAvailableArea.setVisibility(View.GONE);
                            mBinding.chosefrommapListview.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.llNotInAvailableArea.setVisibility(View.VISIBLE);
                            mBinding.chosefrommapListview.setVisibility(View.GONE);
                        }
                    }
                    // The point is sent as "latitude,longitude", e.g. "20.5,110.25".
                    getAvaliableCity(latLng.latitude + "," + latLng.longitude);
                }
            }
        });
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(latLng);
        reverseGeoCodeOption.pageNum(0);
        reverseGeoCodeOption.pageSize(14);
        // 真正发起反地理编码请求
        mLocationSearch.reverseGeoCode(reverseGeoCodeOption);
    }

    /**
     * Reverse geocodes the first device location only to learn merchantCityName; the first
     * non-empty city received is kept and later answers are ignored.
     */
    private void getGeoCoderOnce(final LatLng latLng, final boolean isChangeCity) {
        GeoCoder mLocationSearch = GeoCoder.newInstance();
        mLocationSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                String address = reverseGeoCodeResult.getAddress();
                if (!BaseUtil.isEmpty(address)) {
                    ReverseGeoCodeResult.AddressComponent addressDetail = reverseGeoCodeResult.getAddressDetail();
                    if (BaseUtil.isEmpty(merchantCityName)) {
                        merchantCityName = addressDetail.city;
                    }
                }
            }
        });
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(latLng);
        reverseGeoCodeOption.pageNum(0);
        reverseGeoCodeOption.pageSize(14);
        // 真正发起反地理编码请求
        mLocationSearch.reverseGeoCode(reverseGeoCodeOption);
    }

    /**
     * Returns a new list holding, in input order, the entries whose location lies inside any
     * delivery polygon; null or empty input gives an empty list. Each test also writes
     * inAvailableArea, so afterwards it holds the result for the last entry tested until a caller
     * sets it again.
     */
    private List<PoiInfo> deleteOutAvailableAreaAddress(List<PoiInfo> addressPoiInfos) {
        List<PoiInfo> availablePoiInfos = new ArrayList<>();
        if (addressPoiInfos == null || addressPoiInfos.size() <= 0) {
            return availablePoiInfos;
        }
        for (PoiInfo poiInfo : addressPoiInfos) {
            inAvailableArea = isInAvailableArea(poiInfo.location);
            if (inAvailableArea) {
                availablePoiInfos.add(poiInfo);
            }
        }
        return availablePoiInfos;

    }

    /**
     * 初始化地址搜索
     */
    private void initKeySearch() {
        // The empty-result view is prepared hidden, with its text set and its button hidden; the
        // keyword result callback shows it when a search finds nothing.
        mapSearchAdapter = new InputMapAdapter(mContext);
        mBinding.includeMapEmpty.emptyMapAll.setVisibility(View.GONE);
        mBinding.includeMapEmpty.emptyMapContent.setText("暂无搜索结果");
        mBinding.includeMapEmpty.btEmptyToExchange.setVisibility(View.GONE);
        mBinding.mapSearchLv.setAdapter(mapSearchAdapter);
        // Touching the result list hides the keyboard; returning false leaves scrolling and item
        // clicks to the list.
        mBinding.mapSearchLv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });

        // Picking a keyword result closes the panel, writes its name into the field without
        // starting a search and moves the map there. A point outside every delivery area only
        // shows a toast and keeps the screen open. A point inside returns the same extras as the
        // map list, except that the address here is always address plus name.
        mBinding.mapSearchLv.setOnItemClickListener((AdapterView<?> adapterView, View view, int i, long l) -> {
            selectedPoiInfo = mapSearchAdapter.getItem(i);
            if (selectedPoiInfo != null) {
                mBinding.rlKeySearchView.setVisibility(View.GONE);
                isDoSearchKeyChange = false;
                mBinding.chosefrommapsearchEt.setText(selectedPoiInfo.name);
                moveMacke(selectedPoiInfo.location);
                if (!isInAvailableArea(selectedPoiInfo.location)) {
                    CustomToast.show(mContext, "该地址不在配送范围内", 2000);
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                    return;
                }
                Intent intentmap = new Intent();
                PoiInfo postPoi = BaseUtil.isEmpty(selectedPoiInfo.city) ? current_poiInfo : selectedPoiInfo;
                intentmap.putExtra("location", selectedPoiInfo.location);
                intentmap.putExtra("name", selectedPoiInfo.name);
                intentmap.putExtra("selectCityName", postPoi.city);
                intentmap.putExtra("address", selectedPoiInfo.address + selectedPoiInfo.name);
                setResult(RESULT_OK, intentmap);
                finish();
            }
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
        });


        // A second PoiSearch with its own listener, so keyword results fill mapSearchAdapter and
        // never reach the activity's onGetPoiResult or the list under the map.
        mPoiKeySearch = PoiSearch.newInstance();
        // 该回调接口专门用于获取poi数据
        mPoiKeySearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // The panel, cancel button and divider are shown on every reply, empty or not; the
                // list is made visible again below only when an earlier empty reply had hidden it.
                mBinding.rlKeySearchView.setVisibility(View.VISIBLE);
                mBinding.tvSearchAddressCancel.setVisibility(View.VISIBLE);
                mBinding.vVerticalLine1.setVisibility(View.VISIBLE);
                if (poiResult == null || poiResult.getAllPoi() == null || poiResult.getAllPoi().isEmpty()) {
                    mBinding.includeMapEmpty.emptyMapAll.setVisibility(View.VISIBLE);
                    mBinding.mapSearchLv.setVisibility(View.GONE);
                    return;
                }
                if (mBinding.includeMapEmpty.emptyMapAll.getVisibility() == View.VISIBLE) {
                    mBinding.includeMapEmpty.emptyMapAll.setVisibility(View.GONE);
                    mBinding.mapSearchLv.setVisibility(View.VISIBLE);
                }
                mapSearchAdapter.setData(poiResult.getAllPoi());
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
    }

    /**
     * Increases with each changeCity call. Geocode replies and presenter replies carry the value
     * of their own call, and only a reply matching the current value is applied.
     */
    private int cityGeocodeRequestSeq;

    /**
     * 切换商家城市
     */
    private void changeCity(String cityName) {
        if (BaseUtil.isEmpty(cityName)) {
            return;
        }
        final String trimmed = cityName.trim();
        final int requestSeq = ++cityGeocodeRequestSeq;
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

            }

            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // The GeoCoder is destroyed before the staleness check, so it is released whether
                // or not the reply is used.
                geoCoder.destroy();
                if (requestSeq != cityGeocodeRequestSeq) {
                    return;
                }
                if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    LatLng latLng = geoCodeResult.getLocation();
                    if (latLng != null) {
                        applyCityCenterFromGeocode(latLng);
                        return;
                    }
                }
                mViewModel.getLocationByCityName(trimmed, requestSeq);
            }
        });
        geoCoder.geocode(new GeoCodeOption().city(trimmed).address(trimmed));
    }

    /**
     * Centers the map on a city point and starts its city-change reverse geocode. The work is
     * posted to the map view so it runs on the main thread, and mBaiduMap is checked again inside
     * because the activity may be destroyed before the post runs. The center is set at zoom 15
     * without animation; then current_location is updated and getGeoCoder runs with isChangeCity
     * true, which leads to the area request.
     */
    private void applyCityCenterFromGeocode(LatLng latLng) {
        if (mBaiduMap == null || latLng == null) {
            return;
        }
        mBinding.chosefrommapMapview.post(() -> {
            if (mBaiduMap == null) {
                return;
            }
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 15.0f));
            mBinding.geocooding.setVisibility(View.VISIBLE);
            current_location = latLng;
            getGeoCoder(latLng, true);
        });
    }

    /**
     * 附近搜索
     *
     * @param searchLat
     * @param search_str
     */
    private void searchNeayBy(LatLng searchLat, String search_str) {
        // Searches the keyword around the given point, nearest first, within 1,000,000 metres
        // (1,000 km), with at most 50 results per page; the answer goes to the mPoiKeySearch
        // listener set in initKeySearch.
        PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption();
        poiNearbySearchOption.keyword(search_str);
        poiNearbySearchOption.sortType(PoiSortType.distance_from_near_to_far);
        poiNearbySearchOption.location(searchLat);
        poiNearbySearchOption.radius(1000000);    // 检索半径，单位是米
        poiNearbySearchOption.pageCapacity(50);
        mPoiKeySearch.searchNearby(poiNearbySearchOption);// 发起附近检索请求
    }

    private void initSensorsData() {
        SensorsData.trackViewProperties(findViewById(R.id.ll_right), "教我操作");
        SensorsData.trackViewProperties(findViewById(R.id.tv_current_city_name), "获取城市列表");
    }

    @Override
    public void initData() {
        initSensorsData();
        mBinding.iChooseAddFromMapTop.title.setText("选择收货地址");
        mBinding.iChooseAddFromMapTop.tvRight.setText("教我操作");
    }

    private CityListPopwindow cityListPopwindow;
    private CitiesBean currentSelectedCityBean;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The search row and the list footer button both only focus the search field, whose
            // focus listener shows the keyboard.
            case R.id.chosefrommapsearch_lr:
                mBinding.chosefrommapsearchEt.requestFocus();
                break;
            case R.id.tv_current_city_name:
            case R.id.iv_current_city:
                // The city controls clear search focus first. Without a current_location nothing
                // opens; otherwise ChangeCityActivity is started with CHANGE_CITY_REQUST and gets
                // the label text and the point as "latitude,longitude".
                mBinding.chosefrommapsearchEt.clearFocus();
                mBinding.tvSearchAddressCancel.setVisibility(View.GONE);
                mBinding.vVerticalLine1.setVisibility(View.GONE);
                if (current_location == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent = new Intent(mContext, ChangeCityActivity.class);
                intent.putExtra("cityName", mBinding.tvCurrentCityName.getText().toString());
                intent.putExtra("latLng", current_location.latitude + "," + current_location.longitude);
                startActivityForResult(intent, CHANGE_CITY_REQUST);
                break;
            case R.id.rl_choseadd_frommap_all:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.tv_search_address_cancel:
                // Cancel clears the text (empty text starts no search), empties the result list
                // and drops focus; when the field had focus, its listener then hides the result
                // panel.
                mBinding.chosefrommapsearchEt.setText("");
                ArrayList<PoiInfo> listPoi = new ArrayList<>();
                mapSearchAdapter.setData(listPoi);
                mBinding.chosefrommapsearchEt.clearFocus();
                mBinding.tvSearchAddressCancel.setVisibility(View.GONE);
                mBinding.vVerticalLine1.setVisibility(View.GONE);
                break;
            case R.id.bt_choose_address_map_to_search:
                mBinding.chosefrommapsearchEt.requestFocus();
                break;
            case R.id.bt_go_to_check_available_area:
                // Without a city-change point, the location permission flow is started again
                // instead. With one, CheckAvailableAreaActivity gets the city point, the label and
                // the names of all coverage cities.
                if (currentCityLatLng == null) {
                    getLocationPermission();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent1 = new Intent(mContext, CheckAvailableAreaActivity.class);
                intent1.putExtra("lat", currentCityLatLng.latitude);
                intent1.putExtra("lng", currentCityLatLng.longitude);
                intent1.putExtra("cityName", mBinding.tvCurrentCityName.getText().toString());
                ArrayList<String> cityListName = new ArrayList<String>();
                if (cityList != null) {
                    for (CitiesBean citiesBean :
                            cityList) {
                        cityListName.add(citiesBean.getName());
                    }
                }

                intent1.putStringArrayListExtra("cityNameList", cityListName);
                startActivity(intent1);
                overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
                break;
            default:
                break;
        }
        // Any click other than on the two city controls closes the city popup if it is showing.
        if (cityListPopwindow != null && cityListPopwindow.isShowing() && v.getId() != R.id.iv_current_city && v.getId() != R.id.tv_current_city_name) {
            cityListPopwindow.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Inflates the footer without a parent, adds it below the list under the map and routes its
     * button to onClick.
     */
    private void poiSearchListAddFooter() {
        View tipLl = LayoutInflater.from(mContext).inflate(R.layout.footer_map_poi_search_listview, null);
        mBinding.chosefrommapListview.addFooterView(tipLl);
        tipLl.findViewById(R.id.bt_choose_address_map_to_search).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the app details page runs the same service check as initWidget, which
        // leads to the permission request and, when it is granted, to setLocation.
        if (requestCode == SRART_FOR_SYSRNT) { // 从应用权限界面返回
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isLocServiceEnable()) {
                    getLocationPermission();
                } else {
                    new AlertDialog.Builder(mContext)
                            .setTitle("GPS未开启")
                            .setMessage("请打开GPS位置服务")
                            .setPositiveButton("", null)
                            .setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, GPS_REQUEST_CODE);//此为设置完成后返回到获取界面
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            })
                            .show();
                }
            } else {
                startGetLocation();
            }
        }
        // Returning from location settings asks for permission again directly;
        // getLocationPermission does not check again whether location services were switched on.
        if (requestCode == GPS_REQUEST_CODE) { // 从GPS界面 返回
            getLocationPermission(); // 设置完了GPS再次进行权限判断
        }
        // The chosen city is applied only when ChangeCityActivity answered with
        // CHANGE_CITY_RESULT; the name is trimmed inside changeCity.
        if (resultCode == CHANGE_CITY_RESULT && requestCode == CHANGE_CITY_REQUST) {
            CitiesBean citiesBean = data.getParcelableExtra("cityBean");
            mBinding.tvCurrentCityName.setText(citiesBean.getName());
            currentSelectedCityBean = citiesBean;
            changeCity(citiesBean.getName());
        }
    }

    /**
     * 开始定位
     */
    private void setLocation() {
        try {
            mLocClient = new LocationClient(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mLocClient.registerLocationListener(myListener); //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); //打开gps
        option.setCoorType("bd09ll"); //设置坐标类型
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * With no location available, a toast is shown and the map falls back to the city on the
     * label; an empty label makes changeCity do nothing.
     */
    private void noStartLocationPermission() {
        showToast("定位失败，请检查手机设置或刷新");
        changeCity(mBinding.tvCurrentCityName.getText().toString());
    }

    /**
     * 地图引导
     */
    private void showStep() {
        mapLocationGuidanceClickTime = 0;
        mBinding.llMapLocationGuidance.setVisibility(View.VISIBLE);
        mBinding.ivMapLocationGuidance.setVisibility(View.VISIBLE);
        mBinding.llMapLocationGuidance.getBackground().mutate().setAlpha(70);
        mBinding.llMapLocationGuidance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapLocationGuidanceClickTime++;
                if (mapLocationGuidanceClickTime == 1) {
                    mBinding.ivMapLocationGuidance2.setVisibility(View.VISIBLE);
                    mBinding.ivMapLocationGuidance.setVisibility(View.GONE);
                }
                if (mapLocationGuidanceClickTime == 2) {
                    if (inAvailableArea) {
                        mBinding.ivMapLocationGuidance3.setVisibility(View.VISIBLE);
                        mBinding.ivMapLocationGuidance2.setVisibility(View.GONE);
                    } else {
                        mBinding.ivMapLocationGuidance6.setVisibility(View.VISIBLE);
                        mBinding.ivMapLocationGuidance2.setVisibility(View.GONE);
                    }
                }
                if (mapLocationGuidanceClickTime == 3) {
                    if (!inAvailableArea) {
                        mBinding.ivMapLocationGuidance6.setVisibility(View.GONE);
                        mBinding.llMapLocationGuidance.setVisibility(View.GONE);
                        sharePreferenceUtil.setIsFirstOpenMapLocation(false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    mBinding.ivMapLocationGuidance3.setVisibility(View.GONE);
                    mBinding.llMapLocationGuidance.setVisibility(View.GONE);
                    sharePreferenceUtil.setIsFirstOpenMapLocation(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * POI 检索结果回调
     */
    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        APPLogger.e("kzg", "*******************************onGetPoiResult");
        //poiResult获取POI信息结果,每个poiResult可根据地址区分表示PoiInfo表示一个POI信息类
        if (poiResult == null || poiResult.getAllPoi() == null) {
            return;
        }
        mapAdapter.setData(poiResult.getAllPoi());
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * 获取在配送区内的数据
     */
    private void getAvailableArea(String cityAreaName, final boolean isChangeCity) {
        mViewModel.listScopeByCityName(cityAreaName, isChangeCity);
    }

    /**
     * Takes the delivery areas for the current city. A null list shows the no-area panel and a
     * toast. Otherwise the polygons are drawn on the pool, the map may be moved by the branches
     * below, and the in-area state and the filtered list are rebuilt for current_location.
     */
    private void setAreaData(ArrayList<MapAvailableAreaBean> listContent, boolean isChangeCity) {
        mapAvailableAreaBeanList = listContent;
        if (listContent == null) {
            mBinding.llNotInAvailableArea.setVisibility(View.VISIBLE);
            mBinding.chosefrommapListview.setVisibility(View.GONE);
            CustomToast.show(mContext, "当前城市暂无配送区域", 2000);
            return;
        }
        MyLog.e("ZDK", "绘制前---");
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                drawAvailableArea();
            }
        });
        MyLog.e("ZDK", "绘制后---");
        // On a city-change reply for a city other than merchantCityName, with no passed
        // coordinates and the center outside every area, the map jumps to the first point of the
        // first polygon of the first area. Example: located in city A, the user picks city B,
        // whose center lies outside B's areas, so the map moves to that vertex. While
        // merchantCityName is still empty this branch is skipped.
        if (isChangeCity && mapAvailableAreaBeanList.size() > 0 && !mBinding.tvCurrentCityName.getText().toString().equals(merchantCityName) && !BaseUtil.isEmpty(merchantCityName)) {
            MapAvailableAreaBean mapAvailableAreaBean = mapAvailableAreaBeanList.get(0);
            if (mapAvailableAreaBean != null && mapAvailableAreaBean.getCoordinatesList() != null && mapAvailableAreaBean.getCoordinatesList().size() > 0) {
                ArrayList<ArrayList<LatLngBean>> arrayListArrayList = mapAvailableAreaBean.getCoordinatesList();
                if (arrayListArrayList != null && arrayListArrayList.size() > 0) {
                    ArrayList<LatLngBean> arrayList = arrayListArrayList.get(0);
                    if (arrayList != null && arrayList.size() >= 3) {
                        boolean inAvailableAreaOnMapLocation = isInAvailableArea(current_location);
                        if (BaseUtil.isEmpty(oldLat) || BaseUtil.isEmpty(oldLng)) {
                            if (!inAvailableAreaOnMapLocation) {
                                LatLngBean latLngBean = arrayList.get(0);
                                LatLng latLng = new LatLng(latLngBean.getLat(), latLngBean.getLng());
                                MapStatus.Builder builder = new MapStatus.Builder();
                                builder.target(latLng).zoom(15.0f);
                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                                mBinding.geocooding.setVisibility(View.VISIBLE);
                                current_location = latLng;
                            }
                        }
                    }
                }
            }
        } else if (mBinding.tvCurrentCityName.getText().toString().equals(oldCityName)) {
            if (!BaseUtil.isEmpty(oldLat) && !BaseUtil.isEmpty(oldLng)) {
                LatLng latLng = new LatLng(Double.parseDouble(oldLat), Double.parseDouble(oldLng));
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLng).zoom(15.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                mBinding.geocooding.setVisibility(View.VISIBLE);
            } else {
                MapStatus.Builder builder = new MapStatus.Builder();
                // merchantLatLng is null until the first location fix arrives. Until then the
                // city's own center from the city-change geocode is used.
                builder.target(merchantLatLng != null ? merchantLatLng : currentCityLatLng).zoom(15.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                mBinding.geocooding.setVisibility(View.VISIBLE);
            }
        }
        inAvailableArea = isInAvailableArea(current_location);
        if (inAvailableArea) {
            mBinding.llNotInAvailableArea.setVisibility(View.GONE);
            mBinding.chosefrommapListview.setVisibility(View.VISIBLE);
        } else {
            mBinding.llNotInAvailableArea.setVisibility(View.VISIBLE);
            mBinding.chosefrommapListview.setVisibility(View.GONE);
        }
        // The last reverse-geocode list is filtered again against the new areas and stored back,
        // so entries outside them, including the center entry, are dropped from poiSearchInfoList
        // as well.
        if (poiSearchInfoList != null && poiSearchInfoList.size() > 0) {
            poiSearchInfoList = deleteOutAvailableAreaAddress(poiSearchInfoList);
            mapAdapter.setData(poiSearchInfoList);
            MyLog.e("ZDK", "新大小:" + poiSearchInfoList.size());
        }
    }

    /**
     * 获取支持的覆盖范围内城市
     */
    private void getAvaliableCity(String latLng) {
        RequestServer.getAvaliableCity(latLng, new OnResponseCallback<ArrayList<ProvincesAndCitiesBean>>() {

            @Override
            public void onSuccess(ResponseEntity<ArrayList<ProvincesAndCitiesBean>> entity) throws Exception {
                if (entity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    if (entity.getContent() == null) {
                        CustomToast.show(mContext, "获取可选的城市失败", 2000);
                        return;
                    }
                    if (cityList != null) {
                        cityList.clear();
                    }
                    for (ProvincesAndCitiesBean provincesAndCitiesBean : entity.getContent()) {
                        ArrayList<CitiesBean> cities = provincesAndCitiesBean.getCityList();
                        if (cities == null || cities.size() < 1) {
                            continue;
                        }
                        cityList.addAll(cities);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }


    /**
     * Runs on the pool thread. Earlier overlays are removed, then polygon options are built for
     * each polygon of three or more points. Adding each polygon to the map is posted to the main
     * thread, so overlayList fills after this method returns, and only while mBaiduMap is
     * non-null. Exceptions are caught and printed.
     */
    private void drawAvailableArea() {
        if (overlayList != null && overlayList.size() > 0) {
            for (Overlay overlay : overlayList) {
                overlay.remove();
            }
        }
        try {
            if (mapAvailableAreaBeanList == null || mapAvailableAreaBeanList.size() < 1) {
                return;
            }
            for (MapAvailableAreaBean mapAvailableAreaBean : mapAvailableAreaBeanList) {
                // An area without a coordinate list is skipped.
                if (mapAvailableAreaBean.getCoordinatesList() == null) {
                    continue;
                }
                for (ArrayList<LatLngBean> areaMarkerVOS : mapAvailableAreaBean.getCoordinatesList()) {
                    if (areaMarkerVOS == null || areaMarkerVOS.size() < 3) {
                        continue;
                    }
                    List<LatLng> polygonSearchPoiList = new ArrayList<>();
                    for (LatLngBean latLngBean : areaMarkerVOS) {
                        LatLng marker = new LatLng(latLngBean.getLat(), latLngBean.getLng());
                        polygonSearchPoiList.add(marker);
                    }
                    //创建OverlayOptions属性
                    OverlayOptions polygonOption = new PolygonOptions()
                            .points(polygonSearchPoiList)
                            .fillColor(0x3317B6FA);
                    runOnUiThread(() -> {
                        if (mBaiduMap != null) {
                            Overlay mPolygon = mBaiduMap.addOverlay(polygonOption);
                            overlayList.add(mPolygon);
                        }
                    });

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 判断PoiInfo是否在配送区域内
     *
     * @param latLng
     * @return
     */
    private boolean isInAvailableArea(LatLng latLng) {
        boolean isInArea = false;
        if (mapAvailableAreaBeanList == null || mapAvailableAreaBeanList.size() < 1) {
            mBinding.llNotInAvailableArea.setVisibility(View.VISIBLE);
            mBinding.chosefrommapListview.setVisibility(View.GONE);
            return false;
        }
        for (MapAvailableAreaBean mapAvailableAreaBean : mapAvailableAreaBeanList) {
            if (mapAvailableAreaBean.getCoordinatesList() == null) {
                continue;
            }
            for (ArrayList<LatLngBean> areaMarkerVOS : mapAvailableAreaBean.getCoordinatesList()) {
                if (areaMarkerVOS == null || areaMarkerVOS.size() < 3) {
                    continue;
                }
                List<LatLng> polygonSearchPoiList = new ArrayList<>();
                for (LatLngBean latLngBean : areaMarkerVOS) {
                    LatLng marker = new LatLng(latLngBean.getLat(), latLngBean.getLng());
                    polygonSearchPoiList.add(marker);
                }
                if (SpatialRelationUtil.isPolygonContainsPoint(polygonSearchPoiList, latLng)) {
                    isInArea = true;
                }
            }

        }
        return isInArea;
    }

    //定位部分区域
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            try {
                // Location types from 162 to 172 inclusive are handled as a refused location and
                // open the no-permission dialog, whose buttons both close the screen.
                if (location.getLocType() >= 162 && location.getLocType() <= 172) {
                    showNoPermissionDialog();

                } else {
                    locData = new MyLocationData.Builder()
                            .accuracy(location.getRadius())
                            .direction(100)
                            .latitude(location.getLatitude())
                            .longitude(location.getLongitude()).build();
                    myLocation = location;//保存定位结果
                    // Every result updates the my-location marker; the recentering below happens
                    // only once.
                    mBaiduMap.setMyLocationData(locData);
                    // On the first result the device point becomes merchantLatLng. Without passed
                    // coordinates the map animates to it; with them the passed point stays the
                    // center, and the device point is reverse geocoded once for merchantCityName.
                    // Either way the center is reverse geocoded as a city change, which sets the
                    // label and requests areas. When no coordinates were passed, this path leaves
                    // merchantCityName empty.
                    if (isFirstLoc) {
                        isFirstLoc = false;
                        merchantLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        // 没有传入经纬度时使用定位信息，否则显示传入的位置
                        if (BaseUtil.isEmpty(oldLat) || BaseUtil.isEmpty(oldLng)) {
                            current_location = new LatLng(location.getLatitude(), location.getLongitude());
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(current_location).zoom(15.0f);
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        } else {
                            current_location = new LatLng(Double.parseDouble(oldLat), Double.parseDouble(oldLng));
                            getGeoCoderOnce(merchantLatLng, true);
                        }

                        getGeoCoder(current_location, true);
                        mBinding.geocooding.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Delegates to LocationPermissionUtils: granted starts the location client; not granted or
     * denied falls back to the label city.
     */
    private void getLocationPermission() {
        LocationPermissionUtils.requirePermission(this, new LocationPermissionUtils.OnPermissionListener() {
            @Override
            public void onGranted() {
                setLocation();
            }

            @Override
            public void onNotGranted() {
                noStartLocationPermission();
            }

            @Override
            public void onDenied() {
                noStartLocationPermission();
            }
        });
    }

    /**
     * API 19 and above read LOCATION_MODE and count anything but off as enabled, treating a
     * missing setting as disabled; older versions count a non-empty allowed-providers string as
     * enabled.
     */
    public boolean isLocServiceEnable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode;
            try {
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            String locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !BaseUtil.isEmpty(locationProviders);
        }
    }

    private void requestLocationPermission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (!isDefaultAddress) {
                userNoChooseLocationPermission = true;
            } else {
                userNoChooseLocationPermission = false;
                noStartLocationPermission();
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, Permission_location);
        }

    }

    /**
     * Only the first entry, coarse location, decides the outcome. Granted goes through
     * startGetLocation, which checks location services again. Refused shows a non-cancelable
     * explanation unless isDefaultAddress is set: declining closes the screen, and the settings
     * button opens the app details page. With isDefaultAddress the label city is used instead.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Permission_location: {  //定位权限 grantResults[0] == PackageManager.PERMISSION_GRANTED同意授权
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//申请权限成功
                    startGetLocation();
                } else {//申请权限失败
                    if (!isDefaultAddress) {
                        AlertDialog.Builder mDialog = new AlertDialog.Builder(mContext);
                        mDialog.setCancelable(false);
                        mDialog.setTitle("位置权限说明");
                        mDialog.setMessage(mContext.getResources().getString(R.string.app_name)+"使用此权限仅用来获得您店铺的定位以便给您更好的送货上门体验");
                        mDialog.setPositiveButton("不了,谢谢", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                        mDialog.setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                goIntentSetting();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                        mDialog.show();
                    } else {
                        noStartLocationPermission();
                    }
                }
                break;
            }
        }
    }

    /**
     * With location services on, requests permission; otherwise a dialog sends the user to the
     * location settings with GPS_REQUEST_CODE.
     */
    private void startGetLocation() {
        if (isLocServiceEnable()) {
            getLocationPermission();
        } else {
            new AlertDialog.Builder(mContext)
                    .setTitle("GPS未开启")
                    .setMessage("请打开GPS位置服务")
                    .setPositiveButton("", null)
                    .setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, GPS_REQUEST_CODE);//此为设置完成后返回到获取界面
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .show();
        }
    }

    /**
     * Opens this app's details page in system settings with SRART_FOR_SYSRNT, so onActivityResult
     * resumes the location flow on return; a failure to start the page is caught and printed.
     */
    private void goIntentSetting() {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
        intent.setData(uri);
        try {
            startActivityForResult(intent, SRART_FOR_SYSRNT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void requestPermission() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        startActivity(intent);
    }

    /**
     * Both buttons finish the activity; the settings button first opens the general settings
     * screen through requestPermission, not this app's page.
     */
    protected void showNoPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("提示");
        builder.setMessage("无法获取您的位置，获取位置权限被系统拒绝，请到设置页面，将“权限”选项中的定位相关权限设置为允许。");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestPermission();
                finish();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setNegativeButton("稍后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.show();
    }

    protected void showRequestPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("提示");
        builder.setMessage("无法获取您的位置，需要获取定位权限。");
        builder.setPositiveButton("重新申请", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(ChoseAddFromMapActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, Permission_location);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setNegativeButton("稍后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.show();
    }

    /**
     * Click handler bound to the layout through setEventHandler. Clicks arriving too soon after
     * the previous one are dropped but still tracked. The left button hides the keyboard and
     * closes the screen; the right one hides the keyboard and starts the guidance.
     */
    public class OnEventHandler {
        public void onClick(final View v) {

            // 防止双点
            if (MyClickUtils.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

           switch (v.getId()) {

                case R.id.ll_left:
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    finish();
                    break;
                case R.id.ll_right:
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    showStep();
                    break;

                default:
                    break;
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
