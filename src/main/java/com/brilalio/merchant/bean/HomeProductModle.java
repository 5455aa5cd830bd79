/*
 * Wraps an ArrayList of Product under content.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class HomeProductModle implements Serializable {
    private ArrayList<Product> content;
}
