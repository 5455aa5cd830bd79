/*
 * Holds SystemMessageBean records with a separate total count, on top of BaseBean.
 */
package com.brilalio.merchant.bean.message;

import com.brilalio.merchant.bean.BaseBean;

import java.util.ArrayList;

public class SystemMessageRes extends BaseBean {

    /**
     * Set independently of records, and nothing here ties it to records.size(), so the two can
     * differ; an unset value stays null.
     */
    private Integer total;
    private ArrayList<SystemMessageBean> records;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public ArrayList<SystemMessageBean> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<SystemMessageBean> records) {
        this.records = records;
    }

    @Override
    public String toString() {
        return "SystemMessageRes{" +
                "total=" + total +
                ", records=" + records +
                '}';
    }
}
