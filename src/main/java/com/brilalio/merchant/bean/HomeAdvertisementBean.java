/*
 * A serializable image URL with int width and height, both 0 until set.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class HomeAdvertisementBean implements Serializable {
    private int height;
    private String imageUrl;
    private int width;
}
