/*
 * Groups the requests a settings page makes: whether a payment password is set, merchant data,
 * logging out and uploading an image. The password check and logout go to the account API service,
 * while merchant data and the upload go to the general server. All four run on RxJava's IO
 * scheduler and deliver on the Android main thread. Each method forwards the typed ResponseEntity,
 * or the error with its network flag, to the caller's callback without changes. None keeps state,
 * so they are independent of one another.
 */
package com.brilalio.merchant.mvvp.model;

import android.annotation.SuppressLint;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.merchant.MerchantData;
import com.brilalio.merchant.mvvp.contract.SettingContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

/**
 * 设置页面的model类
 *
 */
public class SettingModel implements SettingContract.Model {

    /**
     * 请求商户是否设置支付密码
     * @param onResponseCallback
     */
    @SuppressLint("CheckResult")
    @Override
    public void getPasswordIsEmpty(OnResponseCallback<Boolean> onResponseCallback) {
        // The Boolean reaches the caller inside the ResponseEntity. Interpreting true or false is
        // left to the callback, because this method does not inspect it.
        RetrofitUtil.getInstance().getAccountApiServer().getPasswordIsEmpty()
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
     * Merchant data comes from the general server service, not from the account service used by
     * the password and logout calls.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getMerchantRelatedData(OnResponseCallback<MerchantData> onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getMerchantRelatedData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MerchantData>() {
                    @Override
                    protected void onSuccess(ResponseEntity<MerchantData> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Only the server-side logout request is made here. Nothing local is cleared in this class, so
     * any local cleanup has to happen in the caller after the callback.
     */
    @SuppressLint("CheckResult")
    @Override
    public void merchantLogOut(OnResponseCallback<Object> onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().merchantLogOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 上传图片
     * @param file
     * @param bucket
     * @param fileName
     * @param onResponseCallback
     */
    @SuppressLint("CheckResult")
    @Override
    public void uploadImgServer(MultipartBody.Part file, String bucket, String fileName, OnResponseCallback<String> onResponseCallback) {
        // file, bucket and fileName go to the upload call in that order and as given. The String
        // in the response is returned unchanged to the caller.
        RetrofitUtil.getInstance().getServer().uploadImgServer(file, bucket, fileName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

}
