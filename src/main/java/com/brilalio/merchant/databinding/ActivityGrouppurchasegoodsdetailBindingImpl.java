/*
 * Connects the group purchase goods detail layout to its binding. A static table maps each view id
 * to a slot in the array that mapBindings fills, the constructor casts those slots into the base
 * class fields, and a bit mask of pending changes drives executeBindings. The left and right image
 * clicks of the included title layout are wired once, on a full invalidate, to two callback
 * objects. Those callbacks forward each click to whatever mMyClick holds at that moment.
 * Invalidation, pending-change checks, the lifecycle owner and binding execution are all passed on
 * to the included title binding.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so the two click callback objects can report back
 * here with a source id of 1 or 2.
 */
public class ActivityGrouppurchasegoodsdetailBindingImpl extends ActivityGrouppurchasegoodsdetailBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 slots: slot 0 is the root, slot 1 the included title binding, and slots 2 to 24 the
        // views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Marks the include_title_databing layout under slot 0 as going into slot 1, so that slot
        // holds a nested binding instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        // Each put pairs a view id with its array slot; a view neither listed here nor included
        // gets no slot and so no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.merchant.R.id.srv_group_purchase_goods_detail_info, 2);
        sViewsWithIds.put(com.brilalio.merchant.R.id.group_purchase_goods_detail_images_container, 3);
        sViewsWithIds.put(com.brilalio.merchant.R.id.group_purchase_goods_detail_images_indicator, 4);
        sViewsWithIds.put(com.brilalio.merchant.R.id.fragment_auto_modle_group_purchase_bg1, 5);
        sViewsWithIds.put(com.brilalio.merchant.R.id.auto_modle_group_purchase_time_h1, 6);
        sViewsWithIds.put(com.brilalio.merchant.R.id.auto_modle_group_purchase_time_m1, 7);
        sViewsWithIds.put(com.brilalio.merchant.R.id.auto_modle_group_purchase_time_s1, 8);
        sViewsWithIds.put(com.brilalio.merchant.R.id.detail_group_purchase_progressBar, 9);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_detail_group_purchased_num, 10);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_detail_group_purchase_num_explain, 11);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_open_group_purchase_can_buy_num, 12);
        sViewsWithIds.put(com.brilalio.merchant.R.id.group_purchase_goods_detail_name, 13);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_group_purchase_product_description, 14);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_group_purchase_specification_name, 15);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_group_purchase_specification_price, 16);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_group_purchase_specification_markect_price, 17);
        sViewsWithIds.put(com.brilalio.merchant.R.id.group_purchase_goods_detail_brand_tv, 18);
        sViewsWithIds.put(com.brilalio.merchant.R.id.group_purchase_goods_detail_area_name, 19);
        sViewsWithIds.put(com.brilalio.merchant.R.id.group_purchase_goods_detail_factory_tv, 20);
        sViewsWithIds.put(com.brilalio.merchant.R.id.group_purchase_goods_detail_savemethod_tv, 21);
        sViewsWithIds.put(com.brilalio.merchant.R.id.group_purchase_goods_detail_quality_tv, 22);
        sViewsWithIds.put(com.brilalio.merchant.R.id.group_purchase_goods_detail_remark_tv, 23);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_group_purchase_bottom, 24);
    }
    /**
     * Dirty bits: 0x1 means the title binding reported a change, 0x2 means the click listener was
     * replaced, and 0x4 means a full rebind. All bits start set, and the constructor then narrows
     * them to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.view.View.OnClickListener mCallback62;
    @NonNull
    private final android.view.View.OnClickListener mCallback63;

    public ActivityGrouppurchasegoodsdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once, filling the 25 slots from sIncludes and
        // sViewsWithIds, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityGrouppurchasegoodsdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the included title binding is observed. The casts
        // follow the slot numbers from the tables above; for example, slot 6, from
        // auto_modle_group_purchase_time_h1, becomes autoModleGroupPurchaseTimeH1.
        super(bindingComponent, root, 1
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[6]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[19]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[18]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[20]
            , (com.brilalio.merchant.views.MyViewPager) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[13]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[22]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[23]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[21]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (com.brilalio.merchant.views.VpSwipeRefreshLayout) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[11]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[10]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[24]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[14]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[17]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[15]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[16]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[12]
            );
        // The root's tag is cleared once the views are located, and setRootTag then stores this
        // binding on the root view.
        this.groupPurchaseGoodsDetailAll.setTag(null);
        setContainedBinding(this.groupPurchaseGoodsDetailTop);
        setRootTag(root);
        // listeners
        mCallback62 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Both callbacks are built before invalidateAll, so the first executeBindings can hand
        // them to the title. Their ids 1 and 2 must match the cases in _internalCallbackOnClick.
        mCallback63 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone already makes
                // executeBindings redo everything it handles.
                mDirtyFlags = 0x4L;
        }
        // The included title is invalidated as well; otherwise its own bindings would not be
        // recomputed.
        groupPurchaseGoodsDetailTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the title still has work, e.g. right after
            // setMyClick leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (groupPurchaseGoodsDetailTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller setting variables
        // generically can tell the value was ignored.
        boolean variableSet = true;
        // 68 is the generated variable id of MyClick
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        // The field is set before the dirty bit, so any click after this call sees the new
        // listener. No rewiring is needed because the callbacks read mMyClick at click time.
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so any lifecycle-aware data it observes follows
        // the same lifecycle as this one.
        groupPurchaseGoodsDetailTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the title binding, is the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupPurchaseGoodsDetailTop((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupPurchaseGoodsDetailTop(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding GroupPurchaseGoodsDetailTop, int fieldId) {
        // Only field id 0 from the title sets bit 0x1 and returns true, asking for a rebind; other
        // field ids are ignored.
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
        // Flags are copied and cleared under the lock, so changes made during this pass set fresh
        // bits and lead to another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // Only a full invalidate rewires the title's click handlers. A later setMyClick sets just
        // 0x2, so this block is skipped, yet clicks still reach the new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.groupPurchaseGoodsDetailTop.setOnImgLeftClick(mCallback62);
            this.groupPurchaseGoodsDetailTop.setOnImgRightClick(mCallback63);
        }
        // Runs the title binding's pending work after its handlers have been set in this pass.
        executeBindingsOn(groupPurchaseGoodsDetailTop);
    }

    // callback impls
    public final void _internalCallbackOnClick(int __sourceId, android.view.View callbackArg_0) {
        // Source id 1 comes from the title's left image handler and 2 from its right; both forward
        // the clicked view to the same mMyClick.
        switch(__sourceId) {
            case 1: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;


                // The field is read once into a local, so the null check and the call use the same
                // listener even if setMyClick runs in between; a null listener makes the click do
                // nothing.
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {




                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;


                // Same handling as case 1, for clicks reported by the right image handler.
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {




                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
