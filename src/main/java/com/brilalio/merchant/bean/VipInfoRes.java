/*
 * Response holder wrapping one VipInfoBean as content on top of BaseBean, with a getter, a setter
 * and a toString that prints only the content.
 */
package com.brilalio.merchant.bean;

/**
 * 请求商户详细信息
 */
public class VipInfoRes extends BaseBean {

    private VipInfoBean content;

    public VipInfoBean getContent() {
        return content;
    }

    public void setContent(VipInfoBean content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "VipInfoRes{" +
                "content=" + content +
                '}';
    }
}
