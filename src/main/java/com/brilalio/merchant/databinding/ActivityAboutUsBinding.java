/*
 * Typed handle to the views of the activity_about_us layout, created through androidx data binding
 * by the static inflate and bind methods. Its final fields expose the title include, the QR image
 * and two text views, and its one bindable variable is a click listener. A subclass implements
 * setMyClick and chooses which views forward clicks to it, while getMyClick only reads the stored
 * field. Each non-deprecated overload delegates to a deprecated one, passing DataBindingUtil's
 * default component.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final ImageView ivAboutUsQrcode;

  @NonNull
  public final FontTextView tvAboutUsVersion;

  @NonNull
  public final FontTextView tvFilings;

  /**
   * Protected so that the subclass's setMyClick can write it. It stays null until a listener is
   * set.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Arguments arrive in alphabetical field order, not layout order. The subclass casts each one
   * from its mapped slot.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleDatabingBinding includeTitle, ImageView ivAboutUsQrcode,
      FontTextView tvAboutUsVersion, FontTextView tvFilings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivAboutUsQrcode = ivAboutUsQrcode;
    this.tvAboutUsVersion = tvAboutUsVersion;
    this.tvFilings = tvFilings;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, and the binding is still
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller must add getRoot() to its own container.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_about_us instead of inflating a new one.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
