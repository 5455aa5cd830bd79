/*
 * Declares the abstract binding for the new telephone number layout. It exposes its views as
 * public final fields, holds the bindable click listener and offers static inflate and bind
 * factories. Each factory resolves to the layout activity_update_user_new_telephone, either by
 * inflating a new view tree or by wrapping one that already exists. The concrete subclass supplies
 * setMyClick and the binding logic.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivityUpdateUserNewTelephoneBinding extends ViewDataBinding {

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final EditText evNewUserMoblie;

    @NonNull
    public final EditText evNewVerificationCode;

    @NonNull
    public final IncludeTitleDatabingBinding managerAddTop;

    /**
     * Bindable and protected, so that the subclass's setMyClick stores the listener here and
     * getMyClick reads it back. The value is null until it is set.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    @NonNull
    public final Button tvGetTvVerificationCode;

    @NonNull
    public final FontTextView tvUserTelephone;

    @NonNull
    public final FontTextView tvUsseTelephone;

    @NonNull
    public final FontTextView tvVerificationCode;

    /**
     * Only stores the view references that the subclass has cast from its bindings array.
     * _localFieldCount tells the base class how many child objects it observes.
     */
    protected ActivityUpdateUserNewTelephoneBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btSubmit, EditText evNewUserMoblie,
        EditText evNewVerificationCode, IncludeTitleDatabingBinding managerAddTop,
        Button tvGetTvVerificationCode, FontTextView tvUserTelephone, FontTextView tvUsseTelephone,
        FontTextView tvVerificationCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.evNewUserMoblie = evNewUserMoblie;
        this.evNewVerificationCode = evNewVerificationCode;
        this.managerAddTop = managerAddTop;
        this.tvGetTvVerificationCode = tvGetTvVerificationCode;
        this.tvUserTelephone = tvUserTelephone;
        this.tvUsseTelephone = tvUsseTelephone;
        this.tvVerificationCode = tvVerificationCode;
    }

    /**
     * Implementations are expected to store the listener and schedule a rebind.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ActivityUpdateUserNewTelephoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpdateUserNewTelephoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource and returns the binding created for
        // it, typed by the generic argument.
        return ViewDataBinding.<ActivityUpdateUserNewTelephoneBinding>inflateInternal(inflater, R.layout.activity_update_user_new_telephone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUpdateUserNewTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpdateUserNewTelephoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdateUserNewTelephoneBinding>inflateInternal(inflater, R.layout.activity_update_user_new_telephone, null, false, component);
    }
    /**
     * Wraps a view that is already inflated from this layout rather than inflating a new one.
     */
    public static ActivityUpdateUserNewTelephoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateUserNewTelephoneBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view comes from activity_update_user_new_telephone. A view from a
        // different layout yields another binding type or an error.
        return (ActivityUpdateUserNewTelephoneBinding)bind(component, view, R.layout.activity_update_user_new_telephone);
    }
}
