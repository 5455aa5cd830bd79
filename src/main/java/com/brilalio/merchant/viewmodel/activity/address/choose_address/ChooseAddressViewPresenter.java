/*
 * Runs the address-list, shop-lookup and set-default requests and publishes each raw reply to its
 * own LiveData, which ChooseAddressActivity observes. The list request runs on an io thread and
 * delivers results on the main thread; its failure posts true to errorLive. The other two requests
 * use RequestServer callbacks, and their failures post nothing, so observers see no event.
 */
package com.brilalio.merchant.viewmodel.activity.address.choose_address;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ChooseAddressViewPresenter extends BaseViewModel implements ChooseAddressContract.Presenter {
    /**
     * Carries the whole response; the observer checks the code and content.
     */
    private MutableLiveData<ResponseEntity<ArrayList<Address>>> addressListLive = new MutableLiveData<>();
    private MutableLiveData<ResponseEntity> shopIdByAddressIdLive = new MutableLiveData<>();
    private MutableLiveData<ResponseEntity> setDefaultAddressLive = new MutableLiveData<>();
    /**
     * Set only by list request failures.
     */
    private MutableLiveData<Boolean> errorLive = new MutableLiveData<>();

    public MutableLiveData<ResponseEntity> getSetDefaultAddressLive() {
        return setDefaultAddressLive;
    }

    public MutableLiveData<ResponseEntity<ArrayList<Address>>> getAddressListLive() {
        return addressListLive;
    }

    public MutableLiveData<ResponseEntity> getShopIdByAddressIdLive() {
        return shopIdByAddressIdLive;
    }

    public MutableLiveData<Boolean> getErrorLive() {
        return errorLive;
    }

    @Override
    public void getAddressList() {
        RetrofitUtil.getInstance()
                .getServer()
                .getAddressList()
                .subscribeOn(Schedulers.io())                //切换到子线程
                .observeOn(AndroidSchedulers.mainThread())   //切换到主线程
                .subscribe(new BaseObserver<ArrayList<Address>>() {

                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<Address>> observer) throws Exception {
                        // Replies with any code are published here; observeOn keeps setValue on
                        // the main thread.
                        addressListLive.setValue(observer);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        errorLive.setValue(true);
                    }
                });
    }

    @Override
    public void getShopIdByAddressId(String addressId, final Address address) {
        RequestServer.getShopIdByAddressId(addressId, new OnResponseCallback(){

            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                shopIdByAddressIdLive.setValue(response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void setDefaultAddress(final Address address, final String newShopId) {
        //设置默认收货地址：根据id设置默认收货地址
        RequestServer.setDefaultAddress(address.getId(), new OnResponseCallback(){

            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                // Published whatever the response code; onSetDefaultAddressResponse decides
                // between success handling and showing the message.
                setDefaultAddressLive.setValue(response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

}
