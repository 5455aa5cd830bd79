/*
 * Serializable holder for a named, sortable group that nests a list of question-and-answer
 * entries, with Lombok-generated accessors.
 */
package com.brilalio.merchant.bean.product;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class QuestionListBean implements Serializable {
    private int id;
    private String name;
    private int sort;
    private List<QuestionListSubBean> questionList;

    /**
     * Static, so entries can be created without an outer instance.
     */
    @Data
    @ToString
    public static class QuestionListSubBean implements Serializable {
        private int id;
        private int sort;
        private String question;
        private String answer;
        private int questionClassificationId;
    }
}
