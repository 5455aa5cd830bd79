/*
 * Wires the bill export preview layout to click handling: both images of the included title bar
 * report clicks through two callbacks, and each one forwards to the listener stored by setMyClick.
 * The title binding is registered as a contained binding and tracked as local field 0. Because of
 * that, invalidation, pending-binding checks, the lifecycle owner and executeBindings all reach
 * it. A long of dirty flags, guarded by synchronizing on this, records changes until
 * executeBindings consumes them.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilalio.merchant.R;
import com.brilalio.merchant.generated.callback.OnClickListener;

public class ActivityBillExportPreviewBindingImpl extends ActivityBillExportPreviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root LinearLayout, 1 the included title, 2 the
        // WebView and 3 the ProgressBar. The include sits under slot 0 and uses the
        // include_title_databing layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {R.layout.include_title_databing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_bill_preview, 2);
        sViewsWithIds.put(R.id.pb_bill_preview, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback101;

    public ActivityBillExportPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBillExportPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing includeTitle, and onFieldChange
        // reports changes for it.
        super(bindingComponent, root, 1
            , (IncludeTitleDatabingBinding) bindings[1]
            , (ProgressBar) bindings[3]
            , (WebView) bindings[2]
            );
        // Registers the child binding so that this binding observes it and rebinds it along with
        // itself.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are what _internalCallbackOnClick receives from the left and right
        // title images.
        mCallback100 = new OnClickListener(this, 1);
        mCallback101 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too; otherwise its own bindings would not rerun with this one.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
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
            // Flag 0x2 is set, yet executeBindings acts only on 0x4. The new listener still takes
            // effect because the callbacks read mMyClick when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the title binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only child field id 0 marks 0x1 and returns true; any other id is reported as unhandled.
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
        // For example, after invalidateAll the flags are 0x4 and both title clicks are wired. A
        // later setMyClick leaves only 0x2, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitle.setOnImgLeftClick(mCallback100);
            this.includeTitle.setOnImgRightClick(mCallback101);
        }
        // This runs on every pass, whatever the flags, so the child's pending bindings are flushed
        // together with this binding.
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
