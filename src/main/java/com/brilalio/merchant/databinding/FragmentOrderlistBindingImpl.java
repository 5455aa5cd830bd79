/*
 * Binds the order-list layout, which has a RelativeLayout root, an XRefreshView, a RecyclerView
 * and an included empty-state layout, and switches visibility between the refresh view and that
 * layout from the isShowEmptyLayout flag. setIsShowEmptyLayout sets dirty bit 0x4, invalidateAll
 * sets 0x8, and a change in the included binding sets 0x1. executeBindings takes and clears these
 * bits under the lock, and it only changes visibility when 0x4 or 0x8 is set. Invalidation, the
 * pending check, the lifecycle owner and the bind pass are all passed on to the included binding
 * so the two stay in step.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.refreshview.XRefreshView;

public class FragmentOrderlistBindingImpl extends FragmentOrderlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root RelativeLayout, 1 is the XRefreshView, 2 is
        // the included empty_map_layout binding, and 3 is the RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"empty_map_layout"},
            new int[] {2},
            new int[] {R.layout.empty_map_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.redpacket_fragment_lv, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentOrderlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as local field 0,
        // which onFieldChange routes to onChangeIncludeGoodsEmpty.
        super(bindingComponent, root, 1
            , (EmptyMapLayoutBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (XRefreshView) bindings[1]
            );
        // Registers the included binding as a child, so that its bindings are driven from this
        // one.
        setContainedBinding(this.includeGoodsEmpty);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redpacketFragmentRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so a full rebind refreshes its views along with this
        // binding's views.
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
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (includeGoodsEmpty.hasPendingBindings()) {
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
        else if (46 == variableId) {
            setIsShowEmptyLayout((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener only. No dirty bit is set and no rebind is requested, because
     * executeBindings never reads it.
     */
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
    }
    public void setIsShowEmptyLayout(@Nullable Boolean IsShowEmptyLayout) {
        this.mIsShowEmptyLayout = IsShowEmptyLayout;
        // The bit is set before notifying and rebinding, so the next executeBindings sees 0x4 and
        // recomputes visibility.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes lifecycle-aware data with the same owner.
        this.includeGoodsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGoodsEmpty((EmptyMapLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeGoodsEmpty(EmptyMapLayoutBinding IncludeGoodsEmpty, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the include sets bit 0x1 and returns true. Any other field id is
            // ignored and returns false.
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
        java.lang.Boolean isShowEmptyLayout = mIsShowEmptyLayout;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayoutRootShowVisible = 0;
        int isShowEmptyLayoutXRefreshViewVisibleInvisible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayoutXRefreshViewVisibleInvisible = false;

        // The flags are copied and then cleared under the lock. A setter that runs during the pass
        // therefore marks a fresh bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xc is 0x4 | 0x8, which means either the flag changed or everything was invalidated.
        // safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0xcL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyLayout)
                androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout = androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyLayout);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyLayout) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayoutRootShowVisible = ((androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyLayout)
                androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayoutXRefreshViewVisibleInvisible = !androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout;
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayoutXRefreshViewVisibleInvisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (!androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyLayout)) ? View.VISIBLE : View.GONE
                isShowEmptyLayoutXRefreshViewVisibleInvisible = ((androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayoutXRefreshViewVisibleInvisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked example: when the flag is true, the empty layout becomes VISIBLE and the refresh
        // view GONE. When the flag is false or null, it is the reverse, so exactly one of the two
        // is shown.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeGoodsEmpty.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayoutRootShowVisible);
            this.redpacketFragmentRefresh.setVisibility(isShowEmptyLayoutXRefreshViewVisibleInvisible);
        }
        // This runs even when only bit 0x1 was set. A change inside the include still rebinds it,
        // but visibility is left as it was.
        executeBindingsOn(includeGoodsEmpty);
    }
    // all bits set so the first pass treats everything as dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
