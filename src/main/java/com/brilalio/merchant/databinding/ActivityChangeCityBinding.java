/*
 * Gives typed access to the views of the change-city layout, with the title bar held as a nested
 * binding, plus a bindable click listener. Static factories inflate that layout or bind an
 * existing view; overloads without a component pass DataBindingUtil's default component to the
 * ones that take it. A concrete subclass implements setMyClick and wires the listener into the
 * views.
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
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivityChangeCityBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout rather than a plain view; the subclass keeps its
   * invalidation, pending state and lifecycle owner in step with this binding.
   */
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final ListView lvChangeCity;

  @NonNull
  public final ListView lvChangeProvince;

  @NonNull
  public final FontTextView tvChangeCityCurrent;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Receives views already located by the subclass, in the parameter order declared here.
   */
  protected ActivityChangeCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleDatabingBinding includeTitle, ListView lvChangeCity, ListView lvChangeProvince,
      FontTextView tvChangeCityCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.lvChangeCity = lvChangeCity;
    this.lvChangeProvince = lvChangeProvince;
    this.tvChangeCityCurrent = tvChangeCityCurrent;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_change_city; attachToRoot decides whether the new tree is added
    // to root.
    return ViewDataBinding.<ActivityChangeCityBinding>inflateInternal(inflater, R.layout.activity_change_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityChangeCityBinding>inflateInternal(inflater, R.layout.activity_change_city, null, false, component);
  }

  public static ActivityChangeCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return (ActivityChangeCityBinding)bind(component, view, R.layout.activity_change_city);
  }
}
