/*
 * Wraps the score-change row layout. It exposes the row's two images and three text views, plus
 * three bindable strings for condition, name and number. inflate builds the views from
 * item_score_change and bind attaches to an existing view from that layout; both return the
 * library's concrete subclass. The setters are left to that subclass, which stores the text and
 * schedules a rebind, while the getters return the stored values.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ItemScoreChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemScoreChangeImg;

  @NonNull
  public final TextView itemScoreCondition;

  @NonNull
  public final ImageView itemScoreDefaultImg;

  @NonNull
  public final TextView itemScoreName;

  @NonNull
  public final TextView itemScoreNumber;

  /**
   * Each of these three strings is written by its own setter and read by the subclass on rebind;
   * they are independent, so changing one leaves the other two views untouched.
   */
  @Bindable
  protected String mConditionText;

  @Bindable
  protected String mNameText;

  @Bindable
  protected String mNumberText;

  protected ItemScoreChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemScoreChangeImg, TextView itemScoreCondition, ImageView itemScoreDefaultImg,
      TextView itemScoreName, TextView itemScoreNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemScoreChangeImg = itemScoreChangeImg;
    this.itemScoreCondition = itemScoreCondition;
    this.itemScoreDefaultImg = itemScoreDefaultImg;
    this.itemScoreName = itemScoreName;
    this.itemScoreNumber = itemScoreNumber;
  }

  /**
   * The subclass implements this and flags only the condition text for the next rebind.
   */
  public abstract void setConditionText(@Nullable String ConditionText);

  @Nullable
  public String getConditionText() {
    return mConditionText;
  }

  public abstract void setNameText(@Nullable String NameText);

  @Nullable
  public String getNameText() {
    return mNameText;
  }

  public abstract void setNumberText(@Nullable String NumberText);

  @Nullable
  public String getNumberText() {
    return mNumberText;
  }

  @NonNull
  public static ItemScoreChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the caller must add the
    // returned view.
    return ViewDataBinding.<ItemScoreChangeBinding>inflateInternal(inflater, R.layout.item_score_change, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no layout parameters from a container.
    return ViewDataBinding.<ItemScoreChangeBinding>inflateInternal(inflater, R.layout.item_score_change, null, false, component);
  }

  public static ItemScoreChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_score_change, since the library selects the binding by
    // that layout id before the cast.
    return (ItemScoreChangeBinding)bind(component, view, R.layout.item_score_change);
  }
}
