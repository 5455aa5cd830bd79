/*
 * Keeps a local copy of the shopping cart in shared preferences, under the key
 * "shoppingCardProductList", and works out new cart quantities for the add and subtract buttons.
 * Most cart methods follow one pattern: read the cached list, change rows in place, write it back,
 * then rebuild the stored cart count with syncShoppingCardCountFromList. The "config" object saved
 * by resetConfigListData is what getMaxQuantityNum, getShippingPrice and getAppointConfigBeanValue
 * later read. A separate string list under "collectProductList" holds favourites. getInstance
 * gives a shared instance, but the constructor is also public.
 */
package com.brilalio.merchant.viewmodel.instance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.PostAddToCart;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.bean.shopcart.ShopCartParentGroupBean;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.StringUtils;
import com.brilalio.merchant.viewmodel.activity.ShopCartActivity;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * 购物车工具类
 */
public class ShopCarDataUtils {
    /**
     * Taken from SharePreferenceUtil.getInstense() when the object is built; every cache read and
     * write in this class goes through it, except resetConfigListData, which uses its own
     * parameter.
     */
    private SharePreferenceUtil sharePreferenceUtil;
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ShopCarDataUtils instance;
    public ShopCarDataUtils(){
        if(null == sharePreferenceUtil)
            sharePreferenceUtil = SharePreferenceUtil.getInstense();
    }

    /**
     * Lazy creation: the first call builds the instance, and later calls return the same object.
     */
    public static ShopCarDataUtils getInstance(){
        if(null == instance)
            instance = new ShopCarDataUtils();
        return instance;
    }

    /**
     * Splits cart rows into one group per providerId. Null or empty input gives a new empty list.
     * The caller's list is sorted in place by id, descending. The ids are Strings, so the order is
     * lexicographic: "9" comes before "10". Groups follow the order in which each provider first
     * appears in that sorted list. Rows inside a group keep the sorted order. Example: rows (id
     * "5", p2), ("4", p1), ("3", p2) give group p2 with [5, 3], then group p1 with [4].
     */
    public ArrayList<ShopCartParentGroupBean> getShopCartParentGroup(ArrayList<ShopCartRes.ShopCartInfo> data){
        // Returning a fresh list here means the sort and grouping below always work on a non-empty
        // list.
        if(CollectionUtils.isEmpty(data)) return new ArrayList<>();
        //按 id 降序
        data.sort(Comparator.comparing(ShopCartRes.ShopCartInfo::getId).reversed());
        // Result list. It is filled inside the try and returned whether or not an exception
        // occurs.
        ArrayList<ShopCartParentGroupBean> list = new ArrayList<>();
        try{
            //按 providerId 分组
            Map<Integer, ArrayList<ShopCartRes.ShopCartInfo>> combineBranchMap = new TreeMap<>();
            for (ShopCartRes.ShopCartInfo shopCartInfo : data) {
                // computeIfAbsent creates a provider's bucket the first time that provider is
                // seen, then reuses it. Because the map is a TreeMap, a null providerId throws
                // here and control passes to the catch.
                List<ShopCartRes.ShopCartInfo> combineBranchList = combineBranchMap.computeIfAbsent(shopCartInfo.getProviderId(), k -> new ArrayList<>());
                combineBranchList.add(shopCartInfo);
            }

            //分组id集合
            List<Integer> combineBranchTags = data.stream().map(ShopCartRes.ShopCartInfo::getProviderId).distinct().collect(Collectors.toList());
            // data is non-empty at this point, so the distinct provider list has at least one
            // entry.
            if(CollectionUtils.isEmpty(combineBranchTags)) return new ArrayList<>();
            for (Integer tagId : combineBranchTags) {
                // 取该分组的第一条数据作为分组信息
                ShopCartRes.ShopCartInfo infoFromMap = getFirstItemByGroupId(tagId, data);
                ShopCartParentGroupBean shopCartParentGroupBean = new ShopCartParentGroupBean();
                shopCartParentGroupBean.setGroupId(String.valueOf(tagId));
                // A provider with an empty name is shown under the self-operated label "自营商品".
                shopCartParentGroupBean.setGroupName(BaseUtil.isEmpty(infoFromMap.getProviderName()) ? "自营商品" : infoFromMap.getProviderName());
                // The group holds the same list object that was built in the map; rows are not
                // copied.
                shopCartParentGroupBean.setData(combineBranchMap.get(tagId));
                list.add(shopCartParentGroupBean);
            }
        }catch (Exception e){
            // On any exception, one extra group with id "0" and the label "自营商品" is added, holding
            // all the rows. Any groups already added before the failure stay in the list ahead of
            // it.
            e.printStackTrace();
            ShopCartParentGroupBean shopCartParentGroupBean = new ShopCartParentGroupBean();
            shopCartParentGroupBean.setGroupId("0");
            shopCartParentGroupBean.setGroupName("自营商品");
            shopCartParentGroupBean.setData(data);
            list.add(shopCartParentGroupBean);
        }

        return list;
    }


