/*
 * Pairs four web-view presenter requests with view methods of the same names that receive a
 * JSONObject.
 */
package com.brilalio.merchant.contract;

import com.brilalio.merchant.viewmodel.base.BasePresenter;
import com.brilalio.merchant.viewmodel.base.BaseView;

import org.json.JSONObject;

public class WebViewContract {

    public interface Presenter extends BasePresenter {
        void getServiceName(String urls, String token);
        void getProductInfo(String contractId, String addressId,String token);
        void getActivityProductDetail(String contractId, String addressId, String token);
        void getMerchant(String contractId, String token);
    }
    public  interface View  extends BaseView<Presenter> {


        //获得一些信息，约定的信息
        void getServiceName(JSONObject result);
        /**
         * Takes a groupId that Presenter.getProductInfo does not receive as a parameter.
         * getActivityProductDetail likewise takes a shareUserId.
         */
        void getProductInfo(JSONObject result,   String groupId);
        void getActivityProductDetail(JSONObject result, String shareUserId);
        void getMerchant(JSONObject result);

}
}
