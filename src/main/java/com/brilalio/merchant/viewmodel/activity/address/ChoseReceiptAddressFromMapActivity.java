/*
 * Lets the user pick a delivery address on a map and returns it to the caller through setResult.
 * The device location is found only after the location-service and runtime-permission checks pass.
 * Each time the camera stops, the map center is reverse-geocoded, and the nearby POIs are listed
 * after filtering them against delivery polygons that the view model loads for the current city. A
 * keyword box runs a nearby POI search, and choosing an entry from either list returns location,
 * name, city and address. A city change forward-geocodes the city name, and a sequence counter
 * drops stale replies before polygons reload. current_location, mapAvailableAreaBeanList and
 * inAvailableArea are shared by all of these paths.
 */
package com.brilalio.merchant.viewmodel.activity.address;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.baidu.mapapi.map.Stroke;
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
import com.brilalio.merchant.databinding.ActivityReceiptAddressBinding;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.mvvp.contract.AddFromMapContract;
import com.brilalio.merchant.mvvp.presenter.AddFromMapPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.utils.MyLog;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.address.change_city.ChangeCityActivity;
import com.brilalio.merchant.viewmodel.activity.address.check_available_area.CheckAvailableAreaActivity;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.CityListPopwindow;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The activity itself is the result listener for mPoiSearch. The keyword search mPoiKeySearch uses
 * its own anonymous listener, set up in initKeySearch, so the two result streams never mix.
 */
public class ChoseReceiptAddressFromMapActivity extends BaseActivity<AddFromMapPresenter, ActivityReceiptAddressBinding>implements OnGetPoiSearchResultListener{

    private static final int GO_TO_CHOOSE_CITY = 0x01;
    /**
     * Request code for the two-permission request in getLocationPermission. On a grant,
     * onRequestPermissionsResult goes straight to setLocation.
     */
    private static final int LOCATION_CODE = 0x58;
    /**
     * Request code for the system location-source settings screen. When it returns,
     * onActivityResult calls getLocationPermission whatever the result code is.
     */
    private static final int GPS_REQUEST_CODE = 0x57;
    /**
     * The result code that, together with CHANGE_CITY_REQUST, marks a city chosen in
     * ChangeCityActivity. onActivityResult acts only when both match.
     */
    public static final int CHANGE_CITY_RESULT = 0x457;
    public static final int CHANGE_CITY_REQUST = 0x458;
    /**
     * Equals 0x45C, four above CHANGE_CITY_REQUST, so the two values do not collide.
     */
    public static final int DRAWAVAILABLEAREA_HANDLE = 0x458+4;
    private static final String TAG = ChoseReceiptAddressFromMapActivity.class.getName();
    /**
     * Request code for the app-details settings page opened by goIntentSetting. Its return reruns
     * the location-service and permission check used at startup.
     */
    private static final int SRART_FOR_SYSRNT = 0xbb;

    /**
     * Static, so it is shared by every instance of this activity. setLocation writes it from
     * whether the GPS provider is enabled.
     */
    private static boolean gpsFlag = false;

    private CityListPopwindow cityListPopwindow;

    private BaiduMap mBaiduMap;
    private PoiSearch mPoiSearch;
    private LocationManager alm;
    /**
     * The cached city name, latitude and longitude come from intent extras. When both lat and lng
     * are non-empty, the map opens there, and setAreaData refrains from jumping elsewhere.
     */
    private String oldCityName;
    private String oldLat;
    private String oldLng;
    private LocationClient mLocClient;
    /**
     * Registered with the location client in setLocation, so it receives every location fix.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    private InputMethodManager imm;
    private int screedW;
    private int screedH;
    private PoiInfo selectedPoiInfo;
    private Vibrator mVibrator01;
    private boolean isFirstLoc = true; // 是否首次定位
    /**
     * Holds the last fix as map-dot data. The back-to-location button reapplies it.
     */
    private MyLocationData locData;
    /**
     * A synthetic entry built from the reverse-geocoded address; its name and address are the same
     * string. It is placed first in the POI list, and its city is the fallback for selectCityName
     * when the chosen POI has no city.
     */
    private PoiInfo current_poiInfo;
    /**
     * The point tested against the delivery polygons. It is updated by camera stops, city
     * geocodes, the first fix and the jump in setAreaData.
     */
    private LatLng current_location;
    private AddByMapAdapter mapAdapter;
    private Handler handler;
    private PoiSearch mPoiKeySearch;
    private InputMapAdapter mapSearchAdapter;
    private boolean isShowMap;
    /**
     * Refilled by getAvaliableCity with the cities of all returned provinces. Its names are passed
     * to CheckAvailableAreaActivity.
     */
    private ArrayList<CitiesBean> cityList = new ArrayList<>();
    private CitiesBean currentSelectedCityBean;
    /**
     * Null until the view model answers. While it is null or empty, isInAvailableArea returns
     * false and shows the out-of-area panel.
     */
    private ArrayList<MapAvailableAreaBean> mapAvailableAreaBeanList;
    /**
     * Overwritten by every isInAvailableArea call made through deleteOutAvailableAreaAddress.
     * After a filter pass it therefore holds the result for the last entry tested.
     */
    private boolean inAvailableArea;
    /**
     * Polygons currently drawn. They are removed at the start of each drawAvailableArea so that
     * areas from an earlier city do not pile up.
     */
    private ArrayList<Overlay> overlayList = new ArrayList<>();
    /**
     * The first device fix. setAreaData animates to it when the city label equals oldCityName and
     * no cached lat/lng exists.
     */
    private LatLng merchantLatLng;
    private String cityName;
    /**
     * The unfiltered reverse-geocode list: the synthetic entry followed by the SDK POIs.
     * setAreaData filters it again once the polygons arrive.
     */
    private List<PoiInfo> poiSearchInfoList = new ArrayList<>();
    /**
     * Starts as an empty string. getGeoCoderOnce fills it once, only while it is still empty, and
     * setAreaData compares the city label against it.
     */
    private String merchantCityName = "";
    /**
     * When false, the next camera stop skips its reverse geocode. The listener resets it to true
     * after every stop, so only one stop is skipped.
     */
    private boolean isUpdateMapList = true;
    private String provinceName;
    private String districtName;
    /**
     * Set only by a reverse geocode with isChangeCity true. While it is null, keyword search does
     * not run and the check-area button reruns the permission check instead.
     */
    private LatLng currentCityLatLng;
    /**
     * When false, the next afterTextChanged skips its search once and resets the flag. This is
     * used when the search text is set from code.
     */
    private boolean isDoSearchKeyChange = true;
    /**
     * Counts taps on the guidance overlay; showStep resets it to 0 each time the overlay opens.
     */
    private int mapLocationGuidanceClickTime = 0;
    private String streetName;
    private int SearchBoxWidth;
    /**
     * Taken from the intent. It decides whether a permission denial falls back to geocoding the
     * labelled city or asks the user to grant the permission.
     */
    private boolean isDefaultAddress;
    /**
     * Makes the loading indicator appear only on the first city-change reverse geocode.
     */
    private boolean isFirstLoad = true;
    /**
     * The last raw fix, used by the back-to-location button. It is null until the first fix
     * arrives.
     */
    private BDLocation myLocation;
    // 城市地理编码请求序号，用于丢弃过期的结果
    private int cityGeocodeRequestSeq;

