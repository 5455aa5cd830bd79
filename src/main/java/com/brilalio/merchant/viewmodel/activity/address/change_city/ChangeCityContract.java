/*
 * Declares the request the city picker's view model must provide: fetch the opened cities for a
 * coordinate string.
 */
package com.brilalio.merchant.viewmodel.activity.address.change_city;

import com.brilalio.merchant.viewmodel.base.BasePresenter;

public class ChangeCityContract {

    public interface Presenter extends BasePresenter {

        /**
         * 获取已开通的城市
         */
        void getAvaliableCity(String gaodeLatLng);

    }
}
