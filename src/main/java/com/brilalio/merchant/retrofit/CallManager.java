/*
 * Keeps a process-wide list of Retrofit calls with optional tags, so callers can cancel every call
 * under one tag, for example when a page closes. Both methods lock the same instance, so adding
 * and cancelling never interleave.
 */
package com.brilalio.merchant.retrofit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * 记录发出的请求及其标记，页面关闭时按标记取消未完成的请求
 */
public class CallManager {

    private static volatile CallManager instance;

    private final List<Entry> calls = new ArrayList<>();

    private static class Entry {
        final Call<ResponseBody> call;
        final Object tag;

        Entry(Call<ResponseBody> call, Object tag) {
            this.call = call;
            this.tag = tag;
        }
    }

    public static CallManager getInstance() {
        if (instance == null) {
            synchronized (CallManager.class) {
                if (instance == null) {
                    instance = new CallManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addCall(Call<ResponseBody> call, Object tag) {
        // finished calls are dropped as new ones come in
        Iterator<Entry> it = calls.iterator();
        while (it.hasNext()) {
            Entry e = it.next();
            // Only untagged, uncancelled calls are pruned. isExecuted turns true once a call
            // starts, so untagged calls still in flight are dropped too, while tagged entries stay
            // until remove.
            if (e.call.isExecuted() && !e.call.isCanceled() && e.tag == null) {
                it.remove();
            }
        }
        calls.add(new Entry(call, tag));
    }

    /**
     * 取消并移除标记为 tag 的请求
     */
    public synchronized void remove(Object tag) {
        Iterator<Entry> it = calls.iterator();
        while (it.hasNext()) {
            Entry e = it.next();
            // Tags are matched with equals, and a null tag cancels nothing.
            if (tag != null && tag.equals(e.tag)) {
                e.call.cancel();
                it.remove();
            }
        }
    }
}
