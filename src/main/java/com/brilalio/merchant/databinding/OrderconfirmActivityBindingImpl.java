/*
 * Binds the order-confirmation screen's layout to a set of bound values and forwards its clicks.
 * Each full setter stores a value, ORs its bit into mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings then takes and clears those flags, derives visibilities,
 * drawables, colours and text from the stored values, and writes only the views whose masks meet
 * the dirty bits. invalidateAll sets 0x40000, which every view write's mask contains, so a full
 * pass rewrites every bound property and attaches the fifteen click listeners; each listener
 * routes through _internalCallbackOnClick to whatever listener setMyClick last stored. Three
 * included bindings are kept in step for invalidation, pending checks, lifecycle owner and
 * rebinding.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import com.brilalio.merchant.R;

public class OrderconfirmActivityBindingImpl extends OrderconfirmActivityBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which child layouts are included and which binding slots their bindings
     * take; filled once in the static block below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 86 is the total slot count and matches the count the public constructor passes to
        // mapBindings, since both describe the same bindings array. The root view at index 0 holds
        // the title include at slot 29.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(86);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {29},
            new int[] {R.layout.include_title_databing});
        // The view at index 6 holds the receiving-address layout at slot 30.
        sIncludes.setIncludes(6, 
            new String[] {"item_orderconfirm_receivingaddress"},
            new int[] {30},
            new int[] {R.layout.item_orderconfirm_receivingaddress});
        // The same receiving-address layout is included a second time, inside the view at index
        // 14, at slot 31, so it gets its own separate binding instance.
        sIncludes.setIncludes(14, 
            new String[] {"item_orderconfirm_receivingaddress"},
            new int[] {31},
            new int[] {R.layout.item_orderconfirm_receivingaddress});
        // Maps view ids that carry no binding expression to slots 32 through 85, so mapBindings
        // can place them by id; slots 0 to 28 hold the views found through their binding tags,
        // which the constructor clears later.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srv_confirm_order_info, 32);
        sViewsWithIds.put(R.id.orderconfirm_scrollview, 33);
        sViewsWithIds.put(R.id.orderconfirm_addempty_img, 34);
        sViewsWithIds.put(R.id.orderconfirm_add_arr, 35);
        sViewsWithIds.put(R.id.orderconfirm_addempty_rl, 36);
        sViewsWithIds.put(R.id.tv_address_merchant_name, 37);
        sViewsWithIds.put(R.id.rl_self_delivery, 38);
        sViewsWithIds.put(R.id.rl_warehouse, 39);
        sViewsWithIds.put(R.id.orderconfirm_warehouse_img, 40);
        sViewsWithIds.put(R.id.tv_warehouse_str, 41);
        sViewsWithIds.put(R.id.ll_warehouse_addr, 42);
        sViewsWithIds.put(R.id.tv_warehouse_addr, 43);
        sViewsWithIds.put(R.id.chosefrommap_maprl, 44);
        sViewsWithIds.put(R.id.extract_order_mapview, 45);
        sViewsWithIds.put(R.id.geocooding, 46);
        sViewsWithIds.put(R.id.iv_warehouse_addr_right, 47);
        sViewsWithIds.put(R.id.ll_localDeliver, 48);
        sViewsWithIds.put(R.id.rv_localDeliver, 49);
        sViewsWithIds.put(R.id.ll_orderAgainAdd, 50);
        sViewsWithIds.put(R.id.tv_againOrderNo, 51);
        sViewsWithIds.put(R.id.tv_againSuccess_time, 52);
        sViewsWithIds.put(R.id.precleView, 53);
        sViewsWithIds.put(R.id.tu_pian, 54);
        sViewsWithIds.put(R.id.waveProgressbar, 55);
        sViewsWithIds.put(R.id.iv_jc_start, 56);
        sViewsWithIds.put(R.id.delete_iv, 57);
        sViewsWithIds.put(R.id.rl_not_data, 58);
        sViewsWithIds.put(R.id.tv_RemarkContent, 59);
        sViewsWithIds.put(R.id.home_banner, 60);
        sViewsWithIds.put(R.id.rl_phone, 61);
        sViewsWithIds.put(R.id.tv_contacts_telephone, 62);
        sViewsWithIds.put(R.id.iv_edit_contacts_telephone, 63);
        sViewsWithIds.put(R.id.orderconfirm_remar_note, 64);
        sViewsWithIds.put(R.id.orderconfirm_remark_content, 65);
        sViewsWithIds.put(R.id.orderconfirm_remark_arr, 66);
        sViewsWithIds.put(R.id.orderconfirm_order_price, 67);
        sViewsWithIds.put(R.id.orderconfirm_weight_price, 68);
        sViewsWithIds.put(R.id.cb_is_shipping_price, 69);
        sViewsWithIds.put(R.id.orderconfirm_redpacket_rl, 70);
        sViewsWithIds.put(R.id.ll_redpack, 71);
        sViewsWithIds.put(R.id.orderconfirm_redpacket_reduce, 72);
        sViewsWithIds.put(R.id.orderconfirm_redpacket_arr, 73);
        sViewsWithIds.put(R.id.tv_redPacketStr, 74);
        sViewsWithIds.put(R.id.orderconfirm_score_layout, 75);
        sViewsWithIds.put(R.id.orderconfirm_score_limit, 76);
        sViewsWithIds.put(R.id.ll_score_content, 77);
        sViewsWithIds.put(R.id.orderconfirm_score_content, 78);
        sViewsWithIds.put(R.id.cb_is_use_point, 79);
        sViewsWithIds.put(R.id.tv_pointStr, 80);
        sViewsWithIds.put(R.id.orderconfirm_order_total_price, 81);
        sViewsWithIds.put(R.id.orderconfirm_bottom_line, 82);
        sViewsWithIds.put(R.id.orderconfirm_bottom_ll, 83);
        sViewsWithIds.put(R.id.tv_order_confirm_discount_amount, 84);
        sViewsWithIds.put(R.id.orderconfirm_all_price, 85);
    }
    /**
     * -1L sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * replaces it with 0x40000. Bits 0x1, 0x2 and 0x4 track the three includes, the bound-value
     * setters use bits from 0x8 to 0x20000, 0x40000 means a full rebind, and higher bits appear
     * only on executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView14;
    private final android.widget.LinearLayout mboundView15;
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView16;
    private final androidx.cardview.widget.CardView mboundView19;
    private final android.widget.LinearLayout mboundView23;
    private final android.view.View mboundView25;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.LinearLayout mboundView9;
    // click listeners
    private final android.view.View.OnClickListener mCallback269;
    private final android.view.View.OnClickListener mCallback273;
    private final android.view.View.OnClickListener mCallback274;
    private final android.view.View.OnClickListener mCallback262;
    private final android.view.View.OnClickListener mCallback267;
    private final android.view.View.OnClickListener mCallback271;
    private final android.view.View.OnClickListener mCallback268;
    private final android.view.View.OnClickListener mCallback272;
    private final android.view.View.OnClickListener mCallback265;
    private final android.view.View.OnClickListener mCallback266;
    private final android.view.View.OnClickListener mCallback270;
    private final android.view.View.OnClickListener mCallback263;
    private final android.view.View.OnClickListener mCallback275;
    private final android.view.View.OnClickListener mCallback276;
    private final android.view.View.OnClickListener mCallback264;

    /**
     * Lays the inflated root out into an 86-slot bindings array using the include table and the id
     * table, then hands that array to the private constructor.
     */
    public OrderconfirmActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    private OrderconfirmActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields; they are the three included bindings,
        // whose changes come back through onFieldChange as local ids 0, 1 and 2. The remaining
        // arguments are views and include bindings cast out of their slots.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[69]
            , (android.widget.CheckBox) bindings[79]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ImageView) bindings[57]
            , (com.baidu.mapapi.map.TextureMapView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (com.youth.banner.Banner) bindings[60]
            , (com.brilalio.merchant.databinding.ItemOrderconfirmReceivingaddressBinding) bindings[31]
            , (com.brilalio.merchant.databinding.ItemOrderconfirmReceivingaddressBinding) bindings[30]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[0]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[85]
            , (android.view.View) bindings[82]
            , (android.widget.RelativeLayout) bindings[83]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[28]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[67]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[81]
            , (android.widget.ImageView) bindings[73]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[72]
            , (android.widget.RelativeLayout) bindings[70]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[64]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[66]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[65]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[78]
            , (android.widget.RelativeLayout) bindings[75]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[76]
            , (com.brilalio.merchant.views.MyScrollView) bindings[33]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[29]
            , (android.widget.ImageView) bindings[40]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (com.brilalio.merchant.views.VpagerSwipeRefreshLayout) bindings[32]
            , (com.brilalio.merchant.widget.CustomRoundAngleImageView) bindings[54]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[37]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[51]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[52]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[62]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[84]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[27]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[80]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[74]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[59]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[43]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[41]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (com.brilalio.merchant.views.WaveProgressView) bindings[55]
            );
        // Registering each include as a contained binding makes it a child of this binding, so it
        // is rebound and invalidated along with the parent.
        setContainedBinding(this.includeAgainSuccess);
        setContainedBinding(this.includeReAddress);
        // Clearing the tags that marked these views for lookup, now that each one sits in its
        // slot; the same is done for every view written in executeBindings.
        this.ivDeleteAddOrder.setTag(null);
        this.ivIsGoodsPrice.setTag(null);
        this.ivIsNeedTicket.setTag(null);
        this.ivTrustSign.setTag(null);
        this.llAgainAdd.setTag(null);
        this.llAgainAddSuccedd.setTag(null);
        this.llDeliveryRemark.setTag(null);
        this.llSelfPickupGuideImageLink.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (androidx.cardview.widget.CardView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.orderconfirmAddRl.setTag(null);
        this.orderconfirmAddcontentRl.setTag(null);
        this.orderconfirmAll.setTag(null);
        this.orderconfirmMakeorder.setTag(null);
        this.orderconfirmRemarRl.setTag(null);
        setContainedBinding(this.orderconfirmTop);
        this.rlAgainAddAddress.setTag(null);
        this.rlOrderConfirmWeight.setTag(null);
        this.rlRemarks.setTag(null);
        this.tvDeliveryView.setTag(null);
        this.tvOrderConfirmNotice.setTag(null);
        this.tvSelfDeliveryView.setTag(null);
        this.vDeliveryBottom.setTag(null);
        this.vSelfDeliveryBottom.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback269 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 8);
        mCallback273 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 12);
        mCallback274 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 13);
        mCallback262 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback267 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 6);
        mCallback271 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 10);
        mCallback268 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 7);
        mCallback272 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 11);
        mCallback265 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        mCallback266 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 5);
        mCallback270 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 9);
        mCallback263 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback275 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 14);
        mCallback276 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 15);
        mCallback264 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        // Starts with a full rebind so the first executeBindings pass writes every bound view and
        // attaches all fifteen listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them, which drops any partial bits; that loses nothing
     * because 0x40000 alone selects every view write. Then it marks the three includes fully dirty
     * as well and schedules a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        orderconfirmTop.invalidateAll();
        includeReAddress.invalidateAll();
        includeAgainSuccess.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then asks each include in turn and
     * returns true at the first one with work; it returns false only when this binding and all
     * three includes are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderconfirmTop.hasPendingBindings()) {
            return true;
        }
        if (includeReAddress.hasPendingBindings()) {
            return true;
        }
        if (includeAgainSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and reports whether the id belongs to this layout;
     * each full setter passes the same id to notifyPropertyChanged, e.g. 84 reaches
     * setSelfPickupGuideImageLink. A value of the wrong type fails its cast with a
     * ClassCastException, and an unknown id returns false with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setSelfPickupGuideImageLink((String) variable);
        }
        else if (29 == variableId) {
            setIsHasLocalGift((java.lang.Boolean) variable);
        }
        else if (64 == variableId) {
            setIsTrustSign((java.lang.Boolean) variable);
        }
        else if (88 == variableId) {
            setSlaveAppointEnable((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setIsGoodsPrice((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setHomeBannerIsShow((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setSelectAdd((com.brilalio.merchant.bean.address.Address) variable);
        }
        else if (19 == variableId) {
            setIsAgainAddOrderSuccess((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setIsHasSlaveCityGift((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setIsNeedTicket((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setIsShopAmbientAgainAddOrder((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setIsShowTriggerLabel((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setInfo((com.brilalio.merchant.bean.OrderConfirmRes.OrderConfirmInfo) variable);
        }
        else if (76 == variableId) {
            setOrderconfirmAddAddStr((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each full setter follows one order: store the field, OR its dirty bit under the lock, notify
     * observers of the property id, then request a rebind; the field is written first so the
     * rebind reads the new value. Bit 0x8 here feeds the guide-link row's visibility.
     */
    @Override
    public void setSelfPickupGuideImageLink(String SelfPickupGuideImageLink) {
        this.mSelfPickupGuideImageLink = SelfPickupGuideImageLink;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Only stores the value; it sets no dirty bit, sends no notification and requests no rebind,
     * so views are not refreshed by this call.
     */
    @Override
    public void setIsHasLocalGift(java.lang.Boolean IsHasLocalGift) {
        this.mIsHasLocalGift = IsHasLocalGift;
    }
    /**
     * Bit 0x20 selects the trust-sign switch image and the label text shown in mboundView16.
     */
    @Override
    public void setIsTrustSign(java.lang.Boolean IsTrustSign) {
        this.mIsTrustSign = IsTrustSign;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Like setIsHasLocalGift, only stores the field without marking anything dirty or requesting a
     * rebind.
     */
    @Override
    public void setSlaveAppointEnable(java.lang.Boolean SlaveAppointEnable) {
        this.mSlaveAppointEnable = SlaveAppointEnable;
    }
    /**
     * Bit 0x80 selects the goods-price switch image.
     */
    @Override
    public void setIsGoodsPrice(java.lang.Boolean IsGoodsPrice) {
        this.mIsGoodsPrice = IsGoodsPrice;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives the visibility of the banner card mboundView19.
     */
    @Override
    public void setHomeBannerIsShow(java.lang.Boolean HomeBannerIsShow) {
        this.mHomeBannerIsShow = HomeBannerIsShow;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x200 pushes the selected address into both receiving-address includes.
     */
    @Override
    public void setSelectAdd(com.brilalio.merchant.bean.address.Address SelectAdd) {
        this.mSelectAdd = SelectAdd;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Bit 0x400 decides which of the two again-add rows is shown and, through the trigger-label
     * block, whether the order notice shows.
     */
    @Override
    public void setIsAgainAddOrderSuccess(java.lang.Boolean IsAgainAddOrderSuccess) {
        this.mIsAgainAddOrderSuccess = IsAgainAddOrderSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Like setIsHasLocalGift, only stores the field without marking anything dirty or requesting a
     * rebind.
     */
    @Override
    public void setIsHasSlaveCityGift(java.lang.Boolean IsHasSlaveCityGift) {
        this.mIsHasSlaveCityGift = IsHasSlaveCityGift;
    }
    /**
     * Bit 0x1000 selects the need-ticket switch image.
     */
    @Override
    public void setIsNeedTicket(java.lang.Boolean IsNeedTicket) {
        this.mIsNeedTicket = IsNeedTicket;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 drives mboundView9, which also depends on the trigger label being shown.
     */
    @Override
    public void setIsShopAmbientAgainAddOrder(java.lang.Boolean IsShopAmbientAgainAddOrder) {
        this.mIsShopAmbientAgainAddOrder = IsShopAmbientAgainAddOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 has the widest reach: both delivery tabs, the weight and remarks rows, the
     * reservation-group row, the order notice and the shop-ambient row all depend on it.
     */
    @Override
    public void setIsShowTriggerLabel(java.lang.Boolean IsShowTriggerLabel) {
        this.mIsShowTriggerLabel = IsShowTriggerLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x8000; info is read only to count reservation groups, and that count is used only while
     * the trigger label is shown.
     */
    @Override
    public void setInfo(com.brilalio.merchant.bean.OrderConfirmRes.OrderConfirmInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 pushes this string into both receiving-address includes.
     */
    @Override
    public void setOrderconfirmAddAddStr(java.lang.String OrderconfirmAddAddStr) {
        this.mOrderconfirmAddAddStr = OrderconfirmAddAddStr;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Clicks read mMyClick when they happen, so a new listener handles the next click without
     * waiting for executeBindings; bit 0x20000 is set like any other value's.
     */
    @Override
    public void setMyClick(android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to all three includes so their observed values follow the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.orderconfirmTop.setLifecycleOwner(lifecycleOwner);
        this.includeReAddress.setLifecycleOwner(lifecycleOwner);
        this.includeAgainSuccess.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0, 1 and 2 are the title include, includeReAddress and includeAgainSuccess,
     * matching the count of 3 given to the base constructor; any other id returns false, meaning
     * nothing changed here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderconfirmTop((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
            case 1 :
                return onChangeIncludeReAddress((com.brilalio.merchant.databinding.ItemOrderconfirmReceivingaddressBinding) object, fieldId);
            case 2 :
                return onChangeIncludeAgainSuccess((com.brilalio.merchant.databinding.ItemOrderconfirmReceivingaddressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks this binding dirty, with bit 0x1, and returns true; any other field id
     * of the title include is left to that include.
     */
    private boolean onChangeOrderconfirmTop(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding OrderconfirmTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for includeReAddress, using bit 0x2.
     */
    private boolean onChangeIncludeReAddress(com.brilalio.merchant.databinding.ItemOrderconfirmReceivingaddressBinding IncludeReAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for includeAgainSuccess, using bit 0x4.
     */
    private boolean onChangeIncludeAgainSuccess(com.brilalio.merchant.databinding.ItemOrderconfirmReceivingaddressBinding IncludeAgainSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages: swap the dirty flags out under the lock, compute each derived value in
     * the blocks whose masks meet those flags, then write results to views under matching masks
     * and rebind the includes. A setter that runs during the pass sets bits in the now-cleared
     * mDirtyFlags, so its change triggers a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one snapshot even if a
        // setter changes a field meanwhile.
        java.lang.String selfPickupGuideImageLink = mSelfPickupGuideImageLink;
        java.lang.Boolean isTrustSign = mIsTrustSign;
        java.lang.Boolean isGoodsPrice = mIsGoodsPrice;
        java.lang.Boolean homeBannerIsShow = mHomeBannerIsShow;
        com.brilalio.merchant.bean.address.Address selectAdd = mSelectAdd;
        java.lang.Boolean isAgainAddOrderSuccess = mIsAgainAddOrderSuccess;
        java.lang.Boolean isNeedTicket = mIsNeedTicket;
        java.lang.Boolean isShopAmbientAgainAddOrder = mIsShopAmbientAgainAddOrder;
        java.lang.Boolean isShowTriggerLabel = mIsShowTriggerLabel;
        com.brilalio.merchant.bean.OrderConfirmRes.OrderConfirmInfo info = mInfo;
        java.lang.String orderconfirmAddAddStr = mOrderconfirmAddAddStr;
        android.view.View.OnClickListener myClick = mMyClick;

        // Placeholder values; each is replaced inside the block whose mask also guards the view
        // write that uses it.
        int selfPickupGuideImageLinkVisibility = 0;
        java.lang.String trustSignLabel = null;
        android.graphics.drawable.Drawable trustSignDrawable = null;
        android.graphics.drawable.Drawable goodsPriceDrawable = null;
        int homeBannerVisibility = 0;
        int againAddSuccessVisibility = 0;
        int againAddVisibility = 0;
        android.graphics.drawable.Drawable needTicketDrawable = null;
        boolean shopAmbientAgainAddOrder = false;
        boolean showTriggerLabel = false;
        int triggerLabelVisibility = 0;
        int selfDeliveryVisibility = 0;
        int deliveryBottomColor = 0;
        int deliveryTextColor = 0;
        int selfDeliveryBottomColor = 0;
        int selfDeliveryTextColor = 0;
        int notAgainAddSuccessVisibility = 0;
        int multipleReservationGroupsVisibility = 0;

        // The guide-link row is VISIBLE when ObjectUtils.isNotEmpty accepts the link and GONE
        // otherwise.
        if ((dirtyFlags & 0x40008L) != 0) {
                boolean hasSelfPickupGuideImageLink = com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(selfPickupGuideImageLink);
                if ((dirtyFlags & 0x40008L) != 0) {
                    if (hasSelfPickupGuideImageLink) {
                            // The high bits set here and in later blocks only record which branch
                            // was taken, on the local copy; later blocks test the ones they depend
                            // on, such as 0x1000000, 0x40000000 and 0x1000000000.
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                selfPickupGuideImageLinkVisibility = hasSelfPickupGuideImageLink ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // safeUnbox turns a null isTrustSign into false, which gives the no-sign label and
        // ic_close.
        if ((dirtyFlags & 0x40020L) != 0) {
                boolean trustSign = androidx.databinding.ViewDataBinding.safeUnbox(isTrustSign);
                if ((dirtyFlags & 0x40020L) != 0) {
                    if (trustSign) {
                            dirtyFlags |= 0x100000000L | 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L | 0x8000000000L;
                    }
                }
                // The label is resolved through mboundView16's resources because that is the view
                // showing it; true picks the signed label, false the unsigned one.
                trustSignLabel = this.mboundView16.getResources().getString(trustSign ? R.string.goods_trustSignLabel : R.string.goods_trustNoSignLabel);
                trustSignDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), trustSign ? R.mipmap.ic_open : R.mipmap.ic_close);
        }
        // e.g. isGoodsPrice true gives ic_open, while false or null gives ic_close.
        if ((dirtyFlags & 0x40080L) != 0) {
                boolean goodsPrice = androidx.databinding.ViewDataBinding.safeUnbox(isGoodsPrice);
                if ((dirtyFlags & 0x40080L) != 0) {
                    if (goodsPrice) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                goodsPriceDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), goodsPrice ? R.mipmap.ic_open : R.mipmap.ic_close);
        }
        // A null homeBannerIsShow unboxes to false, hiding the banner card.
        if ((dirtyFlags & 0x40100L) != 0) {
                boolean bannerShown = androidx.databinding.ViewDataBinding.safeUnbox(homeBannerIsShow);
                if ((dirtyFlags & 0x40100L) != 0) {
                    if (bannerShown) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                homeBannerVisibility = bannerShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The two again-add rows are exclusive: success shows llAgainAddSuccedd and hides
        // llAgainAdd, while false or null does the opposite.
        if ((dirtyFlags & 0x40400L) != 0) {
                boolean againAddSuccess = androidx.databinding.ViewDataBinding.safeUnbox(isAgainAddOrderSuccess);
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (againAddSuccess) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x40400L) != 0) {
                    if (againAddSuccess) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                againAddSuccessVisibility = againAddSuccess ? android.view.View.VISIBLE : android.view.View.GONE;
                boolean notAgainAddSuccess = !againAddSuccess;
                if ((dirtyFlags & 0x40400L) != 0) {
                    if (notAgainAddSuccess) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                againAddVisibility = notAgainAddSuccess ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same open/close rule as the goods-price image, applied to the need-ticket switch.
        if ((dirtyFlags & 0x41000L) != 0) {
                boolean needTicket = androidx.databinding.ViewDataBinding.safeUnbox(isNeedTicket);
                if ((dirtyFlags & 0x41000L) != 0) {
                    if (needTicket) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                needTicketDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), needTicket ? R.mipmap.ic_open : R.mipmap.ic_close);
        }
        // Unboxed whenever the shop-ambient flag, the trigger label or a full rebind is dirty; a
        // true value sets 0x1000000 so the trigger-label state is recomputed further down even
        // when isShowTriggerLabel itself is clean.
        if ((dirtyFlags & 0x46000L) != 0) {
                shopAmbientAgainAddOrder = androidx.databinding.ViewDataBinding.safeUnbox(isShopAmbientAgainAddOrder);
                if ((dirtyFlags & 0x46000L) != 0) {
                    if (shopAmbientAgainAddOrder) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
        }
        // Mask 0x4c400 adds the info and again-add bits to the label's because the reservation row
        // and the notice combine the label with those values. When the label is shown, the
        // branches below set 0x40000000, which enables the again-add visibility block, and
        // 0x1000000000, which enables the reservation count.
        if ((dirtyFlags & 0x4c400L) != 0) {
                showTriggerLabel = androidx.databinding.ViewDataBinding.safeUnbox(isShowTriggerLabel);
                if ((dirtyFlags & 0x1044000L) != 0) {
                    if (showTriggerLabel) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x44000L) != 0) {
                    if (showTriggerLabel) {
                            dirtyFlags |= 0x10000000L | 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L | 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x44400L) != 0) {
                    if (showTriggerLabel) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x4c000L) != 0) {
                    if (showTriggerLabel) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // Tab styling and the label-driven section visibilities are recomputed only when
                // the label or a full rebind is dirty, not when only info or the again-add flag
                // changed.
                if ((dirtyFlags & 0x44000L) != 0) {
                    // the delivery tab is highlighted when the trigger label is shown, the self-delivery tab otherwise
                    triggerLabelVisibility = showTriggerLabel ? android.view.View.VISIBLE : android.view.View.GONE;
                    deliveryBottomColor = getColorFromResource(this.vDeliveryBottom, showTriggerLabel ? R.color.tab_select_color : R.color.white);
                    deliveryTextColor = getColorFromResource(this.tvDeliveryView, showTriggerLabel ? R.color.tab_select_color : R.color.common_text_color);
                    boolean hideTriggerLabel = !showTriggerLabel;
                    if ((dirtyFlags & 0x44000L) != 0) {
                        if (hideTriggerLabel) {
                                dirtyFlags |= 0x4000000L | 0x4000000000L | 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L | 0x2000000000L | 0x2000000000000L;
                        }
                    }
                    // With the label shown, mboundView15 and the weight and remarks rows are
                    // VISIBLE while mboundView23 and mboundView25 are GONE; with it hidden, the
                    // reverse.
                    selfDeliveryVisibility = hideTriggerLabel ? android.view.View.VISIBLE : android.view.View.GONE;
                    selfDeliveryBottomColor = getColorFromResource(this.vSelfDeliveryBottom, hideTriggerLabel ? R.color.tab_select_color : R.color.white);
                    selfDeliveryTextColor = getColorFromResource(this.tvSelfDeliveryView, hideTriggerLabel ? R.color.tab_select_color : R.color.common_text_color);
                }
        }
        // Reached when the shop-ambient flag is true, including when only that flag changed and
        // the block above was skipped; it supplies the triggerLabelVisibility that
        // shopAmbientVisibility copies.
        if ((dirtyFlags & 0x1000000L) != 0) {
                showTriggerLabel = androidx.databinding.ViewDataBinding.safeUnbox(isShowTriggerLabel);
                if ((dirtyFlags & 0x1044000L) != 0) {
                    if (showTriggerLabel) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x44000L) != 0) {
                    if (showTriggerLabel) {
                            dirtyFlags |= 0x10000000L | 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L | 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x44400L) != 0) {
                    if (showTriggerLabel) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x4c000L) != 0) {
                    if (showTriggerLabel) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                triggerLabelVisibility = showTriggerLabel ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int shopAmbientVisibility = 0;
        if ((dirtyFlags & 0x46000L) != 0) {
                // mboundView9 needs both flags: shop-ambient true with the label shown gives
                // VISIBLE, with the label hidden gives GONE, and shop-ambient false gives GONE
                // either way.
                shopAmbientVisibility = shopAmbientAgainAddOrder ? triggerLabelVisibility : android.view.View.GONE;
        }
        // Only reached when the label is shown; it produces the inverse of
        // againAddSuccessVisibility for the notice, so false or null success gives VISIBLE.
        if ((dirtyFlags & 0x40000000L) != 0) {
                boolean againAddSuccess = androidx.databinding.ViewDataBinding.safeUnbox(isAgainAddOrderSuccess);
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (againAddSuccess) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x40400L) != 0) {
                    if (againAddSuccess) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                notAgainAddSuccessVisibility = againAddSuccess ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Counts info's reservation groups, treating a null info or a null list as zero; e.g. two
        // groups give VISIBLE, while zero or one gives GONE.
        if ((dirtyFlags & 0x1000000000L) != 0) {
                java.util.List<com.brilalio.merchant.bean.order.OrderConfirmReservationGroupVO> reservationGroupList = null;
                if (info != null) {
                    reservationGroupList = info.getOrderConfirmReservationGroupList();
                }
                int reservationGroupCount = 0;
                if (reservationGroupList != null) {
                    reservationGroupCount = reservationGroupList.size();
                }
                boolean hasMultipleReservationGroups = reservationGroupCount > 1;
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    if (hasMultipleReservationGroups) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                multipleReservationGroupsVisibility = hasMultipleReservationGroups ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int orderNoticeVisibility = 0;
        if ((dirtyFlags & 0x44400L) != 0) {
                // The notice shows only when the label is shown and the again-add order has not
                // succeeded; e.g. label true with success false gives VISIBLE, and every other
                // pair gives GONE.
                orderNoticeVisibility = showTriggerLabel ? notAgainAddSuccessVisibility : android.view.View.GONE;
        }
        int reservationGroupVisibility = 0;
        if ((dirtyFlags & 0x4c000L) != 0) {
                // The reservation-group row shows only with the label shown and more than one
                // group; a hidden label forces GONE whatever info holds.
                reservationGroupVisibility = showTriggerLabel ? multipleReservationGroupsVisibility : android.view.View.GONE;
        }

        // 0x50000 is the full-rebind bit plus the address-string bit, so both includes receive the
        // string on either event.
        if ((dirtyFlags & 0x50000L) != 0) {
            this.includeAgainSuccess.setOrderconfirmAddAddStr(orderconfirmAddAddStr);
            this.includeReAddress.setOrderconfirmAddAddStr(orderconfirmAddAddStr);
        }
        // 0x40200 likewise passes the selected address to both includes on a full rebind or after
        // setSelectAdd.
        if ((dirtyFlags & 0x40200L) != 0) {
            this.includeAgainSuccess.setSelectAdd(selectAdd);
            this.includeReAddress.setSelectAdd(selectAdd);
        }
        // Listeners are attached only on a full rebind; because they read mMyClick when clicked,
        // they don't need re-attaching when setMyClick changes it. The title include's left image
        // gets id 1 and the make-order view id 15.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.ivDeleteAddOrder.setOnClickListener(mCallback269);
            this.ivIsGoodsPrice.setOnClickListener(mCallback274);
            this.ivIsNeedTicket.setOnClickListener(mCallback273);
            this.ivTrustSign.setOnClickListener(mCallback271);
            this.llAgainAdd.setOnClickListener(mCallback267);
            this.llAgainAddSuccedd.setOnClickListener(mCallback268);
            this.llDeliveryRemark.setOnClickListener(mCallback272);
            this.llSelfPickupGuideImageLink.setOnClickListener(mCallback266);
            this.orderconfirmAddRl.setOnClickListener(mCallback265);
            this.orderconfirmMakeorder.setOnClickListener(mCallback276);
            this.orderconfirmRemarRl.setOnClickListener(mCallback275);
            this.orderconfirmTop.setOnImgLeftClick(mCallback262);
            this.rlAgainAddAddress.setOnClickListener(mCallback270);
            this.tvDeliveryView.setOnClickListener(mCallback263);
            this.tvSelfDeliveryView.setOnClickListener(mCallback264);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIsGoodsPrice, goodsPriceDrawable);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIsNeedTicket, needTicketDrawable);
        }
        if ((dirtyFlags & 0x40020L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTrustSign, trustSignDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, trustSignLabel);
        }
        // Writes the exclusive pair computed from isAgainAddOrderSuccess, so exactly one of the
        // two rows is visible after this block runs.
        if ((dirtyFlags & 0x40400L) != 0) {
            this.llAgainAdd.setVisibility(againAddVisibility);
            this.llAgainAddSuccedd.setVisibility(againAddSuccessVisibility);
        }
        if ((dirtyFlags & 0x40008L) != 0) {
            this.llSelfPickupGuideImageLink.setVisibility(selfPickupGuideImageLinkVisibility);
        }
        // One mask covers every write that depends only on the label, so the tab colours and
        // section visibilities always change together.
        if ((dirtyFlags & 0x44000L) != 0) {
            this.mboundView15.setVisibility(triggerLabelVisibility);
            this.mboundView23.setVisibility(selfDeliveryVisibility);
            this.mboundView25.setVisibility(selfDeliveryVisibility);
            this.rlOrderConfirmWeight.setVisibility(triggerLabelVisibility);
            this.rlRemarks.setVisibility(triggerLabelVisibility);
            this.tvDeliveryView.setTextColor(deliveryTextColor);
            this.tvSelfDeliveryView.setTextColor(selfDeliveryTextColor);
            // Colours are wrapped as drawables because the bottom bars take a background drawable,
            // not a colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vDeliveryBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(deliveryBottomColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vSelfDeliveryBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(selfDeliveryBottomColor));
        }
        if ((dirtyFlags & 0x40100L) != 0) {
            this.mboundView19.setVisibility(homeBannerVisibility);
        }
        if ((dirtyFlags & 0x4c000L) != 0) {
            // reservationGroupVisibility is GONE whenever the label is hidden, so this row follows
            // both the label and the group count.
            this.mboundView8.setVisibility(reservationGroupVisibility);
        }
        if ((dirtyFlags & 0x46000L) != 0) {
            this.mboundView9.setVisibility(shopAmbientVisibility);
        }
        if ((dirtyFlags & 0x44400L) != 0) {
            // orderNoticeVisibility combines the label with the again-add flag as computed above.
            this.tvOrderConfirmNotice.setVisibility(orderNoticeVisibility);
        }
        // Each include is asked to run its pending bindings on every pass, after this pass has
        // pushed the address string and selected address into it.
        executeBindingsOn(orderconfirmTop);
        executeBindingsOn(includeReAddress);
        executeBindingsOn(includeAgainSuccess);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id does the same thing: read mMyClick once into a local and, if it is not
        // null, pass it the clicked view. The one listener therefore has to tell clicks apart by
        // the view, an unset listener turns every click into a no-op, and an id outside 1 to 15
        // does nothing.
        switch(sourceId) {
            // Id 1 is wired to the title include's left image through setOnImgLeftClick.
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from tvDeliveryView, the delivery tab highlighted while the trigger label
            // is shown.
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from tvSelfDeliveryView, the self-delivery tab highlighted while the
            // label is hidden.
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from orderconfirmAddRl.
            case 4: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from llSelfPickupGuideImageLink, which is only visible when the guide
            // link is not empty.
            case 5: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from llAgainAdd, which is visible only while the again-add order has not
            // succeeded.
            case 6: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from llAgainAddSuccedd, the row shown once the again-add order has
            // succeeded.
            case 7: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from ivDeleteAddOrder.
            case 8: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from rlAgainAddAddress.
            case 9: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from ivTrustSign, whose image switches between ic_open and ic_close with
            // isTrustSign.
            case 10: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 11 comes from llDeliveryRemark.
            case 11: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 12 comes from ivIsNeedTicket, the need-ticket switch image.
            case 12: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 13 comes from ivIsGoodsPrice, the goods-price switch image.
            case 13: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 14 comes from orderconfirmRemarRl.
            case 14: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 15 comes from orderconfirmMakeorder.
            case 15: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                if (myClick != null) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
