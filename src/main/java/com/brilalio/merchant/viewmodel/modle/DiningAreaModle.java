/*
 * Issues the product-server requests behind the dining-area screen: fetching merchant-type and
 * brand sub-categories, listing the merchant's brands and types, and adding or removing them.
 * Every method takes its Observable from getProductApiServer(), runs it on the io scheduler and
 * calls back on the main thread. Each method passes the raw ResponseEntity to the caller's
 * OnResponseCallback. The observers are raw BaseObserver types, so the content type is whatever
 * generic the caller declares on its callback, and the compiler does not check it. The class holds
 * no state; DiningAreaViewModle supplies the shop ID and refreshes the lists after changes.
 */
package com.brilalio.merchant.viewmodel.modle;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DiningAreaModle {
    /**
     * shopId comes first and brandTypeId second, matching the order the product API method takes.
     * DiningAreaViewModle passes the current shop ID from shared preferences here.
     */
    public void getMerchantTypesSubCategory(String shopId, String brandTypeId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer().getMerchantTypesSubCategory(shopId, brandTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    // Because the observer is raw, the content is not converted here. A mismatch
                    // with the caller's declared type, such as ArrayList of MerchantTypeCategory,
                    // shows up only when the caller reads the content.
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
     * Same pattern as getMerchantTypesSubCategory, but against the brand endpoint. The second
     * argument is forwarded as sid.
     */
    public void getBrandTypeSubCategory(String shopId, String sid, final OnResponseCallback onResponseCallback){
        RetrofitUtil.getInstance().getProductApiServer().getBrandTypeSubCategory(shopId, sid)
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
     * Takes no shop or type ID, unlike the sub-category requests, so the request carries no
     * parameters from this class.
     */
    public void merchantBrandList(final OnResponseCallback onResponseCallback){
        RetrofitUtil.getInstance().getProductApiServer().merchantBrandList()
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
     * Parameterless like merchantBrandList, but it calls the merchantTypeList endpoint of the
     * product API.
     */
    public void merchantTypeList(final OnResponseCallback onResponseCallback){
        RetrofitUtil.getInstance().getProductApiServer().merchantTypeList()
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
     * The add and delete methods below differ only in the endpoint called. None of them refreshes
     * any list; the view model's callback triggers that after success.
     */
    public void addMerchantBrand(String brandTypeId, final OnResponseCallback onResponseCallback){
        RetrofitUtil.getInstance().getProductApiServer().addMerchantBrand(brandTypeId)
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
     * Removes a brand by the same ID form that addMerchantBrand sends.
     */
    public void deleteMerchantBrand(String brandTypeId, final OnResponseCallback onResponseCallback){
        RetrofitUtil.getInstance().getProductApiServer().deleteMerchantBrand(brandTypeId)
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
     * Adds a merchant type by its ID, which is forwarded unchanged to the product API.
     */
    public void addMerchantType(String merchantTypeId, final OnResponseCallback onResponseCallback){
        RetrofitUtil.getInstance().getProductApiServer().addMerchantType(merchantTypeId)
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
     * Removes a merchant type by the same ID form that addMerchantType sends.
     */
    public void deleteMerchantType(String merchantTypeId, final OnResponseCallback onResponseCallback){
        RetrofitUtil.getInstance().getProductApiServer().deleteMerchantType(merchantTypeId)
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



}
