/*
 * Holds one list entry; Lombok's @Data generates its getters, setters, equals, hashCode and
 * toString.
 */
package com.brilalio.zdkworklib.poplist.bean;

import lombok.Data;

/**
 * One entry of the pop-up list.
 */
@Data
public class PopuBean {
    private int id;
    private String sid;
    private String title;
}