    /**
     * With location service on, this goes through getLocationPermission. Otherwise it shows a
     * dialog whose "去设置" button opens the location-source settings under GPS_REQUEST_CODE, and
     * that return runs getLocationPermission again.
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
                            startActivityForResult(intent, GPS_REQUEST_CODE);
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).show();
        }
    }

    @Override
    protected int setLayout() {
        // Sets pan mode before the layout id is returned, so the soft keyboard pans the window
        // rather than resizing it over the map.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_receipt_address;
    }

    @Override
    protected AddFromMapPresenter setViewModel() {
        // The presenter is scoped to this activity, so it keeps its state across configuration
        // changes.
        return ViewModelProviders.of(this).get(AddFromMapPresenter.class);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // A city posted on this event-bus key is handled like the ChangeCityActivity result: the
        // label is set and the city is geocoded. The name is trimmed here first, and observe(this)
        // ties delivery to this activity's lifecycle.
        LiveEventBus.get().with("Activity_Map_ChangeCity", CitiesBean.class).observe(this, new Observer<CitiesBean>() {
            @Override
            public void onChanged(CitiesBean citiesBean) {
                mBinding.tvCurrentCityName.setText(citiesBean.getName());
                currentSelectedCityBean = citiesBean;
                changeCity(citiesBean.getName().trim());
            }
        });

        // Replies to the view model's fallback geocode carry the sequence number that changeCity
        // assigned. Only the latest one moves the map. Example: choosing city A (seq 1) and then
        // city B (seq 2) means a late reply with requestId 1 is ignored.
        mViewModel.getLocationByCityNameLive().observe(this, result -> {
            if (result == null || result.bean == null) {
                return;
            }
            // cityGeocodeRequestSeq has moved on whenever a newer changeCity call started after
            // this request.
            if (result.requestId != cityGeocodeRequestSeq) {
                return;
            }
            MyLocationBean bean = result.bean;
            if (bean.getResult() != null && bean.getResult().getLocation() != null) {
                MyLocationBean.ResultBean.LocationBean location = bean.getResult().getLocation();
                applyCityCenterFromGeocode(new LatLng(location.getLat(), location.getLng()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShowMap = true;
        mBinding.chosefrommapMapview.onResume();
        show_time = System.currentTimeMillis();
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
        super.onDestroy();
        if (mLocClient != null) {
            mLocClient.stop();
        }
        if (handler != null) {
            // A null token removes every pending message and runnable on this handler, including
            // the 500 ms runnable posted in initWidget.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        mBaiduMap.setMyLocationEnabled(false);
        mBaiduMap.setOnMapStatusChangeListener(null);
        mBaiduMap = null;
        mBinding.chosefrommapMapview.onDestroy();
        if(mPoiSearch != null){
            mPoiSearch.destroy();
        }
        if(mPoiKeySearch != null) {
            mPoiKeySearch.destroy();
        }
        if (cityListPopwindow != null) {
            cityListPopwindow.dismiss();
            cityListPopwindow = null;
        }
    }

    /**
     * Set in onResume to the time the map became visible.
     */
    private long show_time;
    /**
     * Set by requestLocationPermission when the rationale path applies and this is not the default
     * address. The 500 ms runnable in initWidget then geocodes the labelled city instead.
     */
    private boolean userNoChooseLocationPermission;
    /**
     * Runs drawAvailableArea off the main thread. Each polygon is then added to the map through
     * runOnUiThread.
     */
    private ExecutorService cachedThreadPool;

