/*
 * Gives typed access to the single button in the footer_map_poi_search_listview layout. Static
 * inflate overloads create the layout and return its binding, and bind wraps a view already
 * inflated from it. Each path ends in a base-class lookup keyed by that layout's resource ID,
 * which builds the concrete binding and passes the button through the protected constructor.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class FooterMapPoiSearchListviewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Final and set once at construction, so it refers to the same button for the binding's whole
   * life.
   */
  @NonNull
  public final Button btChooseAddressMapToSearch;

  protected FooterMapPoiSearchListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btChooseAddressMapToSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChooseAddressMapToSearch = btChooseAddressMapToSearch;
  }

  @NonNull
  public static FooterMapPoiSearchListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterMapPoiSearchListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are also added to root; with false, root only
    // supplies layout parameters.
    return (FooterMapPoiSearchListviewBinding)ViewDataBinding.<FooterMapPoiSearchListviewBinding>inflateInternal(inflater, R.layout.footer_map_poi_search_listview, root, attachToRoot, component);
  }

  @NonNull
  public static FooterMapPoiSearchListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterMapPoiSearchListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is neither attached nor given a container's layout
    // parameters.
    return (FooterMapPoiSearchListviewBinding)ViewDataBinding.<FooterMapPoiSearchListviewBinding>inflateInternal(inflater, R.layout.footer_map_poi_search_listview, null, false, component);
  }

  @NonNull
  public static FooterMapPoiSearchListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterMapPoiSearchListviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FooterMapPoiSearchListviewBinding)bind(component, view, R.layout.footer_map_poi_search_listview);
  }
}
