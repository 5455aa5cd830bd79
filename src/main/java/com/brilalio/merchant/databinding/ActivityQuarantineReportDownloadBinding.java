/*
 * Declares the fields and the bindable click listener for the activity_quarantine_report_download
 * layout: the title include, a MyViewPager, the content layout, two FontTextViews and a plain
 * view. Static factories inflate that layout or bind an existing view to it. The overloads without
 * a component pass DataBindingUtil's default, and a subclass must implement setMyClick.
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
import com.brilalio.merchant.views.photoView.dialog.MyViewPager;

public abstract class ActivityQuarantineReportDownloadBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleDatabingBinding incudeId;

  @NonNull
  public final MyViewPager myViewPager;

  @NonNull
  public final android.widget.RelativeLayout rlCollectGoodsContent;

  @NonNull
  public final com.brilalio.zdkworklib.widget.FontTextView tvDownload;

  @NonNull
  public final com.brilalio.zdkworklib.widget.FontTextView tvViewSelectSize;

  @NonNull
  public final android.view.View view;

  /**
   * Set through the subclass's setMyClick, which also marks the binding dirty and notifies
   * property 68; getMyClick only reads it.
   */
  @Bindable
  protected android.view.View.OnClickListener mMyClick;

  protected ActivityQuarantineReportDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleDatabingBinding incudeId, MyViewPager myViewPager,
      android.widget.RelativeLayout rlCollectGoodsContent,
      com.brilalio.zdkworklib.widget.FontTextView tvDownload,
      com.brilalio.zdkworklib.widget.FontTextView tvViewSelectSize, android.view.View view) {
    // The subclass passes 1 here, the single included title binding it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.incudeId = incudeId;
    this.myViewPager = myViewPager;
    this.rlCollectGoodsContent = rlCollectGoodsContent;
    this.tvDownload = tvDownload;
    this.tvViewSelectSize = tvViewSelectSize;
    this.view = view;
  }

  public abstract void setMyClick(@Nullable android.view.View.OnClickListener myClick);

  @Nullable
  public android.view.View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityQuarantineReportDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated into root's layout parameters but only added to root when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuarantineReportDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuarantineReportDownloadBinding>inflateInternal(inflater, R.layout.activity_quarantine_report_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuarantineReportDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated view is returned detached, with no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuarantineReportDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuarantineReportDownloadBinding>inflateInternal(inflater, R.layout.activity_quarantine_report_download, null, false, component);
  }

  @NonNull
  public static ActivityQuarantineReportDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuarantineReportDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for this layout id over the view, and the cast assumes that
    // type comes back.
    return (ActivityQuarantineReportDownloadBinding)bind(component, view, R.layout.activity_quarantine_report_download);
  }
}
