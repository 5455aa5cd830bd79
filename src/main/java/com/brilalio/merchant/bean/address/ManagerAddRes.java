/*
 * Response bean extending BaseBean that wraps a list of Address entries as its content.
 */
package com.brilalio.merchant.bean.address;

import com.brilalio.merchant.bean.BaseBean;

import java.util.ArrayList;

public class ManagerAddRes extends BaseBean {

    /**
     * Public, so callers can read or replace the list directly as well as through the accessors;
     * null until assigned.
     */
    public ArrayList<Address> content;

    public ArrayList<Address> getContent() {
        return content;
    }

    public void setContent(ArrayList<Address> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "ManagerAddRes{" +
                "content=" + content +
                '}';
    }
}
