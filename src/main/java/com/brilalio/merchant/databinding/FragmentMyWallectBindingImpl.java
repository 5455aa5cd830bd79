/*
 * Keeps a refresh layout and an empty-state include in step with one Boolean. The constructor maps
 * the root, the refresh layout, the included binding and the list into slots 0 to 3, then requests
 * a first pass. setIsHasData sets bit 0x4 and asks for a rebind. executeBindings unboxes the
 * value, treating null as false, and shows exactly one of the refresh layout and the empty-state
 * root. The click listener is only stored and takes no part in binding.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class FragmentMyWallectBindingImpl extends FragmentMyWallectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, slot 1 the refresh layout, slot 2 the included
        // binding and slot 3 the list, which is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // empty_map_layout is included directly under the root (index 0), and its binding goes to
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"empty_map_layout"},
            new int[] {2},
            new int[] {R.layout.empty_map_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slv_my_wallect, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyWallectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyWallectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the included binding, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.databinding.EmptyMapLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        setContainedBinding(this.includeGoodsEmpty);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srvMyWallect.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value with 0x8, so the first pass sets both
        // visibilities even if setIsHasData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh and overwrites any partial bits.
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
        // The included binding is asked only after this binding's own flags show nothing pending.
        if (includeGoodsEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 goes to setMyClick and 26 to setIsHasData, the id that setter reports; anything else
        // returns false.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setIsHasData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        // Only the field changes here: no dirty bit, no notification and no rebind.
        // executeBindings never reads mMyClick.
        this.mMyClick = MyClick;
    }

    public void setIsHasData(@Nullable java.lang.Boolean IsHasData) {
        this.mIsHasData = IsHasData;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so the next pass recomputes both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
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
        // Only field id 0 sets bit 0x1. That bit is outside 0xc, so the visibilities are left
        // alone, although executeBindingsOn still runs the include.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits set during the pass wait
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHasData = mIsHasData;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHasData = false;
        int viewVISIBLEViewGONE = 0;
        int isHasDataNotViewVISIBLEViewGONE = 0;
        boolean isHasDataNot = false;

        // Worked example: TRUE makes the refresh layout VISIBLE and the empty root GONE, while
        // FALSE or null, which safeUnbox turns into false, gives the reverse.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(IsHasData)
                androidxDatabindingViewDataBindingSafeUnboxIsHasData = androidx.databinding.ViewDataBinding.safeUnbox(isHasData);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsHasData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(IsHasData) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(IsHasData)
                isHasDataNot = !androidxDatabindingViewDataBindingSafeUnboxIsHasData;
            if((dirtyFlags & 0xcL) != 0) {
                if(isHasDataNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(IsHasData) ? View.VISIBLE : View.GONE
                isHasDataNotViewVISIBLEViewGONE = ((isHasDataNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Both views are set together, so after a pass the list area and the empty state are never
        // shown at the same time.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeGoodsEmpty.getRoot().setVisibility(isHasDataNotViewVISIBLEViewGONE);
            this.srvMyWallect.setVisibility(viewVISIBLEViewGONE);
        }
        // This runs after the visibility change, so the include binds within the same pass.
        executeBindingsOn(includeGoodsEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeGoodsEmpty
        flag 2 (0x4L): IsHasData
        flag 3 (0x8L): null
        flag 4/5 (0x10L/0x20L): isHasData ? View.VISIBLE : View.GONE
        flag 6/7 (0x40L/0x80L): !isHasData ? View.VISIBLE : View.GONE
    flag mapping end*/
}
