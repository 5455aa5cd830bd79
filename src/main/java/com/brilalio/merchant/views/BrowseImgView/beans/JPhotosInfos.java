/*
 * Exposes the picture's width and height only through Lombok-generated getters; no setter is
 * declared.
 */
package com.brilalio.merchant.views.BrowseImgView.beans;

import lombok.Getter;

/**
 * Size in pixels of a picture being browsed.
 */
@Getter
public class JPhotosInfos {
    private int width;
    private int height;
}
