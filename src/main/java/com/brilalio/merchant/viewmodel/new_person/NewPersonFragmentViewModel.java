package com.brilalio.merchant.viewmodel.new_person;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.CreateRechargeOrderResult;
import com.brilalio.merchant.bean.RechargeRules;
import com.brilalio.merchant.bean.RechargeRulesRes;
import com.brilalio.merchant.bean.ServiceBean;
import com.brilalio.merchant.bean.account.ShopWalletBean;
import com.brilalio.merchant.bean.merchant.Merchant;
import com.brilalio.merchant.bean.merchant.MerchantData;
import com.brilalio.merchant.bean.message.SubscribeMessageBean;
import com.brilalio.merchant.bean.person.EntranceBean;
import com.brilalio.merchant.bean.person.UserCreditResultBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.model.HomeFragmentModel;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class NewPersonFragmentViewModel extends BaseViewModel{

    private MerchantData merchantData;
    private  String merchantTelephone="";
    private  String wxHeadImgURL="";
    private  String wxOpenId="";
    private  String wxNickName="";

    private RechargeRulesRes rechargeRulesRes;

    /**
     * Id of the recharge rule the user picked; null means none has been chosen yet.
     */
    private Integer selectedRechargeRulsId;//东品充值规则选中的ID
    /**
     * Index of the selected rule in the list; -1 until rules load or a choice is made.
     */
    private int rulsPosition = -1;
    /**
     * Guards the recharge button against repeated submits; every outcome of createRechargeOrder
     * sets it back to true so the button never stays locked.
     */
    private boolean isEnableToRecharge = true;//立即充值按钮防Form表单暴力请求的标识位

    private MutableLiveData<Boolean> isEnableCreditPay=new MutableLiveData<>();
    private MutableLiveData<EntranceBean> queryTrustEntranceLive = new MutableLiveData<>();
    private MutableLiveData<MerchantData> merchantRelatedDataLive = new MutableLiveData<>();
    private MutableLiveData<ShopWalletBean> shopAmountLive = new MutableLiveData<>();


    public NewPersonFragmentViewModel(){
        model = new NewPersonFragmentModel();
        homeFragmentModel = new HomeFragmentModel();
    }

    private NewPersonFragmentModel model;
    private HomeFragmentModel homeFragmentModel;

    public MutableLiveData<Boolean> getIsEnableCreditPay( ){
        return isEnableCreditPay;
    }

    public MutableLiveData<EntranceBean> getQueryTrustEntranceLive() {
        return queryTrustEntranceLive;
    }

    public MutableLiveData<MerchantData> getMerchantRelatedDataLive() {
        return merchantRelatedDataLive;
    }
    /**
     * Parses dateTime with the given pattern and returns null instead of throwing when the text
     * does not match, so callers must check for null.
     */
    public  Date toDate(String dateTime, String pattern) {
        Date date=null;
        try {
            DateFormat df = new SimpleDateFormat(pattern);
            date = df.parse(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public MutableLiveData<ShopWalletBean> getShopAmountLive() {
        return shopAmountLive;
    }

    /**
     * Loads the wallet for the current shop; a non-success code or a failure leaves the previous
     * value in shopAmountLive untouched.
     */
    public void getShopAmount() {
        model.getShopAmount(SharePreferenceUtil.getInstense().getCurrentShopId(), new OnResponseCallback<ShopWalletBean>() {
            @Override
            public void onSuccess(ResponseEntity<ShopWalletBean> response) throws Exception {
                if(response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){
                    shopAmountLive.setValue(response.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    public void getMerchantRelatedData(){
        model.getMerchantRelatedData(new OnResponseCallback<MerchantData>() {
            @Override
            public void onSuccess(ResponseEntity<MerchantData> response) throws Exception {
                if(response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){

                    // Marks the session as logged in before anything else reads it, including the
                    // message query below.
                    sharePreferenceUtil.setIsLoginIn(true);
                    merchantData = response.getContent();

                    merchantRelatedDataLive.setValue(merchantData);

                    if (!BaseUtil.isEmpty(merchantData.getExpireTime())) {
                        String expireTime = merchantData.getExpireTime();
                        // The server sends the expiry as a compact timestamp such as
                        // 20240131235959; it is reformatted to yyyy-MM-dd before posting. If
                        // parsing fails toDate returns null, which format cannot handle.
                        Date date = toDate(expireTime, "yyyyMMddHHmmss");
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String tmp = sdf.format(date);
                        LiveEventBus.get().with("NewPersonFragment_showExpireTime").post(tmp);
                    }
                    // Points are rounded half-up to two decimals for display, e.g. 12.345 shows as
                    // 12.35 and 12.344 as 12.34.
                    BigDecimal bigDecimal = new BigDecimal(merchantData.getMerchant().getPoints());
                    bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                    LiveEventBus.get().with("NewPersonFragment_showPoints").post(bigDecimal);

                    // An empty red packet count is posted as "0" so the view never shows a blank
                    // badge.
                    if(BaseUtil.isEmpty(merchantData.getRedPacketNum())){
                        LiveEventBus.get().with("NewPersonFragment_redpacktNum").post("0");
                    }else {
                        LiveEventBus.get().with("NewPersonFragment_redpacktNum").post(merchantData.getRedPacketNum());
                    }
                    LiveEventBus.get().with("NewPersonFragment_setLevel").post(merchantData.getLevel());

                    HashMap<String, String> list = merchantData.getList();
                    LiveEventBus.get().with("NewPersonFragment_showOrderNum").post(list);
                    // The flag is set true earlier in this same success branch, so the unread
                    // message query always runs after merchant data loads.
                    if (sharePreferenceUtil.getIsLoginIn()) {
                        setMessageNum();
                    }
                    Merchant merchant = merchantData.getMerchant();
                    if (null != merchant) {
                        sharePreferenceUtil.setMerchantId(merchant.getId() + "");
                        // Only an 11-digit number is masked; shorter or longer values would make
                        // the fixed substring cut points wrong, so they are skipped and the
                        // previous telephone is kept.
                        if (!merchant.getTelephone().equals("") && merchant.getTelephone().length() == 11) {
                            merchantTelephone = merchant.getTelephone();
                            if(BaseUtil.isEmpty(sharePreferenceUtil.getPhoneNum())){
                                sharePreferenceUtil.setPhoneNum(merchantTelephone);
                            }
                            // Keeps the first three and last four digits, e.g. 13812345678 becomes
                            // 138****5678.
                            String begin = merchant.getTelephone().substring(0,3);
                            // substring(7) takes the last four characters because the length is
                            // already checked to be 11.
                            String end = merchant.getTelephone().substring(7);
                            String showPhone = begin + "****" +end;
                            LiveEventBus.get().with("NewPersonFragment_showTelephone").post(showPhone);
                        }
                        if(!BaseUtil.isEmpty(merchant.getWxHeadImgURL())){
                            wxHeadImgURL = merchant.getWxHeadImgURL();
                            LiveEventBus.get().with("NewPersonFragment_showHeadImg").post(wxHeadImgURL);
                        }
                        wxNickName = merchant.getWxNickName();
                        wxOpenId = merchant.getWxOpenId();
                    }
                    LiveEventBus.get().with("NewPersonFragment_showCurrentLevelAccountTotal").post(merchantData);
                }else{
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showToast(e.getMessage());
            }
        });
    }

    public void getRechargeRulesList(){
        model.getRechargeRulesList(new OnResponseCallback<ArrayList<RechargeRules>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<RechargeRules>> response) throws Exception {
                if(response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){
                    rechargeRulesRes = new RechargeRulesRes();
                    ArrayList<RechargeRules> listRes = response.getContent();
                    rechargeRulesRes.setContent(listRes);
                    // The content is stored even when empty so getRechargeRulesRes reflects the
                    // latest response, but nothing is posted to the adapter in that case.
                    if(null == listRes || listRes.size()<= 0){
                        return;
                    }
                    boolean existsSelect = false;
                    // Keeps the user's earlier choice across reloads: the rule whose id matches
                    // the stored selection is marked selected again.
                    if(null != selectedRechargeRulsId){//如果选中过某个充值规则
                        for (RechargeRules rechargeRules:listRes) {
                            if(rechargeRules.getId().equals(selectedRechargeRulsId)){
                                rechargeRules.setSelected(true);
                                existsSelect = true;
                            }
                        }
                    }
                    // When there is no earlier choice, or the chosen rule is no longer in the
                    // list, the first rule becomes the default and rulsPosition is reset to 0.
                    if(!existsSelect){//还没有选过规则
                        listRes.get(0).setSelected(true);//默认第一条规则选中
                        rulsPosition = 0;
                    }
                    LiveEventBus.get().with("NewPersonFragment_rechargeRuleAdapterSetData").post(listRes);

                }else{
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
     * Requests a recharge order for the given amount and rule id and, on success, posts the result
     * so the view can open the recharge screen.
     */
    public void createRechargeOrder(String payablePrice,String id){
        model.createRechargeOrder(payablePrice, id, new OnResponseCallback<CreateRechargeOrderResult>() {
            @Override
            public void onSuccess(ResponseEntity<CreateRechargeOrderResult> response) throws Exception {
                if(response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){

                    isEnableToRecharge = true;
                    CreateRechargeOrderResult content = response.getContent();
                    APPLogger.e("kzg","*******************************createRechargeOrder:" + content);
                    LiveEventBus.get().with("NewPersonFragment_goToRechargeActivity").post(content);
                }else{
                    showWindowToast(response.getMessage());
                    isEnableToRecharge = true;
                    showToast(response.getMessage());

                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showToast(e.getMessage());
                isEnableToRecharge = true;
            }
        });

    }

    public void setMessageNum() {
        model.setMessageNum(sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<ArrayList<SubscribeMessageBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<SubscribeMessageBean>> response) throws Exception {
                if(response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){
                    ArrayList<SubscribeMessageBean> list = response.getContent();
                    int unRead = 0;
                    // Stops at the first entry with a positive unread count; an empty or zero
                    // count keeps scanning. A non-numeric value makes Integer.valueOf throw.
                    for (int i = 0; i < list.size(); i++) {
                        String unreadStr = list.get(i).getUnread();
                        if (!BaseUtil.isEmpty(unreadStr)) {
                            unRead = Integer.valueOf(unreadStr);
                            if (unRead > 0) {
                                break;
                            }
                        }
                    }

                    // Only whether any unread message exists is stored, not the total.
                    if (unRead > 0) {
                        sharePreferenceUtil.setUnReadMsg(true);
                    } else {
                        sharePreferenceUtil.setUnReadMsg(false);
                    }
                    // Always posts true; the view is expected to read the stored unread flag to
                    // decide whether to show the dot.
                    LiveEventBus.get().with("NewPersonFragment_showMsgPoint").post(new Boolean(true));
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });

    }

    public void getUserCreditResult(String loginUserId){
        model.getUserCreditResult(loginUserId, new OnResponseCallback<UserCreditResultBean>() {
            @Override
            public void onSuccess(ResponseEntity<UserCreditResultBean> response) throws Exception {
                if(response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){
                    LiveEventBus.get().with("getUserCreditResult_SUCCEED").post(response.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }
    /**
     * Failures and non-success codes are ignored, so the LiveData keeps its last value, which may
     * be null if it was never set.
     */
    public void isEnableCreditPay( String merchantId) {
        model.isEnableCreditPay(merchantId, new OnResponseCallback<Boolean>() {
            @Override
            public void onSuccess(ResponseEntity<Boolean> response) throws Exception {
                if(response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){
                    isEnableCreditPay.setValue(response.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });

    }


    /**
     * Shows a loading indicator that is hidden on both success and failure before any result or
     * toast is shown.
     */
    public void queryTrustEntrance(String merchantId) {
        showLoading();
        model.queryTrustEntrance(merchantId, new OnResponseCallback<EntranceBean>() {
            @Override
            public void onSuccess(ResponseEntity<EntranceBean> response) throws Exception {
                hideLoading();
                if(response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){
                    queryTrustEntranceLive.setValue(response.getContent());
                }else{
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

    public void getServiceName( ) {
        homeFragmentModel.getServiceName(new OnResponseCallback<ServiceBean>() {
            @Override
            public void onSuccess(ResponseEntity<ServiceBean> response) throws Exception {
                if(response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){
                    ServiceBean serviceBean = response.getContent();
                    // Posts the service info only when a username is present, since the chat login
                    // needs it; otherwise nothing is posted and no message is shown.
                    if(null != serviceBean && null != serviceBean.getServiceInfo() && !BaseUtil.isEmpty(serviceBean.getServiceInfo().getUsername())){
                        LiveEventBus.get().with("NewPersonFragment_loginJmessage").post(serviceBean.getServiceInfo());
                    }

                }else{
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showToast(e.getMessage());
            }
        });

    }



    public MerchantData getMerchantData() {
        return merchantData;
    }

    public void setMerchantData(MerchantData merchantData) {
        this.merchantData = merchantData;
    }

    public String getMerchantTelephone() {
        return merchantTelephone;
    }

    public void setMerchantTelephone(String merchantTelephone) {
        this.merchantTelephone = merchantTelephone;
    }

    public String getWxHeadImgURL() {
        return wxHeadImgURL;
    }

    public void setWxHeadImgURL(String wxHeadImgURL) {
        this.wxHeadImgURL = wxHeadImgURL;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public Integer getSelectedRechargeRulsId() {
        return selectedRechargeRulsId;
    }

    public void setSelectedRechargeRulsId(Integer selectedRechargeRulsId) {
        this.selectedRechargeRulsId = selectedRechargeRulsId;
    }

    public int getRulsPosition() {
        return rulsPosition;
    }

    public void setRulsPosition(int rulsPosition) {
        this.rulsPosition = rulsPosition;
    }

    public boolean isEnableToRecharge() {
        return isEnableToRecharge;
    }

    public void setEnableToRecharge(boolean enableToRecharge) {
        isEnableToRecharge = enableToRecharge;
    }
    public String getServiceTelephone() {
        return sharePreferenceUtil.getServicePhone();
    }


    public RechargeRulesRes getRechargeRulesRes() {
        return rechargeRulesRes;
    }

    public void setRechargeRulesRes(RechargeRulesRes rechargeRulesRes) {
        this.rechargeRulesRes = rechargeRulesRes;
    }
}
