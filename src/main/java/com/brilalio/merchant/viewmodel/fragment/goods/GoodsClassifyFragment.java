/*
 * Shows a merchant goods catalogue in three category levels and a product feed: a horizontal
 * first-level strip, a vertical group list, and a horizontal second-level strip above the product
 * list. Every selection funnels into getServerProductList, which stamps each request with an
 * incremented generation. The view-model callbacks drop any reply whose generation is no longer
 * current, so late responses from an abandoned category never reach the list. Pull-down walks back
 * and pull-up walks forward through second-level items, groups and first-level categories. A batch
 * of 19 or more products instead loads the next page of the same category, either on pull-up or
 * automatically near the bottom. Cart, subscription and detail-return events arrive through
 * LiveEventBus and view-model live data and refresh only the affected rows.
 */
package com.brilalio.merchant.viewmodel.fragment.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.alertview.AlertView;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.Categorise1Adapter;
import com.brilalio.merchant.adapter.CategoriseAdapter;
import com.brilalio.merchant.adapter.GoodsGridHeadersAdapter;
import com.brilalio.merchant.adapter.GoodsHeadersAdapter;
import com.brilalio.merchant.adapter.classify.ClassifyFeedAdapter;
import com.brilalio.merchant.adapter.databinding.ProductListByKeyAdapter;
import com.brilalio.merchant.adapter.goods.DropDownMorePopAdapter;
import com.brilalio.merchant.bean.CategoriesByGroupBean;
import com.brilalio.merchant.bean.CategorySortInfoListBean;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ProductSortHeadBean;
import com.brilalio.merchant.bean.ServiceInfo;
import com.brilalio.merchant.bean.product.AllCategoryIdBean;
import com.brilalio.merchant.bean.product.CategorySecondBean;
import com.brilalio.merchant.bean.product.CustomizeCategoryTypeBean;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.bean.requestparam.ProductCategoryRequestVO;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.databinding.FragmentGoodsClassifyBinding;
import com.brilalio.merchant.dialog.goods.DropDownMorePoPWindow;
import com.brilalio.merchant.helper.CustomerServiceHelper;
import com.brilalio.merchant.helper.CustomizeCategoryHelper;
import com.brilalio.merchant.helper.DisplayAdaptHelper;
import com.brilalio.merchant.helper.HomeFeedClickSuppressHelper;
import com.brilalio.merchant.helper.HomeListGlideScrollPauseHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.helper.glide.GlideImageHelper;
import com.brilalio.merchant.listener.OnRecyclerItemClickListener;
import com.brilalio.merchant.listener.screenShot.ProductScreenshotListenHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.DiningAreaAcitivity;
import com.brilalio.merchant.viewmodel.activity.GoodsSearchActivity;
import com.brilalio.merchant.viewmodel.activity.MessageSubscribeActivity;
import com.brilalio.merchant.viewmodel.databing.ShopCarManageBaseFragment;
import com.brilalio.merchant.views.CenterLayoutManager;
import com.brilalio.merchant.views.ClassifyProductRecyclerView;
import com.brilalio.merchant.views.InstantStopLinearLayoutManager;
import com.brilalio.merchant.views.TablePoPuWindow;
import com.brilalio.merchant.views.mycustom.CustomerClassicsFooter;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * mBinding, mViewModel, sharePreferenceUtil, currentProductSpecification and the cart actions
 * (addCar, subCar, editCar and the recommend-specification helpers) are used here without being
 * declared, so they come from the base fragment. The selection fields below are shared by every
 * navigation path.
 */
public class GoodsClassifyFragment extends ShopCarManageBaseFragment<GoodsClassifyFragmentViewModel, FragmentGoodsClassifyBinding> {
    private static final String TAG = "com.brilalio.merchant.viewmodel.fragment.goods.GoodsClassifyFragment";
    /**
     * Filled by loadSortData from the sort popup's current order and sent to the view model. It is
     * cleared again when the "saveOrUpdate" event reports the save.
     */
    private List<CategorySortInfoListBean.CategorySortInfoBean> mSortInfoBeans;
    /**
     * Adapter of the main product feed in rvProductList. Position 0 holds the in-list category
     * head that the sticky label logic measures.
     */
    private ClassifyFeedAdapter productHeadListAdapter;
    /**
     * Group list in rvLeftGoodsGroup. Its selected index is mCategoryL2SelectPosition, and its
     * item at that index supplies the groupId of every product request.
     */
    private GoodsHeadersAdapter headersAdapter;
    /**
     * Second-level strip in leftRecyclerView. Item 0 is always the synthetic "全部" entry added in
     * initSecondCategoryProductAdapterData.
     */
    private GoodsGridHeadersAdapter productAdapter;
    private CategoriseAdapter categoriseAdapter;
    private CenterLayoutManager layoutManagerCategorise;
    private CenterLayoutManager lm;
    private InstantStopLinearLayoutManager productListLm;
    /**
     * Id of the selected first-level category, sent as rootCategoryId with every product request.
     * It is written by firstLevelCategoryClick, the sort-save handler and the popup selection.
     */
    public String rootCategoryId = "";

    /**
     * Packs the navigation target and provider into arguments that getPreviousParameter reads back
     * in initWidget. A providerId above 0 switches the top bar from the search box to the provider
     * title and is sent with every product request.
     */
    public static GoodsClassifyFragment newInstance(CustomizeCategoryTypeBean customizeCategoryTypeBean, int providerId, String providerShortName) {
        GoodsClassifyFragment goodsClassifyFragment = new GoodsClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("providerId", providerId);
        bundle.putString("providerShortName", providerShortName);
        bundle.putSerializable("customizeCategoryTypeBean", customizeCategoryTypeBean);
        goodsClassifyFragment.setArguments(bundle);
        return goodsClassifyFragment;
    }

    /**
     * Prefixes for the pull header and footer texts: "点击查看" (tap to view), "下拉查看" (pull down to
     * view) and "已加载全部数据" (all data loaded). setFoodView takes parameters named foo and noo that
     * shadow the last two.
     */
    private String head = "点击查看", foo = "下拉查看", noo = "已加载全部数据";
    /**
     * Last product batch received. Its size alone decides whether the same category may have
     * another page. It starts empty, so paging stays off until the first reply.
     */
    private List<ProductSortHeadBean> lastRequestProduct = new ArrayList<>();
    /**
     * 1-based page number for the next request. Navigation resets it to 1, a next-page load
     * increments it, and a failed later page rolls it back.
     */
    private int pageIndex = 1;
    /**
     * Measured size of the product list, captured once on first layout and used to size the
     * drop-down popup. Both stay 0 until that layout pass.
     */
    private int rightLayoutWidth = 0, rightLayoutHeight = 0;
    /**
     * Set when a category is tapped while the sort popup is in drag mode. The "不保存" branch of
     * alert consumes it to continue to that category.
     */
    private boolean isSelect = false;
    /**
     * Set when a detail page is opened from this list, and consumed on the next visible onResume
     * to rebind the rows that may have changed.
     */
    private boolean refreshClassifyRowAfterDetailReturn;
    /**
     * One-shot navigation target. firstLevelCategoryClick reads its group and second-level ids and
     * then nulls it, so it applies to a single selection only.
     */
    private CustomizeCategoryTypeBean mCustomizeCategoryTypeBean;
    DropDownMorePoPWindow popWindow;
    private boolean isOtherClick;
    private boolean isNeedClearProduct;
    private int providerId;
    private String providerShortName;
    private CustomerServiceHelper customerServiceHelper;
    private ProductScreenshotListenHelper productScreenshotListenHelper;
    /**
     * Raised by the first-show event and consumed by the next firstLevelCategoryClick. It makes
     * that click jump to the category without animation.
     */
    private boolean isFirstShowGoodsViews;
    /**
     * Index of the selected group in headersAdapter. The pull navigation may move it past the end
     * temporarily, and handlePullUpLoadLogic rolls it back.
     */
    private int mCategoryL2SelectPosition = 0;
    private int mCategoryL1SelectPosition = 0;

    private CategoriesByGroupBean item;
    private TablePoPuWindow tablePoPuWindow;
    private Categorise1Adapter tablePoPuWindowTableAdapter;
    /**
     * Selected second-level id. GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID stands for the "全部" entry;
     * any other value is an id parsed from a strip item.
     */
    private int secondCategoryId;
    private CenterLayoutManager secondCategoryProductCLManager;
    /**
     * Specification id of the most recent cart change from this page. It is never cleared, so
     * later refreshes keep targeting it until a newer id replaces it.
     */
    private String lastCartChangedSpecificationId;
    private String pendingDetailReturnProductId;
    private int productHeadListParentPosition;
    private int productListMiddlePosition;
    /**
     * Records that a paging footer was requested while the list was flinging. onScrollStateChanged
     * shows it once the list goes idle.
     */
    private boolean pendingPagingLoadingFooter;
    /** 每次发起商品请求或切换分类时递增，用于丢弃已失效请求的回调 */
    private int classifyProductRequestGeneration;
    /**
     * True from beginClassifyProductListRequest until a current-generation callback or a category
     * reset. It blocks overlapping next-page loads.
     */
    private boolean classifyProductListRequesting;
    /**
     * Counts onScrolled calls during a fling so the sticky check runs only on every fourth one. It
     * is reset to 0 when scrolling goes idle.
     */
    private int stickyScrollTick;
    /**
     * Hysteresis margin in pixels, resolved lazily from dp_3 on first use. The value -1 means it
     * has not been read yet.
     */
    private int stickyLabelHysteresisPx = -1;
    /**
     * Reused on every sticky check so scrolling does not allocate coordinate arrays.
     */
    private final int[] stickyListLoc = new int[2];
    private final int[] stickyHeadLoc = new int[2];


    @Override
    protected GoodsClassifyFragmentViewModel setViewModel() {
        // Scoped to this fragment, so each GoodsClassifyFragment instance gets its own view model
        // and product callbacks.
        return ViewModelProviders.of(this).get(GoodsClassifyFragmentViewModel.class);
    }

