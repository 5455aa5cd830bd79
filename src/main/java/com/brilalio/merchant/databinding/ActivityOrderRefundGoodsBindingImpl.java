/*
 * Concrete binding for activity_order_refund_goods: it maps the inflated tree into the view fields
 * and forwards the title bar's left image click to the caller's listener. The constructor maps the
 * tree once, registers refundOrderNav as the only observed field, and calls invalidateAll to force
 * a first pass. Bits in mDirtyFlags, guarded by this object's lock, record what changed.
 * executeBindings takes and clears them, installs mCallback71 on the title only when bit 0x4 is
 * set, and always lets refundOrderNav flush its own work. _internalCallbackOnClick reads mMyClick
 * at click time.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.brilalio.merchant.R;

public class ActivityOrderRefundGoodsBindingImpl extends ActivityOrderRefundGoodsBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 the included title, and 2 to 7 the views listed
        // below. The include is registered under slot 0, so it is looked for inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        // Each id maps to the slot that the private constructor casts. For example, refund_goods
        // goes to slot 7 and becomes the Button refundGoods.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_refund_listView, 2);
        sViewsWithIds.put(R.id.refund_order_goods_submit_bar, 3);
        sViewsWithIds.put(R.id.checkAllBox, 4);
        sViewsWithIds.put(R.id.totalPriceLabel, 5);
        sViewsWithIds.put(R.id.refund_goods_total_price, 6);
        sViewsWithIds.put(R.id.refund_goods, 7);
    }
    /**
     * The one click callback given to refundOrderNav; its source id is 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public ActivityOrderRefundGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 8-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOrderRefundGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; refundOrderNav is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ListView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (PercentRelativeLayout) bindings[3]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the mapping tag on the root before setRootTag tags it with this binding.
        this.orderRefundLayout.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.refundOrderNav);
        setRootTag(root);
        // listeners
        mCallback71 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Comes last so the first pass sees mCallback71 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, the bit that makes executeBindings install the
                // title click callback. The include is invalidated too.
                mDirtyFlags = 0x4L;
        }
        refundOrderNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because refundOrderNav has its own flags.
        if (refundOrderNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 matches the id notified by setMyClick; other ids return false.
        if (68 == variableId) {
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
            // Only bit 0x2 is set, and 0x2 & 0x4 is 0, so the callback is not reinstalled. The new
            // listener still applies because clicks read mMyClick directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        refundOrderNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, refundOrderNav, is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeRefundOrderNav((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefundOrderNav(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding RefundOrderNav, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and requests a rebind by returning true.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll; mCallback71 is final, so one install is enough.
            this.refundOrderNav.setOnImgLeftClick(mCallback71);
        }
        // Always runs, so refundOrderNav's pending bindings execute even when no bit here was set.
        executeBindingsOn(refundOrderNav);
    }
    /**
     * sourceId is ignored because 1 is the only source; the clicked view is passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;



        myClickJavaLangObjectNull = (myClick) != (null);
        // With no listener set, the click is dropped.
        if (myClickJavaLangObjectNull) {


            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundOrderNav
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
}
