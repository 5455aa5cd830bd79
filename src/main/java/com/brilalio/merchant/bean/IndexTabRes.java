/*
 * Response holder whose content is a list of IndexTabBean items on top of BaseBean; toString
 * prints only that list.
 */
package com.brilalio.merchant.bean;

import java.util.ArrayList;

public class IndexTabRes extends BaseBean {

    private ArrayList<IndexTabBean> content;

    public ArrayList<IndexTabBean> getContent() {
        return content;
    }

    public void setContent(ArrayList<IndexTabBean> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "IndexTabRes{" +
                "content=" + content +
                '}';
    }
}
