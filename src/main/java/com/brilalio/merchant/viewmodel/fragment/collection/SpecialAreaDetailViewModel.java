/*
 * Loads a page of products for a special-area detail list and hands it to one registered listener.
 * tab2MainGvClick picks the request by type_id: "-2" loads brand products, "-1" loads category
 * products, and any other value sends nothing. Both requests send the current shop id from shared
 * preferences with a page size of 20. They report through ProductListAdapterAddData: the response
 * content on code 100, otherwise an empty list, plus a toast of the error message on failure. The
 * listener must be set before the response arrives, or the result is dropped.
 */
package com.brilalio.merchant.viewmodel.fragment.collection;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.viewmodel.base.ShopCatManagePresenter;

import java.util.ArrayList;

public class SpecialAreaDetailViewModel extends ShopCatManagePresenter {

    private ArrayList<Product> data = new ArrayList<>();
    private String fragmentType = "";
    /**
     * Receives each loaded page; on a non-100 code or a failure it gets an empty list rather than
     * no call.
     */
    public interface ProductListAdapterAddData{
        void productListAdapterAddData( ArrayList<Product> productArrayList);
    }
    public ProductListAdapterAddData productListAdapterAddData;
    private String currentVersion;

    public ProductListAdapterAddData getProductListAdapterAddData() {
        return productListAdapterAddData;
    }

    public void setProductListAdapterAddData(ProductListAdapterAddData productListAdapterAddData) {
        this.productListAdapterAddData = productListAdapterAddData;
    }
    private CollectionFragmentModel model=new CollectionFragmentModel();
    public String getFragmentType() {
        return fragmentType;
    }

    public void setFragmentType(String fragmentType) {
        this.fragmentType = fragmentType;
    }
    /**
     * name, id and categoryid go straight to the chosen request, and page is sent as a string.
     */
    public void tab2MainGvClick(String name, String id, String type_id, String categoryid, int page) {
        if ("-2".equals(type_id)) {
            getCityBrandProductList(name, id, categoryid, page);
        }else if("-1".equals(type_id)){
            getCityCategoryProductList(name, id, categoryid, page);
        }
    }
    public void getCityCategoryProductList(String name, String id, String categoryid, int page) {
        // The model gets, in order, the shop id, id, name, page, page size 20, category id and the
        // callback.
        model.getCityCategoryProductList(sharePreferenceUtil.getApiCurrentShopId(),id,name,
                String.valueOf(page), String.valueOf(20),categoryid, new OnResponseCallback<ArrayList<Product>>() {
                    @Override
                    public void onSuccess(ResponseEntity<ArrayList<Product>> response) throws Exception {
                        // Only code 100 counts as success; its content is passed on without a null
                        // check.
                        if (100 == response.getCode()) {
                            ArrayList<Product> dataList = response.getContent();
                            if (productListAdapterAddData != null) {
                                productListAdapterAddData.productListAdapterAddData(dataList);
                            }
                        } else {
                            if (productListAdapterAddData != null) {
                                productListAdapterAddData.productListAdapterAddData(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                        // The toast shows the throwable's message, and the listener still gets an
                        // empty list, so it sees an error the same way as an empty page.
                        showToast(throwable.getMessage());
                        if (productListAdapterAddData != null) {
                            productListAdapterAddData.productListAdapterAddData(new ArrayList<>());
                        }
                    }
                });
    }

    public void getCityBrandProductList(String name, String id, String categoryid, int page) {
        // Same flow as getCityCategoryProductList; only the model method called differs.
        model.getCityBrandProductList(sharePreferenceUtil.getApiCurrentShopId(),id,name,
                String.valueOf(page), String.valueOf(20),categoryid, new OnResponseCallback<ArrayList<Product>>() {
                    @Override
                    public void onSuccess(ResponseEntity<ArrayList<Product>> response) throws Exception {
                        // Code 100 passes the content through; any other code sends an empty list.
                        if (100 == response.getCode()) {
                            ArrayList<Product> dataList = response.getContent();
                            if (productListAdapterAddData != null) {
                                productListAdapterAddData.productListAdapterAddData(dataList);
                            }
                        } else {
                            if (productListAdapterAddData != null) {
                                productListAdapterAddData.productListAdapterAddData(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                        // A failure shows the message as a toast and still gives the listener an
                        // empty list.
                        showToast(throwable.getMessage());
                        if (productListAdapterAddData != null) {
                            productListAdapterAddData.productListAdapterAddData(new ArrayList<>());
                        }
                    }
                });
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }
}
