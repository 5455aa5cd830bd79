/*
 * Gives typed access to the check-available-area layout: a map view, the title bar as a nested
 * binding, the city name row and the map containers, together with a bindable click listener.
 * Static factories inflate that layout or bind an existing view, and the overloads without a
 * component supply DataBindingUtil's default. A concrete subclass implements setMyClick and wires
 * the listener into the title.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.brilalio.merchant.R;

public abstract class ActivityCheckAvailableAreaBinding extends ViewDataBinding {
  /**
   * Map view from the com.baidu.mapapi library; this class only keeps the reference and leaves map
   * setup to its callers.
   */
  @NonNull
  public final MapView bdCheckAvailableMap;

  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final LinearLayout llCurrentShowCityName;

  @NonNull
  public final RelativeLayout rlCheckAvailableMap;

  /**
   * In the subclass this container fills slot 0, so it is the layout's root view.
   */
  @NonNull
  public final RelativeLayout rlCheckAvailableMapContent;

  @NonNull
  public final TextView tvCurrentShowCityName;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Views arrive already located by the subclass, in this parameter order.
   */
  protected ActivityCheckAvailableAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView bdCheckAvailableMap, IncludeTitleDatabingBinding includeTitle,
      LinearLayout llCurrentShowCityName, RelativeLayout rlCheckAvailableMap,
      RelativeLayout rlCheckAvailableMapContent, TextView tvCurrentShowCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bdCheckAvailableMap = bdCheckAvailableMap;
    this.includeTitle = includeTitle;
    this.llCurrentShowCityName = llCurrentShowCityName;
    this.rlCheckAvailableMap = rlCheckAvailableMap;
    this.rlCheckAvailableMapContent = rlCheckAvailableMapContent;
    this.tvCurrentShowCityName = tvCurrentShowCityName;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityCheckAvailableAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckAvailableAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_check_available_area; when attachToRoot is true the new tree is
    // added to root.
    return ViewDataBinding.<ActivityCheckAvailableAreaBinding>inflateInternal(inflater, R.layout.activity_check_available_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckAvailableAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckAvailableAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityCheckAvailableAreaBinding>inflateInternal(inflater, R.layout.activity_check_available_area, null, false, component);
  }

  public static ActivityCheckAvailableAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckAvailableAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from this layout rather than inflating a new one.
    return (ActivityCheckAvailableAreaBinding)bind(component, view, R.layout.activity_check_available_area);
  }
}
