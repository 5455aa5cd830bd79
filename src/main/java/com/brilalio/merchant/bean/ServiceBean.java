package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ServiceBean implements Serializable {
    private String serviceInfo;
}
