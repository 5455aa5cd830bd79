/*
 * Holds the empty view and presenter contracts for the rating screen, built on BaseView and
 * BasePresenter.
 */
package com.brilalio.merchant.viewmodel.activity;

import com.brilalio.merchant.viewmodel.base.BasePresenter;
import com.brilalio.merchant.viewmodel.base.BaseView;

public class EvaluationView {
    public interface View extends BaseView<Presenter> {

    }

    public interface Presenter extends BasePresenter {

    }
}
