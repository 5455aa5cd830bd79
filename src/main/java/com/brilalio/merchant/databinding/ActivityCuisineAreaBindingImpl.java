/*
 * Drives the cuisine area screen: it shows a category's name and description, switches between a
 * content area and an empty-state text, shows or hides a selected-items label and routes three
 * clicks to one listener. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind; executeBindings then reads and clears the bits under the lock and recomputes
 * only the view groups whose bit, or the full-rebind bit 0x20, is set. The included title binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed together with
 * this one, so both stay in step.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityCuisineAreaBindingImpl extends ActivityCuisineAreaBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Content container, shown only when isHasContent is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Empty-state text, shown only when isHasContent is false or null.
     */
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView5;
    /**
     * Listener ids: 3 for the cart button, 1 for the title's left image and 2 for the cart image;
     * the switch in _internalCallbackOnClick keys on them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;

    /**
     * Bits: 0x1 title binding changed, 0x2 isShowTotalPrice, 0x4 isHasContent, 0x8 category bean,
     * 0x10 click listener, 0x20 full rebind; -1 keeps every bit set until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // 18 slots in all; the title layout included inside the slot 1 container is bound as a
        // nested binding in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_databing"},
            new int[] {9},
            new int[] {R.layout.include_title_databing});
        // Views with an id but no expression take slots 10 to 17; slots 0 to 8 are found through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mImageView, 10);
        sViewsWithIds.put(R.id.mGoodsHeadersRecyclerView, 11);
        sViewsWithIds.put(R.id.mOverScrollLayout, 12);
        sViewsWithIds.put(R.id.tvHeadView, 13);
        sViewsWithIds.put(R.id.tvFoodView, 14);
        sViewsWithIds.put(R.id.myExpandableListView, 15);
        sViewsWithIds.put(R.id.rl_goods_detail_bottom, 16);
        sViewsWithIds.put(R.id.tv_goods_detail_shopping_cart_total_price, 17);
    }

    public ActivityCuisineAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityCuisineAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included title binding, which onFieldChange sees as
        // local field 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (com.brilalio.merchant.views.overscroll.OverScrollLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.LinearLayout) bindings[1]
                , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[9]
                , (android.widget.RelativeLayout) bindings[16]
                , (com.brilalio.zdkworklib.widget.FontTextView) bindings[3]
                , (com.brilalio.zdkworklib.widget.FontTextView) bindings[14]
                , (com.brilalio.zdkworklib.widget.FontTextView) bindings[17]
                , (com.brilalio.zdkworklib.widget.FontTextView) bindings[13]
                , (com.brilalio.zdkworklib.widget.FontTextView) bindings[2]
                , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
        );
        this.btGoodsDetailGoToShoppingCart.setTag(null);
        this.goodsDetailCart.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.orderconfirmAll.setTag(null);
        // Links the title binding to this one as its container.
        setContainedBinding(this.orderconfirmTop);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvSelected.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback156 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback157 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because every view group in executeBindings also updates when
            // that bit is set.
            mDirtyFlags = 32L;
        }
        orderconfirmTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts too, since executeBindings runs it at the end
        // of each pass.
        if (orderconfirmTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id selects one variable; an unknown id returns false and changes nothing.
        if (59 == variableId) {
            setIsShowTotalPrice((Boolean) variable);
        }
        else if (25 == variableId) {
            setIsHasContent((Boolean) variable);
        }
        else if (9 == variableId) {
            setCuisineCategoryBean((com.brilalio.merchant.bean.CuisineCategoryBean) variable);
        }
        else if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowTotalPrice(@Nullable Boolean IsShowTotalPrice) {
        this.mIsShowTotalPrice = IsShowTotalPrice;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsHasContent(@Nullable Boolean IsHasContent) {
        this.mIsHasContent = IsHasContent;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCuisineCategoryBean(@Nullable com.brilalio.merchant.bean.CuisineCategoryBean CuisineCategoryBean) {
        this.mCuisineCategoryBean = CuisineCategoryBean;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized (this) {
            // No group in executeBindings tests 0x10; the click callbacks read mMyClick when they
            // fire, so a new listener takes effect without reattaching anything.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title binding uses the same lifecycle owner as this one.
        orderconfirmTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderconfirmTop((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderconfirmTop(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding OrderconfirmTop, int fieldId) {
        // Only field id 0, the all-properties id, is handled; it marks bit 0x1 and returns true so
        // a rebind follows.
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
        synchronized (this) {
            // Copying and clearing under the lock lets setters called during this pass mark bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowTotalPrice = mIsShowTotalPrice;
        java.lang.Boolean isHasContent = mIsHasContent;
        java.lang.String cuisineCategoryBeanDescription = null;
        com.brilalio.merchant.bean.CuisineCategoryBean cuisineCategoryBean = mCuisineCategoryBean;
        android.view.View.OnClickListener myClick = mMyClick;
        java.lang.String cuisineCategoryBeanName = null;
        int noContentViewVisibleViewGone = 0;
        int isHasContentViewVisibleViewGone = 0;
        boolean safeUnboxIsHasContent = false;
        boolean noContent = false;
        int isShowTotalPriceViewVisibleViewGone = 0;
        boolean safeUnboxIsShowTotalPrice = false;

        // 0x24 means isHasContent changed or a full rebind. Example: isHasContent null unboxes to
        // false, so the content container gets GONE and the empty-state text VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {



                // read safeUnbox(isHasContent)
                safeUnboxIsHasContent = androidx.databinding.ViewDataBinding.safeUnbox(isHasContent);
            if((dirtyFlags & 0x24L) != 0) {
                if(safeUnboxIsHasContent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read safeUnbox(isHasContent) ? View.VISIBLE : View.GONE
                isHasContentViewVisibleViewGone = ((safeUnboxIsHasContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                noContent = !safeUnboxIsHasContent;
            if((dirtyFlags & 0x24L) != 0) {
                if(noContent) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read !safeUnbox(isHasContent) ? View.VISIBLE : View.GONE
                noContentViewVisibleViewGone = ((noContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null bean both strings stay null and are passed to setText as null.
                if (cuisineCategoryBean != null) {
                    // read cuisineCategoryBean.description
                    cuisineCategoryBeanDescription = cuisineCategoryBean.getDescription();
                    // read cuisineCategoryBean.name
                    cuisineCategoryBeanName = cuisineCategoryBean.getName();
                }
        }
        // 0x22 means isShowTotalPrice changed or a full rebind; true shows tvSelected, while false
        // or null hides it with GONE.
        if ((dirtyFlags & 0x22L) != 0) {



                // read safeUnbox(isShowTotalPrice)
                safeUnboxIsShowTotalPrice = androidx.databinding.ViewDataBinding.safeUnbox(isShowTotalPrice);
            if((dirtyFlags & 0x22L) != 0) {
                if(safeUnboxIsShowTotalPrice) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read safeUnbox(isShowTotalPrice) ? View.VISIBLE : View.GONE
                isShowTotalPriceViewVisibleViewGone = ((safeUnboxIsShowTotalPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener objects are fixed at construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btGoodsDetailGoToShoppingCart.setOnClickListener(mCallback158);
            this.goodsDetailCart.setOnClickListener(mCallback157);
            this.orderconfirmTop.setOnImgLeftClick(mCallback156);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView4.setVisibility(isHasContentViewVisibleViewGone);
            this.mboundView5.setVisibility(noContentViewVisibleViewGone);
        }
        // 0x28 means a new category bean or a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, cuisineCategoryBeanDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, cuisineCategoryBeanName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.tvSelected.setVisibility(isShowTotalPriceViewVisibleViewGone);
        }
        // Runs the title binding's pending work in the same pass, after its left-image listener
        // has been set above.
        executeBindingsOn(orderconfirmTop);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myClick != null
        boolean myClickJavaLangObjectNull = false;
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;



        // All three source ids reach the same listener, which can tell them apart by the view it
        // receives; with no listener set the click is ignored.
        switch(sourceId) {
            case 3: {
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {




                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {




                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {




                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }

    }
}
