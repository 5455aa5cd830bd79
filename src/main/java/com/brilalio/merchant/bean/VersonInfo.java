/*
 * Holds an app version record: version text, description content, download URL, a force-update
 * flag as a string, and a long lastDownLoadId.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class VersonInfo implements Serializable {
    private String content;
    private String downloadUrl;
    private String isForceUpdate;
    private long lastDownLoadId;
    private String version;
}
