/*
 * Gives typed access to the order-confirm product list layout: an included title bar binding, a
 * RecyclerView and a bindable click listener. Every inflate and bind overload resolves to this
 * layout's resource id and the data binding library's inflation or binding routines, while a
 * concrete subclass supplies setMyClick and its effect on the views.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;

public abstract class ActivityOrderConfirmProductListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final RecyclerView rvOrderConfirmProductList;

  /**
   * Only a subclass's setMyClick assigns this, so getMyClick returns null until a listener is set.
   */
  @Bindable
  protected OnClickListener mMyClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * references arrive already resolved and are final.
   */
  protected ActivityOrderConfirmProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleDatabingBinding includeTitle,
      RecyclerView rvOrderConfirmProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvOrderConfirmProductList = rvOrderConfirmProductList;
  }

  public abstract void setMyClick(@Nullable OnClickListener myClick);

  @Nullable
  public OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityOrderConfirmProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the returned root is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes the component as a plain Object and inflates the layout by its
    // resource id.
    return ViewDataBinding.<ActivityOrderConfirmProductListBinding>inflateInternal(inflater, R.layout.activity_order_confirm_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated root stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityOrderConfirmProductListBinding>inflateInternal(inflater, R.layout.activity_order_confirm_product_list, null, false, component);
  }

  @NonNull
  public static ActivityOrderConfirmProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is this layout's root, since the library picks the binding
    // class from the layout id.
    return (ActivityOrderConfirmProductListBinding)bind(component, view, R.layout.activity_order_confirm_product_list);
  }
}
