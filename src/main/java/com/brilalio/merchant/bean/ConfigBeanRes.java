/*
 * A response wrapper that adds a list of ConfigBean entries to the code and message inherited from
 * BaseBean.
 */
package com.brilalio.merchant.bean;

import com.brilalio.merchant.bean.order.ConfigBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfigBeanRes extends BaseBean implements Serializable {
    private ArrayList<ConfigBean> content;

    public ArrayList<ConfigBean> getContent() {
        return content;
    }

    public void setContent(ArrayList<ConfigBean> content) {
        this.content = content;
    }

    /**
     * Prints only content; the inherited code and message are not part of the output.
     */
    @Override
    public String toString() {
        return "ConfigBeanRes{" +
                "content=" + content +
                '}';
    }
}
