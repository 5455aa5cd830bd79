/*
 * Wraps a list of areas under content, each with a name and an id.
 */
package com.brilalio.merchant.bean.address;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class AvailableArea implements Serializable {
    private ArrayList<AvailableAreaBean> content;

    @Data
    public static class AvailableAreaBean implements Serializable {
        private String name;
        /**
         * An Integer, so an area without an id keeps null rather than 0.
         */
        private Integer id;
    }
}
