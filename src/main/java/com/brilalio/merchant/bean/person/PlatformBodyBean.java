/*
 * Holds a name string and a picture string.
 */
package com.brilalio.merchant.bean.person;

import java.io.Serializable;

import lombok.Data;

@Data
public class PlatformBodyBean implements Serializable {
    private String name;
    private String picture;
}
