/*
 * Implements the registration binding by mapping the layout's views into an eleven-slot array,
 * wiring six clickable views to numbered callbacks once, and routing every click to the single
 * myClick listener. Construction ends with invalidateAll, which sets the full-rebind flag so the
 * first executeBindings pass attaches the callbacks. Later setMyClick calls only mark a flag,
 * because each callback reads mMyClick when the click happens. mDirtyFlags is always read and
 * written under the object's lock.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brilalio.merchant.R;
import com.brilalio.merchant.generated.callback.OnClickListener;

public class ActivityRegisteredBindingImpl extends ActivityRegisteredBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 7 to 10 of the bindings
        // array; slots 0 to 6 hold the views cast and untagged in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_account, 7);
        sViewsWithIds.put(R.id.et_sms_login_telephone, 8);
        sViewsWithIds.put(R.id.ll_msgcode, 9);
        sViewsWithIds.put(R.id.et_sms_code, 10);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public ActivityRegisteredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisteredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout, for example ivBack comes from slot 1 and newLogin from
        // slot 0; a mismatch would throw ClassCastException or hand back the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the views carried for mapping, now that each view is held in its own
        // field.
        this.btSmsGetCode.setTag(null);
        this.btToLogin.setTag(null);
        this.cbAgreeProtocol.setTag(null);
        this.ivBack.setTag(null);
        this.llBackToMian.setTag(null);
        this.newLogin.setTag(null);
        this.tvRegistered.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 4);
        mCallback19 = new OnClickListener(this, 5);
        mCallback20 = new OnClickListener(this, 6);
        // Replaces the all-ones start value with only the full-rebind flag 0x2 and schedules the
        // first pass, which attaches the six click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only this one variable id is accepted; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (48 == variableId) {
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
            // executeBindings acts only on 0x2, yet a new listener still takes effect because the
            // callbacks read mMyClick when clicked rather than keeping a copy.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (local field count 0), so no change notification can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        // True only after invalidateAll, so the listeners are attached once per full invalidation:
        // ivBack gets id 1, llBackToMian 2, tvRegistered 3, btSmsGetCode 4, btToLogin 5 and
        // cbAgreeProtocol 6.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btSmsGetCode.setOnClickListener(mCallback18);
            this.btToLogin.setOnClickListener(mCallback19);
            this.cbAgreeProtocol.setOnClickListener(mCallback20);
            this.ivBack.setOnClickListener(mCallback15);
            this.llBackToMian.setOnClickListener(mCallback16);
            this.tvRegistered.setOnClickListener(mCallback17);
        }
    }

    // every click source forwards to myClick
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // Read fresh on each click; a null listener makes the click a no-op, and the
                // clicked view is passed on so one listener can tell the six sources apart.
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
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
}
