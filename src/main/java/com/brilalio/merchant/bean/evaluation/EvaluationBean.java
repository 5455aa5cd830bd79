/*
 * Maps the JSON keys "0" and "1" onto two string lists through Gson's @SerializedName, since those
 * keys cannot be Java field names.
 */
package com.brilalio.merchant.bean.evaluation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class EvaluationBean implements Serializable {
    @SerializedName("0")
    private List<String> _$0;
    @SerializedName("1")
    private List<String> _$1;
}
