/*
 * Maps the item_usable_red_packet tree onto the ItemUsableRedPacketBinding fields and implements
 * the info variable. setVariable and setInfo both store the red packet and set its dirty bit.
 * executeBindings consumes that bit but pushes nothing into the views, so the texts and margins
 * must be set by whoever holds the binding. invalidateAll and the starting value use separate bits
 * from setInfo, and all of them are read and cleared under the lock on this binding.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

/**
 * Binding implementation of item_usable_red_packet: the adapter fills the views; info is kept for the layout.
 */
public class ItemUsableRedPacketBindingImpl extends ItemUsableRedPacketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ten ids take slots 1 to 10 and the root LinearLayout takes slot 0, so mapBindings is
        // asked for 11.
        sViewsWithIds.put(R.id.view_top_margin, 1);
        sViewsWithIds.put(R.id.item_myredpacket_name_tv, 2);
        sViewsWithIds.put(R.id.item_myredpacket_condition_tv, 3);
        sViewsWithIds.put(R.id.item_myredpacket_source_tv, 4);
        sViewsWithIds.put(R.id.item_myredpacket_time_tv, 5);
        sViewsWithIds.put(R.id.tv_type_name, 6);
        sViewsWithIds.put(R.id.ll_open_rule, 7);
        sViewsWithIds.put(R.id.iv_rule, 8);
        sViewsWithIds.put(R.id.tv_usage_specifications, 9);
        sViewsWithIds.put(R.id.view_bottom_margin, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners

    public ItemUsableRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemUsableRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, not the slot numbers: condition (3), name (2),
        // source (4), time (5), rule image (8), rule row (7), type (6), usage (9), bottom margin
        // (10), top margin (1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag so that setRootTag alone links the view back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, kept apart from 0x1 so that a full pass and an info
                // change can be told apart.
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
        // 18 is the id setInfo sends to notifyPropertyChanged. Any other id returns false and
        // leaves mInfo as it was.
        if (18 == variableId) {
            // The cast fails with ClassCastException if the value is not a MyRedPacket. A null
            // value passes and clears info.
            setInfo((com.brilalio.merchant.bean.MyRedPacket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.brilalio.merchant.bean.MyRedPacket Info) {
        // mInfo is written before the flag, so any pass started by this call sees the new value.
        this.mInfo = Info;
        synchronized(this) {
            // ORing with 0x1 keeps a pending full-rebind bit in place.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that info changed before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Returns false because no observable field is watched, so no field change marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Both the 0x1 and 0x2 bits are cleared here without any view write, so setInfo alone
            // never changes what the row shows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
