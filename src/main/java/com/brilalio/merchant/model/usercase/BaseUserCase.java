/*
 * Base for user-case helpers that gives subclasses the shared SharePreferenceUtil singleton,
 * fetched once in the constructor.
 */
package com.brilalio.merchant.model.usercase;

import com.brilalio.merchant.utils.SharePreferenceUtil;

public class BaseUserCase {
    protected SharePreferenceUtil sharePreferenceUtil;

    public BaseUserCase() {
        this.sharePreferenceUtil = SharePreferenceUtil.getInstense();
    }
}
