/*
 * Prepares data for goods and category screens and declares no fields of its own. It reads the
 * cached config object through the inherited sharePreferenceUtil to decide price visibility and to
 * find the service telephone. It maps category and group ids, or selection flags, to list
 * positions. It converts server beans (category headers, second-level categories, products with
 * SKUs, orders) into view-side types. The list returned by getCurrentCategorySecondList is the
 * input type of getPageGoodsDataList, and the Goods lists built by either Goods builder are what
 * getIsShowDropDownMore measures to decide whether a drop-down for more tabs is needed.
 */
package com.brilalio.merchant.model.usercase;

import com.brilalio.merchant.adapter.Categorise1Adapter;
import com.brilalio.merchant.bean.CategoriesByGroupBean;
import com.brilalio.merchant.bean.CategorySortInfoListBean;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.ModifyCartNumBean;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductHeadBean;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ProductSortHeadBean;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.bean.order.DeliveryOrderBean;
import com.brilalio.merchant.bean.product.CategorySecondBean;
import com.brilalio.merchant.bean.product.GoodsClassifyProductBean;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.zdkworklib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品业务用例
 */
public class GoodsUserCase extends BaseUserCase {
    /**
     * 条件转换
     *
     * @param num        数量
     * @param shopCartId 购物车ID
     * @return 返回购物车条件转换实体
     */
    public ModifyCartNumBean getModifyCartNumBean(String num, String shopCartId) {
        // Both values are stored exactly as given, with no parsing or validation, so the quantity
        // stays a string.
        ModifyCartNumBean modifyCartNumBean = new ModifyCartNumBean();
        modifyCartNumBean.setNum(num);
        modifyCartNumBean.setShopCartId(shopCartId);
        return modifyCartNumBean;
    }

    /**
     * 是否显示价格（登录后显示价格策略）
     *
     * @return true：显示 false：不显示
     */
    public boolean getIsShowPriceAfterLogin() {
        // Prices show by default. They are hidden only when the cached config under key "config"
        // has a SHOW_PRICE_AFTER_LOGIN entry whose value is "1" and the user is not logged in. A
        // missing config, a missing entry or any other value leaves prices visible.
        boolean isShowPriceAfterLogin = true;
        ConfigBeanRes configBeanRes = (ConfigBeanRes) sharePreferenceUtil.getObject("config");
        if (configBeanRes != null && configBeanRes.getContent() != null) {
            for (ConfigBean configBean : configBeanRes.getContent()) {
                if ("SHOW_PRICE_AFTER_LOGIN".equals(configBean.getKey())) {
                    //1表示登录后在显示但是没有登录  0 表示始终显示
                    if ("1".equals(configBean.getValue()) && !sharePreferenceUtil.getIsLoginIn()) {
                        isShowPriceAfterLogin = false;
                    }
                    // Only the first SHOW_PRICE_AFTER_LOGIN entry is consulted; later duplicates
                    // are ignored.
                    break;
                }
            }
        }
        return isShowPriceAfterLogin;
    }

    /**
     * 根据typeid得到位置
     */
    public int getIndexByTypeId(String typeID, List<CategoriesByGroupBean> sortData) {
        // Returns 0 when no id matches, which looks the same as a match at the first position.
        // typeID must be non-null because equals is called on it.
        int selected = 0;
        for (CategoriesByGroupBean categorySortInfoBean : sortData) {
            String selectedTypeID = categorySortInfoBean.getId();
            if (typeID.equals(selectedTypeID)) {
                // The index comes from indexOf, a second scan of the list, not from a loop
                // counter.
                selected = sortData.indexOf(categorySortInfoBean);
                break;
            }
        }
        return selected;
    }

    public int getGroupIndexByLeftGroupCategoryId(String leftGroupCategoryId, List<CategoriesByGroupBean.GroupsBean> groups) {
        // Same scheme as getIndexByTypeId, applied to groups: the result is 0 when
        // leftGroupCategoryId matches no group id, and the argument must be non-null.
        int selected = 0;
        for (CategoriesByGroupBean.GroupsBean group : groups) {
            if (leftGroupCategoryId.equals(group.getId())){
                selected = groups.indexOf(group);
                break;
            }
        }
        return selected;
    }

    /**
     * 获取客服电话
     *
     * @return 获取客服电话
     */
    public String getServiceTelephone() {
        // Defaults to an empty string when the config, its content or the
        // CUSTOMER_SERVICE_TELEPHONES entry is missing.
        String serviceTelephone = "";
        ConfigBeanRes configBeanRes = (ConfigBeanRes) sharePreferenceUtil.getObject("config");
        if (configBeanRes != null && configBeanRes.getContent() != null) {
            List<ConfigBean> contents = configBeanRes.getContent();
            // The loop does not stop at a match, so when keys are duplicated the last matching
            // entry's value wins.
            for (int i = 0; i < contents.size(); i++) {
                if ("CUSTOMER_SERVICE_TELEPHONES".equals(contents.get(i).getKey())) {
                    serviceTelephone = contents.get(i).getValue();
                }
            }
        }
        return serviceTelephone;
    }

