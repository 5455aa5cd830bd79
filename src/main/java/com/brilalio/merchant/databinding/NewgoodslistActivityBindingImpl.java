/*
 * Binds the new goods list layout, which wraps two included layouts, a title bar and an empty
 * state, as child bindings. Clicks on the title's left image are forwarded to the myClick
 * listener. The base observes each child as a local field, 0 for the empty state and 1 for the
 * title, so a change in either child goes through onFieldChange and raises a bit in mDirtyFlags.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through to
 * both children, keeping the includes in step with this binding. The single click callback is
 * attached once and reads mMyClick at click time.
 */
package com.brilalio.merchant.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brilalio.merchant.R;

public class NewgoodslistActivityBindingImpl extends NewgoodslistActivityBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root at slot 0 holds the title include, which is bound into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {2},
            new int[] {R.layout.include_title_databing});
        // The content layout at slot 1 holds the empty-state include, which is bound into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"goods_emtpy_layout"},
            new int[] {3},
            new int[] {R.layout.goods_emtpy_layout});
        // Views found by id fill slots 4 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newgoodslist_refresh, 4);
        sViewsWithIds.put(R.id.newgoodslist_lv, 5);
        sViewsWithIds.put(R.id.rl_new_goods_list_bottom, 6);
        sViewsWithIds.put(R.id.goods_detail_cart, 7);
        sViewsWithIds.put(R.id.tv_selected, 8);
        sViewsWithIds.put(R.id.bt_new_goods_go_to_shopping_cart, 9);
        sViewsWithIds.put(R.id.tv_new_goods_shopping_cart_total_price, 10);
    }
    private final android.view.View.OnClickListener mCallback131;

    public NewgoodslistActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewgoodslistActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observed child binding.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (GoodsEmtpyLayoutBinding) bindings[3]
            , (IncludeTitleDatabingBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.brilalio.merchant.views.SwipeListView) bindings[5]
            , (com.brilalio.merchant.views.SwipeRefreshView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Links each child binding to this one as its container.
        setContainedBinding(this.includeGoodsEmpty);
        setContainedBinding(this.includeTitle);
        this.newgoodslistAll.setTag(null);
        this.rlNewGoodsContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists, because the first pass hands it to the title include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full refresh also redraws the title and the empty
        // state.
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
        // Pending work in either child counts as pending here, even when no local bits are set.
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
        if (47 == variableId) {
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
            // Bit 0x4 is never tested in executeBindings. The callback reads mMyClick directly, so
            // a new listener takes effect on the next click without rebinding the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so both children use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeGoodsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids given to the children. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGoodsEmpty((GoodsEmtpyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeGoodsEmpty(GoodsEmtpyLayoutBinding IncludeGoodsEmpty, int fieldId) {
        // Only field id 0 marks this binding dirty, and other ids return false. The bit set here
        // is not tested in executeBindings, which runs both children on every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        // Only a full invalidation (bit 0x8) hands the callback to the title. For example, flags
        // of 0xC on the first pass after setMyClick pass this test, but a later 0x4 alone does
        // not.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeTitle.setOnImgLeftClick(mCallback131);
        }
        // The children are executed on every pass, whatever bits were set, so their own pending
        // changes are applied here.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeGoodsEmpty);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myClick != null
        boolean myClickJavaLangObjectNull = false;
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;



        // There is only one callback, so sourceId is not checked. A null listener makes the click
        // a no-op.
        myClickJavaLangObjectNull = (myClick) != (null);
        if (myClickJavaLangObjectNull) {


            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeGoodsEmpty
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): myClick
        flag 3 (0x8L): null
    flag mapping end*/
}
