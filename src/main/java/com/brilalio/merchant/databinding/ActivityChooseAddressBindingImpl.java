/*
 * Concrete binding for the choose-address layout: it sorts the inflated views into seven slots,
 * links the included title binding, and sends the title's left-image click to whatever listener
 * myClick holds. State changes set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits and applies only the work they mark.
 * Clicks pass through a single callback object built in the constructor that reads mMyClick when a
 * click happens, so replacing the listener needs no view update.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ActivityChooseAddressBindingImpl extends ActivityChooseAddressBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root layout, index 1 holds the included title binding, and
        // indexes 2 to 6 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {R.layout.include_title_databing});
        // Maps view ids to slot indexes; the private constructor casts the slots by these same
        // indexes, so a change here must match there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_add_bottom2, 2);
        sViewsWithIds.put(R.id.choose_add_list, 3);
        sViewsWithIds.put(R.id.rl_choose_address_empty_view, 4);
        sViewsWithIds.put(R.id.tv_choose_address_empty, 5);
        sViewsWithIds.put(R.id.choose_add_bottom, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback149;

    public ActivityChooseAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a seven-element array that the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChooseAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the only observed field is the title binding at local id
        // 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ListView) bindings[3]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            );
        // Registers the title binding as contained, so that its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.chooseAddTop);
        this.rlChooseAddressRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass attaches the click callback to
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is the only bit executeBindings acts on
                // here; it stands for full invalidation.
                mDirtyFlags = 0x4L;
        }
        // The title binding is invalidated as well, so a full rebind also refreshes the included
        // layout.
        chooseAddTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending for this binding too.
        if (chooseAddTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the same id setMyClick passes to notifyPropertyChanged; any other id returns
        // false, so callers can tell the variable is not part of this layout.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title uses the same lifecycle.
        chooseAddTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChooseAddTop((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseAddTop(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding ChooseAddTop, int fieldId) {
        // Only field id 0 from the title marks bit 0x1 and reports a change; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Reading and clearing the flags under one lock means a setter that runs during this
            // pass sets its bit in the cleared value and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback object never changes, so it is attached only on full invalidation
            // (0x4).
            this.chooseAddTop.setOnImgLeftClick(mCallback149);
        }
        // Runs the title's own pending bindings after this binding's work.
        executeBindingsOn(chooseAddTop);
    }
    // Listeners
    @UiThread
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener myClick = mMyClick;
        // sourceId is not checked; this binding creates only the one callback, with id 1.
        boolean myClickJavaLangObjectNull = false;



        // The listener is read once into a local, and a null listener silently drops the click.
        myClickJavaLangObjectNull = (myClick) != (null);
        if (myClickJavaLangObjectNull) {


            myClick.onClick(callbackArg_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseAddTop
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
}
