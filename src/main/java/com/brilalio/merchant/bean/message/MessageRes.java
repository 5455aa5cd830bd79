/*
 * Wraps a list of MessageBean entries under content.
 */
package com.brilalio.merchant.bean.message;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class MessageRes implements Serializable {
    private ArrayList<MessageBean> content;
}
