/*
 * Concrete binding for the available-address screen, driven by two inputs.
 * isAvailableAddressEmptyView switches visibility between the empty view and a list group made of
 * the bottom bar, list, address text and divider. eventHandler receives clicks from the bottom
 * bar, its text, and the title's left and right images. Setters set a bit in mDirtyFlags under the
 * lock and request a rebind. executeBindings swaps the flags out, recomputes visibilities only
 * when the Boolean changes or on full invalidation, and attaches the four click callbacks only on
 * full invalidation.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.ViewDataBinding;

public class ActivityChooseAvaliableAddressBindingImpl extends ActivityChooseAvaliableAddressBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, index 7 the included title, and index 8 the empty-state
        // text found by id; mapBindings fills the rest from the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {7},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        sViewsWithIds = new SparseIntArray();
        // Only the empty-state text needs an id lookup, because executeBindings never touches it.
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_choose_available_address_empty, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback153;
    private final android.view.View.OnClickListener mCallback154;
    private final android.view.View.OnClickListener mCallback151;
    private final android.view.View.OnClickListener mCallback152;

    public ActivityChooseAvaliableAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the nine-element array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChooseAvaliableAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the only observed field is the title binding at local id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.chooseAvailableAddBottom.setTag(null);
        this.chooseAvailableAddList.setTag(null);
        // Registers the title binding as contained, so that its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.chooseAvailableAddTop);
        // The root layout is kept only here, because the base class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlChooseAvailableAddressEmptyView.setTag(null);
        this.tvChooseAvailableAddBottom.setTag(null);
        this.tvChooseAvailableAddress.setTag(null);
        this.vChooseAvailableAddressTipDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback154 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        mCallback151 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback152 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets only 0x8, but 0x8 also falls inside the visibility mask
                // 0xa, so one pass both attaches listeners and applies visibilities.
                mDirtyFlags = 0x8L;
        }
        chooseAvailableAddTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending for this binding too.
        if (chooseAvailableAddTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 13 are the ids the setters below pass to notifyPropertyChanged; an unknown id
        // returns false.
        if (20 == variableId) {
            setIsAvailableAddressEmptyView((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setEventHandler((com.brilalio.merchant.viewmodel.login.ChooseAvaliableAddressActivity.OnEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies inside mask 0xa, so the next pass recomputes and reapplies all five
     * visibilities.
     */
    public void setIsAvailableAddressEmptyView(@Nullable java.lang.Boolean IsAvailableAddressEmptyView) {
        this.mIsAvailableAddressEmptyView = IsAvailableAddressEmptyView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches no mask in executeBindings, so no view is touched; the fixed callbacks pick
     * up the new handler at click time.
     */
    public void setEventHandler(@Nullable com.brilalio.merchant.viewmodel.login.ChooseAvaliableAddressActivity.OnEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title uses the same lifecycle.
        chooseAvailableAddTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChooseAvailableAddTop((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseAvailableAddTop(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding ChooseAvailableAddTop, int fieldId) {
        // Only field id 0 from the title marks bit 0x1 and reports a change; other field ids
        // return false.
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
            // Reading and clearing the flags under one lock means a setter that runs during this
            // pass sets its bit in the cleared value and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean isAvailableAddressEmptyView = mIsAvailableAddressEmptyView;
        boolean isAvailableAddressEmptyViewBoolean0 = false;
        boolean notIsAvailableAddressEmptyView = false;
        int isAvailableAddressEmptyViewViewVISIBLEIsAvailableAddressEmptyViewViewGONE = 0;
        int isAvailableAddressEmptyViewViewVISIBLEIsAvailableAddressEmptyViewViewGONE1 = 0;

        // For example, after setIsAvailableAddressEmptyView(true) the flags are 0x2, and 0x2 & 0xa
        // is nonzero, so the Boolean is unboxed here; a null value unboxes to false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isAvailableAddressEmptyView
            isAvailableAddressEmptyViewBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isAvailableAddressEmptyView);
        if((dirtyFlags & 0xaL) != 0) {
            if(isAvailableAddressEmptyViewBoolean0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
            // read isAvailableAddressEmptyView ? View.VISIBLE : View.GONE
            isAvailableAddressEmptyViewViewVISIBLEIsAvailableAddressEmptyViewViewGONE = ((isAvailableAddressEmptyViewBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !isAvailableAddressEmptyView
            notIsAvailableAddressEmptyView = !isAvailableAddressEmptyViewBoolean0;
        if((dirtyFlags & 0xaL) != 0) {
            if(notIsAvailableAddressEmptyView) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read !isAvailableAddressEmptyView ? View.VISIBLE : View.GONE
            isAvailableAddressEmptyViewViewVISIBLEIsAvailableAddressEmptyViewViewGONE1 = ((notIsAvailableAddressEmptyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The empty view uses the value, while the list group uses its negation, so exactly one
        // side is VISIBLE. For example, true gives the empty view VISIBLE and the bottom bar,
        // list, address text and divider GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            this.chooseAvailableAddBottom.setVisibility(isAvailableAddressEmptyViewViewVISIBLEIsAvailableAddressEmptyViewViewGONE1);
            this.chooseAvailableAddList.setVisibility(isAvailableAddressEmptyViewViewVISIBLEIsAvailableAddressEmptyViewViewGONE1);
            this.rlChooseAvailableAddressEmptyView.setVisibility(isAvailableAddressEmptyViewViewVISIBLEIsAvailableAddressEmptyViewViewGONE);
            this.tvChooseAvailableAddress.setVisibility(isAvailableAddressEmptyViewViewVISIBLEIsAvailableAddressEmptyViewViewGONE1);
            this.vChooseAvailableAddressTipDivider.setVisibility(isAvailableAddressEmptyViewViewVISIBLEIsAvailableAddressEmptyViewViewGONE1);
        }
        // The four callback objects never change after construction, so they are attached only on
        // full invalidation (0x8).
        if ((dirtyFlags & 0x8L) != 0) {
            this.chooseAvailableAddBottom.setOnClickListener(mCallback152);
            this.chooseAvailableAddTop.setOnImgLeftClick(mCallback153);
            this.chooseAvailableAddTop.setOnImgRightClick(mCallback154);
            this.tvChooseAvailableAddBottom.setOnClickListener(mCallback151);
        }
        // Runs the title's own pending bindings after this binding's work.
        executeBindingsOn(chooseAvailableAddTop);
    }
    // Listeners
    @UiThread
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case forwards to the same handler with the clicked view. The handler never sees
        // sourceId, so it can tell the sources apart only by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brilalio.merchant.viewmodel.login.ChooseAvaliableAddressActivity.OnEventHandler eventHandler = mEventHandler;
                boolean eventHandlerJavaLangObjectNull = false;



                // The handler is read once into a local, and a null handler drops the click.
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brilalio.merchant.viewmodel.login.ChooseAvaliableAddressActivity.OnEventHandler eventHandler = mEventHandler;
                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.brilalio.merchant.viewmodel.login.ChooseAvaliableAddressActivity.OnEventHandler eventHandler = mEventHandler;
                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.brilalio.merchant.viewmodel.login.ChooseAvaliableAddressActivity.OnEventHandler eventHandler = mEventHandler;
                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseAvailableAddTop
        flag 1 (0x2L): isAvailableAddressEmptyView
        flag 2 (0x4L): eventHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): !isAvailableAddressEmptyView ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !isAvailableAddressEmptyView ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isAvailableAddressEmptyView ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isAvailableAddressEmptyView ? View.VISIBLE : View.GONE
    flag mapping end*/
}
