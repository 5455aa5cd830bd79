/*
 * Sends address requests to the backend and hands each outcome to the caller's OnResponseCallback:
 * inserting a delivery address, listing addresses, and looking up a shop id for an address. The
 * class holds no fields, so calls are independent and need no set order. Each method starts its
 * request and returns at once, and the result arrives later through the callback. The first two
 * build RxJava chains that run the request on the IO scheduler and deliver the result on the
 * Android main thread, while the third delegates to RequestServer.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.viewmodel.activity.address.new_address.NewAddressContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class NewAddressModel implements NewAddressContract.Model {
    @Override
    public void addNewAddress(Address address, final OnResponseCallback onResponseCallback) {
        // Insertion goes through the account API server rather than the general server used by
        // getAddressList. The response body is typed only as Object and is forwarded untouched.
        RetrofitUtil.getInstance().getAccountApiServer().insertDeliveryAddress(address)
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
    public void getAddressList(final OnResponseCallback onResponseCallback) {
        // Although the observer is typed ArrayList<Address>, the callback is raw, so the caller
        // must cast the body back to the list type.
        RetrofitUtil.getInstance().getServer().getAddressList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Address>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<Address>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void getShopIdByAddressId(Address address, final OnResponseCallback onResponseCallback) {
        // address must be non-null, because getId() is read before any request starts. No
        // schedulers are set in this method, so threading is whatever RequestServer does.
        RequestServer.getShopIdByAddressId(address.getId(), new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e, isNetWorkError);

            }
        });
    }
}
