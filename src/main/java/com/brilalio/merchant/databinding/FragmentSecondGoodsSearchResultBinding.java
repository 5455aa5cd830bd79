/*
 * Declares the typed view holder for the fragment_second_goods_search_result layout. Fourteen
 * final fields, set once in the constructor, reference its views, and three of them are nested
 * bindings for an included title bar, a price sort bar and an empty-goods layout. The only
 * bindable variable is a click listener stored in mEventHandler; it is read through
 * getEventHandler and written through an abstract setter that a subclass supplies. Static inflate
 * and bind overloads resolve against R.layout.fragment_second_goods_search_result, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

public abstract class FragmentSecondGoodsSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btGoodKeyGoToShoppingCart;

  @NonNull
  public final ImageView goodsDetailCart;

  @NonNull
  public final LinearLayout goodslistBykeyAll;

  @NonNull
  public final InstantStopRecyclerView goodslistBykeyLv;

  @NonNull
  public final SmartRefreshLayout goodslistBykeyRefresh;

  @NonNull
  public final GoodsEmtpyLayoutBinding includeGoodsEmpty;

  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final RelativeLayout rlGoodsListKeyBottom;

  @NonNull
  public final RelativeLayout rlSearchGoodsContent;

  @NonNull
  public final RelativeLayout rlSearchTag;

  @NonNull
  public final InstantStopRecyclerView rvSearchTag;

  @NonNull
  public final IncludeSearchPriceSortBinding sortBar;

  @NonNull
  public final FontTextView tvGoodKeyShoppingCartTotalPrice;

  @NonNull
  public final FontTextView tvSelected;

  @Bindable
  protected OnClickListener mEventHandler;

  /**
   * The arguments arrive in alphabetical field order and are stored unchanged. _localFieldCount
   * goes to the base class, which sizes its observed-field table from it.
   */
  protected FragmentSecondGoodsSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btGoodKeyGoToShoppingCart, ImageView goodsDetailCart,
      LinearLayout goodslistBykeyAll, InstantStopRecyclerView goodslistBykeyLv,
      SmartRefreshLayout goodslistBykeyRefresh, GoodsEmtpyLayoutBinding includeGoodsEmpty,
      IncludeTitleDatabingBinding includeTitle, RelativeLayout rlGoodsListKeyBottom,
      RelativeLayout rlSearchGoodsContent, RelativeLayout rlSearchTag,
      InstantStopRecyclerView rvSearchTag, IncludeSearchPriceSortBinding sortBar,
      FontTextView tvGoodKeyShoppingCartTotalPrice, FontTextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoodKeyGoToShoppingCart = btGoodKeyGoToShoppingCart;
    this.goodsDetailCart = goodsDetailCart;
    this.goodslistBykeyAll = goodslistBykeyAll;
    this.goodslistBykeyLv = goodslistBykeyLv;
    this.goodslistBykeyRefresh = goodslistBykeyRefresh;
    this.includeGoodsEmpty = includeGoodsEmpty;
    this.includeTitle = includeTitle;
    this.rlGoodsListKeyBottom = rlGoodsListKeyBottom;
    this.rlSearchGoodsContent = rlSearchGoodsContent;
    this.rlSearchTag = rlSearchTag;
    this.rvSearchTag = rvSearchTag;
    this.sortBar = sortBar;
    this.tvGoodKeyShoppingCartTotalPrice = tvGoodKeyShoppingCartTotalPrice;
    this.tvSelected = tvSelected;
  }

  public abstract void setEventHandler(@Nullable OnClickListener eventHandler);

  @Nullable
  public OnClickListener getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static FragmentSecondGoodsSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondGoodsSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<FragmentSecondGoodsSearchResultBinding>inflateInternal(inflater, R.layout.fragment_second_goods_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondGoodsSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondGoodsSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSecondGoodsSearchResultBinding>inflateInternal(inflater, R.layout.fragment_second_goods_search_result, null, false, component);
  }

  public static FragmentSecondGoodsSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondGoodsSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_second_goods_search_result; a
    // view from any other layout does not yield this binding type.
    return (FragmentSecondGoodsSearchResultBinding)bind(component, view, R.layout.fragment_second_goods_search_result);
  }
}
