/*
 * Base for fragments whose view model drives toasts, a loading dialog and a window message through
 * three LiveData streams. onCreateView fixes the order: inflate, bind views, create the view
 * model, observe it, call its onCreate, then the subclass's initWidget and initData. That order
 * lets both hooks use bound views and a ready view model. Later lifecycle callbacks are forwarded
 * to the view model and reported to the analytics helpers, and onDestroyView closes the dialog and
 * releases the bindings.
 */
package com.brilalio.merchant.viewmodel.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.config.Urls;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.loaddingdialog.WeiboDialogUtils;
import com.brilalio.merchant.views.MyToastWindow;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * View-model fragment on a plain (non data-binding) layout whose views are bound with ButterKnife;
 * otherwise the same order as databing.BaseFragment: view model, observers, initWidget, initData.
 */
public abstract class BaseFragment<T extends BaseViewModel> extends Fragment implements View.OnClickListener, IView {

    public T mViewModel;
    protected MyToastWindow myToastWindow;
    private Dialog mWeiboDialog;
    private Unbinder unbinder;
    protected View rootView;

    protected SharePreferenceUtil sharePreferenceUtil;
    protected Context mContext;
    protected Urls mUrls;

    /**
     * Filled at construction, before attach, from application-wide singletons; mContext is the
     * application context, not the host activity.
     */
    public BaseFragment() {
        sharePreferenceUtil = SharePreferenceUtil.getInstense();
        mContext = MyApplication.getContext();
        mUrls = MyApplication.getUrls();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(), container, false);
        rootView = view;
        unbinder = ButterKnife.bind(this, view);
        mViewModel = setViewModel();
        initLiveData();
        // Observers are registered first, so anything the view model's onCreate posts is delivered
        // once the view is started.
        mViewModel.onCreate();
        initWidget();
        initData();
        return view;
    }

    /**
     * rootView stays null until onCreateView, so call this only from initWidget onwards.
     */
    protected View findViewById(int id) {
        return rootView.findViewById(id);
    }

    protected abstract int setLayout();

    protected abstract T setViewModel();

    protected abstract void initWidget();

    public abstract void initData();

    protected abstract void refreshData();

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initLiveData() {
        // The observers are bound to the view's lifecycle, so they go away with the view and a
        // recreated view registers fresh ones without doubling toasts.
        mViewModel.getMessage().observe(getViewLifecycleOwner(), s -> showToast(s));
        mViewModel.getIsShowLoading().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showLoading();
            } else {
                hideLoading();
            }
        });
        mViewModel.getWindowToast().observe(getViewLifecycleOwner(), s -> showWindowToast(s));
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showLoading() {
        // A new dialog is made only when none is showing, so repeated true values never stack
        // dialogs; mWeiboDialog then holds the visible one for hideLoading.
        if (!WeiboDialogUtils.isShowing(mWeiboDialog)) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "加载中...");
        }
    }

    @Override
    public void hideLoading() {
        if (mWeiboDialog != null) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }
    }

    @Override
    public void showToast(String msg) {
        CustomToast.show(mContext, msg, 1);
    }

    public void showWindowToast(String msg) {
        if (myToastWindow == null || !myToastWindow.isShowing()) {
            // Needs an attached activity for its window; while one window message is showing,
            // later messages are dropped.
            myToastWindow = new MyToastWindow(getActivity(), getActivity().getWindow().getDecorView(), msg, "", "好的");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mViewModel.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any dialog still open so it does not outlive the view; unbinder is set to null so
        // a second call skips the unbind.
        hideLoading();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
