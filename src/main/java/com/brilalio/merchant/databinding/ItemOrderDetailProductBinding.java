/*
 * Declares eleven typed view handles for the item_order_detail_product layout and two bindable
 * variables: the OrderProduct shown and a click listener. Subclasses implement setInfo, setMyClick
 * and the binding pass, and the getters return whatever those setters stored. The static inflate
 * and bind overloads all end in the library's inflateInternal or bind with
 * R.layout.item_order_detail_product. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemOrderDetailProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemOrderconfirmImg;

  @NonNull
  public final FontTextView itemOrderconfirmName;

  @NonNull
  public final FontTextView itemOrderconfirmPrice;

  @NonNull
  public final FontTextView itemOrderconfirmSpec;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivProductRecommendPreviewImageURL;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llOrderDetailSpecification;

  @NonNull
  public final LinearLayout llProductRecommendClick;

  @NonNull
  public final FontTextView tvOrderconfirmPrice;

  @NonNull
  public final FontTextView tvProductCancelStatus;

  /**
   * This class never assigns mInfo or mMyClick; only subclass setters can. Both getters therefore
   * return null until a setter runs.
   */
  @Bindable
  protected OrderProduct mInfo;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The eleven views arrive already found and cast by the subclass and are stored as final public
   * fields. The local field count tells the base class how many observable fields to track.
   */
  protected ItemOrderDetailProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemOrderconfirmImg, FontTextView itemOrderconfirmName,
      FontTextView itemOrderconfirmPrice, FontTextView itemOrderconfirmSpec, ImageView ivGift,
      ImageView ivProductRecommendPreviewImageURL, LinearLayout llGift,
      LinearLayout llOrderDetailSpecification, LinearLayout llProductRecommendClick,
      FontTextView tvOrderconfirmPrice, FontTextView tvProductCancelStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrderconfirmImg = itemOrderconfirmImg;
    this.itemOrderconfirmName = itemOrderconfirmName;
    this.itemOrderconfirmPrice = itemOrderconfirmPrice;
    this.itemOrderconfirmSpec = itemOrderconfirmSpec;
    this.ivGift = ivGift;
    this.ivProductRecommendPreviewImageURL = ivProductRecommendPreviewImageURL;
    this.llGift = llGift;
    this.llOrderDetailSpecification = llOrderDetailSpecification;
    this.llProductRecommendClick = llProductRecommendClick;
    this.tvOrderconfirmPrice = tvOrderconfirmPrice;
    this.tvProductCancelStatus = tvProductCancelStatus;
  }

  public abstract void setInfo(@Nullable OrderProduct info);

  @Nullable
  public OrderProduct getInfo() {
    return mInfo;
  }

  /**
   * The listener is held for the layout's expressions to use. This class does not register it on
   * any view itself.
   */
  public abstract void setMyClick(@Nullable android.view.View.OnClickListener myClick);

  @Nullable
  public android.view.View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailProductBinding>inflateInternal(inflater, R.layout.item_order_detail_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailProductBinding>inflateInternal(inflater, R.layout.item_order_detail_product, null, false, component);
  }

  public static ItemOrderDetailProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_order_detail_product, whose binding is this
    // type or a subclass.
    return (ItemOrderDetailProductBinding)bind(component, view, R.layout.item_order_detail_product);
  }
}
