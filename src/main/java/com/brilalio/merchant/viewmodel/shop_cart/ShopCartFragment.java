/*
 * Runs the shopping-cart screen: a grouped cart list, a footer of unavailable products, a "guess
 * you like" recommendation grid, a frequent-purchase strip and a bottom bar with totals,
 * red-packet deduction and the free-delivery threshold message. Data arrives through LiveEventBus
 * channels and ViewModel live data registered in initLiveData, while row clicks send quantity and
 * check changes back through the ViewModel. The results are patched into the adapter rows, and
 * list and grid redraws are batched through two 48 ms handler queues. Checkout runs as a chain:
 * stock checks, then a free-delivery dialog, a server pre-check, bundle or companion-product
 * dialogs and a pairing dialog, and finally OrderConfirmActivity. The chain is driven by getConfig
 * command strings and carries recommendedPairingCartIds, shippingCartIds, isEnjoyDeliveryFee and
 * isGotoRecommendedPairingLog between steps.
 */
package com.brilalio.merchant.viewmodel.shop_cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.adapter.databinding.MerchantPurchaseProductCountAdapter;
import com.brilalio.merchant.adapter.databinding.ShopCartCollectRVAdapter;
import com.brilalio.merchant.adapter.shopcar.ShopCartParentGroupAdapter;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.FlashProductInfo;
import com.brilalio.merchant.bean.PostAddToCart;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.StockSubscribeBean;
import com.brilalio.merchant.bean.message.FlashProductRes;
import com.brilalio.merchant.bean.order.MerchantPurchaseProductVO;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.bean.shopcart.ShopCartBottomPriceUiBean;
import com.brilalio.merchant.bean.shopcart.ShopCartParentGroupBean;
import com.brilalio.merchant.bean.shopcart.SlaveInfoBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.FragmentShopCartBinding;
import com.brilalio.merchant.dialog.goods.BundleSaleDialog;
import com.brilalio.merchant.dialog.goods.GoodBuySpecificationsWindow;
import com.brilalio.merchant.dialog.goods.RecommendedPairingDialog;
import com.brilalio.merchant.dialog.goods.ShippingRecommendSpecificationDialog;
import com.brilalio.merchant.dialog.other.MyCustomEnsureDialog;
import com.brilalio.merchant.helper.ApkVersionUpdateHepler;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.HomeFeedClickSuppressHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.NestedScrollAnchorHelper;
import com.brilalio.merchant.helper.PriceDisplayHelper;
import com.brilalio.merchant.helper.ProviderVacationUiHelper;
import com.brilalio.merchant.helper.RecyclerViewScrollHelper;
import com.brilalio.merchant.helper.ScrollTouchClickSuppressHelper;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.ModernStackUtils;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.GoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.MyRedPacketActivity;
import com.brilalio.merchant.viewmodel.activity.goods.FullGiftEventDetailsActivity;
import com.brilalio.merchant.viewmodel.activity.order.Activity_FrequentPurchaseList;
import com.brilalio.merchant.viewmodel.databing.BaseFragment;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.viewmodel.order.OrderConfirmActivity;
import com.brilalio.merchant.views.CenterLayoutManager;
import com.brilalio.merchant.views.InputNumWindow;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.merchant.views.OrderCancleWindow;
import com.brilalio.merchant.views.ShoppingCartSlaveProductPopWindow;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.NoDoubleClickUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.widget.GridItemDecoration;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Several popup windows are built with this fragment as their click listener, so their confirm and
 * cancel button ids reach onClick alongside the binding's own views.
 */
public class ShopCartFragment extends BaseFragment<ShopCartFragmentViewModel, FragmentShopCartBinding>{

    /**
     * Recommendation grid adapter, set in initRecommendView; while it is null,
     * scheduleRecommendRefresh and flushRecommendRefresh return without doing anything.
     */
    private ShopCartCollectRVAdapter goodsHomeCelloctAdapter;
    private LinearLayout llCartUnavailableRoot;
    private LinearLayout unAvailableListView;
    private View unAvailableRootView;
    private TextView tvClearAllUnavailableProduct;
    /**
     * Measured height of one unavailable-product row, cached after the first layout pass; 0 means
     * no row has been measured yet and the list is left to wrap its content.
     */
    private int unAvailableItemHeight = 0;
    /**
     * Upper bound on a line's quantity, passed to every add and subtract helper and checked by the
     * recommendation quantity window; initWidget replaces the default of 300 with the value from
     * ShopCarDataUtils.
     */
    private int maxQuantityNum = 300;
    /**
     * The cart-row quantity popup and the recommendation-grid quantity popup both use this one
     * field, so opening either dismisses whichever is showing.
     */
    private InputNumWindow inputNumWindow;
    /**
     * Delete and clear confirmation window; its confirm button deletes whatever deleteSelectedIds
     * holds when it is pressed, unless clearAllUnavailableProduct installed its own listener.
     */
    private OrderCancleWindow confirmWindow;
    /**
     * Comma-separated cart ids that the next delete confirmation removes, for example "12,15";
     * each delete path overwrites it before or right after showing confirmWindow.
     */
    private String deleteSelectedIds;
    /**
     * Set by getActivityProductDetail; when it is non-empty the detail intent carries the sold-out
     * flag under the key "hasGone", and when empty under "has_Gone".
     */
    private String has_Gone;
    private Boolean hasGone = false;
    private ArrayList<Product> recommendList;

    /**
     * A single broadcast intent is reused for every "go shopping" click, so each click overwrites
     * the previous extras before sending.
     */
    private Intent broadIntent = new Intent("android.intent.action.Main_receive");
    /**
     * Free-delivery threshold as a decimal string, reloaded from the SHIPPING_PRICE_THRESHOLD
     * config; empty values become "0" before BigDecimal parsing, because new BigDecimal("")
     * throws.
     */
    private String shipping_price_threshold = "0";
    /**
     * Height of 40dp in pixels, compared with the app bar offset in addListener.
     */
    private float toolbarHeight;
    private boolean isEnjoyDeliveryFee;// 是否获得：满***元减起送费

    private String recommendedPairingCartIds;// 存放推荐配搭选择的推荐商品(跟步入状态相反)
    private String shippingCartIds;//存放配送费推荐商品，和推荐配搭区分开来，相反的（跟推荐配搭状态相反）
    BundleSaleDialog bundleSaleDialog;
    MyCustomEnsureDialog exchangePurchaseDialog;
    RecommendedPairingDialog recommendedPairingDialog;
    private ShippingRecommendSpecificationDialog shippingRecommendSpecificationDialog;
    private boolean currentHidden;//fragment是否隐藏

    /**
     * Together with pendingCartListSpecId this forms the cart-list batch: one specification id
     * plus whether the next flush must also redraw prices.
     */
    private boolean pendingCartListIncludePrice;

    /**
     * Row the user last tapped in the cart list; inputNumSure edits it, and the product-detail
     * observer reads its gift product when the gift row was tapped.
     */
    private ShopCartRes.ShopCartInfo currentShopCartInfo;
    private GoodBuySpecificationsWindow buyWindow;
    private MyCustomEnsureDialog shareShopCartTipDialog;
    private ShoppingCartSlaveProductPopWindow slaveProductWindow;
    private Integer merchantRedPacketNum = 0;
    private String pendingRecommendSpecId;
    private boolean pendingRecommendIncludePrice;
    private String pendingCartListSpecId;
    /**
     * Specification whose quantity the user last changed from this screen; collect, subscribe and
     * total-count updates use it to decide which recommendation cell to redraw.
     */
    private String lastCartChangedSpecificationId;
    /**
     * Last total shown in the bottom bar, handed to the free-delivery recommendation dialog as the
     * current cart sum.
     */
    private String currentSumPrice = "0";
    /**
     * Becomes true on the first cart list delivery; before that, selectAllAndClaculatePrice clears
     * every selection.
     */
    private boolean isRefreshedShopCart = false;
    /**
     * True only while a gift-product tap is being resolved; a normal row tap resets it, so only a
     * gift tap adds giftSpecificationId to the detail intent.
     */
    private boolean isClickGiftProduct = false;
    /**
     * While true, checkout asks the server for pairing recommendations before going to order
     * confirmation; the free-delivery and companion-product dialogs turn it off, and every totals
     * update turns it back on.
     */
    private boolean isGotoRecommendedPairingLog = true;
    private ShopCartParentGroupAdapter mAdapter;
    private InputNumWindow recommendSpecificationInputNumWindow = null;
    private List<MerchantPurchaseProductVO> merchantPurchaseProductVOS;
    private MerchantPurchaseProductCountAdapter purchaseProductCountAdapter;
    public static final int SHOPCART_SELECT = 1003;

