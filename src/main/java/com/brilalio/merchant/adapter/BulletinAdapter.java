/*
 * Base for adapters that build bulletin views one position at a time. It holds the data list and
 * an inflater, counts the items and leaves view creation to subclasses.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

public abstract class BulletinAdapter<T> {

    protected List<T> mData;

    private LayoutInflater mLayoutInflater;

    public BulletinAdapter(Context context, List<T> data) {
        mData = data;
        mLayoutInflater = LayoutInflater.from(context);
    }


    public int getCount() {

        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }


    protected View getRootView(int layoutID) {

        return mLayoutInflater.inflate(layoutID, null);
    }

    public abstract View getView(int position);
}
