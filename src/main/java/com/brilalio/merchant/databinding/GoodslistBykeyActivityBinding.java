/*
 * Holds the views of the goodslist_bykey_activity layout as public final fields, plus three
 * bindable values: whether products exist, a click handler, and whether the second category list
 * is shown. Their setters are abstract, so the subclass that maps the views decides how each value
 * reaches the screen. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, either under a given parent or with a null parent and attachToRoot false. The bind
 * overloads wrap a root view that was already inflated. The getters return the stored field, so
 * they reflect the last value passed to a setter.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.ClearEditText;
import com.brilalio.merchant.views.InstantStopRecyclerView;
import com.brilalio.zdkworklib.widget.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each view field is assigned once in the constructor and is final, so a caller may keep a
 * reference to it across rebinds without it going stale.
 */
public abstract class GoodslistBykeyActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btGoodKeyGoToShoppingCart;

  @NonNull
  public final CardView cardSearProduct;

  @NonNull
  public final ImageView goodsDetailCart;

  @NonNull
  public final ImageView goodsSearchDelectText;

  @NonNull
  public final ClearEditText goodsSearchEt;

  @NonNull
  public final ImageView goodsSearchLogo1;

  @NonNull
  public final LinearLayout goodslistBykeyAll;

  @NonNull
  public final FontTextView goodslistBykeyBykeyTopTv;

  @NonNull
  public final InstantStopRecyclerView goodslistBykeyLv;

  @NonNull
  public final SmartRefreshLayout goodslistBykeyRefresh;

  /**
   * A nested binding for an included layout rather than a view; reach its views through its own
   * fields or getRoot(), which the subclass uses to toggle the empty state.
   */
  @NonNull
  public final GoodsEmtpyLayoutBinding includeGoodsEmpty;

  /**
   * Nested binding for the included title bar; the subclass wires its left image click into
   * mEventHandler.
   */
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final RelativeLayout rlGoodsListKeyBottom;

  @NonNull
  public final RelativeLayout rlSearchGoodsContent;

  @NonNull
  public final RecyclerView rvSecondCategory;

  @NonNull
  public final FontTextView tvGoodKeyShoppingCartTotalPrice;

  @NonNull
  public final FontTextView tvSelected;

  /**
   * Boxed, so it may be null; the subclass unboxes it with safeUnbox, which treats null as false
   * and therefore shows the empty layout instead of the list.
   */
  @Bindable
  protected Boolean mIsHaveProduct;

  /**
   * Shared by both click callbacks in the subclass, which read it at click time, so the handler
   * can be replaced without rewiring listeners; null makes those clicks do nothing.
   */
  @Bindable
  protected View.OnClickListener mEventHandler;

  /**
   * Null is treated like false: the second category RecyclerView is hidden and the plain divider
   * view is shown instead.
   */
  @Bindable
  protected Boolean mIsShowSecondCategory;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the subclass
   * passes 2, one for each included binding.
   */
  protected GoodslistBykeyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGoodKeyGoToShoppingCart, CardView cardSearProduct, ImageView goodsDetailCart,
      ImageView goodsSearchDelectText, ClearEditText goodsSearchEt, ImageView goodsSearchLogo1,
      LinearLayout goodslistBykeyAll, FontTextView goodslistBykeyBykeyTopTv,
      InstantStopRecyclerView goodslistBykeyLv, SmartRefreshLayout goodslistBykeyRefresh,
      GoodsEmtpyLayoutBinding includeGoodsEmpty, IncludeTitleDatabingBinding includeTitle,
      RelativeLayout rlGoodsListKeyBottom, RelativeLayout rlSearchGoodsContent,
      RecyclerView rvSecondCategory, FontTextView tvGoodKeyShoppingCartTotalPrice,
      FontTextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoodKeyGoToShoppingCart = btGoodKeyGoToShoppingCart;
    this.cardSearProduct = cardSearProduct;
    this.goodsDetailCart = goodsDetailCart;
    this.goodsSearchDelectText = goodsSearchDelectText;
    this.goodsSearchEt = goodsSearchEt;
    this.goodsSearchLogo1 = goodsSearchLogo1;
    this.goodslistBykeyAll = goodslistBykeyAll;
    this.goodslistBykeyBykeyTopTv = goodslistBykeyBykeyTopTv;
    this.goodslistBykeyLv = goodslistBykeyLv;
    this.goodslistBykeyRefresh = goodslistBykeyRefresh;
    this.includeGoodsEmpty = includeGoodsEmpty;
    this.includeTitle = includeTitle;
    this.rlGoodsListKeyBottom = rlGoodsListKeyBottom;
    this.rlSearchGoodsContent = rlSearchGoodsContent;
    this.rvSecondCategory = rvSecondCategory;
    this.tvGoodKeyShoppingCartTotalPrice = tvGoodKeyShoppingCartTotalPrice;
    this.tvSelected = tvSelected;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind, so visibility
   * changes apply on the next binding pass, not at once.
   */
  public abstract void setIsHaveProduct(@Nullable Boolean IsHaveProduct);

  @Nullable
  public Boolean getIsHaveProduct() {
    return mIsHaveProduct;
  }

  public abstract void setEventHandler(@Nullable View.OnClickListener EventHandler);

  @Nullable
  public View.OnClickListener getEventHandler() {
    return mEventHandler;
  }

  public abstract void setIsShowSecondCategory(@Nullable Boolean IsShowSecondCategory);

  @Nullable
  public Boolean getIsShowSecondCategory() {
    return mIsShowSecondCategory;
  }

  /**
   * Uses the default binding component; if attachToRoot is true, the inflated root is added to
   * root.
   */
  @NonNull
  public static GoodslistBykeyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, with an explicit binding component that is handed straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static GoodslistBykeyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodslistBykeyActivityBinding>inflateInternal(inflater, R.layout.goodslist_bykey_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any ViewGroup and must be
   * added or set as content by the caller.
   */
  @NonNull
  public static GoodslistBykeyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodslistBykeyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodslistBykeyActivityBinding>inflateInternal(inflater, R.layout.goodslist_bykey_activity, null, false, component);
  }

  /**
   * For a root already inflated from goodslist_bykey_activity; the cast in the overload below
   * assumes the view really came from that layout.
   */
  public static GoodslistBykeyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodslistBykeyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodslistBykeyActivityBinding)bind(component, view, R.layout.goodslist_bykey_activity);
  }
}
