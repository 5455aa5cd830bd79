/*
 * Declares the typed view references of the dining area layout with its single bindable click
 * listener, and offers static inflate and bind entry points. A concrete subclass sets the listener
 * and maps the views; this class stores the listener, so getMyClick returns what was last set, or
 * null before any set. Each inflate path ends in inflateInternal with the activity_dining_area
 * layout, and the overloads without a component use the default one from DataBindingUtil.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Instances come from inflate or bind rather than direct construction, since the constructor is
 * protected.
 */
public abstract class ActivityDiningAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsSearchDelectText;

  @NonNull
  public final EditText goodsSearchEt;

  @NonNull
  public final ImageView goodsSearchLogo1;

  @NonNull
  public final RelativeLayout goodslistSearchTop;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RecyclerView mRecyclerView;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Views must be passed in the declared order, and _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  protected ActivityDiningAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsSearchDelectText, EditText goodsSearchEt, ImageView goodsSearchLogo1,
      RelativeLayout goodslistSearchTop, ImageView ivLeft, LinearLayout llBackground,
      LinearLayout llLeft, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsSearchDelectText = goodsSearchDelectText;
    this.goodsSearchEt = goodsSearchEt;
    this.goodsSearchLogo1 = goodsSearchLogo1;
    this.goodslistSearchTop = goodslistSearchTop;
    this.ivLeft = ivLeft;
    this.llBackground = llBackground;
    this.llLeft = llLeft;
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * Abstract so the subclass can store the listener and schedule a rebind together.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityDiningAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiningAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiningAreaBinding>inflateInternal(inflater, R.layout.activity_dining_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiningAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root is not attached to any view group.
   */
  @NonNull
  @Deprecated
  public static ActivityDiningAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiningAreaBinding>inflateInternal(inflater, R.layout.activity_dining_area, null, false, component);
  }

  /**
   * Wraps an existing view, which must come from the activity_dining_area layout.
   */
  public static ActivityDiningAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiningAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDiningAreaBinding)bind(component, view, R.layout.activity_dining_area);
  }
}
