/*
 * A serializable URL with a size. Its only constructor takes url, width and height, in that order.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ImageInfo implements Serializable {
    private String url;
    private int width;
    private int height;
}
