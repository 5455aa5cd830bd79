/*
 * Declares handles for the views of the key box contract screen: a card, a scrolling text field,
 * the included title, an image view, an address row, a radio group with two buttons, two square
 * layouts and three text views. Three bindable variables are held for the layout: an Address, a
 * click listener and a boxed Boolean flag. Each is read through a getter and written through an
 * abstract setter of a concrete subclass. Instances come from the static inflate methods for
 * R.layout.activity_apply_key_box_contract or from bind on an existing view; the overloads without
 * a component pass DataBindingUtil's default one.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.views.MyRadioButton;
import com.brilalio.merchant.widget.ScrollEditText;
import com.brilalio.merchant.widget.SquareLayout;
import com.brilalio.zdkworklib.widget.FontTextView;

/**
 * Abstract; the subclass supplies the three setters and decides how each variable reaches the
 * views.
 */
public abstract class ActivityApplyKeyBoxContractBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardClick;
    @NonNull
    public final ScrollEditText etQuestionContent;
    /**
     * Child binding of the included title layout, reached through this field rather than as a
     * plain view.
     */
    @NonNull
    public final IncludeTitleDatabingBinding includeTitle;
    @NonNull
    public final ImageView ivSelectImgUrl;
    @NonNull
    public final LinearLayout llSelectNewAddress;
    @NonNull
    public final MyRadioButton radioButton1;
    @NonNull
    public final MyRadioButton radioButton2;
    @NonNull
    public final RadioGroup rgNavigation;
    @NonNull
    public final SquareLayout slAddImg;
    @NonNull
    public final SquareLayout slClickTest;
    @NonNull
    public final FontTextView tvAddressConsigneeName;
    @NonNull
    public final FontTextView tvApply;
    @NonNull
    public final FontTextView tvLimit;
    /**
     * Bound Address value; null until a setter call supplies one.
     */
    @Bindable
    protected Address mAddress;
    /**
     * Click listener for the layout; null until set.
     */
    @Bindable
    protected View.OnClickListener mMyClick;
    /**
     * A boxed Boolean, so it can be true, false or null; unboxing a null value throws a
     * NullPointerException.
     */
    @Bindable
    protected Boolean mIsImgUrlUpload;

    /**
     * Takes the located views in a fixed order and stores each in its final field;
     * _localFieldCount sizes the base class's tracking of observed fields.
     */
    protected ActivityApplyKeyBoxContractBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardClick, ScrollEditText etQuestionContent, IncludeTitleDatabingBinding includeTitle, ImageView ivSelectImgUrl, LinearLayout llSelectNewAddress, MyRadioButton radioButton1, MyRadioButton radioButton2, RadioGroup rgNavigation, SquareLayout slAddImg, SquareLayout slClickTest, FontTextView tvAddressConsigneeName, FontTextView tvApply, FontTextView tvLimit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardClick = cardClick;
        this.etQuestionContent = etQuestionContent;
        this.includeTitle = includeTitle;
        this.ivSelectImgUrl = ivSelectImgUrl;
        this.llSelectNewAddress = llSelectNewAddress;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.rgNavigation = rgNavigation;
        this.slAddImg = slAddImg;
        this.slClickTest = slClickTest;
        this.tvAddressConsigneeName = tvAddressConsigneeName;
        this.tvApply = tvApply;
        this.tvLimit = tvLimit;
    }

    /**
     * The subclass stores the Address; null is accepted.
     */
    public abstract void setAddress(@Nullable Address Address);

    public @Nullable Address getAddress() {
        return mAddress;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

    public @Nullable View.OnClickListener getMyClick() {
        return mMyClick;
    }

    /**
     * Null is accepted, leaving the flag unset.
     */
    public abstract void setIsImgUrlUpload(@Nullable Boolean IsImgUrlUpload);

    public @Nullable Boolean getIsImgUrlUpload() {
        return mIsImgUrlUpload;
    }

    /**
     * Forwards with the default component; with attachToRoot true the new view is added to root.
     */
    @NonNull
    public static ActivityApplyKeyBoxContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id so the base class can build the matching concrete binding.
     */
    @NonNull
    @Deprecated
    public static ActivityApplyKeyBoxContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyKeyBoxContractBinding>inflateInternal(inflater, R.layout.activity_apply_key_box_contract, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityApplyKeyBoxContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attaching, so the caller must place the returned root itself.
     */
    @NonNull
    @Deprecated
    public static ActivityApplyKeyBoxContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyKeyBoxContractBinding>inflateInternal(inflater, R.layout.activity_apply_key_box_contract, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static ActivityApplyKeyBoxContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from this layout id.
     */
    @Deprecated
    public static ActivityApplyKeyBoxContractBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityApplyKeyBoxContractBinding)bind(component, view, R.layout.activity_apply_key_box_contract);
    }
}
