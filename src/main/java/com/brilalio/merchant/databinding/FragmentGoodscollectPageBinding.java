/*
 * Declares the binding for the fragment_goodscollect_page layout. It holds final references to the
 * layout's views and its two included layouts, plus four bindable values: title visibility, a
 * list-data flag, an all-empty flag and a click listener. The getters return whatever the subclass
 * setters last stored, and those setters, left abstract here, decide how each value reaches the
 * views. The static inflate and bind methods hand the layout id to ViewDataBinding, which builds
 * the concrete binding; the overloads without a component pass DataBindingUtil's default one.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.InstantStopRecyclerView;
import com.brilalio.merchant.views.mycustom.CustomerClassicsFooter;
import com.brilalio.merchant.views.mycustom.CustomerClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGoodscollectPageBinding extends ViewDataBinding {
  @NonNull
  public final CustomerClassicsFooter classicsFooter;

  @NonNull
  public final CustomerClassicsHeader classicsHeader;

  @NonNull
  public final InstantStopRecyclerView horizontalRecyclerView1;

  @NonNull
  public final IncludeListEmptyDatabingBinding includeListEmpty;

  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final InstantStopRecyclerView rvProductList;

  /**
   * Stays null until setIsHasListData runs; the implementing class unboxes null as false when it
   * chooses visibilities.
   */
  @Bindable
  protected Boolean mIsHasListData;

  @Bindable
  protected Boolean mIsShowAllEmpty;

  /**
   * The title bar's image clicks are forwarded to this listener; while it is null, those clicks do
   * nothing.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  @Bindable
  protected Boolean mIsShowTitle;

  /**
   * The base class receives _localFieldCount to size its tracking of observed fields. Each view
   * argument is assigned once here, so the public fields keep the same views for the binding's
   * life.
   */
  protected FragmentGoodscollectPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomerClassicsFooter classicsFooter,
      CustomerClassicsHeader classicsHeader, InstantStopRecyclerView horizontalRecyclerView1,
      IncludeListEmptyDatabingBinding includeListEmpty, IncludeTitleDatabingBinding includeTitle,
      SmartRefreshLayout mSmartRefreshLayout, InstantStopRecyclerView rvProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.horizontalRecyclerView1 = horizontalRecyclerView1;
    this.includeListEmpty = includeListEmpty;
    this.includeTitle = includeTitle;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rvProductList = rvProductList;
  }

  public abstract void setIsHasListData(@Nullable Boolean IsHasListData);

  @Nullable
  public Boolean getIsHasListData() {
    return mIsHasListData;
  }

  public abstract void setIsShowAllEmpty(@Nullable Boolean IsShowAllEmpty);

  @Nullable
  public Boolean getIsShowAllEmpty() {
    return mIsShowAllEmpty;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setIsShowTitle(@Nullable Boolean IsShowTitle);

  @Nullable
  public Boolean getIsShowTitle() {
    return mIsShowTitle;
  }

  /**
   * Inflates with the default binding component; root and attachToRoot keep LayoutInflater's
   * meaning, so the tree is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentGoodscollectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodscollectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodscollectPageBinding>inflateInternal(inflater, R.layout.fragment_goodscollect_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodscollectPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodscollectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentGoodscollectPageBinding>inflateInternal(inflater, R.layout.fragment_goodscollect_page, null, false, component);
  }

  public static FragmentGoodscollectPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodscollectPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_goodscollect_page, the layout id that
    // bind uses to pick the binding class.
    return (FragmentGoodscollectPageBinding)bind(component, view, R.layout.fragment_goodscollect_page);
  }
}
