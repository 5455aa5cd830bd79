/*
 * Drives the visibility of a list page from two Boolean variables and manages two nested
 * empty-state bindings built from one included layout. Setters store a value, set a dirty bit and
 * request a rebind; executeBindings then turns each dirty value into a VISIBLE and GONE pair and
 * finally runs the pending bindings of both nested bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to both nested bindings, so those stay in step with this one.
 */
package com.brilalio.merchant.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brilalio.merchant.R;

public class GoodscollectActivityBindingImpl extends GoodscollectActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the root in slot 0 includes the empty layout into slot 4 and the
        // LinearLayout in slot 1 includes it into slot 3, giving two separate nested bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_list_empty_databing"},
            new int[] {4},
            new int[] {R.layout.include_list_empty_databing});
        sIncludes.setIncludes(1, 
            new String[] {"include_list_empty_databing"},
            new int[] {3},
            new int[] {R.layout.include_list_empty_databing});
        sViewsWithIds = new SparseIntArray();
        // Views that only have ids take slots 5 to 8.
        sViewsWithIds.put(R.id.horizontalRecyclerView1, 5);
        sViewsWithIds.put(R.id.tvHeadView, 6);
        sViewsWithIds.put(R.id.tvFoodView, 7);
        sViewsWithIds.put(R.id.mRecyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Empty-state binding included under the LinearLayout and shown when isHasListData is false,
     * while includeListEmpty, under the root, is shown when isShowAllEmpty is true.
     */
    @Nullable
    private final com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding mboundView11;

    public GoodscollectActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GoodscollectActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: includeListEmpty is observed as local field 0, which onFieldChange
        // routes to onChangeIncludeListEmpty.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding) bindings[4]
            , (com.brilalio.merchant.views.overscroll.OverScrollLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.includeListEmpty);

        this.mOverScrollLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 alone is enough for a full pass, since both visibility masks 0xa and
                // 0xc include it.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        includeListEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either nested binding counts as pending here, because
        // executeBindings runs their bindings too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (includeListEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setIsHasListData((Boolean) variable);
        }
        else if (31 == variableId) {
            setIsShowAllEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHasListData(@Nullable Boolean IsHasListData) {
        this.mIsHasListData = IsHasListData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsShowAllEmpty(@Nullable Boolean IsShowAllEmpty) {
        this.mIsShowAllEmpty = IsShowAllEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeIncludeListEmpty(IncludeListEmptyDatabingBinding IncludeListEmpty, int fieldId) {
        // Only field id 0 dirties this binding; flag 0x1 changes no view here, but returning true
        // reports the change so a pass runs and executes the nested bindings.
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
            // Taking and clearing the flags under the lock keeps a setter that runs mid-pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHasListData = mIsHasListData;
        java.lang.Boolean isShowAllEmpty = mIsShowAllEmpty;
        int isHasListDataViewVISIBLEViewGONE = 0;
        int isHasListDataViewGONEViewVISIBLE = 0;
        int isShowAllEmptyViewVISIBLEViewGONE = 0;
        int isShowAllEmptyViewGONEViewVISIBLE = 0;

        // Mask 0xa means isHasListData (0x2) or a full pass (0x8); for example true gives the
        // scroll layout VISIBLE and the nested empty view GONE, while false or null gives the
        // reverse.
        if ((dirtyFlags & 0xaL) != 0) {
            // a null flag counts as false
            boolean hasListData = ViewDataBinding.safeUnbox(isHasListData);
            isHasListDataViewVISIBLEViewGONE = hasListData ? android.view.View.VISIBLE : android.view.View.GONE;
            isHasListDataViewGONEViewVISIBLE = hasListData ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Same scheme under mask 0xc: when true, includeListEmpty's root becomes VISIBLE and
            // the whole LinearLayout, with mboundView11 inside it, becomes GONE.
            boolean showAllEmpty = ViewDataBinding.safeUnbox(isShowAllEmpty);
            isShowAllEmptyViewVISIBLEViewGONE = showAllEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            isShowAllEmptyViewGONEViewVISIBLE = showAllEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Views are touched only when their flag is set, so a pass caused by the other variable
        // leaves these visibilities as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mOverScrollLayout.setVisibility(isHasListDataViewVISIBLEViewGONE);
            this.mboundView11.getRoot().setVisibility(isHasListDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeListEmpty.getRoot().setVisibility(isShowAllEmptyViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(isShowAllEmptyViewGONEViewVISIBLE);
        }
        // Runs after the visibilities are set, so each nested binding applies its own pending
        // changes in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(includeListEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeListEmpty
        flag 1 (0x2L): isHasListData
        flag 2 (0x4L): isShowAllEmpty
        flag 3 (0x8L): null
    flag mapping end*/
}
