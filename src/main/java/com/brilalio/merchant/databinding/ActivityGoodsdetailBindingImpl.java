/*
 * Binds the goods detail screen's views to six inputs: a Product, four nullable Boolean switches
 * and one click listener. Each setter stores its value, sets its own bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the views whose bits are set. Bit 0x80 stands for "everything": invalidateAll sets
 * it, the constructor calls invalidateAll last, and it is the only condition under which the six
 * click listeners are attached. Every listener forwards to the one shared mMyClick, read at click
 * time, and the included title bar is invalidated, re-bound and given the lifecycle owner together
 * with this binding.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import com.brilalio.merchant.R;

/**
 * <pre>
 *     desc : 商品详情实现类
 * </pre>
 */
public class ActivityGoodsdetailBindingImpl extends ActivityGoodsdetailBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: slot 0 (the root RelativeLayout) contains
     * include_title_left_image_detail, whose binding lands at slot 19. The size 49 matches the
     * slot count passed to mapBindings in the public constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_left_image_detail"},
            new int[] {19},
            new int[] {R.layout.include_title_left_image_detail});
        // Maps view ids to slots 20 to 48, so views that have an id but no bound expression are
        // still placed in the bindings array by mapBindings; slots 0 to 18 hold the root, the
        // include and the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srv_goods_detail_info, 20);
        sViewsWithIds.put(R.id.absv_goodes_detail, 21);
        sViewsWithIds.put(R.id.goodsdetail_images_container, 22);
        sViewsWithIds.put(R.id.goodsdetail_images_indicator, 23);
        sViewsWithIds.put(R.id.tv_view_select, 24);
        sViewsWithIds.put(R.id.tv_view_length, 25);
        sViewsWithIds.put(R.id.iv_right, 26);
        sViewsWithIds.put(R.id.goodsdetail_name, 27);
        sViewsWithIds.put(R.id.tv_sales_after_describe, 28);
        sViewsWithIds.put(R.id.tv_providerTip, 29);
        sViewsWithIds.put(R.id.rv_product_detial_specification, 30);
        sViewsWithIds.put(R.id.iv_firstProductPreviewImageURL, 31);
        sViewsWithIds.put(R.id.ll_recommend_content, 32);
        sViewsWithIds.put(R.id.ll_recommend_product, 33);
        sViewsWithIds.put(R.id.tv_recommend_title, 34);
        sViewsWithIds.put(R.id.v_recommend_line, 35);
        sViewsWithIds.put(R.id.ll_similar_product, 36);
        sViewsWithIds.put(R.id.tv_similar_title, 37);
        sViewsWithIds.put(R.id.v_similar_line, 38);
        sViewsWithIds.put(R.id.rv_product_detail_recommend, 39);
        sViewsWithIds.put(R.id.tv_goodes_detail_title, 40);
        sViewsWithIds.put(R.id.tv_remarkLabel, 41);
        sViewsWithIds.put(R.id.ll_order_detail_description_imags, 42);
        sViewsWithIds.put(R.id.ll_frequently_asked_question, 43);
        sViewsWithIds.put(R.id.rl_goods_detail_bottom, 44);
        sViewsWithIds.put(R.id.ll_collect, 45);
        sViewsWithIds.put(R.id.iv_shop, 46);
        sViewsWithIds.put(R.id.bt_goods_detail_go_to_shopping_cart, 47);
        sViewsWithIds.put(R.id.tv_product_total_price, 48);
    }
    // views
    private final com.brilalio.zdkworklib.widget.FontTextView productHintView;
    /**
     * productHintView (slot 3) and categoryNameView (slot 7) are held here rather than in the
     * parent class; executeBindings writes to them only in its Product block (mask 0x90).
     */
    private final com.brilalio.zdkworklib.widget.FontTextView categoryNameView;
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Each listener carries a source id that comes back to _internalCallbackOnClick. Field names
     * and ids differ, so trace them through the constructor and the setOnClickListener calls: id 1
     * quarantineReport, 2 llWeighingPrompt, 3 tvPriceFeedback, 4 cardJumpCategory, 5 ivShare, 6
     * llShop.
     */
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback102;

    /**
     * mapBindings walks the inflated root once, filling a 49-slot array from sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityGoodsdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only local field id 0, the included title
        // bar, is tracked, which is why onFieldChange handles just that id. A slot whose view has
        // a different type than its cast throws ClassCastException here during inflation.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.views.AbScrollView) bindings[21]
            , (android.widget.Button) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[10]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[9]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[27]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[13]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[14]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[12]
            , (com.brilalio.merchant.databinding.IncludeTitleLeftImageDetailBinding) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.brilalio.merchant.views.VpSwipeRefreshLayout) bindings[20]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[17]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[40]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[6]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[48]
            , (android.widget.TextView) bindings[29]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[34]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[37]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[25]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[24]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[38]
            );
        // Clearing each tag frees the view's tag after mapBindings has used it to find the view.
        // The include is not cleared but registered with setContainedBinding, so it belongs to
        // this binding.
        this.cardJumpCategory.setTag(null);
        this.goodsdetailAll.setTag(null);
        this.goodsdetailAreaName.setTag(null);
        this.goodsdetailBrandTv.setTag(null);
        this.goodsdetailFactoryTv.setTag(null);
        this.goodsdetailQualityTv.setTag(null);
        this.goodsdetailRemarkTv.setTag(null);
        this.goodsdetailSavemethodTv.setTag(null);
        setContainedBinding(this.goodsdetailTop);
        this.ivCollect.setTag(null);
        this.ivShare.setTag(null);
        this.llShop.setTag(null);
        this.llWeighingPrompt.setTag(null);
        this.productHintView = (com.brilalio.zdkworklib.widget.FontTextView) bindings[3];
        this.productHintView.setTag(null);
        this.categoryNameView = (com.brilalio.zdkworklib.widget.FontTextView) bindings[7];
        this.categoryNameView.setTag(null);
        this.quarantineReport.setTag(null);
        this.rlRedpacket.setTag(null);
        this.tvCollect.setTag(null);
        this.tvPriceFeedback.setTag(null);
        this.tvProductDescription.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback106 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback104 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback107 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 6);
        mCallback103 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        mCallback102 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 5);
        // Here mDirtyFlags still holds the all-ones value from its initializer. invalidateAll
        // replaces it with just 0x80, which every mask in executeBindings contains, so the first
        // pass fills every view and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x80 is part of every mask executeBindings
                // tests, so any other pending bit would add nothing.
                mDirtyFlags = 0x80L;
        }
        // The included title bar keeps its own flags, so it is invalidated separately;
        // requestRebind then schedules the pass that updates both bindings.
        goodsdetailTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goodsdetailTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by numeric variable id to the typed setters. An unknown id returns false so
        // the caller learns the variable does not belong to this layout. A value of the wrong type
        // throws ClassCastException from the cast, while null passes for every variable.
        boolean variableSet = true;
        if (24 == variableId) {
            setIsHasAvaRedPacket((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setIsShowPriceFeedback((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setIsHasProductDescription((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setInfo((com.brilalio.merchant.bean.Product) variable);
        }
        else if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setIsCollect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All six setters follow one order: store the field, set the bit under the lock, notify
     * listeners for the variable id, then request a rebind. Storing first means a pass that takes
     * the bit also reads the new value.
     */
    @Override
    public void setIsHasAvaRedPacket(java.lang.Boolean IsHasAvaRedPacket) {
        this.mIsHasAvaRedPacket = IsHasAvaRedPacket;
        synchronized(this) {
            // Bit 0x2 is tested together with 0x80 as mask 0x82, which drives only rlRedpacket's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsShowPriceFeedback(java.lang.Boolean IsShowPriceFeedback) {
        this.mIsShowPriceFeedback = IsShowPriceFeedback;
        synchronized(this) {
            // Bit 0x4 (mask 0x84) changes only tvPriceFeedback's visibility; that view's click
            // listener comes from bit 0x80.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIsHasProductDescription(java.lang.Boolean IsHasProductDescription) {
        this.mIsHasProductDescription = IsHasProductDescription;
        synchronized(this) {
            // Bit 0x8 (mask 0x88) changes only tvProductDescription's visibility; the text of that
            // view comes from the Product under bit 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setInfo(com.brilalio.merchant.bean.Product Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x10 (mask 0x90) re-reads every Product field. It rewrites the texts of the
            // area, brand, factory, quality, remark, save method, hint, category and description
            // views, and the visibilities of the hint, weighing prompt and quarantine report.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setMyClick(android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x20 appears in no mask in executeBindings, so this rebind changes no view. The
            // new listener still takes effect because _internalCallbackOnClick reads mMyClick on
            // each tap.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsCollect(java.lang.Boolean IsCollect) {
        this.mIsCollect = IsCollect;
        synchronized(this) {
            // Bit 0x40 (mask 0xc0) swaps ivCollect's drawable and tvCollect's text together.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included title bar so both bindings observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        goodsdetailTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only observed field, matching the count of 1 given to super. Any
        // other id returns false, reporting that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsdetailTop((com.brilalio.merchant.databinding.IncludeTitleLeftImageDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsdetailTop(com.brilalio.merchant.databinding.IncludeTitleLeftImageDetailBinding GoodsdetailTop, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls in no mask in executeBindings; the included binding is brought
                    // up to date by executeBindingsOn at the end of every pass instead.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals not computed in this pass keep their null, false or 0 defaults, but those
        // defaults never reach a view, because each write below uses the same mask as the block
        // that fills its local.
        long dirtyFlags = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHasAvaRedPacket = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowPriceFeedback = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHasProductDescription = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsHasAvaRedPacketVisibilityGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowPriceFeedbackVisibilityGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsHasProductDescriptionVisibilityGONEViewVISIBLE = 0;
        boolean infoProductHintIsNotEmpty = false;
        java.lang.String infoQualityGuaranteePeriod = null;
        int infoOrderProductSnapshotCount = 0;
        boolean infoOrderProductSnapshotCountInt0 = false;
        java.lang.String infoSaveMethod = null;
        java.lang.String infoAreaName = null;
        java.lang.String infoFactoryName = null;
        java.lang.String infoRemark = null;
        boolean isCollectSafeUnbox = false;
        java.lang.String infoCategoryName = null;
        int infoOrderProductSnapshotCountInt0ViewVISIBLEViewGONE = 0;
        int infoProductHintIsNotEmptyViewVISIBLEViewGONE = 0;
        java.lang.String infoProductHint = null;
        java.lang.String isCollectSafeUnboxIvCollectAndroidStringAddToCollectTvCollectAndroidStringCancelCollection = null;
        java.lang.String infoBrandName = null;
        int infoIsWeigh = 0;
        boolean infoIsWeighInt1 = false;
        java.lang.String goodsdetailQualityTvAndroidStringGenericDayInfoQualityGuaranteePeriod = null;
        java.lang.String infoDescription = null;
        int infoIsWeighViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable isCollectSafeUnboxIvCollectAndroidDrawableIcCollectionSelectDetailsIvCollectAndroidDrawableIcCollectionNotDetails = null;

        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied into a local once, so all views in this pass see one consistent set
        // of inputs even if a setter runs meanwhile.
        java.lang.Boolean isHasAvaRedPacket = mIsHasAvaRedPacket;
        java.lang.Boolean isShowPriceFeedback = mIsShowPriceFeedback;
        java.lang.Boolean isHasProductDescription = mIsHasProductDescription;
        com.brilalio.merchant.bean.Product info = mInfo;
        android.view.View.OnClickListener myClick = mMyClick;
        java.lang.Boolean isCollect = mIsCollect;

        // Red packet group: null and false both unbox to false, so setIsHasAvaRedPacket(null)
        // leaves rlRedpacket GONE and only TRUE shows it. The extra high bits set below record the
        // chosen branch in the local copy of the flags.
        if ((dirtyFlags & 0x82L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isHasAvaRedPacket)
                androidxDatabindingViewDataBindingSafeUnboxIsHasAvaRedPacket = androidx.databinding.ViewDataBinding.safeUnbox(isHasAvaRedPacket);
            if((dirtyFlags & 0x82L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsHasAvaRedPacket) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isHasAvaRedPacket) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsHasAvaRedPacketVisibilityGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsHasAvaRedPacket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Price feedback works the same way: only TRUE makes tvPriceFeedback VISIBLE. Its click
        // listener stays attached while it is hidden.
        if ((dirtyFlags & 0x84L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowPriceFeedback)
                androidxDatabindingViewDataBindingSafeUnboxIsShowPriceFeedback = androidx.databinding.ViewDataBinding.safeUnbox(isShowPriceFeedback);
            if((dirtyFlags & 0x84L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowPriceFeedback) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowPriceFeedback) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsShowPriceFeedbackVisibilityGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowPriceFeedback) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only TRUE shows tvProductDescription. Visibility here and the text from info.description
        // are computed independently, so the view can be visible with null text.
        if ((dirtyFlags & 0x88L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isHasProductDescription)
                androidxDatabindingViewDataBindingSafeUnboxIsHasProductDescription = androidx.databinding.ViewDataBinding.safeUnbox(isHasProductDescription);
            if((dirtyFlags & 0x88L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsHasProductDescription) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isHasProductDescription) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsHasProductDescriptionVisibilityGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsHasProductDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x90L) != 0) {



                // With a null Product every getter is skipped, so the text views receive null, and
                // the count and isWeigh stay 0, which hides both the quarantine report and the
                // weighing prompt.
                if (info != null) {
                    // read info.productHint
                    infoProductHint = info.getProductHint();
                    // read info.qualityGuaranteePeriod
                    infoQualityGuaranteePeriod = info.getQualityGuaranteePeriod();
                    // read info.orderProductSnapshotCount
                    infoOrderProductSnapshotCount = info.getOrderProductSnapshotCount();
                    // read info.remark
                    infoRemark = info.getRemark();
                    // read info.description
                    infoDescription = info.getDescription();
                    // read info.brandName
                    infoBrandName = info.getBrandName();
                    // read info.factoryName
                    infoFactoryName = info.getFactoryName();
                    // read info.saveMethod
                    infoSaveMethod = info.getSaveMethod();
                    // read info.areaName
                    infoAreaName = info.getAreaName();
                    // read info.categoryName
                    infoCategoryName = info.getCategoryName();
                    // read info.isWeigh
                    infoIsWeigh = info.getIsWeigh();
                }


                // read ObjectUtils.isNotEmpty(info.productHint)
                infoProductHintIsNotEmpty = com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(infoProductHint);
            // productHintView is shown only when ObjectUtils.isNotEmpty accepts the hint. Its text
            // is set in the same pass whether it is shown or hidden.
            if((dirtyFlags & 0x90L) != 0) {
                if(infoProductHintIsNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read info.orderProductSnapshotCount>0
                infoOrderProductSnapshotCountInt0 = (infoOrderProductSnapshotCount) > (0);
            // Example: an orderProductSnapshotCount of 3 gives true and a VISIBLE
            // quarantineReport; 0 or any negative count gives GONE.
            if((dirtyFlags & 0x90L) != 0) {
                if(infoOrderProductSnapshotCountInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read goodsdetailQualityTv.getResources().getString(R.string.generic_day, info.qualityGuaranteePeriod)
                goodsdetailQualityTvAndroidStringGenericDayInfoQualityGuaranteePeriod = goodsdetailQualityTv.getResources().getString(R.string.generic_day, infoQualityGuaranteePeriod);


                // read info.isWeigh==1
                infoIsWeighInt1 = (infoIsWeigh) == (1);
            // isWeigh must equal exactly 1: a value of 1 shows llWeighingPrompt, while 0 or 2
            // hides it. The quality text just above is formatted through R.string.generic_day with
            // goodsdetailQualityTv's resources, and that formatting also runs when info is null.
            if((dirtyFlags & 0x90L) != 0) {
                if(infoIsWeighInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read info.orderProductSnapshotCount>0 ? View.VISIBLE : View.GONE
                infoOrderProductSnapshotCountInt0ViewVISIBLEViewGONE = ((infoOrderProductSnapshotCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.isWeigh == 1 ? View.VISIBLE : View.GONE
                infoIsWeighViewVISIBLEViewGONE = ((infoIsWeighInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ObjectUtils.isNotEmpty(info.productHint) ?View.VISIBLE : View.GONE
                infoProductHintIsNotEmptyViewVISIBLEViewGONE = ((infoProductHintIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Collect group: null and false both mean not collected, giving ic_collection_not_details
        // on ivCollect and the add_to_collection text on tvCollect. Only TRUE selects
        // ic_collection_select_details and cancel_collection. Drawables load through
        // AppCompatResources with ivCollect's context, so they resolve against that view's theme.
        if ((dirtyFlags & 0xc0L) != 0) {

            if((dirtyFlags & 0xc0L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isCollect)
                isCollectSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isCollect);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(isCollectSafeUnbox) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isCollect) ? R.drawable.ic_collection_select_details : R.drawable.ic_collection_not_details
                isCollectSafeUnboxIvCollectAndroidDrawableIcCollectionSelectDetailsIvCollectAndroidDrawableIcCollectionNotDetails = ((isCollectSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollect.getContext(), R.drawable.ic_collection_select_details)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollect.getContext(), R.drawable.ic_collection_not_details)));


                // read androidx.databinding.ViewDataBinding.safeUnbox(isCollect) ? R.string.cancel_collection : R.string.add_to_collection
                isCollectSafeUnboxIvCollectAndroidStringAddToCollectTvCollectAndroidStringCancelCollection = ((isCollectSafeUnbox) ? (tvCollect.getResources().getString(R.string.cancel_collection)) : (tvCollect.getResources().getString(R.string.add_to_collection)));
            }
        }
        // Listeners are attached only on a full invalidation because the callback fields are
        // final. A later setMyClick needs no re-attachment, since each callback reads mMyClick
        // when tapped.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cardJumpCategory.setOnClickListener(mCallback103);
            this.ivShare.setOnClickListener(mCallback102);
            this.llShop.setOnClickListener(mCallback105);
            this.llWeighingPrompt.setOnClickListener(mCallback106);
            this.quarantineReport.setOnClickListener(mCallback107);
            this.tvPriceFeedback.setOnClickListener(mCallback104);
        }
        // Texts go through TextViewBindingAdapter.setText, which skips the write when the text is
        // unchanged; a null value leaves the view empty.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsdetailAreaName, infoAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsdetailBrandTv, infoBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsdetailFactoryTv, infoFactoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsdetailQualityTv, goodsdetailQualityTvAndroidStringGenericDayInfoQualityGuaranteePeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsdetailRemarkTv, infoRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsdetailSavemethodTv, infoSaveMethod);

            // llWeighingPrompt gets its visibility from the Product here, and its click listener
            // from the 0x80 block above; the two do not depend on each other.
            this.llWeighingPrompt.setVisibility(infoIsWeighViewVISIBLEViewGONE);

            this.productHintView.setVisibility(infoProductHintIsNotEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productHintView, infoProductHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameView, infoCategoryName);

            this.quarantineReport.setVisibility(infoOrderProductSnapshotCountInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDescription, infoDescription);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, isCollectSafeUnboxIvCollectAndroidDrawableIcCollectionSelectDetailsIvCollectAndroidDrawableIcCollectionNotDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, isCollectSafeUnboxIvCollectAndroidStringAddToCollectTvCollectAndroidStringCancelCollection);
        }
        // The three Boolean visibilities are applied after the Product block, so
        // tvProductDescription gets its text first and its visibility last in a pass where both
        // are dirty.
        if ((dirtyFlags & 0x82L) != 0) {

            this.rlRedpacket.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsHasAvaRedPacketVisibilityGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.tvPriceFeedback.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowPriceFeedbackVisibilityGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.tvProductDescription.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsHasProductDescriptionVisibilityGONEViewVISIBLE);
        }
        // Runs on every pass whatever bits were set, giving the included title bar the chance to
        // apply its own pending bindings after this layout's views.
        executeBindingsOn(goodsdetailTop);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;



        // All six source ids do the same thing: they hand the tapped view to myClick when one is
        // set. The handler therefore tells views apart only by its View argument; for example, a
        // tap on ivShare arrives as id 5 but myClick sees just ivShare. With no listener set,
        // every tap does nothing. Reading mMyClick once into a local keeps one value for both the
        // null check and the call.
        switch(sourceId) {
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
            case 3: {
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {

                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {

                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {

                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // myClick != null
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
