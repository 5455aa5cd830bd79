/*
 * Abstract data-binding class for the webview_service_actiivty layout: the title-bar views, the
 * X5WebView and the video container are exposed as final view fields. It also holds a bindable
 * myClick listener. A generated subclass resolves the views from its mapped bindings array and
 * implements setMyClick. All static inflate and bind factories end in ViewDataBinding calls keyed
 * on R.layout.webview_service_actiivty, using either the default component or one the caller
 * passes in.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.X5WebView;

public abstract class WebviewServiceActiivtyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llBrack;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final X5WebView webviewWv;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are the objects the subclass picked out of its bindings array.
   */
  protected WebviewServiceActiivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideoContainer, ImageView ivLeft, LinearLayout llBrack, LinearLayout llLeft,
      LinearLayout llRight, LinearLayout llTitleBar, LinearLayout llWebview, TextView title,
      TextView tvRight, X5WebView webviewWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoContainer = flVideoContainer;
    this.ivLeft = ivLeft;
    this.llBrack = llBrack;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llTitleBar = llTitleBar;
    this.llWebview = llWebview;
    this.title = title;
    this.tvRight = tvRight;
    this.webviewWv = webviewWv;
  }

  /**
   * The subclass's setVariable routes variable id 68 here.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static WebviewServiceActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewServiceActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the given parent, attaching it only if attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<WebviewServiceActiivtyBinding>inflateInternal(inflater, R.layout.webview_service_actiivty, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewServiceActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewServiceActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<WebviewServiceActiivtyBinding>inflateInternal(inflater, R.layout.webview_service_actiivty, null, false, component);
  }

  public static WebviewServiceActiivtyBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated webview_service_actiivty layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewServiceActiivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the ViewDataBinding.bind call is generic over all
    // bindings.
    return (WebviewServiceActiivtyBinding)bind(component, view, R.layout.webview_service_actiivty);
  }
}
