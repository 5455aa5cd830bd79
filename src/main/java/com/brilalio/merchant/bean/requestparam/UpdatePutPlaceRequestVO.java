/*
 * Serializable input for updating an on-site distribution record's image and video URLs, found by
 * its id.
 */
package com.brilalio.merchant.bean.requestparam;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok supplies getters and setters.
 */
@Data
public class UpdatePutPlaceRequestVO implements Serializable {

    /**
     * 现场铺货主键id
     */
    private String id;

    /**
     * 以图片url给到卖家
     */
    private String putPlaceImageUrls;

    /**
     * 以视频url给到卖家
     */
    private String putPlaceVideoUrls;
}
