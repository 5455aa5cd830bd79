/*
 * Runs the merchant sign-in flows: SMS code, one-click, password, registration and WeChat login.
 * Each flow sends a LoginModel request, and on a success reply it stores the token, merchant id
 * and phone through SharePreferenceUtil, sets a JPush alias, registers with JMessage and then
 * calls getAddressList. The address reply picks the next screen: no address sets
 * goToNewAddressLiveData, several set goToChooseAddressLiveData, and exactly one goes through
 * getShopIdByAddress, which either sets goToHome or posts the address on the GOTO_RELATED_SHOP bus
 * event. The view observes the exposed MutableLiveData fields and must place the request
 * parameters in loginParamsBeanMutableLiveData before it calls a login method. Construction
 * creates all LiveData, refills the saved phone and starts a config fetch.
 */
package com.brilalio.merchant.viewmodel.view_modle;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.BindWxBean;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.LoginParamsBean;
import com.brilalio.merchant.bean.LoginResultBean;
import com.brilalio.merchant.bean.WxLoginResult;
import com.brilalio.merchant.bean.account.ErrorMerchantPO;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.MyLog;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.viewmodel.modle.LoginModel;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;

public class LoginViewModel extends BaseViewModel {
    /**
     * Shared preferences singleton that every success and failure callback writes login state
     * through, so the login flag, token, merchant id and current shop id all live here rather than
     * in this object.
     */
    SharePreferenceUtil sharePreferenceUtil =  SharePreferenceUtil.getInstense();
    /**
     * Form input read by login, merchantOfOneClickLogin, loginByPassword, registerMerchant and
     * getWxInfo; nothing in this class sets it, so the view must post a LoginParamsBean before
     * calling any of them.
     */
    private MutableLiveData<LoginParamsBean> loginParamsBeanMutableLiveData;
    private MutableLiveData<ResponseEntity> responseLiveData;
    /**
     * Set to true only once a current shop id has been stored, either by getShopIdByAddress or by
     * getRelatedChooseShopId.
     */
    private MutableLiveData<Boolean> goToHome;
    private MutableLiveData<String> servicePhoneLiveData;
    private MutableLiveData<String> userTelephoneLiveData;
    /**
     * Set to true after a verification code request succeeds, which lets the view start its resend
     * countdown.
     */
    private MutableLiveData<Boolean> isStartTimeDownLiveData;
    private MutableLiveData<Boolean> goToNewAddressLiveData;
    private MutableLiveData<Boolean> goToChooseAddressLiveData;
    /**
     * Receives the WeChat identity when wxLogin gets reply code 90, so the view can open the
     * binding screen with openId, token, avatar, nickname and unionid.
     */
    private MutableLiveData<BindWxBean> bindWxLiveData;
    private LoginModel model;
    /**
     * initLiveData must run before init, because init writes the saved phone into
     * userTelephoneLiveData and would hit a null field otherwise.
     */
    public LoginViewModel() {
        model = new LoginModel();
        initLiveData();
        init();

    }

    /**
     * Each check only matters on the single call from the constructor, where every field is still
     * null, so each block creates exactly one LiveData.
     */
    private void initLiveData() {
        if (loginParamsBeanMutableLiveData == null) {
            loginParamsBeanMutableLiveData = new MutableLiveData<>();
        }

        if (responseLiveData == null) {
            responseLiveData = new MutableLiveData<>();
        }
        if (goToHome == null) {
            goToHome = new MutableLiveData<>();
        }

        if (servicePhoneLiveData == null) {
            servicePhoneLiveData = new MutableLiveData<>();
            // Seeded with a default service number so that an observer attaching later still
            // receives a value.
            servicePhoneLiveData.setValue("4000123456");
        }
        if (userTelephoneLiveData == null) {
            userTelephoneLiveData = new MutableLiveData<>();

        }
        if (isStartTimeDownLiveData == null) {
            isStartTimeDownLiveData = new MutableLiveData<>();
        }
        if (goToNewAddressLiveData == null) {
            goToNewAddressLiveData = new MutableLiveData<>();
        }
        if (goToChooseAddressLiveData == null) {
            goToChooseAddressLiveData = new MutableLiveData<>();
        }
        if (bindWxLiveData == null) {
            bindWxLiveData = new MutableLiveData<>();
        }
    }

