/*
 * Binds itself to a NewGoodsListContract.View when it is built and carries out the contract's
 * product, collect, stock-subscription and cart methods as empty bodies, so calling any of them
 * sends no request and never calls back into the view.
 */
package com.brilalio.merchant.model;

import android.content.Context;

import com.brilalio.merchant.contract.NewGoodsListContract;

public class NewGoodsListPresenter implements NewGoodsListContract.Presenter {


    private NewGoodsListContract.View view;
    private Context context;

    /**
     * Assigns both fields before calling setPresenter, so the view can use this presenter during
     * registration.
     */
    public NewGoodsListPresenter(Context context, NewGoodsListContract.View view) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void loadProducts(String token, String params) {

    }

    @Override
    public void addCollect(String url, String token) {

    }

    @Override
    public void delectCollectById(String url, String token) {

    }

    @Override
    public void addSubscribStock(String url, String token) {

    }

    @Override
    public void getShoppingCardCount(String url, String shopid) {

    }

    @Override
    public void addCart(String token, String params) {

    }

    @Override
    public void delectCartById(String token, String params) {

    }

    @Override
    public void updateShoppingCardProductNumByShoppingCardId(String token, String params) {

    }
}
