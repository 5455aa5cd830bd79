/*
 * Response type extending BaseBean whose payload is a list of refund application records.
 */
package com.brilalio.merchant.bean.order;

import com.brilalio.merchant.bean.BaseBean;

import java.util.ArrayList;

public class RefundOrderApplicationRes extends BaseBean {
    private ArrayList<RefundOrderApplicationVO> content;

    public ArrayList<RefundOrderApplicationVO> getContent() {
        return content;
    }

    public void setContent(ArrayList<RefundOrderApplicationVO> content) {
        this.content = content;
    }

    /**
     * Prints only content, because it does not call super.toString and so leaves out any fields
     * inherited from BaseBean.
     */
    @Override
    public String toString() {
        return "RefundOrderApplicationRes{" +
                "content=" + content +
                '}';
    }
}