    /**
     * Shows the pinned second-level label once the in-list head has scrolled above the list top.
     * When the head is laid out, both positions are compared in window coordinates with
     * hysteresis. Example: listTop 200 and dp_3 = 9 px; a hidden label appears once anchorBottom ≤
     * 200, but a shown label stays until anchorBottom > 209, so tiny scroll jitter does not toggle
     * it.
     */
    private void updateStickySecondCategoryLabelByAnchor() {
        if (mBinding == null || mBinding.rvProductList == null || !isAdded()) {
            return;
        }
        RecyclerView rv = mBinding.rvProductList;
        boolean displayed = mBinding.getIsShowRVLabel();
        View anchor = findInListHeadCategoryAnchor(rv);
        boolean need;
        // Without a measurable head, the label is shown whenever the first visible position is
        // past 0. With a non-linear layout manager the current state is kept.
        if (anchor == null) {
            RecyclerView.LayoutManager lm = rv.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                need = ((LinearLayoutManager) lm).findFirstVisibleItemPosition() > 0;
            } else {
                need = displayed;
            }
        } else {
            if (stickyLabelHysteresisPx < 0) {
                stickyLabelHysteresisPx = getResources().getDimensionPixelSize(R.dimen.dp_3);
            }
            rv.getLocationInWindow(stickyListLoc);
            anchor.getLocationInWindow(stickyHeadLoc);
            int listTop = stickyListLoc[1];
            int anchorBottom = stickyHeadLoc[1] + anchor.getHeight();
            if (displayed) {
                need = anchorBottom <= listTop + stickyLabelHysteresisPx;
            } else {
                need = anchorBottom <= listTop;
            }
        }
        // The binding is only touched on a change, so ordinary scroll frames do no rebinding.
        // Before showing the label, the strip selection is synced to secondCategoryId.
        if (need != displayed) {
            if (need) {
                selectLinkageGoodsGrid();
            }
            mBinding.setIsShowRVLabel(need);
        }
    }

    @Nullable
    private View findInListHeadCategoryAnchor(@NonNull RecyclerView rv) {
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(0);
        if (vh == null) {
            return null;
        }
        View head = vh.itemView.findViewById(R.id.ll_head_root);
        if (head != null && head.getVisibility() == View.VISIBLE && head.getHeight() > 0) {
            return head;
        }
        return null;
    }

    /**
     * 让二级分类列表的选中项与当前 {@link #secondCategoryId} 一致，并滚动到该项。
     */
    private void selectLinkageGoodsGrid() {
        // With "全部" selected, the strip is left as it is.
        if (secondCategoryId != GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID) {
            List<Goods> categorySecondList = productAdapter.getData();
            int itemPosition = indexOfSecondCategoryId(categorySecondList);
            productAdapter.setSelect(itemPosition);
            // The layout manager's smoothScrollToPosition needs a State argument, so a fresh one
            // is passed to center the item in leftRecyclerView.
            secondCategoryProductCLManager.smoothScrollToPosition(
                    mBinding.leftRecyclerView, new RecyclerView.State(), itemPosition);
        }
    }

    /**
     * Linear search of the strip for secondCategoryId. It returns 0 for an empty list or a miss,
     * which is also the index of "全部". Each id goes through Integer.parseInt, so a non-numeric id
     * throws NumberFormatException.
     */
    private int indexOfSecondCategoryId(List<Goods> categorySecondList) {
        if (CollectionUtils.isEmpty(categorySecondList)) {
            return 0;
        }
        int itemPosition = 0;
        for (int tempTabPosition = 0; tempTabPosition < categorySecondList.size(); tempTabPosition++) {
            if (secondCategoryId == Integer.parseInt(categorySecondList.get(tempTabPosition).getId())) {
                itemPosition = tempTabPosition;
                break;
            }
        }
        return itemPosition;
    }

    private void notifyProductListAdapterChanged() {
        // The shared cart badge cache is invalidated before the full rebind so the rows read fresh
        // quantities.
        ProductListByKeyAdapter.invalidateClassifySharedCartBadgeCache();
        if (productHeadListAdapter != null) {
            productHeadListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 购物车数量变化后，刷新分类列表中对应规格的购物车状态。
     */
    private void refreshClassifyCartUiImmediate(@Nullable String specificationId) {
        ProductListByKeyAdapter.invalidateClassifySharedCartBadgeCache();
        if (!TextUtils.isEmpty(specificationId)) {
            lastCartChangedSpecificationId = specificationId;
        }
        if (productHeadListAdapter != null && mBinding != null) {
            productHeadListAdapter.refreshAfterCartChanged(specificationId, mBinding.rvProductList);
        }
    }

    private void markPendingDetailReturnRefresh(@Nullable String productId) {
        // The flag is always raised. The product id only replaces the pending one when non-empty,
        // so an earlier id can survive a click that has none.
        refreshClassifyRowAfterDetailReturn = true;
        if (!TextUtils.isEmpty(productId)) {
            pendingDetailReturnProductId = productId;
        }
    }

    /**
     * Refresh rows that may have changed state after pushing the detail page, on return.
     */
    private void refreshClassifyRowAfterDetailReturnIfNeeded() {
        if (!refreshClassifyRowAfterDetailReturn || productHeadListAdapter == null || mBinding == null) {
            return;
        }
        refreshClassifyRowAfterDetailReturn = false;

        String returnedSpecificationId = lastCartChangedSpecificationId;
        String returnedProductId = pendingDetailReturnProductId;
        pendingDetailReturnProductId = null;

        if (!TextUtils.isEmpty(returnedSpecificationId)) {
            productHeadListAdapter.refreshProductRowFullyBySpecificationId(
                    returnedSpecificationId, mBinding.rvProductList);
        }
        if (!TextUtils.isEmpty(returnedProductId)) {
            productHeadListAdapter.refreshProductRowFullyByProductId(
                    returnedProductId, mBinding.rvProductList);
        }
    }

    /** 到货提醒订阅状态（{@link ProductInfo#isHasSubscribe()}）变化后，刷新对应规格行。 */
    private void refreshClassifySubscribeUiImmediate(@Nullable String specificationId) {
        // Without a specification id there is no row to target, so nothing is rebound.
        if (productHeadListAdapter == null || mBinding == null || TextUtils.isEmpty(specificationId)) {
            return;
        }
        productHeadListAdapter.refreshAfterSubscribeChanged(specificationId, mBinding.rvProductList);
    }

    @Override
    protected void onMergedShoppingListRefresh() {
        String targetSpecId = !TextUtils.isEmpty(lastCartChangedSpecificationId)
                ? lastCartChangedSpecificationId
                : (currentProductSpecification != null ? currentProductSpecification.getId() : null);
        refreshClassifyCartUiImmediate(targetSpecId);
    }

    /**
     * Tags the recommend bean with this page's name so the cart-update observer below recognises
     * replies that originated here, and remembers its specification for later refreshes.
     */
    private void markClassifyRecommendCartChange(RecommendSpecificationInfoBean relationInfo) {
        if (relationInfo == null) {
            return;
        }
        relationInfo.setOnlyQuotePage("GoodsClassifyFragment");
        if (!TextUtils.isEmpty(relationInfo.getSpecificationId())) {
            lastCartChangedSpecificationId = relationInfo.getSpecificationId();
        }
    }

    @Override
    protected void initLiveData() {
        // Every observer below is bound to this fragment's lifecycle, so none fires after it is
        // destroyed.
        super.initLiveData();
        LiveEventBus.get().with("goodsFragment_loginJmessage", ServiceInfo.class).observe(this, serviceInfo -> {
            UserHelper.loginJmessage(getActivity(), serviceInfo, sharePreferenceUtil.getPhoneNum());
        });

        // First data arrival: fills the first-level strip from the view model, resolves the
        // navigation target to a root category and selects it. The type dialog opens only the
        // first time, because the preference flag is set before it is shown.
        LiveEventBus.get().with("goodsFragment_firstShowGoodsViews", ArrayList.class).observe(this, arrayList -> {
            isFirstShowGoodsViews = true;
            categoriseAdapter.setNewData(mViewModel.getData());
            AllCategoryIdBean allCategoryIdBean = CustomizeCategoryHelper.getRootCategoryIdByCustomizeCategoryTypeBean(mCustomizeCategoryTypeBean, categoriseAdapter.getData());

            mViewModel.setRootCategoryId(allCategoryIdBean.getRootCategoryId());
            mCategoryL1SelectPosition = mViewModel.getGoodsUserCase().getIndexByTypeId(mViewModel.getRootCategoryId(), categoriseAdapter.getData());
            firstLevelCategoryClick(mCategoryL1SelectPosition, mViewModel.getRootCategoryId());
            if (!sharePreferenceUtil.getShowDialog()) {
                sharePreferenceUtil.setShowDialog(true);
                showTypeDialog();
            }
        });

        LiveEventBus.get().with("goodsFragment_productListAdapterNotify", Boolean.class)
                .observe(this, aBoolean -> notifyProductListAdapterChanged());

        // Generation-checked result callbacks for product requests made by getServerProductList.
        mViewModel.setPageProductListAdapterAddData(new GoodsClassifyFragmentViewModel.PageProductListAdapterAddData() {
            @Override
            public void onProductListSuccess(List<ProductSortHeadBean> products, int productRequestGeneration,
                                             int requestedPageIndex) {
                // Drops stale replies. Example: a request goes out with generation 5, then the
                // user switches category; the reset raises the counter to 6 and the new request
                // takes 7, so the late reply tagged 5 is ignored.
                if (productRequestGeneration != classifyProductRequestGeneration) {
                    return;
                }
                pendingPagingLoadingFooter = false;
                // A null or empty reply is normalised to an empty list, so lastRequestProduct is
                // never null and paging reads as finished.
                if (CollectionUtils.isEmpty(products)) {
                    products = new ArrayList<>();
                }
                lastRequestProduct = products;
                if (ObjectUtils.isNotEmpty(mBinding.mSmartRefreshLayout)) {
                    // Automatic load-more stays off because next-page loads are driven by this
                    // fragment's own scroll listener.
                    mBinding.mSmartRefreshLayout.setEnableAutoLoadMore(false);
                }

                List<CategorySecondBean> secondList = mViewModel.getGoodsUserCase()
                        .getCurrentCategorySecondList(mViewModel.getData(), mCategoryL1SelectPosition, mCategoryL2SelectPosition);

                if (ObjectUtils.isNotEmpty(productHeadListAdapter)) {
                    // Page 1 replaces the feed with a head built from the current second-level
                    // list, jumps to the top and hides the pinned label. Later pages append, and
                    // an empty later page removes the paging footer.
                    if (requestedPageIndex == 1) {
                        isNeedClearProduct = false;
                        productHeadListAdapter.setHeadNewData(products, secondList);
                        if (productListLm != null) {
                            productListLm.scrollToPosition(0);
                        }
                        mBinding.setIsShowRVLabel(false);
                    } else {
                        if (CollectionUtils.isNotEmpty(products)) {
                            productHeadListAdapter.addData(products);
                        } else {
                            productHeadListAdapter.clearPagingFooter();
                        }
                    }
                }

                // The strip is rebuilt only for page 1, so appending later pages keeps the strip
                // and its selection untouched.
                if (requestedPageIndex == 1) {
                    initSecondCategoryProductAdapterData(secondList);
                }

                // Order matters: the footer UI reads lastRequestProduct set above, and the finish
                // step hides the overlay and ends the refresh animations.
                setSelectPositionTitleName(products);
                applyClassifyNavigateFooterUi();
                finishClassifyProductListRequest();
                if (requestedPageIndex == 1 && mBinding != null && mBinding.rvProductList != null) {
                    // Posted so the sticky label check runs after the new first page has been laid
                    // out.
                    mBinding.rvProductList.post(() -> updateStickySecondCategoryLabelByAnchor());
                }
            }

            @Override
            public void onProductListFailure(int productRequestGeneration, int requestedPageIndex) {
                if (productRequestGeneration != classifyProductRequestGeneration) {
                    return;
                }
                pendingPagingLoadingFooter = false;
                // Rolls back only when no newer page was queued since. Example: page 3 fails while
                // pageIndex is 3, so pageIndex becomes 2 and a retry asks for page 3 again.
                if (requestedPageIndex > 1 && pageIndex == requestedPageIndex) {
                    pageIndex = requestedPageIndex - 1;
                }
                if (ObjectUtils.isNotEmpty(productHeadListAdapter)) {
                    // An error footer with retry makes sense only for a later page of a category
                    // whose previous batch was full. Otherwise the footer is removed.
                    if (requestedPageIndex > 1 && classifyHasMorePagesSameCategory()) {
                        productHeadListAdapter.showPagingErrorFooter();
                        updateClassifyProductListBottomInset();
                        revealPagingFooterIfNearBottomIdle();
                    } else {
                        productHeadListAdapter.clearPagingFooter();
                        updateClassifyProductListBottomInset();
                    }
                    // Stops the navigate-footer spinner left by a pull-up that moved to another
                    // category.
                    if (productHeadListAdapter.isNavigateFooterLoading()) {
                        productHeadListAdapter.setNavigateFooterLoading(false);
                    }
                } else {
                    updateClassifyProductListBottomInset();
                }
                finishClassifyProductListRequest();
            }
        });

        LiveEventBus.get().with("goodsFragment_setMsgPointShow", String.class).observe(this, type -> {
            setMsgPointShow();
        });

        // The product id is remembered before leaving so the row can be rebound when the detail
        // page returns.
        mViewModel.getJumpProductDetailLive().observe(this, product -> {
            if (product != null) {
                markPendingDetailReturnRefresh(product.getId());
                jumpProductDetailActivity(product, "category", "商品分类");
            }
        });

        // After a sort save, the popup's reordered list becomes the first-level data, and the
        // selected category is looked up in that new order and reselected. It relies on
        // showTypeDialog having created the popup and its adapter.
        LiveEventBus.get().with("saveOrUpdate", Boolean.class).observe(this, aBoolean -> {
            if (mSortInfoBeans != null) {
                mSortInfoBeans.clear();
            }
            categoriseAdapter.setNewData(tablePoPuWindowTableAdapter.getData());
            int position = mViewModel.getGoodsUserCase().getPosition(categoriseAdapter.getData());
            mViewModel.setData(tablePoPuWindowTableAdapter.getData());
            mCategoryL1SelectPosition = position;
            String categoryRootId = rootCategoryId = ((CategoriesByGroupBean) tablePoPuWindowTableAdapter.getData().get(mCategoryL1SelectPosition)).getId();
            firstLevelCategoryClick(mCategoryL1SelectPosition, categoryRootId);

            tablePoPuWindow.dismiss();
        });

        // With a specification id only that row is refreshed; otherwise the base class's merged
        // shopping list refresh is scheduled.
        LiveEventBus.get().with("getSpecificationPrice", LowestPriceBean.class).observe(this, lowestPriceBean -> {
            if (lowestPriceBean != null && !TextUtils.isEmpty(lowestPriceBean.getSpecificationId())) {
                refreshClassifyCartUiImmediate(lowestPriceBean.getSpecificationId());
            } else {
                scheduleMergedShoppingListRefresh();
            }
        });

        mViewModel.getCollectLive().observe(this, aBoolean -> notifyProductListAdapterChanged());

        LiveEventBus.get().with("ShopCartNumAndAmount", ShopCartNumAndAmountBean.class).observe(this,
                shopCartNumAndAmountBean -> {
                    scheduleMergedShoppingListRefresh();
                });

        // A first-level root id sent from elsewhere is mapped to its position in the strip and
        // selected. Empty ids are ignored.
        LiveEventBus.get().with("HomeFirstLevelCategoryClick", String.class).observe(this,
                group -> {
                    if (!BaseUtil.isEmpty(group)) {
                        int categoryL1SelectPosition = categoriseAdapter.getCurrentPositionByRootCategoryId(group);
                        firstLevelCategoryClick(categoryL1SelectPosition, group);
                    }
                });

        // Reselects the second-level strip item at the given position, reloading page 1 of it.
        LiveEventBus.get().with("EvaluationSuccessCallBack", Integer.class).observe(this,
                position -> {
                    triggerSecondCategoryClick(position);
                });

        mViewModel.getNewUpdateShoppingCartProductLive().observe(this, cartItem -> {
            // Only cart updates tagged with this page's name are handled; updates started from
            // other pages are left to them.
            if (cartItem != null && "GoodsClassifyFragment".equals(cartItem.getOnlyQuotePage())) {
                refreshClassifyCartUiImmediate(cartItem.getSpecificationId());
            }
        });
    }

    /*刷新切换页面标题*/
    private void setSelectPositionTitleName(List<ProductSortHeadBean> products) {
        try {
            final int currentPositionByGroup = mCategoryL1SelectPosition;
            final int currentItemPositionByGoodsGroups = mCategoryL2SelectPosition;
            List<CategoriesByGroupBean> categories = categoriseAdapter.getData();
            List<CategoriesByGroupBean.GroupsBean> groupsBeans = categories.get(currentPositionByGroup).getGroups();
            List<Goods> goodsList = productAdapter.getData();
            if (CollectionUtils.isEmpty(goodsList)) {
                return;
            }
            int itemPosition = indexOfSecondCategoryId(goodsList);

            // A specific strip item that is neither the first nor the last entry: the header names
            // the previous strip item.
            if (secondCategoryId != GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID && itemPosition != 0 && itemPosition != goodsList.size() - 1) {
                Goods goods = goodsList.get(itemPosition - 1);
                setClassicsHeaderTextStr(foo + goods.getName());
                if (itemPosition + 1 == goodsList.size()) {
                    setClassicsFooterTextStr(noo);
                } else {
                    setClassicsFooterTextStr(head + goodsList.get(itemPosition + 1).getName());
                }
            } else {
                // At group 0 the header names the previous first-level category, or shows the
                // all-loaded text on the very first one. Past group 0 it names the previous group.
                if (currentItemPositionByGoodsGroups == 0) {
                    if (currentPositionByGroup == 0) {
                        setClassicsHeaderTextStr(noo);
                    } else {
                        CategoriesByGroupBean bean = categories.get(currentPositionByGroup - 1);
                        String name = bean.getName();
                        setClassicsHeaderTextStr(foo + name);
                    }
                    setFoodView(currentPositionByGroup, currentItemPositionByGoodsGroups, categories, groupsBeans, foo, noo);
                } else {
                    int itemPositionT = currentItemPositionByGoodsGroups - 1;
                    if (itemPositionT >= 0) {
                        CategoriesByGroupBean.GroupsBean groupsBean1 = groupsBeans.get(itemPositionT);
                        setClassicsHeaderTextStr(foo + groupsBean1.getName());
                        setFoodView(currentPositionByGroup, currentItemPositionByGoodsGroups, categories, groupsBeans, head, noo);
                    } else {
                        setFoodView(currentPositionByGroup, currentItemPositionByGoodsGroups, categories, groupsBeans, head, noo);
                    }
                }
                // When the selected strip item is the last of several, the header is overridden
                // with the strip item before it. Example: strip [全部, A, B] with B selected gives
                // "下拉查看A".
                if (itemPosition == goodsList.size() - 1 && goodsList.size() > 1) {
                    Goods goods = goodsList.get(itemPosition - 1);
                    setClassicsHeaderTextStr(foo + goods.getName());
                }
            }
            // A batch of 19 or more means another page may follow, so the footer says "上拉加载更多"
            // (pull up to load more) instead of naming a category.
            if (CollectionUtils.isNotEmpty(products) && products.size() >= 19) {
                setClassicsFooterTextStr("上拉加载更多");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same text is set for the pulling and release states, so the header reads the same before
     * and after the release threshold.
     */
    private void setClassicsHeaderTextStr(String textStr) {
        mBinding.classicsHeader.setTextPulling(textStr);
        mBinding.classicsHeader.setTextRelease(textStr);
    }

    private void setClassicsFooterTextStr(String textStr) {
        mBinding.classicsFooter.setTextPulling(textStr);
        mBinding.classicsFooter.setTextRelease(textStr);
    }

    /**
     * 商品列表下拉刷新逻辑
     */
    private void productPullToRefreshLogic() {
        pageIndex = 1;
        List<Goods> goodsList = productAdapter.getData();
        // With an empty strip there is nothing to step through, so the animation is ended and the
        // refresh layout stays enabled.
        if (CollectionUtils.isEmpty(goodsList)) {
            loadFinish();
            if (ObjectUtils.isNotEmpty(mBinding) && ObjectUtils.isNotEmpty(mBinding.mSmartRefreshLayout)) {
                mBinding.mSmartRefreshLayout.setEnabled(true);
            }
            return;
        }
        int itemPosition = indexOfSecondCategoryId(goodsList) - 1;

        if (secondCategoryId != GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID && itemPosition >= 0) {
            triggerSecondCategoryClick(itemPosition);
            return;
        }


        if (mCategoryL2SelectPosition == 0) {
            if (mCategoryL1SelectPosition > 0) {
                mCategoryL1SelectPosition--;
                firstLevelCategoryClick(mCategoryL1SelectPosition, categoriseAdapter.getItem(mCategoryL1SelectPosition).getId());
            } else {
                loadFinish();
                return;
            }
        } else {
            mCategoryL2SelectPosition--;
            if (mCategoryL2SelectPosition < 0) {
                mCategoryL2SelectPosition = 0;
            }
            triggerLeftGroupClick(mCategoryL2SelectPosition);
        }

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        loadFinish();
    }

    /**
     * 商品列表上拉加载逻辑
     */
    private void handlePullUpLoadLogic() {
        pageIndex = 1;
        List<Goods> goodsList = productAdapter.getData();
        if (CollectionUtils.isEmpty(goodsList)) {
            loadFinish();
            return;
        }
        int itemPosition = indexOfSecondCategoryId(goodsList) + 1;

        if (secondCategoryId != GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID && itemPosition != goodsList.size()) {
            triggerSecondCategoryClick(itemPosition);
            return;
        }

        mCategoryL2SelectPosition++;

        if (mCategoryL2SelectPosition < headersAdapter.getItemCount()) {
            triggerLeftGroupClick(mCategoryL2SelectPosition);
        } else {
            mCategoryL1SelectPosition++;
            if (mCategoryL1SelectPosition > categoriseAdapter.getItemCount() - 1) {
                --mCategoryL2SelectPosition;
                --mCategoryL1SelectPosition;
                finishLoadMoreAtAbsoluteEnd();
                return;
            }
            firstLevelCategoryClick(mCategoryL1SelectPosition, categoriseAdapter.getItem(mCategoryL1SelectPosition).getId());
        }

    }

    /** 最近一批数量达到满页阈值时，视为同一二级分类下可能还有下一页。 */
    private boolean classifyHasMorePagesSameCategory() {
        // Returns true once the latest batch holds 19 or more products.
        return CollectionUtils.isNotEmpty(lastRequestProduct)
                && lastRequestProduct.size() >= 19;
    }

    /** 与 {@link #handlePullUpLoadLogic} 推进顺序一致，仅预览下一「跳转目标」名称，不改左右栏选中状态。 */
    private
    @Nullable
    String peekNextNavigateTargetName() {
        try {
            if (ObjectUtils.isEmpty(productAdapter) || ObjectUtils.isEmpty(headersAdapter)
                    || ObjectUtils.isEmpty(categoriseAdapter)) {
                return null;
            }
            List<Goods> goodsList = productAdapter.getData();
            if (CollectionUtils.isEmpty(goodsList)) {
                return null;
            }
            int itemPosition = indexOfSecondCategoryId(goodsList) + 1;
            if (secondCategoryId != GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID
                    && itemPosition != goodsList.size()) {
                Goods goods = productAdapter.getItem(itemPosition);
                return goods == null ? null : goods.getName();
            }
            int nextGroupPos = mCategoryL2SelectPosition + 1;
            if (nextGroupPos < headersAdapter.getItemCount()) {
                CategoriesByGroupBean.GroupsBean bean = headersAdapter.getItem(nextGroupPos);
                return bean == null ? null : bean.getName();
            }
            int nextL1 = mCategoryL1SelectPosition + 1;
            if (nextL1 <= categoriseAdapter.getItemCount() - 1) {
                CategoriesByGroupBean bean = categoriseAdapter.getItem(nextL1);
                return bean == null ? null : bean.getName();
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /** 根据分页加载、跳转下一分类与错误状态，更新列表底栏与上拉加载设置。 */
    private void applyClassifyNavigateFooterUi() {
        if (ObjectUtils.isEmpty(productHeadListAdapter) || ObjectUtils.isEmpty(mBinding)) {
            return;
        }
        if (ObjectUtils.isEmpty(mBinding.mSmartRefreshLayout)) {
            return;
        }
        if (productHeadListAdapter.isPagingLoadingFooter() || productHeadListAdapter.isPagingErrorFooter()) {
            mBinding.mSmartRefreshLayout.setEnableLoadMore(true);
            mBinding.mSmartRefreshLayout.resetNoMoreData();
            updateClassifyProductListBottomInset();
            return;
        }
        if (classifyHasMorePagesSameCategory()) {
            productHeadListAdapter.setClickNavigateFooterHint(null);
            mBinding.mSmartRefreshLayout.setEnableLoadMore(true);
            mBinding.mSmartRefreshLayout.resetNoMoreData();
            if (mBinding.classicsFooter instanceof CustomerClassicsFooter) {
                ((CustomerClassicsFooter) mBinding.classicsFooter).setSeamlessLoadMoreSurface(false);
            }
            updateClassifyProductListBottomInset();
            return;
        }
        String next = peekNextNavigateTargetName();
        if (!BaseUtil.isEmpty(next)) {
            productHeadListAdapter.setClickNavigateFooterHint(next);
            mBinding.mSmartRefreshLayout.setEnableLoadMore(true);
            mBinding.mSmartRefreshLayout.resetNoMoreData();
            if (mBinding.classicsFooter instanceof CustomerClassicsFooter) {
                ((CustomerClassicsFooter) mBinding.classicsFooter).setSeamlessLoadMoreSurface(true);
            }
        } else {
            productHeadListAdapter.setClickNavigateFooterHint(null);
            mBinding.mSmartRefreshLayout.setEnableLoadMore(false);
            if (mBinding.classicsFooter instanceof CustomerClassicsFooter) {
                ((CustomerClassicsFooter) mBinding.classicsFooter).setSeamlessLoadMoreSurface(false);
            }
        }
        updateClassifyProductListBottomInset();
    }

    /**
     * 根据选中的一级分类设置左侧分组并请求商品
     */
    private void setCategoriesByGroupData(String leftGroupCategoryId) {
        CategoriesByGroupBean categoriesByGroupBean = categoriseAdapter.getItem(mCategoryL1SelectPosition);
        if (ObjectUtils.isEmpty(categoriesByGroupBean)) {
            return;
        }
        categoriseAdapter.setSelect(mCategoryL1SelectPosition);
        List<CategoriesByGroupBean.GroupsBean> groupsBeans = categoriesByGroupBean.getGroups();
        if (CollectionUtils.isNotEmpty(groupsBeans)) {
            headersAdapter.setNewData(groupsBeans);
            if (BaseUtil.isNotEmpty(leftGroupCategoryId)) {
                // A navigation target can name a group, which is then found by id; otherwise the
                // first group is used.
                mCategoryL2SelectPosition = mViewModel.getGoodsUserCase().getGroupIndexByLeftGroupCategoryId(leftGroupCategoryId, groupsBeans);
            } else {
                mCategoryL2SelectPosition = 0;
            }
            headersAdapter.setSelect(mCategoryL2SelectPosition);
            getServerProductList();
        }
        categoriseAdapterClick(mCategoryL1SelectPosition);
    }

    private void arrivalReminderItemClick(ProductInfo productInfo) {
        // Tracked first, then the local bean is flipped before the server call so the row shows
        // the new subscription state at once. The view model then subscribes or unsubscribes to
        // match.
        SensorsData.subscribeStock(String.valueOf(productInfo.getProductId()), productInfo.getProductName(), String.valueOf(productInfo.getId()), productInfo.getSpecificationName(), "商品分类");
        if (productInfo.isHasSubscribe()) {
            productInfo.setHasSubscribe(false);
            mViewModel.deleteProductFromSubscribe(productInfo.getProductId(), productInfo.getId());
        } else {
            productInfo.setHasSubscribe(true);
            mViewModel.subscribeStock(productInfo.getProductId(), productInfo.getId());
        }

        refreshClassifySubscribeUiImmediate(productInfo.getId());
    }

    /**
     * Writes the footer text for the group-level case. If there is a next group, the text is the
     * head prefix plus its name. Otherwise it is the foo argument plus the next first-level
     * category's name, and at the last category it is the noo argument.
     */
    private void setFoodView(int currentPositionByGroup, int currentItemPositionByGoodsGroups, List<CategoriesByGroupBean> categories, List<CategoriesByGroupBean.GroupsBean> groupsBeans, String foo, String noo) {
        if (currentItemPositionByGoodsGroups + 1 < groupsBeans.size()) {
            CategoriesByGroupBean.GroupsBean groupsBean = groupsBeans.get(currentItemPositionByGoodsGroups + 1);
            setClassicsFooterTextStr(head + groupsBean.getName());
        } else {
            if (currentPositionByGroup + 1 < categories.size()) {
                CategoriesByGroupBean bean = categories.get(currentPositionByGroup + 1);
                String name = bean.getName();
                setClassicsFooterTextStr(foo + name);
            } else {
                setClassicsFooterTextStr(noo);
            }
        }
    }

    /*初始化商品二级列表*/
    private void initSecondCategoryProductAdapterData(List<CategorySecondBean> data) {
        // Builds the strip with "全部" first, selected when secondCategoryId is the all id, followed
        // by the view model's second-level entries.
        List<Goods> secondGoods = new ArrayList<>();
        Goods goods = new Goods();
        goods.setName("全部");
        goods.setId(String.valueOf(GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID));
        goods.setSelected(secondCategoryId == GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID);
        secondGoods.add(0, goods);
        secondGoods.addAll(mViewModel.getGoodsUserCase().getPageGoodsDataList(data, secondCategoryId));
        productAdapter.setNewData(secondGoods);

        // Rotation 0 marks the drop-down as closed, matching the strip just replaced.
        // showDropDownMoreDialog uses the rotation as its open state.
        mBinding.ivShowMore.setRotation(0f);

        mBinding.setIsShowDropDownMore(mViewModel.getGoodsUserCase().getIsShowDropDownMore(secondGoods));
    }

    private void initSensorsData() {
        SensorsData.trackViewProperties(mBinding.fragmentGoodsService, "联系客服-分类");
        SensorsData.trackViewProperties(mBinding.llSearch, "点击搜索框-分类");
        SensorsData.trackViewProperties(mBinding.fragmentGoodsMessage, "分类-消息中心");
    }

    @Override
    protected void initWidget() {
        getPreviousParameter();
        customerServiceHelper = new CustomerServiceHelper();

        mBinding.setIsShowRVLabel(false);
        mBinding.rlProductSearch.setVisibility(View.VISIBLE);
        mBinding.rlTitle.setVisibility(View.GONE);
        if (providerId > 0) {
            mBinding.rlProductSearch.setVisibility(View.GONE);
            mBinding.rlTitle.setVisibility(View.VISIBLE);
            mBinding.tvProviderShortName.setText(providerShortName);
        }
        initSensorsData();
        setOverScrollListener();
        initContentListView();
        initAdapter();
        mBinding.setMyOnclick(this);
        // Runs once: the listener removes itself on the first layout and stores the list's
        // measured size for the drop-down popup.
        mBinding.rvProductList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.rvProductList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                rightLayoutHeight = mBinding.rvProductList.getMeasuredHeight();
                rightLayoutWidth = mBinding.rvProductList.getMeasuredWidth();
            }
        });

        addListener();
    }

    private void getPreviousParameter() {
        Bundle previousParameter = getArguments();
        // Without arguments providerId stays 0, so the search box is shown and no provider is sent
        // with requests.
        if (previousParameter != null) {
            mCustomizeCategoryTypeBean = (CustomizeCategoryTypeBean) previousParameter.getSerializable("customizeCategoryTypeBean");
            providerId = previousParameter.getInt("providerId");
            providerShortName = previousParameter.getString("providerShortName", "");
        }
    }

    /*点击左侧栏查询商品*/
    private void triggerLeftGroupClick(int position) {
        resetSmartRefreshAfterCategoryNavigation();
        secondCategoryId = GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID;
        pageIndex = 1;
        productHeadListAdapter.setSecondCategoryId(secondCategoryId);
        getServerProductList();
        hidePopWindow();
        SensorsData.groupLevelCategoryClick(String.valueOf(headersAdapter.getItem(position).getId()), headersAdapter.getItem(position).getName(), "分类分组");
        goodsHeadersAdapterClick(mCategoryL2SelectPosition);
    }

    /**
     * Selects the strip item at position inside the current group and loads page 1 for it. The id
     * is parsed with Integer.parseInt, and the drop-down arrow is reset.
     */
    private void triggerSecondCategoryClick(int position) {
        resetSmartRefreshAfterCategoryNavigation();
        hidePopWindow();
        pageIndex = 1;
        Goods goods = productAdapter.getItem(position);
        secondCategoryId = Integer.parseInt(goods.getId());
        productHeadListAdapter.setSecondCategoryId(secondCategoryId);
        mBinding.ivShowMore.setRotation(0f);
        getServerProductList();
        SensorsData.secondLevelCategoryClick(String.valueOf(headersAdapter.getItem(mCategoryL2SelectPosition).getId()), headersAdapter.getItem(mCategoryL2SelectPosition).getName(), goods.getId(), goods.getName());
    }

    private void addListener() {
        // The suppress-helper check drops clicks that arrive while the list is being scrolled.
        categoriseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(view)) {
                return;
            }
            firstLevelCategoryClick(position, categoriseAdapter.getItem(position).getId());
        });

        headersAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(view)) {
                return;
            }
            mCategoryL2SelectPosition = position;
            triggerLeftGroupClick(position);
        });

        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(view)) {
                return;
            }
            triggerSecondCategoryClick(position);
        });

        mBinding.rvProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While flinging, the sticky check runs only when the incremented tick is a
                // multiple of 4 (ticks 4, 8, 12...). During dragging or other states it runs on
                // every callback.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING
                        || (++stickyScrollTick & 3) == 0) {
                    updateStickySecondCategoryLabelByAnchor();
                }
                triggerClassifyAutoPagingNearBottomIfNeeded(recyclerView, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the final sticky position is settled, a footer deferred
                // during the fling is shown, and a paging footer near the bottom is brought fully
                // into view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    stickyScrollTick = 0;
                    updateStickySecondCategoryLabelByAnchor();
                    flushPendingPagingLoadingFooterIfNeeded();
                    revealPagingFooterIfNearBottomIdle();
                }
            }
        });

        mBinding.rvProductList.setNestedScrollingEnabled(false);
        // Touching any of the three category lists stops its fling immediately.
        com.brilalio.merchant.helper.RecyclerViewScrollHelper.attachStopFlingOnTouchDown(mBinding.rvLeftGoodsGroup);
        com.brilalio.merchant.helper.RecyclerViewScrollHelper.attachStopFlingOnTouchDown(mBinding.rvFirstCategorise);
        com.brilalio.merchant.helper.RecyclerViewScrollHelper.attachStopFlingOnTouchDown(mBinding.leftRecyclerView);
    }

    /**
     * Builds the request entirely from the current fields, so callers must set pageIndex,
     * secondCategoryId and mCategoryL2SelectPosition first. The incremented generation and the
     * page number travel with the request and come back in the callbacks for matching.
     */
    private void getServerProductList() {
        if (ObjectUtils.isNotEmpty(mBinding) && ObjectUtils.isNotEmpty(mBinding.mSmartRefreshLayout)) {
            mBinding.mSmartRefreshLayout.setEnabled(true);
        }
        ProductCategoryRequestVO productCategoryRequestVO = new ProductCategoryRequestVO();
        productCategoryRequestVO.setGroupId(headersAdapter.getItem(mCategoryL2SelectPosition).getId());
        productCategoryRequestVO.setRootCategoryId(rootCategoryId);
        productCategoryRequestVO.setPage(pageIndex);
        productCategoryRequestVO.setLimit(GlobalConfig.CLASSIFY_PAGE_LIMIT);
        productCategoryRequestVO.setSecondCategoryId(String.valueOf(secondCategoryId));
        // A provider id of 0 or less is sent as null.
        productCategoryRequestVO.setProviderId(providerId > 0 ? providerId : null);

        beginClassifyProductListRequest();
        int requestGeneration = ++classifyProductRequestGeneration;
        mViewModel.getPageListByGroupId(productCategoryRequestVO, requestGeneration, pageIndex);
    }

    private void beginClassifyProductListRequest() {
        // The overlay spinner is shown only for page 1 and only when the refresh layout is not
        // already animating, so two loading indicators never appear at once.
        classifyProductListRequesting = true;
        if (pageIndex != 1 || ObjectUtils.isEmpty(mBinding)) {
            return;
        }
        boolean topLevelBusy = ObjectUtils.isNotEmpty(mBinding.mSmartRefreshLayout)
                && (mBinding.mSmartRefreshLayout.isRefreshing() || mBinding.mSmartRefreshLayout.isLoading());
        if (topLevelBusy) {
            return;
        }
        if (ObjectUtils.isNotEmpty(mBinding.flClassifyProductLoading)) {
            mBinding.flClassifyProductLoading.setVisibility(View.VISIBLE);
        }
    }

    private void finishClassifyProductListRequest() {
        // Clears the in-flight flag, hides the overlay and ends any refresh animation.
        classifyProductListRequesting = false;
        if (ObjectUtils.isNotEmpty(mBinding) && ObjectUtils.isNotEmpty(mBinding.flClassifyProductLoading)) {
            mBinding.flClassifyProductLoading.setVisibility(View.GONE);
        }
        loadFinish();
    }

    /*点击一级分类*/
    private void firstLevelCategoryClick(int position, String groupId) {
        // isOtherClick is true only for the first selection after first show, or when the
        // navigation target asks for it; it later makes categoriseAdapterClick jump instead of
        // animate. The target bean is used once and cleared. Without a target, the strip resets to
        // "全部".
        resetSmartRefreshAfterCategoryNavigation();
        if (isFirstShowGoodsViews) {
            isOtherClick = true;
            isFirstShowGoodsViews = false;
        } else {
            isOtherClick = false;
        }
        rootCategoryId = groupId;
        mCategoryL1SelectPosition = position;
        pageIndex = 1;
        mViewModel.setRootCategoryId(rootCategoryId);
        String leftGroupCategoryId = "";
        if (ObjectUtils.isNotEmpty(mCustomizeCategoryTypeBean)) {
            isOtherClick = mCustomizeCategoryTypeBean.isOtherClick();
            AllCategoryIdBean allCategoryIdBean = CustomizeCategoryHelper.getRootCategoryIdByCustomizeCategoryTypeBean(mCustomizeCategoryTypeBean, categoriseAdapter.getData());
            mCustomizeCategoryTypeBean = null;
            leftGroupCategoryId = allCategoryIdBean.getLeftGroupCategoryId();
            if (ObjectUtils.isNotEmpty(allCategoryIdBean.getSecondCategoryId())) {
                secondCategoryId = Integer.parseInt(allCategoryIdBean.getSecondCategoryId());
            } else {
                secondCategoryId = GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID;
            }
        } else {
            secondCategoryId = GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID;
        }
        productHeadListAdapter.setSecondCategoryId(secondCategoryId);
        setCategoriesByGroupData(leftGroupCategoryId);
        hidePopWindow();
        SensorsData.firstLevelCategoryClick(categoriseAdapter.getItem(position).getId(), categoriseAdapter.getItem(position).getName(), "商品分类页面");
    }

    private void hidePopWindow() {
        if (popWindow != null) {
            popWindow.dismiss();
        }
    }

    private void loadFinish() {
        // Ends both pull animations after the inset has been recalculated. It reads mBinding
        // without a null check.
        updateClassifyProductListBottomInset();
        if (ObjectUtils.isNotEmpty(mBinding.mSmartRefreshLayout)) {
            mBinding.mSmartRefreshLayout.finishRefresh();
            mBinding.mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 已到最后一个分类：结束刷新并标记没有更多数据。
     */
    private void finishLoadMoreAtAbsoluteEnd() {
        // Ends the refresh and marks load-more as having no more data, so the footer shows its end
        // state until resetNoMoreData is called.
        if (ObjectUtils.isEmpty(mBinding) || ObjectUtils.isEmpty(mBinding.mSmartRefreshLayout)) {
            return;
        }
        updateClassifyProductListBottomInset();
        mBinding.mSmartRefreshLayout.finishRefresh();
        mBinding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    private int classifyFooterInsetPx() {
        return getResources().getDimensionPixelSize(R.dimen.dp_16);
    }

    /**
     * 同一二级分类仍可翻页或列表底栏可见时，为商品列表底部留出内边距。
     */
    private void updateClassifyProductListBottomInset() {
        if (ObjectUtils.isEmpty(mBinding) || ObjectUtils.isEmpty(mBinding.rvProductList)) {
            return;
        }
        RecyclerView rv = mBinding.rvProductList;
        int desired = 0;
        if (classifyHasMorePagesSameCategory()
                || (ObjectUtils.isNotEmpty(productHeadListAdapter)
                && (productHeadListAdapter.isNavigateFooterLoading()
                || productHeadListAdapter.isPagingLoadingFooter()
                || productHeadListAdapter.isPagingErrorFooter()
                || productHeadListAdapter.isBottomFooterVisible()))) {
            desired = classifyFooterInsetPx();
        }
        if (rv.getPaddingBottom() == desired) {
            return;
        }
        rv.setPadding(
                rv.getPaddingLeft(),
                rv.getPaddingTop(),
                rv.getPaddingRight(),
                desired);
    }

    /**
     * 仅在列表滚动已停止（{@link RecyclerView#SCROLL_STATE_IDLE}）且接近底部时，将最后一项（分页底栏）
     * 滚动到完整可见。
     */
    private void revealPagingFooterIfNearBottomIdle() {
        if (!isAdded() || ObjectUtils.isEmpty(mBinding) || ObjectUtils.isEmpty(mBinding.rvProductList)
                || ObjectUtils.isEmpty(productHeadListAdapter) || productListLm == null) {
            return;
        }
        if (!productHeadListAdapter.isPagingLoadingFooter()
                && !productHeadListAdapter.isPagingErrorFooter()) {
            return;
        }
        RecyclerView rv = mBinding.rvProductList;
        if (rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        int count = productHeadListAdapter.getItemCount();
        int lastItemIndex = count - 1;
        if (lastItemIndex < 0) {
            return;
        }
        int scrollableRemainPx = rv.computeVerticalScrollRange()
                - rv.computeVerticalScrollOffset()
                - rv.computeVerticalScrollExtent();
        int nearAbsoluteEnd = Math.max(
                rv.getHeight() / 4,
                getResources().getDimensionPixelSize(R.dimen.dp_120));
        int lastVisible = productListLm.findLastVisibleItemPosition();
        boolean plausiblyNearFoot = scrollableRemainPx <= nearAbsoluteEnd
                || (lastVisible >= 0 && lastVisible >= lastItemIndex - 1);
        if (!plausiblyNearFoot) {
            return;
        }
        // Posted so it runs after the footer insertion is laid out; every condition is checked
        // again because state may have changed in between.
        rv.post(() -> {
            if (!isAdded() || mBinding == null || productHeadListAdapter == null || productListLm == null) {
                return;
            }
            if (mBinding.rvProductList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            if (!productHeadListAdapter.isPagingLoadingFooter()
                    && !productHeadListAdapter.isPagingErrorFooter()) {
                return;
            }
            int idx = productHeadListAdapter.getItemCount() - 1;
            if (idx < 0) {
                return;
            }
            View itemView = productListLm.findViewByPosition(idx);
            int visibleBottom = mBinding.rvProductList.getHeight()
                    - mBinding.rvProductList.getPaddingBottom();
            if (itemView != null) {
                if (itemView.getTop() >= 0 && itemView.getBottom() <= visibleBottom) {
                    return;
                }
                // A footer that sticks out at the bottom is scrolled up by the overflow; one cut
                // off at the top is scrolled down by its negative top. An off-screen footer is
                // jumped to directly.
                if (itemView.getBottom() > visibleBottom) {
                    mBinding.rvProductList.scrollBy(0, itemView.getBottom() - visibleBottom);
                } else if (itemView.getTop() < 0) {
                    mBinding.rvProductList.scrollBy(0, itemView.getTop());
                }
            } else {
                mBinding.rvProductList.scrollToPosition(idx);
            }
        });
    }

    /**
     * 切换分类时收起分页底栏与加载状态，避免上一分类底栏状态带进新分类；递增请求代次以丢弃已发请求的回调。
     */
    private void resetSmartRefreshAfterCategoryNavigation() {
        if (ObjectUtils.isEmpty(mBinding) || ObjectUtils.isEmpty(mBinding.mSmartRefreshLayout)) {
            return;
        }
        classifyProductRequestGeneration++;
        classifyProductListRequesting = false;
        pendingPagingLoadingFooter = false;
        if (ObjectUtils.isNotEmpty(productHeadListAdapter)) {
            productHeadListAdapter.clearPagingFooter();
        }
        if (ObjectUtils.isNotEmpty(mBinding.flClassifyProductLoading)) {
            mBinding.flClassifyProductLoading.setVisibility(View.GONE);
        }
        mBinding.mSmartRefreshLayout.setEnabled(true);
        mBinding.mSmartRefreshLayout.resetNoMoreData();
        loadFinish();
    }

    /**
     * Pull-down runs backward navigation. Pull-up loads the next page of a full batch, otherwise
     * moves to the next category with a loading navigate footer, or simply ends when nothing
     * follows.
     */
    private void setOverScrollListener() {
        mBinding.mSmartRefreshLayout.setReboundDuration(220);
        mBinding.mSmartRefreshLayout.setEnableOverScrollDrag(false);
        mBinding.mSmartRefreshLayout.setEnableOverScrollBounce(false);
        mBinding.mSmartRefreshLayout.setEnableFooterTranslationContent(true);
        mBinding.mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mBinding.mSmartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        mBinding.mSmartRefreshLayout.setEnableScrollContentWhenRefreshed(true);
        mBinding.mSmartRefreshLayout.setEnableRefresh(true);
        mBinding.mSmartRefreshLayout.setEnableLoadMore(true);
        mBinding.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                updateClassifyProductListBottomInset();
                productPullToRefreshLogic();
            }
        });

        mBinding.mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (classifyHasMorePagesSameCategory()) {
                    startClassifySameCategoryNextPageLoad();
                } else {
                    String immediateNext = peekNextNavigateTargetName();
                    if (!BaseUtil.isEmpty(immediateNext)) {
                        productHeadListAdapter.setNavigateFooterLoading(true);
                        updateClassifyProductListBottomInset();
                        handlePullUpLoadLogic();
                        isNeedClearProduct = true;
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * Ignored while a request is in flight, so fast scrolling cannot skip a page. The footer is
     * shown before pageIndex advances.
     */
    private void startClassifySameCategoryNextPageLoad() {
        if (ObjectUtils.isEmpty(mBinding) || ObjectUtils.isEmpty(mBinding.rvProductList)) {
            return;
        }
        if (classifyProductListRequesting) {
            return;
        }
        showPagingLoadingFooterForPrefetch();
        pageIndex++;
        getServerProductList();
    }

    /**
     * 在列表底显示分页加载底栏。
     * 若列表正处于惯性滑动（{@link RecyclerView#SCROLL_STATE_SETTLING}）且底栏不可见，延后到滑动停止再展示。
     */
    private void showPagingLoadingFooterForPrefetch() {
        if (ObjectUtils.isEmpty(productHeadListAdapter) || ObjectUtils.isEmpty(mBinding.rvProductList)) {
            return;
        }
        if (mBinding.rvProductList.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING
                && !productHeadListAdapter.isBottomFooterVisible()) {
            pendingPagingLoadingFooter = true;
            return;
        }
        pendingPagingLoadingFooter = false;
        productHeadListAdapter.showPagingLoadingFooter();
        updateClassifyProductListBottomInset();
        revealPagingFooterIfNearBottomIdle();
    }

    /**
     * A deferred footer is shown only if its request is still in flight; if the reply already
     * arrived, the flag is just dropped.
     */
    private void flushPendingPagingLoadingFooterIfNeeded() {
        if (!pendingPagingLoadingFooter) {
            return;
        }
        if (!classifyProductListRequesting) {
            pendingPagingLoadingFooter = false;
            return;
        }
        pendingPagingLoadingFooter = false;
        if (ObjectUtils.isNotEmpty(productHeadListAdapter)) {
            productHeadListAdapter.showPagingLoadingFooter();
            updateClassifyProductListBottomInset();
            revealPagingFooterIfNearBottomIdle();
        }
    }

    /**
     * 向下滚动接近底部时，自动加载同一二级分类的下一页。
     */
    private void triggerClassifyAutoPagingNearBottomIfNeeded(RecyclerView rv, int dy) {
        if (dy <= 0 || !classifyHasMorePagesSameCategory()) {
            return;
        }
        if (ObjectUtils.isEmpty(mBinding) || ObjectUtils.isEmpty(mViewModel)) {
            return;
        }
        if (classifyProductListRequesting) {
            return;
        }
        if (mBinding.mSmartRefreshLayout.isLoading() || mBinding.mSmartRefreshLayout.isRefreshing()) {
            return;
        }
        final float nearFootFactor = 1.2f;
        int scrollRange = rv.computeVerticalScrollRange();
        int extent = rv.computeVerticalScrollExtent();
        int remainScroll = scrollRange - rv.computeVerticalScrollOffset() - extent;
        if (remainScroll > (int) (rv.getHeight() * nearFootFactor)) {
            return;
        }
        startClassifySameCategoryNextPageLoad();
    }

    /**
     * Creates the first-level strip and second-level strip as horizontal centering lists, and the
     * group list as a vertical centering list. All start empty.
     */
    private void initAdapter() {
        layoutManagerCategorise = new CenterLayoutManager(getActivity());
        layoutManagerCategorise.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvFirstCategorise.setLayoutManager(layoutManagerCategorise);
        List<CategoriesByGroupBean> categoriesByGroupBeans = new ArrayList<>();
        categoriseAdapter = new CategoriseAdapter(categoriesByGroupBeans);
        mBinding.rvFirstCategorise.setAdapter(categoriseAdapter);

        secondCategoryProductCLManager = new CenterLayoutManager(getActivity());
        secondCategoryProductCLManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.leftRecyclerView.setLayoutManager(secondCategoryProductCLManager);
        List<Goods> gridHeadersBeans = new ArrayList<>();
        GoodsGridHeadersAdapter goodsGridHeadersAdapter = new GoodsGridHeadersAdapter(gridHeadersBeans);
        productAdapter = goodsGridHeadersAdapter;
        mBinding.leftRecyclerView.setAdapter(goodsGridHeadersAdapter);

        lm = new CenterLayoutManager(getActivity());
        mBinding.rvLeftGoodsGroup.setLayoutManager(lm);
        List<CategoriesByGroupBean.GroupsBean> goodsGroupsBeans = new ArrayList<>();
        GoodsHeadersAdapter goodsHeadersAdapter = new GoodsHeadersAdapter(goodsGroupsBeans);
        headersAdapter = goodsHeadersAdapter;
        mBinding.rvLeftGoodsGroup.setAdapter(goodsHeadersAdapter);
    }

    private void goodsHeadersAdapterClick(int position) {
        // Selects the group and smoothly centres it in the group list.
        headersAdapter.setSelect(position);
        lm.smoothScrollToPosition(mBinding.rvLeftGoodsGroup, new RecyclerView.State(), position);
    }

    /**
     * 选中一级分类并滚动到该位置
     */
    private void categoriseAdapterClick(int position) {
        categoriseAdapter.setSelect(position);
        if (sharePreferenceUtil.getShowDialog() && !isOtherClick) {
            layoutManagerCategorise.smoothScrollToPosition(mBinding.rvFirstCategorise, new RecyclerView.State(), position);
        } else {
            layoutManagerCategorise.scrollToPositionWithOffset(position, 0);
        }
        goodsHeadersAdapterClick(mCategoryL2SelectPosition);
    }

    @Override
    public void initData() {
        // Starts the view model's category load for this provider; the first-show event then
        // drives the first selection.
        mViewModel.initData(providerId);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    // 初始化内容列表
    private void initContentListView() {
        // The item view cache of 20 keeps recently scrolled product rows bound for quick reuse.
        productHeadListAdapter = new ClassifyFeedAdapter(getActivity());
        productListLm = new InstantStopLinearLayoutManager(mContext);
        productListLm.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvProductList.setHasFixedSize(false);
        mBinding.rvProductList.setItemViewCacheSize(20);
        mBinding.rvProductList.setLayoutManager(productListLm);
        mBinding.rvProductList.setAdapter(productHeadListAdapter);
        HomeListGlideScrollPauseHelper.attachClassifyList(mBinding.rvProductList, mContext);
        DisplayAdaptHelper.logAdaptSnapshot(mContext, "GoodsClassify");
        // Two callback kinds: onItemClick for product-level views, where recommend data comes from
        // the first specification, and onItemChildClickListener for specification-level views.
        // Both filter suppressed and fast double clicks first.
        productHeadListAdapter.setOnChildItemClickListener(new ClassifyFeedAdapter.OnChildItemClickListener() {
            @Override
            public void onItemClick(View view, int parentPosition, Product item) {
                if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(view)) {
                    return;
                }
                if (MyClickUtils.isFastDoubleClick()) {
                    return;
                }
                productHeadListParentPosition = parentPosition;
                switch (view.getId()) {
                    case R.id.et_recommendSpecification_num:
                        RecommendSpecificationInfoBean classifyRecommend = ((ProductInfo) item.getProductSpecificationList().get(0)).getProductRecommendSpecificationRelationInfo();
                        markClassifyRecommendCartChange(classifyRecommend);
                        classifyRecommend.setSpecificationId(classifyRecommend.getSpecificationId());
                        classifyRecommend.setShoppingCartQuantity(classifyRecommend.getShoppingCartQuantity());
                        inputEditProductInfoShopCarNum(classifyRecommend, "分类列表");
                        break;
                    case R.id.iv_product_list_collect:
                        if (UserIsLoginForApp()) {
                            productListAddCollectHandler((ProductInfo) item.getProductSpecificationList().get(0), "首页推荐");
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }
                        break;
                    case R.id.iv_sub_recommendSpecification_num:
                        RecommendSpecificationInfoBean classifyRecommendSub = ((ProductInfo) item.getProductSpecificationList().get(0)).getProductRecommendSpecificationRelationInfo();
                        markClassifyRecommendCartChange(classifyRecommendSub);
                        subRecommendSpecificationShopCarNum(classifyRecommendSub);
                        break;
                    // Detail navigation is skipped when the list view says the tap belongs to a
                    // scroll gesture.
                    case R.id.ll_productRecommendClick:
                        if (ClassifyProductRecyclerView.shouldBlockProductDetailClick(view)) {
                            break;
                        }
                        String productRecommendId = ((ProductInfo) item.getProductSpecificationList().get(0)).getProductRecommendSpecificationRelationInfo().getProductId();
                        markPendingDetailReturnRefresh(productRecommendId);
                        UserHelper.jumpToProductDetails(getActivity(), productRecommendId,
                                "推荐商品详情",
                                ((ProductInfo) item.getProductSpecificationList().get(0)).getProductRecommendSpecificationRelationInfo().getSpecificationId());
                        break;
                    case R.id.ll_root:
                        if (ClassifyProductRecyclerView.shouldBlockProductDetailClick(view)) {
                            break;
                        }
                        // Detail for the product itself goes through the view model; the result
                        // arrives on getJumpProductDetailLive, which opens the page.
                        markPendingDetailReturnRefresh(item.getId());
                        mViewModel.getProductInfo(item.getId());
                        break;
                    case R.id.rl_recommendAdd:
                        RecommendSpecificationInfoBean classifyRecommendAdd = ((ProductInfo) item.getProductSpecificationList().get(0)).getProductRecommendSpecificationRelationInfo();
                        markClassifyRecommendCartChange(classifyRecommendAdd);
                        addRecommendSpecificationShopCarNum(classifyRecommendAdd);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onItemChildClickListener(View view, int position, ProductInfo hot) {
                if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(view)) {
                    return;
                }
                // Stored before the double-click check, so even a filtered click updates the
                // specification that onMergedShoppingListRefresh and find-similar read.
                currentProductSpecification = hot;
                if (MyClickUtils.isFastDoubleClick()) {
                    return;
                }
                productHeadListParentPosition = hot.getParentPosition();
                productListMiddlePosition = position;
                switch (view.getId()) {
                    case R.id.card_wholesalePrice_add:
                        if (UserIsLoginForApp()) {
                            addWholesalePriceMinimumPurchaseToCar(hot, "商品分类");
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }
                        break;
                    case R.id.et_recommendSpecification_num:
                        RecommendSpecificationInfoBean classifyRecommended = hot.getProductRecommendSpecificationRelationInfo();
                        markClassifyRecommendCartChange(classifyRecommended);
                        classifyRecommended.setSpecificationId(classifyRecommended.getSpecificationId());
                        classifyRecommended.setShoppingCartQuantity(classifyRecommended.getShoppingCartQuantity());
                        inputEditProductInfoShopCarNum(classifyRecommended, "分类列表");
                        break;
                    case R.id.et_specification_num:
                        editCar(hot);
                        break;
                    case R.id.iv_add_specification_num:
                        if (UserIsLoginForApp()) {
                            hot.setOnlyQuotePage("GoodsClassifyFragment");
                            addCar(hot, "商品分类");
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }
                        break;
                    case R.id.iv_sub_recommendSpecification_num:
                        RecommendSpecificationInfoBean classifyRecommendSub = hot.getProductRecommendSpecificationRelationInfo();
                        markClassifyRecommendCartChange(classifyRecommendSub);
                        subRecommendSpecificationShopCarNum(classifyRecommendSub);
                        break;
                    case R.id.iv_sub_specification_num:
                        subCar(hot, "商品分类");
                        break;
                    case R.id.ll_productRecommendClick:
                        // At specification level, detail navigation is allowed only when the list
                        // is idle.
                        if (mBinding.rvProductList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                            break;
                        }
                        String subProductId = hot.getProductRecommendSpecificationRelationInfo().getProductId();
                        markPendingDetailReturnRefresh(subProductId);
                        UserHelper.jumpToProductDetails(getActivity(), subProductId, "推荐商品详情",
                                hot.getProductRecommendSpecificationRelationInfo().getSpecificationId());
                        break;
                    case R.id.rl_recommendAdd:
                        RecommendSpecificationInfoBean classifyRecommendAdd = hot.getProductRecommendSpecificationRelationInfo();
                        markClassifyRecommendCartChange(classifyRecommendAdd);
                        addRecommendSpecificationShopCarNum(classifyRecommendAdd);
                        break;
                    case R.id.tv_arrival_reminder:
                        arrivalReminderItemClick(hot);
                        break;
                    case R.id.tv_find_similar:
                        if (UserIsLoginForApp()) {
                            findSimilarItemSubClick(currentProductSpecification);
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Tapping the navigate footer behaves like a pull-up that moves to the next category.
        // Tracking is reported on every exit path.
        productHeadListAdapter.setOnNavigateFooterClickListener(v -> {
            if (MyClickUtils.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            productHeadListAdapter.setNavigateFooterLoading(true);
            updateClassifyProductListBottomInset();
            handlePullUpLoadLogic();
            isNeedClearProduct = true;
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Retry applies only while the last batch was full; it asks again for the page rolled back
        // by the failure callback.
        productHeadListAdapter.setOnPagingRetryClickListener(v -> {
            if (MyClickUtils.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!classifyHasMorePagesSameCategory()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // 重试加载同一二级分类的下一页
            startClassifySameCategoryNextPageLoad();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = null;
        switch (v.getId()) {
            case R.id.fragment_goods_message:
                //消息中心
                if (sharePreferenceUtil.getIsLoginIn()) {
                    startActivity(new Intent(getActivity(), MessageSubscribeActivity.class));
                } else {
                    IntentDispose.starLoginActivity(mContext);
                }
                break;
            case R.id.fragment_goods_service:
                //联系客服
                customerServiceHelper.showCustomerWebViewActivity(getActivity());
                break;
            case R.id.ll_name:
                intent = new Intent(getActivity(), DiningAreaAcitivity.class);
                // Both entries open the same activity and differ only in the type_id extra.
                intent.putExtra("type_id", "-1");
                startActivity(intent);
                break;
            case R.id.ll_name1:
                intent = new Intent(getActivity(), DiningAreaAcitivity.class);
                intent.putExtra("type_id", "-2");
                startActivity(intent);
                break;
            case R.id.ll_search:
                startActivity(new Intent(getActivity(), GoodsSearchActivity.class));
                SensorsData.ClickSearchArea("分类");
                break;
            case R.id.mLinearLayoutRight:
                hidePopWindow();
                showTypeDialog();
                break;
            case R.id.iv_showMore:
                showDropDownMoreDialog();
                break;
            case R.id.iv_left:
                getActivity().finish();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /*商品二级列表显示更多*/
    public void showDropDownMoreDialog() {
        if (mBinding.ivShowMore.getRotation() == 0) {
            mBinding.ivShowMore.setRotation(180f);

            popWindow = new DropDownMorePoPWindow(getActivity(), rightLayoutWidth, rightLayoutHeight, productAdapter.getData());

            popWindow.setOnViewEventListener(new DropDownMorePoPWindow.OnViewEventListener() {
                @Override
                public void OnDismissListener() {
                    mBinding.ivShowMore.setRotation(0f);
                }

                @Override
                public void onItemClick(DropDownMorePopAdapter adapter, View view, int position) {
                    triggerSecondCategoryClick(position);
                    popWindow.dismiss();
                }
            });
            popWindow.showAsDropDown(mBinding.llLeftRecyclerView, 0, 0);
        } else {
            mBinding.ivShowMore.setRotation(0f);
            if (popWindow != null) {
                popWindow.dismiss();
            }
        }
    }

    /*商品分类弹窗*/
    private void showTypeDialog() {
        if (ObjectUtils.isNotEmpty(tablePoPuWindow) && tablePoPuWindow.isShowing()) {
            return;
        }
        List<CategoriesByGroupBean> data = categoriseAdapter.getData();
        tablePoPuWindow = new TablePoPuWindow(getActivity(), data);
        tablePoPuWindowTableAdapter = tablePoPuWindow.getTableAdapter();
        // A fresh list per popup, filled by loadSortData when the order is saved.
        mSortInfoBeans = new ArrayList<>();
        tablePoPuWindow.getmRecyclerView().addOnItemTouchListener(new OnRecyclerItemClickListener(tablePoPuWindow.getmRecyclerView()) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int position = vh.getAdapterPosition();
                item = tablePoPuWindowTableAdapter.getItem(position);
                tablePoPuWindowTableAdapter.setSelect(position);
                if (tablePoPuWindow.getCvSortGroup().getVisibility() == View.VISIBLE) {
                    isSelect = true;
                    tablePoPuWindow.dismiss();
                    alert(item.getId());
                } else {
                    addOnItemTouchListener(item.getId());
                    SensorsData.firstLevelCategoryClick(item.getId(), item.getName(), "商品分类页面");
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                if (sharePreferenceUtil.getIsLoginIn()) {
                    tablePoPuWindow.getmItemTouchHelper().startDrag(vh);
                    Vibrator vib = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                    vib.vibrate(70);
                    tablePoPuWindow.getTvSortGroup().setVisibility(View.GONE);
                    tablePoPuWindow.getCvSortGroup().setVisibility(View.VISIBLE);
                }
            }
        });
        tablePoPuWindow.showAsDropDown(mBinding.mViewLine);

        tablePoPuWindow.setSortGroupOnClickListener(new TablePoPuWindow.SortGroupOnClickListener() {
            @Override
            public void sortGroupOnClickListener() {
                loadSortData(tablePoPuWindowTableAdapter);
            }

            @Override
            public void setClickListener() {
                if (tablePoPuWindow.getCvSortGroup().getVisibility() == View.VISIBLE) {
                    // The save prompt appears only in sort mode and only when the popup has a
                    // selected id.
                    String posi = tablePoPuWindowTableAdapter.getSelectId();
                    if (!posi.isEmpty()) {
                        alert(posi);
                    }
                }
            }
        });
    }

    /**
     * Finds the id's position in the strip data and reads the popup item at that same position, so
     * both lists must be in the same order. It then dismisses the popup and selects the category.
     */
    private void addOnItemTouchListener(String id) {
        List<CategoriesByGroupBean> data = categoriseAdapter.getData();
        int itemPosition = mViewModel.getGoodsUserCase().getItemTouchPosition(data, id);
        mCategoryL1SelectPosition = itemPosition;
        rootCategoryId = tablePoPuWindowTableAdapter.getItem(itemPosition).getId();
        mViewModel.setRootCategoryId(rootCategoryId);
        mViewModel.selectedGoodGroupsCategory(itemPosition);
        tablePoPuWindowTableAdapter.notifyDataSetChanged();
        tablePoPuWindow.dismiss();
        firstLevelCategoryClick(mCategoryL1SelectPosition, rootCategoryId);
    }

    /**
     * Shows loading, collects the popup's current order and sends it for saving. The
     * "saveOrUpdate" event then applies the new order.
     */
    private void loadSortData(Categorise1Adapter tablePoPuWindowTableAdapter) {
        if (mSortInfoBeans != null) {
            mSortInfoBeans.clear();
        }
        showLoading();
        mSortInfoBeans.addAll(mViewModel.getGoodsUserCase().getSortDataList(tablePoPuWindowTableAdapter));
        mViewModel.saveOrUpdate(new CategorySortInfoListBean(sharePreferenceUtil.getMerchantId(), mSortInfoBeans));
    }

    /**
     * 排序保存提醒弹框
     */
    private void alert(String posi) {
        new AlertView("温馨提示", "是否保存本次排序调整?", "不保存", new String[]{"保存"}, null, getActivity(), AlertView.Style.Alert, (dialog, which) -> {
            switch (which) {
                case -1:
                    if (isSelect) {
                        isSelect = false;
                        addOnItemTouchListener(posi);
                    }
                    break;
                case 0:
                    if (tablePoPuWindowTableAdapter != null) {
                        loadSortData(tablePoPuWindowTableAdapter);
                    }
                    break;
            }
        }).show();
    }

    /**
     * 切换到指定分类
     */
    public void setTypeID(CustomizeCategoryTypeBean customizeCategoryTypeBean) {
        if (ObjectUtils.isEmpty(mBinding) || ObjectUtils.isEmpty(customizeCategoryTypeBean)) {
            return;
        }
        try {
            mCustomizeCategoryTypeBean = customizeCategoryTypeBean;
            AllCategoryIdBean allCategoryIdBean = CustomizeCategoryHelper.getRootCategoryIdByCustomizeCategoryTypeBean(customizeCategoryTypeBean, categoriseAdapter.getData());
            if (!allCategoryIdBean.isHomologous()) {
                return;
            }
            mViewModel.setRootCategoryId(allCategoryIdBean.getRootCategoryId());
            mCategoryL1SelectPosition = mViewModel.getGoodsUserCase().getIndexByTypeId(mViewModel.getRootCategoryId(), categoriseAdapter.getData());
            firstLevelCategoryClick(mCategoryL1SelectPosition, mViewModel.getRootCategoryId());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getShoppingCardCount();
        }
        if (!isHidden()) {
            if (sharePreferenceUtil.getIsLoginIn()) {
                mViewModel.setMessageNum();
            }
            mBinding.getRoot().post(() -> GlideImageHelper.restartAnimatablesIn(mBinding.getRoot()));
            refreshClassifyRowAfterDetailReturnIfNeeded();
        }
        updateProductScreenshotListen();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopProductScreenshotListen();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getShoppingCardCount();
            mViewModel.setMessageNum();
        }
        if (!hidden) {
            mBinding.getRoot().post(() -> GlideImageHelper.restartAnimatablesIn(mBinding.getRoot()));
        }
        notifyProductListAdapterChanged();
        hidePopWindow();
        updateProductScreenshotListen();
    }

    /**
     * Screenshot listening runs only while the fragment is both visible and resumed; otherwise it
     * is stopped.
     */
    private void updateProductScreenshotListen() {
        if (isHidden() || !isResumed()) {
            stopProductScreenshotListen();
            return;
        }
        ensureProductScreenshotListenHelper();
        productScreenshotListenHelper.start();
    }

    private void ensureProductScreenshotListenHelper() {
        // The helper is created once and only when an activity is attached.
        if (productScreenshotListenHelper != null || getActivity() == null) {
            return;
        }
        productScreenshotListenHelper = new ProductScreenshotListenHelper(getActivity(),
                "category");
    }

    private void stopProductScreenshotListen() {
        if (productScreenshotListenHelper != null) {
            productScreenshotListenHelper.stop();
        }
    }

    /*设置未读信息消息点显示*/
    public void setMsgPointShow() {
        // Shows the unread dot according to the preference's unread flag.
        mBinding.setIsMsgPointShow(sharePreferenceUtil.isUnReadMsg());
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_goods_classify;
    }

    @Override
    protected void refreshData() {
    }


}
