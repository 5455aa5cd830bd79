/*
 * Carries a list of SubscribeMessageBean items as a response's content, on top of BaseBean.
 */
package com.brilalio.merchant.bean.message;

import com.brilalio.merchant.bean.BaseBean;

import java.util.ArrayList;

public class SubscribeMessageRes extends BaseBean {

    private ArrayList<SubscribeMessageBean> content;

    /**
     * Returns the stored list itself, so a caller's changes to it show through this object; null
     * if never set.
     */
    public ArrayList<SubscribeMessageBean> getContent() {
        return content;
    }

    public void setContent(ArrayList<SubscribeMessageBean> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "SubscribeMessageRes{" +
                "content=" + content +
                '}';
    }
}
