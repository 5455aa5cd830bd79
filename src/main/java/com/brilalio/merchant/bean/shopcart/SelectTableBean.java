/*
 * Serializable id and name pair with generated accessors.
 */
package com.brilalio.merchant.bean.shopcart;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes id first, then name.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SelectTableBean implements Serializable {
    private String id;

    private String name;


}
