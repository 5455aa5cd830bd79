/*
 * Base view model with four LiveData channels that screens observe through the getters: a toast
 * message, the loading flag, a window toast, and a window toast that closes the screen. Subclasses
 * publish on them through the protected helpers. The empty lifecycle methods are hooks for
 * subclasses to override.
 */
package com.brilalio.merchant.viewmodel.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.NetworkErrorHelper;
import com.brilalio.merchant.utils.SharePreferenceUtil;

public class BaseViewModel extends ViewModel {

    /**
     * Taken from the shared singleton before any subclass field initializer runs, so subclasses
     * can read it in their own initializers.
     */
    protected SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstense();
    protected MutableLiveData<String> message;
    protected MutableLiveData<Boolean> isShowLoading;
    protected MutableLiveData<String> windowToast;
    protected MutableLiveData<String> windowToastCloseActivity;

    public BaseViewModel() {
        if (message == null) {
            message = new MutableLiveData<>();
        }
        if (isShowLoading == null) {
            isShowLoading = new MutableLiveData<>();
        }
        if (windowToast == null) {
            windowToast = new MutableLiveData<>();
        }
        if (windowToastCloseActivity == null) {
            windowToastCloseActivity = new MutableLiveData<>();
        }
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }

    public MutableLiveData<Boolean> getIsShowLoading() {
        return isShowLoading;
    }

    public MutableLiveData<String> getWindowToast() {
        return windowToast;
    }

    public MutableLiveData<String> getWindowToastCloseActivity() {
        return windowToastCloseActivity;
    }

    /**
     * LiveData's setValue throws off the main thread, so these helpers and every other publisher
     * here must be called on it.
     */
    protected void showLoading() {
        isShowLoading.setValue(new Boolean(true));
    }

    protected void hideLoading() {
        isShowLoading.setValue(new Boolean(false));
    }

    protected void showToast(String string) {
        // The raw text is turned into a user message by NetworkErrorHelper before it is published.
        message.setValue(NetworkErrorHelper.toUserMessage(string));
    }

    protected void showToast(Throwable e) {
        message.setValue(NetworkErrorHelper.getFriendlyMessage(e));
    }

    protected void showWindowToast(String string) {
        // Empty text is dropped here, unlike the closing variant, which publishes any value.
        if(BaseUtil.isEmpty(string)){
            return;
        }
        windowToast.setValue(string);
    }

    protected void showWindowToastCloseActivity(String string) {
        windowToastCloseActivity.setValue(string);
    }
    public void onPause() {

    }

    public void onStop() {
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void onCreate() {

    }
}
