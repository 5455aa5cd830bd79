/*
 * Pairs six presenter requests with six view methods of the same names. Each request takes string
 * ids or a version code, and each view method takes a JSONObject result. BaseView is parameterised
 * with this Presenter, which ties any implementing view to this contract's presenter type.
 */
package com.brilalio.merchant.contract;

import com.brilalio.merchant.viewmodel.base.BasePresenter;
import com.brilalio.merchant.viewmodel.base.BaseView;

import org.json.JSONObject;

public class MainContract {

    public interface Presenter extends BasePresenter {
        //总收藏数的刷新
        void getMerchantCollect(String addressId, String userId ,String token);
        //进货单数量刷新
        void getShoppingCardCount(String addressId, String token);

        //获取对应地址的商品数据
        void getProductInfo(String productId, String addressId ,String token );
        //获取广告图地址
        void getAdvertisementUrl(String addressId,  String token );

        // 版本控制
        void checkVersion(int versionCode );

        //获取订阅的商品列表
        void getStockSubscribeList(String addressId, String userId ,String token);

    }
    public  interface View  extends BaseView<Presenter> {



        //获取库存订阅的商品列表
        void getStockSubscribeList(JSONObject result);
        //广告图地址
        void getAdvertisementUrl(JSONObject result);

        //收藏数据的刷新
        void getMerchantCollect(JSONObject result);

        void getShoppingCardCount(JSONObject result);

        void getProductInfo(JSONObject result);

        /**
         * Unlike the other callbacks, it takes a versionCode as well as the result, the same int
         * type that Presenter.checkVersion accepts.
         */
        void checkVersion(JSONObject result, int versionCode);
    }
}
