/*
 * Describes the bindable view contract for the order confirmation screen: it keeps final
 * references to the views of the orderconfirm_activity layout, plus a set of @Bindable variables
 * that layout expressions can read. The static inflate and bind factories each hand the layout id
 * to ViewDataBinding, which builds the instance and runs the constructor that fills every view
 * field. Callers then push data and the click listener in through the abstract setters, and read
 * it back through getters that only return the matching protected fields. Two fields are nested
 * bindings for included layouts, so their inner views are reached through those objects.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.TextureMapView;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.OrderConfirmRes;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.views.MyScrollView;
import com.brilalio.merchant.views.VpagerSwipeRefreshLayout;
import com.brilalio.merchant.views.WaveProgressView;
import com.brilalio.merchant.widget.CustomRoundAngleImageView;
import com.brilalio.zdkworklib.widget.FontTextView;
import com.youth.banner.Banner;

/**
 * Abstract, so instances are obtained only through the static factories below. Every view field is
 * final and assigned once in the constructor, so a reference stays the same object for the life of
 * the binding, even while the view is hidden or its data changes.
 */
public abstract class OrderconfirmActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbIsShippingPrice;

  @NonNull
  public final CheckBox cbIsUsePoint;

  @NonNull
  public final LinearLayout chosefrommapMaprl;

  @NonNull
  public final ImageView deleteIv;

  /**
   * Map view held like any other view; nothing in this class forwards lifecycle calls to it, so
   * that is left to whoever owns the binding.
   */
  @NonNull
  public final TextureMapView extractOrderMapview;

  @NonNull
  public final ImageView geocooding;

  @NonNull
  public final Banner homeBanner;

  /**
   * This field and includeReAddress have the same nested binding type, so one receiving-address
   * item layout appears twice in the screen, and each copy has its own separate binding object
   * with its own views.
   */
  @NonNull
  public final ItemOrderconfirmReceivingaddressBinding includeAgainSuccess;

  @NonNull
  public final ItemOrderconfirmReceivingaddressBinding includeReAddress;

  @NonNull
  public final ImageView ivDeleteAddOrder;

  @NonNull
  public final ImageView ivEditContactsTelephone;

  @NonNull
  public final ImageView ivIsGoodsPrice;

  @NonNull
  public final ImageView ivIsNeedTicket;

  @NonNull
  public final ImageView ivJcStart;

  @NonNull
  public final ImageView ivTrustSign;

  @NonNull
  public final ImageView ivWarehouseAddrRight;

  @NonNull
  public final LinearLayout llAgainAdd;

  @NonNull
  public final LinearLayout llAgainAddSuccedd;

  @NonNull
  public final LinearLayout llDeliveryRemark;

  @NonNull
  public final RelativeLayout llLocalDeliver;

  @NonNull
  public final LinearLayout llOrderAgainAdd;

  @NonNull
  public final LinearLayout llRedpack;

  @NonNull
  public final LinearLayout llScoreContent;

  @NonNull
  public final LinearLayout llSelfPickupGuideImageLink;

  @NonNull
  public final LinearLayout llWarehouseAddr;

  @NonNull
  public final ImageView orderconfirmAddArr;

  @NonNull
  public final RelativeLayout orderconfirmAddRl;

  @NonNull
  public final RelativeLayout orderconfirmAddcontentRl;

  @NonNull
  public final ImageView orderconfirmAddemptyImg;

  @NonNull
  public final RelativeLayout orderconfirmAddemptyRl;

  @NonNull
  public final LinearLayout orderconfirmAll;

  @NonNull
  public final FontTextView orderconfirmAllPrice;

  @NonNull
  public final View orderconfirmBottomLine;

  @NonNull
  public final RelativeLayout orderconfirmBottomLl;

  @NonNull
  public final FontTextView orderconfirmMakeorder;

  @NonNull
  public final FontTextView orderconfirmOrderPrice;

  @NonNull
  public final FontTextView orderconfirmOrderTotalPrice;

  @NonNull
  public final ImageView orderconfirmRedpacketArr;

  @NonNull
  public final FontTextView orderconfirmRedpacketReduce;

  @NonNull
  public final RelativeLayout orderconfirmRedpacketRl;

  @NonNull
  public final FontTextView orderconfirmRemarNote;

  @NonNull
  public final RelativeLayout orderconfirmRemarRl;

  @NonNull
  public final ImageView orderconfirmRemarkArr;

  @NonNull
  public final FontTextView orderconfirmRemarkContent;

  @NonNull
  public final FontTextView orderconfirmScoreContent;

  @NonNull
  public final RelativeLayout orderconfirmScoreLayout;

  @NonNull
  public final FontTextView orderconfirmScoreLimit;

  @NonNull
  public final MyScrollView orderconfirmScrollview;

  /**
   * Title bar included as a separate layout; its views are reached through this nested binding
   * object rather than through fields of this class.
   */
  @NonNull
  public final IncludeTitleDatabingBinding orderconfirmTop;

  @NonNull
  public final ImageView orderconfirmWarehouseImg;

  @NonNull
  public final FontTextView orderconfirmWeightPrice;

  /**
   * No adapter or layout manager is set anywhere in this class, so the code holding the binding
   * must attach both before the list shows anything; the same holds for rvLocalDeliver.
   */
  @NonNull
  public final RecyclerView precleView;

  @NonNull
  public final RelativeLayout rlAgainAddAddress;

  @NonNull
  public final RelativeLayout rlNotData;

  @NonNull
  public final RelativeLayout rlOrderConfirmWeight;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final LinearLayout rlRemarks;

  @NonNull
  public final RelativeLayout rlSelfDelivery;

  @NonNull
  public final RelativeLayout rlWarehouse;

  @NonNull
  public final RecyclerView rvLocalDeliver;

  @NonNull
  public final VpagerSwipeRefreshLayout srvConfirmOrderInfo;

  @NonNull
  public final CustomRoundAngleImageView tuPian;

  @NonNull
  public final FontTextView tvAddressMerchantName;

  @NonNull
  public final FontTextView tvAgainOrderNo;

  @NonNull
  public final FontTextView tvAgainSuccessTime;

  @NonNull
  public final FontTextView tvContactsTelephone;

  @NonNull
  public final FontTextView tvDeliveryView;

  @NonNull
  public final FontTextView tvOrderConfirmDiscountAmount;

  @NonNull
  public final FontTextView tvOrderConfirmNotice;

  @NonNull
  public final FontTextView tvPointStr;

  @NonNull
  public final FontTextView tvRedPacketStr;

  @NonNull
  public final FontTextView tvRemarkContent;

  @NonNull
  public final FontTextView tvSelfDeliveryView;

  @NonNull
  public final FontTextView tvWarehouseAddr;

  @NonNull
  public final FontTextView tvWarehouseStr;

  @NonNull
  public final View vDeliveryBottom;

  @NonNull
  public final View vSelfDeliveryBottom;

  @NonNull
  public final WaveProgressView waveProgressbar;

  @Bindable
  protected OrderConfirmRes.OrderConfirmInfo mInfo;

  @Bindable
  protected View.OnClickListener mMyClick;

  @Bindable
  protected Address mSelectAdd;

  /**
   * Like every bindable field here, it starts as null and stays null until its setter stores a
   * value.
   */
  @Bindable
  protected String mOrderconfirmAddAddStr;

  /**
   * The flag variables use boxed Boolean, not boolean, so each one is null until its setter runs.
   * Unboxing a getter result too early, as in if (binding.getSlaveAppointEnable()), throws
   * NullPointerException. A null check or Boolean.TRUE.equals(...) avoids this.
   */
  @Bindable
  protected Boolean mSlaveAppointEnable;

  @Bindable
  protected Boolean mIsNeedTicket;

  @Bindable
  protected Boolean mIsTrustSign;

  @Bindable
  protected Boolean mIsGoodsPrice;

  @Bindable
  protected Boolean mIsShowTriggerLabel;

  @Bindable
  protected Boolean mIsAgainAddOrderSuccess;

  @Bindable
  protected Boolean mIsShopAmbientAgainAddOrder;

  @Bindable
  protected Boolean mIsHasLocalGift;

  @Bindable
  protected Boolean mIsHasSlaveCityGift;

  @Bindable
  protected String mSelfPickupGuideImageLink;

  @Bindable
  protected Boolean mHomeBannerIsShow;

  /**
   * Parameters arrive in the same order as the fields they fill. The first three go to
   * ViewDataBinding, where _localFieldCount sizes the tracking of observable variables. Two
   * neighbouring parameters of the same type, for example two FontTextView, can be swapped at a
   * call site without a compile error, and that would silently bind each field to the other view.
   */
  protected OrderconfirmActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbIsShippingPrice, CheckBox cbIsUsePoint, LinearLayout chosefrommapMaprl,
      ImageView deleteIv, TextureMapView extractOrderMapview, ImageView geocooding,
      Banner homeBanner, ItemOrderconfirmReceivingaddressBinding includeAgainSuccess,
      ItemOrderconfirmReceivingaddressBinding includeReAddress, ImageView ivDeleteAddOrder,
      ImageView ivEditContactsTelephone, ImageView ivIsGoodsPrice, ImageView ivIsNeedTicket,
      ImageView ivJcStart, ImageView ivTrustSign, ImageView ivWarehouseAddrRight,
      LinearLayout llAgainAdd, LinearLayout llAgainAddSuccedd, LinearLayout llDeliveryRemark,
      RelativeLayout llLocalDeliver, LinearLayout llOrderAgainAdd, LinearLayout llRedpack,
      LinearLayout llScoreContent, LinearLayout llSelfPickupGuideImageLink,
      LinearLayout llWarehouseAddr, ImageView orderconfirmAddArr, RelativeLayout orderconfirmAddRl,
      RelativeLayout orderconfirmAddcontentRl, ImageView orderconfirmAddemptyImg,
      RelativeLayout orderconfirmAddemptyRl, LinearLayout orderconfirmAll,
      FontTextView orderconfirmAllPrice, View orderconfirmBottomLine,
      RelativeLayout orderconfirmBottomLl, FontTextView orderconfirmMakeorder,
      FontTextView orderconfirmOrderPrice, FontTextView orderconfirmOrderTotalPrice,
      ImageView orderconfirmRedpacketArr, FontTextView orderconfirmRedpacketReduce,
      RelativeLayout orderconfirmRedpacketRl, FontTextView orderconfirmRemarNote,
      RelativeLayout orderconfirmRemarRl, ImageView orderconfirmRemarkArr,
      FontTextView orderconfirmRemarkContent, FontTextView orderconfirmScoreContent,
      RelativeLayout orderconfirmScoreLayout, FontTextView orderconfirmScoreLimit,
      MyScrollView orderconfirmScrollview, IncludeTitleDatabingBinding orderconfirmTop,
      ImageView orderconfirmWarehouseImg, FontTextView orderconfirmWeightPrice,
      RecyclerView precleView, RelativeLayout rlAgainAddAddress, RelativeLayout rlNotData,
      RelativeLayout rlOrderConfirmWeight, RelativeLayout rlPhone, LinearLayout rlRemarks,
      RelativeLayout rlSelfDelivery, RelativeLayout rlWarehouse, RecyclerView rvLocalDeliver,
      VpagerSwipeRefreshLayout srvConfirmOrderInfo, CustomRoundAngleImageView tuPian,
      FontTextView tvAddressMerchantName, FontTextView tvAgainOrderNo,
      FontTextView tvAgainSuccessTime, FontTextView tvContactsTelephone,
      FontTextView tvDeliveryView, FontTextView tvOrderConfirmDiscountAmount,
      FontTextView tvOrderConfirmNotice, FontTextView tvPointStr, FontTextView tvRedPacketStr,
      FontTextView tvRemarkContent, FontTextView tvSelfDeliveryView, FontTextView tvWarehouseAddr,
      FontTextView tvWarehouseStr, View vDeliveryBottom, View vSelfDeliveryBottom,
      WaveProgressView waveProgressbar) {
    // Java requires the super call first, so the superclass constructor runs before any view field
    // below is set and cannot read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIsShippingPrice = cbIsShippingPrice;
    this.cbIsUsePoint = cbIsUsePoint;
    this.chosefrommapMaprl = chosefrommapMaprl;
    this.deleteIv = deleteIv;
    this.extractOrderMapview = extractOrderMapview;
    this.geocooding = geocooding;
    this.homeBanner = homeBanner;
    this.includeAgainSuccess = includeAgainSuccess;
    this.includeReAddress = includeReAddress;
    this.ivDeleteAddOrder = ivDeleteAddOrder;
    this.ivEditContactsTelephone = ivEditContactsTelephone;
    this.ivIsGoodsPrice = ivIsGoodsPrice;
    this.ivIsNeedTicket = ivIsNeedTicket;
    this.ivJcStart = ivJcStart;
    this.ivTrustSign = ivTrustSign;
    this.ivWarehouseAddrRight = ivWarehouseAddrRight;
    this.llAgainAdd = llAgainAdd;
    this.llAgainAddSuccedd = llAgainAddSuccedd;
    this.llDeliveryRemark = llDeliveryRemark;
    this.llLocalDeliver = llLocalDeliver;
    this.llOrderAgainAdd = llOrderAgainAdd;
    this.llRedpack = llRedpack;
    this.llScoreContent = llScoreContent;
    this.llSelfPickupGuideImageLink = llSelfPickupGuideImageLink;
    this.llWarehouseAddr = llWarehouseAddr;
    this.orderconfirmAddArr = orderconfirmAddArr;
    this.orderconfirmAddRl = orderconfirmAddRl;
    this.orderconfirmAddcontentRl = orderconfirmAddcontentRl;
    this.orderconfirmAddemptyImg = orderconfirmAddemptyImg;
    this.orderconfirmAddemptyRl = orderconfirmAddemptyRl;
    this.orderconfirmAll = orderconfirmAll;
    this.orderconfirmAllPrice = orderconfirmAllPrice;
    this.orderconfirmBottomLine = orderconfirmBottomLine;
    this.orderconfirmBottomLl = orderconfirmBottomLl;
    this.orderconfirmMakeorder = orderconfirmMakeorder;
    this.orderconfirmOrderPrice = orderconfirmOrderPrice;
    this.orderconfirmOrderTotalPrice = orderconfirmOrderTotalPrice;
    this.orderconfirmRedpacketArr = orderconfirmRedpacketArr;
    this.orderconfirmRedpacketReduce = orderconfirmRedpacketReduce;
    this.orderconfirmRedpacketRl = orderconfirmRedpacketRl;
    this.orderconfirmRemarNote = orderconfirmRemarNote;
    this.orderconfirmRemarRl = orderconfirmRemarRl;
    this.orderconfirmRemarkArr = orderconfirmRemarkArr;
    this.orderconfirmRemarkContent = orderconfirmRemarkContent;
    this.orderconfirmScoreContent = orderconfirmScoreContent;
    this.orderconfirmScoreLayout = orderconfirmScoreLayout;
    this.orderconfirmScoreLimit = orderconfirmScoreLimit;
    this.orderconfirmScrollview = orderconfirmScrollview;
    this.orderconfirmTop = orderconfirmTop;
    this.orderconfirmWarehouseImg = orderconfirmWarehouseImg;
    this.orderconfirmWeightPrice = orderconfirmWeightPrice;
    this.precleView = precleView;
    this.rlAgainAddAddress = rlAgainAddAddress;
    this.rlNotData = rlNotData;
    this.rlOrderConfirmWeight = rlOrderConfirmWeight;
    this.rlPhone = rlPhone;
    this.rlRemarks = rlRemarks;
    this.rlSelfDelivery = rlSelfDelivery;
    this.rlWarehouse = rlWarehouse;
    this.rvLocalDeliver = rvLocalDeliver;
    this.srvConfirmOrderInfo = srvConfirmOrderInfo;
    this.tuPian = tuPian;
    this.tvAddressMerchantName = tvAddressMerchantName;
    this.tvAgainOrderNo = tvAgainOrderNo;
    this.tvAgainSuccessTime = tvAgainSuccessTime;
    this.tvContactsTelephone = tvContactsTelephone;
    this.tvDeliveryView = tvDeliveryView;
    this.tvOrderConfirmDiscountAmount = tvOrderConfirmDiscountAmount;
    this.tvOrderConfirmNotice = tvOrderConfirmNotice;
    this.tvPointStr = tvPointStr;
    this.tvRedPacketStr = tvRedPacketStr;
    this.tvRemarkContent = tvRemarkContent;
    this.tvSelfDeliveryView = tvSelfDeliveryView;
    this.tvWarehouseAddr = tvWarehouseAddr;
    this.tvWarehouseStr = tvWarehouseStr;
    this.vDeliveryBottom = vDeliveryBottom;
    this.vSelfDeliveryBottom = vSelfDeliveryBottom;
    this.waveProgressbar = waveProgressbar;
  }

  public abstract void setInfo(@Nullable OrderConfirmRes.OrderConfirmInfo info);

  @Nullable
  public OrderConfirmRes.OrderConfirmInfo getInfo() {
    // Returns the field exactly as stored, with no defaulting, so it is null until setInfo has
    // been given a value.
    return mInfo;
  }

  /**
   * One listener is accepted for the whole layout; this class does not tell apart which view was
   * clicked.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setSelectAdd(@Nullable Address selectAdd);

  @Nullable
  public Address getSelectAdd() {
    return mSelectAdd;
  }

  public abstract void setOrderconfirmAddAddStr(@Nullable String orderconfirmAddAddStr);

  @Nullable
  public String getOrderconfirmAddAddStr() {
    return mOrderconfirmAddAddStr;
  }

  public abstract void setSlaveAppointEnable(@Nullable Boolean slaveAppointEnable);

  @Nullable
  public Boolean getSlaveAppointEnable() {
    return mSlaveAppointEnable;
  }

  public abstract void setIsNeedTicket(@Nullable Boolean isNeedTicket);

  @Nullable
  public Boolean getIsNeedTicket() {
    // Returns null, not false, before setIsNeedTicket is called; see the unboxing note on the flag
    // fields.
    return mIsNeedTicket;
  }

  public abstract void setIsTrustSign(@Nullable Boolean isTrustSign);

  @Nullable
  public Boolean getIsTrustSign() {
    return mIsTrustSign;
  }

  public abstract void setIsGoodsPrice(@Nullable Boolean isGoodsPrice);

  @Nullable
  public Boolean getIsGoodsPrice() {
    return mIsGoodsPrice;
  }

  public abstract void setIsShowTriggerLabel(@Nullable Boolean isShowTriggerLabel);

  @Nullable
  public Boolean getIsShowTriggerLabel() {
    return mIsShowTriggerLabel;
  }

  public abstract void setIsAgainAddOrderSuccess(@Nullable Boolean isAgainAddOrderSuccess);

  @Nullable
  public Boolean getIsAgainAddOrderSuccess() {
    return mIsAgainAddOrderSuccess;
  }

  public abstract void setIsShopAmbientAgainAddOrder(@Nullable Boolean isShopAmbientAgainAddOrder);

  @Nullable
  public Boolean getIsShopAmbientAgainAddOrder() {
    return mIsShopAmbientAgainAddOrder;
  }

  public abstract void setIsHasLocalGift(@Nullable Boolean isHasLocalGift);

  @Nullable
  public Boolean getIsHasLocalGift() {
    return mIsHasLocalGift;
  }

  public abstract void setIsHasSlaveCityGift(@Nullable Boolean isHasSlaveCityGift);

  @Nullable
  public Boolean getIsHasSlaveCityGift() {
    return mIsHasSlaveCityGift;
  }

  public abstract void setSelfPickupGuideImageLink(@Nullable String selfPickupGuideImageLink);

  @Nullable
  public String getSelfPickupGuideImageLink() {
    return mSelfPickupGuideImageLink;
  }

  public abstract void setHomeBannerIsShow(@Nullable Boolean homeBannerIsShow);

  @Nullable
  public Boolean getHomeBannerIsShow() {
    return mHomeBannerIsShow;
  }

  /**
   * Uses DataBindingUtil's default binding component and delegates to the four-argument overload.
   * attachToRoot follows LayoutInflater: true adds the inflated tree to root, while false only
   * uses root to build the new root view's layout params.
   */
  @NonNull
  public static OrderconfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. inflateInternal inflates
   * R.layout.orderconfirm_activity and returns the binding created for that layout.
   */
  @NonNull
  @Deprecated
  public static OrderconfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type to this class, so callers get
    // OrderconfirmActivityBinding without a cast.
    return ViewDataBinding.<OrderconfirmActivityBinding>inflateInternal(inflater, R.layout.orderconfirm_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits passing getRoot() to setContentView. Because the parent
   * is null, LayoutInflater ignores the layout_ attributes on the layout's root element.
   */
  @NonNull
  public static OrderconfirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderconfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false matches the single-argument overload above: the tree is
    // created detached and nothing is added to any parent.
    return ViewDataBinding.<OrderconfirmActivityBinding>inflateInternal(inflater, R.layout.orderconfirm_activity, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout instead of inflating a new one, using
   * the default component in the same way as inflate.
   */
  public static OrderconfirmActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderconfirmActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding, so the cast narrows it to this type. The
    // layout id tells the library which layout's binding to build for the given view.
    return (OrderconfirmActivityBinding)bind(component, view, R.layout.orderconfirm_activity);
  }
}