    /**
     * 标记已非首次启动，回填保存的手机号并获取配置
     */
    private void init() {

        // Clears the first-launch flag as soon as the login screen's view model exists, before any
        // login has succeeded.
        sharePreferenceUtil.setIsFirstLunch(false);

        String phone = sharePreferenceUtil.getPhoneNum();
        // A blank saved phone leaves userTelephoneLiveData null, and the code request methods then
        // stop at their empty-phone toast.
        if (!BaseUtil.isEmpty(phone)) {
            userTelephoneLiveData.setValue(phone);
        }

        // Asynchronous; the reply only reaches ShopCarDataUtils, and it does not affect the order
        // of any login step.
        getConfig();
    }

    /**
     * 执行登录
     */
    public void login() {
        // The phone is saved before the request so that it survives a failed login; a null or
        // empty bean skips the save.
        LoginParamsBean value = loginParamsBeanMutableLiveData.getValue();
        if (ObjectUtils.isNotEmpty(value)) {
            //保存手机号
            SharePreferenceUtil.getInstense().setPhoneNum(value.getTelephone());
        }
        // On a success reply this loading indicator stays up; it is hidden later by getAddressList
        // or getShopIdByAddress, so the whole chain up to navigation shows one spinner.
        showLoading();
        model.login(value, new OnResponseCallback<LoginResultBean>() {
            @Override
            public void onSuccess(ResponseEntity<LoginResultBean> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // Login state is written before the push and IM steps, because
                    // registerJmessage reads the phone back from preferences rather than from the
                    // response.
                    sharePreferenceUtil.setIsFirst(true);
                    sharePreferenceUtil.setToken(response.getContent().getToken());
                    sharePreferenceUtil.setIsLoginIn(true);
                    sharePreferenceUtil.setIsFirstLunch(false);
                    sharePreferenceUtil.setMerchantId(response.getContent().getMerchant().getId()+"");
                    sharePreferenceUtil.setPhoneNum(value.getTelephone());
                    /*
                     * 极光推送，设置别名
                     */
                    Context mContext = MyApplication.getContext();
                    // The id is turned into a string and parsed back to an int, so an id of 1234
                    // becomes 1234; an id outside int range would throw NumberFormatException out
                    // of onSuccess.
                    int merchantId = Integer.parseInt(""+response.getContent().getMerchant().getId());
                    // The alias is "dpy" followed by the typed phone, so 13800000000 gives
                    // dpy13800000000, and the merchant id is passed as the int sequence argument
                    // of this JPush overload.
                    JPushInterface.setAlias(mContext, merchantId , "dpy"+value.getTelephone());
                    // Runs after setPhoneNum above, because it registers the IM user under the
                    // phone stored in preferences.
                    registerJmessage();
                    SensorsData.setDistinctIdByLogin();
                    // Links the JPush registration id to the analytics profile under the
                    // jiguang_id key, after setDistinctIdByLogin has tied the profile to the
                    // logged-in merchant.
                    SensorsDataAPI.sharedInstance().profilePushId("jiguang_id", JPushInterface.getRegistrationID(MyApplication.getContext()));
                    /*
                     * 获取所有绑定的收获地址
                     */
                    getAddressList();
                    // Written right after getAddressList is dispatched, so the flag is already set
                    // before the address reply arrives.
                    MyApplication.sp.putBoolean("useLogin",true);
                } else {
                    // No further request follows a rejected login, so the spinner is hidden here
                    // and the server message is shown.
                    hideLoading();
                    sharePreferenceUtil.setIsLoginIn(false);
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
    /**
     * 一键登陆执行登录
     */
    public void merchantOfOneClickLogin() {
        // Same flow as login, except that the stored phone comes from the server result, and a
        // forbidden reply leads to the blacklist dialog.
        LoginParamsBean value = loginParamsBeanMutableLiveData.getValue();
        if (ObjectUtils.isNotEmpty(value)) {
            //保存手机号
            SharePreferenceUtil.getInstense().setPhoneNum(value.getTelephone());
        }
        showLoading();
        model.merchantOfOneClickLogin(value, new OnResponseCallback<LoginResultBean>() {
            @Override
            public void onSuccess(ResponseEntity<LoginResultBean> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    LoginResultBean result = response.getContent();
                    sharePreferenceUtil.setIsFirst(true);
                    sharePreferenceUtil.setToken(result.getToken());
                    sharePreferenceUtil.setIsLoginIn(true);
                    sharePreferenceUtil.setIsFirstLunch(false);
                    sharePreferenceUtil.setMerchantId(result.getMerchant().getId()+"");
                    // Taken from the server result instead of the form bean, unlike login and
                    // loginByPassword.
                    sharePreferenceUtil.setPhoneNum(result.getTelephone());
                    /*
                     * 极光推送，设置别名
                     */
                    Context mContext = MyApplication.getContext();
                    int merchantId = Integer.parseInt(""+result.getMerchant().getId());
                    JPushInterface.setAlias(mContext, merchantId , "dpy"+result.getTelephone());
                    registerJmessage();
                    SensorsData.setDistinctIdByLogin();
                    SensorsDataAPI.sharedInstance().profilePushId("jiguang_id", JPushInterface.getRegistrationID(MyApplication.getContext()));
                    /*
                     * 获取所有绑定的收获地址
                     */
                    getAddressList();
                    MyApplication.sp.putBoolean("useLogin",true);
                } else {
                    hideLoading();
                    sharePreferenceUtil.setIsLoginIn(false);
                    // A blacklisted account needs a forbidden code, a non-blank message and
                    // non-empty content all at once; otherwise the reply falls back to a plain
                    // toast.
                    if (response.getCode() == ResponseCodeConstant.RESPONSE_FORBIDDEN && !BaseUtil.isEmpty(response.getMessage()) && ObjectUtils.isNotEmpty(response.getContent())) {
                        // The returned phone is stored before clearUserData runs, and the dialog
                        // is shown first with the server message.
                        SharePreferenceUtil.getInstense().setPhoneNum(response.getContent().getTelephone());
                        UserHelper.showBlacklistDialog(response.getMessage());
                        UserHelper.clearUserData(MyApplication.getContext(), SharePreferenceUtil.getInstense());
                    } else {
                        showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    /**
     * 密码登录
     */
    public void loginByPassword() {
        // Same chain as login, except that the spinner is hidden as soon as any reply arrives and
        // no analytics calls are made.
        LoginParamsBean value = loginParamsBeanMutableLiveData.getValue();
        if (ObjectUtils.isNotEmpty(value)) {
            //保存手机号
            SharePreferenceUtil.getInstense().setPhoneNum(value.getTelephone());
        }
        showLoading();
        model.loginByPassword(value, new OnResponseCallback<LoginResultBean>() {
            @Override
            public void onSuccess(ResponseEntity<LoginResultBean> response) throws Exception {
                // Hidden at once, unlike login; getAddressList and getShopIdByAddress still call
                // hideLoading on their own paths.
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    sharePreferenceUtil.setIsFirst(true);
                    sharePreferenceUtil.setToken(response.getContent().getToken());
                    sharePreferenceUtil.setIsLoginIn(true);
                    sharePreferenceUtil.setIsFirstLunch(false);
                    sharePreferenceUtil.setMerchantId(response.getContent().getMerchant().getId()+"");
                    sharePreferenceUtil.setPhoneNum(value.getTelephone());
                    /*
                     * 极光推送，设置别名
                     */
                    Context mContext = MyApplication.getContext();
                    int merchantId = Integer.parseInt(""+response.getContent().getMerchant().getId());
                    JPushInterface.setAlias(mContext, merchantId , "dpy"+value.getTelephone());
                    registerJmessage();
                    /*
                     * 获取所有绑定的收获地址
                     */
                    getAddressList();
                    MyApplication.sp.putBoolean("useLogin",true);
                } else {
                    sharePreferenceUtil.setIsLoginIn(false);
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

    /**
     * 注册商家
     */
    public void registerMerchant() {
        // Unlike the login methods, the phone is not saved ahead of the request, so a failed
        // registration leaves the stored phone unchanged.
        LoginParamsBean value = loginParamsBeanMutableLiveData.getValue();
        showLoading();
        model.registerMerchant(value, new OnResponseCallback<LoginResultBean>() {
            @Override
            public void onSuccess(ResponseEntity<LoginResultBean> response) throws Exception {
                hideLoading();
                // On success the merchant is logged in straight away with the same preference,
                // push and IM steps as login, then the flow goes on to the address lookup.
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    sharePreferenceUtil.setIsFirst(true);
                    sharePreferenceUtil.setToken(response.getContent().getToken());
                    sharePreferenceUtil.setIsLoginIn(true);
                    sharePreferenceUtil.setIsFirstLunch(false);
                    sharePreferenceUtil.setMerchantId(response.getContent().getMerchant().getId()+"");
                    sharePreferenceUtil.setPhoneNum(value.getTelephone());
                    /*
                     * 极光推送，设置别名
                     */
                    Context mContext = MyApplication.getContext();
                    int merchantId = Integer.parseInt(""+response.getContent().getMerchant().getId());
                    JPushInterface.setAlias(mContext, merchantId , "dpy"+value.getTelephone());
                    registerJmessage();
                    /*
                     * 获取所有绑定的收获地址
                     */
                    getAddressList();
                } else {
                    sharePreferenceUtil.setIsLoginIn(false);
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

    /**
     * 获取所有绑定的收获地址
     */
    public void getAddressList() {
        // Chooses navigation by list size: null or 0 addresses open the new-address page, exactly
        // 1 goes to the shop lookup, and 2 or more open the chooser; every branch except the
        // single-address one hides the spinner here.
        model.getAddressList(new OnResponseCallback<ArrayList<Address>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Address>> response) throws Exception {
                // Logs the whole response at error level on every reply, success or not.
                Log.e("mViewModel", "" + response.toString());
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ArrayList<Address> info = response.getContent();
                    // A null list and an empty list are handled alike, so a merchant with no
                    // addresses always lands on the new-address page.
                    if (info == null || info.size() < 1) {
                        //跳转到新建地址页
                        hideLoading();
                        goToNewAddressLiveData.setValue(new Boolean(true));
                    } else if (info.size() == 1) {
                        //检测该地址是否关联了社区，
                        getShopIdByAddress(info.get(0));
                    } else if (info.size() > 1) {
                        //跳转到选择地址列表界面
                        hideLoading();
                        goToChooseAddressLiveData.setValue(new Boolean(true));
                    }
                } else {
                    // A non-success reply only hides the spinner; no toast and no navigation
                    // follow, so the user stays on the login screen.
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();

            }
        });
    }

    /**
     * 判断当前用户的地址属于哪个社区
     */
    private void getShopIdByAddress(Address address) {
        // The address id and display name are stored before the lookup, so they are in place even
        // if no shop is linked; the description is preferred and the consignee address is the
        // fallback when it is blank.
        sharePreferenceUtil.setCurrentAddressId(address.getId());
        if (BaseUtil.isEmpty(address.getDescription())) {
            sharePreferenceUtil.setCurrentAddressName(address.getConsigneeAddress());
        } else {
            sharePreferenceUtil.setCurrentAddressName(address.getDescription());
        }

        RequestServer.getShopIdByAddressId(address.getId(), new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                hideLoading();
                // The content is compared by its string form: null or "0" means no linked shop,
                // while content 57 stores "57" as the current shop and opens home.
                if (response.getContent() != null && !response.getContent().toString().equals("0")) {
                    sharePreferenceUtil.setCurrentShopId(response.getContent().toString());
                    sharePreferenceUtil.setIsLoginIn(true);
                    goToHome.setValue(new Boolean(true));
                } else {
                    // Hands the address to whichever screen observes GOTO_RELATED_SHOP, so the
                    // shop can be chosen there; goToHome is not set on this path.
                    LiveEventBus.get().with("GOTO_RELATED_SHOP").post(address);

                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();

            }
        });
    }

    /**
     * 关联首次选中的社区
     * <p>
     * 接口返回失败时提示错误信息，不再自动重试。
     */
    public void getRelatedChooseShopId(String shopId, String address_id) {

        // A non-100 reply shows the server message and does not retry. onFailure is empty, so a
        // failed request ends silently.
        RequestServer.relatedChooseShopIdByAddressId(shopId, address_id, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                // On success the shopId argument, not the reply content, becomes the current shop;
                // this method never shows or hides the spinner.
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    //关联成功,去主界面
                    sharePreferenceUtil.setCurrentShopId(shopId);
                    sharePreferenceUtil.setIsLoginIn(true);
                    goToHome.setValue(new Boolean(true));

                } else {
                    //关联失败，提示错误信息
                    showToast(response.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * 获取config列表数据
     */
    private void getConfig() {
        // Only a success reply reaches ShopCarDataUtils; failures are ignored, and any config
        // cached earlier stays as it was.
        model.getConfig(new OnResponseCallback<ArrayList<ConfigBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ConfigBean>> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // The raw list is wrapped in a ConfigBeanRes because resetConfigListData takes
                    // that wrapper together with the response and preferences.
                    ConfigBeanRes configBeanRes = new ConfigBeanRes();
                    configBeanRes.setContent(response.getContent());
                    ShopCarDataUtils.getInstance().resetConfigListData(configBeanRes, response, sharePreferenceUtil);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }


    /**
     * 获取登录短信验证码
     */
    public void getVerificationCodeForSmsLogin() {
        // Checks run in order, empty first and then a trimmed length of exactly 11, so a 10-digit
        // entry gets the format toast and no request is sent.
        if (BaseUtil.isEmpty(userTelephoneLiveData.getValue())) {
            showToast("手机号不能为空");
            return;
        }

        if (userTelephoneLiveData.getValue().trim().length() != 11) {
            showToast("手机号格式不正确");
            return;
        }
        showLoading();
        model.getVerificationCodeForSmsLogin(userTelephoneLiveData.getValue(), new OnResponseCallback<ErrorMerchantPO>() {
            @Override
            public void onSuccess(ResponseEntity<ErrorMerchantPO> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    showToast("验证码发送成功");
                    // Starts the countdown only on success; a failed send leaves the resend button
                    // available.
                    isStartTimeDownLiveData.setValue(new Boolean(true));
                } else if (response.getCode() == ResponseCodeConstant.RESPONSE_FORBIDDEN && !BaseUtil.isEmpty(response.getMessage()) && ObjectUtils.isNotEmpty(response.getContent())) {
                    //黑名单账号，不能登录
                    SharePreferenceUtil.getInstense().setPhoneNum(response.getContent().getTelephone());
                    UserHelper.showBlacklistDialog(response.getMessage());
                    UserHelper.clearUserData(MyApplication.getContext(), SharePreferenceUtil.getInstense());
                } else {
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


    /**
     * 获取注册短信验证码
     */
    public void getMerchantRegisterMsgcode() {
        // Same phone checks as the login code request, but a rejected reply here always ends in a
        // plain toast, with no blacklist branch.
        if (BaseUtil.isEmpty(userTelephoneLiveData.getValue())) {
            showToast("手机号不能为空");
            return;
        }

        if (userTelephoneLiveData.getValue().trim().length() != 11) {
            showToast("手机号格式不正确");
            return;
        }
        showLoading();
        model.getMerchantRegisterMsgcode(userTelephoneLiveData.getValue(), new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    showToast("验证码发送成功");
                    isStartTimeDownLiveData.setValue(new Boolean(true));
                } else {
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


    /**
     * Registers the IM user under the phone saved in preferences; the result is only logged, so a
     * failed registration does not stop or change the login flow.
     */
    private void registerJmessage() {
        JMessageClient.register(sharePreferenceUtil.getPhoneNum(), "YOUR_JMESSAGE_PASSWORD", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseDesc) {
                APPLogger.e("LoginVM", "*******************************JMessageClient.register:" + responseDesc);
            }
        });
    }

    /**
     * Each getter returns the single instance created in initLiveData, so the view observes and
     * writes the same objects that the callbacks update.
     */
    public MutableLiveData<LoginParamsBean> getLoginParamsBeanMutableLiveData() {
        return loginParamsBeanMutableLiveData;
    }

    public MutableLiveData<ResponseEntity> getResponseLiveData() {
        return responseLiveData;
    }

    public MutableLiveData<Boolean> getGoToHome() {
        return goToHome;
    }

    public MutableLiveData<String> getServicePhoneLiveData() {
        return servicePhoneLiveData;
    }

    public MutableLiveData<String> getUserTelephoneLiveData() {
        return userTelephoneLiveData;
    }

    public MutableLiveData<Boolean> getIsStartTimeDownLiveData() {
        return isStartTimeDownLiveData;
    }

    public MutableLiveData<Boolean> getGoToNewAddressLiveData() {
        return goToNewAddressLiveData;
    }

    public MutableLiveData<Boolean> getGoToChooseAddressLiveData() {
        return goToChooseAddressLiveData;
    }

    public MutableLiveData<BindWxBean> getBindWxLiveData() {
        return bindWxLiveData;
    }

    /**
     * 获取封装的微信用户登录信息
     */
    public void getWxInfo(final String openId, String refreshToken, final String accessToken) {
        // The spinner is hidden on any reply; when the profile is usable, wxLogin shows it again
        // for the second request.
        showLoading();
        model.getWxInfo(accessToken, openId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                hideLoading();
                if (response != null) {
                    // An error reply is detected by searching the response's string form for
                    // errcode; any other reply is cast to WxLoginResult, so the model must deliver
                    // that type here.
                    if (response.toString().contains("errcode")) {
                        showToast("获取用户信息失败");
                        sharePreferenceUtil.setIsLoginIn(false);
                    } else {
                        WxLoginResult wxLoginResult = (WxLoginResult) response;
                        LoginParamsBean loginParamsBean = loginParamsBeanMutableLiveData.getValue();
                        MyLog.e("WxLoginResult", wxLoginResult.toString());
                        // Sends "android" as the device type, the device tokens from the form bean
                        // and the API shop id from preferences, along with the profile fields,
                        // into wxLogin.
                        wxLogin(openId, accessToken, "android", loginParamsBean.getDeviceTokens(), wxLoginResult.getHeadimgurl(), wxLoginResult.getNickname(), sharePreferenceUtil.getApiCurrentShopId(), wxLoginResult.getUnionid());
                    }
                } else {
                    sharePreferenceUtil.setIsLoginIn(false);
                    showToast("获取微信用户信息失败");
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A failed profile request hides the spinner without a toast and leaves the login
                // flag as it was.
                hideLoading();
            }
        });
    }

    /**
     * 微信授权登录
     */
    public void wxLogin(final String openId, final String accessToken, String deviceType, String deviceTokens, final String headImgURL, final String nickName, String shopId, String unionid) {
        showLoading();
        model.wxLogin(openId, accessToken, deviceType, deviceTokens, headImgURL, nickName, shopId, unionid, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    Gson gson = new Gson();
                    // The content is parsed from its string form with Gson; a null result or a
                    // missing merchant returns silently, with the spinner already hidden.
                    LoginResultBean loginResult = gson.fromJson(response.getContent().toString(), LoginResultBean.class);
                    if (loginResult == null || loginResult.getMerchant() == null) {
                        return;
                    }
                    sharePreferenceUtil.setIsFirst(true);
                    sharePreferenceUtil.setToken(loginResult.getToken());
                    sharePreferenceUtil.setIsLoginIn(true);

                    // Unlike the other flows, the first-launch flag is not touched, and the stored
                    // phone comes from the merchant record.
                    sharePreferenceUtil.setMerchantId(loginResult.getMerchant().getId().toString());
                    sharePreferenceUtil.setPhoneNum(loginResult.getMerchant().getTelephone());
                    /*
                     * 极光推送，设置别名
                     */
                    Context mContext = MyApplication.getContext();
                    // Parsed the same way as in login, so an id outside int range would throw here
                    // as well.
                    int merchantId = Integer.parseInt("" + loginResult.getMerchant().getId());
                    SensorsData.setDistinctIdByLogin();
                    SensorsDataAPI.sharedInstance().profilePushId("jiguang_id", JPushInterface.getRegistrationID(MyApplication.getContext()));
                    JPushInterface.setAlias(mContext, merchantId, "dpy" + loginResult.getMerchant().getTelephone());
                    MyApplication.sp.putBoolean("useLogin",true);
                    // Records that this session came from WeChat login, alongside the useLogin
                    // flag written just before.
                    sharePreferenceUtil.setIsWxOneClickLogin(true);
                    /*
                     * 获取所有绑定的收获地址
                     */
                    getAddressList();

                } else if (response.getCode() == 90) {
                    // 第三方未绑定账号，跳转到绑定页
                    sharePreferenceUtil.setIsLoginIn(false);
                    // Code 90 marks the account as logged out and hands the WeChat arguments of
                    // this call, not the profile reply, to the binding screen.
                    BindWxBean bindWxBean = new BindWxBean();
                    bindWxBean.setOpenId(openId);
                    bindWxBean.setAccessToken(accessToken);
                    bindWxBean.setHeadImgURL(headImgURL);
                    bindWxBean.setNickName(nickName);
                    bindWxBean.setUnionid(unionid);
                    bindWxLiveData.setValue(bindWxBean);
                } else {
                    sharePreferenceUtil.setIsLoginIn(false);
                    // The forbidden branch parses the content with Gson in the same way as the
                    // success path to recover the phone before showing the blacklist dialog.
                    if (response.getCode() == ResponseCodeConstant.RESPONSE_FORBIDDEN && !BaseUtil.isEmpty(response.getMessage()) && ObjectUtils.isNotEmpty(response.getContent())) {
                        Gson gson = new Gson();
                        LoginResultBean loginResult = gson.fromJson(response.getContent().toString(), LoginResultBean.class);
                        SharePreferenceUtil.getInstense().setPhoneNum(loginResult.getTelephone());
                        UserHelper.showBlacklistDialog(response.getMessage());
                        UserHelper.clearUserData(MyApplication.getContext(), SharePreferenceUtil.getInstense());
                    } else {
                        showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                // Unlike the other login failures, a transport failure here also clears the login
                // flag.
                sharePreferenceUtil.setIsLoginIn(false);
                showToast(e.getMessage());
            }
        });
    }

    /**
     * Only delegates to the base class; requests already sent are not cancelled, so their
     * callbacks can still write preferences and LiveData.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
    }



}
