/*
 * Contract between the first home child page and its presenter: the presenter requests home
 * content and paged recommended products, and reports each page back tagged with the caller's
 * requestSeq, or signals that the request ended.
 */
package com.brilalio.merchant.viewmodel.fragment.home;

import com.brilalio.merchant.bean.Product;

import java.util.ArrayList;

public class HomeChildrenFragmentFirstView {
    public interface Presenter {
//        首页内容
        void getHomeIndexContent(String shopId);
//        首页推荐商品列表
        void getHomeRecommendProductList(String shopId, String recommendAmount, Integer currentPage, int requestSeq);
    }


    public interface View {
        void onHomeRecommendProductListEnd(int requestSeq);

        void getHomeRecommendProductListSuccess(ArrayList<Product> content, int requestSeq);

        void setServiceTelephone(String telephone);
    }
}
