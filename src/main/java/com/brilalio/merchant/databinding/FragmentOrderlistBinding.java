/*
 * Declares the views and the two bindable variables of the fragment_orderlist layout, along with
 * the static ways to get an instance of it. The inflate overloads inflate that layout either under
 * a parent or detached, and the bind overloads wrap a view that already exists. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones.
 * The setters are abstract, so a subclass decides whether setting a variable changes any view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.refreshview.XRefreshView;

public abstract class FragmentOrderlistBinding extends ViewDataBinding {
  @NonNull
  public final EmptyMapLayoutBinding includeGoodsEmpty;

  @NonNull
  public final RecyclerView redpacketFragmentLv;

  @NonNull
  public final XRefreshView redpacketFragmentRefresh;

  /**
   * The variable fields are protected, so they can only be written through the abstract setters.
   * The getters return null until a setter has stored a value.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  @Bindable
  protected Boolean mIsShowEmptyLayout;

  /**
   * A subclass passes the mapped views in this order. The local field count tells the base class
   * how many observable fields the subclass watches.
   */
  protected FragmentOrderlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyMapLayoutBinding includeGoodsEmpty, RecyclerView redpacketFragmentLv,
      XRefreshView redpacketFragmentRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGoodsEmpty = includeGoodsEmpty;
    this.redpacketFragmentLv = redpacketFragmentLv;
    this.redpacketFragmentRefresh = redpacketFragmentRefresh;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setIsShowEmptyLayout(@Nullable Boolean isShowEmptyLayout);

  @Nullable
  public Boolean getIsShowEmptyLayout() {
    return mIsShowEmptyLayout;
  }

  @NonNull
  public static FragmentOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // supplies the layout parameters.
    return ViewDataBinding.<FragmentOrderlistBinding>inflateInternal(inflater, R.layout.fragment_orderlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is inflated detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentOrderlistBinding>inflateInternal(inflater, R.layout.fragment_orderlist, null, false, component);
  }

  public static FragmentOrderlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from fragment_orderlist.
    return (FragmentOrderlistBinding)bind(component, view, R.layout.fragment_orderlist);
  }
}
