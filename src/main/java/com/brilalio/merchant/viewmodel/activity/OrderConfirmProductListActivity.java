/*
 * Lists the products of an order being confirmed, taken as a serialized list from the launching
 * intent. Entries of type "gift" are dropped before the list goes to a vertical RecyclerView
 * adapter. initWidget does all the loading and filtering; initData only sets the title.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.OrderConfirmProductAdapter;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.bean.LatestProduct;
import com.brilalio.merchant.databinding.ActivityOrderConfirmProductListBinding;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * @Description:订单确认---商品清单Activity
 */
public class OrderConfirmProductListActivity extends BaseActivity<PersonBillPresenter, ActivityOrderConfirmProductListBinding>{
    /**
     * Backing list for the adapter, filtered in place, so the adapter receives the already
     * filtered list.
     */
    private ArrayList<LatestProduct> latestProductInfoList;

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Starts empty so that, when the intent has no extras, the filter and the adapter get an
        // empty list.
        latestProductInfoList = new ArrayList<>();
        getPreviousParameter();
        // Every entry's type must be non-null, because equals is called on it. For example, [gift,
        // item, gift]: i=0 removes the gift and steps back to -1, i=0 keeps item, i=1 removes the
        // last gift, and the result is [item].
        for (int i = 0; i < latestProductInfoList.size(); i++) {
            if (latestProductInfoList.get(i).getType().equals("gift")) {
                latestProductInfoList.remove(i);
                // 删除后下一项移到当前位置，需要重新检查
                i--;
            }
        }
        APPLogger.e("kzg", "*******************************latestProductInfoList:" + latestProductInfoList);
        OrderConfirmProductAdapter confirmProductAdapter = new OrderConfirmProductAdapter(latestProductInfoList, mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvOrderConfirmProductList.setLayoutManager(layoutManager);
        mBinding.rvOrderConfirmProductList.setAdapter(confirmProductAdapter);
        mBinding.setMyClick(this);
    }

    /**
     * 获取上一个页面传递的参数
     */
    private void getPreviousParameter() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Replaces the empty list with whatever the caller stored under "dataList". The cast
            // is unchecked, so the caller must pass an ArrayList of LatestProduct.
            latestProductInfoList = (ArrayList<LatestProduct>) bundle.getSerializable("dataList");
        }
    }

    @Override
    public void initData() {
        // Runs separately from initWidget and sets only the shared title bar's text.
        mBinding.includeTitle.title.setText("商品清单");
    }

    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_order_confirm_product_list;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
        // Reports each click to analytics after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
