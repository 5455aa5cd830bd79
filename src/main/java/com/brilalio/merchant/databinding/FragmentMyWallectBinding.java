/*
 * Declares the view references and the two bindable values for the fragment_my_wallect layout,
 * plus static factories that inflate or bind it. A concrete subclass supplies both setters and the
 * binding logic. Each overload without a component argument passes DataBindingUtil's default
 * component. Every path ends in inflateInternal or bind with the same layout resource.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyWallectBinding extends ViewDataBinding {
  /**
   * These are read by the subclass's setters and binding pass; both may be null.
   */
  @Bindable
  protected android.view.View.OnClickListener mMyClick;

  @Bindable
  protected Boolean mIsHasData;

  /**
   * This is the binding of the included empty-state layout, whose root visibility the subclass
   * toggles.
   */
  public final EmptyMapLayoutBinding includeGoodsEmpty;

  public final RecyclerView slvMyWallect;

  public final SmartRefreshLayout srvMyWallect;

  /**
   * The constructor only stores the references; the subclass chooses which mapped view goes into
   * each field.
   */
  protected FragmentMyWallectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyMapLayoutBinding includeGoodsEmpty, RecyclerView slvMyWallect,
      SmartRefreshLayout srvMyWallect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGoodsEmpty = includeGoodsEmpty;
    this.slvMyWallect = slvMyWallect;
    this.srvMyWallect = srvMyWallect;
  }

  public abstract void setMyClick(@Nullable android.view.View.OnClickListener MyClick);

  @Nullable
  public android.view.View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setIsHasData(@Nullable Boolean IsHasData);

  @Nullable
  public Boolean getIsHasData() {
    return mIsHasData;
  }

  @NonNull
  public static FragmentMyWallectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on every call, so a component set later is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWallectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentMyWallectBinding>inflateInternal(inflater, R.layout.fragment_my_wallect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyWallectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWallectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without parent layout parameters and left
    // detached.
    return ViewDataBinding.<FragmentMyWallectBinding>inflateInternal(inflater, R.layout.fragment_my_wallect, null, false, component);
  }

  public static FragmentMyWallectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWallectBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that is already inflated; the result is cast to this type, so the view
    // should come from fragment_my_wallect.
    return (FragmentMyWallectBinding)bind(component, view, R.layout.fragment_my_wallect);
  }
}
