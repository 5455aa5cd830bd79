/*
 * Wraps a list of strings under content, with Lombok accessors.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AreaRes implements Serializable {
    private List<String> content;
}
