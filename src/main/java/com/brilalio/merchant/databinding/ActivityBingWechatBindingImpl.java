/*
 * Connects the verification form to one click listener. The title bar's left image, the code
 * request button and the commit button each get their own callback, and every callback forwards
 * the clicked view to the listener stored by setMyClick. The included title binding is contained
 * and tracked as local field 0, so invalidation, pending checks, the lifecycle owner and
 * executeBindings also reach it. Dirty flags, guarded by synchronizing on this, carry pending
 * changes until executeBindings takes and clears them.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilalio.merchant.R;
import com.brilalio.merchant.generated.callback.OnClickListener;
import com.brilalio.merchant.views.ClearEditText;

public class ActivityBingWechatBindingImpl extends ActivityBingWechatBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: 0 the root, 1 the code request button, 2 the commit
        // button, 3 the included title, and 4 to 6 the ids listed below. The buttons have no entry
        // there and are found by their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {3},
            new int[] {R.layout.include_title_databing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_bind_telephone, 4);
        sViewsWithIds.put(R.id.rl_bind_verification_code, 5);
        sViewsWithIds.put(R.id.et_bind_verification_code, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback90;

    public ActivityBingWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBingWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves observation slot 0 for includeTitle.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (ClearEditText) bindings[4]
            , (EditText) bindings[6]
            , (IncludeTitleDatabingBinding) bindings[3]
            , (RelativeLayout) bindings[5]
            );
        // Clears the mapping tags once the buttons have been located.
        this.btBindCommit.setTag(null);
        this.btBindVerificationCode.setTag(null);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the title's left image, id 2 the code request button and id 3 the commit
        // button, as attached in executeBindings. The field name numbers do not follow that order.
        mCallback89 = new OnClickListener(this, 2);
        mCallback88 = new OnClickListener(this, 1);
        mCallback90 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, the only flag executeBindings acts on. The
                // child is invalidated too, so its bindings also rerun.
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
        // Pending work in the child makes this binding report pending too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setMyClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Sets 0x2, which no branch of executeBindings reads. The listener still takes effect
            // because every callback reads mMyClick on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title binding follows the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        // Child field id 0 sets 0x1 and is reported as handled; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        // This is reached only when 0x4 is set, that is after invalidateAll, so the listeners are
        // attached once and not on every rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btBindCommit.setOnClickListener(mCallback90);
            this.btBindVerificationCode.setOnClickListener(mCallback89);
            this.includeTitle.setOnImgLeftClick(mCallback88);
        }
        // Always flushes the child binding, whatever the flags.
        executeBindingsOn(includeTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                View.OnClickListener myClick1 = mMyClick;
                boolean myClickJavaLangObjectNull1 = (myClick1) != (null);
                if (myClickJavaLangObjectNull1) {
                    myClick1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                View.OnClickListener myClick2 = mMyClick;
                boolean myClickJavaLangObjectNull2 = (myClick2) != (null);
                if (myClickJavaLangObjectNull2) {
                    myClick2.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                View.OnClickListener myClick3 = mMyClick;
                boolean myClickJavaLangObjectNull3 = (myClick3) != (null);
                if (myClickJavaLangObjectNull3) {
                    myClick3.onClick(callbackArg_0);
                }
                break;
            }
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
