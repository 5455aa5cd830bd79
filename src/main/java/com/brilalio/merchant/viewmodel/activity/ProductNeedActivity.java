/*
 * Lists the current shop's product-demand history and links to adding a new demand or viewing one
 * entry. initWidget sizes the header image and wires the RecyclerView adapter. An item click
 * serializes the matching entry from data to JSON and passes it in the "data" extra to
 * ProductNeedDetailActivity. getData runs in every onStart, so the list is fetched again each time
 * the screen becomes visible, for example after returning from the add flow. It subscribes on the
 * IO scheduler and updates views on the main thread, either filling the list and data or showing
 * the empty layout.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.ProductNeedHistoryAdapter;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ProductNeedInfoBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityProductNeedBinding;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.GsonUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ProductNeedActivity extends BaseActivity<PersonBillPresenter, ActivityProductNeedBinding> {

    /**
     * Screen width in pixels, read once in initWidget.
     */
    private int width;
    private ProductNeedHistoryAdapter mAdapter;
    /**
     * Last list fetched successfully. Item clicks index into it by adapter position, so it must
     * match what mAdapter shows.
     */
    private ArrayList<ProductNeedInfoBean> data;

    @Override
    protected int setLayout() {
        return R.layout.activity_product_need;
    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        WindowManager wm = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        width = outMetrics.widthPixels;
        // The header height is 48% of the width. For example, a width of 1080 px gives 518 px,
        // since the cast truncates 518.4.
        int height = (int) (width * 0.48);
        ViewGroup.LayoutParams layoutParams = mBinding.ivProductNeedTop.getLayoutParams();
        layoutParams.height = height;
        mBinding.ivProductNeedTop.setLayoutParams(layoutParams);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mBinding.rvProductNeedHistory.setLayoutManager(manager);
        mAdapter = new ProductNeedHistoryAdapter(new ProductNeedHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, ProductNeedDetailActivity.class);

                // The detail screen parses this JSON back into a ProductNeedInfoBean.
                intent.putExtra("data", GsonUtil.beanTojsonStr(data.get(position)));

                startActivity(intent);
            }
        });
        mBinding.rvProductNeedHistory.setAdapter(mAdapter);
        /**
         * 状态栏使用深色图标
         */
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {
        mBinding.includeTitle.title.setText("商品需求");
    }

    @Override
    public void onClick(View v) {
        /**
         * 按钮的点击事件的添加
         */
        switch (v.getId()) {
            // Both add buttons open the same first step of the add-demand flow.
            case R.id.bt_add_product_need1:
            case R.id.bt_add_product_need2:
                Intent intent1 = new Intent(mContext, AddProductNeedPart1Activity.class);
                startActivity(intent1);
                break;
            case R.id.ll_left:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    /**
     * 获取商品需求历史数据
     */
    private void getData() {
        RetrofitUtil.getInstance().getProductApiServer().getProductListDemand(sharePreferenceUtil.getApiCurrentShopId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ProductNeedInfoBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ProductNeedInfoBean>> response) throws Exception {
                        // Only the success code can show the list. Any other code shows the empty
                        // layout and keeps the previous data.
                        if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            ArrayList<ProductNeedInfoBean> content = response.getContent();
                            // Null content shows the empty layout like an empty list, but data and
                            // the adapter keep their previous contents.
                            if (content == null) {
                                ArrayList<ProductNeedInfoBean> beans = new ArrayList<>();
                                mBinding.rlProductNeedHistoryList.setVisibility(View.GONE);
                                mBinding.llProductNeedEmpty.setVisibility(View.VISIBLE);
                                return;
                            }
                            if (content.size() > 0) {
                                mBinding.rlProductNeedHistoryList.setVisibility(View.VISIBLE);
                                mBinding.llProductNeedEmpty.setVisibility(View.GONE);
                            } else {
                                mBinding.rlProductNeedHistoryList.setVisibility(View.GONE);
                                mBinding.llProductNeedEmpty.setVisibility(View.VISIBLE);
                            }
                            // data and the adapter are updated together, so click positions match
                            // the rows shown.
                            data = content;
                            mAdapter.setData(content);
                        } else {
                            mBinding.rlProductNeedHistoryList.setVisibility(View.GONE);
                            mBinding.llProductNeedEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mBinding.rlProductNeedHistoryList.setVisibility(View.GONE);
                        mBinding.llProductNeedEmpty.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fetch is here rather than in initData so that it runs again whenever the screen
        // returns to the foreground.
        getData();
    }
}
