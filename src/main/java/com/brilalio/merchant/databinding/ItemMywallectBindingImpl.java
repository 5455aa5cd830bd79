/*
 * Concrete binding for the wallet row that turns a TradingRecord into text. The record's type,
 * content and trading date time go into mboundView1, mboundView2 and mboundView3, and the type
 * also sets mboundView1's visibility. setBean stores the record, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings then snapshots and clears the flags
 * under the lock and updates the views when either bit is set; the image and amount views are only
 * located and passed to the superclass.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ItemMywallectBindingImpl extends ItemMywallectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views handled by the superclass are listed, at slots 4 and 5. Slots 0 to 3
        // are the root and the three bound views, which are located without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_mywallect_img, 4);
        sViewsWithIds.put(R.id.item_mywallect_amount_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMywallectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root, three bound views and the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMywallectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full update and overwrites any pending 0x1; since
                // executeBindings tests 0x3, either bit triggers the same full update.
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
        // Only the id 4 is accepted and routed to setBean; any other id returns false.
        if (4 == variableId) {
            setBean((com.brilalio.merchant.bean.TradingRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.brilalio.merchant.bean.TradingRecord Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 records a changed bean; ORing keeps any 0x2 that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property id 4, the same id setVariable accepts, before scheduling
        // the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen inside the lock, so a setBean arriving during this pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.merchant.bean.TradingRecord bean = mBean;
        java.lang.String content = null;
        java.lang.String beanTradingDateTime = null;
        int beanTypeIsEmptyViewGoneViewVisible = 0;
        java.lang.String beanType = null;

        // 0x3 covers both the bean bit and the invalidate bit. For example, after setBean on a
        // clean binding the flags are 0x1, and 0x1 & 0x3 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three strings stay null, so the text views receive null
                // text and visibility depends on what ObjectUtils.isEmpty returns for null.
                if (bean != null) {
                    // read bean.tradingDateTime
                    beanTradingDateTime = bean.getTradingDateTime();
                    // read bean.content
                    content = bean.getContent();
                    // read bean.type
                    beanType = bean.getType();
                }


                // read ObjectUtils.isEmpty(bean.type)
                beanTypeIsEmptyViewGoneViewVisible = com.brilalio.zdkworklib.utils.ObjectUtils.isEmpty(beanType) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are written only under the same condition that computed the values, so the initial
        // locals are never applied on their own.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanType);
            // GONE hides the view and frees its space when the type is empty; otherwise the view
            // is VISIBLE.
            this.mboundView1.setVisibility(beanTypeIsEmptyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTradingDateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
