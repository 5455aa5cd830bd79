/*
 * Declares the shopping-cart screen's single view, a frame layout, and static helpers that inflate
 * or wrap the activity_shop_cart layout. The inflate overloads without a component fall back to
 * the default binding component, and the four-argument form decides whether the new view is
 * attached to the given parent.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public abstract class ActivityShopCartBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout mFrameLayout;

    protected ActivityShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout mFrameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The frame layout is the only view the layout exposes; it is the root passed in by the
        // subclass.
        this.mFrameLayout = mFrameLayout;
    }

//    inflate
    @NonNull
    public static ActivityShopCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the two-argument form with the same layout.
        return androidx.databinding.ViewDataBinding.<ActivityShopCartBinding>inflateInternal(inflater, R.layout.activity_shop_cart, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShopCartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is not attached anywhere yet.
        return androidx.databinding.ViewDataBinding.<ActivityShopCartBinding>inflateInternal(inflater, R.layout.activity_shop_cart, null, false, component);
    }

    public static ActivityShopCartBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopCartBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from activity_shop_cart for this cast to succeed.
        return (ActivityShopCartBinding)bind(component, view, R.layout.activity_shop_cart);
    }
}
