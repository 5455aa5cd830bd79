/*
 * Holds a reason text and a nullable Boolean selected flag.
 */
package com.brilalio.merchant.bean.evaluation;

import java.io.Serializable;

import lombok.Data;

@Data
public class ScoreReasonBean implements Serializable {
    private String reasonContent;
    private Boolean selected;
}
