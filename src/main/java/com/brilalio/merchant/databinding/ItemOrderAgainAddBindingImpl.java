/*
 * Wraps a row layout whose 26 id'd views and LinearLayout root are found once and handed to the
 * superclass as typed fields. The layout binds no expressions. The public constructor fills a
 * 27-slot array through mapBindings, and sViewsWithIds decides which slot each id'd view lands in.
 * The private constructor then casts each slot to its widget type. Dirty flags follow the data
 * binding library's protocol, but executeBindings only clears them because no values are written
 * to the views.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ItemOrderAgainAddBindingImpl extends ItemOrderAgainAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no <include> layouts, so no included-binding info goes to mapBindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these run from 1 to 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_order_no_rl, 1);
        sViewsWithIds.put(R.id.item_order_arr, 2);
        sViewsWithIds.put(R.id.item_order_status, 3);
        sViewsWithIds.put(R.id.item_order_no, 4);
        sViewsWithIds.put(R.id.item_order_img, 5);
        sViewsWithIds.put(R.id.item_order_img2, 6);
        sViewsWithIds.put(R.id.item_order_img3, 7);
        sViewsWithIds.put(R.id.item_order_product_info, 8);
        sViewsWithIds.put(R.id.item_order_name, 9);
        sViewsWithIds.put(R.id.item_order_product_specification, 10);
        sViewsWithIds.put(R.id.item_order_product_unit_price, 11);
        sViewsWithIds.put(R.id.tv_total_order_product_num, 12);
        sViewsWithIds.put(R.id.item_order_action_rl, 13);
        sViewsWithIds.put(R.id.rl_order_price_and_date, 14);
        sViewsWithIds.put(R.id.item_order_time, 15);
        sViewsWithIds.put(R.id.item_order_price, 16);
        sViewsWithIds.put(R.id.item_order_payable_price_text, 17);
        sViewsWithIds.put(R.id.item_order_payable_price, 18);
        sViewsWithIds.put(R.id.v_order_price_below_line, 19);
        sViewsWithIds.put(R.id.ll_bottomFunction, 20);
        sViewsWithIds.put(R.id.tv_distribution, 21);
        sViewsWithIds.put(R.id.tv_again_order, 22);
        sViewsWithIds.put(R.id.item_order_cancle, 23);
        sViewsWithIds.put(R.id.item_order_refund, 24);
        sViewsWithIds.put(R.id.item_order_toevaluation, 25);
        sViewsWithIds.put(R.id.item_order_topay, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderAgainAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: the root in slot 0 plus the 26 slots assigned above. A slot number
        // at or above this count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemOrderAgainAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order. Adding or moving a view therefore means changing the id map, the slot count and
        // this argument list together. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, which frees the tag for other
        // use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Replaces the field's initial all-ones value with the single invalidate bit and schedules
        // a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from variables, so the pass only marks the binding clean. The lock
        // keeps this consistent with invalidateAll running on another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * After construction only bit 0x1 is set, by invalidateAll. Every read and write goes through
     * this object's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