    /**
     * 查询该商品是否存在
     * @param specificationId
     * @return
     */
    public boolean specificationIsExitShopCart(String specificationId){
        // Returns true when at least one cached row has this specificationId, whatever its
        // quantity; the quantity mapping below only feeds the emptiness check. specificationId
        // must be non-null because equals is called on it. When nothing is cached, the result is
        // false.
        List<ShopCartRes.ShopCartInfo> list = sharePreferenceUtil.getList(MyApplication.getContext(), "shoppingCardProductList");
        if(CollectionUtils.isNotEmpty(list)){
            //数量
            List<String> purchaseList = list.stream()
                    .filter(obj -> specificationId.equals(obj.getSpecificationId()))
                    .map(ShopCartRes.ShopCartInfo::getQuantity)
                    .collect(Collectors.toList());
            // Any match at all counts as present, even a row whose quantity is empty.
            if (CollectionUtils.isNotEmpty(purchaseList)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first row for the provider, in the order of data. After the sort in
     * getShopCartParentGroup, that is the provider's row with the lexicographically highest id.
     */
    private ShopCartRes.ShopCartInfo getFirstItemByGroupId(Integer groupId, List<ShopCartRes.ShopCartInfo> data) {
        List<ShopCartRes.ShopCartInfo> list = data.stream().filter(obj -> groupId.equals(obj.getProviderId())).collect(Collectors.toList());
        // Never empty when called from getShopCartParentGroup, because groupId is taken from the
        // same data.
        return list.get(0);
    }

    //更新本地存储数据
    public void updateShopCarListBySpecificationId(Context mContext, String id, String num){
        //更新商品列表
        List<ShopCartRes.ShopCartInfo> list = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");

        // Sets the cached quantity of the row with this specificationId. A num above 0 replaces
        // the quantity; an empty, zero or negative num removes the row. If the id is not in the
        // cache, a RE_REQUEST_SHOPPING_CART_LIST event asks for the cart to be loaded again.
        // Example: cache [A:2]; calling with (A, "0") removes A, the list becomes empty, the
        // refresh event fires below, and nothing is written.
        if(CollectionUtils.isNotEmpty(list)){
            //判断数组中是否有id
            List<String> ShopCardList = list.stream().map(ShopCartRes.ShopCartInfo::getSpecificationId).collect(Collectors.toList());
            boolean isExist = ShopCardList.contains(id);
            if(isExist){
                for (int i = 0; i < list.size(); i++) {
                    ShopCartRes.ShopCartInfo specificationInfo = list.get(i);
                    if (specificationInfo.getSpecificationId().equals(id)){
                        // A non-empty num that is not a number makes Double.parseDouble throw a
                        // NumberFormatException. A decimal such as "1.5" passes this check and is
                        // stored unchanged.
                        if(ObjectUtils.isNotEmpty(num) && DecimalUtil.compare(Double.parseDouble(num),0.0) > 0){
                            specificationInfo.setQuantity(num);
                        }else{
                            list.remove(i);
                        }
                    }
                }
            }else{
                // 没有找到该商品
                LiveEventBus.get().with("RE_REQUEST_SHOPPING_CART_LIST").post(new Boolean(true));
            }
        }

        // True when nothing was stored at all, or when the last row was just removed. In that case
        // the refresh event is sent and the cache is not overwritten.
        if(CollectionUtils.isEmpty(list)){
            //空了的话 重新请求
            LiveEventBus.get().with("RE_REQUEST_SHOPPING_CART_LIST").post(new Boolean(true));
        }else{
            // When the id was not found, the refresh event above has already fired, and the
            // unchanged list is still saved here.
            sharePreferenceUtil.putList(MyApplication.getContext(), "shoppingCardProductList", list);
            // 购物车总数以本次完整购物车列表计算
            syncShoppingCardCountFromList(list);
        }
    }

    /**
     * 购物车已结算数据更新本地
     * @param mContext
     * @param bean
     * @return
     */
    public List<ShopCartRes.ShopCartInfo> updateShopCarInfoListBySpeId(Context mContext, LowestPriceBean bean){
        //更新商品列表
        List<ShopCartRes.ShopCartInfo> list = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
        // Nothing stored yet gives an empty result. Every row with a matching specificationId is
        // updated, not only the first one.
        if (list == null) return new ArrayList<>();
        // Goes through every index, so duplicate specification rows all receive the server values.
        for (int i = 0; i < list.size(); i++) {
            ShopCartRes.ShopCartInfo specificationInfo = list.get(i);
            if (specificationInfo.getSpecificationId().equals(bean.getSpecificationId())){
                //更新数据
                try{
                    //服务端数量大于本地数量时选中
                    int localNum = BaseUtil.isEmpty(specificationInfo.getQuantity()) ? 0 :Integer.parseInt(specificationInfo.getQuantity());
                    // Missing quantities count as 0. A non-integer quantity throws, and the empty
                    // catch below leaves the check status unchanged.
                    int netNum = BaseUtil.isEmpty(bean.getShoppingCartQuantity()) ? 0 : Integer.parseInt(bean.getShoppingCartQuantity());
                    // The row is selected only when the server holds more than the cache. Example:
                    // local "2", server "3" selects the row; local "3", server "3" leaves it as it
                    // was.
                    if(netNum > localNum){
                        specificationInfo.setCheckStatus(true);
                    }
                }catch (Exception e){}

                // Copies the server quantity and prices into the row. It must run after the
                // comparison, which needs the old local quantity.
                resettingCurrentShopCartInfo(specificationInfo,bean);
            }
        }
        // The list is saved and the count rebuilt even when no row matched, so the stored count
        // always reflects the cached rows.
        sharePreferenceUtil.putList(MyApplication.getContext(), "shoppingCardProductList", list);
        // 按列表同步购物车总数量
        syncShoppingCardCountFromList(list);
        return list;
    }

    /**
     * 将服务端返回的购物车总数写入本地，负数按 0 处理
     * @param totalNumber 服务端购物车总数
     */
    public void syncShoppingCardCountFromTotal(int totalNumber) {
        // Clamps to zero. For example, -3 is stored as 0 and 12 as 12.
        sharePreferenceUtil.setShoppingCardCount(Math.max(0, totalNumber));
    }

    /**
     * 把购物车列表数量累加，统一更新本地数据
     */
    public void syncShoppingCardCountFromList(List<ShopCartRes.ShopCartInfo> data) {
        // 购物车总数为所有 quantity 求和
        int count = 0;
        // A null or empty list writes a count of 0, not the previous value.
        if (CollectionUtils.isNotEmpty(data)) {
            for (ShopCartRes.ShopCartInfo info : data) {
                // Null rows, empty quantities and non-integer quantities are skipped, not counted.
                // Example: "2", "", "x", "3" give a count of 5.
                if (info == null) continue;
                if (BaseUtil.isEmpty(info.getQuantity())) continue;
                try {
                    count += Integer.parseInt(info.getQuantity());
                } catch (Exception ignore) {
                }
            }
        }
        sharePreferenceUtil.setShoppingCardCount(count);
    }

    /**
     * 将接口列表中的选中状态同步到 SP 的购物车缓存
     */
    public void syncShopCartCheckStatusToPreference(Context mContext, List<ShopCartRes.ShopCartInfo> sourceData) {
        // Nothing to copy from means nothing is read or written.
        if (CollectionUtils.isEmpty(sourceData)) return;
        List<ShopCartRes.ShopCartInfo> list = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
        if (CollectionUtils.isEmpty(list)) return;

        // Maps cart row id to selected flag; if an id appears twice in sourceData, the later row's
        // value wins. Matching uses the cart row id, not the specificationId.
        HashMap<String, Boolean> selectMap = new HashMap<>();
        for (ShopCartRes.ShopCartInfo info : sourceData) {
            if (!BaseUtil.isEmpty(info.getId())) {
                selectMap.put(info.getId(), info.isCheckStatus());
            }
        }

        for (ShopCartRes.ShopCartInfo cacheInfo : list) {
            if (BaseUtil.isEmpty(cacheInfo.getId())) continue;
            Boolean selected = selectMap.get(cacheInfo.getId());
            // Cached rows whose id is missing from sourceData keep their current selection.
            if (selected != null) {
                cacheInfo.setCheckStatus(selected);
            }
        }

        // The cache is written back without recomputing the count, because only selection flags
        // changed.
        sharePreferenceUtil.putList(MyApplication.getContext(), "shoppingCardProductList", list);
    }

    /**
     * 根据购物车行 id 更新本地缓存中该条的勾选状态
     */
    public void updateShopCartCheckStatusByCartId(Context mContext, String cartId, boolean checkStatus) {
        // An empty id returns before the cache is read.
        if (BaseUtil.isEmpty(cartId)) return;
        List<ShopCartRes.ShopCartInfo> list = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
        if (CollectionUtils.isEmpty(list)) return;
        for (ShopCartRes.ShopCartInfo info : list) {
            // Only the first row with this id changes, because of the break. The list is saved
            // even when no row matched.
            if (cartId.equals(info.getId())) {
                info.setCheckStatus(checkStatus);
                break;
            }
        }
        sharePreferenceUtil.putList(MyApplication.getContext(), "shoppingCardProductList", list);
    }

    //记录购物车内商品
    public void setShoppingCardCount(List<ShopCartRes.ShopCartInfo> data){
        // Replaces the whole cached cart with data, then rebuilds the count from that same list.
        // Passing null clears the rows and stores a count of 0.
        sharePreferenceUtil.putList(null, "shoppingCardProductList", data);
        syncShoppingCardCountFromList(data);
    }
    /**
     * 购物车数据删除
     * @param mContext
     * @param selectShopCartId
     */
    public  List<ShopCartRes.ShopCartInfo> deleteShopCartListByCartIds(Context mContext, String selectShopCartId){
        //更新商品列表
        List<ShopCartRes.ShopCartInfo> list = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
        // selectShopCartId is a comma-separated list of cart row ids, such as "12,15". Entries are
        // not trimmed, so in "12, 15" the second entry " 15" matches nothing. The filtered list is
        // only returned; this method does not write it back to preferences. It returns null when
        // nothing was cached.
        if(CollectionUtils.isNotEmpty(list) && BaseUtil.isNotEmpty(selectShopCartId)){
            List<String> itemList = Arrays.asList(selectShopCartId.split(","));
            list.removeIf(p -> itemList.contains(p.getId()));
        }

        return list;
    }

    /**
     * 获取 应该配置的最大加购数量
     * @return
     */
    public int getMaxQuantityNum() {
        // Reads the cached "config" list and uses the first MAX_BUY_NUM entry. An empty value, a
        // missing key or a missing config gives 300. A non-numeric value makes Integer.parseInt
        // throw.
        ConfigBeanRes configBeanRes = (ConfigBeanRes) sharePreferenceUtil.getObject("config");
        if(null != configBeanRes && null != configBeanRes.getContent()){
            List<ConfigBean> configBeanList = configBeanRes.getContent();
            for (ConfigBean info : configBeanList) {
                String key = info.getKey();
                if("MAX_BUY_NUM".equals(key)){
                    String value = info.getValue();
                    if(!BaseUtil.isEmpty(value)){
                        return Integer.parseInt(value);
                    }else{
                        return 300;
                    }
                }
            }
        }
        return 300;
    }

    /**
     * 获取 配送费
     * @return
     */
    public BigDecimal getShippingPrice() {
        // Uses the SHIPPING_PRICE config entry, rounded to 2 decimals with HALF_DOWN, then
        // stripped of trailing zeros. Examples: "5.005" becomes 5.00 (an exact half rounds down),
        // then 5; "5.006" becomes 5.01; "5.50" becomes 5.5. An empty value, or no config, gives
        // zero.
        BigDecimal price = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_DOWN);
        ConfigBeanRes configBeanRes = (ConfigBeanRes) sharePreferenceUtil.getObject("config");
        if(null != configBeanRes && null != configBeanRes.getContent()){
            List<ConfigBean> configBeanList = configBeanRes.getContent();
            for (ConfigBean info : configBeanList) {
                String key = info.getKey();
                if("SHIPPING_PRICE".equals(key)){
                    if(BaseUtil.isEmpty(info.getValue())){
                        price = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    }else{
                        price = new BigDecimal(info.getValue()).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    }
                    return price.stripTrailingZeros();
                }
            }
        }
        return price.stripTrailingZeros();
    }


    /**
     * 请求参数 - 更新商品列表
     * @param quantity
     * @param specificationId
     * @param shopId
     * @param activityCode
     * @return
     */
    public PostAddToCart getPostAddToCart(String quantity,String specificationId, String shopId, String activityCode) {
        //创建商品请求 childbase
        PostAddToCart childbase = new PostAddToCart();
        // Builds the add-to-cart request body from the arguments exactly as given; nothing is
        // checked or converted.
        childbase.setQuantity(quantity);
        childbase.setSpecificationId(specificationId);
        childbase.setShopId(shopId);
        childbase.setActivityCode(activityCode);
        return childbase;
    }


    /**
     * 商品加购
     *
     * @param productInfoId 商品规格id
     * @return 商品加购数
     */
    public String getFromShopCarToNum(String productInfoId) {
        // Returns the quantity string of the first cached row with this specificationId, exactly
        // as stored. An empty id, an empty cache or no match gives "0".
        if(BaseUtil.isEmpty(productInfoId)) return "0";
        List<ShopCartRes.ShopCartInfo> list = sharePreferenceUtil.getList(MyApplication.getContext(), "shoppingCardProductList");
        if(CollectionUtils.isNotEmpty(list)){
            List<String> purchaseList = list.stream()
                    .filter(obj -> productInfoId.equals(obj.getSpecificationId()))
                    .map(ShopCartRes.ShopCartInfo::getQuantity)
                    .collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(purchaseList)) {
                return purchaseList.get(0);
            }
        }
        return "0";
    }

    /**
     * 当前商品所有规格 加购数之和
     *
     * @param productInfoId 商品id
     * @return 商品加购数
     */
    public BigDecimal getProductPurchaseSumNum(String productInfoId) {
        // Adds up the quantities of every cached row for this product, across all its
        // specifications. Example: specifications with "3" and "2" give 5, and an empty quantity
        // counts as 0. Each cached row needs a non-null productId, because equals is called on it.
        // A non-numeric quantity makes new BigDecimal throw.
        List<ShopCartRes.ShopCartInfo> list = sharePreferenceUtil.getList(MyApplication.getContext(), "shoppingCardProductList");
        if(CollectionUtils.isNotEmpty(list)){
            return list.stream()
                    .filter(obj -> obj.getProductId().equals(productInfoId))
                    .map(product -> BaseUtil.isEmpty(product.getQuantity()) ? BigDecimal.ZERO : new BigDecimal(product.getQuantity()))
                    .reduce(BigDecimal::add)
                    .orElse(BigDecimal.ZERO);
        }
            return BigDecimal.ZERO;
    }


    /**
     * For each code, in order, adds the id of the first cached row with that specificationId.
     * Codes with no match add nothing, so the result can be shorter than codes and its positions
     * need not line up with them. codes must be non-null.
     */
    public List<String> getShopCartIdBySpecificationIds(List<String> codes) {
        List<String> resultCart = new ArrayList<>();
        List<ShopCartRes.ShopCartInfo> cartList = sharePreferenceUtil.getList(MyApplication.getContext(), "shoppingCardProductList");
        for (String code:codes) {
            if (cartList != null && cartList.size() > 0 ){
                for (ShopCartRes.ShopCartInfo info: cartList) {
                    if (StringUtils.equals(code, info.getSpecificationId())){
                        resultCart.add(info.getId());
                        break;
                    }
                }
            }
        }
        return resultCart;
    }

    /**
     * Returns the line total (price times quantity) of the first cached row for each code. The
     * special price is used when the ENABLE_SPECIAL_PRICE preference is "true" and the row's
     * special price is set and non-zero. Otherwise a non-zero specificationPrice is used. A
     * matched row with neither price adds nothing. Example: special price "2.5" with quantity "4"
     * adds the product 2.5 × 4.
     */
    public List<String> getShopCartPriceBySpecificationIds(List<String> codes) {
        List<String> resultCart = new ArrayList<>();
        List<ShopCartRes.ShopCartInfo> cartList = sharePreferenceUtil.getList(MyApplication.getContext(), "shoppingCardProductList");
        for (String code:codes) {
            if (cartList != null && cartList.size() > 0 ){
                for (ShopCartRes.ShopCartInfo info: cartList) {
                    if (StringUtils.equals(code, info.getSpecificationId())){
                        if("true".equals(SharePreferenceUtil.getInstense().getEnableSpecialPrice())
                                && !BaseUtil.isEmpty(info.getSpecialPrice()) && Double.parseDouble(info.getSpecialPrice()) != 0.0){
                            resultCart.add(DecimalUtil.multiply(info.getSpecialPrice(), info.getQuantity()));
                        }else if(info.getSpecificationPrice() !=0){
                            resultCart.add(DecimalUtil.multiply(String.valueOf(info.getSpecificationPrice()), info.getQuantity()));
                        }
                        break;
                    }
                }
            }
        }
        return resultCart;
    }
    /**
     * 购物车处 活动商品规格 加购数
     *
     * @param productInfoId 商品规格id
     * @return 商品加购数
     */
    public String getFromActivityShopCarToNum(String productInfoId) {
        // Looks only at rows that carry an activityCode. It returns the quantity of the first row
        // with this specificationId and a non-empty code, or "0" if there is none. productInfoId
        // must be non-null.
        List<ShopCartRes.ShopCartInfo> list = sharePreferenceUtil.getList(MyApplication.getContext(), "shoppingCardProductList");
        if(CollectionUtils.isNotEmpty(list)){
            for (ShopCartRes.ShopCartInfo info:list ) {
                if(productInfoId.equals(info.getSpecificationId()) && !BaseUtil.isEmpty(info.getActivityCode())){
                    return  info.getQuantity();
                }
            }
        }
        return "0";
    }


    //收藏
    //判断收藏有没有
    public  boolean isAddCollect(String collectionProductName){
        // Exact string match against the cached favourites; no list stored means false.
        List<String> collectProductList = sharePreferenceUtil.getList(MyApplication.getContext(), "collectProductList");
        if(collectProductList != null) {
            for (String info : collectProductList) {
                if (collectionProductName.equals(info)) {
                    return true;
                }
            }
        }
        return false;
    }

    //收藏列表删除收藏
    public void deleteCollectById(String collectionProductName){
        // Removes only the first equal entry. Because addCollect does not check for duplicates, a
        // name added twice stays in the list after one delete.
        List<String> collectProductList = sharePreferenceUtil.getList(MyApplication.getContext(), "collectProductList");
        if(collectProductList != null){
            Iterator<String> iterator = collectProductList.iterator();
            while(iterator.hasNext()) {
                String str = iterator.next();
                if(str.equals(collectionProductName)) {
                    iterator.remove();
                    break;
                }
            }
        }
        sharePreferenceUtil.putList(null, "collectProductList", collectProductList);
    }
    //收藏列表添加收藏
    public void addCollect(String collectionProductName){
        // Appends without checking for duplicates, and starts a new list when none is stored.
        List<String> collectProductList = sharePreferenceUtil.getList(MyApplication.getContext(), "collectProductList");
        if(collectProductList == null) collectProductList = new ArrayList<>();
        collectProductList.add(collectionProductName);
        sharePreferenceUtil.putList(null, "collectProductList", collectProductList);
    }

    /**
     * 获取 ConfigBean 中指定 key 的值
     * @param key 配置项的 key
     * @return 配置值，未找到返回空字符串
     */
    public String getAppointConfigBeanValue(String key) {
        // Returns the value of the first config entry with this key; that value may itself be
        // null. When there is no config or no match, it returns "". key must be non-null.
        ConfigBeanRes configBeanRes = (ConfigBeanRes) sharePreferenceUtil.getObject("config");
        if (null != configBeanRes && null != configBeanRes.getContent()) {
            List<ConfigBean> configBeanList = configBeanRes.getContent();
            for (ConfigBean info : configBeanList) {
                if (key.equals(info.getKey())) {
                    return info.getValue();
                }
            }
        }
        return "";
    }

    /**
     * 详情页加购
     * @param info 商品详情bean
     * @param maxQuantityNum 最大数量
     * @param productListType 商品列表type 神策
     * @return
     */
    public String addCollectionToShopCar(ProductInfo info,  int maxQuantityNum, String productListType) {
        //加入购物车
        String num = info.getShoppingCartQuantity();
        // A missing cart quantity counts as 0. A non-numeric quantity throws on the parseInt calls
        // below, before any tracking is sent. The method only computes and returns the new
        // quantity; it does not change the cache.
        if(BaseUtil.isEmpty(num)) num = "0";
        String newNum = "";
        //最小订购量 减去 当前购物车数量
        int roundNum = info.getMinPurchasingQuantity() - Integer.parseInt(num);
        //未达到最小起订量时直接补足到起订量
        if(roundNum > 0){
            // Below the minimum order, one tap fills the cart up to the minimum; otherwise it adds
            // 1. Examples with a minimum of 5: cart 0 gives 5; cart 5 gives 6.
            int newNum_10 = Integer.parseInt(num) + roundNum;
            newNum =  newNum_10+ "";
        }else{
            //点加号+1
            int newNum_10 = Integer.parseInt(num) + 1;
            newNum = newNum_10+ "";
        }

        //超过最大加购数量时取最大值
        if(Integer.parseInt(newNum) > maxQuantityNum){
            // Caps the result at the maximum and shows a toast. Example: cart 300 with a maximum
            // of 300 computes 301, which is returned as 300.
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + maxQuantityNum, 2000);
            newNum = "" + maxQuantityNum;
        }

        //神策埋点
        try {
            // A result of exactly "1" is tracked as a first add to cart; any other result is
            // tracked as an increase. Tracking errors are printed and do not change the returned
            // value.
            if(newNum.equals("1")){
                SensorsData.addCart(info.getProductId(),info.getProductName(),info.getPrice(),info.getId(),info.getSpecificationName(),productListType);
            }else{
                SensorsData.increaseCartNum(info.getProductId(),info.getProductName(),info.getId(),info.getSpecificationName(),productListType);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return newNum;
    }

    /**
     * Same steps as addCollectionToShopCar, but for a recommended specification. A null or empty
     * bean returns "0" straight away, and tracking uses the bean's specificationId.
     */
    public String addRecommendSpecificationToShopCar(RecommendSpecificationInfoBean recommendSpecificationInfoBean, int maxQuantityNum, String productListType) {
        //加入购物车
        if(ObjectUtils.isEmpty(recommendSpecificationInfoBean)) return "0";

        String num = recommendSpecificationInfoBean.getShoppingCartQuantity();
        if(BaseUtil.isEmpty(num)) num = "0";
        String newNum = "";
        //最小订购量 减去 当前购物车数量
        int roundNum = recommendSpecificationInfoBean.getMinPurchasingQuantity() - Integer.parseInt(num);
        //未达到最小起订量时直接补足到起订量
        if(roundNum > 0){
            int newNum_10 = Integer.parseInt(num) + roundNum;
            newNum =  newNum_10+ "";
        }else{
            //点加号+1
            int newNum_10 = Integer.parseInt(num) + 1;
            newNum = newNum_10+ "";
        }

        //超过最大加购数量时取最大值
        if(Integer.parseInt(newNum) > maxQuantityNum){
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + maxQuantityNum, 2000);
            newNum = "" + maxQuantityNum;
        }

        //神策埋点
        try {
            if(newNum.equals("1")){
                SensorsData.addCart(recommendSpecificationInfoBean.getProductId(),recommendSpecificationInfoBean.getProductName(),recommendSpecificationInfoBean.getPrice(),recommendSpecificationInfoBean.getSpecificationId(),recommendSpecificationInfoBean.getSpecificationName(),productListType);
            }else{
                SensorsData.increaseCartNum(recommendSpecificationInfoBean.getProductId(),recommendSpecificationInfoBean.getProductName(),recommendSpecificationInfoBean.getSpecificationId(),recommendSpecificationInfoBean.getSpecificationName(),productListType);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return newNum;
    }

    /**
     * 详情页加购起批量（整）
     *
     * @param info       商品详情bean
     * @param maxQuantityNum 最大数量
     * @param productListType 商品列表type 神策
     * @return
     */
    public String addWholesalePriceMinimumPurchaseToShopCar(ProductInfo info, int maxQuantityNum, String productListType) {
        //加入购物车
        String num = info.getShoppingCartQuantity();
        // Everything from here is inside one try. On any exception, the method returns num as it
        // stood at that point: the original value, "0", or a partly updated value.
        try {
            if(BaseUtil.isEmpty(num)) num = "0";
            //最小订购量 减去 当前购物车数量
            int roundNum = info.getMinPurchasingQuantity() - Integer.parseInt(num);
            // Fails with a toast and returns "" when compareInt reports that the shortfall to the
            // minimum order is larger than the wholesale batch size. Example: minimum 10, cart 0,
            // batch 6 gives a shortfall of 10, so the add is refused.
            if(DecimalUtil.compareInt(roundNum, info.getWholesalePriceMinimumPurchase()) > 0){
                ToastUtils.show("加购失败，最少购买"+roundNum+"件");
                return "";
            }
            // Below the minimum with items already in the cart, the cart is filled up to the
            // minimum. With an empty cart, one whole batch is added. Example: minimum 5, batch 6:
            // cart 2 gives 5; cart 0 gives 6.
            if(roundNum > 0){
                if(Double.parseDouble(num) > 0){
                    //已有加购时补足到最小起订量
                    num = Integer.parseInt(num) + roundNum + "";
                }else{
                    num = Integer.parseInt(num) + info.getWholesalePriceMinimumPurchase() + "";
                }
            }else{
                //按起批量增加
                num = Integer.parseInt(num) + info.getWholesalePriceMinimumPurchase() + "";
            }

            //超过最大加购数量时取最大值
            if(Integer.parseInt(num) > maxQuantityNum){
                // Same cap as the single-step add: above the maximum, the maximum is returned and
                // a toast is shown.
                CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + maxQuantityNum, 2000);
                num = "" + maxQuantityNum;
            }
            if(num.equals("1")){
                SensorsData.addCart(info.getProductId(),info.getProductName(),info.getPrice(),info.getId(),info.getSpecificationName(),productListType);
            }else{
                SensorsData.increaseCartNum(info.getProductId(),info.getProductName(),info.getId(),info.getSpecificationName(),productListType);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return num;
    }


    /**
     * 详情页 减购物车
     * @param info 商品详情bean
     * @param maxQuantityNum 最大数量
     * @param productListType 商品列表type 神策
     * @return
     */
    public String subCollectionToShopCar(ProductInfo info,  int maxQuantityNum,String productListType) {
        String num = info.getShoppingCartQuantity();

        // Subtracting goes down by 1 while the cart is above the minimum order; at or below the
        // minimum it drops to "0". Examples with a minimum of 5: 7 gives 6; 5 gives 0; 3 gives 0.
        // The decrease is tracked every time, even when the result is 0.
        if(BaseUtil.isEmpty(num)) num = "0";
        String newNum = "";
        //当前购物车数量 减去 最小订购量
        int roundNum = Integer.parseInt(num) - info.getMinPurchasingQuantity();
        // 判断  如果减去最小订购量 大于 0 ，则点击减号-1。 否则清零
        if(roundNum > 0){
            int newNum_10 = Integer.parseInt(num) - 1;
            newNum =  newNum_10+ "";
        }else{
            //不足最小起订量时清零
            newNum = "0";
        }

        //超过最大加购数量时取最大值
        if(Integer.parseInt(newNum) > maxQuantityNum){
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + maxQuantityNum, 2000);
            // The result is at most the old quantity minus 1, so this cap only applies when the
            // cart was already above the maximum.
            newNum = "" + maxQuantityNum;
        }

        SensorsData.decreaseCartNum(info.getProductId(),info.getProductName(),info.getId(),info.getName(),productListType);

        return newNum;
    }

    /**
     * Same steps as subCollectionToShopCar for a recommended specification. Unlike the add
     * counterpart, the bean must be non-null.
     */
    public String subRecommendSpecificationToShopCar(RecommendSpecificationInfoBean recommendSpecificationInfoBean, int maxQuantityNum,String productListType) {
        String num = recommendSpecificationInfoBean.getShoppingCartQuantity();

        if(BaseUtil.isEmpty(num)) num = "0";
        String newNum = "";
        //当前购物车数量 减去 最小订购量
        int roundNum = Integer.parseInt(num) - recommendSpecificationInfoBean.getMinPurchasingQuantity();
        // 判断  如果减去最小订购量 大于 0 ，则点击减号-1。 否则清零
        if(roundNum > 0){
            int newNum_10 = Integer.parseInt(num) - 1;
            newNum =  newNum_10+ "";
        }else{
            //不足最小起订量时清零
            newNum = "0";
        }

        //超过最大加购数量时取最大值
        if(Integer.parseInt(newNum) > maxQuantityNum){
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + maxQuantityNum, 2000);
            newNum = "" + maxQuantityNum;
        }

        SensorsData.decreaseCartNum(recommendSpecificationInfoBean.getProductId()
                ,recommendSpecificationInfoBean.getProductName()
                ,recommendSpecificationInfoBean.getSpecificationId()
                ,recommendSpecificationInfoBean.getSpecificationName()
                ,productListType);

        return newNum;
    }

    /**
     * 购物车模块重置 请求和本地对应的shopCart
     * @param inputString
     * @param data
     */
    public ArrayList<ShopCartRes.ShopCartInfo> resettingShopCart(String inputString, ArrayList<ShopCartRes.ShopCartInfo> data) {
        // Splits inputString on commas into cart row ids, and appends the matching cached rows to
        // data. The same list object is returned. Rows already in data can appear twice.
        // inputString must be non-null.
        List<String> ids = Arrays.asList(inputString.split(","));
        // 通过 ids 获取到商品数据
        List<ShopCartRes.ShopCartInfo> shopCartInfos = getShopCartInfoByShopCartIds(ids);
        data.addAll(shopCartInfos);
        return data;
    }

    /**
     * 根据shopCartIds 获取到对应的商品数据
     * @param shopCartIds
     * @return
     */
    public List<ShopCartRes.ShopCartInfo> getShopCartInfoByShopCartIds(List<String> shopCartIds)  {
        //从本地获取购物车商品列表
        List<ShopCartRes.ShopCartInfo> resultShopCart = new ArrayList<>();
        // Returns cached rows whose id is in shopCartIds, in cache order, not id order. Each one
        // is marked selected on the loaded objects, and that change is not written back to
        // preferences here.
        List<ShopCartRes.ShopCartInfo> cartList = sharePreferenceUtil.getList(MyApplication.getContext(), "shoppingCardProductList");
        if (cartList != null && cartList.size() > 0 ){
            for (ShopCartRes.ShopCartInfo info: cartList) {
                if (shopCartIds.contains(info.getId())){
                    info.setCheckStatus(true);
                    resultShopCart.add(info);
                }
            }
        }
        return resultShopCart;
    }

    /**
     * 检测是否免配送费
     * 条件为最小起送价
     */
    public  boolean resettingIsEnjoyDeliveryFee(BigDecimal cartsAllPrice,String shipping_price_threshold){
        // Delivery is free when the cart total reaches the threshold; an empty threshold counts as
        // "0". It is also free when the configured shipping price is zero. Example: threshold
        // "100", total 99.5 and shipping 5 gives false; with no SHIPPING_PRICE entry, shipping is
        // 0, so the result is true.
        String tempShippingPriceThreshold =  BaseUtil.isEmpty(shipping_price_threshold) ? "0" : shipping_price_threshold;
        //大于等于最小起送价
        if(cartsAllPrice.compareTo(new BigDecimal(tempShippingPriceThreshold)) >=0){
            return true;
        }else{
            //商城下单配置获取，配送费是否免费
            BigDecimal shippingPrice = getInstance().getShippingPrice();
            // The price is converted through its string form, so zero in any scale compares equal
            // to 0.
            if(Double.parseDouble(shippingPrice.toString()) == 0){
                return  true;
            }else {
                return false;
            }
        }
    }

    /**
     * 重置当前商品信息
     * @param currentProductInfo
     * @param resettingBean
     */
    public void resettingCurrentProductInfo(ProductInfo currentProductInfo, LowestPriceBean resettingBean) {
        // Copies the server fields onto the product. The lowest price becomes the shown price, and
        // the server cart quantity replaces the local one.
        currentProductInfo.setPrice(resettingBean.getLowestPrice());
        currentProductInfo.setPricePerJin(resettingBean.getPricePerJin());
        currentProductInfo.setShoppingCartQuantity(resettingBean.getShoppingCartQuantity());
        currentProductInfo.setWholesalePriceMinimumPurchaseStr(resettingBean.getWholesalePriceMinimumPurchaseStr());
        currentProductInfo.setQuantityStr(resettingBean.getQuantityStr());
        currentProductInfo.setPromotionZoneList(resettingBean.getPromotionZoneList());
        currentProductInfo.setCondimentSamePurchasePriceStr(resettingBean.getCondimentSamePurchasePriceStr());
        currentProductInfo.setCondimentSamePurchasePriceStrList(resettingBean.getCondimentSamePurchasePriceStrList());

    }

    /**
     * Same copy for a cart row. The row's quantity becomes the server's shoppingCartQuantity,
     * which is why updateShopCarInfoListBySpeId compares quantities before calling this.
     */
    public void resettingCurrentShopCartInfo(ShopCartRes.ShopCartInfo currentShopCartInfo, LowestPriceBean resettingBean) {
        currentShopCartInfo.setSpecificationPrice(resettingBean.getLowestPrice());
        currentShopCartInfo.setSubUnitSpecialPriceDescription(resettingBean.getSubUnitSpecialPriceDescription());
        currentShopCartInfo.setQuantity(resettingBean.getShoppingCartQuantity());
        currentShopCartInfo.setQuantityStr(resettingBean.getQuantityStr());
        currentShopCartInfo.setPromotionZoneList(resettingBean.getPromotionZoneList());
        currentShopCartInfo.setCondimentSamePurchasePriceStr(resettingBean.getCondimentSamePurchasePriceStr());
        currentShopCartInfo.setCondimentSamePurchasePriceStrList(resettingBean.getCondimentSamePurchasePriceStrList());
    }

    /**
     * 重置 设置列表
     * @param bean
     * @param response
     * @param sharePreferenceUtil
     */
    public void resetConfigListData(ConfigBeanRes bean, ResponseEntity<ArrayList<ConfigBean>> response, SharePreferenceUtil sharePreferenceUtil) {
        //保存配置文件
        sharePreferenceUtil.saveObject(bean, "config");
        // The whole bean is saved under "config", which the config readers in this class use. The
        // individual preference flags are then set from response's list, which must be non-null.
        List<ConfigBean> content = response.getContent();
        for (ConfigBean configBean : content) {
            //是否展示调货数量字段
            if ("IS_DISPLAY_SLAVE_TRANSFER_QUANTITY".equals(configBean.getKey())) {
                // Any value other than the exact string "false", including null, turns the display
                // on.
                if ("false".equals(configBean.getValue())) {
                    sharePreferenceUtil.setReserveShipNum(false);
                } else {
                    sharePreferenceUtil.setReserveShipNum(true);
                }
            }
            if ("IS_SELFPICK_ORDER_ENABLE".equals(configBean.getKey())) {
                sharePreferenceUtil.setKeySelfPick(configBean.getValue());
            }
            if ("APP_ONLINE_SERVICE_TYPE".equals(configBean.getKey())) {
                sharePreferenceUtil.setAppOnlineServiceType(configBean.getValue());
            }
            if ("CUSTOMER_SERVICE_TELEPHONES".equals(configBean.getKey())) {
                sharePreferenceUtil.setServicePhone(configBean.getValue());
            }
            // 强制登录开关
            if ("APP_FORCE_LOGIN".equals(configBean.getKey())) {
                sharePreferenceUtil.setAppForceLogin(configBean.getValue());
            }

            if ("DELIVERY_PROGRESS".equals(configBean.getKey())) {
                sharePreferenceUtil.setDeliveryProgress(configBean.getValue());
            }

            // Empty values are skipped. A non-numeric value makes Float.valueOf throw, which stops
            // the loop, so later entries in the list are not applied.
            if ("MALL_POPUP_BANNER_INTERVAL_HOUR".equals(configBean.getKey()) && !BaseUtil.isEmpty(configBean.getValue())) {
                sharePreferenceUtil.setMallPopupBannerIntervalHour(Float.valueOf(configBean.getValue()));
            }

            // Stores the flag that getShopCartPriceBySpecificationIds compares with "true" before
            // it uses special prices.
            if ("ENABLE_SPECIAL_PRICE".equals(configBean.getKey())) {
                sharePreferenceUtil.setEnableSpecialPrice(configBean.getValue());
            }

            if ("ENABLE_KEY_BOX".equals(configBean.getKey())) {
                sharePreferenceUtil.setSPByKey("ENABLE_KEY_BOX", configBean.getValue());
            }

            if ("MAX_PURCHASE_QUANTITY_OF_SPECIAL_PRICE_PRODUCT".equals(configBean.getKey())) {
                sharePreferenceUtil.setMaxPurchaseQuantitySpecialPriceProduct(configBean.getValue());
            }

            if ("MERCHANT_VIP_VALID_DAYS".equals(configBean.getKey())) {
                sharePreferenceUtil.setMerchantVipValidDays(configBean.getValue());
            }

            if ("IS_SHOW_VIP_CENTER".equals(configBean.getKey())) {
                sharePreferenceUtil.setSPByKey("IS_SHOW_VIP_CENTER", configBean.getValue());
            }

            if ("ENABLE_ALIYUN_IMAGE_SEARCH".equals(configBean.getKey())) {
                sharePreferenceUtil.setSPByKey("ENABLE_ALIYUN_IMAGE_SEARCH", configBean.getValue());
            }
        }
    }

    /**
     * 跳转购物车界面
     * @param activity
     */
    public void jumpToMainShopCart(Activity activity){
        // A null activity does nothing. A user who is not logged in is sent to the login screen
        // instead of the cart.
        if(activity == null) return;
        if(!sharePreferenceUtil.getIsLoginIn()){
            IntentDispose.starLoginActivity(activity);
        }else{
            Intent intent = new Intent(activity, ShopCartActivity.class);
            activity.startActivity(intent);
        }
    }
}
