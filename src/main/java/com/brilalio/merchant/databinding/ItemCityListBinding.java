/*
 * Declares the views and two bindable values of the city-list row: a display name and a selected
 * flag. It also provides static factories that either inflate item_city_list or attach to a view
 * already inflated from it. The setters are abstract, so the concrete binding decides how a change
 * reaches the views. The getters return the protected fields as last assigned, or the Java
 * defaults before any assignment.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemCityListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelectAddress;
    @NonNull
    public final FontTextView tvCityListName;
    @Bindable
    protected String mDisplayName;
    @Bindable
    protected boolean mSelected;

    /**
     * Subclasses pass in the two views they found in the layout. _localFieldCount goes unchanged
     * to ViewDataBinding as the number of observable fields it should track.
     */
    protected ItemCityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelectAddress, FontTextView tvCityListName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectAddress = ivSelectAddress;
        this.tvCityListName = tvCityListName;
    }
    public abstract void setDisplayName(@Nullable String DisplayName);
    @Nullable
    public String getDisplayName() {
        return mDisplayName;
    }
    public abstract void setSelected(boolean Selected);
    public boolean getSelected() {
        return mSelected;
    }
    @NonNull
    public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root and attachToRoot mean the same as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated

    public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCityListBinding)
            ViewDataBinding.inflateInternal(inflater, R.layout.item_city_list, root, attachToRoot, component)
            ;
    }
    @NonNull
    public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the row is inflated detached (null root, attachToRoot false), so
        // the caller must add it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated

    public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCityListBinding)
            ViewDataBinding.inflateInternal(inflater, R.layout.item_city_list, null, false, component)
            ;
    }
    /**
     * Builds the binding for a view that was already inflated from item_city_list, using the
     * default component.
     */
    public static ItemCityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static ItemCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for the view; the result is cast to this
    // base type.
    return (ItemCityListBinding)
            bind(component, view, R.layout.item_city_list)
            ;
    }}
