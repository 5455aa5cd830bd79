/*
 * Interfaces for looking up available map areas by city name. The Model answers through a callback
 * with a list of MapAvailableAreaBean, and the View has separate success and failure methods.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.bean.MapAvailableAreaBean;

import java.util.ArrayList;

public class AddFromMapContract {

    public interface View {
        void listScopeByCityNameFailed();
        void listScopeByCityNameSucceed(ArrayList<MapAvailableAreaBean> mapAvailableAreaBeans,boolean isCurrCitySame);
    }

    public interface Model {
        void listScopeByCityName(String cityName,OnResponseCallback<ArrayList<MapAvailableAreaBean>> onResponseCallback);
    }

    public interface Presenter {
        /**
         * The Model's call does not take this flag, but the View's success method does.
         */
        void listScopeByCityName(String cityName,boolean isCurrCitySame);

        void getLocationByCityName(String mCityName, int mAreaNum);
    }
}
