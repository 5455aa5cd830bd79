/*
 * Declares the abstract binding for the layout that verifies the current telephone number. It
 * exposes its views as public final fields, holds the bindable click listener and offers static
 * inflate and bind factories. Each factory resolves to the layout activity_update_user_telephone,
 * either by inflating or by wrapping an existing view. A concrete subclass implements setMyClick
 * and the binding work.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ActivityUpdateUserTelephoneBinding extends ViewDataBinding {

    @NonNull
    public final Button btVerificationSubmit;

    @NonNull
    public final EditText evVerificationCode;

    @NonNull
    public final IncludeTitleDatabingBinding managerAddTop;

    /**
     * Bindable and protected, so that the subclass's setMyClick stores the listener here for
     * getMyClick and the click callbacks to read. It stays null until set.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    @NonNull
    public final Button tvGetTvVerificationCode;

    @NonNull
    public final TextView tvSendService;

    @NonNull
    public final TextView tvUserTelephone;

    @NonNull
    public final TextView tvVerificationCode;

    /**
     * Only stores view references that the subclass has cast from its bindings array.
     * _localFieldCount is the number of child objects the base class observes.
     */
    protected ActivityUpdateUserTelephoneBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btVerificationSubmit, EditText evVerificationCode,
        IncludeTitleDatabingBinding managerAddTop, Button tvGetTvVerificationCode,
        TextView tvSendService, TextView tvUserTelephone, TextView tvVerificationCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btVerificationSubmit = btVerificationSubmit;
        this.evVerificationCode = evVerificationCode;
        this.managerAddTop = managerAddTop;
        this.tvGetTvVerificationCode = tvGetTvVerificationCode;
        this.tvSendService = tvSendService;
        this.tvUserTelephone = tvUserTelephone;
        this.tvVerificationCode = tvVerificationCode;
    }

    /**
     * Implementations are expected to store the listener and request a rebind.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ActivityUpdateUserTelephoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpdateUserTelephoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource and returns its binding, typed by the
        // generic argument.
        return ViewDataBinding.<ActivityUpdateUserTelephoneBinding>inflateInternal(inflater, R.layout.activity_update_user_telephone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUpdateUserTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpdateUserTelephoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdateUserTelephoneBinding>inflateInternal(inflater, R.layout.activity_update_user_telephone, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityUpdateUserTelephoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateUserTelephoneBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for views from activity_update_user_telephone. A view from another
        // layout gives a different binding or an error.
        return (ActivityUpdateUserTelephoneBinding)bind(component, view, R.layout.activity_update_user_telephone);
    }
}
