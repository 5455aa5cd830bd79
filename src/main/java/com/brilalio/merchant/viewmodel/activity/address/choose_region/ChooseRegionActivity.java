/*
 * Walks the user through four levels of area lists (provinces, cities, districts, streets) shown
 * one at a time in one list view. A tap on a row of the current level builds the next level's URL
 * from that row's id, moves currentStep forward and asks the presenter to fetch it. The presenter
 * answers through setRegin or setReginFailed with the same step token, and setRegin parses the
 * JSON into that level's field and swaps the adapter. The flag field gates taps between a request
 * and its answer. After a street is tapped, or the street list comes back empty, the chosen names
 * and ids go back to the caller with result code 10.
 */
package com.brilalio.merchant.viewmodel.activity.address.choose_region;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.AvailableAdapter;
import com.brilalio.merchant.bean.address.AvailableArea;
import com.brilalio.merchant.databinding.ActivityChooseRegionBinding;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

/**
 * 省市区选择
 */
public class ChooseRegionActivity extends BaseActivity<PersonBillPresenter, ActivityChooseRegionBinding> implements AdapterView.OnItemClickListener, ChooseRegionContract.View {

    /**
     * Filled by setPresenter when the ChooseRegionViewPresenter built in initWidget registers
     * itself; initData needs it to be set already.
     */
    private ChooseRegionContract.Presenter presenter;
    /**
     * Parsed list for each level, written by setRegin for the matching token and read again by
     * returnBackToEntryActivity through the stored positions.
     */
    private AvailableArea availableProvinceArea;
    private AvailableArea availableCityArea;
    private AvailableArea availableDistrictArea;
    private AvailableArea availableStreetArea;
    /**
     * The step values serve both as the token sent to the presenter and as values of currentStep;
     * they run 0 to 3 in level order, so currentStep++ moves to the next level.
     */
    private final int chooseProvince = 0;
    private final int chooseCity = 1;
    private final int chooseDistrict = 2;
    private final int chooseStreet = 3;

