/*
 * Concrete binding for activity_manager_address that locates the views once, keeps the included
 * title binding in step and routes the title bar's two image clicks to one caller-supplied
 * listener. The constructor maps the view tree into a seven-slot array, hands the slots to the
 * parent constructor and calls invalidateAll. The 0x4 flag set there makes the first
 * executeBindings pass attach mCallback1 and mCallback2 to the left and right images of
 * managerAddTop. Dirty state lives in mDirtyFlags under synchronized(this): setters and child
 * changes set bits, and executeBindings reads and clears them. A click runs
 * _internalCallbackOnClick, which forwards to whatever mMyClick holds at that moment.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityManagerAddressBindingImpl extends ActivityManagerAddressBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the include, and 2 to 6 are the views with ids mapped
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Declares that the view in slot 0 contains one include of include_title_databing, whose
        // binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot; for example manager_add_bottom goes to slot 6, which the
        // constructor casts to FontTextView and passes as managerAddBottom.
        sViewsWithIds.put(com.brilalio.merchant.R.id.manager_add_list, 2);
        sViewsWithIds.put(com.brilalio.merchant.R.id.manager_add_bottom2, 3);
        sViewsWithIds.put(com.brilalio.merchant.R.id.rl_address_empty_view, 4);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_address_empty, 5);
        sViewsWithIds.put(com.brilalio.merchant.R.id.manager_add_bottom, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityManagerAddressBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityManagerAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included title binding is observed as local field 0,
        // which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ListView) bindings[2]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            );
        // Registers managerAddTop as a child, so its change notifications reach onFieldChange and
        // its rebinds run with this binding.
        setContainedBinding(this.managerAddTop);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's layout tag once mapping is done; setRootTag then stores this
        // binding on root so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Both callbacks must exist before invalidateAll, because the pass it schedules hands them
        // to the title binding; ids 1 and 2 are the sourceId values that _internalCallbackOnClick
        // handles.
        mCallback2 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which leaves only the full-pass bit 0x4; the child is
            // invalidated as well so its own views refresh in the same pass.
            mDirtyFlags = 0x4L;
        }
        managerAddTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set or if the included binding still
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (managerAddTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the same id that setMyClick reports; any other id returns false, which tells the
        // caller that the variable does not belong to this layout.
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
            // executeBindings does not act on bit 0x2; the click callbacks read mMyClick at click
            // time, so a new listener takes effect without re-wiring.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes with the same owner as this one.
        this.managerAddTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is managerAddTop, as registered through setContainedBinding; any other
            // id reports no change.
            case 0 :
                return onChangeManagerAddTop((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerAddTop(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding ManagerAddTop, int fieldId) {
        switch (fieldId) {
            // A change with fieldId 0 sets bit 0x1 and returns true to request a rebind; any other
            // field id is ignored.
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
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter that runs during this
            // pass leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        // Listeners are attached only on a full pass, meaning the first one or one after
        // invalidateAll; a pass triggered only by 0x1 or 0x2 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.managerAddTop.setOnImgLeftClick(mCallback1);
            this.managerAddTop.setOnImgRightClick(mCallback2);
        }
        // Runs the included binding's pending work in this pass whichever bits were set.
        executeBindingsOn(managerAddTop);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // sourceId 1 comes from mCallback1 (the left image) and 2 from mCallback2 (the right
            // image); both pass the clicked View on to mMyClick.
            case 1: {
                // myClick != null
                boolean myClickJavaLangObjectNull1 = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // When no listener is set, the click does nothing.
                myClickJavaLangObjectNull1 = (myClick) != (null);
                if (myClickJavaLangObjectNull1) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // myClick != null
                boolean myClickJavaLangObjectNull2 = false;
                // myClick
                android.view.View.OnClickListener myClick1 = mMyClick;
                myClickJavaLangObjectNull2 = (myClick1) != (null);
                if (myClickJavaLangObjectNull2) {
                    myClick1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): managerAddTop
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
}
