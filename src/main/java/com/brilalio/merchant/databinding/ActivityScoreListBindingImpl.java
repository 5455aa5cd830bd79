/*
 * Concrete binding for the score list layout. It locates the ten views once and keeps the
 * dirty-flag bookkeeping, but its binding pass only clears the flags, because no expression reads
 * data. setMyClick just stores the listener, and setVariable accepts only ID 68.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ActivityScoreListBindingImpl extends ActivityScoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are found by view ID. Slot 0, the root, is found by mapBindings without an
        // entry here.
        sViewsWithIds.put(R.id.score_list_top_rl, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.score_list_bottom_img, 5);
        sViewsWithIds.put(R.id.score_list_jifen_rl, 6);
        sViewsWithIds.put(R.id.score_list_jifen_default_img, 7);
        sViewsWithIds.put(R.id.score_list_jifen_tv, 8);
        sViewsWithIds.put(R.id.score_list_rv, 9);
    }

    public ActivityScoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            );
        // Clears the root's tag that marked it for mapBindings.
        this.scoreListAll.setTag(null);
        // Stores this binding on the root, so a later lookup from that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Since executeBindings tests no bit, it only keeps
                // hasPendingBindings true until the pass runs.
                mDirtyFlags = 0x2L;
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
        // Any ID other than 68 returns false. A value of the wrong type with ID 68 throws
        // ClassCastException at the cast.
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
        // Stores the listener without setting a dirty bit or requesting a rebind.
        this.mMyClick = MyClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending bits so hasPendingBindings returns false after a pass. Nothing else
        // is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until invalidateAll in the constructor replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
}
