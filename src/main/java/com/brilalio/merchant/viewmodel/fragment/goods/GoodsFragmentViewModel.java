/*
 * Builds on the category tab's view model. initData and selectedGoodGroupsCategory override the
 * parent's, so the older tabs also hear about an empty list and about each selection; the cuisine
 * and group requests are new. Rx requests run on the io scheduler and answer on the main thread.
 * Every answer leaves through LiveEventBus or the registered ProductListAdapterAddData, never as a
 * return value. The inherited data list is the only shared state used: initData fills it through
 * setData and selectedGoodGroupsCategory marks and reposts it, so a selection made before the
 * first answer posts an empty list.
 */
package com.brilalio.merchant.viewmodel.fragment.goods;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.CategoriesByGroupBean;
import com.brilalio.merchant.bean.CuisineCategoryBean;
import com.brilalio.merchant.bean.ProductHeadBean;
import com.brilalio.merchant.bean.ProductSortHeadBean;
import com.brilalio.merchant.bean.requestparam.ProductCategoryRequestVO;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Goods of a cuisine area: its categories (posted on "LIST_CUISINE_CATEGORY") and the goods of
 * one of them (posted on "LIST_CUISINE_PRODUCT"); cart, favourite and subscription actions come
 * from ShopCatManagePresenter. The older category tabs (GoodsFragment, OldGoodsFragment) use it
 * too: the merchant's categories, the goods of one group (not paged) and what they share with
 * the current category tab's view model (category order, selection, unread-message dot).
 */
public class GoodsFragmentViewModel extends GoodsClassifyFragmentViewModel {

    /** Receives the goods of the group tab2MainGvClick asked for. */
    public interface ProductListAdapterAddData {
        void goodsFragmentProductListAdapterSetData(ArrayList<ProductHeadBean> productsSorts);

        /** A group's goods come in one answer, so no further page is delivered. */
        default void productListAdapterAddData(ArrayList<ProductHeadBean> data) {
        }
    }

    /**
     * Receiver for tab2MainGvClick; while it is null, successful goods answers are dropped.
     */
    private ProductListAdapterAddData productListAdapterAddData;
    private List<CategoriesByGroupBean.GroupsBean> groups = new ArrayList<>();
    private String currentVersion;
    private String selectedType;

    public void setProductListAdapterAddData(ProductListAdapterAddData productListAdapterAddData) {
        this.productListAdapterAddData = productListAdapterAddData;
    }

    public void setGroups(List<CategoriesByGroupBean.GroupsBean> groups) {
        this.groups = groups;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
    }

    /**
     * Loads the merchant's categories in the order the merchant saved: posted on
     * "goodsFragment_firstShowGoodsViews", or "goodsFragment_firstShowGoodsViews_NoData" when
     * there are none.
     */
    public void initData() {
        RetrofitUtil.getInstance().getProductApiServer().listCustomizeCategory(sharePreferenceUtil.getMerchantId(), sharePreferenceUtil.getApiCurrentShopId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CategoriesByGroupBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<CategoriesByGroupBean>> response) throws Exception {
                        if (response.getCode() != ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            showToast(response.getMessage());
                            return;
                        }
                        List<CategoriesByGroupBean> content = response.getContent();
                        if (content == null || content.isEmpty()) {
                            // Unlike the parent, an empty or missing list is announced on its own
                            // key with an empty list, and data keeps its previous contents.
                            LiveEventBus.get().with("goodsFragment_firstShowGoodsViews_NoData").post(new ArrayList<>());
                            return;
                        }
                        // setData hands the parent the server's list itself. The bus gets a copy,
                        // so receivers that change it leave data as it is.
                        setData(content);
                        LiveEventBus.get().with("goodsFragment_firstShowGoodsViews").post(new ArrayList<>(content));
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * Selects the first-level category; the fragment has already set its position and group 0,
     * and on "goodsFragment_firstShowGoodsViews_two" shows its groups and asks for that group.
     */
    @Override
    public void selectedGoodGroupsCategory(int position) {
        super.selectedGoodGroupsCategory(position);
        // The posted list is a new list holding the same beans, so receivers see the select flags
        // just set.
        LiveEventBus.get().with("goodsFragment_firstShowGoodsViews_two").post(new ArrayList<>(getData()));
    }

    /** The goods of one group of the root category, each under its second category. */
    public void tab2MainGvClick(String groupId, String rootCategoryId) {
        ProductCategoryRequestVO requestVO = new ProductCategoryRequestVO();
        requestVO.setGroupId(groupId);
        requestVO.setRootCategoryId(rootCategoryId);
        // Shown before the request and hidden on every outcome below.
        showLoading();
        RequestServer.getListByGroupId(requestVO, new OnResponseCallback<List<ProductHeadBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ProductHeadBean>> response) throws Exception {
                hideLoading();
                // A refused answer only shows a toast; the receiver is not called.
                if (response.getCode() != ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    showToast(response.getMessage());
                    return;
                }
                if (productListAdapterAddData != null) {
                    List<ProductHeadBean> content = response.getContent();
                    // A missing list becomes an empty one, and a present one is copied into the
                    // ArrayList the receiver's signature takes.
                    productListAdapterAddData.goodsFragmentProductListAdapterSetData(content == null ? new ArrayList<>() : new ArrayList<>(content));
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    public void listCuisineCategory(String cuisineId) {
        RetrofitUtil.getInstance().getProductApiServer().listCuisineCategory(cuisineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CuisineCategoryBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<CuisineCategoryBean> response) throws Exception {
                        if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            // The content is posted as received, including null when the server
                            // sent none.
                            LiveEventBus.get().with("LIST_CUISINE_CATEGORY").post(response.getContent());
                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    // A network failure only shows a toast; nothing is posted, so observers keep
                    // their last categories.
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
                        if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            List<ProductSortHeadBean> content = response.getContent();
                            // A null list is posted as an empty one, so observers of
                            // LIST_CUISINE_PRODUCT always get a list on success.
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
