/*
 * Abstract binding for the item_goods_list_by_key layout that exposes twelve of its views as final
 * fields, so callers reach them without lookups. Callers get an instance from inflate, which
 * builds the view tree from the layout, or from bind, which wraps a view already inflated from it.
 * Both paths go through ViewDataBinding, and the library creates the concrete binding. Each
 * overload without a component fills in DataBindingUtil's default component and delegates to the
 * overload that takes one.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemGoodsListByKeyBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemProductDescription;

  @NonNull
  public final ImageView ivProductListCollect;

  @NonNull
  public final ImageView ivProductListImg;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llStockIng;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The rl prefix does not match the type: this is a LinearLayout, so casting it to RelativeLayout
   * would fail at runtime.
   */
  @NonNull
  public final LinearLayout rlItemProductName;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvProductHint;

  @NonNull
  public final TextView tvProductListName;

  @NonNull
  public final TextView tvProductListPrice;

  @NonNull
  public final FontTextView tvStockIng;

  /**
   * Takes views the subclass has already resolved and stores each one in its field.
   * _localFieldCount sizes the library's tracking of observed fields;
   * ItemGoodsListByKeyBindingImpl passes zero.
   */
  protected ItemGoodsListByKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemProductDescription, ImageView ivProductListCollect, ImageView ivProductListImg,
      LinearLayout llRoot, LinearLayout llStockIng, RecyclerView recyclerView,
      LinearLayout rlItemProductName, RelativeLayout rlRoot, TextView tvProductHint,
      TextView tvProductListName, TextView tvProductListPrice, FontTextView tvStockIng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProductDescription = itemProductDescription;
    this.ivProductListCollect = ivProductListCollect;
    this.ivProductListImg = ivProductListImg;
    this.llRoot = llRoot;
    this.llStockIng = llStockIng;
    this.recyclerView = recyclerView;
    this.rlItemProductName = rlItemProductName;
    this.rlRoot = rlRoot;
    this.tvProductHint = tvProductHint;
    this.tvProductListName = tvProductListName;
    this.tvProductListPrice = tvProductListPrice;
    this.tvStockIng = tvStockIng;
  }

  @NonNull
  public static ItemGoodsListByKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsListByKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is fixed here, so every inflate overload builds the same
    // item_goods_list_by_key tree.
    return ViewDataBinding.<ItemGoodsListByKeyBinding>inflateInternal(inflater, R.layout.item_goods_list_by_key, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsListByKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsListByKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemGoodsListByKeyBinding>inflateInternal(inflater, R.layout.item_goods_list_by_key, null, false, component);
  }

  public static ItemGoodsListByKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsListByKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from item_goods_list_by_key; the ViewDataBinding that
    // comes back is cast to this type.
    return (ItemGoodsListByKeyBinding)bind(component, view, R.layout.item_goods_list_by_key);
  }
}
