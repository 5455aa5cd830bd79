/*
 * Base type carrying a code and a message as package-private fields with no accessors.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
    String code;
    String message;
}
