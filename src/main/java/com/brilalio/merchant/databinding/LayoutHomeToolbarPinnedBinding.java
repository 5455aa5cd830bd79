/*
 * Gives typed access to the views of the layout_home_toolbar_pinned layout, whose root is a
 * HomeScrollStopToolbar, and to one click listener variable, myClick. Static inflate and bind
 * overloads create or attach the binding through ViewDataBinding and return the concrete subclass.
 * That subclass implements setMyClick and wires clicks on four of the views to the listener. The
 * view fields are final and set once in the constructor.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.HomeScrollStopToolbar;
import com.brilalio.zdkworklib.widget.FontTextView;

/**
 * Callers use this abstract type, while the subclass stores listener changes and attaches the
 * click forwarders.
 */
public abstract class LayoutHomeToolbarPinnedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentHomeLocation;

  @NonNull
  public final ImageView fragmentHomeLocationIv;

  @NonNull
  public final FontTextView fragmentHomeLocationTv;

  @NonNull
  public final LinearLayout fragmentHomeService;

  @NonNull
  public final ImageView fragmentHomeServiceIv;

  @NonNull
  public final FontTextView fragmentHomeServiceTv;

  @NonNull
  public final ImageView ivHomeFragmentAddressRight;

  @NonNull
  public final ImageView ivHomeImageSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout rlHomeSearchTop;

  /**
   * The root view of the layout; the subclass receives it as slot 0 of the mapped views.
   */
  @NonNull
  public final HomeScrollStopToolbar toolbar;

  /**
   * Read by getMyClick; the subclass setter writes it and schedules a rebind, and click forwarders
   * read it when each click happens.
   */
  @Bindable
  protected OnClickListener mMyClick;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because it observes
   * no fields.
   */
  protected LayoutHomeToolbarPinnedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentHomeLocation, ImageView fragmentHomeLocationIv,
      FontTextView fragmentHomeLocationTv, LinearLayout fragmentHomeService,
      ImageView fragmentHomeServiceIv, FontTextView fragmentHomeServiceTv,
      ImageView ivHomeFragmentAddressRight, ImageView ivHomeImageSearch, LinearLayout llSearch,
      LinearLayout rlHomeSearchTop, HomeScrollStopToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHomeLocation = fragmentHomeLocation;
    this.fragmentHomeLocationIv = fragmentHomeLocationIv;
    this.fragmentHomeLocationTv = fragmentHomeLocationTv;
    this.fragmentHomeService = fragmentHomeService;
    this.fragmentHomeServiceIv = fragmentHomeServiceIv;
    this.fragmentHomeServiceTv = fragmentHomeServiceTv;
    this.ivHomeFragmentAddressRight = ivHomeFragmentAddressRight;
    this.ivHomeImageSearch = ivHomeImageSearch;
    this.llSearch = llSearch;
    this.rlHomeSearchTop = rlHomeSearchTop;
    this.toolbar = toolbar;
  }

  /**
   * Null is allowed and makes the four clickable views ignore clicks while keeping their
   * forwarders.
   */
  public abstract void setMyClick(@Nullable OnClickListener myClick);

  @Nullable
  public OnClickListener getMyClick() {
    // Null until setMyClick is first called with a listener.
    return mMyClick;
  }

  @NonNull
  public static LayoutHomeToolbarPinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the toolbar is added to
    // root or only laid out against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutHomeToolbarPinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_home_toolbar_pinned and returns the binding for its root, passing
    // component on as given.
    return ViewDataBinding.<LayoutHomeToolbarPinnedBinding>inflateInternal(inflater, R.layout.layout_home_toolbar_pinned, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeToolbarPinnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutHomeToolbarPinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller adds getRoot() itself.
    return ViewDataBinding.<LayoutHomeToolbarPinnedBinding>inflateInternal(inflater, R.layout.layout_home_toolbar_pinned, null, false, component);
  }

  public static LayoutHomeToolbarPinnedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutHomeToolbarPinnedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from layout_home_toolbar_pinned.
    return (LayoutHomeToolbarPinnedBinding)bind(component, view, R.layout.layout_home_toolbar_pinned);
  }
}
