/*
 * Declares the three requests the address-choosing screen asks its view model for: load the list,
 * look up an address's shop, and set the default address.
 */
package com.brilalio.merchant.viewmodel.activity.address.choose_address;

import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.viewmodel.base.BasePresenter;

public class ChooseAddressContract {

    public interface Presenter extends BasePresenter {
        void getAddressList();

        void getShopIdByAddressId(String addressId, Address itemData);

        void setDefaultAddress(Address address, String newShopId);
    }
}
