/*
 * Binds the delivery-store details layout to its views and routes two clicks to one handler. The
 * public constructor has mapBindings fill eight slots with the root RelativeLayout, the included
 * title binding, a map view and text views, then hands them to the superclass. Clicks on the
 * back-location icon (source 2) and on the title's left image (source 1) both go through
 * _internalCallbackOnClick, which reads mMyClick at click time. Setters and invalidations set bits
 * in mDirtyFlags and request a rebind. executeBindings takes those bits, attaches the listeners on
 * a full invalidation, and then rebinds the included title.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShowDeliveryStoreDetailsBindingImpl extends ActivityShowDeliveryStoreDetailsBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, holds the include_title_databing layout at bindings slot 2; the count of 8
     * must match the size mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {2},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        // These ids carry no binding expressions, so this map is what lets mapBindings place them
        // at fixed slots 3 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.merchant.R.id.mapView, 3);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ll_shop_name, 4);
        sViewsWithIds.put(com.brilalio.merchant.R.id.iv_location, 5);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_shop_name, 6);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_address, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback11;

    public ActivityShowDeliveryStoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object[8] indexed by the slot
        // numbers set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShowDeliveryStoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes chooseAddTop local field 0, which is the only case
        // onFieldChange handles; slot 1 is found through its layout tag rather than sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.baidu.mapapi.map.MapView) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[6]
            );
        // Clears the tag mapBindings used to find this view, so it no longer marks the view for
        // binding lookup.
        this.backLocationIco.setTag(null);
        // Registers chooseAddTop as a child binding of this one.
        setContainedBinding(this.chooseAddTop);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        // The numbers 1 and 2 are the source ids that _internalCallbackOnClick switches on; these
        // listener objects are created once and reused on every rebind.
        mCallback11 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones starting value and any
                // pending bits with the single full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty bits, so it must be invalidated separately.
        chooseAddTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding has bits set or the included title still has work to
        // do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chooseAddTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the id setMyClick notifies; any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type fails at the cast.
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
            // The listeners read mMyClick when clicked, so a new handler takes effect without
            // reattaching them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        chooseAddTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (chooseAddTop) is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseAddTop((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseAddTop(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding ChooseAddTop, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind.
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
        // The bits are copied and cleared under the lock, so a change made while binding runs sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // Listeners are set only when bit 0x4 (full invalidation) is present; later myClick
        // changes need no rebinding here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backLocationIco.setOnClickListener(mCallback12);
            this.chooseAddTop.setOnImgLeftClick(mCallback11);
        }
        // The include's pending bindings run after this binding's own.
        executeBindingsOn(chooseAddTop);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources forward the clicked view to the same myClick, so the handler tells them
        // apart by that view; a null myClick makes the click do nothing, and an unknown source id
        // is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;

                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // myClick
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
        flag 0 (0x1L): chooseAddTop
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
}
