/*
 * A HomeModle subtype that carries a single GroupPurchaseProduct as its content, with plain
 * accessors and a toString that adds the inherited name.
 */
package com.brilalio.merchant.bean;

/*
 *
 * 拼团商品
 * */
public class GroupPurchaseMode extends HomeModle {
    private GroupPurchaseProduct content;

    public GroupPurchaseProduct getContent() {
        return content;
    }

    public void setContent(GroupPurchaseProduct content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "GroupPurchaseMode{" +
                "name='" + getName() + '\'' +
                "content=" + content +
                '}';
    }
}
