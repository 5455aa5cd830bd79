/*
 * Typed view holder for the fragment_new_shop_cart layout. It keeps final references to the
 * layout's views, among them two RecyclerViews and a SwipeRefreshLayout, plus bindings for two
 * included sub-layouts. It also declares two bindable Boolean layout variables whose setters are
 * abstract, so a subclass applies them while the getters here only read the protected fields.
 * Overloads without a component argument forward DataBindingUtil's default component to deprecated
 * ones that call ViewDataBinding.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalio.merchant.R;

public abstract class FragmentNewShopCartBinding extends ViewDataBinding {
  /**
   * Included layouts arrive as their own binding objects, so their child views are reached through
   * these objects rather than directly.
   */
  public final ShoppingCartEmptyLayoutBinding includeCartEmpty;

  public final ShoppingCartUnavailableLayoutBinding includeCartUnavailable;

  public final ImageView ivLeft;

  public final LinearLayout llDelete;

  public final LinearLayout llLeft;

  public final LinearLayout llRecommendTitle;

  public final RelativeLayout rlMerchantRedPacket;

  public final LinearLayout rlRedpacket;

  public final RecyclerView rvShoppingCartRecommend;

  public final RelativeLayout shopcartAll;

  public final RelativeLayout shopcartBottomRl;

  public final RecyclerView shopcartLv;

  public final SwipeRefreshLayout shopcartRefresh;

  public final ImageView shopcartSelectAll;

  public final RelativeLayout shopcartSelectAllRl;

  public final TextView shopcartShipping;

  public final RelativeLayout shopcartTopRl;

  public final TextView shopcartTopay;

  public final TextView shopcartTotalPrice;

  public final TextView shopcartTotalPriceNote;

  public final TextView tvDeleteAllProduct;

  public final TextView tvDeleteSelectedProduct;

  public final TextView tvSelect;

  public final View view;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false. Nothing in this class
   * assigns it, so it stays null until a subclass setter does.
   */
  @Bindable
  protected Boolean mIsHasAvaRedPacket;

  /**
   * This field has the same boxed, nullable form, so code that reads it must handle null before
   * unboxing.
   */
  @Bindable
  protected Boolean mIsShopCartEmpty;

  /**
   * Receives every view and included binding the subclass located in the layout and keeps each one
   * in its final field; the count of observed local fields goes straight to ViewDataBinding.
   */
  protected FragmentNewShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShoppingCartEmptyLayoutBinding includeCartEmpty,
      ShoppingCartUnavailableLayoutBinding includeCartUnavailable, ImageView ivLeft,
      LinearLayout llDelete, LinearLayout llLeft, LinearLayout llRecommendTitle,
      RelativeLayout rlMerchantRedPacket, LinearLayout rlRedpacket,
      RecyclerView rvShoppingCartRecommend, RelativeLayout shopcartAll,
      RelativeLayout shopcartBottomRl, RecyclerView shopcartLv, SwipeRefreshLayout shopcartRefresh,
      ImageView shopcartSelectAll, RelativeLayout shopcartSelectAllRl, TextView shopcartShipping,
      RelativeLayout shopcartTopRl, TextView shopcartTopay, TextView shopcartTotalPrice,
      TextView shopcartTotalPriceNote, TextView tvDeleteAllProduct,
      TextView tvDeleteSelectedProduct, TextView tvSelect, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCartEmpty = includeCartEmpty;
    this.includeCartUnavailable = includeCartUnavailable;
    this.ivLeft = ivLeft;
    this.llDelete = llDelete;
    this.llLeft = llLeft;
    this.llRecommendTitle = llRecommendTitle;
    this.rlMerchantRedPacket = rlMerchantRedPacket;
    this.rlRedpacket = rlRedpacket;
    this.rvShoppingCartRecommend = rvShoppingCartRecommend;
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
    this.shopcartTotalPriceNote = shopcartTotalPriceNote;
    this.tvDeleteAllProduct = tvDeleteAllProduct;
    this.tvDeleteSelectedProduct = tvDeleteSelectedProduct;
    this.tvSelect = tvSelect;
    this.view = view;
  }

  /**
   * The setter is abstract, so the subclass controls how the value is stored and applied to the
   * layout; the getter below only reads mIsHasAvaRedPacket.
   */
  public abstract void setIsHasAvaRedPacket(Boolean isHasAvaRedPacket);

  public Boolean getIsHasAvaRedPacket() {
    return mIsHasAvaRedPacket;
  }

  /**
   * Same split as above: the subclass stores mIsShopCartEmpty, and the getter only returns it.
   */
  public abstract void setIsShopCartEmpty(Boolean isShopCartEmpty);

  public Boolean getIsShopCartEmpty() {
    return mIsShopCartEmpty;
  }

  public static FragmentNewShopCartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewShopCartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentNewShopCartBinding>inflateInternal(inflater, R.layout.fragment_new_shop_cart, root, attachToRoot, component);
  }

  public static FragmentNewShopCartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewShopCartBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentNewShopCartBinding>inflateInternal(inflater, R.layout.fragment_new_shop_cart, null, false, component);
  }

  public static FragmentNewShopCartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewShopCartBinding bind(View view, Object component) {
    // Binds to a view already inflated from fragment_new_shop_cart, and the cast relies on that
    // layout id.
    return (FragmentNewShopCartBinding)bind(component, view, R.layout.fragment_new_shop_cart);
  }
}
