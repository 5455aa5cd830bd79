/*
 * Runs the network requests behind the merchant's personal page: merchant data, recharge rules and
 * orders, subscribed messages, credit status, trust entrance and shop wallet. Each method chooses
 * one of RetrofitUtil's servers (general, order, payment or account), runs the call on the IO
 * scheduler, observes on the Android main thread and passes the outcome straight to the given
 * OnResponseCallback. No state is shared between methods and none depends on another having run
 * first.
 */
package com.brilalio.merchant.viewmodel.new_person;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.account.ShopWalletBean;
import com.brilalio.merchant.bean.message.SubscribeMessageBean;
import com.brilalio.merchant.bean.person.EntranceBean;
import com.brilalio.merchant.bean.person.UserCreditResultBean;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Holds no fields; every request is independent, and nothing here keeps the subscription, so
 * results are delivered even if the caller has moved on.
 */
public class NewPersonFragmentModel {

    /**
     * Uses the raw BaseObserver, so the merchant data reaches the callback as an untyped
     * ResponseEntity that the caller must interpret.
     */
    public void getMerchantRelatedData(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getMerchantRelatedData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);

                    }
                });
    }

    /**
     * Rules come from the order API server rather than the general server used for creating the
     * recharge order, so the two calls hit different services.
     */
    public void getRechargeRulesList(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getOrderApiServer().getRechargeRulesList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * The payable price travels as a String exactly as the caller formatted it; nothing here
     * parses or rounds it, so a value such as "100.00" is sent unchanged.
     */
    public void createRechargeOrder( String payablePrice, String merchantMebershipRechargeRuleId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().
                createRechargeOrder(payablePrice,merchantMebershipRechargeRuleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Sends the shop ID and gets back a list of SubscribeMessageBean, which the callback receives
     * typed as ArrayList<SubscribeMessageBean>.
     */
    public void setMessageNum(String shopId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().setMessageNum(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<SubscribeMessageBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<SubscribeMessageBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    //查询用户是否有授信额度以及可用额度

    public void getUserCreditResult(String userId,OnResponseCallback onResponseCallback) {
        // The callback parameter is not declared final, yet the anonymous observer can use it
        // because it is never reassigned and so is effectively final.
        RetrofitUtil.getInstance().getPaymentApiServer().getUserCreditResult(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserCreditResultBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<UserCreditResultBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    //判断用户是否开启信用

    public void isEnableCreditPay(String data, OnResponseCallback onResponseCallback) {
        // The single string argument is passed to the payment server as is, and the answer arrives
        // as a Boolean inside the ResponseEntity.
        RetrofitUtil.getInstance().getPaymentApiServer().isEnableCreditPay(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Boolean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
    /**
     * 查询商家招商入口
     */
    public void queryTrustEntrance(String merchantId, OnResponseCallback onResponseCallback) {
        // Asks the payment server with the merchant ID and returns an EntranceBean through the
        // callback.
        RetrofitUtil.getInstance().getPaymentApiServer().queryTrustEntrance(merchantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EntranceBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<EntranceBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Despite the method name, the request made is the account server's getShopWallet for the
     * given shop, and the result is a ShopWalletBean.
     */
    public void getShopAmount(String shopId, OnResponseCallback onResponseCallback){
        RetrofitUtil.getInstance().getAccountApiServer().getShopWallet(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopWalletBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ShopWalletBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    // Failures are forwarded with BaseObserver's network-error flag, letting the
                    // caller tell a connection problem apart from other errors.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
