/*
 * Concrete binding for the score record list screen. It maps the inflated views into an array,
 * keeps the two included bindings as children, and forwards title-bar left-image clicks to the
 * current myClick listener. Setters and child-change callbacks set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings then takes and clears those bits, wires the title
 * click after a full invalidation and rebinds both included layouts. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to both children.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityScoreRecodeListBindingImpl extends ActivityScoreRecodeListBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The title bar is included inside the view at slot 0 and lands in slot 2; the empty-state
        // layout is included inside slot 1 and lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {2},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        sIncludes.setIncludes(1, 
            new String[] {"empty_map_layout"},
            new int[] {3},
            new int[] {com.brilalio.merchant.R.layout.empty_map_layout});
        // Views located by their id go into slots 4 and 5, which the constructor passes on as the
        // refresh view and the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.score_recode_refresh, 4);
        sViewsWithIds.put(R.id.score_recode_lv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ActivityScoreRecodeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityScoreRecodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the included bindings are watched as local fields 0 (empty state)
        // and 1 (title), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.brilalio.merchant.databinding.EmptyMapLayoutBinding) bindings[3]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.brilalio.merchant.views.SwipeRefreshView) bindings[4]
            );
        // Registers each included binding as a child, so its changes and pending work are tied to
        // this binding.
        setContainedBinding(this.includeGoodsEmpty);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the full-invalidate bit, and assigning it also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeGoodsEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the variable id for myClick. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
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
            // Sets the myClick bit. The click callback reads mMyClick at click time, so a new
            // listener applies on the next click without rewiring the title bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both included bindings so that all three observe the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeGoodsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGoodsEmpty((com.brilalio.merchant.databinding.EmptyMapLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeGoodsEmpty(com.brilalio.merchant.databinding.EmptyMapLayoutBinding IncludeGoodsEmpty, int fieldId) {
        // Only field id 0 sets the child's dirty bit; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so bits set by another thread during binding
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // The title-bar click is wired only after a full invalidation (0x8). In practice that is
        // once, from the constructor, unless invalidateAll runs again.
        if ((dirtyFlags & 0x8L) != 0) {
            includeTitle.setOnImgLeftClick(mCallback42);
        }
        // Children are rebound after this binding's own step, so the listener just set on the
        // title bar is applied in the same pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeGoodsEmpty);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;

        // With a null listener the click is dropped silently.
        myClickJavaLangObjectNull = (myClick) != (null);
        if (myClickJavaLangObjectNull) {
            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeGoodsEmpty
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): myClick
        flag 3 (0x8L): null
    flag mapping end*/
}
