/*
 * Concrete binding for the warehouse address list. The constructor maps the inflated view tree
 * into an array by slot, hooks the included title's left image click to an internal callback, and
 * marks everything dirty. Setters and child changes set bits in mDirtyFlags and request a rebind;
 * executeBindings then snapshots and clears those bits and applies the changes. A click on the
 * title's left image reaches _internalCallbackOnClick, which forwards it to whatever myClick
 * listener is set at that moment.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWarehouseAddressListBindingImpl extends ActivityWarehouseAddressListBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the mapBindings count: slot 0 is the root LinearLayout, slot 1 the
        // included title and slot 2 the ListView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 contains the include_title_databing layout, and that layout's binding
        // is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        // A view found by this id is stored in slot 2 of the mapping array.
        sViewsWithIds.put(com.brilalio.merchant.R.id.lv_warehouse_address, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback261;

    public ActivityWarehouseAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included title is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        // Registers the title as a child, so its changes are reported here and its bindings run
        // with this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tag from the root container once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback261 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Runs last, so the callback already exists when the first bind sets it on the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only 0x4, the bit that makes
                // executeBindings attach the title's click listener.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full rebind also reaches the title's own views.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including 0x2 from setMyClick.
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
        // 68 must match the id passed to notifyPropertyChanged below. Any other id returns false,
        // telling callers the variable is not part of this layout.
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
            // Sets bit 0x2 only. executeBindings takes no action on it, because the click callback
            // reads mMyClick at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title, so both observe with one lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title registered in the constructor.
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change sets bit 0x1 and returns true. Any other field id falls
            // through and returns false.
            case com.brilalio.merchant.BR._all: {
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
            // Copies and clears the bits under the lock. A setter that runs during binding then
            // sets fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // Example: right after construction the flags are 0x4, so the listener is attached. After
        // only setMyClick they are 0x2, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.includeTitle.setOnImgLeftClick(mCallback261);
        }
        // The title's pending bindings run on every pass, whatever bits were set.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;



        // The field is read once into a local, so the check and the call see the same listener. A
        // click before any listener is set does nothing.
        myClickJavaLangObjectNull = (myClick) != (null);
        if (myClickJavaLangObjectNull) {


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
