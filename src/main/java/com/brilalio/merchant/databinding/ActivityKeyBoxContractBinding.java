/*
 * Declares typed references to the views of the key box contract layout, two of them included
 * layouts held as bindings. It also holds two bindable values, a Boolean flag and a click
 * listener. Instances come from the inflate or bind overloads, all of which pass
 * R.layout.activity_key_box_contract to ViewDataBinding, using the default binding component
 * unless one is given. The concrete subclass assigns the fields through the protected constructor
 * and implements both setters; the getters return mIsHasKeyBoxContract and mMyClick.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityKeyBoxContractBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardClick;

  /**
   * Binding of an included layout rather than a plain view; its own views are reached through it.
   */
  @NonNull
  public final IncludeKeyBoxEmptyBinding includeKeyBoxEmpty;

  /**
   * Also an included binding, of the same title layout type that the group purchase detail binding
   * uses.
   */
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvKeyBox;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FontTextView tvApply;

  /**
   * A boxed Boolean, so it can hold null as well as true or false; it is null before any value is
   * assigned.
   */
  @Bindable
  protected Boolean mIsHasKeyBoxContract;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * After _localFieldCount, which tells the base class how many observable values this binding
   * watches, the views arrive in field declaration order.
   */
  protected ActivityKeyBoxContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardClick, IncludeKeyBoxEmptyBinding includeKeyBoxEmpty,
      IncludeTitleDatabingBinding includeTitle, RelativeLayout rlContent, RecyclerView rvKeyBox,
      SmartRefreshLayout smartRefreshLayout, FontTextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardClick = cardClick;
    this.includeKeyBoxEmpty = includeKeyBoxEmpty;
    this.includeTitle = includeTitle;
    this.rlContent = rlContent;
    this.rvKeyBox = rvKeyBox;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvApply = tvApply;
  }

  /**
   * Accepts null as well as true and false.
   */
  public abstract void setIsHasKeyBoxContract(@Nullable Boolean isHasKeyBoxContract);

  @Nullable
  public Boolean getIsHasKeyBoxContract() {
    return mIsHasKeyBoxContract;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityKeyBoxContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as parameter, Use this method only if your DataBindingComponent is a class that extends {@link androidx.databinding.DataBindingComponent}.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   *
   * */
  @NonNull
  @Deprecated
  public static ActivityKeyBoxContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with this layout resource, so the result
    // always wraps activity_key_box_contract.
    return ViewDataBinding.<ActivityKeyBoxContractBinding>inflateInternal(inflater, R.layout.activity_key_box_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeyBoxContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as parameter, Use this method only if your DataBindingComponent is a class that extends {@link androidx.databinding.DataBindingComponent}.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   *
   * */
  @NonNull
  @Deprecated
  public static ActivityKeyBoxContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityKeyBoxContractBinding>inflateInternal(inflater, R.layout.activity_key_box_contract, null, false, component);
  }

  public static ActivityKeyBoxContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as parameter, Use this method only if your DataBindingComponent is a class that extends {@link androidx.databinding.DataBindingComponent}.
   * @deprecated use {@link #bind(View)} instead.
   *
   * */
  @Deprecated
  public static ActivityKeyBoxContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_key_box_contract, the layout id handed
    // to the base bind.
    return (ActivityKeyBoxContractBinding)bind(component, view, R.layout.activity_key_box_contract);
  }
}
