/*
 * Declares a product-list screen as eight pairs of same-named methods. Each Presenter request
 * takes two strings, and each View method takes a single JSONObject. BaseView<Presenter> binds any
 * implementing view to this presenter type.
 */
package com.brilalio.merchant.contract;

import com.brilalio.merchant.viewmodel.base.BasePresenter;
import com.brilalio.merchant.viewmodel.base.BaseView;

import org.json.JSONObject;

public class NewGoodsListContract {
    public interface Presenter extends BasePresenter {
        void loadProducts(String shopId, String addressId);
        void addCart(String shopId, String addressId);
        void addCollect(String shopId, String addressId);
        void delectCartById(String shopId, String addressId);

        void delectCollectById(String shopId, String addressId);

        /**
         * The only request keyed by a shopping-card id and a token. The others take a shop id plus
         * an address or user id.
         */
        void updateShoppingCardProductNumByShoppingCardId(String shoppingCardId, String token);

        void addSubscribStock(String shopId, String userId);

        void getShoppingCardCount(String shopId, String userId);
    }

    public interface View extends BaseView<Presenter> {
        void loadProducts(JSONObject result);
        void addCart(JSONObject result);
        void addCollect(JSONObject result);
        void delectCartById(JSONObject result);

        void delectCollectById(JSONObject result);

        void updateShoppingCardProductNumByShoppingCardId(JSONObject result);

        void addSubscribStock(JSONObject result);

        void getShoppingCardCount(JSONObject result);
    }
}
