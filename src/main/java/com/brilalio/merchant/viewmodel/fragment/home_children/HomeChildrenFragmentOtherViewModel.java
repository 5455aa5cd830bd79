/*
 * Supplies home tab product pages to a listener. It derives a type from the tab's dataUrl and asks
 * HomeChildrenFragmentOtherModel for one page using the fixed recommend limit and the current shop
 * ID. It then reports either the product list or an end signal, each tagged with the caller's
 * requestSeq. It also sends product-view tracking events and holds the selected product and the
 * cart list for the view.
 */
package com.brilalio.merchant.viewmodel.fragment.home_children;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.viewmodel.base.ShopCatManagePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeChildrenFragmentOtherViewModel extends ShopCatManagePresenter {

    private HomeChildrenFragmentOtherModel model;

    /**
     * Receives page results through setHomeChildFragmentListen; while it is null, every response
     * is dropped, and no toast is shown.
     */
    private HomeChildFragmentListen homeChildFragmentListen;

    private Product currentProductSpecification;//当前选择的商品
    private List<Serializable> shoppingCardProductList;//购物车商品集合
    private String currentVersion;//当前app版本号
    private String mSource;//来源

    public HomeChildrenFragmentOtherViewModel() {
        model = new HomeChildrenFragmentOtherModel();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 主页获取tab推荐商品数据
     */
    public void getHomeTabCommonProductList(String dataUrl, Integer pageNum, final int requestSeq) {
        // dataUrl 的第二段为类型
        final String type = dataUrl.split("/")[1];
        // The type is the second slash-separated segment of dataUrl, so "home/hot" gives "hot". A
        // dataUrl with no slash leaves split with one element, and indexing it throws before any
        // request is sent.
        model.getHomeTabCommonProductList(type,sharePreferenceUtil.getApiCurrentShopId(), pageNum,GlobalConfig.RECOMMEND_LIMIT_NUM, new OnResponseCallback<ArrayList<Product>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Product>> response) throws Exception {
                if(homeChildFragmentListen!=null){
                    // Only the success code delivers a list. Any other code shows the server
                    // message and ends the request, so with a listener set, each reply reaches it
                    // through exactly one of the two methods.
                    if(response.getCode()==ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                        ArrayList<Product> productList = response.getContent();
                        homeChildFragmentListen.getHomeTabCommonProductListSuccess(productList,requestSeq);
                    }
                    else{
                        showToast(response.getMessage());
                        homeChildFragmentListen.onHomeTabProductListEnd(requestSeq);
                    }
                }
            }
            @Override
            public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                // A failure ends the request the same way a bad code does, but shows no toast
                // here.
                if(homeChildFragmentListen!=null){
                    homeChildFragmentListen.onHomeTabProductListEnd(requestSeq);
                }
            }
        });
    }

    public void setHomeChildFragmentListen(HomeChildFragmentListen homeChildFragmentListen){
        this.homeChildFragmentListen = homeChildFragmentListen;
    }

    /**
     * 商品浏览数据上传埋点
     */
    public  void burialPointViewAddShoppingCart(String productId , String productSpecId , int source){
        // Sends the platform tag "android", the int source as text (3 becomes "3"), the version
        // from setCurrentVersion and the current shop ID. Both callbacks are empty, so the outcome
        // is ignored.
        model.burialPointViewAddShoppingCart("android",productId,productSpecId
                ,"" + source,currentVersion,sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback() {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) throws Exception {

                    }

                    @Override
                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    /**
     * Both methods echo the requestSeq given to getHomeTabCommonProductList, letting the listener
     * tell which request a result or an end belongs to.
     */
    public interface HomeChildFragmentListen{
        void getHomeTabCommonProductListSuccess(ArrayList<Product> productList, int requestSeq);
        void onHomeTabProductListEnd(int requestSeq);
    }

    public Product getCurrentProductSpecification() {
        return currentProductSpecification;
    }

    public void setCurrentProductSpecification(Product currentProductSpecification) {
        this.currentProductSpecification = currentProductSpecification;
    }

    public List<Serializable> getShoppingCardProductList() {
        return shoppingCardProductList;
    }

    public void setShoppingCardProductList(List<Serializable> shoppingCardProductList) {
        this.shoppingCardProductList = shoppingCardProductList;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setmSource(String mSource) {
        this.mSource = mSource;
    }
}
