/*
 * Binds a layout whose root LinearLayout holds a top bar, tabs and a pager, and sends clicks on
 * the left button and the delete-all text to one replaceable listener, myClick. The constructor
 * maps the inflated views into an eight-slot array and passes them to the base class. It then
 * wires two click callbacks that report ids 1 and 2 back to _internalCallbackOnClick. mDirtyFlags
 * is guarded by synchronized(this): the setters and invalidateAll raise bits, and executeBindings
 * takes and clears them in one step. The callbacks read mMyClick at click time, so the listener
 * can be swapped without rewiring views.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brilalio.merchant.R;

public class FragmentShopcartGroupBindingImpl extends FragmentShopcartGroupBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 3 to 7 of the bindings array. Slots 0 to 2 come from
        // tagged views, which is why those three have their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shopcart_top_rl, 3);
        sViewsWithIds.put(R.id.iv_left, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tl_top, 6);
        sViewsWithIds.put(R.id.vp_pager, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback190;
    private final android.view.View.OnClickListener mCallback189;

    public FragmentShopcartGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: three tagged views plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShopcartGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.brilalio.zdkworklib.views.NoScrollViewPager) bindings[7]
            );
        this.llLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeleteAllProduct.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback189 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Only bit 0x2, the static wiring, is
                // requested, and any earlier myClick bit is replaced.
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
        // 47 is the only variable id this layout accepts. Any other id returns false, so the
        // caller can tell the value was not set here.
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
            // Bit 0x1 only records the change, and executeBindings acts on 0x2 alone. For example,
            // after the first pass the flags are 0; setMyClick leaves 0x1, and the next pass
            // clears it without touching the views. The new listener is picked up at the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter racing with this pass sets its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        if ((dirtyFlags & 0x2L) != 0) {

            this.llLeft.setOnClickListener(mCallback189);
            this.tvDeleteAllProduct.setOnClickListener(mCallback190);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids forward to the current listener. A null listener makes the click a no-op.
        switch(sourceId) {
            case 2: {
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
}
