/*
 * Binds the order product cancel goods layout, holding sixteen slots of views and an included
 * title bar binding, and sends two clicks, the title bar's left image and the apply-cancel button,
 * to the one myClick listener. The constructor maps the slots, clears tags on the two views that
 * carry binding tags, registers the title bar as an observed child and creates two forwarders with
 * source ids 1 and 2. executeBindings attaches both forwarders after a full invalidation and then
 * runs the title bar's bindings. Because both clicks reach the same listener, it tells them apart
 * by the view it receives.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityOrderProductCancelGoodsBindingImpl extends ActivityOrderProductCancelGoodsBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root RelativeLayout, 1 the apply button, 2 the title bar binding
        // included at the root, and 3 to 15 the views listed below by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {2},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 3 to 15; the apply button has no entry here, so it is found
        // by its binding tag.
        sViewsWithIds.put(R.id.cv_product_list, 3);
        sViewsWithIds.put(R.id.ll_list_header, 4);
        sViewsWithIds.put(R.id.tv_order_list_header, 5);
        sViewsWithIds.put(R.id.order_product_cancel_list, 6);
        sViewsWithIds.put(R.id.ll_bottom_area, 7);
        sViewsWithIds.put(R.id.cv_bottom_bar, 8);
        sViewsWithIds.put(R.id.product_cancel_submit_bar, 9);
        sViewsWithIds.put(R.id.checkAllBox, 10);
        sViewsWithIds.put(R.id.tv_selected_count, 11);
        sViewsWithIds.put(R.id.product_cancel_total_price, 12);
        sViewsWithIds.put(R.id.ll_refund_tip, 13);
        sViewsWithIds.put(R.id.tv_tip_icon, 14);
        sViewsWithIds.put(R.id.tv_refund_tip, 15);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ActivityOrderProductCancelGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array mapBindings returns is indexed exactly as the super call below casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOrderProductCancelGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, productCancelNav as local field 0; the casts place slot 1 in
        // btnApplyCancel, slot 0 in orderProductCancelLayout and slot 2 in productCancelNav.
        super(bindingComponent, root, 1
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ListView) bindings[6]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[12]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[15]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[11]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[14]
            );
        // The two views that carried binding tags have those tags cleared now that they are
        // mapped.
        this.btnApplyCancel.setTag(null);
        this.orderProductCancelLayout.setTag(null);
        // Makes title bar changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.productCancelNav);
        setRootTag(root);
        // listeners
        mCallback32 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Must follow the forwarders' creation, because the first executeBindings attaches both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, replacing the all-ones starting value; the title bar is
                // invalidated separately since it keeps its own flags.
                mDirtyFlags = 0x4L;
        }
        productCancelNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, since executeBindings runs it too.
        if (productCancelNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the variable id of myClick
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Ids other than myClick's change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        // New listeners take effect at the next click because both forwarders read mMyClick then;
        // executeBindings does not act on bit 0x2.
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
        productCancelNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductCancelNav((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0 this sets bit 0x1 and returns true, letting the base class schedule a rebind;
     * other field ids return false.
     */
    private boolean onChangeProductCancelNav(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding ProductCancelNav, int fieldId) {
        switch (fieldId) {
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
            // Copying and clearing under one lock keeps any bit a setter sets during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // Bit 0x4 comes only from invalidateAll, so both listeners are assigned on the first bind
        // and after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnApplyCancel.setOnClickListener(mCallback32);
            this.productCancelNav.setOnImgLeftClick(mCallback31);
        }
        // Runs the title bar binding's pending work after this layout's.
        executeBindingsOn(productCancelNav);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1 is the title bar's left image; the clicked view is forwarded unchanged.
            case 1: {
                // localize variables for thread safety
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on the same listener; with no
                // listener set, the click is ignored.
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {


                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 is the apply-cancel button, handled exactly like id 1, so the shared
            // listener tells the two apart by callbackArg_0.
            case 2: {
                // localize variables for thread safety
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;



                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {


                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCancelNav
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
}
