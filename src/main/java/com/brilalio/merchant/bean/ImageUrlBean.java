/*
 * A serializable pair whose only constructor takes imgUrl and then tag.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ImageUrlBean implements Serializable {
    private String imgUrl;
    private String tag;
}
