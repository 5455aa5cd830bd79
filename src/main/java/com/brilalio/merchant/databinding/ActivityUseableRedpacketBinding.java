/*
 * Declares the typed view fields and bindable state for the usable-red-packet screen, and the
 * static entry points that build such a binding. Each inflate overload that takes no component
 * passes the default component to the overload that does. Those overloads inflate the
 * activity_useable_redpacket layout through inflateInternal, while bind attaches to a view that
 * has already been inflated. The setters are abstract: a subclass must store the value, flag it
 * dirty and request a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivityUseableRedpacketBinding extends ViewDataBinding {
  @NonNull
  public final EmptyMapLayoutBinding includeLayoutEmpty;

  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final LinearLayout llUsableRedpacketBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvDiscountAmount;

  /**
   * Shared click handler, read by the subclass's callbacks when a click happens.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * A boxed Boolean, so it can be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mHasUsableRedPacket;

  /**
   * The raw amount text, which the subclass puts after a fixed prefix character before showing it.
   */
  @Bindable
  protected String mDiscountAmount;

  /**
   * Every view reference comes in already cast by the caller; _localFieldCount tells the base
   * class how many observed fields the subclass registers.
   */
  protected ActivityUseableRedpacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyMapLayoutBinding includeLayoutEmpty,
      IncludeTitleDatabingBinding includeTitle, LinearLayout llUsableRedpacketBar,
      RecyclerView recyclerView, FontTextView tvConfirm, FontTextView tvDiscountAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayoutEmpty = includeLayoutEmpty;
    this.includeTitle = includeTitle;
    this.llUsableRedpacketBar = llUsableRedpacketBar;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvDiscountAmount = tvDiscountAmount;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setHasUsableRedPacket(@Nullable Boolean hasUsableRedPacket);

  @Nullable
  public Boolean getHasUsableRedPacket() {
    return mHasUsableRedPacket;
  }

  public abstract void setDiscountAmount(@Nullable String discountAmount);

  @Nullable
  public String getDiscountAmount() {
    return mDiscountAmount;
  }

  /**
   * Uses the default component, which suits most callers.
   */
  @NonNull
  public static ActivityUseableRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseableRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout into the given parent and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityUseableRedpacketBinding>inflateInternal(inflater, R.layout.activity_useable_redpacket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUseableRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseableRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityUseableRedpacketBinding>inflateInternal(inflater, R.layout.activity_useable_redpacket, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere, which must come from this layout.
   */
  public static ActivityUseableRedpacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseableRedpacketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view's layout maps to a different binding type.
    return (ActivityUseableRedpacketBinding)bind(component, view, R.layout.activity_useable_redpacket);
  }
}
