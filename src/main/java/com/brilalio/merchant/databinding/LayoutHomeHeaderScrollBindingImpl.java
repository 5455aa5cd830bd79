/*
 * Implements the header binding: it locates the nineteen views of the layout once, keeps three
 * click forwarders, and tracks pending work in mDirtyFlags under the instance lock. Construction
 * maps the views, clears their binding tags, creates forwarders with source ids 1 to 3 and calls
 * invalidateAll. The first executeBindings then attaches the forwarders to tvHomeStockArrivedMore
 * and the two autoModleAdLImg images. Each click arrives in _internalCallbackOnClick, which reads
 * mMyClick at that moment and calls it if set, so changing the listener needs no view update.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class LayoutHomeHeaderScrollBindingImpl extends LayoutHomeHeaderScrollBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 are absent because
        // those views are found by their binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mView1, 4);
        sViewsWithIds.put(R.id.fragment_home_auto_banner, 5);
        sViewsWithIds.put(R.id.rl_gridview, 6);
        sViewsWithIds.put(R.id.mRelativeLayout, 7);
        sViewsWithIds.put(R.id.tab2_main_lv, 8);
        sViewsWithIds.put(R.id.ll_home_delivery_progress_wrap, 9);
        sViewsWithIds.put(R.id.vp_home_delivery_progress, 10);
        sViewsWithIds.put(R.id.ll_home_delivery_progress_dots, 11);
        sViewsWithIds.put(R.id.rl_home_stock_arrived_wrap, 12);
        sViewsWithIds.put(R.id.ll_home_stock_arrived_title, 13);
        sViewsWithIds.put(R.id.rv_home_stock_arrived_preview, 14);
        sViewsWithIds.put(R.id.ll_home_promotion_message, 15);
        sViewsWithIds.put(R.id.bulletin_view, 16);
        sViewsWithIds.put(R.id.fragment_home_auto_content, 17);
        sViewsWithIds.put(R.id.mLinearLayout, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    /**
     * Each forwarder carries the source id given in the constructor: mCallback219 has 1 for
     * tvHomeStockArrivedMore, mCallback220 has 2 for autoModleAdLImg1 and mCallback221 has 3 for
     * autoModleAdLImg2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    // dirty flag bits: 0x1 myClick, 0x2 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutHomeHeaderScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 19 views, indexed by tag number or by
        // the slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutHomeHeaderScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, kept only as mboundView0; slots 1 to 3 are the
        // clickable views, and the rest follow sViewsWithIds, so R.id.tab2_main_lv at slot 8
        // becomes tab2MainLv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.brilalio.merchant.views.text.TextBannerView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clears the binding markers from the tagged views after mapping; setRootTag then records
        // this binding on root so a later bind on the same view can find it.
        this.autoModleAdLImg1.setTag(null);
        this.autoModleAdLImg2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHomeStockArrivedMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback221 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback220 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback219 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Leaves only the initial-binding bit set and requests a rebind, so listeners are attached
        // in executeBindings rather than here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the starting value of all ones is replaced by 0x2
                // and only the initial-binding branch is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a pending 0x1 from setMyClick that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the same variable id passed to notifyPropertyChanged below; any other id returns
        // false and leaves the binding unchanged.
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
            // Bit 0x1 makes hasPendingBindings report work, but executeBindings has no branch for
            // it because the forwarders read mMyClick on each click.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about id 68 before the rebind is scheduled.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setMyClick that arrives during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        // Only the initial-binding bit attaches listeners. For example, after construction the
        // flags are 0x2, so all three views get their forwarders; after a later setMyClick alone
        // the flags are 0x1, this test fails, and the views keep the same forwarders.
        if ((dirtyFlags & 0x2L) != 0) {
            this.autoModleAdLImg1.setOnClickListener(mCallback220);
            this.autoModleAdLImg2.setOnClickListener(mCallback221);
            this.tvHomeStockArrivedMore.setOnClickListener(mCallback219);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 to 3 behave the same: they copy mMyClick, then pass the clicked view to it if
        // the copy is not null. Because one listener serves three views, it must tell them apart
        // by the view it receives. An unknown source id matches no case and does nothing.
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
        }
    }
}
