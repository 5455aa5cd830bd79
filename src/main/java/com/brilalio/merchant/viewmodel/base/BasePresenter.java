/*
 * Declares no methods; presenters share it only as a common type.
 */
package com.brilalio.merchant.viewmodel.base;

public interface BasePresenter {
}