    /**
     * 得到选中的位置
     */
    public int getPosition(List<CategoriesByGroupBean> sortData) {
        // Returns the index of the first item whose isSelect() is true, or 0 when none is selected
        // or the list is empty.
        int position = 0;
        for (int i = 0; i < sortData.size(); i++) {
            if (sortData.get(i).isSelect()) {
                position = i;
                break;
            }
        }
        return position;
    }

//根据id得到position 只要选中大分类onclick方法滚动

    public int getItemTouchPosition(List<CategoriesByGroupBean> sortData, String categoryID) {
        // Compares each item's id with categoryID, so every id scanned up to the match must be
        // non-null. Falls back to 0 when nothing matches.
        int position = 0;
        for (int i = 0; i < sortData.size(); i++) {
            if (sortData.get(i).getId().equals(categoryID)) {
                position = i;
                break;
            }
        }
        return position;
    }

    //得到拖动完后最新的排序数据
    public List<CategorySortInfoListBean.CategorySortInfoBean> getSortDataList(Categorise1Adapter categoriseAdapter) {
        // Reads the adapter in its current display order, so after a drag each sort number is
        // simply the new 0-based position. For example, an order of B, A, C yields B "0", A "1", C
        // "2".
        List<CategorySortInfoListBean.CategorySortInfoBean> goodsList = new ArrayList<>();
        for (int i = 0; i < categoriseAdapter.getData().size(); i++) {
            CategorySortInfoListBean.CategorySortInfoBean categorySortInfoBean = new CategorySortInfoListBean.CategorySortInfoBean();
            categorySortInfoBean.setId(categoriseAdapter.getItem(i).getId());
            categorySortInfoBean.setSortNo(String.valueOf(i));
            goodsList.add(categorySortInfoBean);
        }
        return goodsList;
    }

    /**
     * 将接口请求的商品数据组装成需要的类型
     *
     * @param productHeadList 商品数据分类按标签头部
     * @return 返回本地需要的数据类型
     */
    public List<Goods> getGoodsDataList(ArrayList<ProductHeadBean> productHeadList) {
        // Only the first header becomes selected, and an empty input yields an empty list. Numeric
        // category ids are turned into strings for the Goods id.
        List<Goods> goodsList = new ArrayList<>();
        for (int i = 0; i < productHeadList.size(); i++) {
            ProductHeadBean productHeadInfo = productHeadList.get(i);
            Goods goods = new Goods();
            if (i == 0) {
                goods.setSelected(true);
            } else {
                goods.setSelected(false);
            }
            goods.setId(String.valueOf(productHeadInfo.getCategoryId()));
            goods.setName(productHeadInfo.getCategoryName());
            goodsList.add(goods);
        }
        return goodsList;
    }

    /**
     * 获取某个一级分类的当前分组
     * @param categoriesByGroupBeans 所有的二级分类信息
     * @param firstLevelCategorySelectPosition 选中的一级分类下标
     * @param groupSelectPosition 选中的当前分组
    */
    public List<CategorySecondBean> getCurrentCategorySecondList(List<CategoriesByGroupBean> categoriesByGroupBeans,int firstLevelCategorySelectPosition,int groupSelectPosition) {
        // Empty input short-circuits to a fresh empty list. Otherwise both indexes must be in
        // range for their lists, or get throws IndexOutOfBoundsException.
        if (CollectionUtils.isEmpty(categoriesByGroupBeans)){
            return new ArrayList<>();
        }
        return categoriesByGroupBeans.get(firstLevelCategorySelectPosition).getGroups().get(groupSelectPosition).getCategorySecondList();

    }
    /**
     * 将接口请求的商品数据组装成需要的类型
     *
     * @param currentCategorySecondLists 当前分类下的二级分类信息
     * @param selectSecondCategoryId 选中的二级分类id
     * @return 返回本地需要的数据类型
     */
    public List<Goods> getPageGoodsDataList(List<CategorySecondBean> currentCategorySecondLists,int selectSecondCategoryId) {
        // Every entry whose id equals selectSecondCategoryId is marked selected, so none is
        // selected when that id is absent.
        List<Goods> goodsList = new ArrayList<>();
        currentCategorySecondLists.forEach(categorySecondBean -> {
            Goods goods = new Goods();
            goods.setSelected(categorySecondBean.getId() == selectSecondCategoryId);
            goods.setId(String.valueOf(categorySecondBean.getId()));
            goods.setName(categorySecondBean.getName());
            goodsList.add(goods);
        });

        return goodsList;
    }

