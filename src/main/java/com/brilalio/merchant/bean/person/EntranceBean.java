/*
 * Holds a single url string.
 */
package com.brilalio.merchant.bean.person;

import java.io.Serializable;

import lombok.Data;

@Data
public class EntranceBean implements Serializable {
    private String url;
}
