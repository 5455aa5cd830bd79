/*
 * Declares the stock-subscription contracts. Presenter lists, removes and adds subscriptions, and
 * Model fetches the list and reports through a callback.
 */
package com.brilalio.merchant.viewmodel.fragment.stock_subscribe;

import com.brilalio.merchant.base.OnResponseCallback;

public class StockSubscribeContact {

    public interface Presenter {
        void loadStockSubscribeList(String arriveFlag,String shopId);

        void deleteProductFromSubscribe(String productIds, String specIds);

        void addSubscribStock(String productId,String specId);
    }

    public interface Model {
        void loadStockSubscribeList(String arriveFlag,String shopId, OnResponseCallback onResponseCallback);
    }
}
