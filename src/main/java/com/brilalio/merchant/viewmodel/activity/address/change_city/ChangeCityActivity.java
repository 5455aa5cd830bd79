/*
 * Shows a two-pane picker: a province list, and a city list that holds the cities of the selected
 * province. The data comes from the view model, which loads it for a coordinate string passed in
 * the intent. initData reads the current city name and starts the request. When the LiveData
 * fires, applyCityRegionsFromServer selects the province that contains that city, or else the
 * first province. Tapping a city sends it back to the caller under CHANGE_CITY_RESULT and closes
 * the screen, while cityName keeps the current city highlighted in whichever city list is shown.
 */
package com.brilalio.merchant.viewmodel.activity.address.change_city;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.CityListAdapter;
import com.brilalio.merchant.adapter.ProvinceListAdapter;
import com.brilalio.merchant.bean.address.CitiesBean;
import com.brilalio.merchant.bean.address.ProvincesAndCitiesBean;
import com.brilalio.merchant.databinding.ActivityChangeCityBinding;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ChangeCityActivity extends BaseActivity<ChangeCityViewPresenter,ActivityChangeCityBinding> {

    /**
     * Current city from the intent, never null after initData (empty string instead); every city
     * list shown is told this name so the matching row can be highlighted.
     */
    private String cityName;

    private CityListAdapter cityAdapter;
    private ProvinceListAdapter provinceAdapter;
    /**
     * Result code paired with the "cityBean" extra, so the caller must compare the result code
     * against this value rather than RESULT_OK.
     */
    public static final int CHANGE_CITY_RESULT = 1111;

    @Override
    public void initWidget() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        SensorsData.ignoreView(findViewById(R.id.ll_left));

        mBinding.includeTitle.title.setText("选择城市");

        cityAdapter = new CityListAdapter(mContext);
        provinceAdapter = new ProvinceListAdapter(mContext);

        mBinding.lvChangeProvince.setAdapter(provinceAdapter);
        // Province tap marks that row selected and swaps in its cities; a null city list becomes
        // an empty list so the previous province's cities are cleared. The tracking call runs on
        // both the null and normal paths.
        mBinding.lvChangeProvince.setOnItemClickListener((parent, view1, position, id) -> {
            ProvincesAndCitiesBean bean =provinceAdapter.getItem(position);
            if(bean == null){
                SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
                return;
            }
            provinceAdapter.setPosition_select(position);
            provinceAdapter.notifyDataSetChanged();

            cityAdapter.setSelectCityName(cityName);

            ArrayList<CitiesBean> cities = bean.getCityList();
            if(cities == null){
                cities = new ArrayList<>();
            }
            cityAdapter.setData(cities);
            SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
        });

        mBinding.lvChangeCity.setAdapter(cityAdapter);
        // City tap returns the tapped CitiesBean under "cityBean" and finishes; a null item only
        // records the click.
        mBinding.lvChangeCity.setOnItemClickListener((parent, view12, position, id) -> {
            CitiesBean bean=cityAdapter.getItem(position);
            if(bean == null){
                SensorsDataAutoTrackHelper.trackListView(parent, view12, position);
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("cityBean",bean);
            setResult(CHANGE_CITY_RESULT,intent);
            finish();
            SensorsDataAutoTrackHelper.trackListView(parent, view12, position);
        });

        mBinding.setMyClick(this);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Observed with the activity as lifecycle owner, so server results reach
        // applyCityRegionsFromServer only while the activity is active.
        mViewModel.getAvaliableCityLive().observe(this,this::applyCityRegionsFromServer);
    }

    @Override
    public void initData() {
        cityName = getIntent().getStringExtra("cityName");
        // A missing extra becomes an empty string so the label does not read "null".
        if (cityName == null) {
            cityName = "";
        }
        mBinding.tvChangeCityCurrent.setText("当前选择城市:  " + cityName);
        String latLng = getIntent().getStringExtra("latLng");
        // latLng is forwarded as-is, even when the caller supplied none.
        mViewModel.getAvaliableCity(latLng);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_change_city;
    }

    @Override
    protected ChangeCityViewPresenter setViewModel() {
         return ViewModelProviders.of(this).get(ChangeCityViewPresenter.class);
    }

    @Override
    public void onClick(View v) {
        // Only the back area finishes; every click is still tracked.
        if (v.getId() == R.id.ll_left) {
            ChangeCityActivity.this.finish();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * 展示服务端返回的可选城市分类数据，优先选中当前城市所在省份
     */
    private void applyCityRegionsFromServer(ArrayList<ProvincesAndCitiesBean> provincesAndCitiesBeanList) {

        // A null list, which the view model stores whenever the response content is null, shows a
        // failure toast and leaves both lists empty.
        if(provincesAndCitiesBeanList == null){
            CustomToast.show(mContext, "获取可选的城市失败", 2000);
            return;
        }
        boolean isFind = false;
        // Finds the first city whose name equals cityName and selects its province index i. For
        // example, a match in the third province selects i = 2 and loads that province's cities.
        for (int i = 0; i < provincesAndCitiesBeanList.size(); i++) {//遍历省份
            ProvincesAndCitiesBean provincesBean = provincesAndCitiesBeanList.get(i);
            if (provincesBean == null) {
                continue;
            }
            ArrayList<CitiesBean> citiesBeanList = provincesBean.getCityList();
            if (citiesBeanList == null) {
                continue;
            }
            for (int j = 0; j < citiesBeanList.size(); j++) {//遍历城市
                CitiesBean bean = citiesBeanList.get(j);
                if (bean != null) {
                    if (TextUtils.equals(bean.getName(), cityName)) {
                        isFind = true;
                        provinceAdapter.setPosition_select(i);
                        cityAdapter.setSelectCityName(cityName);
                        cityAdapter.setData(citiesBeanList);
                        provinceAdapter.setData(provincesAndCitiesBeanList);

                        break;
                    }
                }
            }
            // The inner break only leaves the city loop; this flag stops the province loop so the
            // first match wins.
            if (isFind) {
                break;
            }
        }

        // If nothing matched, the first province is selected and its cities are shown (or none).
        // An empty server list leaves both adapters unchanged with no message.
        if (!isFind && !provincesAndCitiesBeanList.isEmpty()) {
            provinceAdapter.setPosition_select(0);
            cityAdapter.setSelectCityName(cityName);

            ProvincesAndCitiesBean provincesBean = provincesAndCitiesBeanList.get(0);
            ArrayList<CitiesBean> cities = null;
            if (provincesBean != null) {
                cities = provincesBean.getCityList();
            }
            if (cities == null) {
                cities = new ArrayList<>();

            }
            cityAdapter.setData(cities);
            provinceAdapter.setData(provincesAndCitiesBeanList);
        }
    }

}
