/*
 * Routes the product-need screen's back action and two add buttons to one click handler and keeps
 * the included title binding in step. mapBindings fills 9 slots: 0 the root, 1 and 2 the add
 * buttons, 3 the title include, and 4 to 8 from the id table. The constructor creates callbacks 1
 * to 3, and the first executeBindings gives 1 to the title's left image and 2 and 3 to the add
 * buttons. Each ends in _internalCallbackOnClick, which calls whatever mMyClick holds at click
 * time. mDirtyFlags, guarded by synchronized(this), records pending work.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.BR;
import com.brilalio.merchant.R;

/**
 * Binding implementation of activity_product_need: back and the two add buttons call myClick.
 */
public class ActivityProductNeedBindingImpl extends ActivityProductNeedBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 is the total slot count, matching the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root in slot 0 contains include_title_databing, which mapBindings stores in slot 3
        // as its own binding object.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {3},
            new int[] {R.layout.include_title_databing});
        // Only views without click expressions are listed; the two add buttons reach slots 1 and 2
        // through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_product_need_top, 4);
        sViewsWithIds.put(R.id.tv_product_need_top, 5);
        sViewsWithIds.put(R.id.ll_product_need_empty, 6);
        sViewsWithIds.put(R.id.rl_product_need_history_list, 7);
        sViewsWithIds.put(R.id.rv_product_need_history, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Callbacks 2 and 3 serve the two add buttons; both reach the same handler, which can tell
     * them apart by the clicked view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityProductNeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills all 9 slots before the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProductNeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count: only includeTitle, watched as local field 0.
        // Arguments follow the base constructor's order, e.g. slot 3 comes before slot 4.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the title binding as a child so its changes arrive through onFieldChange with
        // id 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // The add buttons' tags are cleared because this class sets their listeners.
        this.btAddProductNeed1.setTag(null);
        this.btAddProductNeed2.setTag(null);
        // Lets a later bind(view) on the root find this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        // The first executeBindings after this call attaches all three callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning exactly 0x4 replaces the all-ones starting value with the flag that
                // gates the listener wiring.
                mDirtyFlags = 0x4L;
        }
        // The title binding is invalidated too, so both trees rebind on the next pass.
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
        // Pending work in the title binding counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the id this class uses for myClick, matching notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        // Click callbacks read this field at click time, so replacing the handler needs no
        // listener rewiring.
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of the myClick change.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner, so both observe with the same lifetime.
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
        // Only a whole-object change (BR._all) sets flag 0x1; other field ids report no change.
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock; flags set by another thread after this point stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.includeTitle.setOnImgLeftClick(mCallback1);
            // Example: after invalidateAll the flags are 0x4, so this block runs once and wires
            // all three callbacks; a later setMyClick sets only 0x2, so it is skipped and the
            // listeners stay.
            this.btAddProductNeed1.setOnClickListener(mCallback2);
            this.btAddProductNeed2.setOnClickListener(mCallback3);
        }
        // Runs the title binding's own pending bindings in the same pass, after its left-image
        // listener is set.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        if (myClick != null) {
            // The local copy keeps a concurrent setMyClick(null) from clearing the reference
            // between the null check and the call.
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
    //end
}
