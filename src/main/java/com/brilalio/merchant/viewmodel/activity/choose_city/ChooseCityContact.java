/*
 * Declares the choose-city contract, pairing a presenter type with a view type bound to it.
 */
package com.brilalio.merchant.viewmodel.activity.choose_city;

import com.brilalio.merchant.viewmodel.base.BasePresenter;
import com.brilalio.merchant.viewmodel.base.BaseView;

public class ChooseCityContact {

    public interface Presenter extends BasePresenter {}

    public interface View extends BaseView<Presenter> {}
}
