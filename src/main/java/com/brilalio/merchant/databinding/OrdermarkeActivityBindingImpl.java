/*
 * Binds a layout whose root is a LinearLayout containing an included title bar. The constructor
 * casts the mapped view array into typed fields and wires the title's left and right image clicks
 * to two callback objects, and both clicks forward to the single myClick listener in mMyClick.
 * Changes set bits in mDirtyFlags under a lock. executeBindings later snapshots and clears those
 * bits, applies only the work they mark, and then rebinds the included title. The title binding is
 * tracked as local field 0, so its changes, lifecycle owner, invalidation and pending state follow
 * this binding's own.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrdermarkeActivityBindingImpl extends OrdermarkeActivityBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * Layout slot 0 holds one include, placed in binding slot 1, which the constructor casts to
     * includeTitle; the 9 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        // Views found by id land in binding slots 2 to 8, and these indexes must match the casts
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_tipOfOrderRemark, 2);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ordermarke_length_tv, 3);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ordermarke_content_et, 4);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ordermarke_lv, 5);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ordermarke_clear, 6);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ordermarke_clear_img, 7);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ordermarke_emtpy_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    /**
     * Built with source id 1 and given to the title's left image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public OrdermarkeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array from the two tables above, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrdermarkeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included title registered
        // just below.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ListView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Registers includeTitle as a child binding so its rebinds run together with this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Must follow the callback assignments, because the rebind it schedules passes mCallback84
        // and mCallback85 to includeTitle, and before assignment they would still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, leaving only 0x4, the bit executeBindings
                // needs to install the title click callbacks; the all-ones starting value is
                // overwritten here.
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
        // Pending work in the included title counts too, so callers waiting on this binding also
        // wait for it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 68 is accepted, the same id setMyClick reports. A value of another type
        // throws ClassCastException on the cast, and any other id returns false.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and marks 0x2, but executeBindings acts only on 0x4, so no view is
     * rewired. The new listener takes effect because the click callbacks read mMyClick at click
     * time.
     */
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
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
                // Local field 0 is includeTitle, registered by setContainedBinding.
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        // Only field id 0 marks flag 0x1 and asks for a rebind by returning true; other ids are
        // ignored.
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
        // Reading and clearing under the lock means a flag a setter raises during this pass is
        // either in the snapshot or left for the next pass, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        // Runs only on the first bind or after invalidateAll; later setMyClick calls leave these
        // listeners in place.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.includeTitle.setOnImgLeftClick(mCallback84);
            this.includeTitle.setOnImgRightClick(mCallback85);
        }
        // Runs the included title's pending bindings after its click listeners have been set.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the title's left image and 2 its right, and both forward the clicked view to
        // the same mMyClick, which must tell them apart by that view. Copying the field to a local
        // before the null check stops a concurrent setMyClick(null) from causing a
        // NullPointerException between the check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;

                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;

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
