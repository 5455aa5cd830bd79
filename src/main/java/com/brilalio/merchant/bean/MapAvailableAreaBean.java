/*
 * Holds a nested list in which each inner ArrayList is a sequence of LatLngBean points.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class MapAvailableAreaBean implements Serializable {
    private ArrayList<ArrayList<LatLngBean>> coordinatesList;
}
