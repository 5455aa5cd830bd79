/*
 * Concrete binding for activity_message_subscribe that locates the banner views and the list,
 * keeps the included title binding in step, and sends clicks on the title's left and right images
 * to one caller-supplied listener. The constructor maps seven slots, passes them to the parent in
 * its parameter order, registers the include and calls invalidateAll. That way the first
 * executeBindings pass hands mCallback29 and mCallback30 to includeTitle. mDirtyFlags, guarded by
 * synchronized(this), gathers bits from setMyClick and from changes in the include, and each pass
 * clears it when it begins. A click reaches _internalCallbackOnClick, which calls mMyClick only if
 * it is set at that moment.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMessageSubscribeBindingImpl extends ActivityMessageSubscribeBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the include_message_title_left_image binding, and 2 to
        // 6 are the views with ids mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The root in slot 0 holds one include, whose binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_message_title_left_image"},
            new int[] {1},
            new int[] {com.brilalio.merchant.R.layout.include_message_title_left_image});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table; for example tv_notification_banner_close is slot 5, which is
        // cast to TextView and passed as tvNotificationBannerClose.
        sViewsWithIds.put(com.brilalio.merchant.R.id.ll_notification_permission_banner, 2);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_notification_banner_hint, 3);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_notification_banner_enable, 4);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_notification_banner_close, 5);
        sViewsWithIds.put(com.brilalio.merchant.R.id.lv_message_subscribe, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback29;

    public ActivityMessageSubscribeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 1 is the local field count for includeTitle; the slots then follow the
        // parent's parameter order, which is 1, 2, 6, 5, 4, 3.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.databinding.IncludeMessageTitleLeftImageBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ListView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Makes includeTitle a child, so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so later bind calls on that view find it.
        setRootTag(root);
        // listeners
        mCallback30 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        // mCallback29 carries id 1 (the left image) and mCallback30 carries id 2 (the right
        // image); both exist before invalidateAll schedules the pass that attaches them.
        mCallback29 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits with 0x4 alone; the include is invalidated too so its
            // views refresh in the same pass.
            mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work if this binding or the included one still has bits set.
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
        // Uses the same variable id that setMyClick reports; any other id returns false.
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
            // executeBindings never reads bit 0x2; both callbacks fetch mMyClick on each click, so
            // swapping the listener needs no re-wiring.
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
                // Local field 0 is includeTitle; other ids report no change.
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeMessageTitleLeftImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeMessageTitleLeftImageBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets 0x1 and returns true to request a rebind; other field ids are
            // ignored.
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
            // Taken and cleared under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        // Handlers are attached only on a full pass; a pass triggered by 0x1 or 0x2 alone skips
        // this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitle.setOnImgLeftClick(mCallback29);
            this.includeTitle.setOnImgRightClick(mCallback30);
        }
        // The included binding runs its own pending work here on every pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The left image (id 1) and the right image (id 2) act the same way: each passes the
            // clicked View on to mMyClick.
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
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
}
