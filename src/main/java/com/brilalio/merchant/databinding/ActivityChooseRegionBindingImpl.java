/*
 * Binds the region-choosing screen, which holds a root LinearLayout, an included title layout and
 * a ListView. The constructor picks these views out of the inflated tree, creates one click
 * forwarder and marks everything dirty. executeBindings then gives the title's left-image click to
 * that forwarder and runs any pending work in the included binding. A tap on that image comes back
 * through _internalCallbackOnClick, which calls whatever myClick listener is stored at that
 * moment. mDirtyFlags, guarded by synchronizing on this, records what still needs rebinding.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityChooseRegionBindingImpl extends ActivityChooseRegionBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots are needed: 0 for the root, 1 for the included title binding and 2 for the
        // list view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits inside slot 0 (the root LinearLayout), and its binding is stored at
        // index 1 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ListView has an id but no bound expressions, so it is only located and stored at
        // index 2.
        sViewsWithIds.put(R.id.lv_choose_region, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;

    public ActivityChooseRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 3-slot array that the private
        // constructor below casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChooseRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed field, and slot 0 is the included title
        // whose changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        // Makes the title binding a child, so its rebinds follow this binding's rebinds.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the layout marker used during mapping, so this view is not mapped
        // again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback208 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Needed so the first binding pass sets the title's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: after this call only the 0x4 bit is set, which makes
                // executeBindings reattach the click forwarder.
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
        // Pending work in the title counts as well, because executeBindings passes through to it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 68 (myClick) is accepted; any other id returns false so the caller
        // knows nothing was stored.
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
            // The listener is read again when a tap happens, so changing it needs no view to be
            // reset.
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
        // Only field id 0 (a change to the whole object) is reported as a change; any other id
        // returns false.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        if ((dirtyFlags & 0x4L) != 0) {

            // The forwarder object never changes, so it is attached only when a full invalidate
            // sets 0x4.
            this.includeTitle.setOnImgLeftClick(mCallback208);
        }
        executeBindingsOn(includeTitle);
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;



        myClickJavaLangObjectNull = (myClick) != (null);
        if (myClickJavaLangObjectNull) {



            // A tap made before any listener is set does nothing.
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
