/*
 * Binds a scrollable layout's views (the root is a NestedScrollView) to one click-listener
 * variable. The constructor fills 20 view slots with mapBindings, passes them to the superclass,
 * builds eight click wrappers with source ids 1 to 8 and schedules a first bind. executeBindings
 * attaches those wrappers only on the full-rebind bit 0x2, and _internalCallbackOnClick, the
 * Listener method, forwards a click for any of those ids to the listener setMyClick last stored.
 * mDirtyFlags is the shared state: setters and invalidateAll set bits under the object lock, and
 * executeBindings reads and clears them in one step.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

/**
 * Implements the wrapper class's Listener interface, so the wrappers built with this binding in
 * the constructor can call _internalCallbackOnClick with their source id.
 */
public class ActivityNewLoginBindingImpl extends ActivityNewLoginBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them and there is no nested binding to
     * invalidate or execute.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices for views located by id rather than by binding tag; it is
     * built once in the static block and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Eight click wrappers created in the constructor and never replaced; the number in a field's
     * name is not its source id, e.g. mCallback138 carries id 1 and mCallback145 id 8.
     */
    @Nullable
    private final View.OnClickListener mCallback138;
    @Nullable
    private final View.OnClickListener mCallback144;
    @Nullable
    private final View.OnClickListener mCallback142;
    @Nullable
    private final View.OnClickListener mCallback140;
    @Nullable
    private final View.OnClickListener mCallback139;
    @Nullable
    private final View.OnClickListener mCallback145;
    @Nullable
    private final View.OnClickListener mCallback143;
    @Nullable
    private final View.OnClickListener mCallback141;

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slots 9 to 19 come from this table; the remaining slots 0 to 8 are views mapBindings
        // finds through their binding tags, with slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_login, 9);
        sViewsWithIds.put(R.id.tv_label, 10);
        sViewsWithIds.put(R.id.et_sms_login_telephone, 11);
        sViewsWithIds.put(R.id.ll_msgcode, 12);
        sViewsWithIds.put(R.id.et_sms_code, 13);
        sViewsWithIds.put(R.id.rl_check, 14);
        sViewsWithIds.put(R.id.cb_agree, 15);
        sViewsWithIds.put(R.id.tv_agreement, 16);
        sViewsWithIds.put(R.id.tv_switchEnvironment, 17);
        sViewsWithIds.put(R.id.v_line1, 18);
        sViewsWithIds.put(R.id.tv_other_login, 19);
    }

    public ActivityNewLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover every index from 0 to 19 used in either table; the filled array goes to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered, which is why onFieldChange
        // can return false. Arguments must follow the superclass constructor's parameter order,
        // and each cast must fit the view in that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[15]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[16]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[10]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[19]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Clears the binding tags mapBindings used to find these views; the root is tagged by
        // setRootTag below instead.
        this.btSmsGetCode.setTag(null);
        this.btToLogin.setTag(null);
        this.cbAgreeProtocol.setTag(null);
        this.ivWxLogin.setTag(null);
        this.llBackToMian.setTag(null);
        // The root scroll view has no field in the superclass, so it is kept here from slot 0.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginPassword.setTag(null);
        this.tvQuit.setTag(null);
        this.tvSmsCallService.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback138 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // The ids 1 to 8 given to the wrappers are exactly the cases in _internalCallbackOnClick.
        mCallback144 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 7);
        mCallback142 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 5);
        mCallback140 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback139 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback145 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 8);
        mCallback143 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 6);
        mCallback141 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        // Schedules the first bind; without it the wrappers would stay unattached until something
        // else invalidated the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it replaces the all-ones start value and any pending
                // 0x1, leaving only the bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setMyClick alone, although
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the id for myClick; any other id returns false and changes nothing. A non-listener
        // value throws ClassCastException, while null is accepted.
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
            // Bit 0x1 is not tested in executeBindings: the wrappers reach mMyClick only when
            // clicked, so a new listener takes effect without reattaching anything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during binding sets a
        // fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener myClick = mMyClick;

        // Listeners are attached only on a full rebind; with flags 0x1 alone this method does
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view keeps its fixed wrapper, e.g. btSmsGetCode gets mCallback140 (id 3) and
            // tvQuit gets mCallback138 (id 1).
            this.btSmsGetCode.setOnClickListener(mCallback140);
            this.btToLogin.setOnClickListener(mCallback143);
            this.cbAgreeProtocol.setOnClickListener(mCallback142);
            this.ivWxLogin.setOnClickListener(mCallback145);
            this.llBackToMian.setOnClickListener(mCallback139);
            this.tvLoginPassword.setOnClickListener(mCallback144);
            this.tvQuit.setOnClickListener(mCallback138);
            this.tvSmsCallService.setOnClickListener(mCallback141);
        }
    }

    /**
     * All eight ids behave the same, so the listener learns which view was clicked only through
     * callbackArg_0; an id outside 1 to 8 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                // A single read of mMyClick, so a concurrent setMyClick cannot make it null
                // between the check and the call.
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                // With no listener set, the click is silently dropped.
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
