/*
 * Displays a city's delivery areas as polygons on a Baidu map and lets the user switch city with a
 * bottom picker. initData centres the map on the intent's coordinates, requests the areas for the
 * given city name, and builds the picker preselected at that city. Picking a city geocodes its
 * name to update location, then requests areas again. Each area response removes the drawn
 * overlays, draws the new polygons, and re-centres on location. location, overlayList,
 * mapAvailableAreaBeanList and cityNameList are shared between these callbacks.
 */
package com.brilalio.merchant.viewmodel.activity.address.check_available_area;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.LatLngBean;
import com.brilalio.merchant.bean.MapAvailableAreaBean;
import com.brilalio.merchant.bean.MapAvailableAreaRes;
import com.brilalio.merchant.databinding.ActivityCheckAvailableAreaBinding;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class CheckAvailableAreaActivity extends BaseActivity<PersonBillPresenter, ActivityCheckAvailableAreaBinding> {

    private BaiduMap mBaiduMap;
    /**
     * Map centre applied after every area response; replaced by the geocoded point when the city
     * changes.
     */
    private LatLng location;
    /**
     * Overlays drawn on the map, kept so drawAvailableArea can remove them before drawing again.
     */
    private ArrayList<Overlay> overlayList = new ArrayList<>();
    //可配送的区域
    private ArrayList<MapAvailableAreaBean> mapAvailableAreaBeanList;

    private OptionsPickerView pvOptions;
    /**
     * Picker entries; reassigned from the intent in initData and null if that extra is absent,
     * which the click handler checks before showing the picker.
     */
    private ArrayList<String> cityNameList = new ArrayList<>();


    @Override
    public void initWidget() {
        // Clicks on this view and on the binding's click targets both end in onClick.
        mBinding.llCurrentShowCityName.setOnClickListener(this);

        mBaiduMap = mBinding.bdCheckAvailableMap.getMap();
        mBinding.bdCheckAvailableMap.showZoomControls(false);
        mBinding.bdCheckAvailableMap.removeViewAt(1);  //移除地图的第二个子视图

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));

        mBinding.includeTitle.title.setText("配送范围");
        // These defaults are used only when the intent has no lat or lng extra.
        double lat = getIntent().getDoubleExtra("lat",20.037424);
        double lng = getIntent().getDoubleExtra("lng",110.330462);
        cityNameList = getIntent().getStringArrayListExtra("cityNameList");
        String cityName = getIntent().getStringExtra("cityName");
        location = new LatLng(lat,lng);

        mBinding.tvCurrentShowCityName.setText(cityName);
        // 定义地图状态
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 15 is reused after each area response, so the view returns to the same scale.
        builder.target(location).zoom(15.0f);
        UiSettings mUiSettings = mBaiduMap.getUiSettings();
        mUiSettings.setOverlookingGesturesEnabled(false);//手势操作地图设置俯视手势
        mUiSettings.setRotateGesturesEnabled(false);//手势操作地图设置旋转手势
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // The request is asynchronous; the picker is built before its response arrives.
        getAvailableArea(cityName);

        // Index preselected in the picker. The loop does not break, so the last matching name
        // wins, and it stays 0 when the name is empty or not found. For example, with names [A, B,
        // C] and cityName B, it becomes 1.
        int currentIndex =0;

        if(cityNameList != null && cityNameList.size() > 0){
            if(!BaseUtil.isEmpty(cityName)){
                for (int i = 0; i <cityNameList.size() ; i++) {
                    if(cityName.equals(cityNameList.get(i))){
                        currentIndex  =i;
                    }
                }
            }
        }

        initOptionPicker(currentIndex);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_left:
                finish();
                break;

            case R.id.ll_current_show_city_name:
                // The picker is only shown when there are names to choose from.
                if(cityNameList != null && cityNameList.size() > 0){
                    pvOptions.show();
                }

                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_check_available_area;
    }

    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    //获取可配送的区域
    private void getAvailableArea(String currentSelectCityName){

        // The city name goes in the cityName query parameter, and AddHeader adds the stored token
        // to the GET request.
        String url = MyApplication.getUrls().getDistributionScopeListByCityName+"?cityName="+currentSelectCityName;
        AddHeader.retrofitGetBuilder(url, sharePreferenceUtil.getToken())
                .build().execute(new JsonCallback(mContext) {
            @Override
            public void onError(Call<ResponseBody> request, Exception e, int id) {
            }

            @Override
            public void onResponse(JSONObject response, int id) throws JSONException {
                // Only responses whose code field equals "100" are parsed; other codes and request
                // errors leave the map as it is, with no message.
                if(response != null && "100".equals(response.optString("code"))){
                    Gson gson = new Gson();
                    MapAvailableAreaRes mapAvailableAreaRes = gson.fromJson(response.toString(),MapAvailableAreaRes.class);
                    if(mapAvailableAreaRes == null){
                        CustomToast.show(mContext, "该城市似乎没有配送范围哦", 2000);
                        return;
                    }
                    // Stored in the field first because drawAvailableArea reads the field rather
                    // than taking a parameter.
                    mapAvailableAreaBeanList = mapAvailableAreaRes.getContent();
                    //绘制可配送的区域
                    drawAvailableArea();
                    // Only the first area is checked: a toast appears when the list is empty, its
                    // ring list is null or empty, or the first point of its first ring is null.
                    if(mapAvailableAreaBeanList != null && mapAvailableAreaBeanList.size() > 0){

                        if(mapAvailableAreaBeanList.get(0).getCoordinatesList() != null && mapAvailableAreaBeanList.get(0).getCoordinatesList().size() > 0){
                            LatLngBean bean = mapAvailableAreaBeanList.get(0).getCoordinatesList().get(0).get(0);
                            if(bean == null){
                                CustomToast.show(mContext, "该城市似乎没有配送范围哦", 2000);
                            }
                        }else {
                            CustomToast.show(mContext, "该城市似乎没有配送范围哦", 2000);
                        }
                    }else {
                        CustomToast.show(mContext, "该城市似乎没有配送范围哦", 2000);
                    }

                    // 定义地图状态
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(location).zoom(15.0f);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                }

            }
        });

    }

    //绘制可配送的区域
    private void drawAvailableArea(){
        // Old polygons are removed first so switching city does not leave the previous city's
        // areas visible.
        if(overlayList != null && overlayList.size() > 0){
            for (Overlay overlay:overlayList) {
                overlay.remove();
            }
        }
        // With a null list the old overlays are already gone, so the map shows no areas, only this
        // toast.
        if(mapAvailableAreaBeanList == null ){
            CustomToast.show(mContext, "当前城市暂无配送区域", 2000);
            return;
        }

        for (MapAvailableAreaBean mapAvailableAreaBean:mapAvailableAreaBeanList) {

            // Each area can hold several rings; an area without a coordinate list is skipped.
            if(mapAvailableAreaBean.getCoordinatesList() == null){
                continue;
            }
            for (ArrayList<LatLngBean> latLngBeanList: mapAvailableAreaBean.getCoordinatesList()) {
                // Rings with fewer than three points are skipped, since they cannot form a
                // polygon.
                if(latLngBeanList == null || latLngBeanList.size() < 3){
                    continue;
                }

                List<LatLng> pts = new ArrayList<>();
                for (LatLngBean latLngBean: latLngBeanList) {
                    pts.add(new LatLng(latLngBean.getLat(),latLngBean.getLng()));
                }

                // Outline width 3, using the same colour value for the stroke and the fill.
                OverlayOptions polygonOption = new PolygonOptions()
                        .points(pts)
                        .stroke(new Stroke(3, 0x3317B6FA))
                        .fillColor(0x3317B6FA);

                //绘制在地图上
                Overlay overlay = mBaiduMap.addOverlay(polygonOption);
                overlayList.add(overlay);
            }
        }
    }

    /**
     * 修改城市
     */
    private void changeCity(String selectCityName){

        // Geocodes the chosen name, used as both city and address. On success, location is
        // replaced and areas are requested for that name; a null or failed result keeps the
        // current map and shows no message.
        GeoCoder mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                location = result.getLocation();
                //获取可配送区域
                getAvailableArea(selectCityName);

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                String cityName1 = reverseGeoCodeResult.getAddress();
                if (BaseUtil.isEmpty(cityName1)) {
                    return;
                }

            }
        });
        mSearch.geocode(new GeoCodeOption()
                .city(selectCityName)
                .address(selectCityName));
        // 释放地址解析服务
        mSearch.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity's resume and destroy calls to the map view, which needs them to
        // manage its own state.
        mBinding.bdCheckAvailableMap.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.bdCheckAvailableMap.onDestroy();
    }

    /**
     * options1 indexes cityNameList. Choosing an option updates the label and calls changeCity.
     * The decor view is the map content container, so the picker appears inside it, opened at
     * currentIndex.
     */
    private void initOptionPicker(int currentIndex) {//条件选择器初始化
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {

            String cityName = cityNameList.get(options1);

            mBinding.tvCurrentShowCityName.setText(cityName);
            changeCity(cityName);

        })

                .setOptionsSelectChangeListener((options1, option2, options3) -> {

                })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(R.id.rl_check_available_map_content))
                .setSelectOptions(currentIndex)
                .build();
        pvOptions.setPicker(cityNameList);
    }

}
