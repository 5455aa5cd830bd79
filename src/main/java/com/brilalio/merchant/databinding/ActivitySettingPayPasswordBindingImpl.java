/*
 * Binds the pay-password reset screen: eleven view slots covering the root layout, an included
 * title bar and nine views looked up by id. The constructor maps them through mapBindings, passes
 * them to the base class in its parameter order and sets up one click callback. invalidateAll then
 * sets the full-rebind bit, and executeBindings hands that callback to the title bar's left image.
 * Taps go through _internalCallbackOnClick to the listener given to setMyClick. The form's own
 * buttons and fields get no listeners here, so their handling must be wired by the code that owns
 * this binding.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brilalio.merchant.R;

/**
 * <br> ClassName:   ActivitySettingPayPasswordBindingImpl
 * <br> Description 设置--设置支付密码
 */
public class ActivitySettingPayPasswordBindingImpl extends ActivitySettingPayPasswordBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the root, 1 the title include and 2 to 10 the views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"include_title_databing"}, new int[]{1}, new int[]{R.layout.include_title_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot number must equal the bindings index cast in the private constructor; for
        // example, bt_reset_pay_password_commit goes to slot 10, which becomes the first argument,
        // btResetPayPasswordCommit.
        sViewsWithIds.put(R.id.tv_reset_pay_password_new_password, 2);
        sViewsWithIds.put(R.id.et_reset_new_password, 3);
        sViewsWithIds.put(R.id.tv_reset_pay_password_new_password_entry, 4);
        sViewsWithIds.put(R.id.et_reset_confirm_password, 5);
        sViewsWithIds.put(R.id.rl_verification_code, 6);
        sViewsWithIds.put(R.id.tv_reset_pay_password_code, 7);
        sViewsWithIds.put(R.id.et_reset_verification_code, 8);
        sViewsWithIds.put(R.id.bt_verification_code, 9);
        sViewsWithIds.put(R.id.bt_reset_pay_password_commit, 10);
    }

    // callback impls
    private final android.view.View.OnClickListener mCallback245;
    /**
     * Bits 0x1, 0x2 and 0x4 mean title changed, listener changed and full rebind; -1 covers all of
     * them until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingPayPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySettingPayPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's field order, not slot order, so slots 10 and
        // 9 come first and slot 0, the root, comes seventh.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[9]
                , (com.brilalio.merchant.views.ClearPasswordEditText) bindings[5]
                , (com.brilalio.merchant.views.ClearPasswordEditText) bindings[3]
                , (android.widget.EditText) bindings[8]
                , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
                , (com.brilalio.zdkworklib.widget.FontTextView) bindings[2]
                , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
        );
        // Makes the title bar local field 0, whose changes come back through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.includeTitle);
        // Clears the layout's binding tag from the root view once it has been consumed.
        this.llSettingPayPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback245 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them, so after this only the full-rebind bit
            // is pending.
            mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen is not up to date until the included title has also run its bindings.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the id setVariable treats as the click listener; any other id returns false.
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
            // executeBindings checks only 0x4, so this bit just forces a pass; the new listener is
            // read when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so any lifecycle-aware data inside it follows this
        // screen.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the title-changed bit and returns true so the base class schedules a
                    // rebind.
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
            // Reading and zeroing under the lock keeps bits set by other threads during the bind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // For example, right after construction the flags are 0x4, so the first pass installs the
        // callback, and later passes caused only by setMyClick (0x2) skip this.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitle.setOnImgLeftClick(mCallback245);
        }
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;
        // myClick != null



        myClickJavaLangObjectNull = (myClick) != (null);
        // With no listener set the tap is silently dropped; otherwise it is forwarded with the
        // tapped view.
        if (myClickJavaLangObjectNull) {




            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
}
