/*
 * Binds a layout of an XRefreshView and one RecyclerView, and accepts a click listener and an
 * empty-layout flag without tying either one to a view. The constructor maps both views, clears
 * the binding tag on the refresh view and calls invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings only resets the dirty flags, so hasPendingBindings turns
 * false after the first pass and stays false, because neither setter marks anything dirty.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.refreshview.XRefreshView;

public class FragmentOrderAgainAddBindingImpl extends FragmentOrderAgainAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recycler_view takes slot 1 of the two-slot array mapped in the constructor. Slot 0 is
        // cast to XRefreshView below.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentOrderAgainAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOrderAgainAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on is the number of observed local fields, which is why onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (XRefreshView) bindings[0]
            );
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any earlier bits are replaced. The
                // value only has to be nonzero for hasPendingBindings and the requested rebind to
                // see pending work.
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
        // Any id other than 68 or 46 returns false, so the caller can tell that this binding does
        // not hold that variable.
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
     * Both setters only store the value. No dirty bit is set and no rebind is requested, because
     * executeBindings reads neither variable.
     */
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
    }
    public void setIsShowEmptyLayout(@Nullable Boolean IsShowEmptyLayout) {
        this.mIsShowEmptyLayout = IsShowEmptyLayout;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // all bits set so the first pass treats everything as dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
