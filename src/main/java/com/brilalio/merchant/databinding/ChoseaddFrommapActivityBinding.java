/*
 * Binds the choseadd_frommap_activity layout: a screen built around a Baidu MapView, with a search
 * EditText, two ListViews, several guidance images and two included layouts held as child
 * bindings. The concrete subclass passes every view reference once through the constructor, and
 * none of them can be reassigned. The one bindable variable, a
 * ChoseAddFromMapActivity.OnEventHandler, receives the click callbacks that the subclass wires to
 * the included title's images. All static inflate and bind overloads go through ViewDataBinding
 * with this layout id, which creates the concrete subclass.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.brilalio.merchant.R;
import com.brilalio.merchant.viewmodel.activity.address.ChoseAddFromMapActivity;

public abstract class ChoseaddFrommapActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backLocationIco;

  @NonNull
  public final Button btGoToCheckAvailableArea;

  @NonNull
  public final ListView chosefrommapListview;

  @NonNull
  public final RelativeLayout chosefrommapMaprl;

  /**
   * This binding only holds the reference. Nothing here forwards lifecycle calls to the map view,
   * so the owning screen must do that itself.
   */
  @NonNull
  public final MapView chosefrommapMapview;

  @NonNull
  public final View chosefrommapTempview;

  @NonNull
  public final EditText chosefrommapsearchEt;

  @NonNull
  public final RelativeLayout chosefrommapsearchLr;

  /**
   * Found by id like the other plain views; the name is kept as the layout declares it.
   */
  @NonNull
  public final ImageView geocooding;

  /**
   * Child binding for the included title layout. The subclass sets its left and right image click
   * listeners and observes it as local field 1.
   */
  @NonNull
  public final IncludeTitleDatabingBinding iChooseAddFromMapTop;

  /**
   * Child binding for the included empty_map_layout. The subclass observes it as local field 0 and
   * runs its bindings on each pass.
   */
  @NonNull
  public final EmptyMapLayoutBinding includeMapEmpty;

  @NonNull
  public final ImageView ivCurrentCity;

  @NonNull
  public final ImageView ivMapLocationGuidance;

  @NonNull
  public final ImageView ivMapLocationGuidance2;

  @NonNull
  public final ImageView ivMapLocationGuidance3;

  @NonNull
  public final ImageView ivMapLocationGuidance6;

  @NonNull
  public final RelativeLayout llMapLocationGuidance;

  @NonNull
  public final LinearLayout llNotInAvailableArea;

  @NonNull
  public final ListView mapSearchLv;

  /**
   * Root of the layout, held in mapping slot 0. The subclass clears its binding tag after mapping.
   */
  @NonNull
  public final RelativeLayout rlChoseaddFrommapAll;

  /**
   * Container of the included empty map layout, held in mapping slot 1. It is reached through the
   * layout's binding tags, not by id lookup.
   */
  @NonNull
  public final RelativeLayout rlKeySearchView;

  @NonNull
  public final RelativeLayout rlMapLocationSearch;

  @NonNull
  public final TextView tvBaiduLabel;

  @NonNull
  public final TextView tvCurrentCityName;

  @NonNull
  public final TextView tvSearchAddressCancel;

  @NonNull
  public final View vVerticalLine1;

  /**
   * Backing field for the event handler. The subclass's setter writes it, and the click callbacks
   * read it at click time, not at bind time.
   */
  @Bindable
  protected ChoseAddFromMapActivity.OnEventHandler mEventHandler;

  /**
   * Parameters follow the field names' sort order, not their order in the layout. Adding or
   * removing a view changes this signature, so the subclass's super call must change to match,
   * slot by slot.
   */
  protected ChoseaddFrommapActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backLocationIco, Button btGoToCheckAvailableArea,
      ListView chosefrommapListview, RelativeLayout chosefrommapMaprl, MapView chosefrommapMapview,
      View chosefrommapTempview, EditText chosefrommapsearchEt, RelativeLayout chosefrommapsearchLr,
      ImageView geocooding, IncludeTitleDatabingBinding iChooseAddFromMapTop,
      EmptyMapLayoutBinding includeMapEmpty, ImageView ivCurrentCity,
      ImageView ivMapLocationGuidance, ImageView ivMapLocationGuidance2,
      ImageView ivMapLocationGuidance3, ImageView ivMapLocationGuidance6,
      RelativeLayout llMapLocationGuidance, LinearLayout llNotInAvailableArea, ListView mapSearchLv,
      RelativeLayout rlChoseaddFrommapAll, RelativeLayout rlKeySearchView,
      RelativeLayout rlMapLocationSearch, TextView tvBaiduLabel, TextView tvCurrentCityName,
      TextView tvSearchAddressCancel, View vVerticalLine1) {
    // The local field count tells the base class how many child fields the subclass observes; two
    // are passed, one for each included layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLocationIco = backLocationIco;
    this.btGoToCheckAvailableArea = btGoToCheckAvailableArea;
    this.chosefrommapListview = chosefrommapListview;
    this.chosefrommapMaprl = chosefrommapMaprl;
    this.chosefrommapMapview = chosefrommapMapview;
    this.chosefrommapTempview = chosefrommapTempview;
    this.chosefrommapsearchEt = chosefrommapsearchEt;
    this.chosefrommapsearchLr = chosefrommapsearchLr;
    this.geocooding = geocooding;
    this.iChooseAddFromMapTop = iChooseAddFromMapTop;
    this.includeMapEmpty = includeMapEmpty;
    this.ivCurrentCity = ivCurrentCity;
    this.ivMapLocationGuidance = ivMapLocationGuidance;
    this.ivMapLocationGuidance2 = ivMapLocationGuidance2;
    this.ivMapLocationGuidance3 = ivMapLocationGuidance3;
    this.ivMapLocationGuidance6 = ivMapLocationGuidance6;
    this.llMapLocationGuidance = llMapLocationGuidance;
    this.llNotInAvailableArea = llNotInAvailableArea;
    this.mapSearchLv = mapSearchLv;
    this.rlChoseaddFrommapAll = rlChoseaddFrommapAll;
    this.rlKeySearchView = rlKeySearchView;
    this.rlMapLocationSearch = rlMapLocationSearch;
    this.tvBaiduLabel = tvBaiduLabel;
    this.tvCurrentCityName = tvCurrentCityName;
    this.tvSearchAddressCancel = tvSearchAddressCancel;
    this.vVerticalLine1 = vVerticalLine1;
  }

  /**
   * Abstract, so the subclass can set its dirty bit and request a rebind whenever it stores the
   * handler.
   */
  public abstract void setEventHandler(@Nullable ChoseAddFromMapActivity.OnEventHandler eventHandler);

  @Nullable
  public ChoseAddFromMapActivity.OnEventHandler getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static ChoseaddFrommapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoseaddFrommapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root only supplies layout
    // params to the new view.
    return ViewDataBinding.<ChoseaddFrommapActivityBinding>inflateInternal(inflater, R.layout.choseadd_frommap_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChoseaddFrommapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoseaddFrommapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which yields a detached view tree.
    return ViewDataBinding.<ChoseaddFrommapActivityBinding>inflateInternal(inflater, R.layout.choseadd_frommap_activity, null, false, component);
  }

  public static ChoseaddFrommapActivityBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoseaddFrommapActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (ChoseaddFrommapActivityBinding)bind(component, view, R.layout.choseadd_frommap_activity);
  }
}
