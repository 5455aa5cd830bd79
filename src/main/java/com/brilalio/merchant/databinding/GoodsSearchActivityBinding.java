/*
 * Declares the views and the three bindable values of the goods_search_activity layout, along with
 * the static entry points that inflate or bind it. Subclasses pass the located views to the
 * constructor, which stores them in public final fields. Subclasses also implement the three
 * abstract setters, which store a value and schedule view updates; the getters here only return
 * the stored field. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one, which hands
 * the layout id to ViewDataBinding and casts the result to this type.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

/**
 * Base class for data-bound layouts.
 */
public abstract class GoodsSearchActivityBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and is public, so code outside the
     * binding can reach every view without a lookup.
     */
    @NonNull
    public final android.widget.Button btGoodKeyGoToShoppingCart;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewBanner;
    @NonNull
    public final com.brilalio.merchant.views.SearchHistoryFlowLayout flSearchHistory;
    @NonNull
    public final com.brilalio.merchant.views.FlowLayout flSearchHot;
    @NonNull
    public final android.widget.ImageView goodsDetailCart;
    @NonNull
    public final android.widget.ImageView goodsSearchDelectText;
    @NonNull
    public final android.widget.EditText goodsSearchEt;
    @NonNull
    public final android.widget.ImageView goodsSearchLogo1;
    @NonNull
    public final android.widget.RelativeLayout goodslistSearchTop;
    @NonNull
    public final com.youth.banner.Banner homeBanner;
    @NonNull
    public final android.widget.LinearLayout ivClear;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.LinearLayout llLeft;
    @NonNull
    public final android.widget.ListView lvGoodsKeySearch;
    @NonNull
    public final androidx.core.widget.NestedScrollView msvSearchHistory;
    @NonNull
    public final android.widget.RelativeLayout rlGoodsListKeyBottom;
    @NonNull
    public final android.widget.RelativeLayout rlSearchHistoryTitle;
    @NonNull
    public final android.widget.RelativeLayout rlSearchHotTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShoppingCartRecommend;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView searchAction;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout shopcartRefresh;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvGoodKeyShoppingCartTotalPrice;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvSearchHistoryTitle;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvSearchHotTitleText;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvSelected;
    /**
     * Bindable values start as null; how a null Boolean maps to a view state is decided in the
     * subclass, so read these through the getters rather than assuming a default.
     */
    @Bindable
    protected Boolean mHomeBannerIsShow;
    @Bindable
    protected Boolean mIsShowShopCartRecommend;
    /**
     * Holds the listener stored by setMyClick; it stays null until one is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mMyClick;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * views follow in a fixed order, and subclasses must pass them in that order.
     */
    protected GoodsSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btGoodKeyGoToShoppingCart
        , androidx.cardview.widget.CardView cardViewBanner
        , com.brilalio.merchant.views.SearchHistoryFlowLayout flSearchHistory
        , com.brilalio.merchant.views.FlowLayout flSearchHot
        , android.widget.ImageView goodsDetailCart
        , android.widget.ImageView goodsSearchDelectText
        , android.widget.EditText goodsSearchEt
        , android.widget.ImageView goodsSearchLogo1
        , android.widget.RelativeLayout goodslistSearchTop
        , com.youth.banner.Banner homeBanner
        , android.widget.LinearLayout ivClear
        , android.widget.ImageView ivLeft
        , android.widget.LinearLayout llLeft
        , android.widget.ListView lvGoodsKeySearch
        , androidx.core.widget.NestedScrollView msvSearchHistory
        , android.widget.RelativeLayout rlGoodsListKeyBottom
        , android.widget.RelativeLayout rlSearchHistoryTitle
        , android.widget.RelativeLayout rlSearchHotTitle
        , androidx.recyclerview.widget.RecyclerView rvShoppingCartRecommend
        , com.brilalio.zdkworklib.widget.FontTextView searchAction
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout shopcartRefresh
        , com.brilalio.zdkworklib.widget.FontTextView tvGoodKeyShoppingCartTotalPrice
        , com.brilalio.zdkworklib.widget.FontTextView tvSearchHistoryTitle
        , com.brilalio.zdkworklib.widget.FontTextView tvSearchHotTitleText
        , com.brilalio.zdkworklib.widget.FontTextView tvSelected
    ) {
        // The base class is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btGoodKeyGoToShoppingCart = btGoodKeyGoToShoppingCart;
        this.cardViewBanner = cardViewBanner;
        this.flSearchHistory = flSearchHistory;
        this.flSearchHot = flSearchHot;
        this.goodsDetailCart = goodsDetailCart;
        this.goodsSearchDelectText = goodsSearchDelectText;
        this.goodsSearchEt = goodsSearchEt;
        this.goodsSearchLogo1 = goodsSearchLogo1;
        this.goodslistSearchTop = goodslistSearchTop;
        this.homeBanner = homeBanner;
        this.ivClear = ivClear;
        this.ivLeft = ivLeft;
        this.llLeft = llLeft;
        this.lvGoodsKeySearch = lvGoodsKeySearch;
        this.msvSearchHistory = msvSearchHistory;
        this.rlGoodsListKeyBottom = rlGoodsListKeyBottom;
        this.rlSearchHistoryTitle = rlSearchHistoryTitle;
        this.rlSearchHotTitle = rlSearchHotTitle;
        this.rvShoppingCartRecommend = rvShoppingCartRecommend;
        this.searchAction = searchAction;
        this.shopcartRefresh = shopcartRefresh;
        this.tvGoodKeyShoppingCartTotalPrice = tvGoodKeyShoppingCartTotalPrice;
        this.tvSearchHistoryTitle = tvSearchHistoryTitle;
        this.tvSearchHotTitleText = tvSearchHotTitleText;
        this.tvSelected = tvSelected;
    }

    /**
     * Changing the value through this setter is what lets the subclass refresh the dependent
     * views; writing the field directly would skip that.
     */
    public abstract void setHomeBannerIsShow(@Nullable Boolean HomeBannerIsShow);
    @Nullable
    public Boolean getHomeBannerIsShow() {
        return mHomeBannerIsShow;
    }

    /**
     * Has the same contract as setHomeBannerIsShow, for the second Boolean value.
     */
    public abstract void setIsShowShopCartRecommend(@Nullable Boolean IsShowShopCartRecommend);
    @Nullable
    public Boolean getIsShowShopCartRecommend() {
        return mIsShowShopCartRecommend;
    }

    /**
     * The annotation allows null, which leaves no listener stored.
     */
    public abstract void setMyClick(@Nullable android.view.View.OnClickListener MyClick);
    @Nullable
    public android.view.View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static GoodsSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The result is cast to this type, so goods_search_activity must map to a subclass of it.
        return (GoodsSearchActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.goods_search_activity, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent view is used for this inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with false returns the root view detached, inflated without parent
        // layout parameters.
        return (GoodsSearchActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.goods_search_activity, null, false, component);
    }

    public static GoodsSearchActivityBinding bind(@NonNull View view) {
        // Binds an already inflated view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a goods_search_activity tree for the cast to hold.
        return (GoodsSearchActivityBinding)bind(component, view, R.layout.goods_search_activity);
    }
}
