/*
 * Binds one order product to a list row. The constructor collects the row's views into fourteen
 * fixed slots, passes most of them to the superclass, keeps three text views for itself and marks
 * everything dirty. setInfo stores the product, raises a dirty bit and schedules a rebind.
 * executeBindings then reads and clears the bits under the object lock and derives three texts
 * from the product's recommended specification: its name, a specification/unit line and a
 * formatted price. It shows the recommendation row only when that specification is not empty.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.zdkworklib.utils.ObjectUtils;

public class ItemOrderDetailProductBindingImpl extends ItemOrderDetailProductBinding  {

    /**
     * No layouts are included into this row, so the mapping step receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 through 13 of the bindings array. Slots 0 to 4 are left out of
        // this table because those views are located by their binding tags, which the constructor
        // later clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_orderconfirm_img, 5);
        sViewsWithIds.put(R.id.ll_gift, 6);
        sViewsWithIds.put(R.id.iv_gift, 7);
        sViewsWithIds.put(R.id.item_orderconfirm_name, 8);
        sViewsWithIds.put(R.id.item_orderconfirm_spec, 9);
        sViewsWithIds.put(R.id.item_orderconfirm_price, 10);
        sViewsWithIds.put(R.id.tv_orderconfirm_price, 11);
        sViewsWithIds.put(R.id.tv_product_cancel_status, 12);
        sViewsWithIds.put(R.id.iv_productRecommendPreviewImageURL, 13);
    }
    /**
     * These text views have no id, so this class is their only handle: slot 2 shows the product
     * name, slot 3 the specification line and slot 4 the price.
     */
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView2;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView3;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView4;

    /**
     * mapBindings walks the tree under root and fills a 14-entry array indexed by the slot numbers
     * above; the private constructor then casts each entry to its view type.
     */
    public ItemOrderDetailProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observed local fields, which matches onFieldChange having no field
     * to handle.
     */
    private ItemOrderDetailProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[10]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[11]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[12]
            );
        // Clearing the tags drops the lookup markers, setRootTag links the root view back to this
        // binding, and invalidateAll queues the first full bind.
        this.llOrderDetailSpecification.setTag(null);
        this.llProductRecommendClick.setTag(null);
        this.mboundView2 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 as the catch-all bit; executeBindings tests the mask 0x5, which covers both
        // this bit and the info bit 0x1, so a full invalidate rewrites the same views as a new
        // product does.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, that is, from a setter or invalidate call until the
        // next executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its numeric id: 18 goes to setInfo and 68 to setMyClick, and any other
        // id returns false so the caller knows this row has no such variable. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setInfo((com.brilalio.merchant.bean.OrderProduct) variable);
        }
        else if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.brilalio.merchant.bean.OrderProduct Info) {
        // The product is stored before bit 0x1 is raised, so a pass that sees the bit finds the
        // new value already in place; notifyPropertyChanged informs observers and requestRebind
        // schedules executeBindings.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        // Only stores the listener: it raises no dirty bit, requests no rebind, and
        // executeBindings does not read it.
        this.mMyClick = MyClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits in one locked step, so a setter call that lands during
        // this pass raises a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when info or its specification is null: price 0.0, null
        // name, specification name and unit, and the hidden state for the row.
        double infoProductRecommendSpecificationRelationInfoPrice = 0.0;
        int infoProductRecommendSpecificationRelationInfoProductRecommendSpecificationRelationVisibilityLlProductRecommendClickAndroidViewViewGONE = 0;
        com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean infoProductRecommendSpecificationRelationInfo = null;
        java.lang.String infoProductRecommendSpecificationRelationInfoProductName = null;
        boolean infoProductRecommendSpecificationRelationInfoProductRecommendSpecificationRelationInfoBoolean = false;
        java.lang.String infoProductRecommendSpecificationRelationInfoPriceJavaLangObjectDataHelperSubZeroAndDot = null;
        java.lang.String infoProductRecommendSpecificationRelationInfoUnit = null;
        java.lang.String infoProductRecommendSpecificationRelationInfoSpecificationName = null;
        com.brilalio.merchant.bean.OrderProduct info = mInfo;
        java.lang.String infoProductRecommendSpecificationRelationInfoUnitJavaLangObjectLlOrderDetailSpecificationGetResourcesGetStringRAppSpecificationUnitMarkInfoProductRecommendSpecificationRelationInfoSpecificationNameInfoProductRecommendSpecificationRelationInfoUnit = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // info may be null here, in which case the specification stays null and the empty
                // check below runs on null.
                if (info != null) {
                    // read info.productRecommendSpecificationRelationInfo
                    infoProductRecommendSpecificationRelationInfo = info.getProductRecommendSpecificationRelationInfo();
                }
                infoProductRecommendSpecificationRelationInfoProductRecommendSpecificationRelationInfoBoolean = ObjectUtils.isNotEmpty(infoProductRecommendSpecificationRelationInfo);
            if((dirtyFlags & 0x5L) != 0) {
                if(infoProductRecommendSpecificationRelationInfoProductRecommendSpecificationRelationInfoBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // With no specification, the name and the unit strings stay null and the price
                // stays 0.0.
                if (infoProductRecommendSpecificationRelationInfo != null) {
                    // read info.productRecommendSpecificationRelationInfo.unit
                    infoProductRecommendSpecificationRelationInfoUnit = infoProductRecommendSpecificationRelationInfo.getUnit();
                    // read info.productRecommendSpecificationRelationInfo.price
                    infoProductRecommendSpecificationRelationInfoPrice = infoProductRecommendSpecificationRelationInfo.getPrice();
                    // read info.productRecommendSpecificationRelationInfo.productName
                    infoProductRecommendSpecificationRelationInfoProductName = infoProductRecommendSpecificationRelationInfo.getProductName();
                    // read info.productRecommendSpecificationRelationInfo.specificationName
                    infoProductRecommendSpecificationRelationInfoSpecificationName = infoProductRecommendSpecificationRelationInfo.getSpecificationName();
                }
            // Example: a non-empty specification gives View.VISIBLE; otherwise the row is set to
            // GONE, which also frees its space in the layout.
            infoProductRecommendSpecificationRelationInfoProductRecommendSpecificationRelationVisibilityLlProductRecommendClickAndroidViewViewGONE = ((infoProductRecommendSpecificationRelationInfoProductRecommendSpecificationRelationInfoBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // This runs even without a specification, and then it formats the default 0.0. The
                // second argument passed is 2.
                infoProductRecommendSpecificationRelationInfoPriceJavaLangObjectDataHelperSubZeroAndDot = DataHelper.subZeroAndDot(infoProductRecommendSpecificationRelationInfoPrice, 2);


                // Builds the line from the app_specification_unit_mark string resource, with the
                // specification name and the unit as format arguments, using mboundView3's
                // resources.
                infoProductRecommendSpecificationRelationInfoUnitJavaLangObjectLlOrderDetailSpecificationGetResourcesGetStringRAppSpecificationUnitMarkInfoProductRecommendSpecificationRelationInfoSpecificationNameInfoProductRecommendSpecificationRelationInfoUnit = mboundView3.getResources().getString(R.string.app_specification_unit_mark, infoProductRecommendSpecificationRelationInfoSpecificationName, infoProductRecommendSpecificationRelationInfoUnit);
        }
        // The views are written only under the same dirty mask; TextViewBindingAdapter.setText
        // leaves a view alone when its current text already matches.
        if ((dirtyFlags & 0x5L) != 0) {

            this.llProductRecommendClick.setVisibility(infoProductRecommendSpecificationRelationInfoProductRecommendSpecificationRelationVisibilityLlProductRecommendClickAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoProductRecommendSpecificationRelationInfoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoProductRecommendSpecificationRelationInfoUnitJavaLangObjectLlOrderDetailSpecificationGetResourcesGetStringRAppSpecificationUnitMarkInfoProductRecommendSpecificationRelationInfoSpecificationNameInfoProductRecommendSpecificationRelationInfoUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoProductRecommendSpecificationRelationInfoPriceJavaLangObjectDataHelperSubZeroAndDot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
