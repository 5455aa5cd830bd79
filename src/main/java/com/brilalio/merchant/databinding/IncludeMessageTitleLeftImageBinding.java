/*
 * Holds the views of the include_message_title_left_image layout, together with two click
 * listeners that the layout binds to views. Callers set the listeners through the abstract
 * setters. The concrete binding implements those setters to record the change and schedule a
 * rebind. The getters return whatever was stored last, or null before any set. The static inflate
 * and bind overloads without a component forward to the default component, and the rest pass this
 * layout id to ViewDataBinding.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

public abstract class IncludeMessageTitleLeftImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMessageSubscribeSetting;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final FontTextView title;

  @Bindable
  protected OnClickListener mOnImgLeftClick;

  /**
   * Read by executeBindings whenever the right-listener bit or the full-rebind bit is set.
   */
  @Bindable
  protected OnClickListener mOnImgRightClick;

  /**
   * Receives the views resolved from the layout. Each is stored once and never replaced.
   */
  protected IncludeMessageTitleLeftImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivMessageSubscribeSetting,
      LinearLayout llLeft, LinearLayout llRight, FontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivMessageSubscribeSetting = ivMessageSubscribeSetting;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.title = title;
  }

  /**
   * The concrete binding stores the listener, marks it dirty and schedules a pass that attaches it
   * to llLeft. Passing null removes the listener on that pass.
   */
  public abstract void setOnImgLeftClick(@Nullable OnClickListener onImgLeftClick);

  @Nullable
  public OnClickListener getOnImgLeftClick() {
    return mOnImgLeftClick;
  }

  /**
   * Counterpart of setOnImgLeftClick; its listener ends up on ivMessageSubscribeSetting.
   */
  public abstract void setOnImgRightClick(@Nullable OnClickListener onImgRightClick);

  @Nullable
  public OnClickListener getOnImgRightClick() {
    return mOnImgRightClick;
  }

  @NonNull
  public static IncludeMessageTitleLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_message_title_left_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeMessageTitleLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the concrete binding typed as this class.
    return ViewDataBinding.<IncludeMessageTitleLeftImageBinding>inflateInternal(inflater, R.layout.include_message_title_left_image, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMessageTitleLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_message_title_left_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeMessageTitleLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<IncludeMessageTitleLeftImageBinding>inflateInternal(inflater, R.layout.include_message_title_left_image, null, false, component);
  }

  public static IncludeMessageTitleLeftImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeMessageTitleLeftImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already attached to view, or builds one. The cast assumes view is this
    // layout's root.
    return (IncludeMessageTitleLeftImageBinding)bind(component, view, R.layout.include_message_title_left_image);
  }
}
