/*
 * Holds references to the views of the score list layout (R.layout.activity_score_list) and one
 * bindable click listener. Instances come from inflate, which builds the view tree, or from bind,
 * which wraps an existing view; ActivityScoreListBindingImpl supplies the listener setter. Its
 * binding pass writes to no view, so any content in these views, such as scoreListRv or
 * scoreListJifenTv, is set through the fields.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivityScoreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout scoreListAll;

  @NonNull
  public final ImageView scoreListBottomImg;

  @NonNull
  public final ImageView scoreListJifenDefaultImg;

  @NonNull
  public final RelativeLayout scoreListJifenRl;

  @NonNull
  public final FontTextView scoreListJifenTv;

  @NonNull
  public final RecyclerView scoreListRv;

  @NonNull
  public final RelativeLayout scoreListTopRl;

  @NonNull
  public final FontTextView title;

  /**
   * Stored by setMyClick and returned by getMyClick. The subclass never reads it while binding, so
   * setting it changes no view by itself.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The subclass passes 0 for _localFieldCount and supplies the views in this parameter order,
   * with scoreListAll taken from slot 0, the root.
   */
  protected ActivityScoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, LinearLayout llLeft, RelativeLayout scoreListAll, ImageView scoreListBottomImg,
      ImageView scoreListJifenDefaultImg, RelativeLayout scoreListJifenRl, FontTextView scoreListJifenTv,
      RecyclerView scoreListRv, RelativeLayout scoreListTopRl, FontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.llLeft = llLeft;
    this.scoreListAll = scoreListAll;
    this.scoreListBottomImg = scoreListBottomImg;
    this.scoreListJifenDefaultImg = scoreListJifenDefaultImg;
    this.scoreListJifenRl = scoreListJifenRl;
    this.scoreListJifenTv = scoreListJifenTv;
    this.scoreListRv = scoreListRv;
    this.scoreListTopRl = scoreListTopRl;
    this.title = title;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Delegates using DataBindingUtil's default component. attachToRoot decides whether the inflated
   * root is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_score_list and returns the binding created for it.
    return ViewDataBinding.<ActivityScoreListBinding>inflateInternal(inflater, R.layout.activity_score_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityScoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreListBinding>inflateInternal(inflater, R.layout.activity_score_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_score_list instead of inflating a new one.
   */
  public static ActivityScoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScoreListBinding)bind(component, view, R.layout.activity_score_list);
  }
}
