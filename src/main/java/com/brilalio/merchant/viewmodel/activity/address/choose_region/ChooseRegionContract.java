/*
 * Pairs view and presenter for choosing a region: the presenter's setRegin fetches a URL, and the
 * view receives the result through setRegin or setReginFailed, carrying the token it was given.
 */
package com.brilalio.merchant.viewmodel.activity.address.choose_region;

import com.brilalio.merchant.viewmodel.base.BasePresenter;
import com.brilalio.merchant.viewmodel.base.BaseView;

import org.json.JSONObject;

public class ChooseRegionContract {
    public interface View extends BaseView<Presenter> {
        void setRegin(JSONObject response, int token);

        /**
         * The level of this token did not load.
         */
        void setReginFailed(int token);
    }

    public interface Presenter extends BasePresenter {
        void setRegin(String urls, int token);
    }
}
