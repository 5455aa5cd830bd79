/*
 * View model for the home screen that fetches tabs, module content, pop-up advertisements,
 * first-level categories, unread-message state, customer service info and payment info through
 * HomeFragmentModel, MainModel and RequestServer. Results go out two ways: LiveData getters that
 * the page observes, and LiveEventBus keys that trigger navigation or page actions. Shop and
 * merchant ids, login state and the current address come from sharePreferenceUtil, inherited from
 * BaseViewModel. The caller keeps isHidden and addressName up to date through the setters, and
 * onResume compares them with the stored address to decide whether to reload the tabs.
 */
package com.brilalio.merchant.viewmodel.fragment.home;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.CategoriesByGroupBean;
import com.brilalio.merchant.bean.HomeAdvertisementBean;
import com.brilalio.merchant.bean.IndexTabBean;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ServiceBean;
import com.brilalio.merchant.bean.message.SubscribeMessageBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.model.HomeFragmentModel;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.viewmodel.MainModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentViewModel extends BaseViewModel {
    /**
     * Starts true, so the address check in onResume stays off until the page calls
     * setHidden(false).
     */
    private Boolean isHidden = true;
    /**
     * Starts empty; onResume never reloads tabs while it is empty, and never updates it itself.
     */
    private String addressName = "";
    private MutableLiveData<List<CategoriesByGroupBean>> listCustomizeFirstLevelCategoryLive= new MutableLiveData<>();

    /**
     * Set to true only when the tab request or the home content request fails.
     */
    private MutableLiveData<Boolean> errorLive = new MutableLiveData<>();
    private MutableLiveData<List<HomeAdvertisementBean>> showAdvertisementLive = new MutableLiveData<>();
    private HomeFragmentModel model = new HomeFragmentModel();
    private MainModel mainModel= new MainModel();
    /**
     * Holds the whole response, non-success codes included, so observers must check the code
     * themselves.
     */
    private MutableLiveData<ResponseEntity<ArrayList<IndexTabBean>>> indexTabResultLiveData = new MutableLiveData<>();
    private MutableLiveData<Object> homeIndexContentLive = new MutableLiveData<>();

    public MutableLiveData<Object> getHomeIndexContentLive() {
        return homeIndexContentLive;
    }


    public MutableLiveData<ResponseEntity<ArrayList<IndexTabBean>>> getIndexTabResultLiveData() {
        return indexTabResultLiveData;
    }



    public MutableLiveData<List<CategoriesByGroupBean>> getListCustomizeFirstLevelCategoryLive() {
        return listCustomizeFirstLevelCategoryLive;
    }


    public MutableLiveData<List<HomeAdvertisementBean>> getShowAdvertisementLive() {
        return showAdvertisementLive;
    }

    public MutableLiveData<Boolean> getErrorLive() {
        return errorLive;
    }

    public void initHomeData() {
        if (sharePreferenceUtil.getIsLoginIn()) {
            setMessageNum();//设置消息条数
        } else {
            // Logged-out users get a prompt in place of an address, sent through the event bus
            // rather than LiveData.
            LiveEventBus.get().with("homeFragment_setAddressName").post("请选择收货地址");
        }
        // Categories load whether or not the user is logged in, using the stored merchant id and
        // current shop id.
        listCustomizeFirstLevelCategory(sharePreferenceUtil.getMerchantId(), sharePreferenceUtil.getApiCurrentShopId());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: with the page visible, addressName "A" and stored address "B" reload the tabs;
        // addressName still "" or the page hidden skips the reload. addressName is not updated
        // here, so the reload repeats on every resume until setAddressName is called.
        if (!isHidden && !BaseUtil.isEmpty(sharePreferenceUtil.getCurrentAddressName())) {
            if (!getAddressName().equals(sharePreferenceUtil.getCurrentAddressName()) && !BaseUtil.isEmpty(getAddressName())) {

                getIndexTab();
            }
        }
        // The flag is read from MyApplication.sp directly, not through sharePreferenceUtil, and
        // defaults to false.
        boolean isChange = MyApplication.sp.getBoolean("clickPersonalizedRecommendation", false);
        //个性化推荐标记被置位时重新获取首页标签
        if (!BaseUtil.isEmpty(sharePreferenceUtil.getCurrentAddressName())){
            // Runs only when the address is unchanged and non-empty, so it can never double up
            // with the reload above; unlike that branch it ignores isHidden.
            if (isChange&&getAddressName().equals(sharePreferenceUtil.getCurrentAddressName()) && !BaseUtil.isEmpty(getAddressName())){
                // The flag is cleared before the request, so the next resume does not reload again
                // even if this request fails.
                MyApplication.sp.putBoolean("clickPersonalizedRecommendation",false);
                getIndexTab();
                return;
            }
        }
    }

    public void getIndexTab() {
        // Tabs are requested with no shop or address arguments; success and failure go to separate
        // LiveData.
        model.getIndexTab(new OnResponseCallback<ArrayList<IndexTabBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<IndexTabBean>> response) throws Exception {
                indexTabResultLiveData.setValue(response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                errorLive.setValue(true);
            }
        });
    }

    /**
     * 首页模块模板（公告、新品、热销、秒杀、团购）；内容为通用的 Map/List，由页面按模块名转换
     */
    public void getHomeIndexContent() {
        RequestServer.getHomeIndexContent(sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    homeIndexContentLive.setValue(response.getContent());
                } else {
                    // A non-success code only shows a toast; errorLive is left alone, unlike on
                    // failure.
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                errorLive.setValue(true);
            }
        });
    }

        public void getAdvertisementUrl() {
            // Requests the "APP_POP" placement for the current shop.
            model.getAdvertisementUrl(sharePreferenceUtil.getApiCurrentShopId(), "APP_POP", new OnResponseCallback<List<HomeAdvertisementBean>>() {
                @Override
                public void onSuccess(ResponseEntity<List<HomeAdvertisementBean>> response) throws Exception {
                    // Non-success codes and failures are both ignored, with no toast or error
                    // state.
                    if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                        if (response.getContent() != null) {
                            List<HomeAdvertisementBean> content = response.getContent();
                            showAdvertisementLive.setValue(content);
                            // The show time is saved only when content is non-null, so a null or
                            // failed response keeps the previous date.
                            sharePreferenceUtil.setAdvertisementShowTime(DateUtil.getCurrentDateStr());
                        }
                    }

                }

                @Override
                public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                }
            });
        }

    private void initBannerTest(List<HomeAdvertisementBean> content) {
        HomeAdvertisementBean bean  =  new HomeAdvertisementBean();
        bean.setImageUrl("http://images.shop.example/1545387118871_cgodkctneso");
        bean.setHeight(480);
        bean.setWidth(1080);
        HomeAdvertisementBean bean1  =  new HomeAdvertisementBean();
        bean1.setImageUrl("http://images.shop.example/erp_bPC_1559817380030");
        bean1.setHeight(460);
        bean1.setWidth(1080);
        HomeAdvertisementBean bean2  =  new HomeAdvertisementBean();
        bean2.setImageUrl("http://images.shop.example/erp_bPC_1594021458705");
        bean2.setHeight(1);
        bean2.setWidth(1);
        HomeAdvertisementBean bean3  =  new HomeAdvertisementBean();
        bean3.setImageUrl("http://images.shop.example/erp_bPC_1583140467239");
        bean3.setHeight(1080);
        bean3.setWidth(480);

        content.add(bean);
        content.add(bean1);
        content.add(bean2);
        content.add(bean3);
    }


    public void getProductInfo(String productId) {
        mainModel.getProductInfo(productId, sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<Product>() {
            @Override
            public void onSuccess(ResponseEntity<Product> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    if (response.getContent() != null) {
                        // Navigation to product detail goes through the event bus; a success with
                        // null content does nothing.
                        LiveEventBus.get().with("mainActivity_goToProductDetail").post(response.getContent());
                    }
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Failures show the exception message as a toast.
                showToast(e.getMessage());
            }
        });
    }

    //获取自定义一级分类
    public void listCustomizeFirstLevelCategory(String merchantId, String currentShopId) {
        model.listCustomizeFirstLevelCategory(merchantId,currentShopId,new OnResponseCallback<List<CategoriesByGroupBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<CategoriesByGroupBean>> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // The list is posted as received, even when it is null.
                    listCustomizeFirstLevelCategoryLive.setValue(response.getContent());
                } else  {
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
     * 获得消息条数
     */
    public void setMessageNum() {
        model.setMessageNum(sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<ArrayList<SubscribeMessageBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<SubscribeMessageBean>> response) throws Exception {
                int code = response.getCode();
                // Only a response code of 100 is handled; any other code, and any failure, leaves
                // the stored unread flag as it was.
                if (code == 100) {
                    int size = 0;
                    ArrayList<SubscribeMessageBean> content = response.getContent();
                    // Stops at the first item with a positive unread count; empty values are
                    // skipped and "0" just overwrites size. Example: unread values "0", "", "3"
                    // give size 0, 0, then 3 and break, so the flag becomes true. A non-numeric
                    // value makes Integer.valueOf throw out of onSuccess.
                    for (int i = 0; i < content.size(); i++) {
                        String unread = content.get(i).getUnread();
                        if (!BaseUtil.isEmpty(unread)) {
                            size = Integer.valueOf(unread);
                            if (size > 0) break;
                        }
                    }
                    if (size > 0) sharePreferenceUtil.setUnReadMsg(true);
                    else sharePreferenceUtil.setUnReadMsg(false);
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }


    public void getServiceName() {
        model.getServiceName(new OnResponseCallback<ServiceBean>() {
            @Override
            public void onSuccess(ResponseEntity<ServiceBean> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {

                    ServiceBean content = response.getContent();
                    // Posts the service account only when content, its service info and a
                    // non-empty username are all present; otherwise success stays silent.
                    if (content!=null&&content.getServiceInfo()!=null&&!BaseUtil.isEmpty(content.getServiceInfo().getUsername())){
                        LiveEventBus.get().with("homeFragment_loginJmessage").post(content.getServiceInfo());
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
     * 获得支付信息
     */
    public void getPayInfo(String orderNo) {
        // An empty order number shows a toast without sending any request.
        if (!BaseUtil.isEmpty(orderNo)) {
            RequestServer.getPayInfo(orderNo, new OnResponseCallback<OrderInfo>() {
                @Override
                public void onSuccess(ResponseEntity<OrderInfo> response) throws Exception {
                    if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                        // A success with null content is treated as a missing order.
                        if (response.getContent() == null) {
                            showToast("该订单不存在");
                            return;
                        }
                        String payMethod = response.getContent().getPayMethod();
                        // Only an unset payment method or "cod" counts as payable. Example:
                        // payMethod "cod" posts the order to homeFragment_goToPay; any other value
                        // shows the already paid or cancelled toast.
                        if (BaseUtil.isEmpty(payMethod) || "cod".equals(payMethod)) {
                            LiveEventBus.get().with("homeFragment_goToPay").post(response.getContent());
                        } else {
                            showToast("该订单已支付或已取消");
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
        } else {
            showToast("订单号不能为空");
        }

    }

    public String getServiceTelephone() {
        // Read from stored preferences, not fetched here.
        return sharePreferenceUtil.getServicePhone();
    }


    public Boolean getHidden() {
        return isHidden;
    }

    public String getAddressName() {
        return addressName;
    }

    /**
     * onResume reads this before the address comparison; nothing in this class changes it.
     */
    public void setHidden(Boolean hidden) {
        isHidden = hidden;
    }

    /**
     * Set only by the caller; onResume compares it with the stored current address to decide on a
     * tab reload.
     */
    public void setAddressName(String addressName) {
        this.addressName = addressName;

    }
}
