/*
 * Declares typed handles for the views of the item_expected_delivery_time layout and a
 * click-listener variable, and offers static ways to obtain an instance. The inflate overloads
 * either take a parent and an attach flag or inflate with no parent. The short forms pass
 * DataBindingUtil's default component to the deprecated forms, which call inflateInternal with
 * this layout id. The bind overloads wrap a view already inflated from this layout. The subclass
 * decides what setMyClick does, while getMyClick only returns the stored field.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemExpectedDeliveryTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final FontTextView tvName;

  @Bindable
  protected View.OnClickListener mMyClick;

  protected ItemExpectedDeliveryTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLinearLayout, FontTextView tvName) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinearLayout = mLinearLayout;
    this.tvName = tvName;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ItemExpectedDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; it may be null when the app sets
    // none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpectedDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpectedDeliveryTimeBinding>inflateInternal(inflater, R.layout.item_expected_delivery_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpectedDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpectedDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the item comes back detached, and no layout
    // params from a parent are applied to its root.
    return ViewDataBinding.<ItemExpectedDeliveryTimeBinding>inflateInternal(inflater, R.layout.item_expected_delivery_time, null, false, component);
  }

  public static ItemExpectedDeliveryTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpectedDeliveryTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to this layout.
    return (ItemExpectedDeliveryTimeBinding)bind(component, view, R.layout.item_expected_delivery_time);
  }
}
