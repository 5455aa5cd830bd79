/*
 * Concrete binding for the key-box contract password dialog. It maps the inflated view tree into
 * an eight-slot array, casts each slot into the typed fields of its parent, and tracks pending
 * work in one dirty-flag word. Slot 0 holds the RelativeLayout root, and slots 1 to 7 come from
 * the id table in the static block. The constructor ends with invalidateAll, so a rebind is
 * requested at once. executeBindings only clears the flags. The click listener, accepted through
 * setVariable with id 68, is the only variable handled.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class DialogKeyBoxContractPasswordBindingImpl extends DialogKeyBoxContractPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array so mapBindings can place the views.
        // For example, ev_num goes to slot 5, which the constructor casts to EditText and passes
        // as evNum.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_titleName, 1);
        sViewsWithIds.put(R.id.tv_label1, 2);
        sViewsWithIds.put(R.id.ev_price, 3);
        sViewsWithIds.put(R.id.tv_label2, 4);
        sViewsWithIds.put(R.id.ev_num, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogKeyBoxContractPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the slot count: the root at index 0 plus the seven ids in sViewsWithIds. A
        // smaller count would leave no slot for the highest index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogKeyBoxContractPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[6]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
            );
        // Slot 0 is the root; no id entry is needed for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind as pending. It replaces the all-ones start value of
                // the field, so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 68 is accepted. Any other id leaves state unchanged and returns false.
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
        // Only stores the listener. No dirty bit is set and no rebind is requested here.
        this.mMyClick = MyClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings report false until invalidateAll sets a
            // bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
