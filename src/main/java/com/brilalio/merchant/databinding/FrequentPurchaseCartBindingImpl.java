/*
 * Binds a layout that holds a list container and an included empty-state layout, and shows one or
 * the other from a single nullable Boolean flag. Setters store values, set bits in mDirtyFlags
 * under the object lock and call requestRebind. executeBindings later takes and clears those bits,
 * computes both visibilities and applies them, then runs the included binding's own bindings. The
 * included binding is linked through setContainedBinding and observed as local field 0, and this
 * class forwards invalidateAll, the lifecycle owner and pending-binding checks to it.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class FrequentPurchaseCartBindingImpl extends FrequentPurchaseCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The arrays are sized for four binding slots: 0 is the root RelativeLayout, 1 the
        // LinearLayout, 2 the included empty layout hosted inside slot 0, and 3 the RecyclerView
        // found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_list_empty_databing"},
            new int[] {2},
            new int[] {R.layout.include_list_empty_databing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FrequentPurchaseCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the four slots in the order that the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FrequentPurchaseCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the included binding, which
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Links the included binding to this one as its container before the first rebind is
        // requested.
        setContainedBinding(this.includeListEmpty);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first executeBindings applies both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped; that is harmless
                // because 0x8 alone passes the 0xc test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so its views are refreshed in the same pass through
        // executeBindingsOn.
        includeListEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first; the include is consulted
            // only when they are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeListEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 28 and 41 are accepted, and any other id returns false so the caller knows the
        // value was not taken. A value of the wrong type for a matching id fails the Boolean cast
        // with ClassCastException.
        boolean variableSet = true;
        if (28 == variableId) {
            setIsHasListData((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setIsShowAllEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsHasListData(@Nullable java.lang.Boolean IsHasListData) {
        // Stores the value without setting a dirty bit or requesting a rebind, so calling this
        // alone schedules no view update.
        this.mIsHasListData = IsHasListData;
    }

    public void setIsShowAllEmpty(@Nullable java.lang.Boolean IsShowAllEmpty) {
        this.mIsShowAllEmpty = IsShowAllEmpty;
        synchronized(this) {
            // Bit 0x4 marks the flag as changed; it lies inside the 0xc mask that drives both
            // visibility updates.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so lifecycle-aware data in it is observed with this
        // binding's lifecycle.
        includeListEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeListEmpty((com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeListEmpty(com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding IncludeListEmpty, int fieldId) {
        // Only a change to field id 0 of the include counts. It sets 0x1, which is outside the 0xc
        // mask, so the visibilities here are not recomputed for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during binding
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowAllEmpty = mIsShowAllEmpty;
        boolean isShowAllEmptyNot = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowAllEmptyViewVISIBLEViewGONE = 0;
        int isShowAllEmptyNotViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowAllEmpty = false;

        // 0xc covers 0x4 (the flag was set) and 0x8 (full invalidation). Example: a null flag
        // unboxes to false, so the include root becomes GONE and the list container VISIBLE; true
        // gives the reverse.
        if ((dirtyFlags & 0xcL) != 0) {
            // read ViewDataBinding.safeUnbox(isShowAllEmpty)
            androidxDatabindingViewDataBindingSafeUnboxIsShowAllEmpty = ViewDataBinding.safeUnbox(isShowAllEmpty);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowAllEmpty) {
                        // These branch bits are written only to the local copy; mDirtyFlags is not
                        // touched.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read ViewDataBinding.safeUnbox(isShowAllEmpty) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsShowAllEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowAllEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !ViewDataBinding.safeUnbox(isShowAllEmpty)
            isShowAllEmptyNot = !androidxDatabindingViewDataBindingSafeUnboxIsShowAllEmpty;
            if((dirtyFlags & 0xcL) != 0) {
                if(isShowAllEmptyNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !ViewDataBinding.safeUnbox(isShowAllEmpty) ? View.VISIBLE : View.GONE
                isShowAllEmptyNotViewVISIBLEViewGONE = ((isShowAllEmptyNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Within this block the two views get opposite visibilities, so exactly one of the
            // empty state and the list container is shown.
            this.includeListEmpty.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowAllEmptyViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(isShowAllEmptyNotViewVISIBLEViewGONE);
        }
        // Runs after this binding's own updates, so the include applies its pending bindings in
        // the same pass.
        executeBindingsOn(includeListEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
