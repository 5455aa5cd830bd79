package com.brilalio.merchant.bean.evaluation;

import com.brilalio.merchant.bean.BaseBean;

/**
 * 只需要返回是否成功，没有content
 */
public class EvaluationRes extends BaseBean {
}
