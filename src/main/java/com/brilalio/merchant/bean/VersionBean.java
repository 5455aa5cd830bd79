/*
 * A generic reply that adds a content value of type T to what BaseBean carries.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class VersionBean <T> extends BaseBean implements Serializable {
    private T content;
}
