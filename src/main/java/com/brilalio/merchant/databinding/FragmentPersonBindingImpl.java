/*
 * Binds a layout of about eighty views to eight variables: six Boolean flags and a
 * SharePreferenceUtil decide which sections are shown, and one OnClickListener receives taps from
 * 27 views. Each setter stores its value, sets its own bit in mDirtyFlags under a lock and
 * requests a rebind. executeBindings later takes and clears those bits, recomputes only the
 * visibilities whose masks match, and applies them to the views. Login state from getIsLoginIn()
 * gates the recharge row and the block shown when the VIP center is off. Every click goes through
 * a numbered callback into _internalCallbackOnClick, which forwards it to whatever myClick holds
 * at that moment.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

/**
 * The binding class also serves as the listener target for its 27 numbered click callbacks, so one
 * method here handles every tap.
 */
public class FragmentPersonBindingImpl extends FragmentPersonBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array that mapBindings fills; slots 39 to 78 are
     * found through this table, while slots 0 to 38 are located by mapBindings without it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 39 is cast to LinearLayout in the constructor; the slot number, not the order of
        // these puts, decides which constructor argument a view becomes.
        sViewsWithIds.put(R.id.person_all, 39);
        sViewsWithIds.put(R.id.iv_person_head, 40);
        sViewsWithIds.put(R.id.tv_telephone, 41);
        sViewsWithIds.put(R.id.mRelativeLayout, 42);
        sViewsWithIds.put(R.id.mLinearLayout, 43);
        sViewsWithIds.put(R.id.tv_level_num, 44);
        sViewsWithIds.put(R.id.rl_discount, 45);
        sViewsWithIds.put(R.id.tv_discount, 46);
        sViewsWithIds.put(R.id.merchant_telephone_tv, 47);
        sViewsWithIds.put(R.id.expireTime, 48);
        sViewsWithIds.put(R.id.mProgressBar, 49);
        sViewsWithIds.put(R.id.currentLevelAccountTotal, 50);
        sViewsWithIds.put(R.id.upgradeNeedAccountTotal, 51);
        sViewsWithIds.put(R.id.person_wallet_tv, 52);
        sViewsWithIds.put(R.id.tv_shopAmount, 53);
        sViewsWithIds.put(R.id.tv_lkl_amount, 54);
        sViewsWithIds.put(R.id.tv_credits, 55);
        sViewsWithIds.put(R.id.tv_points, 56);
        sViewsWithIds.put(R.id.tv_person_redpackt_num, 57);
        sViewsWithIds.put(R.id.person_order_unpaid_img, 58);
        sViewsWithIds.put(R.id.unpaid_order_num_text_view, 59);
        sViewsWithIds.put(R.id.person_order_unreceived_img, 60);
        sViewsWithIds.put(R.id.unreceived_order_num_text_view, 61);
        sViewsWithIds.put(R.id.person_order_un_evaluation_img, 62);
        sViewsWithIds.put(R.id.un_evaluation_order_num_text_view, 63);
        sViewsWithIds.put(R.id.person_order_after_sale_img, 64);
        sViewsWithIds.put(R.id.after_sale_order_num_text_view, 65);
        sViewsWithIds.put(R.id.person_all_order_icon, 66);
        sViewsWithIds.put(R.id.tv_person_recharge_right_ico, 67);
        // R.id.rv lands in slot 68, which the constructor casts to RelativeLayout, while slot 69
        // is cast to RecyclerView.
        sViewsWithIds.put(R.id.rv, 68);
        sViewsWithIds.put(R.id.rv_person_recharge, 69);
        sViewsWithIds.put(R.id.iv_person_bill, 70);
        sViewsWithIds.put(R.id.iv_person_address, 71);
        sViewsWithIds.put(R.id.iv_quarantine_report, 72);
        sViewsWithIds.put(R.id.iv_person_stock_subscribe, 73);
        sViewsWithIds.put(R.id.iv_person_custom, 74);
        sViewsWithIds.put(R.id.iv_person_product_need, 75);
        sViewsWithIds.put(R.id.iv_price_feedback, 76);
        sViewsWithIds.put(R.id.image, 77);
        // Slot 78 is the highest, so the array size of 79 passed to mapBindings must stay one
        // above it or this put would point past the end.
        sViewsWithIds.put(R.id.unread_message_number_text_view, 78);
    }
    // views
    @NonNull
    private final com.brilalio.merchant.views.AbScrollView mboundView0;
    /**
     * The root view and these five containers are not in sViewsWithIds, so this class keeps them
     * in its own fields rather than passing them to the base class; mboundView1 follows the
     * combined login and VIP test.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives callback 13 in a full pass but never has its visibility changed by executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    /**
     * Shown only when logged in and isShowRecharge unboxes to true; otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Shown only when logged in, using the same value as rlOrders and mLinearLayouts.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView24;
    /**
     * Uses the opposite login value to mboundView24: VISIBLE when logged out and GONE when logged
     * in.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView26;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback188;
    /**
     * Source id 9, attached to personUnpaidOrderLayout. Like every callback, it is created once in
     * the constructor and never replaced.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback176;
    /**
     * Source id 13, attached to mboundView20.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback180;
    /**
     * Source id 25, attached to llInvoice.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback192;
    /**
     * Source id 10, attached to personUnreceivedOrderLayout.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback177;
    /**
     * Source id 22, attached to personProductNeed.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback189;
    /**
     * Source id 26, attached to settingLl.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback193;
    /**
     * Source id 14, attached to rlPersonRechargeMore.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback181;
    /**
     * Source id 19, attached to quarantineReport.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback186;
    /**
     * Source id 7, attached to personMyredpackect.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback174;
    /**
     * Source id 8, attached to personAllOrderLayout.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback175;
    /**
     * Source id 20, attached to personStockSubscribe.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback187;
    /**
     * Source id 24, attached to messageLl.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback191;
    /**
     * Source id 23, attached to llPriceFeedback.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback190;
    /**
     * Source id 1, attached to ivGoToVipCenter; the field number minus 167 gives the source id for
     * every callback here, for example mCallback194 carries 27.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Source id 17, attached to personBill.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback184;
    /**
     * Source id 5, attached to llPersonPoint.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback172;
    /**
     * Source id 2, attached to rlWallect.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback169;
    /**
     * Source id 6, attached to tvSignIn.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback173;
    /**
     * Source id 18, attached to personAddress.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback185;
    /**
     * Source id 11, attached to personUnEvaluationOrderLayout.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback178;
    /**
     * Source id 15, attached to tvPersonToRechange.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback182;
    /**
     * Source id 27, attached to llKeyBox, which also has its visibility driven by isShowKeyBox.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback194;
    /**
     * Source id 3, attached to llShopAmount, whose visibility follows isShowShopAmount.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback170;
    /**
     * Source id 12, attached to personAfterSaleOrderLayout.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback179;
    /**
     * Source id 4, attached to rlCredits, whose visibility follows isEnableCreditPay.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback171;
    /**
     * Source id 16, attached to tvLogin. This is the last of the 27 callbacks, one for each case
     * in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback183;

    /**
     * mapBindings walks the inflated root and fills a 79-slot array, using sViewsWithIds for views
     * with ids; the private constructor then unpacks that array.
     */
    public FragmentPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the number of observed local fields; with none registered,
     * onFieldChange is never needed and returns false. The casts are positional, so their order
     * must match the base class constructor's parameters exactly. For example, slot 25 becomes the
     * Banner and slot 77 the ImageView for R.id.image.
     */
    private FragmentPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[65]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[50]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[48]
            , (com.youth.banner.Banner) bindings[25]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[49]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[47]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[52]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.LinearLayout) bindings[37]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[55]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[46]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[44]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[54]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[27]
            , (android.widget.ImageView) bindings[67]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[57]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[23]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[56]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[53]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[12]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[41]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[63]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[59]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[78]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[61]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[51]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Each view that executeBindings changes has its tag reset to null once mapBindings has
        // located it.
        this.homeBanner.setTag(null);
        this.ivGoToVipCenter.setTag(null);
        this.llInvoice.setTag(null);
        this.llKeyBox.setTag(null);
        this.llPersonPoint.setTag(null);
        this.llPriceFeedback.setTag(null);
        this.llShopAmount.setTag(null);
        this.mLinearLayouts.setTag(null);
        this.mRelativeLayouts.setTag(null);
        // Slot 0 is the root AbScrollView; slots 1, 20, 21, 24 and 26 are the other containers
        // this class keeps itself.
        this.mboundView0 = (com.brilalio.merchant.views.AbScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (androidx.cardview.widget.CardView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.FrameLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.messageLl.setTag(null);
        this.personAddress.setTag(null);
        this.personAfterSaleOrderLayout.setTag(null);
        this.personAllOrderLayout.setTag(null);
        this.personBill.setTag(null);
        this.personCustom.setTag(null);
        this.personMyredpackect.setTag(null);
        this.personProductNeed.setTag(null);
        this.personStockSubscribe.setTag(null);
        this.personUnEvaluationOrderLayout.setTag(null);
        this.personUnpaidOrderLayout.setTag(null);
        this.personUnreceivedOrderLayout.setTag(null);
        this.personYuePointsRedpacket.setTag(null);
        this.quarantineReport.setTag(null);
        this.rlCredits.setTag(null);
        this.rlOrders.setTag(null);
        this.rlPersonRechargeMore.setTag(null);
        this.rlWallect.setTag(null);
        this.settingLl.setTag(null);
        this.tvLogin.setTag(null);
        this.tvPersonToRechange.setTag(null);
        this.tvSignIn.setTag(null);
        this.viewCredits.setTag(null);
        this.viewShopAmount.setTag(null);
        // Associates this binding object with the root view.
        setRootTag(root);
        // listeners
        mCallback188 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 21);
        mCallback176 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 9);
        mCallback180 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 13);
        mCallback192 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 25);
        mCallback177 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 10);
        mCallback189 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 22);
        mCallback193 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 26);
        mCallback181 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 14);
        mCallback186 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 19);
        mCallback174 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 7);
        mCallback175 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 8);
        mCallback187 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 20);
        mCallback191 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 24);
        mCallback190 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 23);
        mCallback168 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback184 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 17);
        mCallback172 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 5);
        mCallback169 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback173 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 6);
        mCallback185 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 18);
        mCallback178 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 11);
        mCallback182 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 15);
        mCallback194 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 27);
        mCallback170 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback179 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 12);
        mCallback171 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        mCallback183 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 16);
        // Runs last, after every view and callback field is assigned, so the first executeBindings
        // pass sees no null fields and wires all listeners.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x100 alone. Every mask tested in executeBindings includes
     * 0x100, so a full pass recomputes every visibility and reattaches all 27 listeners, which
     * covers any variable bits that were overwritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings clears the flags; reading
        // under the same lock as the writers keeps the check consistent with them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter; each id matches the one that setter passes
     * to notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the
     * wrong type throws ClassCastException at the cast, while null passes through and later
     * unboxes to false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setIsShowVipCenter((java.lang.Boolean) variable);
        }
        else if (53 == variableId) {
            setIsShowRecharge((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setIsEnableCreditPay((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setHomeBannerIsShow((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setIsShowShopAmount((java.lang.Boolean) variable);
        }
        else if (85 == variableId) {
            setSharePreferenceUtil((com.brilalio.merchant.utils.SharePreferenceUtil) variable);
        }
        else if (48 == variableId) {
            setIsShowKeyBox((java.lang.Boolean) variable);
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
     * Each setter follows the same four steps: store the field, set its own dirty bit under the
     * lock, notify property observers, then schedule a rebind. This one sets 0x1, which matches
     * masks 0x101, 0x121 and 0x123, so it updates mRelativeLayouts and re-reads login state for
     * mboundView1.
     */
    public void setIsShowVipCenter(@Nullable java.lang.Boolean IsShowVipCenter) {
        this.mIsShowVipCenter = IsShowVipCenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches masks 0x122 and 0x123, so changing it re-reads getIsLoginIn() and recomputes
     * mboundView21 without touching the other login-driven views.
     */
    public void setIsShowRecharge(@Nullable java.lang.Boolean IsShowRecharge) {
        this.mIsShowRecharge = IsShowRecharge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches only mask 0x104, so it updates rlCredits and viewCredits together.
     */
    public void setIsEnableCreditPay(@Nullable java.lang.Boolean IsEnableCreditPay) {
        this.mIsEnableCreditPay = IsEnableCreditPay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches only mask 0x108, which drives homeBanner.
     */
    public void setHomeBannerIsShow(@Nullable java.lang.Boolean HomeBannerIsShow) {
        this.mHomeBannerIsShow = HomeBannerIsShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches only mask 0x110, which drives llShopAmount and viewShopAmount.
     */
    public void setIsShowShopAmount(@Nullable java.lang.Boolean IsShowShopAmount) {
        this.mIsShowShopAmount = IsShowShopAmount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in masks 0x120, 0x121, 0x122 and 0x123, so replacing the util recomputes every
     * login-driven view. Passing null makes getIsLoginIn() unread and the login value stay false,
     * which gives the logged-out layout.
     */
    public void setSharePreferenceUtil(@Nullable com.brilalio.merchant.utils.SharePreferenceUtil SharePreferenceUtil) {
        this.mSharePreferenceUtil = SharePreferenceUtil;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Bit 0x40 matches only mask 0x140, which drives llKeyBox.
     */
    public void setIsShowKeyBox(@Nullable java.lang.Boolean IsShowKeyBox) {
        this.mIsShowKeyBox = IsShowKeyBox;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x80, so no view is updated here; the new listener
     * still takes effect because each click case reads mMyClick at the moment of the tap.
     */
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under one lock, so a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every variable into a local so the whole pass works from one consistent set of
        // values even if a setter runs on another thread.
        java.lang.Boolean isShowVipCenter = mIsShowVipCenter;
        java.lang.Boolean isShowRecharge = mIsShowRecharge;
        java.lang.Boolean isEnableCreditPay = mIsEnableCreditPay;
        java.lang.Boolean homeBannerIsShow = mHomeBannerIsShow;
        java.lang.Boolean isShowShopAmount = mIsShowShopAmount;
        com.brilalio.merchant.utils.SharePreferenceUtil sharePreferenceUtil = mSharePreferenceUtil;
        java.lang.Boolean isShowKeyBox = mIsShowKeyBox;
        android.view.View.OnClickListener myClick = mMyClick;
        // Defaults are false and 0. Each computed visibility is only applied under the mask that
        // computed it, so a default is never pushed to a view on its own.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowVipCenter = false;
        int isShowVipCenterViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEnableCreditPay = false;
        int isEnableCreditPayViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShow = false;
        int homeBannerIsShowViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowShopAmount = false;
        int isShowShopAmountViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilGetIsLoginIn = false;
        int sharePreferenceUtilIsLoginInViewVISIBLEViewGONE = 0;
        int sharePreferenceUtilIsLoginInViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowKeyBox = false;
        int isShowKeyBoxViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotIsShowVipCenter = false;
        int notIsShowVipCenterViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowRecharge = false;
        int isShowRechargeViewVISIBLEViewGONE = 0;
        int sharePreferenceUtilIsLoginInIsShowRechargeViewVISIBLEViewGONEViewGONE = 0;
        int sharePreferenceUtilIsLoginInNotIsShowVipCenterViewVISIBLEViewGONEViewGONE = 0;

        // safeUnbox turns a null Boolean into false. For example, isShowVipCenter null gives
        // false, and then GONE for mRelativeLayouts.
        if ((dirtyFlags & 0x101L) != 0) {
            // read isShowVipCenter
            androidxDatabindingViewDataBindingSafeUnboxIsShowVipCenter = androidx.databinding.ViewDataBinding.safeUnbox(isShowVipCenter);
            if((dirtyFlags & 0x101L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowVipCenter) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // read isShowVipCenter ? View.VISIBLE : View.GONE
            isShowVipCenterViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowVipCenter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Recomputed when isEnableCreditPay changes or on a full pass; TRUE gives VISIBLE, and
        // FALSE or null gives GONE.
        if ((dirtyFlags & 0x104L) != 0) {
            // read isEnableCreditPay
            androidxDatabindingViewDataBindingSafeUnboxIsEnableCreditPay = androidx.databinding.ViewDataBinding.safeUnbox(isEnableCreditPay);
            if((dirtyFlags & 0x104L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEnableCreditPay) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read isEnableCreditPay ? View.VISIBLE : View.GONE
            isEnableCreditPayViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEnableCreditPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for homeBannerIsShow, applied only to homeBanner.
        if ((dirtyFlags & 0x108L) != 0) {
            // read homeBannerIsShow
            androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShow = androidx.databinding.ViewDataBinding.safeUnbox(homeBannerIsShow);
            if((dirtyFlags & 0x108L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShow) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // read homeBannerIsShow ? View.VISIBLE : View.GONE
            homeBannerIsShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for isShowShopAmount; one value is shared by two views.
        if ((dirtyFlags & 0x110L) != 0) {
            // read isShowShopAmount
            androidxDatabindingViewDataBindingSafeUnboxIsShowShopAmount = androidx.databinding.ViewDataBinding.safeUnbox(isShowShopAmount);
            if((dirtyFlags & 0x110L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowShopAmount) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read isShowShopAmount ? View.VISIBLE : View.GONE
            isShowShopAmountViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowShopAmount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x123 covers isShowVipCenter, isShowRecharge, the util and a full pass, because
        // both combined results need the login value whenever either of their inputs changes. A
        // null util skips the call and leaves login false.
        if ((dirtyFlags & 0x123L) != 0) {
            if(sharePreferenceUtil != null) {
                // read sharePreferenceUtil.getIsLoginIn()
                androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilGetIsLoginIn = sharePreferenceUtil.getIsLoginIn();
            }
        // Only a change of the util or a full pass recomputes the plain login visibilities; the
        // branch bits go into the local copy only.
        if((dirtyFlags & 0x120L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilGetIsLoginIn) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
            }
        }
        // When logged in, bit 0x4000 tells the later block to read isShowRecharge; when logged out
        // that read is skipped because the combined result is GONE anyway.
        if((dirtyFlags & 0x122L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilGetIsLoginIn) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // When logged in, bit 0x40000000 tells the later block to compute !isShowVipCenter; when
        // logged out mboundView1 is GONE regardless.
        if((dirtyFlags & 0x121L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilGetIsLoginIn) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
        }
            // Two opposite values from one login read: logged in gives VISIBLE and GONE, and
            // logged out gives GONE and VISIBLE.
            if ((dirtyFlags & 0x120L) != 0) {
                // read sharePreferenceUtil.getIsLoginIn() ? View.VISIBLE : View.GONE
                sharePreferenceUtilIsLoginInViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilGetIsLoginIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sharePreferenceUtil.getIsLoginIn() ? View.GONE : View.VISIBLE
                sharePreferenceUtilIsLoginInViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilGetIsLoginIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Same pattern for isShowKeyBox, applied only to llKeyBox.
        if ((dirtyFlags & 0x140L) != 0) {
            // read isShowKeyBox
            androidxDatabindingViewDataBindingSafeUnboxIsShowKeyBox = androidx.databinding.ViewDataBinding.safeUnbox(isShowKeyBox);
            if((dirtyFlags & 0x140L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowKeyBox) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read isShowKeyBox ? View.VISIBLE : View.GONE
            isShowKeyBoxViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowKeyBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // evaluated only when logged in
        if ((dirtyFlags & 0x40000000L) != 0) {
            // read isShowVipCenter
            androidxDatabindingViewDataBindingSafeUnboxIsShowVipCenter = androidx.databinding.ViewDataBinding.safeUnbox(isShowVipCenter);
            // Reached only when logged in with mask 0x121 dirty. Example: login true and
            // isShowVipCenter null unbox to false, the negation is true, and the result is
            // VISIBLE, which makes mboundView1 visible.
            if((dirtyFlags & 0x101L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowVipCenter) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // read !isShowVipCenter
            androidxDatabindingViewDataBindingSafeUnboxNotIsShowVipCenter = !androidxDatabindingViewDataBindingSafeUnboxIsShowVipCenter;
            // The negation is what makes mboundView1 the complement of mRelativeLayouts while
            // logged in.
            if((dirtyFlags & 0x40000000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNotIsShowVipCenter) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read !isShowVipCenter ? View.VISIBLE : View.GONE
            notIsShowVipCenterViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxNotIsShowVipCenter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // evaluated only when logged in
        if ((dirtyFlags & 0x4000L) != 0) {
            // read isShowRecharge
            androidxDatabindingViewDataBindingSafeUnboxIsShowRecharge = androidx.databinding.ViewDataBinding.safeUnbox(isShowRecharge);
            // Reached only when logged in; otherwise isShowRechargeViewVISIBLEViewGONE stays 0,
            // which is never used because the combined value below picks GONE.
            if((dirtyFlags & 0x4000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowRecharge) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // read isShowRecharge ? View.VISIBLE : View.GONE
            isShowRechargeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowRecharge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Combines login and recharge: logged in with isShowRecharge TRUE gives VISIBLE, logged in
        // with FALSE or null gives GONE, and logged out always gives GONE.
        if ((dirtyFlags & 0x122L) != 0) {
            // read sharePreferenceUtil.getIsLoginIn() ? isShowRecharge ? View.VISIBLE : View.GONE : View.GONE
            sharePreferenceUtilIsLoginInIsShowRechargeViewVISIBLEViewGONEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilGetIsLoginIn) ? (isShowRechargeViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        // Combines login and the negated VIP flag: logged in with isShowVipCenter FALSE gives
        // VISIBLE; TRUE, or being logged out, gives GONE.
        if ((dirtyFlags & 0x121L) != 0) {
            // read sharePreferenceUtil.getIsLoginIn() ? !isShowVipCenter ? View.VISIBLE : View.GONE : View.GONE
            sharePreferenceUtilIsLoginInNotIsShowVipCenterViewVISIBLEViewGONEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSharePreferenceUtilGetIsLoginIn) ? (notIsShowVipCenterViewVISIBLEViewGONE) : (android.view.View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0x108L) != 0) {
            // api target 1

            this.homeBanner.setVisibility(homeBannerIsShowViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full pass, since the callback objects never change;
        // changing myClick alone does not reach this block.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.ivGoToVipCenter.setOnClickListener(mCallback168);
            this.llInvoice.setOnClickListener(mCallback192);
            this.llKeyBox.setOnClickListener(mCallback194);
            this.llPersonPoint.setOnClickListener(mCallback172);
            this.llPriceFeedback.setOnClickListener(mCallback190);
            this.llShopAmount.setOnClickListener(mCallback170);
            this.mboundView20.setOnClickListener(mCallback180);
            this.messageLl.setOnClickListener(mCallback191);
            this.personAddress.setOnClickListener(mCallback185);
            this.personAfterSaleOrderLayout.setOnClickListener(mCallback179);
            this.personAllOrderLayout.setOnClickListener(mCallback175);
            this.personBill.setOnClickListener(mCallback184);
            this.personCustom.setOnClickListener(mCallback188);
            this.personMyredpackect.setOnClickListener(mCallback174);
            this.personProductNeed.setOnClickListener(mCallback189);
            this.personStockSubscribe.setOnClickListener(mCallback187);
            this.personUnEvaluationOrderLayout.setOnClickListener(mCallback178);
            this.personUnpaidOrderLayout.setOnClickListener(mCallback176);
            this.personUnreceivedOrderLayout.setOnClickListener(mCallback177);
            this.quarantineReport.setOnClickListener(mCallback186);
            this.rlCredits.setOnClickListener(mCallback171);
            this.rlPersonRechargeMore.setOnClickListener(mCallback181);
            this.rlWallect.setOnClickListener(mCallback169);
            this.settingLl.setOnClickListener(mCallback193);
            this.tvLogin.setOnClickListener(mCallback183);
            this.tvPersonToRechange.setOnClickListener(mCallback182);
            this.tvSignIn.setOnClickListener(mCallback173);
        }
        // llKeyBox keeps its click callback regardless of visibility; a GONE view simply receives
        // no taps.
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            this.llKeyBox.setVisibility(isShowKeyBoxViewVISIBLEViewGONE);
        }
        // Both views share one value, so they always appear and disappear together.
        if ((dirtyFlags & 0x110L) != 0) {
            // api target 1

            this.llShopAmount.setVisibility(isShowShopAmountViewVISIBLEViewGONE);
            this.viewShopAmount.setVisibility(isShowShopAmountViewVISIBLEViewGONE);
        }
        // Four views follow the login state directly and mboundView26 shows the opposite, so
        // exactly one side is visible at a time.
        if ((dirtyFlags & 0x120L) != 0) {
            // api target 1

            this.mLinearLayouts.setVisibility(sharePreferenceUtilIsLoginInViewVISIBLEViewGONE);
            this.mboundView24.setVisibility(sharePreferenceUtilIsLoginInViewVISIBLEViewGONE);
            this.mboundView26.setVisibility(sharePreferenceUtilIsLoginInViewGONEViewVISIBLE);
            this.personYuePointsRedpacket.setVisibility(sharePreferenceUtilIsLoginInViewVISIBLEViewGONE);
            this.rlOrders.setVisibility(sharePreferenceUtilIsLoginInViewVISIBLEViewGONE);
        }
        // Follows isShowVipCenter regardless of login, so it can be visible even when logged out.
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 1

            this.mRelativeLayouts.setVisibility(isShowVipCenterViewVISIBLEViewGONE);
        }
        // While logged in, exactly one of mRelativeLayouts and mboundView1 is visible; while
        // logged out, mboundView1 is always GONE.
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(sharePreferenceUtilIsLoginInNotIsShowVipCenterViewVISIBLEViewGONEViewGONE);
        }
        // Shown only when logged in with isShowRecharge true, as combined above.
        if ((dirtyFlags & 0x122L) != 0) {
            // api target 1

            this.mboundView21.setVisibility(sharePreferenceUtilIsLoginInIsShowRechargeViewVISIBLEViewGONEViewGONE);
        }
        // rlCredits and viewCredits share one value, so the credits row and its companion view
        // always toggle together.
        if ((dirtyFlags & 0x104L) != 0) {
            // api target 1

            this.rlCredits.setVisibility(isEnableCreditPayViewVISIBLEViewGONE);
            this.viewCredits.setVisibility(isEnableCreditPayViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case forwards the tapped view to the current myClick, which must tell the sources
        // apart by that view; a sourceId with no case does nothing.
        switch(sourceId) {
            // From ivGoToVipCenter. Each case reads mMyClick once, so the null check and the call
            // use the same reference; while myClick is null, taps are ignored.
            case 1: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From rlWallect.
            case 2: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From llShopAmount.
            case 3: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From rlCredits.
            case 4: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From llPersonPoint.
            case 5: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From tvSignIn.
            case 6: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From personMyredpackect.
            case 7: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From personAllOrderLayout.
            case 8: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From personUnpaidOrderLayout.
            case 9: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From personUnreceivedOrderLayout.
            case 10: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From personUnEvaluationOrderLayout.
            case 11: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From personAfterSaleOrderLayout.
            case 12: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From mboundView20, the one container without an id in sViewsWithIds that takes
            // clicks.
            case 13: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From rlPersonRechargeMore.
            case 14: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From tvPersonToRechange.
            case 15: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From tvLogin.
            case 16: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From personBill.
            case 17: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From personAddress.
            case 18: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From quarantineReport.
            case 19: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From personStockSubscribe.
            case 20: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From personCustom.
            case 21: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From personProductNeed.
            case 22: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From llPriceFeedback.
            case 23: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From messageLl.
            case 24: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From llInvoice.
            case 25: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From settingLl.
            case 26: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // From llKeyBox, the highest source id; a new callback would need the next number and
            // a case of its own here.
            case 27: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickAndroidViewViewOnClickListenerNull = false;
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickAndroidViewViewOnClickListenerNull = (myClick) != (null);
                if (myClickAndroidViewViewOnClickListenerNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
