/*
 * Runs the merchant home feed: a paged list of recommended products from the view model, which can
 * be topped with an aggregated "often bought" card fetched separately, plus header, scroll and
 * pull-to-refresh helpers. Page requests start in dropDownRefreshNet. Results return through
 * getHomeRecommendProductListSuccess or onHomeRecommendProductListEnd, and loadFinish reopens the
 * paging gate only after the list is posted or has stopped scrolling. Three counters
 * (recommendRequestSeq, oftenBuyPrefetchSeq, oftenBuyListInjectToken) let late callbacks drop out
 * instead of overwriting newer data. Cart, collect and subscribe events from LiveData and
 * LiveEventBus refresh only the affected rows through the adapter.
 */
package com.brilalio.merchant.viewmodel.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.GoodsHomeCollectRVAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.HomeBase;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.order.MerchantPurchaseSpecificationListItem;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.databinding.FragmentRedefineHomeBinding;
import com.brilalio.merchant.databinding.LayoutHomeHeaderScrollBinding;
import com.brilalio.merchant.dialog.goods.GoodBuySpecificationsWindow;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.HomeChildrenPagingHelper;
import com.brilalio.merchant.helper.HomeFeedRefreshCoordinator;
import com.brilalio.merchant.helper.HomePagingMergeHelper;
import com.brilalio.merchant.helper.HomePagingResultHelper;
import com.brilalio.merchant.helper.HomeTabPagingState;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.RedefineHomeHeaderSupport;
import com.brilalio.merchant.helper.RedefineHomeProductHost;
import com.brilalio.merchant.helper.RedefineHomeScrollController;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.FlashGoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.MyRedPacketActivity;
import com.brilalio.merchant.viewmodel.activity.OrderListActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewActivity;
import com.brilalio.merchant.viewmodel.activity.order.Activity_FrequentPurchaseList;
import com.brilalio.merchant.viewmodel.databing.ShopCarManageBaseFragment;
import com.brilalio.merchant.viewmodel.order.OrderPayActivity;
import com.brilalio.merchant.views.ConfirmWindow;
import com.brilalio.merchant.views.HomeFeedListView;
import com.brilalio.merchant.views.InstantStopRecyclerView;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Implements the host interfaces of the paging, product and scroll helpers, so those helpers call
 * back into this fragment for footer state, the paging gate and the product adapter. All shared
 * state lives in the fields below and is read and written on the main thread through callbacks and
 * posted tasks.
 */
public class RedefineHomeFragment extends ShopCarManageBaseFragment<HomeChildrenFragmentFirstViewModle, FragmentRedefineHomeBinding> implements ActivityCompat.OnRequestPermissionsResultCallback, HomeChildrenFragmentFirstView.View, HomeTabPagingState, RedefineHomeProductHost, RedefineHomeScrollController.Host {
    /**
     * The what code that Flash_Time_Receiver puts on each message it forwards to the handler.
     */
    public static final int TIME_OVER = 1001;
    /**
     * The handler treats this what code as a banner tap: msg.arg1 is the banner index it looks up
     * in homeBaseRes.
     */
    public static final int BANNER_CLICK = 1002;
    /**
     * selectedType starts at this value, and every render path compares against it before it
     * touches the adapter.
     */
    private static final String RECOMMEND_TYPE = "recommend";
    //适配器--通用
    private GoodsHomeCollectRVAdapter goodsHomeCelloctAdapter;
    //商品对象数据集合
    private ArrayList<Product> recommendData;
    private String selectedType = RECOMMEND_TYPE;
    /**
     * True only after a load leaves recommendData non-empty. canHomeAutoLoadMore requires it, so
     * an empty feed never asks for page 2.
     */
    private boolean homePagingEnabled;
    /**
     * Set by dropDownRefreshNet and cleared in loadFinish's deferred task. While it is true,
     * pull-up requests are dropped, so at most one next-page request runs at a time.
     */
    private boolean homePagingInFlight;
    /**
     * Set by applyHomePagingNoMore when a page comes back as the last one. A pull-down refresh, a
     * first-page success or reRefreshData clears it again.
     */
    private boolean homePagingNoMore;
    // true 为 下拉刷新, false 为上拉加载
    private boolean dropDownRefresh;
    /**
     * The page number last requested. A pull-up raises it before the request. A failure, or an
     * empty last page, lowers it again, so it always names the last page that holds data.
     */
    private int page;
    /**
     * 推荐列表递增 reqSeq，与 finish 比对；不推翻整表，仅去掉陈旧结果的回调。
     */
    private int recommendRequestSeq = 0;
    /**
     * Raised at the start of each prefetch, and also when a forced prefetch replaces one still
     * loading. A callback whose captured number no longer matches returns at once.
     */
    private int oftenBuyPrefetchSeq = 0;
    /** 常购清单请求是否进行中，用于节流避免并发重复请求 */
    private boolean oftenBuyPrefetchLoading = false;
    /** 常购清单缓存对应的店铺，用于切换门店时判断是否复用 */
    private String prefetchedOftenBuyShopId = "";
    /** 常购清单最新返回结果 */
    private ArrayList<MerchantPurchaseSpecificationListItem> prefetchedOftenBuyList = new ArrayList<>();
    /**
     * 待常购清单返回后再渲染的推荐列表第一页。
     */
    private ArrayList<Product> pendingRecommendFirstPage = null;