    @Override
    public void initWidget() {
        isDefaultAddress = getIntent().getBooleanExtra("isDefaultAddress", false);
        UserHelper.setAndroidNativeLightStatusBar(this, true);

        Intent intent = getIntent();
        oldLat = intent.getStringExtra("lat");
        oldLng = intent.getStringExtra("lng");
        oldCityName = intent.getStringExtra("cityName");
        imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

        // Pre-fills the label with the cached city, so the permission fallbacks and
        // ChangeCityActivity have a name to work with before any geocode.
        if (!BaseUtil.isEmpty(oldCityName)) {
            mBinding.tvCurrentCityName.setText(oldCityName);
        }

        cachedThreadPool = Executors.newCachedThreadPool();

        // On API 23 and later with location on, checkLocationPermission requires coarse, fine and
        // phone-state permissions. Older versions go through startGetLocation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isLocServiceEnable()) {
                checkLocationPermission();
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
                                startActivityForResult(intent, GPS_REQUEST_CODE);
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }).show();
            }
        } else {
            startGetLocation();
        }

        // On every pre-draw the marker is moved up by half its measured height, using integer
        // division. For example, a height of 49 px gives translationY -24, which puts its lower
        // edge where its center was laid out. Returning true lets the frame draw.
        mBinding.geocooding.getViewTreeObserver().addOnPreDrawListener(() -> {
            int height = mBinding.geocooding.getMeasuredHeight();
            mBinding.geocooding.setTranslationY(-(height / 2));
            return true;
        });

        // Reapplies the last location dot and animates to the last fix at zoom 15. If no fix has
        // arrived yet, a toast is shown instead. When the animation ends, the camera-stop listener
        // reverse-geocodes the new center.
        mBinding.backLocationIco.setOnClickListener(view -> {
            mBaiduMap.setMyLocationData(locData);
            if (myLocation != null) {
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(
                        new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 15f);
                mBaiduMap.animateMapStatus(update);
            } else {
                CustomToast.show(mContext, "网络较差，请稍后重试", 2000);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Reads the search box width once, after the first layout pass, then removes itself so
        // later layouts do not overwrite it.
        mBinding.rlMapLocationSearch.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.rlMapLocationSearch.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                SearchBoxWidth = mBinding.rlMapLocationSearch.getWidth();
            }
        });

        ((ActivityReceiptAddressBinding) this.mBinding).rlKeySearchView.setVisibility(View.GONE);
        // The footer's search button is wired to onClick, where it focuses the search field.
        poiSearchListAddFooter();
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
            }

        };
        handler.sendEmptyMessageDelayed(GO_TO_CHOOSE_CITY, 500);
        mBinding.chosefrommapsearchEt.requestFocus();
        mBinding.iChooseAddFromMapTop.llLeft.setOnClickListener(this);
        // The map must be obtained here, before showLocation and the click handlers use mBaiduMap.
        mBaiduMap = mBinding.chosefrommapMapview.getMap();
        mPoiSearch = PoiSearch.newInstance();
        mBinding.iChooseAddFromMapTop.llRight.setOnClickListener(this);
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        mBinding.chosefrommapsearchLr.setOnClickListener(this);
        mBinding.tvCurrentCityName.setOnClickListener(this);
        mBinding.ivCurrentCity.setOnClickListener(this);
        mBinding.btGoToCheckAvailableArea.setOnClickListener(this);
        mBinding.tvSearchAddressCancel.setOnClickListener(this);
        mBinding.rlChoseaddFrommapAll.setOnClickListener(this);
        mBinding.chosefrommapTempview.setVisibility(View.GONE);
        screedW = getWindowManager().getDefaultDisplay().getWidth();
        screedH = getWindowManager().getDefaultDisplay().getHeight();

        mapAdapter = new AddByMapAdapter(this);
        mBinding.chosefrommapListview.setAdapter(mapAdapter);
        // A tap on a nearby POI returns it and finishes. It also sets isUpdateMapList to false so
        // that any pending camera stop skips its reverse geocode.
        mBinding.chosefrommapListview.setOnItemClickListener((parent, view, position, id) -> {
            isUpdateMapList = false;
            Intent intent1 = new Intent();
            selectedPoiInfo = mapAdapter.getItem(position);
            if (selectedPoiInfo != null) {
                intent1.putExtra("location", selectedPoiInfo.location);
                intent1.putExtra("name", selectedPoiInfo.name);
                String selectCityName;
                // Falls back to the synthetic entry's city. That city is only assigned when the
                // geocoded city was empty and the district was not, so the value passed on can be
                // null.
                if (!BaseUtil.isEmpty(selectedPoiInfo.city)) {
                    selectCityName = selectedPoiInfo.city;
                } else {
                    selectCityName = current_poiInfo.city;
                }
                intent1.putExtra("selectCityName", selectCityName);
                // The synthetic entry has the same address and name, so only one copy is sent.
                // Otherwise the two are joined, for example address "A" and name "B" give "AB".
                if (selectedPoiInfo.address.equals(selectedPoiInfo.name)) {
                    intent1.putExtra("address", selectedPoiInfo.address);
                } else {
                    intent1.putExtra("address", selectedPoiInfo.address + selectedPoiInfo.name);
                }
                // Resets the binding flag that ll_select_newAddress set to true.
                newAddressSelectedOpr();
                setResult(RESULT_OK, intent1);
                finish();
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        // The initial camera setup needs mBaiduMap, which is assigned above.
        showLocation();
        initKeySearch();

        // The view-model callbacks must be registered before the first city reverse geocode calls
        // getAvailableArea.
        addListener();

        mBinding.setEventHandler(new OnEventHandler());

        // After 500 ms, if the permission rationale path set the flag, the labelled city is
        // geocoded as a fallback. Pan mode is then set again.
        handler.postDelayed(() -> {
            if (userNoChooseLocationPermission) {
                String currentCityName = mBinding.tvCurrentCityName.getText().toString();
                if (!BaseUtil.isEmpty(currentCityName)) {
                    changeCity(currentCityName);
                }
            }

            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }, 500);
    }

    private void newAddressSelectedOpr() {
        mBinding.setIsSelectedNewAddress(false);
    }

    private void addListener() {
        // Success hands the polygons and the isChangeCity flag to setAreaData. Failure marks the
        // spot as outside any area and hides the POI list.
        mViewModel.setViewListener(new AddFromMapContract.View() {

            @Override
            public void listScopeByCityNameSucceed(ArrayList<MapAvailableAreaBean> lists, boolean isChangeCity) {
                setAreaData(lists,isChangeCity);
            }

            @Override
            public void listScopeByCityNameFailed() {
                mBinding.llNotInAvailableArea.setVisibility(View.VISIBLE);
                mBinding.chosefrommapListview.setVisibility(View.GONE);
                inAvailableArea = false;
                CustomToast.show(mContext,"当前城市暂无配送区域",2000);
            }
        });
    }

    /**
     * Sets the first camera: the cached lat/lng when both strings are non-empty, otherwise a fixed
     * default coordinate, at zoom 18. Double.parseDouble throws if a cached value is not numeric.
     */
    private void showLocation() {
        LatLng lng;
        if (!BaseUtil.isEmpty(oldLat) && !BaseUtil.isEmpty(oldLng)) {
            lng = new LatLng(Double.parseDouble(oldLat), Double.parseDouble(oldLng));
        } else {
            lng = new LatLng(20.037424, 110.330462);
        }
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(lng)
                .zoom(18)
                .build();
        mBinding.chosefrommapMapview.showZoomControls(false);
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(mMapStatus);
        mBaiduMap.setMyLocationEnabled(true);
        mBinding.chosefrommapMapview.removeViewAt(1);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        UiSettings settings = mBaiduMap.getUiSettings();
        // All gestures are turned on first, then the two single settings below turn off overlook and rotate.
        settings.setAllGesturesEnabled(true);
        settings.setOverlookingGesturesEnabled(false);
        settings.setRotateGesturesEnabled(false);

        // This listener drives the screen. Each camera stop, unless suppressed once by
        // isUpdateMapList, stores the target as current_location. It then reverse-geocodes with
        // isChangeCity false, which rebuilds the filtered list and toggles the out-of-area panel.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChange(MapStatus arg0) { }

            @Override
            public void onMapStatusChangeFinish(final MapStatus arg0) {
                if (isUpdateMapList) {
                    current_location = arg0.target;
                    getGeoCoder(arg0.target,false);
                }
                isUpdateMapList = true;
            }

            @Override
            public void onMapStatusChangeStart(MapStatus arg0) {
            }
            @Override
            public void onMapStatusChangeStart(MapStatus state, int reason) {

            }
        });
        // Dragging the map hides the keyboard so it does not cover the map.
        mBaiduMap.setOnMapTouchListener(event -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                imm.hideSoftInputFromWindow(mBinding.chosefrommapMapview.getWindowToken(), 0);
            }
        });
        // Gaining focus dismisses the city popup and toggles the keyboard. Losing focus hides the
        // keyboard, the search overlay, the cancel button and its divider.
        mBinding.chosefrommapsearchEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (cityListPopwindow != null && cityListPopwindow.isShowing()) {
                    cityListPopwindow.dismiss();
                }
                imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
            } else {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                mBinding.rlKeySearchView.setVisibility(View.GONE);
                mBinding.tvSearchAddressCancel.setVisibility(View.GONE);
                mBinding.vVerticalLine1.setVisibility(View.GONE);
            }
        });
        mBinding.chosefrommapsearchEt
                .addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Consumes the one-shot skip that is set before setText in the
                        // search-result click. This keeps the chosen name from triggering a new
                        // search.
                        if(!isDoSearchKeyChange) {
                            isDoSearchKeyChange = true;
                            return;
                        }
                        String key = s.toString();
                        if(BaseUtil.isEmpty(key)) {
                            return;
                        }
                        // Searching starts only after a city center is known, that is after the
                        // first city reverse geocode. The search is centered on current_location,
                        // the map center, not on the city center.
                        if(currentCityLatLng != null ) {
                            searchNeayBy(current_location,key);
                        }
                    }
                });
    }

    /**
     * Animates to the point at zoom 15. The camera-stop listener then reverse-geocodes it.
     */
    private void moveMacke(LatLng lng) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(lng).zoom(15f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder
                .build()));
    }

    /**
     * Each call creates a new GeoCoder and reverse-geocodes the point, asking for page 0 with 14
     * POIs. When isChangeCity is true the result sets the city center, the label and the polygon
     * load. When it is false it only rechecks the current point against the polygons already
     * loaded. Both paths refresh the city list.
     */
    private void getGeoCoder(final LatLng lng, final boolean isChangeCity) {
        GeoCoder gcoder = GeoCoder.newInstance();
        gcoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            @Override
            public void onGetGeoCodeResult(GeoCodeResult arg0) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult arg0) {
                String address = arg0.getAddress();
                // With no address, nothing changes: no list update, no polygon load and no
                // city-list request.
                if(BaseUtil.isEmpty(address)) return;
                ReverseGeoCodeResult.AddressComponent addressDetail = arg0.getAddressDetail();
                provinceName = addressDetail.province;
                cityName = addressDetail.city;
                districtName = addressDetail.district;
                streetName = addressDetail.street;
                current_poiInfo = new PoiInfo();
                current_poiInfo.address = address;
                current_poiInfo.name = address;
                current_poiInfo.location = lng;
                // Municipality-style results can have an empty city. The district then stands in;
                // for example, city "" and district "D" give cityName "D", and only in this case
                // is current_poiInfo.city set.
                if(BaseUtil.isEmpty(cityName) && !BaseUtil.isEmpty(districtName)) {
                    cityName = districtName;
                    current_poiInfo.city = cityName;
                }
                // When the SDK returns no POIs, the adapter keeps its previous data.
                if (arg0.getPoiList() != null && !arg0.getPoiList().isEmpty()) {
                    List<PoiInfo> poiInfos = new ArrayList<>();
                    if(current_poiInfo != null) {
                        poiInfos.add(current_poiInfo);
                    }
                    poiInfos.addAll(arg0.getPoiList());
                    // The unfiltered list is kept so that setAreaData can filter it again once the
                    // polygons arrive. Before that the filtered list is empty, because
                    // isInAvailableArea returns false with no polygons.
                    poiSearchInfoList = poiInfos;
                    List<PoiInfo> poiInfo = deleteOutAvailableAreaAddress(poiSearchInfoList);
                    mapAdapter.setData(poiInfo);
                    MyLog.e("ZDK","大小:" + poiInfo.size());
                }

                // The city-change path records the city center, updates the label and requests the
                // delivery polygons, whose reply goes to setAreaData. The loading indicator
                // appears only on the first such request.
                if(isChangeCity  ) {
                    currentCityLatLng = lng;
                    if(isFirstLoad) {
                        showLoading();
                        isFirstLoad = false;
                    }
                    mBinding.tvCurrentCityName.setText(cityName);
                    getAvailableArea(cityName,isChangeCity);
                } else {
                    // current_location was set to this same target by the camera-stop listener
                    // just before.
                    inAvailableArea = isInAvailableArea(current_location);
                    if(inAvailableArea) {
                        mBinding.llNotInAvailableArea.setVisibility(View.GONE);
                        mBinding.chosefrommapListview.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llNotInAvailableArea.setVisibility(View.VISIBLE);
                        mBinding.chosefrommapListview.setVisibility(View.GONE);
                    }
                }

                // Sends the point as "lat,lng", for example "20.0,110.3".
                getAvaliableCity(lng.latitude+","+lng.longitude);
            }

        });
        ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(lng);
        option.pageNum(0);
        option.pageSize(14);
        gcoder.reverseGeoCode(option);
    }

    /**
     * Used for the first fix when a cached position exists, where the fix would otherwise not be
     * geocoded. It only fills merchantCityName, and only while that is still empty, so the first
     * non-empty city wins.
     */
    private void getGeoCoderOnce(final LatLng lng, final boolean isChangeCity) {
        GeoCoder gcoder = GeoCoder.newInstance();
        gcoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            @Override
            public void onGetGeoCodeResult(GeoCodeResult arg0) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult arg0) {
                ReverseGeoCodeResult.AddressComponent addressDetail = arg0.getAddressDetail();
                String address = arg0.getAddress();
                if(BaseUtil.isEmpty(address)) return;


                if (BaseUtil.isEmpty(merchantCityName)) {
                    merchantCityName = addressDetail.city;
                }
            }

        });
        ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(lng);
        option.pageNum(0);
        option.pageSize(14);
        gcoder.reverseGeoCode(option);
    }

    /**
     * Keeps the entries whose location lies in any delivery polygon, in their original order. Null
     * or empty input gives an empty list. Each test writes inAvailableArea, and with no polygons
     * loaded it also shows the out-of-area panel.
     */
    private List<PoiInfo> deleteOutAvailableAreaAddress(List<PoiInfo> list) {
        List<PoiInfo> poiInfos = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (PoiInfo poiInfo : list) {
                 inAvailableArea = isInAvailableArea(poiInfo.location);
                if(inAvailableArea)
                    poiInfos.add(poiInfo);
            }
        }
        return poiInfos;
    }

    /**
     * Sets up the keyword-search overlay: its adapter, an empty-state view with fixed text and no
     * exchange button, and the POI search client whose results fill it.
     */
    private void initKeySearch() {
        mapSearchAdapter = new InputMapAdapter(mContext);
        mBinding.includeMapEmpty.emptyMapAll.setVisibility(View.GONE);
        mBinding.includeMapEmpty.emptyMapContent.setText("暂无搜索结果");
        mBinding.includeMapEmpty.btEmptyToExchange.setVisibility(View.GONE);
        mBinding.mapSearchLv.setAdapter(mapSearchAdapter);
        // Hides the keyboard on touch and returns false, so the list still scrolls and handles
        // clicks.
        mBinding.mapSearchLv.setOnTouchListener((view, motionEvent) -> {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            return false;
        });
        // A search hit is first shown on the map. It is returned only if it lies inside a delivery
        // polygon; otherwise a toast appears and the activity stays open.
        mBinding.mapSearchLv.setOnItemClickListener((parent, view, position, id) -> {
            selectedPoiInfo = mapSearchAdapter.getItem(position);
            if (selectedPoiInfo != null) {
                mBinding.rlKeySearchView.setVisibility(View.GONE);
                isDoSearchKeyChange = false;
                mBinding.chosefrommapsearchEt.setText(selectedPoiInfo.name);
                moveMacke(selectedPoiInfo.location);
                // The POI's own location is tested, not current_location, because the camera
                // animation started just above has not finished.
                if (!isInAvailableArea(selectedPoiInfo.location)) {
                    CustomToast.show(mContext, "该地址不在配送范围内", 2000);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return; //不在可配送区域内，无需往下执行
                }
                Intent intent1 = new Intent();
                intent1.putExtra("location", selectedPoiInfo.location);
                intent1.putExtra("name", selectedPoiInfo.name);
                String selectCityName;
                if (!BaseUtil.isEmpty(selectedPoiInfo.city)) {
                    selectCityName = selectedPoiInfo.city;
                } else {
                    selectCityName = current_poiInfo.city;
                }
                intent1.putExtra("selectCityName", selectCityName);
                // Unlike the main list, address and name are always joined here.
                intent1.putExtra("address", selectedPoiInfo.address + selectedPoiInfo.name);
                setResult(RESULT_OK, intent1);
                finish();
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });

        // POI搜索
        mPoiKeySearch = PoiSearch.newInstance();
        // Every reply shows the overlay and the cancel button. No POIs shows the empty view. Any
        // hits hide the empty view if it was showing, and the results replace the adapter data.
        mPoiKeySearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                mBinding.rlKeySearchView.setVisibility(View.VISIBLE);
                mBinding.tvSearchAddressCancel.setVisibility(View.VISIBLE);
                mBinding.vVerticalLine1.setVisibility(View.VISIBLE);
                if (result == null || result.getAllPoi() == null || result.getAllPoi().isEmpty()) {
                    mBinding.includeMapEmpty.emptyMapAll.setVisibility(View.VISIBLE);
                    mBinding.mapSearchLv.setVisibility(View.GONE);
                    return;
                } else {
                    if(mBinding.includeMapEmpty.emptyMapAll.getVisibility() == View.VISIBLE) {
                        mBinding.includeMapEmpty.emptyMapAll.setVisibility(View.GONE);
                        mBinding.mapSearchLv.setVisibility(View.VISIBLE);
                    }
                }
                mapSearchAdapter.setData(result.getAllPoi());
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult result) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult result) {

            }
        });
    }

    /**
     * Forward-geocodes the city name, used as both city and address. Empty names are ignored. Each
     * call takes a new sequence number, so only the latest request may move the map. SDK failure
     * or a missing location falls back to the view model with the same number, and that reply is
     * checked in initLiveData.
     */
    private void changeCity(String city) {
        if(BaseUtil.isEmpty(city)) return;
        String trimmed = city.trim();
        // Pre-increment, so the first request gets 1 and the field always holds the newest
        // request's number.
        final int requestSeq = ++cityGeocodeRequestSeq;
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // The geocoder is destroyed before any check, so every exit path releases it.
                geoCoder.destroy();
                if (requestSeq != cityGeocodeRequestSeq) {
                    return;
                }
                if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    mViewModel.getLocationByCityName(trimmed, requestSeq);
                    return;
                }
                LatLng loc = geoCodeResult.getLocation();
                if (loc != null) {
                    applyCityCenterFromGeocode(loc);
                } else {
                    mViewModel.getLocationByCityName(trimmed, requestSeq);
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

            }
        });

        geoCoder.geocode(new GeoCodeOption().city(trimmed).address(trimmed));
    }

    /**
     * Posts to the MapView's queue so the camera change runs on the main thread. mBaiduMap is
     * checked again inside, because onDestroy may set it to null before the post runs. The reverse
     * geocode with isChangeCity true then sets the label and loads polygons.
     */
    private void applyCityCenterFromGeocode(LatLng loc) {
        if (mBaiduMap == null || loc == null) {
            return;
        }
        mBinding.chosefrommapMapview.post(() -> {
            if (mBaiduMap == null) {
                return;
            }
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(loc, 15));
            mBinding.geocooding.setVisibility(View.VISIBLE);
            current_location = loc;
            getGeoCoder(loc, true);
        });
    }

    /**
     * A nearby keyword search around the given point, sorted nearest first, with a fixed radius
     * and up to 50 results. Results arrive in the mPoiKeySearch listener from initKeySearch.
     */
    private void searchNeayBy(LatLng lng, String address) {
        PoiNearbySearchOption option = new PoiNearbySearchOption();
        option.keyword(address);
        option.sortType(PoiSortType.distance_from_near_to_far);
        option.location(lng);
        option.radius(1000000);
        option.pageCapacity(50);
        mPoiKeySearch.searchNearby(option);
    }

    /**
     * Attaches analytics view properties to the help button and the city label.
     */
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

    @Override
    public void onClick(View v) {
        // The city label and icon first clear search focus and hide the cancel controls.
        // current_location must be known, because its "lat,lng" string is passed to
        // ChangeCityActivity. The result comes back in onActivityResult.
        switch (v.getId()) {
            case R.id.iv_current_city:
            case R.id.tv_current_city_name:
                mBinding.chosefrommapsearchEt.clearFocus();
                mBinding.tvSearchAddressCancel.setVisibility(View.GONE);
                mBinding.vVerticalLine1.setVisibility(View.GONE);
                if (current_location == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    // This early return also skips the popup dismissal below, which fits because
                    // the city controls are exempt from it anyway.
                    return;
                }
                Intent intent2 = new Intent(mContext, ChangeCityActivity.class);
                intent2.putExtra("cityName",mBinding.tvCurrentCityName.getText().toString());
                String latLong = current_location.latitude + "," + current_location.longitude;
                intent2.putExtra("latLng",latLong);
                startActivityForResult(intent2,CHANGE_CITY_REQUST);
                break;
            case R.id.bt_choose_address_map_to_search:
            case R.id.chosefrommapsearch_lr:
                mBinding.chosefrommapsearchEt.requestFocus();
                break;

            case R.id.bt_go_to_check_available_area:
                // With no city center yet, the permission and location flow is rerun instead of
                // opening the area check.
                if(currentCityLatLng == null) {
                    checkLocationPermission();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent = new Intent(mContext, CheckAvailableAreaActivity.class);

                intent.putExtra("lat",currentCityLatLng.latitude);
                intent.putExtra("lng",currentCityLatLng.longitude);
                String cityName = mBinding.tvCurrentCityName.getText().toString();
                intent.putExtra("cityName",cityName);
                // Flattens the cached cities to their names for the next screen. The list is empty
                // if getAvaliableCity has not succeeded.
                ArrayList<String> stringArrayList = new ArrayList<>();
                if(cityList != null) {
                    for (CitiesBean cityBean : cityList) {
                        stringArrayList.add(cityBean.getName());
                    }
                }
                intent.putStringArrayListExtra("cityNameList",stringArrayList);
                startActivity(intent);
                break;

            case R.id.rl_choseadd_frommap_all:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;

            case R.id.tv_search_address_cancel:
                // Setting empty text reaches afterTextChanged with an empty key, which returns
                // before searching. The adapter is then cleared explicitly.
                mBinding.chosefrommapsearchEt.setText("");
                ArrayList<PoiInfo> list = new ArrayList<>();
                mapSearchAdapter.setData(list);
                mBinding.chosefrommapsearchEt.clearFocus();
                mBinding.tvSearchAddressCancel.setVisibility(View.GONE);
                mBinding.vVerticalLine1.setVisibility(View.GONE);
                break;
        }
        // Any other click closes an open city popup. The city controls are left out so their own
        // handling decides.
        if (cityListPopwindow != null && cityListPopwindow.isShowing()
                && v.getId() != R.id.iv_current_city
                && v.getId() != R.id.tv_current_city_name) {
            cityListPopwindow.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The footer is inflated without a parent and added to the nearby list. Its button shares
     * onClick with the other controls.
     */
    private void poiSearchListAddFooter() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.footer_map_poi_search_listview, null);
        mBinding.chosefrommapListview.addFooterView(view);
        view.findViewById(R.id.bt_choose_address_map_to_search).setOnClickListener(this);
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult arg0) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult arg0) {

    }

    /**
     * Results from mPoiSearch replace the nearby list directly, without polygon filtering. A null
     * reply or null POI list leaves the list unchanged.
     */
    @Override
    public void onGetPoiResult(PoiResult arg0) {
        APPLogger.e("kzg", "*******************************onGetPoiResult");

        if (arg0 != null && arg0.getAllPoi() != null) {
            mapAdapter.setData(arg0.getAllPoi());
        }
    }

    /**
     * The reply comes through the view callbacks registered in addListener.
     */
    private void getAvailableArea(String mCurrentCityName,final boolean isChangeCity) {
        mViewModel.listScopeByCityName(mCurrentCityName,isChangeCity);
    }

    /**
     * Stores the polygons, draws them on the pool thread and may move the camera. It then rechecks
     * current_location, updates the panel and list visibility and filters the stored POIs again. A
     * null list marks the city as having no delivery area.
     */
    private void setAreaData(ArrayList<MapAvailableAreaBean> mapAvailableAreaBeans,boolean isChangeCity) {
        mapAvailableAreaBeanList = mapAvailableAreaBeans;

        if(mapAvailableAreaBeans == null) {
            mBinding.llNotInAvailableArea.setVisibility(View.VISIBLE);
            mBinding.chosefrommapListview.setVisibility(View.GONE);
            CustomToast.show(mContext,"当前城市暂无配送区域",2000);
            return;
        }

        MyLog.e("ZDK","绘制前---");
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                drawAvailableArea();
            }
        });
        MyLog.e("ZDK","绘制后---");

        // Taken only on a city change, with polygons present, to a city other than a known
        // merchant city. For example, label "B" with merchantCityName "A" enters here, while label
        // "A" goes to the else branch.
        if(isChangeCity && mapAvailableAreaBeanList.size() > 0 && !mBinding.tvCurrentCityName.getText().toString().equals(merchantCityName)
                && !BaseUtil.isEmpty(merchantCityName)) {
                MapAvailableAreaBean mapAvailableAreaBean = mapAvailableAreaBeanList.get(0);
                if(mapAvailableAreaBean != null && mapAvailableAreaBean.getCoordinatesList() != null
                        && mapAvailableAreaBean.getCoordinatesList().size() > 0) {
                    ArrayList<ArrayList<LatLngBean>> coordinatesList = mapAvailableAreaBean.getCoordinatesList();
                    if (coordinatesList != null && coordinatesList.size() > 0) {
                        ArrayList<LatLngBean> latLngBeans = coordinatesList.get(0);
                        // Fewer than three vertices cannot form a polygon, so no jump is made.
                        if (latLngBeans != null && latLngBeans.size() >= 3) {

                            // A local variable that shadows the field, so this check leaves the
                            // field as it is.
                            boolean inAvailableArea = isInAvailableArea(current_location);
                            // 在可配送区域内，不移动位置
                            // 当前选择的城市不是商家城市，不在配送区域内并且没本地缓存信息才移动图标
                            if((BaseUtil.isEmpty(oldLat) || BaseUtil.isEmpty(oldLng))  && !inAvailableArea) {
                                LatLngBean latLngBean = latLngBeans.get(0);
                                LatLng latLng = new LatLng(latLngBean.getLat(), latLngBean.getLng());
                                MapStatus.Builder builder = new MapStatus.Builder();
                                builder.target(latLng).zoom(15);
                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                                mBinding.geocooding.setVisibility(View.VISIBLE);
                                current_location = latLng;
                            }
                        }
                    }
                }
        } else {
            // 是商家所在城市，移回缓存的商家位置（由缓存的lat、lng确定）
            // 如果是当前商家所在城市并且商家本地没缓存经纬度，就需要加载商家经纬度
            if(mBinding.tvCurrentCityName.getText().toString().equals(oldCityName)) {

                if (!BaseUtil.isEmpty(oldLat) && !BaseUtil.isEmpty(oldLng)) {
                    LatLng latLng = new LatLng(Double.parseDouble(oldLat), Double.parseDouble(oldLng));
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(latLng).zoom(15);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    mBinding.geocooding.setVisibility(View.VISIBLE);
                } else {
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(merchantLatLng).zoom(15);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    mBinding.geocooding.setVisibility(View.VISIBLE);
                }
            }
        }

        // Uses current_location as updated above. The camera animation has not finished, so the
        // next camera stop may recompute this.
        inAvailableArea = isInAvailableArea(current_location);
        if(inAvailableArea) {
            mBinding.llNotInAvailableArea.setVisibility(View.GONE);
            mBinding.chosefrommapListview.setVisibility(View.VISIBLE);
        } else {
            mBinding.llNotInAvailableArea.setVisibility(View.VISIBLE);
            mBinding.chosefrommapListview.setVisibility(View.GONE);
        }

        // Filtering again with the same polygons keeps the same entries, so repeated calls are
        // stable. Entries from the earlier city drop out under the new polygons.
        if(poiSearchInfoList != null && poiSearchInfoList.size() > 0) {
            poiSearchInfoList = deleteOutAvailableAreaAddress(poiSearchInfoList);
            mapAdapter.setData(poiSearchInfoList);
            MyLog.e("ZDK","新大小:" + poiSearchInfoList.size());
        }
    }

    /**
     * Fetches the selectable cities for a "lat,lng" point. On a success code with content it
     * rebuilds cityList from each province's city list and skips provinces with none. Null content
     * shows a toast. Failures and other codes leave cityList unchanged.
     */
    private void getAvaliableCity(final String latlng) {
        RequestServer.getAvaliableCity(latlng, new OnResponseCallback<ArrayList<ProvincesAndCitiesBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ProvincesAndCitiesBean>> responseEntity) throws Exception {
                if(responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    if(responseEntity.getContent() == null) {
                        CustomToast.show(mContext,"获取可选的城市失败",2000);
                        return;
                    }
                    if(cityList != null) {
                        cityList.clear();
                    }
                    for (ProvincesAndCitiesBean provincesAndCitiesBean : responseEntity.getContent()) {
                        ArrayList<CitiesBean> provinceList = provincesAndCitiesBean.getCityList();
                        if(provinceList == null || provinceList.size() < 1) continue;
                        cityList.addAll(provinceList);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {

            }
        });
    }

     /**
      * Runs on the pool thread. It removes the previous overlays, then builds one polygon per ring
      * with at least three points, all with the same stroke and fill colors. Each polygon is added
      * on the main thread and recorded for the next removal. An exception stops the pass and is
      * only printed.
      */
     private void drawAvailableArea() {

        if(overlayList != null && overlayList.size() > 0 ) {
            for(Overlay overlay:overlayList) {
                overlay.remove();
            }
        }

        try {
            if(mapAvailableAreaBeanList == null || mapAvailableAreaBeanList.size() < 1 ) return;
            for (MapAvailableAreaBean mapAvailableAreaBean : mapAvailableAreaBeanList) {
                ArrayList<ArrayList<LatLngBean>> coordinatesLists = mapAvailableAreaBean.getCoordinatesList();
                if (coordinatesLists == null) continue;
                for (ArrayList<LatLngBean> latLngBeans : coordinatesLists) {
                    if(latLngBeans == null || latLngBeans.size() < 3) continue;
                    List<LatLng> latLngList = new ArrayList<>();
                    for (LatLngBean latLngBean : latLngBeans) {
                        latLngList.add(new LatLng(latLngBean.getLat(),latLngBean.getLng()));
                    }

                    //构建用户绘制多边形的Option对象
                    OverlayOptions polygonOption = new PolygonOptions()
                            .points(latLngList)
                            .stroke(new Stroke(3, 0x3317B6FA))
                            .fillColor(0x3317B6FA);

                    // The map may be set to null by onDestroy while this runnable waits, hence the
                    // check before adding.
                    runOnUiThread(() -> {
                        //在地图上添加多边形Option，用于显示
                        if (mBaiduMap != null) {
                            Overlay overlay = mBaiduMap.addOverlay(polygonOption);
                            overlayList.add(overlay);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true if the point lies in any ring of at least three points in any area. Example:
     * with two areas, where only the second contains the point, the result is true. It does not
     * stop early. With no polygons it also shows the out-of-area panel and hides the list before
     * returning false.
     */
    private boolean isInAvailableArea(LatLng lng) {

        if(mapAvailableAreaBeanList == null || mapAvailableAreaBeanList.size() < 1) {
            mBinding.llNotInAvailableArea.setVisibility(View.VISIBLE);
            mBinding.chosefrommapListview.setVisibility(View.GONE);
            return false;
        }

        boolean isInArea = false;
        for (MapAvailableAreaBean mapAvailableAreaBean : mapAvailableAreaBeanList) {
            ArrayList<ArrayList<LatLngBean>> coordinatesLists = mapAvailableAreaBean.getCoordinatesList();
            if (coordinatesLists == null) continue;
            for (ArrayList<LatLngBean> latLngBeans : coordinatesLists) {
                if(latLngBeans == null || latLngBeans.size() < 3) continue;
                List<LatLng> points = new ArrayList<LatLng>();
                for (LatLngBean latLngBean : latLngBeans) {
                    points.add(new LatLng(latLngBean.getLat(), latLngBean.getLng()));
                }
                boolean polygonContainsPoint = SpatialRelationUtil.isPolygonContainsPoint(points, lng);
                if (polygonContainsPoint) {
                    isInArea = true;
                }
            }
        }
        return isInArea;
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            if (location == null)
                return;
            try {
                // Both bounds are inclusive, so 162 and 172 count as denied.
                if(location.getLocType()>=162&&location.getLocType()<=172){ // 定位权限被拒绝
                    showNoPermissionDialog();
                } else {
                    locData = new MyLocationData.Builder()
                            .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                            .direction(100).latitude(location.getLatitude())
                            .longitude(location.getLongitude()).build();
                    myLocation = location;
                    mBaiduMap.setMyLocationData(locData);
                    // Later fixes keep moving the dot but never move the camera again.
                    if (isFirstLoc) {
                        isFirstLoc = false;
                        merchantLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        // 第一次加载地图，使用本地缓存的老位置
                        if (!BaseUtil.isEmpty(oldLat) && !BaseUtil.isEmpty(oldLng)) {
                            current_location = new LatLng(Double.parseDouble(oldLat), Double.parseDouble(oldLng));
                            getGeoCoderOnce(merchantLatLng,true);
                        } else {
                            // 第一次加载地图，正常定位商家位置
                            current_location =  new LatLng(location.getLatitude(), location.getLongitude());
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(current_location).zoom(15);
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SRART_FOR_SYSRNT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isLocServiceEnable()) {
                    checkLocationPermission();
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
                                    startActivityForResult(intent, GPS_REQUEST_CODE);
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }).show();
                }
            } else {
                startGetLocation();
            }
        }

        if (requestCode == GPS_REQUEST_CODE) {
            getLocationPermission();
        }

        // 当前选择城市返回
        if(resultCode == CHANGE_CITY_RESULT && requestCode == CHANGE_CITY_REQUST) {
            // Only the CHANGE_CITY_RESULT path reaches here, and it expects the "cityBean" extra
            // to be present.
            CitiesBean citiesBean = data.getParcelableExtra("cityBean");
            mBinding.tvCurrentCityName.setText(citiesBean.getName());
            currentSelectedCityBean = citiesBean;
            changeCity(citiesBean.getName());
        }
    }


    /**
     * Any previous client is stopped first, so calls from several permission paths do not leave
     * two clients running. The listener is registered before start so the first fix is not missed.
     * "bd09ll" requests coordinates in the same system the map SDK draws with.
     */
    private void setLocation() {
        if (mLocClient != null) {
            mLocClient.stop();
        }
        try {
            mLocClient = new LocationClient(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        alm = (LocationManager) getSystemService(LOCATION_SERVICE);
        // 判断GPS模块是否开启
        gpsFlag = alm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        mLocClient.registerLocationListener(myListener);

        LocationClientOption option = new LocationClientOption();
        // 打开gps
        option.setOpenGps(true);
        // 设置坐标类型
        option.setCoorType("bd09ll");
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * The fallback used when location cannot be used: a toast, then a geocode of the labelled
     * city. An empty label makes changeCity return without doing anything.
     */
    private void noStartLocationPermission() {
        showToast("定位失败，请检查手机设置或刷新");
        String currentCityName = mBinding.tvCurrentCityName.getText().toString();
        changeCity(currentCityName);
    }

    /**
     * A three-tap guidance overlay. Tap 1 shows image 2. Tap 2 shows image 3 or 6, depending on
     * inAvailableArea at that moment. Tap 3 hides the overlay and stores that the guide has been
     * seen.
     */
    private void showStep() {
        mapLocationGuidanceClickTime = 0;
        mBinding.llMapLocationGuidance.setVisibility(View.VISIBLE);
        mBinding.ivMapLocationGuidance.setVisibility(View.VISIBLE);
        // mutate() gives this view its own drawable state, so alpha 70 of 255 does not change
        // other views that share the background.
        mBinding.llMapLocationGuidance.getBackground().mutate().setAlpha(70);
        mBinding.llMapLocationGuidance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mapLocationGuidanceClickTime ++;
                if(mapLocationGuidanceClickTime == 1) {
                    mBinding.ivMapLocationGuidance2.setVisibility(View.VISIBLE);
                    mBinding.ivMapLocationGuidance.setVisibility(View.GONE);
                }
                if(mapLocationGuidanceClickTime == 2) {
                    if(inAvailableArea) {
                        mBinding.ivMapLocationGuidance3.setVisibility(View.VISIBLE);
                        mBinding.ivMapLocationGuidance2.setVisibility(View.GONE);
                    } else {
                        mBinding.ivMapLocationGuidance6.setVisibility(View.VISIBLE);
                        mBinding.ivMapLocationGuidance2.setVisibility(View.GONE);
                    }

                }
                if(mapLocationGuidanceClickTime == 3) {
                    if(inAvailableArea) {
                      mBinding.ivMapLocationGuidance3.setVisibility(View.GONE);
                    } else {
                        mBinding.ivMapLocationGuidance6.setVisibility(View.GONE);
                    }
                    mBinding.llMapLocationGuidance.setVisibility(View.GONE);
                    sharePreferenceUtil.setIsFirstOpenMapLocation(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }


    public class OnEventHandler {
        /**
         * Click handler bound through data binding. Fast repeat clicks are dropped but still
         * tracked. Left closes the screen, right shows the guide, and "select new address" sets
         * the binding flag.
         */
        public void onClick(View view) {
            if (MyClickUtils.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            switch (view.getId()) {
                case R.id.ll_left:
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    finish();
                    break;
                case R.id.ll_right:
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    showStep();
                    break;
                case R.id.ll_select_newAddress:
                    mBinding.setIsSelectedNewAddress(true);
                    break;
                default:break;
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * 检测定位权限
     */
    public void checkLocationPermission() {
        // 检测是否获得定位权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // All three permissions are already granted, so the client starts at once. Otherwise
            // requestLocationPermission asks for them under Permission_location, and a grant leads
            // back through startGetLocation.
            setLocation();
        } else {
            requestLocationPermission();
        }
    }

    /**
     * Request code for the three-permission request. It is separate from LOCATION_CODE, so
     * onRequestPermissionsResult can tell the two flows apart.
     */
    private final int Permission_location = 0x0a;

    /**
     * 检测定位权限
     */
    private void getLocationPermission() {
        //  是否检测权限
        boolean showCheckPermissions = showCheckPermissions();
        // Below API 23 permissions are granted at install, so the client is started directly.
        if (showCheckPermissions) {
            // 检测是否拥有访问位置权限
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

            int locPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            // This path asks only for the two location permissions, using LOCATION_CODE.
            // onRequestPermissionsResult starts location when this request is granted.
            if (permission == PackageManager.PERMISSION_GRANTED && locPermission == PackageManager.PERMISSION_GRANTED) { //  已经有定位权限
                setLocation();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                //  没有定位权限且用户已拒绝
                ToastUtils.show("定位权限已被拒绝");
            } else {  //  请求定位权限
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, LOCATION_CODE);
            }
        } else {
            setLocation();
        }
    }

    /**
     * 是否需要动态检测权限
     *
     * @return true 检测权限 false不检测权限
     */
    public boolean showCheckPermissions() {
        // Runtime permissions exist from API 23.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 判断定位服务是否开启
     *
     * @return true 定位服务开启
     */
    public boolean isLocServiceEnable() {
        // From API 19 the location mode is read, and any mode other than off counts as enabled. A
        // missing setting is treated as disabled. Older versions count the service as on when the
        // allowed-providers string is non-empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !BaseUtil.isEmpty(locationProviders);
        }
    }

    // 动态请求定位权限
    private void requestLocationPermission() {
        // 检测是否需要显示权限提示
        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.ACCESS_FINE_LOCATION);
        // The rationale flag is true after an earlier denial. A non-default address only sets the
        // flag for the delayed fallback in initWidget. A default address falls back at once.
        if (shouldShowRationale) {
            // 需要获取下用户所在位置
            if(!isDefaultAddress) {
                userNoChooseLocationPermission = true;
            } else {
                userNoChooseLocationPermission = false;
                noStartLocationPermission();
            }
        } else {// 请求权限
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.READ_PHONE_STATE}
                    , Permission_location);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
        // Only the first result, coarse location, decides the outcome. A grant goes through
        // startGetLocation, which checks the service again and then starts the client through
        // getLocationPermission.
        if (requestCode == Permission_location) {// 请求获取位置权限
            // 判断用户是否授予权限
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {// 授予了权限
                startGetLocation();
            } else {// 拒绝了权限
                // 需要获取下用户所在位置
                if(!isDefaultAddress) {

                    // The dialog cannot be cancelled, so the user must either leave the screen
                    // ("不了,谢谢") or open the app-details settings, whose return repeats the startup
                    // check.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setCancelable(false);
                    builder.setTitle("位置权限说明")
                            .setMessage(mContext.getResources().getString(R.string.app_name) + "使用此权限仅用来获得您店铺的定位以便给您更好的送货上门体验")
                            .setPositiveButton("不了,谢谢", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();

                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }).setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            goIntentSetting();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                            .show();
                } else {
                    noStartLocationPermission();
                }
            }
        } else if (requestCode == LOCATION_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setLocation();
        }
    }

    /**
     * 到 app详情界面
     */
    private void goIntentSetting() {
        // Opens the app-details page for this package. Its return reruns the permission flow in
        // onActivityResult. A failure to start the page is caught and printed.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        try {
            startActivityForResult(intent, SRART_FOR_SYSRNT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 前往系统设置页
     */
    protected void requestPermission() {
        // Opens the general settings screen with a plain start, so no result comes back here.
        Intent i = new Intent(Settings.ACTION_SETTINGS);
        startActivity(i);
    }

    /**
     * 显示没有权限的提示框
     */
    protected void showNoPermissionDialog() {
        // Both buttons finish the activity. "去设置" opens general settings first.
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

    /**
     * 申请定位权限
     */
    protected void showRequestPermissionDialog() {
        // Asks again under Permission_location, so the answer follows the same grant and deny
        // handling as the first request. "稍后再说" finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("提示");
        builder.setMessage("无法获取您的位置，需要获取定位权限。");
        builder.setPositiveButton("重新申请", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(ChoseReceiptAddressFromMapActivity.this,
                        new String[]{
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.READ_PHONE_STATE}
                                , Permission_location);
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
}
