/*
 * Loads pages of city products for a category or brand and hands each result to a listener the
 * screen registers. Each of the two loaders asks CollectionFragmentModel for ten items per page,
 * scoped to the current shop id read from sharePreferenceUtil. Every reply, whether a success, an
 * error code or a failure, is turned into exactly one listener call, so the screen can always
 * close its loading state. The listener must be set through setProductListAdapterAddData before a
 * load for its results to be seen. The other fields are plain holders read and written through
 * their accessors.
 */
package com.brilalio.merchant.model;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.MyRedPacket;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.viewmodel.base.ShopCatManagePresenter;
import com.brilalio.merchant.viewmodel.fragment.collection.CollectionFragmentModel;

import java.util.ArrayList;

public class CouponContentPresenter extends ShopCatManagePresenter {

    /**
     * Holds a LiveData for the adapter's enabled flag; the getter and setter share one instance,
     * so observers attached before setAdapterIsEnableLiveData keep watching the old one after a
     * replacement.
     */
    private MutableLiveData<Boolean> adapterIsEnableLiveData = new MutableLiveData<>();
    private ArrayList<Product> data = new ArrayList<>();
    private String fragmentType = "";
    private CollectionFragmentModel model = new CollectionFragmentModel();
    /**
     * Receives each page of results; when it is null, replies are dropped without error.
     */
    public ProductListAdapterAddData productListAdapterAddData;

    private String currentVersion;

    /**
     * Passes its arguments straight to getCityCategoryProductList, so both entry points behave the
     * same.
     */
    public void tab2MainGvClick(String typename, String id, String keyword, int pagenum, MyRedPacket myRedPacket){
        getCityCategoryProductList(typename,id,keyword,pagenum,myRedPacket);
    }

    /**
     * The page number and the fixed page size of 10 are sent as strings, for example pagenum 3
     * becomes "3" and size "10".
     */
    public void getCityCategoryProductList(String typename, String id, String keyword, int pagenum, MyRedPacket myRedPacket) {
        model.getCityCategoryProductList(sharePreferenceUtil.getApiCurrentShopId(), id, typename, String.valueOf(pagenum), String.valueOf(10), keyword,myRedPacket, new OnResponseCallback<ArrayList<Product>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Product>> responseEntity) throws Exception {
                // A non-success code still calls the listener with an empty list, so the screen
                // sees "no more items" rather than waiting.
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // The content list is passed on as it is, without being copied or checked for
                    // null.
                    ArrayList<Product> readyList = responseEntity.getContent();
                    if (productListAdapterAddData != null){
                        productListAdapterAddData.productListAdapterAddData(readyList);
                    }
                } else {
                    if (productListAdapterAddData != null){
                        productListAdapterAddData.productListAdapterAddData(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, boolean netWork) throws Exception {
                // The throwable's message is shown first, and then an empty list is delivered,
                // just as for a non-success code.
                showToast(t.getMessage());
                if (productListAdapterAddData != null){
                    productListAdapterAddData.productListAdapterAddData(new ArrayList<>());
                }
            }
        });
    }
    /**
     * Follows the same flow as the category loader but takes no red-packet argument, and the model
     * is called with the same argument order.
     */
    public void getCityBrandProductList(String typename, String id, String keyword, int pagenum) {
        model.getCityBrandProductList(sharePreferenceUtil.getApiCurrentShopId(), id, typename, String.valueOf(pagenum), String.valueOf(10), keyword, new OnResponseCallback<ArrayList<Product>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Product>> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ArrayList<Product> readyList = responseEntity.getContent();
                    if (productListAdapterAddData != null){
                        productListAdapterAddData.productListAdapterAddData(readyList);
                    }
                } else {
                    if (productListAdapterAddData != null){
                        productListAdapterAddData.productListAdapterAddData(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, boolean netWork) throws Exception {
                showToast(t.getMessage());
                if (productListAdapterAddData != null){
                    productListAdapterAddData.productListAdapterAddData(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Callback a screen implements to append a loaded page to its list adapter; it is called once
     * for each request.
     */
    public interface ProductListAdapterAddData{
        void productListAdapterAddData(ArrayList<Product> data);
    }

    public ProductListAdapterAddData getProductListAdapterAddData() {
        return productListAdapterAddData;
    }

    public void setProductListAdapterAddData(ProductListAdapterAddData productListAdapterAddData) {
        this.productListAdapterAddData = productListAdapterAddData;
    }

    public MutableLiveData<Boolean> getAdapterIsEnableLiveData() {
        return adapterIsEnableLiveData;
    }

    public void setAdapterIsEnableLiveData(MutableLiveData<Boolean> adapterIsEnableLiveData) {
        this.adapterIsEnableLiveData = adapterIsEnableLiveData;
    }

    /**
     * Returns the live list reference, not a copy, so callers that change it also change the
     * presenter's state.
     */
    public ArrayList<Product> getData() {
        return data;
    }

    public void setData(ArrayList<Product> data) {
        this.data = data;
    }

    public String getFragmentType() {
        return fragmentType;
    }

    public void setFragmentType(String fragmentType) {
        this.fragmentType = fragmentType;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }
}