    /**
     * 大于2两个字且没有大于一个四个字 取前4个 ；等于两个字：大于2个字且没有大于一个四个字取前4个，
     * 大于2个字且有一个或以上大于4个字 取前3个 ；有一个大于4个字 取前两个 ；
     * 有大于两个且有少于或大于4个字的，取前一个
     */
    public boolean getIsShowDropDownMore(List<Goods> goodLists) {
        // Counts names by length: biggerThanFour holds names longer than 4 characters,
        // biggerThanTwo the subset longer than 9, isFour names of exactly 4 and isTwo names of
        // exactly 2. Lengths 1 and 3 are not counted. Every name must be non-null.
        boolean isShow = false;
        int biggerThanFour = 0;
        int biggerThanTwo = 0;

        int isFour = 0;
        int isTwo = 0;


        //是否大于4个字
        for (Goods goods : goodLists) {
            if (goods.getName().length() > 4) {
                biggerThanFour = biggerThanFour + 1;
                if (goods.getName().length() > 9) {
                    biggerThanTwo = biggerThanTwo + 1;
                }
            } else if (goods.getName().length() == 4) {
                isFour = isFour + 1;
            } else if (goods.getName().length() == 2) {
                isTwo = isTwo + 1;
            }
        }

        // With no long names, a list where at least three names have two characters and none has
        // four shows the control only with five or more tabs; any other list needs four or more.
        // Five two-character names give true, four give false.
        if (biggerThanFour < 1) {
            if (isTwo >= 3 && isFour == 0) {
                if (goodLists.size() > 4) {
                    isShow = true;
                }
            } else {
                if (goodLists.size() > 3) {
                    isShow = true;
                }
            }

        } else if (biggerThanFour == 1) {
            // With one long name, three tabs that include at least two two-character names never
            // show it. Otherwise two or more tabs show it when more than one name has four
            // characters, else three or more are needed. A five-character name plus two
            // two-character names gives false.
            if (isTwo < 2 || goodLists.size() != 3) {
                if (isFour > 1) {
                    if (goodLists.size() >= 2) {
                        isShow = true;
                    }
                } else {
                    if (goodLists.size() > 2) {
                        isShow = true;
                    }
                }

            }

        } else {
            // With two or more long names, the control shows unless there are exactly two tabs and
            // at most one of them exceeds 9 characters. Two 6-character names give false; two
            // 10-character names give true.
            if (goodLists.size() != 2 || biggerThanTwo > 1) {
                isShow = true;
            }
        }

        return isShow;
    }

    /**
     * 数据类型转换
     */

    public ArrayList<Product> getTypeConversionProducts(ArrayList<ProductSortHeadBean> productHeadList) {
        // Each header is copied into a Product by DataHelper.modelAconvertoB. Preview image, hint
        // and the extension flag (taken from isSelect) are then set explicitly.
        ArrayList<Product> products = new ArrayList<>();
        for (ProductSortHeadBean productInfo : productHeadList) {
            Product product = DataHelper.modelAconvertoB(productInfo, Product.class);
            product.setProductPreviewImageURL(productInfo.getPreviewImageURL());
            product.setVisibleExtentsion(productInfo.isSelect());
            product.setProductHint(productInfo.getProductHint());
            List<ProductInfo> productSpecificationInfos = productInfo.getSkuVOList();
            ArrayList<ProductInfo> productInfos = new ArrayList<>();
            // getSkuVOList must be non-null. Each SKU is copied into a new ProductInfo whose name
            // is replaced by its specification name.
            for (ProductInfo productSpecificationInfo : productSpecificationInfos) {
                ProductInfo productInfo1 = DataHelper.modelAconvertoB(productSpecificationInfo, ProductInfo.class);
                productInfo1.setName(productSpecificationInfo.getSpecificationName());
                productInfos.add(productInfo1);
            }

            product.setProductSpecificationList(productInfos);
            products.add(product);
        }
        return products;
    }

    /**
     * 数据类型转换
     */

    public ArrayList<GoodsClassifyProductBean> getTypeConversionProductList(ArrayList<ProductHeadBean> productHeadList) {
        ArrayList<GoodsClassifyProductBean> goodsClassifyProductBeans = new ArrayList<>();
        for (ProductHeadBean productHeadBean : productHeadList) {

            GoodsClassifyProductBean goodsClassifyProductBean = new GoodsClassifyProductBean();
            goodsClassifyProductBean.setCategoryId(productHeadBean.getCategoryId());
            goodsClassifyProductBean.setCategoryName(productHeadBean.getCategoryName());
            // The product list is cast to ArrayList, so at runtime it must be an ArrayList or the
            // cast throws ClassCastException.
            goodsClassifyProductBean.setProductList(getTypeConversionProducts((ArrayList<ProductSortHeadBean>) productHeadBean.getProductList()));

            goodsClassifyProductBeans.add(goodsClassifyProductBean);
        }

        return goodsClassifyProductBeans;
    }

    //类型转换
    public static DeliveryOrderBean getTypeConversionDeliveryOrderBean(OrderInfo orderInfo) {
        // Static, unlike the other members; it only delegates to DataHelper.modelAconvertoB.
        return DataHelper.modelAconvertoB(orderInfo, DeliveryOrderBean.class);

    }

}
