/*
 * Binds the privacy policy settings layout and connects one click callback, source 1, to the left
 * image of the included title bar, forwarding clicks to the listener in mMyClick. Pending work is
 * kept in mDirtyFlags under synchronized(this). Bit 0x8, set by invalidateAll, is the only bit
 * that makes executeBindings hand the callback over, while bits 0x1 and 0x2 only request a pass.
 * The SharePreferenceUtil variable is stored but sets no bit and sends no change notice.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root LinearLayout in 0, the included title in 1, and the four one-line
        // rows in 2 to 5 through the id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.merchant.R.id.rl_user_policy, 2);
        sViewsWithIds.put(com.brilalio.merchant.R.id.privacy_policy_layout, 3);
        sViewsWithIds.put(com.brilalio.merchant.R.id.personalized_recommendation_settings, 4);
        sViewsWithIds.put(com.brilalio.merchant.R.id.authority_manage, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback207;

    public ActivityPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the rows are passed from slot 5 down
        // to slot 2; field count 1 is managerAddTop as local field 0.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.views.MyOneLineView) bindings[5]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (com.brilalio.merchant.views.MyOneLineView) bindings[4]
            , (com.brilalio.merchant.views.MyOneLineView) bindings[3]
            , (com.brilalio.merchant.views.MyOneLineView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        setContainedBinding(this.managerAddTop);
        this.settingAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback207 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback207 exists, so the first pass, driven by bit 0x8, can give it to the
        // title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 overwrites any earlier bits, and the include is invalidated too so both
                // are rebound in one pass.
                mDirtyFlags = 0x8L;
        }
        managerAddTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Id 68 goes to setMyClick and 85 to setSharePreferenceUtil; any other id stores nothing
        // and returns false.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (85 == variableId) {
            setSharePreferenceUtil((com.brilalio.merchant.utils.SharePreferenceUtil) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setSharePreferenceUtil(@Nullable com.brilalio.merchant.utils.SharePreferenceUtil SharePreferenceUtil) {
        // Unlike setMyClick, no dirty bit, notifyPropertyChanged or rebind follows, so observers
        // of this binding learn nothing of the new value.
        this.mSharePreferenceUtil = SharePreferenceUtil;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0 from the title binding sets bit 0x1 and returns true, asking for a
        // rebind.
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
        // Flags are swapped to zero under the lock. Example: with 0x2 | 0x1 = 0x3 pending, 0x3 &
        // 0x8 is 0, so the callback is not reassigned and only managerAddTop's bindings run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        if ((dirtyFlags & 0x8L) != 0) {

            this.managerAddTop.setOnImgLeftClick(mCallback207);
        }
        executeBindingsOn(managerAddTop);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;



        // The listener is read once per click; when it is null the click does nothing, otherwise
        // it receives the clicked view.
        myClickJavaLangObjectNull = (myClick) != (null);
        if (myClickJavaLangObjectNull) {


            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): managerAddTop
        flag 1 (0x2L): myClick
        flag 3 (0x8L): null
    flag mapping end*/
}
