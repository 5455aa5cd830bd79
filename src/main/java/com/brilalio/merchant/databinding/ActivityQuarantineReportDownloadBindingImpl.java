/*
 * Binds the quarantine report download layout, routing both the title's left image and the
 * download text to the settable myClick listener. The constructor maps seven slots, passes them to
 * the parent's fields, makes the title include a child binding and fully invalidates. Two click
 * wrappers, with source ids 2 and 1, call back into _internalCallbackOnClick, which picks the case
 * by source id and forwards to the current myClick. Dirty bits in mDirtyFlags decide whether
 * executeBindings attaches the wrappers before it rebinds the include.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityQuarantineReportDownloadBindingImpl extends ActivityQuarantineReportDownloadBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is tvDownload, 2 is the title include found under the
        // root, and 3 to 6 are the views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {2},
            new int[] {R.layout.include_title_databing});
        // Indexes 3 to 6 match the casts in the private constructor, so the two must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_collect_goods_content, 3);
        sViewsWithIds.put(R.id.myViewPager, 4);
        sViewsWithIds.put(R.id.tv_view_select_size, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public ActivityQuarantineReportDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array once, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQuarantineReportDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observed field, the title include, so onFieldChange handles local id 0 alone.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[2]
            , (com.brilalio.merchant.views.photoView.dialog.MyViewPager) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // As a child binding, the title include follows this binding's invalidation, pending state
        // and lifecycle owner.
        setContainedBinding(this.incudeId);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and tvDownload were found through tags during mapping, so both tags are
        // cleared.
        this.tvDownload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // The all-ones initial flags become 0x4, so the first pass attaches both wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, the bit that attaches the two wrappers; the include is
                // invalidated separately.
                mDirtyFlags = 0x4L;
        }
        incudeId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title include's pending work also counts as pending for this binding.
        if (incudeId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the id also used in setMyClick's notifyPropertyChanged; other ids return false.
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
            // Bit 0x2 marks myClick but attaches nothing; the wrappers read the new listener when
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incudeId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title include; other ids report no change.
                return onChangeIncudeId((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncudeId(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncudeId, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; other field ids return false.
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
            // Clearing the bits while still holding the lock keeps changes that arrive during the
            // pass for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // Both wrappers are final and read mMyClick at click time, so attaching them on a full
        // invalidation is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.incudeId.setOnImgLeftClick(mCallback87);
            this.tvDownload.setOnClickListener(mCallback86);
        }
        // The title include is bound after the wrappers are attached.
        executeBindingsOn(incudeId);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Clicks on the title's left image.
            case 2: {
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                // Reading mMyClick once keeps the check and the call on the same listener. A null
                // listener drops the click.
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on tvDownload go to the same listener as the title image. Any source id other
            // than 1 or 2 does nothing.
            case 1: {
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
        flag 0 (0x1L): incudeId
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
}
