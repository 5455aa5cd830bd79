/*
 * Holds a named status with a select flag. The all-args constructor takes (name, select, status)
 * in declaration order, and a no-args constructor also exists.
 */
package com.brilalio.merchant.bean.product;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MineStatusBean implements Serializable {
    private String name;
    private boolean select;
    private String status;
}
