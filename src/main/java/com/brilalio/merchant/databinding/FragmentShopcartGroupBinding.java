/*
 * Typed handle for the fragment_shopcart_group layout: seven final view fields, among them a
 * TabLayout and a NoScrollViewPager, plus one bindable click listener named myClick. inflate
 * builds the tree from R.layout.fragment_shopcart_group and bind wraps a tree already inflated
 * from it, both through ViewDataBinding. setMyClick is abstract, so storing the listener and
 * scheduling the rebind fall to a subclass, while getMyClick only returns the stored field.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.views.NoScrollViewPager;

public abstract class FragmentShopcartGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;
  @NonNull
  public final LinearLayout llLeft;
  @NonNull
  public final RelativeLayout shopcartTopRl;
  @NonNull
  public final TabLayout tlTop;
  @NonNull
  public final TextView tvDeleteAllProduct;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final NoScrollViewPager vpPager;
  /**
   * Backing listener returned by getMyClick; it stays null until setMyClick is called.
   */
  @Bindable
  protected OnClickListener mMyClick;

  /**
   * Stores the views located by the subclass, in parameter order, as fixed fields once the
   * superclass is set up.
   */
  protected FragmentShopcartGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, LinearLayout llLeft,
      RelativeLayout shopcartTopRl, TabLayout tlTop, TextView tvDeleteAllProduct,
      TextView tvTitle, NoScrollViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.llLeft = llLeft;
    this.shopcartTopRl = shopcartTopRl;
    this.tlTop = tlTop;
    this.tvDeleteAllProduct = tvDeleteAllProduct;
    this.tvTitle = tvTitle;
    this.vpPager = vpPager;
  }

  public abstract void setMyClick(@Nullable OnClickListener myClick);

  @Nullable
  public OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Inflates with the default DataBindingComponent from DataBindingUtil; with attachToRoot false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentShopcartGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopcartGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopcartGroupBinding>inflateInternal(inflater, R.layout.fragment_shopcart_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopcartGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopcartGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentShopcartGroupBinding>inflateInternal(inflater, R.layout.fragment_shopcart_group, null, false, component);
  }

  public static FragmentShopcartGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopcartGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_shopcart_group.
    return (FragmentShopcartGroupBinding)bind(component, view, R.layout.fragment_shopcart_group);
  }
}
