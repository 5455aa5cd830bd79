/*
 * Binds one local-delivery order-confirm item: an order bean, visibility flags and a shared click
 * listener drive icons, colors, label text and section visibility, and a nested gift layout is
 * bound alongside. Each setter stores its value, sets one bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings later takes and clears those bits, computes only the values
 * whose bits are set, then writes them to the views. Two click callbacks both forward to the
 * current myClick listener. The included gift binding gets the same invalidation, pending checks,
 * lifecycle owner and execution as this one.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ItemLocalDeliverBindingImpl extends ItemLocalDeliverBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * Holds 27 view slots in total; the root at slot 0 contains the include_product_gift layout,
     * whose binding lands in slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"include_product_gift"},
            new int[] {9},
            new int[] {R.layout.include_product_gift});
        // Views that carry an id but no binding tag are found by id and put in slots 10 to 26;
        // slots 0 to 8 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_localLabelRoot, 10);
        sViewsWithIds.put(R.id.tv_giftLabel, 11);
        sViewsWithIds.put(R.id.v_gray_line, 12);
        sViewsWithIds.put(R.id.rl_order_confirm_product_imgs, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.tv_total_order_confirm_product_num, 15);
        sViewsWithIds.put(R.id.iv_order_confirm_product_right_ico, 16);
        sViewsWithIds.put(R.id.tv_self_date, 17);
        sViewsWithIds.put(R.id.tv_self_time, 18);
        sViewsWithIds.put(R.id.ll_gift, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.iv_gift, 22);
        sViewsWithIds.put(R.id.tv_product_name, 23);
        sViewsWithIds.put(R.id.tv_specification_name, 24);
        sViewsWithIds.put(R.id.tv_quantity, 25);
        sViewsWithIds.put(R.id.tv_expectedDeliveryTime, 26);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the view tree once and fills a 27-element array, which the private
     * constructor then unpacks by slot index.
     */
    public ItemLocalDeliverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemLocalDeliverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed local field, which is the included gift binding,
        // seen later as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.databinding.IncludeProductGiftBinding) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[26]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[11]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[23]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[25]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[17]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[18]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[24]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Registering the include routes its property changes into onFieldChange and makes it part
        // of this binding's lifecycle.
        setContainedBinding(this.includeLocalGift);
        // The tags were only needed to locate views during mapBindings, so they are cleared;
        // setRootTag then links the root view to this binding.
        this.llLastDeliverTime.setTag(null);
        this.llLocalDeliver.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.orderconfirmTimeAll.setTag(null);
        this.orderconfirmTimeContent.setTag(null);
        this.rlLocalSelf.setTag(null);
        this.tvLocalLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view field is assigned, so the first bind finds all targets in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is contained in every mask that executeBindings tests, so a full invalidation
        // refreshes all views and is the only case that attaches the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Invalidating the include here keeps it in step, because its own content is rebound only
        // through executeBindingsOn.
        includeLocalGift.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting in the included gift binding also counts as pending, even when this
        // binding's own flags are all clear.
        if (includeLocalGift.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id is passed to its typed setter; any other id sets nothing and
        // makes the method return false.
        if (29 == variableId) {
            setIsHasLocalGift((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setIsShowTriggerLabel((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (88 == variableId) {
            setSlaveAppointEnable((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setIsShowLastDeliverTime((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setBean((com.brilalio.merchant.bean.order.OrderConfirmReservationGroupVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 feeds the 0x82 mask, which shows or hides the gift include and the mboundView7 view
     * together.
     */
    public void setIsHasLocalGift(@Nullable java.lang.Boolean IsHasLocalGift) {
        this.mIsHasLocalGift = IsHasLocalGift;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIsShowTriggerLabel(@Nullable java.lang.Boolean IsShowTriggerLabel) {
        this.mIsShowTriggerLabel = IsShowTriggerLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in no mask in executeBindings, so no view is rewritten; the click callbacks
     * read mMyClick when a click happens, so a new listener applies from the next click.
     */
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setSlaveAppointEnable(@Nullable java.lang.Boolean SlaveAppointEnable) {
        this.mSlaveAppointEnable = SlaveAppointEnable;
    }
    public void setIsShowLastDeliverTime(@Nullable java.lang.Boolean IsShowLastDeliverTime) {
        this.mIsShowLastDeliverTime = IsShowLastDeliverTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds the 0xc0 mask, which reloads both warehouse icons, both text colors and the
     * label text.
     */
    public void setBean(@Nullable com.brilalio.merchant.bean.order.OrderConfirmReservationGroupVO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included gift binding observes the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeLocalGift.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLocalGift((com.brilalio.merchant.databinding.IncludeProductGiftBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports a change. That bit is in no apply mask, so the
     * include itself is refreshed by the executeBindingsOn call that closes every pass.
     */
    private boolean onChangeIncludeLocalGift(com.brilalio.merchant.databinding.IncludeProductGiftBinding IncludeLocalGift, int fieldId) {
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
        // Flags are copied and cleared in one locked step. A setter that runs during the pass sets
        // its bit again and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals, so one pass uses a single set of values even if a setter
        // runs meanwhile.
        java.lang.Boolean isHasLocalGift = mIsHasLocalGift;
        java.lang.Boolean isShowTriggerLabel = mIsShowTriggerLabel;
        android.view.View.OnClickListener myClick = mMyClick;
        java.lang.Boolean isShowLastDeliverTime = mIsShowLastDeliverTime;
        com.brilalio.merchant.bean.order.OrderConfirmReservationGroupVO bean = mBean;
        int isHasLocalGiftViewVISIBLEViewGONE = 0;
        java.lang.Integer beanGetWarehouseType = null;
        boolean beanGetWarehouseTypeInt2 = false;
        int tvLocalLabelAndroidColorColor159743TvLocalLabelAndroidColorTvBlack3572ff = 0;
        int isShowLastDeliverTimeViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable beanGetWarehouseTypeInt2mboundView5AndroidDrawableIcSpareNextMboundView5AndroidDrawableIcLocalNextRootGetContextMboundView5AndroidDrawableIcSpareNextMboundView5AndroidDrawableIcLocalNext = null;
        android.graphics.drawable.Drawable beanGetWarehouseTypeInt2mboundView1AndroidDrawableIcSpareWarehouseLogoMboundView1AndroidDrawableIcLocalWarehouseLogoRootGetContextMboundView1AndroidDrawableIcSpareWarehouseLogoMboundView1AndroidDrawableIcLocalWarehouseLogo = null;
        String beanGetLeftLabel = null;
        int isShowTriggerLabelViewVISIBLEViewGONEIsShowTriggerLabelViewGONEViewVISIBLE = 0;
        int orderconfirmTimeContentAndroidColorColor159743OrderconfirmTimeContentAndroidColorTvBlack3572ff = 0;
        int isShowTriggerLabelViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x82L) != 0) {
                // safeUnbox treats a null Boolean as false, so a flag that was never set gives
                // GONE. For example, a null isHasLocalGift hides both the gift include and
                // mboundView7.
                isHasLocalGiftViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(isHasLocalGift)? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x84L) != 0) {
                isShowTriggerLabelViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(isShowTriggerLabel)? android.view.View.VISIBLE : android.view.View.GONE;
                // The two values are always opposite: true shows orderconfirmTimeAll and hides
                // rlLocalSelf, and false or null does the reverse.
                isShowTriggerLabelViewVISIBLEViewGONEIsShowTriggerLabelViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(isShowTriggerLabel)? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                isShowLastDeliverTimeViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(isShowLastDeliverTime)? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // With a null bean, warehouseType stays null, unboxes to 0 and is not 2, so the
                // local logo, ic_local_next and tv_black_3572ff are used and the label text is
                // null. A warehouseType of 2 picks the spare logo, ic_spare_next and color_159743
                // instead.
                if (bean != null) {
                    // read bean.warehouseType
                    beanGetWarehouseType = bean.getWarehouseType();
                    // read bean.leftLabel
                    beanGetLeftLabel = bean.getLeftLabel();
                }

                // read (bean.warehouseType == 2)
                beanGetWarehouseTypeInt2 = ViewDataBinding.safeUnbox(beanGetWarehouseType) == 2;

                tvLocalLabelAndroidColorColor159743TvLocalLabelAndroidColorTvBlack3572ff = (beanGetWarehouseTypeInt2) ? (getColorFromResource(tvLocalLabel, R.color.color_159743)) : (getColorFromResource(tvLocalLabel, R.color.tv_black_3572ff));
                orderconfirmTimeContentAndroidColorColor159743OrderconfirmTimeContentAndroidColorTvBlack3572ff = (beanGetWarehouseTypeInt2) ? (getColorFromResource(orderconfirmTimeContent, R.color.color_159743)) : (getColorFromResource(orderconfirmTimeContent, R.color.tv_black_3572ff));
                beanGetWarehouseTypeInt2mboundView1AndroidDrawableIcSpareWarehouseLogoMboundView1AndroidDrawableIcLocalWarehouseLogoRootGetContextMboundView1AndroidDrawableIcSpareWarehouseLogoMboundView1AndroidDrawableIcLocalWarehouseLogo = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), (beanGetWarehouseTypeInt2) ? (R.mipmap.ic_spare_warehouse_logo) : (R.mipmap.ic_local_warehouse_logo));
                beanGetWarehouseTypeInt2mboundView5AndroidDrawableIcSpareNextMboundView5AndroidDrawableIcLocalNextRootGetContextMboundView5AndroidDrawableIcSpareNextMboundView5AndroidDrawableIcLocalNext = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), (beanGetWarehouseTypeInt2) ? (R.mipmap.ic_spare_next) : (R.mipmap.ic_local_next));
        }

        // The apply steps reuse the compute masks, so each view is written only when the value it
        // needs was computed in the same pass.
        if ((dirtyFlags & 0x82L) != 0) {
            this.includeLocalGift.getRoot().setVisibility(isHasLocalGiftViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(isHasLocalGiftViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.llLastDeliverTime.setVisibility(isShowLastDeliverTimeViewVISIBLEViewGONE);
        }
        // The callback objects never change after construction, so they are attached only on a
        // full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.llLastDeliverTime.setOnClickListener(mCallback18);
            this.orderconfirmTimeAll.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, beanGetWarehouseTypeInt2mboundView1AndroidDrawableIcSpareWarehouseLogoMboundView1AndroidDrawableIcLocalWarehouseLogoRootGetContextMboundView1AndroidDrawableIcSpareWarehouseLogoMboundView1AndroidDrawableIcLocalWarehouseLogo);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, beanGetWarehouseTypeInt2mboundView5AndroidDrawableIcSpareNextMboundView5AndroidDrawableIcLocalNextRootGetContextMboundView5AndroidDrawableIcSpareNextMboundView5AndroidDrawableIcLocalNext);
            this.orderconfirmTimeContent.setTextColor(orderconfirmTimeContentAndroidColorColor159743OrderconfirmTimeContentAndroidColorTvBlack3572ff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocalLabel, beanGetLeftLabel);
            this.tvLocalLabel.setTextColor(tvLocalLabelAndroidColorColor159743TvLocalLabelAndroidColorTvBlack3572ff);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.orderconfirmTimeAll.setVisibility(isShowTriggerLabelViewVISIBLEViewGONE);
            this.rlLocalSelf.setVisibility(isShowTriggerLabelViewVISIBLEViewGONEIsShowTriggerLabelViewGONEViewVISIBLE);
        }
        // The included binding runs on every pass, after this binding's own views are written.
        executeBindingsOn(includeLocalGift);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the callback on orderconfirmTimeAll and id 2 the one on
        // llLastDeliverTime; both pass the clicked view to the same myClick listener.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;


                myClickJavaLangObjectNull = (myClick) != (null);
                // When no listener has been set, the click is ignored.
                if (myClickJavaLangObjectNull) {


                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;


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
