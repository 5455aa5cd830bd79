/*
 * Holds one configuration entry as a string key and a string value.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;

import lombok.Data;

@Data
public class ConfigBean implements Serializable {
    private String key;
    private String value;
}
