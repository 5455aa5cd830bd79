/*
 * Holds one message: id, title, introduction, content and a read flag.
 */
package com.brilalio.merchant.bean.message;

import java.io.Serializable;

import lombok.Data;

@Data
public class MessageBean implements Serializable {
    private String content;
    private String id;
    private String introduction;
    private String title;
    private boolean read;
}
