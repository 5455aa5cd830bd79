/*
 * Binds a layout made of a LinearLayout root, an included title-bar binding and a WebView, and
 * routes the title bar's left and right image clicks to one myClick listener. Changes are tracked
 * as bits in mDirtyFlags: 0x1 for the included title, 0x2 for myClick and 0x4 for a full rebind.
 * executeBindings reads and clears the bits under the lock, attaches the two click callbacks only
 * on a full rebind, and then runs the included binding. The callbacks look up mMyClick when a
 * click happens, so a listener set later still takes effect.
 */
package com.brilalio.merchant.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class WebviewActiivtyBindingImpl extends WebviewActiivtyBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in total; the root (slot 0) includes the include_title_databing
        // layout, which lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {R.layout.include_title_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView is mapped to slot 2, which the private constructor casts from bindings[2].
        sViewsWithIds.put(R.id.webview_wv, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WebviewActiivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebviewActiivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the included title binding observable as local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (WebView) bindings[2]
            );
        // Registers the included binding as a child, so its changes come back through
        // onFieldChange with local field id 0.
        setContainedBinding(this.includeTitle);
        this.llWebview.setTag(null);
        setRootTag(root);
        // Each listener forwards to _internalCallbackOnClick with its own source id: 2 for the
        // right image and 1 for the left. Both are created once and reused.
        mCallback2 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings pass sees bit 0x4 and attaches the title-bar
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it, because the 0x4 full-rebind bit covers
                // every other bit.
                mDirtyFlags = 0x4L;
        }
        // The included binding has its own dirty state, so it must be invalidated separately.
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
        // Bindings are still pending if only the included title binding has unprocessed changes.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the generated variable id for myClick. Any other id returns false, telling the
        // caller the variable was not handled.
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
            // Sets the myClick bit. executeBindings only acts on 0x4, and the callbacks read
            // mMyClick at click time, so no rewiring is needed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) marks the title bit dirty. Changes to a single
        // field of the included binding return false.
        if (fieldId == com.brilalio.merchant.BR._all) {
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // True only after construction or invalidateAll, so the callbacks are attached once per
        // full rebind, not on every myClick change.
        if ((dirtyFlags & 0x4L) != 0) {

                this.includeTitle.setOnImgLeftClick(mCallback1);
                this.includeTitle.setOnImgRightClick(mCallback2);
        }
        // Runs the included title binding's pending work in the same pass.
        executeBindingsOn(includeTitle);
    }

    /**
     * Both source ids do the same thing: forward the clicked view to whatever listener is current.
     * If myClick is null, the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        android.view.View.OnClickListener myClick;
        boolean myClickJavaLangObjectNull;

        switch(sourceId) {
            case 2: {
                myClick = mMyClick;
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                myClick = mMyClick;
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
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
