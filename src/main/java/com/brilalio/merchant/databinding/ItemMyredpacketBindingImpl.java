/*
 * Concrete binding for the red packet card. At construction it locates the 22 views of the layout,
 * passes 21 of them to the superclass fields and keeps the root RelativeLayout itself. Pending
 * work is tracked in mDirtyFlags under synchronized(this): invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. The info variable is only stored and
 * no view content is set from it, so a binding pass just resets the flags.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ItemMyredpacketBindingImpl extends ItemMyredpacketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 21 come
        // from the ids listed here; slot 0 is the root, which has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_red_packet_root, 1);
        sViewsWithIds.put(R.id.ll_card_main, 2);
        sViewsWithIds.put(R.id.item_redpacket_select, 3);
        sViewsWithIds.put(R.id.mLinearLayout, 4);
        sViewsWithIds.put(R.id.item_myredpacket_name_tv, 5);
        sViewsWithIds.put(R.id.item_myredpacket_amount_unit_tv, 6);
        sViewsWithIds.put(R.id.item_myredpacket_condition_tv, 7);
        sViewsWithIds.put(R.id.view_card_divider, 8);
        sViewsWithIds.put(R.id.ll_shop_row, 9);
        sViewsWithIds.put(R.id.tv_shop_badge, 10);
        sViewsWithIds.put(R.id.tv_shop_name, 11);
        sViewsWithIds.put(R.id.item_myredpacket_source_tv, 12);
        sViewsWithIds.put(R.id.item_myredpacket_time_tv, 13);
        sViewsWithIds.put(R.id.tv_type_name, 14);
        sViewsWithIds.put(R.id.item_myredpacket_name_tv1, 15);
        sViewsWithIds.put(R.id.tvImmediateUse, 16);
        sViewsWithIds.put(R.id.view_notice_top_line, 17);
        sViewsWithIds.put(R.id.ll_open_rule, 18);
        sViewsWithIds.put(R.id.tv_notice_preview, 19);
        sViewsWithIds.put(R.id.iv_rule, 20);
        sViewsWithIds.put(R.id.tv_usage_specifications, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMyredpacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: slot 0 for the root plus the 21 id slots, so it
        // must grow with any new entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemMyredpacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable field is watched. Each slot is cast
        // to the type the superclass constructor expects, in that constructor's parameter order;
        // for example, slot 6 is passed second, as itemMyredpacketAmountUnitTv.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[6]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[15]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[12]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[16]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[19]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[10]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[11]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[14]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[21]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root's tag to null now that the view has been located.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup for that view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is assigned rather than ORed, replacing whatever was pending. The lock
                // is the same one hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings: the field starts at all
            // ones, and invalidateAll leaves it at 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id 18 is accepted and routed to setInfo; the cast throws
        // ClassCastException for a non-null value that is not a MyRedPacket. Any other id leaves
        // the binding untouched and returns false.
        if (18 == variableId) {
            setInfo((com.brilalio.merchant.bean.MyRedPacket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.brilalio.merchant.bean.MyRedPacket Info) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // are not touched by this call.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state without updating any view, so after a pass
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
