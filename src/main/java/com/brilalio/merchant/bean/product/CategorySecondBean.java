/*
 * Holds a category as an int id and a name.
 */
package com.brilalio.merchant.bean.product;

import java.io.Serializable;

import lombok.Data;

@Data
public class CategorySecondBean implements Serializable {
    private int id;
    private String name;
}
