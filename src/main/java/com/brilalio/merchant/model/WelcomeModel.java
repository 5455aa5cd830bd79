/*
 * Presenter for the launch screen. It resolves an address id to its shop id and to its address
 * name, and it records an app open for a shop. Each method calls RequestServer and hands the
 * result to the view together with the id that was requested, so the view can match replies to
 * requests. For the two address lookups, a transport failure shows the exception message as a long
 * toast and calls view.requestFailure. A failed open record is not reported.
 */
package com.brilalio.merchant.model;

import android.content.Context;
import android.widget.Toast;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.contract.WelcomeContract;

public class WelcomeModel implements WelcomeContract.Presenter {
    private WelcomeContract.View view;
    private Context context;

    public WelcomeModel(Context context, WelcomeContract.View view) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void getShopIdByAddressId(final String addressid) {
        //获取addressId对应的shopId
        RequestServer.getShopIdByAddressId(addressid, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                // The whole response goes to the view without a code check, so the view must
                // inspect the code itself. getAddressName, by contrast, checks the code here.
                view.getShopIdByAddressId(response, addressid);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                view.requestFailure();
            }
        });
    }

    @Override
    public void getAddressName(final String addressid) {
        //获取addressid 对应的addressName
        RequestServer.getAddressByAddressid(addressid, new OnResponseCallback<Address>() {
            @Override
            public void onSuccess(ResponseEntity<Address> response) throws Exception {
                // Only a success code delivers the Address. Any other code goes to requestFailure,
                // like a network error but without a toast.
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    Address addres = response.getContent();
                    view.getAddressName(addres, addressid);
                } else {
                    view.requestFailure();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                view.requestFailure();
            }
        });
    }

    @Override
    public void openAppRecord(final String shopId) {
        RequestServer.openAppRecord(shopId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                // As with the shop-id lookup, the raw response and shopId go to the view without a
                // code check.
                view.openAppRecord(response,shopId);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }
}
