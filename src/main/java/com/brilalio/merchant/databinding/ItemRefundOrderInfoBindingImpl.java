/*
 * Fills the refund-order row from a product snapshot. setInfo records the snapshot and sets a
 * dirty bit, requestRebind schedules a pass, and executeBindings copies the product name, the
 * specification name and an "x"-prefixed refund number into three text views. Dirty bit 0x1 marks
 * a new snapshot and 0x2 marks a full invalidation, and either bit triggers the same three text
 * updates. The constructor maps the inflated hierarchy into a six-slot array, clears the binding
 * tags, and calls invalidateAll so the first pass runs even before any snapshot is set.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ItemRefundOrderInfoBindingImpl extends ItemRefundOrderInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that carry an id but no binding expression; they take slots 4 and 5, after
     * the root at 0 and the three expression-bound text views at 1 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_refund_order_info_img, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-invalidation bit 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemRefundOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    /**
     * Array slots are 0 root layout, 1 name, 2 specification, 3 refund number, 4 image and 5 price
     * label; the argument order follows the superclass constructor, not the slot order.
     */
    private ItemRefundOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            );
        // Clears the tags the layout used to mark bound views, so they no longer hold binding
        // markers.
        this.itemRefundOrderInfoName.setTag(null);
        this.itemRefundOrderInfoPriceNum.setTag(null);
        this.itemRefundOrderInfoSpecification.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning the flags instead of OR-ing them is enough here, because 0x2 on its own makes
        // every binding in executeBindings run.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is handled; any other id returns false, so the caller can tell the variable
        // was not set.
        if (18 == variableId) {
            setInfo((com.brilalio.merchant.bean.order.RefundOrderProductSnapshot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.brilalio.merchant.bean.order.RefundOrderProductSnapshot Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during the pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoProductName = null;
        java.lang.String javaLangStringXInfoRefundNum = null;
        java.lang.String infoSpecificationName = null;
        java.lang.String infoRefundNum = null;
        com.brilalio.merchant.bean.order.RefundOrderProductSnapshot info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null snapshot leaves all three strings null, which clears the name and
                // specification texts.
                if (info != null) {
                    // read info.productName
                    infoProductName = info.getProductName();
                    // read info.specificationName
                    infoSpecificationName = info.getSpecificationName();
                    // read info.refundNum
                    infoRefundNum = info.getRefundNum();
                }


                // read ("x") + (info.refundNum)
                javaLangStringXInfoRefundNum = ("x") + (infoRefundNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRefundOrderInfoName, infoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRefundOrderInfoPriceNum, javaLangStringXInfoRefundNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRefundOrderInfoSpecification, infoSpecificationName);
        }
    }
}
