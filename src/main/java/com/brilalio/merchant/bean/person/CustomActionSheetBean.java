/*
 * Serializable action sheet item with Lombok accessors; neither constructor sets id, so it stays
 * null until setId is called.
 */
package com.brilalio.merchant.bean.person;

import java.io.Serializable;

import lombok.Data;

/**
 * des: 自定义 actionSheet
 */
@Data
public class CustomActionSheetBean implements Serializable {
    private String name ; //name
    private String id ;
    private String markName;
    /**
     * Lombok names these accessors isNotShowLogo() and setNotShowLogo(), dropping the is prefix
     * for the setter.
     */
    private boolean isNotShowLogo;

    public CustomActionSheetBean(String name) {
        this.name = name;
    }

    public CustomActionSheetBean(String name, String markName, boolean isNotShowLogo) {
        this.name = name;
        this.markName = markName;
        this.isNotShowLogo = isNotShowLogo;
    }
}
