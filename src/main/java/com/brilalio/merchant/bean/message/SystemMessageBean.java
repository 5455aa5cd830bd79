/*
 * Holds one system message: a nullable Long id, title, content, creation time, readFlag as a
 * string, and the linked project's id, image and type.
 */
package com.brilalio.merchant.bean.message;

import java.io.Serializable;

import lombok.Data;

@Data
public class SystemMessageBean implements Serializable {
    private String content;
    private String createDateTime;
    private Long id;
    private String projectId;
    private String projectImg;
    private String projectType;
    private String readFlag;
    private String title;
}
