/*
 * Declares the binding type for the activity_newaddress layout: one public final reference per
 * bound view, including a nested binding for the included title layout, plus three bindable
 * variables whose setters a subclass must supply. The static inflate and bind methods create or
 * attach an instance for that layout and cast the library's result to this type, and the overloads
 * without a component pass the library's default component. Getters only return the stored field,
 * so they show the last value set, or null before any setter runs.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.TextureMapView;
import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

/**
 * Abstract because the setters that mark views for rebinding live in the subclass; callers work
 * through this type.
 */
public abstract class ActivityNewaddressBinding extends ViewDataBinding {

    @NonNull
    public final Button btNewAddressSubmit;

    @NonNull
    public final TextureMapView extractOrderMapview;

    @NonNull
    public final ImageView geocooding;

    /**
     * A binding in its own right, not a view; the subclass links it as a contained binding and
     * forwards invalidation and lifecycle calls to it.
     */
    @NonNull
    public final IncludeTitleDatabingBinding includeTitle;

    @NonNull
    public final ImageView ivConsigneeAddressRightIco;

    @NonNull
    public final LinearLayout llOrderShop;

    @NonNull
    public final LinearLayout llShopVisibility;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final LinearLayout newaddAll;

    @NonNull
    public final EditText newaddDes;

    @NonNull
    public final FontTextView newaddLatlng;

    @NonNull
    public final EditText newaddName;

    @NonNull
    public final EditText newaddPhone;

    @NonNull
    public final EditText newaddShopname;

    @NonNull
    public final RelativeLayout rlSelect;

    @NonNull
    public final FontTextView tvOneClickFilling;

    @NonNull
    public final FontTextView tvOrderShop;

    @NonNull
    public final FontTextView tvSelectOrderShop;

    @NonNull
    public final FontTextView tvShopNum;

    /**
     * Boolean objects, so null is possible; the subclass treats null as false when choosing
     * visibility.
     */
    @Bindable
    protected Boolean mIsShowDeliverShopName;

    /**
     * The listener that click handlers of this layout forward to; while null, those clicks do
     * nothing.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    @Bindable
    protected Boolean mIsShowTextureMapView;

    /**
     * Receives views already located by the subclass; _localFieldCount is how many observable
     * fields are tracked, and the subclass passes 1.
     */
    protected ActivityNewaddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btNewAddressSubmit, TextureMapView extractOrderMapview, ImageView geocooding,
        IncludeTitleDatabingBinding includeTitle, ImageView ivConsigneeAddressRightIco,
        LinearLayout llOrderShop, LinearLayout llShopVisibility, RecyclerView mRecyclerView,
        LinearLayout newaddAll, EditText newaddDes, FontTextView newaddLatlng, EditText newaddName,
        EditText newaddPhone, EditText newaddShopname, RelativeLayout rlSelect,
        FontTextView tvOneClickFilling, FontTextView tvOrderShop, FontTextView tvSelectOrderShop,
        FontTextView tvShopNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNewAddressSubmit = btNewAddressSubmit;
        this.extractOrderMapview = extractOrderMapview;
        this.geocooding = geocooding;
        this.includeTitle = includeTitle;
        this.ivConsigneeAddressRightIco = ivConsigneeAddressRightIco;
        this.llOrderShop = llOrderShop;
        this.llShopVisibility = llShopVisibility;
        this.mRecyclerView = mRecyclerView;
        this.newaddAll = newaddAll;
        this.newaddDes = newaddDes;
        this.newaddLatlng = newaddLatlng;
        this.newaddName = newaddName;
        this.newaddPhone = newaddPhone;
        this.newaddShopname = newaddShopname;
        this.rlSelect = rlSelect;
        this.tvOneClickFilling = tvOneClickFilling;
        this.tvOrderShop = tvOrderShop;
        this.tvSelectOrderShop = tvSelectOrderShop;
        this.tvShopNum = tvShopNum;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind rather than touching
     * views directly.
     */
    public abstract void setIsShowDeliverShopName(@Nullable Boolean IsShowDeliverShopName);

    public abstract void setMyClick(@Nullable android.view.View.OnClickListener MyClick);

    @Nullable
    public android.view.View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @Nullable
    public Boolean getIsShowDeliverShopName() {
        return mIsShowDeliverShopName;
    }

    public abstract void setIsShowTextureMapView(@Nullable Boolean IsShowTextureMapView);

    @Nullable
    public Boolean getIsShowTextureMapView() {
        return mIsShowTextureMapView;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityNewaddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewaddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal returns a general ViewDataBinding; the layout id decides which binding
        // it builds, so the cast matches this type.
        return (ActivityNewaddressBinding)inflateInternal(inflater, R.layout.activity_newaddress, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewaddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewaddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach: the layout is inflated on its own, without a parent's layout
        // parameters.
        return (ActivityNewaddressBinding)inflateInternal(inflater, R.layout.activity_newaddress, null, false, component);
    }

    /**
     * Binds a view of this layout that already exists instead of inflating a new one.
     */
    public static ActivityNewaddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewaddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewaddressBinding)bind(component, view, R.layout.activity_newaddress);
    }
}
