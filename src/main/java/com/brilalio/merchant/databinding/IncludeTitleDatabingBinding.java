/*
 * Declares the typed handle for the include_title_databing layout. The handle holds six views of a
 * title bar with left and right areas, two bindable click listeners, and static factories that
 * inflate the layout or wrap an existing view. The listener setters are abstract, so a subclass
 * decides how a stored listener reaches the views. The getters here only read the protected fields
 * that the subclass writes.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class IncludeTitleDatabingBinding extends ViewDataBinding {
  /**
   * Listener for the left area, read by getOnImgLeftClick and written by the subclass's
   * setOnImgLeftClick.
   */
  @Bindable
  protected View.OnClickListener mOnImgLeftClick;

  @Bindable
  protected View.OnClickListener mOnImgRightClick;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final LinearLayout llLeft;

  public final LinearLayout llRight;

  public final FontTextView title;

  public final FontTextView tvRight;

  /**
   * The subclass locates the views and passes them in, so each public final view field is set once
   * here and never changes.
   */
  protected IncludeTitleDatabingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivRight, LinearLayout llLeft,
      LinearLayout llRight, FontTextView title, FontTextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.title = title;
    this.tvRight = tvRight;
  }

  public abstract void setOnImgLeftClick(@Nullable View.OnClickListener OnImgLeftClick);

  @Nullable
  public View.OnClickListener getOnImgLeftClick() {
    return mOnImgLeftClick;
  }

  public abstract void setOnImgRightClick(@Nullable View.OnClickListener OnImgRightClick);

  @Nullable
  public View.OnClickListener getOnImgRightClick() {
    return mOnImgRightClick;
  }

  @NonNull
  public static IncludeTitleDatabingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one; root and
    // attachToRoot are handed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleDatabingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleDatabingBinding>inflateInternal(inflater, R.layout.include_title_databing, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleDatabingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleDatabingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleDatabingBinding>inflateInternal(inflater, R.layout.include_title_databing, null, false, component);
  }

  public static IncludeTitleDatabingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleDatabingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the include_title_databing id; the one-argument
    // bind reaches here with the default component.
    return (IncludeTitleDatabingBinding)bind(component, view, R.layout.include_title_databing);
  }
}
