/*
 * Response holder whose content is a list of Goods items on top of BaseBean, read and replaced
 * through a plain getter and setter.
 */
package com.brilalio.merchant.bean;

import java.util.ArrayList;

public class GoodsTypeRes extends BaseBean {
    private ArrayList<Goods> content;

    @Override
    public String toString() {
        return "GoodsMainRes{" +
                "content=" + content +
                '}';
    }

    public ArrayList<Goods> getContent() {
        return content;
    }

    public void setContent(ArrayList<Goods> content) {
        this.content = content;
    }
}
