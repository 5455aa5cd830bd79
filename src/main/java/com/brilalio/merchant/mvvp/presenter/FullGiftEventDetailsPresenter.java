/*
 * Extends the shop cart presenter with the data for a gift-with-purchase event page. That data
 * covers product specification lists, the list of such activities, one activity's details and its
 * calculated gift terms. Each request goes through FullGiftEventDetailsModel and posts its content
 * to its own LiveData, and success is judged by the literal code 100. loadFinishLive is shared:
 * the product query sets it on every outcome, while the other three set it only on failure.
 * Non-success codes show the server message as a toast.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.ErpResponseEntity;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.product.CalculatedGiftTermsBean;
import com.brilalio.merchant.bean.shopcart.GiftWithPurchaseActivityDetailsBean;
import com.brilalio.merchant.bean.shopcart.GiftWithPurchaseBeanActivity;
import com.brilalio.merchant.bean.temquery.ProductSpecificationQueryBean;
import com.brilalio.merchant.mvvp.model.FullGiftEventDetailsModel;
import com.brilalio.merchant.viewmodel.base.ShopCatManagePresenter;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class FullGiftEventDetailsPresenter extends ShopCatManagePresenter {

    private FullGiftEventDetailsModel detailsModel;
    private MutableLiveData<ArrayList<ProductInfo>> listProductSpecificationLive =
            new MutableLiveData<ArrayList<ProductInfo>>();
    /**
     * Shared end-of-load signal for all four requests; each method's callbacks decide when it
     * fires.
     */
    private MutableLiveData<Boolean> loadFinishLive = new MutableLiveData<Boolean>();
    private MutableLiveData<List<GiftWithPurchaseBeanActivity>> listGiftWithPurchaseActivityLive = new MutableLiveData<List<GiftWithPurchaseBeanActivity>>();
    private MutableLiveData<GiftWithPurchaseActivityDetailsBean> giftWithPurchaseActivityDetailsLive = new MutableLiveData<GiftWithPurchaseActivityDetailsBean>();
    private MutableLiveData<CalculatedGiftTermsBean> calculatedGiftTermsLive = new MutableLiveData<CalculatedGiftTermsBean>();

    public FullGiftEventDetailsPresenter() {
        super();
        detailsModel = new FullGiftEventDetailsModel();
    }

    public MutableLiveData<ArrayList<ProductInfo>> getListProductSpecificationLive() {
        return listProductSpecificationLive;
    }

    public MutableLiveData<Boolean> getLoadFinishLive() {
        return loadFinishLive;
    }

    /**
     * 查询商品规格列表
     */
    public void getProductSpecificationList(ProductSpecificationQueryBean queryBuilder) {
        // The response wraps an ERP page object whose records hold the products, so the list is
        // read one level deeper than in the other calls.
        detailsModel.getProductSpecificationList(queryBuilder, new OnResponseCallback<ErpResponseEntity<ArrayList<ProductInfo>>>() {
            @Override
            public void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<ProductInfo>>> entity) throws Exception {
                // Set before the code is checked, so observers learn the load ended whatever the
                // outcome, including a non-success code.
                loadFinishLive.setValue(true);
                if (100 == entity.getCode()) {
                    // An empty or null page object posts a new empty list; otherwise the page's
                    // records are posted as returned.
                    if (ObjectUtils.isNotEmpty(entity.getContent())) {
                        ArrayList<ProductInfo> productList = entity.getContent().getRecords();
                        listProductSpecificationLive.setValue(productList);
                    } else {
                        listProductSpecificationLive.setValue(new ArrayList<ProductInfo>());
                    }
                } else {
                    // A non-success code also posts an empty list before the toast. The other
                    // three requests post nothing in that case.
                    listProductSpecificationLive.setValue(new ArrayList<ProductInfo>());
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                // On a transport failure nothing is posted to the product list, so it keeps its
                // previous value.
                loadFinishLive.setValue(true);
                showToast(error.getMessage());
            }
        });

    }

    public MutableLiveData<List<GiftWithPurchaseBeanActivity>> getListGiftWithPurchaseActivityLive() {
        return listGiftWithPurchaseActivityLive;
    }

    public void getGiftWithPurchaseActivityList() {
        detailsModel.getGiftWithPurchaseActivityList(new OnResponseCallback<List<GiftWithPurchaseBeanActivity>>() {
            @Override
            public void onSuccess(ResponseEntity<List<GiftWithPurchaseBeanActivity>> entity) throws Exception {
                // The literal 100 is compared here too; any other code leaves the activity list
                // untouched.
                if (100 == entity.getCode()) {
                    listGiftWithPurchaseActivityLive.setValue(entity.getContent());
                } else {
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                showToast(error.getMessage());
                loadFinishLive.setValue(true);
            }
        });
    }

    public MutableLiveData<GiftWithPurchaseActivityDetailsBean> getGiftWithPurchaseActivityDetailsLive() {
        return giftWithPurchaseActivityDetailsLive;
    }

    /**
     * The id is passed to the model as given, and the details come back through
     * giftWithPurchaseActivityDetailsLive.
     */
    public void getGiftWithPurchaseActivityDetails(String id) {
        detailsModel.getGiftWithPurchaseActivityDetails(id, new OnResponseCallback<GiftWithPurchaseActivityDetailsBean>() {
            @Override
            public void onSuccess(ResponseEntity<GiftWithPurchaseActivityDetailsBean> entity) throws Exception {
                if (100 == entity.getCode()) {
                    giftWithPurchaseActivityDetailsLive.setValue(entity.getContent());
                } else {
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                showToast(error.getMessage());
                loadFinishLive.setValue(true);
            }
        });
    }

    public MutableLiveData<CalculatedGiftTermsBean> getCalculatedGiftTermsLive() {
        return calculatedGiftTermsLive;
    }

    /**
     * The terms bean from the model is posted as returned, with no calculation done locally.
     */
    public void calculatedGiftTerms(String activityId) {
        detailsModel.calculatedGiftTerms(activityId, new OnResponseCallback<CalculatedGiftTermsBean>() {
            @Override
            public void onSuccess(ResponseEntity<CalculatedGiftTermsBean> entity) throws Exception {
                if (100 == entity.getCode()) {
                    calculatedGiftTermsLive.setValue(entity.getContent());
                } else {
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                // A failure shows the toast first and then ends the load; success does not touch
                // loadFinishLive.
                showToast(error.getMessage());
                loadFinishLive.setValue(true);
            }
        });
    }
}
