/*
 * Declares the typed binding for the key box contract success layout. It exposes the layout's
 * views as final fields and holds the two bindable variables, the contract bean and the click
 * listener, whose setters concrete subclasses supply. Static inflate and bind methods create or
 * attach an instance for R.layout.activity_key_box_contract_success and return it under this type.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ActivityKeyBoxContractSuccessBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor from the mapped view tree and never
     * change after that.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardClick;
    @NonNull
    public final com.brilalio.merchant.databinding.IncludeTitleDatabingBinding includeTitle;
    @NonNull
    public final android.widget.ImageView ivKeyBoxImgUrl;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvCancel;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvLabel1;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvLabel2;
    /**
     * Subclass setters store these values; the getters below return them exactly as stored, null
     * included.
     */
    @Bindable
    protected com.brilalio.merchant.bean.person.KeyBoxContractBean mKeyBoxContractBean;
    @Bindable
    protected android.view.View.OnClickListener mMyClick;

    /**
     * _localFieldCount is passed to ViewDataBinding and tells it how many observable fields the
     * subclass tracks.
     */
    protected ActivityKeyBoxContractSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardClick
        , com.brilalio.merchant.databinding.IncludeTitleDatabingBinding includeTitle
        , android.widget.ImageView ivKeyBoxImgUrl
        , android.widget.ImageView ivLogo
        , com.brilalio.zdkworklib.widget.FontTextView tvCancel
        , com.brilalio.zdkworklib.widget.FontTextView tvLabel1
        , com.brilalio.zdkworklib.widget.FontTextView tvLabel2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardClick = cardClick;
        this.includeTitle = includeTitle;
        this.ivKeyBoxImgUrl = ivKeyBoxImgUrl;
        this.ivLogo = ivLogo;
        this.tvCancel = tvCancel;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
    }
    /**
     * An implementation must store the bean, mark it dirty and request a rebind so that the bound
     * texts update.
     */
    public abstract void setKeyBoxContractBean(@Nullable com.brilalio.merchant.bean.person.KeyBoxContractBean KeyBoxContractBean);
    @Nullable
    public com.brilalio.merchant.bean.person.KeyBoxContractBean getKeyBoxContractBean() {
        return mKeyBoxContractBean;
    }
    public abstract void setMyClick(@Nullable android.view.View.OnClickListener MyClick);
    @Nullable
    public android.view.View.OnClickListener getMyClick() {
        return mMyClick;
    }
    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static ActivityKeyBoxContractSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKeyBoxContractSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through ViewDataBinding and casts the result to this type; the
        // layout resource fixes which implementation comes back.
        return ViewDataBinding.<ActivityKeyBoxContractSuccessBinding>inflateInternal(inflater, R.layout.activity_key_box_contract_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityKeyBoxContractSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKeyBoxContractSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and the caller must
        // attach it.
        return ViewDataBinding.<ActivityKeyBoxContractSuccessBinding>inflateInternal(inflater, R.layout.activity_key_box_contract_success, null, false, component);
    }
    /**
     * Attaches to an already inflated view instead of inflating a new one.
     */
    public static ActivityKeyBoxContractSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityKeyBoxContractSuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build for this view.
        return (ActivityKeyBoxContractSuccessBinding)bind(component, view, R.layout.activity_key_box_contract_success);
    }
}
