/*
 * Wires a screen whose root RelativeLayout holds an included title bar, a current-location row, a
 * nearby-shop row and a RecyclerView, and sends the title bar's left and right image clicks to one
 * listener set through setMyClick. The constructor maps the inflated views into a seven-slot
 * array, registers the included binding as observed field 0, creates two click proxies and marks
 * everything dirty. Bits in mDirtyFlags, guarded by synchronizing on this, tell executeBindings
 * what to push. The proxies read mMyClick only when a click arrives, so swapping the listener
 * needs no view update.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySwitchLoginShopBindingImpl extends ActivitySwitchLoginShopBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same seven binding slots that mapBindings fills: slot 0 is the root, slot 1
        // the included title, slots 2 to 6 the id-bearing views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 0, the root, and is bound into slot 1 with the title
        // layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.merchant.R.id.view, 2);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ll_current_location, 3);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_current_location, 4);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ll_nearby_shop, 5);
        sViewsWithIds.put(com.brilalio.merchant.R.id.switch_shop_list, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback247;
    @Nullable
    private final android.view.View.OnClickListener mCallback248;

    public ActivitySwitchLoginShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array's indexes are the ones cast in the private constructor, e.g. bindings[6] is
        // the RecyclerView and bindings[2] the plain divider View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchLoginShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included title binding is field 0,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Makes the included title binding a child of this one, so it is rebound and checked along
        // with it.
        setContainedBinding(this.chooseAddTop);
        // Clears the root's layout tag, then setRootTag stores this binding on the root so a later
        // bind call finds it.
        this.rlChooseAddressRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback247 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback248 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x4 alone, the bit executeBindings acts on, so
        // the first pass installs the click proxies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any older bits are dropped, since 0x4 alone already
                // triggers the full update.
                mDirtyFlags = 0x4L;
        }
        chooseAddTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included binding has work of its own.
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
        // Only variable id 68 belongs to this layout; any other id returns false so the caller can
        // tell it was not set.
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
            // executeBindings never tests 0x2; a new listener takes effect because the proxies
            // read mMyClick at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        chooseAddTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included binding, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseAddTop((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseAddTop(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding ChooseAddTop, int fieldId) {
        // Field id 0 stands for a change to the whole included binding; it sets bit 0x1 and
        // returns true so a rebind is scheduled.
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
        // Copying and clearing under the lock means a setter running during this pass sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // value
        android.view.View.OnClickListener myClick = mMyClick;

        // After setMyClick alone dirtyFlags is 0x2, so this block is skipped and only the included
        // binding's work runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.chooseAddTop.setOnImgLeftClick(mCallback247);
            this.chooseAddTop.setOnImgRightClick(mCallback248);
        }
        executeBindingsOn(chooseAddTop);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from the left title image, 2 from the right; both hand the clicked view
        // to mMyClick and do nothing while it is null.
        boolean callbackArg_0b = false;
        switch(sourceId) {
            case 1: {
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                callbackArg_0b = (myClick != null);
                if (callbackArg_0b) {
                    // myClick.onClick(view)
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                callbackArg_0b = (myClick != null);
                if (callbackArg_0b) {
                    // myClick.onClick(view)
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
