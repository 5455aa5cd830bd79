/*
 * Response holder carrying one HomeBase object as content on top of BaseBean; toString prints only
 * that content.
 */
package com.brilalio.merchant.bean;

public class HomeBaseRes extends BaseBean {
    private HomeBase content;

    public HomeBase getContent() {
        return content;
    }

    public void setContent(HomeBase content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "HomeBaseRes{" +
                "content=" + content +
                '}';
    }
}
