/*
 * Wraps a Product as a row of a sectioned list, either a header row with a title string or an item
 * row with the product. Each constructor passes its values to SectionEntity and also keeps them in
 * the isHeader, header and messageNewEntity fields declared here, which the getters read.
 */
package com.brilalio.merchant.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ProductEntity extends SectionEntity <Product>{

    public boolean isHeader;
    public String header;

    /**
     * 商品信息
     * */
    public Product messageNewEntity;

    /**
     * 是否是头部
     * */
    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Both setHeader overloads write only the fields declared in this class.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public Product getMessageNewEntity() {
        return messageNewEntity;
    }

    public void setMessageNewEntity(Product messageNewEntity) {
        this.messageNewEntity = messageNewEntity;
    }

    public ProductEntity(boolean isHeader, String header) {
        super(isHeader, header);
        this.header = header;
        this.isHeader = isHeader;
    }

    public ProductEntity(Product messageNewEntity) {
        super(messageNewEntity);
        this.header = null;
        this.isHeader = false;
        this.messageNewEntity = messageNewEntity;
    }


}
