/*
 * Wires two click listeners into the message title layout through a dirty-flag scheme. Each setter
 * stores its listener, sets one bit in mDirtyFlags under the binding's lock, notifies property
 * observers and requests a rebind. executeBindings later takes a snapshot of the bits, clears
 * them, and calls setOnClickListener only on the views whose bits are set. Bit 2 means full rebind
 * and is what the constructor's invalidateAll sets. The first pass therefore attaches both
 * listeners, including null ones.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class IncludeMessageTitleLeftImageBindingImpl extends IncludeMessageTitleLeftImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views get id slots here. Slots 1 and 2, llLeft and ivMessageSubscribeSetting,
        // are found through the binding tags the layout gives them.
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.ll_right, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeMessageTitleLeftImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two tagged views at 1 and 2, and the three id-mapped views
        // at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeMessageTitleLeftImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            );
        // Drops the tags that mapBindings used to find these two views.
        this.ivMessageSubscribeSetting.setTag(null);
        this.llLeft.setTag(null);
        // The root has no public field in the parent, so the binding keeps its own reference in
        // order to clear the root's tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings tests it through both 0x5 and 0x6,
                // so every listener is reapplied.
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

    // variable ids: 72 is onImgLeftClick, 73 is onImgRightClick
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of any other type fails the cast with ClassCastException instead of returning
        // false.
        if (72 == variableId) {
            setOnImgLeftClick((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setOnImgRightClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Returning false reports that this layout has no variable with that id; nothing is
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnImgLeftClick(@Nullable android.view.View.OnClickListener OnImgLeftClick) {
        this.mOnImgLeftClick = OnImgLeftClick;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost between executeBindings reading
            // the flags and resetting them.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers about the change before the rebind runs.
        notifyPropertyChanged(72);
        // Schedules executeBindings. Several calls made before it runs collapse into one pass that
        // sees all the accumulated bits.
        super.requestRebind();
    }
    @Override
    public void setOnImgRightClick(@Nullable android.view.View.OnClickListener OnImgRightClick) {
        this.mOnImgRightClick = OnImgRightClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock. A setter called during binding therefore
            // sets a fresh bit for the next pass rather than having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onImgLeftClick = mOnImgLeftClick;
        android.view.View.OnClickListener onImgRightClick = mOnImgRightClick;
        // Example: after only setOnImgRightClick, dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so the
        // right listener is attached. 0x2 & 0x5 is zero, so llLeft is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivMessageSubscribeSetting.setOnClickListener(onImgRightClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener removes whatever listener llLeft had before.
            this.llLeft.setOnClickListener(onImgLeftClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onImgLeftClick
        flag 1 (0x2L): onImgRightClick
    flag mapping end*/
}
