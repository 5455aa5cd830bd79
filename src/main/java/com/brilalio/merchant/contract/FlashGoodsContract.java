/*
 * Declares only a presenter with three requests and no view interface here; each request takes an
 * address id and a token.
 */
package com.brilalio.merchant.contract;

import com.brilalio.merchant.viewmodel.base.BasePresenter;

public class FlashGoodsContract {

    public interface Presenter extends BasePresenter {


        //关注进货单
        void addCollect(String addressId, String productId, String token);
        //取消关注
        void delectCollectById(String contractId, String addressId, String token);
        //获取购物车数量
        void getShoppingCardCount(String addressId, String userId, String token);

    }
}
