/*
 * Declares the typed view references and the four bindable variables of the cuisine area layout,
 * plus static inflate and bind entry points. A concrete subclass supplies the setters and the
 * mapping of views; this class only stores the values, so each getter returns what was last set
 * and null before any set. Every inflate path ends in inflateInternal with the
 * activity_cuisine_area layout, and the overloads without a component fill in the default
 * component from DataBindingUtil.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.CuisineCategoryBean;
import com.brilalio.merchant.views.overscroll.OverScrollLayout;
import com.brilalio.zdkworklib.widget.FontTextView;

/**
 * Abstract so that setting a variable can be tied to the subclass's dirty tracking; callers obtain
 * instances through inflate or bind.
 */
public abstract class ActivityCuisineAreaBinding extends ViewDataBinding {
  @NonNull
  public final Button btGoodsDetailGoToShoppingCart;

  @NonNull
  public final ImageView goodsDetailCart;

  @NonNull
  public final RecyclerView mGoodsHeadersRecyclerView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final OverScrollLayout mOverScrollLayout;

  @NonNull
  public final RecyclerView myExpandableListView;

  @NonNull
  public final LinearLayout orderconfirmAll;

  /**
   * A nested binding for the included title layout rather than a plain view, so it keeps its own
   * variables and pending bindings.
   */
  @NonNull
  public final IncludeTitleDatabingBinding orderconfirmTop;

  @NonNull
  public final RelativeLayout rlGoodsDetailBottom;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvFoodView;

  @NonNull
  public final FontTextView tvGoodsDetailShoppingCartTotalPrice;

  @NonNull
  public final FontTextView tvHeadView;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvSelected;

  /**
   * Supplies the name and description text; when it is null both texts are bound as null.
   */
  @Bindable
  protected CuisineCategoryBean mCuisineCategoryBean;

  /**
   * Boxed, so it may be null; the implementation unboxes null as false, which hides the
   * selected-items label.
   */
  @Bindable
  protected Boolean mIsShowTotalPrice;

  /**
   * Also boxed; null counts as false, which hides the content area and shows the empty-state text.
   */
  @Bindable
  protected Boolean mIsHasContent;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Views must arrive in the declared order; _localFieldCount tells the base class how many
   * observable fields to track, one in the implementation for the included title.
   */
  protected ActivityCuisineAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGoodsDetailGoToShoppingCart, ImageView goodsDetailCart,
      RecyclerView mGoodsHeadersRecyclerView, ImageView mImageView,
      OverScrollLayout mOverScrollLayout, RecyclerView myExpandableListView,
      LinearLayout orderconfirmAll, IncludeTitleDatabingBinding orderconfirmTop,
      RelativeLayout rlGoodsDetailBottom, FontTextView tvDescription, FontTextView tvFoodView,
      FontTextView tvGoodsDetailShoppingCartTotalPrice, FontTextView tvHeadView,
      FontTextView tvName, FontTextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoodsDetailGoToShoppingCart = btGoodsDetailGoToShoppingCart;
    this.goodsDetailCart = goodsDetailCart;
    this.mGoodsHeadersRecyclerView = mGoodsHeadersRecyclerView;
    this.mImageView = mImageView;
    this.mOverScrollLayout = mOverScrollLayout;
    this.myExpandableListView = myExpandableListView;
    this.orderconfirmAll = orderconfirmAll;
    this.orderconfirmTop = orderconfirmTop;
    this.rlGoodsDetailBottom = rlGoodsDetailBottom;
    this.tvDescription = tvDescription;
    this.tvFoodView = tvFoodView;
    this.tvGoodsDetailShoppingCartTotalPrice = tvGoodsDetailShoppingCartTotalPrice;
    this.tvHeadView = tvHeadView;
    this.tvName = tvName;
    this.tvSelected = tvSelected;
  }

  /**
   * Abstract so the implementation can store the value, mark its dirty bit and request a rebind in
   * one step.
   */
  public abstract void setCuisineCategoryBean(@Nullable CuisineCategoryBean cuisineCategoryBean);

  @Nullable
  public CuisineCategoryBean getCuisineCategoryBean() {
    return mCuisineCategoryBean;
  }

  public abstract void setIsShowTotalPrice(@Nullable Boolean isShowTotalPrice);

  @Nullable
  public Boolean getIsShowTotalPrice() {
    return mIsShowTotalPrice;
  }

  public abstract void setIsHasContent(@Nullable Boolean isHasContent);

  @Nullable
  public Boolean getIsHasContent() {
    return mIsHasContent;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * With attachToRoot true the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityCuisineAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCuisineAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCuisineAreaBinding>inflateInternal(inflater, R.layout.activity_cuisine_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCuisineAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCuisineAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached to any view group.
    return ViewDataBinding.<ActivityCuisineAreaBinding>inflateInternal(inflater, R.layout.activity_cuisine_area, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from activity_cuisine_area, the
   * layout id passed on.
   */
  public static ActivityCuisineAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCuisineAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCuisineAreaBinding)bind(component, view, R.layout.activity_cuisine_area);
  }
}
