/*
 * Holds typed references to the views of the activity_my_wallect2 layout, together with a title
 * binding and a bindable click listener. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, adding
 * DataBindingUtil's default component when none is given. setMyClick is abstract and left to a
 * subclass, and getMyClick returns the protected mMyClick that the subclass writes.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivityMyWallect2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWallect;

  @NonNull
  public final LinearLayout llShopBalanceMoney;

  /**
   * Unlike the other fields, this is an included-layout binding rather than a View, so its views
   * are reached through it.
   */
  @NonNull
  public final IncludeTitleDatabingBinding managerAddTop;

  @NonNull
  public final RelativeLayout rlShopWallectRechargeRecord;

  @NonNull
  public final RelativeLayout rlWallectConsumptionRecord;

  @NonNull
  public final RelativeLayout rlWallectRechargeRecord;

  @NonNull
  public final RelativeLayout rlWallectRefundRecord;

  /**
   * FontTextView comes from com.brilalio.zdkworklib.widget and is the type of every text field in
   * this class.
   */
  @NonNull
  public final FontTextView tvBalanceMoney;

  @NonNull
  public final FontTextView tvShopBalanceMoney;

  @NonNull
  public final FontTextView tvShopWallectRechargeRecord;

  @NonNull
  public final FontTextView tvWallectConsumptionRecord;

  @NonNull
  public final FontTextView tvWallectRechargeRecord;

  @NonNull
  public final FontTextView tvWallectRefundRecord;

  /**
   * These four fields are declared as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View vShopWallectRechargeRecord;

  @NonNull
  public final View vWallectConsumptionRecord;

  @NonNull
  public final View vWallectRechargeRecord;

  @NonNull
  public final View vWallectRefundRecord;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Stores each view exactly as passed. The parameter order, not the order of the layout, decides
   * which view ends up in which field, so callers must match it.
   */
  protected ActivityMyWallect2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWallect, LinearLayout llShopBalanceMoney,
      IncludeTitleDatabingBinding managerAddTop, RelativeLayout rlShopWallectRechargeRecord,
      RelativeLayout rlWallectConsumptionRecord, RelativeLayout rlWallectRechargeRecord,
      RelativeLayout rlWallectRefundRecord, FontTextView tvBalanceMoney, FontTextView tvShopBalanceMoney,
      FontTextView tvShopWallectRechargeRecord, FontTextView tvWallectConsumptionRecord,
      FontTextView tvWallectRechargeRecord, FontTextView tvWallectRefundRecord,
      View vShopWallectRechargeRecord, View vWallectConsumptionRecord, View vWallectRechargeRecord,
      View vWallectRefundRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWallect = flWallect;
    this.llShopBalanceMoney = llShopBalanceMoney;
    this.managerAddTop = managerAddTop;
    this.rlShopWallectRechargeRecord = rlShopWallectRechargeRecord;
    this.rlWallectConsumptionRecord = rlWallectConsumptionRecord;
    this.rlWallectRechargeRecord = rlWallectRechargeRecord;
    this.rlWallectRefundRecord = rlWallectRefundRecord;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvShopBalanceMoney = tvShopBalanceMoney;
    this.tvShopWallectRechargeRecord = tvShopWallectRechargeRecord;
    this.tvWallectConsumptionRecord = tvWallectConsumptionRecord;
    this.tvWallectRechargeRecord = tvWallectRechargeRecord;
    this.tvWallectRefundRecord = tvWallectRefundRecord;
    this.vShopWallectRechargeRecord = vShopWallectRechargeRecord;
    this.vWallectConsumptionRecord = vWallectConsumptionRecord;
    this.vWallectRechargeRecord = vWallectRechargeRecord;
    this.vWallectRefundRecord = vWallectRefundRecord;
  }

  /**
   * Abstract, so the concrete binding decides how the listener is stored and applied.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityMyWallect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyWallect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_wallect2 into root only when attachToRoot is true, and returns the
    // binding for the inflated hierarchy.
    return ViewDataBinding.<ActivityMyWallect2Binding>inflateInternal(inflater, R.layout.activity_my_wallect2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWallect2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the overload below inflates with a null root and attachToRoot false,
    // and the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyWallect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWallect2Binding>inflateInternal(inflater, R.layout.activity_my_wallect2, null, false, component);
  }

  public static ActivityMyWallect2Binding bind(@NonNull View view) {
    // Delegates to the two-argument form with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMyWallect2Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityMyWallect2Binding)bind(component, view, R.layout.activity_my_wallect2);
  }
}
