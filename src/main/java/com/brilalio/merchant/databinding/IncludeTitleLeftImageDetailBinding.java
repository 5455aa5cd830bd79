/*
 * Declares the typed handle for the include_title_left_image_detail layout. The layout is a title
 * bar with left and right areas and two title slots, each made of a container, a text view and a
 * line view. The handle exposes eleven view fields, two bindable click listeners whose setters are
 * left to a subclass, and static factories that inflate the layout or wrap an already inflated
 * view.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class IncludeTitleLeftImageDetailBinding extends ViewDataBinding {
  /**
   * Stored listener returned by getOnImgLeftClick; how or whether it reaches a view depends on the
   * subclass setter.
   */
  @Bindable
  protected View.OnClickListener mOnImgLeftClick;

  @Bindable
  protected View.OnClickListener mOnImgRightClick;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final LinearLayout llLeft;

  public final LinearLayout llRight;

  public final LinearLayout llTitle1;

  public final LinearLayout llTitle2;

  public final TextView title1;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  public final View title1Line;

  public final TextView title2;

  public final View title2Line;

  public final TextView tvRight;

  /**
   * Parameter order must match the subclass's super call. The two title containers come before the
   * text and line pairs of slot one and slot two, and tvRight comes last.
   */
  protected IncludeTitleLeftImageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivRight, LinearLayout llLeft,
      LinearLayout llRight, LinearLayout llTitle1, LinearLayout llTitle2, TextView title1,
      View title1Line, TextView title2, View title2Line, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.title1 = title1;
    this.title1Line = title1Line;
    this.title2 = title2;
    this.title2Line = title2Line;
    this.tvRight = tvRight;
  }

  /**
   * Left abstract, so each implementation chooses whether setting a listener also marks the
   * binding dirty.
   */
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
  public static IncludeTitleLeftImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleLeftImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_title_left_image_detail with the given component; the three-argument
    // overload supplies DataBindingUtil's default component.
    return ViewDataBinding.<IncludeTitleLeftImageDetailBinding>inflateInternal(inflater, R.layout.include_title_left_image_detail, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleLeftImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleLeftImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless variant: the result is not attached to any ViewGroup, and no parent supplies
    // layout parameters.
    return ViewDataBinding.<IncludeTitleLeftImageDetailBinding>inflateInternal(inflater, R.layout.include_title_left_image_detail, null, false, component);
  }

  public static IncludeTitleLeftImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleLeftImageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to the abstract handle type.
    return (IncludeTitleLeftImageDetailBinding)bind(component, view, R.layout.include_title_left_image_detail);
  }
}
