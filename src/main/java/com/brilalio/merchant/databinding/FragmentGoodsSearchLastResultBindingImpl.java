/*
 * Binds the goods search result layout, which embeds three included layouts (title bar, price sort
 * bar and empty state) as child bindings. It keeps one variable, a click handler, and sends the
 * title bar's left-image click through a single callback to that handler. Invalidation,
 * pending-binding checks, the lifecycle owner and executeBindings are all passed down to the three
 * children, so they refresh together with this binding. Change notifications from the children
 * arrive through onFieldChange and set bits 0x1 to 0x4 of mDirtyFlags.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class FragmentGoodsSearchLastResultBindingImpl extends FragmentGoodsSearchLastResultBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 binding slots. Includes inside slot 0, the root LinearLayout, fill slots
        // 2 and 3; the include inside slot 1, rlSearchGoodsContent, fills slot 4. The name, slot
        // and layout arrays are parallel and must stay matched by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing", "include_search_price_sort"},
            new int[] {2, 3},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing,
                com.brilalio.merchant.R.layout.include_search_price_sort});
        sIncludes.setIncludes(1, 
            new String[] {"goods_emtpy_layout"},
            new int[] {4},
            new int[] {com.brilalio.merchant.R.layout.goods_emtpy_layout});
        // Slots 5 to 12 are views found by id; they are never given bindings or tag clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goodslist_bykey_bykey_top_tv, 5);
        sViewsWithIds.put(R.id.goodslist_bykey_refresh, 6);
        sViewsWithIds.put(R.id.goodslist_bykey_lv, 7);
        sViewsWithIds.put(R.id.rl_goods_list_key_bottom, 8);
        sViewsWithIds.put(R.id.bt_good_key_go_to_shopping_cart, 9);
        sViewsWithIds.put(R.id.tv_good_key_shopping_cart_total_price, 10);
        sViewsWithIds.put(R.id.goods_detail_cart, 11);
        sViewsWithIds.put(R.id.tv_selected, 12);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback246;

    public FragmentGoodsSearchLastResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsSearchLastResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed local fields are the three children, numbered 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            , (com.brilalio.merchant.views.InstantStopRecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.brilalio.merchant.databinding.GoodsEmtpyLayoutBinding) bindings[4]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.brilalio.merchant.databinding.IncludeSearchPriceSortBinding) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[10]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[12]
            );
        this.goodslistBykeyAll.setTag(null);
        // Registers each child with this binding as its container; the title and sort bar are
        // registered the same way below.
        setContainedBinding(this.includeGoodsEmpty);
        setContainedBinding(this.includeTitle);
        this.rlSearchGoodsContent.setTag(null);
        setContainedBinding(this.sortBar);
        setRootTag(root);
        // listeners
        mCallback246 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that executeBindings tests for itself, and it does not
                // include the child bits 0x1 to 0x4. The children therefore have to be invalidated
                // one by one below.
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        sortBar.invalidateAll();
        includeGoodsEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any one child has work left. It checks in order and
        // stops at the first true.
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
        // Id 13 equals the one setEventHandler passes to notifyPropertyChanged. Any other id is
        // ignored and returns false.
        if (13 == variableId) {
            setEventHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable android.view.View.OnClickListener EventHandler) {
        // Bit 0x8 is not tested in executeBindings. The handler is read at click time, so
        // replacing it needs no new rebind of the title bar.
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that the three children observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        sortBar.setLifecycleOwner(lifecycleOwner);
        includeGoodsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the empty-state child, 1 the title and 2 the sort bar. Returning true
        // tells the base class to schedule a rebind.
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
        // Only fieldId 0 marks the child's bit. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortBar(com.brilalio.merchant.databinding.IncludeSearchPriceSortBinding SortBar, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener eventHandler = mEventHandler;
        // The callback is given to the title bar only on a full refresh, because it is final and
        // resolves the handler per click.
        if ((dirtyFlags & 0x10L) != 0) {

            this.includeTitle.setOnImgLeftClick(mCallback246);
        }
        // Runs the children's pending bindings in the same pass, after this binding's own work, in
        // the order title, sort bar, empty state.
        executeBindingsOn(includeTitle);
        executeBindingsOn(sortBar);
        executeBindingsOn(includeGoodsEmpty);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler
        android.view.View.OnClickListener eventHandler = mEventHandler;



        // Reads the field once, so a handler cleared between the check and the call cannot be
        // invoked. A null handler means the click is dropped.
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
