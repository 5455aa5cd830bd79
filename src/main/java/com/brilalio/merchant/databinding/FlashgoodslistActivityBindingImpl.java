/*
 * Drives the flash goods list screen's bindings. The constructor maps 22 slots, including two
 * included layouts, then wires one click callback and marks everything dirty. Setters and change
 * notices from the included bindings set bits in mDirtyFlags. executeBindings copies and clears
 * those bits under a lock, attaches the callback to the title's left image only on a full
 * invalidation, and then runs each included binding's own pass. A click on that image comes back
 * through _internalCallbackOnClick, which forwards it to whatever listener setMyClick last stored.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class FlashgoodslistActivityBindingImpl extends FlashgoodslistActivityBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: the root at 0, rlRootContent at 1, the two includes at 2 and 3, and the views
        // looked up by ID at 4 through 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The title layout included inside the root (slot 0) is stored at slot 2; the empty-goods
        // layout inside rlRootContent (slot 1) goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {2},
            new int[] {R.layout.include_title_databing});
        sIncludes.setIncludes(1, 
            new String[] {"goods_emtpy_layout"},
            new int[] {3},
            new int[] {R.layout.goods_emtpy_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_fragment_other_banner, 4);
        sViewsWithIds.put(R.id.flashgoodslist_left_time_rl, 5);
        sViewsWithIds.put(R.id.activity_name, 6);
        sViewsWithIds.put(R.id.flashgoodslist_time_ll, 7);
        sViewsWithIds.put(R.id.flashgoodslist_time_h1, 8);
        sViewsWithIds.put(R.id.flashgoodslist_time_h2, 9);
        sViewsWithIds.put(R.id.flashgoodslist_time_m1, 10);
        sViewsWithIds.put(R.id.flashgoodslist_time_m2, 11);
        sViewsWithIds.put(R.id.flashgoodslist_time_s1, 12);
        sViewsWithIds.put(R.id.flashgoodslist_time_s2, 13);
        sViewsWithIds.put(R.id.tv_time_title, 14);
        sViewsWithIds.put(R.id.flashgoodslist_refresh, 15);
        sViewsWithIds.put(R.id.flashgoodslist_lv, 16);
        sViewsWithIds.put(R.id.rl_flash_goods_list_bottom, 17);
        sViewsWithIds.put(R.id.bt_go_to_shopping_cart, 18);
        sViewsWithIds.put(R.id.shopping_cart_total_price, 19);
        sViewsWithIds.put(R.id.goods_detail_cart, 20);
        sViewsWithIds.put(R.id.tv_selected, 21);
    }

    /**
     * Bits: 0x1 means the title include changed, 0x2 the empty-goods include changed, 0x8 a
     * listener was set, and 0x10 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback46;

    public FlashgoodslistActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FlashgoodslistActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the observed included bindings, numbered 0 for the title and 1
        // for empty goods in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.brilalio.merchant.views.SwipeListView) bindings[16]
            , (com.brilalio.merchant.views.SwipeRefreshView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (com.brilalio.merchant.databinding.GoodsEmtpyLayoutBinding) bindings[3]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            );
        this.flashgoodslistAll.setTag(null);
        // Registers each include as contained in this binding so its rebinds are run from this
        // one's pass.
        setContainedBinding(this.includeGoodsEmpty);
        setContainedBinding(this.includeTitle);
        this.rlRootContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Sets the 0x10 bit so the first pass attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so the next pass rebinds them as well.
        includeTitle.invalidateAll();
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
        // A pending pass in either include counts as pending here, since executeBindings runs
        // theirs.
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
        // Any other id returns false, so callers can tell that the variable does not belong to
        // this layout.
        if (28 == variableId) {
            setIsHasListData((Boolean) variable);
        }
        else if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsHasListData(@Nullable Boolean IsHasListData) {
        this.mIsHasListData = IsHasListData;
    }
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Example: after a pass the flags are 0, and setMyClick makes them 0x8. That value
            // lacks 0x10, so executeBindings leaves the title's callback as it is. The callback
            // reads mMyClick at click time, so the new listener still takes effect.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to both includes so they share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeGoodsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
            case 1 :
                return onChangeIncludeGoodsEmpty((com.brilalio.merchant.databinding.GoodsEmtpyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        // Only field id 0 sets the 0x1 bit and returns true; other ids leave the flags alone and
        // return false.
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
        synchronized(this) {
            // Copying and then clearing under the lock means a setter running during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        if ((dirtyFlags & 0x10L) != 0) {
            this.includeTitle.setOnImgLeftClick(mCallback46);
        }
        // The included bindings run their own pending passes after this one's, title first and
        // then empty goods.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeGoodsEmpty);
    }

    /**
     * sourceId is not checked; this binding creates only one callback, with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;

        // A null listener makes the click do nothing; the check and the call use the same local
        // copy.
        myClickJavaLangObjectNull = (myClick) != (null);
        if (myClickJavaLangObjectNull) {
            myClick.onClick(callbackArg_0);
        }
    }
}
