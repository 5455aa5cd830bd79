/*
 * Implements the KeyBoxContract model by mapping each contract method onto one account API
 * request. Every request runs on the IO scheduler, and its outcome is delivered on the Android
 * main thread to the typed OnResponseCallback the caller passes in. Listing is paged, while
 * cancel, setup and insert each send a single change and report the server's reply. No state is
 * kept between calls, so ordering, such as listing again after an insert, is up to the caller.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.person.CommonPageBean;
import com.brilalio.merchant.bean.person.KeyBoxContractBean;
import com.brilalio.merchant.bean.requestparam.KeyBoxContractInsertRequestVO;
import com.brilalio.merchant.mvvp.contract.KeyBoxContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class KeyBoxModel implements KeyBoxContract.Model{
    @Override
    public void pages(int page, int limit, OnResponseCallback<CommonPageBean<KeyBoxContractBean>> onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().merchantKeyBoxPages(page,limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPageBean<KeyBoxContractBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<CommonPageBean<KeyBoxContractBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void cancelSetup(int id, OnResponseCallback<Object> onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().cancelSetup(id)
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

    @Override
    public void merchantKeyBoxSetup(Map map, OnResponseCallback<Object> onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().merchantKeyBoxSetup(map)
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

    @Override
    public void insertKeyBox(KeyBoxContractInsertRequestVO insertRequestVO, OnResponseCallback<KeyBoxContractBean> onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().insertKeyBox(insertRequestVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<KeyBoxContractBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<KeyBoxContractBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    // As with the other hooks, failures are forwarded with the network-error flag
                    // and not retried.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
