/*
 * Holds the integer ids of data-binding variable and observable property names. Code passes them
 * to data-binding calls such as setVariable and notifyPropertyChanged to select which bound value
 * to set or refresh.
 */
package com.brilalio.zdkworklib;

public class BR {
  /**
   * The value 0 stands for every property; notifying with it refreshes all bindings of an
   * observable.
   */
  public static final int _all = 0;

  /**
   * The numbers run contiguously from 1 to 88 and follow the names in character-code order, so a
   * value means nothing beyond its position; refer to the constants, not to literal numbers.
   */
  public static final int accountBean = 1;

  public static final int address = 2;

  public static final int amountText = 3;

  public static final int bean = 4;

  public static final int billInfo = 5;

  public static final int codOrderNeedPay = 6;

  public static final int conditionText = 7;

  public static final int consigneeName = 8;

  public static final int cuisineCategoryBean = 9;

  public static final int detailAddress = 10;

  public static final int discountAmount = 11;

  public static final int displayName = 12;

  public static final int eventHandler = 13;

  public static final int flashProductInfo = 14;

  public static final int goodsManageUtils = 15;

  public static final int hasUsableRedPacket = 16;

  public static final int homeBannerIsShow = 17;

  public static final int info = 18;

  public static final int isAgainAddOrderSuccess = 19;

  public static final int isAvailableAddressEmptyView = 20;

  public static final int isCollect = 21;

  public static final int isEnableCreditPay = 22;

  public static final int isGoodsPrice = 23;

  public static final int isHasAvaRedPacket = 24;

  public static final int isHasContent = 25;

  public static final int isHasData = 26;

  public static final int isHasKeyBoxContract = 27;

  public static final int isHasListData = 28;

  public static final int isHasLocalGift = 29;

  public static final int isHasProductDescription = 30;

  public static final int isHasSlaveCityGift = 31;

  public static final int isHaveProduct = 32;

  public static final int isImgUrlUpload = 33;

  public static final int isMsgPointShow = 34;

  public static final int isNeedTicket = 35;

  public static final int isPurchaseProduct = 36;

  public static final int isSelectall = 37;

  public static final int isSelectedNewAddress = 38;

  public static final int isShopAmbientAgainAddOrder = 39;

  public static final int isShopCartEmpty = 40;

  public static final int isShowAllEmpty = 41;

  public static final int isShowCopy = 42;

  public static final int isShowDeliverShopName = 43;

  public static final int isShowDeliveryInfo = 44;

  public static final int isShowDropDownMore = 45;

  public static final int isShowEmptyLayout = 46;

  public static final int isShowHistory = 47;

  public static final int isShowKeyBox = 48;

  public static final int isShowLastDeliverTime = 49;

  public static final int isShowOrder = 50;

  public static final int isShowPriceFeedback = 51;

  /**
   * Capitals sort before lowercase letters, so isShowRVLabel (52) comes before isShowRecharge
   * (53); likewise orderManageUtils (75) comes before orderconfirmAddAddStr (76).
   */
  public static final int isShowRVLabel = 52;

  public static final int isShowRecharge = 53;

  public static final int isShowSecondCategory = 54;

  public static final int isShowShopAmount = 55;

  public static final int isShowShopCartRecommend = 56;

  public static final int isShowTextureMapView = 57;

  public static final int isShowTitle = 58;

  public static final int isShowTotalPrice = 59;

  public static final int isShowTriggerLabel = 60;

  public static final int isShowVipCenter = 61;

  public static final int isShowWholesalePrice = 62;

  public static final int isStockNeed = 63;

  public static final int isTrustSign = 64;

  public static final int keyBoxContractBean = 65;

  public static final int listener = 66;

  public static final int message = 67;

  public static final int myClick = 68;

  public static final int myOnclick = 69;

  public static final int nameText = 70;

  public static final int numberText = 71;

  public static final int onImgLeftClick = 72;

  public static final int onImgRightClick = 73;

  public static final int orderInfo = 74;

  public static final int orderManageUtils = 75;

  public static final int orderconfirmAddAddStr = 76;

  public static final int phone = 77;

  public static final int productInfo = 78;

  public static final int recommendedPairingManageUtils = 79;

  public static final int refundAvailableHours = 80;

  public static final int refundOrderApplication = 81;

  public static final int selectAdd = 82;

  public static final int selected = 83;

  public static final int selfPickupGuideImageLink = 84;

  public static final int sharePreferenceUtil = 85;

  public static final int shopShipLabel = 86;

  public static final int showShopRow = 87;

  public static final int slaveAppointEnable = 88;
}
