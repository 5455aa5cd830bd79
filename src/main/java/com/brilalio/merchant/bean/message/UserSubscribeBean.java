/*
 * Holds one subscription setting: id, title, push type, and isSubscribe as a string.
 */
package com.brilalio.merchant.bean.message;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserSubscribeBean implements Serializable {
    private String id;
    private String isSubscribe;
    private String pushType;
    private String title;
}
