/*
 * Serializable Lombok request bean carrying order and delivery numbers, evaluation type, service
 * label, comment text and a float score.
 */
package com.brilalio.merchant.bean.evaluation;

import java.io.Serializable;

import lombok.Data;

@Data
public class EvaluationRecordRequest implements Serializable {

    private String orderNo;

    private String deliveryNo;

    //评价类型
    private String evaluationType;

    //配送服务标签
    private String serviceLabel;

    /**
     * 评价内容
     */
    private String comment;

    private float evaluationScore;
}
