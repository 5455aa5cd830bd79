/*
 * Implements the pinned toolbar binding: it maps the eleven views of the layout once, keeps four
 * click forwarders with source ids 1 to 4, and records pending work in mDirtyFlags under the
 * instance lock. The constructor ends with invalidateAll, so the first executeBindings attaches
 * the forwarders to fragmentHomeLocation, fragmentHomeService, llSearch and ivHomeImageSearch. A
 * click reaches _internalCallbackOnClick, which passes the view to the current mMyClick if one is
 * set. Replacing the listener therefore takes effect on the next click without any view update.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class LayoutHomeToolbarPinnedBindingImpl extends LayoutHomeToolbarPinnedBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 are found by view id; slots 0 to 4 are left out because those views carry
        // binding tags, and they are the root plus the four views that get a listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_home_search_top, 5);
        sViewsWithIds.put(R.id.fragment_home_location_iv, 6);
        sViewsWithIds.put(R.id.fragment_home_location_tv, 7);
        sViewsWithIds.put(R.id.iv_home_fragment_address_right, 8);
        sViewsWithIds.put(R.id.fragment_home_service_iv, 9);
        sViewsWithIds.put(R.id.fragment_home_service_tv, 10);
    }
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    /**
     * mCallback163 has source id 1 for fragmentHomeLocation, mCallback164 has 2 for
     * fragmentHomeService, mCallback165 has 3 for llSearch and mCallback166 has 4 for
     * ivHomeImageSearch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    // dirty flag bits: 0x1 myClick, 0x2 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutHomeToolbarPinnedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 views from their tags and from sViewsWithIds, and the
        // private constructor then casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutHomeToolbarPinnedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root toolbar itself, so it is passed as the toolbar field and no separate
        // root field is kept.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.brilalio.merchant.views.HomeScrollStopToolbar) bindings[0]
            );
        // Clears the markers on the five tagged views after mapping; setRootTag then records this
        // binding on root for a later bind.
        this.fragmentHomeLocation.setTag(null);
        this.fragmentHomeService.setTag(null);
        this.ivHomeImageSearch.setTag(null);
        this.llSearch.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        mCallback164 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback165 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback163 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set and requests a rebind, so listener attachment happens in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value, so only the initial-binding branch is
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for a pending 0x1 as well, even though that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the same id passed to notifyPropertyChanged below; other ids return false and
        // leave the binding unchanged.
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
            // Bit 0x1 marks the listener as changed, but executeBindings does nothing for it
            // because the forwarders look up mMyClick on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change during the pass
            // schedules a new pass rather than being cleared without being applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        // For example, right after construction the flags are 0x2, so all four forwarders are
        // attached; after setMyClick alone the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentHomeLocation.setOnClickListener(mCallback163);
            this.fragmentHomeService.setOnClickListener(mCallback164);
            this.ivHomeImageSearch.setOnClickListener(mCallback166);
            this.llSearch.setOnClickListener(mCallback165);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case checks a copy of mMyClick for null and then passes the clicked view to that
        // same copy. Since one listener serves four views, it has to tell them apart by that view.
        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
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
        }
    }
}
