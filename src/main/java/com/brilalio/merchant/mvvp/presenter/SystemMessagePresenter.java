/*
 * Runs one subscribed message list: it pages messages from the model into a local buffer, marks
 * them read, and turns a tapped message into a navigation target. initArgs must run first, since
 * subscribeId, code and type feed every request and decide whether a loaded page is used at all.
 * messageBuffer is the single list that the paging, mark-all and single-click paths all change,
 * and each change is published as a fresh copy on messagesLive. A tap sends a read request and, at
 * the same time, looks up the message's target, which reaches the view through one of the navigate
 * LiveData fields.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.FlashProduct;
import com.brilalio.merchant.bean.FlashProductInfo;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.message.SystemMessageBean;
import com.brilalio.merchant.bean.message.SystemMessageRes;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.SystemMessageContract;
import com.brilalio.merchant.mvvp.model.SystemMessageModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * 订阅消息列表 Presenter。
 *
 */
public class SystemMessagePresenter extends BaseViewModel implements SystemMessageContract.Presenter {

    /**
     * Holds every loaded record in page order. The copies given to messagesLive are new lists but
     * share these same bean objects, so read flags set here show in them.
     */
    private final ArrayList<SystemMessageBean> messageBuffer = new ArrayList<>();
    private final MutableLiveData<ArrayList<SystemMessageBean>> messagesLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hideLoadingLive = new MutableLiveData<>();
    /**
     * hideLoadingLive and refreshIdleLive are both set to true on every outcome of a page load,
     * including null responses and failures, so the view can always leave its loading and refresh
     * states.
     */
    private final MutableLiveData<Boolean> refreshIdleLive = new MutableLiveData<>();
    private final MutableLiveData<String> toastMessageLive = new MutableLiveData<>();
    private final MutableLiveData<OrderInfo> navigateOrderLive = new MutableLiveData<>();
    private final MutableLiveData<Product> navigateProductLive = new MutableLiveData<>();
    private final MutableLiveData<SystemMessageBean> navigateSystemDetailLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateMemberCenterLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> markAllReadFinishedLive = new MutableLiveData<>();

    private final SystemMessageContract.Model model;
    private long subscribeId;
    private String code;
    private String type;
    /**
     * The highest page whose records were appended. It starts at 1 and is reset to 1 whenever page
     * 1 is reloaded.
     */
    private int lastLoadedPage = 1;

    public SystemMessagePresenter() {
        this.model = new SystemMessageModel();
    }

    public MutableLiveData<ArrayList<SystemMessageBean>> getMessagesLive() {
        return messagesLive;
    }

    public MutableLiveData<Boolean> getHideLoadingLive() {
        return hideLoadingLive;
    }

    public MutableLiveData<Boolean> getRefreshIdleLive() {
        return refreshIdleLive;
    }

    public MutableLiveData<String> getToastMessageLive() {
        return toastMessageLive;
    }

    public MutableLiveData<OrderInfo> getNavigateOrderLive() {
        return navigateOrderLive;
    }

    public MutableLiveData<Product> getNavigateProductLive() {
        return navigateProductLive;
    }

    public MutableLiveData<SystemMessageBean> getNavigateSystemDetailLive() {
        return navigateSystemDetailLive;
    }

    public MutableLiveData<Boolean> getNavigateMemberCenterLive() {
        return navigateMemberCenterLive;
    }

    public MutableLiveData<Boolean> getMarkAllReadFinishedLive() {
        return markAllReadFinishedLive;
    }

    public int getLastLoadedPage() {
        return lastLoadedPage;
    }

    @Override
    public void initArgs(long subscribeId, String code, String type, String title) {
        this.subscribeId = subscribeId;
        this.code = code;
        this.type = type;
    }

    /**
     * Only these seven codes let a loaded page reach the buffer. For any other code, including
     * null, a successful response is dropped and only the loading signals fire.
     */
    private boolean shouldApplyListForCurrentCode() {
        return "REFUND_MESSAGE".equals(code)
                || "PAYMENT_MESSAGE".equals(code)
                || "STOCK_ARRIVAL_MESSAGE".equals(code)
                || "LOGISTICS_MESSAGE".equals(code)
                || "VIP_LEVEL_MESSAGE".equals(code)
                || "SYSTEM_MESSAGE".equals(code)
                || "PROMOTION_MESSAGE".equals(code);
    }

