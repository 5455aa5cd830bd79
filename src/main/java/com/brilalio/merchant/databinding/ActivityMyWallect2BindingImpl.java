/*
 * Binds the wallet screen so that clicks on the included title's left image go to the myClick
 * listener. The constructor splits the inflated layout into 18 slots, passes them to the parent
 * constructor, registers the title as a contained binding and requests a first bind.
 * executeBindings gives mCallback222 to the title only when flag 0x4 is set, and each click then
 * looks up mMyClick afresh. Dirty flags in a long, read and written while synchronized on this,
 * carry changes from the setters and the title through to the next executeBindings.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityMyWallect2BindingImpl extends ActivityMyWallect2Binding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots. Slot 0 is the root LinearLayout, the root's include_title_databing
        // child fills slot 1, and slots 2 to 17 come from the id map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {R.layout.include_title_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_balance_money, 2);
        sViewsWithIds.put(R.id.ll_shop_balance_money, 3);
        sViewsWithIds.put(R.id.tv_shop_balance_money, 4);
        sViewsWithIds.put(R.id.rl_wallect_consumption_record, 5);
        sViewsWithIds.put(R.id.v_wallect_consumption_record, 6);
        sViewsWithIds.put(R.id.tv_wallect_consumption_record, 7);
        sViewsWithIds.put(R.id.rl_wallect_recharge_record, 8);
        sViewsWithIds.put(R.id.v_wallect_recharge_record, 9);
        sViewsWithIds.put(R.id.tv_wallect_recharge_record, 10);
        sViewsWithIds.put(R.id.rl_shop_wallect_recharge_record, 11);
        sViewsWithIds.put(R.id.v_shop_wallect_recharge_record, 12);
        sViewsWithIds.put(R.id.tv_shop_wallect_recharge_record, 13);
        sViewsWithIds.put(R.id.rl_wallect_refund_record, 14);
        sViewsWithIds.put(R.id.v_wallect_refund_record, 15);
        sViewsWithIds.put(R.id.tv_wallect_refund_record, 16);
        sViewsWithIds.put(R.id.fl_wallect, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;

    public ActivityMyWallect2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyWallect2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example, the
        // first is bindings[17], which sViewsWithIds ties to fl_wallect, and managerAddTop is
        // bindings[1], the include. The count of 1 is the single observed local field,
        // managerAddTop.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[13]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[10]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            );
        // Registers the title as a child binding of this one, in step with the forwarding in
        // setLifecycleOwner and executeBindings.
        setContainedBinding(this.managerAddTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, after which setRootTag marks root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback222 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // The field initializer runs before this constructor body, so this call replaces its
        // all-ones value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        managerAddTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when this binding has unapplied flags or the title binding has pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (managerAddTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 68 is handled. For example, setVariable(5, x) returns false and leaves myClick
        // as it was.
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
        this.mMyClick = MyClick;
        synchronized(this) {
            // executeBindings does not read flag 0x2. A new listener still works because the click
            // callback reads mMyClick each time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title uses the same lifecycle owner.
        managerAddTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeManagerAddTop((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerAddTop(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding ManagerAddTop, int fieldId) {
        // Field id 0 sets flag 0x1 and returns true, and any other id returns false.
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
            dirtyFlags = mDirtyFlags;
            // Cleared while locked, so flags set during binding are kept for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        if ((dirtyFlags & 0x4L) != 0) {

            this.managerAddTop.setOnImgLeftClick(mCallback222);
        }
        // Runs on every pass, so the title binding's own pending changes are applied.
        executeBindingsOn(managerAddTop);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;



        myClickJavaLangObjectNull = (myClick != null);
        // With myClick null the click is dropped. The local copy keeps the null check and the call
        // on one object.
        if (myClickJavaLangObjectNull) {


            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): managerAddTop
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
}
