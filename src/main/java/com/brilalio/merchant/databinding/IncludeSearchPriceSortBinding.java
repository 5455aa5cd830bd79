/*
 * Gives typed access to the sort bar of the include_search_price_sort layout. There are three sort
 * options (relevance, sales, price), each a LinearLayout with a label. Sales and price also each
 * have an up and a down image. No variables are bound, so callers work with these views directly.
 * The static inflate and bind overloads without a component forward to the default component, and
 * the rest pass this layout id to ViewDataBinding.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class IncludeSearchPriceSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearchSortPriceDown;

  @NonNull
  public final ImageView ivSearchSortPriceUp;

  @NonNull
  public final ImageView ivSearchSortSalesDown;

  @NonNull
  public final ImageView ivSearchSortSalesUp;

  /**
   * In the concrete binding this is the layout root, slot 0.
   */
  @NonNull
  public final LinearLayout llSearchSort;

  @NonNull
  public final LinearLayout llSearchSortPrice;

  @NonNull
  public final LinearLayout llSearchSortRelevance;

  @NonNull
  public final LinearLayout llSearchSortSales;

  @NonNull
  public final TextView tvSearchSortPrice;

  @NonNull
  public final TextView tvSearchSortRelevance;

  @NonNull
  public final TextView tvSearchSortSales;

  /**
   * Eleven views, each stored once. Parameters run alphabetically by field name, not in layout
   * order, so the concrete binding passes its slots out of sequence to match.
   */
  protected IncludeSearchPriceSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSearchSortPriceDown, ImageView ivSearchSortPriceUp,
      ImageView ivSearchSortSalesDown, ImageView ivSearchSortSalesUp, LinearLayout llSearchSort,
      LinearLayout llSearchSortPrice, LinearLayout llSearchSortRelevance,
      LinearLayout llSearchSortSales, TextView tvSearchSortPrice, TextView tvSearchSortRelevance,
      TextView tvSearchSortSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchSortPriceDown = ivSearchSortPriceDown;
    this.ivSearchSortPriceUp = ivSearchSortPriceUp;
    this.ivSearchSortSalesDown = ivSearchSortSalesDown;
    this.ivSearchSortSalesUp = ivSearchSortSalesUp;
    this.llSearchSort = llSearchSort;
    this.llSearchSortPrice = llSearchSortPrice;
    this.llSearchSortRelevance = llSearchSortRelevance;
    this.llSearchSortSales = llSearchSortSales;
    this.tvSearchSortPrice = tvSearchSortPrice;
    this.tvSearchSortRelevance = tvSearchSortRelevance;
    this.tvSearchSortSales = tvSearchSortSales;
  }

  @NonNull
  public static IncludeSearchPriceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_search_price_sort, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeSearchPriceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the concrete binding typed as this class.
    return ViewDataBinding.<IncludeSearchPriceSortBinding>inflateInternal(inflater, R.layout.include_search_price_sort, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSearchPriceSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_search_price_sort, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeSearchPriceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout params are not resolved.
    return ViewDataBinding.<IncludeSearchPriceSortBinding>inflateInternal(inflater, R.layout.include_search_price_sort, null, false, component);
  }

  public static IncludeSearchPriceSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeSearchPriceSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to view, or builds one. The cast assumes view is this
    // layout's root.
    return (IncludeSearchPriceSortBinding)bind(component, view, R.layout.include_search_price_sort);
  }
}
