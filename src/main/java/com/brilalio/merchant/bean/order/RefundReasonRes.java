package com.brilalio.merchant.bean.order;

import com.brilalio.merchant.bean.BaseBean;

import java.util.ArrayList;

/**
 * Wraps a list of refund reasons in a content field, added to whatever BaseBean defines; toString
 * prints only that list and relies on each RefundReasonVO's own toString.
 */
public class RefundReasonRes extends BaseBean {

    private ArrayList<RefundReasonVO> content;

    public ArrayList<RefundReasonVO> getContent() {
        return content;
    }

    public void setContent(ArrayList<RefundReasonVO> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "RefundReasonRes{" +
                "content=" + content +
                '}';
    }
}
