/*
 * Links a view to its presenter type T and reports whether it is active.
 */
package com.brilalio.merchant.viewmodel.base;

public interface BaseView<T> {

    void setPresenter(T presenter);

    boolean isActive();
}
