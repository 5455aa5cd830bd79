/*
 * Declares the typed handle for the item_usable_red_packet layout. It exposes ten named views and
 * one bindable variable, info, holding a MyRedPacket. The concrete subclass supplies setInfo,
 * while getInfo reads back the shared mInfo field. The static inflate and bind overloads route
 * through ViewDataBinding with this layout's resource id, using DataBindingUtil's default
 * component when none is given. Code that fills the row reads these fields directly; the binding
 * itself writes nothing into them.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

/**
 * Binding of item_usable_red_packet (one red packet usable on an order), with its red packet as variable.
 */
public abstract class ItemUsableRedPacketBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from the slots the subclass maps.
   * They cannot be swapped after construction.
   */
  @NonNull
  public final android.widget.TextView itemMyredpacketConditionTv;

  @NonNull
  public final android.widget.TextView itemMyredpacketNameTv;

  @NonNull
  public final android.widget.TextView itemMyredpacketSourceTv;

  @NonNull
  public final android.widget.TextView itemMyredpacketTimeTv;

  @NonNull
  public final android.widget.ImageView ivRule;

  @NonNull
  public final android.widget.LinearLayout llOpenRule;

  @NonNull
  public final android.widget.TextView tvTypeName;

  @NonNull
  public final android.widget.TextView tvUsageSpecifications;

  @NonNull
  public final android.view.View viewBottomMargin;

  /**
   * viewTopMargin and viewBottomMargin are typed as plain View, so only View methods can be called
   * on them without a cast.
   */
  @NonNull
  public final android.view.View viewTopMargin;

  /**
   * Written only by the subclass's setInfo. It stays null until setInfo is called, so readers must
   * handle null.
   */
  @Bindable
  protected com.brilalio.merchant.bean.MyRedPacket mInfo;

  /**
   * The parameters are in alphabetical order by field name. A subclass must pass each view in this
   * order whatever its slot number.
   */
  protected ItemUsableRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemMyredpacketConditionTv, android.widget.TextView itemMyredpacketNameTv, android.widget.TextView itemMyredpacketSourceTv, android.widget.TextView itemMyredpacketTimeTv, android.widget.ImageView ivRule, android.widget.LinearLayout llOpenRule, android.widget.TextView tvTypeName, android.widget.TextView tvUsageSpecifications, android.view.View viewBottomMargin, android.view.View viewTopMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMyredpacketConditionTv = itemMyredpacketConditionTv;
    this.itemMyredpacketNameTv = itemMyredpacketNameTv;
    this.itemMyredpacketSourceTv = itemMyredpacketSourceTv;
    this.itemMyredpacketTimeTv = itemMyredpacketTimeTv;
    this.ivRule = ivRule;
    this.llOpenRule = llOpenRule;
    this.tvTypeName = tvTypeName;
    this.tvUsageSpecifications = tvUsageSpecifications;
    this.viewBottomMargin = viewBottomMargin;
    this.viewTopMargin = viewTopMargin;
  }

  /**
   * The subclass records the change and requests a rebind, so a pending pass follows every call.
   */
  public abstract void setInfo(@Nullable com.brilalio.merchant.bean.MyRedPacket info);

  @Nullable
  public com.brilalio.merchant.bean.MyRedPacket getInfo() {
    // Returns the last value given to setInfo, or null if none was given.
    return mInfo;
  }

  @NonNull
  public static ItemUsableRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsableRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the new row.
    return ViewDataBinding.<ItemUsableRedPacketBinding>inflateInternal(inflater, R.layout.item_usable_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsableRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsableRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds an unattached row without a parent, as needed when the caller adds the view itself.
    return ViewDataBinding.<ItemUsableRedPacketBinding>inflateInternal(inflater, R.layout.item_usable_red_packet, null, false, component);
  }

  public static ItemUsableRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsableRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_usable_red_packet.
    return (ItemUsableRedPacketBinding)bind(component, view, R.layout.item_usable_red_packet);
  }
}
