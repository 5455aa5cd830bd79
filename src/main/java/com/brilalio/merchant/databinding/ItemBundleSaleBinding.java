/*
 * Declares typed references to the views of the item_bundle_sale layout, two bindable variables,
 * and static factories that inflate or bind that layout. Callers use inflate or bind, which pass
 * the layout id to ViewDataBinding.inflateInternal or bind; those build the concrete subclass. The
 * subclass fills the final view fields through the protected constructor. The variables, a shop
 * cart info and a pairing helper, live in protected fields. Their setters are abstract so that the
 * subclass decides whether a change flags a rebind, and the getters just return the fields.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.helper.RecommendedPairingManageUtils;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemBundleSaleBinding extends ViewDataBinding {
  /**
   * Each public view field is final and non-null. It is assigned once in the constructor from the
   * view that the subclass looked up in the inflated layout.
   */
  @NonNull
  public final CardView cardMinPurchasingQuantity;

  @NonNull
  public final FontTextView etSpecificationNum;

  @NonNull
  public final ImageView ivAddSpecificationNum;

  @NonNull
  public final ImageView ivProductUrl;

  @NonNull
  public final ImageView ivSubSpecificationNum;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final FontTextView tvMinPurchasingQuantity;

  @NonNull
  public final FontTextView tvMoney;

  @NonNull
  public final FontTextView tvMoneyUnit;

  @NonNull
  public final FontTextView tvSpecificationOldPrice;

  @NonNull
  public final FontTextView tvSpecificationVipPrice;

  /**
   * Set only through the abstract setter. The field is protected so that the subclass can assign
   * it directly.
   */
  @Bindable
  protected RecommendedPairingManageUtils mRecommendedPairingManageUtils;

  /**
   * The subclass reads this during binding to fill the product name, specification name, unit and
   * original price texts. It may be null.
   */
  @Bindable
  protected com.brilalio.merchant.bean.ShopCartRes.ShopCartInfo mInfo;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0. The
   * view arguments must arrive in this exact order, because they are matched by position, not by
   * type alone.
   */
  protected ItemBundleSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMinPurchasingQuantity, FontTextView etSpecificationNum,
      ImageView ivAddSpecificationNum, ImageView ivProductUrl, ImageView ivSubSpecificationNum,
      LinearLayout ll, RelativeLayout mRelativeLayout, RecyclerView recyclerView,
      RelativeLayout rlAdd, FontTextView tvMinPurchasingQuantity, FontTextView tvMoney,
      FontTextView tvMoneyUnit, FontTextView tvSpecificationOldPrice,
      FontTextView tvSpecificationVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMinPurchasingQuantity = cardMinPurchasingQuantity;
    this.etSpecificationNum = etSpecificationNum;
    this.ivAddSpecificationNum = ivAddSpecificationNum;
    this.ivProductUrl = ivProductUrl;
    this.ivSubSpecificationNum = ivSubSpecificationNum;
    this.ll = ll;
    this.mRelativeLayout = mRelativeLayout;
    this.recyclerView = recyclerView;
    this.rlAdd = rlAdd;
    this.tvMinPurchasingQuantity = tvMinPurchasingQuantity;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvSpecificationOldPrice = tvSpecificationOldPrice;
    this.tvSpecificationVipPrice = tvSpecificationVipPrice;
  }

  /**
   * Abstract so that the subclass controls whether storing the helper flags a rebind.
   */
  public abstract void setRecommendedPairingManageUtils(
      @Nullable RecommendedPairingManageUtils recommendedPairingManageUtils);

  @Nullable
  public RecommendedPairingManageUtils getRecommendedPairingManageUtils() {
    return mRecommendedPairingManageUtils;
  }

  /**
   * The subclass stores the info, sets its dirty bit and requests a rebind.
   */
  public abstract void setInfo(@Nullable ShopCartRes.ShopCartInfo info);

  @Nullable
  public ShopCartRes.ShopCartInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemBundleSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBundleSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_bundle_sale into root, attaching it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<ItemBundleSaleBinding>inflateInternal(inflater, R.layout.item_bundle_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBundleSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBundleSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout parameters are not resolved against a container, and
    // the view is not attached anywhere.
    return ViewDataBinding.<ItemBundleSaleBinding>inflateInternal(inflater, R.layout.item_bundle_sale, null, false, component);
  }

  /**
   * For a view that was already inflated from item_bundle_sale; it does not inflate anything
   * itself.
   */
  public static ItemBundleSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBundleSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which binding class to build for the given view.
    return (ItemBundleSaleBinding)bind(component, view, R.layout.item_bundle_sale);
  }
}
