/*
 * Presenter for the first home child page that requests paged recommended products from
 * RequestServer and hands the results to the attached View. Each request carries a requestSeq that
 * is echoed unchanged in every callback, so the View can match a reply to the request that caused
 * it. setView must be called before any response arrives, because the callbacks call view
 * directly.
 */
package com.brilalio.merchant.viewmodel.fragment.home;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.HomeBase;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.model.HomeChildFragmentFirstModel;
import com.brilalio.merchant.viewmodel.base.ShopCatManagePresenter;

import java.util.ArrayList;

public class HomeChildrenFragmentFirstViewModle extends ShopCatManagePresenter implements HomeChildrenFragmentFirstView.Presenter {
    private HomeChildrenFragmentFirstView.View view;

    private MutableLiveData<HomeBase> homeIndexBaseDataLive = new MutableLiveData<>();
    private HomeChildFragmentFirstModel model = new HomeChildFragmentFirstModel();


    public void setView(HomeChildrenFragmentFirstView.View view) {
        this.view = view;
    }

    public MutableLiveData<HomeBase> getHomeIndexBaseDataLive() {
        return homeIndexBaseDataLive;
    }

//首页内容
    @Override
    public void getHomeIndexContent(String shopId) {
        RequestServer.getHomeIndexContent(shopId, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                response.getCode();
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

//    首页推荐商品列表
    @Override
    public void getHomeRecommendProductList(String shopId, String recommendAmount, Integer currentPage, final int requestSeq) {
        RequestServer.getHomeRecommendProductList(shopId, recommendAmount, currentPage, new OnResponseCallback<ArrayList<Product>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Product>> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // Success passes the content list straight through with the same requestSeq;
                    // the end callback is not sent on this path.
                    view.getHomeRecommendProductListSuccess(response.getContent(), requestSeq);
                } else {
                    // A non-success code shows the server message and then still reports the end
                    // for this requestSeq.
                    showToast(response.getMessage());
                    view.onHomeRecommendProductListEnd(requestSeq);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Network and other failures report only the end, with no toast.
                view.onHomeRecommendProductListEnd(requestSeq);
            }
        });
    }
}
