/*
 * Extends BaseViewModel without adding members, so it offers only what the base class provides.
 */
package com.brilalio.merchant.model;

import com.brilalio.merchant.viewmodel.base.BaseViewModel;

public class SpecialAreaDetailViewModle extends BaseViewModel {


}
