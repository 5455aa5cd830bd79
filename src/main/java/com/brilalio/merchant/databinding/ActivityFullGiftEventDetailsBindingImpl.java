/*
 * Concrete binding for the full gift event details layout: it finds its views by slot index,
 * observes the included title binding, and routes clicks on the title's left image to whatever
 * myClick listener is set. State changes set bits in mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later takes and clears those bits, installs the click callback only on a
 * full rebind, and always runs the included binding's pending work.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityFullGiftEventDetailsBindingImpl extends ActivityFullGiftEventDetailsBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; slot 0, the root, includes include_title_databing, whose binding lands
        // in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        // Maps view ids to slots 2 to 9, so mapBindings puts each view at the index the
        // constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.merchant.R.id.rl_selectGiftTab, 2);
        sViewsWithIds.put(com.brilalio.merchant.R.id.rv_selectGiftTab, 3);
        sViewsWithIds.put(com.brilalio.merchant.R.id.main_viewpager, 4);
        sViewsWithIds.put(com.brilalio.merchant.R.id.rl_goods_list_key_bottom, 5);
        sViewsWithIds.put(com.brilalio.merchant.R.id.bt_good_key_go_to_shopping_cart, 6);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_good_key_shopping_cart_total_price, 7);
        sViewsWithIds.put(com.brilalio.merchant.R.id.goods_detail_cart, 8);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_selected, 9);
    }
    /**
     * A single callback with source id 1, created once, that forwards clicks into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ActivityFullGiftEventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFullGiftEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included title is observed as local field 0,
        // matching onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (com.brilalio.zdkworklib.views.NoScrollViewPager) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the included binding so its property changes come back through onFieldChange.
        setContainedBinding(this.includeTitle);
        this.settingAll.setTag(null);
        // Tags the root with this binding so a later bind on the same view can return it.
        setRootTag(root);
        mCallback48 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings installs mCallback48 on the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone covers everything; the included binding
                // is invalidated separately just below.
                mDirtyFlags = 0x8L;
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68: myClick, 85: sharePreferenceUtil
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

    /**
     * Only flag 0x2 is set, which executeBindings never tests; the new listener still applies at
     * once because each click reads mMyClick afresh.
     */
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit, no notification, no rebind, and executeBindings does
     * not read it.
     */
    public void setSharePreferenceUtil(@Nullable com.brilalio.merchant.utils.SharePreferenceUtil SharePreferenceUtil) {
        this.mSharePreferenceUtil = SharePreferenceUtil;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title's bindings use the same lifecycle.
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
        switch (fieldId) {
            // 0: any property of the included binding
            case 0: {
                synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeTitle.setOnImgLeftClick(mCallback48);
        }
        executeBindingsOn(includeTitle);
    }
    /**
     * sourceId goes unchecked because mCallback48 is the only callback; with no listener set, the
     * click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;



        myClickJavaLangObjectNull = (myClick) != (null);
        if (myClickJavaLangObjectNull) {


            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): myClick
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
