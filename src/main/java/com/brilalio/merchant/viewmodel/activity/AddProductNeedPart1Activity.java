package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brilalio.merchant.R;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.databinding.ActivityAddProductNeedPart1Binding;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 新品需求第一步：商品名称与分类，下一步到 AddProductNeedPart2Activity（name、categoryId）
 */
public class AddProductNeedPart1Activity extends BaseActivity<BaseViewModel, ActivityAddProductNeedPart1Binding> {

    /** Part 2 answers RESULT_OK once the request is submitted. */
    private static final int ADD_PRODUCT_NEED = 1;

    private final List<Goods> categories = new ArrayList<>();
    private String categoryId;

    @Override
    protected BaseViewModel setViewModel() {
        return ViewModelProviders.of(this).get(BaseViewModel.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_add_product_need_part1;
    }

    @Override
    protected void initWidget() {
        mBinding.includeTitle.title.setText("新品需求");
        mBinding.setMyClick(this);
    }

    @Override
    protected void initData() {
        RetrofitUtil.getInstance().getProductApiServer()
                .productCategory(sharePreferenceUtil.getApiCurrentShopId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Goods>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<Goods>> response) throws Exception {
                        categories.clear();
                        if (response.getContent() != null) {
                            categories.addAll(response.getContent());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showToast(e.getMessage());
                    }
                });
    }

    private void showCategoryPicker() {
        if (categories.isEmpty()) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (Goods category : categories) {
            names.add(category.getName());
        }
        OptionsPickerView<String> picker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            categoryId = categories.get(options1).getId();
            mBinding.tvCategoryName.setText(categories.get(options1).getName());
        }).build();
        picker.setPicker(names);
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // submitted: back to the list, which reloads when it shows again
        if (requestCode == ADD_PRODUCT_NEED && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.rl_category_select:
                showCategoryPicker();
                break;
            case R.id.bt_next:
                String name = mBinding.etName.getText().toString().trim();
                if (BaseUtil.isEmpty(name)) {
                    CustomToast.show(mContext, "请输入商品名称", 2000);
                    break;
                }
                if (BaseUtil.isEmpty(categoryId)) {
                    CustomToast.show(mContext, "请选择商品分类", 2000);
                    break;
                }
                Intent intent = new Intent(mContext, AddProductNeedPart2Activity.class);
                intent.putExtra("name", name);
                intent.putExtra("categoryId", categoryId);
                startActivityForResult(intent, ADD_PRODUCT_NEED);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
