/*
 * Endpoint address strings built once per instance. Every field initializer except the first
 * prefixes a relative path with the base address from GlobalConfig.getInstense().getBaseWeb(),
 * which is read at construction time, so an existing Urls object keeps the base it saw when
 * created. The relative paths start without a slash, so the base must end with one to form valid
 * addresses.
 */
package com.brilalio.merchant.config;

public class Urls {

    /**
     * Field initializers run before this empty body, so every concatenated address is ready once
     * the constructor returns.
     */
    public Urls() {

    }
    /**
     * Holds only the relative path, with no base prepended, unlike the fields below.
     */
    public String getProductList = "customer/product/product/list";
    /**
     * Ends with a slash, so a segment the caller appends becomes the last path part; the same
     * holds for getProductDetail, getOrderDetail and getAvailableAreas.
     */
    public String getActivityProductDetail = GlobalConfig.getInstense().getBaseWeb()+"customer/product/product/activityProduct/";
    public String getProductDetail = GlobalConfig.getInstense().getBaseWeb()+"customer/product/product/get/";
    public String getActivityProductList = GlobalConfig.getInstense().getBaseWeb()+"customer/product/product/activity";
    public String listHotKeywordForSearchPage = GlobalConfig.getInstense().getBaseWeb()+"customer/product/productHotKeyword/list";
    public String subscribeStock = GlobalConfig.getInstense().getBaseWeb()+"customer/account/subscribeStockUser/save";
    public String deleteProductFromSubscribe = GlobalConfig.getInstense().getBaseWeb()+"customer/account/subscribeStockUser/batchDelete";
    public String addNewProductDemand = GlobalConfig.getInstense().getBaseWeb()+"customer/product/newProductDemand/insertDemand";
    /**
     * A format string: String.format(cancelOrder, 42) replaces %d with 42, giving the base
     * followed by customer/order/order/42/cancel. A non-integer argument makes String.format throw
     * IllegalFormatConversionException.
     */
    public String cancelOrder = GlobalConfig.getInstense().getBaseWeb()+"customer/order/order/%d/cancel";
    public String getOrderDetail = GlobalConfig.getInstense().getBaseWeb()+"customer/order/order/detail/";
    public String getRefundOrderList = GlobalConfig.getInstense().getBaseWeb()+"customer/order/order/refundOrders";
    public String getAvailableAreas = GlobalConfig.getInstense().getBaseWeb()+"customer/common/availableAreas/";
    public String updateCurrentCity = GlobalConfig.getInstense().getBaseWeb()+"customer/account/merchant/updateCurrentCity";
    public String getDistributionScopeListByCityName = GlobalConfig.getInstense().getBaseWeb()+"customer/common/distribution/listScopeByCityName";
    public String getMerchantRelatedData = GlobalConfig.getInstense().getBaseWeb()+"customer/account/merchant/relatedData";
    public String getExperienceDetail = GlobalConfig.getInstense().getBaseWeb()+"customer/account/merchant/getMyExperienceDetail";
    public String getMerchantImageUploadToken = GlobalConfig.getInstense().getBaseWeb()+"customer/common/uploadImage";
    public String updateReaded = GlobalConfig.getInstense().getBaseWeb()+"customer/account/message/updateReaded";
    public String changeSubscribeState = GlobalConfig.getInstense().getBaseWeb()+"customer/account/subscribe/updateSubscribeFlag";
    public String inviteQRcode = GlobalConfig.getInstense().getBaseWeb()+"customer/market/merchantInvitationRelationship/miniProgramInvitationQRCode";
    public String getProductAreas = GlobalConfig.getInstense().getBaseWeb()+"customer/product/productArea/list";
    public String getShoppingCartList = GlobalConfig.getInstense().getBaseWeb()+"customer/order/shoppingCart/list";
    public String submitCertification = GlobalConfig.getInstense().getBaseWeb()+"customer/account/merchant/submitCertification";
    public String getRechargeRulesList = GlobalConfig.getInstense().getBaseWeb()+"customer/order/rechargeRules/list";
    public String createRechargeOrder = GlobalConfig.getInstense().getBaseWeb()+"customer/order/rechargeOrder";
    /**
     * The wallet's trading records, paged by pageIndex and pageSize (the order trading records).
     */
    public String getTradingRecordList = GlobalConfig.getInstense().getBaseWeb()+"customer/account/merchant/myTradingRecord/orderTradingRecord";
    public String isPasswordEmpty = GlobalConfig.getInstense().getBaseWeb()+"customer/account/wallet/passwordIsEmpty";



}
