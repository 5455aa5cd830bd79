/*
 * Declares the view fields and the single click-listener variable of the shop-switching layout,
 * plus static factories. These either inflate R.layout.activity_switch_login_shop or bind an
 * existing view tree built from it. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the variant that takes one. The listener
 * lives in a protected field that only the abstract setMyClick changes, so the concrete subclass
 * decides how it reaches the views. getMyClick returns whatever was last stored, or null.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;

public abstract class ActivitySwitchLoginShopBinding extends ViewDataBinding {
  /**
   * The included title layout, exposed as a nested binding under the name chooseAddTop.
   */
  @NonNull
  public final IncludeTitleDatabingBinding chooseAddTop;

  @NonNull
  public final LinearLayout llCurrentLocation;

  @NonNull
  public final LinearLayout llNearbyShop;

  @NonNull
  public final RelativeLayout rlChooseAddressRoot;

  @NonNull
  public final RecyclerView switchShopList;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final View view;

  @Bindable
  protected View.OnClickListener mMyClick;

  protected ActivitySwitchLoginShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleDatabingBinding chooseAddTop,
      LinearLayout llCurrentLocation, LinearLayout llNearbyShop,
      RelativeLayout rlChooseAddressRoot, RecyclerView switchShopList, TextView tvCurrentLocation,
      View view) {
    // Every view field is final and assigned once here, so its reference never changes for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseAddTop = chooseAddTop;
    this.llCurrentLocation = llCurrentLocation;
    this.llNearbyShop = llNearbyShop;
    this.rlChooseAddressRoot = rlChooseAddressRoot;
    this.switchShopList = switchShopList;
    this.tvCurrentLocation = tvCurrentLocation;
    this.view = view;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    // Returns the stored listener without side effects; null until setMyClick has been called with
    // a value.
    return mMyClick;
  }

  @NonNull
  public static ActivitySwitchLoginShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, attachToRoot true adds the views to root, while false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchLoginShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchLoginShopBinding>inflateInternal(inflater, R.layout.activity_switch_login_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchLoginShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchLoginShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the views come back detached, without parent layout params.
    return ViewDataBinding.<ActivitySwitchLoginShopBinding>inflateInternal(inflater, R.layout.activity_switch_login_shop, null, false, component);
  }

  public static ActivitySwitchLoginShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchLoginShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing tree; the cast assumes view was inflated
    // from activity_switch_login_shop.
    return (ActivitySwitchLoginShopBinding)bind(component, view, R.layout.activity_switch_login_shop);
  }
}
