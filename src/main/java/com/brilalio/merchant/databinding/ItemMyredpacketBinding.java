/*
 * Gives typed access to the views of the R.layout.item_myredpacket card and holds one nullable
 * MyRedPacket variable, info. Callers get an instance from an inflate or bind factory, which hands
 * the work to the data binding runtime. The runtime builds the concrete subclass and passes each
 * located view into the protected constructor, where it is stored in a final field. setInfo is
 * abstract, so whether and how the value reaches the views is up to that subclass, while getInfo
 * returns whatever mInfo holds.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.MyRedPacket;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemMyredpacketBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardRedPacketRoot;

  @NonNull
  public final FontTextView itemMyredpacketAmountUnitTv;

  @NonNull
  public final FontTextView itemMyredpacketConditionTv;

  @NonNull
  public final FontTextView itemMyredpacketNameTv;

  @NonNull
  public final FontTextView itemMyredpacketNameTv1;

  @NonNull
  public final FontTextView itemMyredpacketSourceTv;

  @NonNull
  public final FontTextView itemMyredpacketTimeTv;

  @NonNull
  public final ImageView itemRedpacketSelect;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout llCardMain;

  @NonNull
  public final LinearLayout llOpenRule;

  @NonNull
  public final LinearLayout llShopRow;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final FontTextView tvImmediateUse;

  @NonNull
  public final FontTextView tvNoticePreview;

  @NonNull
  public final FontTextView tvShopBadge;

  @NonNull
  public final FontTextView tvShopName;

  @NonNull
  public final FontTextView tvTypeName;

  @NonNull
  public final FontTextView tvUsageSpecifications;

  @NonNull
  public final View viewCardDivider;

  @NonNull
  public final View viewNoticeTopLine;

  /**
   * Backing store for the info variable, protected so the subclass's setInfo can write it; it
   * stays null until setInfo runs.
   */
  @Bindable
  protected MyRedPacket mInfo;

  /**
   * Takes one view per field, in the same order as the field list. A subclass must pass them in
   * exactly this order, because swapping two arguments of the same type, such as two
   * FontTextViews, still compiles but wires the wrong view to a field.
   */
  protected ItemMyredpacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardRedPacketRoot, FontTextView itemMyredpacketAmountUnitTv,
      FontTextView itemMyredpacketConditionTv, FontTextView itemMyredpacketNameTv,
      FontTextView itemMyredpacketNameTv1, FontTextView itemMyredpacketSourceTv,
      FontTextView itemMyredpacketTimeTv, ImageView itemRedpacketSelect, ImageView ivRule,
      LinearLayout llCardMain, LinearLayout llOpenRule, LinearLayout llShopRow,
      LinearLayout mLinearLayout, FontTextView tvImmediateUse, FontTextView tvNoticePreview,
      FontTextView tvShopBadge, FontTextView tvShopName, FontTextView tvTypeName,
      FontTextView tvUsageSpecifications, View viewCardDivider, View viewNoticeTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRedPacketRoot = cardRedPacketRoot;
    this.itemMyredpacketAmountUnitTv = itemMyredpacketAmountUnitTv;
    this.itemMyredpacketConditionTv = itemMyredpacketConditionTv;
    this.itemMyredpacketNameTv = itemMyredpacketNameTv;
    this.itemMyredpacketNameTv1 = itemMyredpacketNameTv1;
    this.itemMyredpacketSourceTv = itemMyredpacketSourceTv;
    this.itemMyredpacketTimeTv = itemMyredpacketTimeTv;
    this.itemRedpacketSelect = itemRedpacketSelect;
    this.ivRule = ivRule;
    this.llCardMain = llCardMain;
    this.llOpenRule = llOpenRule;
    this.llShopRow = llShopRow;
    this.mLinearLayout = mLinearLayout;
    this.tvImmediateUse = tvImmediateUse;
    this.tvNoticePreview = tvNoticePreview;
    this.tvShopBadge = tvShopBadge;
    this.tvShopName = tvShopName;
    this.tvTypeName = tvTypeName;
    this.tvUsageSpecifications = tvUsageSpecifications;
    this.viewCardDivider = viewCardDivider;
    this.viewNoticeTopLine = viewNoticeTopLine;
  }

  /**
   * Null is an accepted value; the implementation decides whether assigning it also refreshes any
   * view.
   */
  public abstract void setInfo(@Nullable MyRedPacket Info);

  @Nullable
  public MyRedPacket getInfo() {
    return mInfo;
  }

  /**
   * When attachToRoot is true the inflated card is added to root; when false, root only supplies
   * layout parameters for the new view.
   */
  @NonNull
  public static ItemMyredpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyredpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_myredpacket and returns the binding tied to its root
    // view.
    return ViewDataBinding.<ItemMyredpacketBinding>inflateInternal(inflater, R.layout.item_myredpacket, root, attachToRoot, component);
  }

  /**
   * Shorthand for inflating with no parent.
   */
  @NonNull
  public static ItemMyredpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyredpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent
    // layout parameters until it is added to a container.
    return ViewDataBinding.<ItemMyredpacketBinding>inflateInternal(inflater, R.layout.item_myredpacket, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.item_myredpacket instead of inflating a
   * new one.
   */
  public static ItemMyredpacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyredpacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime build the matching binding; the cast holds only for a view of
    // that layout.
    return (ItemMyredpacketBinding)bind(component, view, R.layout.item_myredpacket);
  }
}
