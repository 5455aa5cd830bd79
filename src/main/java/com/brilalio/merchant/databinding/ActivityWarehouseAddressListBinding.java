/*
 * Binds the activity_warehouse_address_list layout. It exposes the included title bar binding and
 * the address ListView as final fields, and keeps one click listener variable. The static inflate
 * overloads inflate that layout, and the bind overloads attach to a view that is already inflated;
 * both paths end in ViewDataBinding, which builds the concrete subclass. Storing the listener is
 * left to the subclass, so it can mark its state dirty and schedule a rebind at the same time.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ActivityWarehouseAddressListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final ListView lvWarehouseAddress;

  /**
   * Read by getMyClick. It is written only through the subclass's setMyClick, which also queues a
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Receives views the subclass has already found. _localFieldCount is the number of observed
   * child fields; the subclass passes 1, for the included title.
   */
  protected ActivityWarehouseAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleDatabingBinding includeTitle, ListView lvWarehouseAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.lvWarehouseAddress = lvWarehouseAddress;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityWarehouseAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one. The overload below does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseAddressListBinding>inflateInternal(inflater, R.layout.activity_warehouse_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehouseAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so no parent layout params are applied to the new
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseAddressListBinding>inflateInternal(inflater, R.layout.activity_warehouse_address_list, null, false, component);
  }

  public static ActivityWarehouseAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarehouseAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view, then casts it to this
    // type.
    return (ActivityWarehouseAddressListBinding)bind(component, view, R.layout.activity_warehouse_address_list);
  }
}
