/*
 * Declares the typed binding for the bill export preview layout: a WebView, a ProgressBar and an
 * included title bar binding, plus a bindable click listener. Callers get an instance through the
 * inflate overloads or bind, and all of them resolve to the activity_bill_export_preview layout.
 * The subclass implements setMyClick and the click wiring.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ActivityBillExportPreviewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final ProgressBar pbBillPreview;

  @NonNull
  public final WebView wvBillPreview;

  /**
   * The subclass reads this at click time. It stays null until setMyClick runs, and getMyClick
   * returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  protected ActivityBillExportPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleDatabingBinding includeTitle, ProgressBar pbBillPreview, WebView wvBillPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.pbBillPreview = pbBillPreview;
    this.wvBillPreview = wvBillPreview;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityBillExportPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillExportPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillExportPreviewBinding>inflateInternal(inflater, R.layout.activity_bill_export_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillExportPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillExportPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillExportPreviewBinding>inflateInternal(inflater, R.layout.activity_bill_export_preview, null, false, component);
  }

  /**
   * The view must be the root of an activity_bill_export_preview inflation, because the result is
   * cast to this type.
   */
  public static ActivityBillExportPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillExportPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillExportPreviewBinding)bind(component, view, R.layout.activity_bill_export_preview);
  }
}
