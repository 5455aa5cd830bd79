/*
 * Holds one score record line: an amount with a separate symbol string, a creation time, an image,
 * and a reason title and description.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ScoreRecordeInfo implements Serializable {
    private String amount;
    private String createDateTime;
    private String imageUrl;
    private String reasonDescription;
    private String reasonTitle;
    private String symbol;
}
