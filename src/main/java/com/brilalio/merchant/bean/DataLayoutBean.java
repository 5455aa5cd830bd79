/*
 * Groups the data tied to one quantity-entry layout: the entered count, the Product and its
 * ProductInfo, a sort header bean with one of its SKU entries, and the RelativeLayout of the
 * specification sub-layout, all set and read through plain accessors.
 */
package com.brilalio.merchant.bean;

import android.widget.RelativeLayout;

import com.brilalio.merchant.utils.BaseUtil;

public class DataLayoutBean {
     private String etNum;
     private Product product;
     private RelativeLayout subLayout; // 规格子布局
     private ProductSortHeadBean productSortHeadBean;
     private ProductSortHeadBean.SkuVOListBean skuVOListBean;
     private ProductInfo productInfo;

    public ProductSortHeadBean getProductSortHeadBean() {
        return productSortHeadBean;
    }

    public void setProductSortHeadBean(ProductSortHeadBean productSortHeadBean) {
        this.productSortHeadBean = productSortHeadBean;
    }

    public ProductSortHeadBean.SkuVOListBean getSkuVOListBean() {
        return skuVOListBean;
    }

    public void setSkuVOListBean(ProductSortHeadBean.SkuVOListBean skuVOListBean) {
        this.skuVOListBean = skuVOListBean;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * Returns "0" whenever BaseUtil.isEmpty judges the stored count empty, so callers may see "0"
     * where the field holds null or an empty value.
     */
    public String getEtNum() {
        return BaseUtil.isEmpty(etNum) ? "0" : etNum;
    }

    public void setEtNum(String etNum) {
        this.etNum = etNum;
    }

    public RelativeLayout getSubLayout() {
        return subLayout;
    }

    public void setSubLayout(RelativeLayout subLayout) {
        this.subLayout = subLayout;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }
}
