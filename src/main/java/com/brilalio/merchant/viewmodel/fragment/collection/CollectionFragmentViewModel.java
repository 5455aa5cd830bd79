package com.brilalio.merchant.viewmodel.fragment.collection;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.requestparam.ProductCategoryRequestVO;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.helper.ApkVersionUpdateHepler;
import com.brilalio.merchant.viewmodel.base.ShopCatManagePresenter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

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

    // The older CollectionFragment: one page of a category, the products it shows and their
    // specification-list flags.
    private int page_index = 0;
    private final ArrayList<Product> data = new ArrayList<>();
    private final List<Boolean> isShowSpecificationList = new ArrayList<>();
    private String currentVersion;

    public void loadProducts(ProductCategoryRequestVO requestVO) {
        showLoading();
        model.loadDetailedListProductsList(fragmentType, requestVO, new OnResponseCallback<ArrayList<Product>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Product>> data) throws Exception {
                hideLoading();
                // 100 is the success code; for any other code the server message is shown instead.
                if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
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
     * CollectionFragment's load: page page_index (0 = the first) of the category's products. The
     * list kept here is the one handed to the fragment's adapter, followed by whether it is empty
     * ("CollectionFragment_emptyLayoutIsShow_").
     */
    public void loadProducts(String rootCategoryId) {
        ProductCategoryRequestVO requestVO = new ProductCategoryRequestVO();
        requestVO.setRootCategoryId(rootCategoryId);
        requestVO.setPage(page_index + 1);
        requestVO.setLimit(GlobalConfig.CLASSIFY_PAGE_LIMIT);
        showLoading();
        model.loadDetailedListProductsList(fragmentType, requestVO, new OnResponseCallback<ArrayList<Product>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Product>> response) throws Exception {
                hideLoading();
                if (response.getCode() != ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    showToast(response.getMessage());
                    return;
                }
                data.clear();
                if (response.getContent() != null) {
                    data.addAll(response.getContent());
                }
                isShowSpecificationList.clear();
                for (Product product : data) {
                    isShowSpecificationList.add(product.isShowSpecification());
                }
                LiveEventBus.get().with("CollectionFragment_adapterSetData_" + fragmentType).post(data);
                LiveEventBus.get().with("CollectionFragment_emptyLayoutIsShow_" + fragmentType).post(data.isEmpty());
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
            }
        });
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public ArrayList<Product> getData() {
        return data;
    }

    public List<Boolean> getIsShowSpecificationList() {
        return isShowSpecificationList;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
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
