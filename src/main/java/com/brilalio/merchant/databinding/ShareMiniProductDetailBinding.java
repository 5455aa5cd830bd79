/*
 * Holds references to the two views of the share_mini_product_detail layout, an avatar image and a
 * share container. Static factories either inflate that layout or bind an existing root view. No
 * bindable variables are declared, so a binding made here only exposes the views.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ShareMiniProductDetailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivUserAvatar;
    @NonNull
    public final android.widget.LinearLayout llShare;

    /**
     * The views are assigned once; _localFieldCount passes straight to the base class.
     */
    protected ShareMiniProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivUserAvatar
        , android.widget.LinearLayout llShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserAvatar = ivUserAvatar;
        this.llShare = llShare;
    }
    @NonNull
    public static ShareMiniProductDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument supply the default binding component and
        // delegate to the others.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareMiniProductDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ShareMiniProductDetailBinding>inflateInternal(inflater, R.layout.share_mini_product_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ShareMiniProductDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareMiniProductDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the layout detached.
        return ViewDataBinding.<ShareMiniProductDetailBinding>inflateInternal(inflater, R.layout.share_mini_product_detail, null, false, component);
    }
    @NonNull
    public static ShareMiniProductDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareMiniProductDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of share_mini_product_detail; the cast narrows the base return
        // type to this class.
        return (ShareMiniProductDetailBinding) bind(component, view, R.layout.share_mini_product_detail);
    }
}
