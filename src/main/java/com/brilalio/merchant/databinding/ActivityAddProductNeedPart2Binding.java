/*
 * Declares typed handles to the views of the second add-product-need screen and the static ways to
 * get them: inflating R.layout.activity_add_product_need_part2, or attaching to a view that
 * already holds that layout. Each overload without a component argument forwards to its twin with
 * DataBindingUtil's default component. Those twins call ViewDataBinding's inflateInternal or bind.
 * The view fields are final and set once by the protected constructor, which a concrete subclass
 * calls. The single bindable variable, a click listener, lives in mMyClick and is changed only
 * through the abstract setter that subclass implements.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

/**
 * Abstract, so callers see only the view fields and the listener accessors; the concrete subclass
 * supplies setMyClick and the binding logic.
 */
public abstract class ActivityAddProductNeedPart2Binding extends ViewDataBinding {
    @NonNull
    public final Button btAddProductNeed;
    @NonNull
    public final EditText etBrandName;
    @NonNull
    public final EditText etMonthlyDemand;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final EditText etShapeCode;
    @NonNull
    public final EditText etSpecificationName;
    /**
     * Binding of the included title layout rather than a plain view, so the title's own variables
     * and rebinding are reached through this object.
     */
    @NonNull
    public final IncludeTitleDatabingBinding iLayoutTop;
    @NonNull
    public final ImageView ivProductNeedPhoto1;
    @NonNull
    public final ImageView ivProductNeedPhoto2;
    @NonNull
    public final ImageView ivProductNeedPhoto3;
    @NonNull
    public final ImageView ivShapeCode;
    @NonNull
    public final LinearLayout llAddProductNeedContent;
    @NonNull
    public final RelativeLayout rlCategorySelect;
    @NonNull
    public final RelativeLayout rlProductNeedPart2;
    @NonNull
    public final TextView tvShapeCodeTitle;
    /**
     * Filled by setMyClick; the subclass reads it at click time and forwards clicks to it, so it
     * may be null, and then clicks are dropped.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * Takes the views already located and in a fixed order and stores them; _localFieldCount tells
     * the base class how many observed fields it must track.
     */
    protected ActivityAddProductNeedPart2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button btAddProductNeed, EditText etBrandName, EditText etMonthlyDemand, EditText etRemark, EditText etShapeCode, EditText etSpecificationName, IncludeTitleDatabingBinding iLayoutTop, ImageView ivProductNeedPhoto1, ImageView ivProductNeedPhoto2, ImageView ivProductNeedPhoto3, ImageView ivShapeCode, LinearLayout llAddProductNeedContent, RelativeLayout rlCategorySelect, RelativeLayout rlProductNeedPart2, TextView tvShapeCodeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAddProductNeed = btAddProductNeed;
        this.etBrandName = etBrandName;
        this.etMonthlyDemand = etMonthlyDemand;
        this.etRemark = etRemark;
        this.etShapeCode = etShapeCode;
        this.etSpecificationName = etSpecificationName;
        this.iLayoutTop = iLayoutTop;
        this.ivProductNeedPhoto1 = ivProductNeedPhoto1;
        this.ivProductNeedPhoto2 = ivProductNeedPhoto2;
        this.ivProductNeedPhoto3 = ivProductNeedPhoto3;
        this.ivShapeCode = ivShapeCode;
        this.llAddProductNeedContent = llAddProductNeedContent;
        this.rlCategorySelect = rlCategorySelect;
        this.rlProductNeedPart2 = rlProductNeedPart2;
        this.tvShapeCodeTitle = tvShapeCodeTitle;
    }

    /**
     * The subclass stores the listener, marks it dirty, raises a property change and requests a
     * rebind.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

    public @Nullable View.OnClickListener getMyClick() {
        return mMyClick;
    }

    /**
     * Forwards with the default component; with attachToRoot true the new view is added to root,
     * and with a null root it is created detached.
     */
    @NonNull
    public static ActivityAddProductNeedPart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The three-argument inflate ends here, passing the layout id so the base class can build the
     * matching concrete binding.
     */
    @NonNull
    @Deprecated
    public static ActivityAddProductNeedPart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddProductNeedPart2Binding>inflateInternal(inflater, R.layout.activity_add_product_need_part2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, through the component-taking overload below.
     */
    @NonNull
    public static ActivityAddProductNeedPart2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddProductNeedPart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag mean the caller must place the returned root in a
        // hierarchy itself.
        return ViewDataBinding.<ActivityAddProductNeedPart2Binding>inflateInternal(inflater, R.layout.activity_add_product_need_part2, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static ActivityAddProductNeedPart2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddProductNeedPart2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout id.
        return (ActivityAddProductNeedPart2Binding)bind(component, view, R.layout.activity_add_product_need_part2);
    }
}
