/*
 * Binds the recharge-success layout: it attaches fixed click callbacks to three views, and all of
 * them forward to the shared myClick listener. The mask has two bits. 0x2 means a full
 * invalidation and is the only bit executeBindings tests. 0x1 records a myClick change and
 * triggers a rebind, but the listener itself is read only at click time. Each callback carries a
 * source id (1, 2 or 3), and _internalCallbackOnClick switches on it.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRechargeSuccess1BindingImpl extends ActivityRechargeSuccess1Binding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so there are no nested bindings to map.
        sIncludes = null;
        // Views that have ids but no binding expressions take slots 4 to 13; slots 0 to 3 come
        // from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.merchant.R.id.iv_order_pay_success, 4);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_order_pay_success_text, 5);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_recharge_amount, 6);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_home, 7);
        sViewsWithIds.put(com.brilalio.merchant.R.id.bt_go_to_order_list, 8);
        sViewsWithIds.put(com.brilalio.merchant.R.id.level, 9);
        sViewsWithIds.put(com.brilalio.merchant.R.id.nextLevelAccountTotal, 10);
        sViewsWithIds.put(com.brilalio.merchant.R.id.mProgressBar, 11);
        sViewsWithIds.put(com.brilalio.merchant.R.id.currentLevelAccountTotal, 12);
        sViewsWithIds.put(com.brilalio.merchant.R.id.upgradeNeedAccountTotal, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivityRechargeSuccess1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array (indices 0 to 13) in a single pass over the view
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeSuccess1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, nothing reports changes here, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tag on each view that mapBindings located through it, freeing the
        // tag.
        this.btGoToRecharge.setTag(null);
        this.ivOrderPaySuccessLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personInvite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches all three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x2 already triggers every update
                // executeBindings performs.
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
        // Only id 68 (myClick) is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 68: myClick
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit causes a pass that changes no view; the
            // new listener is picked up at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during binding sets its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        // The callback objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btGoToRecharge.setOnClickListener(mCallback14);
            this.ivOrderPaySuccessLeft.setOnClickListener(mCallback13);
            this.personInvite.setOnClickListener(mCallback15);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Read at click time, so replacing or clearing the listener takes effect without a rebind.
        android.view.View.OnClickListener myClick = mMyClick;

        boolean myClickJavaLangObjectNull = false;

        // All three cases call the same listener with the clicked view, so the receiver must tell
        // the views apart from that View argument; any other source id does nothing.
        switch (sourceId) {
            case 1: {

                myClickJavaLangObjectNull = (myClick != (null));
                if (myClickJavaLangObjectNull) {


                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                myClickJavaLangObjectNull = (myClick != (null));
                if (myClickJavaLangObjectNull) {


                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {

                myClickJavaLangObjectNull = (myClick != (null));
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
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
}
