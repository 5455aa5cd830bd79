/*
 * Holds one subscription message: a long subscribe id, a code, a title, the message content and
 * time, and an unread marker kept as a string.
 */
package com.brilalio.merchant.bean.message;

import java.io.Serializable;

import lombok.Data;

@Data
public class SubscribeMessageBean implements Serializable {
    private String messageContent;
    private String messageDateTime;
    private String subscribeCode;
    private long subscribeId;
    private String subscribeTitle;
    private String unread;
}
