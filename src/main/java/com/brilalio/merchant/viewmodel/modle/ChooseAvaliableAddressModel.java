/*
 * Wraps the address-management requests: deleting an address, marking one as default, listing
 * addresses and finding the shop for an address. Each method subscribes on the io scheduler,
 * observes on the main thread and forwards the BaseObserver success or failure unchanged to the
 * caller's OnResponseCallback. The class keeps no state, so a caller that wants a fresh list after
 * a delete or a default change must call getAddressList itself.
 */
package com.brilalio.merchant.viewmodel.modle;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ChooseAvaliableAddressModel {
    /**
     * The content type is Object, so callers should rely on the entity code and message rather
     * than on the content.
     */
    public void deleteAddress(String addressId, final OnResponseCallback onResponseCallback){
        RetrofitUtil.getInstance().getServer().deleteAddress(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        // No response-code check happens here, so a server-side refusal still
                        // arrives through onSuccess.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Sends only the address ID, and the server decides which other address stops being the
     * default.
     */
    public void setDefaultAddress(String addressId, final OnResponseCallback onResponseCallback){
        RetrofitUtil.getInstance().getServer().setDefaultAddress(addressId)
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
     * Calls the same getServer().getAddressList() request as BindWechatModel.getAddressList, with
     * the same threading and forwarding.
     */
    public void getAddressList(final OnResponseCallback onResponseCallback){
        RetrofitUtil.getInstance().getServer().getAddressList()
                .subscribeOn(Schedulers.io())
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


    /**
     * Resolves an address ID to a shop ID returned as a String, using the same request as
     * BindWechatModel.getShopIdByAddressId.
     */
    public void getShopIdByAddressId(String addressId, final OnResponseCallback onResponseCallback){
        RetrofitUtil.getInstance().getServer().getShopIdByAddressId(addressId)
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
