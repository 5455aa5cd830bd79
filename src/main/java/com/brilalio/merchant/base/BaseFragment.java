/*
 * onCreate calls init, so subclass setup runs before any view exists. Resume, pause and hidden
 * changes are reported to the Sensors Analytics fragment tracker, so it also sees fragments
 * swapped by show and hide. Subclasses get the application context, preferences and Urls from the
 * constructor, and must register this as a view's click listener for widgetClick to fire.
 */
package com.brilalio.merchant.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.config.Urls;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

/**
 * Base of the older fragments that inflate and bind their own view in onCreateView: shared fields,
 * the findViewById/init/initData hooks and clicks routed to widgetClick.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected Context mContext;
    /** The view a subclass inflates in onCreateView. */
    protected View mView;
    protected SharePreferenceUtil sharePreferenceUtil;
    protected Urls mUrls;

    public BaseFragment() {
        // This is the application context, not the host Activity, and it is available even before
        // the fragment is attached.
        mContext = MyApplication.getContext();
        sharePreferenceUtil = SharePreferenceUtil.getInstense();
        mUrls = MyApplication.getUrls();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs before onCreateView, so it can't reach views. findViewById and initData are
        // never called here, so subclasses must call them themselves.
        init();
    }

    protected abstract void findViewById();

    protected abstract void init();

    public abstract void initData();

    public abstract void widgetClick(View v);

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // show and hide transactions change visibility without calling onResume or onPause, so
        // this is the only report of them.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }
}
