/*
 * Binds the recharge layout, including its title include, and pushes the two variables into views
 * through a dirty-flag bitmask. Each setter ORs a bit into mDirtyFlags, then requests a rebind.
 * executeBindings copies and clears the mask under the lock, then updates only what the set bits
 * require. The CardView at index 2 is shown or hidden from homeBannerIsShow. After a full
 * invalidation, the title's left-image click is routed to mCallback150. Clicks reach
 * _internalCallbackOnClick, which forwards them to whatever myClick is current at that moment.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the total number of view slots (indices 0 to 11); the title include fills slot 3,
        // inside the LinearLayout at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_databing"},
            new int[] {3},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        // Views that have ids but no binding expressions get slots 4 to 11, which match the casts
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.merchant.R.id.rl_recharge_pay, 4);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_payable_info, 5);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_gift_amount_info, 6);
        sViewsWithIds.put(com.brilalio.merchant.R.id.rl_content, 7);
        sViewsWithIds.put(com.brilalio.merchant.R.id.rv_plat, 8);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_recharge_notice, 9);
        sViewsWithIds.put(com.brilalio.merchant.R.id.home_banner, 10);
        sViewsWithIds.put(com.brilalio.merchant.R.id.bt_confirm_recharge, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback150;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-entry array, placing each view or
        // included binding by index using its tag or the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is includeTitle, which onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (com.youth.banner.Banner) bindings[10]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[6]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[9]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the binding tag that mapBindings used to locate this view, so the tag is free for
        // other uses.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child binding, so its changes are reported here through
        // onFieldChange.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // listeners
        mCallback150 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Marks every binding dirty so that the first executeBindings sets both the title click
        // and the card visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: bit 0x8 alone falls inside every mask executeBindings tests
                // (0x8 and 0xc), so it forces every update.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately for its
        // bindings to run again.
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
        // Bindings count as pending while either this mask or the include has unapplied changes.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 68 and 17 are the binding variable ids for myClick and homeBannerIsShow; any other
        // id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 68: myClick
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        // 17: homeBannerIsShow
        else if (17 == variableId) {
            setHomeBannerIsShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // No expression in executeBindings depends on 0x2; the listener is read only when a
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setHomeBannerIsShow(@Nullable java.lang.Boolean HomeBannerIsShow) {
        this.mHomeBannerIsShow = HomeBannerIsShow;
        synchronized(this) {
            // 0x4 is inside the 0xc mask, so the next executeBindings recomputes the card's
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include's observers follow the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeTitle; no other observed field exists.
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // 0: every property of the included binding changed
            case 0: {
                synchronized(this) {
                    // Returning true tells the base class that the change needs a rebind.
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
            // Copying and clearing under the same lock the setters use means a bit set during
            // binding waits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean homeBannerIsShow = mHomeBannerIsShow;
        android.view.View.OnClickListener myClick = mMyClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShow = false;
        int homeBannerIsShowViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(homeBannerIsShow)
                androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShow = androidx.databinding.ViewDataBinding.safeUnbox(homeBannerIsShow);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShow) {
                        // 0x20 and 0x10 mark which branch was taken; they are set only on the
                        // local copy.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read safeUnbox(homeBannerIsShow) ? View.VISIBLE : View.GONE
                homeBannerIsShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object never changes, so it is attached only on a full invalidation
            // (bit 0x8).
            this.includeTitle.setOnImgLeftClick(mCallback150);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setVisibility(homeBannerIsShowViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings now, in the same pass, after this binding's own view
        // updates.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The listener is read at click time, so a later setMyClick takes effect without a rebind;
        // if it is null, the click is ignored.
        android.view.View.OnClickListener myClick = mMyClick;

        boolean myClickJavaLangObjectNull = false;


        myClickJavaLangObjectNull = (myClick != (null));
        if (myClickJavaLangObjectNull) {


            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): myClick
        flag 2 (0x4L): homeBannerIsShow
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(homeBannerIsShow) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(homeBannerIsShow) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
