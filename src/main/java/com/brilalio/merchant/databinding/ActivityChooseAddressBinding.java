/*
 * Holds typed references to the views of the activity_choose_address layout, plus the click
 * listener that layout binds, and offers static methods that inflate or bind that layout. Each
 * inflate or bind overload without a component passes DataBindingUtil's default component to the
 * overload that takes one. Those overloads then call ViewDataBinding with the layout id.
 * setMyClick is abstract, so the subclass decides when and where the listener reaches the views.
 * This class only keeps the listener in mMyClick and returns it from getMyClick.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

/**
 * Abstract base whose constructor expects views the subclass has already pulled out of the
 * inflated tree, so these fields are never looked up again.
 */
public abstract class ActivityChooseAddressBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView chooseAddBottom;

  @NonNull
  public final RelativeLayout chooseAddBottom2;

  @NonNull
  public final ListView chooseAddList;

  /**
   * Binding of the included title layout rather than a plain view; the subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeTitleDatabingBinding chooseAddTop;

  @NonNull
  public final RelativeLayout rlChooseAddressEmptyView;

  @NonNull
  public final RelativeLayout rlChooseAddressRoot;

  @NonNull
  public final FontTextView tvChooseAddressEmpty;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Stores the seven views in final fields; _localFieldCount is passed on so the base class can
   * size its tracking of observed fields.
   */
  protected ActivityChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView chooseAddBottom, RelativeLayout chooseAddBottom2, ListView chooseAddList,
      IncludeTitleDatabingBinding chooseAddTop, RelativeLayout rlChooseAddressEmptyView,
      RelativeLayout rlChooseAddressRoot, FontTextView tvChooseAddressEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseAddBottom = chooseAddBottom;
    this.chooseAddBottom2 = chooseAddBottom2;
    this.chooseAddList = chooseAddList;
    this.chooseAddTop = chooseAddTop;
    this.rlChooseAddressEmptyView = rlChooseAddressEmptyView;
    this.rlChooseAddressRoot = rlChooseAddressRoot;
    this.tvChooseAddressEmpty = tvChooseAddressEmpty;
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
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseAddressBinding>inflateInternal(inflater, R.layout.activity_choose_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is never attached to any
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseAddressBinding>inflateInternal(inflater, R.layout.activity_choose_address, null, false, component);
  }

  public static ActivityChooseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_choose_address, since the layout id is what
   * selects the binding class.
   */
  @Deprecated
  public static ActivityChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseAddressBinding)bind(component, view, R.layout.activity_choose_address);
  }
}
