/*
 * Shows the pickup warehouses passed in by the caller and returns the one the user taps. The list
 * arrives as a serializable ArrayList under the "data" extra and goes to the adapter. A tap sends
 * back that warehouse's id as a string under "selectedId" with RESULT_OK. The back area closes the
 * screen without setting a result.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.WarehouseAddressAdapter;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.bean.WerahousePO;
import com.brilalio.merchant.databinding.ActivityWarehouseAddressListBinding;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class WarehouseAddressListActivity extends BaseActivity<PersonBillPresenter, ActivityWarehouseAddressListBinding> {

    private WarehouseAddressAdapter adapter;

    /**
     * The same list the adapter shows, kept so a tapped position can be mapped back to its
     * warehouse.
     */
    private ArrayList<WerahousePO> data;


    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_warehouse_address_list;
    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        // Asks for dark status-bar icons so they stay readable on a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {
        mBinding.includeTitle.title.setText("选择提货地址");
        adapter = new WarehouseAddressAdapter(mContext);
        mBinding.lvWarehouseAddress.setAdapter(adapter);
        // Callers must put an ArrayList, not just any Serializable, under "data", or this cast
        // throws.
        data = (ArrayList<WerahousePO>) getIntent().getSerializableExtra("data");
        // A missing or empty list shows a two-second toast and closes the screen, since there is
        // nothing to choose.
        if (data == null || data.size() <= 0) {
            CustomToast.show(mContext, "暂无提货地址", 2000);
            finish();
        }
        APPLogger.e("kzg", "*******************************data:"+data);
        adapter.setData(data);
        mBinding.lvWarehouseAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The id is sent as a string, so the caller must read "selectedId" with
                // getStringExtra, not as a number.
                intent.putExtra("selectedId",String.valueOf(data.get(position).getWarehouseId()));
                setResult(RESULT_OK, intent);
                finish();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
