/*
 * Declares typed references to the views of the goods search result layout, plus the static entry
 * points that inflate or bind it. The fields are final and are filled once, in order, by the
 * constructor that the subclass calls with its mapped views. The three included layouts are
 * exposed as their own binding objects, not as views. The only variable is a click handler, stored
 * in mEventHandler and written through the abstract setEventHandler. Every inflate and bind
 * overload ends in the library with this layout's resource, and uses the default component when
 * none is given.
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

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.InstantStopRecyclerView;
import com.brilalio.zdkworklib.widget.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: a subclass supplies setEventHandler and the binding logic, and passes the mapped views
 * to the constructor.
 */
public abstract class FragmentGoodsSearchLastResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btGoodKeyGoToShoppingCart;

  @NonNull
  public final ImageView goodsDetailCart;

  @NonNull
  public final LinearLayout goodslistBykeyAll;

  @NonNull
  public final FontTextView goodslistBykeyBykeyTopTv;

  @NonNull
  public final InstantStopRecyclerView goodslistBykeyLv;

  @NonNull
  public final SmartRefreshLayout goodslistBykeyRefresh;

  /**
   * This is a nested binding, not a View; the empty-state views are reached through its own
   * fields.
   */
  @NonNull
  public final GoodsEmtpyLayoutBinding includeGoodsEmpty;

  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final RelativeLayout rlGoodsListKeyBottom;

  @NonNull
  public final RelativeLayout rlSearchGoodsContent;

  @NonNull
  public final IncludeSearchPriceSortBinding sortBar;

  @NonNull
  public final FontTextView tvGoodKeyShoppingCartTotalPrice;

  @NonNull
  public final FontTextView tvSelected;

  /**
   * Protected so the subclass can write it in setEventHandler; outside code reads it through
   * getEventHandler.
   */
  @Bindable
  protected View.OnClickListener mEventHandler;

  /**
   * _localFieldCount is the number of observed child slots the subclass tracks, which the
   * implementation sets to 3. The arguments are positional, so callers must pass the views in
   * exactly this order.
   */
  protected FragmentGoodsSearchLastResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btGoodKeyGoToShoppingCart, ImageView goodsDetailCart,
      LinearLayout goodslistBykeyAll, FontTextView goodslistBykeyBykeyTopTv,
      InstantStopRecyclerView goodslistBykeyLv, SmartRefreshLayout goodslistBykeyRefresh,
      GoodsEmtpyLayoutBinding includeGoodsEmpty, IncludeTitleDatabingBinding includeTitle,
      RelativeLayout rlGoodsListKeyBottom, RelativeLayout rlSearchGoodsContent,
      IncludeSearchPriceSortBinding sortBar, FontTextView tvGoodKeyShoppingCartTotalPrice,
      FontTextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoodKeyGoToShoppingCart = btGoodKeyGoToShoppingCart;
    this.goodsDetailCart = goodsDetailCart;
    this.goodslistBykeyAll = goodslistBykeyAll;
    this.goodslistBykeyBykeyTopTv = goodslistBykeyBykeyTopTv;
    this.goodslistBykeyLv = goodslistBykeyLv;
    this.goodslistBykeyRefresh = goodslistBykeyRefresh;
    this.includeGoodsEmpty = includeGoodsEmpty;
    this.includeTitle = includeTitle;
    this.rlGoodsListKeyBottom = rlGoodsListKeyBottom;
    this.rlSearchGoodsContent = rlSearchGoodsContent;
    this.sortBar = sortBar;
    this.tvGoodKeyShoppingCartTotalPrice = tvGoodKeyShoppingCartTotalPrice;
    this.tvSelected = tvSelected;
  }

  /**
   * The implementation stores the handler, marks it dirty, notifies its id and requests a rebind.
   */
  public abstract void setEventHandler(@Nullable View.OnClickListener eventHandler);

  @Nullable
  public View.OnClickListener getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static FragmentGoodsSearchLastResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root is
    // used only to build the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsSearchLastResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsSearchLastResultBinding>inflateInternal(inflater, R.layout.fragment_goods_search_last_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsSearchLastResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters on the layout's root element are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsSearchLastResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsSearchLastResultBinding>inflateInternal(inflater, R.layout.fragment_goods_search_last_result, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentGoodsSearchLastResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsSearchLastResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the library returns for this layout resource to this type.
    return (FragmentGoodsSearchLastResultBinding)bind(component, view, R.layout.fragment_goods_search_last_result);
  }
}
