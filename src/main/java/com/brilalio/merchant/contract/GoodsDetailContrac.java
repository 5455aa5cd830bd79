/*
 * Declares only a presenter with five requests; no view callbacks are defined here.
 * getMiniQrProductDetail and getWxShortLink share the same arguments: a downLoadAndShare flag plus
 * shop and address ids.
 */
package com.brilalio.merchant.contract;

import com.brilalio.merchant.viewmodel.base.BasePresenter;

/**
 * 描述:商品详情协议
 */
public class GoodsDetailContrac {

    public interface Presenter extends BasePresenter {
        //加载推荐商品的列表
        void getRecommendProductList(String shopId, String addressId);
        //相似搜索列表
        void getSimilarProductList(String shopId, String addressId, String productId);
        //获取小程序码
        void getMiniQrProductDetail(boolean downLoadAndShare, String shopId, String addressId);
        //获取短链接
        void getWxShortLink(boolean downLoadAndShare, String shopId, String addressId);
        //获取商品额外数据
        void getExtraInfoProductDetail(String productId);
    }
}
