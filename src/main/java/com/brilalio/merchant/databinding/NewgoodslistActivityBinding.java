/*
 * Declares the typed view handles for the new goods list layout and one bindable value, a click
 * listener, which subclasses store and apply. The static inflate and bind methods are the entry
 * points. Each one resolves through ViewDataBinding against R.layout.newgoodslist_activity and
 * casts the result to this type, using the default component when none is given. All handles are
 * final and set once in the constructor, so they stay fixed for the life of the binding.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brilalio.merchant.R;

public abstract class NewgoodslistActivityBinding extends ViewDataBinding {

    public final android.widget.Button btNewGoodsGoToShoppingCart;
    @NonNull
    public final android.widget.ImageView goodsDetailCart;
    /**
     * Included layouts are held as their own bindings rather than as views, so work on them goes
     * through those bindings' methods.
     */
    @Nullable
    public final GoodsEmtpyLayoutBinding includeGoodsEmpty;
    @Nullable
    public final IncludeTitleDatabingBinding includeTitle;
    @NonNull
    public final android.widget.LinearLayout newgoodslistAll;
    @NonNull
    public final com.brilalio.merchant.views.SwipeListView newgoodslistLv;
    @NonNull
    public final com.brilalio.merchant.views.SwipeRefreshView newgoodslistRefresh;
    @NonNull
    public final android.widget.RelativeLayout rlNewGoodsContent;
    @NonNull
    public final android.widget.RelativeLayout rlNewGoodsListBottom;
    @NonNull
    public final android.widget.TextView tvNewGoodsShoppingCartTotalPrice;
    @NonNull
    public final android.widget.TextView tvSelected;
    /**
     * Written by the subclass in setMyClick. It is marked bindable so notifyPropertyChanged can
     * report changes under its id.
     */
    @Bindable
    protected android.view.View.OnClickListener mMyClick;

    protected NewgoodslistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btNewGoodsGoToShoppingCart
        , android.widget.ImageView goodsDetailCart
        , GoodsEmtpyLayoutBinding includeGoodsEmpty
        , IncludeTitleDatabingBinding includeTitle
        , android.widget.LinearLayout newgoodslistAll
        , com.brilalio.merchant.views.SwipeListView newgoodslistLv
        , com.brilalio.merchant.views.SwipeRefreshView newgoodslistRefresh
        , android.widget.RelativeLayout rlNewGoodsContent
        , android.widget.RelativeLayout rlNewGoodsListBottom
        , android.widget.TextView tvNewGoodsShoppingCartTotalPrice
        , android.widget.TextView tvSelected
    ) {
        // The local field count tells the base how many observed fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btNewGoodsGoToShoppingCart = btNewGoodsGoToShoppingCart;
        this.goodsDetailCart = goodsDetailCart;
        this.includeGoodsEmpty = includeGoodsEmpty;
        this.includeTitle = includeTitle;
        this.newgoodslistAll = newgoodslistAll;
        this.newgoodslistLv = newgoodslistLv;
        this.newgoodslistRefresh = newgoodslistRefresh;
        this.rlNewGoodsContent = rlNewGoodsContent;
        this.rlNewGoodsListBottom = rlNewGoodsListBottom;
        this.tvNewGoodsShoppingCartTotalPrice = tvNewGoodsShoppingCartTotalPrice;
        this.tvSelected = tvSelected;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind.
     */
    public abstract void setMyClick(@Nullable android.view.View.OnClickListener MyClick);
    @Nullable
    public android.view.View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static NewgoodslistActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The caller decides whether the inflated root is
        // attached to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewgoodslistActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NewgoodslistActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.newgoodslist_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewgoodslistActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewgoodslistActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NewgoodslistActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.newgoodslist_activity, null, false, bindingComponent);
    }
    @NonNull
    public static NewgoodslistActivityBinding bind(@NonNull android.view.View view) {
        // Attaches a binding to a view already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewgoodslistActivityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this layout id.
        return (NewgoodslistActivityBinding)bind(bindingComponent, view, R.layout.newgoodslist_activity);
    }
}
