/*
 * Shows one shop's details on a map: it reads a SwitchShopBean from the intent extra
 * "SWITCH_SHOP", fills in the shop name and joined address, and requests the delivery areas for
 * the shop's city and id, which it draws as translucent polygons. Separately, a location client
 * calls MyLocationListenner back. The listener places a marker at the shop's stored coordinates,
 * centres the camera there and limits the map gestures. It then reverse-geocodes that point and
 * opens an info window whose tap starts navigation to the shop. The location callback and the
 * drawing code rely on mBaiduMap and bitmapDescriptor, which initData sets.
 */
package com.brilalio.merchant.viewmodel.activity.address;

import android.content.Context;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.LatLngBean;
import com.brilalio.merchant.bean.MapAvailableAreaBean;
import com.brilalio.merchant.bean.MapAvailableAreaRes;
import com.brilalio.merchant.bean.SwitchShopBean;
import com.brilalio.merchant.databinding.ActivityShowDeliveryStoreDetailsBinding;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.utils.AMapUtil;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Description:配送门店详情
 */
public class DeliveryStoreDetailsActivity extends BaseActivity<PersonBillPresenter, ActivityShowDeliveryStoreDetailsBinding>  {

    /**
     * Marker icon; its bitmap height is also used to lift the info window above the marker.
     */
    private BitmapDescriptor bitmapDescriptor;

