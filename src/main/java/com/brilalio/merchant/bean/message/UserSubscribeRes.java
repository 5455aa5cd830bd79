/*
 * Carries a list of UserSubscribeBean items as a response's content, on top of BaseBean.
 */
package com.brilalio.merchant.bean.message;

import com.brilalio.merchant.bean.BaseBean;

import java.util.ArrayList;

public class UserSubscribeRes extends BaseBean {

    private ArrayList<UserSubscribeBean> content;

    /**
     * Hands back the stored list itself; null until setContent is called.
     */
    public ArrayList<UserSubscribeBean> getContent() {
        return content;
    }

    public void setContent(ArrayList<UserSubscribeBean> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "UserSubscribeRes{" +
                "content=" + content +
                '}';
    }
}
