/*
 * Model and Presenter interfaces for a paged bulletin news list and an unread-message dot. Both
 * Model methods report through typed callbacks.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.bean.HomeBulletinNewsInfo;
import com.brilalio.merchant.bean.message.SubscribeMessageBean;

import java.util.ArrayList;

public class BulletinNewsListContract {

    public interface Model{
        void getBulletinNewsList(String startTime, String endTime, String title, String messageType, OnResponseCallback<ArrayList<HomeBulletinNewsInfo>> onResponseCallback);
        void getMessageCenterList(String merchantId, OnResponseCallback<ArrayList<SubscribeMessageBean>> onResponseCallback);
    }

    public interface Presenter{
        /**
         * Only the Presenter takes size and currentPage. The Model's getBulletinNewsList takes a
         * time range, a title and a message type instead.
         */
        void loadBulletinPage(int size, int currentPage, String messageType);
        void refreshUnreadMessageDot();
    }
}
