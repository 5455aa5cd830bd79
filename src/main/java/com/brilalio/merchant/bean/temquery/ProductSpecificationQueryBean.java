package com.brilalio.merchant.bean.temquery;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProductSpecificationQueryBean implements Serializable {
    private String activityId;
    private int limit;
    private int page;
    private String shopId;
}
