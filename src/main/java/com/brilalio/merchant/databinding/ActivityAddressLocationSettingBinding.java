/*
 * Declares handles for the address location setting screen: the included title binding, the root
 * LinearLayout and the apply text view. It also holds two bindable variables, a click listener and
 * a SharePreferenceUtil. The static inflate and bind methods get an instance for
 * R.layout.activity_address_location_setting, and the overloads without a component use
 * DataBindingUtil's default one. The view fields are final and set once by the protected
 * constructor; both variables change only through abstract setters that a concrete subclass
 * implements.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.widget.FontTextView;

/**
 * Abstract; the subclass decides which variable changes cause a rebind and how clicks reach
 * mMyClick.
 */
public abstract class ActivityAddressLocationSettingBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleDatabingBinding managerAddTop;
    @NonNull
    public final LinearLayout settingAll;
    @NonNull
    public final FontTextView tvLocationApply;
    /**
     * Receives clicks from the title images and the apply text in the subclass; if null, those
     * clicks are dropped.
     */
    @Bindable
    protected View.OnClickListener mMyClick;
    /**
     * Written by its setter and read only through the getter below.
     */
    @Bindable
    protected SharePreferenceUtil mSharePreferenceUtil;

    /**
     * Views arrive already located and in a fixed order; _localFieldCount sizes the base class's
     * tracking of observed fields.
     */
    protected ActivityAddressLocationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleDatabingBinding managerAddTop, LinearLayout settingAll, FontTextView tvLocationApply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.managerAddTop = managerAddTop;
        this.settingAll = settingAll;
        this.tvLocationApply = tvLocationApply;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

    public @Nullable View.OnClickListener getMyClick() {
        return mMyClick;
    }

    /**
     * The subclass only stores this value and marks nothing dirty.
     */
    public abstract void setSharePreferenceUtil(@Nullable SharePreferenceUtil SharePreferenceUtil);

    public @Nullable SharePreferenceUtil getSharePreferenceUtil() {
        return mSharePreferenceUtil;
    }

    /**
     * Forwards with the default component; with attachToRoot true the new view is added to root.
     */
    @NonNull
    public static ActivityAddressLocationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressLocationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressLocationSettingBinding>inflateInternal(inflater, R.layout.activity_address_location_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddressLocationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressLocationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressLocationSettingBinding>inflateInternal(inflater, R.layout.activity_address_location_setting, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating again.
     */
    public static ActivityAddressLocationSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddressLocationSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout id.
        return (ActivityAddressLocationSettingBinding)bind(component, view, R.layout.activity_address_location_setting);
    }
}
