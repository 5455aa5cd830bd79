/*
 * Keeps the goods page views in step with three values: a click listener, a message-dot flag and a
 * show-more flag. Each setter stores its value, ORs a bit into mDirtyFlags under the instance
 * lock, announces the change and asks for a rebind; executeBindings later takes and clears those
 * bits and touches only the views whose inputs changed. Bit 0x8, set by invalidateAll, forces a
 * full pass that also attaches seven click wrappers, each of which funnels into
 * _internalCallbackOnClick and forwards to whatever listener is current. The constructor creates
 * the wrappers before calling invalidateAll, so they exist by the first binding pass.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brilalio.merchant.R;

/**
 * Implements the callback Listener interface so the click wrappers built with this instance can
 * call back into _internalCallbackOnClick.
 */
public class FragmentGoodsOldBindingImpl extends FragmentGoodsOldBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 through 32 of the bindings array; slots 0 to 8 are absent from this
     * table, and they are the views whose tags the constructor clears, with slot 0 as the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status_bar_bg, 9);
        sViewsWithIds.put(R.id.tab2_search_logo, 10);
        sViewsWithIds.put(R.id.fragment_goods_message_iv, 11);
        sViewsWithIds.put(R.id.fragment_goods_service_iv, 12);
        sViewsWithIds.put(R.id.tab2_search_logo1, 13);
        sViewsWithIds.put(R.id.fragment_searche_et, 14);
        sViewsWithIds.put(R.id.iv_qrcode_img, 15);
        sViewsWithIds.put(R.id.mViewLine, 16);
        sViewsWithIds.put(R.id.mRelativeLayout, 17);
        sViewsWithIds.put(R.id.tab2_main_lv, 18);
        sViewsWithIds.put(R.id.mGoodsHeadersRecyclerView, 19);
        sViewsWithIds.put(R.id.mLinearLayout, 20);
        sViewsWithIds.put(R.id.item_categoried_name, 21);
        sViewsWithIds.put(R.id.item_categoried_view, 22);
        sViewsWithIds.put(R.id.item_categoried_name1, 23);
        sViewsWithIds.put(R.id.item_categoried_view1, 24);
        sViewsWithIds.put(R.id.tab3_product_List_ll, 25);
        sViewsWithIds.put(R.id.ll_leftRecyclerView, 26);
        sViewsWithIds.put(R.id.leftRecyclerView, 27);
        sViewsWithIds.put(R.id.mOverScrollLayout, 28);
        sViewsWithIds.put(R.id.tvHeadView, 29);
        sViewsWithIds.put(R.id.tvFoodView, 30);
        sViewsWithIds.put(R.id.sticky_layout, 31);
        sViewsWithIds.put(R.id.tab3_product_list_slv, 32);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    /**
     * mCallback40 to mCallback46 carry source ids 1 to 7 in order; for example mCallback42 is
     * built with id 3 and attached to tab2SearchLr.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback42;
    @NonNull
    private final android.view.View.OnClickListener mCallback44;
    @NonNull
    private final android.view.View.OnClickListener mCallback45;
    @NonNull
    private final android.view.View.OnClickListener mCallback40;
    @NonNull
    private final android.view.View.OnClickListener mCallback46;
    @NonNull
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Finds the layout's views in one walk of root: mapBindings fills a 33-slot array (indices 0
     * to 32), using sViewsWithIds for the views with ids, and the private constructor then casts
     * each slot to its field type.
     */
    public FragmentGoodsOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked; the casts must follow
        // the slot order, for instance slot 1 is fragmentGoodsMessage, slot 8 is ivShowMore and
        // slot 0 is tab2All, the root.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.brilalio.merchant.views.overscroll.OverScrollLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[16]
            , (com.brilalio.zdkworklib.stickyrecycleview.widget.StickyHeaderLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the nine views in slots 0 to 8 once they have been located, and
        // setRootTag then marks the root with this binding.
        this.fragmentGoodsMessage.setTag(null);
        this.fragmentGoodsMessageNumTv.setTag(null);
        this.fragmentGoodsService.setTag(null);
        this.ivShowMore.setTag(null);
        this.llName.setTag(null);
        this.llName1.setTag(null);
        this.mLinearLayoutRight.setTag(null);
        this.tab2All.setTag(null);
        this.tab2SearchLr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        // Each wrapper gets this binding and a source id from 1 to 7 that selects a case in
        // _internalCallbackOnClick.
        mCallback42 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 6);
        mCallback40 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 7);
        mCallback41 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        // Must come after the wrappers are created, since the full pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x8, so the all-ones starting value of mDirtyFlags
     * drops to the one bit that every mask in executeBindings includes: 0x8 & 0xa, 0x8 & 0xc and
     * 0x8 & 0x8 are all nonzero, so every view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit remains set, including 0x1, which no mask in
     * executeBindings tests on its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; 48, 23 and 34 are the same ids each setter passes
     * to notifyPropertyChanged. Any other id leaves the binding unchanged and returns false, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setMyOnclick((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setIsMsgPointShow((Boolean) variable);
        }
        else if (34 == variableId) {
            setIsShowDropDownMore((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which no mask in executeBindings tests on its own, so no view is touched;
     * clicks still reach the new listener because _internalCallbackOnClick reads mMyOnclick when
     * the click happens.
     */
    public void setMyOnclick(@Nullable android.view.View.OnClickListener MyOnclick) {
        this.mMyOnclick = MyOnclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside mask 0xa, so the next pass recomputes the dot's visibility; passing
     * null, for example, ends as INVISIBLE.
     */
    public void setIsMsgPointShow(@Nullable Boolean IsMsgPointShow) {
        this.mIsMsgPointShow = IsMsgPointShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside mask 0xc, so the next pass recomputes ivShowMore's visibility.
     */
    public void setIsShowDropDownMore(@Nullable Boolean IsShowDropDownMore) {
        this.mIsShowDropDownMore = IsShowDropDownMore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a setter that runs during this pass sets
     * fresh bits and schedules another pass instead of being lost; the fields are then read once
     * into locals.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myOnclick = mMyOnclick;
        java.lang.Boolean isMsgPointShow = mIsMsgPointShow;
        java.lang.Boolean androidDatabindingInverseBindvalueOfisMsgPointShowViewandroidINVISIBLEViewGONE = false;
        java.lang.Boolean isShowDropDownMore = mIsShowDropDownMore;
        int androidDatabindingInverseBindvalueOfisMsgPointShowViewandroidINVISIBLEViewINVISIBLEViewGone = 0;

        // Mask 0xa is the dot's own bit 0x2 plus the full-pass bit 0x8. A null isMsgPointShow
        // leaves the local false, safeUnbox yields false, and the view becomes INVISIBLE rather
        // than GONE, so it keeps its space in the layout; true gives VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {



                if (isMsgPointShow != null) {
                    // read isMsgPointShow != null
                    androidDatabindingInverseBindvalueOfisMsgPointShowViewandroidINVISIBLEViewGONE = isMsgPointShow;
                }
                // read isMsgPointShow == null ? false : isMsgPointShow
                androidDatabindingInverseBindvalueOfisMsgPointShowViewandroidINVISIBLEViewGONE = ViewDataBinding.safeUnbox(androidDatabindingInverseBindvalueOfisMsgPointShowViewandroidINVISIBLEViewGONE);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidDatabindingInverseBindvalueOfisMsgPointShowViewandroidINVISIBLEViewGONE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isMsgPointShow ? View.VISIBLE : View.INVISIBLE
                androidDatabindingInverseBindvalueOfisMsgPointShowViewandroidINVISIBLEViewINVISIBLEViewGone = ((androidDatabindingInverseBindvalueOfisMsgPointShowViewandroidINVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        int androidDatabindingInverseBindvalueOfisShowDropDownMoreViewandroidGONEViewGone = 0;
        // Mask 0xc pairs bit 0x4 with 0x8. Here false or null yields GONE, so the arrow is removed
        // from the layout, unlike the dot above; for example setIsShowDropDownMore(true) followed
        // by a pass sets ivShowMore VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
                java.lang.Boolean androidDatabindingInverseBindvalueOfisShowDropDownMore = false;


                if (isShowDropDownMore != null) {
                    // read isShowDropDownMore != null
                    androidDatabindingInverseBindvalueOfisShowDropDownMore = isShowDropDownMore;
                }
                // read isShowDropDownMore == null ? false : isShowDropDownMore
                androidDatabindingInverseBindvalueOfisShowDropDownMore = ViewDataBinding.safeUnbox(androidDatabindingInverseBindvalueOfisShowDropDownMore);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidDatabindingInverseBindvalueOfisShowDropDownMore) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read isShowDropDownMore ? View.VISIBLE : View.GONE
                androidDatabindingInverseBindvalueOfisShowDropDownMoreViewandroidGONEViewGone = ((androidDatabindingInverseBindvalueOfisShowDropDownMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full pass; because they forward to the current
        // mMyOnclick, later listener changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fragmentGoodsMessage.setOnClickListener(mCallback40);
            this.fragmentGoodsService.setOnClickListener(mCallback41);
            this.ivShowMore.setOnClickListener(mCallback46);
            this.llName.setOnClickListener(mCallback44);
            this.llName1.setOnClickListener(mCallback45);
            this.mLinearLayoutRight.setOnClickListener(mCallback43);
            this.tab2SearchLr.setOnClickListener(mCallback42);
        }
        // Applies the value computed above only when the same mask matched, so a view whose input
        // did not change keeps its current visibility.
        if ((dirtyFlags & 0xaL) != 0) {

            this.fragmentGoodsMessageNumTv.setVisibility(androidDatabindingInverseBindvalueOfisMsgPointShowViewandroidINVISIBLEViewINVISIBLEViewGone);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivShowMore.setVisibility(androidDatabindingInverseBindvalueOfisShowDropDownMoreViewandroidGONEViewGone);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven source ids share one branch, so every clickable view reaches the same
        // listener, and that listener has to tell the views apart from the View argument; any
        // other id is ignored.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // localize variables for thread safety
                android.view.View.OnClickListener myOnclick = mMyOnclick;
                // A null listener makes the click do nothing rather than throw.
                boolean myOnclickNotNull = false;

                myOnclickNotNull = (myOnclick) != (null);
                if (myOnclickNotNull) {

                    myOnclick.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Returns false because no observable fields are registered (the constructor passes 0), so a
     * field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myOnclick
        flag 1 (0x2L): isMsgPointShow
        flag 2 (0x4L): isShowDropDownMore
        flag 3 (0x8L): null
        flag 4 (0x10L): isShowDropDownMore ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): isShowDropDownMore ? View.VISIBLE : View.GONE (true)
        flag 6 (0x40L): isMsgPointShow ? View.VISIBLE : View.INVISIBLE (false)
        flag 7 (0x80L): isMsgPointShow ? View.VISIBLE : View.INVISIBLE (true)
    flag mapping end*/
}
