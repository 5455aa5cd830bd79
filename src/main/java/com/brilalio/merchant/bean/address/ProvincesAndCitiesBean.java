/*
 * Holds one province by id and name, with its list of CitiesBean.
 */
package com.brilalio.merchant.bean.address;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class ProvincesAndCitiesBean implements Serializable {
    private ArrayList<CitiesBean> cityList;
    private String id;
    private String name;
}
