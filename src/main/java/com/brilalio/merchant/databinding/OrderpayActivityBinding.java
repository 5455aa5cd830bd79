/*
 * Holds the typed view references and two bindable values for the orderpay_activity layout: a
 * click listener and a nullable Boolean. It also offers static inflate and bind factories that
 * build the binding from that layout. The setters are abstract so a subclass can store each value,
 * mark it dirty and request a rebind. The getters only return what was last stored, which is null
 * before any set.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;
import com.youth.banner.Banner;

public abstract class OrderpayActivityBinding extends ViewDataBinding {
  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final LinearLayout llOrderPayContent;

  @NonNull
  public final LinearLayout orderpayAll;

  @NonNull
  public final Button orderpayConfirm;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvPlat;

  @NonNull
  public final FontTextView tvOrderPayPayablePrice;

  @NonNull
  public final FontTextView tvOrderPayProductAndShippingPrice;

  @NonNull
  public final FontTextView tvOrderPayTime;

  /**
   * The subclass reads this at click time rather than bind time; while it is null, clicks do
   * nothing.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The subclass unboxes this with null counted as false when it computes visibility.
   */
  @Bindable
  protected Boolean mHomeBannerIsShow;

  /**
   * Each view arrives already cast from the mapped slot array, and since the fields are final a
   * binding never points at other views after construction.
   */
  protected OrderpayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner homeBanner, IncludeTitleDatabingBinding includeTitle,
      LinearLayout llOrderPayContent, LinearLayout orderpayAll, Button orderpayConfirm,
      RelativeLayout rlContent, RecyclerView rvPlat, FontTextView tvOrderPayPayablePrice,
      FontTextView tvOrderPayProductAndShippingPrice, FontTextView tvOrderPayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBanner = homeBanner;
    this.includeTitle = includeTitle;
    this.llOrderPayContent = llOrderPayContent;
    this.orderpayAll = orderpayAll;
    this.orderpayConfirm = orderpayConfirm;
    this.rlContent = rlContent;
    this.rvPlat = rvPlat;
    this.tvOrderPayPayablePrice = tvOrderPayPayablePrice;
    this.tvOrderPayProductAndShippingPrice = tvOrderPayProductAndShippingPrice;
    this.tvOrderPayTime = tvOrderPayTime;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setHomeBannerIsShow(@Nullable Boolean HomeBannerIsShow);

  @Nullable
  public Boolean getHomeBannerIsShow() {
    return mHomeBannerIsShow;
  }

  @NonNull
  public static OrderpayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderpayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderpayActivityBinding>inflateInternal(inflater, R.layout.orderpay_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OrderpayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderpayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderpayActivityBinding>inflateInternal(inflater, R.layout.orderpay_activity, null, false, component);
  }

  public static OrderpayActivityBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from orderpay_activity instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderpayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderpayActivityBinding)bind(component, view, R.layout.orderpay_activity);
  }
}
