/*
 * Requests run through RetrofitUtil, RequestServer and HomeFragmentModel, and the Rx ones switch
 * to the main thread before their observers run. Answers never return to the caller directly:
 * category lists and the unread flag go out on LiveEventBus, and goods pages go to the one
 * registered PageProductListAdapterAddData. The category list data is the shared state. initData
 * replaces it, selectedGoodGroupsCategory rewrites its select flags, and the
 * GoodsFragmentViewModel subclass reads and reposts it, so selection only has an effect after a
 * non-empty list has arrived. A refused answer shows the server's message as a toast.
 */
package com.brilalio.merchant.viewmodel.fragment.goods;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.CategoriesByGroupBean;
import com.brilalio.merchant.bean.CategorySortInfoListBean;
import com.brilalio.merchant.bean.ProductSortHeadBean;
import com.brilalio.merchant.bean.message.SubscribeMessageBean;
import com.brilalio.merchant.bean.requestparam.ProductCategoryRequestVO;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.model.usercase.GoodsUserCase;
import com.brilalio.merchant.mvvp.model.HomeFragmentModel;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.base.ShopCatManagePresenter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Category tab: the merchant's categories (first level, their groups and second categories; those
 * of one provider when a provider id is given), the paged goods of a group, the merchant's own
 * category order and the unread-message dot. Arrivals go out on the LiveEventBus keys the
 * fragment observes ("goodsFragment_firstShowGoodsViews", "saveOrUpdate",
 * "goodsFragment_setMsgPointShow") and, for goods pages, to the registered callback with the
 * request generation and page they answer.
 */
public class GoodsClassifyFragmentViewModel extends ShopCatManagePresenter {

    /**
     * Receiver of goods pages. The generation and page are echoed back unchanged, so it can tell
     * which request an answer belongs to and drop older ones.
     */
    public interface PageProductListAdapterAddData {
        void onProductListSuccess(List<ProductSortHeadBean> products, int productRequestGeneration, int requestedPageIndex);

        void onProductListFailure(int productRequestGeneration, int requestedPageIndex);
    }

    private final GoodsUserCase goodsUserCase = new GoodsUserCase();
    private final HomeFragmentModel homeFragmentModel = new HomeFragmentModel();
    /**
     * Starts empty and is replaced, never merged, by each non-empty category answer. The list
     * posted on the bus is a copy, so receivers that reorder it leave this one alone.
     */
    private List<CategoriesByGroupBean> data = new ArrayList<>();
    private String rootCategoryId = "";
    /**
     * Optional. While it is null, page answers are dropped without touching the UI, though network
     * failures still show a toast.
     */
    private PageProductListAdapterAddData pageProductListAdapterAddData;

    public GoodsUserCase getGoodsUserCase() {
        return goodsUserCase;
    }

    public List<CategoriesByGroupBean> getData() {
        return data;
    }

    public void setData(List<CategoriesByGroupBean> data) {
        this.data = data;
    }

    public String getRootCategoryId() {
        return rootCategoryId;
    }

    public void setRootCategoryId(String rootCategoryId) {
        this.rootCategoryId = rootCategoryId;
    }

    public void setPageProductListAdapterAddData(PageProductListAdapterAddData pageProductListAdapterAddData) {
        this.pageProductListAdapterAddData = pageProductListAdapterAddData;
    }

    /**
     * Loads the categories: a provider's (providerId &gt; 0) or the merchant's own, in the order
     * the merchant saved. An empty answer shows nothing.
     */
    public void initData(int providerId) {
        String shopId = sharePreferenceUtil.getApiCurrentShopId();
        // Any positive providerId picks the provider's categories; 0 or a negative id picks the
        // merchant's customised list.
        Observable<ResponseEntity<List<CategoriesByGroupBean>>> request = providerId > 0
                ? RetrofitUtil.getInstance().getProductApiServer().providerProductCategory(shopId, providerId)
                : RetrofitUtil.getInstance().getProductApiServer().listCustomizeCategory(sharePreferenceUtil.getMerchantId(), shopId);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CategoriesByGroupBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<CategoriesByGroupBean>> response) throws Exception {
                        if (response.getCode() != ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            showToast(response.getMessage());
                            return;
                        }
                        List<CategoriesByGroupBean> content = response.getContent();
                        // An empty or missing answer leaves the previous data and posts nothing,
                        // so the tab keeps what it showed.
                        if (content == null || content.isEmpty()) {
                            return;
                        }
                        data = content;
                        LiveEventBus.get().with("goodsFragment_firstShowGoodsViews").post(new ArrayList<>(content));
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * One page of a group's goods; the answer goes to the callback with the generation and page
     * it was asked with.
     */
    public void getPageListByGroupId(ProductCategoryRequestVO requestVO, int requestGeneration, int pageIndex) {
        RequestServer.getPageListByGroupId(requestVO, new OnResponseCallback<List<ProductSortHeadBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ProductSortHeadBean>> response) throws Exception {
                // With no receiver, even a refused answer is dropped silently, with no toast.
                if (pageProductListAdapterAddData == null) {
                    return;
                }
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    pageProductListAdapterAddData.onProductListSuccess(response.getContent(), requestGeneration, pageIndex);
                } else {
                    showToast(response.getMessage());
                    // A refused answer still reaches the receiver as a failure for the same
                    // generation and page, so every requested page gets a reply.
                    pageProductListAdapterAddData.onProductListFailure(requestGeneration, pageIndex);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showToast(e.getMessage());
                if (pageProductListAdapterAddData != null) {
                    pageProductListAdapterAddData.onProductListFailure(requestGeneration, pageIndex);
                }
            }
        });
    }

    /** Marks the first-level category at the position as the selected one. */
    public void selectedGoodGroupsCategory(int position) {
        // For a valid position exactly one entry ends up selected; a position outside the list,
        // such as -1, clears every flag.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(i == position);
        }
    }

    /** Saves the merchant's category order; a saved order is announced on "saveOrUpdate". */
    public void saveOrUpdate(CategorySortInfoListBean sortInfo) {
        RetrofitUtil.getInstance().getAccountApiServer().saveOrUpdate(sortInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        // Closes the loading dialog on both outcomes; on success, true is posted
                        // on saveOrUpdate and nothing else changes here.
                        hideLoading();
                        if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            LiveEventBus.get().with("saveOrUpdate").post(true);
                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        hideLoading();
                        showToast(e.getMessage());
                    }
                });
    }

    /** Stores whether any message type has unread messages and refreshes the dot. */
    public void setMessageNum() {
        homeFragmentModel.setMessageNum(sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<ArrayList<SubscribeMessageBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<SubscribeMessageBean>> response) throws Exception {
                if (response.getCode() != ResponseCodeConstant.RESPONSE_SUCCESS_CODE || response.getContent() == null) {
                    return;
                }
                // Stops at the first type with a positive unread count: counts of 0, 3 and 5 give
                // true after the second. Blank counts are skipped.
                boolean unread = false;
                for (SubscribeMessageBean bean : response.getContent()) {
                    if (!BaseUtil.isEmpty(bean.getUnread()) && Integer.parseInt(bean.getUnread()) > 0) {
                        unread = true;
                        break;
                    }
                }
                // The flag is stored in preferences and the bus post carries only an empty string,
                // so receivers read the preference to decide whether to show the dot.
                sharePreferenceUtil.setUnReadMsg(unread);
                LiveEventBus.get().with("goodsFragment_setMsgPointShow").post("");
            }

            // A failure leaves the stored flag as it was and posts nothing.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }
}
