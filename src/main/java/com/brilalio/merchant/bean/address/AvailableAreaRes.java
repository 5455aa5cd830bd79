/*
 * Response bean extending BaseBean that wraps a list of ProvincesAndCitiesBean entries as its
 * content.
 */
package com.brilalio.merchant.bean.address;

import com.brilalio.merchant.bean.BaseBean;

import java.util.ArrayList;

public class AvailableAreaRes extends BaseBean {
    /**
     * Null until setContent is called; the setter keeps the given list reference itself.
     */
    private ArrayList<ProvincesAndCitiesBean> content;

    public ArrayList<ProvincesAndCitiesBean> getContent() {
        return content;
    }

    public void setContent(ArrayList<ProvincesAndCitiesBean> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Prints only content, not any fields inherited from BaseBean.
        return "AvailableAreaRes{" +
                "content=" + content +
                '}';
    }
}
