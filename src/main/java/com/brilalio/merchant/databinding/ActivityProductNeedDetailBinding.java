/*
 * Exposes the views of the activity_product_need_detail layout as final fields, along with one
 * nullable click listener slot. The static inflate overloads build the view tree from that layout
 * and bind it, while bind attaches to a tree that already exists. Both paths end in a concrete
 * subclass whose constructor fills the fields. The subclass decides how setMyClick reaches the
 * views, so a caller inflates or binds first and sets the listener afterwards.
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
 * Binding of activity_product_need_detail (one submitted product request and its progress).
 */
public abstract class ActivityProductNeedDetailBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title layout, not a plain view. The subclass forwards
   * invalidation, the lifecycle owner and the left-image click callback to it.
   */
  @NonNull
  public final com.brilalio.merchant.databinding.IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final android.widget.ImageView ivProductNeedPartRight;

  @NonNull
  public final android.widget.TextView tvProductNeedAuditInfo;

  @NonNull
  public final android.widget.TextView tvProductNeedAuditTime;

  @NonNull
  public final android.widget.TextView tvProductNeedBrand;

  @NonNull
  public final android.widget.TextView tvProductNeedCategory;

  @NonNull
  public final android.widget.TextView tvProductNeedPartRight;

  @NonNull
  public final android.widget.TextView tvProductNeedProductName;

  @NonNull
  public final android.widget.TextView tvProductNeedSubmitTime;

  @NonNull
  public final android.widget.TextView tvProductNeedSubmitTime2;

  @Bindable
  protected android.view.View.OnClickListener mMyClick;

  /**
   * Every view argument is stored unchanged. _localFieldCount tells the base class how many
   * observed local fields the subclass tracks.
   */
  protected ActivityProductNeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalio.merchant.databinding.IncludeTitleDatabingBinding includeTitle, android.widget.ImageView ivProductNeedPartRight, android.widget.TextView tvProductNeedAuditInfo, android.widget.TextView tvProductNeedAuditTime, android.widget.TextView tvProductNeedBrand, android.widget.TextView tvProductNeedCategory, android.widget.TextView tvProductNeedPartRight, android.widget.TextView tvProductNeedProductName, android.widget.TextView tvProductNeedSubmitTime, android.widget.TextView tvProductNeedSubmitTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivProductNeedPartRight = ivProductNeedPartRight;
    this.tvProductNeedAuditInfo = tvProductNeedAuditInfo;
    this.tvProductNeedAuditTime = tvProductNeedAuditTime;
    this.tvProductNeedBrand = tvProductNeedBrand;
    this.tvProductNeedCategory = tvProductNeedCategory;
    this.tvProductNeedPartRight = tvProductNeedPartRight;
    this.tvProductNeedProductName = tvProductNeedProductName;
    this.tvProductNeedSubmitTime = tvProductNeedSubmitTime;
    this.tvProductNeedSubmitTime2 = tvProductNeedSubmitTime2;
  }

  /**
   * Subclasses store the listener and schedule a rebind; this class only declares the contract.
   */
  public abstract void setMyClick(@Nullable android.view.View.OnClickListener myClick);

  /**
   * Returns the last listener stored, or null if none has been set.
   */
  @Nullable
  public android.view.View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Inflates with the default binding component; root and attachToRoot mean the same as for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityProductNeedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductNeedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductNeedDetailBinding>inflateInternal(inflater, R.layout.activity_product_need_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityProductNeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductNeedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductNeedDetailBinding>inflateInternal(inflater, R.layout.activity_product_need_detail, null, false, component);
  }

  /**
   * Binds to a tree already inflated from this layout, using the default component.
   */
  public static ActivityProductNeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductNeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductNeedDetailBinding)bind(component, view, R.layout.activity_product_need_detail);
  }
}
