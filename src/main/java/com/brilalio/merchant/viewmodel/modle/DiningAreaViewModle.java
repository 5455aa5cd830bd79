/*
 * Turns the product-server replies from DiningAreaModle into lists of Goods for a screen that
 * registers a MerchantTypesBuyListDate listener. The sub-category requests flatten nested category
 * lists into one Goods list and tag each item with a fatherId. The list requests pass the content
 * through, and the add and delete requests only notify the listener that something changed. The
 * listener is the only state shared by all callbacks. It must be set before a request completes,
 * because a reply that arrives while it is null is dropped silently. Shop IDs come from
 * sharePreferenceUtil inherited from BaseViewModel.
 */
package com.brilalio.merchant.viewmodel.modle;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.BrandTypeCategory;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.MerchantTypeCategory;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class DiningAreaViewModle extends BaseViewModel {

    /**
     * One model instance serves every request. It keeps no state, so sharing it across concurrent
     * calls has no effect on the results.
     */
    private DiningAreaModle diningAreaModle = new DiningAreaModle();
    /**
     * The listener may be null; every callback checks it first and discards the result if it is
     * null.
     */
    private MerchantTypesBuyListDate merchantTypesBuyListDate;

    public void getMerchantTypesSubCategory(String brandTypeId){
        // The shop ID is read from preferences when the call is made, not when the reply arrives.
        diningAreaModle.getMerchantTypesSubCategory(sharePreferenceUtil.getApiCurrentShopId(), brandTypeId, new OnResponseCallback<ArrayList<MerchantTypeCategory>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<MerchantTypeCategory>> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){
                    ArrayList<MerchantTypeCategory> brandTypeCategories = response.getContent();
                    // A success reply with a null or empty category list never reaches the
                    // listener, so the screen gets neither a list nor an empty-list signal in that
                    // case.
                    if (brandTypeCategories != null && brandTypeCategories.size() > 0){
                        ArrayList<Goods> goodsArrayList = new ArrayList<>();
                        // The categories are flattened in order. For example, categories holding 3
                        // and 2 sub-items yield one 5-item list, with the first category's items
                        // first.
                        for (MerchantTypeCategory brandTypeCategory : brandTypeCategories){
                            for (Goods goods : brandTypeCategory.getSubMerchantTypeList()){
                                // Every merchant-type sub-item is tagged with fatherId "-1", while
                                // getBrandTypeSubCategory uses "-2". The Goods objects from the
                                // response are changed in place rather than copied.
                                goods.setFatherId("-1");
                                goodsArrayList.add(goods);
                            }
                        }
                        if (merchantTypesBuyListDate != null){
                            merchantTypesBuyListDate.getMerchantTypesSubCategory(goodsArrayList);
                        }
                    }
                }else {
                    // A non-success code shows the server message and does not call the listener.
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // On failure the toast shows the exception message and the listener gets an empty
                // list, so the screen can clear its previous items.
                showToast(e.getMessage());
                if (merchantTypesBuyListDate != null){
                    merchantTypesBuyListDate.getMerchantTypesSubCategory(new ArrayList<Goods>());
                }
            }
        });
    }

    public void merchantBrandList(){
        diningAreaModle.merchantBrandList(new OnResponseCallback<ArrayList<Goods>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Goods>> response) throws Exception {
                // The content is forwarded without checking the response code, so the listener may
                // receive null when the server sends no content.
                ArrayList<Goods> goodsArrayList = response.getContent();
                if (merchantTypesBuyListDate != null){
                    merchantTypesBuyListDate.merchantBrandList(goodsArrayList);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A failed request hands over an empty list instead of null, and shows no toast.
                if (merchantTypesBuyListDate != null){
                    merchantTypesBuyListDate.merchantBrandList(new ArrayList<Goods>());
                }
            }
        });
    }

    public void merchantTypeList(){
        diningAreaModle.merchantTypeList(new OnResponseCallback<ArrayList<Goods>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Goods>> response) throws Exception {
                // Like merchantBrandList, the content is forwarded without a response-code check.
                ArrayList<Goods> goodsArrayList = response.getContent();
                if (merchantTypesBuyListDate != null){
                    merchantTypesBuyListDate.merchantBrandList(goodsArrayList);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                if (merchantTypesBuyListDate != null){
                    merchantTypesBuyListDate.merchantBrandList(new ArrayList<Goods>());
                }
            }
        });
    }

    public void getBrandTypeSubCategory(String brandTypeId){
        diningAreaModle.getBrandTypeSubCategory(sharePreferenceUtil.getApiCurrentShopId(), brandTypeId, new OnResponseCallback<ArrayList<BrandTypeCategory>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<BrandTypeCategory>> response) throws Exception {
                // Only a success code with a non-empty list reaches the listener. Any other code
                // is ignored without a toast, and the listener is not called.
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){
                    ArrayList<BrandTypeCategory> brandTypeCategories = response.getContent();
                    if (brandTypeCategories != null && brandTypeCategories.size() > 0){
                        ArrayList<Goods> goodsArrayList = new ArrayList<>();
                        for (BrandTypeCategory brandTypeCategory : brandTypeCategories){
                            for (Goods goods : brandTypeCategory.getSubBrandList()){
                                // Brand sub-items get fatherId "-2", which keeps them distinct
                                // from the "-1" items of getMerchantTypesSubCategory.
                                goods.setFatherId("-2");
                                goodsArrayList.add(goods);
                            }
                        }
                        if (merchantTypesBuyListDate != null){
                            merchantTypesBuyListDate.getBrandTypeSubCategory(goodsArrayList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Failure behaves like getMerchantTypesSubCategory: it shows a toast with the
                // exception message and sends an empty list.
                showToast(e.getMessage());
                if (merchantTypesBuyListDate != null){
                    merchantTypesBuyListDate.getBrandTypeSubCategory(new ArrayList<Goods>());
                }
            }
        });
    }



    public void addMerchantBrand(String brandTypeId){
        // On success the listener only receives chageMerchantBrand, with no data, so the screen
        // must request the lists again itself. The other three add and delete methods use the same
        // signal.
        diningAreaModle.addMerchantBrand(brandTypeId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                if (merchantTypesBuyListDate != null){
                    merchantTypesBuyListDate.chageMerchantBrand();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Failures of add and delete only show the exception message and leave the
                // listener untouched.
                showToast(e.getMessage());
            }
        });
    }


    /**
     * Same flow as addMerchantBrand, but it removes the brand.
     */
    public void deleteMerchantBrand(String brandTypeId){
        diningAreaModle.deleteMerchantBrand(brandTypeId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                if (merchantTypesBuyListDate != null){
                    merchantTypesBuyListDate.chageMerchantBrand();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showToast(e.getMessage());
            }
        });
    }

    /**
     * The parameter is named brandTypeId but is sent as the merchant type ID, and success raises
     * the same chageMerchantBrand signal as the brand methods.
     */
    public void addMerchantType(String brandTypeId){
        diningAreaModle.addMerchantType(brandTypeId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                if (merchantTypesBuyListDate != null){
                    merchantTypesBuyListDate.chageMerchantBrand();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showToast(e.getMessage());
            }
        });
    }

    /**
     * Removes a merchant type and raises chageMerchantBrand on success. A failure shows only a
     * toast.
     */
    public void deleteMerchantType(String brandTypeId){
        diningAreaModle.deleteMerchantType(brandTypeId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                if (merchantTypesBuyListDate != null){
                    merchantTypesBuyListDate.chageMerchantBrand();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showToast(e.getMessage());
            }
        });
    }


    public MerchantTypesBuyListDate getMerchantTypesBuyListDate() {
        return merchantTypesBuyListDate;
    }

    /**
     * Replacing or clearing the listener affects requests already in flight, because each callback
     * reads the field when the reply arrives.
     */
    public void setMerchantTypesBuyListDate(MerchantTypesBuyListDate merchantTypesBuyListDate) {
        this.merchantTypesBuyListDate = merchantTypesBuyListDate;
    }

    /**
     * All methods are called on the main thread, because DiningAreaModle observes on
     * AndroidSchedulers.mainThread().
     */
    public interface MerchantTypesBuyListDate{
        void getMerchantTypesSubCategory(ArrayList<Goods> goodsArrayList);
        /**
         * Receives the results of both merchantBrandList and merchantTypeList in this class.
         */
        void merchantBrandList(ArrayList<Goods> goodsArrayList);
        void getBrandTypeSubCategory(ArrayList<Goods> goodsArrayList);
        /**
         * Carries no data and signals only that an add or delete succeeded.
         */
        void chageMerchantBrand();
    }
}
