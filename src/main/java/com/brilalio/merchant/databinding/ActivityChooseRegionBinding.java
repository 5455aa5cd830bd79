/*
 * Holds typed references to the activity_choose_region layout, which is an included title binding
 * and a ListView, plus the myClick listener variable. Each inflate or bind overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. Those
 * overloads then call ViewDataBinding with the layout id. setMyClick is abstract, so a subclass
 * decides how the listener reaches the views; this class only keeps it in mMyClick and returns it.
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

public abstract class ActivityChooseRegionBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout rather than a plain view, so it has its own bindings and
   * pending state.
   */
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final ListView lvChooseRegion;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Stores the two references in final fields; _localFieldCount is passed on so the base class can
   * size its tracking of observed fields.
   */
  protected ActivityChooseRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleDatabingBinding includeTitle, ListView lvChooseRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.lvChooseRegion = lvChooseRegion;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * With attachToRoot true the new tree is added to root; root may be null, in which case nothing
   * is attached.
   */
  @NonNull
  public static ActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseRegionBinding>inflateInternal(inflater, R.layout.activity_choose_region, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is never attached to any
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseRegionBinding>inflateInternal(inflater, R.layout.activity_choose_region, null, false, component);
  }

  public static ActivityChooseRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_choose_region, since the layout id selects the
   * binding class.
   */
  @Deprecated
  public static ActivityChooseRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseRegionBinding)bind(component, view, R.layout.activity_choose_region);
  }
}
