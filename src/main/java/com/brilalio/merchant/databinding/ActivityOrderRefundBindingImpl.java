/*
 * Concrete binding for activity_order_refund: it maps the inflated tree into the view fields and
 * routes the title bar's left image click to the caller's listener. The constructor maps the tree
 * once, registers the included title binding as the only observed field, and calls invalidateAll
 * so the first executeBindings pass runs. Changes are recorded as bits in mDirtyFlags under a lock
 * on this object. executeBindings snapshots and clears those bits, installs the click callback
 * only when bit 0x4 is set, and always lets the included binding run its own pending work. Clicks
 * arrive in _internalCallbackOnClick, which reads mMyClick at the moment of the click.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ActivityOrderRefundBindingImpl extends ActivityOrderRefundBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots: 0 is the root, 1 the included title, and 2 to 14 the views
        // listed below. The include is registered under slot 0, so the title layout is looked for
        // inside the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        // Maps view ids to slots, and the slot numbers must match the casts in the private
        // constructor. For example, bt_order_refund_submit goes to slot 14, which is cast to
        // Button for btOrderRefundSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_refund_num_before, 2);
        sViewsWithIds.put(R.id.tv_refund_num, 3);
        sViewsWithIds.put(R.id.tv_refund_price, 4);
        sViewsWithIds.put(R.id.tv_shipping_price_before, 5);
        sViewsWithIds.put(R.id.tv_shipping_price, 6);
        sViewsWithIds.put(R.id.tv_shipping_price_after, 7);
        sViewsWithIds.put(R.id.tv_refund_notice, 8);
        sViewsWithIds.put(R.id.rl_select_refund_reason, 9);
        sViewsWithIds.put(R.id.tv_refund_reason_text, 10);
        sViewsWithIds.put(R.id.et_description, 11);
        sViewsWithIds.put(R.id.tv_is_need_image, 12);
        sViewsWithIds.put(R.id.ll_image_views, 13);
        sViewsWithIds.put(R.id.bt_order_refund_submit, 14);
    }
    /**
     * A single click callback handed to the title binding. Its source id 1 is what
     * _internalCallbackOnClick receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback223;

    public ActivityOrderRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 15-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOrderRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only includeTitle is observed, handled as
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.includeTitle);
        // Clears the tag the layout placed on the root for mapping. setRootTag then tags the root
        // with this binding.
        this.llOrderRefund.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Comes last so the first binding pass sees every field, including mCallback223.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than adding to them. Bit 0x4 is the one that
                // makes executeBindings install the title click callback, and the include is
                // invalidated as well so its views refresh.
                mDirtyFlags = 0x4L;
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
        // Checked outside this object's lock, because the included binding keeps its own flags.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the id setMyClick passes to notifyPropertyChanged. Any other id returns false, so
        // callers can tell the variable does not belong to this layout.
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
            // Only bit 0x2 is set, so the title callback is not reinstalled. For example, 0x2 &
            // 0x4 is 0. Clicks read mMyClick when they happen, so the new listener still applies.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included title, is observed; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; other field ids are
        // left alone.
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
            // Reading and clearing under the lock means a change made during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs once after each invalidateAll. mCallback223 is final, so later passes have no
            // reason to set it again.
            this.includeTitle.setOnImgLeftClick(mCallback223);
        }
        // Always runs, so the include's own pending bindings are flushed even when this binding
        // had no bits set.
        executeBindingsOn(includeTitle);
    }
    /**
     * sourceId is not checked because 1 is the only callback source. The clicked title view is
     * forwarded to the listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;



        myClickJavaLangObjectNull = (myClick) != (null);
        // With no listener set, the click does nothing.
        if (myClickJavaLangObjectNull) {


            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
}
