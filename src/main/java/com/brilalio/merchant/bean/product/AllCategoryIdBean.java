package com.brilalio.merchant.bean.product;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description:
 * 全分类ID实体类(用于进入搜索结果页)
 */
@Data
public class AllCategoryIdBean implements Serializable {

    /**
     *全分类 一级分类ID(用于跳转指定一级分类)
     */
    private String rootCategoryId;
    /**
     *左侧展示的商品组分类ID(用于进入搜索商品结果页-通过关键字)
     */
    private String leftGroupCategoryId;
    /**
     *该组第一个二级分类ID(用于进入搜索商品结果页-通过商品组中二级分类ID)
     */
    private String secondCategoryId;
    /**
     *一级分类是否TAB，不是则走轮播图，title为一级分类名称
     */
    private boolean isHomologous;
}
