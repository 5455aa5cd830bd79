/*
 * Declares the fragment_person layout with one non-null final field for each view the code can
 * reach: FontTextViews, ImageViews, LinearLayouts, RelativeLayouts, a Banner, a ProgressBar, a
 * RecyclerView and two plain Views. Eight bindable variables are held in protected fields: a click
 * listener, a SharePreferenceUtil and six Boolean flags. A subclass implements their abstract
 * setters, and the getters return whatever was last stored. The constructor copies each view it is
 * given into its field once, and the static inflate and bind methods create an instance for that
 * layout or wrap a view that already exists.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.widget.FontTextView;
import com.youth.banner.Banner;

public abstract class FragmentPersonBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView afterSaleOrderNumTextView;

  @NonNull
  public final FontTextView currentLevelAccountTotal;

  @NonNull
  public final FontTextView expireTime;

  /**
   * Typed as Banner from com.youth.banner, so callers can use its own methods without a cast.
   */
  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView image;

  /**
   * Declared as a RelativeLayout, not an ImageView, even though it shares the iv prefix with the
   * image fields that follow.
   */
  @NonNull
  public final RelativeLayout ivGoToVipCenter;

  @NonNull
  public final ImageView ivPersonAddress;

  @NonNull
  public final ImageView ivPersonBill;

  @NonNull
  public final ImageView ivPersonCustom;

  @NonNull
  public final ImageView ivPersonHead;

  @NonNull
  public final ImageView ivPersonProductNeed;

  @NonNull
  public final ImageView ivPersonStockSubscribe;

  @NonNull
  public final ImageView ivPriceFeedback;

  @NonNull
  public final ImageView ivQuarantineReport;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llKeyBox;

  @NonNull
  public final LinearLayout llPersonPoint;

  @NonNull
  public final LinearLayout llPriceFeedback;

  @NonNull
  public final LinearLayout llShopAmount;

  /**
   * Despite the m prefix, this field and the next four are public final view fields, not bindable
   * variables. mLinearLayout is a LinearLayout, while mLinearLayouts is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final RelativeLayout mLinearLayouts;

  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * Both mRelativeLayout and mRelativeLayouts are RelativeLayouts, so only their names tell them
   * apart.
   */
  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final RelativeLayout mRelativeLayouts;

  @NonNull
  public final FontTextView merchantTelephoneTv;

  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final RelativeLayout personAddress;

  @NonNull
  public final RelativeLayout personAfterSaleOrderLayout;

  @NonNull
  public final LinearLayout personAll;

  @NonNull
  public final ImageView personAllOrderIcon;

  @NonNull
  public final LinearLayout personAllOrderLayout;

  @NonNull
  public final RelativeLayout personBill;

  @NonNull
  public final RelativeLayout personCustom;

  @NonNull
  public final LinearLayout personMyredpackect;

  @NonNull
  public final ImageView personOrderAfterSaleImg;

  @NonNull
  public final ImageView personOrderUnEvaluationImg;

  @NonNull
  public final ImageView personOrderUnpaidImg;

  @NonNull
  public final ImageView personOrderUnreceivedImg;

  @NonNull
  public final RelativeLayout personProductNeed;

  @NonNull
  public final RelativeLayout personStockSubscribe;

  @NonNull
  public final RelativeLayout personUnEvaluationOrderLayout;

  @NonNull
  public final RelativeLayout personUnpaidOrderLayout;

  @NonNull
  public final RelativeLayout personUnreceivedOrderLayout;

  @NonNull
  public final FontTextView personWalletTv;

  @NonNull
  public final LinearLayout personYuePointsRedpacket;

  @NonNull
  public final RelativeLayout quarantineReport;

  /**
   * Despite the rl prefix, rlCredits, rlOrders and rlWallect are LinearLayouts. rlDiscount and
   * rlPersonRechargeMore are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout rlCredits;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final LinearLayout rlOrders;

  @NonNull
  public final RelativeLayout rlPersonRechargeMore;

  @NonNull
  public final LinearLayout rlWallect;

  /**
   * rv is a RelativeLayout. The list is rvPersonRecharge, the field just below it.
   */
  @NonNull
  public final RelativeLayout rv;

  @NonNull
  public final RecyclerView rvPersonRecharge;

  @NonNull
  public final LinearLayout settingLl;

  @NonNull
  public final FontTextView tvCredits;

  @NonNull
  public final FontTextView tvDiscount;

  @NonNull
  public final FontTextView tvLevelNum;

  @NonNull
  public final FontTextView tvLklAmount;

  @NonNull
  public final FontTextView tvLogin;

  /**
   * An ImageView, even though it has the tv prefix used by the text fields around it.
   */
  @NonNull
  public final ImageView tvPersonRechargeRightIco;

  @NonNull
  public final FontTextView tvPersonRedpacktNum;

  @NonNull
  public final FontTextView tvPersonToRechange;

  @NonNull
  public final FontTextView tvPoints;

  @NonNull
  public final FontTextView tvShopAmount;

  @NonNull
  public final FontTextView tvSignIn;

  @NonNull
  public final FontTextView tvTelephone;

  @NonNull
  public final FontTextView unEvaluationOrderNumTextView;

  @NonNull
  public final FontTextView unpaidOrderNumTextView;

  @NonNull
  public final FontTextView unreadMessageNumberTextView;

  @NonNull
  public final FontTextView unreceivedOrderNumTextView;

  @NonNull
  public final FontTextView upgradeNeedAccountTotal;

  /**
   * These two fields are typed only as View, so anything beyond View's own methods needs a cast.
   */
  @NonNull
  public final View viewCredits;

  @NonNull
  public final View viewShopAmount;

  /**
   * The bindable variables start here. Unlike the view fields, they are protected, mutable and may
   * be null, and each one stays null until its setter stores a value.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  @Bindable
  protected Boolean mIsEnableCreditPay;

  @Bindable
  protected Boolean mIsShowShopAmount;

  @Bindable
  protected Boolean mHomeBannerIsShow;

  @Bindable
  protected Boolean mIsShowRecharge;

  @Bindable
  protected Boolean mIsShowKeyBox;

  /**
   * This is the only variable that is neither a Boolean nor a listener. It holds a
   * SharePreferenceUtil instance from this app's utils package.
   */
  @Bindable
  protected SharePreferenceUtil mSharePreferenceUtil;

  @Bindable
  protected Boolean mIsShowVipCenter;

  /**
   * The views arrive by position, in the same order as the fields, which are sorted by name. Many
   * neighbouring parameters share a type, so the compiler cannot catch two swapped arguments. A
   * subclass must keep this exact order, or a field will silently point at the wrong view.
   */
  protected FragmentPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView afterSaleOrderNumTextView, FontTextView currentLevelAccountTotal,
      FontTextView expireTime, Banner homeBanner, ImageView image, RelativeLayout ivGoToVipCenter,
      ImageView ivPersonAddress, ImageView ivPersonBill, ImageView ivPersonCustom,
      ImageView ivPersonHead, ImageView ivPersonProductNeed, ImageView ivPersonStockSubscribe,
      ImageView ivPriceFeedback, ImageView ivQuarantineReport, LinearLayout llInvoice,
      LinearLayout llKeyBox, LinearLayout llPersonPoint, LinearLayout llPriceFeedback,
      LinearLayout llShopAmount, LinearLayout mLinearLayout, RelativeLayout mLinearLayouts,
      ProgressBar mProgressBar, RelativeLayout mRelativeLayout, RelativeLayout mRelativeLayouts,
      FontTextView merchantTelephoneTv, LinearLayout messageLl, RelativeLayout personAddress,
      RelativeLayout personAfterSaleOrderLayout, LinearLayout personAll,
      ImageView personAllOrderIcon, LinearLayout personAllOrderLayout, RelativeLayout personBill,
      RelativeLayout personCustom, LinearLayout personMyredpackect,
      ImageView personOrderAfterSaleImg, ImageView personOrderUnEvaluationImg,
      ImageView personOrderUnpaidImg, ImageView personOrderUnreceivedImg,
      RelativeLayout personProductNeed, RelativeLayout personStockSubscribe,
      RelativeLayout personUnEvaluationOrderLayout, RelativeLayout personUnpaidOrderLayout,
      RelativeLayout personUnreceivedOrderLayout, FontTextView personWalletTv,
      LinearLayout personYuePointsRedpacket, RelativeLayout quarantineReport,
      LinearLayout rlCredits, RelativeLayout rlDiscount, LinearLayout rlOrders,
      RelativeLayout rlPersonRechargeMore, LinearLayout rlWallect, RelativeLayout rv,
      RecyclerView rvPersonRecharge, LinearLayout settingLl, FontTextView tvCredits,
      FontTextView tvDiscount, FontTextView tvLevelNum, FontTextView tvLklAmount,
      FontTextView tvLogin, ImageView tvPersonRechargeRightIco, FontTextView tvPersonRedpacktNum,
      FontTextView tvPersonToRechange, FontTextView tvPoints, FontTextView tvShopAmount,
      FontTextView tvSignIn, FontTextView tvTelephone, FontTextView unEvaluationOrderNumTextView,
      FontTextView unpaidOrderNumTextView, FontTextView unreadMessageNumberTextView,
      FontTextView unreceivedOrderNumTextView, FontTextView upgradeNeedAccountTotal,
      View viewCredits, View viewShopAmount) {
    // The local field count is passed through unchanged, because this class observes no fields of
    // its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterSaleOrderNumTextView = afterSaleOrderNumTextView;
    this.currentLevelAccountTotal = currentLevelAccountTotal;
    this.expireTime = expireTime;
    this.homeBanner = homeBanner;
    this.image = image;
    this.ivGoToVipCenter = ivGoToVipCenter;
    this.ivPersonAddress = ivPersonAddress;
    this.ivPersonBill = ivPersonBill;
    this.ivPersonCustom = ivPersonCustom;
    this.ivPersonHead = ivPersonHead;
    this.ivPersonProductNeed = ivPersonProductNeed;
    this.ivPersonStockSubscribe = ivPersonStockSubscribe;
    this.ivPriceFeedback = ivPriceFeedback;
    this.ivQuarantineReport = ivQuarantineReport;
    this.llInvoice = llInvoice;
    this.llKeyBox = llKeyBox;
    this.llPersonPoint = llPersonPoint;
    this.llPriceFeedback = llPriceFeedback;
    this.llShopAmount = llShopAmount;
    this.mLinearLayout = mLinearLayout;
    this.mLinearLayouts = mLinearLayouts;
    this.mProgressBar = mProgressBar;
    this.mRelativeLayout = mRelativeLayout;
    this.mRelativeLayouts = mRelativeLayouts;
    this.merchantTelephoneTv = merchantTelephoneTv;
    this.messageLl = messageLl;
    this.personAddress = personAddress;
    this.personAfterSaleOrderLayout = personAfterSaleOrderLayout;
    this.personAll = personAll;
    this.personAllOrderIcon = personAllOrderIcon;
    this.personAllOrderLayout = personAllOrderLayout;
    this.personBill = personBill;
    this.personCustom = personCustom;
    this.personMyredpackect = personMyredpackect;
    this.personOrderAfterSaleImg = personOrderAfterSaleImg;
    this.personOrderUnEvaluationImg = personOrderUnEvaluationImg;
    this.personOrderUnpaidImg = personOrderUnpaidImg;
    this.personOrderUnreceivedImg = personOrderUnreceivedImg;
    this.personProductNeed = personProductNeed;
    this.personStockSubscribe = personStockSubscribe;
    this.personUnEvaluationOrderLayout = personUnEvaluationOrderLayout;
    this.personUnpaidOrderLayout = personUnpaidOrderLayout;
    this.personUnreceivedOrderLayout = personUnreceivedOrderLayout;
    this.personWalletTv = personWalletTv;
    this.personYuePointsRedpacket = personYuePointsRedpacket;
    this.quarantineReport = quarantineReport;
    this.rlCredits = rlCredits;
    this.rlDiscount = rlDiscount;
    this.rlOrders = rlOrders;
    this.rlPersonRechargeMore = rlPersonRechargeMore;
    this.rlWallect = rlWallect;
    this.rv = rv;
    this.rvPersonRecharge = rvPersonRecharge;
    this.settingLl = settingLl;
    this.tvCredits = tvCredits;
    this.tvDiscount = tvDiscount;
    this.tvLevelNum = tvLevelNum;
    this.tvLklAmount = tvLklAmount;
    this.tvLogin = tvLogin;
    this.tvPersonRechargeRightIco = tvPersonRechargeRightIco;
    this.tvPersonRedpacktNum = tvPersonRedpacktNum;
    this.tvPersonToRechange = tvPersonToRechange;
    this.tvPoints = tvPoints;
    this.tvShopAmount = tvShopAmount;
    this.tvSignIn = tvSignIn;
    this.tvTelephone = tvTelephone;
    this.unEvaluationOrderNumTextView = unEvaluationOrderNumTextView;
    this.unpaidOrderNumTextView = unpaidOrderNumTextView;
    this.unreadMessageNumberTextView = unreadMessageNumberTextView;
    this.unreceivedOrderNumTextView = unreceivedOrderNumTextView;
    this.upgradeNeedAccountTotal = upgradeNeedAccountTotal;
    this.viewCredits = viewCredits;
    this.viewShopAmount = viewShopAmount;
  }

  /**
   * Each variable pairs an abstract setter with a concrete getter. Only the subclass's setter
   * decides whether a change marks the binding dirty, so reading a value back does not prove the
   * views were updated.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * The Boolean getters can return null as well as true or false, so callers that unbox the result
   * must handle null first.
   */
  public abstract void setIsEnableCreditPay(@Nullable Boolean isEnableCreditPay);

  @Nullable
  public Boolean getIsEnableCreditPay() {
    return mIsEnableCreditPay;
  }

  public abstract void setIsShowShopAmount(@Nullable Boolean isShowShopAmount);

  @Nullable
  public Boolean getIsShowShopAmount() {
    return mIsShowShopAmount;
  }

  public abstract void setHomeBannerIsShow(@Nullable Boolean homeBannerIsShow);

  @Nullable
  public Boolean getHomeBannerIsShow() {
    return mHomeBannerIsShow;
  }

  public abstract void setIsShowRecharge(@Nullable Boolean isShowRecharge);

  @Nullable
  public Boolean getIsShowRecharge() {
    return mIsShowRecharge;
  }

  public abstract void setIsShowKeyBox(@Nullable Boolean isShowKeyBox);

  @Nullable
  public Boolean getIsShowKeyBox() {
    return mIsShowKeyBox;
  }

  /**
   * This setter takes the utility object itself rather than a flag, so the subclass decides what
   * the layout reads from it.
   */
  public abstract void setSharePreferenceUtil(@Nullable SharePreferenceUtil sharePreferenceUtil);

  @Nullable
  public SharePreferenceUtil getSharePreferenceUtil() {
    return mSharePreferenceUtil;
  }

  public abstract void setIsShowVipCenter(@Nullable Boolean isShowVipCenter);

  @Nullable
  public Boolean getIsShowVipCenter() {
    return mIsShowVipCenter;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated fragment_person tree is added to root or whether
    // root only supplies the layout parameters.
    return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is inflated detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, null, false, component);
  }

  public static FragmentPersonBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from fragment_person.
    return (FragmentPersonBinding)bind(component, view, R.layout.fragment_person);
  }
}
