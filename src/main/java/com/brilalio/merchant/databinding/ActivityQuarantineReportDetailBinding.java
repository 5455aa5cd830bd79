/*
 * Declares the view fields and the bindable click listener for the
 * activity_quarantine_report_detail layout, plus static factories that inflate that layout or bind
 * an existing view to it. A subclass does the binding work and must implement setMyClick. The
 * overloads without a component delegate to the ones that take one, passing DataBindingUtil's
 * default.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalio.merchant.R;

public abstract class ActivityQuarantineReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout goodscelloctRefresh;

  @NonNull
  public final IncludeListEmptyDatabingBinding includeGoodsEmpty;

  @NonNull
  public final IncludeTitleDatabingBinding incudeId;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

  @NonNull
  public final android.widget.RelativeLayout rlCollectGoodsContent;

  /**
   * Written only through the subclass's setMyClick, so the dirty bit and the property-change
   * notice go out with each change; getMyClick reads it back.
   */
  @Bindable
  protected android.view.View.OnClickListener mMyClick;

  protected ActivityQuarantineReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout goodscelloctRefresh,
      IncludeListEmptyDatabingBinding includeGoodsEmpty, IncludeTitleDatabingBinding incudeId,
      androidx.recyclerview.widget.RecyclerView mRecyclerView,
      android.widget.RelativeLayout rlCollectGoodsContent) {
    // The local field count tells the base class how many observed fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodscelloctRefresh = goodscelloctRefresh;
    this.includeGoodsEmpty = includeGoodsEmpty;
    this.incudeId = incudeId;
    this.mRecyclerView = mRecyclerView;
    this.rlCollectGoodsContent = rlCollectGoodsContent;
  }

  public abstract void setMyClick(@Nullable android.view.View.OnClickListener myClick);

  @Nullable
  public android.view.View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityQuarantineReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuarantineReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuarantineReportDetailBinding>inflateInternal(inflater, R.layout.activity_quarantine_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuarantineReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuarantineReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityQuarantineReportDetailBinding>inflateInternal(inflater, R.layout.activity_quarantine_report_detail, null, false, component);
  }

  @NonNull
  public static ActivityQuarantineReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuarantineReportDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds a binding for this layout id over the given view, and the cast expects
    // that result.
    return (ActivityQuarantineReportDetailBinding)bind(component, view, R.layout.activity_quarantine_report_detail);
  }
}
