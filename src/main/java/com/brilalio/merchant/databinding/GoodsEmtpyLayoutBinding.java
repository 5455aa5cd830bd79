/*
 * Holds the three views of the goods_emtpy_layout layout and offers static factories that either
 * inflate that layout or bind a view that is already inflated, returning this type. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. Those overloads hand the layout id to ViewDataBinding and cast its result here.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

/**
 * Base class for data-bound layouts.
 */
public abstract class GoodsEmtpyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout goodsEmptyAll;
    @NonNull
    public final android.widget.TextView goodsEmtpyGolook;
    @NonNull
    public final android.widget.ImageView goodsEmtpyImg;

    /**
     * Subclasses pass in views already located in the inflated tree; these are stored in final
     * fields so callers can reach them directly.
     */
    protected GoodsEmtpyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout goodsEmptyAll
        , android.widget.TextView goodsEmtpyGolook
        , android.widget.ImageView goodsEmtpyImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsEmptyAll = goodsEmptyAll;
        this.goodsEmtpyGolook = goodsEmtpyGolook;
        this.goodsEmtpyImg = goodsEmtpyImg;
    }

    @NonNull
    public static GoodsEmtpyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsEmtpyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast requires goods_emtpy_layout to map to a subclass of this type; attachToRoot
        // decides whether the inflated view is added to root.
        return (GoodsEmtpyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.goods_emtpy_layout, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsEmtpyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsEmtpyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, which leaves the caller to add the returned
        // root view.
        return (GoodsEmtpyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.goods_emtpy_layout, null, false, component);
    }

    public static GoodsEmtpyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsEmtpyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree, which must come from goods_emtpy_layout for the cast to
        // hold.
        return (GoodsEmtpyLayoutBinding)bind(component, view, R.layout.goods_emtpy_layout);
    }
}
