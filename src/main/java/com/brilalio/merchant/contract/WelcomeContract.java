/*
 * Pairs three welcome-screen requests with view callbacks, plus requestFailure, which has no
 * presenter counterpart. These callbacks take typed results (Address, ResponseEntity, Object)
 * rather than JSONObject, and the two address callbacks also take an addressid string.
 */
package com.brilalio.merchant.contract;

import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.viewmodel.base.BasePresenter;
import com.brilalio.merchant.viewmodel.base.BaseView;

public class WelcomeContract {
    public  interface Presenter extends BasePresenter {


        void getAddressName(String addressid);
        void getShopIdByAddressId(String addressId);
        void openAppRecord(String pageSize);

    }
    public  interface View  extends BaseView<Presenter> {

        void getAddressName(Address address, String addressid);
        void getShopIdByAddressId(ResponseEntity result, String addressid);
        void requestFailure();
        void openAppRecord(Object responseEntity, String data);
    }
}
