/*
 * Offers inflate and bind factories for the item_shopcart_parent_group layout, with four view
 * references and two bindable variables: a click listener and a ShopCartParentGroupBean. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * it. The abstract setters leave storing the value and rebinding to the implementing class.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.shopcart.ShopCartParentGroupBean;

public abstract class ItemShopcartParentGroupBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout groupSelectRl;
    @NonNull
    public final ImageView itemShopcartSelect;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Returned unchanged by getMyClick; null until a listener has been stored.
     */
    @Bindable
    protected View.OnClickListener mMyClick;
    /**
     * Group bean read back by getInfo; null until set.
     */
    @Bindable
    protected ShopCartParentGroupBean mInfo;

    /**
     * Passes the component, root and local field count up to ViewDataBinding, then stores each of
     * the four views once.
     */
    protected ItemShopcartParentGroupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout groupSelectRl, ImageView itemShopcartSelect,
        LinearLayout llRoot, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupSelectRl = groupSelectRl;
        this.itemShopcartSelect = itemShopcartSelect;
        this.llRoot = llRoot;
        this.recyclerView = recyclerView;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    public abstract void setInfo(@Nullable ShopCartParentGroupBean Info);

    @Nullable
    public ShopCartParentGroupBean getInfo() {
        return mInfo;
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters; true also adds the
     * inflated group row to root.
     */
    @NonNull
    public static ItemShopcartParentGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopcartParentGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShopcartParentGroupBinding>inflateInternal(inflater, R.layout.item_shopcart_parent_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopcartParentGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopcartParentGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemShopcartParentGroupBinding>inflateInternal(inflater, R.layout.item_shopcart_parent_group, null, false, component);
    }

    /**
     * Attaches to an existing view inflated from item_shopcart_parent_group instead of creating
     * one.
     */
    public static ItemShopcartParentGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopcartParentGroupBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is needed because the inherited bind returns ViewDataBinding.
        return (ItemShopcartParentGroupBinding)bind(component, view, R.layout.item_shopcart_parent_group);
    }
}