    private Marker mMarkerA;
    private BaiduMap mBaiduMap;
    private InfoWindow mInfoWindow;
    /**
     * One listener instance, registered with every LocationClient that setLocation creates.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    private LocationClient mLocClient;
    private LocationManager locationManager;
    private MyLocationData locData;

    private TextView tv_distance;
    private View view_map_window;
    /**
     * Comes from the intent and may be null; when null, no delivery area is fetched and every
     * location callback returns early.
     */
    private SwitchShopBean switchShopBean;
    /**
     * Replaced by the content of each successful area response, then read by drawAvailableArea.
     */
    private ArrayList<MapAvailableAreaBean> mapAvailableAreaBeanList;
    /**
     * Holds the polygons drawn so far, so that a redraw can remove them from the map first.
     */
    private ArrayList<Overlay> overlayList = new ArrayList<>();

    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_show_delivery_store_details;
    }


    @Override
    public void initData() {
        // The extra may be absent, in which case the rest of the screen still initialises but
        // shows no shop data.
        switchShopBean = (SwitchShopBean) getIntent().getSerializableExtra("SWITCH_SHOP");
        if (switchShopBean != null) {
            mBinding.tvShopName.setText(switchShopBean.getName());
            // Null address parts become "" on the bean itself, so the joined text below never
            // contains "null" (province "A" with a null city would otherwise show "Anull..."). The
            // city query in getAvailableArea also sends an empty value instead of "null".
            if (switchShopBean.getProvinceName() == null){
                switchShopBean.setProvinceName("");
            }
            if (switchShopBean.getCityName() == null){
                switchShopBean.setCityName("");
            }
            if (switchShopBean.getDistrictName() == null){
                switchShopBean.setDistrictName("");
            }
            if (switchShopBean.getStreetName() == null){
                switchShopBean.setStreetName("");
            }
            if (switchShopBean.getAddress() == null){
                switchShopBean.setAddress("");
            }
            mBinding.tvAddress.setText(
                    switchShopBean.getProvinceName()+
                    switchShopBean.getCityName()+
                    switchShopBean.getDistrictName()+
                    switchShopBean.getStreetName()+
                    switchShopBean.getAddress());
        }
        mBinding.chooseAddTop.title.setText(getResources().getString(R.string.shop_details));
        mBinding.mapView.showZoomControls(false);
        mBinding.mapView.removeViewAt(1);
        mBaiduMap = mBinding.mapView.getMap();
        // Created before the area request and before any location fix, since both the marker and
        // the info window offset read it.
        bitmapDescriptor =  BitmapDescriptorFactory.fromResource(R.drawable.location_blue);
        if (switchShopBean != null) {
            getAvailableArea();
        }
    }

    @Override
    public void initWidget() {
        initMapView();
        mBinding.setMyClick(this);
    }

    @Override
    public void onClick(View v) {
        // Only the locate icon and the left back area are handled. The tracking call after the
        // switch runs for every click, including after finish().
        switch(v.getId()){
            case R.id.back_location_ico:
                // Tapping the locate icon stops the earlier LocationClient and starts a new one;
                // each fix adds another marker.
                setLocation();
                break;

            case R.id.ll_left:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取可用区域
     */
    private void getAvailableArea(){
        //根据城市名获取配送范围列表
        String url = MyApplication.getUrls().getDistributionScopeListByCityName + "?cityName=" + switchShopBean.getCityName() + "&shopId=" + switchShopBean.getId();
        // The GET request carries the city name and shop id as query parameters and the stored
        // token as a header.
        AddHeader.retrofitGetBuilder(url, sharePreferenceUtil.getToken()).build().execute(new JsonCallback(mContext) {
            @Override
            public void onResponse(JSONObject response, int id) throws JSONException {
                if (response != null){
                    String code = response.optString("code");
                    // Only code "100" is parsed; any other code, and every network error (onError
                    // is empty), leaves the map without areas and shows no message.
                    if ("100".equals(code)){
                        Gson gson = new Gson();
                        MapAvailableAreaRes mapAvailableAreaRes = gson.fromJson(response.toString(), MapAvailableAreaRes.class);
                        // A parsed response with a null or empty content list reaches
                        // drawAvailableArea, which shows the same toast.
                        if (mapAvailableAreaRes == null){
                            CustomToast.show(DeliveryStoreDetailsActivity.this.mContext, "当前城市暂无配送区域", 2000);
                        }else{
                            mapAvailableAreaBeanList = mapAvailableAreaRes.getContent();
                            drawAvailableArea();//画可用区域
                        }
                    }
                }
            }

            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {

            }
        });
    }

    /**
     * 画可用区域
     */
    private void drawAvailableArea(){
        // Earlier polygons are removed before the early return below, so an empty response also
        // clears areas that were already drawn.
        if (overlayList != null && overlayList.size() > 0){
            for (Overlay overlay : overlayList){
                overlay.remove();
            }
        }
        if (mapAvailableAreaBeanList == null || mapAvailableAreaBeanList.size() < 1){
            CustomToast.show(mContext, "当前城市暂无配送区域", 2000);
            return;
        }
        // Each area may hold several coordinate rings, and each usable ring becomes its own
        // polygon.
        for (MapAvailableAreaBean mapAvailableAreaBean : mapAvailableAreaBeanList){
            ArrayList<ArrayList<LatLngBean>> coordinatesList = mapAvailableAreaBean.getCoordinatesList();
            if (coordinatesList == null){
                continue;
            }
            for (ArrayList<LatLngBean> list : coordinatesList){
                // A polygon needs at least three vertices, so a ring of two points, or a null
                // ring, is skipped without a message.
                if (list == null || list.size() < 3){
                    continue;
                }
                List<LatLng> points = new ArrayList<LatLng>();
                for (LatLngBean latLngBean : list){
                    points.add(new LatLng(latLngBean.getLat(), latLngBean.getLng()));
                }
                // Border and fill use the same colour value, with a stroke width of 3.
                OverlayOptions ooPolygon = new PolygonOptions().points(points).
                        stroke(new Stroke(3, 0x3317B6FA)).fillColor(0x3317B6FA);
                Overlay mPolygon = mBaiduMap.addOverlay(ooPolygon);
                overlayList.add(mPolygon);
            }

        }

    }


    /**
     * Map setup consists only of starting location updates; the camera moves when the first fix
     * arrives.
     */
    private void initMapView() {
        setLocation();
    }

    private void setLocation() {
        // Stopping the previous client first keeps only the newest one delivering fixes to
        // myListener.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        try {
            mLocClient = new LocationClient(this);
        }catch (Exception e){
            e.printStackTrace();
        }

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // A fresh bubble view is inflated on each call; tv_distance later receives the shop name,
        // and the view is turned into the info window's bitmap.
        view_map_window = LayoutInflater.from(this).inflate(R.layout.map_shop_button, null);
        tv_distance = view_map_window.findViewById(R.id.tv_distance);

        mLocClient.registerLocationListener(myListener); // 注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        // Fixes are requested in "bd09ll" coordinates.
        option.setCoorType("bd09ll");
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * 根据经纬度反查地址
     */
    private void getGeoCoderOnce(final LatLng latLng) {
        // A new GeoCoder is created per call; its result arrives asynchronously through the
        // listener set here.
        GeoCoder mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // The window appears only when the reverse lookup returns a non-empty address, but
                // the bubble shows the shop name, not that address.
                if (!BaseUtil.isEmpty(reverseGeoCodeResult.getAddress())) {

                    if(switchShopBean != null){
                        tv_distance.setText(switchShopBean.getName());

                    }

                    //弹出InfoWindow
                    InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
                        // Navigation receives the shop's latitude and longitude as decimal
                        // strings.
                        public void onInfoWindowClick() {
                            AMapUtil.goToNaviActivity1(DeliveryStoreDetailsActivity.this,
                                    String.valueOf(latLng.latitude), String.valueOf(latLng.longitude));

                        }
                    };
                    // The offset is the negative icon height minus 20 pixels. For a 60 px icon the
                    // window is placed at -80, just above the marker.
                    int y = bitmapDescriptor.getBitmap().getHeight();
                    mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view_map_window), latLng, -y - 20, listener);
                    mBaiduMap.showInfoWindow(mInfoWindow);
                    reverseGeoCodeResult.getAddressDetail();
                }

            }
        });

        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(latLng);
        reverseGeoCodeOption.pageNum(0);
        reverseGeoCodeOption.pageSize(18);
        mSearch.reverseGeoCode(reverseGeoCodeOption);
    }

    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Without a shop there is nothing to place, so fixes are ignored.
            if (location == null || switchShopBean == null) {
                return;
            }

            // Location types from 162 to 172 inclusive do nothing. Every other type draws, so the
            // callback does not depend on the device's own position.
            if ((location.getLocType() >= 162) && (location.getLocType() <= 172)) {

            } else {
                // The marker and camera use the shop's stored coordinates, not the device fix;
                // getLat and getLng must parse as doubles; a missing shop returns early above.
                LatLng latLng = new LatLng(Double.parseDouble(switchShopBean.getLat()),
                        Double.parseDouble(switchShopBean.getLng()));

                // Each qualifying fix adds a new marker at the same shop point, at z-index 9 and
                // draggable.
                OverlayOptions option = new MarkerOptions().position(latLng).icon(bitmapDescriptor).zIndex(9).draggable(true);
                // 在地图上添加Marker，并显示
                mMarkerA = (Marker) mBaiduMap.addOverlay(option);
                mBaiduMap.setMyLocationEnabled(false);

                // The camera is centred on the shop at zoom level 15.
                MapStatus mapStatus = new MapStatus.Builder()
                        .target(latLng)
                        .zoom(15)
                        .build();
                MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(mapStatus);
                mBaiduMap.setMapStatus(msu);
                // 关闭定位图层
                mBaiduMap.setMyLocationEnabled(false);
                //设置是否允许所有手势操作
                UiSettings mUiSettings = mBaiduMap.getUiSettings();
                // The blanket disable comes first so that the two enables after it take effect. As
                // a result, only the overlook and zoom gestures stay on, and panning and rotation
                // are off.
                mUiSettings.setAllGesturesEnabled(false);
                mUiSettings.setOverlookingGesturesEnabled(true);//允许俯视手势
                mUiSettings.setZoomGesturesEnabled(true);
                mUiSettings.setRotateGesturesEnabled(false);
                // This data uses the device fix (radius, latitude, longitude) with a fixed
                // direction of 100, while the location layer was switched off just above.
                locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(100).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                // 设置定位数据
                mBaiduMap.setMyLocationData(locData);
                // The info window is built for the shop point, not for the device's position.
                getGeoCoderOnce(latLng);
            }

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The MapView has to receive the activity's resume and pause events to manage its
        // rendering.
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onStop() {
        // Only the superclass runs here; the map keeps its state until onDestroy.
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // mBaiduMap is nulled here; the one running LocationClient is stopped below, so no
        // location callback reaches addOverlay after this.
        super.onDestroy();
        // 退出时销毁定位
        mBaiduMap.setMyLocationEnabled(false);
        // The status listener is cleared before the map reference is dropped.
        mBaiduMap.setOnMapStatusChangeListener(null);
        mBaiduMap = null;
        if (mLocClient != null) {
            // Only the last LocationClient is still running; setLocation stopped the earlier ones.
            mLocClient.stop();
        }
        // The MapView is destroyed last, after the map reference and location client are released,
        // and the marker reference is dropped with it.
        if (mBinding.mapView != null){
            mBinding.mapView.onDestroy();
            mMarkerA = null;
        }
    }
}
