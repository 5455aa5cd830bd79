package com.brilalio.merchant.viewmodel.fragment.goods;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.CuisineCategoryBean;
import com.brilalio.merchant.bean.ProductSortHeadBean;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.viewmodel.base.ShopCatManagePresenter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Goods of a cuisine area: its categories (posted on "LIST_CUISINE_CATEGORY") and the goods of
 * one of them (posted on "LIST_CUISINE_PRODUCT"); cart, favourite and subscription actions come
 * from ShopCatManagePresenter.
 */
public class GoodsFragmentViewModel extends ShopCatManagePresenter {

    public void listCuisineCategory(String cuisineId) {
        RetrofitUtil.getInstance().getProductApiServer().listCuisineCategory(cuisineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CuisineCategoryBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<CuisineCategoryBean> response) throws Exception {
                        if (response.getCode() == 100) {
                            LiveEventBus.get().with("LIST_CUISINE_CATEGORY").post(response.getContent());
                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showToast(e.getMessage());
                    }
                });
    }

    public void listCuisineProduct(String cuisineId, String productCuisineCategoryId) {
        RetrofitUtil.getInstance().getProductApiServer()
                .listCuisineProduct(cuisineId, productCuisineCategoryId, sharePreferenceUtil.getApiCurrentShopId(), sharePreferenceUtil.getMerchantId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ProductSortHeadBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<ProductSortHeadBean>> response) throws Exception {
                        if (response.getCode() == 100) {
                            List<ProductSortHeadBean> content = response.getContent();
                            LiveEventBus.get().with("LIST_CUISINE_PRODUCT").post(content == null ? new ArrayList<>() : new ArrayList<>(content));
                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showToast(e.getMessage());
                    }
                });
    }
}
