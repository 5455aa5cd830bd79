/*
 * Binds the goods screen layout: the views are collected into a fixed array, seven clickable views
 * each get a numbered click callback, and three views take their visibility from three Boolean
 * variables. Each setter sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose bits are set. Every
 * click callback goes through _internalCallbackOnClick, which forwards to whatever MyOnclick
 * listener is held at the moment of the click. The constructor ends with invalidateAll so that the
 * first pass attaches all listeners and applies all visibilities.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

/**
 * The class acts as its own callback listener: each callback object built in the constructor calls
 * back into _internalCallbackOnClick and passes its own number.
 */
public class FragmentGoodsBindingImpl extends FragmentGoodsBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding tag to its slot in the bindings array, filling
        // slots 10 to 24; slots 0 to 9 hold the tagged views, whose tags the constructor clears
        // after reading them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_goods_message_iv, 10);
        sViewsWithIds.put(R.id.fragment_goods_service_iv, 11);
        sViewsWithIds.put(R.id.mViewLine, 12);
        sViewsWithIds.put(R.id.mRelativeLayout, 13);
        sViewsWithIds.put(R.id.tab2_main_lv, 14);
        sViewsWithIds.put(R.id.mGoodsHeadersRecyclerView, 15);
        sViewsWithIds.put(R.id.mLinearLayout, 16);
        sViewsWithIds.put(R.id.item_categoried_name, 17);
        sViewsWithIds.put(R.id.item_categoried_name1, 18);
        sViewsWithIds.put(R.id.tab3_product_List_ll, 19);
        sViewsWithIds.put(R.id.mOverScrollLayout, 20);
        sViewsWithIds.put(R.id.tvHeadView, 21);
        sViewsWithIds.put(R.id.tvFoodView, 22);
        sViewsWithIds.put(R.id.tab3_product_list_slv, 23);
        sViewsWithIds.put(R.id.leftRecyclerView, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set, and invalidateAll in the constructor then replaces them with 0x10. Bit
     * meanings: 0x1 MyOnclick, 0x2 IsMsgPointShow, 0x4 IsShowDropDownMore, 0x8 IsShowRVLabel, 0x10
     * full rebind.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback201;
    /**
     * One click callback per clickable view. The number each one carries (1 to 7) is what
     * _internalCallbackOnClick switches on, and it differs from the field suffix; for example,
     * mCallback195 carries 1.
     */
    private final android.view.View.OnClickListener mCallback198;
    private final android.view.View.OnClickListener mCallback196;
    private final android.view.View.OnClickListener mCallback199;
    private final android.view.View.OnClickListener mCallback200;
    private final android.view.View.OnClickListener mCallback197;
    private final android.view.View.OnClickListener mCallback195;

    public FragmentGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 25 slots, indices 0 to 24, and the private constructor casts each
        // slot to its expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[17]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.brilalio.merchant.views.overscroll.OverScrollLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (com.brilalio.merchant.views.PinnedHeaderExpandableListView) bindings[23]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[22]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[21]
            );
        // These views were found through their binding tags; the tags are cleared here, and
        // setRootTag then ties the root view to this binding.
        this.fragmentGoodsMessage.setTag(null);
        this.fragmentGoodsMessageNumTv.setTag(null);
        this.fragmentGoodsService.setTag(null);
        this.ivShowMore.setTag(null);
        this.llLeftRecyclerView.setTag(null);
        this.llName.setTag(null);
        this.llName1.setTag(null);
        this.llSearch.setTag(null);
        this.mLinearLayoutRight.setTag(null);
        // Slot 0 holds the root LinearLayout, which is kept privately and not exposed as a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 7);
        mCallback198 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        mCallback196 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback199 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 5);
        mCallback200 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 6);
        mCallback197 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback195 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so pending bits are replaced by
                // 0x10. Nothing is lost, because every mask in executeBindings (0x12, 0x14, 0x18,
                // 0x10) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable doesn't belong to this
        // layout. A value of the wrong type for a known id throws ClassCastException at the cast.
        if (69 == variableId) {
            setMyOnclick((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setIsMsgPointShow((Boolean) variable);
        }
        else if (45 == variableId) {
            setIsShowDropDownMore((Boolean) variable);
        }
        else if (52 == variableId) {
            setIsShowRVLabel((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyOnclick(@Nullable android.view.View.OnClickListener MyOnclick) {
        this.mMyOnclick = MyOnclick;
        synchronized(this) {
            // No mask in executeBindings includes 0x1. The callbacks read mMyOnclick only when a
            // view is clicked, so a new listener takes effect without the views being touched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setIsMsgPointShow(@Nullable Boolean IsMsgPointShow) {
        this.mIsMsgPointShow = IsMsgPointShow;
        synchronized(this) {
            // Bit 0x2 drives only the visibility of the message count view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setIsShowDropDownMore(@Nullable Boolean IsShowDropDownMore) {
        this.mIsShowDropDownMore = IsShowDropDownMore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIsShowRVLabel(@Nullable Boolean IsShowRVLabel) {
        this.mIsShowRVLabel = IsShowRVLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A setter that runs during
            // this pass sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myOnclick = mMyOnclick;
        java.lang.Boolean isMsgPointShow = mIsMsgPointShow;
        java.lang.Boolean isShowDropDownMore = mIsShowDropDownMore;
        java.lang.Boolean isShowRVLabel = mIsShowRVLabel;
        int isMsgPointShowViewVISIBLEViewINVISIBLE = 0;
        int isShowDropDownMoreViewVISIBLEViewGONE = 0;
        int isShowRVLabelViewVISIBLEViewGONE = 0;

        // Mask 0x12 matches a changed IsMsgPointShow or a full rebind. Example: after
        // setIsMsgPointShow(null) sets 0x2, 0x2 & 0x12 is nonzero, safeUnbox gives false, and the
        // count view becomes INVISIBLE, keeping its space, whereas the other two views use GONE.
        if ((dirtyFlags & 0x12L) != 0) {



                // read IsMsgPointShow, null counts as false
                boolean IsMsgPointShow = ViewDataBinding.safeUnbox(isMsgPointShow);
                if((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= IsMsgPointShow ? 0x400L : 0x200L;
                }
                // read isMsgPointShow ? View.VISIBLE : View.INVISIBLE
                isMsgPointShowViewVISIBLEViewINVISIBLE = IsMsgPointShow ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // read IsShowDropDownMore, null counts as false
                boolean IsShowDropDownMore = ViewDataBinding.safeUnbox(isShowDropDownMore);
                if((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= IsShowDropDownMore ? 0x100L : 0x80L;
                }
                // read isShowDropDownMore ? View.VISIBLE : View.GONE
                isShowDropDownMoreViewVISIBLEViewGONE = IsShowDropDownMore ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // read IsShowRVLabel, null counts as false
                boolean IsShowRVLabel = ViewDataBinding.safeUnbox(isShowRVLabel);
                if((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= IsShowRVLabel ? 0x40L : 0x20L;
                }
                // read isShowRVLabel ? View.VISIBLE : View.GONE
                isShowRVLabelViewVISIBLEViewGONE = IsShowRVLabel ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full rebind. The callback objects are final, so later
        // passes have nothing to swap.
        if ((dirtyFlags & 0x10L) != 0) {

            this.fragmentGoodsMessage.setOnClickListener(mCallback195);
            this.fragmentGoodsService.setOnClickListener(mCallback196);
            this.ivShowMore.setOnClickListener(mCallback201);
            this.llName.setOnClickListener(mCallback199);
            this.llName1.setOnClickListener(mCallback200);
            this.llSearch.setOnClickListener(mCallback197);
            this.mLinearLayoutRight.setOnClickListener(mCallback198);
        }
        // Each block is guarded by the same mask as the block that computed its value. This
        // prevents the default value 0, which equals View.VISIBLE, from being applied without
        // first being computed.
        if ((dirtyFlags & 0x12L) != 0) {

            this.fragmentGoodsMessageNumTv.setVisibility(isMsgPointShowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivShowMore.setVisibility(isShowDropDownMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.llLeftRecyclerView.setVisibility(isShowRVLabelViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mMyOnclick into a local before the null check, so a concurrent
        // setMyOnclick(null) can't clear it between the check and the call. With no listener set,
        // a click does nothing. The clicked view is passed on so that one listener can tell the
        // seven sources apart; any number outside 1 to 7 matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener myOnclick = mMyOnclick;
                // myOnclick != null
                boolean myOnclickJavaLangObjectNull = false;



                myOnclickJavaLangObjectNull = (myOnclick) != (null);
                if (myOnclickJavaLangObjectNull) {


                    myOnclick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener myOnclick = mMyOnclick;
                // myOnclick != null
                boolean myOnclickJavaLangObjectNull = false;



                myOnclickJavaLangObjectNull = (myOnclick) != (null);
                if (myOnclickJavaLangObjectNull) {


                    myOnclick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener myOnclick = mMyOnclick;
                // myOnclick != null
                boolean myOnclickJavaLangObjectNull = false;



                myOnclickJavaLangObjectNull = (myOnclick) != (null);
                if (myOnclickJavaLangObjectNull) {


                    myOnclick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                android.view.View.OnClickListener myOnclick = mMyOnclick;
                // myOnclick != null
                boolean myOnclickJavaLangObjectNull = false;



                myOnclickJavaLangObjectNull = (myOnclick) != (null);
                if (myOnclickJavaLangObjectNull) {


                    myOnclick.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                android.view.View.OnClickListener myOnclick = mMyOnclick;
                // myOnclick != null
                boolean myOnclickJavaLangObjectNull = false;



                myOnclickJavaLangObjectNull = (myOnclick) != (null);
                if (myOnclickJavaLangObjectNull) {


                    myOnclick.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                android.view.View.OnClickListener myOnclick = mMyOnclick;
                // myOnclick != null
                boolean myOnclickJavaLangObjectNull = false;



                myOnclickJavaLangObjectNull = (myOnclick) != (null);
                if (myOnclickJavaLangObjectNull) {


                    myOnclick.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                android.view.View.OnClickListener myOnclick = mMyOnclick;
                // myOnclick != null
                boolean myOnclickJavaLangObjectNull = false;



                myOnclickJavaLangObjectNull = (myOnclick) != (null);
                if (myOnclickJavaLangObjectNull) {


                    myOnclick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
