/*
 * A HomeModle subtype whose content is a list of Banners, exposed through a plain getter and
 * setter.
 */
package com.brilalio.merchant.bean;

import java.util.List;

public class GroupBanerMode extends HomeModle {
    private List<Banners> content;//模块数据

    public List<Banners> getContent() {
        return content;
    }

    public void setContent(List<Banners> content) {
        this.content = content;
    }

    /**
     * Builds its text from the inherited getName plus the banner list.
     */
    @Override
    public String toString() {
        return "GroupPurchaseMode{" +
                "name='" + getName() + '\'' +
                "content=" + content +
                '}';
    }
}
