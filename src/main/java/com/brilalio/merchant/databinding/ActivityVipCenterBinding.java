/*
 * Declares the typed fields for the VIP-center screen: a title include, a list view and a bindable
 * click handler. It also declares the static ways to build the binding. Each overload without a
 * component passes the default component to one that inflates the activity_vip_center layout. bind
 * attaches to a view that is already inflated. A subclass supplies setMyClick, which must store
 * the handler and request a rebind.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ActivityVipCenterBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final ListView lvExperienceDetail;

  /**
   * The handler that the subclass's callback reads when the title's left image is clicked.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The view references come in already cast; _localFieldCount is the number of observed fields
   * the subclass registers.
   */
  protected ActivityVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleDatabingBinding includeTitle, ListView lvExperienceDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.lvExperienceDetail = lvExperienceDetail;
  }

  /**
   * Implementations store the handler and request a rebind.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, null, false, component);
  }

  public static ActivityVipCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view belongs to a layout with a different binding type.
    return (ActivityVipCenterBinding)bind(component, view, R.layout.activity_vip_center);
  }
}
