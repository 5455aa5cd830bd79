/*
 * Switches between a refresh layout and an empty-state include according to one Boolean. The
 * constructor maps the root, the refresh layout, the included binding and the list into slots 0 to
 * 3, then starts a first pass. setIsShowEmptyLayout sets bit 0x4 and requests a rebind.
 * executeBindings unboxes the value, treating null as false, and shows the empty root when it is
 * true and the refresh layout otherwise. The click listener is only stored.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class FragmentOrder2BindingImpl extends FragmentOrder2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, slot 1 the refresh layout, slot 2 the included
        // binding and slot 3 the list, which is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The empty-state layout is included under the root (index 0), and its binding goes to
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"empty_map_layout"},
            new int[] {2},
            new int[] {R.layout.empty_map_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.redpacket_fragment_lv, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOrder2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrder2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is a single observed local field, the included binding, handled as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.databinding.EmptyMapLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        setContainedBinding(this.includeGoodsEmpty);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redpacketFragmentRefresh.setTag(null);
        setRootTag(root);
        // This resets the all-ones start value to 0x8, so the first pass applies the visibilities
        // even if the setter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing drops any partial bits, because a full pass
                // covers them.
                mDirtyFlags = 0x8L;
        }
        includeGoodsEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock before the included binding is asked.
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
        // 68 goes to setMyClick and 46 to setIsShowEmptyLayout, the id that setter reports; other
        // ids return false.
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

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        // Only the field is set here: no dirty bit and no rebind. mMyClick is not read in
        // executeBindings.
        this.mMyClick = MyClick;
    }

    public void setIsShowEmptyLayout(@Nullable java.lang.Boolean IsShowEmptyLayout) {
        this.mIsShowEmptyLayout = IsShowEmptyLayout;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask tested in executeBindings, so both visibilities are
            // recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 sets bit 0x1, which lies outside 0xc, so the visibilities are not
        // recomputed for it.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so changes made during the pass are kept
            // for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowEmptyLayout = mIsShowEmptyLayout;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout = false;
        int viewVISIBLEViewGONE = 0;
        boolean isShowEmptyLayoutNot = false;
        int viewGONEViewVISIBLE = 0;

        // Worked example: TRUE gives the empty root VISIBLE (0) and the refresh layout GONE (8),
        // while FALSE or null gives the empty root GONE and the refresh layout VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowEmptyLayout)
                androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout = androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyLayout);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowEmptyLayout) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(IsShowEmptyLayout)
                isShowEmptyLayoutNot = !androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout;
            if((dirtyFlags & 0xcL) != 0) {
                if(isShowEmptyLayoutNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowEmptyLayout) ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Both views are set together, so exactly one of them is visible after the pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeGoodsEmpty.getRoot().setVisibility(viewVISIBLEViewGONE);
            this.redpacketFragmentRefresh.setVisibility(viewGONEViewVISIBLE);
        }
        // The include is run after its root's visibility is set, within the same pass.
        executeBindingsOn(includeGoodsEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeGoodsEmpty
        flag 2 (0x4L): IsShowEmptyLayout
        flag 3 (0x8L): null
        flag 4/5 (0x10L/0x20L): !isShowEmptyLayout ? View.VISIBLE : View.GONE
        flag 6/7 (0x40L/0x80L): isShowEmptyLayout ? View.VISIBLE : View.GONE
    flag mapping end*/
}
