/*
 * Gives typed access to the webview_actiivty layout. It holds a nested
 * IncludeTitleDatabingBinding, a LinearLayout, a WebView and a bindable click listener. Instances
 * come from the static inflate and bind methods, which supply DataBindingUtil's default component
 * when none is passed and hand this layout's id to the library. The listener setter is abstract,
 * which leaves storage and any view update to a subclass. The getter only returns the stored
 * field, which is null until something sets it.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class WebviewActiivtyBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final WebView webviewWv;

  /**
   * Meant to be written by the subclass setter and read during its binding pass. The value may be
   * null.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Like the views, the IncludeTitleDatabingBinding is handed in already built; this constructor
   * only stores the references.
   */
  protected WebviewActiivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleDatabingBinding includeTitle, LinearLayout llWebview, WebView webviewWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llWebview = llWebview;
    this.webviewWv = webviewWv;
  }

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @NonNull
  public static WebviewActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false or a null root, the returned binding's root is not added to any
    // parent.
    return ViewDataBinding.<WebviewActiivtyBinding>inflateInternal(inflater, R.layout.webview_actiivty, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebviewActiivtyBinding>inflateInternal(inflater, R.layout.webview_actiivty, null, false, component);
  }

  public static WebviewActiivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewActiivtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebviewActiivtyBinding)bind(component, view, R.layout.webview_actiivty);
  }
}
