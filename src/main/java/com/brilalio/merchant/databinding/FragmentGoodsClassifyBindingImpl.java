/*
 * Binds the goods-classify layout's views to four variables: one shared click listener and three
 * Boolean visibility switches. Each setter stores its value, sets its own bit in mDirtyFlags,
 * notifies the matching id and requests a rebind. executeBindings later takes and clears the flags
 * under the lock and updates only the views whose bits are set. Eight click targets each get a
 * callback with its own source id, and all ids end in _internalCallbackOnClick, which hands the
 * click to whatever listener is current. Listeners are attached only on a full invalidation (bit
 * 0x10), while each visibility follows its own Boolean's bit.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

/**
 * Implements the callback Listener so that every click callback created in the constructor calls
 * back into _internalCallbackOnClick on this instance.
 */
public class FragmentGoodsClassifyBindingImpl extends FragmentGoodsClassifyBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there are no child bindings to create, invalidate
        // or execute.
        sIncludes = null;
        // Maps view ids to slots 11 to 28 of the bindings array that mapBindings fills. The
        // remaining slots, 0 to 10, are views that carry bindings and are cast by index in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 11);
        sViewsWithIds.put(R.id.tv_providerShortName, 12);
        sViewsWithIds.put(R.id.rl_product_search, 13);
        sViewsWithIds.put(R.id.fragment_goods_message_iv, 14);
        sViewsWithIds.put(R.id.fragment_goods_service_iv, 15);
        sViewsWithIds.put(R.id.mViewLine, 16);
        sViewsWithIds.put(R.id.mRelativeLayout, 17);
        sViewsWithIds.put(R.id.rv_firstCategorise, 18);
        sViewsWithIds.put(R.id.rv_leftGoodsGroup, 19);
        sViewsWithIds.put(R.id.mLinearLayout, 20);
        sViewsWithIds.put(R.id.item_categoried_name, 21);
        sViewsWithIds.put(R.id.item_categoried_name1, 22);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 23);
        sViewsWithIds.put(R.id.classicsHeader, 24);
        sViewsWithIds.put(R.id.rv_product_list, 25);
        sViewsWithIds.put(R.id.classicsFooter, 26);
        sViewsWithIds.put(R.id.fl_classify_product_loading, 27);
        sViewsWithIds.put(R.id.leftRecyclerView, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback111;

    public FragmentGoodsClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 is the size of the bindings array, covering slots 0 to 28. A new slot in
        // sViewsWithIds above 28 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches the empty onFieldChange. Each argument is
        // picked from the array by slot index, so the order must match the parameter order of the
        // abstract binding's constructor.
        super(bindingComponent, root, 0
            , (com.brilalio.merchant.views.mycustom.CustomerClassicsFooter) bindings[26]
            , (com.brilalio.merchant.views.mycustom.CustomerClassicsHeader) bindings[24]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[21]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.brilalio.merchant.views.InstantStopRecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.brilalio.merchant.views.CustomRefreshLayout) bindings[23]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.brilalio.merchant.views.InstantStopRecyclerView) bindings[18]
            , (com.brilalio.merchant.views.InstantStopRecyclerView) bindings[19]
            , (com.brilalio.merchant.views.ClassifyProductRecyclerView) bindings[25]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the layout tags that mapBindings used to place these views, so they are not left
        // behind as view tags.
        this.fragmentGoodsMessage.setTag(null);
        this.fragmentGoodsMessageNumTv.setTag(null);
        this.fragmentGoodsService.setTag(null);
        this.ivLeft.setTag(null);
        this.ivShowMore.setTag(null);
        this.llLeftRecyclerView.setTag(null);
        this.llName.setTag(null);
        this.llName1.setTag(null);
        this.llSearch.setTag(null);
        this.mLinearLayoutRight.setTag(null);
        // The root LinearLayout in slot 0 is held only so that its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback112 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 5);
        // Source ids run 1 to 8, and each field name is its id plus 107. executeBindings attaches
        // id 1 to ivLeft, 2 to fragmentGoodsMessage, 3 to fragmentGoodsService, 4 to llSearch, 5
        // to mLinearLayoutRight, 6 to llName, 7 to llName1 and 8 to ivShowMore.
        mCallback108 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback113 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 6);
        mCallback109 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback114 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 7);
        mCallback110 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback115 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 8);
        mCallback111 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        // Runs last so that the first binding pass attaches the listeners and applies all three
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x10 and replaces whatever was there. Every mask in
                // executeBindings (0x12, 0x14, 0x18, 0x10) contains 0x10, so one full pass
                // recomputes every view.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls made in a
        // row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here equals the one its setter passes to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException from the cast, and an unknown id returns false and
        // changes nothing.
        if (69 == variableId) {
            setMyOnclick((android.view.View.OnClickListener) variable);
        }
        else if (52 == variableId) {
            setIsShowRVLabel((Boolean) variable);
        }
        else if (34 == variableId) {
            setIsMsgPointShow((Boolean) variable);
        }
        else if (45 == variableId) {
            setIsShowDropDownMore((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyOnclick(@Nullable android.view.View.OnClickListener MyOnclick) {
        // Although bit 0x1 is set, executeBindings tests no mask that contains it. The listener is
        // read at click time in _internalCallbackOnClick, so a new listener takes effect without
        // re-attaching.
        this.mMyOnclick = MyOnclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setIsShowRVLabel(@Nullable Boolean IsShowRVLabel) {
        // Bit 0x2 drives llLeftRecyclerView: true shows it, while false or null (safeUnbox turns
        // null into false) makes it GONE.
        this.mIsShowRVLabel = IsShowRVLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setIsMsgPointShow(@Nullable Boolean IsMsgPointShow) {
        // Bit 0x4 drives fragmentGoodsMessageNumTv: false or null makes it INVISIBLE, which keeps
        // its space in the layout, not GONE.
        this.mIsMsgPointShow = IsMsgPointShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setIsShowDropDownMore(@Nullable Boolean IsShowDropDownMore) {
        // Bit 0x8 drives ivShowMore: false or null makes it GONE.
        this.mIsShowDropDownMore = IsShowDropDownMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so changes inside bound objects never set a dirty
        // bit here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock the setters use. A setter that runs
            // during this pass sets a bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myOnclick = mMyOnclick;
        java.lang.Boolean isShowRVLabel = mIsShowRVLabel;
        java.lang.Boolean isMsgPointShow = mIsMsgPointShow;
        java.lang.Boolean isShowDropDownMore = mIsShowDropDownMore;
        int isShowRVLabelViewGONEViewVISIBLE = 0;
        int isShowDropDownMoreViewVISIBLEViewGONE = 0;
        int isMsgPointShowViewVISIBLEViewINVISIBLE = 0;

        // The mask 0x12 is this variable's own bit 0x2 plus the full-refresh bit 0x10. For
        // example, after setIsShowRVLabel(true) the flags are 0x2; 0x2 & 0x12 is nonzero, so
        // VISIBLE is computed, while 0x2 & 0x14 and 0x2 & 0x18 are 0, so the other two views are
        // left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            // read isShowRVLabel
            isShowRVLabel = mIsShowRVLabel;


            if((dirtyFlags & 0x12L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isShowRVLabel)) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowRVLabel) ? View.VISIBLE : View.GONE
                isShowRVLabelViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(isShowRVLabel)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask 0x14 is bit 0x4 plus 0x10, so a message-point change recomputes only this
        // value.
        if ((dirtyFlags & 0x14L) != 0) {
            // read isMsgPointShow
            isMsgPointShow = mIsMsgPointShow;


            if((dirtyFlags & 0x14L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isMsgPointShow)) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isMsgPointShow) ? View.VISIBLE : View.INVISIBLE
                isMsgPointShowViewVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(isMsgPointShow)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The mask 0x18 is bit 0x8 plus 0x10, limited to the drop-down visibility.
        if ((dirtyFlags & 0x18L) != 0) {
            // read isShowDropDownMore
            isShowDropDownMore = mIsShowDropDownMore;


            if((dirtyFlags & 0x18L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isShowDropDownMore)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDropDownMore) ? View.VISIBLE : View.GONE
                isShowDropDownMoreViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isShowDropDownMore)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh. The callbacks are final and never change,
        // and the real listener is looked up per click, so there is no need to attach them again
        // later.
        if ((dirtyFlags & 0x10L) != 0) {

            this.fragmentGoodsMessage.setOnClickListener(mCallback109);
            this.fragmentGoodsService.setOnClickListener(mCallback110);
            this.ivLeft.setOnClickListener(mCallback108);
            this.ivShowMore.setOnClickListener(mCallback115);
            this.llName.setOnClickListener(mCallback113);
            this.llName1.setOnClickListener(mCallback114);
            this.llSearch.setOnClickListener(mCallback111);
            this.mLinearLayoutRight.setOnClickListener(mCallback112);
        }
        // Each visibility is applied only when its own mask matched above. Otherwise the local
        // value is still its initial 0, which equals View.VISIBLE, and must not be written.
        if ((dirtyFlags & 0x14L) != 0) {

            this.fragmentGoodsMessageNumTv.setVisibility(isMsgPointShowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivShowMore.setVisibility(isShowDropDownMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.llLeftRecyclerView.setVisibility(isShowRVLabelViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All eight ids share one branch, so the source id is not passed on. The listener receives
        // the clicked view and can tell the views apart by its id. Any id other than 1 to 8 does
        // nothing.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                // localize variables for thread safety
                // myOnclick != null
                boolean myOnclickJavaLangObjectNull = false;
                // myOnclick
                android.view.View.OnClickListener myOnclick = mMyOnclick;



                // With no listener set, the click is dropped without error.
                myOnclickJavaLangObjectNull = (myOnclick) != (null);
                if (myOnclickJavaLangObjectNull) {



                    myOnclick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myOnclick
        flag 1 (0x2L): isShowRVLabel
        flag 2 (0x4L): isMsgPointShow
        flag 3 (0x8L): isShowDropDownMore
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isShowRVLabel) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isShowRVLabel) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isShowDropDownMore) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(isShowDropDownMore) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(isMsgPointShow) ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(isMsgPointShow) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
