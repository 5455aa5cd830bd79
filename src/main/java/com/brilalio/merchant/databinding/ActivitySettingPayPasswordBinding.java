/*
 * Declares the views of the pay-password reset screen and the bindable click listener, and offers
 * static ways to create an instance from the activity_setting_pay_password layout. The screen
 * holds two password fields, a verification-code field, a code button, a commit button, labels and
 * an included title bar. Every inflate overload funnels into inflateInternal with that layout, and
 * both bind overloads wrap an already inflated view. The concrete subclass fills the view fields
 * through the constructor and implements setMyClick.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brilalio.merchant.R;

/**
 * Every view field is final and non-null, so it is filled once here and stays fixed for the life
 * of the binding.
 */
public abstract class ActivitySettingPayPasswordBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btResetPayPasswordCommit;
    @NonNull
    public final android.widget.Button btVerificationCode;
    @NonNull
    public final com.brilalio.merchant.views.ClearPasswordEditText etResetConfirmPassword;
    @NonNull
    public final com.brilalio.merchant.views.ClearPasswordEditText etResetNewPassword;
    @NonNull
    public final android.widget.EditText etResetVerificationCode;
    @NonNull
    public final com.brilalio.merchant.databinding.IncludeTitleDatabingBinding includeTitle;
    @NonNull
    public final android.widget.LinearLayout llSettingPayPassword;
    @NonNull
    public final android.widget.RelativeLayout rlVerificationCode;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvResetPayPasswordCode;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvResetPayPasswordNewPassword;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvResetPayPasswordNewPasswordEntry;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mMyClick;

    protected ActivitySettingPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btResetPayPasswordCommit
        , android.widget.Button btVerificationCode
        , com.brilalio.merchant.views.ClearPasswordEditText etResetConfirmPassword
        , com.brilalio.merchant.views.ClearPasswordEditText etResetNewPassword
        , android.widget.EditText etResetVerificationCode
        , com.brilalio.merchant.databinding.IncludeTitleDatabingBinding includeTitle
        , android.widget.LinearLayout llSettingPayPassword
        , android.widget.RelativeLayout rlVerificationCode
        , com.brilalio.zdkworklib.widget.FontTextView tvResetPayPasswordCode
        , com.brilalio.zdkworklib.widget.FontTextView tvResetPayPasswordNewPassword
        , com.brilalio.zdkworklib.widget.FontTextView tvResetPayPasswordNewPasswordEntry
    ) {
        // _localFieldCount is how many observed fields, such as the included title, the base class
        // tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btResetPayPasswordCommit = btResetPayPasswordCommit;
        this.btVerificationCode = btVerificationCode;
        this.etResetConfirmPassword = etResetConfirmPassword;
        this.etResetNewPassword = etResetNewPassword;
        this.etResetVerificationCode = etResetVerificationCode;
        this.includeTitle = includeTitle;
        this.llSettingPayPassword = llSettingPayPassword;
        this.rlVerificationCode = rlVerificationCode;
        this.tvResetPayPasswordCode = tvResetPayPasswordCode;
        this.tvResetPayPasswordNewPassword = tvResetPayPasswordNewPassword;
        this.tvResetPayPasswordNewPasswordEntry = tvResetPayPasswordNewPasswordEntry;
    }
    /**
     * Implementations store the listener, mark it dirty and request a rebind.
     */
    public abstract void setMyClick(@Nullable android.view.View.OnClickListener MyClick);
    @Nullable
    public android.view.View.OnClickListener getMyClick() {
        return mMyClick;
    }

//    inflate
    @NonNull
    public static ActivitySettingPayPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingPayPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is only used for layout parameters and the returned
        // binding's root is not added to it.
        return androidx.databinding.ViewDataBinding.<ActivitySettingPayPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_pay_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingPayPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingPayPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false gives a detached view tree, suited to an activity's
        // setContentView.
        return androidx.databinding.ViewDataBinding.<ActivitySettingPayPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_pay_password, null, false, component);
    }

    public static ActivitySettingPayPasswordBinding bind(@NonNull android.view.View view) {
        // Wraps a view tree that was already inflated from this layout rather than inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingPayPasswordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_setting_pay_password; another
        // layout yields a different binding class.
        return (ActivitySettingPayPasswordBinding)bind(component, view, R.layout.activity_setting_pay_password);
    }
}
