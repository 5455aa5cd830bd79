/*
 * Pairs a group name with a list of Goods, exposed through plain getters and setters.
 */
package com.brilalio.merchant.bean;

import java.util.ArrayList;

public class BrandTypeCategory {
    private String groupName;
    /**
     * The getter and setter pass this list reference through unchanged, so a caller's later edits
     * to the list show up here.
     */
    private ArrayList<Goods>  subBrandList;

    public String getGroupName() {
        return groupName;
    }



    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public ArrayList<Goods>  getSubBrandList() {
        return subBrandList;
    }

    public void setSubBrandList(ArrayList<Goods>  subBrandList) {
        this.subBrandList = subBrandList;
    }

    @Override
    public String toString() {
        return "MerchantTypeCategory{" +
                "groupName='" + groupName + '\'' +
                ", subBrandList=" + subBrandList +
                '}';
    }
}
