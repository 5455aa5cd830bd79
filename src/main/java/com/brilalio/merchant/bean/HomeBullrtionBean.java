/*
 * A serializable holder of a single content string.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class HomeBullrtionBean implements Serializable {
    private String content;
}