    /**
     * The level whose list is on screen; taps are read against this level.
     */
    private int currentStep = 0;//现在选项
    /**
     * Each position indexes the content list of its own level and is kept until the result is
     * built.
     */
    private int choosedProvincePosition;//当前选中的省份
    private int choosedCityPosition;//当前选中的地级市
    private int choosedDistrictPosition;//当前选中的地区
    private int choosedStreetPosition;//当前选中的街道
    /**
     * Starts false, so taps before the province list arrives are only tracked.
     */
    private boolean flag = false;//确定当前没有在请求，防止请求多次

    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_choose_region;
    }

    @Override
    public void initWidget() {
        // The constructor calls setPresenter on this view, which fills the presenter field.
        new ChooseRegionViewPresenter(this, this);
        // 获取当前页面的根视图
        getWindow().getDecorView()
                // 设置根视图的显示模式
                .setSystemUiVisibility(
                        // 设置为浅色状态栏模式，状态栏文字显示为深色
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                );
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        mBinding.includeTitle.title.setText("选择省份");
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {
        // First request, with token 0, so the answer lands in the province case of setRegin.
        presenter.setRegin(MyApplication.getUrls().getAvailableAreas + "provinces", chooseProvince);
        mBinding.lvChooseRegion.setOnItemClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // While a request is pending, a tap is only tracked and changes no state.
        if (flag) {
            String urls;
            switch (currentStep) {
                case chooseProvince:
                    choosedProvincePosition = position;
                    // For example, tapping a province whose id is 11 requests the base URL plus
                    // "cities?provinceId=11".
                    int provinceId = availableProvinceArea.getContent().get(position).getId();
                    urls = MyApplication.getUrls().getAvailableAreas + "cities?provinceId=" + provinceId;
                    // Closed here and opened again only when setRegin or setReginFailed runs for
                    // this request.
                    flag = false;
                    break;
                case chooseCity:
                    choosedCityPosition = position;
                    int cityId = availableCityArea.getContent().get(position).getId();
                    urls = MyApplication.getUrls().getAvailableAreas + "districts?cityId=" + cityId;
                    flag = false;
                    break;
                case chooseDistrict:
                    choosedDistrictPosition = position;
                    int districtId = availableDistrictArea.getContent().get(position).getId();
                    urls = MyApplication.getUrls().getAvailableAreas + "streets?districtId=" + districtId;
                    flag = false;
                    break;
                case chooseStreet:
                    choosedStreetPosition = position;
                    // Streets are the last level, so no further request is made.
                    returnBackToEntryActivity();
                default:
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
            }
            // Advanced before the request so the token names the level being fetched, e.g. from
            // step 0 to 1 when a city list is requested; the title then shows that level.
            currentStep++;
            presenter.setRegin(urls, currentStep);
            switch (currentStep) {
                case chooseProvince:
                    mBinding.includeTitle.title.setText("选择省份");
                    break;
                case chooseCity:
                    mBinding.includeTitle.title.setText("选择城市");
                    break;
                case chooseDistrict:
                    mBinding.includeTitle.title.setText("选择地区");
                    break;
                case chooseStreet:
                    mBinding.includeTitle.title.setText("选择街道");
                    break;
            }
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Needs the province, city and district lists already parsed and their positions stored. The
     * city id is put under the key "shopId" as it stands.
     */
    public void returnBackToEntryActivity() {
        Intent intent = new Intent();
        intent.putExtra("provinceName", availableProvinceArea.getContent().get(choosedProvincePosition).getName());
        intent.putExtra("provinceId", availableProvinceArea.getContent().get(choosedProvincePosition).getId().toString());
        intent.putExtra("cityName", availableCityArea.getContent().get(choosedCityPosition).getName());
        intent.putExtra("shopId", availableCityArea.getContent().get(choosedCityPosition).getId().toString());
        intent.putExtra("districtName", availableDistrictArea.getContent().get(choosedDistrictPosition).getName());
        intent.putExtra("districtId", availableDistrictArea.getContent().get(choosedDistrictPosition).getId().toString());
        // With no streets, both street keys still go back as empty strings.
        if (availableStreetArea.getContent().size() != 0) {
            intent.putExtra("streetName", availableStreetArea.getContent().get(choosedStreetPosition).getName());
            intent.putExtra("streetId", availableStreetArea.getContent().get(choosedStreetPosition).getId().toString());
        } else {
            intent.putExtra("streetName", "");
            intent.putExtra("streetId", "");
        }
        setResult(10, intent);
        finish();
    }

    @Override
    public void setRegin(JSONObject response, int token) {
        // Each level's answer is parsed with Gson into an AvailableArea and its content list
        // becomes the new adapter.
        AvailableAdapter adapter = null;
        Gson gson = new Gson();
        switch (token) {
            case chooseProvince:
                availableProvinceArea = gson.fromJson(response.toString(), AvailableArea.class);
                adapter = new AvailableAdapter(mContext, availableProvinceArea.getContent(), true);
                break;
            case chooseCity:
                availableCityArea = gson.fromJson(response.toString(), AvailableArea.class);
                adapter = new AvailableAdapter(mContext, availableCityArea.getContent(), true);
                break;
            case chooseDistrict:
                availableDistrictArea = gson.fromJson(response.toString(), AvailableArea.class);
                adapter = new AvailableAdapter(mContext, availableDistrictArea.getContent(), true);
                break;
            case chooseStreet:
                availableStreetArea = gson.fromJson(response.toString(), AvailableArea.class);
                // A district without streets ends the choice at once with empty street fields.
                if (availableStreetArea.getContent().size() == 0) {
                    returnBackToEntryActivity();
                }
                adapter = new AvailableAdapter(mContext, availableStreetArea.getContent(), true);
                break;
            default:
                return;
        }
        // The answer arrived, so the next tap is taken.
        flag = true;//接收到回执，允许下次请求
        mBinding.lvChooseRegion.setAdapter(adapter);
    }

    /**
     * A level that did not load leaves the list before it on screen, so the step goes back to
     * that list and its taps are taken again. The province list has no list before it.
     */
    @Override
    public void setReginFailed(int token) {
        // Example: a failed city request (token 1) sets currentStep back to 0, so the next tap on
        // the province list still on screen is taken as a province tap.
        if (token > chooseProvince) {
            currentStep = token - 1;
            flag = true;
            switch (currentStep) {
                case chooseProvince:
                    mBinding.includeTitle.title.setText("选择省份");
                    break;
                case chooseCity:
                    mBinding.includeTitle.title.setText("选择城市");
                    break;
                case chooseDistrict:
                    mBinding.includeTitle.title.setText("选择地区");
                    break;
            }
        }
    }

    @Override
    public void setPresenter(ChooseRegionContract.Presenter presenter) {
        // Called once by the presenter's constructor.
        this.presenter = presenter;
    }
}
