/*
 * Sits between NewAddressActivity and the model: each Presenter call goes to a
 * NewAddressContract.Model created in the constructor, and each success callback posts into its
 * own LiveData. The view model does not chain requests itself; the activity's observers start the
 * next call when a reply arrives. Only the add request reports failure, through errorTypeLive.
 */
package com.brilalio.merchant.viewmodel.activity.address.new_address;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.mvvp.model.NewAddressModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * 新增收货地址 ViewModel
 */
public class NewAddressViewModel extends BaseViewModel implements NewAddressContract.Presenter {
    //提交失败时通知，用于恢复提交按钮
    private MutableLiveData<Integer> errorTypeLive = new MutableLiveData<>();


    public MutableLiveData<ResponseEntity> getAddNewAddressLive() {
        return addNewAddressLive;
    }

    /**
     * Carries the whole reply, including non-success codes, so the observer can show the server
     * message either way.
     */
    private MutableLiveData<ResponseEntity> addNewAddressLive = new MutableLiveData<>();

    public MutableLiveData<ArrayList<Address>> getGetAddressListLive() {
        return getAddressListLive;
    }

    /**
     * Receives the reply content, which is null when the server sends none.
     */
    private MutableLiveData<ArrayList<Address>> getAddressListLive = new MutableLiveData<>();


    public MutableLiveData<ShopIdByAddressIdBean> getGetShopIdByAddressIdLive() {
        return getShopIdByAddressIdLive;
    }

    /**
     * Emits the address together with its shop lookup reply.
     */
    private MutableLiveData<ShopIdByAddressIdBean> getShopIdByAddressIdLive = new MutableLiveData<>();


    /**
     * Set once in the constructor to a NewAddressModel.
     */
    private NewAddressContract.Model model;

    public NewAddressViewModel() {
        model = new NewAddressModel();
    }

    public MutableLiveData<Integer> getErrorTypeLive() {
        return errorTypeLive;
    }

    @Override
    public void addNewAddress(final Address address) {
        // Success posts the reply; failure posts 0 to errorTypeLive so the activity can re-enable
        // submit.
        model.addNewAddress(address, new OnResponseCallback() {

            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                addNewAddressLive.setValue(response);
            }


            @Override
            public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                errorTypeLive.setValue(0);
            }

        });
    }


    /**
     * 查询用户全部地址
     */
    @Override
    public void getAddressList() {
        // Failures post nothing, so the activity's list observer is not called.
        model.getAddressList(new OnResponseCallback<ArrayList<Address>>() {

            @Override
            public void onSuccess(ResponseEntity<ArrayList<Address>> response) throws Exception {
                ArrayList<Address> addressList = response.getContent();
                getAddressListLive.setValue(addressList);
            }


            @Override
            public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getShopIdByAddressId(final Address address) {
        // The address argument is kept in the callback so it can be paired with the reply.
        model.getShopIdByAddressId(address, new OnResponseCallback() {

            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                ShopIdByAddressIdBean shopIdByAddressIdBean = new ShopIdByAddressIdBean();
                shopIdByAddressIdBean.setResponse(response);
                shopIdByAddressIdBean.setAddress(address);
                getShopIdByAddressIdLive.setValue(shopIdByAddressIdBean);
            }


            @Override
            public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

            }

        });
    }


    /**
     * 根据addressId, 获取 shopId所在Bean
     */

    public class ShopIdByAddressIdBean {
        /**
         * Inner holder pairing the looked-up address with the server reply; filled only in
         * getShopIdByAddressId's onSuccess.
         */
        private Address address;
        private ResponseEntity response;

        public ResponseEntity getResponse() {
            return response;
        }

        public void setResponse(ResponseEntity response) {
            this.response = response;
        }

        public Address getAddress() {
            return address;
        }

        public void setAddress(Address address) {
            this.address = address;
        }
    }
}
