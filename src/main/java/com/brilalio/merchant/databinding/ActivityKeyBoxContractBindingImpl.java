/*
 * Binds the key box contract screen: the root holds a title include, and a nested layout holds an
 * empty-state include plus a content area. The isHasKeyBoxContract value chooses which of those
 * two is visible. Clicks on the title's left image and on tvApply both go to the single myClick
 * listener. Setters and changes in the includes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of the bits, clears them and applies only the parts whose
 * bits were set.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityKeyBoxContractBindingImpl extends ActivityKeyBoxContractBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has nine slots, one per entry of the bindings array. Slot 0 (the root) holds
        // the title include at index 4, and slot 1 holds the empty-state include at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {4},
            new int[] {R.layout.include_title_databing});
        sIncludes.setIncludes(1, 
            new String[] {"include_key_box_empty"},
            new int[] {5},
            new int[] {R.layout.include_key_box_empty});
        // These views carry ids but no binding expressions, so they are looked up by id and placed
        // in slots 6 to 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.rv_key_box, 7);
        sViewsWithIds.put(R.id.card_click, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks the inflated tree once and fills a 9-element array, using the indices from
     * sIncludes and sViewsWithIds.
     */
    public ActivityKeyBoxContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityKeyBoxContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the title include is field 0 and the empty
        // include is field 1 in onFieldChange. Each array index must match the static tables; for
        // example, bindings[8] is the view registered as card_click.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.brilalio.merchant.databinding.IncludeKeyBoxEmptyBinding) bindings[5]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[3]
            );
        // Registers both includes as children of this binding, so that they are rebound together
        // with it.
        setContainedBinding(this.includeKeyBoxEmpty);
        setContainedBinding(this.includeTitle);
        // Clears the tags that mapBindings used to find these views, leaving the tags free for
        // other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlContent.setTag(null);
        this.tvApply.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first rebind only happens once every field above has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with flag 4 only. Because
                // 0x10 falls inside the 0x18 mask, the first pass still sets visibility: a null
                // Boolean unboxes to false, so the empty view shows and rlContent is hidden.
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        includeKeyBoxEmpty.invalidateAll();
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
        if (includeKeyBoxEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setIsHasKeyBoxContract((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is never tested in executeBindings. The listener is read at click time in
     * _internalCallbackOnClick, so a new value takes effect without a rebind.
     */
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls inside the 0x18 mask, so the next executeBindings recomputes both
     * visibilities.
     */
    public void setIsHasKeyBoxContract(@Nullable java.lang.Boolean IsHasKeyBoxContract) {
        this.mIsHasKeyBoxContract = IsHasKeyBoxContract;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeKeyBoxEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 is ignored and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
            case 1 :
                return onChangeIncludeKeyBoxEmpty((com.brilalio.merchant.databinding.IncludeKeyBoxEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        // Field id 0 is the data binding id for all properties. Only that id marks the include
        // dirty and returns true to request a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeKeyBoxEmpty(com.brilalio.merchant.databinding.IncludeKeyBoxEmptyBinding IncludeKeyBoxEmpty, int fieldId) {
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
        // Taking a snapshot and clearing it under the lock means a setter that runs during this
        // pass sets fresh bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        java.lang.Boolean isHasKeyBoxContract = mIsHasKeyBoxContract;
        int isHasKeyBoxContractViewGONEViewVISIBLE = 0;
        int isHasKeyBoxContractNot1ViewGONEViewVISIBLE = 0;

        // 0x18 combines flag 3 (the Boolean was set) and flag 4 (invalidateAll).
        if ((dirtyFlags & 0x18L) != 0) {



                // read isHasKeyBoxContract
                boolean isHasKeyBoxContractGet = androidx.databinding.ViewDataBinding.safeUnbox(isHasKeyBoxContract);

            // Bits 0x20 to 0x100 record which branch was taken on the local copy only; nothing
            // later in this method reads them.
            if ((dirtyFlags & 0x18L) != 0) {
                if(isHasKeyBoxContractGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read !isHasKeyBoxContract
                boolean isHasKeyBoxContractNot1 = !isHasKeyBoxContractGet;
                // read isHasKeyBoxContract ? View.GONE : View.VISIBLE
                isHasKeyBoxContractViewGONEViewVISIBLE = ((isHasKeyBoxContractGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (!isHasKeyBoxContract) ? (View.GONE) : (View.VISIBLE)
                isHasKeyBoxContractNot1ViewGONEViewVISIBLE = ((isHasKeyBoxContractNot1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked example: true gives the empty view GONE and rlContent VISIBLE, while false or
        // null gives the reverse. Exactly one of the two is visible after each pass.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeKeyBoxEmpty.getRoot().setVisibility(isHasKeyBoxContractViewGONEViewVISIBLE);
            this.rlContent.setVisibility(isHasKeyBoxContractNot1ViewGONEViewVISIBLE);
        }
        // Only invalidateAll sets flag 4, so the fixed callbacks are attached on the first pass
        // and after a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.includeTitle.setOnImgLeftClick(mCallback53);
            this.tvApply.setOnClickListener(mCallback54);
        }
        // Runs the includes' pending bindings after this binding's own, so they reflect the state
        // set above.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeKeyBoxEmpty);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources forward to the same myClick, so the handler has to tell them apart by the
        // view it receives. Reading the field once into a local lets the null check and the call
        // use the same reference; with no listener set, the click does nothing.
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
        flag 1 (0x2L): includeKeyBoxEmpty
        flag 2 (0x4L): myClick
        flag 3 (0x8L): isHasKeyBoxContract
        flag 4 (0x10L): null
        flag 5 (0x20L): !isHasKeyBoxContract is false
        flag 6 (0x40L): !isHasKeyBoxContract is true
        flag 7 (0x80L): isHasKeyBoxContract is false
        flag 8 (0x100L): isHasKeyBoxContract is true
      flag mapping end*/
}
