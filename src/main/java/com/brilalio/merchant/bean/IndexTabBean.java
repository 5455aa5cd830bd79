/*
 * A serializable holder of three strings: bannerUrl, url and name.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class IndexTabBean implements Serializable {
    private String bannerUrl;
    private String url;
    private String name;
}
