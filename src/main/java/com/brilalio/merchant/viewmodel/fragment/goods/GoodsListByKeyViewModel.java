/*
 * The three list requests share the single listCallback, so whichever answer arrives last sets
 * listBySearchLive. Observers cannot tell a keyword page from a picture or similar-product page.
 * On every outcome loadFinishLive is set before the list, letting the page end its loading state
 * first. On a network failure only loadFinishLive changes, so the list keeps its previous value.
 * The category and tag requests use their own Rx observers, which switch to the main thread before
 * setValue runs.
 */
package com.brilalio.merchant.viewmodel.fragment.goods;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.temquery.ProductListBySearchQueryBean;
import com.brilalio.merchant.bean.product.SearchTagBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.viewmodel.base.ShopCatManagePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Goods lists by keyword, picture, banner or similar product (20 a page), the second categories of
 * a banner list and the search tags of a keyword. Every finished list request, good or bad, posts
 * loadFinishLive; a page arrives on listBySearchLive (an empty list when the server refused).
 */
public class GoodsListByKeyViewModel extends ShopCatManagePresenter {

    private final MutableLiveData<ArrayList<Product>> listBySearchLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadFinishLive = new MutableLiveData<>();
    private final MutableLiveData<List<Goods>> listSecondCategoryLive = new MutableLiveData<>();
    private final MutableLiveData<List<SearchTagBean>> listSearchTagLive = new MutableLiveData<>();

    private final OnResponseCallback<ArrayList<Product>> listCallback = new OnResponseCallback<ArrayList<Product>>() {
        @Override
        public void onSuccess(ResponseEntity<ArrayList<Product>> response) throws Exception {
            loadFinishLive.setValue(true);
            if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                // The content is passed on as sent, so a success without a list posts null.
                listBySearchLive.setValue(response.getContent());
            } else {
                // A refusal shows a toast and posts an empty list, so observers receive a page
                // with no goods rather than nothing.
                showToast(response.getMessage());
                listBySearchLive.setValue(new ArrayList<>());
            }
        }

        @Override
        public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            loadFinishLive.setValue(true);
            showToast(e.getMessage());
        }
    };

    public MutableLiveData<ArrayList<Product>> getListBySearchLive() {
        return listBySearchLive;
    }

    public MutableLiveData<Boolean> getLoadFinishLive() {
        return loadFinishLive;
    }

    public MutableLiveData<List<Goods>> getListSecondCategoryLive() {
        return listSecondCategoryLive;
    }

    public MutableLiveData<List<SearchTagBean>> getListSearchTagLive() {
        return listSearchTagLive;
    }

    public void getListBySearch(ProductListBySearchQueryBean queryBean) {
        RequestServer.getListBySearch(queryBean, listCallback);
    }

    public void getListByImage(String shopId, int pageIndex, String pageSize, File image,
                               String priceSortDirection, Map<String, String> salesSortParams) {
        RequestServer.listByImage(shopId, pageIndex, pageSize, image, priceSortDirection, salesSortParams, listCallback);
    }

    public void getSimilarProductList(String productId, String pageIndex, String shopId) {
        RequestServer.getSimilarProductList(productId, pageIndex, shopId, listCallback);
    }

    public void listSecondCategory(String bannerId, String productIds) {
        RetrofitUtil.getInstance().getProductApiServer()
                .listSecondCategory(bannerId, productIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Goods>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<Goods>> response) throws Exception {
                        // Refusals and failures set nothing, so observers keep the last
                        // categories.
                        if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            listSecondCategoryLive.setValue(response.getContent());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    }
                });
    }

    public void listSearchTag(String shopId, String keyword) {
        RetrofitUtil.getInstance().getProductApiServer()
                .listSearchTag(shopId, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SearchTagBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<SearchTagBean>> response) throws Exception {
                        // Null stands for no tags after both a refusal and a network failure, so
                        // observers must handle null.
                        listSearchTagLive.setValue(response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE ? response.getContent() : null);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        listSearchTagLive.setValue(null);
                    }
                });
    }
}
