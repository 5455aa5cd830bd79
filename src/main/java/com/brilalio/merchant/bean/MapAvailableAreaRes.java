/*
 * Wraps a list of MapAvailableAreaBean entries under content, with Lombok accessors.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class MapAvailableAreaRes implements Serializable {
    private ArrayList<MapAvailableAreaBean> content;
}
