/*
 * Fragment base that inflates a data-binding layout under MyAppTheme, gets a view model from the
 * subclass and routes its message, loading and popup LiveData to the UI. onCreateView follows the
 * activity's order: bind the layout, mark the view as created, call setViewModel, initLiveData,
 * the model's onCreate, initWidget and initData. Lifecycle callbacks are forwarded to the view
 * model, and visibility, resume, pause, hidden and view-created events are reported to Sensors
 * Data analytics. The hidden state is saved and reapplied when the fragment is recreated, and
 * setUserVisibleHint drives lazyInitData once the view exists.
 */
package com.brilalio.merchant.viewmodel.databing;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.config.Urls;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.loaddingdialog.WeiboDialogUtils;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.base.IView;
import com.brilalio.merchant.views.MyToastWindow;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public abstract class BaseFragment<T extends BaseViewModel, K extends ViewDataBinding> extends Fragment implements View.OnClickListener, IView {

    public T mViewModel;
    protected K mBinding;
    protected MyToastWindow myToastWindow;
    private Dialog mWeiboDialog;


    protected SharePreferenceUtil sharePreferenceUtil;
    protected Context mContext;
    protected Urls mUrls;
    /**
     * Key under which onSaveInstanceState stores isHidden() and onCreate reads it back.
     */
    private String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    /**
     * Set to true in onCreateView; setUserVisibleHint calls lazyInitData only after this is true.
     */
    protected boolean isViewCreated = false;
    protected boolean isInitData = false;
    protected boolean isDataLoaded = false;

    public BaseFragment() {
        sharePreferenceUtil = SharePreferenceUtil.getInstense();
        // mContext is the application context, not the host activity; showToast uses it.
        mContext = MyApplication.getContext();
        mUrls = MyApplication.getUrls();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: if the visible hint arrives before onCreateView, nothing loads; a later true
        // hint once the view exists calls lazyInitData.
        if (isVisibleToUser && isViewCreated) {
            lazyInitData();
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the saved hidden flag is reapplied through a hide or show transaction, so
        // a fragment that was hidden stays hidden.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The theme wrapper makes the layout inflate with MyAppTheme whatever the host's theme;
        // attachToRoot is false because the fragment manager adds the returned root.
        LayoutInflater fragmentInflater = LayoutInflater.from(new ContextThemeWrapper(getActivity(), R.style.MyAppTheme));
        mBinding = DataBindingUtil.inflate(fragmentInflater, setLayout(), container, false);
        isViewCreated = true;
        // setViewModel must return a non-null model, because initLiveData and every later
        // lifecycle callback use it.
        mViewModel = setViewModel();
        initLiveData();
        mViewModel.onCreate();
        initWidget();
        initData();

        return mBinding.getRoot();
    }

    protected abstract void initWidget();

    public abstract void initData();

    protected void initLiveData() {
        // Observers use the view lifecycle as owner, so they are removed with the view and do not
        // stack on each onCreateView.
        mViewModel.getMessage().observe(getViewLifecycleOwner(), s -> {
            showToast(s);
        });

        // The Boolean is unboxed, so a null value would throw a NullPointerException.
        mViewModel.getIsShowLoading().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showLoading();
            } else {
                hideLoading();
            }
        });

        mViewModel.getWindowToast().observe(getViewLifecycleOwner(), s -> {
            showWindowToast(s);
        });
    }

    protected abstract int setLayout();

    protected abstract T setViewModel();

    protected abstract void refreshData();

    protected void lazyInitData() {
        // The base class only records that lazy loading ran; subclasses override this to load
        // their data and call super.
        isInitData = true;
    }


    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showLoading() {
        // A dialog is created only when none is showing, which keeps repeated loading signals from
        // stacking dialogs.
        if (WeiboDialogUtils.isShowing(mWeiboDialog)) {

        } else {
            showLoadinView();
        }
    }

    @Override
    public void hideLoading() {
        if (mWeiboDialog != null) {
            // Closes the dialog but keeps the reference; the next showLoading builds a new one.
            WeiboDialogUtils.closeDialog(mWeiboDialog);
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
    public void showToast(String msg) {
        // The message is passed straight through, including empty or null values.
        CustomToast.show(mContext, msg, 1);
    }

    public void showWindowToast(String msg) {
        // Only one popup at a time; a message that arrives while one is visible is dropped.
        if (myToastWindow == null || !myToastWindow.isShowing()) {
            // Needs the host activity: getActivity() returns null once the fragment is detached.
            myToastWindow = new MyToastWindow(getActivity(), getActivity().getWindow().getDecorView(), msg, "", "好的");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the popup together with the view so it does not stay on the activity window;
        // clearing the field lets the next showWindowToast create a fresh popup.
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }

    private void showLoadinView() {
        // The dialog is created on the host activity, not on the application context held in
        // mContext.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "加载中...");
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports the new view to Sensors Data after the framework's own handling.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Empty hook; subclasses override it to react to a scroll-triggered refresh.
     */
    public void scrollRefresh(){

    }
}
