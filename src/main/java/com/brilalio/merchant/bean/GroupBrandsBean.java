/*
 * A serializable name with a selected flag, read via isSelected.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GroupBrandsBean implements Serializable {
    private String name;
    private boolean selected;
}
