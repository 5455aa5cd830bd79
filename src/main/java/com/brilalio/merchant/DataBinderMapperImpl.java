/*
 * Resolves this module's 196 data-bound layouts. getDataBinder turns a layout resource id and an
 * inflated root view into a newly built binding, while getLayoutId and convertBrIdToString answer
 * reverse lookups for root-view tags and binding variable ids. The resource id becomes a local id
 * 1..196 through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag is read. Then (localId - 1) /
 * 50 picks one of four helpers, whose switch checks the tag before constructing the matching
 * BindingImpl. The nested holder classes fill their tables on first use, and no shown code writes
 * any table after its static block.
 */
package com.brilalio.merchant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.databinding.ActivityAboutUsBindingImpl;
import com.brilalio.merchant.databinding.ActivityAddProductNeedPart1BindingImpl;
import com.brilalio.merchant.databinding.ActivityAddProductNeedPart2BindingImpl;
import com.brilalio.merchant.databinding.ActivityAddressLocationSettingBindingImpl;
import com.brilalio.merchant.databinding.ActivityApplyKeyBoxContractBindingImpl;
import com.brilalio.merchant.databinding.ActivityAuthorityManageBindingImpl;
import com.brilalio.merchant.databinding.ActivityBasePlayVideoBindingImpl;
import com.brilalio.merchant.databinding.ActivityBillExportPreviewBindingImpl;
import com.brilalio.merchant.databinding.ActivityBingWechatBindingImpl;
import com.brilalio.merchant.databinding.ActivityBlankWhiteBindingImpl;
import com.brilalio.merchant.databinding.ActivityBulletinNewsListBindingImpl;
import com.brilalio.merchant.databinding.ActivityChangeCityBindingImpl;
import com.brilalio.merchant.databinding.ActivityCheckAvailableAreaBindingImpl;
import com.brilalio.merchant.databinding.ActivityChooseAddressBindingImpl;
import com.brilalio.merchant.databinding.ActivityChooseAvaliableAddressBindingImpl;
import com.brilalio.merchant.databinding.ActivityChooseRegionBindingImpl;
import com.brilalio.merchant.databinding.ActivityCouponCentreBindingImpl;
import com.brilalio.merchant.databinding.ActivityCreditBindingImpl;
import com.brilalio.merchant.databinding.ActivityCuisineAreaBindingImpl;
import com.brilalio.merchant.databinding.ActivityDiningAreaBindingImpl;
import com.brilalio.merchant.databinding.ActivityEvaluationBindingImpl;
import com.brilalio.merchant.databinding.ActivityFindPwdBindingImpl;
import com.brilalio.merchant.databinding.ActivityFlashgoodsdetailBindingImpl;
import com.brilalio.merchant.databinding.ActivityFullGiftEventDetailsBindingImpl;
import com.brilalio.merchant.databinding.ActivityGoodsdetailBindingImpl;
import com.brilalio.merchant.databinding.ActivityGrouppurchasegoodsdetailBindingImpl;
import com.brilalio.merchant.databinding.ActivityJcVideoPlayerBindingImpl;
import com.brilalio.merchant.databinding.ActivityKeyBoxContractBindingImpl;
import com.brilalio.merchant.databinding.ActivityKeyBoxContractSuccessBindingImpl;
import com.brilalio.merchant.databinding.ActivityMainBindingImpl;
import com.brilalio.merchant.databinding.ActivityManagerAddressBindingImpl;
import com.brilalio.merchant.databinding.ActivityMessageInfoBindingImpl;
import com.brilalio.merchant.databinding.ActivityMessageSubscribeBindingImpl;
import com.brilalio.merchant.databinding.ActivityMessageSubscribeSettingBindingImpl;
import com.brilalio.merchant.databinding.ActivityMyWallect2BindingImpl;
import com.brilalio.merchant.databinding.ActivityNewLoginBindingImpl;
import com.brilalio.merchant.databinding.ActivityNewaddressBindingImpl;
import com.brilalio.merchant.databinding.ActivityNotHaveAddressBindingImpl;
import com.brilalio.merchant.databinding.ActivityOneClickLoginBindingImpl;
import com.brilalio.merchant.databinding.ActivityOrderAgainAddBindingImpl;
import com.brilalio.merchant.databinding.ActivityOrderConfirmProductListBindingImpl;
import com.brilalio.merchant.databinding.ActivityOrderProductCancelGoodsBindingImpl;
import com.brilalio.merchant.databinding.ActivityOrderRefundBindingImpl;
import com.brilalio.merchant.databinding.ActivityOrderRefundGoodsBindingImpl;
import com.brilalio.merchant.databinding.ActivityOrderSearchBindingImpl;
import com.brilalio.merchant.databinding.ActivityPersonBillBindingImpl;
import com.brilalio.merchant.databinding.ActivityPersonInfoBindingImpl;
import com.brilalio.merchant.databinding.ActivityPersonalizedRecommendationBindingImpl;
import com.brilalio.merchant.databinding.ActivityPrivacyPolicyBindingImpl;
import com.brilalio.merchant.databinding.ActivityProblemFeedbackBindingImpl;
import com.brilalio.merchant.databinding.ActivityProcurementDetailsBindingImpl;
import com.brilalio.merchant.databinding.ActivityProductNeedBindingImpl;
import com.brilalio.merchant.databinding.ActivityProductNeedDetailBindingImpl;
import com.brilalio.merchant.databinding.ActivityPwdLoginBindingImpl;
import com.brilalio.merchant.databinding.ActivityRegisteredBindingImpl;
import com.brilalio.merchant.databinding.ActivityQualificationCeritificateBindingImpl;
import com.brilalio.merchant.databinding.ActivityQuarantineReportBindingImpl;
import com.brilalio.merchant.databinding.ActivityQuarantineReportDetailBindingImpl;
import com.brilalio.merchant.databinding.ActivityQuarantineReportDownloadBindingImpl;
import com.brilalio.merchant.databinding.ActivityReceiptAddressBindingImpl;
import com.brilalio.merchant.databinding.ActivityRechargeBindingImpl;
import com.brilalio.merchant.databinding.ActivityRechargeSuccess1BindingImpl;
import com.brilalio.merchant.databinding.ActivityRefundOrderInfoBindingImpl;
import com.brilalio.merchant.databinding.ActivityScoreListBindingImpl;
import com.brilalio.merchant.databinding.ActivityScoreRecodeListBindingImpl;
import com.brilalio.merchant.databinding.ActivitySettingBindingImpl;
import com.brilalio.merchant.databinding.ActivitySettingFreePasswordBindingImpl;
import com.brilalio.merchant.databinding.ActivitySettingPayPasswordBindingImpl;
import com.brilalio.merchant.databinding.ActivityShopCartBindingImpl;
import com.brilalio.merchant.databinding.ActivityShowDeliveryStoreDetailsBindingImpl;
import com.brilalio.merchant.databinding.ActivitySpecialareaDetailBindingImpl;
import com.brilalio.merchant.databinding.ActivityStockSubscribeBindingImpl;
import com.brilalio.merchant.databinding.ActivitySwitchEnvironmentBindingImpl;
import com.brilalio.merchant.databinding.ActivitySwitchLoginShopBindingImpl;
import com.brilalio.merchant.databinding.ActivitySystemMessageBindingImpl;
import com.brilalio.merchant.databinding.ActivityTransferRemittanceBindingImpl;
import com.brilalio.merchant.databinding.ActivityUpdateUserNewTelephoneBindingImpl;
import com.brilalio.merchant.databinding.ActivityUpdateUserTelephoneBindingImpl;
import com.brilalio.merchant.databinding.ActivityUseableRedpacketBindingImpl;
import com.brilalio.merchant.databinding.ActivityVipCenterBindingImpl;
import com.brilalio.merchant.databinding.ActivityWarehouseAddressListBindingImpl;
import com.brilalio.merchant.databinding.ChoseaddFrommapActivityBindingImpl;
import com.brilalio.merchant.databinding.ContentGoodsQuestionListBindingImpl;
import com.brilalio.merchant.databinding.DialogBundleSaleBindingImpl;
import com.brilalio.merchant.databinding.DialogBundleSaleShortBindingImpl;
import com.brilalio.merchant.databinding.DialogDropDownMoreBindingImpl;
import com.brilalio.merchant.databinding.DialogExpectedDeliveryTimeBindingImpl;
import com.brilalio.merchant.databinding.DialogKeyBoxContractPasswordBindingImpl;
import com.brilalio.merchant.databinding.DialogPermissionBeforeApplyBindingImpl;
import com.brilalio.merchant.databinding.DialogRecommendedPairingBindingImpl;
import com.brilalio.merchant.databinding.DialogRecommendedPairingShortBindingImpl;
import com.brilalio.merchant.databinding.DialogRedpacketBindingImpl;
import com.brilalio.merchant.databinding.DialogShipRecommendSpecificationBindingImpl;
import com.brilalio.merchant.databinding.DialogShipRecommendSpecificationShortBindingImpl;
import com.brilalio.merchant.databinding.EmptyMapLayoutBindingImpl;
import com.brilalio.merchant.databinding.FlashgoodslistActivityBindingImpl;
import com.brilalio.merchant.databinding.FooterMapPoiSearchListviewBindingImpl;
import com.brilalio.merchant.databinding.FragmenVipBindingImpl;
import com.brilalio.merchant.databinding.FragmentAfterSaleServiceBindingImpl;
import com.brilalio.merchant.databinding.FragmentFullGiftEventDetailsBindingImpl;
import com.brilalio.merchant.databinding.FragmentGoodsBindingImpl;
import com.brilalio.merchant.databinding.FragmentGoodsOldBindingImpl;
import com.brilalio.merchant.databinding.FragmentGoodsClassifyBindingImpl;
import com.brilalio.merchant.databinding.FragmentGoodsSearchLastResultBindingImpl;
import com.brilalio.merchant.databinding.FragmentGoodscollectPageBindingImpl;
import com.brilalio.merchant.databinding.FragmentHomeChildrenOtherBindingImpl;
import com.brilalio.merchant.databinding.FragmentHomeTestBindingImpl;
import com.brilalio.merchant.databinding.FragmentMyWallectBindingImpl;
import com.brilalio.merchant.databinding.FragmentOrder2BindingImpl;
import com.brilalio.merchant.databinding.FragmentOrderAgainAddBindingImpl;
import com.brilalio.merchant.databinding.FragmentOrderlistBindingImpl;
import com.brilalio.merchant.databinding.FragmentPersonBindingImpl;
import com.brilalio.merchant.databinding.FragmentRedefineHomeBindingImpl;
import com.brilalio.merchant.databinding.FragmentRedpacketBindingImpl;
import com.brilalio.merchant.databinding.FragmentSecondGoodsSearchResultBindingImpl;
import com.brilalio.merchant.databinding.FragmentShopCartBindingImpl;
import com.brilalio.merchant.databinding.FragmentShopcartGroupBindingImpl;
import com.brilalio.merchant.databinding.FragmentStockSubscribeBindingImpl;
import com.brilalio.merchant.databinding.FrequentPurchaseCartBindingImpl;
import com.brilalio.merchant.databinding.GoodsEmtpyLayoutBindingImpl;
import com.brilalio.merchant.databinding.GoodscollectActivityBindingImpl;
import com.brilalio.merchant.databinding.GoodsSearchActivityBindingImpl;
import com.brilalio.merchant.databinding.GoodslistBykeyActivityBindingImpl;
import com.brilalio.merchant.databinding.NewgoodslistActivityBindingImpl;
import com.brilalio.merchant.databinding.HeadProductLabelBindingImpl;
import com.brilalio.merchant.databinding.IncludeKeyBoxEmptyBindingImpl;
import com.brilalio.merchant.databinding.IncludeListEmptyDatabingBindingImpl;
import com.brilalio.merchant.databinding.IncludeMessageTitleLeftImageBindingImpl;
import com.brilalio.merchant.databinding.IncludeProductGiftBindingImpl;
import com.brilalio.merchant.databinding.IncludeSearchPriceSortBindingImpl;
import com.brilalio.merchant.databinding.IncludeTitleDatabingBindingImpl;
import com.brilalio.merchant.databinding.IncludeTitleLeftImageDetailBindingImpl;
import com.brilalio.merchant.databinding.ItemAuthorityManageBindingImpl;
import com.brilalio.merchant.databinding.ItemBulletinNewsListBindingImpl;
import com.brilalio.merchant.databinding.ItemBundleSaleBindingImpl;
import com.brilalio.merchant.databinding.ItemCategoriesBindingImpl;
import com.brilalio.merchant.databinding.ItemChooseAddBindingImpl;
import com.brilalio.merchant.databinding.ItemCityListBindingImpl;
import com.brilalio.merchant.databinding.ItemDeliveryOrderBindingImpl;
import com.brilalio.merchant.databinding.ItemDeliveryOrderDetailBindingImpl;
import com.brilalio.merchant.databinding.ItemDropDownMorePopBindingImpl;
import com.brilalio.merchant.databinding.ItemExpectedDeliveryTimeBindingImpl;
import com.brilalio.merchant.databinding.ItemFlashHomeproductOptBindingImpl;
import com.brilalio.merchant.databinding.ItemFullGiftProductBindingImpl;
import com.brilalio.merchant.databinding.ItemGoodsClassifyProductBindingImpl;
import com.brilalio.merchant.databinding.ItemGoodsListByKeyBindingImpl;
import com.brilalio.merchant.databinding.ItemGoodsQuestionListBindingImpl;
import com.brilalio.merchant.databinding.ItemGoodsQuestionSubListBindingImpl;
import com.brilalio.merchant.databinding.ItemGridGoodsBindingImpl;
import com.brilalio.merchant.databinding.ItemHomeCategoriesBindingImpl;
import com.brilalio.merchant.databinding.ItemHomeCollectBindingImpl;
import com.brilalio.merchant.databinding.ItemHomeOftenBuyRowBindingImpl;
import com.brilalio.merchant.databinding.ItemKeyBoxContractBindingImpl;
import com.brilalio.merchant.databinding.ItemLocalDeliverBindingImpl;
import com.brilalio.merchant.databinding.ItemMessageSubscribeSettingBindingImpl;
import com.brilalio.merchant.databinding.ItemMineToolBindingImpl;
import com.brilalio.merchant.databinding.ItemMyredpacketBindingImpl;
import com.brilalio.merchant.databinding.ItemMywallectBindingImpl;
import com.brilalio.merchant.databinding.ItemOrderAgainAddBindingImpl;
import com.brilalio.merchant.databinding.ItemOrderBindingImpl;
import com.brilalio.merchant.databinding.ItemOrderDetailProductBindingImpl;
import com.brilalio.merchant.databinding.ItemOrderconfirmReceivingaddressBindingImpl;
import com.brilalio.merchant.databinding.ItemPersonBillBindingImpl;
import com.brilalio.merchant.databinding.ItemProductDetailRecommendBindingImpl;
import com.brilalio.merchant.databinding.ItemProductListByKeyBindingImpl;
import com.brilalio.merchant.databinding.ItemProductListSubLayoutBindingImpl;
import com.brilalio.merchant.databinding.ItemProductSpecificationBindingImpl;
import com.brilalio.merchant.databinding.ItemPurchaseProductCountBindingImpl;
import com.brilalio.merchant.databinding.ItemRecommendedPairingBindingImpl;
import com.brilalio.merchant.databinding.ItemRefundOrderInfoBindingImpl;
import com.brilalio.merchant.databinding.ItemScoreChangeBindingImpl;
import com.brilalio.merchant.databinding.ItemScoreRecodeBindingImpl;
import com.brilalio.merchant.databinding.ItemSearchTagBindingImpl;
import com.brilalio.merchant.databinding.ItemSelectTableBindingImpl;
import com.brilalio.merchant.databinding.ItemShopCartCollectBindingImpl;
import com.brilalio.merchant.databinding.ItemShopcartBindingImpl;
import com.brilalio.merchant.databinding.ItemShopcartParentGroupBindingImpl;
import com.brilalio.merchant.databinding.ItemSystemMessageBindingImpl;
import com.brilalio.merchant.databinding.ItemUnorderedListBindingImpl;
import com.brilalio.merchant.databinding.ItemUsableRedPacketBindingImpl;
import com.brilalio.merchant.databinding.LayoutHomeAdPopupBindingImpl;
import com.brilalio.merchant.databinding.LayoutHomeHeaderScrollBindingImpl;
import com.brilalio.merchant.databinding.LayoutHomeToolbarPinnedBindingImpl;
import com.brilalio.merchant.databinding.OrderconfirmActivityBindingImpl;
import com.brilalio.merchant.databinding.OrderdetailActivityBindingImpl;
import com.brilalio.merchant.databinding.OrdermarkeActivityBindingImpl;
import com.brilalio.merchant.databinding.OrderpayActivityBindingImpl;
import com.brilalio.merchant.databinding.OrderpaySuccessActivityBindingImpl;
import com.brilalio.merchant.databinding.OrderslistActivityBindingImpl;
import com.brilalio.merchant.databinding.ShareMiniProductDetailBindingImpl;
import com.brilalio.merchant.databinding.ShareOrderPayLayout2BindingImpl;
import com.brilalio.merchant.databinding.ShareOrderPayLayoutBindingImpl;
import com.brilalio.merchant.databinding.ShoppingCartEmptyLayoutBindingImpl;
import com.brilalio.merchant.databinding.ShoppingCartUnavailableLayoutBindingImpl;
import com.brilalio.merchant.databinding.WebviewActiivtyBindingImpl;
import com.brilalio.merchant.databinding.WebviewServiceActiivtyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-bound layouts to their generated binding classes. Each layout has two
 * ids: its resource id from R.layout, and a local id from 1 to 196 declared below. The local ids
 * must stay contiguous and start at 1. Dispatch in getDataBinder splits them into blocks of 50,
 * and a lookup miss shows up as 0, so 0 can never be a local id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids are numbered 1..196 in the same order as the helper switches. Inserting a
   * layout in the middle renumbers everything after it. Any layout that moves across a block of 50
   * must then move to the matching internalGetViewDataBinding helper as well.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * A static final int set from a literal is a compile-time constant, which is what lets each of
   * these ids serve as a case label in the helper switches. Java rejects two equal case labels in
   * one switch, so if two layouts were given the same id and both cases sat in the same helper,
   * the class would not compile.
   */
  private static final int LAYOUT_ACTIVITYADDPRODUCTNEEDPART1 = 2;

  private static final int LAYOUT_ACTIVITYADDPRODUCTNEEDPART2 = 3;

  private static final int LAYOUT_ACTIVITYADDRESSLOCATIONSETTING = 4;

  private static final int LAYOUT_ACTIVITYAPPLYKEYBOXCONTRACT = 5;

  private static final int LAYOUT_ACTIVITYAUTHORITYMANAGE = 6;

  private static final int LAYOUT_ACTIVITYBASEPLAYVIDEO = 7;

  private static final int LAYOUT_ACTIVITYBILLEXPORTPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYBINGWECHAT = 9;

  private static final int LAYOUT_ACTIVITYBLANKWHITE = 10;

  private static final int LAYOUT_ACTIVITYBULLETINNEWSLIST = 11;

  private static final int LAYOUT_ACTIVITYCHANGECITY = 12;

  private static final int LAYOUT_ACTIVITYCHECKAVAILABLEAREA = 13;

  private static final int LAYOUT_ACTIVITYCHOOSEADDRESS = 14;

  private static final int LAYOUT_ACTIVITYCHOOSEAVALIABLEADDRESS = 15;

  private static final int LAYOUT_ACTIVITYCHOOSEREGION = 16;

  private static final int LAYOUT_ACTIVITYCOUPONCENTRE = 17;

  private static final int LAYOUT_ACTIVITYCREDIT = 18;

  private static final int LAYOUT_ACTIVITYCUISINEAREA = 19;

  private static final int LAYOUT_ACTIVITYDININGAREA = 20;

  private static final int LAYOUT_ACTIVITYEVALUATION = 21;

  private static final int LAYOUT_ACTIVITYFINDPWD = 22;

  private static final int LAYOUT_ACTIVITYFLASHGOODSDETAIL = 23;

  private static final int LAYOUT_ACTIVITYFULLGIFTEVENTDETAILS = 24;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 25;

  private static final int LAYOUT_ACTIVITYGROUPPURCHASEGOODSDETAIL = 26;

  private static final int LAYOUT_ACTIVITYJCVIDEOPLAYER = 27;

  private static final int LAYOUT_ACTIVITYKEYBOXCONTRACT = 28;

  private static final int LAYOUT_ACTIVITYKEYBOXCONTRACTSUCCESS = 29;

  /**
   * activity_main holds local id 30. Like every id from 1 to 50, it falls in block (30 - 1) / 50 =
   * 0, so its case must live in internalGetViewDataBinding0 and nowhere else.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 30;

  private static final int LAYOUT_ACTIVITYMANAGERADDRESS = 31;

  private static final int LAYOUT_ACTIVITYMESSAGEINFO = 32;

  private static final int LAYOUT_ACTIVITYMESSAGESUBSCRIBE = 33;

  private static final int LAYOUT_ACTIVITYMESSAGESUBSCRIBESETTING = 34;

  private static final int LAYOUT_ACTIVITYMYWALLECT2 = 35;

  private static final int LAYOUT_ACTIVITYNEWLOGIN = 36;

  private static final int LAYOUT_ACTIVITYNEWADDRESS = 37;

  private static final int LAYOUT_ACTIVITYNOTHAVEADDRESS = 38;

  private static final int LAYOUT_ACTIVITYONECLICKLOGIN = 39;

  private static final int LAYOUT_ACTIVITYORDERAGAINADD = 40;

  private static final int LAYOUT_ACTIVITYORDERCONFIRMPRODUCTLIST = 41;

  private static final int LAYOUT_ACTIVITYORDERPRODUCTCANCELGOODS = 42;

  private static final int LAYOUT_ACTIVITYORDERREFUND = 43;

  private static final int LAYOUT_ACTIVITYORDERREFUNDGOODS = 44;

  private static final int LAYOUT_ACTIVITYORDERSEARCH = 45;

  private static final int LAYOUT_ACTIVITYPERSONBILL = 46;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 47;

  private static final int LAYOUT_ACTIVITYPERSONALIZEDRECOMMENDATION = 48;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 49;

  /**
   * Id 50 is the last of the first block because (50 - 1) / 50 = 0. If an insertion above pushed
   * it to 51, its case would also have to move to internalGetViewDataBinding1. Otherwise
   * getDataBinder would dispatch there, find no case and return null.
   */
  private static final int LAYOUT_ACTIVITYPROBLEMFEEDBACK = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its
   * case.
   */
  private static final int LAYOUT_ACTIVITYPROCUREMENTDETAILS = 51;

  private static final int LAYOUT_ACTIVITYPRODUCTNEED = 52;

  private static final int LAYOUT_ACTIVITYPRODUCTNEEDDETAIL = 53;

  private static final int LAYOUT_ACTIVITYPWDLOGIN = 54;

  private static final int LAYOUT_ACTIVITYQUALIFICATIONCERITIFICATE = 55;

  private static final int LAYOUT_ACTIVITYQUARANTINEREPORT = 56;

  private static final int LAYOUT_ACTIVITYQUARANTINEREPORTDETAIL = 57;

  private static final int LAYOUT_ACTIVITYQUARANTINEREPORTDOWNLOAD = 58;

  private static final int LAYOUT_ACTIVITYRECEIPTADDRESS = 59;

  private static final int LAYOUT_ACTIVITYRECHARGE = 60;

  private static final int LAYOUT_ACTIVITYRECHARGESUCCESS1 = 61;

  private static final int LAYOUT_ACTIVITYREFUNDORDERINFO = 62;

  private static final int LAYOUT_ACTIVITYSCORELIST = 63;

  private static final int LAYOUT_ACTIVITYSCORERECODELIST = 64;

  private static final int LAYOUT_ACTIVITYSETTING = 65;

  private static final int LAYOUT_ACTIVITYSETTINGFREEPASSWORD = 66;

  private static final int LAYOUT_ACTIVITYSETTINGPAYPASSWORD = 67;

  private static final int LAYOUT_ACTIVITYSHOPCART = 68;

  private static final int LAYOUT_ACTIVITYSHOWDELIVERYSTOREDETAILS = 69;

  private static final int LAYOUT_ACTIVITYSPECIALAREADETAIL = 70;

  private static final int LAYOUT_ACTIVITYSTOCKSUBSCRIBE = 71;

  private static final int LAYOUT_ACTIVITYSWITCHENVIRONMENT = 72;

  private static final int LAYOUT_ACTIVITYSWITCHLOGINSHOP = 73;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 74;

  private static final int LAYOUT_ACTIVITYTRANSFERREMITTANCE = 75;

  private static final int LAYOUT_ACTIVITYUPDATEUSERNEWTELEPHONE = 76;

  private static final int LAYOUT_ACTIVITYUPDATEUSERTELEPHONE = 77;

  private static final int LAYOUT_ACTIVITYUSEABLEREDPACKET = 78;

  private static final int LAYOUT_ACTIVITYVIPCENTER = 79;

  private static final int LAYOUT_ACTIVITYWAREHOUSEADDRESSLIST = 80;

  /**
   * This is the first id whose layout name does not begin with activity_; ids 1..80 are all
   * activity_ layouts. Dispatch looks only at the number, so the change of prefix starts no new
   * block.
   */
  private static final int LAYOUT_CHOSEADDFROMMAPACTIVITY = 81;

  private static final int LAYOUT_CONTENTGOODSQUESTIONLIST = 82;

  private static final int LAYOUT_DIALOGBUNDLESALE = 83;

  private static final int LAYOUT_DIALOGBUNDLESALESHORT = 84;

  private static final int LAYOUT_DIALOGDROPDOWNMORE = 85;

  private static final int LAYOUT_DIALOGEXPECTEDDELIVERYTIME = 86;

  private static final int LAYOUT_DIALOGKEYBOXCONTRACTPASSWORD = 87;

  private static final int LAYOUT_DIALOGPERMISSIONBEFOREAPPLY = 88;

  private static final int LAYOUT_DIALOGRECOMMENDEDPAIRING = 89;

  private static final int LAYOUT_DIALOGRECOMMENDEDPAIRINGSHORT = 90;

  private static final int LAYOUT_DIALOGREDPACKET = 91;

  private static final int LAYOUT_DIALOGSHIPRECOMMENDSPECIFICATION = 92;

  private static final int LAYOUT_DIALOGSHIPRECOMMENDSPECIFICATIONSHORT = 93;

  private static final int LAYOUT_EMPTYMAPLAYOUT = 94;

  private static final int LAYOUT_FLASHGOODSLISTACTIVITY = 95;

  private static final int LAYOUT_FOOTERMAPPOISEARCHLISTVIEW = 96;

  private static final int LAYOUT_FRAGMENVIP = 97;

  private static final int LAYOUT_FRAGMENTAFTERSALESERVICE = 98;

  private static final int LAYOUT_FRAGMENTFULLGIFTEVENTDETAILS = 99;

  /**
   * Id 100 stays in the second block because dispatch subtracts 1 before dividing: (100 - 1) / 50
   * = 1. Dividing 100 by 50 directly would give 2 and push every multiple of 50 into the wrong
   * helper.
   */
  private static final int LAYOUT_FRAGMENTGOODS = 100;

  /**
   * Id 101 opens the third block: (101 - 1) / 50 = 2, handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTGOODSCLASSIFY = 101;

  private static final int LAYOUT_FRAGMENTGOODSSEARCHLASTRESULT = 102;

  private static final int LAYOUT_FRAGMENTGOODSCOLLECTPAGE = 103;

  private static final int LAYOUT_FRAGMENTHOMECHILDRENOTHER = 104;

  private static final int LAYOUT_FRAGMENTHOMETEST = 105;

  private static final int LAYOUT_FRAGMENTMYWALLECT = 106;

  private static final int LAYOUT_FRAGMENTORDER2 = 107;

  private static final int LAYOUT_FRAGMENTORDERAGAINADD = 108;

  private static final int LAYOUT_FRAGMENTORDERLIST = 109;

  private static final int LAYOUT_FRAGMENTPERSON = 110;

  private static final int LAYOUT_FRAGMENTREDEFINEHOME = 111;

  private static final int LAYOUT_FRAGMENTREDPACKET = 112;

  private static final int LAYOUT_FRAGMENTSECONDGOODSSEARCHRESULT = 113;

  private static final int LAYOUT_FRAGMENTSHOPCART = 114;

  private static final int LAYOUT_FRAGMENTSTOCKSUBSCRIBE = 115;

  private static final int LAYOUT_FREQUENTPURCHASECART = 116;

  private static final int LAYOUT_GOODSEMTPYLAYOUT = 117;

  private static final int LAYOUT_GOODSSEARCHACTIVITY = 118;

  private static final int LAYOUT_GOODSLISTBYKEYACTIVITY = 119;

  private static final int LAYOUT_HEADPRODUCTLABEL = 120;

  /**
   * Ids 121..127 are the seven include_ layouts. All of them fall in block 2, since (121 - 1) / 50
   * = 2 and (127 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INCLUDEKEYBOXEMPTY = 121;

  private static final int LAYOUT_INCLUDELISTEMPTYDATABING = 122;

  private static final int LAYOUT_INCLUDEMESSAGETITLELEFTIMAGE = 123;

  private static final int LAYOUT_INCLUDEPRODUCTGIFT = 124;

  private static final int LAYOUT_INCLUDESEARCHPRICESORT = 125;

  private static final int LAYOUT_INCLUDETITLEDATABING = 126;

  private static final int LAYOUT_INCLUDETITLELEFTIMAGEDETAIL = 127;

  /**
   * Ids 128..175 are the item_ layouts, and they straddle a block edge. Ids 128..150 are handled
   * by internalGetViewDataBinding2 and ids 151..175 by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMAUTHORITYMANAGE = 128;

  private static final int LAYOUT_ITEMBULLETINNEWSLIST = 129;

  private static final int LAYOUT_ITEMBUNDLESALE = 130;

  private static final int LAYOUT_ITEMCATEGORIES = 131;

  private static final int LAYOUT_ITEMCHOOSEADD = 132;

  private static final int LAYOUT_ITEMCITYLIST = 133;

  private static final int LAYOUT_ITEMDELIVERYORDER = 134;

  private static final int LAYOUT_ITEMDELIVERYORDERDETAIL = 135;

  private static final int LAYOUT_ITEMDROPDOWNMOREPOP = 136;

  private static final int LAYOUT_ITEMEXPECTEDDELIVERYTIME = 137;

  private static final int LAYOUT_ITEMFLASHHOMEPRODUCTOPT = 138;

  private static final int LAYOUT_ITEMFULLGIFTPRODUCT = 139;

  private static final int LAYOUT_ITEMGOODSCLASSIFYPRODUCT = 140;

  private static final int LAYOUT_ITEMGOODSLISTBYKEY = 141;

  private static final int LAYOUT_ITEMGOODSQUESTIONLIST = 142;

  private static final int LAYOUT_ITEMGOODSQUESTIONSUBLIST = 143;

  private static final int LAYOUT_ITEMGRIDGOODS = 144;

  private static final int LAYOUT_ITEMHOMECATEGORIES = 145;

  private static final int LAYOUT_ITEMHOMECOLLECT = 146;

  private static final int LAYOUT_ITEMHOMEOFTENBUYROW = 147;

  private static final int LAYOUT_ITEMKEYBOXCONTRACT = 148;

  private static final int LAYOUT_ITEMLOCALDELIVER = 149;

  /**
   * Id 150 closes the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMMESSAGESUBSCRIBESETTING = 150;

  /**
   * Id 151 opens the last block: (151 - 1) / 50 = 3, the first id handled by
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMMINETOOL = 151;

  private static final int LAYOUT_ITEMMYREDPACKET = 152;

  private static final int LAYOUT_ITEMMYWALLECT = 153;

  private static final int LAYOUT_ITEMORDER = 154;

  private static final int LAYOUT_ITEMORDERAGAINADD = 155;

  private static final int LAYOUT_ITEMORDERDETAILPRODUCT = 156;

  private static final int LAYOUT_ITEMORDERCONFIRMRECEIVINGADDRESS = 157;

  private static final int LAYOUT_ITEMPERSONBILL = 158;

  private static final int LAYOUT_ITEMPRODUCTDETAILRECOMMEND = 159;

  private static final int LAYOUT_ITEMPRODUCTLISTBYKEY = 160;

  private static final int LAYOUT_ITEMPRODUCTLISTSUBLAYOUT = 161;

  private static final int LAYOUT_ITEMPRODUCTSPECIFICATION = 162;

  private static final int LAYOUT_ITEMPURCHASEPRODUCTCOUNT = 163;

  private static final int LAYOUT_ITEMRECOMMENDEDPAIRING = 164;

  private static final int LAYOUT_ITEMREFUNDORDERINFO = 165;

  private static final int LAYOUT_ITEMSCORECHANGE = 166;

  private static final int LAYOUT_ITEMSCORERECODE = 167;

  private static final int LAYOUT_ITEMSEARCHTAG = 168;

  private static final int LAYOUT_ITEMSELECTTABLE = 169;

  private static final int LAYOUT_ITEMSHOPCARTCOLLECT = 170;

  private static final int LAYOUT_ITEMSHOPCART = 171;

  private static final int LAYOUT_ITEMSHOPCARTPARENTGROUP = 172;

  private static final int LAYOUT_ITEMSYSTEMMESSAGE = 173;

  private static final int LAYOUT_ITEMUNORDEREDLIST = 174;

  private static final int LAYOUT_ITEMUSABLEREDPACKET = 175;

  private static final int LAYOUT_LAYOUTHOMEADPOPUP = 176;

  private static final int LAYOUT_LAYOUTHOMEHEADERSCROLL = 177;

  private static final int LAYOUT_LAYOUTHOMETOOLBARPINNED = 178;

  private static final int LAYOUT_ORDERCONFIRMACTIVITY = 179;

  private static final int LAYOUT_ORDERDETAILACTIVITY = 180;

  private static final int LAYOUT_ORDERMARKEACTIVITY = 181;

  private static final int LAYOUT_ORDERPAYACTIVITY = 182;

  private static final int LAYOUT_ORDERPAYSUCCESSACTIVITY = 183;

  private static final int LAYOUT_ORDERSLISTACTIVITY = 184;

  private static final int LAYOUT_SHAREMINIPRODUCTDETAIL = 185;

  private static final int LAYOUT_SHAREORDERPAYLAYOUT = 186;

  private static final int LAYOUT_SHAREORDERPAYLAYOUT2 = 187;

  private static final int LAYOUT_SHOPPINGCARTEMPTYLAYOUT = 188;

  private static final int LAYOUT_SHOPPINGCARTUNAVAILABLELAYOUT = 189;

  private static final int LAYOUT_WEBVIEWACTIIVTY = 190;

  /**
   * Ids 1..191 follow the character order of their layout names, from activity_about_us to
   * webview_service_actiivty. The five ids after this one do not, so the numbering cannot be
   * rebuilt by sorting the names.
   */
  private static final int LAYOUT_WEBVIEWSERVICEACTIIVTY = 191;

  /**
   * activity_registered takes 192 rather than a slot between activity_refund_order_info (62) and
   * activity_score_list (63). Slotting it there would raise ids 63..191 by one, moving id 100 to
   * 101 and id 150 to 151, so two layouts would change helper as well as number.
   */
  private static final int LAYOUT_ACTIVITYREGISTERED = 192;

  /**
   * Id 193 is put last in the static block and handled last in internalGetViewDataBinding3,
   * although its value lies between 192 and 194. Neither the SparseIntArray nor the switch depends
   * on the order in which entries are written.
   */
  private static final int LAYOUT_FRAGMENTSHOPCARTGROUP = 193;

  private static final int LAYOUT_GOODSCOLLECTACTIVITY = 194;

  private static final int LAYOUT_FRAGMENTGOODSOLD = 195;

  /**
   * 196 is the highest local id and equals the capacity given to both INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup's map. It lies in block (196 - 1) / 50 = 3.
   */
  private static final int LAYOUT_NEWGOODSLISTACTIVITY = 196;

  /**
   * Resource id to local id table; the initial capacity of 196 matches the number of entries, so
   * it never grows. It is filled in a static block rather than as constants because R.layout
   * values are assigned by the resource build, not chosen here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(196);

  static {
    // Class initialisation of DataBinderMapperImpl runs this block once, before any getDataBinder
    // call can read the table, so the first lookup already sees all 196 entries. Keys are R.layout
    // resource ids and values are local ids. SparseIntArray keeps its keys sorted and finds them
    // by binary search, so with 196 keys a get needs about 8 comparisons at most.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    // put on a key that is already present replaces its value. Listing one resource twice would
    // therefore leave only the later local id, with no error at startup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_product_need_part1, LAYOUT_ACTIVITYADDPRODUCTNEEDPART1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_product_need_part2, LAYOUT_ACTIVITYADDPRODUCTNEEDPART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_location_setting, LAYOUT_ACTIVITYADDRESSLOCATIONSETTING);
    // These lines run in local-id order from 1 up to 191, so a skipped or doubled line shows as a
    // gap or repeat in the second column. SparseIntArray itself would not complain about either.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_key_box_contract, LAYOUT_ACTIVITYAPPLYKEYBOXCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authority_manage, LAYOUT_ACTIVITYAUTHORITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_play_video, LAYOUT_ACTIVITYBASEPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_export_preview, LAYOUT_ACTIVITYBILLEXPORTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bing_wechat, LAYOUT_ACTIVITYBINGWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blank_white, LAYOUT_ACTIVITYBLANKWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bulletin_news_list, LAYOUT_ACTIVITYBULLETINNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_city, LAYOUT_ACTIVITYCHANGECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_available_area, LAYOUT_ACTIVITYCHECKAVAILABLEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_address, LAYOUT_ACTIVITYCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_avaliable_address, LAYOUT_ACTIVITYCHOOSEAVALIABLEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_region, LAYOUT_ACTIVITYCHOOSEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_centre, LAYOUT_ACTIVITYCOUPONCENTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit, LAYOUT_ACTIVITYCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cuisine_area, LAYOUT_ACTIVITYCUISINEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dining_area, LAYOUT_ACTIVITYDININGAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluation, LAYOUT_ACTIVITYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flashgoodsdetail, LAYOUT_ACTIVITYFLASHGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_gift_event_details, LAYOUT_ACTIVITYFULLGIFTEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goodsdetail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grouppurchasegoodsdetail, LAYOUT_ACTIVITYGROUPPURCHASEGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jc_video_player, LAYOUT_ACTIVITYJCVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_box_contract, LAYOUT_ACTIVITYKEYBOXCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_box_contract_success, LAYOUT_ACTIVITYKEYBOXCONTRACTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_address, LAYOUT_ACTIVITYMANAGERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_info, LAYOUT_ACTIVITYMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_subscribe, LAYOUT_ACTIVITYMESSAGESUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_subscribe_setting, LAYOUT_ACTIVITYMESSAGESUBSCRIBESETTING);
    // activity_my_wallect2 maps to 35. A resource id that has no line here reads back as 0, and
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallect2, LAYOUT_ACTIVITYMYWALLECT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_login, LAYOUT_ACTIVITYNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newaddress, LAYOUT_ACTIVITYNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_have_address, LAYOUT_ACTIVITYNOTHAVEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_click_login, LAYOUT_ACTIVITYONECLICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_again_add, LAYOUT_ACTIVITYORDERAGAINADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm_product_list, LAYOUT_ACTIVITYORDERCONFIRMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_product_cancel_goods, LAYOUT_ACTIVITYORDERPRODUCTCANCELGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_refund, LAYOUT_ACTIVITYORDERREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_refund_goods, LAYOUT_ACTIVITYORDERREFUNDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_search, LAYOUT_ACTIVITYORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_bill, LAYOUT_ACTIVITYPERSONBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalized_recommendation, LAYOUT_ACTIVITYPERSONALIZEDRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    // Local id 50 here and 51 on the next entry sit on the first block edge, so these two adjacent
    // layouts are built by different helpers, 0 and 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_feedback, LAYOUT_ACTIVITYPROBLEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_procurement_details, LAYOUT_ACTIVITYPROCUREMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_need, LAYOUT_ACTIVITYPRODUCTNEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_need_detail, LAYOUT_ACTIVITYPRODUCTNEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_login, LAYOUT_ACTIVITYPWDLOGIN);
    // Worked path for id 55: (55 - 1) / 50 = 1, so R.layout.activity_qualification_ceritificate is
    // bound by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qualification_ceritificate, LAYOUT_ACTIVITYQUALIFICATIONCERITIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quarantine_report, LAYOUT_ACTIVITYQUARANTINEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quarantine_report_detail, LAYOUT_ACTIVITYQUARANTINEREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quarantine_report_download, LAYOUT_ACTIVITYQUARANTINEREPORTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_address, LAYOUT_ACTIVITYRECEIPTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_success1, LAYOUT_ACTIVITYRECHARGESUCCESS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_order_info, LAYOUT_ACTIVITYREFUNDORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_list, LAYOUT_ACTIVITYSCORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_recode_list, LAYOUT_ACTIVITYSCORERECODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_free_password, LAYOUT_ACTIVITYSETTINGFREEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_pay_password, LAYOUT_ACTIVITYSETTINGPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_cart, LAYOUT_ACTIVITYSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_delivery_store_details, LAYOUT_ACTIVITYSHOWDELIVERYSTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specialarea_detail, LAYOUT_ACTIVITYSPECIALAREADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_subscribe, LAYOUT_ACTIVITYSTOCKSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_environment, LAYOUT_ACTIVITYSWITCHENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_login_shop, LAYOUT_ACTIVITYSWITCHLOGINSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    // activity_transfer_remittance maps to 75, which lies in block (75 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_remittance, LAYOUT_ACTIVITYTRANSFERREMITTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_user_new_telephone, LAYOUT_ACTIVITYUPDATEUSERNEWTELEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_user_telephone, LAYOUT_ACTIVITYUPDATEUSERTELEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_useable_redpacket, LAYOUT_ACTIVITYUSEABLEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_center, LAYOUT_ACTIVITYVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_address_list, LAYOUT_ACTIVITYWAREHOUSEADDRESSLIST);
    // choseadd_frommap_activity maps to 81. Since (81 - 1) / 50 = 1, its binding comes from
    // internalGetViewDataBinding1, the same helper as the activity_ layouts just above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choseadd_frommap_activity, LAYOUT_CHOSEADDFROMMAPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_goods_question_list, LAYOUT_CONTENTGOODSQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bundle_sale, LAYOUT_DIALOGBUNDLESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bundle_sale_short, LAYOUT_DIALOGBUNDLESALESHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drop_down_more, LAYOUT_DIALOGDROPDOWNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expected_delivery_time, LAYOUT_DIALOGEXPECTEDDELIVERYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_key_box_contract_password, LAYOUT_DIALOGKEYBOXCONTRACTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_before_apply, LAYOUT_DIALOGPERMISSIONBEFOREAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommended_pairing, LAYOUT_DIALOGRECOMMENDEDPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommended_pairing_short, LAYOUT_DIALOGRECOMMENDEDPAIRINGSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redpacket, LAYOUT_DIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ship_recommend_specification, LAYOUT_DIALOGSHIPRECOMMENDSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ship_recommend_specification_short, LAYOUT_DIALOGSHIPRECOMMENDSPECIFICATIONSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_map_layout, LAYOUT_EMPTYMAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flashgoodslist_activity, LAYOUT_FLASHGOODSLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_map_poi_search_listview, LAYOUT_FOOTERMAPPOISEARCHLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmen_vip, LAYOUT_FRAGMENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_after_sale_service, LAYOUT_FRAGMENTAFTERSALESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_gift_event_details, LAYOUT_FRAGMENTFULLGIFTEVENTDETAILS);
    // fragment_goods (100) and fragment_goods_classify (101) share a name stem but fall in
    // different blocks, because (100 - 1) / 50 = 1 and (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods, LAYOUT_FRAGMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_classify, LAYOUT_FRAGMENTGOODSCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_search_last_result, LAYOUT_FRAGMENTGOODSSEARCHLASTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goodscollect_page, LAYOUT_FRAGMENTGOODSCOLLECTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_children_other, LAYOUT_FRAGMENTHOMECHILDRENOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_test, LAYOUT_FRAGMENTHOMETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_wallect, LAYOUT_FRAGMENTMYWALLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order2, LAYOUT_FRAGMENTORDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_again_add, LAYOUT_FRAGMENTORDERAGAINADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orderlist, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person, LAYOUT_FRAGMENTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redefine_home, LAYOUT_FRAGMENTREDEFINEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redpacket, LAYOUT_FRAGMENTREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_goods_search_result, LAYOUT_FRAGMENTSECONDGOODSSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_cart, LAYOUT_FRAGMENTSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_subscribe, LAYOUT_FRAGMENTSTOCKSUBSCRIBE);
    // frequent_purchase_cart maps to 116, in block (116 - 1) / 50 = 2. Neighbouring entries in
    // this list land in different helpers only at 50/51, 100/101 and 150/151.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frequent_purchase_cart, LAYOUT_FREQUENTPURCHASECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_emtpy_layout, LAYOUT_GOODSEMTPYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_search_activity, LAYOUT_GOODSSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goodslist_bykey_activity, LAYOUT_GOODSLISTBYKEYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_product_label, LAYOUT_HEADPRODUCTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_key_box_empty, LAYOUT_INCLUDEKEYBOXEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list_empty_databing, LAYOUT_INCLUDELISTEMPTYDATABING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_message_title_left_image, LAYOUT_INCLUDEMESSAGETITLELEFTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_gift, LAYOUT_INCLUDEPRODUCTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_price_sort, LAYOUT_INCLUDESEARCHPRICESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_databing, LAYOUT_INCLUDETITLEDATABING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_left_image_detail, LAYOUT_INCLUDETITLELEFTIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_authority_manage, LAYOUT_ITEMAUTHORITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulletin_news_list, LAYOUT_ITEMBULLETINNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bundle_sale, LAYOUT_ITEMBUNDLESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_categories, LAYOUT_ITEMCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_add, LAYOUT_ITEMCHOOSEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_list, LAYOUT_ITEMCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_order, LAYOUT_ITEMDELIVERYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_order_detail, LAYOUT_ITEMDELIVERYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drop_down_more_pop, LAYOUT_ITEMDROPDOWNMOREPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expected_delivery_time, LAYOUT_ITEMEXPECTEDDELIVERYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flash_homeproduct_opt, LAYOUT_ITEMFLASHHOMEPRODUCTOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_gift_product, LAYOUT_ITEMFULLGIFTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_classify_product, LAYOUT_ITEMGOODSCLASSIFYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_list_by_key, LAYOUT_ITEMGOODSLISTBYKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_question_list, LAYOUT_ITEMGOODSQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_question_sub_list, LAYOUT_ITEMGOODSQUESTIONSUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_goods, LAYOUT_ITEMGRIDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_categories, LAYOUT_ITEMHOMECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_collect, LAYOUT_ITEMHOMECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_often_buy_row, LAYOUT_ITEMHOMEOFTENBUYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_box_contract, LAYOUT_ITEMKEYBOXCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_deliver, LAYOUT_ITEMLOCALDELIVER);
    // item_message_subscribe_setting maps to 150 and is the last layout handled by
    // internalGetViewDataBinding2. item_mine_tool, the next entry, starts the last block at 151.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_subscribe_setting, LAYOUT_ITEMMESSAGESUBSCRIBESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_tool, LAYOUT_ITEMMINETOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myredpacket, LAYOUT_ITEMMYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mywallect, LAYOUT_ITEMMYWALLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_again_add, LAYOUT_ITEMORDERAGAINADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_product, LAYOUT_ITEMORDERDETAILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_orderconfirm_receivingaddress, LAYOUT_ITEMORDERCONFIRMRECEIVINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_bill, LAYOUT_ITEMPERSONBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_recommend, LAYOUT_ITEMPRODUCTDETAILRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_by_key, LAYOUT_ITEMPRODUCTLISTBYKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_sub_layout, LAYOUT_ITEMPRODUCTLISTSUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_specification, LAYOUT_ITEMPRODUCTSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_product_count, LAYOUT_ITEMPURCHASEPRODUCTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_pairing, LAYOUT_ITEMRECOMMENDEDPAIRING);
    // item_refund_order_info maps to 165 in block 3, while activity_refund_order_info, a different
    // layout, maps to 62 in block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_order_info, LAYOUT_ITEMREFUNDORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_change, LAYOUT_ITEMSCORECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_recode, LAYOUT_ITEMSCORERECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_tag, LAYOUT_ITEMSEARCHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_table, LAYOUT_ITEMSELECTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart_collect, LAYOUT_ITEMSHOPCARTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopcart, LAYOUT_ITEMSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopcart_parent_group, LAYOUT_ITEMSHOPCARTPARENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unordered_list, LAYOUT_ITEMUNORDEREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usable_red_packet, LAYOUT_ITEMUSABLEREDPACKET);
    // The three layout_home_ entries take ids 176..178, all in block 3, since (176 - 1) / 50 = 3
    // and (178 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_ad_popup, LAYOUT_LAYOUTHOMEADPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_header_scroll, LAYOUT_LAYOUTHOMEHEADERSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_toolbar_pinned, LAYOUT_LAYOUTHOMETOOLBARPINNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirm_activity, LAYOUT_ORDERCONFIRMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderdetail_activity, LAYOUT_ORDERDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordermarke_activity, LAYOUT_ORDERMARKEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderpay_activity, LAYOUT_ORDERPAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderpay_success_activity, LAYOUT_ORDERPAYSUCCESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderslist_activity, LAYOUT_ORDERSLISTACTIVITY);
    // share_mini_product_detail maps to 185, in block (185 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_mini_product_detail, LAYOUT_SHAREMINIPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_order_pay_layout, LAYOUT_SHAREORDERPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_order_pay_layout2, LAYOUT_SHAREORDERPAYLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_empty_layout, LAYOUT_SHOPPINGCARTEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_unavailable_layout, LAYOUT_SHOPPINGCARTUNAVAILABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_actiivty, LAYOUT_WEBVIEWACTIIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_service_actiivty, LAYOUT_WEBVIEWSERVICEACTIIVTY);
    // The last five puts give 192, 196, 194, 195 and 193 in that order. Keys are resource ids that
    // SparseIntArray sorts, so the order of these lines changes neither the stored pairs nor any
    // lookup result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registered, LAYOUT_ACTIVITYREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newgoodslist_activity, LAYOUT_NEWGOODSLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goodscollect_activity, LAYOUT_GOODSCOLLECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_old, LAYOUT_FRAGMENTGOODSOLD);
    // This 196th put fills the table to the capacity it was created with. A 197th layout would
    // still be accepted, because SparseIntArray grows on demand.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopcart_group, LAYOUT_FRAGMENTSHOPCARTGROUP);
  }

  /**
   * Builds the binding for local ids 1..50, the block that getDataBinder maps to 0. Each case
   * accepts exactly one tag string (layout/, then the layout name, then _0) and returns a new
   * BindingImpl made from the given component and root view. Any other tag for that id throws
   * IllegalArgumentException naming the layout and the tag received. An id with no case here, such
   * as 51, matches nothing and the method returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case body ends in return or throw, so no case falls through into the next one, even
    // though none has a break.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The constant string is the receiver of equals, so the tag may be any Object. A
        // non-String tag such as an Integer simply compares unequal and leads to the exception
        // below instead of a ClassCastException. getDataBinder has already rejected a null tag.
        if ("layout/activity_about_us_0".equals(tag)) {
          // A new binding object is constructed on each call, and nothing in this class caches one
          // per view. Calling getDataBinder twice for the same view therefore yields two distinct
          // bindings.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // String concatenation renders the tag with String.valueOf. A view tagged
        // layout/activity_about_us_1 that reaches id 1 gets the message: The tag for
        // activity_about_us is invalid. Received: layout/activity_about_us_1. The throw happens
        // before any binding is built, so nothing partial is left behind.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Ids 2 and 3 belong to layouts whose names differ only in the part1/part2 suffix. Because
      // equals compares the whole string, a view tagged for part2 that arrives with id 2 throws
      // here rather than receiving the part1 binding.
      case  LAYOUT_ACTIVITYADDPRODUCTNEEDPART1: {
        if ("layout/activity_add_product_need_part1_0".equals(tag)) {
          return new ActivityAddProductNeedPart1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_product_need_part1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPRODUCTNEEDPART2: {
        if ("layout/activity_add_product_need_part2_0".equals(tag)) {
          return new ActivityAddProductNeedPart2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_product_need_part2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLOCATIONSETTING: {
        if ("layout/activity_address_location_setting_0".equals(tag)) {
          return new ActivityAddressLocationSettingBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked, so it propagates out of getDataBinder to whatever
        // code asked for the binding, with no throws clause anywhere on the path.
        throw new IllegalArgumentException("The tag for activity_address_location_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYKEYBOXCONTRACT: {
        if ("layout/activity_apply_key_box_contract_0".equals(tag)) {
          return new ActivityApplyKeyBoxContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_key_box_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHORITYMANAGE: {
        if ("layout/activity_authority_manage_0".equals(tag)) {
          return new ActivityAuthorityManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authority_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEPLAYVIDEO: {
        if ("layout/activity_base_play_video_0".equals(tag)) {
          // Both constructor arguments are passed through as received. This method inspects
          // neither component nor view, only the tag that getDataBinder already read.
          return new ActivityBasePlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_play_video is invalid. Received: " + tag);
      }
      // Example of dispatch for this block: id 8 gives (8 - 1) / 50 = 0, so getDataBinder calls
      // this helper, and only the tag layout/activity_bill_export_preview_0 produces
      // ActivityBillExportPreviewBindingImpl.
      case  LAYOUT_ACTIVITYBILLEXPORTPREVIEW: {
        if ("layout/activity_bill_export_preview_0".equals(tag)) {
          return new ActivityBillExportPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_export_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINGWECHAT: {
        if ("layout/activity_bing_wechat_0".equals(tag)) {
          return new ActivityBingWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bing_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLANKWHITE: {
        if ("layout/activity_blank_white_0".equals(tag)) {
          return new ActivityBlankWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blank_white is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBULLETINNEWSLIST: {
        if ("layout/activity_bulletin_news_list_0".equals(tag)) {
          return new ActivityBulletinNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bulletin_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGECITY: {
        if ("layout/activity_change_city_0".equals(tag)) {
          return new ActivityChangeCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKAVAILABLEAREA: {
        if ("layout/activity_check_available_area_0".equals(tag)) {
          return new ActivityCheckAvailableAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_available_area is invalid. Received: " + tag);
      }
      // activity_choose_address (14) and activity_choose_avaliable_address (15) share the stem
      // layout/activity_choose_, which on its own matches neither case. Each needs its complete
      // tag.
      case  LAYOUT_ACTIVITYCHOOSEADDRESS: {
        if ("layout/activity_choose_address_0".equals(tag)) {
          return new ActivityChooseAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEAVALIABLEADDRESS: {
        if ("layout/activity_choose_avaliable_address_0".equals(tag)) {
          return new ActivityChooseAvaliableAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_avaliable_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEREGION: {
        if ("layout/activity_choose_region_0".equals(tag)) {
          return new ActivityChooseRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONCENTRE: {
        if ("layout/activity_coupon_centre_0".equals(tag)) {
          return new ActivityCouponCentreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_centre is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDIT: {
        if ("layout/activity_credit_0".equals(tag)) {
          return new ActivityCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUISINEAREA: {
        if ("layout/activity_cuisine_area_0".equals(tag)) {
          return new ActivityCuisineAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cuisine_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDININGAREA: {
        if ("layout/activity_dining_area_0".equals(tag)) {
          return new ActivityDiningAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dining_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATION: {
        if ("layout/activity_evaluation_0".equals(tag)) {
          return new ActivityEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPWD: {
        if ("layout/activity_find_pwd_0".equals(tag)) {
          return new ActivityFindPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLASHGOODSDETAIL: {
        if ("layout/activity_flashgoodsdetail_0".equals(tag)) {
          return new ActivityFlashgoodsdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flashgoodsdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLGIFTEVENTDETAILS: {
        if ("layout/activity_full_gift_event_details_0".equals(tag)) {
          return new ActivityFullGiftEventDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_gift_event_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goodsdetail_0".equals(tag)) {
          return new ActivityGoodsdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goodsdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPPURCHASEGOODSDETAIL: {
        if ("layout/activity_grouppurchasegoodsdetail_0".equals(tag)) {
          return new ActivityGrouppurchasegoodsdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grouppurchasegoodsdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJCVIDEOPLAYER: {
        if ("layout/activity_jc_video_player_0".equals(tag)) {
          return new ActivityJcVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jc_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEYBOXCONTRACT: {
        if ("layout/activity_key_box_contract_0".equals(tag)) {
          return new ActivityKeyBoxContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_key_box_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEYBOXCONTRACTSUCCESS: {
        if ("layout/activity_key_box_contract_success_0".equals(tag)) {
          return new ActivityKeyBoxContractSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_key_box_contract_success is invalid. Received: " + tag);
      }
      // Worked path for id 30: getLayoutId("layout/activity_main_0") gives R.layout.activity_main,
      // and the static table maps that to 30. Then (30 - 1) / 50 = 0 selects this helper, and the
      // same tag string passes this check.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERADDRESS: {
        if ("layout/activity_manager_address_0".equals(tag)) {
          return new ActivityManagerAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEINFO: {
        if ("layout/activity_message_info_0".equals(tag)) {
          return new ActivityMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGESUBSCRIBE: {
        if ("layout/activity_message_subscribe_0".equals(tag)) {
          return new ActivityMessageSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGESUBSCRIBESETTING: {
        if ("layout/activity_message_subscribe_setting_0".equals(tag)) {
          return new ActivityMessageSubscribeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_subscribe_setting is invalid. Received: " + tag);
      }
      // The name's own trailing 2 stays in front of the _0 suffix, so the required tag is
      // layout/activity_my_wallect2_0. A tag lacking either the 2 or the _0 throws.
      case  LAYOUT_ACTIVITYMYWALLECT2: {
        if ("layout/activity_my_wallect2_0".equals(tag)) {
          return new ActivityMyWallect2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallect2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWLOGIN: {
        if ("layout/activity_new_login_0".equals(tag)) {
          return new ActivityNewLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWADDRESS: {
        if ("layout/activity_newaddress_0".equals(tag)) {
          return new ActivityNewaddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newaddress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTHAVEADDRESS: {
        if ("layout/activity_not_have_address_0".equals(tag)) {
          return new ActivityNotHaveAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_not_have_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONECLICKLOGIN: {
        if ("layout/activity_one_click_login_0".equals(tag)) {
          return new ActivityOneClickLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_click_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERAGAINADD: {
        if ("layout/activity_order_again_add_0".equals(tag)) {
          return new ActivityOrderAgainAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_again_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONFIRMPRODUCTLIST: {
        if ("layout/activity_order_confirm_product_list_0".equals(tag)) {
          return new ActivityOrderConfirmProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPRODUCTCANCELGOODS: {
        if ("layout/activity_order_product_cancel_goods_0".equals(tag)) {
          return new ActivityOrderProductCancelGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_product_cancel_goods is invalid. Received: " + tag);
      }
      // activity_order_refund (43) and activity_order_refund_goods (44): neither tag matches the
      // other's case, because equals does not accept a prefix.
      case  LAYOUT_ACTIVITYORDERREFUND: {
        if ("layout/activity_order_refund_0".equals(tag)) {
          return new ActivityOrderRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERREFUNDGOODS: {
        if ("layout/activity_order_refund_goods_0".equals(tag)) {
          return new ActivityOrderRefundGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refund_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSEARCH: {
        if ("layout/activity_order_search_0".equals(tag)) {
          return new ActivityOrderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONBILL: {
        if ("layout/activity_person_bill_0".equals(tag)) {
          return new ActivityPersonBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONINFO: {
        if ("layout/activity_person_info_0".equals(tag)) {
          return new ActivityPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALIZEDRECOMMENDATION: {
        if ("layout/activity_personalized_recommendation_0".equals(tag)) {
          return new ActivityPersonalizedRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personalized_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      // This is the highest id this switch handles. The next one, 51, is dispatched to
      // internalGetViewDataBinding1 and would match no case here.
      case  LAYOUT_ACTIVITYPROBLEMFEEDBACK: {
        if ("layout/activity_problem_feedback_0".equals(tag)) {
          return new ActivityProblemFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem_feedback is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for local ids 51..100, the ids for which (id -
   * 1) / 50 = 1. Its cases run from activity_procurement_details through fragment_goods, so one
   * block mixes layouts with many name prefixes; block membership depends only on the number. A
   * valid id with the wrong tag throws IllegalArgumentException, and an id outside 51..100 returns
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: a root view tagged layout/activity_procurement_details_0 builds
      // ActivityProcurementDetailsBindingImpl here. The same view passed with id 50 would be sent
      // to internalGetViewDataBinding0 and throw there, because its tag names a different layout.
      case  LAYOUT_ACTIVITYPROCUREMENTDETAILS: {
        if ("layout/activity_procurement_details_0".equals(tag)) {
          return new ActivityProcurementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_procurement_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTNEED: {
        if ("layout/activity_product_need_0".equals(tag)) {
          return new ActivityProductNeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_need is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTNEEDDETAIL: {
        if ("layout/activity_product_need_detail_0".equals(tag)) {
          return new ActivityProductNeedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_need_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPWDLOGIN: {
        if ("layout/activity_pwd_login_0".equals(tag)) {
          return new ActivityPwdLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd_login is invalid. Received: " + tag);
      }
      // The comparison is exact to the letter, so the tag must spell
      // activity_qualification_ceritificate just as the layout name in the static table does.
      case  LAYOUT_ACTIVITYQUALIFICATIONCERITIFICATE: {
        if ("layout/activity_qualification_ceritificate_0".equals(tag)) {
          return new ActivityQualificationCeritificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualification_ceritificate is invalid. Received: " + tag);
      }
      // Ids 56, 57 and 58 share the stem activity_quarantine_report. The detail and download tags
      // are longer strings, so each id accepts only its own full tag.
      case  LAYOUT_ACTIVITYQUARANTINEREPORT: {
        if ("layout/activity_quarantine_report_0".equals(tag)) {
          return new ActivityQuarantineReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quarantine_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUARANTINEREPORTDETAIL: {
        if ("layout/activity_quarantine_report_detail_0".equals(tag)) {
          return new ActivityQuarantineReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quarantine_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUARANTINEREPORTDOWNLOAD: {
        if ("layout/activity_quarantine_report_download_0".equals(tag)) {
          return new ActivityQuarantineReportDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quarantine_report_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIPTADDRESS: {
        if ("layout/activity_receipt_address_0".equals(tag)) {
          return new ActivityReceiptAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      // The trailing 1 is part of the layout name, giving the tag
      // layout/activity_recharge_success1_0.
      case  LAYOUT_ACTIVITYRECHARGESUCCESS1: {
        if ("layout/activity_recharge_success1_0".equals(tag)) {
          return new ActivityRechargeSuccess1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_success1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDORDERINFO: {
        if ("layout/activity_refund_order_info_0".equals(tag)) {
          return new ActivityRefundOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORELIST: {
        if ("layout/activity_score_list_0".equals(tag)) {
          return new ActivityScoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORERECODELIST: {
        if ("layout/activity_score_recode_list_0".equals(tag)) {
          return new ActivityScoreRecodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_recode_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGFREEPASSWORD: {
        if ("layout/activity_setting_free_password_0".equals(tag)) {
          return new ActivitySettingFreePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_free_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPAYPASSWORD: {
        if ("layout/activity_setting_pay_password_0".equals(tag)) {
          return new ActivitySettingPayPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_pay_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPCART: {
        if ("layout/activity_shop_cart_0".equals(tag)) {
          return new ActivityShopCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWDELIVERYSTOREDETAILS: {
        if ("layout/activity_show_delivery_store_details_0".equals(tag)) {
          return new ActivityShowDeliveryStoreDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_delivery_store_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALAREADETAIL: {
        if ("layout/activity_specialarea_detail_0".equals(tag)) {
          return new ActivitySpecialareaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_specialarea_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKSUBSCRIBE: {
        if ("layout/activity_stock_subscribe_0".equals(tag)) {
          return new ActivityStockSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWITCHENVIRONMENT: {
        if ("layout/activity_switch_environment_0".equals(tag)) {
          return new ActivitySwitchEnvironmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_environment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWITCHLOGINSHOP: {
        if ("layout/activity_switch_login_shop_0".equals(tag)) {
          return new ActivitySwitchLoginShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_login_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
        if ("layout/activity_system_message_0".equals(tag)) {
          return new ActivitySystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERREMITTANCE: {
        if ("layout/activity_transfer_remittance_0".equals(tag)) {
          return new ActivityTransferRemittanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_remittance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEUSERNEWTELEPHONE: {
        if ("layout/activity_update_user_new_telephone_0".equals(tag)) {
          return new ActivityUpdateUserNewTelephoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_user_new_telephone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEUSERTELEPHONE: {
        if ("layout/activity_update_user_telephone_0".equals(tag)) {
          return new ActivityUpdateUserTelephoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_user_telephone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEABLEREDPACKET: {
        if ("layout/activity_useable_redpacket_0".equals(tag)) {
          return new ActivityUseableRedpacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_useable_redpacket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCENTER: {
        if ("layout/activity_vip_center_0".equals(tag)) {
          return new ActivityVipCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAREHOUSEADDRESSLIST: {
        if ("layout/activity_warehouse_address_list_0".equals(tag)) {
          return new ActivityWarehouseAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warehouse_address_list is invalid. Received: " + tag);
      }
      // Id 81 starts the layouts without the activity_ prefix. Its tag follows the layout name
      // choseadd_frommap_activity, while the binding class is that name in camel case,
      // ChoseaddFrommapActivityBindingImpl.
      case  LAYOUT_CHOSEADDFROMMAPACTIVITY: {
        if ("layout/choseadd_frommap_activity_0".equals(tag)) {
          return new ChoseaddFrommapActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choseadd_frommap_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTGOODSQUESTIONLIST: {
        if ("layout/content_goods_question_list_0".equals(tag)) {
          return new ContentGoodsQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_goods_question_list is invalid. Received: " + tag);
      }
      // dialog_bundle_sale (83) and dialog_bundle_sale_short (84) are separate layouts with
      // separate binding classes. A _short tag arriving with id 83 throws here rather than falling
      // through to the next case.
      case  LAYOUT_DIALOGBUNDLESALE: {
        if ("layout/dialog_bundle_sale_0".equals(tag)) {
          return new DialogBundleSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bundle_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUNDLESALESHORT: {
        if ("layout/dialog_bundle_sale_short_0".equals(tag)) {
          return new DialogBundleSaleShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bundle_sale_short is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDROPDOWNMORE: {
        if ("layout/dialog_drop_down_more_0".equals(tag)) {
          return new DialogDropDownMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drop_down_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPECTEDDELIVERYTIME: {
        if ("layout/dialog_expected_delivery_time_0".equals(tag)) {
          return new DialogExpectedDeliveryTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_expected_delivery_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGKEYBOXCONTRACTPASSWORD: {
        if ("layout/dialog_key_box_contract_password_0".equals(tag)) {
          return new DialogKeyBoxContractPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_key_box_contract_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONBEFOREAPPLY: {
        if ("layout/dialog_permission_before_apply_0".equals(tag)) {
          return new DialogPermissionBeforeApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_before_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECOMMENDEDPAIRING: {
        if ("layout/dialog_recommended_pairing_0".equals(tag)) {
          return new DialogRecommendedPairingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommended_pairing is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECOMMENDEDPAIRINGSHORT: {
        if ("layout/dialog_recommended_pairing_short_0".equals(tag)) {
          return new DialogRecommendedPairingShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommended_pairing_short is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDPACKET: {
        if ("layout/dialog_redpacket_0".equals(tag)) {
          return new DialogRedpacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redpacket is invalid. Received: " + tag);
      }
      // This follows the same pattern as ids 83/84 and 89/90. The _short variant at id 93 is a
      // different layout, so the tag for 92 must not carry the _short part.
      case  LAYOUT_DIALOGSHIPRECOMMENDSPECIFICATION: {
        if ("layout/dialog_ship_recommend_specification_0".equals(tag)) {
          return new DialogShipRecommendSpecificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ship_recommend_specification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHIPRECOMMENDSPECIFICATIONSHORT: {
        if ("layout/dialog_ship_recommend_specification_short_0".equals(tag)) {
          return new DialogShipRecommendSpecificationShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ship_recommend_specification_short is invalid. Received: " + tag);
      }
      // The layout name already ends in _layout, and the _0 suffix comes after it, giving
      // layout/empty_map_layout_0.
      case  LAYOUT_EMPTYMAPLAYOUT: {
        if ("layout/empty_map_layout_0".equals(tag)) {
          return new EmptyMapLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_map_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FLASHGOODSLISTACTIVITY: {
        if ("layout/flashgoodslist_activity_0".equals(tag)) {
          return new FlashgoodslistActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flashgoodslist_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERMAPPOISEARCHLISTVIEW: {
        if ("layout/footer_map_poi_search_listview_0".equals(tag)) {
          return new FooterMapPoiSearchListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_map_poi_search_listview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENVIP: {
        if ("layout/fragmen_vip_0".equals(tag)) {
          return new FragmenVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmen_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFTERSALESERVICE: {
        if ("layout/fragment_after_sale_service_0".equals(tag)) {
          return new FragmentAfterSaleServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_sale_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLGIFTEVENTDETAILS: {
        if ("layout/fragment_full_gift_event_details_0".equals(tag)) {
          return new FragmentFullGiftEventDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_gift_event_details is invalid. Received: " + tag);
      }
      // This is the last case of this block. fragment_goods_classify, the next layout by name, has
      // id 101 and lives in internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTGOODS: {
        if ("layout/fragment_goods_0".equals(tag)) {
          return new FragmentGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles local ids 101..150, those for which (id - 1) / 50 = 2, from fragment_goods_classify to
   * item_message_subscribe_setting. The rules match the other helpers: the exact tag returns a new
   * BindingImpl, any other non-null tag throws IllegalArgumentException, and an id outside the
   * block returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: id 101 gives (101 - 1) / 50 = 2, so a root view tagged
      // layout/fragment_goods_classify_0 is bound here as FragmentGoodsClassifyBindingImpl.
      case  LAYOUT_FRAGMENTGOODSCLASSIFY: {
        if ("layout/fragment_goods_classify_0".equals(tag)) {
          return new FragmentGoodsClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODSSEARCHLASTRESULT: {
        if ("layout/fragment_goods_search_last_result_0".equals(tag)) {
          return new FragmentGoodsSearchLastResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_search_last_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODSCOLLECTPAGE: {
        if ("layout/fragment_goodscollect_page_0".equals(tag)) {
          return new FragmentGoodscollectPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goodscollect_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECHILDRENOTHER: {
        if ("layout/fragment_home_children_other_0".equals(tag)) {
          return new FragmentHomeChildrenOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_children_other is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETEST: {
        if ("layout/fragment_home_test_0".equals(tag)) {
          return new FragmentHomeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWALLECT: {
        if ("layout/fragment_my_wallect_0".equals(tag)) {
          return new FragmentMyWallectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wallect is invalid. Received: " + tag);
      }
      // The 2 in fragment_order2 comes right before _0, giving layout/fragment_order2_0.
      // fragment_order_again_add, at id 108, is a separate case despite the shared stem.
      case  LAYOUT_FRAGMENTORDER2: {
        if ("layout/fragment_order2_0".equals(tag)) {
          return new FragmentOrder2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERAGAINADD: {
        if ("layout/fragment_order_again_add_0".equals(tag)) {
          return new FragmentOrderAgainAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_again_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_orderlist_0".equals(tag)) {
          return new FragmentOrderlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orderlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSON: {
        if ("layout/fragment_person_0".equals(tag)) {
          return new FragmentPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEFINEHOME: {
        if ("layout/fragment_redefine_home_0".equals(tag)) {
          return new FragmentRedefineHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redefine_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDPACKET: {
        if ("layout/fragment_redpacket_0".equals(tag)) {
          return new FragmentRedpacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redpacket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECONDGOODSSEARCHRESULT: {
        if ("layout/fragment_second_goods_search_result_0".equals(tag)) {
          return new FragmentSecondGoodsSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_goods_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPCART: {
        if ("layout/fragment_shop_cart_0".equals(tag)) {
          return new FragmentShopCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKSUBSCRIBE: {
        if ("layout/fragment_stock_subscribe_0".equals(tag)) {
          return new FragmentStockSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_FREQUENTPURCHASECART: {
        if ("layout/frequent_purchase_cart_0".equals(tag)) {
          return new FrequentPurchaseCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frequent_purchase_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSEMTPYLAYOUT: {
        if ("layout/goods_emtpy_layout_0".equals(tag)) {
          return new GoodsEmtpyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_emtpy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSSEARCHACTIVITY: {
        if ("layout/goods_search_activity_0".equals(tag)) {
          return new GoodsSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLISTBYKEYACTIVITY: {
        if ("layout/goodslist_bykey_activity_0".equals(tag)) {
          return new GoodslistBykeyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goodslist_bykey_activity is invalid. Received: " + tag);
      }
      // head_product_label (120) is the only head_ layout. It still sits in block (120 - 1) / 50 =
      // 2 with its neighbours.
      case  LAYOUT_HEADPRODUCTLABEL: {
        if ("layout/head_product_label_0".equals(tag)) {
          return new HeadProductLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_product_label is invalid. Received: " + tag);
      }
      // The seven include_ cases, ids 121..127, work like all the others: whichever root view
      // getDataBinder receives for an include_ resource id must carry the matching include_ tag.
      case  LAYOUT_INCLUDEKEYBOXEMPTY: {
        if ("layout/include_key_box_empty_0".equals(tag)) {
          return new IncludeKeyBoxEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_key_box_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELISTEMPTYDATABING: {
        if ("layout/include_list_empty_databing_0".equals(tag)) {
          return new IncludeListEmptyDatabingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_list_empty_databing is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMESSAGETITLELEFTIMAGE: {
        if ("layout/include_message_title_left_image_0".equals(tag)) {
          return new IncludeMessageTitleLeftImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_message_title_left_image is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPRODUCTGIFT: {
        if ("layout/include_product_gift_0".equals(tag)) {
          return new IncludeProductGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_product_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESEARCHPRICESORT: {
        if ("layout/include_search_price_sort_0".equals(tag)) {
          return new IncludeSearchPriceSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search_price_sort is invalid. Received: " + tag);
      }
      // include_title_databing (126) and include_title_left_image_detail (127) share the stem
      // layout/include_title_, which on its own matches neither case.
      case  LAYOUT_INCLUDETITLEDATABING: {
        if ("layout/include_title_databing_0".equals(tag)) {
          return new IncludeTitleDatabingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_databing is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLELEFTIMAGEDETAIL: {
        if ("layout/include_title_left_image_detail_0".equals(tag)) {
          return new IncludeTitleLeftImageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_left_image_detail is invalid. Received: " + tag);
      }
      // This is the first item_ case, id 128. The item_ layouts continue past this helper, since
      // ids 151..175 are dispatched to internalGetViewDataBinding3.
      case  LAYOUT_ITEMAUTHORITYMANAGE: {
        if ("layout/item_authority_manage_0".equals(tag)) {
          return new ItemAuthorityManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authority_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBULLETINNEWSLIST: {
        if ("layout/item_bulletin_news_list_0".equals(tag)) {
          return new ItemBulletinNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bulletin_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUNDLESALE: {
        if ("layout/item_bundle_sale_0".equals(tag)) {
          return new ItemBundleSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bundle_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORIES: {
        if ("layout/item_categories_0".equals(tag)) {
          return new ItemCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEADD: {
        if ("layout/item_choose_add_0".equals(tag)) {
          return new ItemChooseAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYLIST: {
        if ("layout/item_city_list_0".equals(tag)) {
          return new ItemCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_list is invalid. Received: " + tag);
      }
      // item_delivery_order (134) and item_delivery_order_detail (135): the shorter name is a
      // prefix of the longer one, but equals needs full equality, so each view reaches only its
      // own binding.
      case  LAYOUT_ITEMDELIVERYORDER: {
        if ("layout/item_delivery_order_0".equals(tag)) {
          return new ItemDeliveryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYORDERDETAIL: {
        if ("layout/item_delivery_order_detail_0".equals(tag)) {
          return new ItemDeliveryOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDROPDOWNMOREPOP: {
        if ("layout/item_drop_down_more_pop_0".equals(tag)) {
          return new ItemDropDownMorePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_down_more_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPECTEDDELIVERYTIME: {
        if ("layout/item_expected_delivery_time_0".equals(tag)) {
          return new ItemExpectedDeliveryTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expected_delivery_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLASHHOMEPRODUCTOPT: {
        if ("layout/item_flash_homeproduct_opt_0".equals(tag)) {
          return new ItemFlashHomeproductOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flash_homeproduct_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFULLGIFTPRODUCT: {
        if ("layout/item_full_gift_product_0".equals(tag)) {
          return new ItemFullGiftProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_gift_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSCLASSIFYPRODUCT: {
        if ("layout/item_goods_classify_product_0".equals(tag)) {
          return new ItemGoodsClassifyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_classify_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSLISTBYKEY: {
        if ("layout/item_goods_list_by_key_0".equals(tag)) {
          return new ItemGoodsListByKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_list_by_key is invalid. Received: " + tag);
      }
      // The same prefix situation applies to item_goods_question_list (142) and
      // item_goods_question_sub_list (143); the sub_ part makes them distinct tags.
      case  LAYOUT_ITEMGOODSQUESTIONLIST: {
        if ("layout/item_goods_question_list_0".equals(tag)) {
          return new ItemGoodsQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_question_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSQUESTIONSUBLIST: {
        if ("layout/item_goods_question_sub_list_0".equals(tag)) {
          return new ItemGoodsQuestionSubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_question_sub_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDGOODS: {
        if ("layout/item_grid_goods_0".equals(tag)) {
          return new ItemGridGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECATEGORIES: {
        if ("layout/item_home_categories_0".equals(tag)) {
          return new ItemHomeCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOLLECT: {
        if ("layout/item_home_collect_0".equals(tag)) {
          return new ItemHomeCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEOFTENBUYROW: {
        if ("layout/item_home_often_buy_row_0".equals(tag)) {
          return new ItemHomeOftenBuyRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_often_buy_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYBOXCONTRACT: {
        if ("layout/item_key_box_contract_0".equals(tag)) {
          return new ItemKeyBoxContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_key_box_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCALDELIVER: {
        if ("layout/item_local_deliver_0".equals(tag)) {
          return new ItemLocalDeliverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_deliver is invalid. Received: " + tag);
      }
      // This is the last case of this block, id 150. item_mine_tool, id 151, is bound by
      // internalGetViewDataBinding3.
      case  LAYOUT_ITEMMESSAGESUBSCRIBESETTING: {
        if ("layout/item_message_subscribe_setting_0".equals(tag)) {
          return new ItemMessageSubscribeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_subscribe_setting is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles the last, partial block, local ids 151..196. This block holds 46 layouts, so up to 4
   * more can be added before a fifth helper and a case 4 are needed.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case order here is not numeric at the end: 192, 196, 194, 195, 193. Java matches a switch by
    // case value, not by position, so each of those ids still reaches its own case.
    switch(localizedLayoutId) {
      // Example: id 151 gives (151 - 1) / 50 = 3, making it the first id dispatched to this
      // helper.
      case  LAYOUT_ITEMMINETOOL: {
        if ("layout/item_mine_tool_0".equals(tag)) {
          return new ItemMineToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYREDPACKET: {
        if ("layout/item_myredpacket_0".equals(tag)) {
          return new ItemMyredpacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myredpacket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYWALLECT: {
        if ("layout/item_mywallect_0".equals(tag)) {
          return new ItemMywallectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mywallect is invalid. Received: " + tag);
      }
      // Worked path: getLayoutId("layout/item_order_0") returns R.layout.item_order, and the
      // static table maps that to 154. Then (154 - 1) / 50 = 3 selects this helper, and the same
      // string passes this check to build ItemOrderBindingImpl.
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      // Three layouts share the order_again_add stem: activity_ at id 40 in helper 0, fragment_ at
      // 108 in helper 2, and item_ here at 155. Each case accepts only its own prefixed tag.
      case  LAYOUT_ITEMORDERAGAINADD: {
        if ("layout/item_order_again_add_0".equals(tag)) {
          return new ItemOrderAgainAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_again_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAILPRODUCT: {
        if ("layout/item_order_detail_product_0".equals(tag)) {
          return new ItemOrderDetailProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCONFIRMRECEIVINGADDRESS: {
        if ("layout/item_orderconfirm_receivingaddress_0".equals(tag)) {
          return new ItemOrderconfirmReceivingaddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_orderconfirm_receivingaddress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONBILL: {
        if ("layout/item_person_bill_0".equals(tag)) {
          return new ItemPersonBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILRECOMMEND: {
        if ("layout/item_product_detail_recommend_0".equals(tag)) {
          return new ItemProductDetailRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLISTBYKEY: {
        if ("layout/item_product_list_by_key_0".equals(tag)) {
          return new ItemProductListByKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list_by_key is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLISTSUBLAYOUT: {
        if ("layout/item_product_list_sub_layout_0".equals(tag)) {
          return new ItemProductListSubLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list_sub_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSPECIFICATION: {
        if ("layout/item_product_specification_0".equals(tag)) {
          return new ItemProductSpecificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_specification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEPRODUCTCOUNT: {
        if ("layout/item_purchase_product_count_0".equals(tag)) {
          return new ItemPurchaseProductCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_product_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDEDPAIRING: {
        if ("layout/item_recommended_pairing_0".equals(tag)) {
          return new ItemRecommendedPairingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommended_pairing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFUNDORDERINFO: {
        if ("layout/item_refund_order_info_0".equals(tag)) {
          return new ItemRefundOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORECHANGE: {
        if ("layout/item_score_change_0".equals(tag)) {
          return new ItemScoreChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORERECODE: {
        if ("layout/item_score_recode_0".equals(tag)) {
          return new ItemScoreRecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_recode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHTAG: {
        if ("layout/item_search_tag_0".equals(tag)) {
          return new ItemSearchTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTTABLE: {
        if ("layout/item_select_table_0".equals(tag)) {
          return new ItemSelectTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_table is invalid. Received: " + tag);
      }
      // item_shop_cart_collect (170) and item_shopcart (171) are distinct layouts with distinct
      // tags. A view carrying either tag that reaches the other id throws.
      case  LAYOUT_ITEMSHOPCARTCOLLECT: {
        if ("layout/item_shop_cart_collect_0".equals(tag)) {
          return new ItemShopCartCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCART: {
        if ("layout/item_shopcart_0".equals(tag)) {
          return new ItemShopcartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopcart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCARTPARENTGROUP: {
        if ("layout/item_shopcart_parent_group_0".equals(tag)) {
          return new ItemShopcartParentGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopcart_parent_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMMESSAGE: {
        if ("layout/item_system_message_0".equals(tag)) {
          return new ItemSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNORDEREDLIST: {
        if ("layout/item_unordered_list_0".equals(tag)) {
          return new ItemUnorderedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unordered_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSABLEREDPACKET: {
        if ("layout/item_usable_red_packet_0".equals(tag)) {
          return new ItemUsableRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usable_red_packet is invalid. Received: " + tag);
      }
      // The layout name itself begins with layout_, so after the fixed layout/ prefix used by
      // every case, the tag reads layout/layout_home_ad_popup_0.
      case  LAYOUT_LAYOUTHOMEADPOPUP: {
        if ("layout/layout_home_ad_popup_0".equals(tag)) {
          return new LayoutHomeAdPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_ad_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEHEADERSCROLL: {
        if ("layout/layout_home_header_scroll_0".equals(tag)) {
          return new LayoutHomeHeaderScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_header_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETOOLBARPINNED: {
        if ("layout/layout_home_toolbar_pinned_0".equals(tag)) {
          return new LayoutHomeToolbarPinnedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_toolbar_pinned is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMACTIVITY: {
        if ("layout/orderconfirm_activity_0".equals(tag)) {
          return new OrderconfirmActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderconfirm_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILACTIVITY: {
        if ("layout/orderdetail_activity_0".equals(tag)) {
          return new OrderdetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderdetail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERMARKEACTIVITY: {
        if ("layout/ordermarke_activity_0".equals(tag)) {
          return new OrdermarkeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ordermarke_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPAYACTIVITY: {
        if ("layout/orderpay_activity_0".equals(tag)) {
          return new OrderpayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderpay_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPAYSUCCESSACTIVITY: {
        if ("layout/orderpay_success_activity_0".equals(tag)) {
          return new OrderpaySuccessActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderpay_success_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSLISTACTIVITY: {
        if ("layout/orderslist_activity_0".equals(tag)) {
          return new OrderslistActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderslist_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREMINIPRODUCTDETAIL: {
        if ("layout/share_mini_product_detail_0".equals(tag)) {
          return new ShareMiniProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_mini_product_detail is invalid. Received: " + tag);
      }
      // share_order_pay_layout (186) and share_order_pay_layout2 (187): the 2 sits inside the
      // longer tag before _0, so layout/share_order_pay_layout_0 matches only this case.
      case  LAYOUT_SHAREORDERPAYLAYOUT: {
        if ("layout/share_order_pay_layout_0".equals(tag)) {
          return new ShareOrderPayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_order_pay_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREORDERPAYLAYOUT2: {
        if ("layout/share_order_pay_layout2_0".equals(tag)) {
          return new ShareOrderPayLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_order_pay_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCARTEMPTYLAYOUT: {
        if ("layout/shopping_cart_empty_layout_0".equals(tag)) {
          return new ShoppingCartEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_cart_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCARTUNAVAILABLELAYOUT: {
        if ("layout/shopping_cart_unavailable_layout_0".equals(tag)) {
          return new ShoppingCartUnavailableLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_cart_unavailable_layout is invalid. Received: " + tag);
      }
      // The tag must spell webview_actiivty as the layout name does in the static table.
      // webview_service_actiivty, at 191, is a separate layout.
      case  LAYOUT_WEBVIEWACTIIVTY: {
        if ("layout/webview_actiivty_0".equals(tag)) {
          return new WebviewActiivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_actiivty is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWSERVICEACTIIVTY: {
        if ("layout/webview_service_actiivty_0".equals(tag)) {
          return new WebviewServiceActiivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_service_actiivty is invalid. Received: " + tag);
      }
      // Id 192 follows 191 numerically, but its layout name, activity_registered, sorts among the
      // activity_ layouts near the top. Only the number decides that this helper handles it.
      case  LAYOUT_ACTIVITYREGISTERED: {
        if ("layout/activity_registered_0".equals(tag)) {
          return new ActivityRegisteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registered is invalid. Received: " + tag);
      }
      // Id 196 is handled here ahead of 194, 195 and 193; reordering these cases would change no
      // result.
      case  LAYOUT_NEWGOODSLISTACTIVITY: {
        if ("layout/newgoodslist_activity_0".equals(tag)) {
          return new NewgoodslistActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newgoodslist_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSCOLLECTACTIVITY: {
        if ("layout/goodscollect_activity_0".equals(tag)) {
          return new GoodscollectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goodscollect_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODSOLD: {
        if ("layout/fragment_goods_old_0".equals(tag)) {
          return new FragmentGoodsOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_old is invalid. Received: " + tag);
      }
      // Id 193 is the last case in the switch, though not the highest id. Any id in 151..196
      // reaches its case regardless of where it is written.
      case  LAYOUT_FRAGMENTSHOPCARTGROUP: {
        if ("layout/fragment_shopcart_group_0".equals(tag)) {
          return new FragmentShopcartGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopcart_group is invalid. Received: " + tag);
      }
    }
    // Null only if a case for ids 151..196 is missing from the switch above.
    return null;
  }

  /**
   * Entry point that turns a layout resource id plus its inflated root view into a binding. It
   * returns null when the resource id is not one of the 196 layouts in the static table, and
   * throws RuntimeException when the root view has no tag. Otherwise it delegates to the helper
   * chosen by block, and that helper may still throw IllegalArgumentException if the tag belongs
   * to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no local id is 0. A result of 0
    // therefore means the resource id was never put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test rejects the 0 miss value. Only ids found in the table, all in 1..196, go on to
    // the tag read.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the chosen helper compares against the same
      // object that was checked for null. A null view would fail here with NullPointerException,
      // after the lookup but before any tag check.
      final Object tag = view.getTag();
      // The null check before dispatch gives a missing tag its own RuntimeException. Without it,
      // the helper's equals would be false and the caller would see IllegalArgumentException
      // reporting Received: null instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method.
      switch(((localizedLayoutId - 1) / 50)) {
        // Ids 1..50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51..100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101..150: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151..196: (151 - 1) / 50 = 3 and (196 - 1) / 50 = 3. A local id of 201 would give 4,
        // which has no case here, and the method would then return null.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup misses, or when the block number has no case. A null result tells
    // the caller that this mapper built no binding for the resource id.
    return null;
  }

  /**
   * Form for a layout given as several root views; only the tag of views[0] is examined. A null or
   * empty array returns null before any lookup. A known resource id whose first view has no tag
   * throws the same RuntimeException as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-to-local lookup as the single-view form. A miss gives 0 and skips
    // the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the array itself is null-checked above, so a null first element makes getTag throw
      // NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in the reverse direction from the helpers' checks. Given a root-view tag string, it
   * returns the R.layout resource id (not the local id), or 0 for a null or unrecognised tag. The
   * first non-null call loads InnerLayoutIdLookup, whose static block fills the map at that
   * moment.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test returns 0 before sKeys is touched, so a null tag does not trigger
    // initialisation of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get compares whole strings, so layout/item_order_0 finds R.layout.item_order, while
    // layout/item_order_1 returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on a hit. A miss maps to 0, the same value that getDataBinder's table
    // yields for an unknown resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name: for example, 4 gives bean and 0 gives _all. The first
   * call initialises InnerBrLookup and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown key, and that null goes straight back. For
    // example, convertBrIdToString(89) or convertBrIdToString(-1) returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new two-element list on every call, each element a newly constructed mapper. The
   * list holds the androidx base adapters mapper first and the zdkworklib module's mapper second,
   * in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds below, so the ArrayList never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brilalio.zdkworklib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for binding variable names. As a nested static class, it is initialised when
   * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 89 equals the number of entries put below, ids 0..88.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(89);

    static {
      // Id 0 maps to _all rather than to a variable name. Ids 1..88 follow in ascending order,
      // with names in case-sensitive character order.
      sKeys.put(0, "_all");
      // Keys arrive in ascending order, so each new key belongs after all existing ones.
      sKeys.put(1, "accountBean");
      sKeys.put(2, "address");
      sKeys.put(3, "amountText");
      sKeys.put(4, "bean");
      sKeys.put(5, "billInfo");
      sKeys.put(6, "codOrderNeedPay");
      sKeys.put(7, "conditionText");
      sKeys.put(8, "consigneeName");
      sKeys.put(9, "cuisineCategoryBean");
      sKeys.put(10, "detailAddress");
      sKeys.put(11, "discountAmount");
      sKeys.put(12, "displayName");
      sKeys.put(13, "eventHandler");
      sKeys.put(14, "flashProductInfo");
      sKeys.put(15, "goodsManageUtils");
      sKeys.put(16, "hasUsableRedPacket");
      sKeys.put(17, "homeBannerIsShow");
      sKeys.put(18, "info");
      sKeys.put(19, "isAgainAddOrderSuccess");
      sKeys.put(20, "isAvailableAddressEmptyView");
      sKeys.put(21, "isCollect");
      sKeys.put(22, "isEnableCreditPay");
      sKeys.put(23, "isGoodsPrice");
      sKeys.put(24, "isHasAvaRedPacket");
      sKeys.put(25, "isHasContent");
      sKeys.put(26, "isHasData");
      sKeys.put(27, "isHasKeyBoxContract");
      sKeys.put(28, "isHasListData");
      sKeys.put(29, "isHasLocalGift");
      sKeys.put(30, "isHasProductDescription");
      sKeys.put(31, "isHasSlaveCityGift");
      sKeys.put(32, "isHaveProduct");
      sKeys.put(33, "isImgUrlUpload");
      sKeys.put(34, "isMsgPointShow");
      sKeys.put(35, "isNeedTicket");
      sKeys.put(36, "isPurchaseProduct");
      sKeys.put(37, "isSelectall");
      // isSelectall (37) comes before isSelectedNewAddress (38) because lowercase a precedes
      // lowercase e at the first differing character.
      sKeys.put(38, "isSelectedNewAddress");
      sKeys.put(39, "isShopAmbientAgainAddOrder");
      sKeys.put(40, "isShopCartEmpty");
      sKeys.put(41, "isShowAllEmpty");
      sKeys.put(42, "isShowCopy");
      sKeys.put(43, "isShowDeliverShopName");
      sKeys.put(44, "isShowDeliveryInfo");
      sKeys.put(45, "isShowDropDownMore");
      sKeys.put(46, "isShowEmptyLayout");
      sKeys.put(47, "isShowHistory");
      sKeys.put(48, "isShowKeyBox");
      sKeys.put(49, "isShowLastDeliverTime");
      sKeys.put(50, "isShowOrder");
      sKeys.put(51, "isShowPriceFeedback");
      // isShowRVLabel (52) precedes isShowRecharge (53) because the order compares character
      // codes, and uppercase V is 86 while lowercase e is 101.
      sKeys.put(52, "isShowRVLabel");
      sKeys.put(53, "isShowRecharge");
      sKeys.put(54, "isShowSecondCategory");
      sKeys.put(55, "isShowShopAmount");
      sKeys.put(56, "isShowShopCartRecommend");
      sKeys.put(57, "isShowTextureMapView");
      sKeys.put(58, "isShowTitle");
      sKeys.put(59, "isShowTotalPrice");
      sKeys.put(60, "isShowTriggerLabel");
      sKeys.put(61, "isShowVipCenter");
      sKeys.put(62, "isShowWholesalePrice");
      sKeys.put(63, "isStockNeed");
      sKeys.put(64, "isTrustSign");
      sKeys.put(65, "keyBoxContractBean");
      sKeys.put(66, "listener");
      sKeys.put(67, "message");
      // myClick (68) comes before myOnclick (69) because uppercase C is 67 and uppercase O is 79.
      sKeys.put(68, "myClick");
      sKeys.put(69, "myOnclick");
      sKeys.put(70, "nameText");
      sKeys.put(71, "numberText");
      sKeys.put(72, "onImgLeftClick");
      sKeys.put(73, "onImgRightClick");
      // orderInfo (74), orderManageUtils (75) and orderconfirmAddAddStr (76) follow the codes of I
      // (73), M (77) and c (99).
      sKeys.put(74, "orderInfo");
      sKeys.put(75, "orderManageUtils");
      sKeys.put(76, "orderconfirmAddAddStr");
      sKeys.put(77, "phone");
      sKeys.put(78, "productInfo");
      sKeys.put(79, "recommendedPairingManageUtils");
      sKeys.put(80, "refundAvailableHours");
      sKeys.put(81, "refundOrderApplication");
      // selectAdd (82) precedes selected (83) because uppercase A is 65 and lowercase e is 101.
      // selfPickupGuideImageLink (84) follows both because f comes after e.
      sKeys.put(82, "selectAdd");
      sKeys.put(83, "selected");
      sKeys.put(84, "selfPickupGuideImageLink");
      sKeys.put(85, "sharePreferenceUtil");
      sKeys.put(86, "shopShipLabel");
      sKeys.put(87, "showShopRow");
      // Id 88 is the highest key, so any larger id returns null from convertBrIdToString.
      sKeys.put(88, "slaveAppointEnable");
    }
  }

  /**
   * Holder for the map from tag strings to resource ids that getLayoutId reads. Its static block
   * runs on the first non-null getLayoutId call. It has one entry for each of the 196 layouts in
   * INTERNAL_LAYOUT_ID_LOOKUP, and each key is the exact string that the matching helper case
   * compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 196, HashMap rounds its table up to 256, giving a resize
     * threshold of 256 × 0.75 = 192, so the last of the 196 entries causes a single resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(196);

    static {
      // Each key is layout/, then the layout name, then _0, and each value is that layout's
      // R.layout id. Passing the value to getDataBinder leads back to a case that checks this same
      // key.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_product_need_part1_0", R.layout.activity_add_product_need_part1);
      sKeys.put("layout/activity_add_product_need_part2_0", R.layout.activity_add_product_need_part2);
      sKeys.put("layout/activity_address_location_setting_0", R.layout.activity_address_location_setting);
      sKeys.put("layout/activity_apply_key_box_contract_0", R.layout.activity_apply_key_box_contract);
      sKeys.put("layout/activity_authority_manage_0", R.layout.activity_authority_manage);
      sKeys.put("layout/activity_base_play_video_0", R.layout.activity_base_play_video);
      sKeys.put("layout/activity_bill_export_preview_0", R.layout.activity_bill_export_preview);
      sKeys.put("layout/activity_bing_wechat_0", R.layout.activity_bing_wechat);
      sKeys.put("layout/activity_blank_white_0", R.layout.activity_blank_white);
      sKeys.put("layout/activity_bulletin_news_list_0", R.layout.activity_bulletin_news_list);
      sKeys.put("layout/activity_change_city_0", R.layout.activity_change_city);
      sKeys.put("layout/activity_check_available_area_0", R.layout.activity_check_available_area);
      sKeys.put("layout/activity_choose_address_0", R.layout.activity_choose_address);
      sKeys.put("layout/activity_choose_avaliable_address_0", R.layout.activity_choose_avaliable_address);
      sKeys.put("layout/activity_choose_region_0", R.layout.activity_choose_region);
      sKeys.put("layout/activity_coupon_centre_0", R.layout.activity_coupon_centre);
      sKeys.put("layout/activity_credit_0", R.layout.activity_credit);
      sKeys.put("layout/activity_cuisine_area_0", R.layout.activity_cuisine_area);
      sKeys.put("layout/activity_dining_area_0", R.layout.activity_dining_area);
      sKeys.put("layout/activity_evaluation_0", R.layout.activity_evaluation);
      sKeys.put("layout/activity_find_pwd_0", R.layout.activity_find_pwd);
      sKeys.put("layout/activity_flashgoodsdetail_0", R.layout.activity_flashgoodsdetail);
      sKeys.put("layout/activity_full_gift_event_details_0", R.layout.activity_full_gift_event_details);
      sKeys.put("layout/activity_goodsdetail_0", R.layout.activity_goodsdetail);
      sKeys.put("layout/activity_grouppurchasegoodsdetail_0", R.layout.activity_grouppurchasegoodsdetail);
      sKeys.put("layout/activity_jc_video_player_0", R.layout.activity_jc_video_player);
      sKeys.put("layout/activity_key_box_contract_0", R.layout.activity_key_box_contract);
      sKeys.put("layout/activity_key_box_contract_success_0", R.layout.activity_key_box_contract_success);
      // Worked pair: layout/activity_main_0 gives R.layout.activity_main. getDataBinder maps that
      // id to local id 30 and binds through internalGetViewDataBinding0.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manager_address_0", R.layout.activity_manager_address);
      sKeys.put("layout/activity_message_info_0", R.layout.activity_message_info);
      sKeys.put("layout/activity_message_subscribe_0", R.layout.activity_message_subscribe);
      sKeys.put("layout/activity_message_subscribe_setting_0", R.layout.activity_message_subscribe_setting);
      sKeys.put("layout/activity_my_wallect2_0", R.layout.activity_my_wallect2);
      sKeys.put("layout/activity_new_login_0", R.layout.activity_new_login);
      sKeys.put("layout/activity_newaddress_0", R.layout.activity_newaddress);
      sKeys.put("layout/activity_not_have_address_0", R.layout.activity_not_have_address);
      sKeys.put("layout/activity_one_click_login_0", R.layout.activity_one_click_login);
      sKeys.put("layout/activity_order_again_add_0", R.layout.activity_order_again_add);
      sKeys.put("layout/activity_order_confirm_product_list_0", R.layout.activity_order_confirm_product_list);
      sKeys.put("layout/activity_order_product_cancel_goods_0", R.layout.activity_order_product_cancel_goods);
      sKeys.put("layout/activity_order_refund_0", R.layout.activity_order_refund);
      sKeys.put("layout/activity_order_refund_goods_0", R.layout.activity_order_refund_goods);
      sKeys.put("layout/activity_order_search_0", R.layout.activity_order_search);
      sKeys.put("layout/activity_person_bill_0", R.layout.activity_person_bill);
      sKeys.put("layout/activity_person_info_0", R.layout.activity_person_info);
      sKeys.put("layout/activity_personalized_recommendation_0", R.layout.activity_personalized_recommendation);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_problem_feedback_0", R.layout.activity_problem_feedback);
      sKeys.put("layout/activity_procurement_details_0", R.layout.activity_procurement_details);
      sKeys.put("layout/activity_product_need_0", R.layout.activity_product_need);
      sKeys.put("layout/activity_product_need_detail_0", R.layout.activity_product_need_detail);
      sKeys.put("layout/activity_pwd_login_0", R.layout.activity_pwd_login);
      sKeys.put("layout/activity_qualification_ceritificate_0", R.layout.activity_qualification_ceritificate);
      sKeys.put("layout/activity_quarantine_report_0", R.layout.activity_quarantine_report);
      sKeys.put("layout/activity_quarantine_report_detail_0", R.layout.activity_quarantine_report_detail);
      sKeys.put("layout/activity_quarantine_report_download_0", R.layout.activity_quarantine_report_download);
      sKeys.put("layout/activity_receipt_address_0", R.layout.activity_receipt_address);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_success1_0", R.layout.activity_recharge_success1);
      sKeys.put("layout/activity_refund_order_info_0", R.layout.activity_refund_order_info);
      sKeys.put("layout/activity_score_list_0", R.layout.activity_score_list);
      sKeys.put("layout/activity_score_recode_list_0", R.layout.activity_score_recode_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_free_password_0", R.layout.activity_setting_free_password);
      sKeys.put("layout/activity_setting_pay_password_0", R.layout.activity_setting_pay_password);
      sKeys.put("layout/activity_shop_cart_0", R.layout.activity_shop_cart);
      sKeys.put("layout/activity_show_delivery_store_details_0", R.layout.activity_show_delivery_store_details);
      sKeys.put("layout/activity_specialarea_detail_0", R.layout.activity_specialarea_detail);
      sKeys.put("layout/activity_stock_subscribe_0", R.layout.activity_stock_subscribe);
      sKeys.put("layout/activity_switch_environment_0", R.layout.activity_switch_environment);
      sKeys.put("layout/activity_switch_login_shop_0", R.layout.activity_switch_login_shop);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_transfer_remittance_0", R.layout.activity_transfer_remittance);
      sKeys.put("layout/activity_update_user_new_telephone_0", R.layout.activity_update_user_new_telephone);
      sKeys.put("layout/activity_update_user_telephone_0", R.layout.activity_update_user_telephone);
      sKeys.put("layout/activity_useable_redpacket_0", R.layout.activity_useable_redpacket);
      sKeys.put("layout/activity_vip_center_0", R.layout.activity_vip_center);
      sKeys.put("layout/activity_warehouse_address_list_0", R.layout.activity_warehouse_address_list);
      sKeys.put("layout/choseadd_frommap_activity_0", R.layout.choseadd_frommap_activity);
      sKeys.put("layout/content_goods_question_list_0", R.layout.content_goods_question_list);
      sKeys.put("layout/dialog_bundle_sale_0", R.layout.dialog_bundle_sale);
      sKeys.put("layout/dialog_bundle_sale_short_0", R.layout.dialog_bundle_sale_short);
      sKeys.put("layout/dialog_drop_down_more_0", R.layout.dialog_drop_down_more);
      sKeys.put("layout/dialog_expected_delivery_time_0", R.layout.dialog_expected_delivery_time);
      sKeys.put("layout/dialog_key_box_contract_password_0", R.layout.dialog_key_box_contract_password);
      sKeys.put("layout/dialog_permission_before_apply_0", R.layout.dialog_permission_before_apply);
      sKeys.put("layout/dialog_recommended_pairing_0", R.layout.dialog_recommended_pairing);
      sKeys.put("layout/dialog_recommended_pairing_short_0", R.layout.dialog_recommended_pairing_short);
      sKeys.put("layout/dialog_redpacket_0", R.layout.dialog_redpacket);
      sKeys.put("layout/dialog_ship_recommend_specification_0", R.layout.dialog_ship_recommend_specification);
      sKeys.put("layout/dialog_ship_recommend_specification_short_0", R.layout.dialog_ship_recommend_specification_short);
      sKeys.put("layout/empty_map_layout_0", R.layout.empty_map_layout);
      sKeys.put("layout/flashgoodslist_activity_0", R.layout.flashgoodslist_activity);
      sKeys.put("layout/footer_map_poi_search_listview_0", R.layout.footer_map_poi_search_listview);
      sKeys.put("layout/fragmen_vip_0", R.layout.fragmen_vip);
      sKeys.put("layout/fragment_after_sale_service_0", R.layout.fragment_after_sale_service);
      sKeys.put("layout/fragment_full_gift_event_details_0", R.layout.fragment_full_gift_event_details);
      // layout/fragment_goods_0 gives the resource that maps to local id 100, the last id handled
      // by internalGetViewDataBinding1.
      sKeys.put("layout/fragment_goods_0", R.layout.fragment_goods);
      // layout/fragment_goods_classify_0 gives the resource that maps to 101, so this neighbouring
      // entry is bound by internalGetViewDataBinding2.
      sKeys.put("layout/fragment_goods_classify_0", R.layout.fragment_goods_classify);
      sKeys.put("layout/fragment_goods_search_last_result_0", R.layout.fragment_goods_search_last_result);
      sKeys.put("layout/fragment_goodscollect_page_0", R.layout.fragment_goodscollect_page);
      sKeys.put("layout/fragment_home_children_other_0", R.layout.fragment_home_children_other);
      sKeys.put("layout/fragment_home_test_0", R.layout.fragment_home_test);
      sKeys.put("layout/fragment_my_wallect_0", R.layout.fragment_my_wallect);
      sKeys.put("layout/fragment_order2_0", R.layout.fragment_order2);
      sKeys.put("layout/fragment_order_again_add_0", R.layout.fragment_order_again_add);
      sKeys.put("layout/fragment_orderlist_0", R.layout.fragment_orderlist);
      sKeys.put("layout/fragment_person_0", R.layout.fragment_person);
      sKeys.put("layout/fragment_redefine_home_0", R.layout.fragment_redefine_home);
      sKeys.put("layout/fragment_redpacket_0", R.layout.fragment_redpacket);
      sKeys.put("layout/fragment_second_goods_search_result_0", R.layout.fragment_second_goods_search_result);
      sKeys.put("layout/fragment_shop_cart_0", R.layout.fragment_shop_cart);
      sKeys.put("layout/fragment_stock_subscribe_0", R.layout.fragment_stock_subscribe);
      sKeys.put("layout/frequent_purchase_cart_0", R.layout.frequent_purchase_cart);
      sKeys.put("layout/goods_emtpy_layout_0", R.layout.goods_emtpy_layout);
      sKeys.put("layout/goods_search_activity_0", R.layout.goods_search_activity);
      sKeys.put("layout/goodslist_bykey_activity_0", R.layout.goodslist_bykey_activity);
      sKeys.put("layout/head_product_label_0", R.layout.head_product_label);
      sKeys.put("layout/include_key_box_empty_0", R.layout.include_key_box_empty);
      sKeys.put("layout/include_list_empty_databing_0", R.layout.include_list_empty_databing);
      sKeys.put("layout/include_message_title_left_image_0", R.layout.include_message_title_left_image);
      sKeys.put("layout/include_product_gift_0", R.layout.include_product_gift);
      sKeys.put("layout/include_search_price_sort_0", R.layout.include_search_price_sort);
      sKeys.put("layout/include_title_databing_0", R.layout.include_title_databing);
      sKeys.put("layout/include_title_left_image_detail_0", R.layout.include_title_left_image_detail);
      sKeys.put("layout/item_authority_manage_0", R.layout.item_authority_manage);
      sKeys.put("layout/item_bulletin_news_list_0", R.layout.item_bulletin_news_list);
      sKeys.put("layout/item_bundle_sale_0", R.layout.item_bundle_sale);
      sKeys.put("layout/item_categories_0", R.layout.item_categories);
      sKeys.put("layout/item_choose_add_0", R.layout.item_choose_add);
      sKeys.put("layout/item_city_list_0", R.layout.item_city_list);
      sKeys.put("layout/item_delivery_order_0", R.layout.item_delivery_order);
      sKeys.put("layout/item_delivery_order_detail_0", R.layout.item_delivery_order_detail);
      sKeys.put("layout/item_drop_down_more_pop_0", R.layout.item_drop_down_more_pop);
      sKeys.put("layout/item_expected_delivery_time_0", R.layout.item_expected_delivery_time);
      sKeys.put("layout/item_flash_homeproduct_opt_0", R.layout.item_flash_homeproduct_opt);
      sKeys.put("layout/item_full_gift_product_0", R.layout.item_full_gift_product);
      sKeys.put("layout/item_goods_classify_product_0", R.layout.item_goods_classify_product);
      sKeys.put("layout/item_goods_list_by_key_0", R.layout.item_goods_list_by_key);
      sKeys.put("layout/item_goods_question_list_0", R.layout.item_goods_question_list);
      sKeys.put("layout/item_goods_question_sub_list_0", R.layout.item_goods_question_sub_list);
      sKeys.put("layout/item_grid_goods_0", R.layout.item_grid_goods);
      sKeys.put("layout/item_home_categories_0", R.layout.item_home_categories);
      sKeys.put("layout/item_home_collect_0", R.layout.item_home_collect);
      sKeys.put("layout/item_home_often_buy_row_0", R.layout.item_home_often_buy_row);
      sKeys.put("layout/item_key_box_contract_0", R.layout.item_key_box_contract);
      sKeys.put("layout/item_local_deliver_0", R.layout.item_local_deliver);
      sKeys.put("layout/item_message_subscribe_setting_0", R.layout.item_message_subscribe_setting);
      sKeys.put("layout/item_mine_tool_0", R.layout.item_mine_tool);
      sKeys.put("layout/item_myredpacket_0", R.layout.item_myredpacket);
      sKeys.put("layout/item_mywallect_0", R.layout.item_mywallect);
      // layout/item_order_0 is the key whose chain through getDataBinder ends at local id 154 in
      // internalGetViewDataBinding3.
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_again_add_0", R.layout.item_order_again_add);
      sKeys.put("layout/item_order_detail_product_0", R.layout.item_order_detail_product);
      sKeys.put("layout/item_orderconfirm_receivingaddress_0", R.layout.item_orderconfirm_receivingaddress);
      sKeys.put("layout/item_person_bill_0", R.layout.item_person_bill);
      sKeys.put("layout/item_product_detail_recommend_0", R.layout.item_product_detail_recommend);
      sKeys.put("layout/item_product_list_by_key_0", R.layout.item_product_list_by_key);
      sKeys.put("layout/item_product_list_sub_layout_0", R.layout.item_product_list_sub_layout);
      sKeys.put("layout/item_product_specification_0", R.layout.item_product_specification);
      sKeys.put("layout/item_purchase_product_count_0", R.layout.item_purchase_product_count);
      sKeys.put("layout/item_recommended_pairing_0", R.layout.item_recommended_pairing);
      sKeys.put("layout/item_refund_order_info_0", R.layout.item_refund_order_info);
      sKeys.put("layout/item_score_change_0", R.layout.item_score_change);
      sKeys.put("layout/item_score_recode_0", R.layout.item_score_recode);
      sKeys.put("layout/item_search_tag_0", R.layout.item_search_tag);
      sKeys.put("layout/item_select_table_0", R.layout.item_select_table);
      sKeys.put("layout/item_shop_cart_collect_0", R.layout.item_shop_cart_collect);
      sKeys.put("layout/item_shopcart_0", R.layout.item_shopcart);
      sKeys.put("layout/item_shopcart_parent_group_0", R.layout.item_shopcart_parent_group);
      sKeys.put("layout/item_system_message_0", R.layout.item_system_message);
      sKeys.put("layout/item_unordered_list_0", R.layout.item_unordered_list);
      sKeys.put("layout/item_usable_red_packet_0", R.layout.item_usable_red_packet);
      // The key repeats layout once as the fixed prefix and once as the start of the name
      // layout_home_ad_popup.
      sKeys.put("layout/layout_home_ad_popup_0", R.layout.layout_home_ad_popup);
      sKeys.put("layout/layout_home_header_scroll_0", R.layout.layout_home_header_scroll);
      sKeys.put("layout/layout_home_toolbar_pinned_0", R.layout.layout_home_toolbar_pinned);
      sKeys.put("layout/orderconfirm_activity_0", R.layout.orderconfirm_activity);
      sKeys.put("layout/orderdetail_activity_0", R.layout.orderdetail_activity);
      sKeys.put("layout/ordermarke_activity_0", R.layout.ordermarke_activity);
      sKeys.put("layout/orderpay_activity_0", R.layout.orderpay_activity);
      sKeys.put("layout/orderpay_success_activity_0", R.layout.orderpay_success_activity);
      sKeys.put("layout/orderslist_activity_0", R.layout.orderslist_activity);
      sKeys.put("layout/share_mini_product_detail_0", R.layout.share_mini_product_detail);
      sKeys.put("layout/share_order_pay_layout_0", R.layout.share_order_pay_layout);
      sKeys.put("layout/share_order_pay_layout2_0", R.layout.share_order_pay_layout2);
      sKeys.put("layout/shopping_cart_empty_layout_0", R.layout.shopping_cart_empty_layout);
      sKeys.put("layout/shopping_cart_unavailable_layout_0", R.layout.shopping_cart_unavailable_layout);
      sKeys.put("layout/webview_actiivty_0", R.layout.webview_actiivty);
      sKeys.put("layout/webview_service_actiivty_0", R.layout.webview_service_actiivty);
      // The last five keys follow the id order 192, 196, 194, 195, 193, as in the static table. A
      // HashMap keyed by string does not depend on insertion order, so this order has no effect on
      // getLayoutId.
      sKeys.put("layout/activity_registered_0", R.layout.activity_registered);
      sKeys.put("layout/newgoodslist_activity_0", R.layout.newgoodslist_activity);
      sKeys.put("layout/goodscollect_activity_0", R.layout.goodscollect_activity);
      sKeys.put("layout/fragment_goods_old_0", R.layout.fragment_goods_old);
      // This is the final entry, matching id 193.
      sKeys.put("layout/fragment_shopcart_group_0", R.layout.fragment_shopcart_group);
    }
  }
}
