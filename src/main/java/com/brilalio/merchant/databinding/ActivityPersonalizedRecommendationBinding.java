/*
 * Declares the bound views and the click-listener variable of the personalized recommendation
 * layout, plus static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with the layout id, and the shorter overloads pass
 * DataBindingUtil's default component. Subclasses fill the final view fields through the
 * constructor and implement setMyClick.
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

public abstract class ActivityPersonalizedRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final ImageView ivIsFreePassword;

  @NonNull
  public final LinearLayout llSettingFreePasswordContent;

  @NonNull
  public final FontTextView tvMark;

  /**
   * Has no setter of its own here; getMyClick returns whatever a subclass stored, possibly null.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The view arguments are views that have already been found; the constructor only stores them
   * and passes the local field count up.
   */
  protected ActivityPersonalizedRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleDatabingBinding includeTitle, ImageView ivIsFreePassword,
      LinearLayout llSettingFreePasswordContent, FontTextView tvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivIsFreePassword = ivIsFreePassword;
    this.llSettingFreePasswordContent = llSettingFreePasswordContent;
    this.tvMark = tvMark;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityPersonalizedRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalizedRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalizedRecommendationBinding>inflateInternal(inflater, R.layout.activity_personalized_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalizedRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalizedRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is left detached for
    // the caller to place.
    return ViewDataBinding.<ActivityPersonalizedRecommendationBinding>inflateInternal(inflater, R.layout.activity_personalized_recommendation, null, false, component);
  }

  public static ActivityPersonalizedRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalizedRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so the view is expected to be this layout's root.
    return (ActivityPersonalizedRecommendationBinding)bind(component, view, R.layout.activity_personalized_recommendation);
  }
}
