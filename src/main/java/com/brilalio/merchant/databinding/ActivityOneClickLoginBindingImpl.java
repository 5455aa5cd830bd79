/*
 * Connects the four tappable views of the one-click login screen to a single View.OnClickListener.
 * The constructor maps fourteen views (five by binding tag and nine by resource id) and creates
 * click callbacks with source ids 1 to 4. It then calls invalidateAll, which sets bit 0x2 so that
 * the next executeBindings attaches the callbacks. Each tap goes through _internalCallbackOnClick,
 * which reads mMyClick at that moment, so a new listener works without rebinding any view.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityOneClickLoginBindingImpl extends ActivityOneClickLoginBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine views are found by resource id and placed in slots 5 to 13; they have no binding
        // expressions, so only typed references to them are kept.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_login, 5);
        sViewsWithIds.put(R.id.rl_check, 6);
        sViewsWithIds.put(R.id.cb_agree, 7);
        sViewsWithIds.put(R.id.web_view, 8);
        sViewsWithIds.put(R.id.tv_sms_call_service, 9);
        sViewsWithIds.put(R.id.cb_agree_protocol, 10);
        sViewsWithIds.put(R.id.tv_switchEnvironment, 11);
        sViewsWithIds.put(R.id.v_line1, 12);
        sViewsWithIds.put(R.id.tv_other_login, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Fourteen slots: 0 is the root, 1 to 4 are the four clickable views, and 5 to 13 are the
     * id-mapped views from the static block.
     */
    public ActivityOneClickLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOneClickLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to handle. The views are passed in
        // field order, so slot numbers are not ascending; for example, cbAgree is slot 7 and
        // webView is slot 8.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (com.brilalio.merchant.views.webview.NoScrollWebView) bindings[8]
            );
        // Only tagged views are cleared; the views found by id never carried a binding tag.
        this.btToLogin.setTag(null);
        this.btnOtherPhone.setTag(null);
        this.ivWxLogin.setTag(null);
        this.llBackToMian.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        mCallback72 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit that executeBindings tests; assigning it drops any
                // pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings here, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the same id that setMyClick reports through notifyPropertyChanged; any other id
        // returns false.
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
            // Sets bit 0x1, which executeBindings does not test; notifyPropertyChanged still tells
            // observers of this binding that the listener changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed together under the lock, so bits set by a setter during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // Example: the first pass after the constructor sees 0x2 and attaches all four listeners.
        // A later setMyClick leaves only 0x1, and since 0x1 & 0x2 is 0, nothing is attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btToLogin.setOnClickListener(mCallback73);
            this.btnOtherPhone.setOnClickListener(mCallback74);
            this.ivWxLogin.setOnClickListener(mCallback75);
            this.llBackToMian.setOnClickListener(mCallback72);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Every case does the same thing: the listener receives the tapped view and tells
        // btToLogin from ivWxLogin, for instance, by that view. When mMyClick is null, the tap
        // does nothing.
        switch(sourceId) {
            case 3: {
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
            case 4: {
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
            case 1: {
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
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
}
