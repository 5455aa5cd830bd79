/*
 * Declares the typed handle for the activity_manager_address layout. It holds public final
 * references to six views: the bottom text, the bottom container, the list, the included title bar
 * binding, the empty-state container and its text. It also holds a bindable click listener. The
 * static inflate overloads build the view tree from the layout, and the bind overloads attach to a
 * tree that already exists; every one of them ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_manager_address. A subclass fills the view fields through the constructor and
 * implements setMyClick, which stores the listener in mMyClick for getMyClick to return.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivityManagerAddressBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView managerAddBottom;

  @NonNull
  public final RelativeLayout managerAddBottom2;

  @NonNull
  public final ListView managerAddList;

  /**
   * This is the binding object of the included title layout rather than a plain View, so callers
   * reach that layout's views and variables through it.
   */
  @NonNull
  public final IncludeTitleDatabingBinding managerAddTop;

  @NonNull
  public final RelativeLayout rlAddressEmptyView;

  @NonNull
  public final FontTextView tvAddressEmpty;

  /**
   * Kept here so getMyClick works on the abstract type; only the subclass setter writes it and
   * schedules a rebind.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable local fields it must track, here just the included title binding.
   */
  protected ActivityManagerAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView managerAddBottom, RelativeLayout managerAddBottom2, ListView managerAddList,
      IncludeTitleDatabingBinding managerAddTop, RelativeLayout rlAddressEmptyView,
      FontTextView tvAddressEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managerAddBottom = managerAddBottom;
    this.managerAddBottom2 = managerAddBottom2;
    this.managerAddList = managerAddList;
    this.managerAddTop = managerAddTop;
    this.rlAddressEmptyView = rlAddressEmptyView;
    this.tvAddressEmpty = tvAddressEmpty;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityManagerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated tree is
    // added under root, but the return value is still this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerAddressBinding>inflateInternal(inflater, R.layout.activity_manager_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view stays detached, and layout
    // parameters that would come from a parent are not applied.
    return ViewDataBinding.<ActivityManagerAddressBinding>inflateInternal(inflater, R.layout.activity_manager_address, null, false, component);
  }

  public static ActivityManagerAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the base bind finds for view was made from
    // activity_manager_address.
    return (ActivityManagerAddressBinding)bind(component, view, R.layout.activity_manager_address);
  }
}
