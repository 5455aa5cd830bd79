/*
 * Supplies goods search results and recommended products for the current shop, and exposes a
 * ShopCartUserCase for cart actions. Recommendations follow a fallback chain. When specification
 * ids are given, the cart-based list is requested; when the ids are empty, or that list comes back
 * empty, the general home list is used instead. Search and both recommendation paths share
 * loadFinishLive, which is set to true whenever a request ends.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.temquery.ProductListBySearchQueryBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.model.usercase.ShopCartUserCase;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.base.ShopCatManagePresenter;
import com.brilalio.merchant.viewmodel.shop_cart.ShopCartFragmentModel;
import com.brilalio.zdkworklib.utils.CollectionUtils;

import java.util.ArrayList;

public class GoodsSearchPresenter extends ShopCatManagePresenter {

    private MutableLiveData<ArrayList<Product>> shoppingCartRecommendProductsLive = new MutableLiveData<>();
    private MutableLiveData<ArrayList<Product>> listBySearchLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadFinishLive = new MutableLiveData<Boolean>();
    private ShopCartFragmentModel shopCartFragmentModel;
    /**
     * Created once per presenter and returned by getShopCartUserCase, so all callers share one
     * instance.
     */
    private ShopCartUserCase shopCartUserCase;

    public GoodsSearchPresenter() {
        super();
        shopCartFragmentModel = new ShopCartFragmentModel();
        shopCartUserCase = new ShopCartUserCase();
    }

    public ShopCartUserCase getShopCartUserCase() {
        return shopCartUserCase;
    }

    public MutableLiveData<ArrayList<Product>> getShoppingCartRecommendProductsLive() {
        return shoppingCartRecommendProductsLive;
    }

    /**
     * 加载购物车中的商品 查询推荐商品
     */
    public void getShoppingCartRecommendProducts(String specificationIds) {
        // When BaseUtil.isEmpty reports the ids as empty, the cart query is skipped and the home
        // recommendations are loaded directly.
        if (BaseUtil.isEmpty(specificationIds)){
            loadRecommendProducts();
            return;
        }
        // The same fixed string argument is passed here and in loadRecommendProducts.
        shopCartFragmentModel.listRecommendProductByShoppingCart(sharePreferenceUtil.getApiCurrentShopId(), "15",
                specificationIds, new OnResponseCallback<ArrayList<Product>>() {
                    @Override
                    public void onSuccess(ResponseEntity<ArrayList<Product>> entity) throws Exception {
                        // Set before the code is checked, so it fires even when a fallback request
                        // follows. It then fires again when that fallback ends.
                        loadFinishLive.setValue(true);
                        if (entity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            ArrayList<Product> mDatas = entity.getContent();
                            // An empty cart-based result triggers the home list instead of posting
                            // an empty list, so observers receive the home list.
                            if (CollectionUtils.isNotEmpty(mDatas)) {
                                shoppingCartRecommendProductsLive.setValue(mDatas);
                            }else {
                                loadRecommendProducts();
                            }

                        } else {
                            // A non-success code posts an empty list and does not fall back.
                            shoppingCartRecommendProductsLive.setValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                        shoppingCartRecommendProductsLive.setValue(new ArrayList<>());
                        loadFinishLive.setValue(true);
                    }
                });
    }

    /**
     * Requests the home recommendation list, which is also the fallback of
     * getShoppingCartRecommendProducts. Every outcome posts a list value and ends the load.
     */
    public void loadRecommendProducts(){
        shopCartFragmentModel.getHomeRecommendProductList(sharePreferenceUtil.getApiCurrentShopId(), "15",
                new OnResponseCallback<ArrayList<Product>>() {
                    @Override
                    public void onSuccess(ResponseEntity<ArrayList<Product>> entity) throws Exception {
                        loadFinishLive.setValue(true);
                        if (entity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            // Content is posted as returned, so a null content on a success code
                            // reaches observers as null.
                            shoppingCartRecommendProductsLive.setValue(entity.getContent());
                        }else {
                            shoppingCartRecommendProductsLive.setValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                        loadFinishLive.setValue(true);
                        shoppingCartRecommendProductsLive.setValue(new ArrayList<>());
                    }
                });
    }

    public MutableLiveData<ArrayList<Product>> getListBySearchLive() {
        return listBySearchLive;
    }

    public MutableLiveData<Boolean> getLoadFinishLive() {
        return loadFinishLive;
    }

    public void getListBySearch(ProductListBySearchQueryBean builder) {
        // This call goes through the static RequestServer helper, not a model object.
        RequestServer.getListBySearch(builder, new OnResponseCallback<ArrayList<Product>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Product>> entity) throws Exception {
                if (entity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // A non-success code leaves the previous search results in place, and only
                    // loadFinishLive fires.
                    listBySearchLive.setValue(entity.getContent());
                }
                loadFinishLive.setValue(true);
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                loadFinishLive.setValue(true);
            }
        });
    }

}
