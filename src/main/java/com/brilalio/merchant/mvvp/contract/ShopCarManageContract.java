/*
 * Declares only a Presenter interface, with no Model or View. It covers cart counts and totals,
 * collects, cart product updates, stock subscriptions and specification prices.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.bean.PostAddToCart;

public class ShopCarManageContract {

    public interface Presenter {
        void getShoppingCardCount();
        void getShoppingCartTotalNumberAndAmount(String merchant_Id);
        void addCollect(String skuId);
        void deleteCollectById(String collectId);
        /**
         * Takes the PostAddToCart together with a separate skuId and a message string.
         */
        void newUpdateShoppingCartProduct(PostAddToCart addToCart, String skuId, String msg);
        void subscribeStock(String skuId, String specificationId);
        void getStockSubscribeList();
        void getSpecificationPrice(String specificationId, String subscribeId);
        void deleteProductFromSubscribe(String skuId, String subscribeId);

    }

}
