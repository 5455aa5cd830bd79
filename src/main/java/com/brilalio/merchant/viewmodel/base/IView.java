/*
 * Loading and toast hooks that a screen implements for its UI.
 */
package com.brilalio.merchant.viewmodel.base;

/**
 * @Description: 用于activity ui体现
 */
public interface IView {

    void showLoading();
    void hideLoading();
    void showToast(String string);
}
