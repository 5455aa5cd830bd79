package com.brilalio.merchant.viewmodel.fragment.collection;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.requestparam.ProductCategoryRequestVO;
import com.brilalio.merchant.helper.ApkVersionUpdateHepler;
import com.brilalio.merchant.viewmodel.base.ShopCatManagePresenter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

/**
 * Loads one tab of the concerned page; fragmentType must be set before loadProducts, because the
 * default "" matches no endpoint.
 */
public class CollectionFragmentViewModel extends ShopCatManagePresenter {

    //收藏
    public static final String COLLECTION_FRAGMENT = "collection";
    //详单
    public static final String DETAIL_LIST_FRAGMENT = "detailList";
    //历史记录
    public static final String LOOK_HISTORY_FRAGMENT="lookHistory";

    public static final String STOCK_ARRIVED_LIST_FRAGMENT = "stockArrivedList";
    private String fragmentType = "";

    private CollectionFragmentModel model = new CollectionFragmentModel();

    public void loadProducts(ProductCategoryRequestVO requestVO) {
        showLoading();
        model.loadDetailedListProductsList(fragmentType, requestVO, new OnResponseCallback<ArrayList<Product>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Product>> data) throws Exception {
                hideLoading();
                // 100 is the success code; for any other code the server message is shown instead.
                if (data.getCode() == 100) {
                    ArrayList<Product> products = data.getContent();
                    // Results go out on an event bus key that includes fragmentType, so each tab's
                    // adapter only receives its own list.
                    LiveEventBus.get().with("CollectionFragment_adapterSetData_" + fragmentType).post(products);

                } else {
                    showToast(data.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
            }
        });
    }

    /**
     * 埋点
     * @param productSpecificationId
     */
    public void burialPointViewAddShoppingCart(String productId, String productSpecificationId) {
        // Source code for the add-to-cart tracking event: 10 collection, 17 detail list, 18 look
        // history, 19 stock arrived, and 0 for any other type.
        int source = 0;
        switch (fragmentType){
            case COLLECTION_FRAGMENT:
                source = 10;
                break;
            case DETAIL_LIST_FRAGMENT:
                source = 17;
                break;
            case LOOK_HISTORY_FRAGMENT:
                source = 18;
                break;
            case STOCK_ARRIVED_LIST_FRAGMENT:
                source = 19;
                break;
        }
        // The result of the tracking call is ignored on both success and failure.
        model.burialPointViewAddShoppingCart("android", productId, productSpecificationId,
                source+"", ApkVersionUpdateHepler.getVersionCode(MyApplication.getContext()), sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback() {
                    @Override
                    public void onSuccess(ResponseEntity data) throws Exception {
                    }
                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    }
                });
    }

    public String getFragmentType() {
        return fragmentType;
    }

    public void setFragmentType(String fragmentType) {
        this.fragmentType = fragmentType;
    }
}
