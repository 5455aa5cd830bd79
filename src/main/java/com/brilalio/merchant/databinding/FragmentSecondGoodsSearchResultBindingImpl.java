/*
 * Connects the second-goods search result layout to its views. A static table maps three included
 * layouts and nine id'd views to numbered slots. The constructor casts those slots into the fields
 * of FragmentSecondGoodsSearchResultBinding. Pending work is tracked in mDirtyFlags, one bit per
 * included binding, one for the event handler and one for the initial pass; setters and
 * onFieldChange set bits, and executeBindings clears them. A click on the title's left image goes
 * through mCallback155 into _internalCallbackOnClick, which forwards it to whatever mEventHandler
 * holds at that moment. Invalidation, pending checks, lifecycle owner and binding execution are
 * all relayed to the three includes.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.BR;

public class FragmentSecondGoodsSearchResultBindingImpl extends FragmentSecondGoodsSearchResultBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the slot count given to mapBindings in the public constructor, so
        // every slot index used below must stay under 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Layouts included directly under slot 0 (the root LinearLayout) fill slots 2 and 3, which
        // the constructor turns into includeTitle and sortBar.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing", "include_search_price_sort"},
            new int[] {2, 3},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing,
                com.brilalio.merchant.R.layout.include_search_price_sort});
        // Slot 1, the RelativeLayout cast to rlSearchGoodsContent, hosts the empty-list layout,
        // which fills slot 4 and becomes includeGoodsEmpty.
        sIncludes.setIncludes(1, 
            new String[] {"goods_emtpy_layout"},
            new int[] {4},
            new int[] {com.brilalio.merchant.R.layout.goods_emtpy_layout});
        // Views found by id take slots 5 through 13; slots 0 and 1 are located without an entry in
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.merchant.R.id.rl_search_tag, 5);
        sViewsWithIds.put(com.brilalio.merchant.R.id.rv_searchTag, 6);
        sViewsWithIds.put(com.brilalio.merchant.R.id.goodslist_bykey_refresh, 7);
        sViewsWithIds.put(com.brilalio.merchant.R.id.goodslist_bykey_lv, 8);
        sViewsWithIds.put(com.brilalio.merchant.R.id.rl_goods_list_key_bottom, 9);
        sViewsWithIds.put(com.brilalio.merchant.R.id.bt_good_key_go_to_shopping_cart, 10);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_good_key_shopping_cart_total_price, 11);
        sViewsWithIds.put(com.brilalio.merchant.R.id.goods_detail_cart, 12);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_selected, 13);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback155;

    public FragmentSecondGoodsSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 14-entry array filled according
        // to sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSecondGoodsSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one for each include handled by
        // onFieldChange cases 0 to 2; each cast follows the slot numbers above, e.g. bindings[10]
        // is the view registered for bt_good_key_go_to_shopping_cart.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (com.brilalio.merchant.views.InstantStopRecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.brilalio.merchant.databinding.GoodsEmtpyLayoutBinding) bindings[4]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.brilalio.merchant.views.InstantStopRecyclerView) bindings[6]
            , (com.brilalio.merchant.databinding.IncludeSearchPriceSortBinding) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[11]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[13]
            );
        // The two views without an id entry were found by their tags during mapping; clearing the
        // tags leaves them free for other use.
        this.goodslistBykeyAll.setTag(null);
        // Registering each include as a contained binding lets its changes reach onFieldChange and
        // its rebinding follow this one.
        setContainedBinding(this.includeGoodsEmpty);
        setContainedBinding(this.includeTitle);
        this.rlSearchGoodsContent.setTag(null);
        setContainedBinding(this.sortBar);
        setRootTag(root);
        // listeners
        mCallback155 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings sees bit 0x10 and attaches the title click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: only bit 0x10 is left set, and the includes are
                // invalidated on their own just below.
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        sortBar.invalidateAll();
        includeGoodsEmpty.invalidateAll();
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
        if (sortBar.hasPendingBindings()) {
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
        // 13 is the id that setEventHandler also notifies; any other id returns false to tell the
        // caller this binding does not own that variable.
        if (13 == variableId) {
            setEventHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable View.OnClickListener EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x8 records the change; the click path reads mEventHandler at click time, so a
            // new handler takes effect without re-registering mCallback155.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner as this binding, so their lifecycle-aware
        // expressions follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        sortBar.setLifecycleOwner(lifecycleOwner);
        includeGoodsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to includeGoodsEmpty, includeTitle and sortBar, which set
        // dirty bits 0x1, 0x2 and 0x4 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGoodsEmpty((com.brilalio.merchant.databinding.GoodsEmtpyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
            case 2 :
                return onChangeSortBar((com.brilalio.merchant.databinding.IncludeSearchPriceSortBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeGoodsEmpty(com.brilalio.merchant.databinding.GoodsEmtpyLayoutBinding IncludeGoodsEmpty, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a specific property id
        // returns false and schedules nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortBar(com.brilalio.merchant.databinding.IncludeSearchPriceSortBinding SortBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change that arrives during binding sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener eventHandler = mEventHandler;
        // Example: right after construction dirtyFlags is 0x10, so the listener is attached; a
        // later setEventHandler alone gives 0x8 and skips this step.
        if ((dirtyFlags & 0x10L) != 0) {
            this.includeTitle.setOnImgLeftClick(mCallback155);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sortBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeGoodsEmpty);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler
        View.OnClickListener eventHandler = mEventHandler;



        // The handler was copied to a local first, so a concurrent setEventHandler(null) cannot
        // null it between the check and the call; with no handler the click does nothing.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {

            eventHandler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeGoodsEmpty
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): sortBar
        flag 3 (0x8L): eventHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
