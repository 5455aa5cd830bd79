/*
 * Binds the order search layout to three variables: two Boolean switches and one click listener.
 * Each setter records a dirty bit and schedules a rebind. executeBindings later takes a snapshot
 * of the bits, clears them, recomputes the visibility of the frame layout and the search history
 * block, and attaches click listeners only on a full invalidation. The four click proxies made in
 * the constructor all call back into _internalCallbackOnClick, which reads the current listener at
 * click time, so replacing the listener needs no view update.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityOrderSearchBindingImpl extends ActivityOrderSearchBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 12 of the 13-slot bindings array. Slots 0 to 6 hold the root
        // and the six views that mapBindings finds by their layout tags instead, the same six
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goodslist_search_top, 7);
        sViewsWithIds.put(R.id.iv_left, 8);
        sViewsWithIds.put(R.id.goods_search_logo1, 9);
        sViewsWithIds.put(R.id.goods_search_et, 10);
        sViewsWithIds.put(R.id.rl_search_history_title, 11);
        sViewsWithIds.put(R.id.fl_search_history, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback217;
    /**
     * The constructor pairs each proxy with a source id: 214 gets 1, 215 gets 2, 216 gets 3 and
     * 217 gets 4. executeBindings then attaches them to llLeft, searchAction,
     * goodsSearchDelectText and ivClear respectively.
     */
    private final android.view.View.OnClickListener mCallback215;
    private final android.view.View.OnClickListener mCallback216;
    private final android.view.View.OnClickListener mCallback214;

    /**
     * mapBindings walks the inflated view tree once and fills the array, which the private
     * constructor then unpacks into typed fields.
     */
    public ActivityOrderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.brilalio.merchant.views.FlowLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[2]
            );
        // mapBindings found these views by their layout tags; now that each view is held in a
        // field, the tag is cleared.
        this.goodsSearchDelectText.setTag(null);
        this.ivClear.setTag(null);
        this.llLeft.setTag(null);
        this.mFrameLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHistoryContent.setTag(null);
        this.searchAction.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback217 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        mCallback215 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback216 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback214 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings pass attaches the listeners
        // and sets both visibilities even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting rather than OR-ing is enough here, because 0x8 alone enters every branch
        // that 0x1, 0x2 or 0x4 would enter.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 47, 50 and 68 go to the matching setters. Any other id returns false so the caller
        // knows this layout has no such variable, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (47 == variableId) {
            setIsShowHistory((java.lang.Boolean) variable);
        }
        else if (50 == variableId) {
            setIsShowOrder((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowHistory(@Nullable java.lang.Boolean IsShowHistory) {
        this.mIsShowHistory = IsShowHistory;
        synchronized(this) {
            // Bit 0x1 marks IsShowHistory as dirty. notifyPropertyChanged tells observers using
            // the same id, 47, and requestRebind only schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setIsShowOrder(@Nullable java.lang.Boolean IsShowOrder) {
        this.mIsShowOrder = IsShowOrder;
        synchronized(this) {
            // Bit 0x2 marks IsShowOrder, which feeds both the frame layout's visibility and the
            // history block's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // No branch of executeBindings tests 0x4, because clicks read mMyClick when they
            // happen, so a new listener takes effect with no view work.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observable fields registered, no change is ever consumed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so bits that a setter on another thread
        // sets after this snapshot survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsShowHistory = mIsShowHistory;
        java.lang.Boolean IsShowOrder = mIsShowOrder;
        android.view.View.OnClickListener MyClick = mMyClick;
        boolean IsShowOrderBoolean0 = false;
        boolean IsShowHistoryBoolean0 = false;
        int rlHistoryContentAndroidVisibilityGONEViewVISIBLEViewGONE = 0;
        int mFrameLayoutAndroidVisibilityVISIBLEViewGONE = 0;

        // 0xb covers history, order or a full rebind, and each of them can change the history
        // block, so IsShowOrder is read here; a null Boolean stays false.
        if ((dirtyFlags & 0xbL) != 0) {



                if (IsShowOrder != null) {
                    // read IsShowOrder
                    IsShowOrderBoolean0 = IsShowOrder;
                }
            // 0x80 or 0x40 records which way IsShowOrder went, and 0x40 (order false) is what lets
            // the next block read IsShowHistory at all.
            if((dirtyFlags & 0xbL) != 0) {
                if(IsShowOrderBoolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(IsShowOrderBoolean0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read IsShowOrder ? VISIBLE : GONE
                mFrameLayoutAndroidVisibilityVISIBLEViewGONE = ((IsShowOrderBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // In this pass 0x40 comes from the block above only when IsShowOrder read false; a null
        // IsShowHistory also counts as false.
        if ((dirtyFlags & 0x40L) != 0) {

                if (IsShowHistory != null) {
                    // read IsShowHistory
                    IsShowHistoryBoolean0 = IsShowHistory;
                }
            if(IsShowHistoryBoolean0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

                // read IsShowHistory ? VISIBLE : GONE
                rlHistoryContentAndroidVisibilityGONEViewVISIBLEViewGONE = ((IsShowHistoryBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // The order switch overrides history. With IsShowOrder true and IsShowHistory true this
        // yields GONE; with IsShowOrder null and IsShowHistory true it yields VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {

                // read IsShowOrder ? GONE : (IsShowHistory ? VISIBLE : GONE)
                rlHistoryContentAndroidVisibilityGONEViewVISIBLEViewGONE = ((IsShowOrderBoolean0) ? (android.view.View.GONE) : (rlHistoryContentAndroidVisibilityGONEViewVISIBLEViewGONE));
        }
        // Listeners are attached only on a full rebind, which the constructor triggers once. Each
        // proxy looks up mMyClick per click, so the listeners do not need to be attached again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.goodsSearchDelectText.setOnClickListener(mCallback216);
            this.ivClear.setOnClickListener(mCallback217);
            this.llLeft.setOnClickListener(mCallback214);
            this.searchAction.setOnClickListener(mCallback215);
        }
        // 0xa is order or full rebind; the frame layout depends only on IsShowOrder, so a change
        // to history alone leaves it untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mFrameLayout.setVisibility(mFrameLayoutAndroidVisibilityVISIBLEViewGONE);
        }
        // The history block depends on both Booleans, so it is updated whenever either one or a
        // full rebind is pending.
        if ((dirtyFlags & 0xbL) != 0) {

            this.rlHistoryContent.setVisibility(rlHistoryContentAndroidVisibilityGONEViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id does the same thing: it forwards the clicked view to the current
        // mMyClick if that is not null, and the listener tells the views apart by the View
        // argument. Copying the field into a local keeps the null check and the call on the same
        // object.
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
