/*
 * Holds the available-city data for the city picker screen. getAvaliableCity passes the coordinate
 * string to RequestServer, and on success puts the response content into a LiveData that the
 * activity observes. Failures leave the LiveData untouched, so observers are not notified.
 */
package com.brilalio.merchant.viewmodel.activity.address.change_city;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.address.ProvincesAndCitiesBean;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class ChangeCityViewPresenter extends BaseViewModel implements ChangeCityContract.Presenter {

    /**
     * Created once in the constructor and exposed through the getter. Each successful response
     * becomes its value, including null content, which the activity shows as a failure.
     */
    private MutableLiveData<ArrayList<ProvincesAndCitiesBean>> avaliableCityLive;

    public ChangeCityViewPresenter() {
        avaliableCityLive = new MutableLiveData<>();
    }

    public MutableLiveData<ArrayList<ProvincesAndCitiesBean>> getAvaliableCityLive() {
        return avaliableCityLive;
    }

    @Override
    public void getAvaliableCity(String gaodeLatLng) {
        RequestServer.getAvaliableCity(gaodeLatLng, new OnResponseCallback<ArrayList<ProvincesAndCitiesBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ProvincesAndCitiesBean>> entity) throws Exception {
                // setValue replaces the previous list and notifies active observers directly; it
                // is a main-thread-only LiveData method.
                avaliableCityLive.setValue(entity.getContent());
            }

            @Override
            public void onFailure(Throwable ex, boolean netWorkError) throws Exception {

            }
        });
    }
}
