/*
 * Routes the password-reset screen's three clickable views to one handler. mapBindings fills 9
 * slots: slot 0 is the root, slots 1 to 3 hold the back image and the two buttons, and slots 4 to
 * 8 come from the id table. The constructor creates callbacks 1 to 3, and the first
 * executeBindings attaches them to back, get-code and submit. Each callback ends in
 * _internalCallbackOnClick, which calls whatever mMyClick holds at click time.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

/**
 * Binding implementation of activity_find_pwd: back, get-code and submit call myClick.
 */
public class ActivityFindPwdBindingImpl extends ActivityFindPwdBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layout.
        sIncludes = null;
        // ivBack, btSmsGetCode and btToLogin carry click expressions, so they are absent here;
        // mapBindings finds them in slots 1 to 3 through their tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.et_sms_login_telephone, 5);
        sViewsWithIds.put(R.id.et_sms_code, 6);
        sViewsWithIds.put(R.id.ev_pwd, 7);
        sViewsWithIds.put(R.id.ev_new_pwd, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Callback 2 goes to the get-code button and callback 3 to the submit button; the callback ids
     * differ, but _internalCallbackOnClick treats them the same.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityFindPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFindPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: there is no include or observable, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The base class exposes no field for the root, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the three views whose listeners this class sets.
        this.ivBack.setTag(null);
        this.btSmsGetCode.setTag(null);
        this.btToLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag executeBindings tests before attaching listeners.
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
        // 68 is the id this class uses for myClick; any other id returns false.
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
            // Flag 0x1 is not part of the listener wiring; the callbacks read mMyClick at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here ever marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock keeps flags set later for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.ivBack.setOnClickListener(mCallback1);
            // Example: after invalidateAll the flags are 0x2, so this pass attaches all three
            // listeners and clears the flags to 0; a later setMyClick sets only 0x1, the next pass
            // skips this block, and the attached listeners stay.
            this.btSmsGetCode.setOnClickListener(mCallback2);
            this.btToLogin.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        if (myClick != null) {
            // The local copy keeps a concurrent setMyClick(null) from clearing the reference
            // between the check and the call.
            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
