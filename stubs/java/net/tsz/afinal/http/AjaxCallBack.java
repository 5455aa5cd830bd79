// Stand-in for afinal (net.tsz.afinal, not served): the callback of FinalHttp.download, called on
// the main thread.
package net.tsz.afinal.http;

/**
 * Lacks afinal's onStart and its progress(boolean, int) setting for how often onLoading fires.
 */
public abstract class AjaxCallBack<T> {
    /** @param count total size in bytes (-1 when unknown), @param current bytes so far */
    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    /** @param errorNo the HTTP status, or 0 when there was no answer */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
