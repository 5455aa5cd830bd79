/*
 * Implements the red-packet fragment binding: mapBindings fills four slots, the included empty
 * layout becomes a child binding, and the mask mDirtyFlags records what has changed. Setting the
 * Boolean flag marks bit 0x4 and requests a rebind. executeBindings then unboxes the flag and
 * gives the two views opposite visibilities, so either the empty layout or the refresh container
 * is shown, never both. The click listener is only stored and triggers no rebind. Invalidation,
 * pending checks and the lifecycle owner are passed on to the included binding.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class FragmentRedpacketBindingImpl extends FragmentRedpacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root RelativeLayout, 1 the refresh layout, 2 the empty-layout
        // include placed directly under the root, and 3 the RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"empty_map_layout"},
            new int[] {2},
            new int[] {com.brilalio.merchant.R.layout.empty_map_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.redpacket_fragment_rv, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRedpacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single pass over the view tree returns the slot array that the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRedpacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included empty layout, which onFieldChange handles
        // as case 0.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.databinding.EmptyMapLayoutBinding) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Makes the include a child so its changes and pending bindings are tracked along with
        // this binding.
        setContainedBinding(this.includeGoodsEmpty);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that were used to find these views during mapping.
        this.redpacketFragmentRefresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask so that the first pass takes the full-invalidate
        // path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces every expression to be recomputed; executeBindings tests it together
                // with 0x4 as the mask 0xc.
                mDirtyFlags = 0x8L;
        }
        includeGoodsEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeGoodsEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 selects the click listener and 46 the empty-layout flag, which is the same id
        // setIsShowEmptyLayout passes to notifyPropertyChanged.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setIsShowEmptyLayout((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mMyClick = MyClick;
    }

    @Override
    public void setIsShowEmptyLayout(@Nullable java.lang.Boolean IsShowEmptyLayout) {
        this.mIsShowEmptyLayout = IsShowEmptyLayout;
        synchronized(this) {
            // Bit 0x4 marks the flag as changed so the next executeBindings reapplies both
            // visibilities.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear that property 46 changed before the rebind is scheduled.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes the same lifecycle owner as this binding.
        includeGoodsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGoodsEmpty((com.brilalio.merchant.databinding.EmptyMapLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeGoodsEmpty(com.brilalio.merchant.databinding.EmptyMapLayoutBinding IncludeGoodsEmpty, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so that a rebind is requested; any other id is
        // ignored.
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
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a change made during binding is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowEmptyLayout = mIsShowEmptyLayout;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayoutViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayoutViewVISIBLEViewGONE = 0;

        // The visibility work runs only when the flag bit or the full-invalidate bit is pending; a
        // child change alone (0x1) skips straight to the child's bindings.
        if ((dirtyFlags & 0xcL) != 0) {
                    // read safe unbox isShowEmptyLayout
                    androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout = androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyLayout);
                // The branch bits 0x80/0x40 here and 0x20/0x10 below are set only on the local
                // copy and record which outcome was taken.
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read !safe unbox isShowEmptyLayout
                    notAndroidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout = !androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout;
                    // read safe unbox isShowEmptyLayout ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayoutViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0xcL) != 0) {
                    if(notAndroidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read !safe unbox isShowEmptyLayout ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayoutViewGONEViewVISIBLE = ((notAndroidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: with the flag null, safeUnbox gives false, so the empty layout gets GONE
            // and the refresh layout VISIBLE; with TRUE the empty layout is VISIBLE and the
            // refresh layout GONE.
            this.includeGoodsEmpty.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayoutViewVISIBLEViewGONE);
            this.redpacketFragmentRefresh.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayoutViewGONEViewVISIBLE);
        }
        // Runs the include's own pending bindings after both visibilities are set.
        executeBindingsOn(includeGoodsEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
