/*
 * Concrete binding for the settings screen. It maps 21 views into an array, keeps the title bar as
 * a child binding, and on each bind shows or hides the login-only rows from
 * SharePreferenceUtil.getIsLoginIn(). Setters mark bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings takes and clears the bits and recomputes visibility when the util
 * changed or everything was invalidated. It then wires the title-bar click after a full
 * invalidation and rebinds the title bar. Title-bar clicks arrive through a callback that forwards
 * to whatever myClick holds at that moment.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: the included title bar sits in slot 10 inside the view at slot 0, and views
        // found by id fill slots 11 to 20. Slots 0 to 9 are the views whose tags the constructor
        // clears.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {10},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_person_head, 11);
        sViewsWithIds.put(R.id.iv_right_arrow, 12);
        sViewsWithIds.put(R.id.rl_sale_rules, 13);
        sViewsWithIds.put(R.id.check_new_version_layout, 14);
        sViewsWithIds.put(R.id.rl_user_policy, 15);
        sViewsWithIds.put(R.id.privacy_policy_layout, 16);
        sViewsWithIds.put(R.id.personalized_recommendation_settings, 17);
        sViewsWithIds.put(R.id.about_us_layout, 18);
        sViewsWithIds.put(R.id.rl_switchEnvironment, 19);
        sViewsWithIds.put(R.id.rl_clearAllCache, 20);
    }
    // views
    @NonNull
    private final android.view.View mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call reorders slots into the base constructor's field order; for example, slot
        // 9 becomes logoutLayout and slot 1 becomes rlModifyAvatar. Local field count 1 covers the
        // title binding only.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.views.MyOneLineView) bindings[18]
            , (com.brilalio.merchant.views.MyOneLineView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[10]
            , (com.brilalio.merchant.views.MyOneLineView) bindings[17]
            , (com.brilalio.merchant.views.MyOneLineView) bindings[16]
            , (com.brilalio.merchant.views.MyOneLineView) bindings[3]
            , (com.brilalio.merchant.views.MyOneLineView) bindings[8]
            , (com.brilalio.merchant.views.MyOneLineView) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.brilalio.merchant.views.MyOneLineView) bindings[7]
            , (com.brilalio.merchant.views.MyOneLineView) bindings[13]
            , (com.brilalio.merchant.views.MyOneLineView) bindings[4]
            , (com.brilalio.merchant.views.MyOneLineView) bindings[5]
            , (com.brilalio.merchant.views.MyOneLineView) bindings[19]
            , (com.brilalio.merchant.views.MyOneLineView) bindings[6]
            , (com.brilalio.merchant.views.MyOneLineView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags of the views from slots 0 to 9 once they are in the array.
        this.logoutLayout.setTag(null);
        setContainedBinding(this.managerAddTop);
        // A plain View at slot 2 with no public field; it is hidden and shown together with the
        // login-only rows.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.resetPayPasswordLayout.setTag(null);
        this.rlCancellation.setTag(null);
        this.rlModifyAvatar.setTag(null);
        this.rlQualificationCertificate.setTag(null);
        this.rlSettingFreePassword.setTag(null);
        this.rlSettingPersonWechar.setTag(null);
        this.rlUpdateUserTelephone.setTag(null);
        this.settingAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8, the full-invalidate bit, which replaces the
                // all-ones starting value.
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
        // 85 selects the util and 68 the listener, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (85 == variableId) {
            setSharePreferenceUtil((com.brilalio.merchant.utils.SharePreferenceUtil) variable);
        }
        else if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharePreferenceUtil(@Nullable com.brilalio.merchant.utils.SharePreferenceUtil SharePreferenceUtil) {
        this.mSharePreferenceUtil = SharePreferenceUtil;
        synchronized(this) {
            // Bit 0x2 is one half of the 0xa mask that executeBindings uses to decide whether to
            // recompute visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Only marks the bit. Clicks read mMyClick at click time, so a new listener applies on
            // the next click without rewiring.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the title binding so that both observe the same lifecycle.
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
        // Only field id 0 from the title binding sets its dirty bit; other ids cause no rebind.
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
        // Bits are copied and cleared under the lock, so anything set during binding stays for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.merchant.utils.SharePreferenceUtil sharePreferenceUtil = mSharePreferenceUtil;
        android.view.View.OnClickListener myClick = mMyClick;
        boolean sharePreferenceUtilIsLoginIn = false;
        int androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilIsLoginInViewVISIBLEViewGONE = 0;
        // 0xa is 0x2 (util replaced) or 0x8 (full invalidation); either one triggers a visibility
        // recompute.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null util leaves the flag false, so the rows resolve to GONE.
                if (sharePreferenceUtil != null) {
                    // read sharePreferenceUtil.isLoginIn
                    sharePreferenceUtilIsLoginIn = sharePreferenceUtil.getIsLoginIn();
                }
            if((dirtyFlags & 0xaL) != 0) {
                // Example: getIsLoginIn() true gives View.VISIBLE and false gives View.GONE, so a
                // logged-out user sees none of the nine views set below.
                if(sharePreferenceUtilIsLoginIn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read sharePreferenceUtil.isLoginIn ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilIsLoginInViewVISIBLEViewGONE = ((sharePreferenceUtilIsLoginIn) ? (View.VISIBLE) : (View.GONE));
        }
        // The nine views share one visibility value, so they appear and disappear together.
        if ((dirtyFlags & 0xaL) != 0) {

            this.logoutLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilIsLoginInViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilIsLoginInViewVISIBLEViewGONE);
            this.resetPayPasswordLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilIsLoginInViewVISIBLEViewGONE);
            this.rlCancellation.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilIsLoginInViewVISIBLEViewGONE);
            this.rlModifyAvatar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilIsLoginInViewVISIBLEViewGONE);
            this.rlQualificationCertificate.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilIsLoginInViewVISIBLEViewGONE);
            this.rlSettingFreePassword.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilIsLoginInViewVISIBLEViewGONE);
            this.rlSettingPersonWechar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilIsLoginInViewVISIBLEViewGONE);
            this.rlUpdateUserTelephone.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilIsLoginInViewVISIBLEViewGONE);
        }
        // The title-bar click is set only after a full invalidation, normally once through the
        // constructor's invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.managerAddTop.setOnImgLeftClick(mCallback38);
        }
        // The title binding is rebound last, after its listener may have just been set.
        executeBindingsOn(managerAddTop);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;

        // A null listener means the click is ignored.
        myClickJavaLangObjectNull = (myClick) != (null);
        if (myClickJavaLangObjectNull) {
            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): managerAddTop
        flag 1 (0x2L): sharePreferenceUtil
        flag 2 (0x4L): myClick
        flag 3 (0x8L): null
        flag 4 (0x10L): sharePreferenceUtil.isLoginIn ? View.VISIBLE : View.GONE
        flag 5 (0x20L): sharePreferenceUtil.isLoginIn ? View.VISIBLE : View.GONE
    flag mapping end*/
}
