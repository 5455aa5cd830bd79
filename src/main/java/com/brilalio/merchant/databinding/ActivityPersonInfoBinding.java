/*
 * Declares the typed view references for the personal info layout, including the nested binding of
 * its included title layout, and a single bindable click listener. Static factories inflate or
 * bind that layout through ViewDataBinding, which builds the concrete subclass that fills these
 * final fields and implements setMyClick.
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
import com.brilalio.merchant.views.CircleImageView;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout, so the title's views are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final CircleImageView ivPersonInfoHead;

  @NonNull
  public final ImageView ivPersonInfoTel;

  @NonNull
  public final ImageView ivPersonInfoWeixin;

  @NonNull
  public final LinearLayout llPersonInfoBind;

  @NonNull
  public final LinearLayout llPersonInfoChange;

  @NonNull
  public final FontTextView tvPersonInfoBind;

  @NonNull
  public final FontTextView tvPersonInfoTel;

  @NonNull
  public final FontTextView tvPersonInfoWeixin;

  /**
   * Remains null until setMyClick stores a listener; getMyClick returns the stored value
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Every view is assigned once from the arguments; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleDatabingBinding includeTitle, CircleImageView ivPersonInfoHead,
      ImageView ivPersonInfoTel, ImageView ivPersonInfoWeixin, LinearLayout llPersonInfoBind,
      LinearLayout llPersonInfoChange, FontTextView tvPersonInfoBind, FontTextView tvPersonInfoTel,
      FontTextView tvPersonInfoWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivPersonInfoHead = ivPersonInfoHead;
    this.ivPersonInfoTel = ivPersonInfoTel;
    this.ivPersonInfoWeixin = ivPersonInfoWeixin;
    this.llPersonInfoBind = llPersonInfoBind;
    this.llPersonInfoChange = llPersonInfoChange;
    this.tvPersonInfoBind = tvPersonInfoBind;
    this.tvPersonInfoTel = tvPersonInfoTel;
    this.tvPersonInfoWeixin = tvPersonInfoWeixin;
  }

  /**
   * Implementations store the listener and schedule a rebind instead of updating views directly.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component that DataBindingUtil holds globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and the layout id picks the
    // binding class.
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the person info layout, since that layout id decides the binding
    // type cast here.
    return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
  }
}
