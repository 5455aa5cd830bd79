/*
 * Declares the typed binding for the item_product_specification layout. It holds final references
 * to twelve views from that layout and two bindable variables, a ProductInfo bean and a click
 * listener, whose setters are left to the generated implementation. Callers get an instance from
 * the static inflate overloads, which build the view tree from
 * R.layout.item_product_specification, or from bind, which wraps a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() down to
 * the versions that take one.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemProductSpecificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductListImg;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSingleSpecification;

  @NonNull
  public final LinearLayout llStockIng;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlProductListImg;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final View shapeBuleImg;

  @NonNull
  public final FontTextView tvProductNameSpec;

  @NonNull
  public final FontTextView tvStockIng;

  @NonNull
  public final View viewLine;

  /**
   * Last value passed to setBean. The implementation reads it in executeBindings to fill the hint
   * text, and getBean returns it as stored, null included.
   */
  @Bindable
  protected ProductInfo mBean;

  /**
   * Last listener passed to setMyClick. The implementation stores it, but no expression in its
   * executeBindings reads it.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Only stores the views that the subclass casts out of its mapped bindings array.
   * _localFieldCount goes to ViewDataBinding and is 0 in the shown implementation, whose
   * onFieldChange always returns false.
   */
  protected ItemProductSpecificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProductListImg, LinearLayout llRoot,
      LinearLayout llSingleSpecification, LinearLayout llStockIng, CardView mCardView,
      RecyclerView recyclerView, RelativeLayout rlProductListImg, RelativeLayout rlRoot,
      View shapeBuleImg, FontTextView tvProductNameSpec, FontTextView tvStockIng, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductListImg = ivProductListImg;
    this.llRoot = llRoot;
    this.llSingleSpecification = llSingleSpecification;
    this.llStockIng = llStockIng;
    this.mCardView = mCardView;
    this.recyclerView = recyclerView;
    this.rlProductListImg = rlProductListImg;
    this.rlRoot = rlRoot;
    this.shapeBuleImg = shapeBuleImg;
    this.tvProductNameSpec = tvProductNameSpec;
    this.tvStockIng = tvStockIng;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so that the implementation can flag the bean dirty and schedule a rebind when it is
   * set.
   */
  public abstract void setBean(@Nullable ProductInfo bean);

  @Nullable
  public ProductInfo getBean() {
    return mBean;
  }

  /**
   * Abstract like setBean, but the implementation only stores the listener and schedules no
   * rebind.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ItemProductSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
    // true, and returns the binding built for the inflated view.
    return ViewDataBinding.<ItemProductSpecificationBinding>inflateInternal(inflater, R.layout.item_product_specification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemProductSpecificationBinding>inflateInternal(inflater, R.layout.item_product_specification, null, false, component);
  }

  public static ItemProductSpecificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSpecificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding for a view inflated from this layout id,
    // and the cast relies on that id matching this class.
    return (ItemProductSpecificationBinding)bind(component, view, R.layout.item_product_specification);
  }
}
