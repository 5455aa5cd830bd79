/*
 * Presenter for the choose-city screen; its constructor keeps the view and context and registers
 * itself with the view through setPresenter.
 */
package com.brilalio.merchant.viewmodel.activity.choose_city;

import android.content.Context;

public class ChooseCityModel implements ChooseCityContact.Presenter {

    private ChooseCityContact.View view;
    private Context context;

    public ChooseCityModel(Context context, ChooseCityContact.View view) {
        this.view=view;
        this.context=context;
        view.setPresenter(this);
    }
}
