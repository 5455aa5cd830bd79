/*
 * Maps the goodslist_bykey_activity view tree into the fields of its binding base class and keeps
 * the screen in step with the three bindable values. Each setter sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes a snapshot of the bits and updates only the views
 * whose inputs changed: list versus empty layout, and second category list versus divider. Two
 * click callbacks, on the search card and on the title's left image, both forward to
 * mEventHandler. The two included bindings are invalidated, given a lifecycle owner and executed
 * together with this one.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

/**
 * Implements the click listener interface so the two callback objects can route clicks back here
 * by a numeric source id.
 */
public class GoodslistBykeyActivityBindingImpl extends GoodslistBykeyActivityBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 binding slots in all; slots 0 and 2 are containers that host the title include in
        // slot 6 and the empty layout include in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {6},
            new int[] {R.layout.include_title_databing});
        sIncludes.setIncludes(2, 
            new String[] {"goods_emtpy_layout"},
            new int[] {7},
            new int[] {R.layout.goods_emtpy_layout});
        // Views that have ids but no expressions go into slots 8 to 18; slots 0 to 5 hold the
        // views that carry binding expressions or host includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_search_logo1, 8);
        sViewsWithIds.put(R.id.goods_search_et, 9);
        sViewsWithIds.put(R.id.goods_search_delect_text, 10);
        sViewsWithIds.put(R.id.goodslist_bykey_bykey_top_tv, 11);
        sViewsWithIds.put(R.id.rl_search_goods_content, 12);
        sViewsWithIds.put(R.id.goodslist_bykey_lv, 13);
        sViewsWithIds.put(R.id.rl_goods_list_key_bottom, 14);
        sViewsWithIds.put(R.id.bt_good_key_go_to_shopping_cart, 15);
        sViewsWithIds.put(R.id.tv_good_key_shopping_cart_total_price, 16);
        sViewsWithIds.put(R.id.goods_detail_cart, 17);
        sViewsWithIds.put(R.id.tv_selected, 18);
    }
    /**
     * Slot 2 holds the LinearLayout that contains the empty layout include; it needs no public
     * field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slot 4 holds a plain View shown exactly when the second category list is hidden.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Source id 2, attached to cardSearProduct.
     */
    private final android.view.View.OnClickListener mCallback117;
    /**
     * Source id 1, attached to the title's left image.
     */
    private final android.view.View.OnClickListener mCallback116;

    /**
     * Bit meaning: 0x1 title include changed, 0x2 empty include changed, 0x4 isHaveProduct, 0x8
     * eventHandler, 0x10 isShowSecondCategory, 0x20 full invalidation; the constructor's
     * invalidateAll replaces the all-ones start value with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GoodslistBykeyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 19 slots, using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GoodslistBykeyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching the two included bindings
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (com.brilalio.merchant.views.ClearEditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[11]
            , (com.brilalio.merchant.views.InstantStopRecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.brilalio.merchant.databinding.GoodsEmtpyLayoutBinding) bindings[7]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[16]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[18]
            );
        // Clears the binding tags on the views that carry expressions, so they no longer hold
        // layout markers once they are mapped.
        this.cardSearProduct.setTag(null);
        this.goodslistBykeyAll.setTag(null);
        this.goodslistBykeyRefresh.setTag(null);
        // Registers each include as a child binding, so its changes and pending state are reported
        // back to this binding.
        setContainedBinding(this.includeGoodsEmpty);
        setContainedBinding(this.includeTitle);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.rvSecondCategory.setTag(null);
        setRootTag(root);
        // Both callbacks must exist before invalidateAll, because the first binding pass attaches
        // them as click listeners.
        mCallback117 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback116 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Forces an initial pass so that every view gets a visibility and the listeners are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20; every mask in executeBindings includes that bit, so all view
                // updates run on the next pass.
                mDirtyFlags = 0x20L;
        }
        // Invalidates both includes too, so their views are refreshed with this one.
        includeTitle.invalidateAll();
        includeGoodsEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits, or if either include still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeGoodsEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; an unknown id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (32 == variableId) {
            setIsHaveProduct((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setEventHandler((android.view.View.OnClickListener) variable);
        }
        else if (54 == variableId) {
            setIsShowSecondCategory((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsHaveProduct(@Nullable java.lang.Boolean IsHaveProduct) {
        this.mIsHaveProduct = IsHaveProduct;
        synchronized(this) {
            // 0x4 is part of mask 0x24, so the next pass recomputes the visibility of the list and
            // of the empty layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable android.view.View.OnClickListener EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // 0x8 is not in any mask in executeBindings, so no listener is reattached; the
            // callbacks read mEventHandler when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsShowSecondCategory(@Nullable java.lang.Boolean IsShowSecondCategory) {
        this.mIsShowSecondCategory = IsShowSecondCategory;
        synchronized(this) {
            // 0x10 is part of mask 0x30, which updates only the second category list and its
            // divider view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so that any LiveData in them observes the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeGoodsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include and 1 is the empty include; returning true tells the
        // base class the change affects this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
            case 1 :
                return onChangeIncludeGoodsEmpty((com.brilalio.merchant.databinding.GoodsEmtpyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        // Only field id 0 of the include marks this binding dirty; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGoodsEmpty(com.brilalio.merchant.databinding.GoodsEmtpyLayoutBinding IncludeGoodsEmpty, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock, so a setter called while views are
        // updating sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHaveProduct = mIsHaveProduct;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHaveProduct = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHaveProductInverse = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsHaveProductViewVISIBLEViewGONE = 0;
        java.lang.Boolean isShowSecondCategory = mIsShowSecondCategory;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowSecondCategorymboundView4AndroidViewViewVISIBLERvSecondCategoryAndroidViewViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowSecondCategoryViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowSecondCategory = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsHaveProductInverseViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowSecondCategoryInverse = false;

        // Runs on full invalidation or a new isHaveProduct. Example: null unboxes to false, so the
        // refresh layout becomes GONE and the empty layout VISIBLE; true gives the opposite.
        if ((dirtyFlags & 0x24L) != 0) {
            // read ViewDataBinding.safeUnbox(isHaveProduct)
            androidxDatabindingViewDataBindingSafeUnboxIsHaveProduct = androidx.databinding.ViewDataBinding.safeUnbox(isHaveProduct);

            // The 0x400 to 0x2000 bits record only in the local copy which branch was taken;
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsHaveProduct) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read !ViewDataBinding.safeUnbox(isHaveProduct)
            androidxDatabindingViewDataBindingSafeUnboxIsHaveProductInverse = !androidxDatabindingViewDataBindingSafeUnboxIsHaveProduct;
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsHaveProductInverse) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        // read androidx.databinding.ViewDataBinding.safeUnbox(isHaveProduct) ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxIsHaveProductViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsHaveProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(isHaveProduct) ? View.GONE : View.VISIBLE
        androidxDatabindingViewDataBindingSafeUnboxIsHaveProductInverseViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsHaveProductInverse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isShowSecondCategory true makes rvSecondCategory VISIBLE and the divider view
        // GONE; false or null swaps them.
        if ((dirtyFlags & 0x30L) != 0) {
            // read ViewDataBinding.safeUnbox(isShowSecondCategory)
            androidxDatabindingViewDataBindingSafeUnboxIsShowSecondCategory = androidx.databinding.ViewDataBinding.safeUnbox(isShowSecondCategory);

            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowSecondCategory) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read !ViewDataBinding.safeUnbox(isShowSecondCategory)
            androidxDatabindingViewDataBindingSafeUnboxIsShowSecondCategoryInverse = !androidxDatabindingViewDataBindingSafeUnboxIsShowSecondCategory;
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowSecondCategoryInverse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowSecondCategory) ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxIsShowSecondCategoryViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowSecondCategory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowSecondCategory) ? View.GONE : View.VISIBLE
        androidxDatabindingViewDataBindingSafeUnboxIsShowSecondCategorymboundView4AndroidViewViewVISIBLERvSecondCategoryAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowSecondCategoryInverse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on full invalidation, because the callback objects are final
        // and never change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cardSearProduct.setOnClickListener(mCallback117);
            this.includeTitle.setOnImgLeftClick(mCallback116);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The list and the empty layout always get opposite visibilities from the same unboxed
            // value.
            this.goodslistBykeyRefresh.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsHaveProductViewVISIBLEViewGONE);
            this.includeGoodsEmpty.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsHaveProductInverseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowSecondCategorymboundView4AndroidViewViewVISIBLERvSecondCategoryAndroidViewViewGONE);
            this.rvSecondCategory.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowSecondCategoryViewVISIBLEViewGONE);
        }
        // Included bindings run after this binding's views are set, so each include applies its
        // own pending changes in the same frame.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeGoodsEmpty);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                android.view.View.OnClickListener eventHandler = mEventHandler;
                boolean eventHandlerJavaLangObjectNull = false;

                // Read into a local first, so a handler cleared on another thread between the
                // check and the call cannot cause a null dereference.
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                android.view.View.OnClickListener eventHandler = mEventHandler;
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
