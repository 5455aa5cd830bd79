/*
 * Binds the stock-subscribe screen: the constructor maps the inflated view tree into a nine-slot
 * array, hands the slots to the base class, and creates four click relays that all forward to the
 * one listener set through setMyClick. Pending work is kept as bits in mDirtyFlags, guarded by
 * synchronized(this). Setters and change notices from the title set bits and request a rebind, and
 * executeBindings reads and clears the mask in one locked step before it touches views. The
 * included title binding is invalidated, rebound and given the lifecycle owner along with this
 * one, so its pending work also counts as pending here.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityStockSubscribeBindingImpl extends ActivityStockSubscribeBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count passed to mapBindings. Slot 0, the root, holds one include,
        // the title layout, whose binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {3},
            new int[] {R.layout.include_title_databing});
        // Views that have ids but no bound expressions are mapped to slots 4 to 8, so the
        // constructor can pick them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_arrived_stock, 4);
        sViewsWithIds.put(R.id.v_arrived_stock, 5);
        sViewsWithIds.put(R.id.tv_un_arrived_stock, 6);
        sViewsWithIds.put(R.id.v_un_arrived_stock, 7);
        sViewsWithIds.put(R.id.fl_stock_subscribe_content, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each relay carries a source id that _internalCallbackOnClick switches on. Field numbers
     * don't match ids (mCallback5 is id 3), so pair them through the constructor, not by name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityStockSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-element array by slot number; the private
        // constructor then casts the entries and hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStockSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its only entry, field 0, is the included
        // title handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Registering the title as a contained binding lets its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.includeTitle);
        this.llArrivedStock.setTag(null);
        this.llUnArrivedStock.setTag(null);
        // Slot 0 is the root LinearLayout; it is kept only in this private field and just has its
        // tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        // Ids map the way executeBindings wires them: 1 and 2 go to the title's left and right
        // images, 3 and 4 to llArrivedStock and llUnArrivedStock.
        mCallback6 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        // The dirty mask starts with every bit set and is replaced here by 0x4, so the first
        // binding pass attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits. 0x4 alone is enough
                // because it is the bit that attaches all listeners, and the relays read mMyClick
                // only when clicked.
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
        // A clean parent with a dirty title still reports pending work, so flushing this binding
        // also flushes the include.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 68 returns false and stores nothing, telling the caller that this
        // binding has no such variable.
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
        // Clicks read mMyClick directly, so a new listener is used at once, even before the
        // requested rebind runs.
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
        // Forwarding the owner keeps the included title observing the same lifecycle as this
        // screen.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty with bit 0x1; other ids leave the mask unchanged
        // and report no change.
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
        // Copying and zeroing under the lock means a setter that runs during the pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        // Only bit 0x4, set by invalidateAll, attaches listeners. The 0x2 bit from setMyClick
        // needs no view update because the relays look up mMyClick on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitle.setOnImgLeftClick(mCallback3);
            this.includeTitle.setOnImgRightClick(mCallback4);
            this.llArrivedStock.setOnClickListener(mCallback5);
            this.llUnArrivedStock.setOnClickListener(mCallback6);
        }
        // The title is rebound after this layout's own views on every pass, whether or not bit 0x1
        // was set.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every id does the same thing: it reads mMyClick once into a local and calls it if
        // non-null. A click with no listener set is ignored, and the clicked View is passed
        // through.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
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
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;



                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {



                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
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
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
}