    // 用 token 丢弃旧请求的回调，避免覆盖新数据
    private int oftenBuyListInjectToken = 0;
    /**
     * Set through setServiceTelephone. onClick dials it when the confirm button of confirmWindow
     * is pressed and the number is not empty.
     */
    private String serviceTelephone;
    private RedefineHomeScrollController scrollController;
    private RedefineHomeHeaderSupport headerSupport;
    /**
     * Counts the tasks of one pull-to-refresh wave. When every task has reported finished, it
     * calls onPullRefreshWaveCompleted.
     */
    private HomeFeedRefreshCoordinator refreshCoordinator;
    /**
     * The single specification picker. productSpecificationGoneMax removes the old one before it
     * shows a new one, and onMergedShoppingListRefresh reloads it after cart changes.
     */
    private GoodBuySpecificationsWindow buyWindow;
    @Override
    protected HomeChildrenFragmentFirstViewModle setViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it lives as long
        // as the fragment and not the activity.
        return ViewModelProviders.of(this).get(HomeChildrenFragmentFirstViewModle.class);
    }
    /**
     * Holds the shop id as read during initWidget. onResume compares the current shop id against
     * it to detect a store switch.
     */
    private String cityId;
    /**
     * 从 ViewModel 调用接口返回的数据用来展示ui
     */
    private HomeBase homeBaseRes;

    /**
     * Public setter, so code outside the fragment can supply the HomeBase that the banner-click
     * branch of the handler reads.
     */
    public void applyHeaderHomeBase(HomeBase content) {
        this.homeBaseRes = content;
    }

    /**
     * Puts the arguments in a Bundle under the keys pid and message. Fragment arguments survive
     * the system recreating the fragment, while constructor arguments would not.
     */
    public static RedefineHomeFragment newInstance(int pid, String newMessage) {
        RedefineHomeFragment fragment = new RedefineHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pid", pid);
        bundle.putString("message", newMessage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initWidget() {
        //初始化pages,滚动加载更多的控制变量
        page = 1;
        // Records the shop the fragment starts with. onResume uses it to notice a store switch.
        cityId = sharePreferenceUtil.getApiCurrentShopId();
        // Registers this fragment as the receiver of view-model results such as
        // getHomeRecommendProductListSuccess. It must run before initCollection starts the first
        // request.
        mViewModel.setView(this);
        mBinding.setMyClick(this);
        mBinding.homeToolbar.setMyClick(this);
        scrollController = new RedefineHomeScrollController(this, mBinding, this);
        scrollController.setup(this);
        headerSupport = new RedefineHomeHeaderSupport(this,
                scrollController.getHeaderBinding(),
                mBinding.homeToolbar,
                mBinding,
                scrollController.getListView(),
                handler);
        headerSupport.initWidget();
        headerSupport.attachScrollAnimationControl(scrollController.getListView());
        // The refresh coordinator watches the refresh layout and the list. When a wave completes,
        // it runs onPullRefreshWaveCompleted, which tells the header.
        refreshCoordinator = new HomeFeedRefreshCoordinator(
                mBinding.fragmentHomeRefresh,
                mBinding.rvHomeUnified,
                this::onPullRefreshWaveCompleted);
        mBinding.fragmentHomeRefresh.setOnRefreshListener(() -> {
            // The wave starts by expecting three finishes. These come from
            // notifyRefreshHeaderBaseFinished, notifyRefreshHeaderContentFinished and loadFinish
            // after a pull-down. The forced often-buy prefetch adds a fourth through
            // trackTaskStarted.
            refreshCoordinator.beginWave(3);
            headerSupport.onPullRefresh();
            // Passing true forces a fresh often-buy prefetch and reloads page 1, in addition to
            // the header refresh started on the line above.
            reRefreshData(true);
        });
        // Starts the often-buy prefetch early, so the cache may already be filled when the first
        // recommended page arrives. If it is not, the first-page path fetches the list itself and
        // merges it in later.
        prefetchOftenBuyList(false);
        receiveMain();
        initCollection();
        //获取是否有从通知栏 点击 跳转过来 想要进入的商品详情界面 的信息，若有，就直接跳转
        handler.postDelayed(gotoMainActivity, 1000);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        ((HomeChildrenFragmentFirstViewModle) mViewModel).getProductFromSubscribeLive().observe(this, bean ->
                scheduleMergedShoppingListRefresh());

        LiveEventBus.get().with("ShopCartNumAndAmount", ShopCartNumAndAmountBean.class).observe(this, bean -> {
            // A cart total of zero or less wipes the locally cached product quantities, both in
            // preferences and in the adapter, so rows do not keep counts from an emptied cart. The
            // merged refresh below is scheduled in every case.
            if (bean != null && bean.getShoppingCartTotalNumber() <= 0) {
                SharePreferenceUtil.getInstense().clearAllOtherProductBeanInfo();
                if (goodsHomeCelloctAdapter != null) {
                    goodsHomeCelloctAdapter.clearLocalCartQuantities();
                }
            }
            scheduleMergedShoppingListRefresh();
        });
        // Another part of the app has invalidated the cached quantities. Clear the adapter's copy
        // first, then redraw, so the rows do not reshow the old counts.
        LiveEventBus.get().with("CART_QUANTITY_CACHE_INVALIDATED", Boolean.class).observe(this, ignored -> {
            if (goodsHomeCelloctAdapter != null) {
                goodsHomeCelloctAdapter.clearLocalCartQuantities();
                goodsHomeCelloctAdapter.refreshAfterCartChanged();
            }
        });

        ((HomeChildrenFragmentFirstViewModle) mViewModel).getCollectLive().observe(this, responseEntity -> {
            if (goodsHomeCelloctAdapter != null) {
                goodsHomeCelloctAdapter.refreshAfterCartChanged();
            }
        });

        ((HomeChildrenFragmentFirstViewModle) mViewModel).getHomeIndexBaseDataLive().observe(this, homeBaseRes -> {
            // Ignores results that arrive while the activity is finishing. A null result only
            // shows a failure toast and keeps the old homeBaseRes.
            if (BaseUtil.activityIsFinishing(getActivity()))
                return;
            if (homeBaseRes == null) {
                Toast.makeText(mContext, "获取数据失败，请重试", Toast.LENGTH_SHORT).show();
                return;
            }
            this.homeBaseRes = homeBaseRes;
        });

        LiveEventBus.get().with("getSpecificationPrice", LowestPriceBean.class).observe(this, bean -> {
            // When the price event names a specification, only that row is refreshed at once.
            // Without one, the general merged refresh is scheduled.
            if (bean != null && !TextUtils.isEmpty(bean.getSpecificationId())) {
                refreshHomeCartUiImmediate(bean.getSpecificationId());
            } else {
                scheduleMergedShoppingListRefresh();
            }
        });

        ((HomeChildrenFragmentFirstViewModle) mViewModel).getNewUpdateShoppingCartProductLive().observe(this, bean -> {
            if (bean != null) {
                // refreshHomeCartUiImmediate ignores an empty specification id, so such an event
                // changes nothing.
                refreshHomeCartUiImmediate(bean.getSpecificationId());
            }
        });
    }

    @Override
    public void onHomeRecommendProductListEnd(int reqSeq) {
        if (reqSeq != recommendRequestSeq) {
            return;
        }
        // Must run before loadFinish, because loadFinish resets dropDownRefresh and pullUpLoading,
        // which this rollback reads to tell a first-page failure from a next-page failure.
        handleHomePagingRequestFailed();
        loadFinish(reqSeq);
    }

    private void handleHomePagingRequestFailed() {
        // A failed first page drops the page waiting on the often-buy list and its fallback
        // render. The adapter is emptied only when there was no earlier data, so a refresh failure
        // leaves the old list on screen.
        if (dropDownRefresh) {
            /* 首刷失败：清掉待渲染的第一页和兜底渲染任务 */
            pendingRecommendFirstPage = null;
            if (handler != null) {
                handler.removeCallbacks(pendingRecommendFallbackRender);
            }
            if (CollectionUtils.isEmpty(recommendData) && goodsHomeCelloctAdapter != null) {
                goodsHomeCelloctAdapter.setNewData(new ArrayList<>());
            }
        } else if (pullUpLoading && page > 1) {
            clearPendingPullUpAppend();
            mPages.remove(page);
            page--;
        }
    }

    /**
     * Creates the adapter with an empty list, binds both listener sets before handing it to
     * scrollController, then starts the first pull-down load.
     */
    public void initCollection() {
        // 适配器
        goodsHomeCelloctAdapter = new GoodsHomeCollectRVAdapter(getActivity(), new ArrayList<>(), true);

        bindOftenBuyBlockActions();
        bindProductItemClickListener();

        scrollController.attachProductAdapter(goodsHomeCelloctAdapter);

        loadRecommendProducts();
    }

    private void bindOftenBuyBlockActions() {
        // Handles taps from the aggregated often-buy card, which has its own listener because the
        // general item listener ignores that card.
        goodsHomeCelloctAdapter.setOftenBuyBlockActionListener(new GoodsHomeCollectRVAdapter.OftenBuyBlockActionListener() {
            @Override
            public void onOftenBuyViewMore() {
                // Logged-in users open the full frequent-purchase list. Others are sent to login.
                if (UserIsLoginForApp()) {
                    startActivity(new android.content.Intent(mContext, Activity_FrequentPurchaseList.class));
                } else {
                    IntentDispose.starLoginActivity(mContext);
                }
            }

            @Override
            public void onOftenBuyItemClick(MerchantPurchaseSpecificationListItem item, int indexInBlock) {
                if (MyClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Opens product details only when the item carries a product id. A null item or id
                // does nothing.
                if (item != null && item.getProductId() != null) {
                    UserHelper.getProductInfo(getActivity(), String.valueOf(item.getProductId()), "recommendFromHome", "首页推荐");
                }
            }

            @Override
            public void onOftenBuyAdd(MerchantPurchaseSpecificationListItem item, int indexInBlock) {
                if (MyClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (!UserIsLoginForApp()) {
                    IntentDispose.starLoginActivity(mContext);
                    return;
                }
                // An out-of-stock flag of 1 shows the stock toast and stops before anything is
                // added to the cart. A null flag counts as in stock.
                if (item.getIsOutOfStock() != null && item.getIsOutOfStock() == 1) {
                    showToast("库存不足");
                    return;
                }
                // Converts the block entry into the ProductInfo shape that addCar expects. The
                // result is null only for a null item.
                ProductInfo productInfo = productInfoFromMerchantPurchaseItem(item);
                if (productInfo == null) {
                    return;
                }
                // Remembering the specification lets the later merged refresh in
                // onMergedShoppingListRefresh redraw this product's row.
                currentProductSpecification = productInfo;
                addCar(productInfo, "首页推荐");
            }
        });
    }

    private void bindProductItemClickListener() {
        // Dispatches a tap on a product card by the id of the tapped child view. Every cart action
        // uses the product's first specification, except that multi-spec products open the picker.
        goodsHomeCelloctAdapter.setOnItemClickListener((view, mPosition) -> {
            Product product = (Product) goodsHomeCelloctAdapter.getItem(mPosition);
            if (ObjectUtils.isEmpty(product)) {
                return;
            }
            // The often-buy card is a synthetic product. bindOftenBuyBlockActions handles its
            // taps, so this listener ignores it.
            if (product.isOftenBuyShortcut()) {
                return;
            }
            boolean oftenBuyQuickItem = product.isOftenBuyQuickItem();
            ArrayList<ProductInfo> productSpecificationList = product.getProductSpecificationList();

            if (CollectionUtils.isEmpty(productSpecificationList)) {
                return;
            }
            // The current specification and position are recorded before the double-click check,
            // so even a tap that is then dropped updates them.
            currentProductSpecification = productSpecificationList.get(0);
            this.mPosition = mPosition;

            // 默认取第一条规格
            ProductInfo productInfo = productSpecificationList.get(0);
            if (MyClickUtils.isFastDoubleClick()) {
                return;
            }

            // Quick items only react to the add button. Every other tap on them, including on the
            // card body, does nothing.
            if (oftenBuyQuickItem && view.getId() != R.id.iv_add_specification_num) {
                return;
            }

            switch (view.getId()) {
                case R.id.et_specification_num:
                    editCar(productInfo);
                    break;
                case R.id.item_collect_delete:
                    if (UserIsLoginForApp()) {
                        productListAddCollectHandler(productInfo, "首页推荐");
                    } else {
                        IntentDispose.starLoginActivity(mContext);
                    }
                    break;
                case R.id.iv_add_specification_num:
                    if (UserIsLoginForApp()) {
                        // With more than one specification the add button opens the picker instead
                        // of adding, because the first specification would be a guess.
                        if (productSpecificationList.size() > 1) {
                            productSpecificationGoneMax(product);
                            return;
                        } else {
                            if (productInfo.getIsOutOfStock() == 1) {
                                showToast("库存不足");
                                return;
                            }
                            // The row is refreshed only when addCar reports success. A rejected
                            // add leaves the row as it was.
                            if (addCar(productInfo, "首页推荐")) {
                                refreshHomeCartUiImmediate(productInfo.getId());
                            }
                        }
                    } else {
                        IntentDispose.starLoginActivity(mContext);
                    }
                    break;
                case R.id.iv_sub_specification_num:
                    subCar(productInfo, "首页推荐");
                    // Unlike add, subtract refreshes the row without checking a result.
                    refreshHomeCartUiImmediate(productInfo.getId());
                    break;

                case R.id.tvDeleteSubscribe: //补货通知与取消补货通知取消补货
                    if (UserIsLoginForApp()) {
                        arrivalReminderItemSubClick(productInfo, "首页推荐");
                        // Toggles the restock reminder and then redraws that row's subscribe state
                        // at once.
                        refreshHomeSubscribeUiImmediate(productInfo.getId());
                    } else {
                        IntentDispose.starLoginActivity(mContext);
                    }
                    break;
                case R.id.tvHasSubscribe: //查看相似商品点击事件
                    if (UserIsLoginForApp()) {
                        findSimilarItemSubClick(currentProductSpecification);
                    } else {
                        IntentDispose.starLoginActivity(mContext);
                    }
                    break;
                default:
                    // A tap outside the named buttons opens product details, except on quick
                    // items, which the earlier check already limited to the add button.
                    if (!oftenBuyQuickItem) {
                        UserHelper.getProductInfo(getActivity(), product.getId(), "recommendFromHome", "首页推荐");
                    }
                    break;
            }
        });
    }

    /**
     * Shows the specification picker for a product with two or more specifications. A picker row's
     * position indexes both the picker's adapter and the product's own specification list, so
     * EditCartNum relies on the two lists sharing one order.
     */
    private void productSpecificationGoneMax(Product productInfo) {
        if (productInfo.getProductSpecificationList().size() <= 1) {
            return;
        }

        // Removes a picker still attached from an earlier tap, so only one is ever in the fragment
        // manager.
        if (buyWindow != null && buyWindow.isAdded()) {
            getFragmentManager().beginTransaction().remove(buyWindow).commit();
        }
        buyWindow = new GoodBuySpecificationsWindow(getActivity(), (view, position, extraView) -> {
            ProductInfo itemData = buyWindow.getmAdapter().getItemData(position);
            // The tapped specification is stored before the double-click check, as in the list
            // listener.
            currentProductSpecification = itemData;
            if (MyClickUtils.isFastDoubleClick()) {
                return;
            }

            switch (view.getId()) {
                case R.id.card_wholesalePrice_add:
                    // EditCartNum declares Exception. Any exception, for example a position
                    // outside the list, is printed and the tap is dropped.
                    try {
                        EditCartNum(productInfo, position, "WHOLESALE_PRICE_ADD");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.et_recommendSpecification_num:

                    // The recommended-specification relation of the tapped row goes to the manual
                    // quantity input, which edits that relation's cart count.
                    RecommendSpecificationInfoBean recommendSpecificationInfoBean = itemData.getProductRecommendSpecificationRelationInfo();
                    recommendSpecificationInfoBean.setSpecificationId(recommendSpecificationInfoBean.getSpecificationId());
                    recommendSpecificationInfoBean.setShoppingCartQuantity(recommendSpecificationInfoBean.getShoppingCartQuantity());
                    inputEditProductInfoShopCarNum(recommendSpecificationInfoBean, "商品列表");
                    break;
                case R.id.iv_add_specification_num:
                    try {
                        EditCartNum(productInfo, position, "ADD");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.iv_sub_specification_num:
                    try {
                        EditCartNum(productInfo, position, "SUB");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // The add and subtract buttons of the recommended row change the relation's
                // quantity, not the picker row's own specification.
                case R.id.rl_recommendAdd:
                    addRecommendSpecificationShopCarNum(itemData.getProductRecommendSpecificationRelationInfo());
                    break;
                case R.id.iv_sub_recommendSpecification_num:
                    subRecommendSpecificationShopCarNum(itemData.getProductRecommendSpecificationRelationInfo());
                    break;
                case R.id.tv_arrival_reminder:
                    arrivalReminderItemSubClick(itemData, "首页推荐");
                    refreshHomeSubscribeUiImmediate(itemData.getId());
                    break;
                case R.id.tv_find_similar: //查看相似商品点击事件
                    findSimilarItemSubClick(itemData);
                    // The picker is dismissed after "find similar", because that action leaves the
                    // current product.
                    buyWindow.dismiss();
                    break;
                case R.id.ll_productRecommendClick:
                    // Opens details of the product linked through the recommended relation, not of
                    // the product that opened the picker.
                    UserHelper.jumpToProductDetails(getActivity(), itemData.getProductRecommendSpecificationRelationInfo().getProductId(), "换购商品详情", null);
                    break;
                default:
                    break;
            }
        }, productInfo, sharePreferenceUtil);
        // The picker is shown with an empty tag. The earlier removal uses the buyWindow reference,
        // not the tag.
        buyWindow.show(getFragmentManager(), "");
    }

    /**
     * @param position:商品序号
     * @param method:操作类型
     * @Description:购物车添加
     */
    private void EditCartNum(Product snapHotInformation, int position, String method) throws Exception {
        //点击加按钮购买商品
        ArrayList<ProductInfo> productInfos = snapHotInformation.getProductSpecificationList();
        // Checks stock at the given index before any cart call. An out-of-stock specification
        // shows the toast and ends the method.
        if (productInfos != null && snapHotInformation.getProductSpecificationList().size() > 0) {
            if (snapHotInformation.getProductSpecificationList().get(position).getIsOutOfStock() == 1) {
                CustomToast.show(mContext, "库存不足", 1);
                return;
            }
        }

        // get(position) throws when the index is outside the list. The caller catches this and
        // drops the tap.
        ProductInfo product = snapHotInformation.getProductSpecificationList().get(position);
        // Only ADD, SUB and WHOLESALE_PRICE_ADD do anything. WHOLESALE_PRICE_ADD adds the
        // wholesale minimum purchase quantity through the base class.
        switch (method) {
            case "ADD":
                addCar(product, "首页推荐");
                break;
            case "SUB":
                subCar(product, "首页推荐");
                break;
            case "WHOLESALE_PRICE_ADD":
                addWholesalePriceMinimumPurchaseToCar(product, "首页推荐");
                break;
            default:
                break;
        }

    }

    /**
     * Every full reload goes through the pull-down path, which resets to page 1 and supersedes any
     * request in flight.
     */
    private void loadRecommendProducts() {
        dropDownRefreshNet(true);
    }

    /**
     * 上拉时若列表仍在 fling 滚动/惯性尚未停稳，任何 notify 或 setNewData 都会直接打断滑动。
     * 将待 append 的数据暂存，等 settled 后在最终执行逻辑中一次性刷入。
     */
    private ArrayList<Product> pendingPullUpAppend;

    /**
     * The first batch is copied into a new list, so later addAll calls never change the caller's
     * list. Example: batches of 5 and 3 rows are flushed as one addData of 8.
     */
    private void queuePullUpAppend(ArrayList<Product> datas) {
        if (pendingPullUpAppend == null) {
            pendingPullUpAppend = new ArrayList<>(datas);
        } else {
            pendingPullUpAppend.addAll(datas);
        }
    }

    /**
     * 将暂存的上拉加载数据合并到 recommendData 并追加到列表。
     */
    private void flushPendingPullUpAppendIfAny() {
        // Null and empty are both turned into null, so later checks only need the null test.
        if (pendingPullUpAppend == null || pendingPullUpAppend.isEmpty()) {
            pendingPullUpAppend = null;
            return;
        }
        if (recommendData == null) {
            recommendData = new ArrayList<>();
        }
        // recommendData always grows. The adapter only gets the rows while the recommend type is
        // selected, keeping the model complete for a later full render.
        recommendData.addAll(pendingPullUpAppend);
        if (selectedType.equals(RECOMMEND_TYPE) && goodsHomeCelloctAdapter != null) {
            goodsHomeCelloctAdapter.addData(pendingPullUpAppend);
        }
        pendingPullUpAppend = null;
    }

    /** 首刷或全量替换时丢弃未刷入的增量。 */
    private void clearPendingPullUpAppend() {
        pendingPullUpAppend = null;
    }

    /**
     * Pull-ups are dropped while one is in flight or no pages remain. A pull-down always goes
     * through and supersedes by raising recommendRequestSeq. Example: page 2 is in flight as
     * request 5 and a pull-down starts request 6. The page-2 reply still carries 5 and is ignored.
     */
    private void dropDownRefreshNet(boolean dropDown) {
        if (!dropDown) {
            if (homePagingInFlight || homePagingNoMore) {
                return;
            }
        }
        // Each request captures its own number, which both result callbacks and loadFinish compare
        // against the latest one.
        final int reqSeq = ++recommendRequestSeq;
        homePagingInFlight = true;
        if (dropDown) {
            page = 1;
            dropDownRefresh = true;
            pullUpLoading = false;
            // A new first page replaces the whole list, so rows queued from an earlier pull-up
            // must not be appended afterwards.
            clearPendingPullUpAppend();
            homePagingNoMore = false;
            notifyHomeListFooterClear();
        } else {
            dropDownRefresh = false;
            pullUpLoading = true;
            // ++page is evaluated first, so key and value are both the new page. Example: page 1
            // becomes 2 and mPages gets 2 to 2, the key the success path checks.
            mPages.put(++page, page);
            notifyHomeListFooterLoading(true);
        }
        // The shop id is read at request time, so a store switched before this call is already
        // used.
        mViewModel.getHomeRecommendProductList(sharePreferenceUtil.getApiCurrentShopId(), "16", page, reqSeq);
    }

    private void getProductInfo(String productId) {
        mViewModel.getProductInfo(productId);
    }

    /** 兜底渲染：直接展示暂存的推荐列表第一页。 */
    private final Runnable pendingRecommendFallbackRender = new Runnable() {
        @Override
        public void run() {
            if (pendingRecommendFirstPage != null && selectedType.equals(RECOMMEND_TYPE) && goodsHomeCelloctAdapter != null) {
                goodsHomeCelloctAdapter.setNewData(pendingRecommendFirstPage);
                pendingRecommendFirstPage = null;
                notifyProductDataToFlexList();
            }
        }
    };

    @Override
    public void getHomeRecommendProductListSuccess(ArrayList<Product> newProducts, int reqSeq) {
        if (reqSeq != recommendRequestSeq) {
            return;
        }
        if (!isAdded() || BaseUtil.activityIsFinishing(getActivity())) {
            return;
        }

        // The pull-up branch. Rows are never set here directly, only queued, so nothing disturbs a
        // fling until loadFinish waits for the scroll to settle.
        if (pullUpLoading && !dropDownRefresh) {
            if (page > 1) {
                boolean isLastPage = HomePagingResultHelper.isLastPage(newProducts);
                // Only a page registered in mPages is appended. The merge helper filters out
                // products already in recommendData, so repeats across pages are not shown twice.
                if (mPages.containsKey(page) && !CollectionUtils.isEmpty(newProducts)) {
                    ArrayList<Product> incremental = HomePagingMergeHelper.filterNewProductsForPaging(
                            recommendData, newProducts);
                    if (!incremental.isEmpty()) {
                        queuePullUpAppend(incremental);
                    }
                } else if (isLastPage && CollectionUtils.isEmpty(newProducts)) {
                    mPages.remove(page);
                    page--;
                }
                // The last page marks no-more after loadFinish has been queued. loadFinish's
                // deferred footer update then sees the flag and shows the no-more tip when the
                // feed has rows.
                if (isLastPage) {
                    loadFinish(reqSeq);
                    applyHomePagingNoMore();
                    return;
                }
            }
            setHomePagingEnabled(recommendData != null && recommendData.size() > 0);
            loadFinish(reqSeq);
            return;
        }

        // Full replacement. Resetting mPages drops pages registered for the old list. Raising the
        // inject token makes any often-buy merge still waiting on an older first page return
        // without effect.
        page = 1;
        homePagingNoMore = false;
        mPages = new HashMap<>();
        oftenBuyListInjectToken++;
        recommendData = newProducts != null ? new ArrayList<>(newProducts) : new ArrayList<>();
        // The list is copied and then deduplicated with order kept, so the first occurrence of
        // each product stays in place.
        recommendData = new ArrayList<>(HomePagingMergeHelper.deduplicateFlatPreservingOrder(recommendData));
        setHomePagingEnabled(recommendData.size() > 0);

        if (selectedType.equals(RECOMMEND_TYPE) && goodsHomeCelloctAdapter != null) {
            // The often-buy card is only added for logged-in users with a non-empty first page.
            if (UserIsLoginForApp() && CollectionUtils.isNotEmpty(recommendData)) {
                String shopId = sharePreferenceUtil.getApiCurrentShopId();
                // With a cache for the current shop the card is added at once. Otherwise the plain
                // list is shown and the card is fetched and added later.
                if (hasValidOftenBuyCache(shopId)) {
                    ArrayList<Product> prefixedFirst = buildOftenBuyPrefixedFirstPage(prefetchedOftenBuyList, recommendData);
                    if (CollectionUtils.isNotEmpty(prefixedFirst)) {
                        recommendData = prefixedFirst;
                        goodsHomeCelloctAdapter.setNewData(recommendData);
                    } else {
                        goodsHomeCelloctAdapter.setNewData(recommendData);
                    }
                    notifyProductDataToFlexList();
                } else {
                    /* 先渲染推荐列表，同时异步等常购清单 */
                    goodsHomeCelloctAdapter.setNewData(recommendData);
                    notifyProductDataToFlexList();
                    // A copy is passed, so its size marks where the first page ends even if
                    // recommendData grows before the fetch returns.
                    fetchOftenBuyListAndMergeWhenReady(new ArrayList<>(recommendData));
                }
            } else {
                goodsHomeCelloctAdapter.setNewData(recommendData);
                notifyProductDataToFlexList();
            }
        }
        if (HomePagingResultHelper.isLastPage(newProducts)) {
            applyHomePagingNoMore();
        }

        // After a pull-down the list jumps to the top, so the new first page starts in view.
        if (dropDownRefresh) {
            if (scrollController != null) {
                scrollController.scrollToTop();
            }
        }
        loadFinish(reqSeq);
    }

    /**
     * 当本地 prefetch 缓存不可用时：异步拉取常购清单，拿到后重组推荐列表并回填。
     */
    private void fetchOftenBuyListAndMergeWhenReady(final ArrayList<Product> localRecommendData) {
        if (CollectionUtils.isEmpty(localRecommendData)) {
            return;
        }
        final String shopId = sharePreferenceUtil.getApiCurrentShopId();
        if (BaseUtil.isEmpty(shopId)) {
            return;
        }
        // 有缓存：直接合并，不发请求
        if (hasValidOftenBuyCache(shopId)) {
            ArrayList<Product> prefixed = buildOftenBuyPrefixedFirstPage(prefetchedOftenBuyList, localRecommendData);
            if (CollectionUtils.isNotEmpty(prefixed)) {
                // 保留第一页之后已加载的数据
                int localCount = localRecommendData.size();
                ArrayList<Product> merged = new ArrayList<>(prefixed);
                if (recommendData != null && recommendData.size() > localCount) {
                    merged.addAll(new ArrayList<>(recommendData.subList(localCount, recommendData.size())));
                }
                recommendData = merged;
                if (selectedType.equals(RECOMMEND_TYPE) && goodsHomeCelloctAdapter != null) {
                    goodsHomeCelloctAdapter.setNewData(recommendData);
                }
                notifyProductDataToFlexList();
            }
            return;
        }
        // 无缓存：异步拉取，拿到后刷新推荐第一页
        final int requestToken = ++oftenBuyListInjectToken;
        final int localCount = localRecommendData.size();
        RequestServer.listMerchantPurchaseSpecificationList(shopId, new OnResponseCallback<ArrayList<MerchantPurchaseSpecificationListItem>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<MerchantPurchaseSpecificationListItem>> responseEntity) throws Exception {
                if (requestToken != oftenBuyListInjectToken) {
                    return;
                }
                ArrayList<MerchantPurchaseSpecificationListItem> content =
                        responseEntity != null ? responseEntity.getContent() : null;
                // An empty or missing response leaves the plain list as it is.
                if (CollectionUtils.isEmpty(content)) {
                    return;
                }
                ArrayList<Product> prefixed = buildOftenBuyPrefixedFirstPage(content, localRecommendData);
                if (prefixed.isEmpty()) {
                    return;
                }
                ArrayList<Product> merged = new ArrayList<>(prefixed);
                if (recommendData != null && recommendData.size() > localCount) {
                    merged.addAll(new ArrayList<>(recommendData.subList(localCount, recommendData.size())));
                }
                recommendData = merged;
                if (selectedType.equals(RECOMMEND_TYPE) && goodsHomeCelloctAdapter != null) {
                    goodsHomeCelloctAdapter.setNewData(recommendData);
                }
                notifyProductDataToFlexList();
            }

            // A failure is silent, because the plain first page is already on screen.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // 失败静默，本地数据已在上方渲染
            }
        });
    }

    /**
     * 将常购清单（最多 3 项）合并为一个聚合商品卡片，放在推荐商品列表最前面。
     */
    private ArrayList<Product> buildOftenBuyPrefixedFirstPage(
            ArrayList<MerchantPurchaseSpecificationListItem> content,
            ArrayList<Product> baseFirstPage) {
        // An empty result tells every caller to leave the list unchanged.
        if (CollectionUtils.isEmpty(content) || CollectionUtils.isEmpty(baseFirstPage)) {
            return new ArrayList<>();
        }
        ArrayList<Product> prefixedFirstPage = new ArrayList<>();
        // The synthetic product is flagged as a shortcut. The general item listener therefore
        // skips it, and its taps go to the often-buy block listener.
        Product oftenBuyBlock = new Product();
        oftenBuyBlock.setOftenBuyShortcut(true);
        oftenBuyBlock.setOftenBuyQuickItem(false);
        oftenBuyBlock.setName("常购清单");
        ArrayList<MerchantPurchaseSpecificationListItem> blockItems = new ArrayList<>();
        // Only the first three entries are looked at, and nulls among them are skipped. Example:
        // entries a, null, b, c give a card holding a and b.
        for (int i = 0; i < Math.min(3, content.size()); i++) {
            MerchantPurchaseSpecificationListItem item = content.get(i);
            if (item != null) {
                blockItems.add(item);
            }
        }
        if (blockItems.isEmpty()) {
            return new ArrayList<>();
        }
        oftenBuyBlock.setOftenBuyBlockItems(blockItems);
        prefixedFirstPage.add(oftenBuyBlock);
        prefixedFirstPage.addAll(new ArrayList<>(baseFirstPage));
        return prefixedFirstPage;
    }

    /**
     * The cache counts only for a non-empty shop id that equals the shop it was fetched for, and
     * only when the list is not empty. A store switch therefore never reuses another shop's list.
     */
    private boolean hasValidOftenBuyCache(String shopId) {
        return !BaseUtil.isEmpty(shopId)
                && shopId.equals(prefetchedOftenBuyShopId)
                && CollectionUtils.isNotEmpty(prefetchedOftenBuyList);
    }

    /**
     * 供外部触发一次常购清单预拉取（缓存有效时跳过）。
     */
    public void prefetchOftenBuyListFromParent() {
        prefetchOftenBuyList(false);
    }

    /**
     * 后台预拉取常购清单，供首页刷新时合并到推荐列表。
     */
    private void prefetchOftenBuyList(boolean forceRefresh) {
        if (!UserIsLoginForApp()) {
            return;
        }
        String shopId = sharePreferenceUtil.getApiCurrentShopId();
        if (BaseUtil.isEmpty(shopId)) {
            return;
        }
        if (!forceRefresh && hasValidOftenBuyCache(shopId)) {
            return;
        }
        // A forced call while another is loading invalidates that request's number and drops the
        // page waiting on it, so only the new response can render.
        if (forceRefresh && oftenBuyPrefetchLoading) {
            oftenBuyPrefetchSeq++;
            oftenBuyPrefetchLoading = false;
            pendingRecommendFirstPage = null;
            if (handler != null) {
                handler.removeCallbacks(pendingRecommendFallbackRender);
            }
        } else if (oftenBuyPrefetchLoading) {
            return;
        }
        oftenBuyPrefetchLoading = true;
        // Only a forced prefetch during an active wave counts toward it. trackTaskStarted adds a
        // task here, and the callback finishes it. The flag is captured now, so the callback uses
        // the state at start.
        boolean trackOftenBuyInRefreshWave = forceRefresh
                && refreshCoordinator != null
                && refreshCoordinator.isWaveActive();
        if (trackOftenBuyInRefreshWave) {
            refreshCoordinator.trackTaskStarted();
        }
        final int prefetchSeq = ++oftenBuyPrefetchSeq;
        RequestServer.listMerchantPurchaseSpecificationList(shopId, new OnResponseCallback<ArrayList<MerchantPurchaseSpecificationListItem>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<MerchantPurchaseSpecificationListItem>> responseEntity) {
                // A superseded callback returns before clearing the loading flag, because the
                // newer request owns that flag.
                if (prefetchSeq != oftenBuyPrefetchSeq) {
                    return;
                }
                oftenBuyPrefetchLoading = false;
                if (trackOftenBuyInRefreshWave) {
                    notifyRefreshOftenBuyPrefetchFinished();
                }
                ArrayList<MerchantPurchaseSpecificationListItem> prefetchedList =
                        responseEntity != null ? responseEntity.getContent() : null;
                // Only a non-empty response replaces the cache, so an empty reply keeps the
                // earlier list for the same shop.
                if (CollectionUtils.isNotEmpty(prefetchedList)) {
                    prefetchedOftenBuyShopId = shopId;
                    prefetchedOftenBuyList = prefetchedList;
                }
                /**
                 * 展示暂存的推荐第一页，有常购清单缓存时合并到最前面。
                 */
                if (pendingRecommendFirstPage != null && selectedType.equals(RECOMMEND_TYPE) && goodsHomeCelloctAdapter != null) {
                    if (handler != null) {
                        handler.removeCallbacks(pendingRecommendFallbackRender);
                    }
                    ArrayList<Product> firstPageToUse = pendingRecommendFirstPage;
                    if (hasValidOftenBuyCache(shopId)) {
                        ArrayList<Product> prefixedFirst = buildOftenBuyPrefixedFirstPage(prefetchedOftenBuyList, pendingRecommendFirstPage);
                        if (CollectionUtils.isNotEmpty(prefixedFirst)) {
                            firstPageToUse = prefixedFirst;
                            recommendData = prefixedFirst;
                        }
                    }
                    goodsHomeCelloctAdapter.setNewData(firstPageToUse);
                    pendingRecommendFirstPage = null;
                    notifyProductDataToFlexList();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) {
                if (prefetchSeq != oftenBuyPrefetchSeq) {
                    return;
                }
                oftenBuyPrefetchLoading = false;
                if (trackOftenBuyInRefreshWave) {
                    notifyRefreshOftenBuyPrefetchFinished();
                }
                /**
                 * 请求失败时直接展示暂存的推荐第一页。
                 */
                if (pendingRecommendFirstPage != null && selectedType.equals(RECOMMEND_TYPE) && goodsHomeCelloctAdapter != null) {
                    if (handler != null) {
                        handler.removeCallbacks(pendingRecommendFallbackRender);
                    }
                    goodsHomeCelloctAdapter.setNewData(pendingRecommendFirstPage);
                    pendingRecommendFirstPage = null;
                    notifyProductDataToFlexList();
                }
            }
        });
    }

    /**
     * Maps an often-buy entry onto ProductInfo for the cart calls. Missing values become defaults:
     * ids become an empty string, the out-of-stock flag 0, the minimum purchase 1, the cart
     * quantity "0" and every price 0.0. A null item returns null.
     */
    private static ProductInfo productInfoFromMerchantPurchaseItem(MerchantPurchaseSpecificationListItem item) {
        if (item == null) return null;
        ProductInfo productInfo = new ProductInfo();
        productInfo.setId(item.getSpecificationId() == null ? "" : String.valueOf(item.getSpecificationId()));
        productInfo.setProductId(item.getProductId() != null ? String.valueOf(item.getProductId()) : "");
        productInfo.setProductName(item.getProductName());
        productInfo.setSpecificationName(item.getSpecificationName());
        productInfo.setUnit(item.getUnit());
        productInfo.setSubUnit(item.getSubUnit());
        productInfo.setIsOutOfStock(item.getIsOutOfStock() == null ? 0 : item.getIsOutOfStock());
        productInfo.setMinPurchasingQuantity(item.getMinPurchasingQuantity() == null ? 1 : item.getMinPurchasingQuantity());
        productInfo.setShoppingCartQuantity(item.getShoppingCartQuantity() == null ? "0" : String.valueOf(item.getShoppingCartQuantity()));
        productInfo.setShowPricePerJinInFront(item.getShowPricePerJinInFront() != null ? item.getShowPricePerJinInFront() : 0);
        productInfo.setPrice(item.getPrice() == null ? 0.0 : item.getPrice());
        productInfo.setPricePerJin(item.getPricePerJin() == null ? 0.0 : item.getPricePerJin());
        productInfo.setMaxAvailableRedPacketAmount(item.getMaxAvailableRedPacketAmount() == null ? 0.0 : item.getMaxAvailableRedPacketAmount());
        productInfo.setRedPacketAmountOffsetPrice(item.getRedPacketAmountOffsetPrice() == null ? 0.0 : item.getRedPacketAmountOffsetPrice());
        productInfo.setRedPacketAmountOffsetPricePreJin(item.getRedPacketAmountOffsetPricePreJin() != null ? item.getRedPacketAmountOffsetPricePreJin() : 0.0);
        return productInfo;
    }

    @Override
    public void onClick(View view) {
        // The header handles its own views first. The list can then ask for the click to be
        // suppressed before the base class and the confirm-window branches run.
        if (headerSupport != null && headerSupport.onClick(view)) {
            return;
        }
        if (mBinding != null
                && ((FragmentRedefineHomeBinding) mBinding).rvHomeUnified.shouldSuppressItemClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.confirm_sure:
                // confirm_sure closes the dialog and dials serviceTelephone when it is set.
                // confirm_cancel only closes it. Both do nothing when no dialog is showing.
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                    if (!BaseUtil.isEmpty(serviceTelephone)) {
                        UserHelper.callPhone(getActivity(), serviceTelephone);
                    }
                }
                break;
            case R.id.confirm_cancel:
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                }
                break;
        }
    }

    @Override
    public void attachProductAdapter(GoodsHomeCollectRVAdapter adapter, Runnable loadMore) {
        goodsHomeCelloctAdapter = adapter;
        if (scrollController != null) {
            scrollController.attachProductAdapter(adapter);
        }
    }

    @Override
    public void syncProductListenersFromSource() {
        if (scrollController != null) {
            scrollController.syncProductListenersFromSource();
        }
    }

    @Override
    public HomeFeedListView getHomeFeedListView() {
        return mBinding.rvHomeUnified;
    }

    @Override
    public InstantStopRecyclerView getHomeListRecyclerView() {
        return mBinding.rvHomeUnified;
    }

    @Override
    public LayoutHomeHeaderScrollBinding getHomeHeaderBinding() {
        return scrollController.getHeaderBinding();
    }

    @Override
    public void setHomeListFooterLoading(boolean loading) {
        notifyHomeListFooterLoading(loading);
    }

    @Override
    public void setHomeListFooterNoMore(boolean noMore) {
        notifyHomeListFooterNoMore(noMore);
    }

    @Override
    public void clearHomeListFooter() {
        notifyHomeListFooterClear();
    }

    @Override
    public void scheduleHomeCheckLoadMoreIfNearBottom() {
        scheduleCheckLoadMoreIfNearBottom();
    }

    @Override
    public boolean canHomeAutoLoadMore() {
        return homePagingEnabled && !homePagingInFlight && !homePagingNoMore;
    }

    @Override
    public boolean isHomePagingInFlight() {
        return homePagingInFlight;
    }

    @Override
    public void requestHomeNextPage() {
        dropDownRefreshNet(false);
    }

    @Override
    public void syncHomeListFooterState() {
        updateFeedFooterUi();
    }

    /**
     * Returns null after onDestroy, because the handler is cleared there.
     */
    public android.os.Handler getUiHandler() {
        return handler;
    }

    private void notifyHomeListFooterLoading(boolean loadingVisible) {
        if (scrollController != null) {
            scrollController.setListFooterLoading(loadingVisible);
        }
    }

    private void notifyHomeListFooterNoMore(boolean showTip) {
        if (scrollController != null) {
            scrollController.setListFooterNoMore(showTip);
        }
    }

    private void notifyHomeListFooterClear() {
        if (scrollController != null) {
            scrollController.clearListFooter();
        }
    }

    /**
     * The checks run in priority order. The no-more tip shows only when the feed has rows. Loading
     * shows during a pull-up even on an empty feed, and during any other request only when rows
     * exist. Otherwise the footer is cleared. Example: a first-page refresh in flight on an empty
     * list clears the footer.
     */
    private void updateFeedFooterUi() {
        boolean feedEmpty = goodsHomeCelloctAdapter == null || goodsHomeCelloctAdapter.getItemCount() <= 0;
        if (homePagingNoMore && !feedEmpty) {
            notifyHomeListFooterNoMore(true);
            return;
        }
        if (homePagingInFlight && pullUpLoading) {
            notifyHomeListFooterLoading(true);
            return;
        }
        if (homePagingInFlight && !feedEmpty) {
            notifyHomeListFooterLoading(true);
            return;
        }
        notifyHomeListFooterClear();
    }

    private void applyHomePagingNoMore() {
        homePagingNoMore = true;
        notifyHomeListFooterNoMore(true);
    }

    private void setHomePagingEnabled(boolean enabled) {
        this.homePagingEnabled = enabled;
    }

    /**
     * The flags are captured and reset at once, so the next request can set them. The UI work runs
     * later in finishTask, which checks the request number again in case a newer request started
     * before it ran.
     */
    private void loadFinish(int reqSeq) {
        if (reqSeq != recommendRequestSeq) {
            return;
        }
        boolean wasPullDownRefresh = dropDownRefresh;
        dropDownRefresh = false;
        boolean wasPullUpLoading = pullUpLoading;
        pullUpLoading = false;
        Runnable finishTask = () -> {
            if (reqSeq != recommendRequestSeq) {
                return;
            }
            /* 先刷入暂存的上拉加载数据，再解锁门禁 */
            flushPendingPullUpAppendIfAny();
            homePagingInFlight = false;
            // Only a pull-down finish counts as the feed's task in a refresh wave.
            if (wasPullDownRefresh && refreshCoordinator != null) {
                refreshCoordinator.trackTaskFinished();
            }
            syncHomeListUiAfterLoad(wasPullUpLoading);
            if (scrollController != null) {
                // Once settled, checks again whether the list is still near the bottom, which
                // chains the next page without a new scroll.
                scrollController.scheduleCheckLoadMoreIfNearBottom();
            }
        };
        // A pull-up waits until the list is idle (with a 64 ms argument to the paging helper), so
        // appending rows does not cut a fling short. Other loads are posted to the list's queue.
        if (wasPullUpLoading) {
            HomeChildrenPagingHelper.runWhenScrollIdleSettled(
                    mBinding.rvHomeUnified, finishTask, 64L);
        } else {
            mBinding.rvHomeUnified.post(finishTask);
        }
    }

    /**
     * Reports one finished task for the current wave. The call is ignored when no wave is active,
     * so calls outside a pull refresh do not change the count.
     */
    public void notifyRefreshHeaderBaseFinished() {
        if (refreshCoordinator != null && refreshCoordinator.isWaveActive()) {
            refreshCoordinator.trackTaskFinished();
        }
    }

    public void notifyRefreshHeaderContentFinished() {
        if (refreshCoordinator != null && refreshCoordinator.isWaveActive()) {
            refreshCoordinator.trackTaskFinished();
        }
    }

    public void notifyRefreshOftenBuyPrefetchFinished() {
        if (refreshCoordinator != null && refreshCoordinator.isWaveActive()) {
            refreshCoordinator.trackTaskFinished();
        }
    }

    private void onPullRefreshWaveCompleted() {
        if (headerSupport != null) {
            headerSupport.onManualRefreshWaveCompleted();
        }
    }

    /**
     * After a pull-down, or any load that was not a pull-up, the product columns are reapplied in
     * full. A pull-up already appended its rows with addData.
     */
    private void syncHomeListUiAfterLoad(boolean wasPullUpLoading) {
        if (!wasPullUpLoading) {
            /* 上拉已通过 addData 追加，无需整表重铺 */
            notifyProductDataToFlexList();
        }
        updateFeedFooterUi();
    }

    /** 与商品列表 {@code setNewData}/{@code addData} 同批后须整表重铺，避免 FlexList 漏刷表格或裁切条。 */
    private void notifyProductDataToFlexList() {
        // Forces scrollController to reapply the product columns, so its layout matches the
        // adapter data just set.
        if (scrollController != null) {
            scrollController.forceApplyProductColumns();
        }
    }


    private void scheduleCheckLoadMoreIfNearBottom() {
        if (scrollController != null) {
            scrollController.scheduleCheckLoadMoreIfNearBottom();
        }
    }

    @Override
    public void setServiceTelephone(String telephone) {
        serviceTelephone = telephone;
    }

    // 获取商品库存订阅列表
    public void getStockSubscribeList() {
        mViewModel.getStockSubscribeList();
    }

    @Override
    protected void refreshData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (scrollController != null) {
            scrollController.haltScrollImmediately();
            scrollController.restoreScrollState();
        }
        if (!isHidden()) {
            if (sharePreferenceUtil.getIsLoginIn()) {
                scrollRefresh();
            }
            String shopId = sharePreferenceUtil.getApiCurrentShopId();
            // Example: cityId is shop A and the current shop is B. The old cache and list are
            // cleared, the inject token drops any merge still waiting on A, and a forced prefetch
            // and a page-1 load run for B.
            if (!BaseUtil.isEmpty(shopId) && !shopId.equals(cityId)) {
                cityId = shopId;
                /* 与门店不一致时不能沿用上一店的常购缓存，否则刷新后「仍像上一家」。 */
                prefetchedOftenBuyShopId = "";
                prefetchedOftenBuyList.clear();
                oftenBuyListInjectToken++;
                recommendData = new ArrayList<>();
                if (goodsHomeCelloctAdapter != null) {
                    goodsHomeCelloctAdapter.setNewData(recommendData);
                }
                prefetchOftenBuyList(true);
                loadRecommendProducts();
            }
            if (headerSupport != null) {
                headerSupport.onFragmentVisible();
            }
        }
    }

    @Override
    public void onPause() {
        if (scrollController != null) {
            scrollController.saveScrollState();
            scrollController.haltScrollImmediately();
        }
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible the header is told, and the feed reloads only if it is empty. This
        // runs only when headerSupport exists.
        if (!hidden) {
            if (headerSupport != null) {
                headerSupport.onFragmentVisible();
                reRefreshData(false);
            }
        }
    }

    // 获取商品信息
    private void getProductInfos(String id) {
        mViewModel.getProductInfo(id);
    }

    @Override
    protected void onMergedShoppingListRefresh() {
        if (goodsHomeCelloctAdapter != null) {
            // Redraws with the id of the last touched specification, or null when none was
            // recorded, and reloads an open picker so its quantities match.
            String skuId = currentProductSpecification != null ? currentProductSpecification.getId() : null;
            goodsHomeCelloctAdapter.refreshAfterCartChanged(skuId);
        }
        if (buyWindow != null) {
            buyWindow.reload();
        }
    }

    private void refreshHomeCartUiImmediate(String specificationId) {
        if (goodsHomeCelloctAdapter != null && !TextUtils.isEmpty(specificationId)) {
            goodsHomeCelloctAdapter.refreshAfterCartChanged(specificationId);
        }
    }

    private void refreshHomeSubscribeUiImmediate(String specificationId) {
        if (goodsHomeCelloctAdapter != null && !TextUtils.isEmpty(specificationId)) {
            goodsHomeCelloctAdapter.refreshAfterSubscribeChanged(specificationId);
        }
    }

    /**
     * true forces a full refresh: no-more is reset, the often-buy list is prefetched again and
     * page 1 reloads. false reloads page 1 only when the feed is empty.
     */
    public void reRefreshData(boolean isResetRefreshData) {
        if (isResetRefreshData) {
            homePagingNoMore = false;
            prefetchOftenBuyList(true);
            loadRecommendProducts();
        } else if (CollectionUtils.isEmpty(recommendData)) {
            homePagingNoMore = false;
            loadRecommendProducts();
        }
    }

    /**
     * 供父级调用：补拉常购清单；推荐列表为空时重新加载，否则刷新购物车数量。
     */
    public void silentRefreshRecommendFromParent() {
        prefetchOftenBuyList(false);
        if (CollectionUtils.isEmpty(recommendData)) {
            loadRecommendProducts();
        } else if (goodsHomeCelloctAdapter != null) {
            goodsHomeCelloctAdapter.refreshAfterCartChanged();
        }
    }

    @Override
    public void scrollRefresh() {
        if (goodsHomeCelloctAdapter != null) {
            goodsHomeCelloctAdapter.refreshAfterCartChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The header gets the result first and can consume it. Request code 117 carries a scan
        // result: type 1 holds a string that is shown and then used as an order number for toPay,
        // and type 2 reports a failed parse.
        if (headerSupport != null && headerSupport.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 117 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {//表示扫到条码/二维码
                String result = bundle.getString("result_string");
                CustomToast.show(mContext, result, 1);
                toPay(result);
            } else if (bundle.getInt("result_type") == 2) {
                CustomToast.show(mContext, "解析二维码失败", 1);
            }
        }

    }

    /**
     * Looks up the order by number. With a success code of "100" and a payment method that is
     * empty or "cod", it opens the payment screen. Other payment methods get the "already paid or
     * cancelled" toast, and other codes show the server message.
     */
    public void toPay(final String orderNo) {
        AddHeader.retrofitGetBuilder(mUrls.getOrderDetail + orderNo,
                sharePreferenceUtil.getToken()).build().execute(new JsonCallback(getActivity()) {
            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {
                CustomToast.show(mContext, "网络异常，请稍候重试", 1);
            }

            @Override
            public void onResponse(JSONObject response, int id) throws JSONException {
                if (response != null && "100".equals(response.optString("code"))) {
                    Gson gson = new Gson();
                    OrderInfo orderInfo = gson.fromJson(response.optString("content"), OrderInfo.class);
                    if (orderInfo == null) {
                        CustomToast.show(mContext, "该订单不存在", 1);
                    } else {
                        String payStatus = orderInfo.getPayMethod();
                        if (BaseUtil.isEmpty(payStatus) || "cod".equals(payStatus)) {
                            Intent intent = new Intent(getActivity(), OrderPayActivity.class);
                            intent.putExtra("orderNo", orderNo);
                            // setScale(2, 4) uses mode 4, BigDecimal.ROUND_HALF_UP, so a payable
                            // price of 3.456 is passed on as "3.46".
                            intent.putExtra("payablePrice", "" + new BigDecimal(orderInfo.getPayablePrice()).setScale(2, 4));//保留两位小数，四舍五入
                            intent.putExtra("orderTime", orderInfo.getOrderTime());
                            intent.putExtra("transportPrice", DataHelper.subZeroAndDot(orderInfo.getShippingPrice(), 2));//原始运费
                            intent.putExtra("orderPrice", "" + new BigDecimal(orderInfo.getProductPrice()).setScale(2, 4));
                            startActivity(intent);
                        } else {
                            CustomToast.show(mContext, "该订单已支付或已取消", 1);
                        }
                    }
                } else {
                    CustomToast.show(mContext, response.optString("message"), 1);
                }
            }
        });
    }

    private LocalBroadcastManager broadcastManager;
    private MyToastWindow myToastWindow;
    private ConfirmWindow confirmWindow;
    /**
     * Set on each list tap to the tapped adapter position.
     */
    private int mPosition = 0;
    /**
     * When logged in, checks in order: product details, red packet, flash goods, order list. Only
     * the first target found opens. The last three are reset to an empty string before navigating.
     * When logged out, only the details target is checked.
     */
    public java.lang.Runnable gotoMainActivity = () -> {
        if (sharePreferenceUtil.getIsLoginIn()) {
            if (!BaseUtil.isEmpty(sharePreferenceUtil.getDetailsIntent())) {
                String str = sharePreferenceUtil.getDetailsIntent();
                getProductInfos(str);
            } else if (!BaseUtil.isEmpty(sharePreferenceUtil.getRedPacketIntent())) {
                sharePreferenceUtil.setRedPacketIntent("");
                startActivity(new Intent(getActivity(), MyRedPacketActivity.class));
            } else if (!BaseUtil.isEmpty(sharePreferenceUtil.getActivityGoodsIntent())) {
                sharePreferenceUtil.setActivityGoodsIntent("");
                startActivity(new Intent(getActivity(), FlashGoodsDetailActivity.class));
            } else if (!BaseUtil.isEmpty(sharePreferenceUtil.getActivityOrderListIntent())) {
                sharePreferenceUtil.setActivityOrderListIntent("");
                startActivity(new Intent(getActivity(), OrderListActivity.class));
            }
        } else {
            if (!BaseUtil.isEmpty(sharePreferenceUtil.getDetailsIntent())) {
                String str = sharePreferenceUtil.getDetailsIntent();
                getProductInfos(str);
            }
        }
    };
    /**
     * Runs on the main thread. What code 147 carries a product id to look up. BANNER_CLICK opens
     * the banner's detail URL only when the index is inside the banner list and the URL is not
     * empty.
     */
    private android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 147:
                    //查商品id
                    String productId = (String) msg.obj;
                    getProductInfo(productId);
                    break;
                case BANNER_CLICK:
                    int positions = msg.arg1;
                    if (homeBaseRes != null && homeBaseRes.getBanners() != null && positions < homeBaseRes.getBanners().size() && !BaseUtil.isEmpty(homeBaseRes.getBanners().get(positions).getDetailUrl())) {
                        Intent webIntent = new Intent(mContext, WebViewActivity.class);
                        webIntent.putExtra("load_url", homeBaseRes.getBanners().get(positions).getDetailUrl());
                        startActivity(webIntent);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Listens for the local broadcast action "android.intent.action.Flash_Time". onDestroy
     * unregisters the receiver.
     */
    private void receiveMain() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.Flash_Time");
        broadcastManager.registerReceiver(Flash_Time_Receiver, filter);
    }

    private BroadcastReceiver Flash_Time_Receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast becomes a TIME_OVER message whose obj is the broadcast's "code"
            // extra, so it is handled on the handler's thread.
            Message message = new Message();
            String code = intent.getStringExtra("code");
            message.what = TIME_OVER;
            message.obj = code;
            handler.sendMessage(message);
        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (headerSupport != null) {
            headerSupport.release();
        }
        if (refreshCoordinator != null) {
            refreshCoordinator.cancelWave();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (Flash_Time_Receiver != null && broadcastManager != null) {
            broadcastManager.unregisterReceiver(Flash_Time_Receiver);
        }

        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }

    // 上拉已请求的页码
    Map<Integer, Integer> mPages = new HashMap<>();
    // true 为上拉加载中
    private boolean pullUpLoading;

    @Override
    protected int setLayout() {
        return R.layout.fragment_redefine_home;
    }

}
