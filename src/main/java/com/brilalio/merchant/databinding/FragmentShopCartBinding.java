/*
 * Declares the binding for the fragment_shop_cart layout. It exposes the layout's views and two
 * included layout bindings as public final fields, plus five bindable state variables. The setters
 * are abstract, while the getters read protected fields, so a subclass setter must store into the
 * field for the getter to return it. Each inflate and bind overload without a component delegates
 * to its counterpart with DataBindingUtil.getDefaultComponent().
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from the static inflate and bind factories, which return the
 * concrete binding ViewDataBinding resolves for the layout.
 */
public abstract class FragmentShopCartBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * Binding of an included layout, not a plain view; its own fields are reached through this
     * object.
     */
    @NonNull
    public final com.brilalio.merchant.databinding.ShoppingCartEmptyLayoutBinding includeCartEmpty;
    @NonNull
    public final com.brilalio.merchant.databinding.ShoppingCartUnavailableLayoutBinding includeCartUnavailable;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.LinearLayout llFrequentPurchaseList;
    @NonNull
    public final android.widget.LinearLayout llLeft;
    @NonNull
    public final android.widget.LinearLayout llRecommendTitle;
    @NonNull
    public final android.widget.LinearLayout llShopcartFinalPriceRow;
    @NonNull
    public final android.widget.LinearLayout llShopcartShippingRow;
    @NonNull
    public final android.widget.RelativeLayout rlDeleteShopCart;
    @NonNull
    public final android.widget.RelativeLayout rlMerchantRedPacket;
    @NonNull
    public final android.widget.LinearLayout rlRedpacket;
    @NonNull
    public final android.widget.RelativeLayout rlShippingPriceThreshold;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFrequentPurchaseListCount;
    @NonNull
    public final com.brilalio.merchant.views.InstantStopRecyclerView rvShoppingCartRecommend;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout shopcartAll;
    @NonNull
    public final android.widget.LinearLayout shopcartBottomRl;
    @NonNull
    public final com.brilalio.merchant.views.InstantStopRecyclerView shopcartLv;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout shopcartRefresh;
    @NonNull
    public final android.widget.ImageView shopcartSelectAll;
    @NonNull
    public final android.widget.RelativeLayout shopcartSelectAllRl;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView shopcartShipping;
    @NonNull
    public final android.widget.RelativeLayout shopcartTopRl;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView shopcartTopay;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView shopcartTotalPrice;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvDeleteAllProduct;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvEnjoyDeliveryFee;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvSelect;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvShareShopCart;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvShopcartRedPacketDeduction;
  /**
   * The bindable state is held as boxed Boolean, so each value can be null; a caller must check
   * for null before unboxing a getter's result.
   */
  @Bindable
  protected Boolean mIsShopCartEmpty;
  @Bindable
  protected Boolean mIsHasAvaRedPacket;
  @Bindable
  protected Boolean mIsSelectall;
  /**
   * The click listener variable; this class only stores and returns it.
   */
  @Bindable
  protected View.OnClickListener mMyClick;
  @Bindable
  protected Boolean mIsPurchaseProduct;

  /**
   * Every view argument is assigned once to a final field, so the order of arguments in a
   * subclass's super call must match this signature exactly.
   */
  protected FragmentShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.brilalio.merchant.databinding.ShoppingCartEmptyLayoutBinding includeCartEmpty,
      com.brilalio.merchant.databinding.ShoppingCartUnavailableLayoutBinding includeCartUnavailable,
      android.widget.ImageView ivLeft, android.widget.LinearLayout llFrequentPurchaseList,
      android.widget.LinearLayout llLeft, android.widget.LinearLayout llRecommendTitle,
      android.widget.LinearLayout llShopcartFinalPriceRow,
      android.widget.LinearLayout llShopcartShippingRow,
      android.widget.RelativeLayout rlDeleteShopCart,
      android.widget.RelativeLayout rlMerchantRedPacket, android.widget.LinearLayout rlRedpacket,
      android.widget.RelativeLayout rlShippingPriceThreshold,
      androidx.recyclerview.widget.RecyclerView rvFrequentPurchaseListCount,
      com.brilalio.merchant.views.InstantStopRecyclerView rvShoppingCartRecommend,
      androidx.core.widget.NestedScrollView scrollView, android.widget.LinearLayout shopcartAll,
      android.widget.LinearLayout shopcartBottomRl,
      com.brilalio.merchant.views.InstantStopRecyclerView shopcartLv,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout shopcartRefresh,
      android.widget.ImageView shopcartSelectAll,
      android.widget.RelativeLayout shopcartSelectAllRl,
      com.brilalio.zdkworklib.widget.FontTextView shopcartShipping,
      android.widget.RelativeLayout shopcartTopRl,
      com.brilalio.zdkworklib.widget.FontTextView shopcartTopay,
      com.brilalio.zdkworklib.widget.FontTextView shopcartTotalPrice,
      com.brilalio.zdkworklib.widget.FontTextView tvDeleteAllProduct,
      com.brilalio.zdkworklib.widget.FontTextView tvEnjoyDeliveryFee,
      com.brilalio.zdkworklib.widget.FontTextView tvSelect,
      com.brilalio.zdkworklib.widget.FontTextView tvShareShopCart,
      com.brilalio.zdkworklib.widget.FontTextView tvShopcartRedPacketDeduction) {
    // The base class receives the binding component, root and local field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.includeCartEmpty = includeCartEmpty;
    this.includeCartUnavailable = includeCartUnavailable;
    this.ivLeft = ivLeft;
    this.llFrequentPurchaseList = llFrequentPurchaseList;
    this.llLeft = llLeft;
    this.llRecommendTitle = llRecommendTitle;
    this.llShopcartFinalPriceRow = llShopcartFinalPriceRow;
    this.llShopcartShippingRow = llShopcartShippingRow;
    this.rlDeleteShopCart = rlDeleteShopCart;
    this.rlMerchantRedPacket = rlMerchantRedPacket;
    this.rlRedpacket = rlRedpacket;
    this.rlShippingPriceThreshold = rlShippingPriceThreshold;
    this.rvFrequentPurchaseListCount = rvFrequentPurchaseListCount;
    this.rvShoppingCartRecommend = rvShoppingCartRecommend;
    this.scrollView = scrollView;
    this.shopcartAll = shopcartAll;
    this.shopcartBottomRl = shopcartBottomRl;
    this.shopcartLv = shopcartLv;
    this.shopcartRefresh = shopcartRefresh;
    this.shopcartSelectAll = shopcartSelectAll;
    this.shopcartSelectAllRl = shopcartSelectAllRl;
    this.shopcartShipping = shopcartShipping;
    this.shopcartTopRl = shopcartTopRl;
    this.shopcartTopay = shopcartTopay;
    this.shopcartTotalPrice = shopcartTotalPrice;
    this.tvDeleteAllProduct = tvDeleteAllProduct;
    this.tvEnjoyDeliveryFee = tvEnjoyDeliveryFee;
    this.tvSelect = tvSelect;
    this.tvShareShopCart = tvShareShopCart;
    this.tvShopcartRedPacketDeduction = tvShopcartRedPacketDeduction;
  }

  /**
   * Abstract: the subclass decides how a new value is recorded and when the layout is rebound.
   */
  public abstract void setIsShopCartEmpty(@Nullable Boolean isShopCartEmpty);

  @Nullable
  public Boolean getIsShopCartEmpty() {
    return mIsShopCartEmpty;
  }

  public abstract void setIsHasAvaRedPacket(@Nullable Boolean isHasAvaRedPacket);

  @Nullable
  public Boolean getIsHasAvaRedPacket() {
    return mIsHasAvaRedPacket;
  }

  public abstract void setIsSelectall(@Nullable Boolean isSelectall);

  @Nullable
  public Boolean getIsSelectall() {
    return mIsSelectall;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setIsPurchaseProduct(@Nullable Boolean isPurchaseProduct);

  @Nullable
  public Boolean getIsPurchaseProduct() {
    return mIsPurchaseProduct;
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_shop_cart with root as the parent, attaching the result
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentShopCartBinding>inflateInternal(inflater, com.brilalio.merchant.R.layout.fragment_shop_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and false means the result is never attached to any parent.
    return ViewDataBinding.<FragmentShopCartBinding>inflateInternal(inflater, com.brilalio.merchant.R.layout.fragment_shop_cart, null, false, component);
  }

  /**
   * For a view already inflated from fragment_shop_cart, this returns a binding over it using the
   * default component.
   */
  public static FragmentShopCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentShopCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_shop_cart, the layout id passed
    // to ViewDataBinding.bind.
    return (FragmentShopCartBinding)bind(component, view, com.brilalio.merchant.R.layout.fragment_shop_cart);
  }
}
