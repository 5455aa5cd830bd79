/*
 * Wraps the score-record row layout. It exposes four text views, an image and two RelativeLayout
 * containers, along with a bindable record object and a separate bindable amount string. inflate
 * builds the views from item_score_recode and bind attaches to an existing view from that layout;
 * each returns the library's concrete subclass. The record supplies the description, title and
 * time texts. The amount text is set on its own, so callers can change it without replacing the
 * record.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ScoreRecordeInfo;

public abstract class ItemScoreRecodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemScoreContentTv;

  /**
   * These container views are held for direct use by callers; the binding writes no value into
   * them.
   */
  @NonNull
  public final RelativeLayout itemScoreRecodeAmountRl;

  @NonNull
  public final TextView itemScoreRecodeAmountTv;

  @NonNull
  public final ImageView itemScoreRecodeImg;

  @NonNull
  public final RelativeLayout itemScoreRecodeImgRl;

  @NonNull
  public final TextView itemScoreRecodeResouceTv;

  @NonNull
  public final TextView itemScoreRecodeTimeTv;

  /**
   * Shown in the amount text view; it is kept apart from mInfo so it can be updated on its own.
   */
  @Bindable
  protected String mAmountText;

  /**
   * Holds the last record passed to setInfo, which getInfo also returns; the subclass reads its
   * fields on rebind.
   */
  @Bindable
  protected ScoreRecordeInfo mInfo;

  protected ItemScoreRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemScoreContentTv, RelativeLayout itemScoreRecodeAmountRl,
      TextView itemScoreRecodeAmountTv, ImageView itemScoreRecodeImg,
      RelativeLayout itemScoreRecodeImgRl, TextView itemScoreRecodeResouceTv,
      TextView itemScoreRecodeTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemScoreContentTv = itemScoreContentTv;
    this.itemScoreRecodeAmountRl = itemScoreRecodeAmountRl;
    this.itemScoreRecodeAmountTv = itemScoreRecodeAmountTv;
    this.itemScoreRecodeImg = itemScoreRecodeImg;
    this.itemScoreRecodeImgRl = itemScoreRecodeImgRl;
    this.itemScoreRecodeResouceTv = itemScoreRecodeResouceTv;
    this.itemScoreRecodeTimeTv = itemScoreRecodeTimeTv;
  }

  /**
   * The subclass implements this and flags only the three record-derived texts for the next
   * rebind.
   */
  public abstract void setInfo(@Nullable ScoreRecordeInfo Info);

  @Nullable
  public ScoreRecordeInfo getInfo() {
    return mInfo;
  }

  public abstract void setAmountText(@Nullable String AmountText);

  @Nullable
  public String getAmountText() {
    return mAmountText;
  }

  @NonNull
  public static ItemScoreRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters, and the caller must add
    // the returned view.
    return ViewDataBinding.<ItemScoreRecodeBinding>inflateInternal(inflater, R.layout.item_score_recode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters apply to the inflated root.
    return ViewDataBinding.<ItemScoreRecodeBinding>inflateInternal(inflater, R.layout.item_score_recode, null, false, component);
  }

  public static ItemScoreRecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreRecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_score_recode, the layout id the library uses to pick this
    // binding before the cast.
    return (ItemScoreRecodeBinding)bind(component, view, R.layout.item_score_recode);
  }
}
