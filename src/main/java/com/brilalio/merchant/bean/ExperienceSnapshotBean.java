/*
 * A serializable pair of a float value and a date string.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExperienceSnapshotBean implements Serializable {
    private float experience;
    private String date;
}