    /**
     * Stores pid and message in the argument bundle; no method here reads them back.
     */
    public static ShopCartFragment newInstance(int pid, String message) {
        ShopCartFragment fragment = new ShopCartFragment();
        Bundle args = new Bundle();
        args.putInt("pid", pid);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ShopCartFragmentViewModel setViewModel() {
        return ViewModelProviders.of(this).get(ShopCartFragmentViewModel.class);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Uses the main looper so delayed recommendation refreshes run on the UI thread, where the
     * adapter may be touched.
     */
    private final Handler recommendRefreshHandler = new Handler(Looper.getMainLooper());

    /**
     * A single Runnable instance is kept so removeCallbacks can cancel the exact callback that
     * postDelayed queued.
     */
    private final Runnable recommendRefreshRunnable = this::flushRecommendRefresh;

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The refresh spinner starts on and stays on until the ShopCartFragment_stopRefresh event
        // arrives.
        mBinding.shopcartRefresh.setRefreshing(true);
        LiveEventBus.get()
                .with("JUMP_TO_SHOPPING_CART_FRAGMENT", Boolean.class)
                .observe(this, s -> mBinding.scrollView.fullScroll(ScrollView.FOCUS_UP));
        // When a new cart list arrives, the delete-all and share buttons are shown only for a
        // non-empty list, the grouped adapter is rebuilt and totals are recalculated.
        LiveEventBus.get()
                .with("ShopCartFragment_shopCartListSetData", ArrayList.class)
                .observe(this, list -> {
                    if (CollectionUtils.isNotEmpty(list)){
                        mBinding.tvDeleteAllProduct.setVisibility(View.VISIBLE);
                        mBinding.tvShareShopCart.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.tvDeleteAllProduct.setVisibility(View.GONE);
                        mBinding.tvShareShopCart.setVisibility(View.GONE);
                    }
                    // The adapter swap runs inside preserveAnchor with the recommendation grid as
                    // anchor, so changing the cart list height does not shift what the user is
                    // looking at below it.
                    NestedScrollAnchorHelper.preserveAnchor(
                            mBinding.scrollView,
                            getRecommendScrollAnchorView(),
                            () -> mAdapter.setData(ShopCarDataUtils.getInstance().getShopCartParentGroup(list))
                    );
                    // Totals must be recalculated after setData, because they are derived from the
                    // rows the adapter now holds.
                    mViewModel.calculatePrice(false);
                    if (!isRefreshedShopCart)
                        isRefreshedShopCart = true;
                });
        // Toggling the empty layout can change the bottom chrome height. The old rlRedpacket
        // height is read before the binding change and the new one in a post, after layout, and
        // the difference is passed on; for example 120 px to 0 px passes -120.
        LiveEventBus.get()
                .with("ShopCartFragment_isShowEmptyLayout", Boolean.class)
                .observe(this, aBoolean -> {
                    int oldHeight = mBinding.rlRedpacket != null ? mBinding.rlRedpacket.getHeight() : 0;
                    mBinding.setIsShopCartEmpty(aBoolean);
                    if (mBinding.rlRedpacket != null) {
                        mBinding.rlRedpacket.post(() -> {
                            int newHeight = mBinding.rlRedpacket.getHeight();
                            NestedScrollAnchorHelper.compensateBottomChromeChange(
                                    mBinding.scrollView, newHeight - oldHeight);
                        });
                    }
                });
        LiveEventBus.get()
                .with("ShopCartFragment_isSelectAll", Boolean.class)
                .observe(this, aBoolean -> mBinding.setIsSelectall(aBoolean));
        LiveEventBus.get()
                .with("ShopCartFragment_bottomPriceUi", ShopCartBottomPriceUiBean.class)
                .observe(this, this::applyShopCartBottomPriceUi);
        // The event payload is ignored; the label is rebuilt from the ViewModel's count of
        // selected lines, for example "结算(3)".
        LiveEventBus.get()
                .with("shopcart_fragment_quantity", String.class)
                .observe(this, s -> {
                    if (mBinding.shopcartTopay == null) return;
                    String show = "结算(" + mViewModel.getShopcartSelectNum() + ")";
                    mBinding.shopcartTopay.setText(show);
                });
        // Only switches the spinner off when it is actually running.
        LiveEventBus.get()
                .with("ShopCartFragment_stopRefresh", Boolean.class)
                .observe(this, aBoolean -> {
                    if (mBinding.shopcartRefresh.isRefreshing()) {
                        mBinding.shopcartRefresh.setRefreshing(false);
                    }
                });
        // Keeps the list so showRecommendList can decide between the empty and filled states.
        LiveEventBus.get()
                .with("ShopCartFragment_showShopCartRecommendList", ArrayList.class)
                .observe(this, list -> {
                    recommendList = list;
                    showRecommendList();
                });
        // Reloads the cart list whenever order data changes elsewhere.
        LiveEventBus.get()
                .with("UpdateOrderData", Boolean.class)
                .observe(this, aBoolean -> mViewModel.getShoppingCardList(true));
        // Clears both sets of recommended cart ids, so the next checkout does not append ids
        // picked in an earlier, now stale, dialog.
        LiveEventBus.get()
                .with("ShopCartFragment_shoppingCartNotify", Boolean.class)
                .observe(this, aBoolean -> {
                    recommendedPairingCartIds = "";
                    shippingCartIds = "";
                    NestedScrollAnchorHelper.preserveAnchor(
                            mBinding.scrollView,
                            getRecommendScrollAnchorView(),
                            () -> mAdapter.notifyDataSetChanged()
                    );
                });
        // Posted by the totals observer below, so any open quantity window closes once the server
        // totals arrive.
        LiveEventBus.get()
                .with("ShopCartFragment_inputWindowDismiss", Boolean.class)
                .observe(this, aBoolean -> {
                    if (inputNumWindow != null && inputNumWindow.isShowing()) {
                        inputNumWindow.dismiss();
                        inputNumWindow = null;
                    }
                });
        LiveEventBus.get()
                .with("ShopCartFragment_confirmWindowDismiss", Boolean.class)
                .observe(this, aBoolean -> {
                    if (confirmWindow != null && confirmWindow.isShowing()) {
                        confirmWindow.dismiss();
                        confirmWindow = null;
                    }
                });
        LiveEventBus.get()
                .with("getSpecificationPrice", LowestPriceBean.class)
                .observe(this, this::specificationPriceChangeLive);
        // A collect or uncollect result only needs the recommendation cell of the last changed
        // specification redrawn.
        mViewModel.getCollectLive().observe(this, ignored -> listNotifyDataSetChanged());
        // After a stock-subscribe change, the open specification window, the cart list and the
        // grid are refreshed and the subscribe list is fetched again.
        mViewModel.getProductFromSubscribeLive().observe(this, ignored -> {
            if (ObjectUtils.isNotEmpty(buyWindow)) {
                buyWindow.reload();
            }
            scheduleCartListRefresh(lastCartChangedSpecificationId, false);
            scheduleRecommendRefresh(lastCartChangedSpecificationId, false);
            mViewModel.getStockSubscribeList();
        });
        // Handles only updates tagged "ShopCartFragment" (set by the +/- handlers and the grid add
        // and subtract helpers). The new quantity is written into the rows first, and the redraws
        // are queued without a price refresh.
        mViewModel.getNewUpdateShoppingCartProductLive().observe(this, bean -> {
            if (bean == null || !"ShopCartFragment".equals(bean.getOnlyQuotePage())) return;
            lastCartChangedSpecificationId = bean.getSpecificationId();
            patchAdapterCartQuantity(bean.getSpecificationId(), bean.getNum());
            scheduleCartListRefresh(bean.getSpecificationId(), false);
            scheduleRecommendRefresh(bean.getSpecificationId(), false);
        });
        // Every totals update re-enables the pairing step for the next checkout and closes any
        // quantity window through the inputWindowDismiss event.
        mViewModel.getShoppingCartTotalNumberAndAmountLive().observe(this, bean -> {
            if (bean == null) return;
            bean.getShoppingCartTotalAmount();
            bean.getShoppingCartTotalNumber();
            isGotoRecommendedPairingLog = true;
            if (buyWindow != null) {
                buyWindow.reload();
            }
            scheduleRecommendRefresh(lastCartChangedSpecificationId, false);
            LiveEventBus.get().with("ShopCartFragment_inputWindowDismiss").post(new Boolean(true));
        });
        LiveEventBus.get()
                .with("ShopCartFragment_initUnAvailableProduct", Boolean.class)
                .observe(this, aBoolean -> initUnAvailableProduct());
        // Reloads the cart after "one more order" in every case, and shows the server message for
        // any code other than success.
        mViewModel.getOneMoreOrderLive().observe(this, entity -> {
            mViewModel.getShoppingCardList(true);
            if (entity.getCode() == ResponseCodeConstant.RESPONSE_BUSINESS_ERROR_CODE) {
                showWindowToast(entity.getMessage());
            } else if (entity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
            } else {
                showWindowToast(entity.getMessage());
            }
        });
        // Builds the product-detail intent from the fetched product: the specification ids go to
        // analytics, the sold-out flag goes under a key chosen by has_Gone, and the gift
        // specification id is added only for a gift-row tap.
        mViewModel.getJumpProductDetailLive().observe(this, productInfo -> {
            if (productInfo != null) {
                List<String> list1 = new ArrayList<>();
                for (ProductInfo info : productInfo.getProductSpecificationList()) {
                    list1.add(info.getId());
                }
                SensorsData.productDetail(productInfo.getId(), productInfo.getName(), "购物车商品", list1);
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("info", productInfo);
                intent.putExtra("source", "recommendFromCart");
                if (!BaseUtil.isEmpty(has_Gone)) {
                    intent.putExtra("hasGone", hasGone);
                } else {
                    intent.putExtra("has_Gone", hasGone);
                }
                intent.putExtra("isFromShoppingCart", true);
                //如果是赠品跳转
                if (ObjectUtils.isNotEmpty(currentShopCartInfo.getGiftProductVO()) && isClickGiftProduct)
                    intent.putExtra("giftSpecificationId", currentShopCartInfo.getGiftProductVO().getGiftSpecificationId());
                startActivity(intent);
                if (getActivity() != null) {
                    getActivity().overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
                }
            }
        });
        // The config result doubles as a command: "showDeliveryFeeDialog" fetches the
        // free-delivery recommendations, "gotoOrderConfirmActivity" opens order confirmation, and
        // anything else, including "", reloads the cart list. The threshold is re-read every time.
        mViewModel.getSysConfigLive().observe(this, s -> {
            shipping_price_threshold = ShopCarDataUtils.getInstance().getAppointConfigBeanValue("SHIPPING_PRICE_THRESHOLD");

            if (s != null && s.equals("showDeliveryFeeDialog")) {
                //获取可参与的满额免配送费
                mViewModel.getShipListSpecification(1);
            } else if (s != null && s.equals("gotoOrderConfirmActivity")) {
                //获取结算id
                String cartIds = mViewModel.getShopcartSelect();
                // 添加上推荐配搭的 id
                if (!BaseUtil.isEmpty(recommendedPairingCartIds)) {
                    // Pairing picks are appended to the checked cart ids; for example "a,b" plus
                    // "c" becomes "a,b,c".
                    cartIds = cartIds.concat(",").concat(recommendedPairingCartIds);
                }
                // 添加上配送费推荐商品的 id
                if (!BaseUtil.isEmpty(shippingCartIds)) {
                    cartIds = cartIds.concat(",").concat(shippingCartIds);
                }
                //跳转结算界面
                Intent orderIntent = new Intent(getActivity(), OrderConfirmActivity.class);
                // Type 1 tells OrderConfirmActivity that the order comes from the cart, with the
                // cart ids under "cartids".
                orderIntent.putExtra("type", 1);
                orderIntent.putExtra("cartids", cartIds);
                startActivity(orderIntent);
                getActivity().overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
            } else {
                mViewModel.getShoppingCardList(true);
            }
        });
        mViewModel.getShipListSpecificationLive().observe(this, list -> {
            showEnjoyDeliveryFeeDialog(list);
        });
        // An empty or null recommendation list skips the pairing dialog and goes straight on to
        // order confirmation.
        mViewModel.getListRecommendSpecificationLive().observe(this, list -> {
            if (ObjectUtils.isNotEmpty(list) && list.size() > 0) {
                showRecommendedPairingDialog(list);
            } else {
                mViewModel.getConfig("gotoOrderConfirmActivity");
            }
        });
        // Pre-check results are tried in order: bundle-sale ids first, then companion-product
        // info. Each opens its dialog and stops; with neither, or with no result, checkout moves
        // on to the pairing step.
        mViewModel.getCartPreCheckLive().observe(this, bundle -> {
            if (ObjectUtils.isNotEmpty(bundle)) {
                if (CollectionUtils.isNotEmpty(bundle.getBundlingSaleShoppingCartIdList())) {
                    showBundleSaleDialog(bundle.getBundlingSaleShoppingCartIdList());
                    return;
                }
                if (CollectionUtils.isNotEmpty(bundle.getSlaveInfo())) {
                    showShowSlaveMessage(bundle.getSlaveInfo());
                    return;
                }
            }
            requestRecommendSpecification();
        });
        // The frequent-purchase strip is shown only when the list has entries.
        mViewModel.getListMerchantPurchaseProductCountLive().observe(this, list -> {
            mBinding.setIsPurchaseProduct(CollectionUtils.isNotEmpty(list));
            purchaseProductCountAdapter.setData(list);
        });
        // After an exchange purchase, getConfig("") reloads the cart and the view scrolls back to
        // the top.
        mViewModel.getExchangePurchaseLive().observe(this, ignored -> {
            mViewModel.getConfig("");
            mBinding.scrollView.fullScroll(ScrollView.FOCUS_UP);
        });
    }

    /**
     * Reacts to a changed specification price or quantity posted from any screen. A positive
     * quantity for a specification already in the cart is patched in place, and the method returns
     * without a network reload. Otherwise the grid gets a price refresh and, if the fragment is
     * visible, the cart list is reloaded.
     */
    private void specificationPriceChangeLive(LowestPriceBean lowestPriceBean) {
        if (ObjectUtils.isNotEmpty(lowestPriceBean) && BaseUtil.isNotEmpty(lowestPriceBean.getSpecificationId())) {
            // The quantity is parsed as a double, so "2.0" also counts as in the cart.
            if (BaseUtil.isNotEmpty(lowestPriceBean.getShoppingCartQuantity()) && Double.parseDouble(lowestPriceBean.getShoppingCartQuantity()) > 0) {
                if (ShopCarDataUtils.getInstance().specificationIsExitShopCart(lowestPriceBean.getSpecificationId())) {
                    applyExistingCartItemChange(lowestPriceBean);
                    return;
                }
            } else if ("0".equals(lowestPriceBean.getShoppingCartQuantity())) {
                // The delete toast is shown only when this fragment is visible and MainActivity is
                // in front, so a hidden cart does not announce deletions made elsewhere.
                if (!currentHidden && ModernStackUtils.ActivityCounter.activeActivity instanceof MainActivity)
                    showToast("从购物车中删除成功");
            }
            if (buyWindow != null) {
                buyWindow.reload();
            }
            scheduleRecommendRefresh(lowestPriceBean.getSpecificationId(), true);
        }
        // Hidden fragments skip the reload; onHiddenChanged reloads through getConfig when the
        // cart is shown again.
        if (!currentHidden) {
            mViewModel.getShoppingCardList(false);
        }
    }

    /**
     * 规格已在购物车列表：就地更新该行，找不到时重建列表数据。
     */
    private void applyExistingCartItemChange(LowestPriceBean lowestPriceBean) {
        // The shared ShopCarDataUtils store is updated first and pushed into the ViewModel, so the
        // list and the store agree before the adapter rows are touched.
        String specId = lowestPriceBean.getSpecificationId();
        List<ShopCartRes.ShopCartInfo> updated = ShopCarDataUtils.getInstance()
                .updateShopCarInfoListBySpeId(mContext, lowestPriceBean);
        mViewModel.refreshShopCartListData(updated, false, false);

        if (patchAdapterCartItem(specId, lowestPriceBean)) {
            // the totals are worked out on the lines the list shows (a later check change is made on those)
            mViewModel.setData(mAdapter.getAllShopCartData());
            scheduleCartListRefresh(specId, true);
            scheduleRecommendRefresh(specId, true);
            mViewModel.calculatePrice(false);
        } else {
            // If no adapter row holds the specification, the groups are rebuilt from the ViewModel
            // data instead, under the same scroll anchor.
            NestedScrollAnchorHelper.preserveAnchor(
                    mBinding.scrollView,
                    getRecommendScrollAnchorView(),
                    () -> mAdapter.setData(
                            ShopCarDataUtils.getInstance().getShopCartParentGroup(
                                    new ArrayList<>(mViewModel.getData())))
            );
            scheduleRecommendRefresh(specId, true);
            mViewModel.calculatePrice(false);
        }
    }

    /**
     * 在分组数据中按 specificationId 更新单行。
     */
    private boolean patchAdapterCartItem(String specId, LowestPriceBean lowestPriceBean) {
        // Returns false for an empty id, a missing adapter or no groups, which sends the caller to
        // a full rebuild.
        if (TextUtils.isEmpty(specId) || mAdapter == null || CollectionUtils.isEmpty(mAdapter.getData())) {
            return false;
        }
        // Only the first row matching the specification is patched; the search then stops across
        // all groups and returns true.
        for (ShopCartParentGroupBean groupBean : mAdapter.getData()) {
            if (groupBean == null || CollectionUtils.isEmpty(groupBean.getData())) continue;
            boolean hasUpdate = false;
            for (ShopCartRes.ShopCartInfo shopCartInfo : groupBean.getData()) {
                if (shopCartInfo != null && specId.equals(shopCartInfo.getSpecificationId())) {
                    try {
                        // A quantity increase checks the row; for example 2 to 3 checks it, while
                        // 3 to 2 keeps its current state. Empty quantities count as 0, and a parse
                        // failure leaves the check state alone but the row is still patched.
                        int oldNum = BaseUtil.isEmpty(shopCartInfo.getQuantity()) ? 0 : Integer.parseInt(shopCartInfo.getQuantity());
                        int newNum = BaseUtil.isEmpty(lowestPriceBean.getShoppingCartQuantity())
                                ? 0 : Integer.parseInt(lowestPriceBean.getShoppingCartQuantity());
                        if (newNum > oldNum) shopCartInfo.setCheckStatus(true);
                    } catch (Exception ignored) { }
                    ShopCarDataUtils.getInstance().resettingCurrentShopCartInfo(shopCartInfo, lowestPriceBean);
                    // The updated price also becomes the original price, so later price
                    // comparisons start from the new value.
                    shopCartInfo.setOriginalSpecificationPrice(shopCartInfo.getSpecificationPrice());
                    hasUpdate = true;
                    break;
                }
            }
            if (hasUpdate) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the new quantity into three places that must stay in step: the adapter rows (the
     * first match in each group), the ViewModel's flat list (the first match) and the
     * ShopCarDataUtils store. An empty id or quantity changes nothing.
     */
    private void patchAdapterCartQuantity(String specificationId, String num) {
        if (TextUtils.isEmpty(specificationId) || TextUtils.isEmpty(num)) return;
        if (mAdapter != null && CollectionUtils.isNotEmpty(mAdapter.getData())) {
            for (ShopCartParentGroupBean groupBean : mAdapter.getData()) {
                if (groupBean == null || CollectionUtils.isEmpty(groupBean.getData())) continue;
                for (ShopCartRes.ShopCartInfo info : groupBean.getData()) {
                    if (info != null && specificationId.equals(info.getSpecificationId())) {
                        info.setQuantity(num);
                        break;
                    }
                }
            }
        }
        if (mViewModel != null && CollectionUtils.isNotEmpty(mViewModel.getData())) {
            for (ShopCartRes.ShopCartInfo info : mViewModel.getData()) {
                if (info != null && specificationId.equals(info.getSpecificationId())) {
                    info.setQuantity(num);
                    break;
                }
            }
        }
        ShopCarDataUtils.getInstance().updateShopCarListBySpecificationId(mContext, specificationId, num);
    }

    /**
     * Returns null once the binding is gone.
     */
    private View getRecommendScrollAnchorView() {
        if (mBinding == null) return null;
        return mBinding.rvShoppingCartRecommend;
    }

    /** 按规格合批刷新购物车列表 */
    private void refreshCartUiImmediate(String specificationId) {
        scheduleCartListRefresh(specificationId, false);
    }

    /**
     * The cart-list queue has its own handler and runnable, so list and grid batches cancel only
     * their own pending callbacks.
     */
    private final Handler cartListRefreshHandler = new Handler(Looper.getMainLooper());
    private final Runnable cartListRefreshRunnable = this::flushCartListRefresh;

    /**
     * Batches list redraws per specification. A different or empty id first flushes whatever is
     * pending; the same id only ORs in the price flag. The timer then restarts. For example,
     * A(false) followed 20 ms later by A(true) yields one price flush 48 ms after the second call,
     * while A then B flushes A at once and B later.
     */
    private void scheduleCartListRefresh(String specificationId, boolean includePrice) {
        if (mAdapter == null || mBinding == null) return;
        if (TextUtils.isEmpty(specificationId) || !specificationId.equals(pendingCartListSpecId)) {
            flushCartListRefresh();
            pendingCartListSpecId = specificationId;
            pendingCartListIncludePrice = includePrice;
        } else {
            pendingCartListIncludePrice = pendingCartListIncludePrice || includePrice;
        }
        cartListRefreshHandler.removeCallbacks(cartListRefreshRunnable);
        cartListRefreshHandler.postDelayed(cartListRefreshRunnable, 48L);
    }

    /**
     * Cancels the timer, because schedule also calls this directly. The pending state is cleared
     * before the adapter runs, so a refresh scheduled from inside it starts a fresh batch. With
     * nothing pending, the adapter is still called with a null id.
     */
    private void flushCartListRefresh() {
        cartListRefreshHandler.removeCallbacks(cartListRefreshRunnable);
        if (mAdapter == null || mBinding == null) {
            pendingCartListSpecId = null;
            pendingCartListIncludePrice = false;
            return;
        }
        String specId = pendingCartListSpecId;
        boolean includePrice = pendingCartListIncludePrice;
        pendingCartListSpecId = null;
        pendingCartListIncludePrice = false;
        // A price change can alter row heights, so after the adapter redraws, a posted
        // requestLayout on the list and on the scroll view's child lets the ScrollView pick up the
        // new height.
        if (includePrice) {
            mAdapter.refreshAfterPriceChanged(specId, mBinding.shopcartLv);
            mBinding.shopcartLv.post(() -> {
                if (mBinding == null) return;
                mBinding.shopcartLv.requestLayout();
                if (mBinding.scrollView != null && mBinding.scrollView.getChildCount() > 0) {
                    mBinding.scrollView.getChildAt(0).requestLayout();
                }
            });
        } else {
            mAdapter.refreshAfterCartChanged(specId, mBinding.shopcartLv, false);
        }
    }

    /** 按规格合批刷新推荐位 */
    private void refreshRecommendCartUiImmediate(String specificationId) {
        scheduleRecommendRefresh(specificationId, false);
    }

    /**
     * 推荐位与购物车列表分队列节流刷新。
     */
    private void scheduleRecommendRefresh(String specificationId, boolean includePrice) {
        if (goodsHomeCelloctAdapter == null) return;
        if (TextUtils.isEmpty(specificationId) || !specificationId.equals(pendingRecommendSpecId)) {
            flushRecommendRefresh();
            pendingRecommendSpecId = specificationId;
            pendingRecommendIncludePrice = includePrice;
        } else {
            pendingRecommendIncludePrice = pendingRecommendIncludePrice || includePrice;
        }
        recommendRefreshHandler.removeCallbacks(recommendRefreshRunnable);
        recommendRefreshHandler.postDelayed(recommendRefreshRunnable, 48L);
    }

    /**
     * Clears the pending state before calling the adapter, so a nested schedule is not lost; the
     * price flag picks between the price redraw and the quantity redraw.
     */
    private void flushRecommendRefresh() {
        recommendRefreshHandler.removeCallbacks(recommendRefreshRunnable);
        if (goodsHomeCelloctAdapter == null) {
            pendingRecommendSpecId = null;
            pendingRecommendIncludePrice = false;
            return;
        }
        String specId = pendingRecommendSpecId;
        boolean includePrice = pendingRecommendIncludePrice;
        pendingRecommendSpecId = null;
        pendingRecommendIncludePrice = false;
        if (includePrice) {
            goodsHomeCelloctAdapter.refreshAfterPriceChanged(specId);
        } else {
            goodsHomeCelloctAdapter.refreshAfterCartChanged(specId);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_shop_cart;
    }

    @Override
    protected void refreshData() {

    }

    /**
     * 刷新推荐位中最近变动的规格。
     */
    private void listNotifyDataSetChanged() {
        refreshRecommendCartUiImmediate(lastCartChangedSpecificationId);
    }

    //购物车底部价格、红包抵扣与配送费提示的UI更新
    private void applyShopCartBottomPriceUi(ShopCartBottomPriceUiBean bean) {
        if (bean == null || mBinding.shopcartTotalPrice == null) return;
        // The threshold bar is made visible before any text changes, so its one-time height
        // compensation runs against the first layout.
        ensureShippingThresholdBarVisible();
        currentSumPrice = bean.getTotalDisplay();
        PriceDisplayHelper.setPriceTextWithYuan(mBinding.shopcartTotalPrice, currentSumPrice, 2);

        if(mBinding.tvShopcartRedPacketDeduction != null) {
            if (!BaseUtil.isEmpty(bean.getRedPacketDeductionDisplay())) {
                mBinding.tvShopcartRedPacketDeduction.setVisibility(View.VISIBLE);
                String formatDisplay = "¥" + bean.getRedPacketDeductionDisplay();
                SpannableString spannableString = new SpannableString("红包抵扣：" + formatDisplay);
                // The prefix "红包抵扣：" is five characters, so 0–5 is coloured dark and the amount
                // after it uses the price colour; for example "¥3.5" spans 5 to 9.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black_333333)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_list_price)), 5, formatDisplay.length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvShopcartRedPacketDeduction.setText(spannableString);
            } else {
                mBinding.tvShopcartRedPacketDeduction.setVisibility(View.GONE);
            }
        }

        // Empty amounts default to "0" so the BigDecimal constructors below never receive an empty
        // string.
        String compareRaw = bean.getThresholdCompareAmount();
        if (BaseUtil.isEmpty(compareRaw)) {
            compareRaw = "0";
        }
        BigDecimal compareAmount = new BigDecimal(compareRaw);
        if (BaseUtil.isEmpty(shipping_price_threshold)) {
            shipping_price_threshold = "0";
        }
        BigDecimal thresholdAmount = new BigDecimal(shipping_price_threshold);
        // A null extra fee from the ViewModel counts as zero.
        BigDecimal extraFee = mViewModel.getExtraShippingAmount();
        if (extraFee == null) {
            extraFee = BigDecimal.ZERO;
        }
        String extraFeeDisplay = DataHelper.subZeroAndDot(extraFee.toPlainString(), 2);

        String stringBuffer;
        // Threshold reached: the shipping line shows only the extra fee, and the message names
        // free base delivery, with the threshold amount unless it is 0 and with the regional fee
        // only when it is above 0. For example threshold 100, amount 120 and extra 5 gives the
        // "满100元" wording plus a regional fee of 5.
        if (compareAmount.compareTo(thresholdAmount) >= 0) {
            isEnjoyDeliveryFee = true;
            mBinding.shopcartShipping.setText(formatShopcartShippingText(extraFee.toPlainString()));
            if (extraFee.compareTo(BigDecimal.ZERO) > 0) {
                if (Double.parseDouble(shipping_price_threshold) == 0.0) {
                    stringBuffer = String.format("您已享受「免基础配送费」，区域运费 ¥%s", extraFeeDisplay);
                } else {
                    stringBuffer = String.format("您已享受「满%s元免基础配送费」，区域运费 ¥%s",
                            DataHelper.subZeroAndDot(shipping_price_threshold, 2), extraFeeDisplay);
                }
            } else {
                if (Double.parseDouble(shipping_price_threshold) == 0.0) {
                    stringBuffer = String.format("您已享受「免基础配送费」");
                } else {
                    stringBuffer = String.format("您已享受「满%s元免基础配送费」",
                            DataHelper.subZeroAndDot(shipping_price_threshold, 2));
                }
            }
        } else {
            // Threshold not reached: shipping is the base fee plus the extra fee, for example 8 +
            // 2 = 10, and the remainder to the threshold is threshold minus amount, for example
            // 100 − 70 = 30.
            BigDecimal basePrice = ShopCarDataUtils.getInstance().getShippingPrice();
            if (basePrice == null) {
                basePrice = BigDecimal.ZERO;
            }
            BigDecimal shipDisplay = basePrice.add(extraFee);
            mBinding.shopcartShipping.setText(formatShopcartShippingText(shipDisplay.toPlainString()));
            String pounds = DecimalUtil.subtract(shipping_price_threshold, compareRaw);
            // A base fee of 0 still counts as enjoying free delivery even below the threshold, so
            // checkout does not offer the free-delivery dialog.
            if (basePrice.compareTo(BigDecimal.ZERO) == 0) {
                isEnjoyDeliveryFee = true;
                if (extraFee.compareTo(BigDecimal.ZERO) > 0) {
                    if (Double.parseDouble(shipping_price_threshold) == 0.0) {
                        stringBuffer = String.format("您已享受「免基础配送费」，区域运费 ¥%s", extraFeeDisplay);
                    } else {
                        stringBuffer = String.format("您已享受「满%s元免基础配送费」，区域运费 ¥%s",
                                DataHelper.subZeroAndDot(shipping_price_threshold, 2), extraFeeDisplay);
                    }
                } else {
                    stringBuffer = "您已享受「免基础配送费」";
                }
            } else {
                isEnjoyDeliveryFee = false;
                // The remainder is wrapped in a font tag so Html.fromHtml draws it in orange.
                stringBuffer = "再购<font color='#ff5b35'>" + DataHelper.subZeroAndDot(pounds, 2) +
                        "</font>元，可享受「满" + DataHelper.subZeroAndDot(shipping_price_threshold, 2) + "元免基础配送费」";
            }
        }
        mBinding.tvEnjoyDeliveryFee.setText(Html.fromHtml(stringBuffer));
    }

    /**
     * Prefixes "运费：¥" to the fee, trimmed to at most two decimals by DataHelper.
     */
    private static String formatShopcartShippingText(String deliveryDisplay) {
        return String.format("运费：¥%s", DataHelper.subZeroAndDot(deliveryDisplay, 2));
    }

    /**
     * 显示配送费门槛条，并按 rlRedpacket 的高度变化补偿滚动位置。
     */
    private void ensureShippingThresholdBarVisible() {
        if (mBinding.rlShippingPriceThreshold == null) return;
        if (mBinding.rlShippingPriceThreshold.getVisibility() == View.VISIBLE) return;
        int oldHeight = mBinding.rlRedpacket != null ? mBinding.rlRedpacket.getHeight() : 0;
        mBinding.rlShippingPriceThreshold.setVisibility(View.VISIBLE);
        mBinding.rlShippingPriceThreshold.post(() -> {
            int newHeight = mBinding.rlRedpacket != null ? mBinding.rlRedpacket.getHeight() : 0;
            NestedScrollAnchorHelper.compensateBottomChromeChange(
                    mBinding.scrollView, newHeight - oldHeight);
        });
    }

    private void initSensorsData() {
        SensorsData.trackViewProperties(mBinding.shopcartTopay, "去结算");
    }

    /**
     * Shows the red-packet badge when code 100 returns a positive count. Empty content leaves the
     * badge as it is, any other code hides it, and a failure changes nothing.
     */
    private void getTheNumberOfMerchantRedPacket() {
        mViewModel.getTheNumberOfMerchantRedPacket(sharePreferenceUtil.getMerchantId(), sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> entity) throws Exception {
                int code = entity.getCode();
                if (code == 100) {
                    if (!BaseUtil.isEmpty(entity.getContent())) {
                        merchantRedPacketNum = Integer.valueOf(entity.getContent());
                        mBinding.setIsHasAvaRedPacket(merchantRedPacketNum > 0);
                    }
                } else {
                    mBinding.setIsHasAvaRedPacket(false);
                }
            }

            @Override
            public void onFailure(Throwable cause, boolean canRetry) throws Exception {

            }
        });
    }

    @Override
    protected void initWidget() {
        if (mBinding == null) {
            return;
        }
        recommendList = new ArrayList<>();
        toolbarHeight = getResources().getDimension(R.dimen.dp_40);
        // The drag callback always returns true, so the app bar can be dragged even when its
        // content cannot scroll.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mBinding.appBarLayout.getLayoutParams()).getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
        initSensorsData();
        shipping_price_threshold = ShopCarDataUtils.getInstance().getAppointConfigBeanValue("SHIPPING_PRICE_THRESHOLD");
        // Before any totals arrive the cart sum is 0, so both placeholders show the threshold
        // itself as the amount still to buy.
        mBinding.tvEnjoyDeliveryFee.setText(String.format("再购%s元，可享受「满%s元免基础配送费」", DataHelper.subZeroAndDot(shipping_price_threshold, 2), DataHelper.subZeroAndDot(shipping_price_threshold, 2)));
        addFootView();
        //显示返回键
        showBackButton(sharePreferenceUtil.getIsShopCartActivity());
        mBinding.shopcartSelectAllRl.setOnClickListener(this);
        mBinding.shopcartTopay.setOnClickListener(this);
        // The bottom bar starts hidden and the total starts at 0 until data is bound.
        mBinding.shopcartBottomRl.setVisibility(View.GONE);
        PriceDisplayHelper.setPriceTextWithYuan(mBinding.shopcartTotalPrice, "0", 2);
        initShopCarRecyclerView();
        mBinding.tvDeleteAllProduct.setOnClickListener(this);
        // Pull-to-refresh reloads the cart through getConfig(""), the red-packet count and, for
        // logged-in users, the frequent-purchase counts.
        mBinding.shopcartRefresh.setOnRefreshListener(() -> {
            mViewModel.getConfig("");
            getTheNumberOfMerchantRedPacket();
            if (sharePreferenceUtil.getIsLoginIn()) {
                mViewModel.listMerchantPurchaseProductCount();
            }
        });
        initRecommendView();
        maxQuantityNum = ShopCarDataUtils.getInstance().getMaxQuantityNum();
        ScrollTouchClickSuppressHelper.attach(mBinding.scrollView);
        RecyclerViewScrollHelper.attachStopFlingOnTouchDown(mBinding.shopcartLv);
        RecyclerViewScrollHelper.attachStopFlingOnTouchDown(mBinding.rvShoppingCartRecommend);
        //再来一单
        String oneMoreOrder = getActivity().getIntent().getStringExtra("oneMoreOrder");
        String oneMoreDeliveryOrder = getActivity().getIntent().getStringExtra("oneMoreDeliveryOrder");
        if (ObjectUtils.isNotEmpty(oneMoreOrder)) {
            if (ObjectUtils.isNotEmpty(oneMoreDeliveryOrder)) {
                mViewModel.oneMoreOrder(oneMoreDeliveryOrder, true);
            } else {
                mViewModel.oneMoreOrder(oneMoreOrder, false);
            }
        }
        getTheNumberOfMerchantRedPacket();
        mBinding.rlMerchantRedPacket.setOnClickListener(this);
        mBinding.setMyClick(this);
        initFrequentPurchaseListRecyclerView();
    }


    /**
     * The pull-to-refresh gesture is allowed only while the content is scrolled to the top and the
     * app bar is fully expanded.
     */
    private void addListener() {
        mBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                mBinding.shopcartRefresh.setEnabled(mBinding.scrollView.getScrollY() == 0);
            }
        });
        mBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (Math.abs(verticalOffset) > toolbarHeight) {
            } else if (Math.abs(verticalOffset) == toolbarHeight) {
            } else {
            }

