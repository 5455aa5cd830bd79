/*
 * Backs a map screen for picking an address by doing two jobs. It asks the model for a city's
 * service areas and hands the result to a registered view callback. It also geocodes a city name
 * through the shared Retrofit server and publishes the answer through LiveData. Scope results
 * reach the view only after setViewListener has been called; before that, both success and failure
 * are dropped.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.MapAvailableAreaBean;
import com.brilalio.merchant.bean.address.MyLocationBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.AddFromMapContract;
import com.brilalio.merchant.mvvp.model.AddFromMapModel;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AddFromMapPresenter extends BaseViewModel implements AddFromMapContract.Presenter {
    private AddFromMapContract.Model model;
    /**
     * Null until setViewListener is called, and each scope callback checks it before use.
     */
    private AddFromMapContract.View view;
    /**
     * Holds the latest geocode result. Only a successful emission sets it, so an error leaves the
     * previous value in place.
     */
    private MutableLiveData<CityGeocodeResult> locationByCityNameLive = new MutableLiveData<>();

    public AddFromMapPresenter() {
        super();
        model = new AddFromMapModel();
    }

    public void setViewListener(AddFromMapContract.View view) {
        this.view = view;
    }

    public MutableLiveData<CityGeocodeResult> getLocationByCityNameLive() {
        return locationByCityNameLive;
    }

    @Override
    public void listScopeByCityName(String cityName, boolean isChangeCity) {
        // isChangeCity is not used here; it is handed back to the view together with the areas.
        model.listScopeByCityName(cityName, new OnResponseCallback<ArrayList<MapAvailableAreaBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<MapAvailableAreaBean>> entity) throws Exception {
                hideLoading();
                // Success needs a non-null entity and the success code. Anything else, including a
                // null entity, goes to listScopeByCityNameFailed.
                if (entity != null && entity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    if (view != null) {
                        view.listScopeByCityNameSucceed(entity.getContent(),isChangeCity);
                    }
                } else if (view != null) {
                    view.listScopeByCityNameFailed();
                }

            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                // A transport failure only clears the loading state; the view gets no failure
                // callback.
                hideLoading();
            }
        });
    }




    @Override
    public void getLocationByCityName(String cityName, final int requestId) {
        showLoading();
        // The query text is the city name with a fixed suffix appended, and the plain city name is
        // passed again as a separate argument. Work runs on the io scheduler and results arrive on
        // the main thread, where setValue is allowed.
        RetrofitUtil.getInstance().getServer()
                .getLocationByCityName(cityName + "人民政府", "json", "YOUR_MAP_API_KEY", cityName)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyLocationBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        hideLoading();
                    }

                    @Override
                    public void onNext(MyLocationBean myLocationBean) {
                        hideLoading();
                        // requestId is captured from this call, so overlapping lookups each report
                        // under their own id.
                        locationByCityNameLive.setValue(new CityGeocodeResult(requestId, myLocationBean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
    /**
     * Immutable pair that links a geocode response to the id the caller supplied.
     */
    public static final class CityGeocodeResult {
        public final int requestId;
        public final MyLocationBean bean;

        public CityGeocodeResult(int requestId, MyLocationBean bean) {
            this.requestId = requestId;
            this.bean = bean;
        }
    }
}
