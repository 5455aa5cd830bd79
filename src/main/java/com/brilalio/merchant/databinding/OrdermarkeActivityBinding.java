/*
 * Gives typed access to the views of R.layout.ordermarke_activity through public final fields,
 * including includeTitle, a nested binding for an included layout, plus one bindable click
 * listener held in mMyClick. Instances come from the inflate and bind factories, which go through
 * ViewDataBinding with that layout id. setMyClick is abstract, and getMyClick returns whatever
 * mMyClick holds.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class OrdermarkeActivityBinding extends ViewDataBinding {
  /**
   * This is a binding rather than a view, so the included layout's views are reached through its
   * own fields.
   */
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final RelativeLayout ordermarkeClear;

  @NonNull
  public final ImageView ordermarkeClearImg;

  @NonNull
  public final EditText ordermarkeContentEt;

  @NonNull
  public final TextView ordermarkeEmtpyTv;

  @NonNull
  public final TextView ordermarkeLengthTv;

  @NonNull
  public final ListView ordermarkeLv;

  @NonNull
  public final TextView tvTipOfOrderRemark;

  /**
   * Null until it is set; getMyClick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  protected OrdermarkeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleDatabingBinding includeTitle, RelativeLayout ordermarkeClear,
      ImageView ordermarkeClearImg, EditText ordermarkeContentEt, TextView ordermarkeEmtpyTv,
      TextView ordermarkeLengthTv, ListView ordermarkeLv, TextView tvTipOfOrderRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ordermarkeClear = ordermarkeClear;
    this.ordermarkeClearImg = ordermarkeClearImg;
    this.ordermarkeContentEt = ordermarkeContentEt;
    this.ordermarkeEmtpyTv = ordermarkeEmtpyTv;
    this.ordermarkeLengthTv = ordermarkeLengthTv;
    this.ordermarkeLv = ordermarkeLv;
    this.tvTipOfOrderRemark = tvTipOfOrderRemark;
  }

  /**
   * Abstract here; a subclass decides how the listener is stored and when the views see it.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static OrdermarkeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdermarkeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a component end here, using the ordermarke_activity layout
    // id.
    return ViewDataBinding.<OrdermarkeActivityBinding>inflateInternal(inflater, R.layout.ordermarke_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OrdermarkeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdermarkeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrdermarkeActivityBinding>inflateInternal(inflater, R.layout.ordermarke_activity, null, false, component);
  }

  /**
   * The view must be the root of an ordermarke_activity inflation; this overload uses the default
   * component.
   */
  public static OrdermarkeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdermarkeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrdermarkeActivityBinding)bind(component, view, R.layout.ordermarke_activity);
  }
}
