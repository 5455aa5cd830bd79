/*
 * Declares typed view handles and three bindable variables for the item_order layout, plus static
 * factories that inflate the layout or bind to an existing view. Subclasses implement the three
 * setters and the binding pass. The getters here just return the protected fields those setters
 * store. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.item_order. The overloads without a component argument pass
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.helper.OrderManageUtils;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemOrderArr;

  @NonNull
  public final FontTextView itemOrderTopay;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Boxed so it can be null. This class never assigns it; only subclasses do.
   */
  @Bindable
  protected Boolean mCodOrderNeedPay;

  @Bindable
  protected OrderInfo mOrderInfo;

  @Bindable
  protected OrderManageUtils mOrderManageUtils;

  /**
   * The view references arrive already found and cast by the subclass and are kept as final fields
   * for callers to use directly.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemOrderArr, FontTextView itemOrderTopay, LinearLayout llRoot,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrderArr = itemOrderArr;
    this.itemOrderTopay = itemOrderTopay;
    this.llRoot = llRoot;
    this.mRecyclerView = mRecyclerView;
  }

  public abstract void setCodOrderNeedPay(@Nullable Boolean codOrderNeedPay);

  @Nullable
  public Boolean getCodOrderNeedPay() {
    return mCodOrderNeedPay;
  }

  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @Nullable
  public OrderInfo getOrderInfo() {
    return mOrderInfo;
  }

  public abstract void setOrderManageUtils(@Nullable OrderManageUtils orderManageUtils);

  @Nullable
  public OrderManageUtils getOrderManageUtils() {
    return mOrderManageUtils;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy already inflated from item_order. The cast relies on that layout's
    // binding being this class or a subclass.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
