/*
 * Holds one quarantine report entry: batch, name, the related productBasicInfoId, a preview image
 * URL and the report, all as strings.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class QuarantineReportBean implements Serializable {
    private String batch;
    private String id;
    private String name;
    private String productBasicInfoId;
    private String productPreviewImageURL;
    private String report;
}
