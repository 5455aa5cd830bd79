/*
 * Implements the procurement-details binding. The root LinearLayout, the included title and the
 * refresh and list views come from a four-slot array. The title's left image is wired to one click
 * relay that forwards to mMyClick. Bits in mDirtyFlags, changed only under synchronized(this),
 * decide whether executeBindings attaches that relay, and after that the title binding runs its
 * own pending work.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityProcurementDetailsBindingImpl extends ActivityProcurementDetailsBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included title, and slots 2 and 3 the views found by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback76;

    /**
     * Bit 0x1 marks an include change, 0x2 a new mMyClick and 0x4 a full invalidation; the
     * constructor replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProcurementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProcurementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.brilalio.zdkworklib.refreshview.XRefreshView) bindings[2]
            );
        setContainedBinding(this.managerAddTop);
        // The root is kept only in this private field, unlike the views the base class exposes,
        // and its layout tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // This must run last so the first executeBindings pass sees 0x4 and attaches mCallback76.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        managerAddTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (managerAddTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only 0x2, which executeBindings does not test; the relay attached once reads the
     * newest mMyClick at click time.
     */
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        managerAddTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeManagerAddTop((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 returns false and leaves the dirty bits untouched.
     */
    private boolean onChangeManagerAddTop(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding ManagerAddTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means bits set during this pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        // Example: after invalidateAll the copy is 0x4, and 0x4 & 0x4 is nonzero, so the relay is
        // attached. With only 0x2 set, the AND gives 0 and nothing is reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.managerAddTop.setOnImgLeftClick(mCallback76);
        }
        executeBindingsOn(managerAddTop);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener myClick = mMyClick;
        // sourceId is not checked because mCallback76, with id 1, is the only relay; a null
        // mMyClick makes the click do nothing.
        boolean myClickJavaLangObjectNull = false;

        myClickJavaLangObjectNull = (myClick) != (null);
        if (myClickJavaLangObjectNull) {
            myClick.onClick(callbackArg_0);
        }
    }
}
