/*
 * Serializable generic page of results: a total count plus the records list, with Lombok
 * accessors.
 */
package com.brilalio.merchant.bean.person;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * des: 通用列表
 */
@Data
public class CommonPageBean<T> implements Serializable {
    private int total ;//总数
    private List<T> records; //列表数据
}
