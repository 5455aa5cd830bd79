/*
 * Response holder carrying one VipCentenr object as content on top of BaseBean; toString prints
 * only that content.
 */
package com.brilalio.merchant.bean;

public class VipCenterModle extends BaseBean {

    private VipCentenr content;

    @Override
    public String toString() {
        return "VipCenterModle{" +
                "content=" + content +
                '}';
    }

    public VipCentenr getContent() {
        return content;
    }

    public void setContent(VipCentenr content) {
        this.content = content;
    }
}
