/*
 * Declares the view references and the two bindable values for the fragment_order_again_add
 * layout, plus static factories that inflate or bind it. Unlike the empty-state variants, this
 * layout holds just a RecyclerView and an XRefreshView, with no included binding. Overloads
 * without a component argument use DataBindingUtil's default component. Every path ends in
 * inflateInternal or bind with the same layout resource.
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

public abstract class FragmentOrderAgainAddBinding extends ViewDataBinding {
  /**
   * Both values are left to a subclass to use; both are nullable, and the getters return them as
   * they are.
   */
  @Bindable
  protected android.view.View.OnClickListener mMyClick;

  @Bindable
  protected Boolean mIsShowEmptyLayout;

  public final RecyclerView recyclerView;

  /**
   * This is the refresh container around the list; the subclass constructor supplies it from the
   * mapped views.
   */
  public final XRefreshView swipeRefreshLayout;

  /**
   * The constructor only stores the references; _localFieldCount tells the superclass how many
   * local fields are observed.
   */
  protected FragmentOrderAgainAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, XRefreshView swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setMyClick(@Nullable android.view.View.OnClickListener MyClick);

  @Nullable
  public android.view.View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setIsShowEmptyLayout(@Nullable Boolean IsShowEmptyLayout);

  @Nullable
  public Boolean getIsShowEmptyLayout() {
    return mIsShowEmptyLayout;
  }

  @NonNull
  public static FragmentOrderAgainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderAgainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only provides layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentOrderAgainAddBinding>inflateInternal(inflater, R.layout.fragment_order_again_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderAgainAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderAgainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without parent layout parameters and left
    // detached.
    return ViewDataBinding.<FragmentOrderAgainAddBinding>inflateInternal(inflater, R.layout.fragment_order_again_add, null, false, component);
  }

  public static FragmentOrderAgainAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderAgainAddBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already inflated view; the cast assumes it came from fragment_order_again_add.
    return (FragmentOrderAgainAddBinding)bind(component, view, R.layout.fragment_order_again_add);
  }
}
