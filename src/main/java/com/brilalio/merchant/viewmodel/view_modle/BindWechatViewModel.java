/*
 * Binds a phone number to a third-party account given by openId, unionid, nickname and avatar URL,
 * after checking the number and a six-digit SMS code. On a first login it saves the session and
 * leads the user to an address and a shop. Results reach the screen through toast and loading
 * helpers and through LiveEventBus events keyed by string names, which the screen must observe
 * under exactly those keys. After a successful first bind, the steps run in this order: save the
 * token and ids, set the JPush alias, register with JMessage, then call getAddressList.
 * getAddressList may in turn call getShopIdByAddressId.
 */
package com.brilalio.merchant.viewmodel.view_modle;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.LoginResultBean;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.modle.BindWechatModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

public class BindWechatViewModel extends BaseViewModel {

    private BindWechatModel model;

    /**
     * One model is created per view model, so every request in this class goes through the same
     * BindWechatModel instance.
     */
    public BindWechatViewModel() {
        model = new BindWechatModel();
    }

    public void getVerificationCode(String telephone) {
        // A phone number passes only when it is non-empty and exactly 11 characters long; the
        // characters are not checked to be digits, so "1380013800a" passes here.
        if (BaseUtil.isEmpty(telephone) || telephone.length() != 11) {
            showWindowToast("请输入正确的手机号");
            return;
        }
        // Loading is shown only after validation passes, and both callback paths hide it again.
        showLoading();
        model.getVerificationCode(telephone, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    showToast("验证码发送成功");
                    // The isStartTimeDown event is posted only on the success code; any other code
                    // shows the server's message instead.
                    LiveEventBus.get().with("isStartTimeDown").post(true);
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                // Network and other failures both show the exception message; isNetWorkError is
                // not used.
                showToast(e.getMessage());
            }
        });
    }

    public void bindCommit(String openId, String nickName, String headImgURL,
                           String telephone, String msgCode,
                           String shopId, String unionid) {
        // The checks run in order (phone length, empty code, code length), and the first failure
        // shows its message and stops. Example: the code "12345" passes the empty check and fails
        // the length check with 验证码错误.
        if (BaseUtil.isEmpty(telephone) || telephone.length() != 11) {
            showWindowToast("请输入正确的手机号");
            return;
        }
        if (BaseUtil.isEmpty(msgCode)) {
            showWindowToast("验证码不能为空");
            return;
        }
        if (msgCode.length() != 6) {
            showWindowToast("验证码错误");
            return;
        }
        // The login flag is captured before the request so that both failure paths can restore it
        // to this exact value.
        final boolean wasLoggedIn = sharePreferenceUtil.getIsLoginIn();
        showLoading();
        model.bindCommit(openId, nickName, headImgURL, telephone, msgCode, shopId,unionid, new OnResponseCallback<LoginResultBean>() {
            @Override
            public void onSuccess(ResponseEntity<LoginResultBean> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // The flag is read again when the reply arrives. If it is false, this is a
                    // first login and the session is saved; if it is true, only the flag is set
                    // and bindSuccessResult is posted.
                    if (!sharePreferenceUtil.getIsLoginIn()) {
                        sharePreferenceUtil.setIsLoginIn(true);
                        sharePreferenceUtil.setIsFirst(true);
                        sharePreferenceUtil.setToken(response.getContent().getToken());
                        sharePreferenceUtil.setMerchantId(response.getContent().getMerchant().getId() + "");
                        sharePreferenceUtil.setPhoneNum(telephone);
                        // The merchant id is turned into text and back into an int for JPush's
                        // sequence argument. An id above 2147483647 makes parseInt throw, which
                        // skips the alias, the JMessage registration and the address lookup.
                        int aliasNum = Integer.parseInt(response.getContent().getMerchant().getId() + "");
                        // The alias is the phone number with a dpy prefix; for example,
                        // 13800138000 becomes dpy13800138000.
                        JPushInterface.setAlias(MyApplication.getContext(), aliasNum,"dpy" + telephone);
                        // JMessage registration and the address lookup start one after the other,
                        // but neither waits for the other's result.
                        registerJmessage();
                        getAddressList();
                    } else {
                        sharePreferenceUtil.setIsLoginIn(true);
                        LiveEventBus.get().with("bindSuccessResult").post(true);
                    }
                } else {
                    // Any non-success code or failure restores the login flag to its state before
                    // the request, so a half-finished bind does not leave the app marked as logged in.
                    sharePreferenceUtil.setIsLoginIn(wasLoggedIn);
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                // On failure the flag is restored, but no message is shown.
                sharePreferenceUtil.setIsLoginIn(wasLoggedIn);
            }
        });
    }

    //查询地址信息
    public void getAddressList() {
        // Branches on how many addresses come back. A null or empty list posts
        // goToNewAddressLiveData, exactly one address goes straight to the shop lookup, and two or
        // more post goToChooseAddressLiveData.
        model.getAddressList(new OnResponseCallback<ArrayList<Address>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Address>> response) throws Exception {
                // A non-success code ends silently with no event and no toast, and this method
                // never shows loading.
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ArrayList<Address> addressArrayList = response.getContent();
                    if (addressArrayList != null && addressArrayList.size() >= 1) {
                        if (addressArrayList.size() == 1) {
                            getShopIdByAddressId(addressArrayList.get(0));
                        } else {
                            LiveEventBus.get().with("goToChooseAddressLiveData").post(true);
                        }
                    } else {
                        LiveEventBus.get().with("goToNewAddressLiveData").post(true);
                    }
                }
            }

            // Failures are ignored here, so the user gets no message and no event.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    private void getShopIdByAddressId(Address address) {
        showLoading();
        // Loading is shown here and hidden on both success and failure.
        model.getShopIdByAddressId(address.getId(), new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    String content = response.getContent();
                    // The address id is saved before the shop check, so it is stored even when no
                    // shop is found.
                    sharePreferenceUtil.setCurrentAddressId(address.getId());
                    // A shop id that is empty or "0" posts GOTOSWITCHLOGINSHOP with the address,
                    // and no shop id or address name is saved.
                    if (BaseUtil.isEmpty(content) || content.equals("0")) {
                        LiveEventBus.get().with("GOTOSWITCHLOGINSHOP").post(address);
                    } else {
                        sharePreferenceUtil.setCurrentShopId(response.getContent().toString());
                        // The saved name is the address description, or the consignee address when
                        // the description is empty.
                        if (BaseUtil.isEmpty(address.getDescription())) {
                            sharePreferenceUtil.setCurrentAddressName(address.getConsigneeAddress());
                        } else {
                            sharePreferenceUtil.setCurrentAddressName(address.getDescription());
                        }
                        LiveEventBus.get().with("goToHome").post(true);
                    }
                } else {
                    // A non-success code sends the user to address selection instead of showing an
                    // error.
                    LiveEventBus.get().with("goToChooseAddressLiveData").post(true);
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }
    //注册极光私信
    private void registerJmessage() {
        // Registers under the phone number saved in preferences during the bind, so it must run
        // after setPhoneNum. The result is only logged, and a failed registration does not stop
        // the flow.
        JMessageClient.register(SharePreferenceUtil.getInstense().getPhoneNum(), "YOUR_JMESSAGE_PASSWORD", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String registerDesc) {
                APPLogger.e("devlog","*******************************JMessageClient.register:" + registerDesc);

            }
        });
    }
}
