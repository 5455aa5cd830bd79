/*
 * Tells whether a numeric string exceeds 99, treating empty or non-numeric input as not bigger:
 * "100" gives true, while "99" and "abc" give false.
 */
package com.brilalio.merchant.model.usercase;

import com.brilalio.merchant.utils.BaseUtil;

/**
 * 新人专享页面
 */
public class NewPersonUserCase {
    /**
     * 判断是否大于99
     *
     * @return 大于99返回true不大于返回false
     */
    public boolean isBiggerThanNinetyNine(String string) {
        boolean biggerThanNinetyNine = true;
        if (BaseUtil.isEmpty(string) || !BaseUtil.isNumeric(string)) {
            biggerThanNinetyNine = false;
        } else {
            if (Integer.valueOf(string) <= 99) {
                biggerThanNinetyNine = false;
            }
        }

        return biggerThanNinetyNine;
    }
}
