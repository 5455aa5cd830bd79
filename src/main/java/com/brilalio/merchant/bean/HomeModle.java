/*
 * A serializable holder of a single name string.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class HomeModle implements Serializable {
    private String name;
}
