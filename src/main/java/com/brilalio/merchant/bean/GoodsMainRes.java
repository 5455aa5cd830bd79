/*
 * Response holder whose content is a list of GoodsList entries on top of BaseBean; toString prints
 * only the content list.
 */
package com.brilalio.merchant.bean;

import java.util.ArrayList;

public class GoodsMainRes extends BaseBean {


    private ArrayList<GoodsList> content;

    @Override
    public String toString() {
        return "GoodsMainRes{" +
                "content=" + content +
                '}';
    }

    public ArrayList<GoodsList> getContent() {
        return content;
    }

    public void setContent(ArrayList<GoodsList> content) {
        this.content = content;
    }
}
