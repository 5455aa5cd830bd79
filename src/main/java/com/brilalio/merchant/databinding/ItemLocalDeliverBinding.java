/*
 * Exposes the views of the item_local_deliver layout, including a nested IncludeProductGiftBinding
 * and a RecyclerView. It declares six bindable variables: an OrderConfirmReservationGroupVO bean,
 * a click listener, and four Boolean switches for the trigger label, slave appointment, local gift
 * and last delivery time. The setters are abstract here and left to a subclass, and the getters
 * just return the stored fields. The static inflate and bind methods create or attach the binding
 * for that layout, passing DataBindingUtil's default component unless the caller supplies one.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.OrderConfirmReservationGroupVO;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemLocalDeliverBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a plain view, so the gift views inside it
   * are reached through this object's own fields.
   */
  @NonNull
  public final IncludeProductGiftBinding includeLocalGift;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivOrderConfirmProductRightIco;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llLastDeliverTime;

  @NonNull
  public final LinearLayout llLocalDeliver;

  @NonNull
  public final LinearLayout llLocalLabelRoot;

  @NonNull
  public final LinearLayout orderconfirmTimeAll;

  @NonNull
  public final FontTextView orderconfirmTimeContent;

  /**
   * Exposed only as a field; this class sets no adapter or items on it, so the caller must fill
   * the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLocalSelf;

  @NonNull
  public final LinearLayout rlOrderConfirmProductImgs;

  @NonNull
  public final FontTextView tvExpectedDeliveryTime;

  @NonNull
  public final FontTextView tvGiftLabel;

  @NonNull
  public final FontTextView tvLocalLabel;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvQuantity;

  @NonNull
  public final FontTextView tvSelfDate;

  @NonNull
  public final FontTextView tvSelfTime;

  @NonNull
  public final FontTextView tvSpecificationName;

  @NonNull
  public final FontTextView tvTotalOrderConfirmProductNum;

  @NonNull
  public final View vGrayLine;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Like the other bindable fields, it is only read back by its getter here; any rebinding on
   * change depends on the abstract setter's implementation.
   */
  @Bindable
  protected OrderConfirmReservationGroupVO mBean;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The switches are boxed Boolean, so each getter can return null until a value is set. Callers
   * that unbox the result must check for null first.
   */
  @Bindable
  protected Boolean mIsShowTriggerLabel;

  @Bindable
  protected Boolean mSlaveAppointEnable;

  @Bindable
  protected Boolean mIsHasLocalGift;

  @Bindable
  protected Boolean mIsShowLastDeliverTime;

  /**
   * Each view is assigned once in parameter order and never reassigned, so to point at different
   * views a new binding must be inflated or bound.
   */
  protected ItemLocalDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeProductGiftBinding includeLocalGift, ImageView ivGift,
      ImageView ivOrderConfirmProductRightIco, LinearLayout llGift, LinearLayout llLastDeliverTime,
      LinearLayout llLocalDeliver, LinearLayout llLocalLabelRoot, LinearLayout orderconfirmTimeAll,
      FontTextView orderconfirmTimeContent, RecyclerView recyclerView,
      RelativeLayout rlLocalSelf, LinearLayout rlOrderConfirmProductImgs,
      FontTextView tvExpectedDeliveryTime, FontTextView tvGiftLabel, FontTextView tvLocalLabel,
      FontTextView tvProductName, FontTextView tvQuantity, FontTextView tvSelfDate,
      FontTextView tvSelfTime, FontTextView tvSpecificationName,
      FontTextView tvTotalOrderConfirmProductNum, View vGrayLine, View view, View view2) {
    // The local field count is passed unchanged to ViewDataBinding, which sizes its tracking of
    // observable fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLocalGift = includeLocalGift;
    this.ivGift = ivGift;
    this.ivOrderConfirmProductRightIco = ivOrderConfirmProductRightIco;
    this.llGift = llGift;
    this.llLastDeliverTime = llLastDeliverTime;
    this.llLocalDeliver = llLocalDeliver;
    this.llLocalLabelRoot = llLocalLabelRoot;
    this.orderconfirmTimeAll = orderconfirmTimeAll;
    this.orderconfirmTimeContent = orderconfirmTimeContent;
    this.recyclerView = recyclerView;
    this.rlLocalSelf = rlLocalSelf;
    this.rlOrderConfirmProductImgs = rlOrderConfirmProductImgs;
    this.tvExpectedDeliveryTime = tvExpectedDeliveryTime;
    this.tvGiftLabel = tvGiftLabel;
    this.tvLocalLabel = tvLocalLabel;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvSelfDate = tvSelfDate;
    this.tvSelfTime = tvSelfTime;
    this.tvSpecificationName = tvSpecificationName;
    this.tvTotalOrderConfirmProductNum = tvTotalOrderConfirmProductNum;
    this.vGrayLine = vGrayLine;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Declared without a body, so how a new bean reaches the views is decided entirely by the
   * implementing subclass.
   */
  public abstract void setBean(@Nullable OrderConfirmReservationGroupVO Bean);

  @Nullable
  public OrderConfirmReservationGroupVO getBean() {
    return mBean;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setIsShowTriggerLabel(@Nullable Boolean IsShowTriggerLabel);

  @Nullable
  public Boolean getIsShowTriggerLabel() {
    return mIsShowTriggerLabel;
  }

  public abstract void setSlaveAppointEnable(@Nullable Boolean SlaveAppointEnable);

  @Nullable
  public Boolean getSlaveAppointEnable() {
    return mSlaveAppointEnable;
  }

  public abstract void setIsHasLocalGift(@Nullable Boolean IsHasLocalGift);

  @Nullable
  public Boolean getIsHasLocalGift() {
    return mIsHasLocalGift;
  }

  /**
   * Takes a nullable Boolean, so a caller may clear the switch by passing null rather than false.
   */
  public abstract void setIsShowLastDeliverTime(@Nullable Boolean IsShowLastDeliverTime);

  @Nullable
  public Boolean getIsShowLastDeliverTime() {
    return mIsShowLastDeliverTime;
  }

  @NonNull
  public static ItemLocalDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is why callers should prefer this overload to the
    // deprecated one below it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate and bind overloads all end in one of these lookups keyed by
    // R.layout.item_local_deliver, so that layout id must match this binding class.
    return ViewDataBinding.<ItemLocalDeliverBinding>inflateInternal(inflater, R.layout.item_local_deliver, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocalDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root comes back detached and the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemLocalDeliverBinding>inflateInternal(inflater, R.layout.item_local_deliver, null, false, component);
  }

  public static ItemLocalDeliverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalDeliverBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the existing view and layout id to the superclass helper and narrows the result to
    // this binding type.
    return (ItemLocalDeliverBinding)bind(component, view, R.layout.item_local_deliver);
  }
}
