/*
 * A serializable item with string id and fatherId fields, plus a selected flag, read via
 * isSelected, that starts false.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class Goods implements Serializable {
    private String id;
    private String jumpParams;
    private String jumpType;
    private String name;
    private String previewImageURL;
    private boolean selected;
    private String fatherId;
}