    @Override
    public void loadMessagePage(int pageIndex) {
        // Pages are requested ten at a time for the current shop, subscription and type.
        model.requestMessageList(sharePreferenceUtil.getApiCurrentShopId(), subscribeId, type, pageIndex, 10, new OnResponseCallback<SystemMessageRes>() {
            @Override
            public void onSuccess(ResponseEntity<SystemMessageRes> response) throws Exception {
                if (response == null) {
                    hideLoadingLive.setValue(true);
                    refreshIdleLive.setValue(true);
                    return;
                }
                if (response.getCode() != ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    toastMessageLive.setValue(response.getMessage());
                    hideLoadingLive.setValue(true);
                    refreshIdleLive.setValue(true);
                    return;
                }
                if (!shouldApplyListForCurrentCode()) {
                    hideLoadingLive.setValue(true);
                    refreshIdleLive.setValue(true);
                    return;
                }
                SystemMessageRes then = response.getContent();
                // Page 1 replaces the buffer, even with an empty or missing record list, which
                // clears the view.
                if (pageIndex == 1) {
                    messageBuffer.clear();
                    if (then != null && then.getRecords() != null) {
                        messageBuffer.addAll(then.getRecords());
                    }
                    lastLoadedPage = 1;
                } else {
                    // A later page that comes back empty leaves both the buffer and lastLoadedPage
                    // unchanged: after pages 1 and 2, an empty page 3 keeps lastLoadedPage at 2.
                    if (then != null && then.getRecords() != null && !then.getRecords().isEmpty()) {
                        messageBuffer.addAll(then.getRecords());
                        lastLoadedPage = pageIndex;
                    }
                }
                // A new list is published each time, so observers receive a different instance
                // from the previous emission.
                messagesLive.setValue(new ArrayList<>(messageBuffer));
                hideLoadingLive.setValue(true);
                refreshIdleLive.setValue(true);
            }

            @Override
            public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                hideLoadingLive.setValue(true);
                refreshIdleLive.setValue(true);
            }
        });
    }

    @Override
    public void markAllMessagesRead() {
        // With no subscription id and the promotion-unread type, the request is sent with a null
        // id and the value "2". Every other case sends the subscription id as a string and null
        // for the second argument.
        if (subscribeId == 0L && "PROMOTION_UNREAD_MESSAGE".equals(type)) {
            model.updateReadedBySubscribe(null, "2", new OnResponseCallback<Object>() {
                @Override
                public void onSuccess(ResponseEntity<Object> response) throws Exception {
                    applyMarkAllReadResponse(response);
                }

                // Failures here are silent, with no toast and no finished signal.
                @Override
                public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                }
            });
        } else {
            model.updateReadedBySubscribe(String.valueOf(subscribeId), null, new OnResponseCallback<Object>() {
                @Override
                public void onSuccess(ResponseEntity<Object> response) throws Exception {
                    applyMarkAllReadResponse(response);
                }

                @Override
                public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                }
            });
        }
    }

    /**
     * On success, every buffered item's read flag becomes "1" before the list is republished and
     * the finished signal fires. A rejected response only shows a toast, and a null one does
     * nothing.
     */
    private void applyMarkAllReadResponse(ResponseEntity<Object> response) {
        if (response != null && response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
            for (SystemMessageBean item : messageBuffer) {
                item.setReadFlag("1");
            }
            messagesLive.setValue(new ArrayList<>(messageBuffer));
            markAllReadFinishedLive.setValue(true);
            return;
        }
        if (response != null) {
            toastMessageLive.setValue(response.getMessage());
        }
    }

    @Override
    public void handleMessageClick(SystemMessageBean systemMessageBean) {
        // Messages without an id are ignored entirely, with no read request and no navigation.
        if (systemMessageBean == null || systemMessageBean.getId() == null) {
            return;
        }
        // The read request is not awaited: navigation below starts at once, and the flag is set
        // only if the server accepts the update.
        model.updateMessageRead(String.valueOf(systemMessageBean.getId()), new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                if (response != null && response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // Sets the flag on the tapped object itself; the republished copy shows it
                    // when that object came from messageBuffer.
                    systemMessageBean.setReadFlag("1");
                    messagesLive.setValue(new ArrayList<>(messageBuffer));
                }
            }

            @Override
            public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
            }
        });
        // A null project type still gets the read request but leads nowhere.
        if (systemMessageBean.getProjectType() == null) {
            return;
        }
        // Branches on project type: "0" loads a product and "3" an order before navigating, and
        // "1" resolves through resolveActivityProduct. "2" opens the message detail directly, "4"
        // signals the member centre, and any other value does nothing beyond the read request.
        switch (systemMessageBean.getProjectType()) {
            case "0":
                model.requestProductInfo(systemMessageBean.getProjectId(), sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<Product>() {
                    @Override
                    public void onSuccess(ResponseEntity<Product> response) throws Exception {
                        if (response != null && response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && response.getContent() != null) {
                            navigateProductLive.setValue(response.getContent());
                        } else if (response != null) {
                            toastMessageLive.setValue(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                });
                break;
            case "1":
                resolveActivityProduct(systemMessageBean.getProjectId());
                break;
            case "2":
                navigateSystemDetailLive.setValue(systemMessageBean);
                break;
            case "3":
                model.requestOrderDetail(systemMessageBean.getProjectId(), new OnResponseCallback<OrderInfo>() {
                    @Override
                    public void onSuccess(ResponseEntity<OrderInfo> response) throws Exception {
                        if (response != null && response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && response.getContent() != null) {
                            navigateOrderLive.setValue(response.getContent());
                        } else if (response != null) {
                            toastMessageLive.setValue(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                });
                break;
            case "4":
                navigateMemberCenterLive.setValue(true);
                break;
            default:
                break;
        }
    }

    /**
     * Makes two chained lookups: it fetches the activity detail, uses only the first entry in its
     * list, and then loads that entry's product id as the product to navigate to.
     */
    public void resolveActivityProduct(String productId) {
        model.requestActivityProductDetail(productId, new OnResponseCallback<FlashProduct>() {
            @Override
            public void onSuccess(ResponseEntity<FlashProduct> response) throws Exception {
                // A non-success code, null content or an empty list ends the chain here without a
                // toast, unlike the product step below.
                if (response != null
                        && response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE
                        && response.getContent() != null
                        && response.getContent().getList() != null
                        && !response.getContent().getList().isEmpty()) {
                    FlashProductInfo flashProductInfo = response.getContent().getList().get(0);
                    model.requestProductInfo(flashProductInfo.getProductId(), sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<Product>() {
                        @Override
                        public void onSuccess(ResponseEntity<Product> productResponse) throws Exception {
                            if (productResponse != null && productResponse.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && productResponse.getContent() != null) {
                                navigateProductLive.setValue(productResponse.getContent());
                            } else if (productResponse != null) {
                                toastMessageLive.setValue(productResponse.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
            }
        });
    }
}
