/*
 * Presenter and Model interfaces for a paged system message list. initArgs hands the Presenter the
 * remind time, message id, unread flag and subscription id, which loadMessagePage does not take
 * itself. The Model fetches message pages and order, activity product or product details, and
 * updates read state.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.bean.FlashProduct;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.message.SystemMessageBean;
import com.brilalio.merchant.bean.message.SystemMessageRes;

/**
 * 系统消息的 MVVP 契约。
 */
public class SystemMessageContract {

    public interface Presenter {
        void initArgs(long remindTime, String messageId, String isUnread, String subscribeId);

        void loadMessagePage(int page);

        void markAllMessagesRead();

        void handleMessageClick(SystemMessageBean messageBean);
    }

    public interface Model {
        /**
         * Besides the page number, this needs messageId, remindTime, isUnread and a pageSize, none
         * of which the Presenter's loadMessagePage takes.
         */
        void requestMessageList(String messageId, long remindTime, String isUnread, int pageNum, int pageSize,
                                OnResponseCallback<SystemMessageRes> onResponseCallback);

        void requestOrderDetail(String orderId, OnResponseCallback<OrderInfo> onResponseCallback);

        void requestActivityProductDetail(String activityProductId, OnResponseCallback<FlashProduct> onResponseCallback);

        void requestProductInfo(String spuId, String skuId, OnResponseCallback<Product> onResponseCallback);

        /**
         * Takes remindTime as a String, unlike the long passed to initArgs and requestMessageList.
         */
        void updateReadedBySubscribe(String remindTime, String messageType, OnResponseCallback<Object> onResponseCallback);

        void updateMessageRead(String messageId, OnResponseCallback<Object> onResponseCallback);
    }
}
