/*
 * Binds the views of layout R.layout.activity_receipt_address to named final fields, including two
 * nested bindings for included layouts, and holds three bindable variables that drive the screen.
 * The setters for those variables are abstract, so a concrete subclass decides how a new value
 * reaches the views; the getters only return what was last stored. Every static inflate and bind
 * entry point passes this layout id to ViewDataBinding, with either the caller's
 * DataBindingComponent or DataBindingUtil's default one. The usual order is to inflate or bind
 * first, then call the setters, after which the subclass schedules a rebind.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.brilalio.merchant.R;
import com.brilalio.merchant.viewmodel.activity.address.ChoseReceiptAddressFromMapActivity;
import com.brilalio.zdkworklib.widget.FontTextView;

/**
 * Abstract so that the subclass can own the dirty tracking and view updates, while callers hold
 * only this type and reach views through its fields.
 */
public abstract class ActivityReceiptAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backLocationIco;

  @NonNull
  public final Button btGoToCheckAvailableArea;

  @NonNull
  public final Button btNewAddressSubmit;

  @NonNull
  public final ListView chosefrommapListview;

  @NonNull
  public final RelativeLayout chosefrommapMaprl;

  @NonNull
  public final MapView chosefrommapMapview;

  @NonNull
  public final View chosefrommapTempview;

  @NonNull
  public final EditText chosefrommapsearchEt;

  @NonNull
  public final RelativeLayout chosefrommapsearchLr;

  @NonNull
  public final ImageView geocooding;

  /**
   * A nested binding for an included layout, not a View; reach its views and variables through it.
   * Both this field and includeMapEmpty are typed as bindings for that reason.
   */
  @NonNull
  public final IncludeTitleDatabingBinding iChooseAddFromMapTop;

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
  public final LinearLayout llOrderShop;

  @NonNull
  public final LinearLayout llSelectNewAddress;

  @NonNull
  public final LinearLayout llShopVisibility;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ListView mapSearchLv;

  @NonNull
  public final EditText newaddDes;

  @NonNull
  public final EditText newaddName;

  @NonNull
  public final EditText newaddPhone;

  @NonNull
  public final EditText newaddShopname;

  @NonNull
  public final RelativeLayout rlChoseaddFrommapAll;

  @NonNull
  public final RelativeLayout rlKeySearchView;

  @NonNull
  public final RelativeLayout rlMapLocationSearch;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final FontTextView tvCurrentCityName;

  @NonNull
  public final FontTextView tvOrderShop;

  @NonNull
  public final FontTextView tvSearchAddressCancel;

  @NonNull
  public final FontTextView tvSelectOrderShop;

  @NonNull
  public final FontTextView tvShopNum;

  @NonNull
  public final View vVerticalLine1;

  /**
   * Boxed Boolean, so it can be null before any setter runs; the getter returns null in that case,
   * not false.
   */
  @Bindable
  protected Boolean mIsShowDeliverShopName;

  /**
   * The click target for this screen. It is stored here and read by the subclass when a click
   * arrives, so it may be replaced at any time after binding.
   */
  @Bindable
  protected ChoseReceiptAddressFromMapActivity.OnEventHandler mEventHandler;

  @Bindable
  protected Boolean mIsSelectedNewAddress;

  /**
   * Receives views that the subclass has already found in the inflated tree and stores them
   * unchanged. The argument order must match the subclass's call exactly, because each argument is
   * a plain positional cast from its lookup array. _localFieldCount goes to ViewDataBinding
   * unchanged and sizes its table of observed fields.
   */
  protected ActivityReceiptAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backLocationIco, Button btGoToCheckAvailableArea, Button btNewAddressSubmit,
      ListView chosefrommapListview, RelativeLayout chosefrommapMaprl, MapView chosefrommapMapview,
      View chosefrommapTempview, EditText chosefrommapsearchEt,
      RelativeLayout chosefrommapsearchLr, ImageView geocooding,
      IncludeTitleDatabingBinding iChooseAddFromMapTop, EmptyMapLayoutBinding includeMapEmpty,
      ImageView ivCurrentCity, ImageView ivMapLocationGuidance, ImageView ivMapLocationGuidance2,
      ImageView ivMapLocationGuidance3, ImageView ivMapLocationGuidance6,
      RelativeLayout llMapLocationGuidance, LinearLayout llNotInAvailableArea,
      LinearLayout llOrderShop, LinearLayout llSelectNewAddress, LinearLayout llShopVisibility,
      RecyclerView mRecyclerView, ListView mapSearchLv, EditText newaddDes, EditText newaddName,
      EditText newaddPhone, EditText newaddShopname, RelativeLayout rlChoseaddFrommapAll,
      RelativeLayout rlKeySearchView, RelativeLayout rlMapLocationSearch,
      RelativeLayout rlSelect, FontTextView tvCurrentCityName, FontTextView tvOrderShop,
      FontTextView tvSearchAddressCancel, FontTextView tvSelectOrderShop, FontTextView tvShopNum,
      View vVerticalLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLocationIco = backLocationIco;
    this.btGoToCheckAvailableArea = btGoToCheckAvailableArea;
    this.btNewAddressSubmit = btNewAddressSubmit;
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
    this.llOrderShop = llOrderShop;
    this.llSelectNewAddress = llSelectNewAddress;
    this.llShopVisibility = llShopVisibility;
    this.mRecyclerView = mRecyclerView;
    this.mapSearchLv = mapSearchLv;
    this.newaddDes = newaddDes;
    this.newaddName = newaddName;
    this.newaddPhone = newaddPhone;
    this.newaddShopname = newaddShopname;
    this.rlChoseaddFrommapAll = rlChoseaddFrommapAll;
    this.rlKeySearchView = rlKeySearchView;
    this.rlMapLocationSearch = rlMapLocationSearch;
    this.rlSelect = rlSelect;
    this.tvCurrentCityName = tvCurrentCityName;
    this.tvOrderShop = tvOrderShop;
    this.tvSearchAddressCancel = tvSearchAddressCancel;
    this.tvSelectOrderShop = tvSelectOrderShop;
    this.tvShopNum = tvShopNum;
    this.vVerticalLine1 = vVerticalLine1;
  }

  /**
   * Implemented by the subclass, which must store the value in mIsShowDeliverShopName so that the
   * getter below reflects it.
   */
  public abstract void setIsShowDeliverShopName(@Nullable Boolean IsShowDeliverShopName);

  @Nullable
  public Boolean getIsShowDeliverShopName() {
    return mIsShowDeliverShopName;
  }

  /**
   * Passes root and attachToRoot straight through, so with attachToRoot true the inflated tree is
   * added to root. The component is used in place of the default one.
   */
  @Deprecated
  public static ActivityReceiptAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptAddressBinding>inflateInternal(inflater, R.layout.activity_receipt_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component, by delegating to the
   * two-argument overload below.
   */
  @NonNull
  public static ActivityReceiptAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean that layout params from the XML root are not
    // applied by a parent here; the caller attaches the view later.
    return ViewDataBinding.<ActivityReceiptAddressBinding>inflateInternal(inflater, R.layout.activity_receipt_address, null, false, component);
  }

  /**
   * Implemented by the subclass; set this before the user can tap, because clicks arriving while
   * it is null do nothing.
   */
  public abstract void setEventHandler(@Nullable ChoseReceiptAddressFromMapActivity.OnEventHandler EventHandler);

  @Nullable
  public ChoseReceiptAddressFromMapActivity.OnEventHandler getEventHandler() {
    return mEventHandler;
  }

  /**
   * Implemented by the subclass, which stores the value in mIsSelectedNewAddress and refreshes the
   * views that depend on it.
   */
  public abstract void setIsSelectedNewAddress(@Nullable Boolean IsSelectedNewAddress);

  @Nullable
  public Boolean getIsSelectedNewAddress() {
    return mIsSelectedNewAddress;
  }

  /**
   * Same as the four-argument inflate, but it always uses DataBindingUtil's default component.
   */
  public static ActivityReceiptAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityReceiptAddressBinding>inflateInternal(inflater, R.layout.activity_receipt_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that is already inflated from this layout; it delegates with the default component.
   */
  public static ActivityReceiptAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up or creates the binding for this layout id and view; the cast
    // assumes the result belongs to this layout.
    return (ActivityReceiptAddressBinding)bind(component, view, R.layout.activity_receipt_address);
  }
}
