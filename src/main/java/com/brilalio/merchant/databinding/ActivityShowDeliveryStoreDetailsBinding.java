/*
 * Declares the views of the delivery-store details screen and its bindable click listener, and
 * provides static ways to create an instance from the activity_show_delivery_store_details layout.
 * The screen combines a map view with two image views, shop name and address texts, a layout
 * around the shop name, and an included title bar held in chooseAddTop. The constructor only
 * stores the views it receives. Every inflate overload reaches inflateInternal with this layout,
 * while bind wraps an existing view tree. A subclass must implement setMyClick to store the
 * listener and trigger a rebind.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brilalio.merchant.R;

public abstract class ActivityShowDeliveryStoreDetailsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backLocationIco;
    /**
     * Binding of the included title layout; a subclass can reach its own views and variables
     * through it.
     */
    @NonNull
    public final com.brilalio.merchant.databinding.IncludeTitleDatabingBinding chooseAddTop;
    @NonNull
    public final android.widget.ImageView ivLocation;
    @NonNull
    public final android.widget.LinearLayout llShopName;
    /**
     * A subclass only stores the map view; whoever hosts the screen must drive its lifecycle.
     */
    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvAddress;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvShopName;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mMyClick;

    protected ActivityShowDeliveryStoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backLocationIco
        , com.brilalio.merchant.databinding.IncludeTitleDatabingBinding chooseAddTop
        , android.widget.ImageView ivLocation
        , android.widget.LinearLayout llShopName
        , com.baidu.mapapi.map.MapView mapView
        , com.brilalio.zdkworklib.widget.FontTextView tvAddress
        , com.brilalio.zdkworklib.widget.FontTextView tvShopName
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter goes straight into its final field, so the subclass must pass views in
        // exactly this order.
        this.backLocationIco = backLocationIco;
        this.chooseAddTop = chooseAddTop;
        this.ivLocation = ivLocation;
        this.llShopName = llShopName;
        this.mapView = mapView;
        this.tvAddress = tvAddress;
        this.tvShopName = tvShopName;
    }
    public abstract void setMyClick(@Nullable android.view.View.OnClickListener MyClick);
    @Nullable
    public android.view.View.OnClickListener getMyClick() {
        // Returns the last listener given to setMyClick, or null if none was set.
        return mMyClick;
    }

//    inflate
    @NonNull
    public static ActivityShowDeliveryStoreDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form controls attaching to the
        // parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShowDeliveryStoreDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityShowDeliveryStoreDetailsBinding>inflateInternal(inflater, R.layout.activity_show_delivery_store_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShowDeliveryStoreDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShowDeliveryStoreDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, giving a detached tree whose root the caller must attach or
        // set as content.
        return androidx.databinding.ViewDataBinding.<ActivityShowDeliveryStoreDetailsBinding>inflateInternal(inflater, R.layout.activity_show_delivery_store_details, null, false, component);
    }

    public static ActivityShowDeliveryStoreDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShowDeliveryStoreDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Succeeds only for a view inflated from activity_show_delivery_store_details, since the
        // lookup is by that layout id.
        return (ActivityShowDeliveryStoreDetailsBinding)bind(component, view, R.layout.activity_show_delivery_store_details);
    }
}
