/*
 * Backs the screen for choosing a delivery address: it loads the user's address list into
 * LiveData, deletes addresses, and switches the current address. Choosing an address runs a chain:
 * getShopIdByAddressId asks the server which shop serves it, and only when a shop is found does
 * setDefaultAddress make it the server default. setDefaultAddress then saves the address locally
 * and posts "goToHome". Deleting an address reloads the list, and observers see the new list
 * through getAddressListLiveData. Results travel to screens as LiveEventBus posts rather than
 * return values. setType decides which close event finish and onBackPressed post.
 */
package com.brilalio.merchant.viewmodel.view_modle;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.modle.ChooseAvaliableAddressModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

public class ChooseAvaliableAddressViewModel extends BaseViewModel {
    /**
     * Only getAddressList writes this, and it writes the server's list as is, so a null content
     * also reaches observers.
     */
    private MutableLiveData<ArrayList<Address>> addressListLiveData;
    private ChooseAvaliableAddressModel model;
    /**
     * Screen mode set through setType; only the value "ADDRESS_UNAVAILABLE" changes behaviour, and
     * a null or other value takes the "isFinish" branch.
     */
    private String type;

    public ChooseAvaliableAddressViewModel() {
        model = new ChooseAvaliableAddressModel();
        if (addressListLiveData == null) {
            addressListLiveData = new MutableLiveData<>();
        }
    }


    //获取当前用户收货地址id对应的卖家shopid
    public void getShopIdByAddressId(Address address) {
        // This is the first step of choosing an address; setDefaultAddress runs only if a serving
        // shop comes back.
        model.getShopIdByAddressId(address.getId(), new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // The content is cast directly, so the response body for this call must be a
                    // String.
                    String shop_id = (String) response.getContent();
                    // For example, a shop id of "0" or an empty one means no shop delivers to this
                    // address, so the address is posted for a shop switch and the default is left
                    // unchanged.
                    if (BaseUtil.isEmpty(shop_id) || shop_id.equals("0")) {
                        //说明当前地址没有提供服务
                        LiveEventBus.get().with("GOTOSWITCHLOGINSHOP").post(address);
                    } else {
                        //说明当前用户地址提供服务, 保存
                        sharePreferenceUtil.setCurrentShopId((String) response.getContent());
                        // Changing the default waits until the shop id is stored, so both saved
                        // values belong to the same address.
                        ChooseAvaliableAddressViewModel.this.setDefaultAddress(address);
                    }
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showToast(e.getMessage());
            }
        });
    }


    /**
     * Shows a loading state, and each callback path hides it before doing anything else.
     */
    public void deleteAddress(String deleteId) {
        showLoading();
        model.deleteAddress(deleteId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                hideLoading();
                if (response != null && response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // Rather than removing the item locally, the list is fetched again, so
                    // addressListLiveData always mirrors the server.
                    getAddressList();
                } else if (response != null) {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    //设置默认地址
    public void setDefaultAddress(Address address) {
        model.setDefaultAddress(address.getId(), new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // The address id and name are written locally only once the server has taken
                    // the address as its default.
                    sharePreferenceUtil.setCurrentAddressId(address.getId());
                    // The saved display name falls back to the consignee address when the address
                    // has no description.
                    if (BaseUtil.isEmpty(address.getDescription())) {
                        sharePreferenceUtil.setCurrentAddressName(address.getConsigneeAddress());
                    } else {
                        sharePreferenceUtil.setCurrentAddressName(address.getDescription());
                    }
                    // Home is signalled only after the id and name are stored, so the home screen
                    // reads the new address.
                    LiveEventBus.get().with("goToHome").post(true);
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showToast(e.getMessage());
            }
        });
    }


    //获取收货地址列表
    public void getAddressList() {
        // The result is published on addressListLiveData, and observers of getAddressListLiveData
        // redraw from it.
        model.getAddressList(new OnResponseCallback<ArrayList<Address>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Address>> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    addressListLiveData.setValue(response.getContent());
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    //返回   退出应用
    public void finish() {
        if (!sharePreferenceUtil.getIsLoginIn()) {
            //取到原有的广告展示时间
            String show_time = sharePreferenceUtil.getAdvertisementShowTime();
            //取到原有的手机号
            String phone_num = sharePreferenceUtil.getPhoneNum();
            String lat_lng = sharePreferenceUtil.getLatLng();
            String token = sharePreferenceUtil.getToken();
            sharePreferenceUtil.setToken(token);
            sharePreferenceUtil.setAdvertisementShowTime(show_time);
            //设置新的手机号
            sharePreferenceUtil.setPhoneNum(phone_num);
            sharePreferenceUtil.setLatLng(lat_lng);
            sharePreferenceUtil.setIsFirstLunch(false);
        }
        // The string comparison is written with the constant first, so a type that was never set
        // picks "isFinish" without a null check.
        if ("ADDRESS_UNAVAILABLE".equals(type)) {//本店收货地址不可用
            LiveEventBus.get().with("isExit").post(true);
        } else {
            LiveEventBus.get().with("isFinish").post(true);
        }
    }


    //退出应用
    public void onBackPressed() {
        //取到原有的广告展示时间
        String show_time = sharePreferenceUtil.getAdvertisementShowTime();
        //取到原有的手机号
        String phone_num = sharePreferenceUtil.getPhoneNum();
        //取到更新的时间
        String updateDialogShowTime = sharePreferenceUtil.getUpdateDialogShowTime();
        String lat_lng = sharePreferenceUtil.getLatLng();
        String token = sharePreferenceUtil.getToken();
        if (!sharePreferenceUtil.getIsLoginIn()) {
            sharePreferenceUtil.setToken(token);
            //设置新的启动页的时间
            sharePreferenceUtil.setAdvertisementShowTime(show_time);
            //设置新的手机号
            sharePreferenceUtil.setPhoneNum(phone_num);
            sharePreferenceUtil.setUpdateDialogShowTime(updateDialogShowTime);
            sharePreferenceUtil.setLatLng(lat_lng);
            sharePreferenceUtil.setIsFirstLunch(false);
        } else {
            //因为更改地址选中，但是未确认，直接返回，首页需要选定之前的地址
            sharePreferenceUtil.setCurrentAddressId(sharePreferenceUtil.getCurrentAddressId());
            sharePreferenceUtil.setCurrentAddressName(sharePreferenceUtil.getCurrentAddressName());
        }


        // This picks the close event the same way finish does: "isExit" for the
        // unavailable-address mode, otherwise "isFinish".
        if ("ADDRESS_UNAVAILABLE".equals(type)) {//本店收货地址不可用
            LiveEventBus.get().with("isExit").post(new Boolean(true));
        } else {
            LiveEventBus.get().with("isFinish").post(new Boolean(true));
        }
    }

    public MutableLiveData<ArrayList<Address>> getAddressListLiveData() {
        return addressListLiveData;
    }

    public void setType(String type) {
        this.type = type;
    }
}
