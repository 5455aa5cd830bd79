/*
 * Fills in the system-message binding: maps a root LinearLayout, an included title bar, a
 * SwipeRefreshView and a RecyclerView from one inflated tree, and routes both title-bar image
 * clicks to the listener given to setMyClick. The included binding is the one observed field; its
 * changes, the listener and a full invalidate each set a bit in mDirtyFlags under a lock on this.
 * executeBindings takes and clears those bits, installs the click proxies on a full invalidate and
 * then runs the included binding's work.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySystemMessageBindingImpl extends ActivitySystemMessageBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root LinearLayout, 1 the included title, 2 the SwipeRefreshView, 3 the
        // RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.merchant.R.id.sv_message_order_refresh, 2);
        sViewsWithIds.put(com.brilalio.merchant.R.id.lv_system_message_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;

    public ActivitySystemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-slot array whose indexes the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySystemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included title binding, numbered 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.brilalio.merchant.views.SwipeRefreshView) bindings[2]
            );
        // Links the included binding to this one so its pending work is checked and run here.
        setContainedBinding(this.includeTitle);
        // The root has no id, so it is held here from slot 0 rather than as a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        // Ids run opposite to the field names: mCallback202 has id 1 and goes on the left image,
        // mCallback203 has id 2 and goes on the right.
        mCallback202 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set so the first pass installs both proxies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 discards other bits, which a full update makes redundant.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if either this binding or the included one still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 68 is the only variable accepted; other ids return false.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x2 is recorded but not tested later; the proxies read mMyClick when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field other than 0 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        // Field id 0 means the whole included binding changed, so bit 0x1 is set and a rebind
        // follows.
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
        // Taking and clearing the bits under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // value
        android.view.View.OnClickListener myClick = mMyClick;

        // Runs only after invalidateAll; with just 0x2 or 0x1 set, the proxies already in place
        // are kept.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitle.setOnImgLeftClick(mCallback202);
            this.includeTitle.setOnImgRightClick(mCallback203);
        }
        // Lets the included binding apply its own pending changes in this pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids forward the clicked view to mMyClick, read at call time; nothing happens while
        // it is null.
        boolean callbackArg_0b = false;
        switch(sourceId) {
            case 1: {
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                callbackArg_0b = (myClick != null);
                if (callbackArg_0b) {
                    // myClick.onClick(view)
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                callbackArg_0b = (myClick != null);
                if (callbackArg_0b) {
                    // myClick.onClick(view)
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
}
