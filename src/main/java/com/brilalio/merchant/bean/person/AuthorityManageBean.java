/*
 * Serializable name-and-description pair; Lombok supplies accessors, equals/hashCode and an
 * all-fields constructor.
 */
package com.brilalio.merchant.bean.person;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * des: 权限管理
 */
@Data
@AllArgsConstructor
public class AuthorityManageBean implements Serializable {
    private String name ;
    private String describe ;
}
