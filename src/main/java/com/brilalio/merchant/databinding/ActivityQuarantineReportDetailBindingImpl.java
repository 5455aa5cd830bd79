/*
 * Binds the quarantine report detail layout, where the title include's left image forwards clicks
 * to the settable myClick listener. Construction maps six slots, hands them to the parent's
 * fields, makes both includes child bindings and starts with a full invalidation. Setters and
 * include-change hooks OR bits into mDirtyFlags under this object's lock. executeBindings reads
 * and clears those bits in one step, attaches mCallback16 only on a full invalidation and then
 * rebinds the two includes.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalio.merchant.R;

public class ActivityQuarantineReportDetailBindingImpl extends ActivityQuarantineReportDetailBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is rlCollectGoodsContent, 2 is the empty-list include found
        // under slot 1, 3 is the title include found under slot 0, and 4 and 5 are the refresh
        // layout and the list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {3},
            new int[] {R.layout.include_title_databing});
        sIncludes.setIncludes(1, 
            new String[] {"include_list_empty_databing"},
            new int[] {2},
            new int[] {R.layout.include_list_empty_databing});
        // Indexes 4 and 5 must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goodscelloct_refresh, 4);
        sViewsWithIds.put(R.id.mRecyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ActivityQuarantineReportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 6, must cover the highest slot index used below, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQuarantineReportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the empty-list include is local field 0 and the title include is
        // local field 1.
        super(bindingComponent, root, 2
            , (SwipeRefreshLayout) bindings[4]
            , (com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding) bindings[2]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        setContainedBinding(this.includeGoodsEmpty);
        // As child bindings, the includes are invalidated, checked for pending work and given the
        // lifecycle owner along with this binding.
        setContainedBinding(this.incudeId);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and slot 1 carried tags only for mapping, so the tags are cleared here; the
        // root then carries this binding instead.
        this.mboundView0.setTag(null);
        this.rlCollectGoodsContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // This overrides the all-ones initial flags with the single full-invalidation bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, the one that makes executeBindings attach the click
                // wrapper.
                mDirtyFlags = 0x8L;
        }
        includeGoodsEmpty.invalidateAll();
        incudeId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Each include is asked in turn after this binding's own bits, so a dirty child alone
            // still reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeGoodsEmpty.hasPendingBindings()) {
            return true;
        }
        if (incudeId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 68 returns false without touching mMyClick.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Only bit 0x4 is set here. The already attached wrapper picks up the new listener on
            // the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner so that their observed data follows the same lifecycle.
        includeGoodsEmpty.setLifecycleOwner(lifecycleOwner);
        incudeId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the two includes; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGoodsEmpty((com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding) object, fieldId);
            case 1 :
                return onChangeIncudeId((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeGoodsEmpty(com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding IncludeGoodsEmpty, int fieldId) {
        // A fieldId of 0 from the empty-list include sets bit 0x1 and asks for a rebind; other
        // fields are ignored.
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
    private boolean onChangeIncudeId(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncudeId, int fieldId) {
        // A fieldId of 0 from the title include sets bit 0x2; other fields are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the same lock that setters use, so no bit set by
            // another thread is cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // Bits 0x1, 0x2 and 0x4 alone attach nothing here; they only lead to the includes below
        // being bound.
        if ((dirtyFlags & 0x8L) != 0) {

            this.incudeId.setOnImgLeftClick(mCallback16);
        }
        executeBindingsOn(includeGoodsEmpty);
        executeBindingsOn(incudeId);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;



        // One read of mMyClick serves both the null check and the call. When it is null the click
        // does nothing.
        myClickJavaLangObjectNull = (myClick) != (null);
        if (myClickJavaLangObjectNull) {


            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeGoodsEmpty
        flag 1 (0x2L): incudeId
        flag 2 (0x4L): myClick
        flag 3 (0x8L): null
    flag mapping end*/
}
