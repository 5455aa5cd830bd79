/*
 * Holds typed references to the views of the activity_choose_avaliable_address layout, plus two
 * layout variables. One is a Boolean that chooses between the empty-state view and the address
 * list, and the other is an event handler from ChooseAvaliableAddressActivity that receives
 * clicks. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. Those overloads then call ViewDataBinding with the
 * layout id. Both setters are abstract; the subclass stores the values, marks them dirty and
 * updates the views on the next rebind, while the getters here return the stored fields as they
 * are.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.viewmodel.login.ChooseAvaliableAddressActivity;
import com.brilalio.zdkworklib.widget.FontTextView;

/**
 * Abstract base whose constructor expects views the subclass has already found in the inflated
 * tree.
 */
public abstract class ActivityChooseAvaliableAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chooseAvailableAddBottom;

  @NonNull
  public final RecyclerView chooseAvailableAddList;

  /**
   * Binding of the included title layout; the subclass wires the title's left and right image
   * clicks through it.
   */
  @NonNull
  public final IncludeTitleDatabingBinding chooseAvailableAddTop;

  @NonNull
  public final RelativeLayout rlChooseAvailableAddressEmptyView;

  @NonNull
  public final FontTextView tvChooseAvailableAddBottom;

  @NonNull
  public final FontTextView tvChooseAvailableAddress;

  @NonNull
  public final FontTextView tvChooseAvailableAddressEmpty;

  /**
   * A plain View whose visibility follows the list rather than the empty view.
   */
  @NonNull
  public final View vChooseAvailableAddressTipDivider;

  /**
   * A boxed Boolean, so it can be null; the subclass unboxes null as false, which shows the list
   * group and hides the empty view.
   */
  @Bindable
  protected Boolean mIsAvailableAddressEmptyView;

  /**
   * Receives clicks from four places in the layout; while it is null, those clicks do nothing.
   */
  @Bindable
  protected ChooseAvaliableAddressActivity.OnEventHandler mEventHandler;

  /**
   * Stores the eight views in final fields; _localFieldCount is passed on so the base class can
   * size its tracking of observed fields.
   */
  protected ActivityChooseAvaliableAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout chooseAvailableAddBottom, RecyclerView chooseAvailableAddList,
      IncludeTitleDatabingBinding chooseAvailableAddTop, RelativeLayout rlChooseAvailableAddressEmptyView,
      FontTextView tvChooseAvailableAddBottom, FontTextView tvChooseAvailableAddress,
      FontTextView tvChooseAvailableAddressEmpty, View vChooseAvailableAddressTipDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseAvailableAddBottom = chooseAvailableAddBottom;
    this.chooseAvailableAddList = chooseAvailableAddList;
    this.chooseAvailableAddTop = chooseAvailableAddTop;
    this.rlChooseAvailableAddressEmptyView = rlChooseAvailableAddressEmptyView;
    this.tvChooseAvailableAddBottom = tvChooseAvailableAddBottom;
    this.tvChooseAvailableAddress = tvChooseAvailableAddress;
    this.tvChooseAvailableAddressEmpty = tvChooseAvailableAddressEmpty;
    this.vChooseAvailableAddressTipDivider = vChooseAvailableAddressTipDivider;
  }

  public abstract void setIsAvailableAddressEmptyView(@Nullable Boolean IsAvailableAddressEmptyView);

  @Nullable
  public Boolean getIsAvailableAddressEmptyView() {
    return mIsAvailableAddressEmptyView;
  }

  public abstract void setEventHandler(@Nullable ChooseAvaliableAddressActivity.OnEventHandler EventHandler);

  @Nullable
  public ChooseAvaliableAddressActivity.OnEventHandler getEventHandler() {
    return mEventHandler;
  }

  /**
   * With attachToRoot true the new tree is added to root; root may be null, in which case nothing
   * is attached.
   */
  @NonNull
  public static ActivityChooseAvaliableAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAvaliableAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseAvaliableAddressBinding>inflateInternal(inflater, R.layout.activity_choose_avaliable_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseAvaliableAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is never attached to any
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityChooseAvaliableAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseAvaliableAddressBinding>inflateInternal(inflater, R.layout.activity_choose_avaliable_address, null, false, component);
  }

  public static ActivityChooseAvaliableAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_choose_avaliable_address, since the layout id
   * selects the binding class.
   */
  @Deprecated
  public static ActivityChooseAvaliableAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChooseAvaliableAddressBinding)bind(component, view, R.layout.activity_choose_avaliable_address);
  }
}
