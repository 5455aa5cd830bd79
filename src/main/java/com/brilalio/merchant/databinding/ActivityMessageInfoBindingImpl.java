/*
 * Concrete binding for activity_message_info that finds the two text views and the included title
 * binding, and routes a click on the title's left image to the caller's listener. The constructor
 * maps a four-slot array, passes the slots up, registers the include and calls invalidateAll, so
 * the first executeBindings pass attaches mCallback94 as the left-image handler. mDirtyFlags,
 * guarded by synchronized(this), collects bits from setMyClick and from changes in the include,
 * and each pass clears it at its start. A click forwards to the current mMyClick if one is set.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMessageInfoBindingImpl extends ActivityMessageInfoBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 is the include, 2 is the title text and 3 is
        // the content text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_message_info_title is slot 2 and tv_message_info_content is slot 3; the constructor
        // passes slot 3 first because the parent takes content before title.
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_message_info_title, 2);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_message_info_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback94;

    public ActivityMessageInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Makes includeTitle a child whose changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback94 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // mCallback94 is built just above so the pass scheduled here has a handler to attach; it
        // is the only callback, so its id 1 is never checked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with just the full-pass bit 0x4, and the included binding is
            // invalidated alongside.
            mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the same variable id that setMyClick reports; any other id returns false.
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
            // executeBindings does not use bit 0x2; the handler reads mMyClick on each click, so a
            // new listener takes effect at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 from the include sets 0x1 and returns true, which asks for a rebind.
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
            // Snapshot and clear under the lock, so updates that arrive mid-pass are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        // Wiring happens only when 0x4 is set; this layout attaches a handler to the left image
        // only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitle.setOnImgLeftClick(mCallback94);
        }
        // Lets the included binding apply its own pending changes during this pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // myClick != null
        boolean myClickJavaLangObjectNull1 = false;
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;
        // sourceId is not read because only mCallback94 calls here; with a null listener the click
        // is dropped.
        myClickJavaLangObjectNull1 = (myClick) != (null);
        if (myClickJavaLangObjectNull1) {
            myClick.onClick(callbackArg_0);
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
