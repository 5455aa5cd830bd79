/*
 * Response holder whose content is a list of CategoryBannerBean items, held next to the code and
 * message fields inherited from BaseBean; toString prints all three.
 */
package com.brilalio.merchant.bean;

import java.util.ArrayList;

/**
 * 分类页banner
 */
public class CategoryBannerRes extends BaseBean {


    private ArrayList<CategoryBannerBean> content;

    public ArrayList<CategoryBannerBean> getContent() {
        return content;
    }

    public void setContent(ArrayList<CategoryBannerBean> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "CategoryBannerRes{" +
                "content=" + content +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
