/*
 * Declares the view handles and two nullable Boolean state variables for the goods-collect layout,
 * plus static factories that inflate that layout or bind an existing view to it. includeListEmpty
 * is itself a binding for an included empty-state layout, so it carries its own views and
 * bindings. The subclass implements both setters and fills the final fields; callers set
 * isHasListData and isShowAllEmpty to switch which parts of the page are visible.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.overscroll.OverScrollLayout;

public abstract class GoodscollectActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView horizontalRecyclerView1;

  @NonNull
  public final IncludeListEmptyDatabingBinding includeListEmpty;

  @NonNull
  public final OverScrollLayout mOverScrollLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvFoodView;

  @NonNull
  public final TextView tvHeadView;

  /**
   * Nullable; the subclass treats null as false when it turns this into a visibility.
   */
  @Bindable
  protected Boolean mIsHasListData;

  @Bindable
  protected Boolean mIsShowAllEmpty;

  /**
   * Only the subclass calls this, handing in the views and the nested binding already mapped from
   * the inflated hierarchy.
   */
  protected GoodscollectActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView horizontalRecyclerView1,
      IncludeListEmptyDatabingBinding includeListEmpty, OverScrollLayout mOverScrollLayout,
      RecyclerView mRecyclerView, TextView tvFoodView, TextView tvHeadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalRecyclerView1 = horizontalRecyclerView1;
    this.includeListEmpty = includeListEmpty;
    this.mOverScrollLayout = mOverScrollLayout;
    this.mRecyclerView = mRecyclerView;
    this.tvFoodView = tvFoodView;
    this.tvHeadView = tvHeadView;
  }

  public abstract void setIsHasListData(@Nullable Boolean isHasListData);

  @Nullable
  public Boolean getIsHasListData() {
    return mIsHasListData;
  }

  public abstract void setIsShowAllEmpty(@Nullable Boolean isShowAllEmpty);

  @Nullable
  public Boolean getIsShowAllEmpty() {
    return mIsShowAllEmpty;
  }

  @NonNull
  public static GoodscollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and the goods-collect layout; the view is attached
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static GoodscollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodscollectActivityBinding>inflateInternal(inflater, R.layout.goodscollect_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GoodscollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static GoodscollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<GoodscollectActivityBinding>inflateInternal(inflater, R.layout.goodscollect_activity, null, false, component);
  }

  public static GoodscollectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static GoodscollectActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding is found or created for the view, so the view must come from the
    // goods-collect layout.
    return (GoodscollectActivityBinding)bind(component, view, R.layout.goodscollect_activity);
  }
}
