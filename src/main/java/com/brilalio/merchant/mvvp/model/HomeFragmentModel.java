/*
 * Loads the data for a home screen: tabs, advertisement images, first-level categories,
 * configuration, message entries and service info. Each method starts a Retrofit call on the IO
 * scheduler, switches to the Android main thread, and passes either the ResponseEntity or the
 * error to the caller's callback. The requests are spread across the product, general and account
 * servers from RetrofitUtil. Only getConfig reads the current shop id itself, and it sends nothing
 * when that id is missing; the other methods take ids from their arguments or need none. The calls
 * share no state and can run side by side.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.message.SubscribeMessageBean;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.SharePreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class HomeFragmentModel{


    //请求首页tab
    public void getIndexTab(  final OnResponseCallback  onResponseCallback ) {
        RetrofitUtil.getInstance().getProductApiServer().getIndexTab()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    //获取首页广告图片
    public void getAdvertisementUrl(String apiCurrentShopId,String type,  final OnResponseCallback callback) {
        // Goes through the general server rather than the product or account server; both the shop
        // id and type are forwarded as given.
        RetrofitUtil.getInstance().getServer().getAdvertisementUrl(apiCurrentShopId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity responseEntity) throws Exception {
                        callback.onSuccess(responseEntity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e,isNetWorkError);
                    }
                });
    }
    //获取首页商品分类
    public void listCustomizeFirstLevelCategory( String merchantId, String shopId, final OnResponseCallback onResponseCallback) {
        // Both the merchant id and the shop id come from the caller.
        RetrofitUtil.getInstance().getProductApiServer().listCustomizeFirstLevelCategory(merchantId,shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity responseEntity) throws Exception {
                        onResponseCallback.onSuccess(responseEntity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }
   //请求获取配置

    public void getConfig( final OnResponseCallback onResponseCallback) {
        // Reads the shop id at call time, so a shop switch saved to preferences takes effect on
        // the next call.
        String apiCurrentShopId = SharePreferenceUtil.getInstense().getApiCurrentShopId();
        // When no shop id is stored, nothing is requested and neither callback hook fires. A
        // caller that shows a loading state cannot count on a reply in that case.
        if(apiCurrentShopId!=null) {
            RetrofitUtil.getInstance().getServer().getConfig(apiCurrentShopId
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ArrayList<ConfigBean>>() {
                        @Override
                        protected void onSuccess(ResponseEntity<ArrayList<ConfigBean>> responseEntity) throws Exception {
                            onResponseCallback.onSuccess(responseEntity);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            onResponseCallback.onFailure(e,isNetWorkError);
                        }
                    });
        }
    }

    //获取消息中心列表
    public void setMessageNum(String currentShopId,    final OnResponseCallback onResponseCallback ) {
        // Sends the given shop id to the general server and hands back a list of
        // SubscribeMessageBean; nothing is stored locally.
        RetrofitUtil.getInstance().getServer().setMessageNum(currentShopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<SubscribeMessageBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<SubscribeMessageBean>> subList) throws Exception {
                        onResponseCallback.onSuccess(subList);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }
    //获取客服信息
    public void  getServiceName(final OnResponseCallback onResponseCallback ) {
        // Takes no shop or user argument; the caller gets whatever the account server returns, as
        // an untyped ResponseEntity.
        RetrofitUtil.getInstance().getAccountApiServer().getServiceName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity responseEntity) throws Exception {
                        onResponseCallback.onSuccess(responseEntity);
                    }

                    // Errors are not handled here; the isNetWorkError flag lets the caller tell
                    // connection problems apart from other failures.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

}