            // Only an offset of exactly 0 enables refreshing; a partly or fully collapsed app bar
            // disables it.
            if (verticalOffset == 0) {
                mBinding.shopcartRefresh.setEnabled(true);
                //为0时才开启下拉刷新功能
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                mBinding.shopcartRefresh.setEnabled(false);
                //折叠起来时取消下拉刷新功能
            } else {
                mBinding.shopcartRefresh.setEnabled(false);
                //滑动过程中取消下拉刷新功能
            }
        });
    }

    /**
     * Horizontal strip of frequent-purchase counts; it stays hidden until the ViewModel delivers a
     * non-empty list, which is only requested for logged-in users.
     */
    private void initFrequentPurchaseListRecyclerView() {
        CenterLayoutManager linearLayoutManager = new CenterLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        merchantPurchaseProductVOS = new ArrayList<>();
        mBinding.rvFrequentPurchaseListCount.setLayoutManager(linearLayoutManager);
        purchaseProductCountAdapter = new MerchantPurchaseProductCountAdapter(getActivity());
        mBinding.rvFrequentPurchaseListCount.setAdapter(purchaseProductCountAdapter);
        mBinding.setIsPurchaseProduct(false);
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.listMerchantPurchaseProductCount();
        }
    }

    /**
     * The cart list has nested scrolling turned off and is not focusable, so the outer ScrollView
     * does all the scrolling and focus does not jump the page to the list.
     */
    private void initShopCarRecyclerView() {
        mAdapter = new ShopCartParentGroupAdapter(getActivity());
        mBinding.shopcartLv.setHasFixedSize(false);
        mBinding.shopcartLv.setNestedScrollingEnabled(false);
        mBinding.shopcartLv.setFocusable(false);
        mBinding.shopcartLv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.shopcartLv.setAdapter(mAdapter);

        // Group-level clicks only handle the store select button; other ids fall through without
        // action.
        mAdapter.setOnItemClickListener((v, position) -> {
            if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(v)) return;
            if (MyClickUtils.isFastDoubleClick()) {
                return;
            }
            ShopCartParentGroupBean bean = mAdapter.getItem(position);
            switch (v.getId()) {
                case R.id.group_select_rl:
                    shopCartGroupSelectClick(position, bean);
                    break;
                default:
                    break;
            }
        });

        mAdapter.setOnSubItemClickListener(new ShopCartParentGroupAdapter.OnSubItemClickListener() {
            @Override
            public void onItemClick(View v, ShopCartParentGroupBean shopCartParentGroupBean, ShopCartRes.ShopCartInfo shopCartInfo) {
                // Taps that came from a scroll gesture and fast repeat taps are dropped before any
                // state changes.
                if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(v)) return;
                if (MyClickUtils.isFastDoubleClick()) {
                    return;
                }
                //当前的点击Item
                currentShopCartInfo = shopCartInfo;
                isClickGiftProduct = false;
                // For an unavailable ("0") or out-of-stock row, a blocking message is passed to
                // the edit, +/- and select handlers, which show it instead of acting;
                // "unavailable" wins when both apply.
                String message = "";
                String available = shopCartInfo.getAvailable();
                if ("0".equals(available))
                    message = "商品失效";
                else if (shopCartInfo.getIsOutOfStock() == 1)
                    message = "商品暂无库存";
                switch (v.getId()) {
                    case R.id.et_recommendSpecification_num:
                        RecommendSpecificationInfoBean info = shopCartInfo.getProductRecommendSpecificationRelationInfo();
                        info.setSpecificationId(info.getSpecificationId());
                        info.setShoppingCartQuantity(info.getShoppingCartQuantity());
                        // The recommendation quantity window for a cart row's linked product is
                        // labelled "购物车列表" for analytics.
                        inputEditProductInfoShopCarNum(info, "购物车列表");
                        break;
                    case R.id.item_pop_cancle:
                        popCancleItemClick(shopCartInfo);
                        break;
                    case R.id.item_shopcart_delete:
                        shopcartDeleteItemClick(shopCartInfo);
                        break;
                    case R.id.item_shopcart_edit:
                        shopcartEditItemClick(shopCartInfo, message);
                        break;
                    case R.id.item_shopcart_jia:
                        shopcartJiaItemClick(shopCartParentGroupBean, shopCartInfo, message);
                        break;
                    case R.id.item_shopcart_jian:
                        shopcartJianItemClick(shopCartInfo, message);
                        break;
                    case R.id.iv_sub_recommendSpecification_num:
                        subRecommendSpecificationShopCarNum(shopCartInfo.getProductRecommendSpecificationRelationInfo());
                        break;
                    case R.id.item_shopcart_select_rl:
                        shopcartSelectItemClick(shopCartParentGroupBean, shopCartInfo, message);
                        break;
                    case R.id.ll_exchangePurchase:
                        UserHelper.jumpToProductDetails(getActivity(), shopCartInfo.getRecommendSpecificationInfo().getProductId(), "换购商品详情", shopCartInfo.getRecommendSpecificationInfo().getSpecificationId(), true);
                        break;
                    case R.id.ll_giftProductVO:
                        //赠品商品
                        isClickGiftProduct = true;
                        getProductInfo(String.valueOf(shopCartInfo.getGiftProductVO().getGiftProductId()));
                        break;
                    case R.id.ll_item_shopping_cart:
                        shoppingCartllItemClick(shopCartInfo);
                        break;
                    case R.id.ll_productRecommendClick:
                        UserHelper.jumpToProductDetails(getActivity(), shopCartInfo.getProductRecommendSpecificationRelationInfo().getProductId(), "推荐商品详情", shopCartInfo.getProductRecommendSpecificationRelationInfo().getSpecificationId(), true);
                        break;
                    case R.id.rl_exchangePurchase:
                        showExchangePurchaseDialog(shopCartInfo.getId(), shopCartInfo.getRecommendSpecificationInfo().getSpecificationId(), shopCartInfo.getRecommendSpecificationInfo().getProductName());
                        break;
                    case R.id.rl_recommendAdd:
                        addRecommendSpecificationShopCarNum(shopCartInfo.getProductRecommendSpecificationRelationInfo());
                        break;
                    case R.id.tv_arrival_reminder://到货提醒
                        arrivalReminderItemClick(shopCartInfo);
                        break;
                    case R.id.tv_find_similar:
                        findSimilarItemClick(shopCartInfo);
                        break;
                    case R.id.tv_product_full_gift_event://满赠详情
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentActivityId", shopCartInfo.getGiftWithPurchaseActivityId());
                        IntentDispose.startActivity(mContext, FullGiftEventDetailsActivity.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * 添加推荐商品
     */
    public void addRecommendSpecificationShopCarNum(RecommendSpecificationInfoBean bean) {
        String num = ShopCarDataUtils.getInstance().addRecommendSpecificationToShopCar(bean, maxQuantityNum, "商品详情页");
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(num, bean.getSpecificationId(), sharePreferenceUtil.getApiCurrentShopId(), null);
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, num, bean.getProductId());
    }

    /**
     * 减少推荐商品商品数量
     */
    public void subRecommendSpecificationShopCarNum(RecommendSpecificationInfoBean bean) {
        // "-1" from the helper means no change should be sent.
        String num = ShopCarDataUtils.getInstance().subRecommendSpecificationToShopCar(bean, maxQuantityNum, "商品详情页");
        if (num.equals("-1"))
            return;
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(num, bean.getSpecificationId(), sharePreferenceUtil.getApiCurrentShopId(), null);
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, num, bean.getProductId());
    }

    /**
     * 换购提示弹框
     */
    protected void showExchangePurchaseDialog(String replacedShoppingCartId, String exchangeShoppingCartId, String productName) {
        if (ObjectUtils.isNotEmpty(exchangePurchaseDialog)) {
            exchangePurchaseDialog.dismiss();
        }
        String content = Common.getConfigByKey(sharePreferenceUtil, mContext, "EXCHANGE_PURCHASE_TIP").getValue();
        if (BaseUtil.isEmpty(content)) {
            content = "是否将该购物车商品替换为“" + productName + "”";
        }
        exchangePurchaseDialog = new MyCustomEnsureDialog(getActivity(), false).builder()
                .setGravity(Gravity.CENTER)
                .setTitle("温馨提示", false)
                .setSubCenterTitle(content, ModernStackUtils.ActivityCounter.activeActivity.getResources().getColor(R.color.app_color_textView))
                .setCancelable(false)
                .setCancelButtonVisibility(View.GONE)
                .setNegativeButton("取消", v -> {
                    exchangePurchaseDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setPositiveButton("确认", v -> {
                    exchangePurchaseDialog.dismiss();
                    mViewModel.exchangePurchase(replacedShoppingCartId, exchangeShoppingCartId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        exchangePurchaseDialog.show();
    }

    /**
     * 购物车门店列表-门店选中点击
     */
    private void shopCartGroupSelectClick(int parentPosition, ShopCartParentGroupBean groupBean) {
        int targetCheck = groupBean.isSelect() ? 0 : 1;
        String groupCartIds = buildIdsForGroupCheckStatusBatch(groupBean, targetCheck == 1);
        mAdapter.changeItemSelectAll(parentPosition, targetCheck == 1);
        ShopCarDataUtils.getInstance().syncShopCartCheckStatusToPreference(mContext, mAdapter.getAllShopCartData());
        mViewModel.calculatePrice();
        if (!BaseUtil.isEmpty(groupCartIds)) {
            mViewModel.batchUpdateCheckStatus(groupCartIds, targetCheck, shoppingCartCheckStatusSyncOnFailCallback());
        }
    }

    /**
     * 购物车门店列表-取消失效弹框点击
     */
    private void popCancleItemClick(ShopCartRes.ShopCartInfo shopCartInfo) {
        // Unavailable rows ignore the tap; other rows ask for delete confirmation.
        String available = shopCartInfo.getAvailable();
        if ("0".equals(available))
            return;
        deleteSelectedIds = shopCartInfo.getId();
        if (confirmWindow != null && confirmWindow.isShowing()) {
            confirmWindow.dismiss();
        }
        confirmWindow = new OrderCancleWindow(getActivity(), this, "温馨提示", "是否将" + shopCartInfo.getProductName() + "从购物车删除", "取消", "确认");
        confirmWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * 跳转商品详情
     */
    private void shoppingCartllItemClick(ShopCartRes.ShopCartInfo shopCartInfo) {
        // Unavailable rows do not open details. Flash-sale rows first fetch the activity to decide
        // the sold-out flag; other rows are marked not sold out and go straight to the product
        // lookup, whose result opens the detail screen.
        String available = shopCartInfo.getAvailable();
        if ("0".equals(available))
            return;
        has_Gone = "";
        if (!BaseUtil.isEmpty(shopCartInfo.getActivityProductId())) {
            getActivityProductDetail(shopCartInfo.getActivityProductId());
        } else {
            hasGone = false;
            getProductInfo(shopCartInfo.getProductId());
        }
    }

    /**
     * 购物车门店列表-减号点击
     */
    private void shopcartJianItemClick(ShopCartRes.ShopCartInfo shopCartInfo, String message) {
        // Order of checks: the provider-vacation block, then the unavailable or out-of-stock
        // message, then the quantity. More than 1 is decreased through the use case, for example
        // "3" to the next lower allowed amount; at 1 the user is asked to delete the line.
        if (ProviderVacationUiHelper.interceptCartQuantityChange(getActivity(), shopCartInfo)) {
            return;
        }
        if (!BaseUtil.isEmpty(message)) {
            if (myToastWindow != null && myToastWindow.isShowing()) {
                myToastWindow.dismiss();
                myToastWindow = null;
            }
            myToastWindow = new MyToastWindow(getActivity(), mBinding.getRoot(), message, "", "好的");
            return;
        }
        if (Integer.parseInt(shopCartInfo.getQuantity()) > 1) {
            lastCartChangedSpecificationId = shopCartInfo.getSpecificationId();
            String num = mViewModel.getShopCartUserCase().subShopCartNum(shopCartInfo.getQuantity(), shopCartInfo.getMinPurchasingQuantity(), maxQuantityNum);
            PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(num, shopCartInfo.getSpecificationId(), sharePreferenceUtil.getApiCurrentShopId(), shopCartInfo.getActivityCode());
            // The page tag makes the ShopCartFragment quantity observer patch this row when the
            // server answers.
            postAddToCart.setOnlyQuotePage("ShopCartFragment");
            mViewModel.newUpdateShoppingCartProduct(postAddToCart, num, shopCartInfo.getProductId());
        } else {
            if (confirmWindow != null && confirmWindow.isShowing()) {
                confirmWindow.dismiss();
                confirmWindow = null;
            }
            confirmWindow = new OrderCancleWindow(getActivity(), this, "温馨提示",
                    "是否将" + shopCartInfo.getProductName() + "从购物车删除", "取消", "确认");
            confirmWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
            deleteSelectedIds = shopCartInfo.getId();
        }
    }

    /**
     * 购物车门店列表-加号点击
     */
    private void shopcartJiaItemClick(ShopCartParentGroupBean shopCartParentGroupBean, ShopCartRes.ShopCartInfo shopCartInfo, String message) {
        // Increasing an unchecked row also checks it first. Preferences, the group flag and the
        // totals are updated, and only that group is redrawn when it can be found in the adapter;
        // otherwise everything is redrawn.
        if (ProviderVacationUiHelper.interceptCartQuantityChange(getActivity(), shopCartInfo)) {
            return;
        }
        if (!BaseUtil.isEmpty(message)) {
            if (myToastWindow != null && myToastWindow.isShowing()) {
                myToastWindow.dismiss();
                myToastWindow = null;
            }
            myToastWindow = new MyToastWindow(getActivity(), mBinding.getRoot(), message, "", "好的");
            return;
        }
        lastCartChangedSpecificationId = shopCartInfo.getSpecificationId();
        if (!shopCartInfo.isCheckStatus()) {
            shopCartInfo.setCheckStatus(true);
            ShopCarDataUtils.getInstance().updateShopCartCheckStatusByCartId(mContext, shopCartInfo.getId(), true);
            syncParentGroupSelectFromItems(shopCartParentGroupBean);
            mViewModel.calculatePrice();
            int groupIndex = mAdapter.getData().indexOf(shopCartParentGroupBean);
            if (groupIndex >= 0) {
                mAdapter.notifyItemChanged(groupIndex);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
        // Step 1, bounded by the row's minimum purchase quantity and maxQuantityNum inside the use
        // case.
        String num = mViewModel.getShopCartUserCase().addShopCartNum(shopCartInfo.getQuantity(), shopCartInfo.getMinPurchasingQuantity(), maxQuantityNum, 1);
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(num, shopCartInfo.getSpecificationId(), sharePreferenceUtil.getApiCurrentShopId(), shopCartInfo.getActivityCode());
        postAddToCart.setOnlyQuotePage("ShopCartFragment");
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, num, shopCartInfo.getProductId());
    }

    /**
     * 购物车门店列表-找相似
     */
    private void findSimilarItemClick(ShopCartRes.ShopCartInfo shopCartInfo) {
        // Shows a toast when navigation reports that it could not proceed.
        if (!IntentDispose.navigateFindSimilarFromCartRow(getActivity(), shopCartInfo)) {
            showToast("暂无商品名称");
        }
    }

    /**
     * 购物车门店列表-到货提醒
     */
    private void arrivalReminderItemClick(ShopCartRes.ShopCartInfo shopCartInfo) {
        // The subscribe flag flips locally before the request, so the row shows the new state at
        // once.
        if (shopCartInfo.isHasSubscribe()) {
            shopCartInfo.setHasSubscribe(false);
            mViewModel.deleteProductFromSubscribe(String.valueOf(shopCartInfo.getProductId()), String.valueOf(shopCartInfo.getSpecificationId()));
        } else {
            shopCartInfo.setHasSubscribe(true);
            mViewModel.subscribeStock(String.valueOf(shopCartInfo.getProductId()), String.valueOf(shopCartInfo.getSpecificationId()));
        }
    }

    /**
     * 购物车门店列表-选中/不选中
     */
    private void shopcartSelectItemClick(ShopCartParentGroupBean shopCartParentGroupBean, ShopCartRes.ShopCartInfo shopCartInfo, String message) {
        // Blocked rows show their message; otherwise the check state flips, is saved locally,
        // updates the group flag and totals, and is sent to the server as 1 or 0, with a failure
        // reloading the cart.
        if (!BaseUtil.isEmpty(message)) {
            if (myToastWindow != null && myToastWindow.isShowing()) {
                myToastWindow.dismiss();
                myToastWindow = null;
            }
            myToastWindow = new MyToastWindow(getActivity(), mBinding.getRoot(), message, "", "好的");
            return;
        }
        shopCartInfo.setCheckStatus(!shopCartInfo.isCheckStatus());
        ShopCarDataUtils.getInstance().updateShopCartCheckStatusByCartId(mContext, shopCartInfo.getId(), shopCartInfo.isCheckStatus());
        syncParentGroupSelectFromItems(shopCartParentGroupBean);
        mViewModel.calculatePrice();
        mAdapter.notifyDataSetChanged();
        mViewModel.batchUpdateCheckStatus(shopCartInfo.getId(),
                shopCartInfo.isCheckStatus() ? 1 : 0,
                shoppingCartCheckStatusSyncOnFailCallback());
    }

    /**
     * A group counts as selected only when none of its rows is unchecked; an empty or null group
     * keeps its current flag.
     */
    private void syncParentGroupSelectFromItems(ShopCartParentGroupBean groupBean) {
        if (groupBean == null || CollectionUtils.isEmpty(groupBean.getData())) return;
        List<ShopCartRes.ShopCartInfo> noSelectList = groupBean.getData().stream()
                .filter(item -> !item.isCheckStatus())
                .collect(Collectors.toList());
        groupBean.setSelect(!CollectionUtils.isNotEmpty(noSelectList));
    }

    /**
     * When selecting, unavailable and out-of-stock rows are skipped because they cannot be
     * checked; when deselecting, every id is sent. For example rows a, b (unavailable) and c give
     * "a,c" when selecting and "a,b,c" when deselecting.
     */
    private String buildIdsForGroupCheckStatusBatch(ShopCartParentGroupBean groupBean, boolean select) {
        if (groupBean == null || CollectionUtils.isEmpty(groupBean.getData())) return "";
        if (select) {
            return groupBean.getData().stream()
                    .filter(item -> !"0".equals(item.getAvailable()) && item.getIsOutOfStock() != 1)
                    .map(ShopCartRes.ShopCartInfo::getId)
                    .filter(id -> !BaseUtil.isEmpty(id))
                    .collect(Collectors.joining(","));
        }
        return groupBean.getData().stream()
                .map(ShopCartRes.ShopCartInfo::getId)
                .filter(id -> !BaseUtil.isEmpty(id))
                .collect(Collectors.joining(","));
    }

    /**
     * Same rules as the group version, applied to every row the adapter holds.
     */
    private String buildIdsForGlobalCheckStatusBatch(boolean select) {
        List<ShopCartRes.ShopCartInfo> all = mAdapter.getAllShopCartData();
        if (CollectionUtils.isEmpty(all)) return "";
        if (select) {
            return all.stream()
                    .filter(item -> !"0".equals(item.getAvailable()) && item.getIsOutOfStock() != 1)
                    .map(ShopCartRes.ShopCartInfo::getId)
                    .filter(id -> !BaseUtil.isEmpty(id))
                    .collect(Collectors.joining(","));
        }
        return all.stream()
                .map(ShopCartRes.ShopCartInfo::getId)
                .filter(id -> !BaseUtil.isEmpty(id))
                .collect(Collectors.joining(","));
    }

    /**
     * Success needs nothing because the UI already changed; a failure reloads the cart so local
     * check marks match the server again.
     */
    private OnResponseCallback shoppingCartCheckStatusSyncOnFailCallback() {
        return new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity entity) throws Exception {
            }

            @Override
            public void onFailure(Throwable cause, boolean canRetry) throws Exception {
                mViewModel.getShoppingCardList(false);
            }
        };
    }

    /**
     * 购物车门店列表-编辑
     */
    private void shopcartEditItemClick(ShopCartRes.ShopCartInfo shopCartInfo, String message) {
        // Opens the quantity popup for a cart row after the same vacation and message guards as
        // the +/- buttons. The text is pre-selected so typing replaces it and the keyboard is
        // forced open; confirm reaches onClick and then inputNumSure, because this fragment is the
        // listener.
        if (ProviderVacationUiHelper.interceptCartQuantityChange(getActivity(), shopCartInfo)) {
            return;
        }
        if (!BaseUtil.isEmpty(message)) {
            if (myToastWindow != null && myToastWindow.isShowing()) {
                myToastWindow.dismiss();
                myToastWindow = null;
            }
            myToastWindow = new MyToastWindow(getActivity(), mBinding.getRoot(), message, "", "好的");
            return;
        }
        if (inputNumWindow != null && inputNumWindow.isShowing()) {
            inputNumWindow.dismiss();
            inputNumWindow = null;
        }
        inputNumWindow = new InputNumWindow(getActivity(), this, shopCartInfo.getQuantity(), "取消", "确认", false);
        inputNumWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
        inputNumWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        inputNumWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        inputNumWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
        EditText editText = inputNumWindow.getContentView().findViewById(R.id.input_num_content);
        editText.selectAll();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);  //弹出键盘
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Quantity popup for a linked recommendation. It has no fragment listener, so its own
     * callbacks validate the entry: 0 shows a message window, below the minimum or above
     * maxQuantityNum shows a toast, and anything else is sent. For example with a minimum of 5,
     * entering 3 is refused and 10 is sent.
     */
    public void inputEditProductInfoShopCarNum(RecommendSpecificationInfoBean bean, String page) {
        recommendSpecificationInputNumWindow = new InputNumWindow(getActivity(), null, bean.getShoppingCartQuantity(), "取消", "确认", false);
        recommendSpecificationInputNumWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
        EditText editText = recommendSpecificationInputNumWindow.getContentView().findViewById(R.id.input_num_content);
        editText.selectAll();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);  //弹出键盘
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        recommendSpecificationInputNumWindow.setOnButtonClickListener(new InputNumWindow.OnButtonClickListener() {
            @Override
            public void onCancel(View v) {
                if (ObjectUtils.isNotEmpty(recommendSpecificationInputNumWindow) && recommendSpecificationInputNumWindow.isShowing()) {
                    recommendSpecificationInputNumWindow.dismiss();
                }
            }

            @Override
            public void onSure(View v) {
                String num = v.getTag().toString();
                int miniNumber = bean.getMinPurchasingQuantity();
                if (Integer.parseInt(num) == 0) {
                    myToastWindow = new MyToastWindow(getActivity(), mBinding.getRoot(), "商品数量必须大于0", "", "好的");
                    myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
                        @Override
                        public void onSureClick(View view) {
                            if (ObjectUtils.isNotEmpty(recommendSpecificationInputNumWindow) && recommendSpecificationInputNumWindow.isShowing()) {
                                // Confirming the "must be greater than 0" message sets the
                                // still-open quantity window's background alpha back to 0.5.
                                recommendSpecificationInputNumWindow.setBackgroundAlpha(0.5f);
                            }
                        }

                        @Override
                        public void onCancelClick(View view) {

                        }

                        @Override
                        public void onDismissListener() {

                        }
                    });
                    return;
                }

                if (Integer.parseInt(num) < miniNumber) {
                    showToast("最少购买" + miniNumber + "件哦");
                    return;
                }

                if (Integer.parseInt(num) > maxQuantityNum) {
                    CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, 1);
                    return;
                }
                // The update is sent only if the window is still showing. Analytics records the
                // stored quantity as the old value.
                if (ObjectUtils.isNotEmpty(recommendSpecificationInputNumWindow) && recommendSpecificationInputNumWindow.isShowing()) {
                    recommendSpecificationInputNumWindow.dismiss();
                    SensorsData.updateCartNum(bean.getProductId(), bean.getProductName(),
                            bean.getSpecificationId(), bean.getSpecificationName(),
                            Integer.parseInt(ShopCarDataUtils.getInstance().getFromShopCarToNum(bean.getSpecificationId())), Integer.parseInt(num),
                            page);
                    PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(num, bean.getSpecificationId(), sharePreferenceUtil.getApiCurrentShopId(), null);
                    mViewModel.newUpdateShoppingCartProduct(postAddToCart, num, bean.getProductId());
                }
            }
        });
    }

    /**
     * 购物车门店列表-删除
     */
    private void shopcartDeleteItemClick(ShopCartRes.ShopCartInfo shopCartInfo) {
        // The id is stored before the window opens, so confirmation through onClick deletes this
        // line.
        deleteSelectedIds = shopCartInfo.getId();
        String delectName = shopCartInfo.getProductName();
        if (confirmWindow != null && confirmWindow.isShowing()) {
            confirmWindow.dismiss();
            confirmWindow = null;
        }
        confirmWindow = new OrderCancleWindow(getActivity(), this, "温馨提示",
                "是否将" + delectName + "从购物车删除", "取消", "确认");
        confirmWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * 根据商品id查询商品所有的规格
     */
    private void getProductInfo(final String productId) {
        // The result arrives through getJumpProductDetailLive, which opens the detail screen.
        mViewModel.getProductInfo(productId);
    }

    /**
     * 限时抢购详情
     */
    private void getActivityProductDetail(final String activityProductId) {
        // Loads a flash-sale activity and takes its first product. Time left and stock above 0
        // mean not sold out. Otherwise the product is marked sold out, and has_Gone is set only
        // when stock is 0 or below, so an expired sale with stock left keeps it empty. Both cases
        // then fetch the product.
        AddHeader.retrofitGetBuilder(mUrls.getActivityProductDetail + activityProductId, sharePreferenceUtil.getToken())
                .build()
                .execute(new JsonCallback(mContext) {
                    @Override
                    public void onError(Call<ResponseBody> request, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(JSONObject response, int id) throws JSONException {
                        if (response == null)
                            return;
                        if ("100".equals(response.optString("code"))) {
                            FlashProductRes mFlashProductRes = new Gson().fromJson(response.toString(), FlashProductRes.class);
                            if (mFlashProductRes != null && mFlashProductRes.getContent() != null && mFlashProductRes.getContent().getList() != null
                                    && mFlashProductRes.getContent().getList().size() > 0) {
                                FlashProductInfo activityDetail = mFlashProductRes.getContent().getList().get(0);
                                if (mFlashProductRes.getContent().getLeftTime() > 0 && Integer.parseInt(activityDetail.getStockNum()) > 0) {
                                    //跳转到商品详情
                                    hasGone = false;
                                    getProductInfo(activityDetail.getProductId());
                                } else {
                                    hasGone = true;
                                    if (Integer.parseInt(activityDetail.getStockNum()) <= 0)
                                        has_Gone = "has_Gone";
                                    getProductInfo(activityDetail.getProductId());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 是否显示返回键
     */
    public void showBackButton(boolean flag) {
        // Shown only when the cart runs inside its own activity, whose back arrow finishes it.
        if (mBinding == null || mBinding.llLeft == null) return;
        mBinding.llLeft.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        mViewModel.setCurrentVersion(ApkVersionUpdateHepler.getVersionCode(mContext));
    }

    /**
     * 全选购物车
     */
    private void selectAllAndClaculatePrice() {
        // Before the first cart list arrives, every selection is cleared; the totals are
        // recalculated in every case.
        if(!isRefreshedShopCart) {
            mAdapter.changeSelectAll(false);
            mBinding.setIsSelectall(false);
        }
        mViewModel.calculatePrice();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                getActivity().finish();
                break;
            case R.id.rlMerchantRedPacket:
                startActivity(new Intent(getActivity(), MyRedPacketActivity.class));
                break;
            case R.id.iv_go_to_shopping:
                // From the standalone cart activity, every activity except MainActivity is
                // finished and the broadcast asks for tab "1"; inside MainActivity it asks for
                // "goods".
                if (sharePreferenceUtil.getIsShopCartActivity()) {
                    AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                    broadIntent.putExtra("type_id", "1");
                } else {
                    broadIntent.putExtra("type_id", "goods");
                }
                broadIntent.putExtra("type", 100);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(broadIntent);
                break;
            case R.id.shopcart_topay://结算
                if (NoDoubleClickUtil.isDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                SensorsDataAPI.sharedInstance().track("ClickConfirmOrder", null);
                shopcartToPay();
                break;
            // Cancelling a delete that came from the quantity popup leaves that popup open with
            // its background alpha set to 0.5.
            case R.id.ordercancle_cancel://取消
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                }
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.setBackgroundAlpha(0.5f);
                }
                break;
            case R.id.input_num_sure://确定
                inputNumSure(v);
                break;
            case R.id.input_num_cancel://取消
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                }
                break;
            case R.id.ordercancle_sure://删除商品
                // Local product records are cleared before the server delete, while the ViewModel
                // still holds the rows needed to map cart ids to specification ids.
                clearLocalSpecificationProductInfo(deleteSelectedIds);
                mViewModel.deleteCartById(deleteSelectedIds);
                break;
            case R.id.tv_clear_all_unavailable_product://清除失效商品
                clearAllUnavailableProduct();
                break;
            case R.id.tv_delete_all_product://清空
                deleteCarAllProduct();
                break;
            case R.id.tv_shareShopCart:
                shareShopCartClick();
                break;
            case R.id.shopcart_select_all_rl:
                // Select-all works like the group toggle: ids are built before the change, the
                // local state updates at once and the server batch is sent only for a non-empty id
                // list.
                int targetCheck = mBinding.getIsSelectall() ? 0 : 1;
                String globalCartIds = buildIdsForGlobalCheckStatusBatch(targetCheck == 1);
                mBinding.setIsSelectall(targetCheck == 1);
                mAdapter.changeSelectAll(targetCheck == 1);
                ShopCarDataUtils.getInstance().syncShopCartCheckStatusToPreference(mContext, mAdapter.getAllShopCartData());
                mViewModel.calculatePrice();
                if (!BaseUtil.isEmpty(globalCartIds)) {
                    mViewModel.batchUpdateCheckStatus(globalCartIds, targetCheck, shoppingCartCheckStatusSyncOnFailCallback());
                }
                break;
            case R.id.ll_frequentPurchaseList:
                IntentDispose.startActivity(getActivity(), Activity_FrequentPurchaseList.class);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 删除商品时及时删除本地记录的需求商品数据
     */
    private void clearLocalSpecificationProductInfo(String id) {
        // Splits the comma-separated ids and, for each one found among the ViewModel's available
        // rows, clears the stored record of that specification; ids that match no available row
        // are skipped.
        ArrayList<ShopCartRes.ShopCartInfo> list = mViewModel.getData();
        if (BaseUtil.isEmpty(id) || CollectionUtils.isEmpty(list)) return;
        List<String> strings = Arrays.asList(id.split(","));
        for (String idStr : strings) {
            for (ShopCartRes.ShopCartInfo info : list) {
                if (idStr.equals(info.getId())) {
                    sharePreferenceUtil.clearOtherProductBeanInfo(info.getSpecificationId());
                }
            }
        }
    }

    /**
     * Sharing needs at least one checked line; otherwise a tip dialog asks the user to check some.
     */
    private void shareShopCartClick() {
        if (ObjectUtils.isNotEmpty(shareShopCartTipDialog)) shareShopCartTipDialog.dismiss();
        String shopcartSelect = mViewModel.getShopcartSelect();
        if(BaseUtil.isEmpty(shopcartSelect)) {
            shareShopCartTipDialog = new MyCustomEnsureDialog(getActivity(), false).builder()
                    .setGravity(Gravity.CENTER)
                    .setTitle("温馨提示", mContext.getResources().getColor(R.color.app_color_textView))
                    .setSubCenterTitle("请勾选您要分享的商品", mContext.getResources().getColor(R.color.app_color_textView))
                    .setCancelable(true)
                    .setCenterButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shareShopCartTipDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
            shareShopCartTipDialog.show();
            return;
        }
        mViewModel.shareShopCartProduct(getActivity(), shopcartSelect);
    }

    /**
     * Scrolls to the top; checkedId is not read.
     */
    private void radioButtonClick(int checkedId) {
        mBinding.scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * Shows the bundle-sale lines among the current cart rows, or a message when none of the ids
     * match. Both dialog buttons only dismiss it, so checkout stops here.
     */
    private void showBundleSaleDialog(List<String> bundleSaleShopCartId) {
        List<ShopCartRes.ShopCartInfo> shopCartList = mViewModel.getData().stream()
                .filter(shopCartInfo -> bundleSaleShopCartId.contains(shopCartInfo.getId()))
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(shopCartList)) {
            showWindowToast("商品正参加让利促销活动，单买不送，需要搭配其他商品一起购买");
            return;
        }
        bundleSaleDialog = new BundleSaleDialog(getActivity(), shopCartList).builder()
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnDialogClickListener(new BundleSaleDialog.OnDialogClickListener() {
                    @Override
                    public void setNegativeButton(View view, String cartIds) {
                        bundleSaleDialog.dismiss();
                    }

                    @Override
                    public void setPositiveButton(View view, String cartIds) {
                        bundleSaleDialog.dismiss();
                    }
                });
        bundleSaleDialog.show();
    }

    /**
     * The dialog receives the specification ids of the checked lines. Both buttons continue to
     * order confirmation: negative drops any picks and calls recommendSpecificationRelation,
     * positive keeps the picked cart ids for appending.
     */
    private void showRecommendedPairingDialog(List<StockSubscribeBean> recommendSpecificationList) {
        // 已勾选商品的规格id
        String cartIds = mViewModel.getData().stream()
                .filter(shopCartInfo -> shopCartInfo.isCheckStatus())
                .map(ShopCartRes.ShopCartInfo::getSpecificationId)
                .collect(Collectors.joining(","));
        recommendedPairingDialog = new RecommendedPairingDialog(getActivity(), recommendSpecificationList, cartIds).builder()
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnDialogClickListener(new RecommendedPairingDialog.OnDialogClickListener() {
                    @Override
                    public void setNegativeButton(View view, String cartIds) {
                        recommendedPairingCartIds = "";
                        recommendedPairingDialog.dismiss();
                        mViewModel.recommendSpecificationRelation();
                        mViewModel.getConfig("gotoOrderConfirmActivity");
                    }

                    @Override
                    public void setPositiveButton(View view, String cartIds) {
                        recommendedPairingCartIds = cartIds;
                        recommendedPairingDialog.dismiss();
                        mViewModel.getConfig("gotoOrderConfirmActivity");
                    }
                });
        recommendedPairingDialog.show();
    }

    /**
     * 去结算前校验已选商品
     */
    private void shopcartToPay() {
        // 补上推荐配搭的选中状态
        if (!BaseUtil.isEmpty(recommendedPairingCartIds)) {
            // Rows picked in the pairing dialog are marked checked again in the ViewModel data
            // before the stock checks run.
            mViewModel.setData(ShopCarDataUtils.getInstance().resettingShopCart(recommendedPairingCartIds, mViewModel.getData()));
        }
        List<ShopCartRes.ShopCartInfo> shopCartInfos = mViewModel.getData();
        // Stops at the first checked line that is unavailable, or whose quantity exceeds a
        // positive stock, for example quantity 6 with stock 5. A stock of 0 or less is not
        // compared.
        for (ShopCartRes.ShopCartInfo shopCartInfo : shopCartInfos) {
            if (shopCartInfo.isCheckStatus()) {
                if ("0".equals(shopCartInfo.getAvailable())) {
                    if (myToastWindow != null && myToastWindow.isShowing()) {
                        myToastWindow.dismiss();
                        myToastWindow = null;
                    }
                    myToastWindow = new MyToastWindow(getActivity(), mBinding.getRoot(), shopCartInfo.getProductName() + "已失效，请取消选择后再提交", "", "好的");
                    return;
                }
                if (!BaseUtil.isEmpty(shopCartInfo.getQuantity()) && (shopCartInfo.getStockQuantity() > 0) && (DecimalUtil.compare(Double.parseDouble(shopCartInfo.getQuantity()), shopCartInfo.getStockQuantity()) > 0)) {
                    if (myToastWindow != null && myToastWindow.isShowing()) {
                        myToastWindow.dismiss();
                        myToastWindow = null;
                    }
                    myToastWindow = new MyToastWindow(getActivity(), mBinding.getRoot(), shopCartInfo.getProductName() + "库存不足", "", "好的");
                    return;
                }
            }
        }
        settlementClickConfirm();
    }

    //需要配搭弹窗
    private void showShowSlaveMessage(List<SlaveInfoBean> shoppingCartPreCheckBeans) {
        // Once the companion-product dialog has been shown, the pairing step is skipped. An
        // earlier instance still attached is removed first; only confirm continues to order
        // confirmation.
        isGotoRecommendedPairingLog = false;
        if (slaveProductWindow == null) {
            slaveProductWindow = new ShoppingCartSlaveProductPopWindow(getActivity(), sharePreferenceUtil);
        }

        if (slaveProductWindow.isAdded()) {
            FragmentManager manager = getFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(slaveProductWindow).commit();
        }

        slaveProductWindow.setShopCartInfos(shoppingCartPreCheckBeans);
        slaveProductWindow.show(getFragmentManager(), "");
        slaveProductWindow.setOnButtonClickListener(new ShoppingCartSlaveProductPopWindow.OnButtonClickListener() {
            @Override
            public void onCancel(View view) {
                slaveProductWindow.dismiss();
            }

            @Override
            public void onSure(View view) {
                slaveProductWindow.dismiss();
                mViewModel.getConfig("gotoOrderConfirmActivity");
            }
        });
    }

    /**
     * 满免配送费推荐商品弹框
     */
    protected void showEnjoyDeliveryFeeDialog(List<StockSubscribeBean> shipListSpecification) {
        // Showing this dialog turns the pairing step off. Negative clears the free-delivery picks
        // and just closes, ending checkout; positive keeps the picks, marks those rows checked and
        // moves on to the pre-check.
        isGotoRecommendedPairingLog = false;
        //“满免规则”弹框
        shippingRecommendSpecificationDialog = new ShippingRecommendSpecificationDialog(getActivity(), currentSumPrice, shipping_price_threshold, shipListSpecification).builder()
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnDialogClickListener(new ShippingRecommendSpecificationDialog.OnDialogClickListener() {
                    @Override
                    public void setNegativeButton(View view, String cartIds) {
                        shippingCartIds = "";
                        shippingRecommendSpecificationDialog.dismiss();
                    }

                    @Override
                    public void setPositiveButton(View view, String cartIds) {
                        shippingCartIds = cartIds;
                        shippingRecommendSpecificationDialog.dismiss();
                        // 补上免配送费推荐商品的选中状态
                        if (!BaseUtil.isEmpty(shippingCartIds)) {
                            mViewModel.setData(ShopCarDataUtils.getInstance().resettingShopCart(shippingCartIds, mViewModel.getData()));
                        }
                        gotoSlaveMessageLog();
                    }
                });
        shippingRecommendSpecificationDialog.show();
    }

    /**
     * 去结算 下一步
     */
    private void gotoSlaveMessageLog() {
        // Sends the checked cart ids for pre-checking; the result goes to the cart pre-check
        // observer.
        String id = mViewModel.getShopcartSelect();
        mViewModel.preCheck(sharePreferenceUtil.getApiCurrentShopId(), id);
    }

    /**
     * 去结算
     */
    private void requestRecommendSpecification() {
        // With the pairing step on, the request carries specification ids, not cart ids, and its
        // result reaches the recommendation-list observer; with it off, checkout goes straight to
        // order confirmation.
        if (isGotoRecommendedPairingLog) {
            String cartIds = mViewModel.getData().stream()
                    .filter(shopCartInfo -> shopCartInfo.isCheckStatus())
                    .map(ShopCartRes.ShopCartInfo::getSpecificationId)
                    .collect(Collectors.joining(","));
            mViewModel.getListRecommendSpecification(cartIds, 1);
        } else {
            mViewModel.getConfig("gotoOrderConfirmActivity");
        }
    }

    /**
     * 点击去结算按钮
     */
    private void settlementClickConfirm() {
        // No checked lines shows "请选择商品". When free delivery is not yet met and there are no
        // pairing picks, the free-delivery dialog is requested. With pairing picks, the checked
        // lines are summed again and the ShopCarDataUtils helper decides whether the dialog is
        // still needed; with free delivery met, the pre-check follows directly.
        if (!BaseUtil.isEmpty(mViewModel.getShopcartSelect())) {
            if (!isEnjoyDeliveryFee) {
                if (BaseUtil.isEmpty(recommendedPairingCartIds)) {
                    mViewModel.getConfig("showDeliveryFeeDialog");
                } else {// 倒推出是否满足满免条件
                    // Price times quantity over checked rows, for example 12.5 × 2 + 30 × 1 = 55;
                    // no checked rows gives 0.
                    BigDecimal money = mViewModel.getData().stream()
                            .filter(shopCartInfo -> shopCartInfo.isCheckStatus())
                            .map(shopCartInfo -> new BigDecimal(DecimalUtil.multiply(String.valueOf(shopCartInfo.getSpecificationPrice()), shopCartInfo.getQuantity())))
                            .reduce(BigDecimal::add)
                            .orElse(BigDecimal.ZERO);
                    if (!ShopCarDataUtils.getInstance().resettingIsEnjoyDeliveryFee(money, shipping_price_threshold)) {
                        mViewModel.getConfig("showDeliveryFeeDialog");
                        return;
                    }
                    gotoSlaveMessageLog();
                }
            } else {
                gotoSlaveMessageLog();
            }
        } else {
            if (myToastWindow != null && myToastWindow.isShowing()) {
                myToastWindow.dismiss();
                myToastWindow = null;
            }
            myToastWindow = new MyToastWindow(getActivity(), mBinding.getRoot(), "请选择商品", "", "好的");
        }
    }

    /**
     * 购物车弹框输入数量点击确定事件
     */
    private void inputNumSure(View v) {
        // The popup passes the entered number in the view tag. 0 turns into a delete confirmation
        // for the current row, and below the row's minimum is refused. An increase on an unchecked
        // row checks it locally first, for example 2 to 5, and then the update is sent with the
        // row's activity code.
        if (ObjectUtils.isNotEmpty(currentShopCartInfo)) {
            int num = Integer.parseInt(v.getTag().toString());
            int oldQuantity = 0;
            if (!BaseUtil.isEmpty(currentShopCartInfo.getQuantity())) {
                oldQuantity = Integer.parseInt(currentShopCartInfo.getQuantity());
            }

            int miniNumber = 0;
            if (currentShopCartInfo != null) {
                miniNumber = currentShopCartInfo.getMinPurchasingQuantity();
            }
            if (num == 0) {
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                }
                confirmWindow = new OrderCancleWindow(getActivity(), this, "温馨提示",
                        "是否将" + currentShopCartInfo.getProductName() + "从购物车删除", "取消", "确认");
                confirmWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
                deleteSelectedIds = currentShopCartInfo.getId();
                return;
            }
            if (num < miniNumber) {
                CustomToast.show(mContext, "最少购买" + miniNumber + "件哦", 1);
                return;
            }
            if (!BaseUtil.isEmpty(currentShopCartInfo.getProductId()))
                SensorsData.updateCartNum(currentShopCartInfo.getProductId(), currentShopCartInfo.getProductName(),
                        currentShopCartInfo.getId(), currentShopCartInfo.getSpecificationName(), oldQuantity, num, "购物车商品");
            if ((num > oldQuantity) && !currentShopCartInfo.isCheckStatus()) {
                currentShopCartInfo.setCheckStatus(true);
                ShopCarDataUtils.getInstance().updateShopCartCheckStatusByCartId(mContext, currentShopCartInfo.getId(), true);
                mViewModel.calculatePrice();
                mAdapter.notifyDataSetChanged();
            }
            PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(num + "", currentShopCartInfo.getSpecificationId(), sharePreferenceUtil.getApiCurrentShopId(), currentShopCartInfo.getActivityCode());
            mViewModel.newUpdateShoppingCartProduct(postAddToCart, num + "", currentShopCartInfo.getProductId());
        }
    }

    private void clearAllUnavailableProduct() {
        // Does nothing without unavailable rows. The confirmation gets its own click listener, so
        // confirm deletes the ids of the rows captured here rather than deleteSelectedIds.
        ArrayList<ShopCartRes.ShopCartInfo> data = mViewModel.getUnAvailableData();
        if (data == null || data.size() < 1) {
            return;
        }
        confirmWindow = new OrderCancleWindow(getActivity(), this, "温馨提示", "是否清除所有失效商品", "取消", "确认");
        confirmWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
        confirmWindow.setOnClickListener(v -> {
            if (v.getId() == R.id.ordercancle_cancel) {
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                }
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.setBackgroundAlpha(0.5f);
                }
            } else if (v.getId() == R.id.ordercancle_sure) {
                String delectid = "";
                // Joins ids without a trailing comma, for example "7,9,11".
                for (ShopCartRes.ShopCartInfo product : data) {
                    if (delectid.length() < 1) {
                        delectid += product.getId();
                    } else {
                        delectid += "," + product.getId();
                    }
                }
                clearLocalSpecificationProductInfo(delectid);
                mViewModel.deleteCartById(delectid);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void deleteCarAllProduct() {
        // Collects the ids of every available and unavailable line into deleteSelectedIds, which
        // the confirmation window's confirm button deletes through onClick.
        StringBuffer stringBuffer = new StringBuffer();
        ArrayList<ShopCartRes.ShopCartInfo> dataList = mViewModel.getData();
        if (dataList != null && !dataList.isEmpty()) {
            // Clones the list, a shallow copy, so adding the unavailable rows does not change the
            // ViewModel's own list.
            ArrayList<ShopCartRes.ShopCartInfo> copyList = (ArrayList<ShopCartRes.ShopCartInfo>) dataList.clone();
            copyList.addAll(mViewModel.getUnAvailableData());
            for (int i = 0; i < copyList.size(); i++) {
                stringBuffer.append(copyList.get(i).getId());
                stringBuffer.append(",");
            }
        }
        // Drops the trailing comma, for example "a,b," becomes "a,b".
        if (stringBuffer.toString().endsWith(",")) {
            deleteSelectedIds = stringBuffer.toString().
                    substring(0, stringBuffer.toString().length() - 1);
        }
        if (mViewModel.getUnAvailableData() == null) {
            return;
        }
        ArrayList<ShopCartRes.ShopCartInfo> unAvailableData = mViewModel.getUnAvailableData();
        if (unAvailableData != null || unAvailableData.size() >= 1) {
            String delectName = "";
            for (ShopCartRes.ShopCartInfo product : unAvailableData) {
                if (delectName.length() < 1) {
                    delectName += product.getId();
                } else {
                    delectName += "," + product.getId();
                }
            }
            if (delectName.length() > 0) {
                if (deleteSelectedIds != null) {
                    deleteSelectedIds += "," + delectName;
                } else {
                    deleteSelectedIds = delectName;
                }
            }
        }
        if (confirmWindow != null && confirmWindow.isShowing()) {
            confirmWindow.dismiss();
        }
        confirmWindow = new OrderCancleWindow(getActivity(), this, "温馨提示",
                "是否将购物车清空", "取消", "确认");
        confirmWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (slaveProductWindow != null && slaveProductWindow.isAdded()) {
            FragmentManager manager = getFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(slaveProductWindow).commit();
        }
        if (!isHidden()) {
            mViewModel.getConfig("");
            getTheNumberOfMerchantRedPacket();
            mViewModel.getShoppingCartTotalNumberAndAmount(sharePreferenceUtil.getApiCurrentShopId());
            mViewModel.loadShippingFeeMarkup(true);
            listNotifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        currentHidden = hidden;
        if (!hidden) {
            mViewModel.getConfig("");
            mViewModel.getShoppingCartTotalNumberAndAmount(sharePreferenceUtil.getApiCurrentShopId());
            mViewModel.loadShippingFeeMarkup(false);
        }
    }

    @Override
    public void onDestroyView() {
        recommendRefreshHandler.removeCallbacks(recommendRefreshRunnable);
        pendingRecommendSpecId = null;
        pendingRecommendIncludePrice = false;
        cartListRefreshHandler.removeCallbacks(cartListRefreshRunnable);
        pendingCartListSpecId = null;
        pendingCartListIncludePrice = false;
        super.onDestroyView();
    }

    /**
     * Takes the unavailable-product footer and the empty-cart views from their includes, routes
     * their buttons to onClick and keeps the footer hidden until unavailable data arrives.
     */
    private void addFootView() {
        unAvailableRootView = mBinding.includeCartUnavailable.getRoot();
        tvClearAllUnavailableProduct = unAvailableRootView.findViewById(R.id.tv_clear_all_unavailable_product);
        llCartUnavailableRoot = unAvailableRootView.findViewById(R.id.ll_cart_unavailable_root);
        tvClearAllUnavailableProduct.setOnClickListener(this);
        mBinding.includeCartEmpty.ivGoToShopping.setOnClickListener(this);
        llCartUnavailableRoot.setVisibility(View.GONE);
        unAvailableRootView.setVisibility(View.GONE);
    }

    /**
     * Hides the footer first, so an empty list leaves it hidden, then inflates one row per
     * unavailable product into the linear list.
     */
    private void initUnAvailableProduct() {
        unAvailableRootView.setVisibility(View.GONE);
        llCartUnavailableRoot.setVisibility(View.GONE);
        if (unAvailableRootView == null) return;
        if (unAvailableListView == null) {
            unAvailableListView = unAvailableRootView.findViewById(R.id.ll_shopping_cart_unavailable);
        }
        ArrayList<ShopCartRes.ShopCartInfo> data = mViewModel.getUnAvailableData();
        if (data == null || data.size() < 1) {
            return;
        }
        unAvailableListView.setVisibility(View.GONE);
        unAvailableListView.removeAllViews();
        // Until a row has been measured the list wraps its content; after the first measurement
        // the cached row height is applied at once.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        if (unAvailableItemHeight > 0)
            params.height = unAvailableItemHeight;
        unAvailableListView.setLayoutParams(params);
        for (int i = 0; i < data.size(); i++) {
            ShopCartRes.ShopCartInfo shopCartInfo = data.get(i);
            View childView = LayoutInflater.from(getActivity()).inflate(R.layout.item_unavailable_shopcart, null);
            ImageView item_unavailable_shopcart_img = childView.findViewById(R.id.item_unavailable_shopcart_img);
            TextView item_unavailable_shopcart_name = childView.findViewById(R.id.item_unavailable_shopcart_name);
            ImageView item_unavailable_shopcart_delete = childView.findViewById(R.id.item_unavailable_shopcart_delete);
            TextView item_unavailable_shopcart_specname = childView.findViewById(R.id.item_unavailable_shopcart_specname);
            TextView item_unavailable_shopcart_price = childView.findViewById(R.id.item_unavailable_shopcart_price);
            ImageManager.loadUrlImage(mContext, shopCartInfo.getProductPreviewImageURL(), item_unavailable_shopcart_img);
            item_unavailable_shopcart_name.setText(shopCartInfo.getProductName());
            item_unavailable_shopcart_specname.setText(shopCartInfo.getSpecificationName() + "/" + shopCartInfo.getSpecificationUnit());
            // Prices show one decimal, rounded half up, for example 8.25 as ¥8.3.
            item_unavailable_shopcart_price.setText("¥" + new BigDecimal(shopCartInfo.getSpecificationPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
            // The row's delete icon removes the line right away, without a confirmation.
            item_unavailable_shopcart_delete.setOnClickListener(v -> {
                mViewModel.deleteCartById(shopCartInfo.getId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            unAvailableListView.addView(childView);
        }

        //获取布局的高度
        LinearLayout childLL = (LinearLayout) unAvailableListView.getChildAt(0);
        ViewTreeObserver treeObserver = childLL.getViewTreeObserver();
        treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //移除观察者
                childLL.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int measuredHeight = childLL.getMeasuredHeight();
                if (measuredHeight > 0) {
                    ViewGroup.LayoutParams layoutParams = unAvailableListView.getLayoutParams();
                    unAvailableItemHeight = measuredHeight;
                    layoutParams.height = unAvailableItemHeight * (data.size());
                    unAvailableListView.setLayoutParams(layoutParams);
                }
            }
        });
        unAvailableRootView.setVisibility(View.VISIBLE);
        llCartUnavailableRoot.setVisibility(View.VISIBLE);
        unAvailableListView.setVisibility(View.VISIBLE);
    }

    private void showRecommendList() {
        // A null or empty list hides the title and empties the grid instead of leaving old items
        // on screen.
        if (recommendList == null || recommendList.isEmpty()) {
            mBinding.llRecommendTitle.setVisibility(View.GONE);
            goodsHomeCelloctAdapter.setNewData(new ArrayList<>());
        } else {
            mBinding.llRecommendTitle.setVisibility(View.VISIBLE);
            goodsHomeCelloctAdapter.setNewData(recommendList);
        }
    }

    /**
     * Three-column recommendation grid with 7dp spacing. Taps act on the product's first
     * specification: plus on a multi-specification product opens the specification window, plus on
     * an out-of-stock product only toasts, collect toggles by the current collect state, and other
     * taps open details.
     */
    private void initRecommendView() {
        mBinding.rvShoppingCartRecommend.setHasFixedSize(true);
        mBinding.rvShoppingCartRecommend.setNestedScrollingEnabled(false);
        mBinding.rvShoppingCartRecommend.setFocusable(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_7)
                .setVerticalSpan(R.dimen.dp_7)
                .setColorResource(R.color.color_F2)
                .setShowLastLine(false)
                .build();
        mBinding.rvShoppingCartRecommend.setLayoutManager(gridLayoutManager);
        mBinding.rvShoppingCartRecommend.addItemDecoration(gridItemDecoration);

        goodsHomeCelloctAdapter = new ShopCartCollectRVAdapter(getActivity(), new ArrayList<>());
        goodsHomeCelloctAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(v)) return;
                if (MyClickUtils.isFastDoubleClick()) {
                    return;
                }

                Product product;
                ProductInfo info;
                product = goodsHomeCelloctAdapter.getItem(position);

                if (ObjectUtils.isEmpty(product)) return;
                info = product.getProductSpecificationList().get(0);
                switch (v.getId()) {
                    case R.id.iv_sub_specification_num://减少数量
                        subNum(info);
                        break;
                    case R.id.iv_add_specification_num://增加数量
                        if (product.getProductSpecificationList().size() > 1) {
                            addCars(product);
                        } else {
                            if (info.getIsOutOfStock() == 1) {
                                showToast("库存不足");
                                return;
                            }
                            addNum(info);
                        }
                        break;
                    case R.id.et_specification_num:
                        editCar(info, product);
                        break;
                    case R.id.tvDeleteSubscribe:
                        arrivalReminderItemSubClick(info);
                        break;
                    case R.id.item_collect_delete:
                        SensorsData.removeFavorite(info.getProductId(), product.getName(), "购物车猜你喜欢");
                        if (ShopCarDataUtils.getInstance().isAddCollect(info.getProductId())) {
                            mViewModel.deleteCollectById(info.getProductId());
                        } else {
                            mViewModel.addCollect(info.getProductId());
                        }
                        break;
                    case R.id.tvHasSubscribe:
                        if (!IntentDispose.navigateFindSimilar(getActivity(), info, false, product.getName())) {
                            showToast("暂无商品名称");
                        }
                        break;
                    default:
                        UserHelper.getProductInfo(getActivity(), product.getId(), "recommendFromCart", "购物车推荐", true);
                        break;
                }
            }
        });
        mBinding.rvShoppingCartRecommend.setAdapter(goodsHomeCelloctAdapter);
    }

    /**
     * 购物车猜你喜欢编辑购物车商品数量
     */
    private void editCar(ProductInfo productInfo2, Product currentProductSpecification) {
        // Quantity popup for a grid cell: 0 shows a message window and a value below the first
        // specification's minimum is refused. The number is turned into an integer through Float,
        // for example "5" gives 5, and the update is sent only while the window is still open.
        String num = productInfo2.getShoppingCartQuantity();
        if (inputNumWindow != null && inputNumWindow.isShowing()) {
            inputNumWindow.dismiss();
            inputNumWindow = null;
        }
        inputNumWindow = new InputNumWindow(getActivity(), null, num, "取消", "确认", false);
        inputNumWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
        EditText editText = inputNumWindow.getContentView().findViewById(R.id.input_num_content);
        editText.selectAll();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);  //弹出键盘
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        inputNumWindow.setOnButtonClickListener(new InputNumWindow.OnButtonClickListener() {
            @Override
            public void onCancel(View v) {
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                }
            }

            @Override
            public void onSure(View v) {
                String num = v.getTag().toString();
                int miniNumber = 0;
                if (currentProductSpecification != null) {
                    miniNumber = currentProductSpecification.getProductSpecificationList().get(0).getMinPurchasingQuantity();
                }
                if (Integer.parseInt(num) == 0) {
                    if (myToastWindow != null && myToastWindow.isShowing()) {
                        myToastWindow.dismiss();
                        myToastWindow = null;
                    }
                    myToastWindow = new MyToastWindow(getActivity(), mBinding.getRoot(), "商品数量必须大于0", "", "好的");
                    myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
                        @Override
                        public void onSureClick(View view) {
                            if (inputNumWindow != null && inputNumWindow.isShowing()) {
                                inputNumWindow.setBackgroundAlpha(0.5f);
                            }
                        }

                        @Override
                        public void onCancelClick(View view) {

                        }

                        @Override
                        public void onDismissListener() {

                        }
                    });
                    return;
                }

                if (Integer.parseInt(num) < miniNumber) {
                    CustomToast.show(mContext, "最少购买" + miniNumber + "件哦", 1);
                    return;
                }
                ProductInfo specificationInfo = currentProductSpecification.getProductSpecificationList().get(0);
                if(specificationInfo == null) return;
                String oldQuantity = productInfo2.getShoppingCartQuantity();
                String newQuantity = Float.valueOf(num).intValue() + "";
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                    SensorsData.updateCartNum(specificationInfo.getProductId(), specificationInfo.getProductName(),
                            specificationInfo.getId(), specificationInfo.getSpecificationName(),
                            Integer.parseInt(oldQuantity), Integer.parseInt(newQuantity), "购物车推荐");
                    PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(newQuantity, productInfo2.getId(), sharePreferenceUtil.getApiCurrentShopId(), null);
                    mViewModel.newUpdateShoppingCartProduct(postAddToCart, oldQuantity, specificationInfo.getProductId());
                }
            }
        });
    }

    /**
     * Removes an earlier specification window if it is still attached, then opens a new one whose
     * minus, plus and wholesale-add buttons go through EditCartNum for the tapped position.
     */
    private void addCars(Product currentProductSpecification) {
        if (buyWindow != null && buyWindow.isAdded()) {
            FragmentManager manager = getFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(buyWindow).commit();
        }
        buyWindow = new GoodBuySpecificationsWindow(getActivity(), (view, position, obj) -> {
            ProductInfo info = buyWindow.getmAdapter().getItemData(position);
            if(MyClickUtils.isFastDoubleClick()){
                return;
            }
            switch (view.getId()) {
                case R.id.iv_sub_specification_num:
                    try {
                        EditCartNum(currentProductSpecification, position, "SUB");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.iv_add_specification_num:
                    try {
                        EditCartNum(currentProductSpecification, position, "ADD");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.card_wholesalePrice_add:
                    try {
                        EditCartNum(currentProductSpecification, position, "WHOLESALE_PRICE_ADD");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.tv_arrival_reminder:
                    arrivalReminderItemSubClick(info);
                    break;
                case R.id.tv_find_similar:
                    findSimilarItemSubClick(info);
                    break;
            }
        }, currentProductSpecification, sharePreferenceUtil);
        buyWindow.show(getChildFragmentManager(), "");
    }

    /**
     * The window closes after the find-similar tap whether or not navigation went ahead.
     */
    private void findSimilarItemSubClick(ProductInfo productInfo) {
        if (!IntentDispose.navigateFindSimilar(getActivity(), productInfo, false, null)) {
            showToast("暂无商品名称");
        }
        if (buyWindow != null) {
            buyWindow.dismiss();
        }
    }

    /**
     * Flips the subscribe flag locally, then sends the matching unsubscribe or subscribe request.
     */
    private void arrivalReminderItemSubClick(ProductInfo productInfo) {
        if (productInfo.isHasSubscribe()) {
            productInfo.setHasSubscribe(false);
            mViewModel.deleteProductFromSubscribe(productInfo.getProductId(), productInfo.getId());
        } else {
            productInfo.setHasSubscribe(true);
            mViewModel.subscribeStock(productInfo.getProductId(), productInfo.getId());
        }
    }

    /**
     * Looks up the specification at the window position; an out-of-stock specification blocks all
     * three actions, including minus.
     */
    private void EditCartNum(Product currentProductSpecification, int position, String type) throws Exception {
        ProductInfo specificationInfo = null;
        if (currentProductSpecification.getProductSpecificationList() != null && currentProductSpecification.getProductSpecificationList().size() > 0) {
            specificationInfo = currentProductSpecification.getProductSpecificationList().get(position);
            if (specificationInfo.getIsOutOfStock() == 1) {
                CustomToast.show(mContext, "库存不足", 1);
                return;
            }
        }
        switch (type) {
            /* 减号 */
            case "SUB":
                subNum(specificationInfo);
                break;
            /* 加号 */
            case "ADD":
                addNum(specificationInfo);
                break;
            case "WHOLESALE_PRICE_ADD":
                addWholesalePriceMinimumPurchaseToCar(specificationInfo);
                break;
        }
    }

    /**
     * Records the specification as last changed, so later refresh events target its cell, and tags
     * the request for the ShopCartFragment quantity observer.
     */
    private void addNum(ProductInfo productInfo) {
        lastCartChangedSpecificationId = productInfo.getId();
        String num = mViewModel.getShopCartUserCase().addRecommendNum(productInfo, maxQuantityNum, false);
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(num, lastCartChangedSpecificationId, sharePreferenceUtil.getApiCurrentShopId(), null);
        postAddToCart.setOnlyQuotePage("ShopCartFragment");
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, num, productInfo.getProductId());
    }

    private void addWholesalePriceMinimumPurchaseToCar(ProductInfo productInfo) {
        lastCartChangedSpecificationId = productInfo.getId();
        // Same as addNum but with the use case flag set to true.
        String num = mViewModel.getShopCartUserCase().addRecommendNum(productInfo, maxQuantityNum, true);
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(num, lastCartChangedSpecificationId, sharePreferenceUtil.getApiCurrentShopId(), null);
        postAddToCart.setOnlyQuotePage("ShopCartFragment");
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, num, productInfo.getProductId());
    }

    private void subNum(ProductInfo productInfo) {
        lastCartChangedSpecificationId = productInfo.getId();
        // "-1" means no change should be sent, for example when the use case finds nothing left to
        // remove.
        String num = mViewModel.getShopCartUserCase().subRecommendNum(productInfo, maxQuantityNum);
        if (num.equals("-1")) {
            return;
        }
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(num, lastCartChangedSpecificationId, sharePreferenceUtil.getApiCurrentShopId(), null);
        postAddToCart.setOnlyQuotePage("ShopCartFragment");
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, num, productInfo.getProductId());
    }
}
