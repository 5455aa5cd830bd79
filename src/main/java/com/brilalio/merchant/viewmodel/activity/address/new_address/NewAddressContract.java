package com.brilalio.merchant.viewmodel.activity.address.new_address;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.viewmodel.base.BasePresenter;

/**
 * 新增收货地址
 */
public class NewAddressContract {
    /**
     * model层
     */
    public interface Model {
        /**
         * 新增收货地址
         */
        void addNewAddress(Address address, OnResponseCallback onResponseCallback);

        /**
         * 查询用户全部地址，用于判断用户新增收货地址后，是否有多个收货地址
         */
        void getAddressList(OnResponseCallback onResponseCallback);

        /**
         * 根据addressId, 获取 shopId
         *
         * @param address
         * @param onResponseCallback
         */
        void getShopIdByAddressId(Address address, OnResponseCallback onResponseCallback);
    }

    /**
     * P层：Model和View交互接口
     */
    public interface Presenter extends BasePresenter {
        /**
         * 添加新收货地址
         */
        void addNewAddress(Address address);

        /**
         * 查询用户全部地址,用于判断用户新增收货地址后，是否有多个收货地址
         */
        void getAddressList();


        /**
         * 根据addressId, 获取 shopId
         *
         * @param address
         */
        void getShopIdByAddressId(Address address);
    }
}
