/*
 * Holds typed references to the views of the activity_recharge layout, and declares two bindable
 * variables: a Boolean that controls banner visibility and a click listener. A subclass implements
 * the setters and turns the stored values into view updates on the next rebind. Every inflate and
 * bind factory passes R.layout.activity_recharge to ViewDataBinding. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). Callers get an instance from a
 * factory and then set the variables.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirmRecharge;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlRechargePay;

  @NonNull
  public final RecyclerView rvPlat;

  @NonNull
  public final FontTextView tvGiftAmountInfo;

  @NonNull
  public final FontTextView tvPayableInfo;

  @NonNull
  public final FontTextView tvRechargeNotice;

  /**
   * Boxed, so it can be null; the getter returns null until a setter has run.
   */
  @Bindable
  protected Boolean mHomeBannerIsShow;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The subclass finds the views in the inflated tree and passes them in; _localFieldCount is the
   * number of observable fields the base class tracks for change callbacks.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirmRecharge, Banner homeBanner, IncludeTitleDatabingBinding includeTitle,
      RelativeLayout rlContent, RelativeLayout rlRechargePay, RecyclerView rvPlat,
      FontTextView tvGiftAmountInfo, FontTextView tvPayableInfo, FontTextView tvRechargeNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirmRecharge = btConfirmRecharge;
    this.homeBanner = homeBanner;
    this.includeTitle = includeTitle;
    this.rlContent = rlContent;
    this.rlRechargePay = rlRechargePay;
    this.rvPlat = rvPlat;
    this.tvGiftAmountInfo = tvGiftAmountInfo;
    this.tvPayableInfo = tvPayableInfo;
    this.tvRechargeNotice = tvRechargeNotice;
  }

  /**
   * Left abstract so the subclass can record which value changed and schedule a rebind along with
   * storing it.
   */
  public abstract void setHomeBannerIsShow(@Nullable Boolean homeBannerIsShow);

  @Nullable
  public Boolean getHomeBannerIsShow() {
    return mHomeBannerIsShow;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; root and attachToRoot have the
    // same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the new view is not attached to any parent, and no parent layout
    // params are applied to it.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the single-argument bind covers the default-component case.
   */
  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the base call returns
    // ViewDataBinding, so it is cast to this type.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
