/*
 * Fills the handle for include_title_left_image_detail from a twelve-slot bindings array without
 * binding any expression to a view. The listener setters only store their argument in the
 * protected fields. getOnImgLeftClick and getOnImgRightClick return what was stored, but no view's
 * click listener changes here. The dirty flags still follow the usual pattern, so
 * hasPendingBindings reports true until executeBindings clears them.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class IncludeTitleLeftImageDetailBindingImpl extends IncludeTitleLeftImageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every listed view has its own slot from 1 to 11; slot 0 has no entry and is read into
        // mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.ll_title_1, 3);
        sViewsWithIds.put(R.id.title_1, 4);
        sViewsWithIds.put(R.id.title_1_line, 5);
        sViewsWithIds.put(R.id.ll_title_2, 6);
        sViewsWithIds.put(R.id.title_2, 7);
        sViewsWithIds.put(R.id.title_2_line, 8);
        sViewsWithIds.put(R.id.ll_right, 9);
        sViewsWithIds.put(R.id.tv_right, 10);
        sViewsWithIds.put(R.id.iv_right, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeTitleLeftImageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must stay above the highest slot the private constructor reads, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeTitleLeftImageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the order of the parameters. ivLeft is slot 2 but llLeft is slot
        // 1, and ivRight (slot 11) is passed second while tvRight (slot 10) is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the slot-0 view has its tag cleared in this constructor.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x4, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter here sets a bit, so the flags only ever hold the initial all-ones, 0x4
                // or 0.
                mDirtyFlags = 0x4L;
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
        // Ids 72 and 73 are accepted as in the other title binding, but the setters here do not
        // call notifyPropertyChanged.
        if (72 == variableId) {
            setOnImgLeftClick((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setOnImgRightClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnImgLeftClick(@Nullable android.view.View.OnClickListener OnImgLeftClick) {
        // Stores the listener only; with no dirty bit and no rebind request, hasPendingBindings
        // and the views stay as they were.
        this.mOnImgLeftClick = OnImgLeftClick;
    }
    public void setOnImgRightClick(@Nullable android.view.View.OnClickListener OnImgRightClick) {
        this.mOnImgRightClick = OnImgRightClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound; only clear the pending flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
