/*
 * Binds the password-login screen's views to one click handler. mapBindings fills a 17-slot view
 * array, and eight callback objects each carry a source id from 1 to 8. A 64-bit dirty mask, read
 * and written under the instance lock, records what changed: setMyClick and invalidateAll set bits
 * and request a rebind, and executeBindings takes and clears the mask. The listeners are attached
 * only when the 0x2 bit is set. Each click then returns through _internalCallbackOnClick, which
 * forwards it to whatever handler mMyClick holds at that moment.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityPwdLoginBindingImpl extends ActivityPwdLoginBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need a field but have no binding expression get fixed slots 9 to 16 by id.
        // mapBindings fills the lower slots from tagged views. No layout is included, so sIncludes
        // stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 9);
        sViewsWithIds.put(R.id.et_sms_login_telephone, 10);
        sViewsWithIds.put(R.id.et_sms_code, 11);
        sViewsWithIds.put(R.id.rl_check, 12);
        sViewsWithIds.put(R.id.cb_agree, 13);
        sViewsWithIds.put(R.id.tv_agreement, 14);
        sViewsWithIds.put(R.id.v_line1, 15);
        sViewsWithIds.put(R.id.tv_other_login, 16);
    }

    public ActivityPwdLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, because 16 is the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPwdLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false. Each cast takes a view from its slot in the order the superclass constructor
        // expects.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            );
        // The tags were only needed for mapBindings to find these views. newLogin is cleared too,
        // although no listener is ever set on it.
        this.btToLogin.setTag(null);
        this.cbAgreeProtocol.setTag(null);
        this.ivWxLogin.setTag(null);
        this.llBackToMian.setTag(null);
        this.newLogin.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvLoginPassword.setTag(null);
        this.tvQuit.setTag(null);
        this.tvSmsCallService.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        // The field number and the source id differ (mCallback224 carries 1, mCallback231 carries
        // 8), so match callbacks to views by id, not by field name.
        mCallback225 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback231 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 8);
        mCallback229 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 6);
        mCallback228 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 5);
        mCallback226 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback224 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback230 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones start value and any
                // pending 0x1 with just 0x2. Dropping 0x1 is harmless, because that bit triggers
                // no view work.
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
        // 68 is the id that setMyClick also reports. Any other id returns false and changes
        // nothing.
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
            // Example: before the first pass the mask goes from 0x2 to 0x3 and the pass still
            // attaches listeners. Later, it goes from 0 to 0x1 and nothing is rewired, because
            // callbacks read mMyClick only when clicked.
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
            // Copying and zeroing under the lock means a setMyClick that lands during the pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        // Ids map to views as follows: tvQuit 1, llBackToMian 2, tvSmsCallService 3,
        // cbAgreeProtocol 4, tvForgetPwd 5, btToLogin 6, tvLoginPassword 7, ivWxLogin 8.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btToLogin.setOnClickListener(mCallback229);
            this.cbAgreeProtocol.setOnClickListener(mCallback227);
            this.ivWxLogin.setOnClickListener(mCallback231);
            this.llBackToMian.setOnClickListener(mCallback225);
            this.tvForgetPwd.setOnClickListener(mCallback228);
            this.tvLoginPassword.setOnClickListener(mCallback230);
            this.tvQuit.setOnClickListener(mCallback224);
            this.tvSmsCallService.setOnClickListener(mCallback226);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 8 all behave the same, so the handler can tell views apart only by the View it
        // receives. An id outside 1 to 8 is ignored.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener myClick = mMyClick;
                // The handler is read into a local once, so the null check and the call see the
                // same value. With no handler set, the click does nothing.
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback227;
    private final android.view.View.OnClickListener mCallback225;
    private final android.view.View.OnClickListener mCallback231;
    private final android.view.View.OnClickListener mCallback229;
    private final android.view.View.OnClickListener mCallback228;
    private final android.view.View.OnClickListener mCallback226;
    private final android.view.View.OnClickListener mCallback224;
    private final android.view.View.OnClickListener mCallback230;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
}
